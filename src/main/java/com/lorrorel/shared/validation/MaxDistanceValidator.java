/*
 * Adds distance errors to a ValidationResults accumulator when a daily odometer span or a reported
 * total is implausibly large. In both checks the limit is 2000 when the unit is MILES and 3200 for
 * any other unit, including null. The two message builders format the offending number with the
 * unit suffix from DistanceFormatter. Nothing is added when an input is null or a check passes, so
 * callers may run every check unconditionally.
 */
package com.lorrorel.shared.validation;

import com.lorrorel.shared.validation.ValidationError.Category;
import com.lorrorel.shared.validation.ValidationError.ErrorCode;
import com.lorrorel.shared.validation.ValidationError.Severity;
import com.lorrorel.ttb.protocol.TTProtocol;
import com.lorrorel.ttb.protocol.TTProtocol.OdometerUnit;

import app.dailylog.DistanceFormatter;

public abstract class MaxDistanceValidator
{
    private enum TotalDistanceType
    {
        SINGLE_TRUCK,
        ALL_TRUCKS
    }

    /**
     * Produces the distance followed by a space and the unit suffix, or the bare number when
     * DistanceFormatter returns no suffix.
     */
    private static ValidationMessage odometerDistanceMessage(int distance, TTProtocol.OdometerUnit odometerUnit)
    {
        StringBuilder odometerDistanceString = new StringBuilder();
        odometerDistanceString.append(distance);
        String unitSuffix = DistanceFormatter.getUnitSuffix(odometerUnit);
        if (unitSuffix != null)
        {
            odometerDistanceString.append(" ").append(unitSuffix);
        }
        return new ValidationMessage(ValidationMessageId.ODOMETER_DISTANCE_TOO_BIG, odometerDistanceString.toString());
    }

    /**
     * Same formatting as odometerDistanceMessage; SINGLE_TRUCK selects
     * TOTAL_DISTNACE_TOO_BIG_SINGLE, and ALL_TRUCKS reuses the ODOMETER_DISTANCE_TOO_BIG message
     * id.
     */
    private static ValidationMessage totalDistanceMessage(TotalDistanceType distanceType, int distance, TTProtocol.OdometerUnit odometerUnit)
    {
        StringBuilder totalDistanceString = new StringBuilder();
        totalDistanceString.append(distance);
        String unitSuffix = DistanceFormatter.getUnitSuffix(odometerUnit);
        if (unitSuffix != null)
        {
            totalDistanceString.append(" ").append(unitSuffix);
        }
        return new ValidationMessage(
                distanceType == TotalDistanceType.SINGLE_TRUCK ? ValidationMessageId.TOTAL_DISTNACE_TOO_BIG_SINGLE : ValidationMessageId.ODOMETER_DISTANCE_TOO_BIG,
                totalDistanceString.toString());
    }

    /**
     * Checks the distance driven between two odometer readings; both must be present and the end
     * must exceed the start, so equal or decreasing readings add nothing here.
     */
    public static <FIELD_ENUM extends Enum<FIELD_ENUM>> void checkDailyOdometerDistance(
            FIELD_ENUM field,
            Integer odometerStart,
            Integer odometerEnd,
            TTProtocol.OdometerUnit odometerUnit,
            ValidationResults<FIELD_ENUM> acc)
    {
        if (odometerStart != null && odometerEnd != null)
        {
            if (odometerEnd > odometerStart)
            {
                int distance = odometerEnd - odometerStart;
                // Example: start 100000 and end 102500 give 2500, an error for MILES (over 2000)
                // but not for another unit (not over 3200).
                if ((odometerUnit == TTProtocol.OdometerUnit.MILES && distance > 2000) || distance > 3200)
                {
                    acc.addError(
                            field,
                            new ValidationError(
                                    ErrorCode.DAILY_LOG_ODOMETER_DISTANCE_TOO_LARGE,
                                    odometerDistanceMessage(distance, odometerUnit),
                                    Severity.ERROR,
                                    Category.FORM_AND_MANNER));
                }
            }
        }
    }

    /**
     * The parameter named TotalDistanceType only chooses the message id; the limits are the same
     * for both totals, and a null total adds nothing.
     */
    private static <FIELD_ENUM extends Enum<FIELD_ENUM>> void checkTotalDistance(
            FIELD_ENUM field,
            TotalDistanceType TotalDistanceType,
            Integer totalDistance,
            TTProtocol.OdometerUnit odometerUnit,
            ValidationResults<FIELD_ENUM> acc)
    {
        if (totalDistance != null)
        {
            if ((odometerUnit == TTProtocol.OdometerUnit.MILES && totalDistance > 2000) || totalDistance > 3200)
            {
                acc.addError(
                        field,
                        new ValidationError(
                                ErrorCode.DAILY_LOG_TOTAL_DISTANCE_TOO_LARGE,
                                totalDistanceMessage(TotalDistanceType, totalDistance, odometerUnit),
                                Severity.ERROR,
                                Category.FORM_AND_MANNER));
            }
        }
    }

    /**
     * Delegates with ALL_TRUCKS, so the message uses the ODOMETER_DISTANCE_TOO_BIG id.
     */
    public static <FIELD_ENUM extends Enum<FIELD_ENUM>> void checkAllTrucksTotalDistance(
            FIELD_ENUM field,
            Integer totalDistance,
            TTProtocol.OdometerUnit odometerUnit,
            ValidationResults<FIELD_ENUM> acc)
    {
        checkTotalDistance(field, TotalDistanceType.ALL_TRUCKS, totalDistance, odometerUnit, acc);
    }

    public static <FIELD_ENUM extends Enum<FIELD_ENUM>> void checkSingleTruckTotalDistance(
            FIELD_ENUM field,
            Integer totalDistance,
            TTProtocol.OdometerUnit odometerUnit,
            ValidationResults<FIELD_ENUM> acc)
    {
        checkTotalDistance(field, TotalDistanceType.SINGLE_TRUCK, totalDistance, odometerUnit, acc);
    }
}
