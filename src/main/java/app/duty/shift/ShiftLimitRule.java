/*
 * Checks a fixed shift limit of 10h driving (12h under the Canadian rule) and 15h on duty, with
 * shifts separated by eight-hour gaps. `validate` reports overruns for each shift on a log day
 * through `checkShiftViolations`. `applyLimits` subtracts the latest open shift's drive and duty
 * from the allowances and merges drive, rest and break windows into the builder.
 */
package app.duty.shift;

import com.lorrorel.shared.duty.DurationWindow;
import com.lorrorel.shared.duty.DutyBreakCalculator;
import com.lorrorel.shared.duty.DutyLimits;
import com.lorrorel.shared.duty.DutyRecord;
import com.lorrorel.shared.duty.DutySegment;
import com.lorrorel.shared.duty.DutyStatus;
import com.lorrorel.shared.duty.DutyWindow;
import com.lorrorel.shared.validation.IntervalValidationError;
import com.lorrorel.shared.validation.ValidationError;
import com.lorrorel.shared.validation.ValidationMessage;
import com.lorrorel.shared.validation.ValidationMessageId;
import com.lorrorel.shared.validation.ValidationResults;
import com.lorrorel.shared.validation.model.DailyLog;

import java.util.Iterator;

import app.dailylog.FixedTimeSpan;
import app.dailylog.TimeSpan;

import app.duty.rules.DutyLog;
import app.duty.rules.DutyLogHelper;
import app.duty.rules.LogDay;

import app.duty.rules2.HoursOfServiceRule;

public class ShiftLimitRule implements HoursOfServiceRule {

    /**
     * Millisecond durations: `DRIVE_LIMIT` is 10h and `DUTY_LIMIT` is 15h.
     */
    private static final long ONE_HOUR = 3600000L;
    private static final long EIGHT_HOURS = 28800000L;
    private static final long DRIVE_LIMIT = 36000000L;
    private static final long TWELVE_HOURS = 43200000L;
    private static final long DUTY_LIMIT = 54000000L;

    /**
     * Works like `RestBreakRule.checkShift`, but the drive limit is chosen once per record and the
     * duty limit is fixed. Off-duty segments outside the day add nothing to duty, so duty means
     * on-duty time only.
     */
    private void checkShiftViolations(LogDay day, DutyRecord record, DutyLog log, ValidationResults<DailyLog.Field> results) {

        long totalDrive = 0;
        long totalDuty = 0;

        long driveLimit = driveLimitFor(DutyBreakCalculator.usesCanadianRule(record, log));

        for (DutySegment segment : record) {

            if (segment.isPastDay(day)) {
                break;
            }

            if (segment.isDriving() && DutyBreakCalculator.isAlaskanReset(log.getSpecialEvents(), segment.getStartMillis(), record.getStartMillis())) {
                results.addIntervalError(DailyLog.Field.NONE, new IntervalValidationError(
                        segment.getStartMillis(), segment.getEndMillis(),
                        ValidationError.ErrorCode.ALASKAN_DRIVING_ON_DUTY_BEFORE_RESET, new ValidationMessage(ValidationMessageId.RULE_SHIFT_END_ALASKAN_ADVERSE),
                        ValidationError.Severity.WARNING, ValidationError.Category.HOS
                ));
            }

            if (!segment.isOutsideDay(day) && segment.isOnDuty()) {

                TimeSpan shiftSpan = segment.getLogSpan(day);
                // On-duty time before the day's start is added first, so overnight segments keep
                // their earlier hours.
                long untracked = shiftSpan.getStartMillis() - segment.getStartMillis();
                long durationWithin = shiftSpan.getDuration();

                totalDrive += untracked;
                totalDuty += untracked;

                // All in-day on-duty time counts toward `drive` here. The error covers only the
                // excess at the end of the span.
                long drive = totalDrive + durationWithin;

                long driveViolation = drive - driveLimit;
                if (driveViolation > 0) {
                    Long limit = driveLimit / ONE_HOUR;
                    results.addIntervalError(DailyLog.Field.NONE, new IntervalValidationError(
                            Math.max(shiftSpan.getStartMillis(), shiftSpan.getEndMillis() - driveViolation), shiftSpan.getEndMillis(),
                            ValidationError.ErrorCode.DRIVING_OVER_SHIFT_DRIVE_LIMIT, new ValidationMessage(ValidationMessageId.RULE_SHIFT_DRIVE, limit)
                    ));
                }

                long duty = totalDuty + durationWithin;
                long dutyViolation = duty - DUTY_LIMIT;
                if (dutyViolation > 0) {
                    // The message shows the limit in whole hours, 15.
                    Long limit = DUTY_LIMIT / ONE_HOUR;
                    results.addIntervalError(DailyLog.Field.NONE, new IntervalValidationError(
                            Math.max(shiftSpan.getStartMillis(), shiftSpan.getEndMillis() - dutyViolation), shiftSpan.getEndMillis(),
                            ValidationError.ErrorCode.DRIVING_OVER_SHIFT_DUTY_LIMIT, new ValidationMessage(ValidationMessageId.RULE_SHIFT_DUTY, limit)
                    ));
                }

                // With `untracked`, this adds the whole segment to both totals.
                totalDrive += segment.getEndMillis() - shiftSpan.getStartMillis();
                totalDuty += segment.getEndMillis() - shiftSpan.getStartMillis();

            } else {
                // Outside the day, only driving adds to the drive total and only on-duty time adds
                // to duty.
                if (segment.isDriving()) {
                    totalDrive += segment.getDuration();
                }

                if (!segment.isOnDuty()) {
                    continue;
                }

                totalDuty += segment.getDuration();
            }
        }

    }

