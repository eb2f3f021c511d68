/*
 * Holds the inspection schedules sent by the server, both in memory and in the local database. On
 * creation it loads the stored schedules and subscribes to sync responses, passing any schedule
 * list and its digest to updateSchedules. That method replaces memory and store only when the
 * digest differs from the one held. The digest lives only in memory, so after each start the first
 * server list is applied in full. A preferences reset clears memory, store and digest, and
 * listeners hear onChanged after each update or reset.
 */
package app.compliance;

import android.content.Context;

import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.Preferences;
import com.gallania.platformone.services.inspect.proto.InspectServiceProtocol.InspectionSchedule;
import com.gallania.platformone.services.inspect.proto.InspectServiceProtocol.InspectionList;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

import database.LocalDatabase;
import logging.LogFactory;
import logging.Logger2;

import java.util.ArrayList;
import java.util.List;

import app.ui.util.ListenerRegistry;

/*
 * Manager for inspection schedules
 *
 */

public class InspectionScheduleManager
{
    private static final Logger2 log = LogFactory.getLogger("TT-InspectionScheduleManager");

    /**
     * Single shared instance, built on the first getInstance call.
     */
    private static InspectionScheduleManager instance = null;
    private final ArrayList<InspectionSchedule> schedules = new ArrayList<>();
    private final ListenerRegistry<ScheduleListener> listeners = new ListenerRegistry<>();

    private final LocalDatabase store;
    private final Preferences preferences;

    /**
     * Null until the first server list is taken in, and null again after reset.
     */
    private ByteString digest;

    private final Preferences.Listener preferencesListener = new Preferences.Listener() {
        @Override
        public void onPreferencesReset(Preferences preferences) {
            // Clearing the settings (at sign-out) clears the schedules and the digest, so the next server list
            // is applied in full.
            reset();
        }
    };

    private InspectionScheduleManager() {
        store = OurApplication.getLocalDatabase();
        preferences = OurApplication.getPreferences();

        preferences.addListener(preferencesListener);
        OurApplication.getSyncManager().addSyncResponseListener(sync -> {
            if (sync.hasInspectionScheduleList()) {
                updateSchedules(sync.getInspectionScheduleListDigest(), sync.getInspectionScheduleList());
            }
        });

        loadSchedules();
    }

    public interface ScheduleListener {
        void onChanged();
    }

    /**
     * Runs on a preferences reset and notifies listeners even if nothing was held.
     */
    private void reset() {
        digest = null;
        schedules.clear();
        store.clearInspectionSchedules();
        listeners.notifyListeners(new ListenerRegistry.Callback<ScheduleListener>() {
            @Override
            public void accept(ScheduleListener listener) {
                listener.onChanged();
            }
        });
    }

    /**
     * The context is not used. The first call builds the instance from OurApplication's
     * components.
     */
    public static InspectionScheduleManager getInstance(Context context) {
        if (instance == null) {
            instance = new InspectionScheduleManager();
        }

        return instance;
    }

    /**
     * Fills memory from the store at start-up without setting the digest or notifying.
     */
    private void loadSchedules() {
        schedules.clear();
        schedules.addAll(store.getInspectionSchedules());
    }

    /** The schedules the server gave, as stored. */
    public List<InspectionSchedule> getSchedules() {
        // Returns the live list rather than a copy, and updateSchedules and reset clear and refill
        // it in place.
        return schedules;
    }

    public void updateSchedules(ByteString digest, ByteString data) {
        // The digest argument must be non-null. A null held digest never matches, so the list is
        // applied.
        if (digest.equals(this.digest)) {
            return;     // no changes
        }

        final InspectionList scheduleList;

        try {
            scheduleList = InspectionList.parseFrom(data);
        } catch (InvalidProtocolBufferException e) {
            log.errorWithTrace("Can't parse InspectionScheduleList:", e);
            return;     // no changes
        }

        // Once this digest is held, a later response carrying the same digest is skipped without
        // parsing.
        this.digest = digest;

        schedules.clear();
        schedules.addAll(scheduleList.getSchedulesList());

        // store schedules to local database
        store.saveInspectionSchedules(schedules);

        // inform listeners about changes
        listeners.notifyListeners(new ListenerRegistry.Callback<ScheduleListener>() {
            @Override
            public void accept(ScheduleListener listener) {
                listener.onChanged();
            }
        });
    }
}
