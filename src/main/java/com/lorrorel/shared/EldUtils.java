/*
 * Static helpers that turn ELD event records into numeric event-type and status codes, render
 * their positions as text, and select the events of one log day or the diagnostic periods still
 * open. Classification rests on the constant enum sets and on mapping switches. The day filters
 * walk time-sorted lists, skip events before the day's start and stop at the first event at or
 * after its end. The diagnostic searches decode a reason from each record's contextual data and
 * pair start subtypes with end subtypes, either by walking the list backwards or by sorting a copy
 * and closing starts as ends appear. Only the constant sets are held as state, so calls may come
 * in any order.
 */
package com.lorrorel.shared;

import com.lorrorel.shared.DataDiagnosticMalfunctionBits.Reason;
import com.lorrorel.shared.dailylog.DailyLogUtils;
import com.lorrorel.shared.duty.DutyStatus;
import com.lorrorel.ttb.protocol.TTProtocol;
import com.lorrorel.ttb.protocol.TTProtocol.EventType;
import com.lorrorel.ttb.protocol.TTProtocol.PositioningStatus;
import com.lorrorel.ttb.protocol.FleetSettings;
import com.lorrorel.ttb.protocol.EventRecord;
import com.lorrorel.ttb.protocol.EventRecordOrBuilder;
import com.lorrorel.ttb.protocol.TruckProfile;
import com.google.protobuf.ByteString;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;

import app.util.ListFactory;
import eldlog.ELDLogRecord;

import app.dailylog.StringUtils;
import app.dailylog.TruckLogs;
import app.dailylog.GeoUtils;

import app.duty.rules.DutyRuleSet;

public class EldUtils {
    /**
     * Event types that isLoggableType and isEldEventType accept; duty statuses such as OFF_DUTY or
     * DRIVING are not in it, while the three Canadian types are.
     */
    private static final Set<TTProtocol.EventType> loggedEventTypes = EnumSet.of(EventType.ENGINE_OFF, EventType.ENGINE_ON, EventType.INTERMEDIATE_DRIVING, EventType.INTERMEDIATE_CODRIVING,
                                                                                 EventType.ELD_DRIVING_MODE, EventType.ELD_LOGIN, EventType.ELD_LOGOUT, EventType.ELD_MALFUNCTION, EventType.ELD_DATA_DIAGNOSTIC,
                                                                                 EventType.CERTIFY_DAILY_LOG, TTProtocol.EventType.CANADA_OFF_DUTY_DEFERRAL,
                                                                                 TTProtocol.EventType.CAN_ELD_CYCLE_CHANGE,
                                                                                 TTProtocol.EventType.CAN_ELD_JURISDICTION_CHANGE);
    /**
     * Holds the same members as loggedEventTypes except CERTIFY_DAILY_LOG.
     */
    private static final Set<EventType> sequencedEventTypes = EnumSet.of( EventType.ENGINE_OFF, EventType.ENGINE_ON, EventType.INTERMEDIATE_DRIVING, EventType.INTERMEDIATE_CODRIVING,
                                                                          EventType.ELD_DRIVING_MODE, EventType.ELD_LOGIN,
                                                                          EventType.ELD_LOGOUT, EventType.ELD_MALFUNCTION, EventType.ELD_DATA_DIAGNOSTIC,
                                                                          EventType.CANADA_OFF_DUTY_DEFERRAL, EventType.CAN_ELD_CYCLE_CHANGE,
                                                                          EventType.CAN_ELD_JURISDICTION_CHANGE);

    /**
     * Backs isDutyStatusType; it mixes plain duty statuses with ELD event types such as logins and
     * malfunctions, but holds none of the Canadian types.
     */
    public static final Set<TTProtocol.EventType> dutyStatusEventTypes = EnumSet.of(EventType.OFF_DUTY, EventType.SLEEPER, EventType.DRIVING, EventType.OFF_DUTY_DRIVING, EventType.ON_DUTY_NOT_DRIVING,
                                                                                    EventType.INTERMEDIATE_DRIVING, EventType.INTERMEDIATE_CODRIVING, EventType.ENGINE_ON, EventType.ENGINE_OFF,
                                                                                    EventType.CERTIFY_DAILY_LOG,
                                                                                    EventType.ELD_YARD_MOVE,
                                                                                    EventType.ELD_DRIVING_MODE,
                                                                                    EventType.ELD_LOGIN,
                                                                                    EventType.ELD_LOGOUT,
                                                                                    EventType.ELD_MALFUNCTION,
                                                                                    EventType.ELD_DATA_DIAGNOSTIC);

