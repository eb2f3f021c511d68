package com.lorrorel.ttb.android;

import app.logging.AppLog;

/**
 * Counts what the driver does with the app's screens, in the app's log.
 */
public final class UsageTracker {
    public static final UsageTracker INSTANCE = new UsageTracker();

    private static final String TAG = "TT-Usage";

    private int notesSaved;

    private UsageTracker() {
    }

    /** A note was saved with the given number of photos. */
    public synchronized void onNoteSaved(int attachmentCount) {
        notesSaved++;
        AppLog.info(TAG, "note " + notesSaved + " saved with " + attachmentCount + " attachments");
    }
}
