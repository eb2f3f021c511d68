/*
 * Two levels, verbose and error, that set how a logged problem is reported.
 */
package com.lorrorel.shared;

/**
 * How loudly a problem is logged.
 */
public enum LogPriority {
    LOG_VERBOSE,
    LOG_ERROR
}
