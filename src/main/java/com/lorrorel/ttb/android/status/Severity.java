package com.lorrorel.ttb.android.status;

/**
 * Declared from most to least severe, so reordering changes the ordinals and compareTo results.
 */
public enum Severity {
    /** Used to indicate non-recoverable situation, requiring intervention */
    ERROR,
    /** Used to indicate a problem that can result in an error if not fixed */
    WARNING,
    /** Used to indicate that the message is meant to inform a user about a specific problem */
    NOTICE,
    /** Used to indicate the message is purely informational, probably not associated with any error condition. */
    INFO
}
