// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics, not served by the registry).
// Only the members the app calls: user properties and the names of logged events are kept per app
// process; a null value removes a property.
package com.google.firebase.analytics;

import android.content.Context;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class FirebaseAnalytics {
  private static FirebaseAnalytics instance;
  private final Map<String, String> userProperties = new TreeMap<>();
  private final List<String> events = new ArrayList<>();

  private FirebaseAnalytics() {}

  public static synchronized FirebaseAnalytics getInstance(Context context) {
    if (instance == null) {
      instance = new FirebaseAnalytics();
    }
    return instance;
  }

  public synchronized void setUserProperty(String name, String value) {
    if (value == null) {
      userProperties.remove(name);
    } else {
      userProperties.put(name, value);
    }
  }

  public synchronized void logEvent(String name, Bundle params) {
    events.add(name);
  }
}
