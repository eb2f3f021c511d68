/*
 * Lists read the current selection with getSelectedItem and report changes through
 * onSelectionChanged.
 */
package com.lorrorel.ttb.android.widget;

/**
 * A screen that keeps one selected row of its lists. Lists hand it the rows the user picks and
 * clear the selection when the selected row goes out of sight.
 */
public interface SelectionListener {
    Restorable getSelectedItem();

    void onSelectionChanged(Restorable selection);
}
