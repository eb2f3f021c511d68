/*
 * Builds the event records that the app writes on its own or on a driver's action. Each record
 * gets a fresh random key as its id, an active status mask and an origin: manual entry for driver
 * events, automatically recorded for diagnostics, uptime and link status. Driver and truck come
 * from the app's preferences and truck manager unless a session or an earlier event supplies them.
 * Driver events are built on newDriverEvent and the app's own records on newAutomaticEvent. The
 * builders are returned open so that each caller can add its own fields before build.
 */
package app.compliance;

import android.content.Context;

import com.google.protobuf.ByteString;
import com.lorrorel.shared.DataDiagnosticMalfunctionBits;
import com.lorrorel.shared.DataDiagnosticMalfunctionBits.Reason;
import com.lorrorel.shared.EldUtils;
import com.lorrorel.shared.EventField;
import com.lorrorel.shared.EventStatusMaskBits;
import com.lorrorel.ttb.android.AppComponents;
import com.lorrorel.ttb.android.ClockMonitor;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.event.EventManager;
import com.lorrorel.ttb.android.eobr.EobrDevice;
import com.lorrorel.ttb.android.location.Location;
import com.lorrorel.ttb.android.vehicle.VehicleState;
import com.lorrorel.ttb.protocol.EventRecord;
import com.lorrorel.ttb.protocol.ShareInvite;
import com.lorrorel.ttb.protocol.TTProtocol;
import com.lorrorel.ttb.protocol.TimeReading;

import java.util.EnumSet;
import java.util.List;

import app.dailylog.RandomUtils;
import app.diagnostic.EobrSession;
import app.turbo.decode.EobrMessage;

/**
 * Builds the events that the app records itself.
 */
public final class DeferralFactory {
    /**
     * Subtype of the records made by createUptimeEvent.
     */
    public static final String SUBTYPE_APP_DOWN = "app_down";
    /**
     * Subtype of the records made by build for the device link.
     */
    public static final String SUBTYPE_DASHLINK_STATUS = "dashlink_status";

    /**
     * There are no instances; every member is static.
     */
    private DeferralFactory() {
    }

    /**
     * A data diagnostic or malfunction event of the reason: at the time given, else now; for the
     * session's driver, else the signed-in one; on the current truck, or the truck of the event it
     * ends. An end names its start. Missing-data fields go into the contextual data.
     */
    public static EventRecord createEvent(TTProtocol.EventType type, String subtype, Reason reason,
                                          EobrDevice device, AppComponents app, VehicleState vehicleState,
                                          EobrMessage message, TimeReading time, EventRecord start, Long position,
                                          EobrSession session, EventRecord existing, EnumSet<EventField> fields) {
        // Packs the encoded reason together with the mask of the missing-data fields. A null field
        // set adds no field bits.
        long contextualData = DataDiagnosticMalfunctionBits.withDiagnosticBits(
                DataDiagnosticMalfunctionBits.encodeReason(reason),
                (fields == null) ? 0L : EventField.toMask(fields));
        // Starts from an empty mask, then marks the record active and automatically recorded.
        long statusMask = EventStatusMaskBits.setRecordOrigin(
                EventStatusMaskBits.withRecordStatus(0L, EventStatusMaskBits.RecordStatus.ACTIVE),
                EventStatusMaskBits.RecordOrigin.AUTOMATICALLY_RECORDED);
        // The id is kept in a local because, when there is no start, the event is also its own
        // associated event.
        ByteString eventId = ByteString.copyFrom(RandomUtils.randomKey());
        // Each fallback is checked separately. A TimeReading without absolute millis counts as no
        // time. Only an existing event that has a truck id overrides the current truck. With a
        // start, the associated id links this end to it.
        EventRecord.EventRecordBuilder builder = EventRecord.newBuilder()
                .setEventId(eventId)
                .setEventType(type.getNumber())
                .setEventSubtype(subtype)
                .setOccurredAt((time != null && time.hasAbsoluteTimeMillis())
                        ? time.getAbsoluteTimeMillis() : app.getClockSource().currentTimeMillis())
                .setPersonId((session != null) ? session.getDriverId() : app.getPreferences().getDriverPersonId())
                .setTruckId((existing != null && existing.hasTruckId())
                        ? existing.getTruckId() : app.getTruckManager().getCurrentTruckId())
                .setContextualData(contextualData)
                .setStatusMask(statusMask)
                .setAssociatedEventId((start != null) ? start.getEventId() : eventId);
        // A position given by the caller wins. Otherwise an end inherits its start's position, and
        // otherwise the record has no position.
        if (position != null) {
            builder.setVarPosition(position);
        } else if (start != null && start.hasVarPosition()) {
            builder.setVarPosition(start.getVarPosition());
        }
        return builder.build();
    }

