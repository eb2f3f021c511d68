/*
 * Help topics a screen can name; only log editing exists.
 */
package com.lorrorel.ttb.android.activity;

/**
 * The topic of a screen's help: which part of the app its help button explains.
 */
public enum HelpContext {
    LOG_EDITING
}
