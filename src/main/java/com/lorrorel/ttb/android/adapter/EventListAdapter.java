/*
 * Subclasses gather a day's duty status spans, other event records and validation errors, pass
 * them to buildDisplayedRows, and hand the result to setVisibleRows, which replaces the shown rows
 * and refreshes the list. Each DisplayedRow is one of three kinds, told apart by which of its
 * record, log event and truck event are set. Adapter ids are plain positions, so a selection is
 * carried across a state save by event id. DisplayedRow.restoreState writes that id, and
 * restoreSelection looks it up again among the rows shown at the time.
 */
package com.lorrorel.ttb.android.adapter;

import android.content.res.Resources;
import android.os.Bundle;
import android.widget.BaseAdapter;

import com.lorrorel.shared.EldDrivingModeBits;
import com.lorrorel.shared.EventStatusMaskBits;
import com.lorrorel.shared.duty.DutyStatus;
import com.lorrorel.shared.model.CanonicalOdometerUnit;
import com.lorrorel.shared.validation.IntervalValidationError;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.widget.Restorable;
import com.lorrorel.ttb.android.widget.TimeWindowStyler;
import com.lorrorel.ttb.protocol.EventRecord;
import com.lorrorel.ttb.protocol.TTProtocol;
import com.lorrorel.ttb.protocol.TruckProfile;
import com.google.protobuf.ByteString;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import app.dailylog.TimeSpan2;
import app.duty.rules.DutyRuleSet;
import app.duty.rules.LogEvent;

/**
 * Base of the daily log event lists: turns a log's duty status spans and its other events into
 * rows in time order, with a divider wherever the truck changes, and shows the visible ones.
 */
public abstract class EventListAdapter extends BaseAdapter {
    /**
     * Empty until a subclass sets rows, so the list shows nothing before that.
     */
    private List<DisplayedRow> visibleRows = Collections.emptyList();

    protected abstract TimeZone getTimeZone();

    /** Times carry their zone's abbreviation when the list's zone is not the device's. */
    protected boolean getTimeFormat() {
        // Compares zone rules rather than ids, so two zone names with the same rules count as the
        // same zone and no abbreviation is shown.
        return !getTimeZone().hasSameRules(TimeZone.getDefault());
    }

    /**
     * Keeps a reference to the caller's list, not a copy.
     */
    protected void setVisibleRows(List<DisplayedRow> rows) {
        visibleRows = rows;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return visibleRows.size();
    }

    @Override
    public DisplayedRow getItem(int position) {
        return visibleRows.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions and change whenever rows are added above; getKey follows a row across
        // rebuilds.
        return position;
    }

    /**
     * One row per duty status span, with the rule violations, validation warnings and unviewed
     * notices that overlap it, and one per other event; driver-entered events only when asked.
     */
    protected List<DisplayedRow> buildDisplayedRows(List<LogEvent> dutyEvents, List<EventRecord> extraEvents,
            List<EventRecord> events, List<IntervalValidationError> ruleErrors,
            List<IntervalValidationError> validationErrors, List<IntervalValidationError> unviewedErrors,
            DutyRuleSet ruleSet, boolean includeDriverEntered) {
        // Each span's row holds both its record and an EventRow carrying the errors from each list
        // whose intervals overlap the span.
        List<DisplayedRow> rows = new ArrayList<>();
        for (LogEvent event : dutyEvents) {
            rows.add(new DisplayedRow(event.getProto(), new EventRow(event, overlapping(ruleErrors, event),
                    overlapping(validationErrors, event), overlapping(unviewedErrors, event)), null));
        }
        // events and extraEvents are merged into a new list, so neither argument is changed.
        List<EventRecord> others = new ArrayList<>(events);
        others.addAll(extraEvents);
        for (EventRecord record : others) {
            // Events marked as manual entries are left out unless includeDriverEntered is true;
            // duty spans are never filtered this way.
            boolean driverEntered = EventStatusMaskBits.getRecordOrigin(record.getStatusMask())
                    == EventStatusMaskBits.RecordOrigin.MANUAL_ENTRY;
            if (includeDriverEntered || !driverEntered) {
                rows.add(new DisplayedRow(record, null, null));
            }
        }
        // Collections.sort is stable, so rows with equal times keep the order they were added in:
        // spans first, then events, then extraEvents.
        Collections.sort(rows, TIME_ORDER);

        List<DisplayedRow> withDividers = new ArrayList<>(rows.size());
        // Starts at zero, so the first row with any nonzero truck id gets a divider. Rows without
        // a truck id leave the current truck as it is and get no divider. Example: rows with
        // trucks 5, none, 5, 7 get dividers before the first and the fourth row only.
        long truckId = 0;
        for (DisplayedRow row : rows) {
            EventRecord record = row.getEventRecord();
            if (record.hasTruckId() && record.getTruckId() != truckId) {
                truckId = record.getTruckId();
                TruckProfile truck = OurApplication.getTruckManager().getTruck(truckId);
                // The divider takes the time of the row it precedes and is placed just before that
                // row.
                withDividers.add(new DisplayedRow(null, null, new TruckEvent(row.getTime(), truck)));
            }
            withDividers.add(row);
        }
        return withDividers;
    }

