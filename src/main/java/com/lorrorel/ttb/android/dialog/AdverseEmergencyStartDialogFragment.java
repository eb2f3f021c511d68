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
import com.lorrorel.ttb.android.activity.ActivityNavigator;
import com.lorrorel.ttb.android.DutyLimitsManager;

import app.dialogs.CancelOnClickListener;

/**
 * Shown when an adverse condition or emergency is activated to confirm the driver's selection.
 */
public class AdverseEmergencyStartDialogFragment extends DialogFragment {
    /** Enum type of dialog to show. */
    private enum Type {
          ADVERSE, EMERGENCY
    }

    public static final String TAG = AdverseEmergencyStartDialogFragment.class.getName();
    /**
     * Built from the class name, e.g.
     * "com.lorrorel.ttb.android.dialog.AdverseEmergencyStartDialogFragment.type".
     */
    private static final String KEY_TYPE = TAG + ".type";

    private final Preferences preferences = OurApplication.getPreferences();
    private final DutyLimitsManager jurisdiction = OurApplication.getDutyLimitsManager();

    /**
     * Set by a factory method on first creation, and restored from saved state after the fragment
     * is recreated.
     */
    private Type type;

    /**
     * Creates a new instance of this dialog fragment configured to inform the user about an adverse condition.
     */
    public static AdverseEmergencyStartDialogFragment newAdverse() {
        AdverseEmergencyStartDialogFragment result = new AdverseEmergencyStartDialogFragment();
        result.type = Type.ADVERSE;

        return result;
    }

    /**
     * Creates a new instance of this dialog fragment configured to inform the user about an emergency.
     */
    public static AdverseEmergencyStartDialogFragment newEmergency() {
        AdverseEmergencyStartDialogFragment result = new AdverseEmergencyStartDialogFragment();
        result.type = Type.EMERGENCY;

        return result;
    }

    /** Called when the Continue button is clicked on either dialog. */
    private void onContinueClicked(boolean isAdverseSelected, DialogInterface dialog, int which) {
        // isAdverseSelected is fixed when the dialog is built, not read from type at click time.
        if (isAdverseSelected) {
            ActivityNavigator.startAdverse(getContext());
        } else {
            ActivityNavigator.startEmergency(getContext());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // No saved state means a fresh instance, so the type the factory set is kept.
        if (savedInstanceState == null) {
            return;
        }

        // Reads back the value written in onSaveInstanceState under the same key.
        type = (Type) savedInstanceState.getSerializable(KEY_TYPE);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A null type counts as emergency here.
        boolean isAdverseSelected = (type == Type.ADVERSE);

        final int titleResId = (isAdverseSelected ? R.string.adverseEmergencyDialog_adverseTitle : R.string
                .adverseEmergencyDialog_emergencyTitle);
        final int messageResId;
        // Adverse wording depends on the duty-limits jurisdiction, while emergency wording depends
        // on the home jurisdiction. Any home jurisdiction that is not USA gets the Canada message.
        if (isAdverseSelected && jurisdiction.isAlaska()) {
            // Selected adverse in Alaska.
            messageResId = R.string.adverseEmergencyDialog_adverseAlaskaMessage;
        } else if (isAdverseSelected) {
            // Selected adverse outside Alaska.
            messageResId = R.string.adverseEmergencyDialog_adverseMessage;
        } else if (preferences.getHomeJurisdiction().isUsa()) {
            // Selected emergency in the USA.
            messageResId = R.string.adverseEmergencyDialog_emergencyUsaMessage;
        } else {
            // Selected emergency in Canada.
            messageResId = R.string.adverseEmergencyDialog_emergencyCanadaMessage;
        }

        return new AlertDialog.Builder(getActivity())
                .f(R.drawable.ic_warning_alerts)
                .w(titleResId)
                .j(messageResId)
                .r(R.string.adverseEmergencyDialog_continue,
                   (dialog, which) -> onContinueClicked(isAdverseSelected, dialog, which))
                .m(android.R.string.cancel, CancelOnClickListener.INSTANCE)
                .d(true)
                .a();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Paired with the restore in onCreate; both use KEY_TYPE.
        outState.putSerializable(KEY_TYPE, type);
    }

    /** Helper method that attempts to show the dialog. */
    public void showDialog(FragmentManager fragmentManager) {
        show(fragmentManager, TAG);
    }
}
