/*
 * Shows the about screen, filling the footer text with the app version name. The support button's
 * only shown action is recording an analytics event.
 */
package com.lorrorel.ttb.android.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lorrorel.ttb.android.R;

import helper.AnalyticsTracker;
import util.AppInfoUtils;

public class AboutActivity extends OurActivity {

	private TextView footerText;
	private Button supportButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.about);
		
		footerText = (TextView) findViewById(R.id.about_footerText);
		footerText.setText(getString(R.string.about_footerText, AppInfoUtils.getVersionName(this)));
		
		supportButton = (Button) findViewById(R.id.about_supportButton);
		supportButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				AnalyticsTracker.track(AboutActivity.this, "TT-About");
			}
		});
	}

	public AboutActivity() {
		// Passes TitleStyle.NONE, so this screen gets no title style.
		super(TitleStyle.NONE);
	}
}
