/*
 * Static helpers shared by the validators: checks over a daily log's events, maximum-severity
 * lookups over results and error lists, matching of a daily-log truck against a trip record, and
 * the exemption test used by EventFieldValidator. The severity helpers return null when nothing
 * matches, and the has methods turn that null into false. The maximum is the constant declared
 * latest in Severity.
 */
package com.lorrorel.shared.validation;

import com.lorrorel.shared.dailylog.DailyLogUtils;
import com.lorrorel.shared.duty.DutyStatus;
import com.lorrorel.shared.model.CanonicalOdometerUnit;
import com.lorrorel.shared.validation.ValidationError.ErrorCode;
import com.lorrorel.shared.validation.ValidationError.Severity;
import com.lorrorel.shared.validation.model.DailyLog;
import com.lorrorel.shared.validation.model.DailyLogHeader;
import com.lorrorel.shared.validation.model.DailyLogTruck;
import com.lorrorel.shared.validation.model.Event;

import java.util.ArrayList;
import java.util.List;

import app.dailylog.StringUtils;
import app.duty.rules.DutyLogState;
import trip.TripRecord;

public class ValidationUtils {
    /**
     * Returns on the first DRIVING event; a log with no events returns false.
     */
    static boolean hasDriving(final DailyLog dailyLog) {
        for (final Event e: dailyLog.getEvents()) {
            if (e.getDutyStatus() == DutyStatus.DRIVING) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds a new list in the original order, leaving the input list unchanged.
     */
    public static List<ValidationError> filterOutCode(final List<ValidationError> list, final ErrorCode code) {
        final ArrayList<ValidationError> result = new ArrayList<>(list.size());
        for (final ValidationError validationError: list) {
            if (validationError.getErrorCode() != code) {
                result.add(validationError);
            }
        }
        return result;
    }

    /**
     * SINGLE_TRUCK_FIELD requires no trucks, no vehicle entries and at least one of truck number,
     * start odometer or end odometer set. With no trucks or entries and truck number "12" it
     * returns SINGLE_TRUCK_FIELD; when all are empty it returns MULTI_TRUCK.
     */
    public static DailyLogUtils.DailyLogType determineLogType(final DailyLogHeader dailyLogHeader) {
        if (dailyLogHeader.getTrucks().isEmpty() &&
                dailyLogHeader.getVehicleEntries().isEmpty() &&
                (!StringUtils.isNullOrEmpty(dailyLogHeader.getTruckNumber()) || dailyLogHeader.getStartOdometer() != null || dailyLogHeader.getEndOdometer() != null)) {
            return DailyLogUtils.DailyLogType.SINGLE_TRUCK_FIELD;
        }
        return DailyLogUtils.DailyLogType.MULTI_TRUCK;
    }

    /**
     * Null results, or no error with this code in any field, give null.
     */
    public static Severity maxSeverityForCode(final ValidationResults<?> vResults, final ErrorCode errorCode) {
        Severity sev = null;
        if (vResults == null) {
            return null;
        }

        for (final List<ValidationError> vErrors: vResults.getAllErrors().values()) {
            for (final ValidationError validationError: vErrors) {
                if (validationError.getErrorCode() == errorCode) {
                    if (sev == null || validationError.getSeverity().compareTo(sev) > 0) {
                        sev = validationError.getSeverity();
                    }
                }
            }
        }
        return sev;
    }

    /**
     * Like maxSeverityForCode, but an error counts when its code appears anywhere in codes.
     */
    public static Severity maxSeverityForCodes(final ValidationResults<?> vResults, final List<ErrorCode> codes) {
        Severity sev = null;
        if (vResults == null) {
            return null;
        }

        for (final List<ValidationError> vErrors: vResults.getAllErrors().values()) {
            for (final ValidationError validationError: vErrors) {
                if (codes.contains(validationError.getErrorCode())) {
                    if (sev == null || validationError.getSeverity().compareTo(sev) > 0) {
                        sev = validationError.getSeverity();
                    }
                }
            }
        }
        return sev;
    }

    public static Severity maxSeverityInList(final List<ValidationError> vErrors, final ErrorCode errorCode) {
        Severity sev = null;
        for (final ValidationError validationError: vErrors) {
            if (validationError.getErrorCode() == errorCode) {
                if (sev == null || validationError.getSeverity().compareTo(sev) > 0) {
                    sev = validationError.getSeverity();
                }
            }
        }
        return sev;
    }

    /**
     * Finds the maximum severity of all errors, excluding an array of error codes to ignore
     */
    public static Severity maxSeverityExcluding(final Validatable<?> hasValidationResults, final ErrorCode[] errorCodesToExclude) {
        // A null validatable or null results give null; an empty exclusion array gives the maximum
        // over all errors.
        Severity sev = null;
        if (hasValidationResults == null) {
            return null;
        }

        final ValidationResults<?> vResults = hasValidationResults.getValidationResults();
        if (vResults == null) {
            return null;
        }

        for (final List<ValidationError> vErrors : vResults.getAllErrors().values()) {
            for (final ValidationError validationError : vErrors) {
                boolean ignoreError = false;

                for (ErrorCode excludedErrorCode : errorCodesToExclude) {
                    if (excludedErrorCode == validationError.getErrorCode()) {
                        ignoreError = true;
                        break;
                    }
                }

                if (!ignoreError) {
                    if (sev == null || validationError.getSeverity().compareTo(sev) > 0) {
                        sev = validationError.getSeverity();
                    }
                }
            }
        }
        return sev;
    }

    /**
     * A log with no events counts as all off duty; OFF_DUTY_DRIVING counts as off duty as well.
     */
    static boolean allOffDuty(final DailyLog dailyLog) {
        for (final Event e: dailyLog.getEvents()) {
            if (e.getDutyStatus() != DutyStatus.OFF_DUTY && e.getDutyStatus() != DutyStatus.OFF_DUTY_DRIVING) {
            	return false;
            }
        }
        return true;
    }

    public static boolean odometerMatches(final Integer vsOdometer, final Long canOdometer, final CanonicalOdometerUnit unit) {
        // Two nulls match, and exactly one null does not.
        if (vsOdometer == null || canOdometer == null) {
            return vsOdometer == null && canOdometer == null;
        }

        // The converted reading is rounded with Math.round before comparing: 1234.4 matches 1234,
        // but 1234.5 becomes 1235.
        return Math.round(unit.convert(canOdometer)) == vsOdometer;
    }

    public static boolean truckMatches(final DailyLogTruck dailyLogTruck, final TripRecord tripRecord) {
        boolean matches = true;
        CanonicalOdometerUnit canOdometerUnit = tripRecord.getOdometerUnit();

        // Vehicle id, vehicle name (compared null-safely) and odometer unit number must all match
        // before any odometer is scored; a null unit on the truck fails.
        matches = matches && dailyLogTruck.getVehicleId() == tripRecord.getVehicleId();
        matches = matches && StringUtils.equalsNullSafe(dailyLogTruck.getVehicleName(), tripRecord.getVehicleName());
        matches = matches && dailyLogTruck.getOdometerUnit() != null && dailyLogTruck.getOdometerUnit().getNumber() == canOdometerUnit.toProtoUnit().getNumber();
        if (!matches) {
            return false;
        }

        // With start matching (2) and nothing else it scores 2 and matches; with only the engine
        // matching (1) it does not. Unavailable trip odometers with both truck readings null score
        // 1, so the engine must also match.
        int matchCount = 0;
        if (tripRecord.isOdometerUnavailable()) { // both odometers unavailable
            if (dailyLogTruck.getStartOdometer() == null && dailyLogTruck.getEndOdometer() == null) {
                matchCount++;
            }
        } else {
            if (odometerMatches(dailyLogTruck.getStartOdometer(), tripRecord.getStartOdometer(), tripRecord.getOdometerUnit())) {
                // vehicle odometer reading matches VS start odometer, counts twice
                matchCount += 2;
            }
            // The end reading is converted with the end odometer unit, while the start and engine
            // readings use the trip's main unit.
            if (odometerMatches(dailyLogTruck.getEndOdometer(), tripRecord.getEndOdometer(), tripRecord.getEndOdometerUnit())) {
                matchCount += 2;
            }
        }
        if (odometerMatches(dailyLogTruck.getEngineOdometer(), tripRecord.getCanOdometer(), canOdometerUnit)) {
            matchCount++;
        }
        // A start or end odometer match counts twice, an engine odometer match once;
        // the truck matches with a count of at least 2.
        matches = matches && matchCount >= 2;
        return matches;
    }

    /**
     * A null subject never exempts. Otherwise a legacy log is exempt when its daily log is marked
     * exempt, and a split log when its segment is marked exempt.
     */
    static boolean isExemptFromValidation(final ValidationSubject validationSubject, final int idx) {
        if (validationSubject == null) {
            return false;
        }
        DutyLogState dutyLogState = validationSubject.getEvent(idx);
        // An explicit override on a legacy log decides on its own.
        if (dutyLogState.isLegacyLog() && dutyLogState.getDailyLog().hasExemptionOverride()) {
            return dutyLogState.getDailyLog().getExemptionOverride();
        }
        return (dutyLogState.isLegacyLog()  && dutyLogState.getDailyLog().isExempt()) ||
                (dutyLogState.isSplitLog()  && dutyLogState.getSplitLogSegment().isExempt());
    }

    /**
     * True when the field holds at least one error with this code, whatever its severity.
     */
    public static <FIELD_ENUM extends Enum<FIELD_ENUM>> boolean hasErrorCode(final ValidationResults<FIELD_ENUM> validationResults, final FIELD_ENUM field, final ErrorCode code) {
        return maxSeverityForFieldCode(validationResults, field, code) != null;
    }

    public static boolean hasErrorCodeInList(final List<ValidationError> list, final ErrorCode errorCode) {
        return maxSeverityInList(list, errorCode) != null;
    }

    /**
     * True when at least one error has a code outside errorCodesToExclude; with an empty array,
     * any error at all counts.
     */
    public static boolean hasAnyErrorCode(final Validatable<?> validatable, final ErrorCode[] errorCodesToExclude) {
        return maxSeverityExcluding(validatable, errorCodesToExclude) != null;
    }

    public static <FIELD_ENUM extends Enum<FIELD_ENUM>> Severity maxSeverityForFieldCode(final ValidationResults<FIELD_ENUM> validationResults, final FIELD_ENUM field, final ErrorCode errorCode) {
        if (validationResults == null) {
            return null;
        }
        // getErrors never returns null, so maxSeverityInList always gets a list to scan.
        List<ValidationError> validationErrors = validationResults.getErrors(field);
        return maxSeverityInList(validationErrors, errorCode);
    }
}
