/*
 * Builds and sends the FMCSA ERODS request for a range of log days. onCreate reads the range and
 * whether to use e-mail from the intent, and send() checks the reply-to address, fills the request
 * with the comment, the fleet and the last location, and queues it as an alert. A successful reply
 * shows the success dialog; any other status goes to the base class.
 */
package com.lorrorel.ttb.android.activity;

import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.dialog.AsyncApiRequestDialogAlert;
import com.lorrorel.ttb.android.location.Location;
import com.lorrorel.ttb.protocol.FleetSettings;
import com.lorrorel.ttb.protocol.LogEmailRequest;
import com.lorrorel.ttb.protocol.TTProtocol;
import com.lorrorel.ttb.protocol.TtbRequest;

import java.util.Collections;
import java.util.List;

/**
 * Sends the driver's logs to the FMCSA (US roadside inspection) with the officer's output file
 * comment; by e-mail, the FMCSA's answer goes to the reply-to address that must be given.
 */
public class DailyLogInspectSendFmcsa extends SendDailyLogsBaseActivity {
    private EditText commentField;
    private EditText replyToField;
    private Button sendButton;
    private boolean useEmail;

    public DailyLogInspectSendFmcsa() {
        super(Feature.FINISH_ON_SIGN_OUT);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.daily_log_inspect_send_fmcsa);
        // Without the extra the start day is -1.
        driverIndex = getIntent().getIntExtra("com.lorrorel.ttb.logDay", -1);
        // driverIndex and coDriverIndex hold the start and end log days here; max keeps the end no
        // earlier than the start, so start 100 with end 97 sends days 100 to 100, and a missing
        // end sends the start day alone.
        coDriverIndex = Math.max(driverIndex, getIntent().getIntExtra("com.lorrorel.ttb.logDayEnd", driverIndex));
        useEmail = getIntent().getBooleanExtra("com.lorrorel.ttb.fmcsaUseEmail", false);

        commentField = findViewById(R.id.fmcsaSend_comment);
        replyToField = findViewById(R.id.fmcsaSend_replyTo);
        replyToField.setVisibility(useEmail ? View.VISIBLE : View.GONE);
        sendButton = findViewById(R.id.fmcsaSend_send);
        sendButton.setOnClickListener(v -> send());
    }

    private void send() {
        // The address is trimmed before the check, so surrounding spaces don't fail it.
        String replyTo = replyToField.getText().toString().trim();
        // Without e-mail the field is hidden and not checked; an invalid address marks the field
        // and sends nothing.
        if (useEmail && !Patterns.EMAIL_ADDRESS.matcher(replyTo).matches()) {
            replyToField.setError(getString(R.string.fmcsaSend_invalidEmail));
            return;
        }
        LogEmailRequest.Builder request = LogEmailRequest.newBuilder()
                .setComment3(commentField.getText().toString())
                .setStartLogDay5(driverIndex)
                .setEndLogDay5(coDriverIndex);
        FleetSettings fleet = OurApplication.getDvirManager().getFleetSettings();
        // The fleet id and the position are added only when they are known, and the request goes
        // without them otherwise.
        if (fleet != null) {
            request.setFleetId18(fleet.getFleetId());
        }
        Location location = Location.fromAndroid(OurApplication.getLocationTracker().getLastLocation());
        if (location != null) {
            request.setLatLon3(location.toGpsLocation());
        }
        if (useEmail) {
            request.setReplyToEmail3(replyTo);
        }
        OurApplication.getAlertManager().enqueueAlert(new AsyncApiRequestDialogAlert(
                TTProtocol.RequestType.FMCSA_ERODS,
                TtbRequest.newBuilder().setFmcsaErods2(request),
                getString(R.string.fmcsaSend_title), getString(R.string.fmcsaSend_pending), true));
    }

    @Override
    public void onApiRequestFinished(AsyncApiRequestDialogAlert.AsyncApiRequestDialogFragment.FinishedResponse response) {
        if (response.status == AsyncApiRequestDialogAlert.AsyncApiRequestDialogFragment.Status.SUCCESS) {
            // The success dialog shows the field's text as typed, before trimming.
            SendErodsStatusDialogFragment.showSuccessDialog(this, useEmail ? replyToField.getText().toString() : null, false);
        } else {
            super.onApiRequestFinished(response);
        }
    }

    @Override
    protected List<String> getDriverIds() {
        return Collections.emptyList();
    }

    @Override
    protected String getRecipientEmail() {
        return null;
    }
}
