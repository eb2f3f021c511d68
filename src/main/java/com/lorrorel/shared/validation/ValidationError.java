/*
 * Holds one validation finding: a fixed code, a message, a severity and a category, plus an
 * optional link to a related log. The three nested enums are the closed sets these fields draw on.
 * The three-argument constructor defaults severity to ERROR, and the five-argument one adds the
 * link. Everything except the link is final and set once.
 */
package com.lorrorel.shared.validation;

/**
 * One problem found in a daily log, DVIR or event: what it is (its code), the message to show, how serious it is and
 * which group of problems it belongs to.
 */
public class ValidationError {
    /**
     * Codes are grouped by prefix: text field checks, then daily log header, daily log and truck
     * odometer checks, then DVIR checks, then driving and duty limit findings.
     */
    public enum ErrorCode {
        IS_EMPTY,
        IS_LESS_THAN_MIN_LENGTH,
        IS_MORE_THAN_MAX_LENGTH,
        NON_ASCII_TEXT,
        INVALID_PHONE_NUMBER,
        INVALID_DEFERRAL,
        DAILY_LOG_HEADER_MISSING,
        DAILY_LOG_HEADER_PERSON_MISMATCH,
        DAILY_LOG_HEADER_END_ODOMETER_BEFORE_START_ODOMETER,
        DAILY_LOG_HEADER_TOTAL_DISTANCE_INCORRECT,
        DAILY_LOG_NOT_SIGNED,
        DAILY_LOG_NOT_SUBMITTED,
        DAILY_LOG_ODOMETER_DISTANCE_TOO_LARGE,
        DAILY_LOG_TOTAL_DISTANCE_TOO_LARGE,
        DAILY_LOG_TOO_MANY_TRUCK_LOGS,
        DAILY_LOG_DRIVING_WITH_NO_TRUCKS,
        DAILY_LOG_TRUCK_GAP,
        DAILY_LOG_TRUCK_AOBRD_WITHOUT_ODOMETER_READING,
        DAILY_LOG_TRUCK_END_ODOMETER_BEFORE_START_ODOMETER,
        DAILY_LOG_TRUCK_TOTAL_DISTANCE_INCORRECT,
        DVIR_NOT_SIGNED,
        DVIR_INSPECTION_NO_REMARKS_FOR_DEFECT,
        DAY_WITHOUT_MINIMUM_REST,
        DRIVING_OVER_DAILY_DRIVE_LIMIT,
        DRIVING_OVER_DAILY_DUTY_LIMIT,
        DRIVING_OVER_SHIFT_DRIVE_LIMIT,
        DRIVING_OVER_SHIFT_DUTY_LIMIT,
        DRIVING_OVER_SHIFT_DURATION_LIMIT,
        DRIVING_OVER_DUTY_CYCLE_LIMIT,
        DRIVING_OVER_DUTY_CYCLE_SINCE_BREAK_LIMIT,
        DRIVING_WITHOUT_SHIFT_BREAK,
        DRIVING_WITHOUT_CYCLE_BREAK,
        DRIVING_WITH_SENSOR_FAILURE,
        CDN_OILFIELD_OVER_CYCLE_LIMIT,
        ALASKAN_DRIVING_ON_DUTY_BEFORE_RESET
    }

    /**
     * The model interfaces' hasErrorsWithSeverity methods take a set of these values to filter
     * findings.
     */
    public enum Severity {
        ERROR,
        WARNING,
        SUSPICIOUS
    }

    /**
     * A broader group that a finding is reported under; a single category spans many codes.
     */
    public enum Category {
        FORM_AND_MANNER,
        HOS,
        DRIVE_TIME,
        MILEAGE_GAP,
        MISSING_SIGNATURE,
        NOT_SUBMITTED,
        SENSOR_FAILURE,
        SUSPICIOUS_LOGS
    }

    private final ErrorCode errorCode;
    private final ValidationMessage message;
    private final Severity severity;
    private final Category category;
    /**
     * Not final, because only the five-argument constructor sets it; with the other constructors
     * it stays null.
     */
    private ValidationErrorRelatedLogLink relatedLogLink;

    public ValidationError(ErrorCode errorCode, ValidationMessage message, Severity severity, Category category) {
        this.errorCode = errorCode;
        this.message = message;
        this.severity = severity;
        this.category = category;
    }

    /** With the log that holds the reading the error concerns; the link may be null. */
    public ValidationError(ErrorCode errorCode, ValidationMessage message, Severity severity, Category category,
                           ValidationErrorRelatedLogLink relatedLogLink) {
        // Delegates, so the four shared fields are assigned in one place.
        this(errorCode, message, severity, category);
        this.relatedLogLink = relatedLogLink;
    }

    /** An ERROR. */
    public ValidationError(ErrorCode errorCode, ValidationMessage message, Category category) {
        this(errorCode, message, Severity.ERROR, category);
    }

    public ErrorCode getErrorCode() {
        return errorCode;
    }

    public ErrorCode getCode() {
        return errorCode;
    }

    public ValidationMessage getMessage() {
        return message;
    }

    public ValidationMessage getValidationMessage() {
        return message;
    }

    public Severity getSeverity() {
        return severity;
    }

    public Category getCategory() {
        return category;
    }

    @Override
    public String toString() {
        // Tolerates a null message and prints null for its id, for example "DVIR_NOT_SIGNED(null,
        // ERROR, MISSING_SIGNATURE)".
        return errorCode + "(" + (message == null ? null : message.getMessageId()) + ", " + severity + ", " + category + ")";
    }
}
