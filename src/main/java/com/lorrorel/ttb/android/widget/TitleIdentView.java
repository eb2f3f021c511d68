/*
 * Shows the person's name, the current truck number and an ELD-exempt label in a title area, and
 * keeps them current by calling refresh whenever any of five managers reports a change. Listeners
 * are added in onAttachedToWindow and removed in onDetachedFromWindow, so updates arrive only
 * while the view is attached, and attaching also refreshes at once. refresh reads login state,
 * preferences, the current truck, the team-driving session and the vehicle connection, then sets
 * the texts, the exempt label's visibility, the name's icon and whether tapping the name opens the
 * team-driving screen.
 */
package com.lorrorel.ttb.android.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorrorel.ttb.android.AuthMonitor;
import com.lorrorel.ttb.android.DvirManager;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.Preferences;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.TeamDrivingManager;
import com.lorrorel.ttb.android.TruckManager;
import com.lorrorel.ttb.android.activity.ActivityNavigator;
import com.lorrorel.ttb.android.vehicle.VehicleConnectionManager;
import com.lorrorel.ttb.protocol.FleetPersonSettings;
import com.lorrorel.ttb.protocol.TTProtocol;
import com.lorrorel.ttb.protocol.TruckProfile;

import androidx.core.content.ContextCompat;
import app.ui.util.ViewUtils;

/**
 * Custom view that displays driver and truck identification in the action bar.
 * Maintains references to several managers and listens for relevant changes.
 */
public class TitleIdentView extends RelativeLayout {
    private TextView personNameView;
    private TextView truckNumberView;
    private TextView eldExemptView;

    /**
     * Each manager is fetched once from the application when the view is constructed.
     */
    private final Preferences preferences = OurApplication.getPreferences();
    private final AuthMonitor authMonitor = OurApplication.getAuthMonitor();
    private final DvirManager userSession = OurApplication.getDvirManager();
    private final TruckManager truckManager = OurApplication.getTruckManager();
    private final TeamDrivingManager dutyStatusManager = OurApplication.getTeamDrivingManager();
    private final VehicleConnectionManager vehicleConnectionManager = OurApplication.getVehicleConnectionManager();

    /**
     * Every one of these preference events triggers a full refresh rather than a partial update.
     */
    private final Preferences.Listener preferencesListener = new Preferences.Listener() {
        @Override
        public void onPersonChanged(Preferences preferences) {
            refresh();
        }
        @Override
        public void onFleetPersonSettingsChanged(Preferences preferences) {
            refresh();
        }
        @Override
        public void onFleetChanged(Preferences preferences) {
            refresh();
        }
        @Override
        public void onLoginChanged(Preferences preferences) {
            refresh();
        }
    };
    private final TruckManager.ChangeListener truckChangeListener = new TruckManager.ChangeListener() {
        @Override
        public void onTruckChanged(TruckProfile truck) {
            refresh();
        }
    };
    private final DvirManager.DvirListener sessionListener = new DvirManager.DvirListener() {
        @Override
        public void onDvirChanged(DvirManager dvirManager) {
            refresh();
        }
    };
    /**
     * Built on the no-op session listener so only onSessionChanged needs overriding here.
     */
    private final TeamDrivingManager.SessionListener dutyStatusListener = new TeamDrivingManager.NoOpSessionListener() {
        @Override
        public void onSessionChanged() {
            refresh();
        }
    };
    /**
     * Only onMotionTypeChanged is overridden, so a motion-type change is the event from this
     * manager that triggers a refresh.
     */
    private final VehicleConnectionManager.ChangeListener vehicleListener = new VehicleConnectionManager.ConnectionChangeAdapter() {
        @Override
        public void onMotionTypeChanged(TTProtocol.MotionType motionType) {
            refresh();
        }
    };

    public TitleIdentView(Context context) {
        super(context);

        initViews(context);
    }

    private void initViews(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.custom_title_ident, this);
        personNameView = findViewById(R.id.actionBar_person);
        truckNumberView = findViewById(R.id.actionBar_truck);
        eldExemptView = findViewById(R.id.actionBar_eldExempt);

        // fully transparent copy of the placeholder icon
        ImageView iconView = new ImageView(context);
        iconView.setImageResource(2131230920);
        // The drawable is taken after its alpha is set to zero, so placing it at the start of the
        // exempt label reserves its width without drawing anything visible.
        iconView.setImageAlpha(0);
        Drawable invisibleIcon = iconView.getDrawable();
        eldExemptView.setCompoundDrawablesWithIntrinsicBounds(invisibleIcon, null, null, null);
    }

    private void refresh() {
        // When logged out the default no-person text is shown even if preferences still hold a
        // name.
        setPersonName(authMonitor.isLoggedOut() ? null : preferences.getPersonName());

        TruckProfile active = truckManager.getCurrentTruck();
        setTruckNumber(active == null ? null : active.getTruckNumber());

        FleetPersonSettings personSettings = preferences.getFleetPersonSettings();
        // Missing fleet person settings count as not exempt, which hides the label.
        boolean eldExempt = personSettings != null && personSettings.getIsEldExempt();
        eldExemptView.setVisibility(eldExempt ? View.VISIBLE : View.GONE);

        int drawableResId;
        if (dutyStatusManager.hasSession()) {
            boolean isDriver = dutyStatusManager.isDriver();
            // A connected driver gets no click handler; a codriver, or a driver without a vehicle
            // connection, can tap the name to open team driving.
            if (isDriver && vehicleConnectionManager.isConnected()) {
                personNameView.setOnClickListener(null);
            } else {
                TitleIdentView self = this;
                personNameView.setOnClickListener(v -> {
                    self.onPersonClick(v);
                });
            }
            drawableResId = isDriver ? R.drawable.ic_team_driving_driver : R.drawable.ic_team_driving_codriver;
        } else {
            personNameView.setOnClickListener(null);
            // Without a session the name has no click handler and uses the same icon resource that
            // initViews makes transparent for the exempt label.
            drawableResId = 2131230920;
        }

        Context context = getContext();
        Drawable drawable = ContextCompat.getDrawable(context, drawableResId);
        personNameView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        preferences.addListener(preferencesListener);
        userSession.addListener(sessionListener);
        truckManager.addListener(truckChangeListener, TruckManager.ChangeListener.Priority.DEFAULT);
        dutyStatusManager.addListener(dutyStatusListener);
        vehicleConnectionManager.addListener(vehicleListener);

        // Refreshing here fills the views right away instead of waiting for the first change
        // event.
        refresh();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removes the same five listeners that onAttachedToWindow added, so none stays registered
        // after detachment.
        preferences.removeListener(preferencesListener);
        userSession.removeListener(sessionListener);
        truckManager.removeListener(truckChangeListener);
        dutyStatusManager.removeListener(dutyStatusListener);
        vehicleConnectionManager.removeListener(vehicleListener);

        super.onDetachedFromWindow();
    }

    private void onPersonClick(View view) {
        ActivityNavigator.startTeamDriving(getContext());
    }

    private void setPersonName(String name) {
        // A null name, as passed when logged out, shows the actionBar_noPerson string instead.
        ViewUtils.setTextOrDefault(personNameView, name, R.string.actionBar_noPerson);
    }

    private void setTruckNumber(String truckNumber) {
        // A null truck number, as passed when no truck is current, shows the actionBar_noTruck
        // string instead.
        ViewUtils.setTextOrDefault(truckNumberView, truckNumber, R.string.actionBar_noTruck);
    }
}
