/*
 * Base screen that asks the user to pick one of two choices and reacts to vehicle connection
 * changes. onCreate inflates a shared layout and wires its two buttons to onFirstChoice and
 * onSecondChoice, which subclasses define together with the title and message text. The connection
 * listener is registered in onStart and removed in onStop. A change of motion type or connection
 * state calls onConnectionChanged.
 */
package com.lorrorel.ttb.android.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.vehicle.ConnectionState;
import com.lorrorel.ttb.android.vehicle.VehicleConnectionManager;
import com.lorrorel.ttb.android.widget.ContentWrapper;
import com.lorrorel.ttb.protocol.TTProtocol;
import com.lorrorel.ttb.protocol.TTProtocol.MotionType;

/**
 * Base class for screens that ask the user to confirm one of two choices.
 */
public abstract class ConfirmActivity extends OurActivity {

    protected Button firstChoiceButton;
    protected Button secondChoiceButton;
    protected TextView titleView;
    protected TextView messageView;
    protected ContentWrapper contentWrapper;
    /**
     * Shared with subclasses, so they can check connection and motion state in
     * onConnectionChanged.
     */
    protected final VehicleConnectionManager connectionManager = OurApplication.getVehicleConnectionManager();
    /**
     * Motion type and connection state changes both route to the one onConnectionChanged hook.
     */
    protected final VehicleConnectionManager.ChangeListener connectionListener =
            new VehicleConnectionManager.ConnectionChangeAdapter() {
                @Override
                public void onMotionTypeChanged(TTProtocol.MotionType motionType) {
                    onConnectionChanged();
                }

                @Override
                public void onConnectionStateChanged(ConnectionState state) {
                    onConnectionChanged();
                }
            };

    /**
     * Called only while the activity is started, because the listener is registered only between
     * onStart and onStop.
     */
    abstract protected void onConnectionChanged();

    abstract protected void onFirstChoice();

    abstract protected void onSecondChoice();

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.confirm_driving_mode);

        firstChoiceButton = (Button)findViewById(R.id.confirmMode_firstChoice);
        secondChoiceButton = (Button)findViewById(R.id.confirmMode_secondChoice);
        titleView = (TextView)findViewById(R.id.confirmMode_title);
        messageView = (TextView)findViewById(R.id.confirmMode_message);

        // Assigned here so subclasses can use it after super.onCreate returns.
        contentWrapper =
                new ContentWrapper(findViewById(R.id.confirmMode_content_wrapper));

        firstChoiceButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onFirstChoice();
            }

        });

        secondChoiceButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onSecondChoice();
            }

        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        connectionManager.addListener(connectionListener);
    }

    @Override
    protected void onStop() {
        connectionManager.removeListener(connectionListener);
        super.onStop();
    }
}
