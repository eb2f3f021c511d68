/*
 * Runs the welcome screen: a sign-in button and a sign-up link for administrators. Sign-in goes
 * through checkTrialAccount. That method records the pending action and then either handles it at
 * once or shows loading dialog 1 while waiting for the trial user monitor to report.
 * handleTrialResult consumes the pending action exactly once, either finishing with RESULT_OK when
 * a trial user exists or opening the sign-in or sign-up screen. The pending action survives
 * recreation through the saved instance state. The sign-up link first shows a confirmation alert,
 * and only confirming it opens the sign-up URL.
 */
package com.lorrorel.ttb.android.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import app.dialogs.CancelOnClickListener;
import app.dialogs.LoadingDialog;

import com.lorrorel.ttb.android.AlertManager;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.SyncManager;
import com.lorrorel.ttb.android.TrialUserMonitor;
import com.lorrorel.ttb.android.util.Permission;
import com.lorrorel.ttb.protocol.PersonRegistration;

public class WelcomeActivity extends OurActivity {
    /**
     * This key stores pendingResultAction in the saved state Bundle.
     */
    private static final String USER_SIGNED_IN_KEY = SignUpActivity.class.getName() + ".userSignedInAlready";
    private Button signInButton;
    private TextView signUpLink;
    private SyncManager syncManager = OurApplication.getSyncManager();
    private TrialUserMonitor trialUserMonitor = OurApplication.getTrialUserMonitor();
    /**
     * Null whenever no trial-user result is awaited; handleTrialResult ignores results while it is
     * null.
     */
    private TrialUserResultAction pendingResultAction;

    public WelcomeActivity() {
        super(Feature.PORTRAIT_ONLY_ON_SMALL_DEVICES, TitleStyle.NONE);
    }

    private static String getSignUpUrl() {
        return "https://" + OurApplication.getInstance().getHost() + "/sign-up/create-account";
    }

    private void startSignIn() {
        checkTrialAccount(TrialUserResultAction.SIGN_IN);
    }

    private void checkTrialAccount(TrialUserResultAction action) {
        pendingResultAction = action;
        // With no cached trial user and no signed-in user, the result is handled immediately as
        // "no trial user". A cached user is used directly. Only a signed-in user without a cached
        // trial user makes the screen wait for the monitor.
        if (!trialUserMonitor.hasCachedUser() && !syncManager.hasSignedInUser()) {
            handleTrialResult(null);
        } else if (trialUserMonitor.hasCachedUser()) {
            handleTrialResult(trialUserMonitor.getTrialUser());
        } else {
            // wait for the trial user monitor to report back
            showDialog(1);
            trialUserMonitor.addListener(trialUserListener);
        }
    }

    private void handleTrialResult(PersonRegistration trialUser) {
        if (pendingResultAction == null) return;

        // The action is cleared before anything else runs, so a later result from the observer or
        // from state restoration does nothing.
        TrialUserResultAction action = pendingResultAction;
        pendingResultAction = null;

        switch (action) {
            case SIGN_IN:
                // An existing trial user ends the welcome flow with RESULT_OK. Otherwise, for
                // SIGN_IN, the sign-in screen opens.
                if (trialUser != null) {
                    setResult(RESULT_OK);
                    finish();
                    break;
                }

                ActivityNavigator.openSignIn(this);
                break;

            case SIGN_UP:
                if (trialUser != null) {
                    setResult(RESULT_OK);
                    finish();
                    break;
                }

                ActivityNavigator.openSignUp(this, null);

                break;
        }
    }

    /**
     * This observer is registered only while waiting in checkTrialAccount. It unregisters itself
     * on the first callback and hides the loading dialog before handling the result.
     */
    private TrialUserMonitor.TrialUserObserver trialUserListener = new TrialUserMonitor.TrialUserObserver() {
        @Override
        public void onUserChanged(PersonRegistration trialUser) {
            // one result is enough, stop listening for further ones
            getTrialUserMonitor(WelcomeActivity.this).removeListener(this);
            WelcomeActivity.this.hideDialog(1);
            handleTrialUserResult(WelcomeActivity.this, trialUser);
        }
    };

