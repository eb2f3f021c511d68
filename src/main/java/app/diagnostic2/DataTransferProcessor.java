/*
 * Raises or clears the DATA_TRANSFER reason by comparing the preference-stored last server sync
 * time with the clock source, and through the base class adds a DataTransferCheck when that reason
 * is active or stored events exist. processIfDue runs the base process only on a stopped vehicle
 * and only when a day has passed since lastSyncMillis. isApplicable refreshes lastSyncMillis on
 * every run, so each evaluation postpones the next one by a day.
 */
package app.diagnostic2;

import com.lorrorel.shared.DataDiagnosticMalfunctionBits.Reason;
import com.lorrorel.ttb.android.AppComponents;
import com.lorrorel.ttb.android.vehicle.VehicleState;
import com.lorrorel.ttb.android.vehicle.VehicleStateProcessor;
import com.lorrorel.ttb.protocol.TimeReading;

import app.diagnostic.EobrSession;
import app.dailylog.TimedEventFilter;

import logging.LogFactory;
import logging.Logger2;

import app.eld.malfunction.DiagnosticCheck;
import app.eld.malfunction.DataTransferCheck;

/**
 * Flags a data transfer diagnostic when the last server sync is at least seven days old.
 * It is checked only when the vehicle is not moving, and at most once a day.
 */
public class DataTransferProcessor extends DiagnosticProcessor {
    private static final Logger2 LOG = LogFactory.getLogger("DataTransferProcessor");

    private final TimedEventFilter clock;
    /**
     * Holds the clock time of the last isApplicable run, not a sync time; because it starts at 0,
     * the first processIfDue call is due.
     */
    private long lastSyncMillis;

    public DataTransferProcessor(AppComponents context) {
        super(context);
        clock = context.getClockSource();
    }

    @Override
    protected boolean isApplicable(VehicleState vehicleState) {
        long now = clock.getStartMillis();
        long lastSync = context.getPreferences().getLastServerSyncMillis();
        lastSyncMillis = now; // Remember when this check last ran
        if (lastSync == 0) {
            // Never synced, nothing to compare against.
            return false;
        }

        long msSinceLast = now - lastSync;
        LOG.info("Last server sync time: " + com.lorrorel.shared.DurationFormatter.formatMillis(lastSync) +
            ", current time: " + com.lorrorel.shared.DurationFormatter.formatMillis(now));
        // 7*24*60*60*1000 = 604,800,000 ms, which fits in an int: a sync 6 days 23 hours old gives
        // false, and one exactly 7 days old gives true.
        return (msSinceLast >= 7 * 24 * 60 * 60 * 1000);
    }

    public VehicleState processIfDue(VehicleState vehicleState, TimeReading currentTime,
                                     EobrSession eobrSession, VehicleStateProcessor main) {
        boolean vehicleMoving = eobrSession.isVehicleMoving();
        // 24*60*60*1000 = 86,400,000 ms: if isApplicable last ran at clock 1,000,000, the next
        // evaluation happens from 87,400,000 on. A moving vehicle gets its state back unchanged,
        // and no check is added.
        if ( !vehicleMoving && (lastSyncMillis + 24 * 60 * 60 * 1000 <= clock.getStartMillis()) ) {
            vehicleState = super.process(vehicleState, currentTime, main);
        }
        return vehicleState;
    }

    @Override
    protected Reason getReason() {
        return Reason.DATA_TRANSFER;
    }

    @Override
    protected DiagnosticCheck createCheck() {
        return new DataTransferCheck(context);
    }

    @Override
    protected Class<? extends DiagnosticCheck> getCheckClass() {
        return DataTransferCheck.class;
    }
}
