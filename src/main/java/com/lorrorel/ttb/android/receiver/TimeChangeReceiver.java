/*
 * Relays wall-clock and time-zone change broadcasts to the application's time zone monitor, with a
 * requested priority of 999.
 */
package com.lorrorel.ttb.android.receiver;

import android.content.Context;
import android.content.Intent;

import app.util.ListFactory;

import com.lorrorel.ttb.android.OurApplication;

import java.util.List;

public class TimeChangeReceiver extends SimpleBroadcastReceiver {

    private static final List<String> actions = ListFactory.listOf(
            Intent.ACTION_TIMEZONE_CHANGED,
            Intent.ACTION_TIME_CHANGED
    );

    @Override
    public List<String> getActions() {
        return actions;
    }

    @Override
    public Integer getPriority() {
        return 999;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        // Only ACTION_TIMEZONE_CHANGED carries the time-zone extra, so a plain time change passes
        // null to onTimeChanged.
        OurApplication.getTimeZoneMonitor().onTimeChanged(intent.getStringExtra("time-zone"));
    }
}
