/*
 * Inherits all checking from EngineDataCheck and changes only the reported reason, to ENGINE_SYNC.
 */
package app.eld.malfunction;

import com.lorrorel.shared.DataDiagnosticMalfunctionBits;
import com.lorrorel.ttb.android.AppComponents;

public class EngineSyncCheck extends EngineDataCheck {
    public EngineSyncCheck(AppComponents client) {
        super(client);
    }

    @Override
    public DataDiagnosticMalfunctionBits.Reason getReason() {
        return DataDiagnosticMalfunctionBits.Reason.ENGINE_SYNC;
    }
}
