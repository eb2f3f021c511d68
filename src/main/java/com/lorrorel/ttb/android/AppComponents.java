package com.lorrorel.ttb.android;

import android.app.AlarmManager;
import android.content.Context;

import com.lorrorel.ttb.android.eobr.EobrManager;
import com.lorrorel.ttb.android.eobr.turbo.TurboConnector;
import com.lorrorel.ttb.android.event.EventManager;
import com.lorrorel.ttb.android.location.Geocoder;
import com.lorrorel.ttb.android.location.GpsCache;
import com.lorrorel.ttb.android.location.LocationTracker;
import com.lorrorel.ttb.android.notification.NotificationController;
import com.lorrorel.ttb.android.vehicle.VehicleConnectionManager;
import com.lorrorel.ttb.android.vehicle.VehicleDataSource;

import rules.DrivingModeRules;

import app.flex2.FlexManager;

import compliance.ComplianceMonitor;
import compliance.ComplianceReporter;
import duty.DutyRules;
import hos.HosCalculator;
import hos.HosClock;
import reports.ReportSender;
import routes.RouteStore;
import database.LocalDatabase;
import tasks.TaskScheduler;
import app.dailylog.TimedEventFilter;

/**
 * Provides access to the application's components.
 */
public interface AppComponents {

    /**
     * Each getter gives one shared component. Callers such as NotificationQueue read several of
     * them in their constructors, so those must be usable before the callers are first built.
     */
    DutyLog getDutyLog();

    AppStateTracker getAppStateTracker();

    BluetoothMonitor getBluetoothMonitor();

    DeviceRegistry getDeviceRegistry();

    ShiftTracker getShiftTracker();

    EobrManager getEobrManager();

    RouteStore getRouteStore();

    LogbookCache getLogbookCache();

    UserSession getUserSession();

    ComplianceMonitor getComplianceMonitor();

    DrivingEventHandler getDrivingEventHandler();

    DrivingModeManager getDrivingModeManager();

    RulesEngine getRulesEngine();

    Geocoder getGeocoder();

    MessageCenter getMessageCenter();

    /**
     * Backed by a single instance, so repeated calls give the same monitor.
     */
    AppUptimeMonitor getAppUptimeMonitor();

    PowerStatus getPowerStatus();

    TurboConnector getTurboConnector();

    /**
     * The only getter that takes an argument; the caller supplies the Context it is resolved
     * against.
     */
    AlarmManager getAlarmManager(Context alarmContext);

    HosCalculator getHosCalculator();

    DutyRules getDutyRules();

    ClockMonitor getClockMonitor();

    TimeService getTimeService();

    /**
     * The return type is FlexManager, not a type named for the getter.
     */
    FlexManager getNetworkClient();

    DutyStatusTracker getDutyStatusTracker();

    AlertManager getAlertManager();

    Context getContext();

    TaskScheduler getTaskScheduler();

    EventManager getEventManager();

    OurBrasarioManager getBrasarioManager();

    UserProfileStore getUserProfileStore();

    ReportSender getReportSender();

    SyncManager getSyncManager();

    FuelTracker getFuelTracker();

    TruckManager getTruckManager();

    DailyLogStore getDailyLogStore();

    DocumentManager getDocumentManager();

    LocalDatabase getLocalDatabase();

    DriverDirectory getDriverDirectory();

    VehicleStateStore getVehicleStateStore();

    InboxManager getInboxManager();

    InspectionTracker getInspectionTracker();

    DrivingModeRules getDrivingModeRules();

    PersonalConveyanceModeManager getPersonalConveyanceModeManager();

    CarrierManager getCarrierManager();

    LocationTracker getLocationTracker();

    ComplianceReporter getComplianceReporter();

    VehicleConnectionManager getVehicleConnectionManager();

    CoDriverManager getCoDriverManager();

    EventHistory getEventHistory();

    LogDayStatusManager getLogDayStatusManager();

    DiagnosticsMonitor getDiagnosticsMonitor();

    FeatureFlags getFeatureFlags();

    BackgroundWorker getBackgroundWorker();

    /**
     * The return type is ConnectivityTracker, not a type named for the getter.
     */
    ConnectivityTracker getNetworkMonitor();

    /**
     * AppUptimeMonitor reads its current offset and its duration threshold from this.
     */
    TimedEventFilter getClockSource();

    UnassignedDrivingManager getUnassignedDrivingManager();

    ForegroundTracker getForegroundTracker();

    LogSubmitter getLogSubmitter();

    GpsCache getGpsCache();

    FormManager getFormManager();

    /**
     * AppUptimeMonitor registers with this to delay its report until sign-in.
     */
    AuthMonitor getAuthMonitor();

    VehicleDataSource getVehicleDataSource();

    HosClock getHosClock();

    NotificationController getNotificationController();

    Preferences getPreferences();

}
