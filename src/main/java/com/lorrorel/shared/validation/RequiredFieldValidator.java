/*
 * Static presence checks that add an IS_EMPTY error with category FORM_AND_MANNER to a field's
 * results when a value is missing. A string counts as missing when it is null or empty, a list
 * when every element is, and an Integer only when it is null. The AsError variants and
 * requireNotNull fix the severity at ERROR; the others take it from the caller. Nothing is ever
 * removed, so repeated calls add one error per call for the same field.
 */
package com.lorrorel.shared.validation;

import com.lorrorel.shared.validation.ValidationError.Severity;

import java.util.List;

import app.dailylog.StringUtils;

public abstract class RequiredFieldValidator {

    /**
     * The caller picks the severity, so the same missing-value check can produce a warning or an
     * error.
     */
    public static <FIELD_ENUM extends Enum<FIELD_ENUM>> void requireNotEmpty(
            final FIELD_ENUM field,
            final String value,
            final ValidationResults<FIELD_ENUM> results,
            final ValidationMessage errorMessage,
            final ValidationError.Severity severity
    ) {
        if (StringUtils.isNullOrEmpty(value)) {
            results.addError(field, new ValidationError(ValidationError.ErrorCode.IS_EMPTY, errorMessage, severity, ValidationError.Category.FORM_AND_MANNER));
        }
    }

    public static <FIELD_ENUM extends Enum<FIELD_ENUM>> void requireNotEmptyList(
            final FIELD_ENUM field,
            final List<String> values,
            final ValidationResults<FIELD_ENUM> results,
            final ValidationMessage errorMessage,
            final ValidationError.Severity severity
    ) {
        // Starts true, so an empty list counts as all empty and gets the error; one non-empty
        // element, such as ["", "A"], is enough to pass.
        boolean allEmpty = true;
        for (final String value: values) {
            if (!StringUtils.isNullOrEmpty(value)) {
                allEmpty = false;
            }
        }
        if (allEmpty) {
            results.addError(field, new ValidationError(ValidationError.ErrorCode.IS_EMPTY, errorMessage, severity, ValidationError.Category.FORM_AND_MANNER));
        }
    }

    /**
     * Only null fails here; zero or a negative number counts as present.
     */
    public static <FIELD_ENUM extends Enum<FIELD_ENUM>> void requireNotNull(
            final FIELD_ENUM field,
            final Integer value,
            final ValidationResults<FIELD_ENUM> results,
            final ValidationMessage errorMessage
    ) {
        requireNotNullWithSeverity(field, value, results, errorMessage, Severity.ERROR);
    }

    public static <FIELD_ENUM extends Enum<FIELD_ENUM>> void requireNotNullWithSeverity(
            final FIELD_ENUM field,
            final Integer value,
            final ValidationResults<FIELD_ENUM> results,
            final ValidationMessage errorMessage,
            final ValidationError.Severity severity
    ) {
        if (value == null) {
            results.addError(field, new ValidationError(ValidationError.ErrorCode.IS_EMPTY, errorMessage, severity, ValidationError.Category.FORM_AND_MANNER));
        }
    }

    /**
     * Shorthand for requireNotEmpty with Severity.ERROR.
     */
    public static <FIELD_ENUM extends Enum<FIELD_ENUM>> void requireNotEmptyAsError(
            final FIELD_ENUM field,
            final String value,
            final ValidationResults<FIELD_ENUM> results,
            final ValidationMessage errorMessage
    ) {
        requireNotEmpty(field, value, results, errorMessage, Severity.ERROR);
    }

    public static <FIELD_ENUM extends Enum<FIELD_ENUM>> void requireNotEmptyListAsError(
            final FIELD_ENUM field,
            final List<String> values,
            final ValidationResults<FIELD_ENUM> results,
            final ValidationMessage errorMessage
    ) {
        requireNotEmptyList(field, values, results, errorMessage, Severity.ERROR);
    }
}
