package app.external;

import app.dailylog.HexUtils;

/**
 * An event that another app wrote into the device's log as raw data: a flag byte (bit 0 set when
 * the event is flagged for review) and the event's own bytes.
 */
public class EventInfo {
    private final byte[] data;

    public EventInfo(byte[] data) {
        this.data = data;
    }

    public boolean isFlagged() {
        return data.length > 0 && (data[0] & 1) != 0;
    }

    public byte[] getData() {
        return data;
    }

    @Override
    public String toString() {
        return "EventInfo[" + HexUtils.bytesToHexSpaced(data) + "]";
    }
}
