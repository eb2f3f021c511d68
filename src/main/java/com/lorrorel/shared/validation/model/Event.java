package com.lorrorel.shared.validation.model;

import com.lorrorel.shared.duty.DutyStatus;
import com.lorrorel.shared.validation.ValidationError;
import com.lorrorel.shared.validation.ValidationResults;

import java.util.Set;

/**
 * An event of a daily log as the validators read it.
 */
public interface Event {
    enum Field {
        NONE,
        LOCATION_NAME,
        EVENT_NOTE
    }

    /** The duty status that the event records; null for other events. */
    DutyStatus getDutyStatus();

    String getNotes();

    String getDescription();

    byte[] getId();

    boolean hasNoEventId();

    boolean hasSequenceId();

    boolean isMarkedEventType();

    boolean hasImmutableSegment();

    boolean hasErrors();

    /** An event with validation errors is flagged in the log. */
    default boolean isFlagged() {
        return hasErrors();
    }

    boolean hasErrorsWithSeverity(Set<ValidationError.Severity> severities);

    ValidationResults<Field> getValidationResults();
}
