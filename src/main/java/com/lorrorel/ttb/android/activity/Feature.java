package com.lorrorel.ttb.android.activity;

/**
 * What an OurActivity does beside its own content.
 */
public enum Feature {
    /** Finishes when the driver signs out. */
    FINISH_ON_SIGN_OUT,
    /** Finishes when the driver loses the fleet. */
    FINISH_ON_FLEET_LOSS,
    /** Keeps the action bar's menu; it has no items of its own (About and Sign out are on the More screen). */
    DEFAULT_MENU,
    /** Shows the ELD link state in the title. */
    DASH_LINK_STATE,
    /** Offers Help in the menu. */
    HELP_BUTTON,
    /** Lets a trial user convert from this screen. */
    ALLOW_TRIAL_USER_CONVERSION,
    /** Keeps small devices in portrait. */
    PORTRAIT_ONLY_ON_SMALL_DEVICES
}
