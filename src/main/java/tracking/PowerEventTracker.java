/*
 * Holds one flag, set by power-off records and cleared by any later record of another kind; raw
 * data and client session records leave it as it is.
 */
package tracking;

import app.flex.FlexClientSessionLogEntryBase;
import app.flex.FlexEobrLogEntry;
import app.flex.FlexPowerOffLogEntry;
import app.flex.FlexPowerOnLogEntry;
import app.flex.FlexRawDataLogEntry;

/**
 * Follows the power records of the ELD device's log: after the device lost power, an engine reset
 * is pending until the next record of the vehicle (power on, or any record other than raw data or
 * a client session).
 */
public class PowerEventTracker {
    private boolean pendingEngineReset;

    public void onLogEntry(FlexEobrLogEntry entry) {
        if (entry instanceof FlexPowerOffLogEntry) {
            pendingEngineReset = true;
        } else if (entry instanceof FlexPowerOnLogEntry
                || !(entry instanceof FlexRawDataLogEntry || entry instanceof FlexClientSessionLogEntryBase)) {
            pendingEngineReset = false;
        }
    }

    public boolean isPendingEngineReset() {
        return pendingEngineReset;
    }
}
