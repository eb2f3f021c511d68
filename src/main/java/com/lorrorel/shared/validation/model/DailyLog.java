/*
 * A read-only view of a daily log for the validators. Default methods derive the log day and the
 * signed and submitted state, so implementations supply only the raw parts.
 */
package com.lorrorel.shared.validation.model;

import com.lorrorel.shared.validation.ValidationError;
import com.lorrorel.shared.validation.ValidationResults;

import java.util.List;
import java.util.Set;

/**
 * A daily log as the validators read it: its header, events and DVIRs, with the log's own results.
 */
public interface DailyLog {
    enum Field {
        NONE
    }

    int getLogNumber();

    /** The log day this log is for. */
    default int getLogDay() {
        // The log day equals the log number unless an implementation overrides this.
        return getLogNumber();
    }

    DailyLogHeader getHeader();

    List<? extends Event> getEvents();

    List<? extends Dvir> getDvirs();

    /**
     * Keyed by Field, which has only NONE, so results attach to the log as a whole.
     */
    ValidationResults<Field> getValidationResults();

    boolean isCertified();

    /** Signed through its header. */
    default boolean isSigned() {
        // A missing header counts as unsigned rather than causing an exception.
        return getHeader() != null && getHeader().isSigned();
    }

    /** Submitted through its header. */
    default boolean isSubmitted() {
        return getHeader() != null && getHeader().isSubmitted();
    }

    boolean hasErrors();

    boolean hasErrorsWithSeverity(Set<ValidationError.Severity> severities);
}