    /**
     * Keeps errors whose interval overlaps the span by a positive length; ends that only touch do
     * not count. Example: for a span from 10 to 20, an error from 15 to 25 is kept and one from 20
     * to 30 is not.
     */
    private static List<IntervalValidationError> overlapping(List<IntervalValidationError> errors, LogEvent event) {
        List<IntervalValidationError> result = new ArrayList<>();
        for (IntervalValidationError error : errors) {
            TimeSpan2 interval = error.getInterval();
            if (interval.getStartMillis() < event.getEndMillis() && interval.getEndMillis() > event.getStartMillis()) {
                result.add(error);
            }
        }
        return result;
    }

    /**
     * Long.compare avoids the overflow that subtracting two times could give.
     */
    private static final Comparator<DisplayedRow> TIME_ORDER = (a, b) -> Long.compare(a.getTime(), b.getTime());

    /** A duty status span of the log with the errors that fall in it. */
    public static class EventRow extends LogEvent {
        /**
         * Filled from the rule errors, while warnings come from the validation errors and notices
         * from the unviewed errors, as buildDisplayedRows passes them.
         */
        private final List<IntervalValidationError> violations;
        private final List<IntervalValidationError> warnings;
        private final List<IntervalValidationError> notices;

        public EventRow(LogEvent event, List<IntervalValidationError> violations,
                        List<IntervalValidationError> warnings, List<IntervalValidationError> notices) {
            super(event);
            this.violations = violations;
            this.warnings = warnings;
            this.notices = notices;
        }

        public List<IntervalValidationError> getViolations() {
            return violations;
        }

        public List<IntervalValidationError> getWarnings() {
            return warnings;
        }

        public List<IntervalValidationError> getNotices() {
            return notices;
        }

        public boolean hasViolations() {
            return !violations.isEmpty();
        }

        /** A span of driving (not the ELD's driving-mode record, which isDrivingEvent tells). */
        public boolean isDriving() {
            return getDutyStatus() == DutyStatus.DRIVING;
        }

        /** The driver's note on the span, or null when there is none. */
        public String getAnnotation() {
            String notes = getNotes();
            return notes == null || notes.isEmpty() ? null : notes;
        }
    }

    /** Where the log moves to another truck. */
    public static class TruckEvent {
        private final long occurredAt;
        private final TruckProfile truck;

        TruckEvent(long occurredAt, TruckProfile truck) {
            this.occurredAt = occurredAt;
            this.truck = truck;
        }

        public long getOccurredAt() {
            return occurredAt;
        }

        public TruckProfile getTruck() {
            return truck;
        }
    }

