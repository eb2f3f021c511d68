/*
 * A plain enum with no behavior; each screen picks one of its values.
 */
package com.lorrorel.ttb.android.activity;

/**
 * The title an OurActivity shows: none, its own title, or the driver's identity.
 */
public enum TitleStyle {
    NONE,
    DEFAULT,
    IDENTITY
}
