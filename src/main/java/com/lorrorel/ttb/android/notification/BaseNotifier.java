/*
 * Shared base for this package's notifiers: it holds the NotificationManager and Context that
 * subclasses use, and posts notifications only while the app's notifications are enabled.
 */
package com.lorrorel.ttb.android.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.lorrorel.ttb.android.R;

class BaseNotifier {
    protected final NotificationManager notificationManager;
    protected final Context context;

    protected BaseNotifier(Context ctx) {
        notificationManager = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
        context = ctx;
    }

    /**
     * Sets the icon and colour together, so calling it after other setters overrides any icon or
     * colour chosen before.
     */
    public static void applyBrandStyle(Context ctx, NotificationCompat.Builder builder) {
        // Default small icon
        builder.setSmallIcon(R.drawable.ic_notification);
        // Brand color for the notification
        builder.setColor(ContextCompat.getColor(ctx, R.color.brand));
    }

    // Causes the provided notification to actually be posted
    protected void postNotification(int notificationId, Notification notification) {
        // Only post when notifications are enabled
        if (!notificationManager.areNotificationsEnabled()) return;
        notificationManager.notify(notificationId, notification);
    }

    protected void cancelNotification(int notificationId) {
        notificationManager.cancel(notificationId);
    }
}
