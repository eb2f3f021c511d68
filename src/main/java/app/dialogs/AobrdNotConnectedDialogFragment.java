/*
 * Builds a cancelable warning dialog about a manual driving attempt made while not connected, with
 * an OK button that uses the shared CancelOnClickListener; show() attaches it to the given
 * activity's support fragment manager.
 */
package app.dialogs;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.activity.OurActivity;

public class AobrdNotConnectedDialogFragment extends DialogFragment
{
    @Override
    public @NonNull Dialog onCreateDialog(@Nullable Bundle savedInstanceState)
    {
        return new AlertDialog.Builder(getActivity())
            .setIcon(R.drawable.tablet_warning)
            .setTitle(R.string.aobrdManualDrivingAttemptNotConnected_title)
            .setMessage(R.string.aobrdManualDrivingAttemptNotConnected_message)
            .setPositiveButton(android.R.string.ok, CancelOnClickListener.INSTANCE)
            .setCancelable(true)
            .create();
    }

    public void show(OurActivity activity)
    {
        // The fragment is registered under the generic tag "dialog", not under its class name, so
        // a lookup by class name in DialogUtils does not find it.
        show(activity.getSupportFragmentManager(), "dialog");
    }
}
