/*
 * Wraps an EventRecord as a malfunction and reads its time and kind from the event on each call;
 * BY_TIME puts records in the order they occurred.
 */
package eld.log;

import com.lorrorel.shared.model.CanonicalMalfunctionType;
import com.lorrorel.ttb.protocol.EventRecord;

import java.util.Comparator;

/**
 * A malfunction event of a log: when it happened and of what kind.
 */
public class MalfunctionRecord {
    /**
     * Sorts by occurredAt, earliest first. Long.compare avoids the overflow that subtracting two
     * far-apart times could cause.
     */
    public static final Comparator<MalfunctionRecord> BY_TIME = new Comparator<MalfunctionRecord>() {
        @Override
        public int compare(MalfunctionRecord a, MalfunctionRecord b) {
            return Long.compare(a.getTimestamp(), b.getTimestamp());
        }
    };

    private final EventRecord event;

    public MalfunctionRecord(EventRecord event) {
        this.event = event;
    }

    public long getTimestamp() {
        return event.getOccurredAt();
    }

    public CanonicalMalfunctionType getMalfunctionType() {
        // The event's subtype is the code that fromCode maps to a malfunction kind.
        return CanonicalMalfunctionType.fromCode(event.getEventSubtype());
    }

    public EventRecord getEvent() {
        return event;
    }
}