    /**
     * Backs isCanadianEventCode.
     */
    public static final Set<EventType> canadianEventTypes = EnumSet.of(EventType.CAN_ELD_CYCLE_CHANGE,
                                                                       EventType.CAN_ELD_JURISDICTION_CHANGE,
                                                                       EventType.CANADA_OFF_DUTY_DEFERRAL);

    /**
     * Numeric event-type codes; getTypeCode gives the number each constant carries, so ordinal()
     * must not be used in its place because codes 20 to 22 leave a gap after 7.
     */
    public enum EldEventType {
        FMCSA_EVENT_DUTY_ONOFFSLEEP_1(1),
        FMCSA_EVENT_INTERMEDIATE_2(2),
        FMCSA_EVENT_USE_PERSONALYARD_3(3),
        FMCSA_EVENT_CERTIFY_LOG_4(4),
        FMCSA_EVENT_LOG_INOUT_5(5),
        FMCSA_EVENT_ENGINE_ONOFF_6(6),
        FMCSA_EVENT_MALFUNCTION_7(7),
        CANADA_ELD_EVENT_OFF_DUTY_DEFERRAL_20(20),
        CANADA_ELD_EVENT_CYCLE_CHANGE_21(21),
        CANADA_ELD_EVENT_JURISDICTION_CHANGE_22(22)
        ;

        private final int m_typeCode;
        EldEventType(int typeCode) { m_typeCode = typeCode; }
        public int getTypeCode() { return m_typeCode; }
    }

    /**
     * Driving-mode records get code 3 when a mode in the switch is present, and code 1 when the
     * mode is null or any other value.
     */
    private static EldEventType toEldEventType(EldDrivingModeBits.Mode mode) {
        EldEventType type = EldEventType.FMCSA_EVENT_DUTY_ONOFFSLEEP_1;
        if (mode != null) {
            switch (mode) {
            case NORMAL_DRIVING:
                // fall through
            case PERSONAL_CONVEYANCE:
                // fall through
            case YARD_MOVE:
                type = EldEventType.FMCSA_EVENT_USE_PERSONALYARD_3;
                break;
            }
        }
        return type;
    }
    public static EldEventType getEldEventType(EventRecord r) {
        return mapEldEventType(EventType.valueOf(r.getEventType()), EldDrivingModeBits.getMode(r));
    }

    /**
     * Maps protocol event types onto the numeric event-type codes; several duty statuses share
     * code 1, and any type not listed, such as UNKNOWN_EVENT, falls to code 7.
     */
    private static EldEventType mapEldEventType(TTProtocol.EventType eventType, EldDrivingModeBits.Mode mode) {
        EldEventType result;
        switch (eventType)   {
        case ELD_DRIVING_MODE:
            // For driving-mode records the code depends on the decoded mode, so the same event
            // type can yield 1 or 3.
            result = toEldEventType(mode);
            break;
        case OFF_DUTY_WAITING:
        case OFF_DUTY:
        case SLEEPER:
        case DRIVING_WITHOUT_DASH_LINK:
        case DRIVING:
        case ON_DUTY_NOT_DRIVING:
            result = EldEventType.FMCSA_EVENT_DUTY_ONOFFSLEEP_1;
            break;
        case INTERMEDIATE_DRIVING:
            // fall through
        case INTERMEDIATE_CODRIVING:
            result = EldEventType.FMCSA_EVENT_INTERMEDIATE_2;
            break;
        case OFF_DUTY_DRIVING:
            // fall through
        case PERSONAL_USE:
            result = EldEventType.FMCSA_EVENT_DUTY_ONOFFSLEEP_1;
            break;
        case AOBRD_YARD_MOVE:
            // fall through
        case YARD_MOVE:
            result = EldEventType.FMCSA_EVENT_USE_PERSONALYARD_3;
            break;
        // ELD_YARD_MOVE yields 1, unlike YARD_MOVE and AOBRD_YARD_MOVE, which yield 3.
        case ELD_YARD_MOVE:
            result = EldEventType.FMCSA_EVENT_DUTY_ONOFFSLEEP_1;
            break;
        case CERTIFY_DAILY_LOG:
            result = EldEventType.FMCSA_EVENT_CERTIFY_LOG_4;
            break;
        case ELD_LOGIN:
            // fall through
        case ELD_LOGOUT:
            result = EldEventType.FMCSA_EVENT_LOG_INOUT_5;
            break;
        case ENGINE_ON:
            // fall through
        case ENGINE_OFF:
            result = EldEventType.FMCSA_EVENT_ENGINE_ONOFF_6;
            break;
        case ELD_MALFUNCTION:
            // fall through
        case ELD_DATA_DIAGNOSTIC:
            result = EldEventType.FMCSA_EVENT_MALFUNCTION_7;
            break;
        case CANADA_OFF_DUTY_DEFERRAL:
            result = EldEventType.CANADA_ELD_EVENT_OFF_DUTY_DEFERRAL_20;
            break;
        case CAN_ELD_CYCLE_CHANGE:
            result = EldEventType.CANADA_ELD_EVENT_CYCLE_CHANGE_21;
            break;
        case CAN_ELD_JURISDICTION_CHANGE:
            result = EldEventType.CANADA_ELD_EVENT_JURISDICTION_CHANGE_22;
            break;
        default:
            result = EldEventType.FMCSA_EVENT_MALFUNCTION_7;
            break;
        }
        return result;
    }

