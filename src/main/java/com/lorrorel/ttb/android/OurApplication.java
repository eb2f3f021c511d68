/*
 * Acts as the app's service locator: onCreate builds the components needed from the start, and
 * static getters hand out one shared instance of each, creating most of the others on first call.
 * Every getter reads the static instance set at the top of onCreate, so onCreate must have run
 * first. Lazy getters build what they need through other getters, so getEventManager, for example,
 * first makes the local database and the sync manager. Sync responses are routed to the managers
 * by listeners attached when the sync manager or correction manager is made. Many getters are
 * further names for the same object.
 */
package com.lorrorel.ttb.android;

import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;

import androidx.annotation.NonNull;
import androidx.work.Configuration;

import com.lorrorel.ttb.android.receiver.DozeStatusReceiver;
import com.lorrorel.ttb.android.receiver.SimpleBroadcastReceiver;
import com.lorrorel.ttb.android.receiver.TimeChangeReceiver;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import java.util.TimeZone;

import channels.NotificationChannels;
import com.lorrorel.ttb.android.eobr.EobrManager;
import com.lorrorel.ttb.android.notification.CrossBorderCycleChangeNotificationManager;
import com.lorrorel.ttb.android.notification.NotificationCoordinator;
import com.lorrorel.ttb.android.status.monitors.DashLinkStatusMonitor;
import com.lorrorel.ttb.android.vehicle.VehicleConnectionManager;
import com.lorrorel.ttb.android.vehicle.VehicleDataSource;
import app.compliance.DataDiagnosticEventManager;
import app.compliance.UnassignedEventManager;
import app.flex2.FlexManager;
import data.DataManager;
import com.lorrorel.ttb.android.location.LocationTracker;
import com.lorrorel.ttb.android.event.EventManager;
import database.LocalDatabase;
import logs.LogEventStore;

/**
 * The app: it builds the app's components at start and hands them out. It also registers the
 * receivers of the broadcasts that Android delivers only to running apps, and gives WorkManager
 * its configuration (WorkManager starts on first use).
 */
public class OurApplication extends Application implements Configuration.Provider
{
  /**
   * Set in onCreate and never cleared; every static getter dereferences it, so a call before
   * onCreate fails with a NullPointerException.
   */
  private static OurApplication instance;

  private Preferences preferences;
  private AuthMonitor authMonitor;
  /**
   * Made together with the Application object, so it is ready to register for activity callbacks
   * as soon as onCreate starts.
   */
  private final ForegroundState foregroundState = new ForegroundState();
  private TruckManager truckManager;
  private final ClockMonitor clock = new ClockMonitor();
  private ConnectivityTracker connectivityTracker;
  private PowerMonitor powerMonitor;
  /**
   * Made together with the Application object, so it exists before any sync delivers fleet
   * settings or DVIRs to it.
   */
  private final DvirManager dvirManager = new DvirManager();
  private LocationTracker locationTracker;
  private com.lorrorel.ttb.android.location.Geocoder geocoder;
  /**
   * Made together with the Application object; the sync listener in getSyncManager fills it from
   * each fleet person list.
   */
  private final DriverLookup driverLookup = new DriverLookup();
  private AutoCompleteHelper autoCompleteHelper;
  private VehicleSettings vehicleSettings;
  /**
   * The same object backs getMessageStore, getIdentityPayload and getUnreadTracker, and AppStore
   * receives it when it is made.
   */
  private final IdentityPayload messageStore = new IdentityPayload();
  private LocalDatabase localDatabase;
  private SyncManager syncManager;
  private EventManager eventManager;
  private LogEventStore logEventStore;
  private DrivingModeManager drivingModeManager;
  private DutyStatusManager dutyStatusManager;
  private LogDayStatusManager logDayStatusManager;
  private DutyRulesManager dutyRulesManager;
  private DutyLimitsManager dutyLimitsManager;
  /**
   * This one components object is handed to every manager that takes one, so they all share it.
   */
  private final AppComponents components = new DefaultAppComponents();
  private VehicleConnectionManager vehicleConnectionManager;
  private VehicleDataSource vehicleDataSource;
  private EobrManager eobrManager;
  private FirmwarePolicy firmwarePolicy;
  private PowerStatus powerStatus;
  private CorrectionManager correctionManager;
  private final DataManager routeProvider = new DataManager();
  private AppConfig appConfig;
  /**
   * Made by the first call to getAppStore, which getSyncManager triggers, so it exists whenever
   * the sync manager does.
   */
  private app.store.AppStore appStore;

