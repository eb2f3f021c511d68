/*
 * Starts a roadside inspection and ends it. On first creation it asks the driver to set a passcode
 * (request 34), keeps it in preferences, and closes itself if the driver neither sets nor skips
 * one. The buttons open the inspection screens for today's log day. Ending goes through a prompt
 * to Navigator, which restarts the app at once when no passcode is stored, or else opens passcode
 * entry with the stored value under request 35.
 */
package com.lorrorel.ttb.android.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.lorrorel.shared.InspectionTerm;
import app.dailylog.StringUtils;
import com.lorrorel.shared.dailylog.DailyLogUtils;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.Preferences;
import com.lorrorel.ttb.android.R;

/**
 * The start of a roadside inspection: the driver sets a passcode that locks the app to the
 * inspection, then hands the phone over. The officer is told what the screens show and opens them
 * from here; the inspection ends when the driver enters the passcode again.
 */
public class DailyLogInspectInstructionActivity extends OurInspectionActivity {
    private static final int SET_PASSCODE = 34;

    /** Ends the inspection: asks for the passcode when one is set (request 35), else ends it at once. */
    public static class Navigator {
        /**
         * The result of request 35 goes to the activity passed in; this class's onActivityResult
         * ignores it.
         */
        public static void endInspection(Activity activity) {
            Preferences preferences = OurApplication.getPreferences();
            String passcode = preferences.getInspectionPasscode();
            if (StringUtils.isNullOrEmpty(passcode)) {
                ActivityNavigator.restartApp(activity);
                return;
            }
            activity.startActivityForResult(new Intent(activity, InspectionPasscodeEntryActivity.class)
                    .putExtra("com.lorrorel.ttb.passcodeValue", passcode), 35);
        }
    }

    /** Asks whether to end the inspection. */
    public static class EndInspectionPrompt {
        public static void show(Activity activity) {
            new AlertDialog.Builder(activity)
                    .setMessage(R.string.inspectInstruction_endPrompt)
                    .setPositiveButton(R.string.inspectInstruction_end, (dialog, which) -> Navigator.endInspection(activity))
                    .setNegativeButton(android.R.string.cancel, null)
                    .show();
        }
    }

    public DailyLogInspectInstructionActivity() {
        super(Feature.FINISH_ON_SIGN_OUT);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.daily_log_inspect_instruction);
        // Today is worked out once, in the log day time zone, and the click handlers below capture
        // that value.
        int today = DailyLogUtils.getCurrentLogDay(preferences.getLogDayTimeZone());

        findViewById(R.id.inspectInstruction_unassignedDriving).setOnClickListener(v -> startActivity(
                new Intent(this, UnassignedDrivingInspectActivity.class)
                        .putExtra("com.lorrorel.ttb.logDayWithUnclaimedEvents", today)));
        findViewById(R.id.inspectInstruction_diagnostics).setOnClickListener(v -> startActivity(
                new Intent(this, DiagnosticInspectActivity.class)));
        findViewById(R.id.inspectInstruction_malfunctions).setOnClickListener(v -> startActivity(
                new Intent(this, MalfunctionInspectActivity.class)));
        // The US send offers its choices in a dialog; the Canadian send and unassigned driving
        // open screens for today only.
        findViewById(R.id.inspectInstruction_sendUs).setOnClickListener(v ->
                new FmcsaSendChooserDialogFragment().showDialog(this, InspectionTerm.US));
        findViewById(R.id.inspectInstruction_sendCanada).setOnClickListener(v -> startActivity(
                new Intent(this, DailyLogInspectSendCanadianErods.class)
                        .putExtra("com.lorrorel.ttb.logDay", today)));
        findViewById(R.id.inspectInstruction_end).setOnClickListener(v -> EndInspectionPrompt.show(this));

        // Checking savedInstanceState keeps a recreated screen, after a rotation for example, from
        // opening passcode entry again.
        if (savedInstanceState == null && StringUtils.isNullOrEmpty(preferences.getInspectionPasscode())) {
            startActivityForResult(new Intent(this, InspectionPasscodeEntryActivity.class), SET_PASSCODE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != SET_PASSCODE) {
            return;
        }
        // A missing result intent gives a null result, which falls to the last branch and closes
        // the screen.
        PasscodeEntryActivity.Result result = data == null ? null
                : (PasscodeEntryActivity.Result) data.getSerializableExtra("com.lorrorel.ttb.passcodeResult");
        // COMPLETE stores the entered passcode, and SKIP or ALWAYS_SKIP keep the screen with none;
        // any other result, such as backing out of entry, ends the screen.
        if (result == PasscodeEntryActivity.Result.COMPLETE) {
            preferences.setInspectionPasscode(data.getStringExtra("com.lorrorel.ttb.passcodeValue"));
        } else if (result != PasscodeEntryActivity.Result.SKIP && result != PasscodeEntryActivity.Result.ALWAYS_SKIP) {
            finish();
        }
    }
}
