/*
 * Builds a one-line description of an event from its type name and its formatted time, adding the
 * location name when one is present.
 */
package com.lorrorel.shared.model;

import com.lorrorel.shared.DurationFormatter;
import com.lorrorel.ttb.protocol.EventRecord;
import com.lorrorel.ttb.protocol.TTProtocol;

import java.util.Locale;

/**
 * Describes an event in words: its type, time and place.
 */
public class EventFormatter {
    public static String format(EventRecord event, Locale locale) {
        TTProtocol.EventType type = TTProtocol.EventType.forNumber(event.getEventType());
        // A type number the enum doesn't know falls back to "EVENT_" plus the number, for example
        // "EVENT_42".
        StringBuilder sb = new StringBuilder(type == null ? "EVENT_" + event.getEventType() : type.name());
        sb.append(" at ").append(DurationFormatter.formatTime(event.getOccurredAt()));
        // Both checks are needed, so that an absent or empty name adds no dangling comma.
        if (event.hasLocationName() && !event.getLocationName().isEmpty()) {
            sb.append(", ").append(event.getLocationName());
        }
        return sb.toString();
    }
}
