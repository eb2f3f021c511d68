/*
 * Shows the team driving status screen and lets the user start a team driving session, wait for
 * the codriver to confirm, switch roles or end the session held by the shared TeamDrivingManager.
 * Session and connectivity listeners are registered in onResume and removed in onPause, and each
 * change they report goes to updateViewState. That method hides every group and then shows the one
 * that matches the session and internet state. While the driver waits for the codriver to confirm,
 * a main-thread Handler reruns updateTimeout each second to show the seconds left. Starting goes
 * through a contact picker whose result arrives in onActivityResult, while switching roles and
 * ending go through alerts queued on alertManager, whose nested dialog fragments call back into
 * the manager when the user confirms.
 */
package com.lorrorel.ttb.android.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lorrorel.shared.duty.DutyStatus;
import com.lorrorel.ttb.android.ConnectivityTracker;
import com.lorrorel.ttb.android.DriverLookup;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.TeamDrivingManager;
import com.lorrorel.ttb.android.TruckManager;
import com.lorrorel.ttb.android.AlertManager.AbstractAlert;
import com.lorrorel.ttb.android.AlertManager.AlertDialogBuilder;
import com.lorrorel.ttb.android.AlertManager.AlertDialogFragment;
import com.lorrorel.ttb.protocol.DriverSession;
import com.lorrorel.ttb.protocol.TTProtocol;

import app.dailylog.DriverProfileUtils;

import app.dialogs.CancelOnClickListener;

import logging.LogFactory;
import logging.Logger2;

import text.TextBuilder;

/**
 * Holds application-wide managers fetched once at construction; the view fields below are null
 * until onCreate looks them up.
 */
public class TeamDrivingActivity extends OurActivity {

    private static final Logger2 LOG = LogFactory.getLogger("TeamDrivingActivity");

    /**
     * Managers are read from OurApplication when the activity instance is constructed;
     * connectivityTracker must stay declared above hasInternet, because the initializer of
     * hasInternet reads it.
     */
    private final TeamDrivingManager dutyState = OurApplication.getTeamDrivingManager();
    private final DriverLookup driverNames = OurApplication.getDriverLookup();
    private final TruckManager truckManager = OurApplication.getTruckManager();
    private final ConnectivityTracker connectivityTracker = OurApplication.getConnectivityTracker();

    /**
     * Bound to the main looper so timeoutRunnable runs on the UI thread and may set timeoutLabel
     * directly.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * A single Runnable instance, so removeCallbacks can cancel every pending countdown tick by
     * identity.
     */
    private final Runnable timeoutRunnable = () -> updateTimeout();
    /**
     * Delegates to the static refreshViewState with this activity; it is registered only between
     * onResume and onPause.
     */
    private final TeamDrivingManager.SessionListener teamDrivingListener = new TeamDrivingManager.SessionListener() {
        @Override
        public void onSessionChanged() {
            refreshViewState(TeamDrivingActivity.this);
        }
    };
    /**
     * Re-reads connectivity from the tracker passed in and redraws.
     */
    private final ConnectivityTracker.ConnectivityListener connectivityListener = tracker -> onConnectivityChanged(tracker);

    private TextView statusTitle;
    private View startGroup;
    private Button startButton;
    private View operatingGroup;
    private TextView operatingAsLabel;
    private TextView codriverLabel;
    private View connectingGroup;
    private TextView timeoutLabel;
    private Button connectingCancelButton;
    private View connectedGroup;
    private Button switchRoleButton;
    private Button endButton;
    private View noInternetGroup;

    /**
     * Whether we think we have an active internet connection.
     */
    private Boolean hasInternet = isConnected(connectivityTracker);

