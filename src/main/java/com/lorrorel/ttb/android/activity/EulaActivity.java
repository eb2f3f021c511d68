package com.lorrorel.ttb.android.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import app.dialogs.DialogUtils;
import app.dialogs.DismissOnResumeDialog;
import app.ui.util.PluralFormatter;
import app.ui.util.ViewUtils;

import com.lorrorel.shared.UserAuthenticationChangeBits;
import com.lorrorel.ttb.android.CarrierAuthorityManager;
import com.lorrorel.ttb.android.DvirManager;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.SyncManager;
import app.dialogs.LoadingDialog;

/**
 * EULA screen. Accepting requires the checkbox. Result codes: RESULT_OK for accepted, 2 for signed
 * out, 13 for session terminated.
 */
public class EulaActivity extends OurActivity
{
    private CheckBox acceptCheckbox;
    private TextView checkboxText;
    private TextView accessAgreementText;
    private TextView uncheckMessage;
    private Button acceptButton;
    private Button declineButton;
    private DvirManager tosManager;
    private SyncManager syncManager;
    private CarrierAuthorityManager authManager;

    /**
     * Closes the screen when the session ends or the user is signed out elsewhere, dismissing the
     * wait dialog first so it does not outlive the activity.
     */
    private final CarrierAuthorityManager.AuthorityListener authChangeListener = new CarrierAuthorityManager.NoOpAuthorityListener() {
        @Override
        public void onSessionTerminated()
        {
            // Dismiss the wait dialog, if shown, before finishing.
            DialogUtils.dismissExisting(EulaDialogFragment.class, getDialogFragmentManager());
            // Result code for a terminated session.
            setResult(13);
            finish();
        }

        @Override
        public void onSignedOut()
        {
            // Dismiss the wait dialog, if shown, before finishing.
            DialogUtils.dismissExisting(EulaDialogFragment.class, getDialogFragmentManager());
            // Sets result code 2, the same code as a decline that signs out.
            signOutFromListener(EulaActivity.this);
            finish();
        }
    };

    /**
     * Closes the screen as accepted once a sync is answered after the acceptance was queued.
     */
    private final SyncManager.SyncListener syncListener = new SyncManager.SyncListener() {
        @Override
        public void onSyncComplete()
        {
            DialogUtils.dismissExisting(EulaDialogFragment.class, getDialogFragmentManager());
            setResult(RESULT_OK);
            finish();
        }
    };

    public EulaActivity()
    {
        super(Feature.FINISH_ON_SIGN_OUT);
    }

    /**
     * View click handler for the "Accept" button in the EULA screen.
     *
     * @param view The view that was clicked.
     */
    private void onAcceptClicked(final View view)
    {
        // Ensure that the user has first checked the accept checkbox.
        if (!acceptCheckbox.isChecked())
        {
            // Make the error message visible.
            uncheckMessage.setVisibility(View.VISIBLE);
            return;
        }

        // Recorded before needsSync is checked, so the check sees the acceptance.
        syncManager.acceptTermsOfService();

        // The screen stays open behind the wait dialog; cancelling the dialog cancels the sync.
        if (tosManager.needsSync())
        {
            // Show the wait dialog while the acceptance is synced.
            DialogUtils.showDialog(new EulaDialogFragment(), getDialogFragmentManager());
            syncManager.addSyncListener(syncListener);
            syncManager.syncNow();
        }
        else
        {
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * View click handler for the "Decline" button in the EULA screen.
     *
     * @param view The view that was clicked.
     * @param signOutOnDecline True if a decline click should sign out, false otherwise.
     */
    private void onDeclineClicked(final boolean signOutOnDecline, final View view)
    {
        if (signOutOnDecline)
        {
            signOutUser();
        }

        // Without a sign-out, no result is set, so the caller gets RESULT_CANCELED.
        finish();
    }

    private void signOutUser()
    {
        syncManager.signOut(UserAuthenticationChangeBits.Reason.EXPLICIT_SIGN_OUT);
        // Result code telling the caller that the user signed out.
        setResult(2);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.eula);

        acceptButton = (Button) findViewById(R.id.eula_acceptButton);
        declineButton = (Button) findViewById(R.id.eula_declineButton);
        acceptCheckbox = (CheckBox) findViewById(R.id.eula_checkbox);
        checkboxText = (TextView) findViewById(R.id.eula_checkboxText);
        accessAgreementText = (TextView) findViewById(R.id.eula_accessAgreement);
        uncheckMessage = (TextView) findViewById(R.id.eula_uncheckMessage);
        authManager = OurApplication.getCarrierAuthorityManager();
        tosManager = OurApplication.getDvirManager();
        syncManager = OurApplication.getSyncManager();

        final String partyName = PluralFormatter.getPartyName(this);
        ViewUtils.setHtmlWithLinks(this, checkboxText, getString(R.string.eula_acceptText, partyName), "Eula");
        ViewUtils.setHtmlWithLinks(this, accessAgreementText, getString(R.string.eula_accessText, partyName), "Eula");

        // Defaults to true, so a decline signs out unless the caller passes false.
        final boolean signOutOnDecline = getIntent().getBooleanExtra("com.lorrorel.ttb.tosSignOutOnDecline", true);

        acceptButton.setOnClickListener(view -> onAcceptClicked(view));
        declineButton.setOnClickListener((view) -> onDeclineClicked(signOutOnDecline, view));

        // Receive a change notification when the session is terminated or the user is signed out.
        authManager.addListener(authChangeListener);
    }

    /**
     * Back is ignored so that the EULA screen can't be dismissed without selecting accept or decline.
     */
    @Override
    public void onBackPressed() { }

    @Override
    protected void onDestroy()
    {
        // The listeners are removed before super.onDestroy, so no callback reaches a destroyed
        // screen.
        authManager.removeListener(authChangeListener);
        syncManager.removeSyncListener(syncListener);
        super.onDestroy();
    }

    static void signOutFromListener(final EulaActivity activity)
    {
        activity.signOutUser();
    }

    static void onDialogCancelled(final EulaActivity activity)
    {
        activity.clearSyncState();
    }

    private void clearSyncState()
    {
        syncManager.removeSyncListener(syncListener);
        syncManager.cancelSync();
    }

    /**
     * Wait dialog shown while the acceptance is synced.
     */
    public static class EulaDialogFragment extends DismissOnResumeDialog
    {
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState)
        {
            return new LoadingDialog(getActivity());
        }

        @Override
        public void onCancel(DialogInterface dialog)
        {
            // Also false when the fragment is no longer attached and getActivity returns null.
            if (getActivity() instanceof EulaActivity)
            {
                onDialogCancelled((EulaActivity) getActivity());
            }
        }
    }
}
