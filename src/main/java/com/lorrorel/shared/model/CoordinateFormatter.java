/*
 * Formats microdegree coordinates as a decimal-degree pair in the US locale, so the decimal mark
 * is always a point.
 */
package com.lorrorel.shared.model;

import java.util.Locale;

/**
 * Shows coordinates given in microdegrees.
 */
public class CoordinateFormatter {
    /** "45.12, -93.46": degrees to two decimals. */
    public static String format(int latitudeE6, int longitudeE6) {
        return String.format(Locale.US, "%.2f, %.2f", latitudeE6 / 1e6, longitudeE6 / 1e6);
    }
}
