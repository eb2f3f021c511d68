/*
 * Checks one DVIR inspection, clearing its validation results and then adding errors. A missing
 * vehicle number is always an error. A missing location, and for type-1 inspections a missing
 * odometer, is an error when the subject's event for the day requires detail. Defects without
 * remarks are an error too. The class is abstract and holds only a static method, so it is called
 * without an instance.
 */
package com.lorrorel.shared.validation;

import com.lorrorel.shared.validation.model.DvirInspection;

import app.dailylog.StringUtils;

public abstract class DvirInspectionValidator
{
    public static void validateInspection(DvirInspection inspection, ValidationSubject context, int day)
    {
        ValidationResults results = inspection.getValidationResults();
        results.clear();

        RequiredFieldValidator.requireNotEmptyAsError(DvirInspection.Field.VEHICLE_NUMBER, inspection.getVehicleNumber(), results,
                                                      new ValidationMessage(ValidationMessageId.DVIR_VEHICLE_NUMBER_REQUIRED));
        // The detail rules depend on the subject's event for the given day, not on the inspection
        // itself.
        if(context.getEvent(day).isDetailRequired())
        {
            RequiredFieldValidator.requireNotEmptyAsError(DvirInspection.Field.LOCATION_NAME, inspection.getLocationName(), results,
                                                          new ValidationMessage(ValidationMessageId.DVIR_LOCATION_NAME_REQUIRED));
            // Only inspections of type 1 require an odometer
            if(inspection.getInspectionType() == 1)
            {
                RequiredFieldValidator.requireNotNull(DvirInspection.Field.ODOMETER, inspection.getOdometer(),
                                                      results,
                                                      new ValidationMessage(ValidationMessageId.DVIR_ODOMETER_REQUIRED));
            }
        }

        // Remarks are demanded only when defects exist; a remark without defects is accepted.
        if(inspection.hasDefects() && StringUtils.isNullOrEmpty(inspection.getRemarks()))
        {
            results.addError(DvirInspection.Field.REMARKS,
                             new ValidationError(ValidationError.ErrorCode.DVIR_INSPECTION_NO_REMARKS_FOR_DEFECT,
                                                 new ValidationMessage(ValidationMessageId.DVIR_REMARK_REQUIRED),
                                                 ValidationError.Category.FORM_AND_MANNER));
        }
    }
}