    /** The same event for a connection known by the device serial. */
    public static EventRecord buildEvent(TTProtocol.EventType type, String subtype, Reason reason,
                                         EobrDevice device, AppComponents app, String eobrSerial,
                                         EobrMessage message, TimeReading time, EventRecord start,
                                         EobrSession session, Long position, EventRecord existing,
                                         EnumSet<EventField> fields) {
        // createEvent takes position before session, the reverse of this method's own order, so
        // the two are swapped here on purpose.
        return createEvent(type, subtype, reason, device, app, null, message, time, start, position, session,
                existing, fields);
    }

    /** An end, made now without a connection, for the start with the given id. */
    public static EventRecord buildEventById(TTProtocol.EventType type, String subtype, Reason reason,
                                             ByteString startId, EnumSet<EventField> fields, AppComponents app) {
        // A start record holding only the id is enough, because createEvent reads only a start's
        // id and position. This one has no position, so the end gets none.
        EventRecord start = EventRecord.newBuilder().setEventId(startId).build();
        // With no time, session or existing event, the end is stamped now, for the signed-in
        // driver, on the current truck.
        return createEvent(type, subtype, reason, null, app, null, null, null, start, null, null, null, fields);
    }

    /** An off-duty deferral (Canada) recorded now by the driver. */
    public static EventRecord createDeferral(AppComponents app, TTProtocol.DeferralStatus status, long timeDeferredMs) {
        // Stamps the deferral with the app clock's current time.
        return createDeferralAt(app, status, timeDeferredMs, app.getClockSource().currentTimeMillis());
    }

    public static EventRecord createDeferralEvent(AppComponents app, TTProtocol.DeferralStatus status,
                                                  long timeDeferredMs) {
        // Same record as createDeferral.
        return createDeferral(app, status, timeDeferredMs);
    }

    /** An off-duty deferral (Canada) recorded by the driver at the given time. */
    public static EventRecord createDeferralAt(AppComponents app, TTProtocol.DeferralStatus status,
                                               long timeDeferredMs, long occurredAt) {
        // Status and cycle enums are stored by their protocol numbers.
        return newDriverEvent(app, TTProtocol.EventType.CANADA_OFF_DUTY_DEFERRAL, occurredAt)
                .setDeferralStatus(status.getNumber())
                .setTimeDeferredMs(timeDeferredMs)
                .build();
    }

    /** A change of the Canadian cycle, recorded now by the driver. */
    public static EventRecord createCycleChangeEvent(AppComponents app, TTProtocol.CanadianHosCycle cycle) {
        return newDriverEvent(app, TTProtocol.EventType.CAN_ELD_CYCLE_CHANGE, app.getClockSource().currentTimeMillis())
                .setCanadianHosCycle(cycle.getNumber())
                .build();
    }

    /** A change of the Canadian jurisdiction, recorded now by the driver. */
    public static EventRecord createJurisdictionChangeEvent(AppComponents app,
                                                            TTProtocol.CanadianHosJurisdiction jurisdiction) {
        return newDriverEvent(app, TTProtocol.EventType.CAN_ELD_JURISDICTION_CHANGE, app.getClockSource().currentTimeMillis())
                .setCanadianHosJurisdiction(jurisdiction.getNumber())
                .build();
    }

    /** The driver's claim of adverse driving conditions: the rules' special event (type 40), with his remark. */
    public static EventRecord createAdverseEvent(AppComponents app, String remark) {
        // The UNKNOWN_EVENT type passed to newDriverEvent is overwritten here, because the later
        // setter wins.
        return newDriverEvent(app, TTProtocol.EventType.UNKNOWN_EVENT, app.getClockSource().currentTimeMillis())
                .setEventType(EventManager.EVENT_TYPE_ADVERSE)
                .setEventSubtype(EventManager.SUBTYPE_ADVERSE)
                .setNotes(remark)
                .build();
    }

    /** The start of emergency conditions, recorded now by the driver with his remark. */
    public static EventRecord create(AppComponents app, String remark) {
        // Unlike the adverse event, the type stays UNKNOWN_EVENT, so only the subtype marks the
        // record as emergency.
        return newDriverEvent(app, TTProtocol.EventType.UNKNOWN_EVENT, app.getClockSource().currentTimeMillis())
                .setEventSubtype(EventManager.SUBTYPE_EMERGENCY)
                .setNotes(remark)
                .build();
    }

