/*
 * Represents one numbered daily log made of an optional header, a list of events and a list of
 * DVIRs. It is built through the nested builder, which turns missing lists into empty ones and
 * wraps given lists as unmodifiable views. Error queries walk a fixed order: the log's own
 * results, the header, each event, then each DVIR, and they return at the first hit. Other queries
 * derive content, ELD and certification status from the header and the events, and treat a null
 * header as absent.
 */
package logvalidation;

import com.lorrorel.shared.validation.ValidationError;
import com.lorrorel.shared.validation.ValidationResults;
import com.lorrorel.shared.validation.model.DailyLog;
import com.lorrorel.shared.validation.model.DailyLogHeader;
import com.lorrorel.shared.validation.model.DailyLogTruck;
import com.lorrorel.shared.validation.model.Dvir;
import com.lorrorel.shared.validation.model.Event;
import com.lorrorel.ttb.protocol.TTProtocol;
import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class DailyLogImpl implements DailyLog {
    private final int logNumber;
    private final DailyLogHeader header;
    private final List<? extends Event> events;
    private final List<? extends Dvir> dvirs;
    /**
     * Created empty for every log and, being final, never replaced; callers fill it through
     * getValidationResults.
     */
    private final ValidationResults<DailyLog.Field> errors;

    /**
     * A null header is skipped rather than causing a failure. Events are searched before DVIRs,
     * and one iterator variable is reused for both lists. Returns false only when nothing at any
     * level has one of the given severities.
     */
    public boolean hasErrorsWithSeverity(Set<ValidationError.Severity> severities) {
        if (this.errors.hasSeverityIn(severities)) {
            return true;
        } else {
            if (this.getHeader() != null && this.getHeader().hasErrorsWithSeverity(severities)) {
                return true;
            } else {
                Iterator iterator = this.getEvents().iterator();

                Event event;
                do {
                    if (!iterator.hasNext()) {
                        iterator = this.getDvirs().iterator();

                        Dvir dvir;
                        do {
                            if (!iterator.hasNext()) {
                                return false;
                            }

                            dvir = (Dvir)iterator.next();
                        } while(!dvir.hasErrorsWithSeverity(severities));

                        return true;
                    }

                    event = (Event)iterator.next();
                } while(!event.hasErrorsWithSeverity(severities));

                return true;
            }
        }
    }

    /**
     * True when the header is flagged, or the header lists any extra trucks, or any event is
     * flagged. For example, a null header with no flagged events gives false, and so does an empty
     * event list.
     */
    public boolean hasContent() {
        return this.header != null && this.header.isFlagged() ? true : (this.header != null && !this.header.getExtraTrucks().isEmpty() ? true : anyEventFlagged(this.getEvents()));
    }

    /**
     * Searches the header's getTrucks list rather than the primary and extra lists separately, and
     * returns true at the first truck whose log type is ELD; a null header or an empty truck list
     * gives false.
     */
    public boolean hasEldTruck() {
        if (this.header == null) {
            return false;
        } else {
            Iterator truckIterator = this.header.getTrucks().iterator();

            DailyLogTruck truck;
            do {
                if (!truckIterator.hasNext()) {
                    return false;
                }

                truck = (DailyLogTruck)truckIterator.next();
            } while(truck.getLogType() != TTProtocol.TruckLogType.ELD);

            return true;
        }
    }

    /**
     * With recurse false only this log's own results are consulted; true adds the header if
     * present, every event and every DVIR, stopping at the first with errors.
     */
    public boolean checkErrors(boolean recurse) {
        if (this.errors.hasErrors()) {
            return true;
        } else {
            Iterator iterator;
            if (recurse) {
                if (this.getHeader() != null && this.getHeader().hasErrors()) {
                    return true;
                }

                iterator = this.getEvents().iterator();

                Event event;
                do {
                    if (!iterator.hasNext()) {
                        iterator = this.getDvirs().iterator();

                        Dvir dvir;
                        do {
                            if (!iterator.hasNext()) {
                                return false;
                            }

                            dvir = (Dvir)iterator.next();
                        } while(!dvir.hasErrors());

                        return true;
                    }

                    event = (Event)iterator.next();
                } while(!event.hasErrors());

                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Takes the builder's lists after build has replaced or wrapped them, so the lists stored here
     * are never null.
     */
    private DailyLogImpl(DailyLogImpl.DailyLogBuilder builder) {
        this.logNumber = builder.logNumber;
        this.header = builder.header;
        this.events = builder.events;
        this.dvirs = builder.dvirs;
        this.errors = new ValidationResults<>();
    }

    /**
     * Returns false for an empty list and stops at the first flagged event.
     */
    private static boolean anyEventFlagged(Iterable<? extends Event> events) {
        return Iterables.any(events, new Predicate<Event>() {
            public boolean apply(Event input) {
                return input.isFlagged();
            }
        });
    }

    public boolean hasErrors() {
        return this.checkErrors(true);
    }

    public List<? extends Event> getEvents() {
        return this.events;
    }

    public DailyLogHeader getHeader() {
        return this.header;
    }

    public List<? extends Dvir> getDvirs() {
        return this.dvirs;
    }

    public ValidationResults<DailyLog.Field> getValidationResults() {
        return this.errors;
    }

    public int getLogNumber() {
        return this.logNumber;
    }

    /**
     * A log without a header is reported as uncertified.
     */
    public boolean isCertified() {
        return this.header != null && this.header.isCertified();
    }

    public static class DailyLogBuilder {
        private int logNumber;
        private DailyLogHeader header;
        private List<? extends Event> events;
        private List<? extends Dvir> dvirs;

        /**
         * The header and both lists start null and may stay unset; build supplies empty lists for
         * missing ones.
         */
        public DailyLogBuilder(int logNumber) {
            this.setLogNumber(logNumber);
        }

        /**
         * A null list becomes an empty list, and any other list is wrapped as an unmodifiable
         * view, so later changes to the list passed in still show through the built log. Each call
         * returns a new log.
         */
        public DailyLogImpl build() {
            if (this.events == null) {
                this.events = Collections.emptyList();
            } else {
                this.events = Collections.unmodifiableList(this.events);
            }

            if (this.dvirs == null) {
                this.dvirs = Collections.emptyList();
            } else {
                this.dvirs = Collections.unmodifiableList(this.dvirs);
            }

            return new DailyLogImpl(this);
        }

        public DailyLogImpl.DailyLogBuilder setHeader(DailyLogHeader header) {
            this.header = header;
            return this;
        }

        public DailyLogImpl.DailyLogBuilder setDvirs(List<? extends Dvir> dvirs) {
            this.dvirs = dvirs;
            return this;
        }

        public DailyLogImpl.DailyLogBuilder setEvents(List<? extends Event> events) {
            this.events = events;
            return this;
        }

        public DailyLogImpl.DailyLogBuilder setLogNumber(int logNumber) {
            this.logNumber = logNumber;
            return this;
        }
    }
}
