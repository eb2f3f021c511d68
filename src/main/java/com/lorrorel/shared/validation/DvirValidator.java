/*
 * Checks one DVIR. It clears the DVIR's results and requires the carrier and inspector names. It
 * then validates each inspection in turn, and reports an unsigned DVIR unless the DVIR's log day
 * equals the subject's count.
 */
package com.lorrorel.shared.validation;

import com.lorrorel.shared.validation.model.Dvir;
import com.lorrorel.shared.validation.model.DvirInspection;

public abstract class DvirValidator
{
    public static void validateDvir(Dvir dvir, ValidationSubject context, int day)
    {
        ValidationResults results = dvir.getValidationResults();
        results.clear();

        int count = context.getCount();

        RequiredFieldValidator.requireNotEmptyAsError(Dvir.Field.CARRIER_NAME, dvir.getCarrierName(), results,
                                                      new ValidationMessage(ValidationMessageId.DVIR_CARRIER_NAME_REQUIRED));
        RequiredFieldValidator.requireNotEmptyAsError(Dvir.Field.INSPECTOR_NAME, dvir.getInspectorName(), results,
                                                      new ValidationMessage(ValidationMessageId.DVIR_INSPECTOR_NAME_REQUIRED));

        for(DvirInspection inspection : dvir.getInspections())
        {
            // Inspections get the caller's day for their detail rules, while the signature test
            // below uses the DVIR's own log day.
            DvirInspectionValidator.validateInspection(inspection, context, day);
        }

        // A DVIR whose day matches the count may be unsigned without an error.
        if(dvir.getLogDay() != count && !dvir.isSigned())
        {
            results.addError(Dvir.Field.NONE,
                             new ValidationError(ValidationError.ErrorCode.DVIR_NOT_SIGNED,
                                                 new ValidationMessage(ValidationMessageId.DVIR_NOT_SIGNED),
                                                 ValidationError.Category.MISSING_SIGNATURE));
        }
    }
}
