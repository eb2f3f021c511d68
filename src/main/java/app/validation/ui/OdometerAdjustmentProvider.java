/*
 * Collects the odometer and engine-hour evidence for one truck that the adjustment checks work
 * from, reading everything through a LogValidationContext. getResult does this work only for
 * trucks flagged by getHasAobrd. It first adds any extra sources, then trip-summary odometer
 * readings, engine-hour readings and per-day log entries for every day except currentIndex. Only
 * after those does it add paired odometer adjustment events that fall inside the days already
 * collected. Trip records are attached last.
 */
package app.validation.ui;

import com.lorrorel.shared.DailyLogValidator;
import com.lorrorel.shared.dailylog.DailyLogUtils;
import com.lorrorel.shared.model.CanonicalOdometerUnit;
import com.lorrorel.ttb.protocol.DailyLog2;
import com.lorrorel.ttb.protocol.EventRecord;
import com.lorrorel.ttb.protocol.TruckLogEntry;
import com.lorrorel.ttb.protocol.TruckProfile;
import com.lorrorel.ttb.protocol.TruckTripSummary;
import com.google.common.collect.Range;

import java.util.Date;
import java.util.List;
import java.util.Map;

import app.adjustments.AdjustmentProvider;
import app.adjustments.AdjustmentResult;
import app.adjustments.sources.AdjustmentItem;
import app.adjustments.sources.AdjustmentSource;
import app.adjustments.sources.TripRecord;
import app.dailylog.StringUtils;
import app.logreadings.LogOdometerReading;
import app.readings.EngineHourReading;
import app.readings.TruckOdometerReading;
import eld.log.LogDayEntry;

public class OdometerAdjustmentProvider implements AdjustmentProvider {
    private final LogValidationContext provider;
    /**
     * Day index left out of the reading and log scans, and used to narrow trip records when zero
     * or above; the public constructor passes -1.
     */
    private final int currentIndex;
    /**
     * Sources added before all others; when null, none are added.
     */
    private final List<AdjustmentSource> extraAdjustments;

    public OdometerAdjustmentProvider(LogValidationContext provider) {
        this(provider, -1, null);
    }

    @Override
    public AdjustmentResult getResult(String truckId) {
        AdjustmentResult.AdjustmentResultBuilder resultBuilder = AdjustmentResult.builder(truckId);
        TruckProfile truck = provider.getTruck(truckId);

        // A truck that is unknown or lacks the flag gets a result holding only its truck id.
        if(truck != null && truck.getHasAobrd()) {
            // One server time is read and stamped on every reading built below.
            long serverTime = provider.getServerTime();

            if(this.extraAdjustments != null) {
                for(AdjustmentSource eachAdjustment : this.extraAdjustments) {
                    resultBuilder.addSource(eachAdjustment);
                }
            }

            // add odometer readings
            for(Map.Entry<Integer, TruckTripSummary> eachTripItem : provider.getOdometers(truckId).a()) {
                int dayNumber = eachTripItem.getKey();
                // Skips the excluded day, so its readings do not feed the result.
                if(dayNumber != this.currentIndex) {
                    resultBuilder.addSource(new TruckOdometerReading(eachTripItem.getValue(), dayNumber, serverTime));
                }
            }

            // add engine readings
            for(Map.Entry<Integer, TruckLogEntry> eachEngineHourReading : provider.getEngineHours(truckId).a()) {
                int dayNumber = eachEngineHourReading.getKey();
                if(dayNumber != this.currentIndex) {
                    resultBuilder.addSource(new EngineHourReading(eachEngineHourReading.getValue(), dayNumber, serverTime));
                }
            }

            // Walks the closed day range from LogValidationContext.getValidDayRange, reading the
            // range again at each bound check.
            for(int i = this.getIndexRange().lowerEndpoint(); i <= this.getIndexRange().upperEndpoint(); ++i) {
                if(i != this.currentIndex) {
                    DailyLog2 logEntry = provider.getLogEntry(i);

                    if(logEntry != null) {
                        // One stored log day can yield several entries, and each is added as its
                        // own source under day i.
                        List<LogDayEntry> items = LogDayEntry.fromLogDay(logEntry, provider, provider.getStartTime());

                        for(LogDayEntry eachItem : items) {
                            resultBuilder.addSource(new LogOdometerReading(eachItem, i, serverTime));
                        }
                    }
                }
            }

            // Read after all readings are in, so the event window spans the days those readings
            // cover; when either bound is null, no adjustment events are read.
            Integer minIndex = resultBuilder.getMinDay();
            Integer maxIndex = resultBuilder.getMaxDay();

            if(minIndex != null && maxIndex != null) {
                // The window runs from the start of the lowest day to the end of the highest,
                // inclusive at both ends. For example, days 10 to 12 admit events from the start
                // of day 10 through the end of day 12.
                Date minDate = new Date(DailyLogUtils.getDayStartMillis(minIndex));
                Date maxDate = new Date(DailyLogUtils.getDayEndMillis(maxIndex));
                List<EventRecord> allEvents = provider.getTruckEvents(truck.getTruckId());

                // process the odometer adjustments after the rest of the adjustments
                for(EventRecord eachEvent : allEvents) {
                    if(eachEvent.getOccurredAt() >= minDate.getTime()
                            && eachEvent.getOccurredAt() <= maxDate.getTime()) {

                        // Only events of type 16 with subtype ODOMETER_ADJUSTMENT_BEFORE are used;
                        // each must have a counterpart in the same event list, and one without a
                        // counterpart is dropped.
                        if(eachEvent.getEventType() == 16) {
                            // check for adjusted odometer readings
                            if(StringUtils.equalsNullSafe(
                                    eachEvent.getEventSubtype(),
                                    "ODOMETER_ADJUSTMENT_BEFORE"
                            )) {
                                EventRecord counterpart = DailyLogValidator.findCounterpart(
                                        eachEvent,
                                        allEvents
                                );

                                if(counterpart != null) {
                                    // The item is filed under the day the before event happened,
                                    // not the counterpart's day.
                                    int adjustmentDay = DailyLogUtils.getDayNumberAt(eachEvent.getOccurredAt());
                                    OdometerAdjustment eachAdjustment = new OdometerAdjustment(
                                            truck.getTruckNumber(),
                                            eachEvent,
                                            counterpart
                                    );

                                    resultBuilder.addItem(adjustmentDay, eachAdjustment);
                                }
                            }
                        }
                    }
                }
            }

            // A currentIndex of zero or above narrows trip records to that day; -1 takes all of
            // them.
            List<TripRecord> tripRecords = currentIndex >= 0 ? provider.getTripRecordsForDay(truckId, currentIndex) : provider.getTripRecords(truckId);
            resultBuilder.setTripRecords(tripRecords);
            return resultBuilder.build();
        }

        return resultBuilder.build();
    }

