package com.lorrorel.ttb.android;

import android.location.Location;

import com.lorrorel.ttb.android.eobr.EobrManager;
import com.lorrorel.ttb.android.location.LocationTracker;
import com.lorrorel.ttb.android.notification.NotificationCoordinator;
import com.lorrorel.ttb.android.vehicle.ConnectionState;
import com.lorrorel.ttb.android.vehicle.VehicleConnectionManager;
import com.lorrorel.ttb.protocol.FleetSettings;
import com.lorrorel.ttb.protocol.TruckProfile;

import app.dialogs.UnidentifiedDrivingDialog;
import app.ui.util.ListenerRegistry;
import app.dailylog.TimedEventFilter;
import app.dailylog.UnitConverter;

/**
 * Keeps location-based speed tracking on only while the user setting and the driving rules allow
 * it, and watches location fixes for stops and movement. Every listener below just recomputes that
 * enabled state.
 */
public class SpeedLimits {

	private static SpeedLimits instance;
	private boolean stopRecorded = false;
	private boolean drivingEnabled = false;
	private boolean eobrWarning = false;
	private boolean userEnabled = true;

	private final TimedEventFilter clock;
	private final VehicleConnectionManager vehicleConnection;
	private final AuthMonitor authMonitor;
	private final TruckManager truckManager;
	private final DvirManager eldStatusSource;
	private final Preferences preferences;
	private final LocationTracker locationTracker;
	private final EobrManager eobrManager;
	private final NotificationCoordinator alertNotifier;
	private final AlertManager messageBus;
	private final ForegroundState foregroundState;

	private final ListenerRegistry<Object> listeners = new ListenerRegistry<Object>();

	private final VehicleConnectionManager.ChangeListener vehicleListener = new VehicleConnectionManager.ConnectionChangeAdapter() {
		@Override
		public void onConnectionStateChanged(ConnectionState state) {
			updateEnabledState();
		}
	};

	private final AuthMonitor.AuthStatusListener authListener = new AuthMonitor.AuthStatusListener() {

		@Override
		public void onAuthStatusChanged(AuthMonitor.AuthStatus status) {
			updateEnabledState();
		}

	};
	private final Preferences.Listener preferenceListener = new Preferences.Listener() {

		@Override
		public void onPreferencesChanged(Preferences preferences) {
			updateEnabledState();
		}

		@Override
		public void onPreferencesLoaded(Preferences preferences) {
			updateEnabledState();
		}

	};
	private final TruckManager.ChangeListener truckListener = new TruckManager.ChangeListener() {

		@Override
		public void onTruckChanged(TruckProfile truck) {
			updateEnabledState();
		}

	};

	/**
	 * TT speed limit value.
	 */
	public static final float SPEED_LIMIT_MPS = UnitConverter
			.kmhToMpsFloat(8.0f);

	/**
	 * Time at which the vehicle was last seen stopped, or null if it is moving
	 * or no stop has been seen yet.
	 */
	private Long lastStopTime;

	private SpeedLimits(AppComponents services) {
		clock = services.getClockSource();
		vehicleConnection = services.getVehicleConnectionManager();
		authMonitor = services.getAuthMonitor();
		truckManager = services.getTruckManager();
		eldStatusSource = services.getRulesEngine();
		preferences = services.getPreferences();
		locationTracker = services.getLocationTracker();
		eobrManager = services.getEobrManager();
		alertNotifier = services.getNotificationManager();
		messageBus = services.getModeRegistry();
		foregroundState = services.getUiNotifier();

		vehicleConnection.addListener(vehicleListener);
		authMonitor.addListener(authListener);
		truckManager.addListener(truckListener);
		preferences.addListener(preferenceListener);
		locationTracker.addListener(locationListener);
		eobrManager.addListener(eobrListener);
		// Runs once after all listeners are registered, so tracking starts in the right state
		// before any change event arrives.
		updateEnabledState();
	}

	/**
	 * Check to see if the predetermined stop time has been reached.
	 *
	 * @return True if tracking is enabled and either no stop has been recorded
	 * yet or the last stop lasted longer than five minutes.
	 */
	private boolean stopTimeExpired() {
		boolean rc = false;
		if (!drivingEnabled) {
			return rc;
		}
		// Before any stop has been recorded, movement always counts as expired, so the first fix
		// above the limit triggers a reset.
		if (!stopRecorded) {
			return true;
		}
		// A null stop time means the vehicle is moving, so steady driving never triggers a second
		// reset.
		if (lastStopTime == null) {
			return rc;
		}
		final long timePassed = clock.getDurationMillis() - lastStopTime;
		// 300000 ms is five minutes; a stop of exactly five minutes does not count.
		if (timePassed > 300000) {
			rc = true;
		}
		return rc;
	}

