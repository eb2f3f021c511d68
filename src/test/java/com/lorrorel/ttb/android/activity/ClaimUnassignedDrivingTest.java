/*
 * Runs the claim of unassigned driving end to end against the carrier server that CarrierSession
 * provides. Two events recorded without a driver are put on the server and pulled in by a sync.
 * The driving row is then clicked in the claim list, the missing-data screen it opens is filled in
 * and confirmed, and that screen's result is handed back to the list. Order matters: the list is
 * built only after the sync has brought the driving event into the session manager, and the
 * unassigned check runs only after the result is delivered.
 */
package com.lorrorel.ttb.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.google.protobuf.ByteString;
import com.lorrorel.shared.EventStatusMaskBits;
import com.lorrorel.ttb.android.AppComponents;
import com.lorrorel.ttb.android.CarrierSession;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.SyncManager;
import com.lorrorel.ttb.android.adapter.EventListAdapter;
import com.lorrorel.ttb.protocol.DailyLog2;
import com.lorrorel.ttb.protocol.EventRecord;
import com.lorrorel.ttb.protocol.TTProtocol;
import com.lorrorel.ttb.protocol.TruckProfile;

import java.util.concurrent.TimeUnit;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.duty.rules.LogDay;

/** Unassigned driving of today, from the carrier, is claimed from its list after the driver types the missing locations. */
@RunWith(RobolectricTestRunner.class)
public class ClaimUnassignedDrivingTest {

    /**
     * The status mask starts from 0, so the only bits set are those marking the record as of
     * unidentified-driver origin; every event made here lasts at least 1800000 ms, which is 30
     * minutes.
     */
    private static EventRecord unassigned(String id, TTProtocol.EventType type, long at, long personId, long truckId) {
        return EventRecord.newBuilder().setEventId(ByteString.copyFromUtf8(id)).setEventType(type.getNumber())
                .setOccurredAt(at).setPersonId(personId).setMinDuration(1800000L).setTruckId(truckId)
                .setStatusMask(EventStatusMaskBits.setRecordOrigin(0L, EventStatusMaskBits.RecordOrigin.UNIDENTIFIED_DRIVER))
                .build();
    }

    @Test
    public void drivingIsClaimedWithTheMissingLocations() throws Exception {
        CarrierSession carrier = new CarrierSession();
        CarrierSession.signIn(CarrierSession.PASSWORD);
        SyncManager sync = OurApplication.getSyncManager();
        // Waits for the sync that signing in leaves pending, so the sync started below runs on its
        // own.
        CarrierSession.await(() -> !sync.hasPendingSync());
        AppComponents app = OurApplication.getAppComponents();
        long me = app.getPreferences().getUserId();
        TruckProfile truck = app.getTruckManager().addTruck("12");
        app.getTruckManager().selectTruck("12");
        // three hours into the day of three hours ago, so both events fall in one past day at any hour
        long now = LogDay.ofMillis(app.getPreferences().getTimeZone(), System.currentTimeMillis() - 10800000L).getStart() + 10800000L;
        // today is the count of that past day, not of the clock's day: at 01:00 the day of 22:00
        // yesterday starts at yesterday's midnight, now is 03:00 yesterday, and both events (02:00
        // and 02:30) fall in that day.
        int today = LogDay.ofMillis(app.getPreferences().getTimeZone(), now).getCount();
        // the carrier holds today's log and driving that the truck recorded without a driver, then on duty
        carrier.server.putDailyLog(CarrierSession.EMAIL, DailyLog2.newBuilder().setOwnerPersonId2(me).setLogDay2(today)
                .setTimezoneId2(app.getPreferences().getTimeZone().getID()).build());
        // Driving starts an hour before now and on duty 30 minutes before, so the driving's
        // 30-minute minimum ends where the on-duty event begins.
        EventRecord driving = unassigned("ud1", TTProtocol.EventType.DRIVING, now - 3600000L, me, truck.getTruckId());
        carrier.server.putUnassignedEvent(CarrierSession.EMAIL, driving);
        carrier.server.putUnassignedEvent(CarrierSession.EMAIL,
                unassigned("ud2", TTProtocol.EventType.ON_DUTY_NOT_DRIVING, now - 1800000L, me, truck.getTruckId()));
        app.getLogEventStore();
        sync.syncNow();
        // An empty sync queue alone isn't enough; the wait also needs the driving event to be
        // known locally, or the claim list could come up without it.
        CarrierSession.await(() -> !sync.hasPendingSync() && app.getSessionManager().getEvent(driving.getEventId()) != null);

        // The extra names the log days the list shows, here only today.
        Activity claim = Robolectric.buildActivity(ClaimUnassignedDrivingActivity.class, new Intent()
                .putExtra("com.lorrorel.ttb.logDaysWithUnclaimedEvents", new int[] {today})).setup().get();
        ShadowLooper.idleMainLooper();
        // The list is the first child of the fragment container.
        ListView rows = (ListView) ((ViewGroup) claim.findViewById(R.id.claimUnassignedDriving_fragmentContainer)).getChildAt(0);
        // Clicks the first row whose hasLogEvent is true and skips the rows before it that have
        // none.
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            if (((EventListAdapter.DisplayedRow) rows.getAdapter().getItem(i)).hasLogEvent()) {
                rows.performItemClick(null, i, 0);
                break;
            }
        }
        // The click starts the missing-data screen for a result; this intent builds that screen
        // and later matches the result sent back to the list.
        Intent missingData = shadowOf(claim).getNextStartedActivityForResult().intent;
        assertEquals(AddMissingDataAndClaimActivity.class.getName(), missingData.getComponent().getClassName());

