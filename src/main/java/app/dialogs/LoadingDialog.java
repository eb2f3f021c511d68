/*
 * Sets a ProgressDialog up once in its constructor so every instance spins without a progress
 * value, and can also take its message from a string resource id.
 */
package app.dialogs;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * An indeterminate progress dialog shown while a screen waits for the server. Back cancels it,
 * which the owner hears through its cancel listener; touches outside do not.
 */
public class LoadingDialog extends ProgressDialog {

    public LoadingDialog(Context context) {
        super(context);
        setIndeterminate(true);
        setCancelable(true);
        setCanceledOnTouchOutside(false);
    }

    public LoadingDialog(Context context, int messageId) {
        this(context);
        setMessage(context.getString(messageId));
    }
}
