/*
 * Lists one item per log day, newest first, from today back to the oldest day the log event store
 * reports, filling each day from the supplied daily logs where one exists. When the filter flag is
 * on, only days with unidentified driving, or with inspection events in inspection mode, are kept.
 * matches() then narrows the list by a filter category, and getView shows each day's date,
 * distance, drive time and status badges.
 */
package com.lorrorel.ttb.android.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorrorel.shared.InspectionTerm;
import com.lorrorel.shared.dailylog.DailyLogUtils;
import com.lorrorel.ttb.android.LogDayStatusManager;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.Preferences;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.TimeZoneFormatter;
import com.lorrorel.ttb.protocol.TTProtocol;
import com.lorrorel.ttb.protocol.TTProtocol.OdometerUnit;
import com.lorrorel.ttb.protocol.DailyLog2;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.dailylog.IntParser;
import app.dailylog.DistanceFormatter;
import app.dailylog.TimedEventFilter;

import app.adapters.FilterableListAdapter;

import app.ui.util.BulletListBuilder;
import app.ui.util.ViewUtils;

import logs.DailyLogListItem;
import app.ui.util.DailyLogDayUtils;
import logs.LogEventStore;

public class DailyLogListAdapter extends FilterableListAdapter<DailyLogListItem> {
    /**
     * Sorts by log day in descending order, so day 20 comes before day 19.
     */
    public static final Comparator<DailyLogListItem> NEWEST_FIRST = new Comparator<DailyLogListItem>() {
        @Override
        public int compare(DailyLogListItem a, DailyLogListItem b) {
            return IntParser.compare(b.getLogDay(), a.getLogDay());
        }
    };
    private final LayoutInflater inflater;
    private final BulletListBuilder textBuilder;
    private final Preferences preferences;
    private final LogEventStore logEventStore;
    private final LogDayStatusManager logDayStatusManager;
    private final TimedEventFilter clock;
    private final boolean isInspectionMode;
    private final InspectionTerm inspectionTerm;
    private final boolean filterEnabled;

    public DailyLogListAdapter(Context context, boolean isInspectionMode, InspectionTerm term) {
        // These two constructors start with an empty list and the day filter turned off.
        this(context, new ArrayList<DailyLogListItem>(), isInspectionMode, term, false);
    }

    public DailyLogListAdapter(Context context) {
        this(context, new ArrayList<DailyLogListItem>(), false, null, false);
    }

    public DailyLogListAdapter(Context context, List<DailyLogListItem> logs, boolean isInspectionMode,
                               InspectionTerm inspectionTerm, boolean filterEnabled) {
        super(context, R.layout.daily_log_list_item, logs);
        this.preferences = OurApplication.getPreferences();
        this.logEventStore = OurApplication.getLogEventStore();
        this.logDayStatusManager = OurApplication.getLogDayStatusManager();
        this.clock = OurApplication.getClock();
        this.inflater = LayoutInflater.from(context);
        this.textBuilder = BulletListBuilder.newInstance();
        this.isInspectionMode = isInspectionMode;
        this.inspectionTerm = inspectionTerm;
        this.filterEnabled = filterEnabled;
    }

    public void setLogs(List<DailyLog2> dailyLogs) {
        // Passes -1 as the nearby log day to loadDays.
        loadDays(dailyLogs, -1);
    }

    public void loadDays(List<DailyLog2> dailyLogs, int nearbyLogDay) {
        // "Today" is the log day of the clock's start time in the home terminal time zone.
        Calendar c = Calendar.getInstance(preferences.getHomeTerminalTimeZone());
        c.setTimeInMillis(clock.getStartMillis());
        int today = DailyLogUtils.getLogDay(c);

        int oldest = logEventStore.getOldestLogDay(nearbyLogDay);

        // If two logs share a log day, the one later in the list replaces the earlier one.
        Map<Integer, DailyLog2> logByDay = new HashMap<>();
        for (DailyLog2 log : dailyLogs) {
            logByDay.put(log.getLogDay(), log);
        }

        List<DailyLogListItem> logList = new ArrayList<>(dailyLogs.size());
        // Every day in the range gets an item, with a null log when none was supplied, unless the
        // filter drops it. For example, today 100 and oldest 98 give days 100, 99 and 98. If
        // oldest is after today, the list is empty.
        for (int day = today; day >= oldest; --day) {
            DailyLog2 log = logByDay.get(day);
            DailyLogListItem item = new DailyLogListItem(log, day, filterEnabled);
            if (filterEnabled) {
                // && binds tighter than ||, so a day is kept when it has unidentified driving, or
                // when inspection mode is on and the day has inspection events.
                if (item.hasUnidentifiedDriving() || isInspectionMode && item.hasInspectionEvents()) {
                    logList.add(item);
                }
            } else {
                logList.add(item);
            }
        }

        Collections.sort(logList, NEWEST_FIRST);
        replaceAll(logList);
    }

