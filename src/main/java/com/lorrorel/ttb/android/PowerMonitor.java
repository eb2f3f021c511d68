/*
 * Reports whether the device draws outside power, and from which source, by reading the sticky
 * battery broadcast afresh on every query. Nothing is cached or registered, so each answer
 * reflects the battery's latest report.
 */
package com.lorrorel.ttb.android;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

/**
 * Whether the device is plugged in to power, and to what, read from the battery's last report.
 */
public class PowerMonitor {
    private final Context context;

    public PowerMonitor(Context context) {
        this.context = context;
    }

    private int plugged() {
        // A null receiver only fetches the last sticky battery intent and registers nothing, so
        // nothing needs unregistering. A null result, when no battery report exists, counts as
        // unplugged.
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        return battery == null ? 0 : battery.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0);
    }

    public boolean isPluggedIn() {
        return plugged() != 0;
    }

    /** "ac", "usb", "wireless", "other" or "none". */
    public String getPowerSource() {
        switch (plugged()) {
            case 0:
                return "none";
            case BatteryManager.BATTERY_PLUGGED_AC:
                return "ac";
            case BatteryManager.BATTERY_PLUGGED_USB:
                return "usb";
            case BatteryManager.BATTERY_PLUGGED_WIRELESS:
                return "wireless";
            // Any nonzero plug type not matched above lands here.
            default:
                return "other";
        }
    }
}
