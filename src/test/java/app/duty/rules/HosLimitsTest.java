/*
 * Checks the HOS limit windows and rule violations computed from a driver profile and a list of
 * status changes. drive() builds the rule set from the profile, places the changes at hour offsets
 * from the log day's midnight in Chicago, and builds a DutyLog up to the given time. restart()
 * rebuilds that log with reset marks added. limits() and errors() then run the rule set's default
 * rules over the log, so each test must call drive first. A test may call drive again to switch
 * profiles, which replaces the rules, midnight and log.
 */
package app.duty.rules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lorrorel.shared.dailylog.DailyLogUtils;
import com.lorrorel.shared.duty.DutyLimits;
import com.lorrorel.shared.duty.DutyStatus;
import com.lorrorel.shared.validation.ValidationError;
import com.lorrorel.shared.validation.ValidationResults;
import com.lorrorel.shared.validation.model.DailyLog;
import com.lorrorel.ttb.protocol.EventRecord;
import com.lorrorel.ttb.protocol.PersonRegistration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import app.duty.rules2.HoursOfServiceRule;
import com.lorrorel.shared.validation.SensorFailureDrivingValidator;

/** Remaining drive, shift, break and cycle time for a driver's log, as the rule set from the driver's profile gives it. */
@RunWith(RobolectricTestRunner.class)
public class HosLimitsTest {
    private static final long H = 3600_000L;
    /**
     * Short aliases so the status and hour pairs in each test stay readable.
     */
    private static final DutyStatus OFF = DutyStatus.OFF_DUTY, ON = DutyStatus.ON_DUTY_NOT_DRIVING,
            DRIVE = DutyStatus.DRIVING, SLEEPER = DutyStatus.SLEEPER;

    /**
     * Passed through the profile, so the rule set's zone and the computed midnight always agree.
     */
    private final String zone = "America/Chicago";
    private long midnight;
    private DutyRuleSet rules;
    private DutyLog log;

    /** The driver's log from status changes given as (status, hours after midnight of the log day), up to now. */
    private void drive(PersonRegistration.Builder profile, double nowHours, Object... changes) {
        // The caller's builder is changed in place with the home zone before the rule set is built
        // from it.
        rules = new DutyRuleSet(profile.setHosHomeTimezoneId(zone).buildPartial());
        Calendar day = Calendar.getInstance(rules.getTimeZone());
        day.clear();
        day.set(2024, Calendar.MARCH, 12);
        // midnight depends on the rule set's zone, so it is recomputed on every drive call.
        midnight = day.getTimeInMillis();
        List<EventRecord> events = new ArrayList<>();
        // The changes are read in pairs of status and hours, so their count must be even. Hours
        // may be fractional: 12.5 means 12:30.
        for (int i = 0; i < changes.length; i += 2) {
            events.add(EventRecord.newBuilder().setEventType(((DutyStatus) changes[i]).getEventType())
                    .setOccurredAt(at(((Number) changes[i + 1]).doubleValue())).buildPartial());
        }
        // The log ends at nowHours. The other DutyLog inputs are an empty map, an empty list and
        // null.
        log = new DutyLog(new HashMap<>(), events, at(nowHours), rules.getTimeZone(), Collections.emptyList(), null);
    }

    /** The reset marks that the carrier sets on the status change that starts a run of rest completing a restart. */
    private void restart(double fromHours, double toHours) {
        List<EventRecord> events = new ArrayList<>();
        for (EventRecord e : log.getDutyEvents()) {
            // A record is matched by its exact time, so fromHours must equal one change's hour.
            // Only that record gets the marks, and the others are copied unchanged.
            events.add(e.getOccurredAt() != at(fromHours) ? e
                    : EventRecord.newBuilder(e).setCycleResetStartedAt(at(fromHours)).setCycleResetEndedAt(at(toHours)).buildPartial());
        }
        // Keeps the previous log's end time, so a restart never moves the evaluation time.
        log = new DutyLog(new HashMap<>(), events, log.getEndMillis(), rules.getTimeZone(), Collections.emptyList(), null);
    }

    private long at(double hours) {
        // Fractional hours are truncated to whole milliseconds. For example, 12.5 gives midnight
        // plus 45,000,000 ms.
        return midnight + (long) (hours * H);
    }

