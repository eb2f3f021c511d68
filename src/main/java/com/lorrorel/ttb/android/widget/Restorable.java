/*
 * Declares a compatibility check between Restorable objects and restoring state from a Bundle.
 */
package com.lorrorel.ttb.android.widget;

import android.os.Bundle;

public interface Restorable {
    boolean isCompatibleWith(Restorable other);
    void restoreState(Bundle state);
}