    /**
     * Gives the status code for a record; its meaning depends on the event type, so the same
     * number stands for different things across types. A malfunction whose subtype is neither
     * MALFUNCTION_START nor MALFUNCTION_END keeps the starting value 7.
     */
    public static int getRecordStatusCode(EventRecord record) {
        EventType eventType = EventType.valueOf(record.getEventType());
        // The enum's valueOf returns null for an unknown number; replacing it keeps the switch
        // below from throwing a NullPointerException and sends such records to the default 7.
        if (eventType == null) {
            eventType = EventType.UNKNOWN_EVENT;
        }
        // Subtype and mode are read up front even though only the malfunction, diagnostic and
        // driving-mode branches use them.
        String eventSubtype = record.getEventSubtype();
        EldDrivingModeBits.Mode mode = EldDrivingModeBits.getMode(record);
        // 7 is the code when nothing else applies
        int result = 7;

        switch (eventType) {
        case OFF_DUTY_WAITING:
            // fall through
        case OFF_DUTY:
            // fall through
        case INTERMEDIATE_DRIVING:
            // fall through
        case INTERMEDIATE_CODRIVING:
            // fall through
        case OFF_DUTY_DRIVING:
            // fall through
        case CERTIFY_DAILY_LOG:
            // fall through
        case ELD_LOGIN:
            // fall through
        case ENGINE_ON:
            result = 1;
            break;
        case SLEEPER:
            // fall through
        case AOBRD_YARD_MOVE:
            // fall through
        case YARD_MOVE:
            // fall through
        case ELD_LOGOUT:
            result = 2;
            break;
        case DRIVING_WITHOUT_DASH_LINK:
            // fall through
        case DRIVING:
            // fall through
        case ENGINE_OFF:
            result = 3;
            break;
        case ON_DUTY_NOT_DRIVING:
            // fall through
        case PERSONAL_USE:
            // fall through
        case ELD_YARD_MOVE:
            result = 4;
            break;
        case ELD_MALFUNCTION:
            // equalsNullSafe lets a record without a subtype fall through to the default 7 instead
            // of failing.
            if (StringUtils.equalsNullSafe(eventSubtype, "MALFUNCTION_START")) {
                result = 1;
            } else if (StringUtils.equalsNullSafe(eventSubtype, "MALFUNCTION_END")) {
                result = 2;
            }
            break;
        case ELD_DATA_DIAGNOSTIC:
            if (StringUtils.equalsNullSafe(eventSubtype, "DATA_DIAGNOSTIC_START")) {
                result = 3;
            } else if (StringUtils.equalsNullSafe(eventSubtype, "DATA_DIAGNOSTIC_END")) {
                result = 4;
            }
            break;
        // For example NORMAL_DRIVING gives 0, PERSONAL_CONVEYANCE gives 1, YARD_MOVE gives 2, and
        // a missing mode gives 3.
        case ELD_DRIVING_MODE:
            result = getDrivingModeCode(mode);
            break;
        // Deferral status 0, 1 or 2 passes through unchanged; any other value keeps 7.
        case CANADA_OFF_DUTY_DEFERRAL:
            if (record.getDeferralStatus() == 0) {
                result = 0;
            }
            else if (record.getDeferralStatus() == 1) {
                result = 1;
            }
            else if (record.getDeferralStatus() == 2) {
                result = 2;
            }
            break;
        case CAN_ELD_CYCLE_CHANGE:
            if (record.getCanadianHosCycle() == 1) {
                result = 1;
            }
            else if (record.getCanadianHosCycle() == 2){
                result = 2;
            }
            break;
        // The jurisdiction numbers are not passed through: 2 becomes 1 and 1 becomes 2, while 3
        // stays 3 and anything else keeps 7.
        case CAN_ELD_JURISDICTION_CHANGE:
            if (record.getCanadianHosJurisdiction() == 2) {
                result = 1;
            }
            else if (record.getCanadianHosJurisdiction() == 1) {
                result = 2;
            }
            else if (record.getCanadianHosJurisdiction() == 3) {
                result = 3;
            }
            break;
        default:
            result = 7;
            break;
        }
        return result;
    }


