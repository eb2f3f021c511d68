/*
 * Tracks which acknowledgement types are still pending, keeping an in-memory EnumSet and a set of
 * enum names stored in Preferences equal. The constructor restores the set from Preferences.
 * recordAcknowledgement queues an acknowledgement with SyncManager and drops its type, while
 * replacePending overwrites the whole set. After each change the set is saved and then reported to
 * listeners. Any Preferences change wipes both copies through reset.
 */
package com.lorrorel.ttb.android;

import com.lorrorel.ttb.protocol.EventRecord;
import com.lorrorel.ttb.protocol.TTProtocol;
import com.lorrorel.ttb.protocol.TTProtocol.AcknowledgementResult;
import com.lorrorel.ttb.protocol.TTProtocol.AcknowledgementType;

import java.util.EnumSet;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AcknowledgementManager
{
    private static AcknowledgementManager instance;

    private final Preferences preferences;
    private final SyncManager syncManager;

    /**
     * Mirror of the stored names; savePending must run after each change so the two copies stay
     * equal.
     */
    private final EnumSet<TTProtocol.AcknowledgementType> pendingAcks;

    private final Set<Listener> listeners;
    /**
     * Fires on every preferences change, not only changes to pending acknowledgements, so any such
     * change empties the pending set.
     */
    private final Preferences.Listener preferencesListener = new Preferences.Listener(){
        @Override
        public void onPreferencesChanged(Preferences updated){
            reset();
        }
    };

    public interface Listener
    {
        void onChanged();
    }

    private AcknowledgementManager(AppComponents app)
    {
        pendingAcks = EnumSet.noneOf(TTProtocol.AcknowledgementType.class);
        listeners = new HashSet<Listener>();

        preferences = app.getPreferences();
        syncManager = app.getSyncManager();

        preferences.addListener(preferencesListener);

        loadPending();
    }

    private void reset()
    {
        pendingAcks.clear();
        preferences.clearPendingAcknowledgements();
        notifyListeners();
    }

    /**
     * Lazily creates the single instance; the AppComponents passed on later calls are ignored.
     */
    public static AcknowledgementManager getInstance(AppComponents app)
    {
        if(instance == null)
        {
            instance = new AcknowledgementManager(app);
        }
        return instance;
    }

    private void notifyListeners()
    {
        // Iterates a copy so a listener can add or remove listeners during onChanged without
        // breaking the loop.
        Listener[] array = listeners.toArray(new Listener[listeners.size()]);
        for(Listener listener : array)
        {
            listener.onChanged();
        }
    }

    private void savePending()
    {
        // Stores constant names rather than ordinals; loadPending maps them back with valueOf.
        Set<String> names = new HashSet<String>(pendingAcks.size());
        for(TTProtocol.AcknowledgementType type : pendingAcks)
        {
            names.add(type.name());
        }
        preferences.setPendingAcknowledgements(names);
    }

    private void loadPending()
    {
        pendingAcks.clear();
        Set<String> names = preferences.getPendingAcknowledgements();
        for(String name : names)
        {
            // valueOf throws for a stored name that is no longer an enum constant; such names are skipped.
            try
            {
                pendingAcks.add(TTProtocol.AcknowledgementType.valueOf(name));
            }
            catch(IllegalArgumentException e)
            {
                // Name no longer present in the enum.
            }
        }
    }

    public void recordAcknowledgement(TTProtocol.AcknowledgementType type, TTProtocol.AcknowledgementResult result,
            List<EventRecord> events)
    {
        // The acknowledgement is queued before the type leaves the pending set; removing a type
        // that was not pending changes nothing but still saves and notifies.
        syncManager.queueAcknowledgement(type, result, events);

        pendingAcks.remove(type);
        savePending();

        notifyListeners();
    }

    public void replacePending(List<TTProtocol.AcknowledgementType> pending)
    {
        pendingAcks.clear();
        // Duplicates in the list collapse, since an EnumSet holds each type once.
        pendingAcks.addAll(pending);
        savePending();
        notifyListeners();
    }

    /** The driver has read the changed personal conveyance and yard move settings that were shown. */
    public void acknowledgePcYmSettings(boolean personalConveyance, boolean yardMove)
    {
        // With both flags false nothing is recorded and listeners are not notified.
        if (personalConveyance || yardMove)
        {
            recordAcknowledgement(AcknowledgementType.UNKNOWN_ACKNOWLEDGEMENT_TYPE, AcknowledgementResult.AR_ACCEPTED,
                    java.util.Collections.<EventRecord>emptyList());
        }
    }
}
