/*
 * Keeps the last known duty status and refreshes it on every change the event manager reports.
 * Listeners are told only when the status actually differs, and they get both the old and the new
 * value.
 */
package com.lorrorel.ttb.android;

import com.lorrorel.shared.duty.DutyStatus;
import com.lorrorel.ttb.android.event.EventManager;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The driver's current duty status, from the driver's events; tells its listeners when it changes.
 */
public class DutyStatusManager {
    public interface Listener {
        void onDutyStatusChanged(DutyStatus oldStatus, DutyStatus newStatus);
    }

    private final EventManager eventManager;
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    private DutyStatus currentStatus;

    public DutyStatusManager(EventManager eventManager) {
        this.eventManager = eventManager;
        // Read once here, so the first refresh has a value to compare against and the getter has
        // an answer before any event change.
        currentStatus = eventManager.getCurrentDutyStatus();
        eventManager.addListener((manager, added) -> refresh());
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    public DutyStatus getCurrentDutyStatus() {
        return currentStatus;
    }

    private void refresh() {
        DutyStatus oldStatus = currentStatus;
        currentStatus = eventManager.getCurrentDutyStatus();
        // Compared with !=, that is by reference; an event change that leaves the same status
        // reaches no listener.
        if (oldStatus != currentStatus) {
            for (Listener listener : listeners) {
                listener.onDutyStatusChanged(oldStatus, currentStatus);
            }
        }
    }
}
