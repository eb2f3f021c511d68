/*
 * Wraps a protocol TruckLogEntry as a TruckLog. The header fields go to AbstractTruckLogEntry
 * once, in the constructor. Odometers and distance are read from the wrapped entry on every call.
 * Each optional field that the driver left unset maps to null rather than zero, so callers can
 * tell "not entered" from a reading of 0. fromProtocolList wraps a whole list in its original
 * order.
 */
package eld.log;

import com.lorrorel.shared.model.CanonicalOdometerUnit;
import com.lorrorel.ttb.protocol.TTProtocol;
import com.lorrorel.ttb.protocol.TruckLogEntry;

import java.util.ArrayList;
import java.util.List;

/** The trucks a driver entered on a daily log, as truck logs; odometers are as entered. */
public class DailyLogTruckConverter extends AbstractTruckLogEntry {
    private final TruckLogEntry entry;

    public DailyLogTruckConverter(TruckLogEntry entry) {
        // An unset type becomes UNKNOWN_LOG_TYPE and other unset fields become null; forNumber
        // gives null for a number its enum doesn't know.
        super(entry.hasLogType() ? TTProtocol.TruckLogType.forNumber(entry.getLogType()) : TTProtocol.TruckLogType.UNKNOWN_LOG_TYPE,
                entry.hasTruckNumber() ? entry.getTruckNumber() : null,
                entry.hasTruckLicense() ? entry.getTruckLicense() : null,
                entry.hasOdometerUnit() ? CanonicalOdometerUnit.fromProtoUnit(TTProtocol.OdometerUnit.forNumber(entry.getOdometerUnit())) : null,
                entry.hasVin() ? entry.getVin() : null);
        this.entry = entry;
    }

    public static List<TruckLog> fromProtocolList(List<TruckLogEntry> entries) {
        // The list is sized to the input and gets one log per entry, in the same order, with no
        // filtering.
        List<TruckLog> logs = new ArrayList<>(entries.size());
        for (TruckLogEntry entry : entries) {
            logs.add(new DailyLogTruckConverter(entry));
        }
        return logs;
    }

    /** The entered distance, else the difference of the odometers. */
    @Override
    public Integer getDrivenDistance() {
        if (entry.hasDistance())
            return entry.getDistance();
        // Example: start 1200 and end 1350 give 150; if either odometer is missing the distance is
        // null.
        return entry.hasStartOdometer() && entry.hasEndOdometer() ? entry.getEndOdometer() - entry.getStartOdometer() : null;
    }

    @Override
    public Integer getOffset() {
        // Entered logs carry no offset, so this is always null.
        return null;
    }

    @Override
    public Integer getEndOdometer() {
        return entry.hasEndOdometer() ? entry.getEndOdometer() : null;
    }

    @Override
    public Integer getStartOdometer() {
        return entry.hasStartOdometer() ? entry.getStartOdometer() : null;
    }

    @Override
    public Integer getRawEndOdometer() {
        // Entered odometers are not adjusted, so the raw readings are the ones given.
        return getEndOdometer();
    }

    @Override
    public Integer getRawStartOdometer() {
        return getStartOdometer();
    }
}