  @Override
  public void onCreate()
  {
    super.onCreate();
    // Set first, so that anything built below can already use the static getters.
    instance = this;
    preferences = new Preferences(this);
    // AuthMonitor takes the preferences, so the preferences must be made before it.
    authMonitor = new AuthMonitor(preferences);
    // Registered before any activity starts, so ForegroundState's count starts at zero and stays
    // balanced.
    registerActivityLifecycleCallbacks(foregroundState);
    // These take the Application as their Context, which lives as long as the process.
    truckManager = new TruckManager(this);
    connectivityTracker = new ConnectivityTracker(this);
    powerMonitor = new PowerMonitor(this);
    locationTracker = new LocationTracker(this);
    autoCompleteHelper = new AutoCompleteHelper(this);
    vehicleSettings = new VehicleSettings(this);
    register(new TimeChangeReceiver());
    register(new DozeStatusReceiver());
    // The notification channels come first, before any manager posts a notice.
    NotificationChannels.setManager(getSystemService(android.app.NotificationManager.class));
    // These calls keep no result; they run at start only for the effect of getting each instance,
    // and the getters below call getInstance again when a caller needs one.
    NotificationCoordinator.getInstance(this);
    AlertManager.getInstance(components);
    DrivingModeController.getInstance(components);
    OffDutyDeferralManager.getInstance(components);
    UserManualManager.getInstance(components);
    FleetProductManager.getInstance(components);
    NotificationQueue.getInstance(components);
    PersonalConveyanceModeManager.getInstance(components);
    AppUptimeMonitor.getInstance();
    FiamManager.getInstance(components);
    TeamDrivingManager.getInstance(components);
    FreightStatusManager.getInstance(components);
    ActivePcYmLostConnectionMonitor.getInstance(components);
    AnalyticsPropertyManager.getInstance(this, components);
    OurBrasarioManager.getInstance().initialize(this);
    getEobrManager();
    FlexManager.getInstance(components);
    // Lazy getters called here only to make their object at start; the vehicle data source's
    // getter would also make the connection manager, but by then it already exists.
    getVehicleConnectionManager();
    DataDiagnosticEventManager.getInstance(components);
    UnassignedEventManager.getInstance(components);
    DashLinkStatusMonitor.getInstance(components);
    getVehicleDataSource();
    // The firmware policy is built on getLocalDatabase, so this also makes the local database at
    // start.
    getFirmwarePolicy();
  }

  private void register(SimpleBroadcastReceiver receiver)
  {
    IntentFilter filter = new IntentFilter();
    // Every action the receiver lists goes into one filter, so a single registration covers all of
    // them; a filter with no actions matches no broadcast.
    for (String action : receiver.getActions())
    {
      filter.addAction(action);
    }
    // When the priority is null, the filter keeps its default of 0.
    if (receiver.getPriority() != null)
    {
      filter.setPriority(receiver.getPriority());
    }
    // With a null permission, senders need no permission to reach the receiver; the null handler
    // makes onReceive run on the main thread.
    registerReceiver(receiver, filter, receiver.getPermission(), null);
  }

  /**
   * WorkManager starts on first use with this configuration, as no library initializer is merged into the manifest.
   * WorkManager runs work only in the app's default process; the app runs in one process, named after its package.
   */
  @NonNull
  @Override
  public Configuration getWorkManagerConfiguration()
  {
    return new Configuration.Builder().setDefaultProcessName(getPackageName()).build();
  }

  public static OurApplication getInstance()
  {
    return instance;
  }

  public static Context getAppContext()
  {
    return instance;
  }

  public static Context getContext()
  {
    return instance;
  }

  public static Preferences getPreferences()
  {
    return instance.preferences;
  }

  public static Preferences getAppPreferences()
  {
    return getPreferences();
  }