    private DutyLimits limits() {
        return DutyLimits.build(rules.getDefaultRules(), log);
    }

    /**
     * Runs every default rule's validate over the log day that contains midnight, and flattens the
     * error codes of all fields into one list. An empty list therefore means no rule fired.
     */
    private List<ValidationError.ErrorCode> errors() {
        List<ValidationError.ErrorCode> codes = new ArrayList<>();
        int logDay = DailyLogUtils.logDayOf(midnight, rules.getTimeZone());
        for (HoursOfServiceRule rule : rules.getDefaultRules()) {
            ValidationResults<DailyLog.Field> results = new ValidationResults<>();
            rule.validate(log, logDay, results);
            for (List<ValidationError> list : results.getAllErrors().values()) {
                for (ValidationError e : list) {
                    codes.add(e.getErrorCode());
                }
            }
        }
        return codes;
    }

    /**
     * A 7-day profile: 7-day enabled and 8-day explicitly disabled.
     */
    private static PersonRegistration.Builder us7Day() {
        return PersonRegistration.newBuilder().setHosUs7DayCycleEnabled(true).setHosUs8DayCycleEnabled(false);
    }

    /**
     * An 8-day profile that sets only the 8-day cycle flag.
     */
    private static PersonRegistration.Builder us8Day() {
        return PersonRegistration.newBuilder().setHosUs8DayCycleEnabled(true);
    }

    @Test
    public void us60HourDriverGetsRemainingDriveShiftBreakAndCycleTime() {
        // A long rest, then 1 h on duty, 5 h driving, a 30-minute break, 3 h driving and on duty since 15:30.
        drive(us7Day(), 16, OFF, -30, ON, 6, DRIVE, 7, OFF, 12, DRIVE, 12.5, ON, 15.5);
        DutyLimits limits = limits();

        assertEquals(3 * H, limits.getShiftLimitWindow().getRemainingMillis());      // 11 h less 8 h driven
        assertEquals(4 * H, limits.getCycleWindow().getRemainingMillis());           // 14 h window less 10 h
        assertEquals(3 * H, limits.getDriveWindow().getRemainingMillis());           // until the next break
        assertEquals((long) (50.5 * H), limits.getStartWindow().getRemainingMillis()); // 60 h less 9.5 h on duty
        assertEquals(10 * H, limits.getDrivingLimit().getRemainingMillis());         // rest that ends the shift
        assertEquals(H / 2, limits.getRestBreakWindow().getRemainingMillis());       // the 30-minute break owed
        assertTrue(errors().isEmpty());
    }

    @Test
    public void us70HourEightDayCycle() {
        // This is the same day as the 60-hour case. The 8-day cycle's 70 h less 9.5 h on duty
        // leaves 60.5 h.
        drive(us8Day(), 16, OFF, -30, ON, 6, DRIVE, 7, OFF, 12, DRIVE, 12.5, ON, 15.5);
        assertEquals((long) (60.5 * H), limits().getStartWindow().getRemainingMillis());
    }

    @Test
    public void restartOf34HoursStartsANewCycle() {
        // Three long days, then 42 h off: the cycle counts only the 10 h on duty since.
        drive(us7Day(), 16, OFF, -100, ON, -96, DRIVE, -95, ON, -84, OFF, -82, ON, -72, DRIVE, -71, OFF, -60,
                ON, -48, DRIVE, -47, OFF, -36, ON, 6, DRIVE, 7);
        // Marks the off duty at -36 h as a reset ending at 06:00. On duty from 06:00 to 16:00 is
        // 10 h, so 60 h less 10 h leaves 50 h.
        restart(-36, 6);
        assertEquals(50 * H, limits().getStartWindow().getRemainingMillis());
    }

    @Test
    public void eightHoursOfDrivingWithoutABreakIsReported() {
        // Driving from 06:00 to 14:30 is 8.5 h with no 30-minute break, past the 8 h allowed. 11 h
        // less 8.5 h leaves 2.5 h of shift driving.
        drive(us7Day(), 15.5, OFF, -30, DRIVE, 6, ON, 14.5);
        DutyLimits limits = limits();
        assertEquals(0, limits.getDriveWindow().getRemainingMillis());
        assertEquals((long) (2.5 * H), limits.getShiftLimitWindow().getRemainingMillis());
        assertEquals(Collections.singletonList(ValidationError.ErrorCode.DRIVING_WITHOUT_SHIFT_BREAK), errors());
    }

