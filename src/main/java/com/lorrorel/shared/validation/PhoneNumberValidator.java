/*
 * Checks a phone number string and returns its errors, with an empty list meaning valid. Each call
 * returns at most one error. Null or empty input gives IS_EMPTY; otherwise the number is reduced
 * to digits and judged by its digit count and its first digit.
 */
package com.lorrorel.shared.validation;

import java.util.ArrayList;
import java.util.List;

import app.dailylog.StringUtils;

public class PhoneNumberValidator {

    /**
     * The regex deletes every character that is not a digit or x, and, case-insensitively, an x
     * together with everything after it. For example, "(555) 123-4567 X89" becomes "5551234567",
     * which is 10 digits.
     */
    public static List<ValidationError> validatePhoneNumber(final String phoneNumber) {
        final List<ValidationError> errors = new ArrayList<ValidationError>();

        // make sure string has length > 0
        if (StringUtils.isNullOrEmpty(phoneNumber)) {
            // Returns at once, so empty input yields exactly one IS_EMPTY error and no digit
            // checks.
            final ValidationMessage message = new ValidationMessage(ValidationMessageId.PHONE_NUMBER_EMPTY);
            final ValidationError error = new ValidationError(
                    ValidationError.ErrorCode.IS_EMPTY,
                    message,
                    ValidationError.Severity.ERROR,
                    ValidationError.Category.FORM_AND_MANNER
            );
            errors.add(error);
            return errors;
        }

        // Remove non-numeric characters and any extension

        String processedNum = phoneNumber.replaceAll("(?i)[^0-9x]|(x(.*))", "");

        // Handle country cases
        // If 11 digits, make sure code is 1
        if (processedNum.length() == 11) {
            // Eleven digits are valid only with a leading 1: "15551234567" passes, while
            // "25551234567" gets the country error.
            if (processedNum.charAt(0) != '1') {
                final ValidationMessage message = new ValidationMessage(ValidationMessageId.PHONE_NUMBER_COUNTRY);
                final ValidationError error = new ValidationError(
                        ValidationError.ErrorCode.INVALID_PHONE_NUMBER,
                        message,
                        ValidationError.Severity.ERROR,
                        ValidationError.Category.FORM_AND_MANNER
                );
                errors.add(error);
            }
        }
        // If 10 digits, the number must not start with 1
        else if (processedNum.length() == 10) {
            // Ten digits must not start with 1: "5551234567" passes, while "1555123456" gets this
            // error.
            if (processedNum.charAt(0) == '1') {
                final ValidationMessage message = new ValidationMessage(ValidationMessageId.PHONE_NUMBER_DIGITS_COUNTRY);
                final ValidationError error = new ValidationError(
                        ValidationError.ErrorCode.INVALID_PHONE_NUMBER,
                        message,
                        ValidationError.Severity.ERROR,
                        ValidationError.Category.FORM_AND_MANNER
                );
                errors.add(error);
            }
        }
        // Finally, if not 11 or 10 digits then invalid number
        else {
            // Any other count, including 0 when the input held no digits before an x: "abc" or
            // "x123" both reduce to "" and land here.
            final ValidationMessage message = new ValidationMessage(ValidationMessageId.PHONE_NUMBER_DIGITS);
            final ValidationError error = new ValidationError(
                    ValidationError.ErrorCode.INVALID_PHONE_NUMBER,
                    message,
                    ValidationError.Severity.ERROR,
                    ValidationError.Category.FORM_AND_MANNER
            );
            errors.add(error);
        }

        return errors;
    }
}
