/*
 * Opens and closes ELD_DATA_DIAGNOSTIC events for one reason. shouldDiagnose asks createStartEvent
 * for a DATA_DIAGNOSTIC_START, then checks for a malfunction record through the diagnostic events.
 * A start is opened only when the vehicle is not active and the active events show no open start
 * for this reason, or show an engine sync that began after the last one. fillEventDetails adds the
 * engine sync window from syncStateSource to start events. The static recordDiagnosticEnd builds
 * and records the matching DATA_DIAGNOSTIC_END from a stored start event.
 */
package app.diagnostic;

import app.compliance.DataDiagnosticEventManager;
import app.compliance.DeferralFactory;
import app.dailylog.StringUtils;
import app.eld.malfunction.MalfunctionChecker;
import app.turbo.decode.EobrMessage;
import app.ui.util.ValidationErrorSink;
import app.util.ListFactory;
import com.lorrorel.shared.DataDiagnosticMalfunctionBits;
import com.lorrorel.shared.DataDiagnosticMalfunctionBits.Reason;
import com.lorrorel.ttb.android.AppComponents;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.eobr.EobrDevice;
import com.lorrorel.ttb.android.event.EventManager;
import com.lorrorel.ttb.android.vehicle.PowerComplianceEngineSyncState;
import com.lorrorel.ttb.android.vehicle.VehicleConnectionManager;
import com.lorrorel.ttb.android.vehicle.VehicleLocation;
import com.lorrorel.ttb.android.vehicle.VehicleState;
import com.lorrorel.ttb.android.vehicle.VehicleStateProcessor;
import com.lorrorel.ttb.protocol.EventRecord;
import com.lorrorel.ttb.protocol.TTProtocol;
import com.lorrorel.ttb.protocol.TimeReading;

import java.util.List;

public class DataDiagnosticTrigger extends DiagnosticTrigger {

    private MalfunctionChecker malfunctionChecker;

    public DataDiagnosticTrigger(AppComponents components,
                                 Reason reason,
                                 EobrDevice eobrDevice,
                                 EobrMessage eobrMessage,
                                 TimeReading timeStamp,
                                 EobrSession userPayload,
                                 VehicleState vehicleState,
                                 VehicleStateProcessor processor,
                                 final MalfunctionChecker malfunctionChecker) {
        super(components, reason, eobrDevice, eobrMessage, timeStamp, userPayload, vehicleState, processor);
        this.malfunctionChecker = malfunctionChecker;
    }

    /**
     * Reads everything from the component graph and no instance state, so it can close a start
     * event without a trigger object. The reason is decoded from the start event's contextual
     * data, so the end carries the same reason. Returns null when the factory yields no event, and
     * then nothing is saved.
     */
    public static EventRecord recordDiagnosticEnd(EventRecord diagnosticEvent) {
        VehicleConnectionManager vehicleConnectionManager =
                OurApplication.getComponents().getVehicleConnectionManager();
        EventManager eventManager =
                OurApplication.getComponents().getEventManager();
        DataDiagnosticEventManager secureStorage =
                OurApplication.getComponents().getSecureStorage();

        // create end diagnostic event
        VehicleLocation fix = vehicleConnectionManager.getLocationFix();
        Reason reason = DataDiagnosticMalfunctionBits.
                decodeReason(diagnosticEvent.getContextualData());

        EventRecord endEvent = DeferralFactory.
                createEvent(TTProtocol.EventType.ELD_DATA_DIAGNOSTIC,
                        "DATA_DIAGNOSTIC_END",
                        reason,
                        null,
                        OurApplication.getComponents(),
                        vehicleConnectionManager.getVehicleState(),
                        null,
                        null,
                        diagnosticEvent,
                        fix == null ? null : fix.getPosition(), null,
                        diagnosticEvent, null);

        if (endEvent != null) {
            // The event manager is skipped when ValidationErrorSink reports the event as already
            // stored.
            if (!ValidationErrorSink.isAlreadyStored(endEvent)) {
                eventManager.saveEvent(endEvent);
            }
            // Secure storage receives every non-null end event, whatever the stored-event check above
            // returned.
            secureStorage.addEvent(endEvent);
        }

        return endEvent;
    }