    @Test
    public void drivingPastElevenHoursIsReported() {
        // Driving from 06:00 to 12:00 and from 12:30 to 19:00 totals 12.5 h, past 11 h. The 14 h
        // window from 06:00 also closes at 20:00, the evaluation time.
        drive(us7Day(), 20, OFF, -30, DRIVE, 6, OFF, 12, DRIVE, 12.5, ON, 19);
        DutyLimits limits = limits();
        assertEquals(0, limits.getShiftLimitWindow().getRemainingMillis());
        assertEquals(0, limits.getCycleWindow().getRemainingMillis());
        assertEquals(Collections.singletonList(ValidationError.ErrorCode.DRIVING_OVER_SHIFT_DRIVE_LIMIT), errors());
    }

    @Test
    public void drivingPastElevenHoursIsReportedUnderTheSevenDayShiftRule() {
        // Flag 8 gives the 11/14 shift rule; both drives lie wholly within the log day.
        drive(us7Day().setHosUs7DayCycleFlags(8), 20, OFF, -30, DRIVE, 6, OFF, 12, DRIVE, 12.5, ON, 19);
        // Only the drive limit fires under this flag, not a shift duration error.
        assertEquals(Collections.singletonList(ValidationError.ErrorCode.DRIVING_OVER_SHIFT_DRIVE_LIMIT), errors());
    }

    @Test
    public void drivingWithinTheSixtyHourCycleIsNotReported() {
        // Five days of 10 h on duty, then 1 h on duty and 5 h driving today: 56 of 60 h.
        drive(us7Day(), 12, OFF, -140, ON, -114, OFF, -104, ON, -90, OFF, -80, ON, -66, OFF, -56,
                ON, -42, OFF, -32, ON, -18, OFF, -8, ON, 6, DRIVE, 7);
        // The earlier on-duty spans are five of 10 h each, which is 50 h. Adding the 6 h since
        // 06:00 gives 56 h, leaving 4 h of the 60 h.
        assertEquals(4 * H, limits().getStartWindow().getRemainingMillis());
        assertEquals(Collections.emptyList(), errors());
    }

    @Test
    public void splitSleeperPairCountsDrivingFromTheEndOfItsFirstRest() {
        // 8 h in the sleeper berth and 2 h off make a pair; only the 3 h driven after the sleeper period count.
        drive(us7Day(), 27, OFF, -30, DRIVE, 6, SLEEPER, 14, DRIVE, 22, OFF, 24, DRIVE, 26);
        // Driving runs 06:00 to 14:00 (8 h), then sleeper from 14:00 to 22:00, driving from 22:00
        // to 24:00 (2 h), off from 24:00 to 26:00, and driving from 26:00 to 27:00 (1 h). 11 h
        // less the 3 h driven after the sleeper period leaves 8 h.
        assertEquals(8 * H, limits().getShiftLimitWindow().getRemainingMillis());
        assertTrue(errors().isEmpty());
    }

    @Test
    public void withoutACompletePairDrivingPastTheWindowIsReported() {
        // The sleeper period from 14:00 to 21:00 is only 7 h and no off-duty rest follows it, so
        // no pair forms. The 14 h window from 06:00 closed at 20:00, before the 21:00 drive.
        drive(us7Day(), 22, OFF, -30, DRIVE, 6, SLEEPER, 14, DRIVE, 21);
        assertEquals(0, limits().getShiftLimitWindow().getRemainingMillis());
        assertEquals(Collections.singletonList(ValidationError.ErrorCode.DRIVING_OVER_SHIFT_DURATION_LIMIT), errors());
    }