    /**
     * Looks up each view once and wires the buttons; nothing is rendered here, because the first
     * updateViewState runs in onResume.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.team_driving);

        statusTitle = (TextView) findViewById(R.id.teamDriving_statusTitle);

        startGroup = findViewById(R.id.teamDriving_startGroup);
        // Add a listener to start button.
        startButton = (Button) findViewById(R.id.teamDriving_startButton);
        startButton.setOnClickListener(v -> onStartClick(v));

        operatingGroup = findViewById(R.id.teamDriving_operatingGroup);
        operatingAsLabel = (TextView) findViewById(R.id.teamDriving_operatingAsLabel);
        codriverLabel = (TextView) findViewById(R.id.teamDriving_codriverLabel);

        connectingGroup = findViewById(R.id.teamDriving_connectingGroup);
        timeoutLabel = (TextView) findViewById(R.id.teamDriving_timeoutLabel);
        connectingCancelButton = (Button) findViewById(R.id.teamDriving_connectingCancelButton);
        // Cancelling while waiting for confirmation ends the session through the same call that
        // the end dialog uses.
        connectingCancelButton.setOnClickListener(v -> onConnectingCancelClick(v));

        connectedGroup = findViewById(R.id.teamDriving_connectedGroup);
        switchRoleButton = (Button) findViewById(R.id.teamDriving_switchRoleButton);
        switchRoleButton.setOnClickListener(v -> onSwitchRoleClick(v));
        endButton = (Button) findViewById(R.id.teamDriving_endButton);
        endButton.setOnClickListener(v -> onEndClick(v));

        noInternetGroup = findViewById(R.id.teamDriving_noInternetGroup);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Listen for team driving session changes while visible.
        dutyState.addListener(teamDrivingListener);
        // Keep abreast of connectivity changes.
        connectivityTracker.addListener(connectivityListener);
        // Redraws at once so session changes made while paused, when no listener was attached,
        // show up.
        updateViewState();
    }

    @Override
    protected void onPause() {
        // Detaching both listeners and removing the countdown means redraws resume only in the
        // next onResume.
        dutyState.removeListener(teamDrivingListener);
        connectivityTracker.removeListener(connectivityListener);
        handler.removeCallbacks(timeoutRunnable);
        super.onPause();
    }

    /**
     * Static entry point used by the session listener; it just redraws the given activity.
     */
    static void refreshViewState(TeamDrivingActivity activity) {
        activity.updateViewState();
    }

