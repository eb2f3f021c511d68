/*
 * Shows a non-cancelable alert whose title, message and button label are resolved to strings up
 * front and carried in the fragment arguments, so a recreated fragment can rebuild the dialog from
 * them. Callers go through showAlert or showAlertFromResource, which builds the fragment and shows
 * it under the caller's tag; onCreateDialog later reads the three strings back. The single click
 * handler notifies the hosting activity if it implements DismissCallback, then dismisses.
 */
package com.lorrorel.ttb.android.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.activity.OurActivity;

public class ModalAlertDialogFragment extends DialogFragment {

    /**
     * Implemented by a hosting activity that wants to hear about the click; the fragment finds it
     * through getActivity instead of holding a reference.
     */
    public interface DismissCallback {
        void onAlertDismissed();
    }

    private void handleOkClick(DialogInterface dialog, int i) {
        // Checked at click time, so an activity that does not implement the callback just gets no
        // notification.
        if (getActivity() instanceof DismissCallback) {
            ((DismissCallback)getActivity()).onAlertDismissed();
        }

        dialog.dismiss();
    }

    public static ModalAlertDialogFragment showAlert(OurActivity activity, String tag, int titleResourceId, String message,
                                             int buttonTextResourceId) {
        ModalAlertDialogFragment fragment = new ModalAlertDialogFragment();
        Bundle args = new Bundle();
        args.putString("title", activity.getString(titleResourceId));
        args.putString("message", message);
        args.putString("buttonText", activity.getString(buttonTextResourceId));
        fragment.setArguments(args);
        // Back presses and outside taps do not close it, so the dialog stays up until the click
        // handler dismisses it.
        fragment.setCancelable(false);
        fragment.show(activity.getSupportFragmentManager(), tag);

        // show only commits a transaction, so onCreateDialog runs later; the returned fragment
        // lets the caller reach it afterwards.
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String title = getArguments().getString("title");
        String message = getArguments().getString("message");
        String buttonText = getArguments().getString("buttonText");

        return new AlertDialog.Builder(getActivity())
                .f(R.drawable.ic_dialog_alert_light)
                .x(title)
                .k(message)
                .n(buttonText, (dialog, i) -> handleOkClick(dialog, i))
                .a();
    }

    public static ModalAlertDialogFragment showAlertFromResource(OurActivity activity, String tag, int titleResourceId,
                                                                 int messageResourceId, int buttonTextResourceId) {
        String message = activity.getString(messageResourceId);
        return showAlert(activity, tag, titleResourceId, message, buttonTextResourceId);
    }
}