    /**
     * Any mode outside the three listed, including null, gives 3.
     */
    private static int getDrivingModeCode(EldDrivingModeBits.Mode mode) {
        int result = 3;
        if (mode != null) {
            switch (mode) {
            case NORMAL_DRIVING:
                result = 0;
                break;
            case PERSONAL_CONVEYANCE:
                result = 1;
                break;
            case YARD_MOVE:
                result = 2;
                break;
            }
        }
        return result;
    }

    /**
     * The steps run in a fixed order: a positioning flag wins, then a zero coordinate falls back
     * to the location marker, and only then is the value formatted. Moving the zero check after
     * formatDistance would yield "X" even when a location name exists.
     */
    public static String getLatitudeDisplay(EventRecord r) {
        String posFlag = getPositioningFlag(r);
        if (posFlag != null) {
            return posFlag;
        }
        if (r.getLatitudeE6() == 0) {
            return getLocationFallback(r);
        }
        // Reduced precision from the status mask selects the one-decimal format.
        return formatDistance(r.getLatitudeE6(), EventStatusMaskBits.isReducedPrecision(r.getStatusMask()));
    }

    /**
     * Same order of checks as getLatitudeDisplay, applied to the longitude.
     */
    public static String getLongitudeDisplay(EventRecord r) {
        String posFlag = getPositioningFlag(r);
        if (posFlag != null) {
            return posFlag;
        }
        if (r.getLongitudeE6() == 0) {
            return getLocationFallback(r);
        }
        return formatDistance(r.getLongitudeE6(), EventStatusMaskBits.isReducedPrecision(r.getStatusMask()));
    }

    /**
     * With a non-empty location name this returns "M", otherwise "X".
     */
    private static String getLocationFallback(EventRecord r) {
        return getLocationMarker(r.getLocationName());
    }

    /**
     * Returns a one-letter flag that replaces both coordinates, or null when they should be shown.
     * MALFUNCTION_EXISTS always flags "E"; the other two statuses flag only past 8000, so
     * USER_CHANGED with 8000 gives null and with 8001 gives "M".
     */
    public static String getPositioningFlag(EventRecord r) {
        PositioningStatus posStatus = PositioningStatus.valueOf(r.getPositioningStatus());
        long distanceSinceGps = r.getDistanceSinceLastGps();
        // An unrecognized positioning status number decodes to null and means no flag.
        if (posStatus == null) {
            return null;
        }
        switch(posStatus) {
        case MALFUNCTION_EXISTS:
            return "E";
        case USER_CHANGED:
            return distanceSinceGps > 8000L ? "M" : null;
        case MALFUNCTION_PENDING:
            return distanceSinceGps > 8000L ? "X" : null;
        default:
            return null;
        }
    }


    /**
     * Any non-empty name gives "M", while null or "" gives "X"; the name's content is not checked.
     */
    public static String getLocationMarker(String locationName) {
        return !StringUtils.isNullOrEmpty(locationName) ? "M" : "X";
    }

    /**
     * Duty-status events convert directly; other events are only derived from their driving mode,
     * so most non-duty events give null.
     */
    public static DutyStatus getDutyStatus(EventRecord event) {
        if (event == null) {
            return null;
        }

        DutyStatus duty = null;
        if (DutyStatus.isDutyStatusEvent(event)) {
            duty = DutyStatus.fromEvent(event);
        }
        else {
            duty = dutyStatusFromDrivingMode(event.getEventType(), event.getContextualData());
        }
        return duty;
    }

    /**
     * Only event type code 36 is mapped. The mode is decoded from the contextual data:
     * PERSONAL_CONVEYANCE gives OFF_DUTY_DRIVING and YARD_MOVE gives ELD_YARD_MOVE, while other
     * modes and other codes give null.
     */
    private static DutyStatus dutyStatusFromDrivingMode(int eventType, long contextData) {
        DutyStatus status = null;
        if (eventType == 36) {
            if (EldDrivingModeBits.decodeMode(contextData) == EldDrivingModeBits.Mode.PERSONAL_CONVEYANCE) {
                status = DutyStatus.OFF_DUTY_DRIVING;
            }
            else if (EldDrivingModeBits.decodeMode(contextData) == EldDrivingModeBits.Mode.YARD_MOVE) {
                status = DutyStatus.ELD_YARD_MOVE;
            }
        }
        return status;
    }

