/*
 * An interval error for a sensor malfunction, always with WARNING severity, SENSOR_FAILURE
 * category, a message id derived from the malfunction type, and that type stored on the error. The
 * timestamp form builds a zero-length span whose begin and end are the same millisecond.
 */
package com.lorrorel.shared.validation;

import com.lorrorel.shared.model.CanonicalMalfunctionType;

import app.dailylog.FixedTimeSpan;
import app.dailylog.TimeSpan2;

public class SensorFailureError extends IntervalValidationError {

    public SensorFailureError(
            final TimeSpan2 interval,
            final ValidationError.ErrorCode errorCode,
            final CanonicalMalfunctionType malfunctionType) {
        super(interval, errorCode,
                new ValidationMessage(ValidationMessageId.forMalfunctionType(malfunctionType)),
                Severity.WARNING, Category.SENSOR_FAILURE, malfunctionType);
    }

    public SensorFailureError(
            final long timestampMillis,
            final ErrorCode errorCode,
            final CanonicalMalfunctionType malfunctionType) {
        // For example, timestamp 1000 gives the span from 1000 to 1000.
        this(new FixedTimeSpan(timestampMillis, timestampMillis), errorCode, malfunctionType);
    }
}
