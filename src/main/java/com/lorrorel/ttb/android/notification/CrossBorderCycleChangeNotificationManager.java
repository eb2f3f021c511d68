/*
 * Watches the driver's position and, when a geocoded state or province calls for a different duty
 * cycle than the current rule set, asks the driver to confirm a change. While the app is in the
 * background it posts a notification, and while it is in the foreground it opens the confirmation
 * screen. A main-thread handler runs a refresh loop that turns location tracking on. Each fix goes
 * to the geocoder, and each geocode result turns tracking off again, picks a region, decides
 * whether to prompt and records the crossing. Foreground, motion, auth and preference listeners
 * restart that loop or refresh the cached rule set. The region last chosen is shared state read by
 * the prompt and by setIgnored, and notification id 12 is used by every post and cancel here.
 */
package com.lorrorel.ttb.android.notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import androidx.core.app.NotificationCompat;

import com.lorrorel.shared.duty.DutyStatus;
import com.lorrorel.shared.model.Jurisdiction;
import com.lorrorel.ttb.android.AppComponents;
import com.lorrorel.ttb.android.AuthMonitor;
import com.lorrorel.ttb.android.ForegroundState;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.Preferences;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.SyncManager;
import com.lorrorel.ttb.android.TruckManager;
import com.lorrorel.ttb.android.activity.ActivityNavigator;
import com.lorrorel.ttb.android.activity.CrossBorderCycleChangeConfirmationActivity;
import com.lorrorel.ttb.android.activity.OurActivity;
import com.lorrorel.ttb.android.activity.OurInspectionActivity;
import com.lorrorel.ttb.android.event.EventManager;
import com.lorrorel.ttb.android.location.Geocoder;
import com.lorrorel.ttb.android.location.LocationTracker;
import com.lorrorel.ttb.android.vehicle.VehicleConnectionManager;
import com.lorrorel.ttb.protocol.GeoLocation;
import com.lorrorel.ttb.protocol.PersonRecord;
import com.lorrorel.ttb.protocol.TTProtocol;

import app.dailylog.StringUtils;
import app.dailylog.TimedEventFilter;

import app.duty.rules.DutyLogHelper;
import app.duty.rules.DutyRuleSet;

import app.ui.util.EldStatusUtils;

import logging.LogFactory;
import logging.Logger2;

public class CrossBorderCycleChangeNotificationManager extends BaseNotifier {
    private static final Logger2 LOG = LogFactory.getLogger(CrossBorderCycleChangeNotificationManager.class);

    /**
     * Ordinals of these values travel in the notification intent, so reordering them changes what
     * an already posted notification asks for.
     */
    public enum SettingRegion {
        NO_REGION,
        ALASKA_CYCLE,
        US_CYCLE,
        CANADA_N_CYCLE,
        CANADA_S_CYCLE,
        MEXICO
    }

    /**
     * Set once by getInstance; later calls return it and ignore their arguments.
     */
    private static CrossBorderCycleChangeNotificationManager instance;
    private final Context context;

    private final ForegroundState foregroundState;
    private final LocationTracker locationTracker;
    private final EventManager eventManager;
    private final VehicleConnectionManager vehicleConnectionManager;
    private final Geocoder geocoder;
    private final Preferences preferences;
    private final TimedEventFilter clock;
    private final AuthMonitor authMonitor;
    private final AuthMonitor.AuthStatusListener authListener = status -> onAuthStatusChanged(status);

