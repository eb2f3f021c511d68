/*
 * Collects create, update and delete changes to event records in a list, in the order they were
 * added. The batch is handed out three ways: as EventChangeMessage objects from build, one change
 * at a time to a Callback through visit, or whole to a Listener through applyTo. The many adding
 * methods are aliases that reach add with one of three change types, and any related object passed
 * along is dropped.
 */
package com.lorrorel.shared;

import com.lorrorel.ttb.protocol.EventChangeMessage;
import com.lorrorel.ttb.protocol.EventRecord;
import com.lorrorel.ttb.protocol.TTProtocol;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A batch of changes to a driver's events: events created, updated and deleted, in the order they were made. It is
 * sent to the server as event change messages and applied to the local event lists.
 */
public class EventEditBuilder {
    /** Receives each change of a batch; returning false stops the visit. */
    public interface Callback {
        /**
         * Called for an update, and also for any change type other than create or delete.
         */
        boolean onUpdate(EventRecord event);

        boolean onInsert(EventRecord event);

        /**
         * eventsDeleted holds the deleted event's id bytes; visit passes a one-element list each
         * time.
         */
        boolean onDelete(EventRecord event, List<byte[]> eventsDeleted);
    }

    /** Receives a whole batch of changes. */
    public interface Listener {
        void onChanges(EventEditBuilder changes);
    }

    /**
     * One recorded change; its fields are final, so it cannot be altered once added.
     */
    private static final class Change {
        final TTProtocol.EventChangeType type;
        final EventRecord event;

        Change(TTProtocol.EventChangeType type, EventRecord event) {
            this.type = type;
            this.event = event;
        }
    }

    private final List<Change> changes = new ArrayList<>();

    /**
     * Every adding method ends here. No check is made, so a null event is stored as given.
     */
    private EventEditBuilder add(TTProtocol.EventChangeType type, EventRecord event) {
        changes.add(new Change(type, event));
        return this;
    }

    /** A new event; the other objects created with it are not kept. */
    public EventEditBuilder create(EventRecord event, List<?> related) {
        return add(TTProtocol.EventChangeType.CREATE_EVENT_CHANGE, event);
    }

    public EventEditBuilder addCreated(EventRecord event, Object related) {
        return add(TTProtocol.EventChangeType.CREATE_EVENT_CHANGE, event);
    }

    public EventEditBuilder update(EventRecord event) {
        return add(TTProtocol.EventChangeType.UPDATE_EVENT_CHANGE, event);
    }

    public EventEditBuilder addEdited(EventRecord event) {
        return update(event);
    }

    public EventEditBuilder addEdit(EventRecord event, Object related) {
        return update(event);
    }

    public EventEditBuilder withEvent(EventRecord event) {
        return update(event);
    }

    public EventEditBuilder setEvent(EventRecord event, Object related) {
        return update(event);
    }

    public EventEditBuilder setEventRecord(EventRecord event) {
        return update(event);
    }

    public EventEditBuilder delete(EventRecord event) {
        return add(TTProtocol.EventChangeType.DELETE_EVENT_CHANGE, event);
    }

    public EventEditBuilder addRemoved(EventRecord event) {
        return delete(event);
    }

    /** Adds the other batch's changes after this one's. */
    public EventEditBuilder mergeFrom(EventEditBuilder other) {
        // Appends the other batch's entries and leaves that batch unchanged. Merging a batch into
        // itself doubles it, because ArrayList.addAll copies its argument first.
        changes.addAll(other.changes);
        return this;
    }

    /** Replaces this batch's changes with the other's. */
    public EventEditBuilder copyFrom(EventEditBuilder other) {
        // Clearing runs first, so copying a batch from itself leaves it empty.
        changes.clear();
        return mergeFrom(other);
    }

    public void clear() {
        changes.clear();
    }

    public boolean isEmpty() {
        return changes.isEmpty();
    }

    public boolean hasChanges() {
        return !isEmpty();
    }

    /** The events of the changes of the type, in order. */
    public List<EventRecord> getEvents(TTProtocol.EventChangeType type) {
        // A new list on each call, so callers may change it without touching the batch.
        List<EventRecord> events = new ArrayList<>();
        for (Change c : changes) {
            if (c.type == type) {
                events.add(c.event);
            }
        }
        return events;
    }

    /** Hands each change to the callback in order; false as soon as the callback refuses one. */
    public boolean visit(Callback callback) {
        for (Change c : changes) {
            boolean accepted;
            // Any type other than CREATE or DELETE goes to onUpdate, not only UPDATE.
            switch (c.type) {
                case CREATE_EVENT_CHANGE:
                    accepted = callback.onInsert(c.event);
                    break;
                case DELETE_EVENT_CHANGE:
                    accepted = callback.onDelete(c.event, Collections.singletonList(c.event.getEventId().toByteArray()));
                    break;
                default:
                    accepted = callback.onUpdate(c.event);
                    break;
            }
            // Stops at the first refusal. Changes before it have already been handed over and are
            // not undone.
            if (!accepted) {
                return false;
            }
        }
        return true;
    }

    public void applyTo(Listener listener) {
        // The listener receives this builder itself, not a copy, so anything it changes reaches
        // this batch.
        listener.onChanges(this);
    }

    /** The changes as messages for the server. */
    public List<EventChangeMessage> build() {
        // Sized to the change count: one message per change, in the same order.
        List<EventChangeMessage> messages = new ArrayList<>(changes.size());
        for (Change c : changes) {
            messages.add(EventChangeMessage.newBuilder().setType2(c.type).setEvent5(c.event).build());
        }
        return messages;
    }
}
