/*
 * Shows the inspection detail screen for data diagnostic and malfunction status, with one text
 * view per reason group. onCreate inflates the layout, sets the toolbar subtitle and passes each
 * Reason with its view to ReasonTextBinder; the power and engine sync views each receive two
 * reasons. The end-inspection button hands control to
 * DailyLogInspectInstructionActivity.Navigator, onStart turns the inspection tracker off, and
 * getLocale supplies the inspection language from preferences.
 */
package com.lorrorel.ttb.android.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.ui.util.ReasonTextBinder;

import com.lorrorel.shared.DataDiagnosticMalfunctionBits;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.fragment.ToolbarSubtitleHelper;

import java.util.Locale;

public class DiagnosticInspectActivity extends OurInspectionActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.daily_log_list_inspect_diagnostic_detail);
        ((Button)findViewById(R.id.diagnosticInspect_endInspection)).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        DailyLogInspectInstructionActivity.Navigator.endInspection(DiagnosticInspectActivity.this);
                    }
                }
        );

        String subtitle = getResources().getString(R.string.diagnosticInspect_subtitle);
        ToolbarSubtitleHelper.setSubtitle(getSupportActionBar(), subtitle, -1);

        TextView ddmePowerText = (TextView)findViewById(R.id.ddmeStatusInspect_powerText);
        TextView ddmeEngineSyncText = (TextView)findViewById(R.id.ddmeStatusInspect_engineSyncText);
        TextView ddmeMissingDataElementsText = (TextView)findViewById(R.id.ddmeStatusInspect_missingDataElementsText);
        TextView ddmeDataTransferText = (TextView)findViewById(R.id.ddmeStatusInspect_dataTransferText);
        TextView ddmeUnidentifiedDrivingText = (TextView)findViewById(R.id.ddmeStatusInspect_unidentifiedDrivingText);
        TextView ddmeOtherText = (TextView)findViewById(R.id.ddmeStatusInspect_otherText);

        bindReasonView(DataDiagnosticMalfunctionBits.Reason.POWER_COMPLIANCE, ddmePowerText);
        // The disconnected power reason is bound to the same view right after the power reason, so
        // both feed one line of the screen; engine sync below is paired the same way.
        bindReasonView(DataDiagnosticMalfunctionBits.Reason.DISCONNECTED_POWER_COMPLIANCE, ddmePowerText);

        bindReasonView(DataDiagnosticMalfunctionBits.Reason.ENGINE_SYNC, ddmeEngineSyncText);
        bindReasonView(DataDiagnosticMalfunctionBits.Reason.DISCONNECTED_ENGINE_SYNC, ddmeEngineSyncText);

        bindReasonView(DataDiagnosticMalfunctionBits.Reason.MISSING_DATA_ELEMENTS, ddmeMissingDataElementsText);

        bindReasonView(DataDiagnosticMalfunctionBits.Reason.DATA_TRANSFER, ddmeDataTransferText);

        bindReasonView(DataDiagnosticMalfunctionBits.Reason.UNIDENTIFIED_DRIVING, ddmeUnidentifiedDrivingText);

        // OPERATIONAL_HEALTH is the only reason routed to the other text view.
        bindReasonView(DataDiagnosticMalfunctionBits.Reason.OPERATIONAL_HEALTH, ddmeOtherText);

    }

    @Override
    protected void onStart() {
        // The tracker is disabled before super.onStart runs, so it is already off for whatever the
        // base class does when the screen starts.
        OurApplication.getInspectionTracker().setEnabled(false);
        super.onStart();
    }

    public DiagnosticInspectActivity() {
        // FINISH_ON_SIGN_OUT is the only feature passed to the base class.
        super(Feature.FINISH_ON_SIGN_OUT);
    }

    private void bindReasonView(DataDiagnosticMalfunctionBits.Reason reason, TextView view) {
        ReasonTextBinder.bind(reason, view, true);
    }

    @Override
    public Locale getLocale() {
        // The preference value becomes the language code of a new Locale, with no country or
        // variant.
        return new Locale(preferences.getInspectionLanguage());
    }
}
