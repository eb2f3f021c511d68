/*
 * Shows the result of a log submission as a non-cancelable AlertDialog whose title, message and
 * buttons are chosen from its arguments. The static show methods store the flags and an optional
 * email in a Bundle and show the fragment with the tag "dialog". onCreateDialog reads these back
 * and applies overrides in order. Every button finishes the hosting activity, and the positive
 * button also opens the next screen unless the dialog is for a Canadian inspection.
 */
package com.lorrorel.ttb.android.activity;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

import com.lorrorel.ttb.android.R;

import androidx.appcompat.app.AlertDialog;

import app.dailylog.StringUtils;

import app.dialogs.MessageDialog3;

public class SendErodsStatusDialogFragment extends DialogFragment {

    /**
     * Finishes the activity first; then, outside the Canadian case, asks ActivityNavigator for the
     * next screen using that same activity.
     */
    private void onRetryClicked(boolean isCanadianInspection, DialogInterface dialog, int which) {
        getActivity().finish();
        if(!isCanadianInspection) {
            ActivityNavigator.openNextScreen(getActivity());
        }
    }

    /**
     * isCanadianInspection is not stored, so onCreateDialog reads false and shows the error title,
     * message and both buttons.
     */
    public static void showErrorDialog(OurActivity context) {
        SendErodsStatusDialogFragment f = new SendErodsStatusDialogFragment();
        Bundle args = new Bundle();
        args.putBoolean("showErodsSendSuccess", false);
        f.setArguments(args);
        f.show(context.getFragmentManager(), "dialog");
    }

    public static void showSuccessDialog(OurActivity context, String email, boolean isCanadianInspection) {
        SendErodsStatusDialogFragment f = new SendErodsStatusDialogFragment();
        Bundle args = new Bundle();
        // The email key is written only for non-blank text, because onCreateDialog switches to the
        // emailed-copy wording whenever the key is present.
        if (StringUtils.hasText(email)) {
            args.putString("erodsEmailKey", email);
        }
        args.putBoolean("showErodsSendSuccess", true);
        args.putBoolean("isCanadianInspection", isCanadianInspection);
        f.setArguments(args);
        f.show(context.getFragmentManager(), "dialog");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // For canadian inspections we do no need a second option
        boolean isCanadianInspection = getArguments().getBoolean("isCanadianInspection", false);
        String message = getResources().getString(R.string.dailyLogInspectFmcsa_successMessage);
        if(isCanadianInspection){
            message = getResources().getString(R.string.sendCanadianErods_emailDialog_messageSent);
        }
        boolean showEmailedCopy = getArguments().containsKey("erodsEmailKey");

        boolean showErodsSendSuccess = getArguments().getBoolean("showErodsSendSuccess");
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        int title = R.string.dailyLogInspectFmcsa_successTitle,
                positiveBtn = R.string.dailyLogInspectFmcsa_viewStatus,
                negativeBtn = R.string.dailyLogInspectFmcsa_dismiss;

        // Overrides run in order, so the last match wins: for example, an error with an email
        // still shows the error text, and any Canadian dialog ends with the print/fax title, body
        // and OK button whatever the other flags are.
        if (showEmailedCopy) {
            String email = getArguments().getString("erodsEmailKey");
            message = getResources().getString(R.string.dailyLogInspectFmcsa_emailDialogBody, email);
            title = R.string.dailyLogInspectFmcsa_emailDialogTitle;
        }
        if (!showErodsSendSuccess) {
            title = R.string.dailyLogInspectFmcsa_errorTitle;
            message = getResources().getString(R.string.dailyLogInspectFmcsa_errorMessage);
            positiveBtn = R.string.dailyLogInspectFmcsa_logSubmissionHistoryBtn;
            negativeBtn = R.string.dailyLogInspectFmcsa_otherBtn;
        }
        if(isCanadianInspection){
            // change message and title
            // remove the other option
            message = getResources().getString(R.string.sendCanadianErods_printFaxDialog_body);
            title = R.string.sendCanadianErods_printFaxDialog_Title;
            positiveBtn = R.string.ok;
        }
        // Because the dialog is not cancelable, it closes through its buttons, and each of them
        // finishes the activity.
        builder.setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(positiveBtn, (dialogInterface, i) -> onRetryClicked(isCanadianInspection,dialogInterface, i));
        if(!isCanadianInspection) {
            builder.setNegativeButton(negativeBtn, (dialogInterface, i) -> onDismissClicked(dialogInterface, i));
        }
        return builder.create();
    }

    /**
     * The negative button finishes the activity without opening another screen.
     */
    private void onDismissClicked(DialogInterface dialog, int which) {
        getActivity().finish();
    }

    /**
     * Uses MessageDialog3 with fixed resources, so this fragment's arguments and buttons play no
     * part.
     */
    public static void showTransportError(OurActivity activity) {
        MessageDialog3.showMessageFromResource(activity, R.string.dailyLogInspectFmcsa_transportError, R.string.dailyLogInspectFmcsa_transportErrorMessage);
    }
}
