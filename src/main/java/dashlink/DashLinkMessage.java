/*
 * Lets code read or replace the device time carried by any such message.
 */
package dashlink;

import com.lorrorel.ttb.protocol.TimeReading;

/**
 * A message from the ELD device that carries the device's time.
 */
public interface DashLinkMessage {
    TimeReading getTimestamp();

    void setTimestamp(TimeReading timeReading);
}