    private OdometerAdjustmentProvider(LogValidationContext provider, int currentIndex, List<AdjustmentSource> extraAdjustments) {
        this.provider = provider;
        this.currentIndex = currentIndex;
        this.extraAdjustments = extraAdjustments;
    }

    /**
     * The only way to set an index or extra sources, since the full constructor is private.
     */
    public static OdometerAdjustmentProvider create(LogValidationContext provider, int index, List<AdjustmentSource> extraAdjustments) {
        return new OdometerAdjustmentProvider(provider, index, extraAdjustments);
    }

    @Override
    public Range<Integer> getIndexRange() {
        // Each call recomputes the range through the context, so its bounds follow the clock and
        // stored log data at call time.
        return LogValidationContext.getValidDayRange(this.provider);
    }

    /**
     * Holds a before/after odometer pair in canonical units, keeping each event's own unit for
     * display.
     */
    private static class OdometerAdjustment implements AdjustmentItem {
        private CanonicalOdometerUnit beforeUnit;
        private CanonicalOdometerUnit afterUnit;
        private long personId;
        private String truckNumber;
        private long beforeOdometer;
        private long afterOdometer;

        public OdometerAdjustment(String truckNumber, EventRecord beforeEvent, EventRecord afterEvent) {
            this.beforeUnit = DailyLogValidator.getEventUnit(beforeEvent);
            this.afterUnit = DailyLogValidator.getEventUnit(afterEvent);
            this.personId = beforeEvent.getPersonId();
            this.truckNumber = truckNumber;

            // A missing odometer becomes 0; a present one is converted to canonical units and
            // rounded to a whole number.
            Integer beforeOdometer = beforeEvent.hasOdometer() ? beforeEvent.getOdometer() : null;

            if(beforeOdometer == null) {
                this.beforeOdometer = 0;
            } else {
                this.beforeOdometer = Math.round(this.beforeUnit.toCanonical(beforeOdometer.longValue()));
            }

            Integer afterOdometer = afterEvent.hasOdometer() ? afterEvent.getOdometer() : null;

            if(afterOdometer == null) {
                this.afterOdometer = 0;
            } else {
                this.afterOdometer = Math.round(this.afterUnit.toCanonical(afterOdometer.longValue()));
            }
        }

        @Override
        public String toString() {
            // Converts each stored value back to its own event's unit, so before and after may
            // show in different units.
            return "adjustment: "
                    + Math.round(this.beforeUnit.fromCanonical(this.beforeOdometer)) + this.beforeUnit.getAbbreviation()
                    + Math.round(this.afterUnit.fromCanonical(this.afterOdometer)) + this.afterUnit.getAbbreviation();
        }

        @Override
        public long getAfterOdometer() {
            return this.afterOdometer;
        }

        @Override
        public CanonicalOdometerUnit getAfterUnit() {
            return this.afterUnit;
        }

        @Override
        public long getPersonId() {
            return this.personId;
        }

        @Override
        public long getBeforeOdometer() {
            return this.beforeOdometer;
        }

        @Override
        public CanonicalOdometerUnit getBeforeUnit() {
            return this.beforeUnit;
        }

        @Override
        public String getTruckNumber() {
            return this.truckNumber;
        }
    }
}