    /**
     * Common start for driver-entered records: random id, the given type and time, the signed-in
     * driver, the current truck, and a status of active and manual entry. Callers finish the
     * builder.
     */
    private static EventRecord.EventRecordBuilder newDriverEvent(AppComponents app, TTProtocol.EventType type,
                                                                 long occurredAt) {
        long statusMask = EventStatusMaskBits.setRecordOrigin(
                EventStatusMaskBits.withRecordStatus(0L, EventStatusMaskBits.RecordStatus.ACTIVE),
                EventStatusMaskBits.RecordOrigin.MANUAL_ENTRY);
        return EventRecord.newBuilder()
                .setEventId(ByteString.copyFrom(RandomUtils.randomKey()))
                .setEventType(type.getNumber())
                .setOccurredAt(occurredAt)
                .setPersonId(app.getPreferences().getDriverPersonId())
                .setTruckId(app.getTruckManager().getCurrentTruckId())
                .setStatusMask(statusMask);
    }

    /** The time the app was not running: from its last sign of life, how long, and whether that was too long. */
    public static EventRecord createUptimeEvent(OurApplication app, long downSince, long downMillis,
                                                long missingPeriodExceeded) {
        // The occurrence time is when the app went down, not now. The exceeded value is stored raw
        // as contextual data.
        return newAutomaticEvent(downSince)
                .setEventSubtype(SUBTYPE_APP_DOWN)
                .setMinDuration(downMillis)
                .setContextualData(missingPeriodExceeded)
                .build();
    }

    /** The status of the link to the ELD device, as its bits and flags, with the device's serial. */
    public static EventRecord build(Context context, long eventTime, long flags, EobrDevice device) {
        // The link flags are stored as they are in the contextual data.
        EventRecord.EventRecordBuilder builder = newAutomaticEvent(eventTime)
                .setEventSubtype(SUBTYPE_DASHLINK_STATUS)
                .setContextualData(flags);
        // Without a device the record carries no serial.
        if (device != null) {
            builder.setAssociatedFlexDevice(device.getSerialNumber());
        }
        return builder.build();
    }

    /**
     * Like newDriverEvent but marked automatically recorded. The driver and truck are read through
     * OurApplication's static accessors rather than from a passed component.
     */
    private static EventRecord.EventRecordBuilder newAutomaticEvent(long occurredAt) {
        return EventRecord.newBuilder()
                .setEventId(ByteString.copyFrom(RandomUtils.randomKey()))
                .setEventType(TTProtocol.EventType.UNKNOWN_EVENT.getNumber())
                .setOccurredAt(occurredAt)
                .setPersonId(OurApplication.getPreferences().getDriverPersonId())
                .setTruckId(OurApplication.getTruckManager().getCurrentTruckId())
                .setStatusMask(EventStatusMaskBits.setRecordOrigin(
                        EventStatusMaskBits.withRecordStatus(0L, EventStatusMaskBits.RecordStatus.ACTIVE),
                        EventStatusMaskBits.RecordOrigin.AUTOMATICALLY_RECORDED));
    }

    /** Whether the connected device recorded the event: a real ELD record with its sequence id. */
    public static boolean isEligible(EventRecord event, EobrDevice device) {
        // A null device gives false without looking at the event.
        return device != null && EldUtils.isRealEldEvent(event);
    }

    /** A note made now by the driver, shared with the recipients. */
    public static EventRecord createNote(AppComponents app, String note, List<ShareInvite> recipients) {
        // A note is a check-in without a location.
        return createCheckIn(app.getClockSource(), null, note, recipients);
    }

    /** The driver's check-in: a note made now at his position, shared with the recipients. */
    public static EventRecord createCheckIn(ClockMonitor clock, Location location, String note,
                                            List<ShareInvite> recipients) {
        // Marked as manual entry with the note subtype. All recipients are attached to the record.
        EventRecord.EventRecordBuilder builder = EventRecord.newBuilder()
                .setEventId(ByteString.copyFrom(RandomUtils.randomKey()))
                .setEventType(TTProtocol.EventType.UNKNOWN_EVENT.getNumber())
                .setEventSubtype(EventManager.SUBTYPE_NOTE)
                .setOccurredAt(clock.currentTimeMillis())
                .setPersonId(OurApplication.getPreferences().getDriverPersonId())
                .setTruckId(OurApplication.getTruckManager().getCurrentTruckId())
                .setStatusMask(EventStatusMaskBits.setRecordOrigin(
                        EventStatusMaskBits.withRecordStatus(0L, EventStatusMaskBits.RecordStatus.ACTIVE),
                        EventStatusMaskBits.RecordOrigin.MANUAL_ENTRY))
                .setNotes(note)
                .addAllSharedWith(recipients);
        // Coordinates are set only with a location, and its name only when it has one.
        if (location != null) {
            builder.setLatitudeE6(location.getLatitudeE6()).setLongitudeE6(location.getLongitudeE6());
            if (location.getName() != null) {
                builder.setLocationName(location.getName());
            }
        }
        return builder.build();
    }
}
