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
            .f(R.drawable.tablet_warning)
            .w(R.string.aobrdManualDrivingAttemptNotConnected_title)
            .j(R.string.aobrdManualDrivingAttemptNotConnected_message)
            .r(android.R.string.ok, CancelOnClickListener.INSTANCE)
            .d(true)
            .a();
    }

    public void show(OurActivity activity)
    {
        // Uses the generic tag "dialog", so DialogUtils lookups by class name will not find it.
        show(activity.D0(), "dialog");
    }
}
