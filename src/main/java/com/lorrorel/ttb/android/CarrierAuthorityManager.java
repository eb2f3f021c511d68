/*
 * Keeps the carrier authorities in an in-memory list that mirrors the local database, while the
 * current authority is kept in preferences, and tells registered listeners about changes. The
 * single shared instance loads the stored list when it is built. A preferences reset wipes the
 * list, the database copy and the current authority. setAuthorities replaces the whole list, saves
 * it and then notifies listeners. setCurrentAuthority records the choice, refreshes the log store
 * and copies the authority's DOT number into the person registration sent through the sync
 * manager.
 */
package com.lorrorel.ttb.android;

import android.content.Context;

import com.lorrorel.ttb.protocol.CarrierInfo;

import com.lorrorel.ttb.protocol.PersonRegistration;

import app.dailylog.CountParser;

import app.dailylog.KeyedValueBag;

import app.dailylog.StringUtils;

import database.LocalDatabase;

import logs.LogEventStore;

import app.logging.AppLog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class CarrierAuthorityManager {

    /** The in-memory representation of the authorities. */
    private final ArrayList<CarrierInfo> authorities;
    /**
     * addListener stores each listener with the value 0, and every notification walks the bag with
     * forEachValue.
     */
    private final KeyedValueBag<AuthorityListener> listeners = new KeyedValueBag<>();

    private final Preferences preferences;
    private final Preferences.Listener preferencesListener;
    private final LocalDatabase store;
    private final LogEventStore logManager;
    private final SyncManager syncManager;

    private static CarrierAuthorityManager instance;

    /**
     * Builds the shared instance on the first call; later calls return that same instance whatever
     * context is passed.
     */
    public static CarrierAuthorityManager getInstance(Context context) {
        if (instance == null) {
            instance = new CarrierAuthorityManager();
        }
        return instance;
    }

    private CarrierAuthorityManager() {
        authorities = new ArrayList<CarrierInfo>();
        preferences = OurApplication.getPreferences();
        store = OurApplication.getLocalDatabase();
        logManager = OurApplication.getLogEventStore();
        syncManager = OurApplication.getSyncManager();
        preferencesListener = new Preferences.Listener() {
            @Override
            public void onPreferencesReset(Preferences p) {
                // A preferences reset clears the list, the database and the current authority
                // together, so no stale authority survives the reset.
                clearAuthority();
            }
        };
        preferences.addListener(preferencesListener);
        // Only a SIGNED_OUT status is forwarded, as onSignedOut; every other status is ignored
        // here.
        OurApplication.getAuthMonitor().addListener(status -> {
            if (status == AuthMonitor.AuthStatus.SIGNED_OUT) {
                listeners.forEachValue(AuthorityListener::onSignedOut);
            }
        });
        // Runs last, after the collaborators are fetched, so the list starts out matching what the
        // database holds.
        reloadAuthorities();
    }

    private void reloadAuthorities() {
        // The list is emptied first so that reloading replaces entries instead of appending
        // duplicates.
        authorities.clear();
        authorities.addAll(store.loadAuthorities());
    }

    /**
     * Skips the update with no error when there is no person registration, when the DOT number is
     * null or empty, or when CountParser rejects the parsed value. For example, "12345" becomes
     * 12345 and is sent, but "12A" throws NumberFormatException, which is logged at debug level
     * and nothing is sent.
     */
    private void syncDotNumber(CarrierInfo authority) {
        PersonRegistration person = preferences.getPersonRegistration();

        if (person == null) {
            return;
        }

        if (StringUtils.isNullOrEmpty(authority.getDotNumber())) {
            return;
        }

        try {
            int dotNumber = Integer.parseInt(authority.getDotNumber());
            if (!CountParser.isValidCount(dotNumber)) {
                return;
            }
            // The builder copies the existing registration and changes only the DOT number.
            PersonRegistration updated = PersonRegistration.newBuilder(person).setDotNumber(dotNumber).build();
            syncManager.updatePersonRegistration(updated);
        } catch (NumberFormatException e) {
            AppLog.debug("TT-AuthorityMgr",
                         "Authority's DOT number (" + authority.getDotNumber() + ") could not be parsed.");
        }
    }

    /**
     * Clears memory, the database and the current authority, but does not notify any listener;
     * setAuthorities sends the notification after refilling.
     */
    public void clearAuthority() {
        authorities.clear();
        store.clearAuthorities();
        preferences.setCurrentAuthority(null);
    }

    /**
     * Returns null when there is no current authority or when it has no carrier name.
     */
    public String getCarrierName() {
        String carrierName = null;
        CarrierInfo authority = getCurrentAuthority();
        if (authority != null && authority.hasCarrierName()) {
            carrierName = authority.getCarrierName();
        }
        return carrierName;
    }

    public void setAuthorities(Collection<CarrierInfo> authorities) {
        // Clearing first also sets the current authority to null, so a new list never keeps the
        // previous selection.
        clearAuthority();
        this.authorities.addAll(authorities);
        // The whole list is saved after the replace so the database matches memory before
        // listeners hear of the change.
        store.saveAuthorities(this.authorities);
        notifyAuthoritiesChanged();
    }

    public void setCurrentAuthority(CarrierInfo carrierInfo) {
        // The current authority is kept in preferences, not in the list, and the log store
        // refreshes before the DOT number is synced.
        preferences.setCurrentAuthority(carrierInfo);
        logManager.refresh();

        syncDotNumber(carrierInfo);
    }

    private void notifyAuthoritiesChanged() {
        listeners.forEachValue(AuthorityListener::onAuthoritiesChanged);
    }

    private void notifyCurrentAuthorityChanged() {
        listeners.forEachValue(AuthorityListener::onCurrentAuthorityChanged);
    }

    /**
     * Lets a caller override only the callbacks it needs.
     */
    public static class NoOpAuthorityListener implements AuthorityListener {
        @Override
        public void onCurrentAuthorityChanged() {}

        @Override
        public void onAuthoritiesChanged() {}
    }

    /**
     * Interface for an Authority Observer.
     */
    public interface AuthorityListener {
        void onCurrentAuthorityChanged();
        void onAuthoritiesChanged();

        /** The server ended the driver's session. */
        default void onSessionTerminated() {}

        /** The driver was signed out. */
        default void onSignedOut() {}
    }

    public void addListener(AuthorityListener listener) {
        listeners.putValue(listener, 0);
    }

    public List<CarrierInfo> getUnmodifiableAuthorities() {
        return Collections.unmodifiableList(authorities);
    }

    public CarrierInfo getCurrentAuthority() {
        return preferences.getCurrentAuthority();
    }

    public List<CarrierInfo> getAuthorityList() {
        return getUnmodifiableAuthorities();
    }

    /**
     * Only fires onCurrentAuthorityChanged; nothing is reloaded from preferences or the database.
     */
    public void refreshCurrentAuthority() {
        notifyCurrentAuthorityChanged();
    }

    public void removeListener(AuthorityListener listener) {
        listeners.removeValue(listener);
    }
}
