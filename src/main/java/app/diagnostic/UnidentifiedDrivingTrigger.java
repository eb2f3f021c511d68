/*
 * Raises the unidentified driving diagnostic. runCheck asks the diagnostic events for an event and
 * picks an 8- or 15-day lookback from fleet settings. It then uses the session manager's driving
 * data to decide what flag to pass to the base createStartEvent. fillEventDetails stamps type 42
 * events with the rules engine's person id.
 */
package app.diagnostic;

import app.compliance.UnassignedEventManager;
import app.dailylog.TimeSpan2;
import app.turbo.decode.EobrMessage;
import com.lorrorel.shared.DataDiagnosticMalfunctionBits.Reason;
import com.lorrorel.ttb.android.AppComponents;
import com.lorrorel.ttb.android.eobr.EobrDevice;
import com.lorrorel.ttb.android.event.EventManager;
import com.lorrorel.ttb.android.vehicle.VehicleState;
import com.lorrorel.ttb.android.vehicle.VehicleStateProcessor;
import com.lorrorel.ttb.protocol.EventRecord;
import com.lorrorel.ttb.protocol.FleetPersonSettings;
import com.lorrorel.ttb.protocol.TimeReading;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class UnidentifiedDrivingTrigger extends DiagnosticTriggerBase {

    private final UnassignedEventManager drivingLog;
    private final EventManager eventManager;

    public UnidentifiedDrivingTrigger(AppComponents components,
                                      EobrDevice eobrDevice,
                                      EobrMessage eobrMessage,
                                      TimeReading timeStamp,
                                      EobrSession userPayload,
                                      VehicleState vehicleState,
                                      VehicleStateProcessor processor) {
        super(components, Reason.UNIDENTIFIED_DRIVING, eobrDevice, eobrMessage, timeStamp, userPayload, vehicleState, processor);
        this.drivingLog = components.getSessionManager();
        this.eventManager = components.getEventManager();
    }

    @Override
    protected void fillEventDetails(EventRecord.EventRecordBuilder builder) {
        // Events of any other type are left unchanged here.
        if (builder.getEventType() != 42) {
            return;
        }
        builder.setPersonId(components.getRulesEngine().getPersonId());
    }

    public void runCheck() {
        final EventRecord event =
                diagnosticEvents.createDiagnosticEvent(Reason.UNIDENTIFIED_DRIVING,
                        timestamp == null ? null :
                                timestamp.getAbsoluteTimeMillis());
        boolean flag = event != null;

        FleetPersonSettings fleetSettings = components.getPreferences().getFleetPersonSettings();
        // Lookback in milliseconds: 8 days (691200000) when the fleet allows off-duty driving,
        // otherwise 15 days (1296000000); missing settings select 15 days.
        long elapsed = fleetSettings != null && fleetSettings.getOffDutyDrivingConfig().getAllowOffDutyDriving() ?
                8 * TimeUnit.DAYS.toMillis(1) : 15 * TimeUnit.DAYS.toMillis(1);

        // When a diagnostic event exists, the flag holds only if driving in the lookback exceeds
        // 900000 ms (15 minutes); otherwise the windowed rule in exceedsDrivingLimit decides.
        if (flag) {
            long unidentifiedDriving = drivingLog.getDrivingMillisAfter(elapsed);
            flag = unidentifiedDriving > 900000L;
        } else {
            flag = exceedsDrivingLimit(elapsed);
        }

        // Any event the base call returns is discarded.
        super.createStartEvent(flag);
    }

    // Checks whether driving periods add up to more than 30 minutes within a 24-hour window.
    public boolean exceedsDrivingLimit(long elapsed) {
        long accumulatedTime = 0;
        TimeSpan2 twentyFourHours = null;

        List<TimeSpan2> periods = drivingLog.getDrivingPeriods(elapsed);

        int i = 0;
        for (TimeSpan2 period: periods) {
            // A single period longer than 1800000 ms (30 minutes) is enough on its own.
            if (period.getDuration() > 1800000L) {
                return true;
            }

            // The window starts at the first period; i is the index of the period now at the
            // window start.
            if (twentyFourHours == null) {
                twentyFourHours = period;
            }

            // While this period ends more than 24 hours after the window start, its part cut at
            // window start plus 24 hours is added to the accumulated time and checked against 30
            // minutes. The window-start period's duration is then dropped, and the start moves to
            // the next period.
            while (period.getEndMillis() - twentyFourHours.getStartMillis() >
                    86400000L) {
                TimeSpan2 truncated =
                        period.truncate(twentyFourHours.getStartMillis() +
                                86400000L);
                if (truncated != null && truncated.getDuration() + accumulatedTime >
                        1800000L) {
                    return true;
                }
                accumulatedTime -= twentyFourHours.getDuration();
                i++;
                if (i < periods.size()) {
                    twentyFourHours = periods.get(i);
                }
            }

            // Example: periods of 20 and 15 minutes within one day accumulate 2100000 ms, above
            // 1800000, so the method returns true.
            accumulatedTime += period.getDuration();
            if (accumulatedTime > 1800000L) {
                return true;
            }
        }

        return false;
    }

    @Override
    protected void onRecordSaved(EventRecord diagnosticEvent) {
    }

}
