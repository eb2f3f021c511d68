/*
 * Maps each way a duty status change can be recorded to the record origin its status mask stores.
 * A change entered by hand is a manual entry, and one taken from the vehicle's motion is
 * automatically recorded.
 */
package com.lorrorel.ttb.android.event;

import com.lorrorel.shared.EventStatusMaskBits;

/**
 * Who records a duty status change: the driver, or the app on its own from the vehicle's motion.
 */
public enum EventSource {
    USER(EventStatusMaskBits.RecordOrigin.MANUAL_ENTRY),
    GPS(EventStatusMaskBits.RecordOrigin.AUTOMATICALLY_RECORDED);

    private final EventStatusMaskBits.RecordOrigin recordOrigin;

    EventSource(EventStatusMaskBits.RecordOrigin recordOrigin) {
        this.recordOrigin = recordOrigin;
    }

    /** The origin that the event's status mask records. */
    public EventStatusMaskBits.RecordOrigin getRecordOrigin() {
        return recordOrigin;
    }
}
