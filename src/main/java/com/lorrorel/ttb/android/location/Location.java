/*
 * Immutable position stored as integer millionths of a degree, convertible to and from platform
 * fixes and into a GpsLocation message.
 */
package com.lorrorel.ttb.android.location;

import com.lorrorel.ttb.protocol.GpsLocation;

/** A position in millionths of a degree, with the place's name where one is known. */
public class Location {
    private final int latitudeE6;
    private final int longitudeE6;
    private final String name;

    public Location(int latitudeE6, int longitudeE6, String name) {
        this.latitudeE6 = latitudeE6;
        this.longitudeE6 = longitudeE6;
        this.name = name;
    }

    /** The position of a platform fix, or null without one. */
    public static Location fromAndroid(android.location.Location location) {
        if (location == null) {
            return null;
        }
        // Rounds to the nearest millionth, for example 37.77493 to 37774930; the name stays null.
        return new Location((int) Math.round(location.getLatitude() * 1e6),
                (int) Math.round(location.getLongitude() * 1e6), null);
    }

    public int getLatitudeE6() {
        return latitudeE6;
    }

    public int getLongitudeE6() {
        return longitudeE6;
    }

    public String getName() {
        return name;
    }

    public GpsLocation toGpsLocation() {
        return GpsLocation.newBuilder().setLatitudeE6(latitudeE6).setLongitudeE6(longitudeE6).build();
    }

    /** A platform fix at this position. */
    public android.location.Location toAndroid() {
        // Uses an empty provider name; the name is not carried over.
        android.location.Location location = new android.location.Location("");
        // Divides by 1e6 as a double, so 37774930 gives 37.77493.
        location.setLatitude(latitudeE6 / 1e6);
        location.setLongitude(longitudeE6 / 1e6);
        return location;
    }
}
