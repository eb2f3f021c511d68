/*
 * Shows a plain alert dialog with a title, a message and one OK button over any OurActivity. The
 * static helpers turn resources into strings and store them in the fragment arguments, and
 * onCreateDialog reads them back from there when the dialog is built.
 */
package app.dialogs;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.lorrorel.ttb.android.activity.OurActivity;

public class MessageDialog3 extends DialogFragment {

    /**
     * The title resource is turned into text here, so the arguments hold only the two strings that
     * onCreateDialog looks up by the same keys.
     */
    public static void showMessage(final OurActivity activity, final int titleResourceId, final String message) {
        final MessageDialog3 dialog = new MessageDialog3();
        final Bundle args = new Bundle();
        args.putString("title", activity.getString(titleResourceId));
        args.putString("message", message);
        dialog.setArguments(args);
        dialog.show(activity.getSupportFragmentManager(), "dialog");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // getArguments() is non-null only when the fragment was set up through showMessage, which
        // is the precondition for these lookups.
        String title = getArguments().getString("title");
        String message = getArguments().getString("message");

        // create the dialog
        final AlertDialog dialog;
        AlertDialog.Builder builder =
                new AlertDialog.Builder(getActivity())
                        .setIcon(2131231017)
                        .setTitle(title)
                        .setMessage(message)
                        .setPositiveButton(android.R.string.ok,
                                CancelOnClickListener.INSTANCE);

        dialog = builder.create();
        return dialog;
    }


    /**
     * Resolves the message resource first, so both entry points store the same kind of arguments.
     */
    public static void showMessageFromResource(final OurActivity activity, final int titleResourceId, final int messageResourceId) {
        final String message = activity.getString(messageResourceId);
        showMessage(activity, titleResourceId, message);
    }
}
