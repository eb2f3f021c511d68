/*
 * Copies the latitude and longitude of a platform Location into a map LatLng, dropping altitude,
 * accuracy and time.
 */
package map;

import android.location.Location;

import com.google.android.gms.maps.model.LatLng;

/** Conversions between the platform's locations and the map's positions. */
public class MapUtils {
    public static LatLng toLatLng(Location location) {
        return new LatLng(location.getLatitude(), location.getLongitude());
    }
}
