/*
 * Holds the set of enabled feature flags for the session, loaded from preferences when the
 * singleton is built and replaced through setFeatureSet or setDisabledFeatures. Each replacement
 * is written back to preferences and announced to listeners; sign-out stores null, which makes
 * every isDisabled check true. The singleton is built either from the application's static
 * accessors or from an AppComponents, whichever getInstance is called first.
 */
package com.lorrorel.ttb.android;

import com.lorrorel.ttb.protocol.TTProtocol;
import com.lorrorel.ttb.protocol.TTProtocol.FeatureFlag;
import com.lorrorel.ttb.protocol.TTProtocol.FeatureSetVersion;

import java.util.EnumSet;
import java.util.HashSet;
import java.util.Set;

/**
 * A utility for accessing the current enabled features for the session. By default, all features are disabled until
 * a feature set is stored.
 */
public class FeatureFlags {
    private static FeatureFlags instance;

    /**
     * The last constant of FeatureSetVersion in declaration order.
     */
    public static final TTProtocol.FeatureSetVersion CURRENT_FEATURE_SET_VERSION =
        TTProtocol.FeatureSetVersion.values()[TTProtocol.FeatureSetVersion.values().length - 1];

    private final Set<Listener> listeners = new HashSet<>();
    private final AuthMonitor.AuthStatusListener authListener = (status) -> onAuthStatusChanged(status);
    private final Preferences preferences;
    private final AuthMonitor authMonitor;

    private com.lorrorel.ttb.protocol.FeatureFlags featureSet;

    private FeatureFlags() {
        preferences = OurApplication.getPreferences();
        authMonitor = OurApplication.getAuthMonitor();

        featureSet = preferences.getFeatureFlags();
        authMonitor.addListener(authListener);
    }

    /**
     * @return The singleton feature flags manager
     */
    public static FeatureFlags getInstance() {
        if (instance == null) {
            instance = new FeatureFlags();
        }
        return instance;
    }

    public static FeatureFlags getInstance(AppComponents app) {
        if (instance == null) {
            instance = new FeatureFlags(app);
        }
        return instance;
    }

    private void onAuthStatusChanged(AuthMonitor.AuthStatus status) {
        // Reset features to disabled when logged out
        if (status == AuthMonitor.AuthStatus.SIGNED_OUT) {
            setFeatureSet(null);
        }
    }

    private void notifyListeners() {
        // Listeners are copied to an array first so a callback may add or remove listeners without
        // breaking the iteration.
        Listener[] toNotify = listeners.toArray(new Listener[listeners.size()]);
        for (Listener listener : toNotify) {
            listener.onChanged();
        }
    }

    public boolean isDisabled(TTProtocol.FeatureFlag feature) {
        // Any missing level counts as off: no stored set, no flag list, or a list without this
        // flag.
        return featureSet == null ||
               featureSet.getFeatureFlagList() == null ||
               !featureSet.getFeatureFlagList().contains(feature);
    }

    public boolean isEnabled(TTProtocol.FeatureFlag feature) {
        return !isDisabled(feature);
    }

    void setFeatureSet(com.lorrorel.ttb.protocol.FeatureFlags featureSet) {
        this.featureSet = featureSet;
        // Persisted before notifying, so a listener reading preferences sees the new set.
        preferences.setFeatureFlags(featureSet);
        notifyListeners();
    }

    /** The fleet's disabled flags, kept as the set of the others, which are on. */
    void setDisabledFeatures(com.lorrorel.ttb.protocol.FeatureFlags disabled) {
        EnumSet<FeatureFlag> enabled = EnumSet.allOf(FeatureFlag.class);
        // Example: with flags A, B and C and a disabled list holding B, the stored set is A and C;
        // any flag not named in the list stays on.
        enabled.removeAll(disabled.getFeatureFlagList());
        setFeatureSet(com.lorrorel.ttb.protocol.FeatureFlags.newBuilder().addAllFeatureFlag(enabled).build());
    }

    public boolean isEmailNotificationDisabled() {
        // True when either of the two email flags is off; both must be on for email notifications
        // to count as enabled.
        return isDisabled(TTProtocol.FeatureFlag.EMAIL_NOTIFICATION_LOGGING) ||
                isDisabled(TTProtocol.FeatureFlag.EMAIL_NOTIFICATIONS);
    }


    private FeatureFlags(AppComponents app) {
        preferences = app.getPreferences();
        authMonitor = app.getAuthMonitor();

        featureSet = preferences.getFeatureFlags();
        authMonitor.addListener(authListener);
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    public interface Listener {
        void onChanged();
    }

    /** The map of the check-in screen: on where Google Play services can draw it. */
    public Flag getMapsFlag() {
        return () -> com.google.android.gms.common.GoogleApiAvailability.getInstance()
                .isGooglePlayServicesAvailable(OurApplication.getContext()) == com.google.android.gms.common.ConnectionResult.SUCCESS;
    }

    /** A part of the app that is on or off. */
    public interface Flag {
        boolean isEnabled();
    }
}
