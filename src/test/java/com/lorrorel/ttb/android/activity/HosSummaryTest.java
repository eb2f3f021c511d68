/*
 * Drives the HOS summary screen under Robolectric against the local carrier server held in
 * CarrierSession. The driver signs in, taps a duty status and chooses a cycle. The main looper's
 * clock is then advanced, and the remaining drive, duty and cycle times and the drive-window
 * notification are checked. pick and chooseCycle are shared with other screen tests. chooseCycle
 * saves the cycle and, when the chooser starts a confirmation for a result, confirms it and hands
 * the result back. Each test waits until no sync is pending before it reads state.
 */
package com.lorrorel.ttb.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.protobuf.ByteString;
import com.lorrorel.shared.dailylog.DailyLogUtils;
import com.lorrorel.shared.duty.DutyCycle;
import com.lorrorel.shared.duty.DutyStatus;
import com.lorrorel.ttb.android.CarrierSession;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.widget.TimeWindowStyler;
import com.lorrorel.ttb.protocol.EventRecord;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/** The HOS summary shows the drive and shift time left that the driver's cycle gives, and counts it down while driving. */
@RunWith(RobolectricTestRunner.class)
public class HosSummaryTest {
    /**
     * An instance-field initializer may throw a checked exception only when every constructor
     * declares it, which the empty constructor does.
     */
    private final CarrierSession carrier = new CarrierSession();

    public HosSummaryTest() throws Exception {
    }

