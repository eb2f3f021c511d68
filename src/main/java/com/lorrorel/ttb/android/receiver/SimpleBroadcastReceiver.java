/*
 * Base for broadcast receivers that declare their own action list. Priority and permission return
 * null unless a subclass overrides them, as TimeChangeReceiver does for priority.
 */
package com.lorrorel.ttb.android.receiver;

import android.content.BroadcastReceiver;

import java.util.List;

public abstract class SimpleBroadcastReceiver extends BroadcastReceiver {
    public abstract List<String> getActions();

    public Integer getPriority() {
        return null;
    }

    public String getPermission() {
        return null;
    }
}
