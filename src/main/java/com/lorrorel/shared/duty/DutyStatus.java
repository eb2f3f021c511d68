/*
 * Maps each duty status to its stored code and its event type, which are equal for every constant,
 * and converts an int or an event record back to a status. The lookups scan values() and return
 * null on no match, so every event-based test built on fromEvent or fromEventType yields false for
 * a null event or an unknown type instead of throwing. Many static methods are aliases that only
 * forward to isDutyStatusEventType or isDutyStatusEvent. Instance predicates group the constants
 * into on-duty, off-duty, rest, restricted and suspended sets, which overlap differently from one
 * another.
 */
package com.lorrorel.shared.duty;

import com.lorrorel.ttb.protocol.EventRecord;
import com.lorrorel.ttb.protocol.EventRecordOrBuilder;

/**
 * A driver's duty status. The code is stored and passed around (bundles, settings); the event type is the number of
 * the duty-status event that records it (TTProtocol.EventType). Callers read an event's type as a status code
 * (isDutyStatusCode, fromCode), so the two are the same number.
 */
public enum DutyStatus implements DutySegment.StatusMatcher {
    /**
     * Code and event type are the same number on every constant, so fromCode and fromEventType
     * give the same status for a number; a constant with two different values would make them
     * disagree.
     */
    OFF_DUTY(3, 3),
    SLEEPER(4, 4),
    DRIVING(5, 5),
    ON_DUTY_NOT_DRIVING(6, 6),
    OFF_DUTY_WAITING(7, 7),
    OFF_DUTY_DRIVING(23, 23),
    ELD_YARD_MOVE(34, 34);

    private final int code;
    private final int eventType;

    DutyStatus(int code, int eventType) {
        this.code = code;
        this.eventType = eventType;
    }

    public int getCode() {
        return code;
    }

    public int getEventType() {
        return eventType;
    }

    /**
     * Identity comparison, so each constant works as a matcher for exactly itself and a null
     * status never matches.
     */
    @Override
    public boolean matches(DutyStatus status) {
        return this == status;
    }

    /** The protocol's event type of the status. */
    public com.lorrorel.ttb.protocol.TTProtocol.EventType toEventType() {
        // forNumber on a protobuf enum returns null for a number the protocol does not define, so
        // callers may get null here.
        return com.lorrorel.ttb.protocol.TTProtocol.EventType.forNumber(eventType);
    }

    public com.lorrorel.ttb.protocol.TTProtocol.EventType toProtocolType() {
        return toEventType();
    }

    public boolean isDriving() {
        return this == DRIVING;
    }

    /** Driving, on duty and yard moves count as on-duty time. */
    public boolean isOnDuty() {
        return this == DRIVING || this == ON_DUTY_NOT_DRIVING || this == ELD_YARD_MOVE;
    }

    public boolean isActive() {
        return isOnDuty();
    }

    /** Off duty in any form; the sleeper berth is a status of its own. */
    public boolean isOffDuty() {
        return this == OFF_DUTY || this == OFF_DUTY_WAITING || this == OFF_DUTY_DRIVING;
    }

    /** Off duty and sleeper berth end a cycle's duty run. */
    public boolean isTracked() {
        return this == OFF_DUTY || this == SLEEPER;
    }

    /** The statuses that a driver may not pick while the vehicle moves. */
    public boolean isRestrictedWhileMoving() {
        // True for every status but DRIVING, the off-duty, sleeper and yard-move statuses
        // included.
        return this != DRIVING;
    }

    /** Restricted statuses are recorded by the vehicle, not chosen by the driver. */
    public boolean isRestricted() {
        return this == DRIVING || this == OFF_DUTY_DRIVING || this == ELD_YARD_MOVE;
    }

    /** Personal conveyance and yard moves suspend the automatic recording of driving. */
    public boolean isSuspended() {
        return this == OFF_DUTY_DRIVING || this == ELD_YARD_MOVE;
    }

    /**
     * A linear scan over the seven constants; an unknown code such as 8 gives null, not an
     * exception.
     */
    public static DutyStatus fromCode(int code) {
        for (DutyStatus s : values()) {
            if (s.code == code) {
                return s;
            }
        }
        return null;
    }

