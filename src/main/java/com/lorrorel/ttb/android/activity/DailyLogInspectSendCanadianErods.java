/*
 * Screen for sending daily logs as Canadian eRODS by email: it reads a day range and an
 * internal-use flag from the launching intent, then binds a comment box, an English/French
 * language spinner and two validated email fields. Edits to either email field recheck both, and
 * the send button is enabled only while both pass validation. A send click hands the comment text
 * and the chosen language code to the inherited sendErods. The base class reads the addresses back
 * through getDriverIds and getRecipientEmail.
 */
package com.lorrorel.ttb.android.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;

import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.Preferences;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.model.DisplayableLanguage;
import com.lorrorel.ttb.android.notification.NotificationCoordinator;
import com.lorrorel.ttb.android.widget.OurSpinner;
import com.lorrorel.ttb.android.widget.ValidatedEditText;
import com.lorrorel.ttb.protocol.PersonRegistration;

import app.adapters.EnumSpinnerAdapter;
import app.dailylog.StringUtils;
import app.ui.util.TextChangeListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class DailyLogInspectSendCanadianErods extends SendDailyLogsBaseActivity {

    private TextView commentField;
    private OurSpinner languageSpinner;
    private ValidatedEditText recipientEmailField;
    private ValidatedEditText returnEmailField;

    private Button sendButton;

	/**
	 * Taken from the application when the activity is constructed, so every lifecycle callback
	 * uses the same coordinator.
	 */
	private final NotificationCoordinator syncScheduler = OurApplication.getNotificationCoordinator();

	public DailyLogInspectSendCanadianErods() {
		super(Feature.FINISH_ON_SIGN_OUT);
	}

	/**
	 * Only IME_ACTION_NEXT is handled: it hides the soft keyboard and consumes the event. Any
	 * other action returns false and falls through to default handling.
	 */
	private boolean onEditorActionDone(TextView v, int actionId, KeyEvent keyEvent) {
		if (actionId == EditorInfo.IME_ACTION_NEXT) {
			InputMethodManager mgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			mgr.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
			return true;
		}
		return false;
	}

	/**
	 * The cast holds because the adapter holds only DisplayableLanguage values, and onCreate
	 * always preselects one.
	 */
	private void onSendClicked(View v) {
		DisplayableLanguage language = (DisplayableLanguage) languageSpinner.getSelectedItem();
		sendErods(commentField.getText(), language.getLanguageCode());
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.daily_log_inspect_send_canadian_erods);

        final Intent launchIntent = getIntent();
        // -1 marks a missing start day; the activity finishes before any view is bound, so later
        // view fields stay null.
        driverIndex = launchIntent.getIntExtra("com.lorrorel.ttb.logDay", -1);
        if (driverIndex == -1) {
            finish();
            return;
        }


        // The end day defaults to the start day and is clamped so the range is never inverted; for
        // example, start 5 with end 3 becomes 5..5.
        coDriverIndex = launchIntent.getIntExtra("com.lorrorel.ttb.logDayEnd", driverIndex);
        if (coDriverIndex < driverIndex) {
            coDriverIndex = driverIndex;
        }

        internalUse = launchIntent.getBooleanExtra("com.lorrorel.ttbforInternalUse", false);

        commentField = (TextView) findViewById(R.id.emailSafetyOfficial_commentField);

        languageSpinner = (OurSpinner) findViewById(R.id.emailSafetyOfficial_languageSpinner);
        EnumSpinnerAdapter<DisplayableLanguage> languageAdapter = new EnumSpinnerAdapter<>(
            this, new DisplayableLanguage[]{DisplayableLanguage.ENGLISH, DisplayableLanguage.FRENCH});
        languageSpinner.setAdapter(languageAdapter);

        // load saved registration info
        Preferences preferences = OurApplication.getPreferences();
        final PersonRegistration currentRegistration = preferences.getPersonRegistration();

        // A French locale preselects French; any locale that does not map to English or French,
        // such as German, falls back to English.
        DisplayableLanguage defaultLanguage = DisplayableLanguage.fromLanguageCode(Locale.getDefault().getLanguage());
        if (defaultLanguage == DisplayableLanguage.ENGLISH || defaultLanguage == DisplayableLanguage.FRENCH) {
            languageSpinner.setNonUserSelection(languageAdapter.positionOf(defaultLanguage));
        } else {
            languageSpinner.setNonUserSelection(languageAdapter.positionOf(DisplayableLanguage.ENGLISH));
        }

        // Rechecks both fields on every edit to either one, so the button reflects the pair rather
        // than the field just typed in.
        TextChangeListener emailChangeListener = new TextChangeListener() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                refreshSendButton(DailyLogInspectSendCanadianErods.this);
            }
        };

        recipientEmailField = (ValidatedEditText) findViewById(R.id.emailSafetyOfficial_recipientEmailField);
        returnEmailField = (ValidatedEditText) findViewById(R.id.emailSafetyOfficial_returnEmailField);
        recipientEmailField.addValidator(ValidatedEditText.emailValidator);
        returnEmailField.addValidator(ValidatedEditText.emailValidator);
        recipientEmailField.getEditText().setSelectAllOnFocus(true);
        returnEmailField.getEditText().setSelectAllOnFocus(true);

        returnEmailField.setReadOnly(false);
        // The saved address is filled in before the listener is attached, so setting this text
        // does not run refreshSendButton.
        if(currentRegistration != null && StringUtils.hasText(currentRegistration.getEmailAddress())) {
            returnEmailField.setText(currentRegistration.getEmailAddress());
        }

        recipientEmailField.getEditText().addTextChangedListener(emailChangeListener);
        returnEmailField.getEditText().addTextChangedListener(emailChangeListener);
        returnEmailField.getEditText().setImeOptions(EditorInfo.IME_ACTION_DONE);
        returnEmailField.setOnEditorActionListener((v, actionId, event) ->
            onEditorActionDone(v, actionId, event));

        sendButton = (Button) findViewById(R.id.emailSafetyOfficial_send);
        sendButton.setOnClickListener(v -> onSendClicked(v));
        // Starts disabled even when the return address is prefilled; the first edit to either
        // field re-evaluates it.
        sendButton.setEnabled(false);
    }

	@Override
	protected void onStart() {
		// The flag is cleared before super.onStart runs.
		syncScheduler.setDashLinkPresent(false);
		super.onStart();
	}

    @Override
    protected List<String> getDriverIds() {
        // The null check covers the case where onCreate finished early; otherwise the list has one
        // entry, the trimmed recipient address.
        return recipientEmailField == null
                ? new ArrayList<>()
                : Arrays.asList(recipientEmailField.getText().trim());
    }

    private void updateSendEnabled() {
        // The && short-circuits, so the return field is only validated when the recipient field
        // passes.
        boolean valid = recipientEmailField.validateNow() && returnEmailField.validateNow();
        sendButton.setEnabled(valid);
    }

    /**
     * Static entry point used by the anonymous text listener to reach the instance method.
     */
    static void refreshSendButton(DailyLogInspectSendCanadianErods activity) {
        activity.updateSendEnabled();
    }

    @Override
    public TextView getInputView() {
        return commentField;
    }

    @Override
    protected String getRecipientEmail() {
        // Returns the return-address field, or null when onCreate finished before binding views.
        return returnEmailField != null ? returnEmailField.getText() : null;
    }
}
