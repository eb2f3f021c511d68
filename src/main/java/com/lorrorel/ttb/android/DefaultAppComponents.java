package com.lorrorel.ttb.android;

import android.app.AlarmManager;
import android.content.Context;

import compliance.ComplianceChecker;
import app.compliance.UnassignedEventManager;
import app.dailylog.TimedEventFilter;
import data.DataManager;
import database.LocalDatabase;
import diagnostics.DiagnosticsManager;
import app.flex2.FlexManager;
import genx.NetworkMonitor;
import hos.HosClock;
import logs.LogEventStore;
import report.ReportBuilder;
import rules.DrivingModeRules;

import com.lorrorel.ttb.android.eobr.EobrManager;
import com.lorrorel.ttb.android.eobr.turbo.TurboEobrManager;
import com.lorrorel.ttb.android.event.EventManager;
import com.lorrorel.ttb.android.location.Geocoder;
import com.lorrorel.ttb.android.location.GpsCache;
import com.lorrorel.ttb.android.location.LocationTracker;
import com.lorrorel.ttb.android.notification.NotificationController;
import com.lorrorel.ttb.android.vehicle.EngineStateTracker;
import com.lorrorel.ttb.android.vehicle.VehicleConnectionManager;

/**
 * AppComponents backed by OurApplication. Each getter reads the matching accessor at call time, so
 * nothing is cached here and callers get whatever instance the application holds then. Callers
 * must use the getter names as declared, which do not always follow the returned type;
 * getModeRegistry, for example, returns the AlertManager.
 */
public class DefaultAppComponents implements AppComponents {
    @Override
    public Preferences getPreferences() {
        return OurApplication.getPreferences();
    }

    @Override
    public VehicleConnectionManager getVehicleConnectionManager() {
        return OurApplication.getVehicleConnectionManager();
    }

    @Override
    public DutyRulesManager getStatusSyncer() {
        return OurApplication.getStatusSyncer();
    }

    @Override
    public VehicleSettings getDeviceSettings() {
        return OurApplication.getDeviceSettings();
    }

    @Override
    public SignatureManager getFileStore() {
        return OurApplication.getFileStore();
    }

    @Override
    public VehicleStateStore getVehicleStateStore() {
        return OurApplication.getVehicleStateStore();
    }

    @Override
    public HosClock getHosClock() {
        return OurApplication.getHosClock();
    }

    @Override
    public TurboEobrManager getTurboEobrManager() {
        return OurApplication.getTurboEobrManager();
    }

    @Override
    public UnassignedEventManager getSessionManager() {
        return OurApplication.getSessionManager();
    }

    @Override
    public LocalDatabase getLocalDatabase() {
        return OurApplication.getLocalDatabase();
    }

    @Override
    public DataManager getRouteProvider() {
        return OurApplication.getRouteProvider();
    }

    @Override
    public ClockSource getClockSource() {
        return OurApplication.getClockSource();
    }

    /**
     * OffDutyDeferralManager queues its confirmation and acknowledgement alerts through the
     * AlertManager returned here.
     */
    @Override
    public AlertManager getModeRegistry() {
        return OurApplication.getModeRegistry();
    }

    @Override
    public AutoCompleteHelper getClockService() {
        return OurApplication.getClockService();
    }

    @Override
    public ReportBuilder getReportBuilder() {
        return OurApplication.getReportBuilder();
    }

    @Override
    public DrivingModeRules getDrivingModeRules() {
        return OurApplication.getDrivingModeRules();
    }

    @Override
    public DrivingModeManager getDrivingModeManager() {
        return OurApplication.getDrivingModeManager();
    }

    @Override
    public AppConfig getSettingsStore() {
        return OurApplication.getSettingsStore();
    }

    /**
     * This ForegroundState reports foreground changes and the current foreground activity to
     * OffDutyDeferralManager.
     */
    @Override
    public ForegroundState getUiNotifier() {
        return OurApplication.getUiNotifier();
    }

    @Override
    public LocationTracker getLocationTracker() {
        return OurApplication.getLocationTracker();
    }

    @Override
    public AppProperties getDutyLog() {
        return OurApplication.getDutyLog();
    }

    @Override
    public DutyStatusMonitor getUserSession() {
        return OurApplication.getUserSession();
    }

    @Override
    public Geocoder getGeocoder() {
        return OurApplication.getGeocoder();
    }

    /**
     * Unlike the other getters, each call builds a new HandlerScheduler, so callers never share
     * one instance.
     */
    @Override
    public DrivingEventHandler getDrivingEventHandler() {
        return new HandlerScheduler();
    }

    @Override
    public DutyRules getDutyRules() {
        return OurApplication.getDutyRules();
    }

    @Override
    public EventLogger getEventLogger() {
        return OurApplication.getEventLogger();
    }

    @Override
    public TeamDrivingManager getLogCounter() {
        return OurApplication.getLogCounter();
    }

