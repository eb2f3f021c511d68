/*
 * An immutable latitude and longitude pair; the constructor checks no ranges, so any double, NaN
 * included, is kept as given.
 */
package geo;

/**
 * A point on the earth, in degrees.
 */
public class GeoPoint {
    private final double latitude;
    private final double longitude;

    public GeoPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
