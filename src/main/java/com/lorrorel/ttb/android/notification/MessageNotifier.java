/*
 * Keeps a single unread-message notification, id 1, that matches the message store's unread count.
 * The store's listener and the constructor both call updateUnreadNotification, which acts only
 * when the count differs from the cached unreadCount. A count of zero cancels the notification. A
 * rise posts on the new-message channel with sound and vibration, and a drop re-posts silently on
 * the other channel.
 */
package com.lorrorel.ttb.android.notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.lorrorel.ttb.android.IdentityPayload;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.activity.NotificationActivity;

import app.dailylog.TimedEventFilter;

class MessageNotifier extends BaseNotifier {
    private static MessageNotifier instance;
    private final IdentityPayload messageStore = OurApplication.getMessageStore();

    private Notification lastNotification;

    /**
     * The last count acted on; because it starts at 0, an empty store at startup posts and cancels
     * nothing.
     */
    private int unreadCount = 0;

    public static MessageNotifier getInstance(Context appContext) {
        if (instance == null) instance = new MessageNotifier(appContext);

        return instance;
    }

    private MessageNotifier(Context appContext) {
        super(appContext);

        // Subscribe to receive message status updates from storage
        messageStore.addListener(messageListener);

        // Build the initial unread message notification
        updateUnreadNotification();
    }

    /**
     * Field initialisers run before the constructor body, so this listener is already set when the
     * constructor registers it, even though it is declared later.
     */
    private final IdentityPayload.CountListener messageListener = new IdentityPayload.CountListener() {
        @Override
        public void onMessagesChanged(IdentityPayload messageStore, long[] messageUids) {
            // Update the message notification
            refreshFromEvent(MessageNotifier.this);
        }
    };

    // The main title shown in the message notification
    private String getUnreadText(int count) {
        // The count picks the plural form and is also the format argument.
        return context.getResources().getQuantityString(R.plurals.notification_unreadMessageTitle, count, count);
    }

    // Updates the standard unread message notification
    private void updateUnreadNotification() {
        int previousCount = unreadCount;

        int count = messageStore.getUnreadCount();
        // Returns before any cancel or post, so repeated store events with an unchanged count
        // leave the notification as it is.
        if (count == unreadCount)
            return; // No need to sound or change the notification for the same count

        unreadCount = count;

        if (count == 0) {
            cancelNotification(1);
            return;
        }

        // Update the message
        int id = 1;
        PendingIntent messageIntent = NotificationActivity.createActionPendingIntentWithFlags(context, "MESSAGES", id, PendingIntent.FLAG_CANCEL_CURRENT);
        TimedEventFilter clockMonitor = OurApplication.getClock();
        long timestamp = clockMonitor.getOffsetMillis();

        String title = getUnreadText(unreadCount);
        String text = context.getString(R.string.notification_unreadMessageContentText);

        // Example: going from 2 to 3 unread is a rise, so it uses MESSAGES_NEW with sound and
        // vibration; going from 3 to 1 uses MESSAGES_OTHER with no defaults; going from 1 to 0 was
        // cancelled above.
        boolean newMessageAdded = count > previousCount;

        NotificationChannelEnum channel = newMessageAdded ? NotificationChannelEnum.MESSAGES_NEW : NotificationChannelEnum.MESSAGES_OTHER;

        // Tapping does not dismiss it; it is cancelled when the unread count reaches zero.
        lastNotification = new NotificationCompat.Builder(context, channel.getId()).setSmallIcon(R.drawable.ic_message_notification).setContentTitle(title).setContentText(text).setStyle(new NotificationCompat.BigTextStyle().bigText(text)) // Lets long text wrap when expanded
                .setWhen(timestamp).setTicker(title).setDefaults(newMessageAdded ? NotificationCompat.DEFAULT_SOUND | NotificationCompat.DEFAULT_VIBRATE : 0).setLights(ContextCompat.getColor(context, R.color.brand), 1000, 5000).setContentIntent(messageIntent).setColor(ContextCompat.getColor(context, R.color.brand)).build();

        postNotification(id, lastNotification);
    }

    static void refreshFromEvent(MessageNotifier messageNotifier) {
        messageNotifier.updateUnreadNotification();
    }
}
