package statusmonitor;

import com.lorrorel.ttb.android.AppComponents;

import java.util.Collections;
import java.util.List;

import statusmodel.StatusEntry;

/**
 * Watches part of the app and keeps the statuses it reports; a refresh recomputes them when the
 * watched state changed.
 */
public abstract class StatusMonitor {
    private List<StatusEntry> statuses = Collections.emptyList();

    protected StatusMonitor(AppComponents services) {
    }

    protected abstract boolean hasChanged();

    protected abstract List<StatusEntry> computeStatuses();

    public synchronized void refresh() {
        if (hasChanged()) {
            statuses = computeStatuses();
        }
    }

    public synchronized List<StatusEntry> getStatuses() {
        return statuses;
    }
}
