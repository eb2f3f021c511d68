/*
 * Shows the codrivers of the daily log whose day comes in the intent, one CodriverEntryView row
 * each, and closes on done. removeCodriver is the public entry point: it rebuilds the log without
 * the chosen codriver, saves it through the log event store, and redraws the rows from the stored
 * log, so the screen always shows what was saved.
 */
package com.lorrorel.ttb.android.activity;

import android.os.Bundle;
import android.widget.LinearLayout;

import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.widget.CodriverEntryView;
import com.lorrorel.ttb.protocol.DailyLog2;
import com.lorrorel.ttb.protocol.UserProfile;

import java.util.EnumSet;

import logs.LogEventStore;

/**
 * The header of one daily log: its codrivers, each of which the driver may remove. Extra: "com.lorrorel.ttb.logDay".
 */
public class DailyLogEditHeaderActivity extends OurActivity {
    private final LogEventStore dailyLogs = OurApplication.getLogEventStore();
    private LinearLayout codrivers;
    private int logDay;

    public DailyLogEditHeaderActivity() {
        super(EnumSet.of(Feature.FINISH_ON_SIGN_OUT));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.daily_log_edit_header);
        // The day defaults to -1 when the extra is missing; every lookup below uses this one day.
        logDay = getIntent().getIntExtra("com.lorrorel.ttb.logDay", -1);
        codrivers = findViewById(R.id.dailyLogEditHeader_codrivers);
        findViewById(R.id.dailyLogEditHeader_done).setOnClickListener(v -> finish());
        showCodrivers();
    }

    private void showCodrivers() {
        // The rows are cleared first so that redrawing after a removal doesn't add duplicates.
        codrivers.removeAllViews();
        DailyLog2 log = dailyLogs.getDailyLog(logDay);
        // With no stored log for the day, the list stays empty.
        if (log == null) {
            return;
        }
        for (UserProfile codriver : log.getCodriversList()) {
            CodriverEntryView entry = new CodriverEntryView(this);
            entry.setCodriver(codriver);
            codrivers.addView(entry.getView());
        }
    }

    /** Takes the codriver off the log, which is stored without him. */
    public void removeCodriver(long codriverId) {
        DailyLog2 log = dailyLogs.getDailyLog(logDay);
        if (log == null) {
            return;
        }
        // The list is cleared and every other codriver re-added, so all entries with that id go;
        // an unknown id saves an unchanged copy.
        DailyLog2.DailyLogBuilder builder = DailyLog2.newBuilder(log).clearCodrivers2();
        for (UserProfile codriver : log.getCodriversList()) {
            if (codriver.getId() != codriverId) {
                builder.addCodrivers2(codriver);
            }
        }
        dailyLogs.save(builder.build());
        // Redraws from the freshly stored log rather than from the builder.
        showCodrivers();
    }
}
