/*
 * The stages updateProcessingState computes while the device's log is paged toward its newest
 * entry.
 */
package com.lorrorel.ttb.android.vehicle;

/**
 * Where the paging of the device's log stands against its newest entry (the cursor).
 */
public enum ProcessingState {
    NOT_PROCESSING,
    BEFORE_CURSOR,
    INCREMENTING_CURSOR,
    TEMPORALLY_AT_CURSOR,
    AT_CURSOR
}
