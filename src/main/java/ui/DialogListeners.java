/*
 * Holds shared dialog click listeners: OK is the same object as DISMISS, and CANCEL is the cancel
 * class's single shared listener.
 */
package ui;

import android.content.DialogInterface;

import app.dialogs.CancelOnClickListener;

/**
 * Shared button listeners for dialogs whose buttons only close them.
 */
public final class DialogListeners {

    /** Closes the dialog. */
    public static final DialogInterface.OnClickListener DISMISS = (dialog, which) -> dialog.dismiss();

    /** Acknowledges and closes the dialog. */
    public static final DialogInterface.OnClickListener OK = DISMISS;

    /** Cancels the dialog, so its cancel callback runs too. */
    public static final DialogInterface.OnClickListener CANCEL = CancelOnClickListener.INSTANCE;

    private DialogListeners() {
    }
}