        // Claim waits for both locations, and is enabled a quiet moment after they are typed
        Activity locations = Robolectric.buildActivity(AddMissingDataAndClaimActivity.class, missingData).setup().get();
        // Even after 5 seconds, Claim stays disabled while both locations are empty.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertFalse(locations.findViewById(R.id.addMissingDataAndClaim_claimButton).isEnabled());
        ((EditText) locations.findViewById(R.id.addMissingDataAndClaim_startLocationFragment).findViewById(R.id.locationLookup_text))
                .setText("Springfield, IL");
        ((EditText) locations.findViewById(R.id.addMissingDataAndClaim_endLocationFragment).findViewById(R.id.locationLookup_text))
                .setText("Peoria, IL");
        // Idling 5 seconds lets the quiet moment after typing pass before the button is checked.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertTrue(locations.findViewById(R.id.addMissingDataAndClaim_claimButton).isEnabled());
        locations.findViewById(R.id.addMissingDataAndClaim_claimButton).performClick();
        assertTrue(locations.isFinishing());
        // Delivers the locations screen's result to the claim list as the system would once it
        // finished.
        shadowOf(claim).receiveResult(missingData, Activity.RESULT_OK, shadowOf(locations).getResultIntent());
        // the claimed driving no longer shows as unassigned, even before the next sync
        assertTrue(app.getSessionManager().getUnassignedDays().isEmpty());

        // the carrier has the claimed driving from Springfield and the on duty that ends it in Peoria
        CarrierSession.await(() -> !sync.hasPendingSync());
        // Keys the server's events by event id so each claimed event can be looked up.
        Map<ByteString, EventRecord> kept = carrier.server.getEvents(CarrierSession.EMAIL).stream()
                .collect(Collectors.toMap(EventRecord::getEventId, Function.identity()));
        assertEquals("Springfield, IL", kept.get(driving.getEventId()).getLocationName());
        assertTrue(EventStatusMaskBits.isActive(kept.get(driving.getEventId())));
        // The end location is written on the on-duty event that follows the driving.
        assertEquals("Peoria, IL", kept.get(ByteString.copyFromUtf8("ud2")).getLocationName());
        // Stops the server this test started.
        carrier.server.stop();
    }
}
