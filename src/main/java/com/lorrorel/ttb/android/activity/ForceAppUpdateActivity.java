/*
 * Shows a forced app update screen. The body text holds the required app version, read from
 * preferences and turned into display text by ServerStringManager. The button first tries
 * DomainMatcher.launchUpdate and opens a how-to-update page only when that call returns false.
 */
package com.lorrorel.ttb.android.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.ui.util.DomainMatcher;

import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.Preferences;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.ServerStringManager;

public class ForceAppUpdateActivity extends OurActivity
{
    private Button updateButton;
    private TextView bodyTextView;
    private Preferences preferences;
    private ServerStringManager versionFormatter;

    private void onUpdateButtonClicked(final View view)
    {
        // A false return means no update could be launched, so the user is sent to the
        // how-to-update URL instead.
        if(!DomainMatcher.launchUpdate(this))
        {
            ActivityNavigator.openUrl(this, R.string.urls_howToUpdate, "How to update");
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        versionFormatter = OurApplication.getServerStringManager();
        preferences = getAppPreferences();

        setContentView(R.layout.force_app_update);

        updateButton = (Button) findViewById(R.id.forceAppUpdate_button);
        updateButton.setOnClickListener(this::onUpdateButtonClicked);
        bodyTextView = (TextView) findViewById(R.id.forceAppUpdate_textBody);

        // The required version from preferences becomes display text here and fills the
        // placeholder in forceAppUpdate_body.
        final String version = versionFormatter.getString(preferences.getRequiredAppVersion());
        bodyTextView.setText(getResources().getString(R.string.forceAppUpdate_body, version));
    }

    @Override
    protected void onDestroy()
    {
        // Only delegates to the superclass, since this screen registers no listeners that would
        // need removing.
        super.onDestroy();
    }
}
