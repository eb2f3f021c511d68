/*
 * A single callback that passes along the adapter whose rows changed.
 */
package com.lorrorel.ttb.android.widget;

import android.widget.Adapter;

/**
 * Told when an event list expands a group of rows.
 */
public interface ChangeListener {
    void onChanged(Adapter adapter);
}
