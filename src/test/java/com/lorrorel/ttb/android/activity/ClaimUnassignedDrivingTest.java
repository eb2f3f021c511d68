package com.lorrorel.ttb.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;

import com.google.protobuf.ByteString;
import com.lorrorel.shared.EventStatusMaskBits;
import com.lorrorel.ttb.android.AppComponents;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.RequestMatcher;
import com.lorrorel.ttb.android.adapter.EventListAdapter;
import com.lorrorel.ttb.protocol.DailyLog2;
import com.lorrorel.ttb.protocol.DriverSession;
import com.lorrorel.ttb.protocol.EventBatch2;
import com.lorrorel.ttb.protocol.EventRecord;
import com.lorrorel.ttb.protocol.PersonRegistration;
import com.lorrorel.ttb.protocol.TTProtocol;
import com.lorrorel.ttb.protocol.TruckProfile;

import java.lang.reflect.Field;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.compliance.UnassignedEventManager;
import app.duty.rules.LogDay;
import app.storage.QueuedRequest;

/** Unassigned driving of today is claimed from its list, after the missing locations are given. */
@RunWith(RobolectricTestRunner.class)
public class ClaimUnassignedDrivingTest {

    /** The manager is made once per process and keeps the application it was made with; this test's is new. */
    @Before
    public void forgetEarlierApplicationsManager() throws ReflectiveOperationException {
        Field instance = UnassignedEventManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Test
    public void drivingIsClaimedWithTheMissingLocations() {
        AppComponents app = OurApplication.getAppComponents();
        app.getPreferences().setUserId(42);
        app.getPreferences().setPersonRegistration(PersonRegistration.newBuilder().setPersonId(42)
                .setEmailAddress("driver@example.com").build());
        // the server proposes unassigned driving to the driver of the session, under his id
        OurApplication.getDvirManager().setDriverSession(DriverSession.newBuilder().setDriverId(42).build());
        TruckProfile truck = app.getTruckManager().addTruck("12");
        app.getTruckManager().selectTruck("12");
        long now = System.currentTimeMillis();
        int today = LogDay.ofMillis(app.getPreferences().getTimeZone(), now).getCount();
        app.getLogEventStore().save(DailyLog2.newBuilder().setOwnerPersonId2(1).setLogDay2(today)
                .setTimezoneId2(app.getPreferences().getTimeZone().getID()).build());
        EventRecord driving = EventRecord.newBuilder().setEventId(ByteString.copyFromUtf8("ud1"))
                .setEventType(TTProtocol.EventType.DRIVING.getNumber()).setOccurredAt(now - 3600000L)
                .setPersonId(42L).setMinDuration(1800000L).setTruckId(truck.getTruckId())
                .setStatusMask(EventStatusMaskBits.setRecordOrigin(0L, EventStatusMaskBits.RecordOrigin.UNIDENTIFIED_DRIVER))
                .build();
        app.getSessionManager().setEventList(ByteString.copyFromUtf8("k1"),
                EventBatch2.newBuilder().addAllEvent2(Collections.singletonList(driving)).build().toByteString());

        Activity claim = Robolectric.buildActivity(ClaimUnassignedDrivingActivity.class, new Intent()
                .putExtra("com.lorrorel.ttb.logDaysWithUnclaimedEvents", new int[] {today})).setup().get();
        ShadowLooper.idleMainLooper();
        ListView rows = (ListView) ((ViewGroup) claim.findViewById(R.id.claimUnassignedDriving_fragmentContainer)).getChildAt(0);
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            if (((EventListAdapter.DisplayedRow) rows.getAdapter().getItem(i)).hasLogEvent()) {
                rows.performItemClick(null, i, 0);
                break;
            }
        }
        Intent missingData = shadowOf(claim).getNextStartedActivityForResult().intent;
        assertEquals(AddMissingDataAndClaimActivity.class.getName(), missingData.getComponent().getClassName());
        shadowOf(claim).receiveResult(missingData, Activity.RESULT_OK, new Intent()
                .putExtra("com.lorrorel.ttb.eventId", driving.getEventId().toByteArray())
                .putExtra("com.lorrorel.ttbstartLocation", "Springfield, IL")
                .putExtra("com.lorrorel.ttbendLocation", "Peoria, IL"));

        boolean claimQueued = false;
        for (QueuedRequest request : OurApplication.getLocalDatabase().getQueuedRequests()) {
            claimQueued |= RequestMatcher.matches(request, TTProtocol.RequestType.CLAIM_UNIDENTIFIED_EVENTS);
        }
        assertTrue(claimQueued);
    }
}
