/*
 * Shows a yes/no dialog built from three string resources and reports the user's answer, together
 * with an integer tag, to the host activity. show resolves the strings into arguments so the
 * dialog can be rebuilt from them after recreation. onAttach takes the host as ConfirmListener
 * when it implements the interface, and onDetach drops it. The tag lets one listener tell several
 * confirmations apart, and onDeclined by default only dismisses.
 */
package com.lorrorel.ttb.android.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.activity.OurActivity;

/**
 * Wrapper class for any yes/no dialogue box that uses confirmed/declined or confirmed/cancelled
 */
public class ConfirmDialogFragment extends DialogFragment {
    /**
     * Hosts must implement onConfirmed; onDeclined is optional.
     */
    public interface ConfirmListener {
        void onConfirmed(ConfirmDialogFragment dialog, int tag);

        default void onDeclined(ConfirmDialogFragment dialog, int tag) {
            dialog.dismiss();
        }
    }

    /**
     * Keys are prefixed with the class name so they do not clash with other argument keys.
     */
    private static final String titleKey = ConfirmDialogFragment.class.getName() + ".title";
    private static final String messageKey = ConfirmDialogFragment.class.getName() + ".message";
    private static final String confirmKey = ConfirmDialogFragment.class.getName() + ".confirm";
    private static final String tagKey = ConfirmDialogFragment.class.getName() + ".tag";

    /**
     * Stays null when the attached context does not implement ConfirmListener.
     */
    private ConfirmListener listener = null;

    public static void show(OurActivity activity, int title, int message,
                                       int message2, int tag) {
        ConfirmDialogFragment dialog = new ConfirmDialogFragment();
        Bundle args = new Bundle();
        // Strings are resolved here from the activity, so the arguments hold text rather than
        // resource ids; message2 is stored under confirmKey and used with the confirm handler.
        args.putString(titleKey, activity.getString(title));
        args.putString(messageKey, activity.getString(message));
        args.putString(confirmKey, activity.getString(message2));
        args.putInt(tagKey, tag);
        dialog.setArguments(args);
        // Every instance is shown under the fragment tag "dialog".
        dialog.show(activity.getSupportFragmentManager(), "dialog");
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);

        if (context instanceof ConfirmListener)
        {
            this.listener = (ConfirmDialogFragment.ConfirmListener)context;
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String title = getArguments().getString(titleKey);
        String message = getArguments().getString(messageKey);
        String message2 = getArguments().getString(confirmKey);
        // The tag is passed unchanged to whichever handler runs.
        final int tag = getArguments().getInt(tagKey);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.f(R.drawable.ic_dialog_alert_light);
        builder.x(title);
        builder.k(message);
        builder.d(true); // dismissible by back button

        // The decline side always uses the inspectionLogDaysDialog_cancel label, whatever strings
        // the caller passed.
        builder.m(R.string.inspectionLogDaysDialog_cancel,
                  (dialog, which) -> {
                      onCancelClicked(tag, dialog, which);
                  });

        builder.s(message2,
                  (dialog, which) -> {
                      onConfirmClicked(tag, dialog, which);
                  });

        return builder.a();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the reference so the old activity is not held after detach.
        this.listener = null;
    }

    private void onCancelClicked(int tag, DialogInterface dialog, int which) {
        this.listener.onDeclined(this, tag);
    }

    private void onConfirmClicked(int tag, DialogInterface dialog, int which) {
        this.listener.onConfirmed(this, tag);
    }
}