  /** The driver's fleet settings are kept with the preferences. */
  public static Preferences getPersonSettingsManager()
  {
    return getPreferences();
  }

  public static AuthMonitor getAuthMonitor()
  {
    return instance.authMonitor;
  }

  public static ForegroundState getForegroundState()
  {
    return instance.foregroundState;
  }

  public static TruckManager getTruckManager()
  {
    return instance.truckManager;
  }

  /** The app's clock: the server's time. */
  public static ClockMonitor getClock()
  {
    return instance.clock;
  }

  /**
   * This and the getters after it return the same ClockMonitor as getClock, so state or listeners
   * set through any of them are shared.
   */
  public static ClockMonitor getClockSource()
  {
    return getClock();
  }

  public static ClockMonitor getServerClock()
  {
    return getClock();
  }

  public static ClockMonitor getTimeSource()
  {
    return getClock();
  }

  public static ClockMonitor getTimedEventFilter()
  {
    return getClock();
  }

  public static ClockMonitor getClockMonitor()
  {
    return getClock();
  }

  /** Hears of the device's time and time zone changes. */
  public static ClockMonitor getTimeZoneMonitor()
  {
    return getClock();
  }

  public static DozeStatusMonitor getDeviceIdleMonitor()
  {
    // Not cached here; each call asks DozeStatusMonitor for its instance, passing the application.
    return DozeStatusMonitor.getInstance(instance);
  }

  public static ConnectivityTracker getConnectivityTracker()
  {
    return instance.connectivityTracker;
  }

  public static PowerMonitor getPowerMonitor()
  {
    return instance.powerMonitor;
  }

  /** The driver's fleet: its settings, the driving session and its DVIRs. */
  public static DvirManager getDvirManager()
  {
    return instance.dvirManager;
  }

  public static DvirManager getRulesEngine()
  {
    return getDvirManager();
  }

  /** The trailers and shipping documents of the vehicle. */
  public static VehicleSettings getVehicleSettings()
  {
    return instance.vehicleSettings;
  }

  /** The people of the driver's fleet. */
  public static DriverLookup getDriverLookup()
  {
    return instance.driverLookup;
  }

  /** The driver's unread messages. */
  public static IdentityPayload getMessageStore()
  {
    return instance.messageStore;
  }

  public static IdentityPayload getIdentityPayload()
  {
    return getMessageStore();
  }

  public static AutoCompleteHelper getAutoCompleteHelper()
  {
    return instance.autoCompleteHelper;
  }

  public static LocationTracker getLocationTracker()
  {
    return instance.locationTracker;
  }

  public static com.lorrorel.ttb.android.location.Geocoder getGeocoder()
  {
    if (instance.geocoder == null)
    {
      // Made on first call and kept, so every caller shares one geocoder.
      instance.geocoder = new com.lorrorel.ttb.android.location.Geocoder(instance);
    }
    return instance.geocoder;
  }

  public static LocalDatabase getLocalDatabase()
  {
    // Made on first call; the sync manager, the event and log stores, the firmware policy and the
    // file upload manager all get it through this getter, so they share one database object.
    if (instance.localDatabase == null)
    {
      instance.localDatabase = new LocalDatabase(instance);
    }
    return instance.localDatabase;
  }

