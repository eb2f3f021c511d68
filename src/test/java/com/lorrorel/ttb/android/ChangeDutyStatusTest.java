/*
 * Signs in to a CarrierServer and records duty status changes through DutyStatusRecorder, then
 * checks what EventManager keeps. That covers the status, reason, notes and place of each change,
 * its upload to the server, the merge of a server-side event on the next sync, and the events read
 * back by a new EventManager over the same database. The carrier session is created with each test
 * instance, and its server is stopped after each test.
 */
package com.lorrorel.ttb.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.google.protobuf.ByteString;
import com.lorrorel.shared.DutyStatusChangeBits;
import com.lorrorel.shared.duty.DutyStatus;
import com.lorrorel.ttb.android.event.EventManager;
import com.lorrorel.ttb.protocol.EventRecord;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ui.util.DutyStatusRecorder;

@RunWith(RobolectricTestRunner.class)
public class ChangeDutyStatusTest {
    private final CarrierSession carrier = new CarrierSession();

    /**
     * Declared to throw because the carrier field's initializer can throw IOException, which Java
     * allows only when every constructor declares it.
     */
    public ChangeDutyStatusTest() throws Exception {
    }

    @After
    public void stopServer() {
        carrier.server.stop();
    }

    @Test
    public void aStatusChangeIsRecordedSentKeptAndMergedWithTheServersList() throws Exception {
        CarrierSession.signIn(CarrierSession.PASSWORD);
        EventManager events = OurApplication.getEventManager();
        assertEquals(DutyStatus.OFF_DUTY, events.getCurrentDutyStatus());

        DutyStatusRecorder.record(DutyStatus.ON_DUTY_NOT_DRIVING, DutyStatusChangeBits.Reason.USER_SELECTED, false, "fuel stop");
        EventRecord onDuty = events.getLatestEvent();
        assertEquals(DutyStatus.ON_DUTY_NOT_DRIVING, events.getCurrentDutyStatus());
        // The reason is packed into the event's contextual data and read back with decodeReason.
        assertEquals(DutyStatusChangeBits.Reason.USER_SELECTED, DutyStatusChangeBits.decodeReason(onDuty.getContextualData()));
        assertEquals("fuel stop", onDuty.getNotes());
        // Recorded without a place: the driver must acknowledge the missing data before the next change.
        assertTrue(events.isAcknowledgementRequired());
        // Only a change is recorded when asked for one.
        assertFalse(DutyStatusRecorder.record(DutyStatus.ON_DUTY_NOT_DRIVING, DutyStatusChangeBits.Reason.USER_SELECTED, true, null));

        // Waits until the server holds an equal record, so the upload is complete before the
        // carrier's own event is added.
        CarrierSession.await(() -> carrier.server.getEvents(CarrierSession.EMAIL).contains(onDuty));

        // A carrier's event comes with the next sync, beside the driver's own.
        EventRecord sleeper = EventRecord.newBuilder().setEventId(ByteString.copyFromUtf8("carrier"))
                .setPersonId(OurApplication.getPreferences().getUserId())
                .setEventType(DutyStatus.SLEEPER.getEventType()).setOccurredAt(onDuty.getOccurredAt() + 1000).build();
        // The sleeper starts 1000 ms after the on-duty change, so once merged it is the latest
        // event and sets the current status.
        carrier.server.putEvent(CarrierSession.EMAIL, sleeper);
        OurApplication.getSyncManager().syncNow();
        CarrierSession.await(() -> events.getEvents().size() == 2);
        assertEquals(DutyStatus.SLEEPER, events.getCurrentDutyStatus());
        // After the sync no event is left in the local list, while getEvents holds both.
        assertTrue(events.getLocalEvents().isEmpty());

        // Both survive a restart.
        EventManager restarted = new EventManager(OurApplication.getLocalDatabase(), OurApplication.getSyncManager(),
                OurApplication.getPreferences());
        // The new manager reads the same database, so equal lists show that both events were
        // stored.
        assertEquals(events.getEvents(), restarted.getEvents());
    }

    @Test
    public void aStatusChangeCarriesThePhonesLastKnownPlace() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // With fine location granted and a last known GPS fix set, the recorder can attach a place
        // to each change.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location place = new Location(LocationManager.GPS_PROVIDER);
        place.setLatitude(41.8781);
        place.setLongitude(-87.6298);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, place);
        CarrierSession.signIn(CarrierSession.PASSWORD);

        DutyStatusRecorder.record(DutyStatus.ON_DUTY_NOT_DRIVING, DutyStatusChangeBits.Reason.USER_SELECTED, false, null);
        DutyStatusRecorder.record(DutyStatus.DRIVING, DutyStatusChangeBits.Reason.USER_SELECTED, false, null);
        EventRecord driving = OurApplication.getEventManager().getLatestEvent();
        // Degrees times one million: 41.8781 gives 41878100 and -87.6298 gives -87629800.
        assertEquals(41878100, driving.getLatitudeE6());
        assertEquals(-87629800, driving.getLongitudeE6());
        // With a place attached, no acknowledgement of missing data is asked for.
        assertFalse(OurApplication.getEventManager().isAcknowledgementRequired());
    }
}
