package com.lorrorel.ttb.android;

import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;

import androidx.annotation.NonNull;
import androidx.work.Configuration;

import com.lorrorel.ttb.android.receiver.DozeStatusReceiver;
import com.lorrorel.ttb.android.receiver.SimpleBroadcastReceiver;
import com.lorrorel.ttb.android.receiver.TimeChangeReceiver;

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
  private static OurApplication instance;

  private Preferences preferences;
  private AuthMonitor authMonitor;
  private final ForegroundState foregroundState = new ForegroundState();
  private TruckManager truckManager;
  private final ClockMonitor clock = new ClockMonitor();
  private ConnectivityTracker connectivityTracker;
  private PowerMonitor powerMonitor;
  private final DvirManager dvirManager = new DvirManager();
  private LocationTracker locationTracker;
  private com.lorrorel.ttb.android.location.Geocoder geocoder;
  private final DriverLookup driverLookup = new DriverLookup();
  private AutoCompleteHelper autoCompleteHelper;
  private VehicleSettings vehicleSettings;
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

  @Override
  public void onCreate()
  {
    super.onCreate();
    instance = this;
    preferences = new Preferences(this);
    authMonitor = new AuthMonitor(preferences);
    registerActivityLifecycleCallbacks(foregroundState);
    truckManager = new TruckManager(this);
    connectivityTracker = new ConnectivityTracker(this);
    powerMonitor = new PowerMonitor(this);
    locationTracker = new LocationTracker(this);
    autoCompleteHelper = new AutoCompleteHelper(this);
    vehicleSettings = new VehicleSettings(this);
    register(new TimeChangeReceiver());
    register(new DozeStatusReceiver());
  }

  private void register(SimpleBroadcastReceiver receiver)
  {
    IntentFilter filter = new IntentFilter();
    for (String action : receiver.getActions())
    {
      filter.addAction(action);
    }
    if (receiver.getPriority() != null)
    {
      filter.setPriority(receiver.getPriority());
    }
    registerReceiver(receiver, filter, receiver.getPermission(), null);
  }

  /** WorkManager starts on first use with this configuration, as no library initializer is merged into the manifest. */
  @NonNull
  @Override
  public Configuration getWorkManagerConfiguration()
  {
    return new Configuration.Builder().build();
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
      instance.geocoder = new com.lorrorel.ttb.android.location.Geocoder(instance);
    }
    return instance.geocoder;
  }

  public static LocalDatabase getLocalDatabase()
  {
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
      instance.syncManager = new SyncManager(instance, getLocalDatabase());
      instance.syncManager.addSyncResponseListener(sync -> {
        if (sync.hasStringResourceList())
        {
          getServerStringManager().updateStrings(sync.getStringResourceDigest(), sync.getStringResourceList());
        }
      });
    }
    return instance.syncManager;
  }

  /** The driver's own events; made on first use. */
  public static EventManager getEventManager()
  {
    if (instance.eventManager == null)
    {
      instance.eventManager = new EventManager(getLocalDatabase(), getSyncManager(), instance.preferences);
    }
    return instance.eventManager;
  }

  /** The driver's daily logs; made on first use. */
  public static LogEventStore getLogEventStore()
  {
    if (instance.logEventStore == null)
    {
      instance.logEventStore = new LogEventStore(getLocalDatabase(), getSyncManager());
    }
    return instance.logEventStore;
  }

  /** The driver's current duty status; made on first use. */
  public static DutyStatusManager getDutyStatusManager()
  {
    if (instance.dutyStatusManager == null)
    {
      instance.dutyStatusManager = new DutyStatusManager(getEventManager());
    }
    return instance.dutyStatusManager;
  }

  /** The driver's personal conveyance or yard move; made on first use. */
  public static DrivingModeManager getDrivingModeManager()
  {
    if (instance.drivingModeManager == null)
    {
      instance.drivingModeManager = new DrivingModeManager(getEventManager(), instance.preferences);
    }
    return instance.drivingModeManager;
  }

  /** The signing state of the driver's log days; made on first use. */
  public static LogDayStatusManager getLogDayStatusManager()
  {
    if (instance.logDayStatusManager == null)
    {
      instance.logDayStatusManager = new LogDayStatusManager(getLogEventStore(), getEventManager());
    }
    return instance.logDayStatusManager;
  }

  /** The yard move state as the duty status rules see it; made on first use. */
  public static DutyRulesManager getDutyRulesManager()
  {
    if (instance.dutyRulesManager == null)
    {
      instance.dutyRulesManager = new DutyRulesManager(getDrivingModeManager(), getEventManager());
    }
    return instance.dutyRulesManager;
  }

  /** The driver's hours of service limits; made on first use. */
  public static DutyLimitsManager getDutyLimitsManager()
  {
    if (instance.dutyLimitsManager == null)
    {
      instance.dutyLimitsManager = new DutyLimitsManager(getEventManager(), getLogEventStore());
    }
    return instance.dutyLimitsManager;
  }

  /** The locale the app's texts are shown in: the configuration's. */
  public static java.util.Locale getAppLocale()
  {
    return instance.getResources().getConfiguration().getLocales().get(0);
  }

  public static ServerStringManager getServerStringManager()
  {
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
}