  /** The link to the carrier's server; made on first use, when it also sends what was left queued. */
  public static SyncManager getSyncManager()
  {
    if (instance.syncManager == null)
    {
      // The field is set before the listeners are attached, and both are done before the method
      // returns, so every caller gets a sync manager that already routes responses.
      instance.syncManager = new SyncManager(instance, getLocalDatabase());
      instance.syncManager.addSyncResponseListener(sync -> {
        // Each part is acted on only when the response carries it, so a sync without a given list
        // leaves that manager's data as it was.
        if (sync.hasStringResourceList())
        {
          getServerStringManager().updateStrings(sync.getStringResourceDigest(), sync.getStringResourceList());
        }
        // the driver's fuel receipts, DVIRs and log submissions come with the syncs that change them
        if (sync.hasDvirList())
        {
          // The DVIR list is passed on raw; DvirManager decodes it and keeps its old list if
          // decoding fails.
          getDvirManager().updateFromServer(sync.getDvirList());
        }
        if (sync.hasFuelReceiptList())
        {
          // Fuel receipts and log submissions are handed on together with their digests.
          getFuelReceiptManager().updateFromServer(sync.getFuelReceiptListDigest(), sync.getFuelReceiptList());
        }
        if (sync.hasLogSubmissionList())
        {
          getLogSubmissionManager().updateFromServer(sync.getLogSubmissionListDigest(), sync.getLogSubmissionList());
        }
        // the fleet's people, and the team-driving session as the server last had it
        if (sync.hasFleetPersonList())
        {
          try
          {
            getDriverLookup().setPersons(com.lorrorel.ttb.protocol.FleetPersonListMessage
                .parseFrom(sync.getFleetPersonList()).getFleetPersonList());
          }
          catch (com.google.protobuf.InvalidProtocolBufferException e)
          {
            // an unreadable list leaves the people as they were
          }
        }
        if (sync.hasTeamDrivingSession())
        {
          getTeamDrivingManager().onSessionUpdated(sync.getTeamDrivingSession());
        }
        // the person's notices come whole with every full sync (they have no digest)
        if (!sync.getIsReduced())
        {
          getPersonNotificationManager().replaceAll(sync.getPersonNotificationsList());
        }
      });
      // the settings of the driver's fleet come with the sync's fleet list
      instance.syncManager.addFleetsListener((status, fleets) -> {
        for (com.lorrorel.ttb.protocol.FleetSettings fleet : fleets)
        {
          // Example: with a fleet id of 7 in the preferences and fleets 5 and 7 in the list, only
          // fleet 7's settings are set. A list without 7 leaves the old settings in place, and
          // with several matches the last one wins.
          if (fleet.getFleetId() == getPreferences().getFleetId())
          {
            getDvirManager().setFleetSettings(fleet);
          }
        }
      });
      // the conversations follow every sync from the first
      getAppStore();
    }
    return instance.syncManager;
  }

  /** The driver's own events; made on first use. */
  public static EventManager getEventManager()
  {
    if (instance.eventManager == null)
    {
      // Needs the database and the sync manager; each is made here if it doesn't exist yet.
      instance.eventManager = new EventManager(getLocalDatabase(), getSyncManager(), instance.preferences);
    }
    return instance.eventManager;
  }

  /** The driver's daily logs; made on first use. */
  public static LogEventStore getLogEventStore()
  {
    if (instance.logEventStore == null)
    {
      // Needs the database and the sync manager, like the event manager, but not the event manager
      // itself.
      instance.logEventStore = new LogEventStore(getLocalDatabase(), getSyncManager());
    }
    return instance.logEventStore;
  }

  /** The driver's current duty status; made on first use. */
  public static DutyStatusManager getDutyStatusManager()
  {
    if (instance.dutyStatusManager == null)
    {
      // The duty status manager reads its first status from the event manager in its constructor,
      // so the event manager is made first.
      instance.dutyStatusManager = new DutyStatusManager(getEventManager());
    }
    return instance.dutyStatusManager;
  }

  /** The driver's personal conveyance or yard move; made on first use. */
  public static DrivingModeManager getDrivingModeManager()
  {
    if (instance.drivingModeManager == null)
    {
      // Made from the event manager and the preferences; getDutyRulesManager also makes it when
      // needed.
      instance.drivingModeManager = new DrivingModeManager(getEventManager(), instance.preferences);
    }
    return instance.drivingModeManager;
  }

  /** The signing state of the driver's log days; made on first use. */
  public static LogDayStatusManager getLogDayStatusManager()
  {
    if (instance.logDayStatusManager == null)
    {
      // Needs both the log store and the event manager, and listens to both from its constructor
      // on.
      instance.logDayStatusManager = new LogDayStatusManager(getLogEventStore(), getEventManager());
    }
    return instance.logDayStatusManager;
  }

  /** The yard move state as the duty status rules see it; made on first use. */
  public static DutyRulesManager getDutyRulesManager()
  {
    if (instance.dutyRulesManager == null)
    {
      // Both managers it listens to are made first if needed; the new object then stays subscribed
      // to them for the life of the process.
      instance.dutyRulesManager = new DutyRulesManager(getDrivingModeManager(), getEventManager());
    }
    return instance.dutyRulesManager;
  }

