/*
 * Implements AppComponents by handing out application-wide services on request. Every getter
 * except getAlarmManager and getDrivingEventHandler returns the result of a static OurApplication
 * accessor, so all callers share the objects the application holds. Managers such as
 * FreightStatusManager and OffDutyDeferralManager receive an AppComponents and pull their
 * collaborators through it, which lets the set of objects be swapped by passing a different
 * AppComponents.
 */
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
 * Holds no state of its own; each call asks OurApplication again and returns whatever that
 * accessor yields at that moment, so one instance can serve any number of callers.
 */
public class DefaultAppComponents implements AppComponents {

    /**
     * Reads the alarm service from the caller's context rather than from OurApplication; the cast
     * relies on getSystemService returning an AlarmManager for ALARM_SERVICE.
     */
    @Override
    public AlarmManager getAlarmManager(Context context) {
        return (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
    }

    @Override
    public AlertManager getAlertManager() {
        return OurApplication.getAlertManager();
    }

    /**
     * Typed AlertManager like getAlertManager but forwards to a different accessor,
     * OurApplication.getModeRegistry; OffDutyDeferralManager queues its deferral dialogs through
     * this one.
     */
    @Override
    public AlertManager getModeRegistry() {
        return OurApplication.getModeRegistry();
    }

    @Override
    public AppUptimeMonitor getAppUptimeMonitor() {
        return OurApplication.getAppUptimeMonitor();
    }

    @Override
    public AuthMonitor getAuthMonitor() {
        return OurApplication.getAuthMonitor();
    }

    @Override
    public AutoCompleteHelper getAutoCompleteHelper() {
        return OurApplication.getAutoCompleteHelper();
    }

    @Override
    public LogEventStore getBatteryMonitor() {
        return OurApplication.getBatteryMonitor(); }

    @Override
    public DataDiagnosticEventManager getTimeService() {
        return OurApplication.getTimeService();
    }

    @Override
    public DataDiagnosticEventManager getMalfunctionManager() {
        return OurApplication.getMalfunctionManager();
    }

    @Override
    public LogEventStore getLogEventStore() {
        return OurApplication.getLogEventStore();
    }

    @Override
    public OurBrasarioManager getBrasarioManager() {
        return OurApplication.getBrasarioManager();
    }

    @Override
    public ClockMonitor getClockMonitor() {
        return OurApplication.getClockMonitor();
    }

    @Override
    public ClockMonitor getClockSource() {
        return OurApplication.getClockSource();
    }

    @Override
    public ClockMonitor getTimedEventFilter() {
        return OurApplication.getTimedEventFilter();
    }

    @Override
    public ConnectivityTracker getConnectivityTracker() {
        return OurApplication.getConnectivityTracker();
    }

    @Override
    public Context getContext() {
        return OurApplication.getContext();
    }

    /**
     * Forwards to the same accessor as getLogEventStore, so both methods return the same object.
     */
    @Override
    public LogEventStore getDailyLogStore() {
        return OurApplication.getLogEventStore();
    }

    /**
     * Unlike the other getters, this one builds a new HandlerScheduler on every call, so no two
     * callers share a handler.
     */
    @Override
    public DrivingEventHandler getDrivingEventHandler() {
        return new HandlerScheduler();
    }

    @Override
    public DrivingModeManager getDrivingModeManager() {
        return OurApplication.getDrivingModeManager();
    }

    /**
     * Forwards to OurApplication.getPowerMonitor; the method and accessor names differ, so trace
     * it by the accessor.
     */
    @Override
    public PowerMonitor getDrivingModeRules() {
        return OurApplication.getPowerMonitor();
    }

    @Override
    public DutyStatusMonitor getDutyStatusMonitor() {
        return OurApplication.getDutyStatusMonitor();
    }

    @Override
    public DutyStatusMonitor getUserSession() {
        return OurApplication.getUserSession();
    }

    @Override
    public EobrManager getEobrManager() {
        return OurApplication.getEobrManager();
    }

    @Override
    public EventManager getEventManager() {
        return OurApplication.getEventManager();
    }

    @Override
    public FeatureFlags getFeatureFlags() {
        return OurApplication.getFeatureFlags();
    }

    @Override
    public FeatureFlags getFormatter() {
        return OurApplication.getFormatter();
    }

    @Override
    public FuelReceiptManager getFuelReceiptManager() {
        return OurApplication.getFuelReceiptManager();
    }

    @Override
    public Geocoder getGeocoder() {
        return OurApplication.getGeocoder();
    }

    @Override
    public PokeManager getHoursCalculator() {
        return OurApplication.getHoursCalculator();
    }

    @Override
    public LocalDatabase getLocalDatabase() {
        return OurApplication.getLocalDatabase();
    }

    @Override
    public LocationTracker getLocationTracker() {
        return OurApplication.getLocationTracker();
    }

    @Override
    public TeamDrivingManager getLogCounter() {
        return OurApplication.getLogCounter();
    }

    @Override
    public LogDayStatusManager getLogDayStatusManager() {
        return  OurApplication.getLogDayStatusManager();
    }

    /**
     * Forwards to OurApplication.getDriverLookup; the method and accessor names differ, so trace
     * it by the accessor.
     */
    @Override
    public DriverLookup getLogSubmitter() {
        return OurApplication.getDriverLookup();
    }

    @Override
    public CorrectionManager getLogValidator() {
        return OurApplication.getLogValidator();
    }

    @Override
    public FlexManager getNetworkClient() {
        return OurApplication.getNetworkClient();
    }

    @Override
    public NotificationCoordinator getNotificationManager() {
        return OurApplication.getNotificationManager();
    }

    @Override
    public PersonalConveyanceModeManager getPersonalConveyanceMode() {
        return OurApplication.getPersonalConveyanceMode();}

    @Override
    public PowerStatus getPowerStatus() {
        return OurApplication.getPowerStatus();
    }

    @Override
    public Preferences getPreferences() {
        return OurApplication.getPreferences();
    }

    @Override
    public DataManager getRouteProvider() {
        return OurApplication.getRouteProvider();
    }

    @Override
    public DvirManager getRulesEngine() {
        return OurApplication.getRulesEngine();
    }

    @Override
    public DataDiagnosticEventManager getSecureStorage() {
        return OurApplication.getSecureStorage();
    }

    @Override
    public UnassignedEventManager getSessionManager() {
        return OurApplication.getSessionManager();
    }

    /**
     * Forwards to OurApplication.getDutyRulesManager; the method and accessor names differ, so
     * trace it by the accessor.
     */
    @Override
    public DutyRulesManager getStatusSyncer() {
        return OurApplication.getDutyRulesManager();
    }

    @Override
    public SyncManager getSyncManager() {
        return OurApplication.getSyncManager();
    }

    @Override
    public TruckManager getTruckManager() {
        return OurApplication.getTruckManager();
    }

    /**
     * OffDutyDeferralManager registers for foreground changes on this object and asks it for the
     * current activity when it shows an alert.
     */
    @Override
    public ForegroundState getUiNotifier() {
        return OurApplication.getUiNotifier();
    }

    @Override
    public VehicleConnectionManager getVehicleConnectionManager() {
        return OurApplication.getVehicleConnectionManager();
    }

    @Override
    public VehicleDataSource getVehicleDataSource() {
        return OurApplication.getVehicleDataSource();
    }
}
