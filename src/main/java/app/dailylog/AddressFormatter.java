package app.dailylog;

import com.lorrorel.ttb.protocol.GeoLocation;

/**
 * String formatters for addresses
 */
public abstract class AddressFormatter {

	/**
	 * Format the city and state from a protocol location object
	 */
	public static String formatCityState(final GeoLocation loc) {
		StringBuilder bu = new StringBuilder();
		if(loc.hasCity()) {
			bu.append(loc.getCity());
		}
		if(loc.hasState()) {
			// The separator is added only after a city, so a state alone gets no leading comma; an
			// empty location gives "".
			if(bu.length() > 0) {
				bu.append(", ");
			}
			bu.append(loc.getState());
		}
		return bu.toString().trim();
	}
}
