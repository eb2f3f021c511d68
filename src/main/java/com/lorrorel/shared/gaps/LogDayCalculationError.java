/*
 * Reasons a truck's log-day trip calculation fails; only too many logs.
 */
package com.lorrorel.shared.gaps;

/**
 * Why a truck's trips of a log day could not be worked out.
 */
public enum LogDayCalculationError {
    TOO_MANY_TRUCK_LOGS
}
