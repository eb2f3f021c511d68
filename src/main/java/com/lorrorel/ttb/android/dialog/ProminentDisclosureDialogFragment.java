/*
 * Asks the user to accept or reject a disclosure, saves the answer in Preferences and reports it
 * with a caller-chosen request code. The code travels in the arguments, set by
 * showWithRequestCode; showDialog passes 0. Results go to the target fragment if it implements
 * DisclosureCallback, otherwise to the activity if it does. The accepted field is what keeps
 * onDismiss from also reporting false after an acceptance.
 */
package com.lorrorel.ttb.android.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.Preferences;
import com.lorrorel.ttb.android.R;

public class ProminentDisclosureDialogFragment extends DialogFragment
{
    public static final String TAG = "com.lorrorel.ttb.android.dialog.ProminentDisclosureDialogFragment";

    private static final String REQUEST_CODE_ARG = ProminentDisclosureDialogFragment.class.getName() + ".requestCode";

    public interface DisclosureCallback
    {
        void onDisclosureResult(boolean isAccepted, int requestCode);
    }

    /**
     * Looked up once, when the instance is constructed.
     */
    private final Preferences preferences = OurApplication.getPreferences();

    /**
     * A plain field, not saved across recreation, so it starts false in any new instance.
     */
    private boolean accepted;

    private void notifyResult(boolean isAccepted, int requestCode)
    {
        // The target fragment takes precedence over the activity; if neither implements the
        // callback the result is dropped.
        if (getTargetFragment() instanceof DisclosureCallback)
        {
            ((DisclosureCallback) getTargetFragment()).onDisclosureResult(isAccepted, requestCode);
        }
        else if (getActivity() instanceof DisclosureCallback)
        {
            ((DisclosureCallback) getActivity()).onDisclosureResult(isAccepted, requestCode);
        }
    }

    private void onAcceptClicked(int requestCode, DialogInterface alert, int item)
    {
        preferences.setProminentDisclosureAccepted(true);
        // Set before notifying so that the dismissal following the click does not also report
        // false.
        accepted = true;
        notifyResult(true, requestCode);
    }

    /**
     * accepted stays false, so besides this report the dismissal that follows the click sends
     * another false with the same request code.
     */
    private void onRejectClicked(int requestCode, DialogInterface alert, int item)
    {
        preferences.setProminentDisclosureAccepted(false);
        notifyResult(false, requestCode);
    }

    public void showWithRequestCode(FragmentManager fragmentManager, int requestCode)
    {
        Bundle args = new Bundle();
        args.putInt(REQUEST_CODE_ARG, requestCode);
        // Arguments must be set before show, because onCreateDialog reads the request code from
        // them.
        setArguments(args);
        show(fragmentManager, TAG);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        // The default 0 matches the code showDialog passes.
        int requestCode = getArguments().getInt(REQUEST_CODE_ARG, 0);

        return new AlertDialog.Builder(getActivity())
                .f(R.drawable.ic_dialog_info_light)
                .w(R.string.prominentDisclosureDialog_title)
                .j(R.string.prominentDisclosureDialog_body)
                .r(R.string.prominentDisclosureDialog_accept,
                        (alert, item) -> onAcceptClicked(requestCode, alert, item))
                .m(R.string.prominentDisclosureDialog_reject,
                        (alert, item) -> onRejectClicked(requestCode, alert, item))
                .d(true)
                .a();
    }

    /**
     * Runs for every dismissal, whether from a button or not. Unless the disclosure was accepted,
     * it reports false with the stored request code.
     */
    @Override
    public void onDismiss(DialogInterface dialog)
    {
        super.onDismiss(dialog);
        if (!accepted)
        {
            notifyResult(false, getArguments().getInt(REQUEST_CODE_ARG, 0));
        }
    }

    public void showDialog(FragmentManager fragmentManager) {
        this.showWithRequestCode(fragmentManager, 0);
    }
}
