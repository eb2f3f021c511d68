/*
 * Adapts LogEvent to LogEntryValues by passing the four cycle-reset times through from the wrapped
 * event.
 */
package app.duty.rules;

import java.util.ArrayList;
import java.util.List;

public class EventEntry implements LogEntryValues {
    final LogEvent event;

    public EventEntry(LogEvent e) {
        this.event = e;
    }

    /**
     * Keeps only the events whose isLogged is true, in input order, and wraps each in a new
     * EventEntry; an empty input gives an empty list.
     */
    public static List<LogEntryValues> filterLogged(List<LogEvent> events) {
        List<LogEntryValues> out = new ArrayList<>();
        for (LogEvent e : events) {
            if (e.isLogged()) {
                out.add(new EventEntry(e));
            }
        }
        return out;
    }

    @Override
    public Long getCycleResetEnd() {
        // Null when the record lacks the field.
        return event.getCycleResetEnded();
    }

    @Override
    public Long getCycleResetStart() {
        return event.getCycleResetStarted();
    }

    @Override
    public Long getAltCycleResetStart() {
        return event.getAltCycleResetStarted();
    }

    @Override
    public Long getAltCycleResetEnd() {
        return event.getAltCycleResetEnded();
    }
}
