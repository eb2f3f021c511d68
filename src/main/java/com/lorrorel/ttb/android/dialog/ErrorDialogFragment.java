/*
 * Shows an error with a title and an OK button. showError resolves the title resource to text at
 * call time, stores both strings in the fragment arguments and shows the fragment under the tag
 * "dialog"; onCreateDialog reads them back to build the dialog.
 */
package com.lorrorel.ttb.android.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.activity.OurActivity;

import ui.DialogListeners;

public class ErrorDialogFragment extends DialogFragment {
    public static void showError(OurActivity activity, int titleId, String message) {
        ErrorDialogFragment fragment = new ErrorDialogFragment();

        Bundle args = new Bundle();
        args.putString("title", activity.getString(titleId));
        args.putString("message", message);
        fragment.setArguments(args);

        fragment.show(activity.getSupportFragmentManager(), "dialog");
    }

    public static void showErrorResource(OurActivity activity, int titleId, int messageId) {
        // The message resource is resolved here, so the arguments always carry plain strings.
        showError(activity, titleId, activity.getString(messageId));
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Expects the arguments written by showError; create the fragment through showError or
        // showErrorResource.
        String title = getArguments().getString("title");
        String message = getArguments().getString("message");

        return new AlertDialog.Builder(getActivity())
                .f(R.drawable.ic_dialog_alert_light)
                .x(title)
                .k(message)
                .o(android.R.string.ok, DialogListeners.dismissListener)
                .a();
    }
}
