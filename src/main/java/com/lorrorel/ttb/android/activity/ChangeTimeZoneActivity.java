/*
 * Lets the user pick a time zone for one log day or for their home time zone, and saves the choice
 * when they tap save or go back. The mode is chosen in onCreate from the logDay extra, which also
 * loads the day's log and preselects that log's zone or the person's home zone in the spinner.
 * saveTimeZone reads the spinner, writes either a person update or a rebuilt daily log, then
 * finishes with RESULT_OK.
 */
package com.lorrorel.ttb.android.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.TimeZoneFormatter;
import com.lorrorel.ttb.android.widget.OurSpinner;
import com.lorrorel.ttb.protocol.DailyLog2;
import com.lorrorel.ttb.protocol.FleetSettings;
import com.lorrorel.ttb.protocol.PersonRegistration;

import app.adapters.TimeZoneAdapter;

import app.ui.util.DailyLogDayUtils;

import java.util.TimeZone;

public class ChangeTimeZoneActivity extends OurActivity {

    /** Negative when the home time zone is edited instead of a log day's. */
    private int logDay;
    private OurSpinner timeZoneSpinner;
    private TimeZoneAdapter timeZoneAdapter;
    /**
     * Stays null when the home zone is being edited or the log manager has no log for the
     * requested day; saveTimeZone then writes no log.
     */
    private DailyLog2 logEntry = null;

    private void saveTimeZone() {
        TimeZone tz = timeZoneAdapter.getTimeZone(timeZoneSpinner.getSelectedItemPosition());
        String tzId = tz.getID();
        // A person update is sent only in home-zone mode and only when the chosen id differs from
        // the current home zone id.
        if ((logDay < 0) && !tzId.equals(getSession().getPerson().getHosHomeTimezoneId())) {
            PersonRegistration pr = PersonRegistration.newBuilder().setPersonId(getSession().getPerson().getPersonId())
                    .setHosHomeTimezoneId(tzId).build();
            OurApplication.getPersonManager().updatePerson(pr);
        } else {
            // Log mode writes only when a log was loaded, the day is not locked and the zone id
            // actually changed. In home-zone mode with an unchanged zone, logEntry is null, so
            // nothing is saved here either.
            if ((logEntry != null) && !DailyLogDayUtils.isLocked(logEntry) && !tzId.equals(
                    logEntry.getTimezoneId())) {
                DailyLog2 log = DailyLog2.newBuilder(logEntry).setTimezoneId2(tzId).build();
                OurApplication.getDailyLogManager().save(log);
            }
        }
        // RESULT_OK is returned whether or not anything was written.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.change_timezone);

        final TextView fleetTitle = (TextView)findViewById(R.id.changeTimeZone_fleetTitle);
        final TextView fleetTimeZone = (TextView)findViewById(R.id.changeTimeZone_fleetTimeZone);
        final FleetSettings fleetSettings =
                OurApplication.getFleetManager().getFleetSettings();

        // Without fleet settings, both the fleet title and the fleet time zone are hidden.
        if (fleetSettings == null) {
            fleetTitle.setVisibility(View.GONE);
            fleetTimeZone.setVisibility(View.GONE);
        } else {
            fleetTitle.setVisibility(View.VISIBLE);
            fleetTimeZone.setVisibility(View.VISIBLE);
            fleetTimeZone.setText(TimeZoneFormatter.formatTimeZone(
                    fleetSettings.getTimezone(), this));
        }

        timeZoneSpinner = (OurSpinner)findViewById(R.id.changeTimeZone_spinner);
        timeZoneAdapter = new TimeZoneAdapter(this);
        timeZoneSpinner.setAdapter(timeZoneAdapter);
        // A missing extra gives -1, which selects home-zone mode.
        logDay = getIntent().getIntExtra("com.lorrorel.ttb.logDay", -1);
        if (logDay >= 0) {
            logEntry = OurApplication.getDailyLogManager().getDailyLog(logDay);
        }
        String timeZone = null;
        if (logEntry != null) {
            timeZone = logEntry.getTimezoneId();
        } else {
            timeZone = getSession().getPerson().getHosHomeTimezoneId();
        }

        // If the zone id is not in the adapter's list, the spinner keeps its default selection.
        int currentIndex = timeZoneAdapter.indexOfZoneId(timeZone);
        if (currentIndex >= 0) {
            timeZoneSpinner.setSelection(currentIndex);
        }

        findViewById(R.id.changeTimeZone_saveButton).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                saveTimeZone();
            }

        });
    }

    /**
     * Going back saves the selected time zone as well.
     */
    @Override
    public void onBackPressed() {
        saveTimeZone();
    }

}
