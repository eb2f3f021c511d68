/*
 * Checks a daily log's header and records the problems in the header's own validation results. For
 * headers that are not single-truck-field it also checks each truck through
 * DailyLogTruckValidator, which writes into that truck's results. validateHeader clears the
 * results first. For an exempt day it then runs only the distance and driver-name checks.
 * Otherwise it runs the full set: required names, non-ASCII text, odometer and distance
 * arithmetic, combined truck distance limits, carrier and home-terminal details, shipping
 * documents and trailer numbers. The DailyLog given to the constructor supplies duty, DVIR and
 * submission state, and the ELD flag read from the fleet settings stays fixed for the life of the
 * instance.
 */
package com.lorrorel.shared.validation;

import com.lorrorel.shared.dailylog.DailyLogUtils;
import com.lorrorel.shared.gaps.LogDayCalculationError;
import com.lorrorel.shared.validation.model.DailyLog;
import com.lorrorel.shared.validation.model.DailyLogHeader;
import com.lorrorel.shared.validation.model.DailyLogTruck;
import com.lorrorel.shared.validation.model.Dvir;
import com.lorrorel.shared.validation.model.DvirInspection;
import com.lorrorel.ttb.protocol.TTProtocol;
import com.lorrorel.ttb.protocol.FleetSettings;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import app.dailylog.DistanceFormatter;
import app.dailylog.StringUtils;
import gaps.DayLogGroup;
import gaps.IDailyLogLocation;

public class DailyLogHeaderValidator
{
    /**
     * May be null; each use below tests for that, and a null log leaves isUnsigned false, turns
     * off the non-ASCII checks and skips the driving, off-duty and trailer logic.
     */
    private final DailyLog log;
    private boolean eldCompliant;

    public DailyLogHeaderValidator(DailyLog log, FleetSettings fleetSettings)
    {
        this.log = log;
        // Null fleet settings count as not ELD compliant.
        this.eldCompliant = (fleetSettings != null && fleetSettings.getEldCompliant());
    }

    /*
     * Returns the DayLogGroup for the given truck number on the given log day, or null if there is none.
     * Found groups are cached in the given map by truck number.
     */
    private static DayLogGroup resolveTruckDay(ValidationSubject driver, String truckId, int logDay, Map<String, DayLogGroup> map)
    {
        if(truckId == null)
            return null;

        // Only groups that were found are cached, so a truck number with no group is looked up
        // again at the location each time it appears.
        DayLogGroup day = map.get(truckId);
        if(day == null)
        {
            // Without a location there is nothing to resolve, and null is returned.
            IDailyLogLocation loc = driver.getLocation();
            if(loc != null)
            {
                day = loc.getDayLogGroup(logDay, truckId);
                if(day != null)
                {
                    map.put(truckId, day);
                }
            }
        }
        return day;
    }

    private void validateDriverName(DailyLogHeader header, ValidationSubject context, ValidationResults<DailyLogHeader.Field> results)
    {
        // Both names are trimmed first, so surrounding spaces never cause a mismatch.
        String contractName = StringUtils.trimNullable(context.getLabel());
        String logName = StringUtils.trimNullable(header.getDriverName());
        // Warns only when both names are present and differ; a missing name on either side is left
        // to the required-name check in validateHeader.
        if(!StringUtils.isNullOrEmpty(logName) && !StringUtils.isNullOrEmpty(contractName) && !StringUtils.equalsNullSafe(logName, contractName))
        {
            results.addError(DailyLogHeader.Field.DRIVER_NAME, new ValidationError(ValidationError.ErrorCode.DAILY_LOG_HEADER_PERSON_MISMATCH,
                                                                                   new ValidationMessage(ValidationMessageId.DRIVER_NAME_MISMATCH, contractName),
                                                                                   ValidationError.Severity.WARNING,
                                                                                   ValidationError.Category.FORM_AND_MANNER));
        }
    }

