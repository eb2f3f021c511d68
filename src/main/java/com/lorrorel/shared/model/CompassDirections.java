/*
 * Turns the initial bearing between two points into one of sixteen compass points, each covering
 * 22.5 degrees.
 */
package com.lorrorel.shared.model;

/**
 * The compass direction from one point to another, as one of the 16 points ("N", "NNE", ... "NNW").
 */
public class CompassDirections {
    private static final String[] POINTS = {"N", "NNE", "NE", "ENE", "E", "ESE", "SE", "SSE",
            "S", "SSW", "SW", "WSW", "W", "WNW", "NW", "NNW"};

    /** The direction used when none is known. */
    public static String defaultDirection() {
        return POINTS[0];
    }

    /**
     * The initial bearing from the first point to the second (coordinates in radians) as a compass point; the
     * fallback for two equal points.
     */
    public static String directionBetween(double lat1, double lon1, double lat2, double lon2, String fallback) {
        // Only exact equality takes the fallback; points a hair apart still get a bearing.
        if (lat1 == lat2 && lon1 == lon2) {
            return fallback;
        }
        double y = Math.sin(lon2 - lon1) * Math.cos(lat2);
        double x = Math.cos(lat1) * Math.sin(lat2) - Math.sin(lat1) * Math.cos(lat2) * Math.cos(lon2 - lon1);
        // atan2 gives -180 to 180 degrees; adding 360 and taking the remainder maps the result to
        // 0 to 360, so -45 becomes 315.
        double degrees = (Math.toDegrees(Math.atan2(y, x)) + 360) % 360;
        // Rounds to the nearest point. 350 degrees gives 15.56, which rounds to 16, and % 16 wraps
        // that back to "N".
        return POINTS[(int) Math.round(degrees / 22.5) % 16];
    }
}
