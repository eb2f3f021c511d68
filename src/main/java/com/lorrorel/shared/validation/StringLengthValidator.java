/*
 * Adds at most one FORM_AND_MANNER error of severity ERROR to a field's results: empty, too short
 * or too long, with each case carrying its own message and error code. Both bounds are inclusive.
 */
package com.lorrorel.shared.validation;

import com.lorrorel.shared.validation.ValidationError.Severity;

import app.dailylog.StringUtils;

public abstract class StringLengthValidator {

    public static <FIELD_ENUM extends Enum<FIELD_ENUM>> void validateStringLength(
            final FIELD_ENUM field,
            final String string,
            final int minLength,
            final int maxLength,
            final ValidationResults<FIELD_ENUM> results,
            final ValidationMessage emptyMessage,
            final ValidationMessage minLengthMessage,
            final ValidationMessage maxLengthMessage
    ) {
        // Null and "" take the empty branch before any length test, so minLengthMessage is never
        // used for them, even when minLength is 0.
        if (StringUtils.isNullOrEmpty(string)) {
            results.addError(field, new ValidationError(
                    ValidationError.ErrorCode.IS_EMPTY,
                    emptyMessage,
                    Severity.ERROR,
                    ValidationError.Category.FORM_AND_MANNER
            ));
        } else {
            // With minLength 5 and maxLength 60, "abcd" is too short, a 61-character string is too
            // long, and lengths 5 and 60 pass; length() counts UTF-16 chars.
            if (string.length() < minLength) {
                results.addError(field, new ValidationError(
                        ValidationError.ErrorCode.IS_LESS_THAN_MIN_LENGTH,
                        minLengthMessage,
                        Severity.ERROR,
                        ValidationError.Category.FORM_AND_MANNER
                ));
            } else if (string.length() > maxLength) {
                results.addError(field, new ValidationError(
                        ValidationError.ErrorCode.IS_MORE_THAN_MAX_LENGTH,
                        maxLengthMessage,
                        Severity.ERROR,
                        ValidationError.Category.FORM_AND_MANNER
                ));
            }
        }
    }
}