    @Override
    protected boolean matches(DailyLogListItem item, CharSequence filterConstraint) {
        // A null or empty constraint matches every item. Any other constraint must be the exact
        // name of a DailyLogListFilter value, or valueOf throws IllegalArgumentException. Values
        // not listed in the switch match every item.
        if (filterConstraint == null || filterConstraint.length() == 0) {
            return true;
        }

        DailyLogListFilterAdapter.DailyLogListFilter filter = DailyLogListFilterAdapter.DailyLogListFilter.valueOf(filterConstraint.toString());

        switch (filter) {
            case WARNINGS:
                return item.hasWarnings();
            case UNIDENTIFIED_DRIVING:
                return item.hasUnidentifiedDriving();
            case CORRECTIONS:
                return item.hasCorrections();
            case UNSIGNED:
                // A day counts as unsigned unless its log is certified or the status manager
                // reports true; a null from the manager is treated as not certified.
                Boolean unsigned = logDayStatusManager.getCertified(item.getLogDay());
                return !((item.getDailyLog() != null && DailyLogDayUtils.isCertified(item.getDailyLog())) || (unsigned != null && unsigned));
        }

        return true;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Resources resources = parent.getResources();
        View view;
        if (convertView == null) {
            view = inflater.inflate(R.layout.daily_log_list_item, parent, false);
        } else {
            view = convertView;
        }

        DailyLogListItem item = getItem(position);

        int day = item.getLogDay();
        DailyLog2 dailyLog = item.getDailyLog();
        TextView dailyLogDate = (TextView) view.findViewById(R.id.dailyLogList_date);
        // A day with no log shows the start of that log day in the log-day time zone.
        dailyLogDate.setText(TimeZoneFormatter.format("EEEE MMMM d", resources,
                dailyLog == null ? DailyLogUtils.startOfLogDay(day, preferences.getLogDayTimeZone())
                        : DailyLogUtils.getLogDate(dailyLog)));

        // One shared builder is reset on each bind, so text left over from the previous row never
        // carries into this one.
        textBuilder.reset();
        CharSequence noneText = textBuilder.append(resources.getString(R.string.none)).build();

        TextView dailyLogDistance = (TextView) view.findViewById(R.id.dailyLogList_distance);
        if (item.getDistance() == 0) {
            dailyLogDistance.setText(noneText);
        } else {
            TTProtocol.OdometerUnit unit = item.getOdometerUnit();
            boolean showMiles = preferences.isMilesPreferred();
            boolean showKilometers;
            // Kilometres depend only on the inspection term; without one they are off.
            if (inspectionTerm == null) {
                showKilometers = false;
            } else {
                showKilometers = inspectionTerm.usesKilometers();
            }

            dailyLogDistance.setText(DistanceFormatter.format(item.getDistance(), unit, isInspectionMode,
                    showKilometers, showMiles));
        }

        TextView dailyLogDriveTime = (TextView) view.findViewById(R.id.dailyLogList_driveTime);
        if (item.getDriveTime() == 0) {
            dailyLogDriveTime.setText(noneText);
        } else {
            dailyLogDriveTime.setText(ViewUtils.formatDuration(item.getDriveTime(), resources));
        }

        ImageView dailyLogWarningIndicator = (ImageView) view.findViewById(R.id.dailyLogList_dailyLogWarningBadge);
        ImageView unclaimedDriveWarningIndicator = (ImageView) view.findViewById(R.id.dailyLogList_unclaimedDriversEventWarningBadge);
        ImageView dailyLogCorrectionIndicator = (ImageView) view.findViewById(R.id.dailyLogList_dailyLogCorrectionBadge);

        // All three badges are hidden in inspection mode, whatever the item reports.
        dailyLogWarningIndicator.setVisibility((!isInspectionMode && item.hasWarnings()) ? View.VISIBLE : View.GONE);
        unclaimedDriveWarningIndicator.setVisibility((!isInspectionMode && item.hasUnidentifiedDriving()) ? View.VISIBLE : View.GONE);
        dailyLogCorrectionIndicator.setVisibility((!isInspectionMode && item.hasPendingCorrections()) ? View.VISIBLE : View.GONE);

        return view;
    }
}