  /** The driver's hours of service limits; made on first use. */
  public static DutyLimitsManager getDutyLimitsManager()
  {
    if (instance.dutyLimitsManager == null)
    {
      // Made from the event manager and the log store, each of which is made first if needed.
      instance.dutyLimitsManager = new DutyLimitsManager(getEventManager(), getLogEventStore());
    }
    return instance.dutyLimitsManager;
  }

  /** The locale the app's texts are shown in: the configuration's. */
  public static java.util.Locale getAppLocale()
  {
    // getLocales needs API level 24 or later; its first entry is the preferred locale.
    return instance.getResources().getConfiguration().getLocales().get(0);
  }

  public static ServerStringManager getServerStringManager()
  {
    // Not stored here; ServerStringManager keeps its own instance, which the sync listener updates
    // with each string list.
    return ServerStringManager.getInstance();
  }

  public Preferences getCurrentPreferences()
  {
    return preferences;
  }

  /**
   * The server settings: the app's own host setting.
   */
  public static OurApplication getServerConfig()
  {
    // Returns the application object itself; the host is read through its instance methods getHost
    // and getWebHost.
    return instance;
  }

  /**
   * The carrier server's host and port, from the serverHost setting.
   */
  public String getHost()
  {
    return preferences.getServerHost(getString(R.string.serverHost));
  }

  public String getWebHost()
  {
    return getHost();
  }

  /** The app's components, handed to the managers that take them. */
  public static AppComponents getComponents()
  {
    return instance.components;
  }

  public static AppComponents getAppComponents()
  {
    return getComponents();
  }

  /** What makes the driver's notes and check-ins: the app's components. */
  public static AppComponents getEventSource()
  {
    return getComponents();
  }

  public static AlertManager getAlertManager()
  {
    // Managers got through getInstance(getComponents()) are not stored in this class; each call
    // asks their class for the instance and passes the shared components.
    return AlertManager.getInstance(getComponents());
  }

  /** OffDutyDeferralManager queues its alerts here. */
  public static AlertManager getModeRegistry()
  {
    return getAlertManager();
  }

  public static TeamDrivingManager getTeamDrivingManager()
  {
    return TeamDrivingManager.getInstance(getComponents());
  }

  public static TeamDrivingManager getLogCounter()
  {
    return getTeamDrivingManager();
  }

  public static VehicleConnectionManager getVehicleConnectionManager()
  {
    if (instance.vehicleConnectionManager == null)
    {
      // Made on first call with the shared components; onCreate calls this getter, so it exists
      // from app start.
      instance.vehicleConnectionManager = new VehicleConnectionManager(getComponents());
    }
    return instance.vehicleConnectionManager;
  }

  /** Whether an ELD is connected. */
  public static VehicleConnectionManager getEldManager()
  {
    return getVehicleConnectionManager();
  }

  public static VehicleDataSource getVehicleDataSource()
  {
    if (instance.vehicleDataSource == null)
    {
      // The data source is built on the vehicle connection manager, which this makes first if
      // needed.
      instance.vehicleDataSource = new VehicleDataSource(getVehicleConnectionManager());
    }
    return instance.vehicleDataSource;
  }

  public static EobrManager getEobrManager()
  {
    if (instance.eobrManager == null)
    {
      instance.eobrManager = new EobrManager(getComponents());
    }
    return instance.eobrManager;
  }

  public static FlexManager getNetworkClient()
  {
    return FlexManager.getInstance(getComponents());
  }

  public static FirmwarePolicy getFirmwarePolicy()
  {
    if (instance.firmwarePolicy == null)
    {
      instance.firmwarePolicy = new FirmwarePolicy(getLocalDatabase());
    }
    return instance.firmwarePolicy;
  }

  public static PowerStatus getPowerStatus()
  {
    if (instance.powerStatus == null)
    {
      instance.powerStatus = new PowerStatus(getVehicleConnectionManager());
    }
    return instance.powerStatus;
  }

  public static DashLinkStatusMonitor getDashLinkStatusMonitor()
  {
    return DashLinkStatusMonitor.getInstance(getComponents());
  }

