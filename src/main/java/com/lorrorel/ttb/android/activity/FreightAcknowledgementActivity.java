package com.lorrorel.ttb.android.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import app.logging.AppLog;
import app.ui.util.ViewUtils;
import com.lorrorel.ttb.android.FreightStatusManager;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.Preferences;
import com.lorrorel.ttb.android.R;
import menu.ShareHelper;

import java.util.EnumSet;

/**
 * Prompt offering to open freight. "Later" and "now" both record an acknowledgement of true,
 * "never" records false, and each one finishes the screen.
 */
public class FreightAcknowledgementActivity extends OurActivity {
    /**
     * Keeps track of whether the freight prompt was acknowledged.
     */
    private final FreightStatusManager acknowledgementStore = OurApplication.getFreightStatusManager();
    /**
     * Preferences list so this activity can decide whether to show itself.
     */
    private final Preferences preferences = OurApplication.getPreferences();
    /**
     * Button to ask again later.
     */
    private Button laterButton;
    /**
     * Button to open freight now.
     */
    private Button nowButton;
    /**
     * Button to turn off freight.
     */
    private Button neverButton;
    /**
     * Icon, obviously.
     */
    private ImageView freightIconView;

    /**
     * This becomes false when no title is to be passed on when opening freight.
     */
    private boolean showTitle = true;

    /**
     * This listener monitors for changes to preferences, like the user having not yet accepted EULA.
     */
    private final Preferences.Listener preferencesListener = new Preferences.Listener()
    {
        @Override
        public void onUserSettingsChanged(Preferences prefs)
        {
            // Runs the EULA check again whenever user settings change, so a later loss of EULA
            // acceptance still sends the user to the EULA screen.
            FreightAcknowledgementActivity.onPreferencesChanged(FreightAcknowledgementActivity.this);
        }
    };

    public FreightAcknowledgementActivity() {
        // The screen closes itself on sign-out or loss of fleet.
        super(EnumSet.of(Feature.FINISH_ON_SIGN_OUT, Feature.FINISH_ON_FLEET_LOSS),
              TitleStyle.IDENTITY);
    }

    /**
     * Opens freight right away when the EULA is accepted and the prompt was not acknowledged yet.
     */
    private void clickNowIfEulaAccepted()
    {
        // Opens freight only once the EULA is accepted, and only if the prompt was never
        // acknowledged before.
        if (preferences.getUserSettings() != null &&
                preferences.getUserSettings().getEulaAccepted() && acknowledgementStore.requiresAcknowledgement())
        {
            // Must be set before the click, because onNowClicked reads it straight away and passes
            // a null title.
            showTitle = false; // 'freight acknowledgement' is undesirable here.
            // Relies on nowButton being set already.
            nowButton.performClick();
        }
    }

    /**
     * Action for 'later' button.
     */
    private void onLaterClicked(View v) {
        // Records an acknowledgement of true, the same as "now", so the prompt counts as answered.
        acknowledgementStore.setPersonEnabled(true);
        finish();
    }

    /**
     * Action for the 'now' button.
     */
    private void onNowClicked(View v) {
        acknowledgementStore.setPersonEnabled(true);
        // The title is null only on the automatic path through clickNowIfEulaAccepted.
        String title = showTitle ? "Freight Acknowledgement" : null;
        // The web view is started before finish(), so the freight page takes this screen's place.
        ActivityNavigator.openUrl(this, ShareHelper.Companion.getFreightUrl(this), title, true);
        // cleanup
        finish();
    }

    /**
     * Action for the 'never' button.
     */
    private void onNeverClicked(View v) {
        // False is the only value that separates "never" from the other two answers.
        acknowledgementStore.setPersonEnabled(false);
        finish();
    }

    /**
     * If EULA hasn't been accepted yet, forward this activity
     * so the user will see the EULA.
     */
    private void showEulaIfNotAccepted()
    {
        // When user settings are null, no EULA screen is started.
        if (preferences.getUserSettings() != null &&
                      !preferences.getUserSettings().getEulaAccepted())
        {
            ActivityNavigator.startEulaActivity(this, false);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode)
        {
            // Request code 15 is the only result handled here. OK goes straight on to freight, and
            // any other result closes the screen.
            case 15:
            {
                if (resultCode == Activity.RESULT_OK)
                {
                    // If the prompt is already acknowledged, the screen stays open after an OK
                    // result.
                    if (acknowledgementStore.requiresAcknowledgement())
                    {
                        // shortcut to skip going forth and back on this screen.
                        nowButton.performClick();
                    }
                } else
                {
                    // The user aborted or otherwise didn't accept the EULA, so just close this activity
                    finish();
                }
                break;
            }
            default:
            {
                AppLog.debug("TT-FreightAcknowledgementActivity", "Unexpected activity result from requestCode=" + requestCode);
                break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This presents a toolbar
        setContentView(R.layout.freight_acknowledgement);

        // The layout's own toolbar takes the place of the title bar.
        getTitleBar().setVisibility(View.GONE);
        // The toolbar supports navigation back to wherever the user came from.
        setSupportActionBar((Toolbar) findViewById(R.id.freightAcknowledgement_toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        freightIconView = (ImageView)findViewById(R.id.freightAcknowledgement_freightIcon);
        // If the asset fails to load, the image view keeps whatever the layout gives it.
        Bitmap icon = ViewUtils.loadAssetBitmap(this, "app_icons/" + getString(R.string.dashboard_launcherFreightIcon));
        if (icon != null)
        {
            freightIconView.setImageBitmap(icon);
        }

        laterButton = (Button)findViewById(R.id.freightAcknowledgement_laterButton);
        nowButton = (Button)findViewById(R.id.freightAcknowledgement_nowButton);
        neverButton = (Button)findViewById(R.id.freightAcknowledgement_neverButton);

        // All three listeners must be set before clickNowIfEulaAccepted, because performClick
        // calls them.
        laterButton.setOnClickListener((v) -> this.onLaterClicked(v));
        nowButton.setOnClickListener((v) -> this.onNowClicked(v));
        neverButton.setOnClickListener((v) -> this.onNeverClicked(v));

        // Added here and removed in onDestroy, so the listener lives exactly as long as the
        // activity.
        getAppPreferences().addListener(preferencesListener);
        // The EULA check runs first. Without acceptance the EULA screen starts and the auto-click
        // does nothing. With acceptance, freight opens and this screen finishes at once.
        showEulaIfNotAccepted();
        clickNowIfEulaAccepted();
    }

    @Override
    protected void onDestroy() {
        getAppPreferences().removeListener(preferencesListener);
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Up navigation finishes the screen, and super still runs afterwards.
            case android.R.id.home:
                // This is where the toolbar back navigation takes its action.
                finish();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    static void onPreferencesChanged(FreightAcknowledgementActivity activity)
    {
        activity.showEulaIfNotAccepted();
    }
}