    /**
     * Same scan as fromCode but over event types; callers must handle the null returned for an
     * unlisted type.
     */
    public static DutyStatus fromEventType(int eventType) {
        for (DutyStatus s : values()) {
            if (s.eventType == eventType) {
                return s;
            }
        }
        return null;
    }

    public static DutyStatus fromEvent(EventRecordOrBuilder event) {
        // A null event gives null. An event whose type field is unset reads as the protobuf
        // default 0, which matches no constant, so it also gives null.
        return event == null ? null : fromEventType(event.getEventType());
    }

    public static DutyStatus getStatusFor(EventRecord event) {
        return fromEvent(event);
    }

    public static boolean isValidCode(int code) {
        return fromCode(code) != null;
    }

    public static boolean isDutyStatusCode(int code) {
        return isValidCode(code);
    }

    /**
     * Although named for a code, it takes an event type and is true only for DRIVING's number, 5.
     */
    public static boolean isClaimableCode(int eventType) {
        return fromEventType(eventType) == DRIVING;
    }

    public static boolean isDutyStatusEventType(int eventType) {
        return fromEventType(eventType) != null;
    }

    public static boolean isDutyEventType(int eventType) {
        return isDutyStatusEventType(eventType);
    }

    public static boolean isDutyStatusType(int eventType) {
        return isDutyStatusEventType(eventType);
    }

    public static boolean isStatusEventType(int eventType) {
        return isDutyStatusEventType(eventType);
    }

    public static boolean isStatusEvent(int eventType) {
        return isDutyStatusEventType(eventType);
    }

    public static boolean hasDutyStatus(int eventType) {
        return isDutyStatusEventType(eventType);
    }

    public static boolean isOnDutyEventType(int eventType) {
        DutyStatus s = fromEventType(eventType);
        return s != null && s.isOnDuty();
    }

    public static boolean isDutyStatusEvent(EventRecordOrBuilder event) {
        // hasEventType is checked first, so an event without a type is never a duty-status event
        // even though getEventType would return a default.
        return event != null && event.hasEventType() && isDutyStatusEventType(event.getEventType());
    }

    public static boolean isDutyStatusEvent(int eventType) {
        return isDutyStatusEventType(eventType);
    }

    public static boolean hasDutyStatus(EventRecordOrBuilder event) {
        return isDutyStatusEvent(event);
    }

    public static boolean isDutyStatus(EventRecordOrBuilder event) {
        return isDutyStatusEvent(event);
    }

    public static boolean isDutyChange(EventRecordOrBuilder event) {
        return isDutyStatusEvent(event);
    }

    public static boolean isDutyEvent(EventRecordOrBuilder event) {
        return isDutyStatusEvent(event);
    }

    public static boolean isStatusEvent(EventRecordOrBuilder event) {
        return isDutyStatusEvent(event);
    }

    public static boolean isInDutyStatus(EventRecordOrBuilder event) {
        return isDutyStatusEvent(event);
    }

    /** Duty-status events that a driver's log keeps: all but the ones of an unknown status. */
    public static boolean isLoggable(EventRecordOrBuilder event) {
        // Gives the same answer as isDutyStatusEvent.
        return isDutyStatusEvent(event);
    }

    public static boolean isDriving(EventRecordOrBuilder event) {
        return fromEvent(event) == DRIVING;
    }

    public static boolean isOnDutyEvent(EventRecordOrBuilder event) {
        DutyStatus s = fromEvent(event);
        return s != null && s.isOnDuty();
    }

    public static boolean isOffDuty(EventRecordOrBuilder event) {
        DutyStatus s = fromEvent(event);
        return s != null && s.isOffDuty();
    }

    /** Off duty or in the sleeper berth: time that counts as rest. */
    public static boolean isRestEvent(EventRecordOrBuilder event) {
        DutyStatus s = fromEvent(event);
        // Unlike isOffDuty, this includes SLEEPER and leaves out OFF_DUTY_WAITING and
        // OFF_DUTY_DRIVING; a null status compares unequal to both and gives false.
        return s == OFF_DUTY || s == SLEEPER;
    }

    /** A duty-status event that starts a qualifying rest. */
    public static boolean isQualifyingEvent(EventRecordOrBuilder event) {
        // Gives the same answer as isRestEvent.
        return isRestEvent(event);
    }
}
