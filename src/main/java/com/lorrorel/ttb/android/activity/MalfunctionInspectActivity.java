/*
 * Inspection-mode screen that shows malfunction status by category: power, engine sync, timing,
 * positioning, data recording, data transfer and other. onCreate sets the layout and wires the
 * end-inspection button. It then sets the toolbar subtitle and hands each malfunction reason, with
 * its target text view, to ReasonTextBinder. The screen takes its locale from the inspection
 * language preference, and it clears the malfunction manager's pending-alert flag on every start.
 */
package com.lorrorel.ttb.android.activity;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lorrorel.shared.DataDiagnosticMalfunctionBits;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.fragment.ToolbarSubtitleHelper;

import java.util.Locale;

import app.ui.util.ReasonTextBinder;

public class MalfunctionInspectActivity extends OurInspectionActivity {
    public MalfunctionInspectActivity() {
        super(Feature.FINISH_ON_SIGN_OUT);
    }

    /**
     * Thin wrapper that always passes false as ReasonTextBinder.bind's third argument, keeping the
     * reason list below short.
     */
    private void bindReason(DataDiagnosticMalfunctionBits.Reason reason, TextView statusTextView) {
        ReasonTextBinder.bind(reason, statusTextView, false);
    }

    @Override
    public Locale getLocale() {
        // The inspection language from the base class's preferences becomes this screen's locale;
        // for example, a stored "fr" yields new Locale("fr").
        return new Locale(preferences.getInspectionLanguage());
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        setContentView(R.layout.daily_log_list_inspect_malfunction_detail);

        ((Button) findViewById(R.id.malfunctionInspect_endInspection)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ends the whole inspection through the instruction screen's navigator, rather
                // than only finishing this activity.
                DailyLogInspectInstructionActivity.Navigator.endInspection(MalfunctionInspectActivity.this);
            }
        });

        Resources resources = getResources();
        String subtitle = resources.getString(R.string.malfunctionInspect_subtitle);

        ToolbarSubtitleHelper.setSubtitle(getSupportActionBar(), subtitle, -1);

        TextView powerStatusTextView = (TextView)findViewById(R.id.ddmeStatusInspect_powerText);
        TextView engineSyncStatusTextView = (TextView)findViewById(R.id.ddmeStatusInspect_engineSyncText);
        TextView timingTextView = (TextView)findViewById(R.id.ddmeStatusInspect_timingText);
        TextView positioningTextView = (TextView)findViewById(R.id.ddmeStatusInspect_positioningText);
        TextView dataRecordingTextView = (TextView)findViewById(R.id.ddmeStatusInspect_dataRecordingText);
        TextView dataTransferTextView = (TextView)findViewById(R.id.ddmeStatusInspect_dataTransferText);
        TextView otherTextView= (TextView)findViewById(R.id.ddmeStatusInspect_otherText);

        // Both power reasons target the same view, as do both engine-sync reasons below. The text
        // that view ends up with depends on how ReasonTextBinder.bind treats a view that is bound
        // a second time.
        bindReason(DataDiagnosticMalfunctionBits.Reason.POWER_COMPLIANCE, powerStatusTextView);
        bindReason(DataDiagnosticMalfunctionBits.Reason.DISCONNECTED_POWER_COMPLIANCE, powerStatusTextView);
        bindReason(DataDiagnosticMalfunctionBits.Reason.ENGINE_SYNC, engineSyncStatusTextView);
        bindReason(DataDiagnosticMalfunctionBits.Reason.DISCONNECTED_ENGINE_SYNC, engineSyncStatusTextView);
        bindReason(DataDiagnosticMalfunctionBits.Reason.TIMING, timingTextView);
        bindReason(DataDiagnosticMalfunctionBits.Reason.POSITIONING, positioningTextView);
        bindReason(DataDiagnosticMalfunctionBits.Reason.DATA_RECORDING, dataRecordingTextView);
        bindReason(DataDiagnosticMalfunctionBits.Reason.DATA_TRANSFER, dataTransferTextView);
        // OPERATIONAL_HEALTH is the only reason bound to the "other" view.
        bindReason(DataDiagnosticMalfunctionBits.Reason.OPERATIONAL_HEALTH, otherTextView);
    }

    @Override
    protected void onStart() {
        // This runs on every start, not only the first, so returning to this screen clears the
        // pending flag again. It happens before the base class's onStart.
        OurApplication.getMalfunctionManager().setAlertPending(false);
        super.onStart();
    }
}