    public static boolean isStatusChange(EventRecordOrBuilder r) {
        // A builder with no event type set cannot be a status change, so the type checks below
        // never see a default value.
        if (r == null || !r.hasEventType()) {
            return false;
        }

        // Further event type codes that count as status changes
        return DutyStatus.isDutyStatusEvent(r)
               || DailyLogValidator.isSpecialSubtype(r.getEventSubtype())
               || DailyLogValidator.isSpecialEvent(r)
               || r.getEventType() == 32
               || r.getEventType() == 37
               || r.getEventType() == 38
               || r.getEventType() == 45
               || r.getEventType() == 46
               || r.getEventType() == 47;
    }

    /**
     * Lengths from 4 to 60 inclusive pass; "Elm" fails at 3, and null or "" fail before the length
     * is read.
     */
    public static boolean isValidLocationName(String locationName) {
        if (StringUtils.isNullOrEmpty(locationName)) {
            return false;
        }
        return locationName.length() >= 4 && locationName.length() <= 60;
    }

    /**
     * A null or zero value yields "X" before conversion. After conversion the value is printed
     * with one decimal when isCityLevel is true, otherwise two, so 45.126 prints as "45.1" or
     * "45.13"; String.format uses the default locale's decimal separator.
     */
    public static String formatDistance(Integer deg, boolean isCityLevel) {
        if (deg == null || deg == 0) {
            return "X";
        }

        double distance = GeoUtils.microdegreesToDegrees(deg);
        if (isCityLevel) {
            return String.format("%.1f", distance);
        }
        else {
            return String.format("%.2f", distance);
        }
    }

    /**
     * Each half is resolved separately, so a positioning flag appears on both sides, such as
     * "E,E", while a zero latitude alone can give something like "M,45.12".
     */
    public static String getCoordinates(EventRecord eventData) {
        String latitude = EldUtils.getLatitudeDisplay(eventData);
        String longitude = EldUtils.getLongitudeDisplay(eventData);
        return latitude + "," + longitude;
    }

    /**
     * @return true if the argument is one of the duty-status event types, otherwise false.
     * @param eventType the event type, may be null
     */
    public static boolean isDutyStatusType(EventType eventType) {
        return dutyStatusEventTypes.contains(eventType);
    }

    /**
     * Returns the events that occur on the given log day. The rules are not used.
     *
     * @param events time-sorted events
     * @return a new list of the day's events
     */
    public static List<EventRecord> filterEventsForDay(List<EventRecord> events, final int day,
                                                       final TimeZone logTimeZone, DutyRuleSet rules)
    {
        // The day is the half-open range from startOfDay up to but not including endOfDay, so an
        // event exactly at endOfDay belongs to the next day.
        final long startOfDay = DailyLogUtils.getDayStart(day, logTimeZone).getTimeInMillis();
        final long endOfDay   = DailyLogUtils.getDayEnd(day, logTimeZone).getTimeInMillis();

        final List<EventRecord> result = new ArrayList<>();

        for (final EventRecord event : events) {
            // The events are sorted by time - skip over events that occur before
            // the given day starts.
            final long occurredAt = event.getOccurredAt();
            if (occurredAt < startOfDay) {
                continue;
            }
            // If we have reached the end of the day's schedule, finish
            if (occurredAt >= endOfDay) {
                // Stopping here rather than skipping depends on the list being sorted; with an
                // unsorted list, later in-range events would be lost.
                break;
            }
            result.add(event);
        }

        return result;
    }

    /**
     * A null log counts as inactive.
     */
    public static boolean isActiveLog(ELDLogRecord log) {
        return log != null && log.isActive();
    }

    /**
     * The null check in isActiveLog short-circuits, so isLocked is never called on null.
     */
    public static boolean isActiveUnlocked(ELDLogRecord log) {
        return isActiveLog(log)
               && !log.isLocked();
    }

    /**
     * Returns true if the truck profile has truck log type 3.
     */
    public static boolean isTruckLog(TruckProfile truck) {
        return truck != null
               && truck.getTruckLogType() == 3;
    }


    /**
     * An unknown code decodes to null, and the EnumSet's contains returns false for null, so such
     * codes are not loggable.
     */
    public static boolean isLoggableCode(int eventTypeCode) {
        EventType type = EventType.valueOf(eventTypeCode);
        return isLoggableType(type);
    }

    public static boolean isLoggableType(EventType eventType) {
        return loggedEventTypes.contains(eventType);
    }

    /**
     * A null record fails hasSequenceId, and the short circuit keeps getStatusMask from being
     * called on it.
     */
    public static boolean isUnmaskedSequenced(EventRecordOrBuilder eventRecord) {
        return hasSequenceId(eventRecord)
               && !EventStatusMaskBits.isMasked(eventRecord.getStatusMask());
    }

