/*
 * Reports an operational-health malfunction carrying a protocol health reason. isTriggered is
 * false for UNKNOWN_OH_REASON and otherwise follows whether the vehicle has OPERATIONAL_HEALTH
 * enabled. createEvent supplies a DiagnosticEvent that writes the health reason number onto the
 * record and skips updating when the status is inactive and has no entries. Because it is not
 * drive related, the base check always passes false as the first flag to record.
 */
package app.eld.malfunction;

import app.diagnostic.DiagnosticEvent;
import app.diagnostic.EobrSession;
import app.turbo.decode.EobrMessage;
import com.lorrorel.shared.DataDiagnosticMalfunctionBits;
import com.lorrorel.ttb.android.AppComponents;
import com.lorrorel.ttb.android.eobr.EobrDevice;
import com.lorrorel.ttb.android.vehicle.VehicleState;
import com.lorrorel.ttb.android.vehicle.VehicleStateProcessor;
import com.lorrorel.ttb.protocol.EventRecord;
import com.lorrorel.ttb.protocol.TTProtocol;
import com.lorrorel.ttb.protocol.TTProtocol.OperationalHealthReason;
import com.lorrorel.ttb.protocol.TimeReading;

public class OperationalHealthCheck extends MalfunctionCheck {
    private final TTProtocol.OperationalHealthReason healthReason;

    public OperationalHealthCheck(AppComponents client, TTProtocol.OperationalHealthReason healthReason) {
        super(client);
        this.healthReason = healthReason;
    }

    @Override
    public boolean isTriggered(VehicleState vehicleState,
                               EventRecord diagnosticEvent) {
        // A null healthReason is not equal to UNKNOWN_OH_REASON, so it falls through to the
        // vehicle's enabled setting.
        if (healthReason == TTProtocol.OperationalHealthReason.UNKNOWN_OH_REASON) {
            return false;
        } else {
            return vehicleState.isReasonEnabled(getReason());
        }
    }

    @Override
    public void onPrepare() {
    }

    @Override
    public DiagnosticEvent createEvent(EobrDevice eobrDevice, EobrMessage eobrMessage, TimeReading timeData, EobrSession engineStatus, VehicleState vehicleState, VehicleStateProcessor stateProcessor) {
        return new DiagnosticEvent(context, getReason(), eobrDevice, eobrMessage, timeData, engineStatus, vehicleState, stateProcessor) {
            @Override
            protected void customizeEvent(EventRecord.EventRecordBuilder builder) {
                // A null reason leaves the operational-health field unset on the record.
                if (healthReason == null) {
                    return;
                }
                builder.setOperationalHealthReason2(healthReason.getNumber());
            }

            @Override
            public boolean update(boolean triggered) {
                // The status comes from DiagnosticEvent. When it is inactive and has no entries,
                // the method returns true without calling super.update.
                if (status.isActive() || status.getEntries().size() > 0) {
                    return super.update(triggered);
                } else {
                    return true;
                }
            }
        };
    }

    @Override
    public DataDiagnosticMalfunctionBits.Reason getReason() {
        return DataDiagnosticMalfunctionBits.Reason.OPERATIONAL_HEALTH;
    }

    @Override
    public boolean isDriveRelated() {
        return false;
    }
}