    /**
     * Used for single-truck-field headers and needs both odometers. A reversed pair is flagged on
     * END_ODOMETER and the distance is then not compared. Example: start 1000, end 1250 and total
     * 240 give a TOTAL_DISTANCE error whose message carries 250. Unlike the per-truck check, no
     * offset is subtracted and no unit is shown.
     */
    private void validateSingleTruckOdometer(DailyLogHeader header, ValidationResults<DailyLogHeader.Field> results)
    {
        Integer startingOdometer = header.getStartOdometer();
        Integer endingOdometer = header.getEndOdometer();
        Integer totaldistance = header.getTotalDistance();
        if(startingOdometer != null && endingOdometer != null)
        {
            if(endingOdometer < startingOdometer)
            {
                results.addError(DailyLogHeader.Field.END_ODOMETER,
                                 new ValidationError(ValidationError.ErrorCode.DAILY_LOG_HEADER_END_ODOMETER_BEFORE_START_ODOMETER,
                                                     new ValidationMessage(ValidationMessageId.END_ODOMETER_BEFORE_START_ODOMETER),
                                                     ValidationError.Category.FORM_AND_MANNER));
            }
            else if(totaldistance != null)
            {
                Integer calc = endingOdometer - startingOdometer;
                if(endingOdometer - startingOdometer != totaldistance)
                {
                    results.addError(DailyLogHeader.Field.TOTAL_DISTANCE,
                                     new ValidationError(ValidationError.ErrorCode.DAILY_LOG_HEADER_TOTAL_DISTANCE_INCORRECT,
                                                         new ValidationMessage(ValidationMessageId.TOTAL_DISTANCE_INCORRECT, calc),
                                                         ValidationError.Category.FORM_AND_MANNER));
                }
            }
        }
    }

    /**
     * Validates every truck in the primary, additional and other lists, always with recordDetail
     * true. It then reports day-group problems and finally compares the header total with the
     * distance summed over all trucks. isFinalValidation is passed straight through, so the
     * per-truck required-field checks run only when it is false.
     */
    private void validateMultiTruckDistance(DailyLogHeader header, ValidationSubject driver, ValidationResults<DailyLogHeader.Field> results, boolean isUnsigned, boolean isFinalValidation, int logDay)
    {
        // Validate each truck, collecting the day group of every truck number.
        TimeAccumulator timer = driver.getValidationResults();
        // startTime is taken before the truck loop; once the trucks and day groups are handled,
        // the timer is given remainingAfter(startTime) through addSecondary, before the odometer
        // summary is computed.
        long startTime = timer.getLimit();
        // The map is keyed by truck number and sorted. A number that appears in several lists
        // therefore shares one day group, is reported once, and errors come out in truck-number
        // order.
        Map<String, DayLogGroup> dayMap = new TreeMap<String, DayLogGroup>();
        for(DailyLogTruck truck: header.getTrucks())
        {
            // The fleet's ELD flag is passed as the last argument to every truck check.
            DailyLogTruckValidator.validateTruck(header,
                                                 truck,
                                                 isUnsigned,
                                                 isFinalValidation,
                                                 true,
                                                 resolveTruckDay(driver, truck.getTruckNumber(), logDay, dayMap),
                                                 eldCompliant);
        }
        for(DailyLogTruck truck: header.getAdditionalTrucks())
        {
            DailyLogTruckValidator.validateTruck(header,
                                                 truck,
                                                 isUnsigned,
                                                 isFinalValidation,
                                                 true,
                                                 resolveTruckDay(driver, truck.getTruckNumber(), logDay, dayMap),
                                                 eldCompliant);
        }
        for(DailyLogTruck truck: header.getOtherTrucks())
        {
            DailyLogTruckValidator.validateTruck(header,
                                                 truck,
                                                 isUnsigned,
                                                 isFinalValidation,
                                                 true,
                                                 resolveTruckDay(driver, truck.getTruckNumber(), logDay, dayMap),
                                                 eldCompliant);
        }

        // Report calculation errors of the truck day groups
        for(Map.Entry<String, DayLogGroup> entry: dayMap.entrySet())
        {
            // Only TOO_MANY_TRUCK_LOGS produces an error; any other calculation error falls to the
            // default branch and adds nothing.
            LogDayCalculationError error = entry.getValue().getCalculationError();
            if(error == null)
            {
                continue;
            }
            switch(error)
            {
            case TOO_MANY_TRUCK_LOGS:
                // Reported as suspicious on the header's TOTAL_DISTANCE, with the truck number
                // from the map key in the message.
                results.addError(DailyLogHeader.Field.TOTAL_DISTANCE,
                                 new ValidationError(ValidationError.ErrorCode.DAILY_LOG_TOO_MANY_TRUCK_LOGS,
                                         new ValidationMessage(ValidationMessageId.TOO_MANY_TRUCKS, entry.getKey()),
                                         ValidationError.Severity.SUSPICIOUS,
                                         ValidationError.Category.SUSPICIOUS_LOGS));
                break;
            default:
                break;
            }
        }
        timer.addSecondary(timer.remainingAfter(startTime));

        // Calculate total distance for this dailylog
        DailyLogUtils.OdometerSummary odo = DailyLogUtils.calculateOdometerSummary(header.getOdometerUnit(),
                                                                                   header.getTrucks(),
                                                                                   header.getAdditionalTrucks(),
                                                                                   header.getOtherTrucks());
        // If there is no distance or some truck detail is missing, the sum is not compared at all.
        boolean isDetailMissing = !odo.hasDistance() || !odo.hasAllDetail();

        // The comparison covers only headers that use just the primary truck list, and it needs a
        // header total to compare against.
        if(header.getAdditionalTrucks().isEmpty() && header.getOtherTrucks().isEmpty() &&
           !isDetailMissing && header.getTotalDistance() != null)
        {
            // Fractions are dropped. A summed 412.7 becomes 412, so a header total of 412 passes.
            // A total of 413 yields an error whose message is "412", followed by a space and the
            // unit label when the summary has a unit.
            int calculatedTotalDistance = odo.hasDistance() ? (int) Math.floor(odo.getDistance()) : 0;
            Integer inputTotalDistance = header.getTotalDistance();
            if(odo.hasDistance() && inputTotalDistance != null && !inputTotalDistance.equals(calculatedTotalDistance))
            {
                StringBuilder distance = new StringBuilder();
                distance.append(calculatedTotalDistance);
                if(odo.hasUnit())
                {
                    distance.append(" ");
                    distance.append(DistanceFormatter.getUnitLabel(odo.getUnit()));
                }
                results.addError(DailyLogHeader.Field.TOTAL_DISTANCE,
                                 new ValidationError(ValidationError.ErrorCode.DAILY_LOG_HEADER_TOTAL_DISTANCE_INCORRECT,
                                                     new ValidationMessage(ValidationMessageId.TOTAL_DISTANCE_INCORRECT_AOBRD, distance.toString()),
                                                     ValidationError.Category.FORM_AND_MANNER));
            }
        }
    }

