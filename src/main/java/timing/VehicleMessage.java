/*
 * Wraps a device log entry, with a time reading that can be set later, so that it acts as a device
 * message. The static check reads odometers from broadcast messages or from periodic log entries
 * wrapped in this class.
 */
package timing;

import com.lorrorel.ttb.protocol.TimeReading;

import app.flex.FlexBroadcastMessage;
import app.flex.FlexEobrLogEntry;
import app.flex.FlexPeriodicLogEntry;
import dashlink.DashLinkMessage;

/**
 * A record paged from the ELD device's log, as a message from the device: the log entry with the
 * device's time it was recorded at.
 */
public class VehicleMessage implements DashLinkMessage {
    private final FlexEobrLogEntry logEntry;
    /**
     * Not final, because the message interface lets the time be set after construction.
     */
    private TimeReading timestamp;

    public VehicleMessage(FlexEobrLogEntry logEntry, TimeReading timestamp) {
        this.logEntry = logEntry;
        this.timestamp = timestamp;
    }

    public FlexEobrLogEntry getLogEntry() {
        return logEntry;
    }

    @Override
    public TimeReading getTimestamp() {
        return timestamp;
    }

    @Override
    public void setTimestamp(TimeReading timeReading) {
        timestamp = timeReading;
    }

    /** A broadcast or periodic record that carries an odometer reading. */
    public static boolean hasOdometerData(DashLinkMessage message) {
        if (message instanceof FlexBroadcastMessage) {
            // Only a reading above zero counts, so a zero odometer counts as none.
            return ((FlexBroadcastMessage) message).getOdometer() > 0;
        }
        // Any other wrapped entry, and any other message type, always gives false.
        if (message instanceof VehicleMessage && ((VehicleMessage) message).logEntry instanceof FlexPeriodicLogEntry) {
            return ((FlexPeriodicLogEntry) ((VehicleMessage) message).logEntry).getOdometer() > 0;
        }
        return false;
    }
}
