/*
 * Subclasses say whether their watched state changed and compute the new statuses. refresh runs
 * both under the monitor's lock, stores the result, and then tells the connection listeners with
 * the new list outside that lock.
 */
package statusmonitor;

import com.lorrorel.ttb.android.AppComponents;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import connection.ConnectionEvent;
import statusmodel.StatusEntry;

/**
 * Watches part of the app and keeps the statuses it reports; a refresh recomputes them when the
 * watched state changed, and tells the listeners.
 */
public abstract class StatusMonitor {
    /**
     * A copy-on-write list, so listeners may be added while a refresh is iterating over them.
     */
    private final List<ConnectionEvent.Listener> listeners = new CopyOnWriteArrayList<>();
    private List<StatusEntry> statuses = Collections.emptyList();

    protected StatusMonitor(AppComponents services) {
    }

    protected abstract boolean hasChanged();

    protected abstract List<StatusEntry> computeStatuses();

    public void addConnectionListener(ConnectionEvent.Listener listener) {
        listeners.add(listener);
    }

    public void refresh() {
        List<StatusEntry> changed = null;
        // The check, compute and store happen under the same lock that getStatuses takes.
        // Listeners are called after that lock is released, so a listener may call back into the
        // monitor.
        synchronized (this) {
            if (hasChanged()) {
                // A change that computes an empty list still notifies listeners, because only null
                // means no change.
                changed = statuses = computeStatuses();
            }
        }
        if (changed != null) {
            ConnectionEvent event = new ConnectionEvent(changed);
            for (ConnectionEvent.Listener listener : listeners) {
                listener.onConnectionEvent(event);
            }
        }
    }

    public synchronized List<StatusEntry> getStatuses() {
        return statuses;
    }
}
