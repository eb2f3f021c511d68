/*
 * Static conversions between metric and imperial units of distance, speed and time, with float
 * variants for speed.
 */
package app.dailylog;

public abstract class UnitConverter {

	public static double kmToMeters(double km) {
		return 1_000.0 * km;
	}

	public static long secondsToMillis(long sec) {
		return 1000L * sec;
	}

	public static double kmToMiles(double km) {
		return 0.621371 * km;
	}

	/**
	 * The cast truncates toward zero, so 1 km/h gives 277 mm/s rather than 277.78.
	 */
	public static int kmhToMmPerSec(double kmh) {
		return (int) ((1_000_000 * kmh) / 3_600);
	}

	public static double kmhToMps(double kmh) {
		return kmh / 3.6;
	}

	public static float kmhToMpsFloat(float kmh) {
		return kmh / 3.6f;
	}

	public static double metersToKm(double meters) {
		return meters / 1_000.0;
	}

	public static double metersToMiles(double meters) {
		return kmToMiles(metersToKm(meters));
	}

	public static long kmToMetersLong(long km) {
		return km * 1_000;
	}

	public static double milesToKm(double miles) {
		return 1.60934 * miles;
	}

	public static double milesToMeters(double miles) {
		return kmToMeters(milesToKm(miles));
	}

	public static long milesToMetersLong(long miles) {
		// Integer arithmetic truncates the result, so 1 mile gives 1609 meters, unlike
		// milesToMeters, which uses 1.60934 km per mile.
		return miles * 1_609_344 / 1_000;
	}

	public static float mpsToKmhFloat(float mps) {
		return mps * 3.6f;
	}
}
