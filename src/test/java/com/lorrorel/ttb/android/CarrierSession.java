/*
 * Starts a CarrierServer with one account and points the app's server host preference at it. It
 * also offers waits that run the main looper until a condition holds, and sign-in helpers that
 * wait for the result.
 */
package com.lorrorel.ttb.android;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import carrier.CarrierServer;

import java.io.IOException;
import java.util.Collections;
import java.util.function.BooleanSupplier;

/** The carrier stand-in on this machine, named in the app's server setting, and a wait for the app's answers. */
public final class CarrierSession {
    public static final String EMAIL = "driver@example.com";
    public static final String PASSWORD = "secret";

    public final CarrierServer server;

    public CarrierSession() throws IOException {
        server = new CarrierServer(0, Collections.singletonMap(EMAIL, PASSWORD));
        OurApplication.getPreferences().setServerHost(server.getAddress());
    }

    /** Lets the main looper run until the condition holds. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        // At most 3000 rounds of 10 ms, about 30 seconds, sleeping before each idle to give other
        // threads time.
        for (int i = 0; i < 3000 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Checked once more after the last round, so a condition met on the final idle still
        // passes.
        if (!condition.getAsBoolean()) {
            throw new AssertionError("timed out");
        }
    }

    /** Waits until what the app queued, the sync after sign-in included, has been answered. */
    public static void awaitSync() throws InterruptedException {
        await(() -> !OurApplication.getSyncManager().hasPendingSync());
    }

    /** Signs in and waits for the answer; returns the failure message, or null when signed in. */
    public static String signIn(String password) throws InterruptedException {
        return signIn(EMAIL, password);
    }

    /** Signs in as another driver of the fleet. */
    public static String signIn(String email, String password) throws InterruptedException {
        // Slot 0 marks success and slot 1 holds the failure message; an array is used because the
        // listener can only capture effectively final locals.
        final String[] result = new String[2];
        OurApplication.getSyncManager().signIn(email, password, new SyncManager.SignInListener() {
            @Override
            public void onSignedIn() {
                result[0] = "signed in";
            }

            @Override
            public void onSignInFailed(String message) {
                result[1] = message;
            }
        });
        await(() -> result[0] != null || result[1] != null);
        return result[1];
    }
}