    @Test
    public void drivingWhileASensorHasFailedIsReported() {
        drive(us7Day(), 12, OFF, -30, DRIVE, 6, OFF, 10);
        List<EventRecord> events = new ArrayList<>(log.getDutyEvents());
        // Appends two type-43 records at 08:00 and 11:00, with driving from 06:00 to 10:00. The
        // log is then rebuilt with the same end time, so the validator sees them.
        events.add(EventRecord.newBuilder().setEventType(43).setEventSubtype("P").setOccurredAt(at(8)).buildPartial());
        events.add(EventRecord.newBuilder().setEventType(43).setEventSubtype("P").setOccurredAt(at(11)).buildPartial());
        log = new DutyLog(new HashMap<>(), events, at(12), rules.getTimeZone(), Collections.emptyList(), null);
        ValidationResults<DailyLog.Field> results = new ValidationResults<>();
        // Only the sensor-failure validator runs here, not the whole default rule set.
        SensorFailureDrivingValidator.checkDrivingWithSensorFailure(log, DailyLogUtils.logDayOf(midnight, rules.getTimeZone()), results);
        // Only the failure at 8:00 falls while driving.
        List<ValidationError> errors = results.getAllErrors().get(DailyLog.Field.NONE);
        // The single error is filed under Field.NONE and carries the sensor-failure category.
        assertEquals(1, errors.size());
        assertEquals(ValidationError.ErrorCode.DRIVING_WITH_SENSOR_FAILURE, errors.get(0).getErrorCode());
        assertEquals(ValidationError.Category.SENSOR_FAILURE, errors.get(0).getCategory());
    }

    @Test
    public void texasCaliforniaBigDayAndPassengerRuleSetsHaveTheirOwnLimits() {
        // One day reused for each profile: 8 h driven and 9.5 h on duty, with 10 h elapsed since
        // 06:00 at 16:00.
        Object[] day = {OFF, -30, ON, 6, DRIVE, 7, OFF, 12, DRIVE, 12.5, ON, 15.5};
        // Texas (8-day flag 128): 12 h driving in a 16 h window, 80 h in 8 days.
        drive(us8Day().setHosUs8DayCycleFlags(128), 16, day);
        DutyLimits limits = limits();
        // 12 h less 8 h driven leaves 4 h. The 16 h window less 10 h elapsed leaves 6 h. 80 h less
        // 9.5 h leaves 70.5 h.
        assertEquals(4 * H, limits.getShiftLimitWindow().getRemainingMillis());
        assertEquals(6 * H, limits.getCycleWindow().getRemainingMillis());
        assertEquals((long) (70.5 * H), limits.getStartWindow().getRemainingMillis());
        // California (flag 512): 112 h in 8 days.
        drive(us8Day().setHosUs8DayCycleFlags(512), 16, day);
        // 112 h less 9.5 h on duty leaves 102.5 h.
        assertEquals((long) (102.5 * H), limits().getStartWindow().getRemainingMillis());
        // Big day (flags 2048 and 8): the window runs 16 h once in the cycle.
        drive(us7Day().setHosUs7DayCycleFlags(2048 | 8), 16, day);
        // The 16 h window less the 10 h since 06:00 leaves 6 h.
        assertEquals(6 * H, limits().getCycleWindow().getRemainingMillis());
        // Flag 1: 10 h driving in 15 h on duty.
        drive(us7Day().setHosUs7DayCycleFlags(1), 16, day);
        limits = limits();
        // 10 h less 8 h driven leaves 2 h, and 15 h on duty less 9.5 h leaves 5.5 h.
        assertEquals(2 * H, limits.getShiftLimitWindow().getRemainingMillis());
        assertEquals((long) (5.5 * H), limits.getCycleWindow().getRemainingMillis());
    }

    @Test
    public void canadianCycleOneCountsSeventyHoursAndFourteenOnDutyADay() {
        // A Canadian cycle 1 profile with the US 8-day cycle turned off.
        drive(PersonRegistration.newBuilder().setHosCanadianCycle1Enabled(true).setHosUs8DayCycleEnabled(false), 16,
                OFF, -30, ON, 6, DRIVE, 7, OFF, 12, DRIVE, 12.5, ON, 15.5);
        DutyLimits limits = limits();
        // 70 h less 9.5 h on duty leaves 60.5 h, and 14 h on duty a day less 9.5 h leaves 4.5 h.
        assertEquals((long) (60.5 * H), limits.getStartWindow().getRemainingMillis());
        assertEquals((long) (4.5 * H), limits.getShiftLimitWindow().getRemainingMillis());
        assertEquals(8 * H, limits.getDrivingLimit().getRemainingMillis());
        assertTrue(errors().isEmpty());
    }
}
