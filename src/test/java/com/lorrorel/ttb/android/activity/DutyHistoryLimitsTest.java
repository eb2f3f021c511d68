/*
 * Feeds a duty history to the carrier as status changes timed in hours before now, signs in, opens
 * the HOS screen and reads the remaining cycle time it shows. history and historyFrom put the
 * events, build the screen into the screen field and wait for the sync. shown refreshes the screen
 * and reads a view, so it must follow them. CycleChangeShownTest reuses an instance of this class
 * through these package-private helpers and fields.
 */
package com.lorrorel.ttb.android.activity;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.google.protobuf.ByteString;
import com.lorrorel.shared.dailylog.DailyLogUtils;
import com.lorrorel.shared.duty.DutyCycle;
import com.lorrorel.shared.duty.DutyStatus;
import com.lorrorel.ttb.android.CarrierSession;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.protocol.DailyLog2;
import com.lorrorel.ttb.protocol.EventRecord;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.TimeZone;

/**
 * The HOS screen's limits over the driver's history on the carrier: off duty before the first record, and a new
 * cycle after each restart that the carrier marks. (No status is picked here: the duty status monitor keeps the
 * Application of the first test of the class.)
 */
@RunWith(RobolectricTestRunner.class)
public class DutyHistoryLimitsTest {
    /**
     * Used by historyFrom, which stops this carrier's server once the history has synced. The
     * constructor declares Exception because this initializer may throw.
     */
    final CarrierSession carrier = new CarrierSession();
    ActivityController<HosSummaryActivity> screen;

    public DutyHistoryLimitsTest() throws Exception {
    }

    @Test
    public void withoutARestartTheCycleCountsAllTheDutyOfItsDays() throws Exception {
        // US 70 h in 8 days: off 50 h ago, on duty 30 h to 20 h ago and 5 h to now
        CarrierSession.signIn(CarrierSession.PASSWORD);
        // On duty from -30 to -20 h (10 h) plus from -5 h to now (5 h) makes 15 h, so 70 - 15
        // leaves 55:00.
        history(DutyCycle.US_8DAY, DutyStatus.OFF_DUTY, -50, DutyStatus.ON_DUTY_NOT_DRIVING, -30, DutyStatus.OFF_DUTY, -20,
                DutyStatus.ON_DUTY_NOT_DRIVING, -5, DutyStatus.DRIVING, -3, DutyStatus.OFF_DUTY, 0);
        assertEquals("55:00", shown(R.id.hosSummary_availableCycle));
    }

    @Test
    public void theCycleCountsOnlyTheDutySinceTheLastRestart() throws Exception {
        // 10 h on duty, a 35 h restart, 10 h on duty, a 35 h restart ending two days ago, then 12 h and 8 h on duty
        CarrierSession.signIn(CarrierSession.PASSWORD);
        // Only duty after the restart that ends at -50 h counts: driving from -50 to -38 (12 h)
        // and on duty from -28 to -20 (8 h). That is 20 h, leaving 70 - 20 = 50:00.
        history(DutyCycle.US_8DAY, DutyStatus.ON_DUTY_NOT_DRIVING, -140, DutyStatus.OFF_DUTY, -130,
                DutyStatus.ON_DUTY_NOT_DRIVING, -95, DutyStatus.OFF_DUTY, -85, DutyStatus.DRIVING, -50,
                DutyStatus.OFF_DUTY, -38, DutyStatus.ON_DUTY_NOT_DRIVING, -28, DutyStatus.OFF_DUTY, -20);
        assertEquals("50:00", shown(R.id.hosSummary_availableCycle));
    }

    /** The carrier's history (status, hours before now) reaches the signed-in app, whose driver then chooses the cycle, if any. */
    void history(DutyCycle cycle, Object... changes) throws Exception {
        historyFrom(OurApplication.getClock().currentTimeMillis(), cycle, changes);
    }

    /** The same, with hours counted from the given time. */
    void historyFrom(long now, DutyCycle cycle, Object... changes) throws Exception {
        // changes alternates status and hours, so it needs at least one whole pair. Each event id
        // is "e" plus the status's index: e0, e2, e4 and so on.
        for (int i = 0; i < changes.length; i += 2) {
            // Hours become milliseconds from now; for example, -1.5 gives now - 5,400,000.
            carrier.server.putEvent(CarrierSession.EMAIL, EventRecord.newBuilder().setEventId(ByteString.copyFromUtf8("e" + i))
                    .setPersonId(OurApplication.getPreferences().getUserId()).setEventType(((DutyStatus) changes[i]).getEventType())
                    .setOccurredAt(now + (long) (((Number) changes[i + 1]).doubleValue() * 3600_000L)).build());
        }
        // Built only after the events are on the carrier, and kept in screen for shown to refresh.
        screen = Robolectric.buildActivity(HosSummaryActivity.class).setup();
        if (cycle != null) {
            HosSummaryTest.chooseCycle(cycle);
        }
        // the carrier keeps the day's log, makes the days before under its cycle and marks the restarts
        CarrierSession.awaitSync();
        OurApplication.getSyncManager().syncNow();
        // The last pair's id; for 12 arguments it is e10. The wait ends once that event is in the
        // event manager.
        ByteString last = ByteString.copyFromUtf8("e" + (changes.length - 2));
        CarrierSession.await(() -> OurApplication.getEventManager().getEvents().stream().anyMatch(e -> e.getEventId().equals(last)));
        CarrierSession.awaitSync();
        // Stopped here, so later reads of the screen reflect only what has already synced.
        carrier.server.stop();
    }

    /** The carrier's log of the day, on Canada's cycle 1. */
    void canadianLogToday() {
        TimeZone zone = OurApplication.getPreferences().getTimeZone();
        carrier.server.putDailyLog(CarrierSession.EMAIL, DailyLog2.newBuilder()
                .setOwnerPersonId2(OurApplication.getPreferences().getUserId()).setLogDay2(DailyLogUtils.getCurrentLogDay(zone))
                .setTimezoneId2(zone.getID()).setHosUs8DayCycleEnabled3(false).setHosCanadianCycle1Enabled3(true).build());
    }

    String shown(int id) {
        // Pausing and resuming runs the activity's resume path again, so the text is read after
        // that refresh.
        screen.pause().resume();
        return ((TextView) screen.get().findViewById(id)).getText().toString();
    }
}
