/*
 * Records which log and which reading a validation error refers to: the kind of link, the log day,
 * a start-or-end flag and the log's id. Every field is set once in the constructor.
 */
package com.lorrorel.shared.validation;

/**
 * Points a validation error at the log that holds the reading it concerns.
 */
public class ValidationErrorRelatedLogLink {
    public enum Type {
        ODOMETER_READING
    }

    private final Type type;
    private final int logDay;
    private final boolean atStart;
    private final long logId;

    public ValidationErrorRelatedLogLink(Type type, int logDay, boolean atStart, long logId) {
        this.type = type;
        this.logDay = logDay;
        this.atStart = atStart;
        this.logId = logId;
    }
}
