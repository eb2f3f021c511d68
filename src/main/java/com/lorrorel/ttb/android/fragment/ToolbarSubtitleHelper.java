/*
 * Static helper that sets an action bar subtitle, appending the formatted log day when one is
 * given.
 */
package com.lorrorel.ttb.android.fragment;

import androidx.appcompat.app.ActionBar;

import format.DayFormatter;

/**
 * Puts a screen's subtitle in its action bar, followed by the date of the log day it shows.
 */
public final class ToolbarSubtitleHelper {

    private ToolbarSubtitleHelper() {
    }

    /** A negative log day shows the subtitle alone; a screen without an action bar shows none. */
    public static void setSubtitle(ActionBar actionBar, String subtitle, int logDay) {
        if (actionBar == null) {
            return;
        }
        // A log day of -1 shows the subtitle alone; day 0 counts as a real day and gets its date.
        actionBar.setSubtitle(logDay < 0 ? subtitle : subtitle + ", " + DayFormatter.formatLogDay(logDay));
    }
}
