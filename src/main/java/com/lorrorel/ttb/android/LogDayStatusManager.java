package com.lorrorel.ttb.android;

import android.content.Context;

import com.lorrorel.shared.dailylog.DailyLogUtils;
import com.lorrorel.shared.duty.DutyStatus;
import com.lorrorel.shared.validation.RequiredFieldValidator;
import com.lorrorel.shared.validation.ValidationError;
import com.lorrorel.shared.validation.ValidationMessage;
import com.lorrorel.shared.validation.ValidationMessageId;
import com.lorrorel.shared.validation.ValidationResults;
import com.lorrorel.shared.validation.model.Event;
import com.lorrorel.ttb.android.event.EventManager;
import com.lorrorel.ttb.protocol.DailyLog2;
import com.lorrorel.ttb.protocol.EventRecord;

import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.CopyOnWriteArrayList;

import logs.LogEventStore;

/**
 * The state of the driver's log days: which are certified (signed by the driver), which are empty,
 * and how many still want the driver's signature. Listeners hear of each change of the logs or
 * the events.
 */
public class LogDayStatusManager {

    public interface LogDayStatusListener {
        void onLogDayStatusChanged(LogDayStatusManager sender);
    }

    public static class LogDayStatusAdapter implements LogDayStatusListener {
        @Override
        public void onLogDayStatusChanged(LogDayStatusManager sender) {
        }
    }

    private final LogEventStore logStore;
    private final EventManager eventManager;
    private final List<LogDayStatusListener> listeners = new CopyOnWriteArrayList<>();

    public LogDayStatusManager(LogEventStore logStore, EventManager eventManager) {
        this.logStore = logStore;
        this.eventManager = eventManager;
        logStore.addListener((LogEventStore.Listener) store -> notifyChanged());
        eventManager.addChangeListener((manager, added) -> notifyChanged());
    }

    public static LogDayStatusManager getInstance(Context context) {
        return OurApplication.getLogDayStatusManager();
    }

    public void addListener(LogDayStatusListener listener) {
        listeners.add(listener);
    }

    public void removeListener(LogDayStatusListener listener) {
        listeners.remove(listener);
    }

    private void notifyChanged() {
        for (LogDayStatusListener listener : listeners) {
            listener.onLogDayStatusChanged(this);
        }
    }

    /** Whether the driver signed the log of the day; null when no log of that day is held. */
    public Boolean getCertified(int logDay) {
        DailyLog2 log = logStore.getDailyLog(logDay);
        return log == null ? null : log.hasDriverApproval();
    }

    /** The unsigned logs of the days before today. */
    public int getUnsignedLogCount() {
        return countUnsigned(false, false);
    }

    /** The unsigned logs that signing out asks for: today's too. */
    public int getSignOutUnsignedLogCount() {
        return countUnsigned(true, false);
    }

    /** The unsigned logs of past days without events. */
    public int getEmptyUnsignedLogCount() {
        return countUnsigned(false, true);
    }

    public int getEmptyLogCount() {
        return getEmptyUnsignedLogCount();
    }

    /** The days that want the driver's attention: past days left unsigned. */
    public int getNumDaysWithWarnings() {
        return getUnsignedLogCount();
    }

    public int getWarningCount() {
        return getNumDaysWithWarnings();
    }

    /** When the driver's latest event occurred, or 0 without events. */
    public long getLastEventTime() {
        EventRecord latest = eventManager.getLatestEvent();
        return latest == null ? 0L : latest.getOccurredAt();
    }

    private int countUnsigned(boolean withToday, boolean emptyOnly) {
        int count = 0;
        for (DailyLog2 log : logStore.getDailyLogs()) {
            TimeZone timeZone = TimeZone.getTimeZone(log.getTimezoneId());
            int today = DailyLogUtils.getCurrentLogDay(timeZone);
            if (log.hasDriverApproval() || log.getLogDay() > today || (!withToday && log.getLogDay() == today)) {
                continue;
            }
            if (!emptyOnly || eventManager.getEventsForDay(log.getLogDay(), timeZone).isEmpty()) {
                count++;
            }
        }
        return count;
    }

    /**
     * What the event's row of the log day flags: a duty status recorded without a place wants
     * one. Null for an event the driver's events don't hold.
     */
    public ValidationResults<Event.Field> getValidationResults(int logDay, byte[] eventId) {
        EventRecord event = eventManager.findEvent(eventId);
        if (event == null) {
            return null;
        }
        ValidationResults<Event.Field> results = new ValidationResults<>();
        if (DutyStatus.isDutyStatusEvent(event) && !event.hasRelativeLocation()) {
            RequiredFieldValidator.requireNotEmpty(Event.Field.LOCATION_NAME, event.getLocationName(), results,
                    new ValidationMessage(ValidationMessageId.EVENT_LOCATION_REQUIRED), ValidationError.Severity.WARNING);
        }
        return results;
    }

    /** Signs the logs of past days without events. */
    public void approveEmptyLogs() {
        for (DailyLog2 log : logStore.getDailyLogs()) {
            TimeZone timeZone = TimeZone.getTimeZone(log.getTimezoneId());
            if (!log.hasDriverApproval() && log.getLogDay() < DailyLogUtils.getCurrentLogDay(timeZone)
                    && eventManager.getEventsForDay(log.getLogDay(), timeZone).isEmpty()) {
                app.ui.util.DailyLogDayUtils.setCertified(log, true, logStore);
            }
        }
    }
}
