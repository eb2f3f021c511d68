/*
 * Shows an indeterminate progress dialog whose message is resolved from a resource id at show time
 * and kept in the arguments, so a recreated fragment shows the same text. showProgress returns
 * nothing, so the caller's tag is the way to look the fragment up later.
 */
package com.lorrorel.ttb.android.dialog;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.lorrorel.ttb.android.activity.OurActivity;

public class ProgressDialogFragment extends DialogFragment
{
    public static void showProgress(OurActivity activity, int messageResId, String tag)
    {
        ProgressDialogFragment fragment = new ProgressDialogFragment();
        Bundle args = new Bundle();
        args.putString("message", activity.getString(messageResId));
        fragment.setArguments(args);
        fragment.show(activity.getSupportFragmentManager(), tag);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        String message = getArguments().getString("message");

        ProgressDialog dlg = new ProgressDialog(getActivity());
        // A back press can cancel it, but touches outside the dialog cannot.
        dlg.setCancelable(true);
        dlg.setCanceledOnTouchOutside(false);
        dlg.setIndeterminate(true);
        dlg.setMessage(message);

        return dlg;
    }
}
