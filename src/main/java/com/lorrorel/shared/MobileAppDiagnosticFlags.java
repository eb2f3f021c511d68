/*
 * Carries no data or behavior of its own: each constant is only a name, declared in a fixed order.
 */
package com.lorrorel.shared;

/**
 * The diagnostic categories that a log line can be tagged with, so that a fleet can switch on the logs it wants sent.
 */
public enum MobileAppDiagnosticFlags {
    LOG_BT_CONNECTION,
    LOG_CARRIER_EDITS_INFO,
    LOG_DOZE_STANDBY,
    LOG_EOBR_DRIVER_PERFORMANCE,
    LOG_SYNC_DATA_INFO,
    LOG_UNCAUGHT_EXCEPTION,
    REMOTE_LOG_PRIORITY
}
