/*
 * Validates each daily log in a day range on a background thread and hands the results to a
 * ValidationCallback. The data snapshot is a DailyLogSource built when the task object is created.
 * For each day, a new validator checks a freshly built log against one prior duty log made once up
 * front. Results become readable through getResults only after onPostExecute, and a cancelled task
 * reports through onCancelled2 instead.
 */
package app.logs.ui;

import android.os.AsyncTask;

import com.lorrorel.shared.validation.model.DailyLog;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.protocol.FleetSettings;
import com.lorrorel.ttb.protocol.TTProtocol;
import com.lorrorel.ttb.protocol.TTProtocol.FeatureFlag;

import java.util.ArrayList;
import java.util.List;

import app.validation.ui.LogValidationContext;

import com.lorrorel.shared.validation.DailyLogValidator;

import app.duty.rules.DutyLog;
import app.duty.rules.LogDay;

/**
 * Validates a range of days.
 */
public class ValidationTask extends AsyncTask<Void, Void, Void> {
    private final ValidationCallback callback;
    private final int endDay;
    private List<DailyLog> results;
    private final int startDay;
    /**
     * Built with the task, on the constructing thread, so the data is fixed before doInBackground
     * starts; the IGNORE_EVENTS flag becomes its removeFuture argument.
     */
    private final DailyLogSource dataSource = new DailyLogSource(
            OurApplication.getFeatureFlags().isEnabled(TTProtocol.FeatureFlag.IGNORE_EVENTS));
    private final boolean autoRange;
    private boolean done = false;
    private boolean allPassed = false;

    private FleetSettings fleetMembership;

    /**
     * Initialize the Validator with the default range of the Source.
     */
    public ValidationTask(ValidationCallback listener, FleetSettings fleetMembership) {
        callback = listener;
        startDay = LogValidationContext.computeDisplayDay(dataSource);
        // getStartDay() on the source returns the log store's end day.
        endDay = clampToMaxDay(dataSource.getStartDay());
        autoRange = true;
        this.fleetMembership = fleetMembership;
    }

    /**
     * Initialize the Validator with a range of log days instead of the default range.
     */
    public ValidationTask(
            ValidationCallback callback,
            int firstDay,
            int lastDay,
            FleetSettings fleetMembership) {
        this.callback = callback;
        startDay = firstDay;
        endDay = clampToMaxDay(lastDay);
        autoRange = false;
        this.fleetMembership = fleetMembership;
    }

    private int clampToMaxDay(int day) {
        // Caps a day at today's log day from the application clock: 505 becomes 500 when today is
        // day 500, and earlier days pass unchanged.
        int maxDay = LogDay.fromCalendar(
                OurApplication.getTimeProvider().getClock().getCalendar()).getDay();
        if (day > maxDay) {
            day = maxDay;
        }
        return day;
    }

    /**
     * Builds and validates a daily log for each day in the range, stopping early if the task is
     * cancelled.
     */
    @Override
    protected Void doInBackground(Void... params) {
        results = new ArrayList<>();
        // allPassed is the validation status before the run ANDed with the status after it, so a
        // failure seen at either point leaves it false.
        allPassed = OurApplication.getValidationStatus().isPassing();

        // One prior log serves every day in the loop.
        DutyLog priorLog = dataSource.createDutyLog(dataSource.getStartTime());
        priorLog.setCertified(dataSource.isEnabled());
        priorLog.setCodriverDays(dataSource.getFlagsByRule());

        // An empty range, with startDay above endDay, yields an empty result list.
        for (int day = startDay; day <= endDay; day++) {
            DailyLogValidator validator = new DailyLogValidator(dataSource, fleetMembership);
            DailyLog logDay = LogValidationContext.buildDailyLogFor(day, dataSource);

            validator.validateLog(logDay, priorLog);

            results.add(logDay);

            // Cancellation is checked after a day is added, so the day being validated always
            // completes and is kept.
            if (isCancelled()) {
                break;
            }
        }

        allPassed &= OurApplication.getValidationStatus().isPassing();

        return null;
    }

    public DailyLogSource getDataSource() {
        return dataSource;
    }

    public List<DailyLog> getResults() {
        // done is set only in onPostExecute, which AsyncTask skips for a cancelled task, so a
        // cancelled task always throws here.
        if (!done) {
            throw new IllegalStateException("Can't call getResults until the task is done.");
        }
        return results;
    }

    @Override
    protected void onCancelled(Void aVoid) {
        if (callback != null) {
            callback.onCancelled2(this);
        }
    }

    /**
     * Marks the results as available and notifies the callback.
     */
    @Override
    protected void onPostExecute(Void aVoid) {
        done = true;
        if (callback != null) {
            callback.onFinished(this);
        }
    }

    public boolean isAutoRange() {
        return autoRange;
    }

    public boolean isAllPassed() {
        return allPassed;
    }

    public interface ValidationCallback {
        /**
         * Called when the task was cancelled.
         *
         * @param task The task that is doing the execution.
         */
        void onCancelled2(ValidationTask task);

        void onFinished(ValidationTask task);
    }
}
