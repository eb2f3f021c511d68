/*
 * Sends usage events to Firebase Analytics. The static track method fetches the instance on every
 * call for one-off events. An AnalyticsTracker instead keeps one instance for note saves and for
 * the screen-context user property.
 */
package helper;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Records the driver's use of the app's screens in the app's analytics.
 */
public class AnalyticsTracker {
    private final FirebaseAnalytics analytics;

    public AnalyticsTracker(Context context) {
        analytics = FirebaseAnalytics.getInstance(context);
    }

    /** Records that the driver used the named part of the app. */
    public static void track(Context context, String name) {
        // Passing null parameters sends the event name alone.
        FirebaseAnalytics.getInstance(context).logEvent(name, null);
    }

    /** Records a note that the driver saved, with the number of its attachments. */
    public void onNoteSaved(int attachmentCount) {
        Bundle params = new Bundle();
        params.putInt("attachments", attachmentCount);
        analytics.logEvent("note_saved", params);
    }

    /** Names the screen that the driver's later actions come from. */
    public void setScreenContext(String screenContext) {
        // A user property stays attached to later events until it is set again, which is how the
        // screen context reaches them.
        analytics.setUserProperty("screen_context", screenContext);
    }
}