    /**
     * hasInternet changes only here and at construction, so it reflects the last connectivity
     * event seen while the activity was resumed.
     */
    private void onConnectivityChanged(ConnectivityTracker tracker) {
        this.hasInternet = isConnected(tracker);
        updateViewState();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled picker or missing data leaves the session untouched; only request code 9
        // with a person id starts team driving, and the -1 default marks a missing id extra.
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == 9) {
                long id = data.getLongExtra("com.lorrorel.ttb.personId", -1);
                if (id != -1) {
                    dutyState.startTeamDriving(id);
                }
            }
        }
    }

    private void onStartClick(View v) {
        openCodriverPicker();
    }

    private void onConnectingCancelClick(View v) {
        cancelConnecting();
    }

    private void onSwitchRoleClick(View v) {
        showSwitchRolesAlert();
    }

    private void onEndClick(View v) {
        showEndTeamDrivingAlert();
    }

    /**
     * Any connectivity other than CONNECTED counts as no internet.
     */
    private boolean isConnected(ConnectivityTracker tracker) {
        return tracker.getConnectivity() == ConnectivityTracker.Connectivity.CONNECTED;
    }

    /**
     * Resets to a blank screen first, then picks a state; the no-internet case applies only
     * without a session, so an existing session stays visible while offline.
     */
    private void updateViewState() {
        startGroup.setVisibility(View.GONE);
        operatingGroup.setVisibility(View.GONE);
        connectingGroup.setVisibility(View.GONE);
        connectedGroup.setVisibility(View.GONE);
        noInternetGroup.setVisibility(View.GONE);

        // Stops any running countdown; only the waiting-for-confirmation branch restarts it, so
        // leaving that state stops the ticking.
        handler.removeCallbacks(timeoutRunnable);

        if (!dutyState.hasSession() && !hasInternet) {
            // Without a session and without an internet connection, only the no-internet state is shown.
            statusTitle.setText(R.string.teamDriving_noInternetTitle);
            noInternetGroup.setVisibility(View.VISIBLE);

        } else if (!dutyState.hasSession() || (dutyState.isCodriver() && !dutyState.getSession().getIsCodriverConfirmed())) {
            // Show the prompt to start team driving.
            statusTitle.setText(R.string.teamDriving_titleStart);
            startGroup.setVisibility(View.VISIBLE);

        } else {
            // We have a session. Update the view state with the session information.
            DriverSession dutySession = dutyState.getSession();
            // A codriver whose own confirmation is pending was already sent to the start prompt
            // above. If a session matches neither branch here, for example the codriver is
            // confirmed but the driver is not, every group stays hidden and the title keeps its
            // previous text.
            if (dutyState.isDriver() && !dutySession.getIsCodriverConfirmed()) {
                // The driver is waiting for the codriver's confirmation.
                statusTitle.setText(R.string.teamDriving_titleWaitingForConfirmation);
                operatingGroup.setVisibility(View.VISIBLE);
                connectingGroup.setVisibility(View.VISIBLE);
                // Posted rather than called directly, so the first tick runs on a later pass of
                // the main loop; updateTimeout then reschedules itself every second.
                handler.post(timeoutRunnable);
                showDriverInfo();
            } else if (dutySession.getIsDriverConfirmed() && dutySession.getIsCodriverConfirmed()) {
                // There is an active team driving session.
                statusTitle.setText(R.string.teamDriving_titleEnabled);
                operatingGroup.setVisibility(View.VISIBLE);
                connectedGroup.setVisibility(View.VISIBLE);
                // Each side sees its own role and the other person's name.
                if (dutyState.isDriver()) {
                    showDriverInfo();
                } else {
                    showCodriverInfo();
                }
            }
        }
    }

    private void showEndTeamDrivingAlert() {
        // While the duty status is DRIVING, only an informational alert with an OK button is
        // queued, so ending cannot be confirmed from here; otherwise the confirmation alert ends
        // the session on Confirm.
        if (dutyState.getDutyStatus() == DutyStatus.DRIVING) {
            alertManager.enqueueAlert(new EndTeamDrivingWhileDrivingAlert());
        } else {
            alertManager.enqueueAlert(new EndTeamDrivingAlert());
        }
    }

    private void openCodriverPicker() {
        // The chosen codriver comes back through onActivityResult.
        ActivityNavigator.openContactPicker(this, ContactPickerActivity.Mode.CO_DRIVERS_TEAM_DRIVING);
    }

    private void cancelConnecting() {
        dutyState.endTeamDriving();
    }

    private void updateTimeout() {
        // Removing first keeps at most one pending tick, whether this run came from post or
        // postDelayed.
        handler.removeCallbacks(timeoutRunnable);
        // Remaining milliseconds are truncated to whole seconds, so 45,999 ms shows as 45.
        timeoutLabel.setText(getString(R.string.teamDriving_timeout, (int) (dutyState.getConfirmationTimeRemaining() / 1000)));
        // Reschedules itself; the chain stops only through removeCallbacks in updateViewState or
        // onPause.
        handler.postDelayed(timeoutRunnable, 1000);
    }

    /**
     * For the driver, shows the driver role and looks up the codriver by the session's codriver
     * id.
     */
    private void showDriverInfo() {
        operatingAsLabel.setText(formatOperatingAs(R.string.teamDriving_operatingAs, R.string.teamDriving_driverRole));
        String coName = DriverProfileUtils.fullName(driverNames.findPerson(dutyState.getSession().getCodriverId()));
        codriverLabel.setText(formatRoleLabel(R.string.teamDriving_coDriverLabel, coName));
    }

    /**
     * Resolves the second resource to text so it is emphasized the same way as a person's name.
     */
    private CharSequence formatOperatingAs(int roleId1, int roleId2) {
        return formatRoleLabel(roleId1, getString(roleId2));
    }

    /**
     * Builds the label text, a space, then the emphasized name; label "X" and name "Y" give "X Y"
     * with only Y emphasized.
     */
    private CharSequence formatRoleLabel(int roleId, String name) {
        return TextBuilder.create()
                .append(getString(roleId)).append(' ')
                .appendEmphasized(name)
                .build();
    }

    /**
     * Mirrors showDriverInfo for the codriver: the other person shown is the driver, looked up by
     * the session's driver id and placed under the driver label.
     */
    private void showCodriverInfo() {
        operatingAsLabel.setText(formatOperatingAs(R.string.teamDriving_operatingAs, R.string.teamDriving_codriverRole));
        String coName = DriverProfileUtils.fullName(driverNames.findPerson(dutyState.getSession().getDriverId()));
        codriverLabel.setText(formatRoleLabel(R.string.teamDriving_driverLabel, coName));
    }

    private void showSwitchRolesAlert() {
        // Checks run in order: movement blocks the switch outright; an unknown motion type or no
        // current truck leads to a warning that still lets the user confirm; only otherwise is the
        // plain confirmation shown.
        if (dutyState.isMoving()) {
            alertManager.enqueueAlert(new CannotSwitchRolesWhileDrivingAlert());
        } else if (dutyState.getMotionType() == TTProtocol.MotionType.UNKNOWN_MOTION_TYPE || truckManager.getCurrentTruck() == null) {
            // The motion type is unknown or there is no truck.
            alertManager.enqueueAlert(new SwitchRolesNoMotionTypeAlert());
        } else {
            alertManager.enqueueAlert(new SwitchRolesConfirmationAlert());
        }
    }

    /**
     * Informational alert for an attempt to end the session while driving; both isExpired and
     * isMovingSafe return true, and its dialog offers only OK.
     */
    public static class EndTeamDrivingWhileDrivingAlert extends AbstractAlert {
        public EndTeamDrivingWhileDrivingAlert() {
            super("EndTeamDrivingWhileDrivingAlert");
        }

        @Override
        public boolean isExpired() {
            return true;
        }

        @Override
        public boolean isMovingSafe() {
            return true;
        }

        @Override
        public androidx.fragment.app.DialogFragment createDialog(Context context) {
            return new EndWhileDrivingDialog();
        }

        public static class EndWhileDrivingDialog extends AlertDialogFragment {
            /**
             * Fetched when the fragment is constructed, so a fragment that the framework recreates
             * reads the manager again.
             */
            TeamDrivingManager dutyState = OurApplication.getTeamDrivingManager();

            @Override
            public Dialog onCreateDialog(Bundle savedInstanceState) {
                // The message depends on the user's role at the moment the dialog is built.
                int bodyId = dutyState.isDriver() ?
                        R.string.teamDriving_endTeamDrivingWhileDrivingDialog_driverMessage :
                        R.string.teamDriving_endTeamDrivingWhileDrivingDialog_codriverMessage;
                return new AlertDialogBuilder(getActivity(), "EndTeamDrivingWhileDrivingAlert")
                        .setIcon(R.drawable.ic_dialog_warning)
                        .setTitle(R.string.teamDriving_endTeamDrivingWhileDrivingDialog_title)
                        .setMessage(bodyId)
                        .setPositiveButton(R.string.ok, null)
                        .create();
            }
        }
    }

    /**
     * Confirmation alert for ending the session when not driving; unlike the driving variant, it
     * does not override isMovingSafe.
     */
    public static class EndTeamDrivingAlert extends AbstractAlert {
        public EndTeamDrivingAlert() {
            super("EndTeamDrivingDialogAlert");
        }

        @Override
        public boolean isExpired() {
            return true;
        }

        @Override
        public androidx.fragment.app.DialogFragment createDialog(Context context) {
            return new EndTeamDrivingDialog();
        }

        public static class EndTeamDrivingDialog extends AlertDialogFragment {
            TeamDrivingManager dutyState = OurApplication.getTeamDrivingManager();

            @Override
            public Dialog onCreateDialog(Bundle savedInstanceState) {
                Dialog d = new AlertDialogBuilder(getActivity(), "EndTeamDrivingDialogAlert")
                        .setIcon(R.drawable.ic_dialog_warning)
                        .setTitle(R.string.teamDriving_endTeamDrivingDialog_title)
                        .setMessage(R.string.teamDriving_endTeamDrivingDialog_message)
                        .setPositiveButton(R.string.confirm, (clicked, which) -> onConfirm(clicked, which))
                        .setNegativeButton(R.string.cancel, null)
                        .create();
                // Touches outside the dialog do not dismiss it, so it closes through its buttons.
                d.setCanceledOnTouchOutside(false);
                return d;
            }

            private void onConfirm(DialogInterface clicked, int which) {
                dutyState.endTeamDriving();
            }
        }
    }

    /**
     * Queued when the motion type is unknown or there is no current truck; despite the warning,
     * Confirm still switches roles.
     */
    public static class SwitchRolesNoMotionTypeAlert extends AbstractAlert {
        public SwitchRolesNoMotionTypeAlert() {
            super("SwitchRolesCannotConfirmMotionTypeDialogAlert");
        }

        @Override
        public boolean isExpired() {
            return true;
        }

        @Override
        public androidx.fragment.app.DialogFragment createDialog(Context context) {
            return new SwitchRolesNoMotionTypeDialog();
        }

        public static class SwitchRolesNoMotionTypeDialog extends AlertDialogFragment {
            TeamDrivingManager dutyState = OurApplication.getTeamDrivingManager();
            TruckManager truckManager = OurApplication.getTruckManager();

            @Override
            public Dialog onCreateDialog(Bundle savedInstanceState) {
                String message;
                // A missing truck takes priority over the motion type message when both apply.
                if (truckManager.getCurrentTruck() == null) {
                    int messageId = dutyState.isDriver() ?
                            R.string.teamDriving_roleSwitchNoTruck_driverMessage :
                            R.string.teamDriving_roleSwitchNoTruck_coDriverMessage;
                    message = getString(messageId);
                } else {
                    int messageId = dutyState.isDriver() ?
                            R.string.teamDriving_roleSwitchCannotConfirmMotionType_driverMessage :
                            R.string.teamDriving_roleSwitchCannotConfirmMotionType_coDriverMessage;
                    message = getString(messageId);
                }
                Dialog d = new AlertDialogBuilder(getActivity(), "SwitchRolesCannotConfirmMotionTypeDialogAlert")
                        .setIcon(R.drawable.ic_dialog_warning)
                        .setTitle(R.string.teamDriving_roleSwitchDialog_title)
                        .setMessage(message)
                        .setPositiveButton(R.string.confirm, (clicked, which) -> onConfirm(clicked, which))
                        .setNegativeButton(R.string.cancel, CancelOnClickListener.INSTANCE)
                        .create();
                d.setCanceledOnTouchOutside(false);
                return d;
            }

            private void onConfirm(DialogInterface clicked, int which) {
                dutyState.switchRoles();
            }
        }
    }

    /**
     * Informational alert for an attempt to switch roles while moving; like
     * EndTeamDrivingWhileDrivingAlert, it overrides isMovingSafe to return true and offers only
     * OK.
     */
    public static class CannotSwitchRolesWhileDrivingAlert extends AbstractAlert {
        public CannotSwitchRolesWhileDrivingAlert() {
            super("CannotSwitchRolesWhenDrivingDialogAlert");
        }

        @Override
        public boolean isExpired() {
            return true;
        }

        @Override
        public boolean isMovingSafe() {
            return true;
        }

        @Override
        public androidx.fragment.app.DialogFragment createDialog(Context context) {
            return new CannotSwitchRolesWhileDrivingDialog();
        }

        public static class CannotSwitchRolesWhileDrivingDialog extends AlertDialogFragment {
            TeamDrivingManager dutyState = OurApplication.getTeamDrivingManager();

            @Override
            public Dialog onCreateDialog(Bundle savedInstanceState) {
                int bodyId = dutyState.isDriver() ?
                        R.string.teamDriving_roleSwitchDriving_driverMessage :
                        R.string.teamDriving_roleSwitchDriving_coDriverMessage;
                return new AlertDialogBuilder(getActivity(), "CannotSwitchRolesWhenDrivingDialogAlert")
                        .setIcon(R.drawable.ic_dialog_warning)
                        .setTitle(R.string.teamDriving_roleSwitchDriving_title)
                        .setMessage(bodyId)
                        .setPositiveButton(R.string.ok, null)
                        .create();
            }
        }
    }

    /**
     * Final confirmation before switching roles, queued only when not moving, with a known motion
     * type and a current truck.
     */
    public static class SwitchRolesConfirmationAlert extends AbstractAlert {
        public SwitchRolesConfirmationAlert() {
            super("SwitchRolesConfirmationDialogAlert");
        }

        @Override
        public boolean isExpired() {
            return true;
        }

        @Override
        public androidx.fragment.app.DialogFragment createDialog(Context context) {
            return new SwitchRolesConfirmationDialog();
        }

        public static class SwitchRolesConfirmationDialog extends AlertDialogFragment {
            ConnectivityTracker connectivityTracker = OurApplication.getConnectivityTracker();
            DriverLookup driverNames = OurApplication.getDriverLookup();
            TeamDrivingManager dutyState = OurApplication.getTeamDrivingManager();

            @Override
            public Dialog onCreateDialog(Bundle savedInstanceState) {
                // Roles are swapped for the message: a driver sees driver as the current role and
                // codriver as the new one, and a codriver sees the reverse.
                boolean driving = dutyState.isDriver();
                int currentRole = driving ? R.string.teamDriving_driverRole : R.string.teamDriving_codriverRole;
                int newRole = driving ? R.string.teamDriving_codriverRole : R.string.teamDriving_driverRole;
                // The name is the current user's, so every name placeholder refers to the same
                // person.
                String name = DriverProfileUtils.fullName(driverNames.findPerson(dutyState.getCurrentUserId()));
                String roleSwitchMessage = getRoleSwitchMessage(currentRole, newRole, name);
                Dialog d = new AlertDialogBuilder(getActivity(), "SwitchRolesConfirmationDialogAlert")
                        .setIcon(R.drawable.ic_dialog_info)
                        .setTitle(R.string.teamDriving_roleSwitchDialog_title)
                        .setMessage(roleSwitchMessage)
                        .setPositiveButton(R.string.confirm, (clicked, which) -> onConfirm(clicked, which))
                        .setNegativeButton(R.string.cancel, CancelOnClickListener.INSTANCE)
                        .create();
                d.setCanceledOnTouchOutside(false);
                return d;
            }

            private String getRoleSwitchMessage(int currentRole, int newRole, String name) {
                String message;
                // Connectivity is read when the dialog is built; the online message takes four
                // arguments (new role, name, current role, name) and the offline one three,
                // dropping the trailing name.
                if (connectivityTracker.getConnectivity() == ConnectivityTracker.Connectivity.CONNECTED) {
                    message = getString(R.string.teamDriving_roleSwitchDialog_withInternetMessage,
                            getString(newRole), name,
                            getString(currentRole), name);
                } else {
                    message = getString(R.string.teamDriving_roleSwitchDialog_noInternetMessage,
                            getString(newRole), name,
                            getString(currentRole));
                }
                return message;
            }

            /**
             * Both confirm paths, this one and the one in the no-motion-type dialog, call the same
             * switchRoles.
             */
            private void onConfirm(DialogInterface dialog, int which) {
                dutyState.switchRoles();
            }
        }
    }
}