    @Override
    public void validate(DutyLog log, int logDayIndex, ValidationResults<DailyLog.Field> results) {

        LogDay day = log.findLogDay(logDayIndex);

        // Check every shift that overlaps the requested log day.
        for (Iterator<DutyRecord> iter = log.getTimeline().recordsFrom(EIGHT_HOURS); iter.hasNext(); ) {
            DutyRecord record = iter.next();

            if (record.isOnDay(day)) {

                checkShiftViolations(day, record, log, results);

            } else if (record.isPastDay(day)) {
                break;
            }
        }
    }

    private long driveLimitFor(boolean usesCanadianRule) {
        return usesCanadianRule ? TWELVE_HOURS : DRIVE_LIMIT;
    }

    @Override
    public void applyLimits(DutyLog log, DutyLimits.Builder builder) {

        // The last record is the current shift.
        Iterator<DutyRecord> iter = log.getTimeline().recordsFrom(EIGHT_HOURS);
        DutyRecord prevShift = null;
        while (iter.hasNext()) {
            prevShift = iter.next();
        }

        builder.setExemptionInfo(prevShift != null ? new FixedTimeSpan(prevShift.getStartMillis(), prevShift.getEndMillis()) : null);

        // Example: 5h of qualifying rest leaves 3h; eight hours or more leaves zero or less, so
        // the full allowances apply.
        long remainingBreak = EIGHT_HOURS - log.getTimeline().durationWithin(EIGHT_HOURS);
        boolean usesCanadianRule = prevShift != null && remainingBreak > 0 && DutyBreakCalculator.usesCanadianRule(prevShift, log);

        long drive = driveLimitFor(usesCanadianRule);
        long rest = DUTY_LIMIT;

        if (prevShift != null && remainingBreak > 0) {

            // When `isAlaskanReset` holds, both allowances drop to zero; otherwise the shift's
            // driving and duty are subtracted.
            if (DutyBreakCalculator.isAlaskanReset(log.getSpecialEvents(), log.getNowMillis(), prevShift.getStartMillis())) {
                drive = 0;
                rest = 0;
            } else {
                drive -= prevShift.getDriveMillis();
                rest -= prevShift.getDutyMillis();
            }

            DutyBreakCalculator.applyResetLimits(log, builder, prevShift);
        }

        DutyStatus currentStatus = DutyLogHelper.getCurrentStatus(log);
        boolean isOnBreak = DutySegment.BREAK_MATCHER.matches(currentStatus);

        builder.mergeDriveWindow(new DutyWindow(drive, driveLimitFor(usesCanadianRule), DutyStatus.DRIVING.matches(currentStatus)));
        builder.mergeRestWindow(new DutyWindow(rest, DUTY_LIMIT, DutySegment.REST_MATCHER.matches(currentStatus)));
        builder.mergeBreakLimit(new DurationWindow(remainingBreak, EIGHT_HOURS, isOnBreak));

        // While the driver is on break, the expiry is set from the remaining rest.
        if (isOnBreak && remainingBreak > 0) {
            builder.setExpiryFromMillis(remainingBreak);
        }
    }
}
