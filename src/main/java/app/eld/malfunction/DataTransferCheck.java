/*
 * Raises a data-transfer malfunction when the app has gone too long without a server sync. While
 * the session is suspended, check returns early and never reaches the base flow. Otherwise
 * MalfunctionCheck.check runs, builds a DefaultDiagnosticEvent (createEvent returns null), and
 * asks isTriggered for a decision. isTriggered compares the clock-source time with the stored
 * last-sync time and with the time the diagnostic event occurred.
 */
package app.eld.malfunction;

import app.diagnostic.DiagnosticEvent;
import app.diagnostic.EobrSession;
import app.turbo.decode.EobrMessage;
import com.lorrorel.shared.DataDiagnosticMalfunctionBits;
import com.lorrorel.shared.DurationFormatter;
import com.lorrorel.ttb.android.AppComponents;
import com.lorrorel.ttb.android.eobr.EobrDevice;
import com.lorrorel.ttb.android.vehicle.ProcessingState;
import com.lorrorel.ttb.android.vehicle.VehicleState;
import com.lorrorel.ttb.android.vehicle.VehicleStateProcessor;
import com.lorrorel.ttb.protocol.EventRecord;
import com.lorrorel.ttb.protocol.TimeReading;
import logging.LogFactory;
import logging.Logger2;
import events.EventInfo;

public class DataTransferCheck extends MalfunctionCheck {
    private static final Logger2 LOG = LogFactory.getLogger("DataTransferTask");

    /**
     * Fixed at DATA_TRANSFER. The base check uses it both to build the default event and to create
     * the diagnostic record.
     */
    private DataDiagnosticMalfunctionBits.Reason reason = DataDiagnosticMalfunctionBits.Reason.DATA_TRANSFER;

    public DataTransferCheck(AppComponents client) {
        super(client);
    }

    @Override
    public boolean check(EobrDevice eobrDevice, EobrMessage eobrMessage, TimeReading timeData, EobrSession eobrSession, ProcessingState processingState, VehicleState vehicleState, VehicleStateProcessor vehicleStateProcessor, EventInfo eventInfo) {
        // Returns true without calling the base check, so no event is built or recorded while
        // suspended.
        if (eobrSession.isSuspended()) {
            return true;
        } else {
            return super.check(eobrDevice, eobrMessage, timeData, eobrSession, processingState, vehicleState, vehicleStateProcessor, eventInfo);
        }
    }

    @Override
    public boolean isTriggered(VehicleState vehicleState,
                               EventRecord event) {
        long now = context.getClockSource().currentTimeMillis();
        long lastSyncTime = context.getPreferences().getLastServerSyncTime();
        // Stays false when no sync time is stored (zero), when the event is null, or when fewer
        // than 259200000 ms have passed since the event occurred.
        boolean triggered = false;

        // 3 days since the diagnostic event, then 10 days without a server sync
        if ((lastSyncTime != 0) && (event != null)
                && ((now - event.getOccurredAt()) >= 259200000L)) {
            LOG.info("Last server sync time: " + DurationFormatter.formatTime(lastSyncTime)
                    + ", current time: "
                    + DurationFormatter.formatTime(now));
            // Example: a sync 11 days ago gives 950400000 ms, at least 864000000, so the check
            // triggers; a sync 9 days ago gives 777600000 ms and does not.
            triggered = (now - lastSyncTime) >= 864000000L;
        }
        return triggered;
    }

    @Override
    public void onPrepare() {
    }

    @Override
    public DiagnosticEvent createEvent(EobrDevice eobrDevice, EobrMessage eobrMessage, TimeReading timeData, EobrSession engineStatus, VehicleState vehicleState, VehicleStateProcessor stateProcessor) {
        // Returning null makes MalfunctionCheck.check fall back to a DefaultDiagnosticEvent for
        // this reason.
        return null;
    }

    @Override
    public DataDiagnosticMalfunctionBits.Reason getReason() {
        return reason;
    }

    @Override
    public boolean isDriveRelated() {
        // Being drive related lets the base check pass the vehicle's isReasonEnabled result as the
        // first flag to record.
        return true;
    }

}
