/*
 * Decides whether to report a timing malfunction from the current driver state. For a regular
 * driver, the result follows the clock monitor's sync status. For an unidentified driver, the
 * device's absolute time is checked against a window. That window runs from the log day's start to
 * ten minutes past now. In any other state nothing is reported.
 */
package timing;

import com.lorrorel.shared.DataDiagnosticMalfunctionBits;
import com.lorrorel.shared.DurationFormatter;
import com.lorrorel.ttb.android.AppComponents;
import com.lorrorel.ttb.android.ClockMonitor;
import com.lorrorel.ttb.android.eobr.EobrDevice;
import com.lorrorel.ttb.android.vehicle.VehicleState;
import com.lorrorel.ttb.android.vehicle.VehicleStateProcessor;
import com.lorrorel.ttb.protocol.TimeReading;
import diagnostic.DiagnosticHandler;
import app.diagnostic.EobrSession;
import app.duty.rules.LogDay;
import app.turbo.decode.EobrMessage;
import logging.LogFactory;
import logging.Logger2;

import java.util.concurrent.TimeUnit;

public class TimingComplianceHandler extends DiagnosticHandler {
    private static final Logger2 log = LogFactory.getLogger("TimingComplianceHandler");
    /**
     * Fetched once per handler instance and read on each regular-driver evaluation.
     */
    private final ClockMonitor clockMonitor = Services.getClockMonitor();

    public TimingComplianceHandler(AppComponents component,
                                   EobrDevice device,
                                   EobrMessage message,
                                   TimeReading reading,
                                   EobrSession session,
                                   VehicleState vehicleState,
                                   VehicleStateProcessor processor) {
        // Passes the TIMING reason to the base handler along with the device, message, reading,
        // session and vehicle context.
        super(component, DataDiagnosticMalfunctionBits.Reason.TIMING, device, message, reading, session, vehicleState, processor);
    }

    @Override
    public void evaluate() {
        // The unidentified branch needs a non-null reading with absolute time and the flag
        // enabled; otherwise, as with any other state, no report is made this pass.
        if (!state.isUnidentifiedDriver() && (state.isRegularDriver())) {
            reportMalfunction(!clockMonitor.isClockSynced());
            log.info("runMalfunction is " + !clockMonitor.isClockSynced()  + " for regular driver. Current time: " + DurationFormatter.format(Clock.now()));
        } else if (state.isUnidentifiedDriver() && reading != null && reading.hasAbsoluteTimeMillis() && FeatureFlags.isAbsoluteTimeCheckEnabled()) {
            long eobrTime = reading.getAbsoluteTimeMillis();
            long currentTime = Clock.now();
            long startOfYesterday = LogDay.epochLogDay(Services.getPreferences().getUserSession()).getEpochMillis();
            // Device time outside the accepted range (up to ten minutes ahead of now) is a malfunction
            boolean runMalfunction = (eobrTime < startOfYesterday) || (currentTime + TimeUnit.MINUTES.toMillis(10L) < eobrTime);
            // With now at 1,000,000 ms, a device time of 1,700,000 exceeds 1,600,000 and is
            // reported, while 1,500,000 is not, provided it falls at or after the log day start.
            reportMalfunction(runMalfunction);
            log.info("For unidentified driver, current time: " + DurationFormatter.format(currentTime) + ", DashLink time: " + DurationFormatter.format(eobrTime) + ", so malfunction should" +  (runMalfunction ? "" : " not") + " exist");
        }
    }
}
