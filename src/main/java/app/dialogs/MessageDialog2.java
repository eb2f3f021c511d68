package app.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.activity.OurActivity;

/**
 * An android dialog which displays a title and message with a button that dismisses the dialog.
 *
 * If the activity implements DismissListener, it is notified when the button is clicked.
 */
public class MessageDialog2 extends DialogFragment {

    /**
     * Implemented by the hosting activity, not by the caller; it is looked up through
     * getActivity() when the button is clicked.
     */
    public interface DismissListener {
        void onMessageDismissed();
    }

    /**
     * The listener is called before dismiss. A host that isn't a DismissListener just sees the
     * dialog close.
     */
    private void onButtonClicked(DialogInterface dialog, int whichButton) {
        if (getActivity() instanceof DismissListener) {
            ((DismissListener) getActivity()).onMessageDismissed();
        }
        dialog.dismiss();
    }

    /**
     * Shows a one-button dialog containing a title and a message
     * @param activity activity that is showing the dialog
     * @param tag fragment tag of the dialog
     * @param titleId id of the title string resource
     * @param message message to be displayed in the dialog
     * @param buttonTextId id of the button text string resource
     * @return dialog created and shown
     */
    public static MessageDialog2 showMessage(OurActivity activity, String tag, int titleId, String message, int buttonTextId) {
        final MessageDialog2 dialog = new MessageDialog2();
        final Bundle args = new Bundle();
        final String title = activity.getString(titleId);
        final String buttonText = activity.getString(buttonTextId);
        // Strings are resolved here and kept in the arguments, so a recreated fragment shows the
        // same text.
        args.putString("title", title);
        args.putString("message", message);
        args.putString("buttonText", buttonText);
        dialog.setArguments(args);
        // Back press and outside taps do nothing, so the button is the only exit and
        // onMessageDismissed is always reached for a listening host.
        dialog.setCancelable(false);
        dialog.show(activity.getSupportFragmentManager(), tag);
        return dialog;
    }

    /**
     * Shows a one-button dialog containing a title and message (string id reference)
     * @param activity activity that is showing the dialog
     * @param tag fragment tag of the dialog
     * @param titleId id of the title string resource
     * @param messageId id of the message string resource
     * @param buttonTextId id of the button text string resource
     * @return dialog created and shown
     */
    public static MessageDialog2 showMessageRes(OurActivity activity, String tag, int titleId, int messageId, int buttonTextId) {
        return showMessage(activity, tag, titleId, activity.getString(messageId), buttonTextId);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final String title = getArguments().getString("title");
        final String message = getArguments().getString("message");
        final String buttonText = getArguments().getString("buttonText");
        return new AlertDialog.Builder(getActivity())
            .setIcon(2131231017)
            .setTitle(title)
            .setMessage(message)
            .setNegativeButton(buttonText, (dialog, whichButton) -> onButtonClicked(dialog, whichButton))
            .create();
    }
}
