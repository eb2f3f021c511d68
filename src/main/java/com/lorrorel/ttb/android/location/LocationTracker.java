/*
 * Runs one GPS update request for the whole app, shared by any number of requesters. setTracking
 * adds or removes a requester, and update registers the receiver when the first requester arrives
 * and unregisters it when the last one leaves, provided location permission is granted. Fixes
 * arrive on the main looper, are cached as lastLocation and passed to every listener.
 * getLastLocation falls back to the system's last known GPS fix, and getTrustedFreshLocation
 * filters that fix by age and by mock origin.
 */
package com.lorrorel.ttb.android.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.lorrorel.ttb.android.util.Permission;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The device's location from GPS. The receiver runs while any part of the app asks for tracking
 * (and the app may use location); listeners hear each new fix.
 */
public class LocationTracker {
    /**
     * Minimum time between GPS updates; the distance filter passed with it is zero.
     */
    private static final long INTERVAL_MILLIS = 10000;

    public interface LocationListener {
        void onLocationChanged(Location location);
    }

    private final Context context;
    private final LocationManager locationManager;
    /**
     * Copy-on-write, so a listener may remove itself while being notified.
     */
    private final CopyOnWriteArrayList<LocationListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * Any object may be a requester and is matched by its equals; adding the same requester twice
     * needs only one removal.
     */
    private final Set<Object> requesters = new HashSet<>();
    private Location lastLocation;
    /**
     * Whether the receiver is registered, so update calls the manager only when this changes.
     */
    private boolean receiving;

    private final android.location.LocationListener receiver = new android.location.LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            // Stored before the listeners run, so they also see the new fix through
            // getLastLocation.
            lastLocation = location;
            for (LocationListener listener : listeners) {
                listener.onLocationChanged(location);
            }
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public LocationTracker(Context context) {
        this.context = context;
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void addListener(LocationListener listener) {
        listeners.addIfAbsent(listener);
    }

    public void removeListener(LocationListener listener) {
        listeners.remove(listener);
    }

    /** The last fix: this run's, or the one the system kept; null if there is none. */
    public Location getLastLocation() {
        // Asks the system only while no fix has come in; a null answer leaves lastLocation null,
        // so the next call asks again.
        if (lastLocation == null && locationManager != null && Permission.LOCATION.isGranted(context)) {
            try {
                lastLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            } catch (SecurityException e) {
                // Permission revoked between the check and the call gives null.
                return null;
            }
        }
        return lastLocation;
    }

    /** Asks for tracking on behalf of the requester, or takes its request back. */
    public void setTracking(Object requester, boolean tracking) {
        if (tracking) {
            requesters.add(requester);
        } else {
            requesters.remove(requester);
        }
        update();
    }

    private void update() {
        // Losing permission makes wanted false, which stops the receiver at the next update.
        boolean wanted = !requesters.isEmpty() && locationManager != null && Permission.LOCATION.isGranted(context);
        // Repeated calls with no change make no system calls.
        if (wanted == receiving) {
            return;
        }
        try {
            if (wanted) {
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, INTERVAL_MILLIS, 0, receiver, Looper.getMainLooper());
            } else {
                locationManager.removeUpdates(receiver);
            }
            // Set only after the system call succeeds; a refused call leaves receiving false, so
            // the next update tries again.
            receiving = wanted;
        } catch (SecurityException | IllegalArgumentException e) {
            receiving = false;
        }
    }

    /** The last fix when it is under ten minutes old and no mock provider gave it; else null. */
    public com.lorrorel.ttb.android.location.Location getTrustedFreshLocation() {
        Location last = getLastLocation();
        // Ten minutes is 600000 ms, measured against the fix's own time, so a fix eleven minutes
        // old gives null.
        if (last == null || last.isFromMockProvider() || System.currentTimeMillis() - last.getTime() > 10 * 60 * 1000L) {
            return null;
        }
        return com.lorrorel.ttb.android.location.Location.fromAndroid(last);
    }
}
