package com.lorrorel.ttb.android.dialog;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

/**
 * Dialog fragment that can be set to dismiss itself on its next resume.
 */
public class BaseDialogFragment extends DialogFragment {
    private boolean dismissOnResume;

    @Override
    public void onResume() {
        super.onResume();

        if (dismissOnResume) {
            // The flag is reset before dismissing, so one request closes the dialog only once.
            dismissOnResume = false;
            dismiss();
        }
    }

    public void setDismissOnResume(boolean dismissOnResume) {
        this.dismissOnResume = dismissOnResume;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