    /**
     * Runs after the administrator prompt is confirmed. It greys the link and opens the sign-up
     * page at the current host's /sign-up/create-account path in a browser view named "Trial sign
     * up".
     */
    private void setupSignUpLink() {
        TextView signUpLink = (TextView)findViewById(R.id.sign_up_hyperlink);
        signUpLink.setTextColor(Color.GRAY);
        final Context context = findViewById(R.id.sign_up_hyperlink).getContext();
        final String url = getSignUpUrl();
        final String name = "Trial sign up";
        ActivityNavigator.openUrl(context, url, name);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Whatever screen returned, the welcome screen closes with RESULT_OK once the app state
        // reports a signed-in user.
        if (getAppState().isSignedIn()) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        TextView signUpHyperlinkTV = findViewById(R.id.sign_up_hyperlink);

        super.onCreate(savedInstanceState);

        setContentView(R.layout.welcome);

        signInButton = findViewById(R.id.welcome_signInButton);
        signInButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { onSignInClicked(WelcomeActivity.this); }
        });

        signUpLink = findViewById(R.id.sign_up_hyperlink);
        signUpLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertManager.enqueueAlert(new ConfirmTrialAlert());
            }
        });

        String isAdminMessageText = findViewById(R.id.sign_up_hyperlink).getContext().getResources().getString(
                R.string.signUp_areYouAdmin);
        SpannableString isAdminMessage = new SpannableString(isAdminMessageText);
        // The whole text is underlined so it reads as a link.
        isAdminMessage.setSpan(new UnderlineSpan(), 0, isAdminMessage.length(), 0);
        signUpLink.setText(isAdminMessage);
        hideDialog(1);

        // After recreation, the restored action is applied at once if the monitor already has a
        // cached trial user. Otherwise it stays pending. A fresh start opens the start screen
        // instead.
        if (savedInstanceState != null) {
            pendingResultAction = (TrialUserResultAction)savedInstanceState.getSerializable(USER_SIGNED_IN_KEY);
            // lets check again if there is a trial user
            if (trialUserMonitor.hasCachedUser()) {
                handleTrialResult(trialUserMonitor.getTrialUser());
            }
        } else {
            ActivityNavigator.showStartScreen(this);
        }
        Permission.NOTIFICATIONS.request(this, new Permission.PermissionCallback() {}, false);
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        switch (id) {
            case 1:
                LoadingDialog dialog = new LoadingDialog(this, R.string.welcome_checkingTrialAccount);
                // Cancelling the trial-check dialog drops the pending action, so a result that
                // arrives later is ignored by handleTrialResult.
                dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        setPendingResultAction(WelcomeActivity.this, null);
                    }
                });
                return dialog;

            case 0:
                LoadingDialog dialog0 = new LoadingDialog(this);
                // Cancelling the generic loading dialog cancels the sync in progress.
                dialog0.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        getSyncManager(WelcomeActivity.this).cancelSync();
                    }
                });
                return dialog0;
        }

        return super.onCreateDialog(id);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.welcome_menu, menu);
        return true;
    }

    @Override
    protected void onDestroy() {
        // Unregisters the observer so the monitor does not call back into a destroyed activity.
        trialUserMonitor.removeListener(trialUserListener);
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putSerializable(USER_SIGNED_IN_KEY, pendingResultAction);
    }

    private enum TrialUserResultAction {
        SIGN_UP,
        SIGN_IN
    }

    /**
     * These static accessors let the anonymous listeners and the nested dialog reach the
     * activity's private state and methods.
     */
    static SyncManager getSyncManager(WelcomeActivity welcomeActivity) {
        return welcomeActivity.syncManager;
    }

    static TrialUserMonitor getTrialUserMonitor(WelcomeActivity welcomeActivity) {
        return welcomeActivity.trialUserMonitor;
    }

    static void setPendingResultAction(WelcomeActivity welcomeActivity, TrialUserResultAction value) {
        welcomeActivity.pendingResultAction = value;
    }

    static void handleTrialUserResult(WelcomeActivity welcomeActivity, PersonRegistration trialUser) {
        welcomeActivity.handleTrialResult(trialUser);
    }

    static void onSignInClicked(WelcomeActivity welcomeActivity) {
        welcomeActivity.startSignIn();
    }

    static void onConfirmAdmin(WelcomeActivity welcomeActivity) {
        welcomeActivity.setupSignUpLink();
    }

    public static class ConfirmTrialAlert extends AlertManager.AbstractAlert {
        public ConfirmTrialAlert() {
            super("confirmTrialDialogAlert");
        }

        @Override
        public boolean isExpired() {
            return true;
        }

        @Override
        public DialogFragment createDialog(Context context) {
            return new ConfirmTrialDialog();
        }

        public static class ConfirmTrialDialog extends AlertManager.AlertDialogFragment {
            private void onConfirm(DialogInterface dialog, int which) {
                // Confirming only has an effect when the hosting activity is WelcomeActivity; in
                // any other host the button just closes the dialog.
                if (getActivity() instanceof WelcomeActivity) {
                    onConfirmAdmin((WelcomeActivity)getActivity());
                }
            }

            @NonNull
            @Override
            public Dialog onCreateDialog(Bundle savedInstanceState) {
                Dialog dialog = new AlertManager.AlertDialogBuilder(getActivity(), "confirmTrialDialogAlert")
                        .setIcon(R.drawable.alert_dialog_icon)
                        .setMessage(R.string.signUp_adminMessage)
                        .setPositiveButton(R.string.ok, (dialog1, which) -> onConfirm(dialog1, which))
                        .setNegativeButton(R.string.cancel, CancelOnClickListener.INSTANCE)
                        .create();
                dialog.setCanceledOnTouchOutside(false);
                return dialog;
            }
        }
    }
}