    /** Recorded by the ELD itself, not entered or edited by a person; no event (none before the first) is not. */
    public static boolean isEldRecorded(EventRecord event) {
        // A null event gives false; otherwise only the record origin decoded from the status mask
        // decides.
        return event != null
                && EventStatusMaskBits.getRecordOrigin(event.getStatusMask()) == EventStatusMaskBits.RecordOrigin.AUTOMATICALLY_RECORDED;
    }

    /** One of the ELD's own event types (engine, intermediate, driving mode, login, malfunction...), not a duty status. */
    public static boolean isEldEventType(int eventType) {
        // forNumber returns null for an unknown code, which the explicit null check turns into
        // false.
        EventType type = EventType.forNumber(eventType);
        return type != null && loggedEventTypes.contains(type);
    }

    /**
     * A record with a sequence id counts unless its pseudo-ELD flag is set and true; a missing
     * flag counts as real.
     */
    public static boolean isRealEldEvent(EventRecordOrBuilder evt) {
        return hasSequenceId(evt)
                && (!evt.hasIsPseudoEld() || !evt.getIsPseudoEld());
    }

    /**
     * Gathers the record's type, sequence-id presence, diagnostic display flag and subtype, and
     * lets isEventRelevant decide.
     */
    public static boolean isRecordable(EventRecord eventRecord) {
        if (eventRecord == null) {
            return false;
        }
        return isEventRelevant(eventRecord.getEventType(), hasSequenceId(eventRecord),
                               eventRecord.getDisplayDataDiagnosticMalfunction(), eventRecord.getEventSubtype());
    }

    /**
     * Tests presence, not value, so a sequence id explicitly set to zero still counts.
     */
    public static boolean hasSequenceId(EventRecordOrBuilder rec) {
        return rec != null && rec.hasSequenceId();
    }

    /**
     * Returns the recordable events of the given log day.
     * If a driver id is given, events of type 42 belonging to other persons are skipped.
     */
    public static List<EventRecord> filterDailyEvents(List<EventRecord> sortedEvents,
                                                      final int day,
                                                      final TimeZone logTimeZone,
                                                      final Long ignoreAutoEventsForDriverId) {
        // Uses the same half-open day range as filterEventsForDay.
        final long startOfDay = DailyLogUtils.getDayStart(day, logTimeZone).getTimeInMillis();
        final long endOfDay = DailyLogUtils.getDayEnd(day, logTimeZone).getTimeInMillis();
        final List<EventRecord> result = new ArrayList<>();

        for (final EventRecord event : sortedEvents) {
            // Inactive and non-recordable events are dropped before the time checks, so only a
            // recordable event can end the loop early.
            if (!DailyLogValidator.isActiveEvent(event)) {
                continue;
            }
            if (!isRecordable(event)) {
                continue;
            }

            // Events are sorted by time - skip over events that occur before
            // the given day starts.
            long occurredAt = event.getOccurredAt();
            if (occurredAt < startOfDay) {
                continue;
            }

            // If we have reached the end of the day's schedule, finish
            else if (occurredAt >= endOfDay) {
                break;
            }

            // Some things need to be filtered for a particular driver
            if (ignoreAutoEventsForDriverId != null
                && event.getPersonId() != ignoreAutoEventsForDriverId
                && event.getEventType() == 42) {
                // Drops type 42 events whose person differs from the given driver; with a null
                // driver id, every type 42 event is kept.
                continue;
            }

            result.add(event);
        }

        return result;
    }

    /**
     * Keeps only events that carry a sequence id, have a loggable type and are active, then
     * applies the same half-open day range.
     */
    public static List<EventRecord> filterLoggedEventsForDay(List<EventRecord> events, final int day,
                                                             final TimeZone logTimeZone)
    {
        final long startOfDay = DailyLogUtils.getDayStart(day, logTimeZone).getTimeInMillis();
        final long endOfDay = DailyLogUtils.getDayEnd(day, logTimeZone).getTimeInMillis();

        final List<EventRecord> result = new ArrayList<>();

        for (final EventRecord record : events) {
            // An unknown type code decodes to null, which isLoggableType rejects, so such records
            // are skipped.
            EventType eventType = EventType.valueOf(record.getEventType());
            if (!hasSequenceId(record)
                || !isLoggableType(eventType)
                || !DailyLogValidator.isActiveEvent(record)) {
                continue;
            }

            // The events are sorted by time - skip over events that occur before
            // the given day starts.
            final long occurredAt = record.getOccurredAt();
            if (occurredAt < startOfDay) {
                continue;
            }
            // If we have reached the end of the day's schedule, finish
            if (occurredAt >= endOfDay) {
                break;
            }
            result.add(record);
        }

        return result;
    }

