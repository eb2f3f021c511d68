/*
 * Carries a status list to each Listener. The constructor stores the list reference as given, and
 * getStatuses returns that same list, so whoever built the list controls whether it changes later.
 */
package connection;

import java.util.List;

import statusmodel.StatusEntry;

/**
 * Tells that the statuses a connection's monitor reports have changed, and gives the new ones.
 */
public class ConnectionEvent {
    public interface Listener {
        void onConnectionEvent(ConnectionEvent event);
    }

    private final List<StatusEntry> statuses;

    public ConnectionEvent(List<StatusEntry> statuses) {
        this.statuses = statuses;
    }

    public List<StatusEntry> getStatuses() {
        return statuses;
    }
}
