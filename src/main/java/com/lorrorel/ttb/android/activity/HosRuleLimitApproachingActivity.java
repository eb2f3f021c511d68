package com.lorrorel.ttb.android.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorrorel.shared.TimeFormatFields;
import com.lorrorel.shared.duty.DutyLimits;
import com.lorrorel.ttb.android.DutyLimitsManager;
import com.lorrorel.ttb.android.HosRuleLimits;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.notification.NotificationCoordinator;

import logging.LogFactory;
import logging.Logger2;

import java.util.Map;

/**
 * Shows the hours-of-service limits that are approaching. It is dismissed by OK or after one
 * minute, and either way clears the pending limits.
 */
public class HosRuleLimitApproachingActivity extends OurActivity
{
    private static final Logger2 logger = LogFactory.getLogger(HosRuleLimitApproachingActivity.class);

    /**
     * DutyLimitsManager singleton
     */
    private final DutyLimitsManager dutyManager = OurApplication.getDutyLimitsManager();

    /**
     * Notification coordinator singleton
     */
    private final NotificationCoordinator limitNotifier = OurApplication.getNotificationCoordinator();

    /**
     * Container for limit info
     */
    private LinearLayout limitList;

    /**
     * Copy of {@link DutyLimits} from the {@link DutyLimitsManager} used to populate limit information
     * so I don't have to keep going back to the manager during population
     */
    private DutyLimits dutyLimits;

    /**
     * Handler for the automatic one minute dismissal
     */
    private final Handler timeoutHandler = new Handler(Looper.getMainLooper());

    /**
     * Dismisses the activity and clears out any remaining limit approaching notifications from both the duty
     * limit manager and the notification coordinator.
     */
    private void dismiss()
    {
        // Clear out all the old limits.
        dutyManager.clearApproachingLimits();
        // The manager state and the notification are both cleared before finish(), so neither
        // outlives the screen.
        limitNotifier.cancelHosWarning();

        finish();
    }

    /**
     * @return {@link TimeFormatFields.RoundingMode#UP} rounded available off duty cycle hours (rounds up to include
     * partial hours)
     */
    private long getRemainingHours()
    {
        // Reads the manager's current limits, not the dutyLimits snapshot. Rounding UP counts a
        // partial hour as whole. For example, 1 day 2h 30m becomes 1 day 3h, which gives 27.
        TimeFormatFields tff = TimeFormatFields.fromDuration(OurApplication.getDutyLimitsManager().getDutyLimits().getRestWindow().getRemaining(), TimeFormatFields.RoundingMode.UP);
        return tff.getDays() * 24L + tff.getHours();
    }

    /**
     * Populates the list of limit that are approaching.
     */
    private void populateLimits()
    {
        // Clearing first means repopulating never duplicates rows.
        limitList.removeAllViews();

        // Each entry's value is passed as the first format argument of the type's text.
        Map<HosRuleLimits.HosLimitType, ?> approachingLimits = HosRuleLimits.getLimitMinutesNearlyExhausted(dutyLimits);
        for (HosRuleLimits.HosLimitType type : approachingLimits.keySet())
        {
            View view = LayoutInflater.from(OurApplication.getAppContext()).inflate(R.layout.hos_rule_limit_item, null);

            TextView title = (TextView) view.findViewById(R.id.hosRuleLimit_title);
            TextView text = (TextView) view.findViewById(R.id.hosRuleLimit_text);

            title.setText(Html.fromHtml(getString(type.getTitle())));

            String line;
            switch (type)
            {
                case SHIFT_DRIVE_LIMIT:
                    // Limits are in milliseconds. Integer division truncates, so a 13.5 h limit
                    // shows as 13.
                    line = getString(type.getMessage(), approachingLimits.get(type), dutyLimits.getShiftLimitWindow().getLimitMillis() / DateUtils.HOUR_IN_MILLIS);
                    break;
                case SHIFT_DUTY_LIMIT:
                    line = getString(type.getMessage(), approachingLimits.get(type), dutyLimits.getCycleWindow().getLimitMillis() / DateUtils.HOUR_IN_MILLIS);
                    break;
                case SHIFT_DURATION_LIMIT:
                    line = getString(type.getMessage(), approachingLimits.get(type), dutyLimits.getShiftWindow().getLimitMillis() / DateUtils.HOUR_IN_MILLIS);
                    break;
                case CYCLE_ONE_DUTY_LIMIT:
                    line = getString(type.getMessage(), approachingLimits.get(type), dutyLimits.getStartWindow().getLimitMillis() / DateUtils.HOUR_IN_MILLIS);
                    break;
                case CANADIAN_OILFIELD_DUTY_LIMIT:
                    // Cast to int to match the format argument.
                    int rhrs = (int)getRemainingHours();
                    line = getString(type.getMessage(), approachingLimits.get(type), rhrs);
                    break;
                default:
                    // Other types receive only the approaching value.
                    line = getString(type.getMessage(), approachingLimits.get(type));
                    break;
            }

            text.setText(Html.fromHtml(line));

            limitList.addView(view);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.hos_rule_limit_approaching);
        setTitle(R.string.hosRuleLimitsApproaching_title);
        // Hide the app icon as it is not needed and just provides clutter
        getTitleBar().setAppIconVisible(false);

        // Read the current snapshot of the DutyLimits so we dont have to keep going back to the manager.
        dutyLimits = dutyManager.getDutyLimits();

        limitList = (LinearLayout)findViewById(R.id.hosRuleLimit_list);

        Button ok = (Button) findViewById(R.id.hosRuleLimit_ok);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onOkClicked(v);
            }
        });

        populateLimits();

        // Dismiss automatically after one minute.
        // Posted on the main looper and fires 60000 ms later, with the same effect as OK.
        timeoutHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                onTimeout();
            }
        }, 60000 /* 1 minute */);
    }

    @Override
    protected void onDestroy() {
        timeoutHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void onOkClicked(View v)
    {
        dismiss();
    }

    private void onTimeout()
    {
       dismiss();
    }

    @Override
    protected boolean canNavigateAway() {
        return true;
    }

}
