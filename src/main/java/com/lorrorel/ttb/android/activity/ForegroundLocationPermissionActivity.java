/*
 * Shows a location permission screen whose message depends on the Android version. It closes
 * itself once location permission is granted or the user taps OK.
 */
package com.lorrorel.ttb.android.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;


import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.util.Permission;

public class ForegroundLocationPermissionActivity extends OurActivity
{
    private TextView messageText;
    private Button actionButton;

    public ForegroundLocationPermissionActivity()
    {
        super(TitleStyle.DEFAULT);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.location_permission);

        messageText = (TextView) findViewById(R.id.locationPermission_text);
        actionButton = (Button) findViewById(R.id.action_button);

        actionButton.setText(R.string.ok);

        // Below Android 10 (Q) the denied-location text is shown; on Q and later the
        // foreground-location message is used instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q)
        {
            messageText.setText(R.string.permission_denied_location);
        }
        else
        {
            messageText.setText(R.string.foregroundLocationPermissionOk_text);
        }

        actionButton.setOnClickListener(this::onActionButtonClicked);
    }

    @Override
    protected void onResume()
    {
        super.onResume();

        // Checked on every resume, so coming back with the permission now granted closes the
        // screen without a tap.
        if (Permission.LOCATION.isGranted(getApplicationContext()))
        {
            finish();
        }
    }

    /**
     * OK closes the screen whether or not the permission was granted.
     */
    private void onActionButtonClicked(final View view)
    {
        finish();
    }
}
