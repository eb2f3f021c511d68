/*
 * Checks one truck entry of a daily log header and writes the findings into that truck's own
 * validation results. validateTruck clears the results and stops for an inactive truck. Otherwise
 * it may demand distance and odometer values, then runs the odometer arithmetic and distance
 * limits, and finally compares the truck's odometers with the mileage gaps of its day group. Gap
 * errors are built by createOdometerGapError, which attaches a link to another log when the gap
 * crosses log days or logs. All methods are static and keep no state between calls.
 */
package com.lorrorel.shared.validation;

import com.lorrorel.shared.validation.model.DailyLogHeader;
import com.lorrorel.shared.validation.model.DailyLogTruck;
import com.lorrorel.ttb.protocol.TTProtocol;

import app.dailylog.DistanceFormatter;
import gaps.DayLogGroup;
import gaps.UnitValue;
import trips.TripPair;
import trip.TripRecord;

public class DailyLogTruckValidator
{
    /**
     * Builds a suspicious mileage-gap error for either side of a gap. With atStart true, the
     * record before the gap is the one shown and linked; with atStart false, the record after it.
     * A link is added only when that record lies on a different log day than logDay, or when the
     * two records carry different log ids. The message shows the gap distance in the truck's unit.
     */
    private static ValidationError createOdometerGapError(int logDay, TripPair pair, TTProtocol.OdometerUnit unit, boolean atStart)
    {
        TripRecord startRecord = atStart ? pair.getBefore() : pair.getAfter();
        ValidationErrorRelatedLogLink relatedLogLink = null;
        if((startRecord.getLogDay() != logDay) ||
           !(pair.getBefore().getLogId() == pair.getAfter().getLogId()))
        {
            ValidationErrorRelatedLogLink.Type linkType = ValidationErrorRelatedLogLink.Type.ODOMETER_READING;
            relatedLogLink = new ValidationErrorRelatedLogLink(linkType, startRecord.getLogDay(), atStart, startRecord.getLogId());
        }

        UnitValue value = new UnitValue(pair.getGapDistance(unit), unit.getNumber());
        return new ValidationError(ValidationError.ErrorCode.DAILY_LOG_TRUCK_GAP,
                new ValidationMessage((atStart ? ValidationMessageId.DAILY_LOG_TRUCK_GAP_BEFORE : ValidationMessageId.DAILY_LOG_TRUCK_GAP_AFTER), value.getDisplayValue()),
                ValidationError.Severity.SUSPICIOUS,
                ValidationError.Category.MILEAGE_GAP,
                relatedLogLink);
    }

    public static void validateTruck(DailyLogHeader header, DailyLogTruck truck, boolean isUnsigned, boolean isFinalValidation, boolean recordDetail, DayLogGroup day, boolean signatureRequired)
    {
        // Cleared before the active test, so an inactive truck ends up with no errors at all.
        ValidationResults result = truck.getValidationResults();
        result.clear();
        if(!truck.isActive())
        {
            return;
        }

        // These required-field checks run only when the caller is not doing final validation.
        // Missing distance and end odometer drop to WARNING while the log is unsigned; the start
        // odometer goes through requireNotNull with no severity choice.
        if(!isFinalValidation)
        {
            RequiredFieldValidator.requireNotNullWithSeverity(DailyLogTruck.Field.TOTAL_DISTANCE, truck.getTotalDistance(), result,
                    new ValidationMessage(ValidationMessageId.TRUCK_DISTANCE_REQUIRED),
                    isUnsigned ? ValidationError.Severity.WARNING : ValidationError.Severity.ERROR);
            if(header.isOdometerRequired())
            {
                RequiredFieldValidator.requireNotNull(DailyLogTruck.Field.START_ODOMETER, truck.getStartOdometer(), result,
                                                      new ValidationMessage(ValidationMessageId.TRUCK_START_ODOMETER_REQUIRED));
                RequiredFieldValidator.requireNotNullWithSeverity(DailyLogTruck.Field.END_ODOMETER, truck.getEndOdometer(), result,
                        new ValidationMessage(ValidationMessageId.TRUCK_END_ODOMETER_REQUIRED),
                        isUnsigned ? ValidationError.Severity.WARNING : ValidationError.Severity.ERROR);
            }
        }

        validateTruckOdometer(truck, result, recordDetail);
        validateTruckGaps(truck, result, day);
    }

