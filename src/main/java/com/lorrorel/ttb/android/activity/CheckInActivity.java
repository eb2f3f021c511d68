/*
 * Shows where the user is, as a map marker and a city and state message, and sends a check-in with
 * a note and chosen recipients. Location tracking runs from onResume until the first fix arrives.
 * updateLocation then swaps the waiting view for the content, stops tracking, places the marker
 * and asks the geocoder for an address. The geocoder's result is delivered to onGeocoded, which
 * stores locationName and rewrites the message. A one-minute timer refreshes the location and the
 * message. onSend posts the check-in through the event submitter and closes the screen.
 */
package com.lorrorel.ttb.android.activity;

import app.ui.util.KeyboardHelper;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.fragment.AutoCompleteNoteInput;
import com.lorrorel.ttb.android.fragment.NoteInputFragment;
import com.lorrorel.ttb.android.fragment.SelectRecipients;
import com.lorrorel.ttb.android.location.Geocoder;
import com.lorrorel.ttb.android.location.LocationTracker;
import com.lorrorel.ttb.protocol.GeoLocation;
import com.lorrorel.ttb.protocol.ShareInvite;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import app.compliance.DeferralFactory;
import app.dailylog.AddressFormatter;
import app.dailylog.StringUtils;
import map.MapUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class CheckInActivity extends OurActivity
        implements SelectRecipients.RecipientSelectionListener, NoteInputFragment.NoteInputListener {

    private final Geocoder geocoder = OurApplication.getGeocoder();
    private final LocationTracker.LocationListener locationListener;
    /**
     * Set only once onMapReady has a non-null map. It decides whether camera moves to a new
     * location animate or jump with zoom.
     */
    private boolean mapReady = false;
    private final Geocoder.GeocodeCallback geocodeCallback;
    private ViewGroup contentView;
    private ViewGroup waitView;
    private TextView messageView;
    private GoogleMap map;
    private Marker marker;
    /** Latest known location, or null. */
    private Location location;
    /** Name of the last geocoded location, if any. */
    private String locationName;
    private LocationTracker locationTracker = OurApplication.getLocationTracker();
    /**
     * This is read once, when the activity is constructed. When it is false, onResume hides the
     * map fragment and map stays null.
     */
    private boolean checkInEnabled = OurApplication.getFeatureFlags().getMapsFlag().isEnabled();

    public CheckInActivity() {
        super(Feature.FINISH_ON_SIGN_OUT);

        // The request state is ignored; only the returned location is used.
        geocodeCallback = (location, requestState) -> onGeocodeResult(location, requestState);
        locationListener = new LocationTracker.LocationListener() {

            @Override
            public void onLocationChanged(Location location) {
                // Null fixes from the tracker are dropped, so a fix already held is never cleared
                // by the listener.
                if (location != null) {
                    onLocationChangedHelper(location);
                }
            }

        };
    }

    /**
     * Just formats a string describing the message.
     *
     * @return the formatted message
     */
    private String formatLocationText(String locationName) {
        // Builds the text from the current device time and date in the phone's default time zone.
        // The date uses a weekday, month and day-of-month pattern; the time uses the device's 12
        // or 24 hour setting.
        SimpleDateFormat sdf = new SimpleDateFormat("EEEE MMMM d", Locale.getDefault());
        DateFormat tf = android.text.format.DateFormat.getTimeFormat(this);
        Date now = new Date();
        // Ensure both formats are using the same Calendar instance.
        Calendar phoneTimezone = Calendar.getInstance(TimeZone.getDefault());
        sdf.setCalendar(phoneTimezone);
        tf.setCalendar(phoneTimezone);
        String dateString = sdf.format(now.getTime());
        String timeString = tf.format(now.getTime());

        // Both an empty name and the literal "Unknown location" are shown as the localized
        // unknown-location string.
        String text = getString(R.string.checkIn_locationText,
                StringUtils.isNullOrEmpty(locationName) || locationName.equals("Unknown location") ?
                        getResources().getString(R.string.checkIn_unknownLocation) :
                        locationName,
                dateString, timeString);
        return text;
    }

    /**
     * Runs from the one-minute timer and picks up whatever the tracker last saw, even when this
     * screen's listener is not registered.
     */
    private void refreshLocation() {
        updateLocation(locationTracker.getLastLocation());
        updateMessage();
    }

    /**
     * Called from getMapAsync in onResume. The last tracked location is applied before mapReady is
     * set, so the first marker is placed with a zoomed jump.
     */
    private void onMapReady(GoogleMap map) {
        this.map = map;
        updateLocation(locationTracker.getLastLocation());

        if (this.map != null) {
            this.map.getUiSettings()
                    .setZoomControlsEnabled(true);
            this.map.getUiSettings().setMapToolbarEnabled(true);
            mapReady = true;
        }
    }

    /**
     * The listener and the tracker's tracking state are switched together, so onPause and the
     * first fix both stop callbacks and tracking.
     */
    private void setTrackingEnabled(boolean enabled) {
        if (enabled) {
            locationTracker.addListener(locationListener);
        } else {
            locationTracker.removeListener(locationListener);
        }

        locationTracker.setTracking(this, enabled);
    }

    /**
     * Reads the note and recipients from their fragments, wraps them with the current clock and
     * location in a check-in, and saves the note history.
     */
    private void submitCheckIn() {
        String note = NoteInputFragment.getNote(this,
                R.id.noteInput_fragment);

        List<ShareInvite> recipients = SelectRecipients.getRecipients(this,
                R.id.selectRecipients_fragment);

        OurApplication.getEventSubmitter().addNote(DeferralFactory
                        .createCheckIn(OurApplication.getClock(),
                                com.lorrorel.ttb.android.location.Location.fromAndroid(location),
                                note, recipients),
                Collections.emptyList());

        AutoCompleteNoteInput.saveHistory(this, R.id.noteInput_fragment,
                14);
    }

    private void updateMessage() {
        if (messageView != null) {
            String text = formatLocationText(locationName);
            messageView.setText(text);
        }
    }

    /**
     * @param location the new location to update for, may be {@code null}.
     */
    private void updateLocation(Location location) {
        // Only the change from no location to a first one swaps the wait view for the content and
        // stops tracking. Later fixes come only from refreshLocation.
        if ((this.location == null) && (location != null)) {
            waitView.setVisibility(View.GONE);
            contentView.setVisibility(View.VISIBLE);
            setTrackingEnabled(false);
        }

        // Stored even when null, so a refresh can clear a known location.
        this.location = location;

        // With the map hidden or not yet ready, only the stored location changes; no marker,
        // camera move or geocode request happens.
        if ((map != null) && (location != null)) {
            LatLng latLng = MapUtils.toLatLng(location);
            // One marker is reused; it is created on the first fix and moved afterwards.
            if (marker == null) {
                marker = map.addMarker(new MarkerOptions().position(latLng));
            } else {
                marker.setPosition(latLng);
            }

            if (mapReady) {
                map.animateCamera(CameraUpdateFactory.newLatLng(latLng));
            } else {
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 10));
            }

            map.animateCamera(mapReady ? CameraUpdateFactory.newLatLng(latLng) :
                    CameraUpdateFactory.newLatLngZoom(latLng, 10));
            // Each located update starts a new address lookup, whose result reaches onGeocoded
            // through geocodeCallback.
            geocoder.requestAddress(this.location, geocodeCallback);
        }
    }

    @Override
    public void onSend() {
        submitCheckIn();
        new KeyboardHelper(this).hideKeyboard(getCurrentFocus());
        finish();
        OurApplication.makeCheckInSentToast(this).show();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.check_in);

        contentView = (ViewGroup)findViewById(R.id.checkIn_contentView);
        waitView = (ViewGroup)findViewById(R.id.checkIn_waitForLocation);
        AutoCompleteNoteInput.setUp(this, R.id.noteInput_fragment,
                14);

        // With a known location the content shows at once; otherwise the wait view shows until
        // updateLocation gets a fix.
        if (locationTracker.getLastLocation() == null) {
            contentView.setVisibility(View.GONE);
        } else {
            waitView.setVisibility(View.GONE);
        }

        messageView = (TextView)findViewById(R.id.checkIn_message);

        // update the displayed location message once per minute
        schedulePeriodic(1000 * 60, () -> refreshLocation());

        NoteInputFragment.attach(this, R.id.noteInput_fragment);
    }

    @Override
    protected void onPause() {
        // Pending address lookups are cancelled so no result updates the screen while it is
        // paused.
        geocoder.cancelRequests(geocodeCallback);
        setTrackingEnabled(false);
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Tracking resumes only while no location is known.
        if (location == null) {
            setTrackingEnabled(true);
        }

        SupportMapFragment mapFragment =
                (SupportMapFragment)getSupportFragmentManager().findFragmentById(R.id.checkIn_mapFragment);

        // With maps disabled, the map fragment is hidden and map stays null, so updateLocation
        // skips the marker, the camera and geocoding.
        if (!checkInEnabled) {
            map = null;
            FragmentManager manager = getSupportFragmentManager();
            manager.beginTransaction().hide(mapFragment)
                    .commit();

            manager.executePendingTransactions();
        } else {
            mapFragment.getMapAsync(gMap -> onMapReady(gMap));
        }
    }

    public void onGeocoded(GeoLocation loc) {
        // A null result keeps the previous location name.
        if (loc != null) {
            locationName = AddressFormatter.formatCityState(
                    loc);
            updateMessage();
        }
    }

    void onLocationChangedHelper(Location location) {
        updateLocation(location);
    }

    private void onGeocodeResult(GeoLocation location, Geocoder.RequestState requestState) {
        onGeocoded(location);
    }

    @Override
    public boolean isNoteRequired() {
        return false;
    }

    @Override
    public boolean onNoteEditorAction(TextView v) {
        return false;
    }
}
