/*
 * Routes an incoming link without showing any UI of its own, and finishes after each start. If the
 * link's data carries a non-empty emailAddress query parameter and the user is signed in with that
 * same address, the main screen opens. Otherwise, for any other address, the email-link screen
 * starts with the address as an extra. A link without an address opens the main screen.
 */
package com.lorrorel.ttb.android.activity;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.Preferences;

import app.dailylog.StringUtils;


/**
 * Routes incoming links to their destination.
 *
 * Right now, links carrying an email address are handled; everything else
 * opens the main screen.
 */
public class UriActivity extends Activity
{
    /**
     * If we have an email address, we're handling an email link.
     */
    private boolean handleEmailLink()
    {
        Uri uri = getIntent().getData();

        // A launch with no data URI is treated as having no email link.
        if (uri == null) return false;

        String emailAddress = uri.getQueryParameter("emailAddress");

        if (StringUtils.isNullOrEmpty(emailAddress)) return false;

        routeEmailAddress(emailAddress);

        return true;
    }

    private void routeEmailAddress(String enteredEmailAddress)
    {
        Preferences preferences = OurApplication.getPreferences();

        if (OurApplication.getAuthMonitor().isSignedIn()
                && enteredEmailAddress.equalsIgnoreCase(preferences.getEmailAddress()))
        {
            openMainActivity();
        }
        else
        {
            Intent intent = ActivityNavigator.createEmailLinkIntent(getApplicationContext());

            intent.putExtra("com.lorrorel.ttb.emailAddress", enteredEmailAddress);

            startActivity(intent);
        }
    }

    private void openMainActivity()
    {
        Context appContext = getApplicationContext();

        Intent intent = Intent.makeMainActivity(
                new ComponentName(appContext, MainActivity.class)
                );

        // The main screen is started in a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        startActivity(intent);
    }

    @Override
    protected void onStart()
    {
        super.onStart();

        if (!handleEmailLink())
        {
            // give up, where to?
            openMainActivity();
        }

        // Reached on every path, so this routing screen never stays open after it starts the next
        // one.
        finish();
    }
}
