/*
 * Asks the user to enable background location access, finishing as soon as it is granted. The
 * screen text and button label follow hasBackgroundPermission: either offer to enable, or explain
 * the denial with an OK button that closes the screen.
 */
package com.lorrorel.ttb.android.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.util.Permission;

/**
 * Permission adapter for the case of requesting background location permission.
 */
public class BackgroundLocationPermissionActivity extends OurActivity {

  private TextView statusText;
  private Button enableButton;

  public BackgroundLocationPermissionActivity () {
    super(TitleStyle.DEFAULT);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.location_permission);

    statusText = (TextView) findViewById(R.id.locationPermission_text);
    enableButton = (Button) findViewById(R.id.action_button);

    updateUi();

    enableButton.setOnClickListener(view -> onEnableClicked(view));
  }

  @Override
  protected void onResume() {
    super.onResume();

    // Don't bother showing this if nothing needs changing.
    if (Permission.LOCATION_BACKGROUND.isGranted(getApplicationContext())) {
      finish();
    }
    updateUi();
  }

  private boolean hasBackgroundPermission() {
    // True only when Android would show a permission rationale and foreground location is already
    // granted.
    return !isPermissionDenied() && Permission.LOCATION.isGranted(OurApplication.getAppContext());
  }

  private boolean isPermissionDenied() {
    // shouldShowRequestPermissionRationale returns false both before the first request and after a
    // permanent denial, so this is true in either case.
    return !ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.ACCESS_BACKGROUND_LOCATION");
  }

  private void onEnableClicked(View view) {
    // Without the prerequisites, the button reads OK and simply closes the screen.
    if (!hasBackgroundPermission()) {
      finish();
    } else {
      Permission.LOCATION_BACKGROUND.request(this,
          new Permission.PermissionCallback() {
            @Override
            public void onGranted() {
              finish();
            }

            @Override
            public void onDenied() {
            }

            @Override
            public void onPermanentlyDenied() {
              // A permanent denial refreshes the screen so it switches to the denied text.
              updateUi();
            }
          },
          false);
    }
  }

  /**
   * Sync the view to match the current state of the permissions.
   */
  private void updateUi() {
    if (hasBackgroundPermission()) {
      statusText.setText(R.string.backgroundLocationPermissionEnable_text);
      enableButton.setText(R.string.backgroundLocationPermission_enableButton);
    } else {
      statusText.setText(R.string.permission_denied_background_location);
      enableButton.setText(R.string.ok);
    }
  }
}
