/*
 * Serves server-provided strings by key, choosing French or English text by the app locale. The
 * strings live in LocalDatabase and are mirrored into a map. updateStrings parses a serialized
 * StringResourceList and skips it when its hash matches the last one seen. Otherwise it passes the
 * list to applyStringList, which saves it, reloads the map and notifies listeners.
 */
package com.lorrorel.ttb.android;

import app.dailylog.StringUtils;
import app.ui.util.ListenerRegistry;

import com.lorrorel.ttb.protocol.StringResourceList;
import com.lorrorel.ttb.protocol.Translation;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

import logging.LogFactory;
import logging.Logger2;

import database.LocalDatabase;

import java.util.HashMap;
import java.util.Locale;

public class ServerStringManager
{
    public interface Listener
    {
        void onChanged();
    }

    private static final Logger2 LOG = LogFactory.getLogger("ServerDefinedStringManager");

    private final LocalDatabase database;
    private final ListenerRegistry<Listener> listeners;
    private final HashMap<String, Translation> stringsByKey;

    /**
     * Hash of the last list accepted by updateStrings; null after construction, so the first
     * update always proceeds.
     */
    private ByteString lastHash;
    private static ServerStringManager instance;

    private ServerStringManager()
    {
        listeners = new ListenerRegistry<Listener>();
        stringsByKey = new HashMap<String, Translation>();

        database = OurApplication.getLocalDatabase();

        loadStrings();
    }

    private String getEnglish(String key)
    {
        Translation trans = stringsByKey.get(key);
        if(trans != null)
        {
            return trans.getEn();
        }

        return null;
    }

    private String getFrench(String key)
    {
        Translation trans = stringsByKey.get(key);
        if(trans != null)
        {
            // Falls back to the English text when the translation has no French field; a missing
            // key gives null.
            return trans.hasFr() ? trans.getFr() : trans.getEn();
        }
        return null;
    }

    public static ServerStringManager getInstance()
    {
        if(instance == null)
        {
            instance = new ServerStringManager();
        }
        return instance;
    }

    private String localize(String key, Locale locale)
    {
        String localized = null;
        // Only the language part of the locale counts, so fr_CA and fr_FR both take the French
        // path.
        if(locale.getLanguage().equals("fr"))
        {
            localized = getFrench(key);
            // An empty French text also falls through to English; every other language goes
            // straight to English.
            if(!StringUtils.isNullOrEmpty(localized))
            {
                return localized;
            }
        }
        return getEnglish(key);
    }

    private void loadStrings()
    {
        stringsByKey.clear();
        stringsByKey.putAll(database.getServerStrings());
    }

    public void applyStringList(StringResourceList list)
    {
        database.saveServerStrings(list);
        // Reloads the whole map from the database rather than merging the list, so the map matches
        // whatever saveServerStrings stored.
        loadStrings();
        notifyListeners();
    }

    public void updateStrings(ByteString syncHash, ByteString serializedList)
    {
        if(syncHash.equals(lastHash))
        {
            return;
        }
        // The hash is recorded before parsing, so a list that fails to parse is not retried until
        // the hash changes.
        lastHash = syncHash;

        StringResourceList list = null;
        try
        {
            list = StringResourceList.parseFrom(serializedList);
        }
        catch(InvalidProtocolBufferException e)
        {
            LOG.errorWithTrace("Can't parse StringResourceList", e);
            return;
        }

        applyStringList(list);
    }

    private void notifyListeners()
    {
        listeners.notifyListeners(new ListenerRegistry.Callback<Listener>()
        {
            @Override
            public void accept(Listener listener)
            {
                listener.onChanged();
            }
        });
    }

    public void addListener(Listener listener)
    {
        listeners.add(listener);
    }

    public ByteString getLastHash()
    {
        return lastHash;
    }

    public String getString(String key)
    {
        return localize(key, OurApplication.getAppLocale());
    }

    public void removeListener(Listener listener)
    {
        listeners.remove(listener);
    }
}
