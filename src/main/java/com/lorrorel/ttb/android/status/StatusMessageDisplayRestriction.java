package com.lorrorel.ttb.android.status;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

/**
 * Messages return one of the shared sets below. Both sets are unmodifiable, so callers cannot add
 * restrictions to them.
 */
public enum StatusMessageDisplayRestriction {

    /**
     * Indicates that the message should only be displayed to a user who is signed in.
     */
    REQUIRES_SIGNED_IN_USER;

    /** Shared set for messages that require a signed-in user. */
    public static final Set<StatusMessageDisplayRestriction> signedInUserRequired =
            Collections.unmodifiableSet(EnumSet.of(REQUIRES_SIGNED_IN_USER));

    /** Shared empty set for messages without display restrictions. */
    public static final Set<StatusMessageDisplayRestriction> unrestricted = Collections.emptySet();
}
