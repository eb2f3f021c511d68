package com.lorrorel.ttb.android.status;

/**
 * Broad source of a status message. Each constant is documented on its own and carries nothing
 * beyond its name and ordinal.
 */
public enum Category {

    /** Used for Malfunction Messages */
    MALFUNCTION,
    /** Used for DashLink Messages */
    DASHLINK,
    /** Used to indicate a hardware/system warning or error. */
    SYSTEM,
    /** Used to indicate an app version warning or error. */
    APP,
    /** Used to indicate an ELD configuration or certification warning or error. */
    ELD,
    /** Used to indicate a freight network warning or error. */
    PARTNER,
    /** Used for general notifications. */
    NOTIFICATION,
    /** Used to provide reminders to the driver regarding HOS and potential HOS issues. */
    HOS,
    /** Used for Canadian ELD Messages */
    CANADIAN_ELD
}