    @Override
    protected void fillEventDetails(EventRecord.EventRecordBuilder builder) {
        PowerComplianceEngineSyncState engineSyncState = syncStateSource.getEngineSyncState();
        // Read before the subtype check because the person id step at the end applies to every
        // subtype.
        Long eventTime = engineSyncState.getEventTime();
        // Both sync bounds must be present for the arithmetic; otherwise a start event gets no
        // vbus or duration details. Example: sync start 10000 and sync end 16000 give
        // vbusDisconnectedAt 10000 and minDuration 6000.
        if ("DATA_DIAGNOSTIC_START".equals(builder.getEventSubtype()) &&
                engineSyncState.getSyncEnd() != null &&
                engineSyncState.getEngineSyncStart() != null) {
            builder.setVbusDisconnectedAt(engineSyncState.getEngineSyncStart());
            builder.setMinDuration(engineSyncState.getSyncEnd() -
                    engineSyncState.getEngineSyncStart());
            // Only a positive source id sets the ELD flag; null, zero or negative clear it.
            boolean isEld = engineSyncState.getSourceId() != null &&
                    engineSyncState.getSourceId() > 0;
            // ORs the flag in, so bits already set in the contextual data are kept.
            builder.setContextualData(builder.getContextualData() |
                    DataDiagnosticMalfunctionBits.encodeDataDiagnosticFlag(isEld));
            builder.setAssociatedEventId(builder.getEventId());
        }
        if (eventTime != null) {
            builder.setPersonId(eventTime);
        }
    }

    @Override
    public boolean shouldDiagnose(boolean force, boolean isIgnitionOn) {
        // The compound |= does not short-circuit, so the malfunction checker and hasTriggerRecord
        // still run when a start event was just created.
        boolean shouldDiagnose = createStartEvent(force) != null;
        shouldDiagnose |= hasTriggerRecord(malfunctionChecker.evaluate(null, null));
        return shouldDiagnose;
    }

    @Override
    public EventRecord createStartEvent(boolean start) {
        Long engineSyncStart = syncStateSource.getEngineSyncState().getEngineSyncStart();
        // Returns null unless start is true and the vehicle is not active; the non-short-circuit &
        // calls isVehicleActive in both cases.
        if (!(start & !isVehicleActive())) {
            return null;
        }
        EventRecord lastEnd = null;
        EventRecord lastStart = null;

        List<EventRecord> activeEvents = ListFactory.copyOf(diagnosticEvents.getActiveEvents());

        // collect end events of this reason until the first matching start event
        for (EventRecord eventRecord : activeEvents) {
            // Only type 42 events whose contextual data decodes to this trigger's reason are
            // considered.
            if (eventRecord.getEventType() != 42 ||
                    DataDiagnosticMalfunctionBits.decodeReason(eventRecord.getContextualData()) != this.reason) {
                continue;
            }

            // Each end seen before the first start replaces lastEnd, so it holds the last such end
            // in list order; the loop stops at the first start.
            if (StringUtils.equalsNullSafe(eventRecord.getEventSubtype(), "DATA_DIAGNOSTIC_END")) {
                lastEnd = eventRecord;
            } else if (StringUtils.equalsNullSafe(eventRecord.getEventSubtype(),
                    "DATA_DIAGNOSTIC_START")) {
                lastStart = eventRecord;
                break;
            }
        }

        // With no end, a found start counts as still open unless an engine sync began after it;
        // with neither found, a start is created. Example: start at 5000 and sync start 7000 give
        // a new start; sync start 5000 or null gives none.
        if (lastEnd == null) {
            if (lastStart != null &&
                    (engineSyncStart == null || engineSyncStart <= lastStart.getOccurredAt())){
                return null;
            }
        } else {
            // After an end, a new start needs an engine sync that began strictly later, so a null
            // sync start blocks it.
            if (engineSyncStart == null || engineSyncStart <= lastEnd.getOccurredAt()) {
                return null;
            }
        }

        return createEvent(TTProtocol.EventType.ELD_DATA_DIAGNOSTIC,
                "DATA_DIAGNOSTIC_START",
                reason, null, null);
    }

    @Override
    public boolean hasTriggerRecord(boolean trigger) {
        // The result depends only on whether a malfunction event is created for this reason at the
        // reading's absolute time, or at a null time when no reading is held.
        return diagnosticEvents.
                createMalfunctionEvent(reason,
                        timestamp == null ? null :
                                timestamp.getAbsoluteTimeMillis()) != null;
    }
}
