/*
 * Static checks on intents. A navigation intent is recognised by the reorder-to-front flag alone,
 * and a null intent never counts.
 */
package intents;

import android.content.Intent;

/**
 * What the app's intents say about themselves.
 */
public final class IntentFactory {
    private IntentFactory() {
    }

    /** An intent of the navigation bar: it brings its screen to the front. */
    public static boolean isNavigationIntent(Intent intent) {
        return intent != null && (intent.getFlags() & Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) != 0;
    }
}