    /**
     * Every gap in the day group is checked on both sides. A truck can therefore collect both a
     * start error and an end error, and one of each for every gap it matches.
     */
    private static void validateTruckGaps(DailyLogTruck truck, ValidationResults<DailyLogTruck.Field> result, DayLogGroup day)
    {
        // Nothing to check without a day group for the truck
        if(day == null)
        {
            // Returning here also skips the check for distance without odometer readings below.
            return;
        }

        for(TripPair pair: day.getGaps())
        {
            // The truck's start reading is compared with the after-record's start reading in that
            // record's unit, and the record must also belong to this truck.
            if(ValidationUtils.odometerMatches(truck.getStartOdometer(), pair.getAfter().getStartOdometer(), pair.getAfter().getStartOdometerUnit()) &&
               ValidationUtils.truckMatches(truck, pair.getAfter()))
            {
                result.addError(DailyLogTruck.Field.START_ODOMETER, createOdometerGapError(truck.getLogDay(),
                                                                                           pair,
                                                                                           truck.getOdometerUnit(),
                                                                                           true));
            }

            // The same test on the other side: the truck's end reading against the before-record's
            // end reading, for the same truck.
            if(ValidationUtils.odometerMatches(truck.getEndOdometer(), pair.getBefore().getEndOdometer(), pair.getBefore().getEndOdometerUnit()) &&
               ValidationUtils.truckMatches(truck, pair.getBefore()))
            {
                result.addError(DailyLogTruck.Field.END_ODOMETER, createOdometerGapError(truck.getLogDay(),
                                                                                         pair,
                                                                                         truck.getOdometerUnit(),
                                                                                         false));
            }
        }

        // Flag trucks with a total distance > 0 but neither start nor end odometer
        if(truck.getStartOdometer() == null && truck.getEndOdometer() == null && truck.getTotalDistance() != null && truck.getTotalDistance() > 0)
        {
            // Only one error is added, however many records match, because of the break; if no
            // record matches, the truck is not flagged.
            for(TripRecord record : day.getRecords())
            {
                if(ValidationUtils.truckMatches(truck, record))
                {
                    result.addError(DailyLogTruck.Field.START_ODOMETER,
                                    new ValidationError(ValidationError.ErrorCode.DAILY_LOG_TRUCK_AOBRD_WITHOUT_ODOMETER_READING,
                            new ValidationMessage(ValidationMessageId.AOBRD_WITHOUT_ODOMETER_READING), ValidationError.Severity.SUSPICIOUS,
                            ValidationError.Category.MILEAGE_GAP));
                    break;
                }
            }
        }
    }

    /**
     * Example: start 1000, end 1250 and offset 20 give 230, so a total of 240 yields an error
     * reading "230" plus a space and the unit label when a unit is set. A reversed pair is flagged
     * on END_ODOMETER and skips the comparison, and recordDetail false skips it too.
     */
    private static void validateTruckOdometer(DailyLogTruck truck, ValidationResults<DailyLogTruck.Field> results, boolean recordDetail)
    {
        Integer startingOdometer = truck.getStartOdometer();
        Integer endingOdometer = truck.getEndOdometer();
        Integer totalDistance = truck.getTotalDistance();
        TTProtocol.OdometerUnit odometerUnit = truck.getOdometerUnit();

        if(startingOdometer != null && endingOdometer != null)
        {
            if(endingOdometer < startingOdometer)
            {
                results.addError(DailyLogTruck.Field.END_ODOMETER,
                                 new ValidationError(ValidationError.ErrorCode.DAILY_LOG_TRUCK_END_ODOMETER_BEFORE_START_ODOMETER,
                                         new ValidationMessage(ValidationMessageId.DAILY_LOG_TRUCK_END_ODOMETER_BEFORE_START_ODOMETER),
                                                     ValidationError.Category.FORM_AND_MANNER));
            }
            else if(totalDistance != null && recordDetail)
            {
                int offset = truck.getDistanceOffset() == null? 0 : truck.getDistanceOffset();
                // Clamped at zero: start 1000, end 1010 and offset 30 give 0 rather than -20.
                int calculatedDistance = Math.max(0, (endingOdometer - startingOdometer) - offset);
                if(calculatedDistance != totalDistance)
                {
                    StringBuilder displayDistance = new StringBuilder();
                    displayDistance.append(calculatedDistance);
                    if(odometerUnit != null)
                    {
                        displayDistance.append(" ");
                        displayDistance.append(DistanceFormatter.getUnitLabel(odometerUnit));
                    }
                    results.addError(DailyLogTruck.Field.TOTAL_DISTANCE,
                                     new ValidationError(ValidationError.ErrorCode.DAILY_LOG_TRUCK_TOTAL_DISTANCE_INCORRECT,
                                                         new ValidationMessage(ValidationMessageId.DAILY_LOG_TRUCK_TOTAL_DISTANCE_INCORRECT, displayDistance.toString()),
                                                         ValidationError.Category.FORM_AND_MANNER));
                }
            }
        }
        // Both limit checks run whether or not the odometers are present or in order; handling of
        // null values is left to MaxDistanceValidator.
        MaxDistanceValidator.checkDailyOdometerDistance(DailyLogTruck.Field.END_ODOMETER, startingOdometer, endingOdometer, odometerUnit, results);
        MaxDistanceValidator.checkSingleTruckTotalDistance(DailyLogTruck.Field.TOTAL_DISTANCE, totalDistance, odometerUnit, results);
    }
}
