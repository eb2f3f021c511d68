/*
 * Shows a disclosure that the user accepts or rejects, stores the answer in preferences and
 * reports it to a listener together with a caller-supplied request code. The listener is the
 * target fragment if it implements DisclosureListener, otherwise the host activity. The request
 * code travels in the arguments bundle. The resultNotified flag means a dismissal without a
 * button, for example by back, reports one rejection, while a button choice is not reported a
 * second time.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.Preferences;
import com.lorrorel.ttb.android.R;

public class ProminentDisclosureDialog extends DialogFragment {

    public static final String TAG = "v2.d1";
    private static final String REQUEST_CODE_ARG =
            ProminentDisclosureDialog.class.getName() + ".requestCode";
    /**
     * Read when the fragment object is constructed, so the application's preferences must already
     * exist by then.
     */
    private final Preferences preferences = OurApplication.getPreferences();
    /**
     * Set by either button. onDismiss also runs after a button press, and this flag stops it from
     * reporting a second result.
     */
    private boolean resultNotified;

    private void notifyTarget(boolean result, int requestCode) {
        // The target fragment takes precedence. If neither the fragment nor the activity
        // implements the listener, the result is dropped.
        if (getTargetFragment() instanceof DisclosureListener) {
            ((DisclosureListener) getTargetFragment())
                    .onDisclosureResult(result, requestCode);
        } else if (getActivity() instanceof DisclosureListener) {
            ((DisclosureListener) getActivity()).onDisclosureResult(result, requestCode);
        }
    }

    private void onAcceptClicked(int requestCode, DialogInterface dialog, int which) {
        // The preference is written before the listener runs, so the listener can read the stored
        // answer.
        preferences.setProminentDisclosureAccepted(true);
        resultNotified = true;
        notifyTarget(true, requestCode);
    }

    private void onRejectClicked(int requestCode, DialogInterface dialog, int which) {
        preferences.setProminentDisclosureAccepted(false);
        resultNotified = true;
        notifyTarget(false, requestCode);
    }

    /**
     * Arguments must be set before show, because onCreateDialog and onDismiss both read the
     * request code from them.
     */
    public void showWithRequestCode(FragmentManager fragmentManager, int requestCode) {
        Bundle arguments = new Bundle();
        arguments.putInt(REQUEST_CODE_ARG, requestCode);
        setArguments(arguments);
        show(fragmentManager, TAG);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final int requestCode = getArguments().getInt(REQUEST_CODE_ARG, 0);

        return new AlertDialog.Builder(getActivity())
                .setIcon(R.drawable.note_stack_24)
                .setTitle(R.string.prominentDisclosureDialog_title)
                .setMessage(R.string.prominentDisclosureDialog_body)
                .setPositiveButton(R.string.prominentDisclosureDialog_accept,
                        (dialog, which) -> onAcceptClicked(requestCode, dialog, which))
                .setNegativeButton(R.string.prominentDisclosureDialog_reject,
                        (dialog, which) -> onRejectClicked(requestCode, dialog, which))
                .setCancelable(true)
                .create();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        // When the dialog is dismissed without a choice, notify target that the user rejects
        if (!resultNotified) {
            // A dismissal without a choice leaves the stored preference untouched; it only reports
            // false.
            notifyTarget(false, getArguments().getInt(REQUEST_CODE_ARG, 0));
        }
    }

    /**
     * Shows the disclosure dialog.
     */
    public void showDisclosure(FragmentManager fragmentManager) {
        // Uses 0, the same default that the argument reads fall back to.
        showWithRequestCode(fragmentManager, 0);
    }

    public interface DisclosureListener {
        /**
         * Called after the result has been recorded. The request code (0 if none was given)
         * tells where the call originated from.
         */
        void onDisclosureResult(boolean accepted, int requestCode);
    }
}
