/*
 * Keeps the notification records loaded from LocalDatabase in memory and writes the whole list
 * back after each change. After every change, and after every motion-type change reported by the
 * VehicleConnectionManager, it calls each registered QueueChangeCallback. Records become
 * NoticeHandler objects only on demand through createHandler, so the stored list can hold types
 * that have no handler. getInstance builds the singleton from the AppComponents of the first call;
 * later arguments are ignored.
 */
package com.lorrorel.ttb.android;

import app.ui.util.ListenerRegistry;

import com.lorrorel.ttb.android.vehicle.VehicleConnectionManager;
import com.lorrorel.ttb.protocol.NotificationRecord;
import com.lorrorel.ttb.protocol.TTProtocol;

import java.util.ArrayList;
import java.util.List;

import listing.ListItem;
import notices.EldDeadlineNotice;
import notices.NoticeHandler;
import database.LocalDatabase;

/**
 * Holds the queue of notifications to show, but doesn't do the work to show them. */
public class NotificationQueue {

    private static NotificationQueue instance;
    private final LocalDatabase database;
    private final SyncManager syncManager;
    private final VehicleConnectionManager vehicleConnection;
    private final ListenerRegistry<QueueChangeCallback> listeners;
    private final VehicleConnectionManager.ChangeListener changeListener;

    private List<NotificationRecord> notifications;

    private NotificationQueue(AppComponents components) {
        this.listeners = new ListenerRegistry<>();

        // Motion changes fire the callbacks even though the list itself has not changed.
        this.changeListener = new VehicleConnectionManager.ConnectionChangeAdapter() {
            @Override
            public void onMotionTypeChanged(TTProtocol.MotionType newMotion) {
                notifyListeners();
            }
        };

        this.database = components.getLocalDatabase();
        // dismiss and replaceAll change this list in place, so the list returned here must be
        // modifiable.
        this.notifications = database.getNotifications();
        this.syncManager = components.getSyncManager();
        this.vehicleConnection = components.getVehicleConnectionManager();
        vehicleConnection.addListener(changeListener);
    }

    public static NotificationQueue getInstance(AppComponents components) {
        if (instance == null) {
            instance = new NotificationQueue(components);
        }
        return instance;
    }

    /**
     * Only US_ELD_DEADLINE records get a handler. Every other type yields null, which callers must
     * check.
     */
    public static NoticeHandler createHandler(NotificationRecord notif) {
        switch (notif.getNotificationType()) {
            case US_ELD_DEADLINE:
                return new EldDeadlineNotice(notif);
            default:
                return null;
        }
    }

    public void dismiss(NotificationRecord notif) {
        // The acknowledgement goes to the SyncManager before the local removal. List.remove drops
        // only the first record equal to notif.
        syncManager.ackNotification(notif.getNotificationId(), false);
        notifications.remove(notif);
        database.saveNotifications(notifications);
        notifyListeners();
    }

    /** Returns a handler for the first queued notification, or null if there is none. */
    public NoticeHandler current() {
        // Only index 0 is used, so null also comes back when the first record's type has no
        // handler, even if later ones do.
        if (notifications.isEmpty()) {
            return null;
        }
        return createHandler(notifications.get(0));
    }

    public List<ListItem> activeItems() {
        List<ListItem> activeItems = new ArrayList<>();
        for (NotificationRecord notif : notifications) {
            NoticeHandler handler = NotificationQueue.createHandler(notif);
            // Records without a handler, and handlers that report themselves as not shown, are
            // left out of the list.
            if (handler != null && handler.isShown()) {
                activeItems.add(handler.toListItem());
            }
        }
        return activeItems;
    }

    /** Replace the complete collection of notifications with a new set. */
    public void replaceAll(List<NotificationRecord> newNotifications) {
        notifications.clear();
        notifications.addAll(newNotifications);
        database.saveNotifications(notifications);
        notifyListeners();
    }

    private void notifyListeners() {
        listeners.notifyListeners(QueueChangeCallback::onChanged);
    }

    public void addListener(NotificationQueue.QueueChangeCallback listener) {
        listeners.add(listener);
    }

    public interface QueueChangeCallback {
        void onChanged();
    }

}
