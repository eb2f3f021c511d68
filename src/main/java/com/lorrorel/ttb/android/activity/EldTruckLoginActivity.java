package com.lorrorel.ttb.android.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lorrorel.shared.EldUtils;
import com.lorrorel.shared.eobr.ConnectionError;
import com.lorrorel.shared.eobr.ConnectionFlag;
import com.lorrorel.shared.eobr.ConnectionSetupFlag;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.OurBrasarioManager;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.SyncManager;
import com.lorrorel.ttb.android.TruckManager;
import com.lorrorel.ttb.android.event.EventManager;
import com.lorrorel.ttb.android.status.messages.DashLinkStatusMessages;
import com.lorrorel.ttb.android.vehicle.ConnectionState;
import com.lorrorel.ttb.android.vehicle.ProcessingState;
import com.lorrorel.ttb.android.vehicle.VehicleConnectionManager;
import com.lorrorel.ttb.protocol.TruckProfile;

import java.util.EnumSet;

import statusmessage.StatusMessage;
import dashlink.StatusSource;
import app.ui.util.ViewUtils;

/**
 * Screen shown while waiting for the truck connection to become ready for login. It sets the
 * in-truck-login preference on create, and that preference is cleared again on login or back.
 */
public class EldTruckLoginActivity extends OurActivity
{
    // Services.
    private final EventManager eventManager = OurApplication.getEventManager();
    private final TruckManager truckManager = OurApplication.getTruckManager();
    private final VehicleConnectionManager vehicleConnectionManager = OurApplication.getVehicleConnectionManager();
    private final SyncManager syncManager = OurApplication.getSyncManager();


    // UI references.
    private TextView statusTextView;
    private ProgressBar progressBar;
    private ImageButton bluetoothHelpButton;
    private Button loginButton;
    private Button dashLinkButton;


    // Listener raised whenever the vehicle connection status or processing state changes, so we can update the UI accordingly.
    private final VehicleConnectionManager.ChangeListener connectionListener = new VehicleConnectionManager.ConnectionChangeAdapter()
    {
        @Override
        public void onProcessingStateChanged(final ProcessingState newState)
        {
            refreshStatusFromListener(EldTruckLoginActivity.this);
        }

        @Override
        public void onConnectionStateChanged(final ConnectionState newState)
        {
            refreshStatusFromListener(EldTruckLoginActivity.this);
        }
    };

    /**
     * Lets the anonymous connection listener call the private refreshStatus on the enclosing
     * activity.
     */
    static void refreshStatusFromListener(final EldTruckLoginActivity activity)
    {
        activity.refreshStatus();
    }

    // Listener raised when the missing data alert is done; finishes the activity.
    private final AcknowledgeMissingDataAlert.NoOpAcknowledgeListener resultListener = new AcknowledgeMissingDataAlert.NoOpAcknowledgeListener()
    {
        @Override public void onEventTypeSelected(int type) { finishFromListener(EldTruckLoginActivity.this); }
    };

    static void finishFromListener(final EldTruckLoginActivity activity)
    {
        activity.finishWithOk();
    }

    // Handler for running delayed tasks on the main thread.
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    // Set once login has started; further status updates are then ignored.
    private boolean loginStarted = false;

    public EldTruckLoginActivity()
    {
        super(EnumSet.of(Feature.DASH_LINK_STATE, Feature.HELP_BUTTON), TitleStyle.DEFAULT);
    }

