/*
 * Shows the signed-in person's name, the current truck number and an ELD-exempt label in the
 * action bar. It also swaps the person icon to reflect the team-driving role. Every change
 * callback from the preference, DVIR, truck, team-driving and vehicle-connection sources funnels
 * into refresh(), which recomputes the whole widget from current state. Listeners are registered
 * in onAttachedToWindow and removed in onDetachedFromWindow, so updates arrive only while the
 * widget is attached. Tapping the person name opens the team-driving screen only inside a team
 * session, and not while this driver is driving a vehicle in motion.
 */
package com.lorrorel.ttb.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lorrorel.ttb.android.AuthMonitor;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.DvirManager;
import com.lorrorel.ttb.android.Preferences;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.TeamDrivingManager;
import com.lorrorel.ttb.android.TruckManager;
import com.lorrorel.ttb.android.activity.ActivityNavigator;
import com.lorrorel.ttb.android.vehicle.VehicleConnectionManager;
import com.lorrorel.ttb.protocol.FleetPersonSettings;
import com.lorrorel.ttb.protocol.TTProtocol;
import com.lorrorel.ttb.protocol.TruckProfile;

import textutil.TextViewHelper;

public class ActionBarIdentityWidget extends RelativeLayout {
  /**
   * Application-wide singletons captured once at construction; refresh() reads each of them on
   * every call.
   */
  private final Preferences preferences = OurApplication.getPreferences();
  private final AuthMonitor authMonitor = OurApplication.getAuthMonitor();
  private final DvirManager pcYmRules = OurApplication.getPcYmRules();
  private final TruckManager truckManager = OurApplication.getTruckManager();
  private final TeamDrivingManager teamDrivingManager = OurApplication.getTeamDrivingManager();
  private final VehicleConnectionManager vehicleConnectionManager = OurApplication.getVehicleConnectionManager();

  private TextView personNameView;
  private TextView truckNumberView;
  private TextView eldExemptView;

  public ActionBarIdentityWidget(Context context) {
    super(context);
    init(context);
  }

  public ActionBarIdentityWidget(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  /**
   * Each of the four preference callbacks triggers a full refresh, so any change to name, ruleset
   * or stored state is reflected.
   */
  private final Preferences.Listener preferencesListener = new Preferences.Listener() {
    @Override public void onPreferencesChanged(Preferences preferences) {
      refresh();
    }

    @Override public void onPreferencesLoaded(Preferences preferences) {
      refresh();
    }

    @Override public void onPreferencesRestored(Preferences preferences) {
      refresh();
    }

    @Override public void onPreferencesReset(Preferences preferences) {
      refresh();
    }
  };

  private void init(Context context) {
    final LayoutInflater inflater = LayoutInflater.from(context);
    inflater.inflate(R.layout.custom_title_ident, this);

    personNameView = (TextView) findViewById(R.id.actionBar_person);
    truckNumberView = (TextView) findViewById(R.id.actionBar_truck);
    eldExemptView  = (TextView) findViewById(R.id.actionBar_eldExempt);
    // A transparent copy of the person icon gives the exempt label the same
    // left indent as the person label.
    ImageView eldExemptIcon = new ImageView(context);
    eldExemptIcon.setImageResource(R.drawable.ic_action_bar_person);
    eldExemptIcon.setImageAlpha(0);
    eldExemptView.setCompoundDrawablesWithIntrinsicBounds(eldExemptIcon.getDrawable(), null, null, null);

  }

  private void refresh() {
    // When signed out, null is passed even if a name is still stored, so the actionBar_noPerson
    // default text is shown.
    setPersonName(authMonitor.isSignedOut() ? null : preferences.getPersonName());

    final TruckProfile truck = truckManager.getCurrentTruck();
    setTruckNumber(truck == null ? null : truck.getTruckNumber());

    // A null ruleset counts as not exempt, so the label is hidden with GONE and takes no space.
    final FleetPersonSettings ruleset = preferences.getDutyRuleset();

    final boolean usaEldExempt = ruleset != null && ruleset.getIsEldExempt();
    final boolean isExempt = usaEldExempt;

    eldExemptView.setVisibility(isExempt ? VISIBLE : GONE);

    final boolean isDriving = teamDrivingManager.isDriver();
    final boolean isTeamDriver = teamDrivingManager.hasSession();

    final int drawableId;
    // Outcomes: no team session gives the generic icon and no tap; co-driver gives a tappable
    // co-driver icon; driver while stationary is tappable; driver while moving is not tappable.
    if (isTeamDriver) {
      if (isDriving && vehicleConnectionManager.isInMotion()) {
        // No switching while the driver is driving a moving vehicle.
        personNameView.setOnClickListener(null);
      } else {
        personNameView.setOnClickListener(this::onPersonClicked);
      }

      drawableId = isDriving ?
          R.drawable.ic_team_driving_driver :
          R.drawable.ic_team_driving_codriver;

    } else {
      personNameView.setOnClickListener(null);

      drawableId = R.drawable.ic_action_bar_person;
    }

    // The drawable is looked up again on every refresh and drawn at its intrinsic size to the left
    // of the name.
    personNameView.setCompoundDrawablesWithIntrinsicBounds(
        ContextCompat.getDrawable(getContext(), drawableId), null, null, null);
  }

  private void setPersonName(String value) {
    TextViewHelper.setTextOrDefault(personNameView, value, R.string.actionBar_noPerson);
  }

  private void setTruckNumber(String value) {
    TextViewHelper.setTextOrDefault(truckNumberView, value, R.string.actionBar_noTruck);
  }

  private void onPersonClicked(View v) {
    // Open the team driving screen.
    ActivityNavigator.startTeamDriving(getContext());
  }

  /**
   * The refresh after registering catches any changes that happened while the widget was detached.
   */
  @Override protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    preferences.addListener(preferencesListener);
    pcYmRules.addListener(pcYmRulesListener);
    // The truck listener is registered with Priority.DEFAULT.
    truckManager.addListener(truckChangeListener, TruckManager.ChangeListener.Priority.DEFAULT);
    teamDrivingManager.addListener(teamDrivingListener);
    vehicleConnectionManager.addListener(vehicleChangeListener);
    refresh();
  }

  /**
   * Removes the same listener instances added on attach, so the application-wide managers stop
   * calling into a detached widget.
   */
  @Override protected void onDetachedFromWindow() {
    preferences.removeListener(preferencesListener);
    pcYmRules.removeListener(pcYmRulesListener);
    truckManager.removeListener(truckChangeListener);
    teamDrivingManager.removeListener(teamDrivingListener);
    vehicleConnectionManager.removeListener(vehicleChangeListener);
    super.onDetachedFromWindow();
  }

  private final TruckManager.ChangeListener truckChangeListener =
      new TruckManager.ChangeListener() {
        @Override public void onTruckChanged(TruckProfile truck) {
            refresh();
        }
  };

  private final DvirManager.DvirListener pcYmRulesListener = new DvirManager.DvirListener() {
    @Override public void onDvirChanged(DvirManager pcYmRules) {
      refresh();
    }
  };

  private final TeamDrivingManager.SessionListener teamDrivingListener =
      new TeamDrivingManager.NoOpSessionListener() {
        @Override public void onSessionChanged() {
          refresh();
        }
      };

  private final VehicleConnectionManager.ChangeListener vehicleChangeListener =
      new VehicleConnectionManager.ConnectionChangeAdapter() {
        @Override public void onMotionTypeChanged(TTProtocol.MotionType motion) {
          refresh();
        }
      };
}