    @Test
    public void showsTheTimeLeftAndCountsItDownWhileDriving() throws Exception {
        CarrierSession.signIn(CarrierSession.PASSWORD);
        // setup() takes the activity through create, start and resume, so its views exist and can
        // be found.
        ActivityController<HosSummaryActivity> screen = Robolectric.buildActivity(HosSummaryActivity.class).setup();
        // Driving is what starts the drive-time countdown that the looper advance below runs down.
        pick(screen.get(), DutyStatus.DRIVING);
        chooseCycle(DutyCycle.US_7DAY);
        // Out of the carrier's reach, whose answers would set the app's clock to this machine's time.
        CarrierSession.await(() -> !OurApplication.getSyncManager().hasPendingSync());
        carrier.server.stop();

        // US 60 hours in 7 days: 11 h of driving and a 14 h window; 1 h 30 min 30 s driven
        ShadowLooper.idleMainLooper(90 * 60 + 30, TimeUnit.SECONDS);
        screen.pause().resume();
        // 11 h minus 1 h 30 min 30 s is 9 h 29 min 30 s, shown as 9:29, so the seconds are cut off
        // and not rounded up.
        assertEquals("9:29", ((TextView) screen.get().findViewById(R.id.hosSummary_availableDrive)).getText().toString());
        // The 14 h window minus the same 1:30:30 gives 12:29:30, likewise shown as 12:29.
        assertEquals("12:29", ((TextView) screen.get().findViewById(R.id.hosSummary_availableDuty)).getText().toString());

        // 7 h 05 min driven: less than an hour before the break that 8 h of driving needs, so the driver is told
        NotificationManager notifications = (NotificationManager) screen.get().getSystemService(Context.NOTIFICATION_SERVICE);
        // No notification exists at 1.5 h driven, so the one asserted below can only come from the
        // next clock advance.
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());
        // 5 h 34 min more brings the total driven to 1:30:30 + 5:34:00 = 7:04:30.
        ShadowLooper.idleMainLooper(5 * 60 + 34, TimeUnit.MINUTES);
        // Remaining time is in milliseconds and is checked to within one minute: 8 h minus 7:04:30
        // is 55 min 30 s, inside 55 min ± 1 min.
        assertEquals(55 * 60_000L, OurApplication.getDutyLimitsManager().getLimits().getDriveWindow().getRemaining(), 60_000L);
        assertFalse(shadowOf(notifications).getAllNotifications().isEmpty());
    }

    @Test
    public void theCycleCountsTheDutyOfTheDaysBefore() throws Exception {
        CarrierSession.signIn(CarrierSession.PASSWORD);
        TimeZone timeZone = OurApplication.getPreferences().getTimeZone();
        // Epoch millis of the start of yesterday's log day in the driver's zone; the events below
        // are placed relative to it.
        long yesterday = DailyLogUtils.getLogDayStart(DailyLogUtils.getCurrentLogDay(timeZone) - 1, timeZone).getTimeInMillis();
        // off duty for two days, then 15 h on duty yesterday
        carrier.server.putEvent(CarrierSession.EMAIL, event("rest", DutyStatus.OFF_DUTY, yesterday - 48 * 3600_000L));
        // On duty from 6 h into yesterday's log day until the off-duty event 21 h into it, which
        // is 15 h.
        carrier.server.putEvent(CarrierSession.EMAIL, event("on", DutyStatus.ON_DUTY_NOT_DRIVING, yesterday + 6 * 3600_000L));
        carrier.server.putEvent(CarrierSession.EMAIL, event("off", DutyStatus.OFF_DUTY, yesterday + 21 * 3600_000L));
        ActivityController<HosSummaryActivity> screen = Robolectric.buildActivity(HosSummaryActivity.class).setup();
        pick(screen.get(), DutyStatus.OFF_DUTY);
        // The 8-day cycle allows 70 h, so after the 15 h on duty yesterday the screen should show
        // 55 h left.
        chooseCycle(DutyCycle.US_8DAY);
        // the carrier keeps today's log and makes yesterday's under its cycle
        CarrierSession.await(() -> !OurApplication.getSyncManager().hasPendingSync());
        // A sync is forced after the pending ones end, so the carrier's answer for the stored
        // events comes back; the wait below ends only once the store holds three daily logs.
        OurApplication.getSyncManager().syncNow();
        CarrierSession.await(() -> OurApplication.getLogEventStore().getDailyLogs().size() == 3);

        // US 70 hours in 8 days, 15 h of them yesterday after a restart
        screen.pause().resume();
        // 70 h minus 15 h is 55:00. The two off-duty days before yesterday count as the restart,
        // so no earlier duty reduces it.
        assertEquals("55:00", ((TextView) screen.get().findViewById(R.id.hosSummary_availableCycle)).getText().toString());
    }

    /**
     * The event id is the UTF-8 bytes of the given string, the person is the signed-in user, the
     * type comes from the status, and at is epoch millis.
     */
    private static EventRecord event(String id, DutyStatus status, long at) {
        return EventRecord.newBuilder().setEventId(ByteString.copyFromUtf8(id)).setPersonId(OurApplication.getPreferences().getUserId())
                .setEventType(status.getEventType()).setOccurredAt(at).build();
    }

    /** Taps the status on the HOS screen. */
    static void pick(HosSummaryActivity summary, DutyStatus status) {
        ViewGroup statuses = summary.findViewById(R.id.hosSummary_dutyStatus);
        // The button is matched by the label that TimeWindowStyler formats for the status. Every
        // child with that text is clicked; if none matches, nothing is clicked and no error is
        // raised.
        String label = TimeWindowStyler.format(summary.getResources(), status).toString();
        for (int i = 0; i < statuses.getChildCount(); i++) {
            if (((TextView) statuses.getChildAt(i)).getText().toString().equals(label)) {
                statuses.getChildAt(i).performClick();
            }
        }
        // Runs the posted main-thread work, so the click's effects are done before the caller
        // reads the screen.
        ShadowLooper.idleMainLooper();
    }

    /** Chooses the cycle on the HOS settings screen and confirms it where asked. */
    static void chooseCycle(DutyCycle cycle) {
        // A fresh chooser is built on each call. The spinner position used is the cycle's index in
        // DutyCycle.values(), so the spinner must list the cycles in that order.
        HosChooserActivity chooser = Robolectric.buildActivity(HosChooserActivity.class).setup().get();
        ((Spinner) chooser.findViewById(R.id.cycle_spinner)).setSelection(Arrays.asList(DutyCycle.values()).indexOf(cycle));
        chooser.findViewById(R.id.hosChooser_save).performClick();
        // null when saving started no activity for a result, in which case there is nothing to
        // confirm.
        ShadowActivity.IntentForResult confirm = shadowOf(chooser).getNextStartedActivityForResult();
        if (confirm != null) {
            Robolectric.buildActivity(CycleChangeConfirmationActivity.class, confirm.intent).setup().get()
                    .findViewById(R.id.cycleChangeConfirmation_confirm).performClick();
            // Delivers a result for the confirmation intent to the chooser, as if the confirmation
            // screen had returned.
            shadowOf(chooser).receiveResult(confirm.intent, 12, null);
        }
    }
}
