/*
 * Holds only a nested enum of four list filters; the class itself has no adapter behavior.
 */
package com.lorrorel.ttb.android.adapter;

/**
 * The filters that the daily log list offers; DailyLogListAdapter takes a filter's name as its
 * filter constraint.
 */
public class DailyLogListFilterAdapter {
    public enum DailyLogListFilter {
        WARNINGS,
        UNIDENTIFIED_DRIVING,
        CORRECTIONS,
        UNSIGNED
    }
}
