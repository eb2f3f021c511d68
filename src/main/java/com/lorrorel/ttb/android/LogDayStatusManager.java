/*
 * Answers questions about the stored daily logs and checks DVIRs and events for missing data. The
 * counts walk every stored log and compare its day with today in that log's own time zone. Any
 * change in the log store or the event manager reaches listeners as a bare notice, after which
 * they ask for the counts again.
 */
package com.lorrorel.ttb.android;

import android.content.Context;

import com.lorrorel.shared.dailylog.DailyLogUtils;
import com.lorrorel.shared.duty.DutyStatus;
import com.lorrorel.shared.validation.RequiredFieldValidator;
import com.lorrorel.shared.validation.ValidationError;
import com.lorrorel.shared.validation.ValidationMessage;
import com.lorrorel.shared.validation.ValidationMessageId;
import com.lorrorel.shared.validation.ValidationResults;
import com.lorrorel.shared.validation.model.Dvir;
import com.lorrorel.shared.validation.model.DvirInspection;
import com.lorrorel.shared.validation.model.Event;
import com.lorrorel.ttb.android.event.EventManager;
import com.lorrorel.ttb.protocol.DailyLog2;
import com.lorrorel.ttb.protocol.EventRecord;
import com.lorrorel.ttb.protocol.InspectionReport;
import com.lorrorel.ttb.protocol.VehicleInspectionReport;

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

    /**
     * An empty listener that a subclass can extend instead of implementing the interface.
     */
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
        // The cast names the listener type the lambda implements, which makes the target of
        // addListener explicit.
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
        // Null means no log is held for that day, which is different from false: a log exists but
        // is unsigned.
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

    /**
     * Example: unsigned logs on days 10, 11 and 12 with today being 12 give 2 without today and 3
     * with it; if only day 11 has no events, emptyOnly gives 1. Signed logs and days after today
     * never count.
     */
    private int countUnsigned(boolean withToday, boolean emptyOnly) {
        int count = 0;
        for (DailyLog2 log : logStore.getDailyLogs()) {
            // Each log carries its own zone id, so today is worked out per log inside the loop and
            // logs in different zones may disagree on it.
            TimeZone timeZone = TimeZone.getTimeZone(log.getTimezoneId());
            int today = DailyLogUtils.getCurrentLogDay(timeZone);
            if (log.hasDriverApproval() || log.getLogDay() > today || (!withToday && log.getLogDay() == today)) {
                continue;
            }
            // The event lookup runs only for emptyOnly counts, and only after the day checks have
            // passed.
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
        // Only duty status events without a relative location are checked; any other event, or one
        // that has a relative location, gets empty results.
        if (DutyStatus.isDutyStatusEvent(event) && !event.hasRelativeLocation()) {
            // A missing location name is recorded as a warning, not an error.
            RequiredFieldValidator.requireNotEmpty(Event.Field.LOCATION_NAME, event.getLocationName(), results,
                    new ValidationMessage(ValidationMessageId.EVENT_LOCATION_REQUIRED), ValidationError.Severity.WARNING);
        }
        return results;
    }

    /** Signs the logs of past days without events. */
    public void approveEmptyLogs() {
        for (DailyLog2 log : logStore.getDailyLogs()) {
            TimeZone timeZone = TimeZone.getTimeZone(log.getTimezoneId());
            // Picks the same logs that getEmptyUnsignedLogCount counts: unsigned, dated before
            // today in the log's zone, and without events.
            if (!log.hasDriverApproval() && log.getLogDay() < DailyLogUtils.getCurrentLogDay(timeZone)
                    && eventManager.getEventsForDay(log.getLogDay(), timeZone).isEmpty()) {
                app.ui.util.DailyLogDayUtils.setCertified(log, true, logStore);
            }
        }
    }

    /**
     * What a DVIR's header flags: the carrier and inspector are required, and a DVIR of a past log
     * day wants the driver's signature.
     */
    public ValidationResults<Dvir.Field> validateDvir(InspectionReport dvir) {
        ValidationResults<Dvir.Field> results = new ValidationResults<>();
        RequiredFieldValidator.requireNotEmptyAsError(Dvir.Field.CARRIER_NAME, dvir.getCarrierName(), results,
                new ValidationMessage(ValidationMessageId.DVIR_CARRIER_NAME_REQUIRED));
        RequiredFieldValidator.requireNotEmptyAsError(Dvir.Field.INSPECTOR_NAME, dvir.getInspectorName(), results,
                new ValidationMessage(ValidationMessageId.DVIR_INSPECTOR_NAME_REQUIRED));
        // Today here uses the preferences' log day time zone, not a zone taken from the DVIR.
        int today = DailyLogUtils.getCurrentLogDay(OurApplication.getPreferences().getLogDayTimeZone());
        // Any log day other than today, a future one included, needs a signature id; a DVIR from
        // today may stay unsigned.
        if (dvir.getLogDay() != today && !dvir.hasSignatureId()) {
            results.addError(Dvir.Field.NONE, new ValidationError(ValidationError.ErrorCode.DVIR_NOT_SIGNED,
                    new ValidationMessage(ValidationMessageId.DVIR_NOT_SIGNED), ValidationError.Category.MISSING_SIGNATURE));
        }
        return results;
    }

    /** What an inspection of a DVIR of the log day flags: the vehicle number, and remarks for defects found. */
    public ValidationResults<DvirInspection.Field> validateInspection(int logDay, VehicleInspectionReport inspection) {
        ValidationResults<DvirInspection.Field> results = new ValidationResults<>();
        // A missing vehicle number is an error whether or not defects were found.
        RequiredFieldValidator.requireNotEmptyAsError(DvirInspection.Field.VEHICLE_NUMBER, inspection.getVehicleNumber(),
                results, new ValidationMessage(ValidationMessageId.DVIR_VEHICLE_NUMBER_REQUIRED));
        // Remarks are required only when defects were found; a defect-free inspection may have
        // none.
        if (inspection.getFoundDefects() && app.dailylog.StringUtils.isNullOrEmpty(inspection.getRemarks())) {
            results.addError(DvirInspection.Field.REMARKS, new ValidationError(
                    ValidationError.ErrorCode.DVIR_INSPECTION_NO_REMARKS_FOR_DEFECT,
                    new ValidationMessage(ValidationMessageId.DVIR_REMARK_REQUIRED), ValidationError.Category.FORM_AND_MANNER));
        }
        return results;
    }
}
