// Stand-in for Firebase In-App Messaging (com.google.firebase:firebase-inappmessaging, not served by the
// registry). No campaigns are fetched here; only the suppression flag the app sets and reads is kept.
package com.google.firebase.inappmessaging;

public class FirebaseInAppMessaging {
  private static final FirebaseInAppMessaging INSTANCE = new FirebaseInAppMessaging();
  private volatile boolean messagesSuppressed;

  private FirebaseInAppMessaging() {}

  public static FirebaseInAppMessaging getInstance() {
    return INSTANCE;
  }

  public boolean areMessagesSuppressed() {
    return messagesSuppressed;
  }

  public void setMessagesSuppressed(Boolean suppressed) {
    messagesSuppressed = suppressed;
  }
}
