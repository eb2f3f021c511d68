/*
 * forEvent creates a check only for an event that lacks a coordinate and has no sequence id, and
 * it records the odometer readings at that moment. Each check call reloads the event by id from
 * the event manager, falling back to the session manager, and copies the vehicle's GPS coordinates
 * into it once a usable sample exists. The result is true while waiting, and false once the event
 * is gone, already located, filled, or the vehicle has moved past the distance limit.
 */
package app.eld.malfunction;

import app.compliance.DataDiagnosticEventManager;
import app.compliance.DeferralFactory;
import app.compliance.UnassignedEventManager;
import app.dailylog.UnitConverter;
import app.diagnostic.EobrSession;
import app.turbo.decode.EobrMessage;
import com.lorrorel.shared.EldUtils;
import com.lorrorel.shared.EventField;
import com.lorrorel.ttb.android.AppComponents;
import com.lorrorel.ttb.android.eobr.EobrDevice;
import com.lorrorel.ttb.android.event.EventManager;
import com.lorrorel.ttb.android.vehicle.ProcessingState;
import com.lorrorel.ttb.android.vehicle.VehicleState;
import com.lorrorel.ttb.android.vehicle.VehicleStateProcessor;
import com.lorrorel.ttb.protocol.EventRecord;
import com.lorrorel.ttb.protocol.GpsSample;
import com.lorrorel.ttb.protocol.TimeReading;
import com.google.protobuf.ByteString;
import java.util.EnumSet;
import odometer.RawOdometerReadings;
import events.EventInfo;

/**
 * Fills in a missing location on an event from a GPS sample, as long as the
 * vehicle has not travelled too far since the check was created.
 */
public class LocationBackfillCheck implements DiagnosticCheck {
    /**
     * Holds a distance, not a time: 0.1 mile converted to meters and rounded, about 161, compared
     * with the odometer difference in check.
     */
    private final static long maxLocationAgeMs = Math.round(UnitConverter.milesToMeters(0.1d));
    private final UnassignedEventManager locationSource;
    private final EventManager eventManager;
    private final AppComponents context;
    private final DataDiagnosticEventManager eventStore;
    /**
     * Only the id is kept, so each call reloads the current record instead of working on a stale
     * copy.
     */
    private byte[] eventId;
    /**
     * Baseline odometer readings for the distance limit; null until a reading becomes available.
     */
    private RawOdometerReadings lastLocation;

    public LocationBackfillCheck(AppComponents client, byte[] eventId, RawOdometerReadings lastLocation) {
        this.context = client;
        this.eventManager = context.getEventManager();
        this.locationSource = context.getSessionManager();
        this.eventStore = context.getSecureStorage();
        this.eventId = eventId;
        this.lastLocation = lastLocation;
    }

    /**
     * True only for a non-null event missing its latitude or longitude that has no sequence id; a
     * null event gives false.
     */
    private static boolean needsLocation(EventRecord event) {
        return event != null &&
                (!event.hasLatitudeE6() || !event.hasLongitudeE6()) &&
                !EldUtils.hasSequenceId(event);
    }

    /**
     * Returns null when the event needs no location, so callers must handle a null result.
     */
    public static LocationBackfillCheck forEvent(AppComponents client, EventRecord event, VehicleState vehicleState) {
        if (needsLocation(event)) {
            return new LocationBackfillCheck(client, event.getEventId().toByteArray(), vehicleState.getOdometerReadings());
        } else {
            return null;
        }
    }

    @Override
    public boolean check(EobrDevice eobrDevice, EobrMessage eobrMessage, TimeReading timeData, EobrSession eobrSession, ProcessingState state, VehicleState vehicleState, VehicleStateProcessor stateProcessor, EventInfo eventBits) {
        EventRecord event = eventManager.getEvent(eventId);
        if (event == null) {
            // The session manager is looked up by a ByteString copy of the same id.
            event = locationSource.getEvent(ByteString.copyFrom(eventId));
        }

        if (event == null) {
            // event no longer exists, just stop checking
            return false;
        }

        if (!needsLocation(event)) {
            // event has a location or does not need one, we're done
            return false;
        }
        // A missing baseline is taken from the current readings, so the distance measured on this
        // call is zero.
        if (lastLocation == null) {
            // the task was created before any odometer reading was available
            lastLocation = vehicleState.getOdometerReadings();
        }
        // Stays null when there is no baseline or no current reading, and then the distance limit
        // is skipped.
        Long sinceMostRecentLocation = null;
        if (lastLocation != null && vehicleState.hasOdometerReading()) {
            // distance travelled since the task was created
            sinceMostRecentLocation = vehicleState.getOdometerReadings().differenceFrom(lastLocation);
        }
        // Example: a difference of 200 exceeds 161 and ends the check; 150 falls through to the
        // fill attempt.
        if (sinceMostRecentLocation != null && sinceMostRecentLocation > maxLocationAgeMs) {
            // vehicle has travelled too far for a current location to fit the event
            return false;
        }
        // event does not have location and we have a recent location, use it
        EventRecord.EventRecordBuilder modified = null;
        boolean running = true;
        // If the sample for this time is null or lacks a coordinate, modified stays null and
        // running stays true, so the next call tries again.
        GpsSample lastGps = vehicleState.getGpsSample(timeData);
        if (lastGps != null && lastGps.hasLatitudeE6() && lastGps.hasLongitudeE6()) {
            modified = EventRecord.newBuilder(event);
            modified.setLatitudeE63(lastGps.getLatitudeE6());
            modified.setLongitudeE63(lastGps.getLongitudeE6());
            DeferralFactory.fillLocationName(modified, context);
            // Accuracy is copied only when the sample has it, but it is not among the fields
            // passed to closeEvent.
            if (lastGps.hasAccuracy()) {
                modified.setAccuracy3(lastGps.getAccuracy());
            }
        }


        if (modified != null) {
            // Both stores get records built from the same builder, and closeEvent is told which
            // fields changed.
            eventManager.updateEvent(modified.build());
            eventStore.closeEvent(modified.build(), EnumSet.of(EventField.LATITUDE, EventField.LONGITUDE, EventField.LOCATION_NAME), timeData);
            running = false;
        }

        return running;
    }

    @Override
    public void beforeCheck() {

    }

    @Override
    public void afterCheck(EobrSession eobrSession, ProcessingState processingState, VehicleStateProcessor stateProcessor) {

    }
}