    /**
     * Update the UI to reflect the current state of the truck connection.
     *
     * Should only be called from the main thread.
     */
    private void refreshStatus()
    {
        // Hidden unless one of the states below shows it.
        this.bluetoothHelpButton.setVisibility(View.GONE);

        // Once login has started, a refresh only hides the help button and leaves the rest of the
        // screen as it was.
        if(loginStarted)
        {
            // Login is already under way; ignore further connection changes.
        }
        else
        {
            final ConnectionState connectionState = vehicleConnectionManager.getConnectionState();

            // Fetch the current status message.  Default to disconnected when there is none.
            final StatusSource eobrService = OurApplication.getDashLinkStatusMonitor();
            final StatusMessage statusMessage =
                    eobrService != null ? eobrService.getStatusMessage() : null;

            // Falls back to DISCONNECTED when there is no status source or no message, so message
            // is never null below.
            final StatusMessage message =
                    statusMessage != null ? statusMessage : DashLinkStatusMessages.DISCONNECTED;
            final Context context = getApplicationContext();
            final String messageText = message.getText(context);

            // Reset on every refresh; the spinner is shown again only while searching or
            // reconnecting.
            progressBar.setVisibility(View.GONE);
            statusTextView.setVisibility(View.VISIBLE);
            statusTextView.setText(messageText);

            // Ready for login means finishing on its own after 1 * 1000 = 1000 ms, with the truck
            // state saved then. The return skips the help-button and title logic.
            if (connectionState.isReadyForLogin())
            {
                // Disable the Login button so it can't be pressed a second time.
                ViewUtils.setEnabledWithAlpha(this.loginButton, false);

                // Suppress further updates to the status.
                loginStarted = true;

                // Finish after a short delay.
                mainHandler.postDelayed(this::finishAfterLoginDelay, 1 * 1000);

                return;
            }

            // Compared by identity against the shared message constants.
            if (message == DashLinkStatusMessages.BLUETOOTH_DISABLED
                || message == DashLinkStatusMessages.BLUETOOTH_UNSUPPORTED)
            {
                // Show the Bluetooth help button only where needed and possible.
                if (OurApplication.getBrasarioManager().isEnabled())
                {
                    this.bluetoothHelpButton.setVisibility(View.VISIBLE);
                }
            }

            // With any connection error, the text from the status source stays as the title.
            if (connectionState.getError() != ConnectionError.NONE)
            {
                // Leave the status title as is.
                return;
            }

            // The title changes to connecting, but the checks carry on, so a connected state below
            // can still replace it.
            if (connectionState.hasSetupFlag(ConnectionSetupFlag.SEARCHING) || connectionState.hasSetupFlag(ConnectionSetupFlag.RECONNECTING))
            {
                progressBar.setVisibility(View.VISIBLE);
                statusTextView.setText(getResources().getString(R.string.truckLogin_statusTitleConnecting));

                // Show the Bluetooth help button only where needed and possible.
                if (OurApplication.getBrasarioManager().isEnabled())
                {
                    this.bluetoothHelpButton.setVisibility(View.VISIBLE);
                }
            }

            // Without a connection there is nothing more to show.
            if (!connectionState.isConnected())
            {
                return;
            }
            else if (connectionState.hasFlag(ConnectionFlag.CURRENT) && connectionState.hasFlag(ConnectionFlag.ABSOLUTE_TIMESTAMP))
            {
                // Waiting for an odometer reading if the engine is on, else for the engine to turn on.
                if (connectionState.hasFlag(ConnectionFlag.ENGINE_ON))
                {
                    statusTextView.setText(R.string.truckLogin_statusTitleOdometerWaiting);
                }
                else
                {
                    statusTextView.setText(getResources().getString(R.string.truckLogin_statusTitleEngineOnWaiting));
                }
            }
        }
    }

    /**
     * Static, and wired up only when Brasario is enabled, so the tap is tracked only then.
     */
    private static void onBluetoothHelpClicked(final View view)
    {
        OurApplication.getBrasarioManager().trackEvent(OurBrasarioManager.BrasarioCustomEvent.BLUETOOTH_HELP_ICON_TAPPED);
    }

    /**
     * View click handler to show the DashLink screen.
     *
     * @param view The view that was clicked.
     */
    private void onShowDashLinkClicked(final View view)
    {
        ActivityNavigator.launchDashLink(getApplicationContext());
    }

