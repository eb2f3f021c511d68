/*
 * A read-only view of one log event for the validators, covering its duty status, notes, location
 * and edit state. Two default methods derive state from others: locked follows the
 * immutable-segment flag, and flagged follows hasErrors. Overriding either underlying method
 * therefore changes both. Validation results point at the location name, the note, or the event as
 * a whole.
 */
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

    String getLocationName();

    /** A position that the device fixed, not one that was typed in. */
    boolean hasVerifiedLocation();

    /** The location still asks for a name from the driver. */
    boolean isLocationNameRequired();

    /** Never edited: the record is its first version. */
    boolean isUnmodified();

    boolean isInactive();

    /** A locked event is one of an immutable duty segment. */
    default boolean isLocked() {
        // Delegates, so an implementation changes this by overriding hasImmutableSegment.
        return hasImmutableSegment();
    }

    String getDescription();

    byte[] getId();

    boolean hasNoEventId();

    boolean hasSequenceId();

    boolean isMarkedEventType();

    boolean hasImmutableSegment();

    boolean hasErrors();

    /** An event with validation errors is flagged in the log. */
    default boolean isFlagged() {
        // Flagged exactly when hasErrors is true, whatever the severities; hasErrorsWithSeverity
        // is the filtered check.
        return hasErrors();
    }

    boolean hasErrorsWithSeverity(Set<ValidationError.Severity> severities);

    ValidationResults<Field> getValidationResults();
}