    /*
     * Perform dailylog header distance validation for trucks & driver name.
     */
    private void validateDistanceAndName(DailyLogHeader header, ValidationSubject context, ValidationResults<DailyLogHeader.Field> results, DailyLogUtils.DailyLogType type, boolean isUnsigned, int day)
    {
        // Single-truck-field headers check their own odometers. Every other type goes through the
        // per-truck path with isFinalValidation true, which skips the truck required-field checks.
        if(type == DailyLogUtils.DailyLogType.SINGLE_TRUCK_FIELD)
        {
            validateSingleTruckOdometer(header, results);
        }
        else
        {
            validateMultiTruckDistance(header, context, results, isUnsigned, true, day);
        }
        validateDriverName(header, context, results);
    }

    /**
     * Results are cleared first, so validating the same header again does not pile up errors from
     * earlier runs. day is used both for the exemption test and for looking up each truck's day
     * group.
     */
    public void validateHeader(DailyLogHeader header, ValidationSubject context, int day)
    {
        ValidationResults results = header.getValidationResults();
        results.clear();

        boolean isUnsigned;
        DailyLogUtils.DailyLogType type = ValidationUtils.determineLogType(header);
        if(log != null)
        {
            // A log whose day equals the subject's count is treated as unsigned. This lowers
            // missing end-odometer and total-distance findings, on the header and on each truck,
            // from ERROR to WARNING.
            isUnsigned = (log.getLogDay() == context.getCount());
        }
        else
        {
            isUnsigned = false;
        }

        // Exempt days get only the distance and name checks and then return, so none of the
        // required-field, non-ASCII, carrier, shipment or trailer checks run.
        if(ValidationUtils.isExemptFromValidation(context, day))
        {
            validateDistanceAndName(header, context, results, type, isUnsigned, day);
            return;
        }

        // A missing name is an error here, while a mismatch with the subject's label is only a
        // warning.
        RequiredFieldValidator.requireNotEmptyAsError(DailyLogHeader.Field.DRIVER_NAME, header.getDriverName(), results,
                                                      new ValidationMessage(ValidationMessageId.DRIVER_NAME_REQUIRED));
        validateDriverName(header, context, results);

        if(isSignatureRequired())
        {
            NonAsciiTextValidator.checkNonAsciiText(DailyLogHeader.Field.DRIVER_NAME, header.getDriverName(), results);
            NonAsciiTextValidator.checkNonAsciiText(DailyLogHeader.Field.CARRIER_NAME, header.getCarrierName(), results);
        }

        if(type == DailyLogUtils.DailyLogType.SINGLE_TRUCK_FIELD)
        {
            validateSingleTruckOdometer(header, results);
        }
        else
        {
            // isFinalValidation is false here, so each active truck also gets its required
            // distance and odometer checks.
            validateMultiTruckDistance(header, context, results, isUnsigned, false, day);
        }

        // The combined distance limit applies only to multi-truck headers with more than one truck
        // across all three lists. Two primary trucks qualify; one primary truck alone does not.
        if(type == DailyLogUtils.DailyLogType.MULTI_TRUCK && (header.getTrucks().size() + header.getAdditionalTrucks().size() + header.getOtherTrucks().size()) > 1)
        {
            TTProtocol.OdometerUnit odoUnit = header.getOdometerUnit();
            Integer totalDistance = header.getTotalDistance();

            // When both extra lists are filled, the header's own total and unit are replaced by
            // the distance and unit summed over every truck.
            if(!header.getAdditionalTrucks().isEmpty() && !header.getOtherTrucks().isEmpty())
            {
                DailyLogUtils.OdometerSummary odometerSummary = DailyLogUtils.calculateOdometerSummary(header.getOdometerUnit(),
                                                                                                       header.getTrucks(),
                                                                                                       header.getAdditionalTrucks(),
                                                                                                       header.getOtherTrucks());
                odoUnit = odometerSummary.getUnit();
                totalDistance = odometerSummary.getDistance();
            }

            MaxDistanceValidator.checkAllTrucksTotalDistance(DailyLogHeader.Field.TOTAL_DISTANCE, totalDistance, odoUnit, results);
        }

        // Skip the following checks for an all-offduty dailylog
        if(log == null || !ValidationUtils.allOffDuty(log))
        {
            // The truck and total-distance requirements apply only when the log shows driving, so
            // a null log never triggers them.
            if(log != null && ValidationUtils.hasDriving(log))
            {
                // No truck at all means an empty truck-number string for single-truck-field
                // headers, and all three lists empty for every other type.
                if((type == DailyLogUtils.DailyLogType.SINGLE_TRUCK_FIELD && StringUtils.isNullOrEmpty(header.getTruckNumbers()))
                  || (type != DailyLogUtils.DailyLogType.SINGLE_TRUCK_FIELD && header.getTrucks().isEmpty() && header.getAdditionalTrucks().isEmpty() && header.getOtherTrucks().isEmpty()))
                {
                    results.addError(DailyLogHeader.Field.TRUCKS, new ValidationError(ValidationError.ErrorCode.DAILY_LOG_DRIVING_WITH_NO_TRUCKS,
                                                                                      new ValidationMessage(ValidationMessageId.TRUCK_NUMBERS_REQUIRED),
                                                                                      ValidationError.Category.FORM_AND_MANNER));
                }
                else if(type == DailyLogUtils.DailyLogType.SINGLE_TRUCK_FIELD || (header.getTrucks().size() > 1 && header.getAdditionalTrucks().isEmpty() && header.getOtherTrucks().isEmpty()))
                {
                    // A header total is demanded for single-truck-field headers and for headers
                    // that list several primary trucks and nothing else. Other multi-truck layouts
                    // are not asked for a header total here.
                    RequiredFieldValidator.requireNotNullWithSeverity(DailyLogHeader.Field.TOTAL_DISTANCE, header.getTotalDistance(), results,
                                                          new ValidationMessage(ValidationMessageId.TOTAL_DISTANCE_REQUIRED),
                                                          isUnsigned ? ValidationError.Severity.WARNING : ValidationError.Severity.ERROR);
                }
            }

            RequiredFieldValidator.requireNotEmptyAsError(DailyLogHeader.Field.CARRIER_NAME, header.getCarrierName(), results,
                    new ValidationMessage(ValidationMessageId.CARRIER_NAME_REQUIRED));

            // Full detail demands a carrier address. Otherwise, when odometers are required,
            // either a carrier address or a home terminal is enough, and the error is placed on
            // HOME_TERMINAL.
            if(header.isFullDetailRequired())
            {
                RequiredFieldValidator.requireNotEmptyAsError(DailyLogHeader.Field.CARRIER_ADDRESS, header.getCarrierAddress(), results,
                                                              new ValidationMessage(ValidationMessageId.CARRIER_ADDRESS_REQUIRED));
            }
            else if(header.isOdometerRequired() && StringUtils.isNullOrEmpty(header.getCarrierAddress()) && StringUtils.isNullOrEmpty(header.getHomeTerminal()))
            {
                results.addError(DailyLogHeader.Field.HOME_TERMINAL,
                                 new ValidationError(ValidationError.ErrorCode.IS_EMPTY,
                                                     new ValidationMessage(ValidationMessageId.HOME_TERMINAL_REQUIRED),
                                                     ValidationError.Category.FORM_AND_MANNER));
            }

            // Header odometers are required only on single-truck-field headers; the end odometer's
            // severity follows isUnsigned, while the start odometer's does not.
            if(type == DailyLogUtils.DailyLogType.SINGLE_TRUCK_FIELD && header.isOdometerRequired())
            {
                RequiredFieldValidator.requireNotNull(DailyLogHeader.Field.START_ODOMETER, header.getStartOdometer(), results,
                                                      new ValidationMessage(ValidationMessageId.START_ODOMETER_REQUIRED));
                RequiredFieldValidator.requireNotNullWithSeverity(DailyLogHeader.Field.END_ODOMETER, header.getEndOdometer(), results,
                        new ValidationMessage(ValidationMessageId.END_ODOMETER_REQUIRED),
                        isUnsigned ? ValidationError.Severity.WARNING : ValidationError.Severity.ERROR);
            }

            if(header.isFullDetailRequired())
            {
                // A new list, so appending the primary document leaves the header's own list
                // unchanged.
                List<String> shipmentDocs = new ArrayList<String>(header.getShippingDocuments());
                shipmentDocs.add(header.getPrimaryShippingDocument());
                RequiredFieldValidator.requireNotEmptyListAsError(DailyLogHeader.Field.SHIPMENTS, shipmentDocs, results,
                                                                  new ValidationMessage(ValidationMessageId.SHIPPING_DOCUMENTS_REQUIRED));
            }
        }

        // Trailer numbers are demanded only through the log's DVIRs, so a null log never requires
        // them.
        if(log != null)
        {
            // An inspection of type 2 requires trailer numbers on the header
            boolean trailerRequired = false;
            for (Dvir dvir : log.getDvirs())
            {
                for (DvirInspection dvirInspection : dvir.getInspections())
                {
                    if (dvirInspection.getInspectionType() == 2)
                    {
                        trailerRequired = true;
                        // The break leaves only the inner loop; the outer loop keeps going, but
                        // the flag stays true.
                        break;
                    }
                }
            }

            if (trailerRequired)
            {
                // A copy again, so the header's trailer list is not changed by appending the
                // primary trailer.
                List<String> trailers = new ArrayList<String>(header.getTrailers());
                trailers.add(header.getPrimaryTrailer());
                RequiredFieldValidator.requireNotEmptyListAsError(DailyLogHeader.Field.TRAILERS, trailers, results,
                        new ValidationMessage(ValidationMessageId.TRAILER_NUMBERS_REQUIRED));
            }
        }

        // For the non-ASCII check, the shipping documents include the primary document, but only
        // the additional trailers are checked; the primary trailer is not appended.
        if(isSignatureRequired())
        {
            List<String> shipDocs = new ArrayList<String>(header.getShippingDocuments());
            shipDocs.add(header.getPrimaryShippingDocument());
            NonAsciiTextValidator.checkNonAsciiTexts(DailyLogHeader.Field.SHIPMENTS, shipDocs, results);

            List<String> trailers = new ArrayList<String>(header.getTrailers());
            NonAsciiTextValidator.checkNonAsciiTexts(DailyLogHeader.Field.TRAILERS, trailers, results);
        }
    }

    /**
     * True only for ELD-compliant fleets whose log is not yet submitted. A null log counts as
     * signed.
     */
    private boolean isSignatureRequired()
    {
        return eldCompliant && this.log != null && !this.log.isSubmitted();
    }
}
