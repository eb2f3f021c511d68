/*
 * Builds a DutyCycleTracker for one daily log. It combines that log's own rule set with state read
 * from the application: every event the event manager holds, the configured HOS settings and the
 * stored rules. The tracker is computed up to openMillis, with the log's day as its reference day.
 */
package ui;

import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.protocol.DailyLog2;

import app.duty.rules.DutyCycleTracker;
import app.duty.rules.DutyRuleSet;

/**
 * Builds the cycle tracker of a daily log: the driver's events and HOS cycle settings configs under the log's rules,
 * up to the given time, for the recap of the cycle.
 */
public final class DutyCycleTrackerFactory {

    private DutyCycleTrackerFactory() {
    }

    /**
     * Each call reads the global event list and settings at that moment. The two flags go straight
     * through to the tracker, as does the fixed true after the log day.
     */
    public static DutyCycleTracker create(DailyLog2 dailyLog, long openMillis, boolean ignoreEvents, boolean altCycleResets) {
        return new DutyCycleTracker(new DutyRuleSet(dailyLog), OurApplication.getEventManager().getEvents(),
                dailyLog.getLogDay(), true, openMillis, OurApplication.getAppConfig().getHosSettings(),
                OurApplication.getLogEventStore().getRules(), ignoreEvents, altCycleResets);
    }
}
