/*
 * Builds its view in code inside a ScrollView and fills it on every resume. show reads the day's
 * log afresh from the log event store, using the day of the activity's log. It then sets the date,
 * the graph built from all events, the header lines and that day's certification events. Edit asks
 * the activity to show the editor. Certify marks the log certified in the store and shows it
 * again.
 */
package com.lorrorel.ttb.android.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.lorrorel.shared.dailylog.DailyLogUtils;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.activity.ActivityNavigator;
import com.lorrorel.ttb.android.widget.CertificationListView;
import com.lorrorel.ttb.android.widget.DailyLogGraphView;
import com.lorrorel.ttb.protocol.DailyLog2;
import com.lorrorel.ttb.protocol.EventRecord;
import com.lorrorel.ttb.protocol.TTProtocol;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import app.dailylog.DistanceFormatter;
import app.duty.rules.DutyRuleSet;
import app.duty.rules.LogEvent;
import app.ui.util.DailyLogDayUtils;

/**
 * The log of a day on the log editing screen: its date, its graph, its header (trailers, shipping documents, distance,
 * carrier) and its certifications, with the buttons that certify it with the driver's signature and open its editor.
 */
public class LogSummaryFragment extends Fragment {

    public static final String TAG = LogSummaryFragment.class.getName();

    private TextView date;
    private DailyLogGraphView graph;
    private TextView header;
    private CertificationListView certifications;
    private Button certify;

    public static LogSummaryFragment obtain(FragmentManager manager) {
        Fragment found = manager.findFragmentByTag(TAG);
        return found instanceof LogSummaryFragment ? (LogSummaryFragment) found : new LogSummaryFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cast fails unless the activity implements LogEntryCallback; the edit button keeps
        // this reference.
        LogEntryFragment.LogEntryCallback callback = (LogEntryFragment.LogEntryCallback) requireActivity();
        Context context = inflater.getContext();
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        date = new TextView(context);
        layout.addView(date);
        graph = new DailyLogGraphView(context, null);
        layout.addView(graph);
        header = new TextView(context);
        layout.addView(header);
        certifications = new CertificationListView(context);
        layout.addView(certifications);
        certify = new Button(context);
        certify.setText(R.string.logSummary_certify);
        certify.setOnClickListener(v -> certify());
        layout.addView(certify);
        Button edit = new Button(context);
        edit.setText(R.string.logSummary_edit);
        // The editor gets the activity's log as the activity holds it, with hadInitialState false.
        edit.setOnClickListener(v -> callback.showLogEditor(callback.getLogEntry(), false));
        layout.addView(edit);
        ScrollView scroll = new ScrollView(context);
        scroll.addView(layout);
        return scroll;
    }

    @Override
    public void onResume() {
        super.onResume();
        show();
    }

    /** The day's log as the phone holds it now; null while there is none. */
    private DailyLog2 getLog() {
        DailyLog2 log = ((LogEntryFragment.LogEntryCallback) requireActivity()).getLogEntry();
        // Only the day is taken from the activity's copy. The content comes from the store, so
        // changes saved elsewhere show up.
        return log == null ? null : OurApplication.getLogEventStore().getDailyLog(log.getLogDay());
    }

    private void show() {
        DailyLog2 log = getLog();
        // The button is hidden with no log or once the log is certified. With no log, the rest of
        // the view keeps what it last showed.
        certify.setVisibility(log == null || DailyLogDayUtils.isCertified(log) ? View.GONE : View.VISIBLE);
        if (log == null) {
            return;
        }
        int logDay = log.getLogDay();
        TimeZone timeZone = DailyLogUtils.getTimeZone(log);
        date.setText(DateFormat.getLongDateFormat(requireContext()).format(DailyLogUtils.getLogDate(log).getTime()));

        // One event list serves both the graph and the certification search below.
        List<EventRecord> events = OurApplication.getEventManager().getEvents(true);
        graph.setHosSettings(new DutyRuleSet(log));
        // The graph is marked dirty for any day other than the current log day in the log's own
        // time zone.
        graph.setLog(new LogEvent.LogEventBuilder(events, logDay, timeZone, true)
                .setDirty(logDay != DailyLogUtils.getCurrentLogDay(timeZone)), DailyLogDayUtils.isCertified(log));

        String none = getString(R.string.dailyLogHeader_none);
        // Distance is formatted only when the log has one, with its unit when set and null
        // otherwise. A log without distance shows the none text.
        String distance = log.hasTotalDistance() ? DistanceFormatter.format(String.valueOf(log.getTotalDistance()),
                log.hasTotalDistanceUnit() ? TTProtocol.OdometerUnit.forNumber(log.getTotalDistanceUnit()) : null) : none;
        // Each line reads "label: value", and an empty value shows the none text. Two trailers A
        // and B read as "A, B".
        header.setText(TextUtils.join("\n", new String[] {
                line(R.string.corrections_headerTrailers, TextUtils.join(", ", log.getTrailersList()), none),
                line(R.string.corrections_headerShippingDocs, TextUtils.join(", ", log.getShipmentsList()), none),
                line(R.string.corrections_totalDistance, distance, none),
                line(R.string.corrections_headerCarrierName, log.getCarrierName(), none)}));

        List<EventRecord> certified = new ArrayList<>();
        for (EventRecord event : events) {
            // A certification belongs to this log when its type is CERTIFY_DAILY_LOG and its
            // contextual data holds this log's day.
            if (event.getEventType() == TTProtocol.EventType.CERTIFY_DAILY_LOG.getNumber()
                    && event.getContextualData() == logDay) {
                certified.add(event);
            }
        }
        certifications.setCertifications(timeZone, true, certified, DailyLogDayUtils.isCertified(log), false);
    }

    private String line(int label, String value, String none) {
        return getString(label) + ": " + (TextUtils.isEmpty(value) ? none : value);
    }

    /** Signs the log with the driver's signature, as empty logs are signed; without one, he draws it first. */
    private void certify() {
        DailyLog2 log = getLog();
        if (log == null) {
            return;
        }
        // Returning from the signature editor leaves the log uncertified; the driver has to tap
        // Certify again.
        if (!OurApplication.getSignatureManager().hasSignature()) {
            ActivityNavigator.showSignatureEditor(requireActivity());
            return;
        }
        DailyLogDayUtils.setCertified(log, true, OurApplication.getLogEventStore());
        // Shown again from the store, so the button hides and the graph and list reflect the
        // certified state.
        show();
    }
}
