/*
 * Certifies yesterday's log from its own log screen. The events come from
 * EditLogEventTest.yesterday, and a trailer is added on the carrier and synced down. The screen is
 * opened for that day and its header and empty certification list are checked. The first certify
 * asks for a signature, drawn with CertifyEmptyLogsTest.drawSignature. The screen is then paused
 * and resumed and certified again, and the phone's log, the screen and the carrier are each
 * checked.
 */
package com.lorrorel.ttb.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.lorrorel.shared.dailylog.DailyLogUtils;
import com.lorrorel.shared.duty.DutyStatus;
import com.lorrorel.ttb.android.CarrierSession;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.Screens;
import com.lorrorel.ttb.protocol.DailyLog2;
import com.lorrorel.ttb.protocol.EventRecord;
import com.lorrorel.ttb.protocol.TTProtocol;

import java.util.List;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * Yesterday's log, with duty statuses and a trailer, shows its header and certifications on its log screen; the driver
 * draws his signature when asked and certifies the log there, and the carrier holds the certification.
 */
@RunWith(RobolectricTestRunner.class)
public class CertifyLogTest {

    /**
     * The certify button is found by its label in the whole view tree, not by id. Idling
     * afterwards runs what the click posts.
     */
    private static void pressCertify(Activity screen) {
        EditLogEventTest.findButton(screen.getWindow().getDecorView(), screen.getString(R.string.logSummary_certify))
                .performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void aLogWithEventsIsCertifiedOnItsScreen() throws Exception {
        CarrierSession carrier = new CarrierSession();
        // Two duty statuses on yesterday's log, recorded through the carrier session so the phone
        // holds them.
        EventRecord[] events = EditLogEventTest.yesterday(carrier, DutyStatus.ON_DUTY_NOT_DRIVING, 6, 0,
                DutyStatus.OFF_DUTY, 14, 0);
        // The log day comes from the first event's time, not from today's number.
        int day = DailyLogUtils.getLogDay(events[0].getOccurredAt(), TimeZone.getDefault());
        DailyLog2 log = OurApplication.getLogEventStore().getDailyLog(day);
        // The carrier's copy is the phone's own log plus one trailer, so the trailer is the only
        // change the sync brings.
        carrier.server.putDailyLog(CarrierSession.EMAIL, DailyLog2.newBuilder(log).addTrailers3("TR-9").build());
        OurApplication.getSyncManager().syncNow();
        // Waits until the synced log shows exactly the one trailer before the screen is built.
        CarrierSession.await(() -> OurApplication.getLogEventStore().getDailyLog(day).getTrailersCount() == 1);

        // The extra picks the log day the screen shows.
        ActivityController<DailyLogEditActivity> controller = Robolectric.buildActivity(DailyLogEditActivity.class,
                new Intent().putExtra("com.lorrorel.ttb.logDay", day)).setup();
        Activity screen = controller.get();
        List<String> texts = Screens.visibleTexts(screen.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.contains("Trailers: TR-9")));
        // The certification list is still empty before the driver certifies.
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.contains(screen.getString(R.string.certificationList_emptyMessage))));

        // no signature yet: certifying asks for one first
        pressCertify(screen);
        CertifyEmptyLogsTest.drawSignature(screen);
        // Pauses and resumes the screen between the signature and the second certify, as returning
        // from the editor would.
        controller.pause().resume();
        pressCertify(screen);

        assertTrue(OurApplication.getLogEventStore().getDailyLog(day).hasDriverApproval());
        texts = Screens.visibleTexts(screen.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.startsWith("Certified on")));
        // Only after the sync does the carrier hold both the certification event and the approved
        // log.
        CarrierSession.awaitSync();
        assertTrue(carrier.server.getEvents(CarrierSession.EMAIL).stream().anyMatch(e ->
                e.getEventType() == TTProtocol.EventType.CERTIFY_DAILY_LOG.getNumber() && e.getContextualData() == day));
        assertTrue(carrier.server.getDailyLogs(CarrierSession.EMAIL).get(day).hasDriverApproval());
        carrier.server.stop();
    }
}
