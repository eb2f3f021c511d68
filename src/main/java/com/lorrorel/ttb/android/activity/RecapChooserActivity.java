/*
 * Lets the user choose how a daily log's recap is shown (none, summary or full), previews that
 * choice and writes it back into the log. onCreate loads the log for the day in the intent extra,
 * finishing with result 4 if there is none, and checks the radio button for the stored recap type.
 * Each later change of selection, and each restore after rotation, resets recapType from the
 * checked button and redraws the preview. Both Done and Back call saveRecap, which re-reads the
 * log, stores the selected type and finishes with RESULT_OK.
 */
package com.lorrorel.ttb.android.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.lorrorel.shared.dailylog.DailyLogUtils;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.widget.RecapTable;
import com.lorrorel.ttb.protocol.DailyLog2;
import com.lorrorel.ttb.protocol.TTProtocol;
import com.google.protobuf.GeneratedMessageLite;

import app.dailylog.DailyLogReportBuilder;
import app.dailylog.TimedEventFilter;

import app.duty.rules.DutyCycleTracker;

import ui.DutyCycleTrackerFactory;

/**
 * Activity for choosing the recap type of a daily log, with a preview of the recap.
 */
public class RecapChooserActivity extends OurActivity
{
    private RadioGroup recapTypeGroup;
    private TextView previewHeader;
    private RecapTable recapTable;
    private Button doneButton;

    private TTProtocol.RecapType recapType;
    private DailyLog2 dailyLog;

    /**
     * Supplies the start time passed to the duty cycle tracker when a preview is built; it is
     * fetched once, at construction.
     */
    private final TimedEventFilter appState;

    public RecapChooserActivity()
    {
        super(Feature.FINISH_ON_SIGN_OUT);
        appState = OurApplication.getTimedEventFilter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recap_chooser);
        recapTypeGroup = findViewById(R.id.recapChooser_recapTypeGroup);
        previewHeader = findViewById(R.id.recapChooser_previewHeader);
        recapTable = findViewById(R.id.recapChooser_recapTable);
        doneButton = findViewById(R.id.recapChooser_done);
        recapTypeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId)
            {
                recapType = getSelectedRecapType();
                updatePreview();
            }
        });

        doneButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                saveRecap();
            }
        });
        // The extra defaults to -1, so a missing extra, like zero or any negative day, skips the
        // lookup and leaves dailyLog null.
        final int logDay = getLogDayExtra();
        dailyLog = null;
        if (logDay > 0)
        {
            dailyLog = OurApplication.getDailyLogManager().getDailyLog(logDay);
        }
        if (dailyLog == null)
        {
            // No daily log for the requested day.
            setResult(4);
            finish();
            return;
        }
        // forNumber gives null for a number with no matching constant; no button is then checked,
        // and getSelectedRecapType falls back to NO_RECAP.
        recapType = TTProtocol.RecapType.forNumber(dailyLog.getRecapType());
        if (savedInstanceState == null) {
            // Select the current recap type. If we are coming back from a screen rotation,
            // the recap type selection will be restored in onRestoreInstanceState
            if (recapType != null) switch (recapType) {
                case NO_RECAP:
                    recapTypeGroup.check(R.id.recapChooser_noRecapButton);
                    break;
                case SUMMARY:
                    recapTypeGroup.check(R.id.recapChooser_summaryButton);
                    break;
                case FULL:
                    recapTypeGroup.check(R.id.recapChooser_fullButton);
                    break;
                default:
                    break;
            }
            // The type is read back from the radio group rather than kept from the log, so an
            // unmatched stored value becomes NO_RECAP and the preview matches the checked button.
            recapType = getSelectedRecapType();
            updatePreview();
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState)
    {
        super.onRestoreInstanceState(savedInstanceState);
        // The radio group has restored its checked button by now, so the selection is read from it
        // and not from the log.
        recapType = getSelectedRecapType();
        updatePreview();
    }

    /**
     * Gets the log day received from the extras bundle passed to this activity.
     * @return log day received from the extras bundle
     */
    private int getLogDayExtra()
    {
        return getIntent().getIntExtra("com.lorrorel.ttb.logDay", -1);
    }

    /**
     * Maps the checked button to a recap type; with no button checked (id -1) or any other id it
     * returns NO_RECAP.
     */
    private TTProtocol.RecapType getSelectedRecapType()
    {
        switch (recapTypeGroup.getCheckedRadioButtonId()) {
            case R.id.recapChooser_noRecapButton:
                return TTProtocol.RecapType.NO_RECAP;
            case R.id.recapChooser_summaryButton:
                return TTProtocol.RecapType.SUMMARY;
            case R.id.recapChooser_fullButton:
                return TTProtocol.RecapType.FULL;

            default:
                return TTProtocol.RecapType.NO_RECAP;
        }
    }

    /**
     * Back does not cancel: it saves the current selection just as Done does.
     */
    @Override
    public void onBackPressed()
    {
        saveRecap();
    }

    private void saveRecap()
    {
        // Re-reads the log from the manager instead of using the field; if none exists it finishes
        // with result 4, as onCreate does.
        DailyLog2 dl = OurApplication.getDailyLogManager().getDailyLog(getLogDayExtra());
        if (dl == null) {
            // No daily log for this day, nothing to save
            setResult(4);
            finish();
            return;
        }
        // Copies dl and sets the recap type from the enum's ordinal, leaving every other field as
        // it was.
        GeneratedMessageLite.Builder b = DailyLog2.newBuilder(dl).setRecapType2(getSelectedRecapType().ordinal());
        OurApplication.getDailyLogManager().save((DailyLog2) b.build());
        setResult(RESULT_OK);
        finish();
    }

    private void updatePreview()
    {
        DailyLog2 dailyLog = this.dailyLog;
        // NO_RECAP, or no loaded log, hides both preview views; any other type builds a tracker
        // from the log and renders it.
        if (recapType == TTProtocol.RecapType.NO_RECAP || dailyLog == null) {
            previewHeader.setVisibility(View.GONE);
            recapTable.setVisibility(View.GONE);
        } else {
            previewHeader.setVisibility(View.VISIBLE);
            recapTable.setVisibility(View.VISIBLE);

            // The tracker is rebuilt on each preview update from the log, the app's start time and
            // two feature flags.
            DutyCycleTracker tracker = DutyCycleTrackerFactory.create(
                dailyLog,
                appState.getStartMillis(),
                OurApplication.getFeatureFlags().isEnabled(TTProtocol.FeatureFlag.IGNORE_EVENTS),
                OurApplication.getFeatureFlags().isEnabled(TTProtocol.FeatureFlag.ALT_CYCLE_RESETS));

            // The report is built for the locale in the device's current configuration.
            DailyLogReportBuilder.DailyLogReport report = DailyLogReportBuilder.buildReport(tracker, getResources().getConfiguration().locale);
            recapTable.showRecap(recapType, tracker.getDutyCycle(), dailyLog.getLogDay(), DailyLogUtils.getTimeZone(dailyLog), report, RecapTable.Style.DARK);
        }
    }
}
