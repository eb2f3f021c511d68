/*
 * Wraps one notification record. Subclasses supply the title and message from resources, and the
 * base builds a list item from them using the application context. On acknowledgement the base
 * dismisses the record from the notification queue. Whether the notice is shown depends only on
 * the record's end date compared with the current clock.
 */
package notices;

import android.content.Context;

import com.lorrorel.ttb.android.NotificationQueue;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.protocol.NotificationRecord;

import listing.ListItem;

/**
 * Shows one queued notification of the person: its title and message, whether it is still shown,
 * and its acknowledgement, which takes it off the queue.
 */
public abstract class NoticeHandler {
    protected final NotificationRecord notification;

    protected NoticeHandler(NotificationRecord notification) {
        this.notification = notification;
    }

    public NotificationRecord getNotification() {
        return notification;
    }

    public abstract String getTitle(Context context);

    public abstract String getMessage(Context context);

    /** Shown until its end date has passed; a notification without an end date stays shown. */
    public boolean isShown() {
        long endDate = notification.getEndDate();
        // For example, an end date of 0 stays shown forever; a notice stops being shown at the
        // exact millisecond of its end date.
        return endDate == 0 || System.currentTimeMillis() < endDate;
    }

    public ListItem toListItem() {
        Context context = OurApplication.getContext();
        return new ListItem(notification.getNotificationId(), getTitle(context), getMessage(context));
    }

    public void acknowledge() {
        NotificationQueue.getInstance(OurApplication.getAppComponents()).dismiss(notification);
    }
}
