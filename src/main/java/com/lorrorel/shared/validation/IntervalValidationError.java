/*
 * A validation error tied to a span of time, with an optional malfunction type. Every constructor
 * funnels into the six-argument one; the shorter forms build a FixedTimeSpan from begin and end
 * millis, or default to ERROR severity and DRIVE_TIME category. restrictTo clips an error to a
 * range. TIME_ORDER sorts errors by interval start, as ValidationResults does when it lists
 * interval errors by category.
 */
package com.lorrorel.shared.validation;

import com.lorrorel.shared.model.CanonicalMalfunctionType;

import java.util.Comparator;

import app.dailylog.FixedTimeSpan;
import app.dailylog.TimeSpan2;

public class IntervalValidationError extends ValidationError {
    protected final TimeSpan2 interval;
    private final CanonicalMalfunctionType malfunctionType;

    /**
     * Compares start millis only; Long.signum turns the long difference into -1, 0 or 1, so two
     * errors with equal starts compare equal whatever their ends.
     */
    public static final Comparator<? super IntervalValidationError> TIME_ORDER = new Comparator<IntervalValidationError>() {
        @Override
        public int compare(IntervalValidationError o1, IntervalValidationError o2) {
            return Long.signum(o1.getInterval().getStartMillis() - o2.getInterval().getStartMillis());
        }
    };

    public TimeSpan2 getInterval() {
        return interval;
    }

    /**
     * Returns null when the interval does not touch the range; otherwise a new error over the
     * intersection with the same code, message, severity and category. The copy goes through the
     * five-argument constructor, so its malfunction type is null.
     */
    public IntervalValidationError restrictTo(final TimeSpan2 range) {
        if (!interval.touches(range)) {
            return null;
        } else {
            return new IntervalValidationError(
                    interval.intersect(range), getErrorCode(), getMessage(),
                    getSeverity(), getCategory()
            );
        }
    }

    public IntervalValidationError(
            final long beginTimestampMillis,
            final long endTimestampMillis,
            final ValidationError.ErrorCode errorCode,
            final ValidationMessage message,
            final ValidationError.Severity severity,
            final ValidationError.Category category
    ) {
        this(new FixedTimeSpan(beginTimestampMillis, endTimestampMillis), errorCode, message, severity, category);
    }

    public IntervalValidationError(
            final long beginTimestampMillis,
            final long endTimestampMillis,
            final ValidationError.ErrorCode errorCode,
            final ValidationMessage message
    ) {
        this(new FixedTimeSpan(beginTimestampMillis, endTimestampMillis), errorCode, message);
    }

    public IntervalValidationError(final TimeSpan2 interval, final ValidationError.ErrorCode errorCode, final ValidationMessage message, final ValidationError.Severity severity, final Category category) {
        this(interval, errorCode, message, severity, category, null);
    }

    /**
     * The only constructor that stores malfunctionType; all other constructors pass null for it.
     */
    public IntervalValidationError(final TimeSpan2 interval, final ValidationError.ErrorCode errorCode, final ValidationMessage message, final ValidationError.Severity severity, final Category category, final CanonicalMalfunctionType malfunctionType) {
        super(errorCode, message, severity, category);
        this.interval = interval;
        this.malfunctionType = malfunctionType;
    }

    /**
     * Defaults to Severity.ERROR and Category.DRIVE_TIME.
     */
    public IntervalValidationError(final TimeSpan2 interval, final ValidationError.ErrorCode errorCode, final ValidationMessage message) {
        this(interval, errorCode, message, Severity.ERROR, Category.DRIVE_TIME);
    }
}