    /**
     * Returns the open missing-data-elements diagnostic associated with the given event
     * whose contextual data intersects the given missing elements, or null.
     * @param events timestamp sorted list of events
     * @param missingElements bitmap of missing data elements
     */
    public static EventRecord findMissingDataEvent(final ByteString eventId,
                                                   List<EventRecord> events,
                                                   final long missingElements) {
        // The open starts come back newest first, so the first match found is the latest open
        // diagnostic for this event.
        Iterator<EventRecord> diagIter = EldUtils.findOpenDiagnosticStarts(Reason.MISSING_DATA_ELEMENTS, events).iterator();
        while (diagIter.hasNext()) {
            EventRecord diag = diagIter.next();
            // Only diagnostics tied to the given event id are considered; a diagnostic without an
            // associated id yields the protobuf default, which fails to match a real event id.
            if (!diag.getAssociatedEventId().equals(eventId)) {
                continue;
            }
            // A diagnostic without contextual data never matches, even when its event id does.
            if (diag.hasContextualData()
                && DataDiagnosticMalfunctionBits.intersects(diag.getContextualData(), missingElements)) {
                return diag;
            }
        }
        return null;
    }

    /**
     * Null settings, or an unset or false compliance flag, pass false on, and the result is then
     * always false.
     */
    public static boolean isCompliantEvent(EventRecordOrBuilder r, Long eldLogId, FleetSettings settings) {
        boolean isElogCompliant = settings != null
                && settings.hasEldCompliant()
                && settings.getEldCompliant();

        return isUnassignedCompliant(r, eldLogId, isElogCompliant);
    }

    /**
     * True only for a status-change record that has no valid ELD log id while the compliance flag
     * is set; for example, a null eldLogId with the flag true and a DRIVING event gives true.
     */
    public static boolean isUnassignedCompliant(EventRecordOrBuilder r, Long eldLogId, boolean isEligCompliant) {
        boolean unassigned = TruckLogs.nullIfInvalid(eldLogId) == null
                && isEligCompliant;
        return unassigned && EldUtils.isStatusChange(r);
    }

    public static boolean isEditedClaimedEvent(EventRecord r) {
        if (r == null) {return false;}
        // The origin is decoded from the status mask, and the record must also be marked claimed
        // and carry a claimable type code.
        EventStatusMaskBits.RecordOrigin origin = EventStatusMaskBits.getRecordOrigin(r.getStatusMask());
        return r.getIsClaimedEvent()
            && (origin == EventStatusMaskBits.RecordOrigin.EDIT_REQUEST || origin == EventStatusMaskBits.RecordOrigin.UNIDENTIFIED_DRIVER)
            && DutyStatus.isClaimableCode(r.getEventType());
    }

    /**
     * Duty-status events are relevant unless they have a special subtype.
     * Diagnostics and malfunctions are relevant when they are to be displayed.
     * Other events are relevant when they are sequenced and loggable.
     */
    public static boolean isEventRelevant(int eventTypeCode,
                                          boolean hasSequenceId,
                                          boolean displayDiagnostics,
                                          String eventSubType) {
        // A duty-status code with a special subtype is not rejected here; it goes on to the checks
        // below.
        if (DutyStatus.isDutyStatusCode(eventTypeCode)
            && !DailyLogValidator.isSpecialSubtype(eventSubType)) {
            return true;
        }

        // For diagnostic and malfunction codes the display flag alone decides, and the sequence id
        // is ignored.
        if (DailyLogValidator.isDiagnosticOrMalfunctionCode(eventTypeCode)) {
            return displayDiagnostics;
        }

        return hasSequenceId && isLoggableCode(eventTypeCode);
    }

    /**
     * Delegates with ascending set to true, so the list is walked in the reverse of its given
     * order.
     */
    public static EventRecord findDiagnosticEvent(String startType, String endType, Reason reason, List<EventRecord> events, Long eldLogId) {
        return searchDiagnosticEvent(startType, endType, reason, events, eldLogId, true);
    }

    /**
     * @return the first active {@link EventRecord} of startType for the given reason that is met
     * before any endType event for that reason, or null. The events are walked in reverse order
     * when ascending is true. Missing-data-elements reasons always give null.
     */
    public static EventRecord searchDiagnosticEvent(String startType, String endType, Reason reason, List<EventRecord> events, Long eldLogId, boolean ascending) {
        // Missing-data-element diagnostics can be open for several events at once, and
        // findOpenDiagnosticStarts handles them instead.
        if (reason == Reason.MISSING_DATA_ELEMENTS) {
            return null;
        }

        for (EventRecord event : (ascending ? ListFactory.reversed(events) : events)) {
            // Inactive records, records of another reason, and records later than eldLogId when it
            // is given are all skipped before any subtype is compared.
            if (!DailyLogValidator.isActiveEvent(event)
                || (eldLogId != null && event.getOccurredAt() > eldLogId)
                || DataDiagnosticMalfunctionBits.decodeReason(event.getContextualData()) != reason) {
                continue;
            }

            // The first end met in walk order closes the period, so the search stops with null
            // even if an earlier start of the same reason exists.
            if (StringUtils.equalsNullSafe(event.getEventSubtype(), endType)) {
                return null;
            } else if (StringUtils.equalsNullSafe(event.getEventSubtype(), startType)) {
                return event;
            }
        }

        return null;
    }

