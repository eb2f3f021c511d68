package com.lorrorel.ttb.android.widget;

/**
 * The common type of the views that a screen's presenter drives.
 */
public interface BaseView {
}