  /** The driver's daily logs. */
  public static LogEventStore getDailyLogManager()
  {
    return getLogEventStore();
  }

  public static LogEventStore getAnnotationStore()
  {
    return getLogEventStore();
  }

  public static LogEventStore getLogStore()
  {
    return getLogEventStore();
  }

  public static LogEventStore getBatteryMonitor()
  {
    return getLogEventStore();
  }

  public static LocalDatabase getLogDatabase()
  {
    return getLocalDatabase();
  }

  public static UnassignedEventManager getUnassignedEventManager()
  {
    return UnassignedEventManager.getInstance(getComponents());
  }

  public static UnassignedEventManager getEventStore()
  {
    return getUnassignedEventManager();
  }

  public static UnassignedEventManager getSessionManager()
  {
    return getUnassignedEventManager();
  }

  /** The unidentified driving notice. */
  public static com.lorrorel.ttb.android.notification.UnidentifiedDrivingNotifier getUnidentifiedDrivingManager()
  {
    // Gets the application as its context, not the components.
    return com.lorrorel.ttb.android.notification.UnidentifiedDrivingNotifier.getInstance(instance);
  }

  /** The unidentified driving prompts. */
  public static UnassignedEventManager getDailyLogPromptManager()
  {
    return getUnassignedEventManager();
  }

  public static DataDiagnosticEventManager getDataDiagnosticEventManager()
  {
    return DataDiagnosticEventManager.getInstance(getComponents());
  }

  public static DataDiagnosticEventManager getMalfunctionManager()
  {
    return getDataDiagnosticEventManager();
  }

  /** The data diagnostic alerts. */
  public static DataDiagnosticEventManager getInspectionTracker()
  {
    return getDataDiagnosticEventManager();
  }

  public static DataDiagnosticEventManager getTimeService()
  {
    return getDataDiagnosticEventManager();
  }

  public static DataDiagnosticEventManager getSecureStorage()
  {
    return getDataDiagnosticEventManager();
  }

  public static CarrierAuthorityManager getCarrierAuthorityManager()
  {
    return CarrierAuthorityManager.getInstance(instance);
  }

  public static CarrierAuthorityManager getAuthoritySelection()
  {
    return getCarrierAuthorityManager();
  }

  public static OurBrasarioManager getBrasarioManager()
  {
    return OurBrasarioManager.getInstance();
  }

  /** What the build is: the app itself. */
  public static OurApplication getBuildInfo()
  {
    return instance;
  }

  public boolean isDebug()
  {
    // The flag is masked out of the application info's flags, so the other bits don't affect the
    // answer.
    return (getApplicationInfo().flags & android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE) != 0;
  }

  public static AppConfig getAppConfig()
  {
    if (instance.appConfig == null)
    {
      instance.appConfig = new AppConfig();
    }
    return instance.appConfig;
  }

  public static app.store.AppStore getAppStore()
  {
    if (instance.appStore == null)
    {
      // Made on first call, which getSyncManager triggers; it takes the sync manager, the message
      // store and the preferences.
      instance.appStore = new app.store.AppStore(getSyncManager(), getMessageStore(), getPreferences());
    }
    return instance.appStore;
  }

  /** Whether the fleet lets the driver configure personal conveyance and yard moves. */
  public static DvirManager getPcYmRules()
  {
    return getDvirManager();
  }

  /** The vehicle inspections (DVIRs). */
  public static DvirManager getInspectionManager()
  {
    return getDvirManager();
  }

  /** The notices the server sent the driver. */
  public static NotificationQueue getPersonNotificationManager()
  {
    return NotificationQueue.getInstance(getComponents());
  }

  public static DutyStatusMonitor getDutyStatusMonitor()
  {
    return DutyStatusMonitor.getInstance(getComponents());
  }

  public static DutyStatusMonitor getUserSession()
  {
    return getDutyStatusMonitor();
  }

  public static NotificationCoordinator getNotificationCoordinator()
  {
    return NotificationCoordinator.getInstance(instance);
  }

  public static NotificationCoordinator getNotificationManager()
  {
    return getNotificationCoordinator();
  }

  public static CrossBorderCycleChangeNotificationManager getCrossBorderNotificationManager()
  {
    return CrossBorderCycleChangeNotificationManager.getInstance(instance, getComponents());
  }