    /**
     * View click handler for the login button.
     *
     * Saves the truck state, then shows the missing data alert if needed; otherwise finishes.
     *
     * @param view The view that was clicked.
     */
    private void onLoginClicked(final View view)
    {
        // Runs before startLogin, so the login is recorded and the in-truck-login flag is cleared
        // even when the alert is shown.
        saveTruckState();

        // With no alert needed, finish at once. Otherwise resultListener finishes when the alert
        // reports its result.
        if (!startLogin())
        {
            finishWithOk();
        }
    }

    /**
     * When the back button is pressed, run the normal back process, then clear the
     * selected truck if login has not started.
     */
    @Override
    public void onBackPressed()
    {
        // Runs before the truck is cleared and the flag is reset below.
        super.onBackPressed();

        // After login has started, through the delay or the alert, the selected truck is kept.
        if (!loginStarted)
        {
            truckManager.clearSelectedTruck();
        }

        getAppPreferences().setInTruckLogin(false);
    }

    /**
     * Shows the missing data alert if one is needed.
     *
     * @return true if the alert was shown, false otherwise.
     */
    private boolean startLogin()
    {
        if (!eventManager.needsMissingDataAcknowledgement())
        {
            return false;
        }

        alertManager.enqueueAlert(new AcknowledgeMissingDataAlert(resultListener, 37, truckManager.getCurrentTruck(), false));
        // Stops further status updates and keeps the selected truck if back is pressed.
        loginStarted = true;

        return true;
    }

    /**
     * Records the truck login for TruckLog trucks and clears the truck login flag.
     */
    private void saveTruckState()
    {
        TruckProfile truckProfile = this.truckManager.getCurrentTruck();

        // Only TruckLog trucks get a login event. A null truck skips recording, but the flag is
        // still cleared.
        if (truckProfile != null && EldUtils.isTruckLog(truckProfile))
        {
            this.eventManager.recordTruckLogin(truckProfile);
        }

        getAppPreferences().setInTruckLogin(false);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.eld_truck_login);
        setTitle(R.string.truckLogin_title);

        statusTextView = (TextView) findViewById(R.id.eldTruckLogin_statusTitle);
        progressBar = (ProgressBar) findViewById(R.id.eldTruckLogin_progressBar);
        bluetoothHelpButton = (ImageButton) findViewById(R.id.eldTruckLogin_bluetoothHelp);

        // Hook up the Bluetooth help button only where possible.
        if (OurApplication.getBrasarioManager().isEnabled())
        {
            this.bluetoothHelpButton.setOnClickListener(EldTruckLoginActivity::onBluetoothHelpClicked);
        }

        loginButton = (Button) findViewById(R.id.eldTruckLogin_loginButton);
        dashLinkButton = (Button) findViewById(R.id.eldTruckLogin_showDashLinkActivity);

        dashLinkButton.setOnClickListener(this::onShowDashLinkClicked);
        loginButton.setOnClickListener(this::onLoginClicked);

        // Registered here and removed in onDestroy, so refreshes can also arrive while the screen
        // is stopped.
        vehicleConnectionManager.addListener(connectionListener);
        // Cleared again by saveTruckState and onBackPressed.
        getAppPreferences().setInTruckLogin(true);

        // Make sure the diagnostic/malfunction bar is not visible.
        getStatusBar().setDiagnosticMalfunctionBarVisible(false);
        refreshStatus();
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        vehicleConnectionManager.removeListener(connectionListener);
    }


    @Override
    protected void onResume()
    {
        super.onResume();

        // Picks up status message changes, which come from the status manager rather than the
        // connection listener.
        refreshStatus();
    }

    /**
     * Posted once the connection is ready for login; saves the truck state the same way the login
     * button does.
     */
    private void finishAfterLoginDelay()
    {
        saveTruckState();
        finishWithOk();
    }

    private void finishWithOk()
    {
        // RESULT_OK tells the caller that login went ahead.
        setResult(RESULT_OK);
        finish();
    }
}