    @Override
    public EventManager getEventManager() {
        return OurApplication.getEventManager();
    }

    @Override
    public MileageTracker getMileageTracker() {
        return OurApplication.getMileageTracker();
    }

    @Override
    public Context getContext() {
        return OurApplication.getContext();
    }

    @Override
    public FlexManager getNetworkClient(){
        return OurApplication.getNetworkClient();
    }

    @Override
    public EngineStateTracker getEngineStateTracker() {
        return OurApplication.getEngineStateTracker();
    }

    @Override
    public LogSubmitter getLogSubmitter(){ return OurApplication.getLogSubmitter();}

    @Override
    public ConnectivityTracker getConnectivityTracker(){ return OurApplication.getConnectivityTracker();}

    @Override
    public BackgroundWorker getBackgroundWorker() {
        return OurApplication.getBackgroundWorker();
    }

    @Override
    public AppEventLogger getUsageTracker() {
        return OurApplication.getUsageTracker();
    }

    @Override
    public DailyLogStore getDailyLogStore() {
        return OurApplication.getDailyLogStore();
    }

    @Override
    public DrivingLogger getDrivingLogger() {
        return OurApplication.getDrivingLogger();
    }

    /**
     * OffDutyDeferralManager and FreightStatusManager both register their sync listeners on this
     * SyncManager when constructed.
     */
    @Override
    public SyncManager getSyncManager() {
        return OurApplication.getSyncManager();
    }

    @Override
    public RulesEngine getRulesEngine() {
        return OurApplication.getRulesEngine();
    }

    @Override
    public HoursCalculator getHoursCalculator() {
        return OurApplication.getHoursCalculator();
    }

    @Override
    public LogDayStatusManager getLogDayStatusManager() {
        return  OurApplication.getLogDayStatusManager();
    }

    @Override
    public GpsCache getGpsCache() {
        return OurApplication.getGpsCache();
    }

    @Override
    public BluetoothMonitor getBluetoothMonitor(){
        return OurApplication.getBluetoothMonitor();
    }

    @Override
    public FleetProductManager getRouteCalculator() {
        return OurApplication.getRouteCalculator();
    }

    @Override
    public PersonalConveyanceModeManager getPersonalConveyanceMode(){ return OurApplication.getPersonalConveyanceMode();}

    @Override
    public ClockMonitor getClockMonitor() {
        return OurApplication.getClockMonitor();
    }

    /**
     * Looked up from the given context on each call rather than taken from OurApplication.
     */
    @Override
    public AlarmManager getAlarmManager(Context context) {
        return (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
    }

    @Override
    public LogEventStore getBatteryMonitor() { return OurApplication.getBatteryMonitor(); }

    @Override
    public DataDiagnosticEventManager getTimeService() {
        return OurApplication.getTimeService();
    }

    @Override
    public PowerStatus getPowerStatus() {
        return OurApplication.getPowerStatus();
    }

    @Override
    public NetworkMonitor getNetworkMonitor() { return OurApplication.getNetworkMonitor(); }

    @Override
    public TruckManager getTruckManager() {
        return OurApplication.getTruckManager();
    }

    /**
     * Returns the FreightStatusManager whose freight status other components read.
     */
    @Override
    public FreightStatusManager getDutyStatusCache() {
        return OurApplication.getDutyStatusCache();
    }

    @Override
    public OurBrasarioManager getBrasarioManager() {
        return OurApplication.getBrasarioManager();
    }

    @Override
    public AppUptimeMonitor getAppUptimeMonitor() {
        return OurApplication.getAppUptimeMonitor();
    }

    @Override
    public AppStateMonitor getAppStateMonitor() {
        return OurApplication.getAppStateMonitor();
    }

    @Override
    public EobrManager getEobrManager() {
        return OurApplication.getEobrManager();
    }

    @Override
    public DiagnosticsManager getDiagnosticsManager() {
        return OurApplication.getDiagnosticsManager();
    }

    @Override
    public FeatureManager getFeatureManager() {
        return OurApplication.getFeatureManager();
    }

    @Override
    public MessageManager getMessageManager() {
        return OurApplication.getMessageManager();
    }

    @Override
    public ComplianceChecker getComplianceChecker() {
        return OurApplication.getComplianceChecker();
    }

    @Override
    public DocumentManager getDocumentManager() {
        return OurApplication.getDocumentManager();
    }

    /**
     * OffDutyDeferralManager takes the start time for day-two deferrals from this filter.
     */
    @Override
    public TimedEventFilter getTimedEventFilter() {
        return OurApplication.getTimedEventFilter();
    }

    /**
     * FreightStatusManager clears its freight status when this monitor reports sign-out.
     */
    @Override
    public AuthMonitor getAuthMonitor() {
        return OurApplication.getAuthMonitor();
    }

    @Override
    public NotificationController getNotificationController() {
        return OurApplication.getNotificationController();
    }
}
