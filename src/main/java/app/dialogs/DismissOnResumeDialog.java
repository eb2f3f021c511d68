/*
 * A dialog fragment that can be told to close itself at its next resume; the flag clears before
 * dismissing, so one request closes it only once.
 */
package app.dialogs;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

public class DismissOnResumeDialog extends DialogFragment {
    private boolean dismissOnResume;

    @Override
    public void onResume() {
        super.onResume();
        if (this.dismissOnResume) {
            this.dismissOnResume = false;
            dismiss();
        }
    }

    public void setDismissOnResume(boolean dismiss) {
        this.dismissOnResume = dismiss;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
