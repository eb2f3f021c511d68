/*
 * The bytes are parsed once, in the constructor, and every answer comes from the parsed entry; the
 * raw bytes are kept as given. Each has/get pair reads one field: getDrivingEvent holds the answer
 * to the continue-driving prompt, while getDrivingStatus holds the driving mode change. A failed
 * parse isn't reported, so bad bytes show only as every has method returning false.
 */
package events;

import com.google.protobuf.InvalidProtocolBufferException;
import com.lorrorel.ttb.protocol.DrivingEvent;
import com.lorrorel.ttb.protocol.EldDrivingStatus;
import com.lorrorel.ttb.protocol.EventEntry;
import com.lorrorel.ttb.protocol.EventReport;

/**
 * An event that the app or another app wrote into the device's log as raw data (an EventEntry):
 * a duty status change, a driving mode change, an answer to the continue-driving prompt, or a
 * cursor reset, which flags the entry. Bytes that don't parse give an empty entry.
 */
public class EventInfo {
    private final byte[] data;
    private final EventEntry entry;

    public EventInfo(byte[] data) {
        this.data = data;
        EventEntry parsed;
        try {
            parsed = EventEntry.parseFrom(data);
        } catch (InvalidProtocolBufferException e) {
            // The constructor never throws on bad bytes; the original array is still stored.
            parsed = EventEntry.getDefaultInstance();
        }
        this.entry = parsed;
    }

    public boolean isFlagged() {
        return entry.hasCursorReset();
    }

    public boolean hasDutyStatusEvent() {
        return entry.hasDutyStatusChange();
    }

    public EventReport getDutyStatusEvent() {
        // Without a check of hasDutyStatusEvent, this returns the field's default instance, not
        // null.
        return entry.getDutyStatusChange();
    }

    public boolean hasDrivingEvent() {
        return entry.hasContinueDrivingPromptResponse();
    }

    public DrivingEvent getDrivingEvent() {
        return entry.getContinueDrivingPromptResponse();
    }

    public boolean hasDrivingStatus() {
        return entry.hasDrivingModeChange();
    }

    public EldDrivingStatus getDrivingStatus() {
        return entry.getDrivingModeChange();
    }

    public byte[] getData() {
        return data;
    }

    @Override
    public String toString() {
        // The parsed entry is printed, so bytes that failed to parse print as an empty entry.
        return entry.toString();
    }
}