  public static CorrectionManager getCorrectionManager()
  {
    if (instance.correctionManager == null)
    {
      // The sync listener is added only here, inside the null check, so it is attached once
      // however often this getter runs.
      instance.correctionManager = new CorrectionManager();
      // the carrier's corrections of the driver's logs come with each sync
      getSyncManager().addSyncResponseListener(sync -> {
        if (sync.hasCorrectionList())
        {
          try
          {
            instance.correctionManager.setCorrections(
                com.lorrorel.ttb.protocol.CorrectionList.parseFrom(sync.getCorrectionList()).getCorrectionList());
          }
          catch (com.google.protobuf.InvalidProtocolBufferException e)
          {
            // an unreadable list leaves the corrections as they were
          }
        }
      });
    }
    return instance.correctionManager;
  }

  public static CorrectionManager getLogValidator()
  {
    return getCorrectionManager();
  }

  /** The carrier's edits of the driver's log are corrections. */
  public static CorrectionManager getCarrierEditManager()
  {
    return getCorrectionManager();
  }

  public static FeatureFlags getFeatureFlags()
  {
    return FeatureFlags.getInstance(getComponents());
  }

  public static FeatureFlags getFormatter()
  {
    return getFeatureFlags();
  }

  public static AppUptimeMonitor getAppUptimeMonitor()
  {
    return AppUptimeMonitor.getInstance();
  }

  public static FreightStatusManager getFreightStatusManager()
  {
    return FreightStatusManager.getInstance(getComponents());
  }

  public static FuelReceiptManager getFuelReceiptManager()
  {
    return FuelReceiptManager.getInstance(getComponents());
  }

  public static LogSubmissionManager getLogSubmissionManager()
  {
    return LogSubmissionManager.getInstance(getComponents());
  }

  public static TrialUserMonitor getTrialUserMonitor()
  {
    return TrialUserMonitor.getInstance();
  }

  public static SignatureManager getSignatureManager()
  {
    return SignatureManager.getInstance();
  }

  /** The signatures' images. */
  public static SignatureManager getBitmapCache()
  {
    return getSignatureManager();
  }

  public static AcknowledgementManager getAcknowledgementManager()
  {
    return AcknowledgementManager.getInstance(getComponents());
  }

  public static OffDutyDeferralManager getOffDutyDeferralManager()
  {
    return OffDutyDeferralManager.getInstance(getComponents());
  }

  public static PersonalConveyanceModeManager getPersonalConveyanceMode()
  {
    return PersonalConveyanceModeManager.getInstance(getComponents());
  }

  public static PokeManager getHoursCalculator()
  {
    return PokeManager.getInstance(getComponents());
  }

  public static DataManager getRouteProvider()
  {
    return instance.routeProvider;
  }

  /**
   * These return the one ForegroundState registered in onCreate, so their listeners all hear the
   * same foreground changes.
   */
  public static ForegroundState getUiNotifier()
  {
    return getForegroundState();
  }

  public static ForegroundState getAppVisibilityTracker()
  {
    return getForegroundState();
  }

  /** Signs the driver out: the app itself. */
  public static OurApplication getSignOutManager()
  {
    return instance;
  }

  /** Signs the driver out and starts the app again from its first screen. */
  public void signOut(com.lorrorel.ttb.android.activity.OurActivity activity)
  {
    // The sync manager signs out first, with the user's reason, and then the app restarts from the
    // given activity.
    getSyncManager().signOut(com.lorrorel.shared.UserAuthenticationChangeBits.Reason.USER_SIGN_OUT);
    com.lorrorel.ttb.android.activity.ActivityNavigator.restartApp(activity);
  }

  public static SyncManager getAuthenticationManager()
  {
    // Each of these names hands out the one sync manager that getSyncManager makes, so the first
    // call to any of them creates it.
    return getSyncManager();
  }

  /** Sends the driver's registration to the server. */
  public static SyncManager getPersonManager()
  {
    return getSyncManager();
  }

  public static SyncManager getPersonRegistrationSender()
  {
    return getSyncManager();
  }

  public static SyncManager getRegistrationManager()
  {
    return getSyncManager();
  }

