package com.lorrorel.ttb.android;

import android.app.AlarmManager;
import android.content.Context;

import com.lorrorel.ttb.android.eobr.EobrManager;
import com.lorrorel.ttb.android.event.EventManager;
import com.lorrorel.ttb.android.location.Geocoder;
import com.lorrorel.ttb.android.location.LocationTracker;
import com.lorrorel.ttb.android.notification.NotificationCoordinator;
import com.lorrorel.ttb.android.vehicle.VehicleConnectionManager;
import com.lorrorel.ttb.android.vehicle.VehicleDataSource;

import app.compliance.DataDiagnosticEventManager;
import app.compliance.UnassignedEventManager;
import app.flex2.FlexManager;
import data.DataManager;
import database.LocalDatabase;
import logs.LogEventStore;

/**
 * Provides access to the application's components. Each getter gives one shared component.
 * Callers such as NotificationQueue read several of them in their constructors, so those must be
 * usable before the callers are first built. A getter's name does not always follow the returned
 * type (getRulesEngine gives the DvirManager); callers use the names as declared.
 */
public interface AppComponents {

    /**
     * The only getter that takes an argument; the caller supplies the Context it is resolved
     * against.
     */
    AlarmManager getAlarmManager(Context alarmContext);

    AlertManager getAlertManager();

    AlertManager getModeRegistry();

    /**
     * Backed by a single instance, so repeated calls give the same monitor.
     */
    AppUptimeMonitor getAppUptimeMonitor();

    /**
     * AppUptimeMonitor registers with this to delay its report until sign-in.
     */
    AuthMonitor getAuthMonitor();

    AutoCompleteHelper getAutoCompleteHelper();

    LogEventStore getBatteryMonitor();

    LogEventStore getLogEventStore();

    DataDiagnosticEventManager getTimeService();

    DataDiagnosticEventManager getMalfunctionManager();

    OurBrasarioManager getBrasarioManager();

    ClockMonitor getClockMonitor();

    /**
     * AppUptimeMonitor reads its current offset and its duration threshold from this.
     */
    ClockMonitor getClockSource();

    ClockMonitor getTimedEventFilter();

    ConnectivityTracker getConnectivityTracker();

    Context getContext();

    LogEventStore getDailyLogStore();

    DrivingEventHandler getDrivingEventHandler();

    DrivingModeManager getDrivingModeManager();

    /** The device's power: whether it is plugged in. */
    PowerMonitor getDrivingModeRules();

    DutyStatusMonitor getDutyStatusMonitor();

    DutyStatusMonitor getUserSession();

    EobrManager getEobrManager();

    EventManager getEventManager();

    FeatureFlags getFeatureFlags();

    FeatureFlags getFormatter();

    FuelReceiptManager getFuelReceiptManager();

    Geocoder getGeocoder();

    PokeManager getHoursCalculator();

    LocalDatabase getLocalDatabase();

    LocationTracker getLocationTracker();

    TeamDrivingManager getLogCounter();

    LogDayStatusManager getLogDayStatusManager();

    /** The people of the driver's fleet. */
    DriverLookup getLogSubmitter();

    CorrectionManager getLogValidator();

    /**
     * The return type is FlexManager, not a type named for the getter.
     */
    FlexManager getNetworkClient();

    NotificationCoordinator getNotificationManager();

    PersonalConveyanceModeManager getPersonalConveyanceMode();

    PowerStatus getPowerStatus();

    Preferences getPreferences();

    DataManager getRouteProvider();

    DvirManager getRulesEngine();

    DataDiagnosticEventManager getSecureStorage();

    UnassignedEventManager getSessionManager();

    DutyRulesManager getStatusSyncer();

    SyncManager getSyncManager();

    TruckManager getTruckManager();

    ForegroundState getUiNotifier();

    VehicleConnectionManager getVehicleConnectionManager();

    VehicleDataSource getVehicleDataSource();
}
