/*
 * Shows the ELD connection state and lets the driver connect. The listener is registered in
 * onResume and removed in onPause, so showState runs on each state change only while the screen is
 * in front, and once on every resume to catch changes made while it was hidden.
 */
package com.lorrorel.ttb.android.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.lorrorel.shared.eobr.ConnectionFlag;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.vehicle.ConnectionState;
import com.lorrorel.ttb.android.vehicle.VehicleConnectionManager;

/**
 * The truck's ELD device: whether the app is connected to it, its serial number, and a button
 * that connects when the app is not.
 */
public class DashLinkActivity extends OurActivity {
    private final VehicleConnectionManager connectionManager = OurApplication.getVehicleConnectionManager();
    private TextView stateView;
    private TextView serialView;
    private Button connectButton;

    private final VehicleConnectionManager.ChangeListener connectionListener =
            new VehicleConnectionManager.ConnectionChangeAdapter() {
                @Override
                public void onConnectionStateChanged(ConnectionState state) {
                    showState();
                }
            };

    public DashLinkActivity() {
        super(Feature.FINISH_ON_SIGN_OUT);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dash_link);
        stateView = findViewById(R.id.dashLink_state);
        serialView = findViewById(R.id.dashLink_serial);
        connectButton = findViewById(R.id.dashLink_connect);
        // connectIfRequired leaves the connecting to the manager; the button is disabled anyway
        // while connected.
        connectButton.setOnClickListener(v -> connectionManager.connectIfRequired());
    }

    @Override
    protected void onResume() {
        super.onResume();
        connectionManager.addListener(connectionListener);
        showState();
    }

    @Override
    protected void onPause() {
        connectionManager.removeListener(connectionListener);
        super.onPause();
    }

    private void showState() {
        ConnectionState state = connectionManager.getConnectionState();
        // A null state counts as not connected.
        boolean connected = state != null && state.hasFlag(ConnectionFlag.CONNECTED);
        stateView.setText(connected ? R.string.dashLink_connected : R.string.dashLink_notConnected);
        String serial = connectionManager.getEobrSerial();
        // A null serial shows as an empty field.
        serialView.setText(serial == null ? "" : serial);
        connectButton.setEnabled(!connected);
    }
}
