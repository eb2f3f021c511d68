/*
 * Forwards the platform's device idle mode change broadcast to the application's idle monitor,
 * which notifies its listeners. Any other action that reaches this receiver is logged and dropped.
 */
package com.lorrorel.ttb.android.receiver;

import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

import app.dailylog.StringUtils;
import app.logging.AppLog;

import app.util.ListFactory;

import com.lorrorel.ttb.android.OurApplication;

import java.util.List;

public class DozeStatusReceiver extends SimpleBroadcastReceiver {

    private static final String TAG = "TT-DozeStatusReceiver";

    private static final List<String> actions = ListFactory.listOf(
            PowerManager.ACTION_DEVICE_IDLE_MODE_CHANGED
    );

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null intent is ignored without logging.
        if (intent == null) {
            return;
        }

        String action = StringUtils.nullToEmpty(intent.getAction());
        if (PowerManager.ACTION_DEVICE_IDLE_MODE_CHANGED.equals(action)) {
            OurApplication.getDeviceIdleMonitor().notifyListeners();
        } else {
            AppLog.warn(TAG, "Ignoring unexpected action: " + action);
        }
    }

    @Override
    public List<String> getActions() {
        // Lists the single action this receiver handles.
        return actions;
    }
}
