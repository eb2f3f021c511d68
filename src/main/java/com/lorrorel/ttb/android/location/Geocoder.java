/*
 * Resolves a platform fix to a GeoLocation with city and state through android.location.Geocoder,
 * running the lookup on one background thread and posting the answer to the main thread. Each
 * callback is registered in pending before work starts, and deliver answers only callbacks still
 * there, so cancelRequests makes a late answer disappear. The last successful position and result
 * are cached, so an exact repeat can be answered without a lookup.
 */
package com.lorrorel.ttb.android.location;

import android.content.Context;
import android.location.Address;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.lorrorel.ttb.protocol.GeoLocation;
import com.lorrorel.ttb.protocol.GpsLocation;

import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Turns a fix into the city and state around it, through the platform's geocoder, off the main
 * thread. The answer comes back on the main thread, unless the callback was cancelled meanwhile.
 */
public class Geocoder {
    public enum RequestState {
        SUCCESS,
        NOT_FOUND,
        FAILED
    }

    public interface GeocodeCallback {
        void onGeocodeResult(GeoLocation location, RequestState requestState);
    }

    /**
     * Holds the application context, so the geocoder doesn't keep an activity alive.
     */
    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * A single worker thread, so lookups run one at a time in request order.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Callbacks awaiting an answer. It is a set, so a callback that asks twice before either
     * answer is posted holds one entry and hears only the first answer.
     */
    private final CopyOnWriteArraySet<GeocodeCallback> pending = new CopyOnWriteArraySet<>();
    /**
     * Written on the worker thread and read on the caller's thread, hence volatile.
     */
    private volatile GpsLocation lastPosition;
    private volatile GeoLocation lastResult;

    public Geocoder(Context context) {
        this.context = context.getApplicationContext();
    }

    public void requestAddress(Location location, GeocodeCallback callback) {
        geocode(location, callback, false);
    }

    /** With useLastResult, a fix at the same place as the last answered one is answered from that. */
    public void geocode(Location location, GeocodeCallback callback, boolean useLastResult) {
        if (location == null) {
            return;
        }
        // Rounds to millionths of a degree, for example 45.1234567 to 45123457, so fixes within
        // that step count as the same place.
        GpsLocation position = GpsLocation.newBuilder()
                .setLatitudeE6((int) Math.round(location.getLatitude() * 1e6))
                .setLongitudeE6((int) Math.round(location.getLongitude() * 1e6))
                .build();
        pending.add(callback);
        // Needs the exact rounded position. The cached answer still goes through deliver, so it
        // arrives later on the main thread, never inside this call.
        if (useLastResult && lastResult != null && position.equals(lastPosition)) {
            deliver(callback, lastResult, RequestState.SUCCESS);
            return;
        }
        executor.execute(() -> {
            GeoLocation result = null;
            RequestState state;
            try {
                // Asks for at most one address, using the unrounded coordinates.
                List<Address> addresses = new android.location.Geocoder(context)
                        .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                // NOT_FOUND carries a null location.
                if (addresses == null || addresses.isEmpty()) {
                    state = RequestState.NOT_FOUND;
                } else {
                    Address address = addresses.get(0);
                    // City and state are left unset when the address lacks them, and the result
                    // still counts as SUCCESS.
                    GeoLocation.Builder builder = GeoLocation.newBuilder().setLatlon(position);
                    if (address.getLocality() != null) {
                        builder.setCity(address.getLocality());
                    }
                    if (address.getAdminArea() != null) {
                        builder.setState(address.getAdminArea());
                    }
                    result = builder.build();
                    // Only successes update the cache.
                    lastPosition = position;
                    lastResult = result;
                    state = RequestState.SUCCESS;
                }
            } catch (Exception e) {
                // Any exception from the lookup gives FAILED with a null location.
                state = RequestState.FAILED;
            }
            deliver(callback, result, state);
        });
    }

    public void cancelRequests(GeocodeCallback callback) {
        pending.remove(callback);
    }

    private void deliver(GeocodeCallback callback, GeoLocation result, RequestState state) {
        mainHandler.post(() -> {
            // remove doubles as the cancellation check: an answer is handed out once, and only
            // while its callback is registered.
            if (pending.remove(callback)) {
                callback.onGeocodeResult(result, state);
            }
        });
    }
}
