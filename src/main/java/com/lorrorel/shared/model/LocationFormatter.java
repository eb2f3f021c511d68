/*
 * Formats a location as distance, unit and direction, then the place name and state. The distance
 * is converted from meters and rounded to whole units, and the whole prefix is left out when it
 * rounds to zero.
 */
package com.lorrorel.shared.model;

import com.lorrorel.ttb.protocol.LocationInfo;

import java.util.Locale;

/**
 * Describes a location relative to a known place: "12 mi NE Springfield, IL".
 */
public class LocationFormatter {
    /** In the given unit (miles when none); the locale only chooses the number format. */
    public static String formatRelativeLocation(LocationInfo location, CanonicalOdometerUnit unit, Locale locale) {
        CanonicalOdometerUnit u = unit == null ? CanonicalOdometerUnit.MILES : unit;
        // 800 meters in miles is about 0.497, which rounds to 0, so the result is just the name,
        // for example "Springfield, IL".
        long distance = Math.round(u.fromCanonical(location.getDistanceMeters()));
        StringBuilder sb = new StringBuilder();
        if (distance > 0) {
            // The distance and unit are written only for a positive rounded distance; an empty
            // direction is skipped.
            sb.append(String.format(locale == null ? Locale.US : locale, "%d", distance)).append(' ')
                    .append(u.getAbbreviation()).append(' ');
            if (!location.getCardinalDirection().isEmpty()) {
                sb.append(location.getCardinalDirection()).append(' ');
            }
        }
        sb.append(location.getName());
        // An empty state code adds nothing, not even the comma.
        if (!location.getStateCode().isEmpty()) {
            sb.append(", ").append(location.getStateCode());
        }
        return sb.toString();
    }

    public static String format(LocationInfo location, CanonicalOdometerUnit unit, Locale locale) {
        return formatRelativeLocation(location, unit, locale);
    }
}
