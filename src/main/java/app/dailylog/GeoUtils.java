package app.dailylog;

import org.gavaghan.geodesy.Ellipsoid;
import org.gavaghan.geodesy.GeodeticCalculator;
import org.gavaghan.geodesy.GlobalPosition;

import geo.GeoPoint;

/**
 * Geo and GPS utilities.
 */
public abstract class GeoUtils {
	/**
	 * Read as microdegrees this is 180 degrees (180,000,000 / 1e6), the bound used for both
	 * latitude and longitude.
	 */
	public static int MAX_COORDINATE = 180_000_000;
	private static int DEFAULT_SCALE = 20;

	/**
	 * Return the distance between two points
	 */
	public static double geoDistanceMeters(GeoPoint point1, GeoPoint point2) {
		// Altitude is fixed at 0, so only the distance along the ellipsoid surface is measured.
		GlobalPosition gpsPoint1 = new GlobalPosition(point1.getLatitude(), point1.getLongitude(), 0.0);
		GlobalPosition gpsPoint2 = new GlobalPosition(point2.getLatitude(), point2.getLongitude(), 0.0);

		return new GeodeticCalculator().calculateGeodeticCurve(Ellipsoid.WGS84, gpsPoint1, gpsPoint2).getEllipsoidalDistance();
	}

	/**
	 * Clamp coordinate to proper range and round to default scale
	 */
	public static int roundCoordinate(final int rawCoordinate) {
		return clampCoordinate(rawCoordinate, DEFAULT_SCALE);
	}

	/**
	 * Clamp coordinate to proper range and then round.
	 */
	public static int clampCoordinate(final int rawCoordinate, final int scale) {

		int clampedCoord = rawCoordinate;

		// The clamp runs before rounding so the rounding always starts from an in-range value.
		if (clampedCoord < -MAX_COORDINATE) {
			clampedCoord = -MAX_COORDINATE;
		} else if (clampedCoord > MAX_COORDINATE) {
			clampedCoord = MAX_COORDINATE;
		}

		return NumberUtils.round(clampedCoord, scale);
	}

	/**
	 * Convert microdegrees to degrees
	 */
	public static double microdegreesToDegrees(int microdegrees) {
		return microdegrees / 1e6;
	}

	public static int degreesToMicrodegrees(double degrees) {
		// Rounds to the nearest microdegree; e.g. 45.1234567 gives 45123457.
		return (int) Math.round(degrees * 1e6);
	}
}
