/*
 * Sends named analytics events to the Brasario PX SDK, tagged with the app name and version, for
 * the person in stored preferences and their fleet. The first event identifies that person and
 * fleet with the SDK. A reset flushes and clears the SDK session when the integration feature flag
 * turns off or the person signs out. One shared instance registers both listeners when it is first
 * created. initialize has to install the SDK instance before the methods that call
 * BrasarioPX.with() are used.
 */
package com.lorrorel.ttb.android;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;

import util.AppInfoUtils;

import com.lorrorel.ttb.protocol.FleetPersonSettings;
import com.lorrorel.ttb.protocol.FleetSettings;
import com.lorrorel.ttb.protocol.PersonRegistration;
import com.lorrorel.ttb.protocol.TTProtocol;
import com.brasario.px.mobile.Account;
import com.brasario.px.mobile.BrasarioPX;
import com.brasario.px.mobile.GlobalContextData;
import com.brasario.px.mobile.User;

import java.util.HashMap;
import java.util.Locale;

/**
 * Sends Brasario PX events for the current person, identifying them on first use and resetting
 * the session when they sign out or the feature flag turns off.
 */
public class OurBrasarioManager {

    //region Instance fields

    private static OurBrasarioManager instance;

    /**
     * True only after identifyUser has completed an identify call; resetSession clears it, so the
     * next event identifies again.
     */
    private boolean identified;

    private final Preferences preferences = OurApplication.getPreferences();
    private final DvirManager appState = OurApplication.getDvirManager();
    private final FeatureFlags featureFlags = OurApplication.getFeatureFlags();
    private final String appVersion;

    /**
     * Person id last sent to identify, kept so that repeated identifyUser calls for the same
     * person send nothing; null whenever identified is false.
     */
    private Long lastPersonId = null;

    //endregion

    //region Initialization methods

    private OurBrasarioManager() {
        // Listener fields are initialized before this constructor body runs, so both registrations
        // pass non-null objects.
        featureFlags.addListener(featureFlagListener);
        OurApplication.getAuthMonitor().addListener(authListener);
        appVersion = AppInfoUtils.getVersionName(OurApplication.getAppContext());
    }

    public static OurBrasarioManager getInstance() {
        if( instance == null ) {
            instance = new OurBrasarioManager();
        }

        return instance;
    }

    public void initialize(Application application) {
        // Debug if either the stored debug preference is set or the manifest marks the app
        // debuggable, e.g. a release build with the preference on still gets env 1 and the debug
        // app key.
        boolean isDebugBuild = preferences.isDebugMode() || (OurApplication.getAppContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;

        int env = isDebugBuild ? 1 : 0;

        BrasarioPX brasarioPXSingleton = new BrasarioPX.Builder(application.getApplicationContext(),
                env != 0 ? "<BRASARIO_PX_DEBUG_APP_KEY>" : "<BRASARIO_PX_APP_KEY>")
                .pxHost(BrasarioPX.PXHost.EU)
                .build();

        brasarioPXSingleton.enableEngagements(true);

        // The instance is cleared and then set, so after each initialize call the newly built
        // instance is the one installed.
        BrasarioPX.setSingletonInstance(null);
        BrasarioPX.setSingletonInstance(brasarioPXSingleton);
    }

    public void resetSession() {
        // Without an earlier identify there is nothing to flush or clear, so no SDK calls are
        // made.
        if( !identified ) {
            return;
        }

        BrasarioPX.with().flush();
        BrasarioPX.with().reset();

        lastPersonId = null;
        identified = false;
    }

    //endregion

    //region Public methods

    public void trackEvent(BrasarioCustomEvent brasarioCustomEvent) {
        if( !identified ) {
            // If registration or fleet settings are missing, identifyUser only resets and returns,
            // and the event below is still sent.
            identifyUser();
        }

        HashMap<String, Object> customEventProps = new HashMap<>();
        customEventProps.put("AppName", "LorroRel");
        customEventProps.put("appVersion", appVersion);

        BrasarioPX.with().custom(brasarioCustomEvent.getValue(), customEventProps);
    }

    //endregion

    //region Identification and settings

    public void identifyUser() {
        PersonRegistration personRegistration = preferences.getPersonRegistration();
        FleetSettings fleetSettings = appState.getFleetSettings();
        FleetPersonSettings fleetPersonSettings = preferences.getFleetPersonSettings(); // nullable

        if(personRegistration == null || fleetSettings == null) {
            resetSession();
            return;
        }

        long personId = personRegistration.getPersonId();

        // Skip identification for repeated calls with the same personId
        if( identified && personId == lastPersonId) {
            return;
        }

        GlobalContextData globalContextData = new GlobalContextData();
        globalContextData.put("appLanguage", Locale.getDefault().toString());
        BrasarioPX.with().setGlobalContext(globalContextData);

        String userId;
        // The platform person id is used only when the person and the fleet are both integrated
        // and a platform id is present, otherwise the numeric id as text, e.g. 42 becomes "42".
        if( personRegistration.getIntegratedWithFcOne() && fleetSettings.getIntegratedWithFcOne() &&
                fleetPersonSettings != null && fleetPersonSettings.hasPlatformFleetPersonId() ) {
            userId = fleetPersonSettings.getPlatformFleetPersonId();
        } else {
            userId = personId + "";
        }

        User user = new User(userId);
        user.putFirstName(personRegistration.getFirstName());
        user.putLastName(personRegistration.getLastName());
        user.putEmail(personRegistration.getEmailAddress());

        String companyId;
        // Same choice for the account: the platform fleet id when the fleet is integrated and has
        // one, otherwise the fleet id in decimal.
        if( fleetSettings.getIntegratedWithFcOne() && fleetSettings.hasPlatformFleetId() ) {
            companyId = fleetSettings.getPlatformFleetId();
        } else {
            companyId = fleetSettings.getFleetId() + "";
        }

        Account account = new Account(companyId);
        account.putName(fleetSettings.getName());

        BrasarioPX.with().identify(user, account);

        this.lastPersonId = personId;
        identified = true;
    }

    public boolean isEnabled() {
        return featureFlags.isEnabled(TTProtocol.FeatureFlag.BRASARIO_INTEGRATION);
    }

    public static void enterEditingMode(Intent intent) {
        BrasarioPX.with().enterEditingMode(intent);
    }

    //endregion

    //region Listener objects

    private final FeatureFlags.Listener featureFlagListener = new FeatureFlags.Listener() {
        @Override
        public void onChanged() {
            // Only a switch to disabled acts; enabling the flag does nothing until the next event
            // identifies.
            if( !isEnabled() ) {
                resetSession();
            }
        }
    };

    private final AuthMonitor.AuthStatusListener authListener = new AuthMonitor.AuthStatusListener() {
        @Override
        public void onAuthStatusChanged(AuthMonitor.AuthStatus status) {
            if( status == AuthMonitor.AuthStatus.SIGNED_OUT && identified ) {
                resetSession();
            }
        }
    };

    //endregion

    //region Enums

    public enum BrasarioCustomEvent {
        /**
         * These strings are the event names sent to Brasario; changing one changes the name
         * reported.
         */
        HOME_SCREEN_SHOWN("home_screen_shown"),
        HELP_ICON_TAPPED("help_icon_tapped"),
        BLUETOOTH_HELP_ICON_TAPPED("bluetooth_help_icon_tapped");

        /**
         * Event name passed to custom() by trackEvent.
         */
        private String m_value;

        private BrasarioCustomEvent(String p_value) {
            this.m_value = p_value;
        }

        public String getValue() {
            return this.m_value;
        }
    }

    //endregion

}
