/*
 * Adds a single warning to a ValidationResults accumulator when any given text contains non-ASCII
 * characters. The single-text form wraps its argument in a one-element list and calls the list
 * form. The warning's message distinguishes text that StringUtils reports as needing normalization
 * from other non-ASCII text.
 */
package com.lorrorel.shared.validation;

import java.util.Collections;
import java.util.List;

import com.lorrorel.shared.validation.ValidationError.Category;
import com.lorrorel.shared.validation.ValidationError.ErrorCode;
import com.lorrorel.shared.validation.ValidationError.Severity;

import app.dailylog.StringUtils;

public abstract class NonAsciiTextValidator
{
    public static <FIELD_ENUM extends Enum<FIELD_ENUM>> void checkNonAsciiText(
            FIELD_ENUM field,
            String text,
            ValidationResults<FIELD_ENUM> acc)
    {
        checkNonAsciiTexts(field, Collections.singletonList(text), acc);
    }

    /**
     * The texts list itself must not be null because it is iterated directly; null or empty
     * entries are skipped through StringUtils.isNullOrEmpty.
     */
    public static <FIELD_ENUM extends Enum<FIELD_ENUM>> void checkNonAsciiTexts(
            FIELD_ENUM field,
            List<String> texts,
            ValidationResults<FIELD_ENUM> acc)
    {
        boolean isValid = true;
        // Despite its name, a single offending text that needs normalization sets this flag, which
        // switches the message to ACCENTED_TEXT.
        boolean allNeedingNormalization = false;

        for (String text : texts)
        {
            if (!StringUtils.isNullOrEmpty(text) && !StringUtils.isAscii(text))
            {
                if (StringUtils.needsNormalization(text))
                {
                    allNeedingNormalization = true;
                }
                isValid = false;
            }
        }

        // An empty list or all-ASCII texts adds nothing; otherwise exactly one WARNING is added
        // however many texts fail.
        if (isValid)
            return;

        if (allNeedingNormalization)
        {
            acc.addError(field, new ValidationError(
                    ErrorCode.NON_ASCII_TEXT,
                    new ValidationMessage(ValidationMessageId.ACCENTED_TEXT),
                    Severity.WARNING,
                    Category.FORM_AND_MANNER));
        }
        else
        {
            acc.addError(field, new ValidationError(
                    ErrorCode.NON_ASCII_TEXT,
                    new ValidationMessage(ValidationMessageId.NON_ASCII_TEXT),
                    Severity.WARNING,
                    Category.FORM_AND_MANNER));
        }
    }
}