	/**
	 * Only the first call's components are used; later arguments are ignored.
	 */
	public static SpeedLimits getInstance(AppComponents applicationServices) {
		if (instance == null) {
			instance = new SpeedLimits(applicationServices);
		}
		return instance;
	}

	/**
	 * @return Whether this current client is set to be ELD compliant. The
	 * fleet setting wins when present; otherwise the stored preference is used,
	 * and a missing preference counts as not compliant.
	 */
	private boolean isEldCompliant() {
		FleetSettings fleet = eldStatusSource.getFleetSettings();
		if (fleet != null && fleet.hasEldCompliant()) {
			return fleet.getEldCompliant();
		} else {
			Boolean prefsIsCompliant = preferences.getEldCompliantSetting();
			// A null preference counts as not compliant rather than throwing on unboxing.
			return prefsIsCompliant != null && prefsIsCompliant;
		}
	}

	/**
	 * @return True if the client is ELD compliant and either the user is
	 * authenticated or no vehicle is connected.
	 */
	private boolean isDrivingAllowed() {
		boolean rc = false;
		if (!isEldCompliant()) {
			return rc;
		}
		// A connected vehicle also needs an authenticated user; with no vehicle connected,
		// compliance alone is enough.
		return authMonitor.isAuthenticated() || !vehicleConnection.isConnected();
	}

	/**
	 * Resets the status data if the driver has stopped for the predetermined
	 * amount of time.
	 *
	 * @see #stopTimeExpired()
	 * @see #resetDrivingState()
	 */
	private void resetIfExpired() {
		if (stopTimeExpired()) {
			resetDrivingState();
		}
	}

	/**
	 * Notifies the EOBR manager and marks that a stop has been recorded.
	 */
	private void resetDrivingState() {
		eobrManager.notifyMotionDetected();
		stopRecorded = true;
		lastStopTime = null;
	}

	private final LocationTracker.LocationListener locationListener = new LocationTracker.LocationListener() {

		@Override
		public void onLocationChanged(Location location) {
			// A stop only counts while tracking is on and no vehicle is connected; otherwise any
			// pending stop timer is dropped.
			if (!drivingEnabled || vehicleConnection.isConnected()) {
				lastStopTime = null;
				return;
			}

			// discard "last known" locations from trying to start the next driving session
			long locationAge = clock.getOffsetMillis() - location.getTime();
			// Fixes older than one minute are ignored without touching the stop timer.
			if (locationAge > 60000L) {
				return;
			}

			if (location.hasSpeed()) {
				// The limit is 8 km/h, about 2.22 m/s.
				if (location.getSpeed() > SPEED_LIMIT_MPS) {
					// Must run before lastStopTime is cleared, because stopTimeExpired() reads it;
					// in the other order no stop after the first could ever expire.
					resetIfExpired();
					lastStopTime = null;
				} else if (lastStopTime == null && stopRecorded) {
					lastStopTime = clock.getDurationMillis();
				}
			}
		}

	};

	/**
	 * Shows a notification and flags a pending warning while in the background;
	 * otherwise queues an alert right away.
	 */
	public void checkEobrConnection() {
		// In the background a notification is shown and the warning stays flagged so it can be
		// raised later through hasEobrWarning().
		if (foregroundState.isInBackground()) {
			alertNotifier.showPcYmStatus();
			eobrWarning = true;
			return;
		}
		messageBus.enqueueAlert(new UnidentifiedDrivingDialog());
		eobrWarning = false;
	}

	/**
	 * This method collects all the requirements for the UD tests together and
	 * enables the speed tracking when all of them have been satisfied.
	 *
	 * @see #isEldCompliant()
	 * @see #isDrivingAllowed()
	 */
	private void updateEnabledState() {
		// drivingEnabled is also read by the location listener, so it must be set here before
		// tracking is switched.
		drivingEnabled = userEnabled && isDrivingAllowed();
		locationTracker.setTracking(this, drivingEnabled);
	}

	private final EobrManager.EobrListener eobrListener = new EobrManager.EobrListener() {

		@Override
		public void onConnectionChanged() {
			checkEobrConnection();
		}

	};

	public void setEnabled(boolean userEnabled) {
		// An unchanged value is a no-op, so the state is not recomputed.
		if (this.userEnabled == userEnabled) {
			return;
		}
		this.userEnabled = userEnabled;
		updateEnabledState();
	}

	public void clearEobrWarning() {
		eobrWarning = false;
	}

	public boolean hasEobrWarning() {
		return eobrWarning;
	}

}