    /**
     * Delay before the next refresh run; the location listener switches it between the two values
     * and the runnable reads it when rescheduling.
     */
    private long refreshIntervalMillis = 300000L;
    private final LocationTracker.LocationListener locationListener =
            new LocationTracker.LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    // A fix restores the longer interval and starts geocoding; a null location
                    // only shortens the next wait.
                    if (location != null) {
                        refreshIntervalMillis = 300000L;
                        requestGeocode(location);
                    } else {
                        refreshIntervalMillis = 120000L;
                    }
                }
            };

    private final TruckManager truckManager;
    private final SyncManager syncManager;
    private final ForegroundState.Listener foregroundListener = new ForegroundState.Listener() {
        @Override
        public void onForegroundChanged(boolean foreground) {
            if (foreground) {
                // Runs a refresh as soon as the app returns to the foreground; going to the
                // background changes nothing here.
                handler.postDelayed(refreshRunnable, 0L);
            }
        }
    };
    private final VehicleConnectionManager.ChangeListener vehicleListener =
            new VehicleConnectionManager.ConnectionChangeAdapter() {
                @Override
                public void onMotionTypeChanged(TTProtocol.MotionType type) {
                    // Any motion type change re-arms the prompt and refreshes at once.
                    resetAndRefresh();
                }
            };

    private final Preferences.Listener preferencesListener = new Preferences.Listener() {
        @Override
        public void onPreferencesChanged(Preferences prefs) {
            // Keeps the cached rule set used by determineRegion and recordBorderCrossing current;
            // shouldShowPrompt reads the rule set from preferences directly instead.
            dutyRules = preferences.getDutyRuleSet();
        }
    };

    private final Geocoder.GeocodeCallback geocodeCallback = (geoLocation, requestState) -> onGeocodeResult(geoLocation, requestState);

    /**
     * Bound to the main looper, so every posted refresh runs on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            // Turns tracking on only when signed in; handleGeocodeResult turns it off after each
            // result, so each run asks for a fresh fix.
            updateLocationTracking(authMonitor.isSignedIn());
            // Removing pending copies before rescheduling leaves one queued run even when the
            // foreground listener or resetAndRefresh posted an extra one meanwhile.
            handler.removeCallbacks(refreshRunnable);
            // Attempt a location update again in 5 min or 2 min, depending on if a valid location
            // has been received.
            handler.postDelayed(this, refreshIntervalMillis);
        }
    };

    private Notification notification;
    /**
     * Region from the latest geocode that carried a state; showPromptIfNeeded and setIgnored act
     * on it.
     */
    private SettingRegion region = SettingRegion.NO_REGION;
    private DutyRuleSet dutyRules;
    /**
     * Set by setPromptSuppressed and setDismissed and cleared on a motion change; it blocks only
     * the foreground screen.
     */
    private boolean suppressPrompt = false;
    private long crossBorderTime;


    protected CrossBorderCycleChangeNotificationManager(Context context, AppComponents c) {
        super(context);
        this.context = context;

        preferences = c.getPreferences();
        dutyRules = preferences.getDutyRuleSet();
        locationTracker = c.getLocationTracker();
        foregroundState = c.getUiNotifier();
        vehicleConnectionManager = c.getVehicleConnectionManager();
        geocoder = c.getGeocoder();
        eventManager = c.getEventManager();
        truckManager = c.getTruckManager();
        syncManager = c.getSyncManager();
        clock = c.getClockSource();
        authMonitor = c.getAuthMonitor();
        // Starts at the clock start so getCrossBorderTime has a value before any crossing is seen.
        crossBorderTime = clock.getStartMillis();

        foregroundState.addListener(foregroundListener);
        vehicleConnectionManager.addListener(vehicleListener);
        preferences.addListener(preferencesListener);
        authMonitor.addListener(authListener);

        // The refresh loop and location listener start here only if the driver is not driving at
        // construction; the foreground and motion listeners can still start the loop later.
        if(eventManager.getCurrentDutyStatus() != DutyStatus.DRIVING) {
            locationTracker.addListener(locationListener);
            handler.postDelayed(refreshRunnable, refreshIntervalMillis);
        }
    }

    private void showPromptIfNeeded() {
        if(preferences.getCurrentUser() == null) {
            return;
        }

        // In the background the notification is posted without checking suppressPrompt or the
        // disabled preference; those only gate the foreground screen, which is also not reopened
        // over itself.
        if(foregroundState.isInBackground()) {
            showCrossBorderNotification(region);
        } else if(!(foregroundState.getCurrentActivity() instanceof CrossBorderCycleChangeConfirmationActivity)
                && !suppressPrompt && !preferences.isCrossBorderPromptDisabled()) {
            // Clears any earlier notification so it is not left behind once the screen opens.
            cancelNotification(12);
            ActivityNavigator.startActivityForState(context, region);
        }
    }

    private void showCrossBorderNotification(SettingRegion region) {
        String title = context.getString(R.string.crossBorderNotification_title);
        String text = context.getString(R.string.crossBorderNotification_text);
        long time = OurApplication.getTimeSource().currentTimeMillis();

        Intent notificationIntent = new Intent(context, CrossBorderCycleChangeConfirmationActivity.class);
        // The screen receives the region as its ordinal; FLAG_UPDATE_CURRENT with request code 0
        // replaces the extra on an existing pending intent, so a tap opens the latest region.
        notificationIntent.putExtra("com.lorrorel.ttb.geocodeState", region.ordinal());
        notificationIntent.setAction("com.lorrorel.ttb.geocodeState");
        PendingIntent contentIntent = PendingIntent.getActivity(
                context, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(
                        context,
                        NotificationChannelEnum.CROSS_BORDER_ALERT.getId())
                        .setContentTitle(title)
                        .setStyle(new NotificationCompat.BigTextStyle()
                        .bigText(text))
                        .setContentText(text)
                        .setWhen(time)
                        .setAutoCancel(true)
                        .setDefaults(3)
                        .setContentIntent(contentIntent);
        BaseNotifier.applyBrandStyle(context, builder);
        notification = builder.build();
        postNotification(12, notification);
    }

    public static CrossBorderCycleChangeNotificationManager getInstance(Context context, AppComponents appComponents) {
        if(instance == null) {
            instance = new CrossBorderCycleChangeNotificationManager(context, appComponents);
        }

        return instance;
    }

    private void resetAndRefresh() {
        if(!OurActivity.isInspectionMode()) {
            suppressPrompt = false;
            handler.postDelayed(refreshRunnable, 0L);
        }
    }

    /**
     * Maps a jurisdiction code and latitude to the cycle to offer. It returns NO_REGION when the
     * code is unknown, when one of the three excluded rule and jurisdiction pairs applies, or when
     * no branch below matches.
     */
    SettingRegion determineRegion(String state, int latitudeE6) {
        final Jurisdiction jurisdiction = Jurisdiction.fromCode(state);
        if(jurisdiction == null || (dutyRules.isAlbertaCycle() && jurisdiction == Jurisdiction.AB) ||
                (DutyLogHelper.isRestCredited(dutyRules) && jurisdiction == Jurisdiction.CA) ||
                (DutyLogHelper.isOffDutyState(dutyRules) && jurisdiction == Jurisdiction.TX)) {
            return SettingRegion.NO_REGION;
        }

        SettingRegion region = SettingRegion.NO_REGION;

        if(jurisdiction.getCountry().equals(Jurisdiction.Country.US)) {
            // Alaska yields ALASKA_CYCLE unless driving is logged, in which case it yields
            // NO_REGION; other US states yield US_CYCLE when any of the four rule checks holds.
            if(jurisdiction.getDisplayName().equals("Alaska") && !DutyLogHelper.isDrivingLogged(dutyRules)) {
                region = SettingRegion.ALASKA_CYCLE;
            } else if(!jurisdiction.getDisplayName().equals("Alaska") && (!dutyRules.isUsCycle() || DutyLogHelper.isDrivingLogged(dutyRules) ||
                    DutyLogHelper.isOffDutyState(dutyRules) || DutyLogHelper.isRestCredited(dutyRules))) {
                region = SettingRegion.US_CYCLE;
            }
        } else if(jurisdiction.getCountry().equals(Jurisdiction.Country.CANADA)) {
            // The 60th parallel separates the northern and southern Canadian cycles.
            if(latitudeE6 / 1000000 >= 60 && !DutyLogHelper.isFlaggedForReview(dutyRules)) {
                region = SettingRegion.CANADA_N_CYCLE;
            } else if(latitudeE6 / 1000000 < 60 && !DutyLogHelper.isNotFlagged(dutyRules)) {
                region = SettingRegion.CANADA_S_CYCLE;
            }
        } else if(jurisdiction.getCountry().equals(Jurisdiction.Country.MEXICO)) {
            // Mexico yields a region only when one of these two rule checks holds; any other
            // country falls through as NO_REGION.
            if(DutyLogHelper.isRestCredited(dutyRules) || DutyLogHelper.isOffDutyState(dutyRules)) {
                region = SettingRegion.MEXICO;
            }
        }

        return region;
    }

    void handleGeocodeResult(GeoLocation location) {
        // Tracking stops on every result, null included, so a failed geocode waits for the next
        // refresh run.
        updateLocationTracking(false);

        if(location == null) {
            return;
        }

        if(location.getState() != null) {
            region = determineRegion(location.getState(), location.getLatlon().getLatitudeE6());
            LOG.info("state from geocode was: " + location.getState());
            // shouldShowPrompt runs first and may clear a stale suppression even when the region
            // turns out to be NO_REGION.
            if(shouldShowPrompt(region) && region != SettingRegion.NO_REGION) {
                LOG.info("showing cross border activity with setting " + region);
                showPromptIfNeeded();
            }

            // Runs whether or not a prompt was shown, so the crossing record does not depend on
            // the prompt.
            recordBorderCrossing(location.getState());
        }
    }

    public void updateLocationTracking(boolean track) {
        if(track) {
            locationTracker.addListener(locationListener);
        } else {
            locationTracker.removeListener(locationListener);
        }
        locationTracker.setTracking(this, track);
    }

    void recordBorderCrossing(String state) {
        Jurisdiction jurisdiction = Jurisdiction.fromCode(state);
        if(jurisdiction == null) {
            return;
        }
        String previousState = preferences.getLastJurisdiction();
        // Names are compared in display form, the form stored on the next step, so repeated
        // geocodes inside one state leave crossBorderTime and the records untouched.
        if(StringUtils.equalsNullSafe(jurisdiction.getDisplayName(), previousState)) {
            return;
        }
        preferences.setLastJurisdiction(jurisdiction.getDisplayName());
        crossBorderTime = clock.getStartMillis();
        // Entering Alberta only updates the stored name and time; a record is written when leaving
        // it.
        if(jurisdiction == Jurisdiction.AB) {
            return;
        }

        // Leaving Alberta while on the Alberta cycle is recorded once per hour at most,
        // unless the state start time or truck changed.
        if(dutyRules.isAlbertaCycle() && StringUtils.equalsNullSafe(Jurisdiction.AB.getDisplayName(),
                previousState)) {
            long timeMillis = clock.getStartMillis();
            long previousStateStartTime = preferences.getPreviousStateStartTime();
            long truckTime = truckManager.getTruckTime();
            // Example: recorded at 10:00, leaving again at 10:30 with the same start and truck
            // times queues nothing; at 11:00 the 3600000 ms gap is reached and a record is queued.
            if(timeMillis - preferences.getRecordedCrossingTime() >= 3600000L ||
                    previousStateStartTime != preferences.getRecordedStateStartTime() ||
                    truckTime != preferences.getRecordedTruckTime()) {
                // The record carries the time of leaving; the protocol has no field for the start.
                PersonRecord.PersonRecordBuilder builder = PersonRecord.newBuilder()
                        .setTimestamp(timeMillis)
                        .setProvinceName(Jurisdiction.AB.getDisplayName())
                        .setIsEld(EldStatusUtils.isEldTruckLog(truckManager.getCurrentTruck()));
                syncManager.queuePersonRecord(builder.build());
                // The three values are saved after queuing so the next crossing is compared
                // against this one.
                preferences.setRecordedStateStartTime(previousStateStartTime);
                preferences.setRecordedCrossingTime(timeMillis);
                preferences.setRecordedTruckTime(truckTime);
            }
        }
    }

    boolean shouldShowPrompt(SettingRegion newRegion) {
        // No prompt while an inspection screen is up, and no suppression state changes then.
        if(foregroundState.getCurrentActivity() instanceof OurInspectionActivity) {
            return false;
        }

        long currentDutyDayMillis = preferences.getDutyRuleSet().getCurrentDutyDay().getTimeInMillis();
        // Example: US_CYCLE suppressed at time T; a later US_CYCLE result is refused while the
        // duty day start is not after T, and once it is, the suppression and any pending cycle
        // change are cleared and the prompt is allowed. A different region clears them at once.
        if(preferences.getSuppressedRegion() != SettingRegion.NO_REGION) {
            if(preferences.getSuppressedRegion() == newRegion) {
                if(currentDutyDayMillis > preferences.getRegionSuppressedTime()) {
                    preferences.setSuppressedRegion(SettingRegion.NO_REGION);
                    if(preferences.isCycleChangePending()) {
                        preferences.setCycleChangePending(false);
                    }
                } else {
                    return false;
                }
            } else {
                preferences.setSuppressedRegion(SettingRegion.NO_REGION);
                if(preferences.isCycleChangePending()) {
                    preferences.setCycleChangePending(false);
                }
            }
        }

        return true;
    }

    private void requestGeocode(Location location) {
        if(location != null) {
            geocoder.geocode(location, geocodeCallback, false);
        }
    }

    private void onAuthStatusChanged(AuthMonitor.AuthStatus status) {
        // Any status other than SIGNED_OUT keeps tracking on.
        updateLocationTracking(status != AuthMonitor.AuthStatus.SIGNED_OUT);
    }

    private void onGeocodeResult(GeoLocation location, Geocoder.RequestState requestState) {
        // The request state is not used; only the location is handled.
        handleGeocodeResult(location);
    }

    public void setPromptSuppressed(boolean suppressed) {
        // Affects only the foreground screen; the next motion change clears it.
        suppressPrompt = suppressed;
    }

    /** When the driver last crossed into another state or province. */
    public long getCrossBorderTime() {
        return crossBorderTime;
    }

    /** The driver set the prompt of this crossing aside: its region asks no more until the duty day moves on. */
    public void setIgnored(boolean ignored) {
        if (ignored) {
            // Stores the region from the latest geocode; the notification is cancelled but
            // suppressPrompt is left as it is.
            preferences.setCrossBorderSnoozeRegion(region);
            cancelNotification(12);
        } else {
            preferences.setSuppressedRegion(SettingRegion.NO_REGION);
        }
    }

    /** The driver closed the prompt without an answer: its notification goes and the screen opens no more for now. */
    public void setDismissed(boolean dismissed) {
        suppressPrompt = dismissed;
        if (dismissed) {
            // Passing false only clears the flag; nothing is posted again.
            cancelNotification(12);
        }
    }
}