    /**
     * One row of the list: a duty status span (its record and log event), another event of the
     * log, or a truck divider.
     */
    public static class DisplayedRow implements Restorable {
        private final EventRecord record;
        private final EventRow logEvent;
        private final TruckEvent truckEvent;

        /**
         * A row is exactly one kind: a span sets record and logEvent, another event sets only
         * record, and a divider sets only truckEvent.
         */
        DisplayedRow(EventRecord record, EventRow logEvent, TruckEvent truckEvent) {
            this.record = record;
            this.logEvent = logEvent;
            this.truckEvent = truckEvent;
        }

        /**
         * Null for dividers and for records without an event id, so those rows cannot be found
         * again on restore.
         */
        public ByteString getKey() {
            return record != null && record.hasEventId() ? record.getEventId() : null;
        }

        public ByteString getEventId() {
            return getKey();
        }

        public EventRecord getEventRecord() {
            return record;
        }

        public EventRecord getEvent() {
            return record;
        }

        public boolean hasLogEvent() {
            return logEvent != null;
        }

        public EventRow getLogEvent() {
            return logEvent;
        }

        public boolean isTruckDivider() {
            return truckEvent != null;
        }

        public TruckEvent getTruckEvent() {
            return truckEvent;
        }

        /** An event of the log that is not a duty status span. */
        public boolean isOccasionalEvent() {
            return record != null && logEvent == null;
        }

        public boolean isEvent() {
            return record != null;
        }

        /**
         * No row is ever a group, while every row with a record may join one.
         */
        public boolean isGroup() {
            return false;
        }

        public boolean isGroupable() {
            return record != null;
        }

        /**
         * Dividers use their own time, spans their start, and other events the record's
         * occurredAt.
         */
        public long getTime() {
            if (truckEvent != null) {
                return truckEvent.getOccurredAt();
            }
            return logEvent != null ? logEvent.getStartMillis() : record.getOccurredAt();
        }

        /**
         * Like the other record getters below, this needs a row with a record and cannot be used
         * on a divider.
         */
        public int getEventType() {
            return record.getEventType();
        }

        public boolean hasDuration() {
            return logEvent != null;
        }

        /**
         * Only for rows where hasDuration is true.
         */
        public long getDuration() {
            return logEvent.getDuration();
        }

        public String getNote() {
            return record.getNotes();
        }

        public boolean isEldRecord() {
            // A record counts as the ELD's own when it carries a sequence id.
            return record.hasSequenceId();
        }

        public EventStatusMaskBits.RecordStatus getRecordStatus() {
            return EventStatusMaskBits.getRecordStatus(record.getStatusMask());
        }

        public EventStatusMaskBits.RecordOrigin getRecordOrigin() {
            return EventStatusMaskBits.getRecordOrigin(record.getStatusMask());
        }

        public boolean isAutomatic() {
            return getRecordOrigin() == EventStatusMaskBits.RecordOrigin.AUTOMATICALLY_RECORDED;
        }

        public boolean isInactive() {
            return EventStatusMaskBits.isInactive(record);
        }

        private EldDrivingModeBits.Mode getDrivingMode() {
            // A span takes its mode from the log event, and any other event from its record's
            // bits.
            return logEvent != null ? logEvent.getDrivingMode() : EldDrivingModeBits.getMode(record);
        }

        public boolean isPersonalConveyance() {
            return getDrivingMode() == EldDrivingModeBits.Mode.PERSONAL_CONVEYANCE;
        }

        public boolean isYardMove() {
            return getDrivingMode() == EldDrivingModeBits.Mode.YARD_MOVE;
        }

        public boolean isOilfieldWaiting() {
            return record.getEventType() == TTProtocol.EventType.OFF_DUTY_WAITING.getNumber();
        }

        public boolean isCertification() {
            return record.getEventType() == TTProtocol.EventType.CERTIFY_DAILY_LOG.getNumber();
        }

        public Integer getOdometer() {
            return record.hasOdometer() ? record.getOdometer() : null;
        }