    /**
     * Starts and ends are matched by the associated event id.
     *
     * @return all the diagnostic starts that have not ended
     */
    public static List<EventRecord> findOpenDiagnosticStarts(Reason reason, List<EventRecord> events) {
        // Starts are matched to ends by id rather than by position, which lets several diagnostics
        // of one reason overlap.
        List<EventRecord> open = new ArrayList<>();
        Set<ByteString> ends = new HashSet<>();

        // The backwards walk relies on the events being in ascending time order: each end is
        // recorded before the earlier starts it may close are reached, and an end that comes
        // before a start does not close it.
        for (EventRecord event : ListFactory.reversed(events)) {
            if (!DailyLogValidator.isActiveEvent(event)
                || DataDiagnosticMalfunctionBits.decodeReason(event.getContextualData()) != reason
                || !event.hasAssociatedEventId()) {
                continue;
            }

            if (StringUtils.equalsNullSafe(event.getEventSubtype(), "DATA_DIAGNOSTIC_END")) {
                ends.add(event.getAssociatedEventId());
            }
            // A start stays open unless some later end names its event id; for example, start A,
            // start B and then an end naming A leave only B. The result lists starts newest first.
            if (StringUtils.equalsNullSafe(event.getEventSubtype(), "DATA_DIAGNOSTIC_START") && !ends.contains(event.getEventId())) {
                open.add(event);
            }
        }

        return open;
    }

    public static boolean isCanadianEventCode(int eventType) {
        // An unknown code decodes to null, and the set's contains then returns false.
        return canadianEventTypes.contains(EventType.valueOf(eventType));
    }

    /**
     * The latest start (startSubtype) of the reason at or before atMillis that no end (endSubtype)
     * closes, or null. An end closes the start it is associated with, or, without an association,
     * every earlier start of its reason. Inactive records don't count.
     */
    public static EventRecord findDiagnosticEvent(String startSubtype, String endSubtype, Reason reason,
                                                  List<EventRecord> events, long atMillis) {
        // The open list is in time order, so its last entry is the most recent start still open.
        List<EventRecord> open = findOpenStarts(startSubtype, endSubtype, reason, events, atMillis);
        return open.isEmpty() ? null : open.get(open.size() - 1);
    }

    /**
     * Both subtypes must be non-null, because equals is called on them for each matching record.
     */
    private static List<EventRecord> findOpenStarts(String startSubtype, String endSubtype, Reason reason,
                                                    List<EventRecord> events, long atMillis) {
        // Sorting a copy leaves the caller's list untouched; ArrayList.sort is stable, so records
        // with equal times keep their given order.
        List<EventRecord> sorted = new ArrayList<>(events);
        sorted.sort((a, b) -> Long.compare(a.getOccurredAt(), b.getOccurredAt()));
        List<EventRecord> open = new ArrayList<>();
        for (EventRecord event : sorted) {
            // Events exactly at atMillis still count; the first later event ends the scan.
            if (event.getOccurredAt() > atMillis) {
                break;
            }
            if (!EventStatusMaskBits.isActive(event)
                    || DataDiagnosticMalfunctionBits.decodeReason(event.getContextualData()) != reason) {
                continue;
            }
            // Example: start A at 10, start B at 20 and an end at 30 associated with A, with
            // atMillis 40, leave [B], so B is returned. An end at 30 without an association clears
            // both and gives null.
            if (startSubtype.equals(event.getEventSubtype())) {
                open.add(event);
            } else if (endSubtype.equals(event.getEventSubtype())) {
                // Every open start whose event id equals the association is removed, and the
                // iterator's remove avoids a ConcurrentModificationException during the loop.
                if (event.hasAssociatedEventId()) {
                    Iterator<EventRecord> it = open.iterator();
                    while (it.hasNext()) {
                        if (it.next().getEventId().equals(event.getAssociatedEventId())) {
                            it.remove();
                        }
                    }
                } else {
                    // An end without an association closes every start of this reason seen so far,
                    // including ones it never named.
                    open.clear();
                }
            }
        }
        return open;
    }
}
