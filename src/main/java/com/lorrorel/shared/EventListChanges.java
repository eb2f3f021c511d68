/*
 * Holds DeltaApplier, a Callback that EventEditBuilder.visit drives to replay a batch of changes
 * onto a caller-owned list of events, matching events by id.
 */
package com.lorrorel.shared;

import com.lorrorel.ttb.protocol.EventRecord;

import java.util.List;

/** Applies a batch of event changes to a list of events. */
public final class EventListChanges {
    /**
     * No instances; the class only groups the nested applier.
     */
    private EventListChanges() {
    }

    /**
     * Applies each change to the list in place: an update replaces the event of the same id, an
     * insert adds the event, a delete removes the event of the same id.
     */
    public static class DeltaApplier implements EventEditBuilder.Callback {
        /**
         * The caller's list itself, changed in place as changes arrive.
         */
        private final List<EventRecord> events;

        public DeltaApplier(List<EventRecord> events) {
            this.events = events;
        }

        private int indexOf(EventRecord event) {
            // A linear search comparing ids, so each change costs time proportional to the list
            // size. If ids repeat, the first match wins.
            for (int i = 0; i < events.size(); i++) {
                if (events.get(i).getEventId().equals(event.getEventId())) {
                    return i;
                }
            }
            return -1;
        }

        @Override
        public boolean onUpdate(EventRecord event) {
            int index = indexOf(event);
            if (index < 0) {
                // An update for an id not in the list adds the event at the end instead of
                // dropping it.
                events.add(event);
            } else {
                events.set(index, event);
            }
            return true;
        }

        @Override
        public boolean onInsert(EventRecord event) {
            // Added without an id check, so inserting an id already present leaves two entries.
            events.add(event);
            return true;
        }

        @Override
        public boolean onDelete(EventRecord event, List<byte[]> eventsDeleted) {
            int index = indexOf(event);
            // Deleting an id that is not in the list does nothing. eventsDeleted is not read.
            if (index >= 0) {
                events.remove(index);
            }
            return true;
        }
    }
}
