/*
 * Shows data diagnostic or malfunction events from the application's event manager and lets the
 * user reach support about them. refreshContent picks one of three modes from the current truck's
 * log type and an intent extra, fills the list, and shows an empty-state text instead when there
 * are no rows. It runs in both onCreate and onResume, so the list is rebuilt each time the screen
 * returns. In malfunction mode a highlighted subtitle opens a resolution dialog, whose call button
 * appears only when the SIM is ready.
 */
package com.lorrorel.ttb.android.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.compliance.DataDiagnosticEventManager;
import app.dialogs.CancelOnClickListener;
import text.TextBuilder;

import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.TruckManager;
import com.lorrorel.ttb.android.adapter.DataDiagnosticMalfunctionListAdapter;
import com.lorrorel.ttb.protocol.EventRecord;

import java.util.List;

public class DataDiagnosticMalfunctionEventsActivity extends OurActivity {

    private final DataDiagnosticEventManager malfunctionStore;
    private final TruckManager truckManager;
    /**
     * Read once in onCreate from the intent extra; it matters only when the log type is 3, where
     * true selects the diagnostic list and false the malfunction list.
     */
    private boolean dataDiagnosticView;
    private TextView subtitleText;
    private TextView noEventsText;

    public DataDiagnosticMalfunctionEventsActivity() {
        malfunctionStore = OurApplication.getDataDiagnosticEventManager();
        truckManager = OurApplication.getTruckManager();
    }

    private boolean isSimReady() {
        TelephonyManager telephonyManager = (TelephonyManager)getSystemService(Context.TELEPHONY_SERVICE);
        // A missing telephony service counts as not ready, so the resolution dialog then shows no
        // call button.
        return telephonyManager != null && telephonyManager.getSimState() == TelephonyManager.SIM_STATE_READY;
    }

    private void dialResolutionCall(DialogInterface dialog, int which) {
        // Any exception from the support call, of whatever type, leads to the cannot-dial dialog.
        try {
            OurApplication.callSupport(this);
        } catch (Exception e) {
            showCannotDialDialog();
        }
    }

    private void refreshContent() {
        List<EventRecord> events;
        DataDiagnosticMalfunctionListAdapter adapter;

        // Every log type other than 3 takes this branch, which lists the same events as the
        // malfunction mode but hides the subtitle and uses another title.
        if (truckManager.getCurrentTruck().getTruckLogType() != 3) {
            // AOBRD
            subtitleText.setVisibility(View.GONE);
            events = malfunctionStore.listEvents(false);
            adapter = new DataDiagnosticMalfunctionListAdapter(this, events, false);
            setTitle(getString(R.string.dataMalfunction_title_AOBRD));
        } else {
            if (dataDiagnosticView) {
                // DD
                subtitleText.setVisibility(View.GONE);
                // Only this mode reads reportable events and builds the adapter with true; the
                // other two modes call listEvents(false) and pass false.
                events = malfunctionStore.getReportableEvents(true, true);
                adapter = new DataDiagnosticMalfunctionListAdapter(this, events, true);
                setTitle(getString(R.string.dataDiagnostic_title));
            }
            else {
                // EM
                subtitleText.setVisibility(View.VISIBLE);

                TextBuilder textBuilder = TextBuilder.create();
                textBuilder.appendWithSpan(getString(R.string.dataMalfunction_subtitle_1), new ForegroundColorSpan(getResources().getColor(R.color.highlight)));
                textBuilder.append(" " + getString(R.string.dataMalfunction_subtitle_2));
                subtitleText.setText(TextUtils.concat(textBuilder.build()));
                // The listener is set again on each refresh in this mode, and each call replaces
                // the previous one, so repeated onResume calls do not stack listeners.
                subtitleText.setOnClickListener(this::onSubtitleClicked);

                events = malfunctionStore.listEvents(false);
                adapter = new DataDiagnosticMalfunctionListAdapter(this, events, false);
                setTitle(getString(R.string.dataMalfunction_title_ELD));
            }
        }

        ListView eventsList = (ListView) findViewById(R.id.malfunctionDiagnostic_listView);
        eventsList.setAdapter(adapter);
        // The count comes from the adapter just set, so an empty event list hides the ListView;
        // the else branch restores both views when events reappear on a later refresh.
        if (eventsList.getCount() == 0) {
            eventsList.setVisibility(View.GONE);
            noEventsText.setVisibility(View.VISIBLE);
        } else {
            eventsList.setVisibility(View.VISIBLE);
            noEventsText.setVisibility(View.GONE);
        }
    }

    private void showCannotDialDialog() {
        final AlertDialog.Builder ad = new AlertDialog.Builder(this);
        // Its only button reopens the resolution dialog with isSimReady false, so after a failed
        // dial the user gets the explanation without another call button.
        ad.setTitle(R.string.dataMalfunction_cannot_dial_title)
                .setNegativeButton(R.string.ok, this::onCannotDialOk).setCancelable(true).show();
    }

    private void showResolutionDialog(boolean isSimReady) {
        final AlertDialog.Builder ad;
        if (isSimReady) {
            ad = new AlertDialog.Builder(this)
                    .setTitle(R.string.dataMalfunction_resolution_title)
                    .setMessage(R.string.dataMalfunction_resolution_body)
                    .setPositiveButton(R.string.dataMalfunction_resolution_call, this::dialResolutionCall)
                    .setNegativeButton(R.string.inspectionLogDaysDialog_cancel, CancelOnClickListener.INSTANCE)
                    .setCancelable(true);
        } else {
            ad = new AlertDialog.Builder(this)
                    .setTitle(R.string.dataMalfunction_resolution_title)
                    .setMessage(R.string.dataMalfunction_resolution_body)
                    .setNegativeButton(R.string.ok, CancelOnClickListener.INSTANCE)
                    .setCancelable(true);
        }
        ad.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.data_diagnostic_malfunction_activity);
        subtitleText = findViewById(R.id.malfunctionDiagnostic_subtitle);
        // The extra and both text views must be set before refreshContent below, which branches on
        // the flag and dereferences the views.
        dataDiagnosticView = getIntent().getBooleanExtra("com.lorrorel.ttb.isDataDiagnosticView", false);
        noEventsText = findViewById(R.id.dataDiagnostic_noEvents);
        refreshContent();
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshContent();
    }

    private void onSubtitleClicked(View v) {
        showResolutionDialogForSim();
    }

    private void onCannotDialOk(DialogInterface dialog, int which) {
        showResolutionDialog(false);
    }

    private void showResolutionDialogForSim() {
        showResolutionDialog(isSimReady());
    }
}
