package com.lorrorel.ttb.android.activity;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.R;

import app.compliance.DataDiagnosticEventManager;

/**
 * The bar at the top of a screen that tells the driver of an open data diagnostic; a tap opens the
 * list of the diagnostics. A screen may keep it hidden.
 */
public class StatusBar {
    private final OurActivity activity;
    private DataDiagnosticEventManager diagnostics;
    private final DataDiagnosticEventManager.Listener listener = this::refresh;
    private boolean diagnosticMalfunctionBarVisible = true;
    private TextView bar;

    StatusBar(OurActivity activity) {
        this.activity = activity;
    }

    public void setDiagnosticMalfunctionBarVisible(boolean visible) {
        diagnosticMalfunctionBarVisible = visible;
        refresh();
    }

    void start() {
        diagnostics = OurApplication.getDataDiagnosticEventManager();
        diagnostics.addListener(listener);
        refresh();
    }

    void stop() {
        diagnostics.removeListener(listener);
    }

    private void refresh() {
        boolean show = diagnosticMalfunctionBarVisible && diagnostics != null && diagnostics.isDiagnosticActive();
        if (show && bar == null) {
            bar = new TextView(activity);
            bar.setText(R.string.statusBar_dataDiagnostic);
            bar.setBackgroundResource(R.color.yellow);
            bar.setGravity(Gravity.CENTER);
            bar.setOnClickListener(v -> activity.startActivity(
                    new Intent(activity, DataDiagnosticMalfunctionEventsActivity.class)
                            .putExtra("com.lorrorel.ttb.isDataDiagnosticView", true)));
            activity.addContentView(bar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        }
        if (bar != null) {
            bar.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }
}
