/*
 * Shows one log day's unassigned driving segments during an inspection, with a header and a
 * summary of that day's ELD events, all in one combined list. onCreate reads the log day from the
 * intent, builds the adapters, runs loadEvents to fill the segment lists and the summary, then
 * feeds the segments to the event adapter and attaches the combined adapter to the list. Daily log
 * prompts are switched off from onStart to onStop, and text uses the inspection language setting
 * as its locale.
 */
package com.lorrorel.ttb.android.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import com.lorrorel.shared.EldUtils;
import com.lorrorel.shared.dailylog.DailyLogUtils;
import com.lorrorel.ttb.android.DvirManager;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.adapter.DailyLogEventListAdapter;
import com.lorrorel.ttb.android.adapter.UnassignedDrivingAdapter2;
import com.lorrorel.ttb.android.fragment.ToolbarSubtitleHelper;
import com.lorrorel.ttb.android.widget.ButtonFactory;
import com.lorrorel.ttb.protocol.DailyLog2;
import com.lorrorel.ttb.protocol.EventRecord;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import app.duty.rules.LogEvent;

import listadapter.CombinedListAdapter;

import app.compliance.UnassignedEventManager;

public class UnassignedDrivingInspectActivity extends DailyLogInspectBaseActivity {
    // UI state
    private ListView eventList;
    protected DailyLogEventListAdapter summaryAdapter;
    protected CombinedListAdapter concatAdapter;
    // Header
    protected View headerView;
    // Data requested in creating activity
    private int logDay;
    /**
     * Fetched once in the constructor; the driver id from logStore selects which ELD events the
     * summary shows.
     */
    private final UnassignedEventManager dataStore;
    private final DvirManager logStore;
    // Unassigned driving events and event records
    private List<LogEvent> unclaimedEvents;
    private List<EventRecord> eventRecords;
    // Adapter for the unassigned driving events
    private UnassignedDrivingAdapter2 eventAdapter;

    /**
     * Fetches both managers at construction and passes FINISH_ON_SIGN_OUT to the base activity.
     */
    public UnassignedDrivingInspectActivity() {
        super(Feature.FINISH_ON_SIGN_OUT);

        dataStore = OurApplication.getUnassignedEventManager();
        logStore = OurApplication.getDvirManager();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.unassigned_driving_inspect);

        // Pull out the data we were asked for
        logDay = getIntent().getIntExtra("com.lorrorel.ttb.logDayWithUnclaimedEvents", -1);

        // Config UI state
        Button endButton = (Button) findViewById(R.id.unassignedDrivingInspect_endInspection);
        endButton.setOnClickListener(v -> onEndInspectionClick(v));
        concatAdapter = new CombinedListAdapter();

        // Subtitle shows the log day being inspected
        String pageSubtitle = getResources().getString(R.string.unassignedDrivingInspect_subtitle);
        // The subtitle is built from logDay, which is -1 when the intent carries no log day extra.
        ToolbarSubtitleHelper.setSubtitle(getSupportActionBar(), pageSubtitle, logDay);

        // Unassigned driving events
        unclaimedEvents = new ArrayList<>();
        eventRecords = new ArrayList<>();
        eventAdapter = new UnassignedDrivingAdapter2(this, logDay, true, eventFormatter);
        // The event adapter is added to the combined adapter before the header and the summary
        // adapter.
        concatAdapter.addAdapter(eventAdapter);

        // Must exist before loadEvents runs, because loadEvents fills it with the day's ELD
        // events.
        summaryAdapter = new SummaryAdapter(true, false);

        // Load unassigned events
        loadEvents();

        // Populate the event adapter
        eventAdapter.updateRows(unclaimedEvents, eventRecords,
                Collections.emptyList(), Collections.emptyList(),
                Collections.emptyList(), Collections.emptyList(), false);

        // Create header
        headerView = ButtonFactory.createHeader(this, R.string.ddmeList_title);
        concatAdapter.addView(headerView);
        concatAdapter.addAdapter(summaryAdapter);

        // Set up ListView
        eventList = (ListView) findViewById(R.id.unassignedEvent_list);
        eventList.setAdapter(concatAdapter);
    }

    @Override
    protected DailyLog2 getDailyLog() {
        // Fetches the log for the inspected day from the annotation store; loadEvents handles a
        // null result.
        return OurApplication.getAnnotationStore().getDailyLog(getLogDay());
    }

    @Override
    protected void onStart() {
        // Prompts are switched off before the screen starts and back on after it stops, so they
        // stay held back for the whole time the screen is visible.
        OurApplication.getDailyLogPromptManager().setEnabled(false);
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // the prompts held back while the officer looked at this screen may show again
        OurApplication.getDailyLogPromptManager().setEnabled(true);
    }

    @Override
    public int getLogDay() {
        return logDay;
    }

    @Override
    public Locale getDisplayLocale() {
        // The inspection language setting is used as the locale's language code.
        return new Locale(settings.getInspectionLanguage());
    }

    public boolean canClaim(LogEvent event) {
        // A segment can be claimed only if the unassigned event manager matches it to the driver;
        // isLocationHidden is the inverse of this.
        return dataStore.matchesDriver(event);
    }

    /** The officer sees where unassigned driving went only when it may be this driver's. */
    public boolean isLocationHidden(LogEvent event) {
        return !canClaim(event);
    }

    public void loadEvents() {
        // Appends the day's segments to unclaimedEvents: a segment is kept if it can be extended,
        // otherwise only if it is off duty, so a non-extendable on-duty segment is left out.
        // eventRecords, by contrast, is replaced.
        final int DAY = getLogDay();

        List<LogEvent> pendingSegments = dataStore.getAllSegments(DAY);
        for (LogEvent s : pendingSegments) {
            if (dataStore.canExtend(s)) {
                unclaimedEvents.add(s);
            } else {
                if (s.isOffDuty()) {
                    unclaimedEvents.add(s);
                }
            }
        }

        eventRecords = dataStore.getActiveDayEvents(DAY);

        DailyLog2 dl = getDailyLog();
        // Without a daily log for the day, the current person's HOS home timezone decides where
        // the day's boundaries fall.
        TimeZone tz = (dl == null) ?
                TimeZone.getTimeZone(OurApplication.getPreferences().getCurrentPerson().getHosHomeTimezoneId()) :
                DailyLogUtils.getTimeZone(dl);

        // ELD events are narrowed to this day in that timezone and to logStore's driver; the
        // summary receives them as its second list, with the final flag true, unlike the event
        // adapter's false.
        List<EventRecord> eldEventRecords = EldUtils.filterDailyEvents(
                OurApplication.getEldEventStore().getEvents(),
                DAY, tz, logStore.getDriverId());
        summaryAdapter.updateRows(
                Collections.emptyList(),
                eldEventRecords,
                Collections.emptyList(), Collections.emptyList(),
                Collections.emptyList(), Collections.emptyList(), true);

        concatAdapter.setActiveView(headerView, true);
    }

    private void onEndInspectionClick(View v) {
        // Ending goes through the shared end-inspection prompt.
        DailyLogInspectInstructionActivity.EndInspectionPrompt.show(this);
    }
}
