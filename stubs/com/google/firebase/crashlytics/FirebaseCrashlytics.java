// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics, not served by the registry).
// Only the members the app calls. Crash reports have no service here: log lines and recorded exceptions
// go to the device log under the tag "FirebaseCrashlytics".
package com.google.firebase.crashlytics;

import android.util.Log;

public class FirebaseCrashlytics {
  private static final String TAG = "FirebaseCrashlytics";
  private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

  private FirebaseCrashlytics() {}

  public static FirebaseCrashlytics getInstance() {
    return INSTANCE;
  }

  public void log(String message) {
    Log.i(TAG, message);
  }

  public void recordException(Throwable throwable) {
    Log.e(TAG, "Non-fatal exception", throwable);
  }
}