  /** The driver's events are queued to the server here. */
  public static SyncManager getMessageQueue()
  {
    return getSyncManager();
  }

  public static EventManager getEventSubmitter()
  {
    return getEventManager();
  }

  public static EventManager getEldEventStore()
  {
    return getEventManager();
  }

  public static EventManager getDutyStatusTracker()
  {
    return getEventManager();
  }

  /** Whether an event may still be edited. */
  public static EventManager getState()
  {
    return getEventManager();
  }

  public static DutyLimitsManager getHosManager()
  {
    return getDutyLimitsManager();
  }

  /** The fleet's settings. */
  public static DvirManager getFleetManager()
  {
    // These return the DvirManager field made together with the Application object.
    return getDvirManager();
  }

  public static DvirManager getDvirSettings()
  {
    return getDvirManager();
  }

  public static DriverLookup getDriverManager()
  {
    return getDriverLookup();
  }

  public static DriverLookup getPersonDirectory()
  {
    return getDriverLookup();
  }

  public static IdentityPayload getUnreadTracker()
  {
    return getMessageStore();
  }

  public static TruckManager getTruckDirectory()
  {
    return getTruckManager();
  }

  public static TruckManager getVehicleManager()
  {
    return getTruckManager();
  }

  /** Whether the driver's truck has no DashLink. */
  public static TruckManager getDashLinkManager()
  {
    return getTruckManager();
  }

  public static LocationTracker getLocationProvider()
  {
    return getLocationTracker();
  }

  /** The signed-in driver's account and settings. */
  public static Preferences getSession()
  {
    // All these account getters return the one Preferences object made in onCreate.
    return getPreferences();
  }

  public static Preferences getAccountManager()
  {
    return getPreferences();
  }

  public static Preferences getUserManager()
  {
    return getPreferences();
  }

  public static Preferences getUserPreferences()
  {
    return getPreferences();
  }

  public static Preferences getUserSettings()
  {
    return getPreferences();
  }

  public static Preferences getSettings()
  {
    return getPreferences();
  }

  public static Preferences getCurrentDriver()
  {
    return getPreferences();
  }

  public static Preferences getDutyManager()
  {
    return getPreferences();
  }

  /** The time zone of the driver's logs. */
  public TimeZone getTimeZone()
  {
    return preferences.getTimeZone();
  }

  public static Toast makeSavedToast(Context context)
  {
    // The toast factories only build the toast; the caller still has to call show().
    return Toast.makeText(context, R.string.toast_saved, Toast.LENGTH_SHORT);
  }

  public static Toast makeCheckInSentToast(Context context)
  {
    return Toast.makeText(context, R.string.toast_checkInSent, Toast.LENGTH_SHORT);
  }

  public static Toast makeFixDateTimeToast(Context context)
  {
    return Toast.makeText(context, R.string.toast_fixDateTime, Toast.LENGTH_LONG);
  }

  /** Opens the dialer with the support line's number. */
  public static void callSupport(Activity activity)
  {
    // ACTION_DIAL only opens the dialer with the number filled in, so no call permission is needed
    // and the driver places the call.
    activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + activity.getString(R.string.supportPhoneNumber))));
  }

  private com.lorrorel.ttb.android.filetransfer.FileUploadManager fileUploadManager;

  /**
   * Made on first call and shares the local database with the other stores.
   */
  public static com.lorrorel.ttb.android.filetransfer.FileUploadManager getFileUploadManager()
  {
    if (instance.fileUploadManager == null)
    {
      instance.fileUploadManager = new com.lorrorel.ttb.android.filetransfer.FileUploadManager(getLocalDatabase());
    }
    return instance.fileUploadManager;
  }

  public static com.lorrorel.ttb.android.notification.ServiceNotificationManager getServiceNotificationManager()
  {
    return com.lorrorel.ttb.android.notification.ServiceNotificationManager.getInstance(instance, getComponents());
  }

  /** Where downloads are written before they are moved or encrypted into place. */
  public static java.io.File getDownloadTempDir()
  {
    // The cache directory, which Android may clear when storage runs low, so files left there can
    // disappear.
    return instance.getCacheDir();
  }
}