        public boolean isOdometerKm() {
            // Looks the truck up on every call; an unknown truck counts as miles.
            TruckProfile truck = OurApplication.getTruckManager().getTruck(record.getTruckId());
            return truck != null && truck.getOdometerUnit() == TTProtocol.OdometerUnit.KM.getNumber();
        }

        public Long getEngineHours() {
            return record.hasEngineTotalUptime() ? record.getEngineTotalUptime() : null;
        }

        public Long getElapsedEngineHours() {
            return record.hasEngineCycleUptime() ? record.getEngineCycleUptime() : null;
        }

        /**
         * The location name, with the distance driven since the last known place when the record
         * has one, in the given unit (the truck's when null).
         */
        public String getLocationDetails(CanonicalOdometerUnit unit, Locale locale) {
            // Null when there is no name or the name is empty, even if a distance is recorded.
            if (!record.hasLocationName() || record.getLocationName().isEmpty()) {
                return null;
            }
            if (!record.hasDistanceSinceLastGps()) {
                return record.getLocationName();
            }
            // An explicit unit wins; otherwise the truck's odometer unit decides.
            boolean km = unit != null ? unit == CanonicalOdometerUnit.KM : isOdometerKm();
            // The stored distance is divided by 1000 for kilometres or by 1609.344 for miles, so
            // it is held in metres. Example: 3218.688 shown in miles gives "2.0 mi - " followed by
            // the name.
            double distance = record.getDistanceSinceLastGps() / (km ? 1000.0 : 1609.344);
            return String.format(locale, "%.1f %s - %s", distance, km ? "km" : "mi", record.getLocationName());
        }

        /** The duty status's title, or the event type's name for other events. */
        public String getDutyStatusText(Resources resources, boolean oilfield) {
            // With the oilfield flag on, a waiting event reads as the off-duty-waiting status
            // whether or not it is a span.
            if (oilfield && isOilfieldWaiting()) {
                return TimeWindowStyler.format(resources, DutyStatus.OFF_DUTY_WAITING).toString();
            }
            DutyStatus status = logEvent != null ? logEvent.getDutyStatus() : null;
            if (status != null) {
                return TimeWindowStyler.format(resources, status).toString();
            }
            // A number with no enum constant is shown as its digits. The name keeps its first
            // character and lowercases the rest, so CERTIFY_DAILY_LOG becomes "Certify daily log".
            TTProtocol.EventType type = TTProtocol.EventType.forNumber(record.getEventType());
            String name = (type != null ? type.name() : String.valueOf(record.getEventType())).replace('_', ' ');
            return name.charAt(0) + name.substring(1).toLowerCase(Locale.ROOT);
        }

        @Override
        public boolean isCompatibleWith(Restorable other) {
            // Rows match only by equal event ids, so dividers and rows without ids never match.
            return other instanceof DisplayedRow && getKey() != null
                    && getKey().equals(((DisplayedRow) other).getKey());
        }

        /** Puts the row's event id in the screen's saved state, where the adapter's restoreSelection finds it. */
        @Override
        public void restoreState(Bundle state) {
            if (getKey() != null) {
                state.putByteArray(SELECTED_ROW_KEY, getKey().toByteArray());
            }
        }
    }

    /** The selected row's event id in a screen's saved state. */
    static final String SELECTED_ROW_KEY = EventListAdapter.class.getName() + ".selectedRow";

    /** The row that was selected when the screen saved its state, or null. */
    public Restorable restoreSelection(Bundle state) {
        // Searches the rows shown now, so it finds the row only once setVisibleRows has the
        // rebuilt list. The first row with the same id bytes wins, and a missing key returns null
        // at once.
        byte[] key = state.getByteArray(SELECTED_ROW_KEY);
        for (int i = 0; key != null && i < getCount(); i++) {
            DisplayedRow row = getItem(i);
            if (row.getKey() != null && java.util.Arrays.equals(row.getKey().toByteArray(), key)) {
                return row;
            }
        }
        return null;
    }
}
