/*
 * Lets the user add missing start and end locations to a recorded event and return them as a
 * claim. onCreate loads the event named by the intent's event id, finds the event at that event's
 * end, and prefills the end location from it. The claim button stays disabled while either
 * location fails validation. Submitting returns the trimmed locations and the event id to the
 * caller.
 */
package com.lorrorel.ttb.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lorrorel.shared.EldUtils;
import com.lorrorel.shared.duty.DutyStatus;
import com.lorrorel.shared.model.LocationFormatter;
import com.lorrorel.shared.validation.EventFieldValidator;
import com.lorrorel.shared.validation.ValidationMessage;
import com.lorrorel.shared.validation.ValidationMessageId;
import com.lorrorel.shared.validation.ValidationResults;
import com.lorrorel.shared.validation.model.Event;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.fragment.LocationLookupEditText;
import com.lorrorel.ttb.android.location.Location;
import com.lorrorel.ttb.android.widget.DebounceTimer;
import com.lorrorel.ttb.android.widget.TimeWindowStyler;
import com.lorrorel.ttb.protocol.EventRecord;
import com.google.protobuf.ByteString;

import app.compliance.UnassignedEventManager;
import app.ui.util.ViewUtils;
import app.dailylog.StringUtils;

/**
 * Activity to provide a UI flow for receiving justifications/claims from a
 * user for editing their previously recorded duty status.
 */
public class AddMissingDataAndClaimActivity extends OurActivity
    implements LocationLookupEditText.LocationLookupListener {
  /**
   * Delay in milliseconds for the debounce timer that re-runs claim-button validation.
   */
  private static final int LOCATION_DEBOUNCING_TIMEOUT_MILLIS = 500;
  /**
   * Cleared once the user cancels a coordinate lookup, so the next applyEventLocation call falls
   * back to the stored location name.
   */
  private boolean autoLocate = true;

  protected Button claimButton;

  private View endLocationGroup;

  /**
   * Raw id taken from the intent; it is sent back unchanged in the result intent.
   */
  private byte[] eventId;

  private DebounceTimer timer = null;

  private EventRecord event;

  /**
   * Event found at the end time of the edited event, used as the source for the end location.
   */
  private EventRecord endEvent;

  private UnassignedEventManager eventStore = OurApplication.getEventStore();

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.daily_log_edit_claim_missing_data);
    setTitle(getString(R.string.addMissingDataAndClaim_dialogTitle));

    Button cancelButton = (Button) findViewById(R.id.addMissingDataAndClaim_cancelButton);
    TextView dutyStatus = findViewById(R.id.addMissingDataAndClaim_dutyStatus);
    endLocationGroup = findViewById(R.id.addMissingDataAndClaim_endLocationGroup);
    TextView timestamp = findViewById(R.id.addMissingDataAndClaim_time);
    TextView duration = findViewById(R.id.addMissingDataAndClaim_time_duration);

    claimButton = (Button) findViewById(R.id.addMissingDataAndClaim_claimButton);
    claimButton.setOnClickListener((v) -> onClaimClicked(v));
    cancelButton.setOnClickListener((v) -> onCancelClicked(v));

    eventId = getIntent().getByteArrayExtra("com.lorrorel.ttb.eventId");
    if (eventId != null) {
      event = eventStore.getEvent(ByteString.copyFrom(eventId));

      if (event != null) {
        // The end of the edited event is its start plus its minimum duration. For example, 1000 +
        // 600 gives 1600, and the event found at 1600 supplies the end location.
        long followingSampleTime = event.getOccurredAt() + event.getMinDuration();

        // find the event following event
        endEvent = eventStore.findEventAt(followingSampleTime);
        applyEventLocation(endEvent);
        dutyStatus.setText(TimeWindowStyler.formatDutyStatus(getApplicationContext().getResources(),
            DutyStatus.fromEvent(event)));
        duration.setText(ViewUtils.formatDuration(event.getMinDuration(), OurApplication.getAppContext().getResources()));
      }
    }
    // Calls updateClaimButton once LOCATION_DEBOUNCING_TIMEOUT_MILLIS has passed after being
    // scheduled on the activity's handler.
    timer = new DebounceTimer(getHandler(), () -> updateClaimButton(), LOCATION_DEBOUNCING_TIMEOUT_MILLIS);
    timestamp.setText(getIntent().getStringExtra("com.lorrorel.ttboccurredAtString"));

    // Runs validation once at startup so the button state matches the prefilled fields.
    updateClaimButton();
  }

  private void setEndLocationText(String locationText) {
    LocationLookupEditText endLocationFragment =
        (LocationLookupEditText) getSupportFragmentManager().findFragmentById(R.id.addMissingDataAndClaim_endLocationFragment);

    // An empty or null name leaves the field open for typing. A known name is filled in as a
    // selection and the input is hidden.
    if (StringUtils.isNullOrEmpty(locationText)) {
      // If it's null or empty, show the location input text and hint.
      endLocationGroup.setVisibility(View.VISIBLE);
      endLocationFragment.setInputVisible(true);
    } else {
      // Treat it as if the user selected the location name.
      LocationLookupEditText.setSelectedLocation(this,
          R.id.addMissingDataAndClaim_endLocationFragment, locationText, false);
      endLocationFragment.setInputVisible(false);
    }
  }

  /**
   * Shows the event's relative location if it has one; otherwise looks up its
   * coordinates while auto-locating, or falls back to its location name.
   */
  private void applyEventLocation(EventRecord event) {
    if (event == null) {
      return;
    }

    if (event.hasRelativeLocation()) {
      setEndLocationText(LocationFormatter.format(event.getRelativeLocation(), null, null));
    } else if (event.hasLatitudeE6() && event.hasLongitudeE6() && autoLocate) {
      // Builds a lookup location from the event's E6 coordinates, with no name. The lookup result
      // is delivered through the listener callbacks.
      Location location = new Location(event.getLatitudeE6(), event.getLongitudeE6(), null);
      LocationLookupEditText locationFragment =
          (LocationLookupEditText) getSupportFragmentManager().findFragmentById(R.id.addMissingDataAndClaim_endLocationFragment);
      locationFragment.setInputVisible(false);
      locationFragment.startLookup(true, location);
    } else {
      setEndLocationText(event.getLocationName());
    }
  }

  private void updateClaimButton() {
    // Both fields are validated before combining the results, so each one shows its own errors.
    // Short-circuiting would hide the end field's errors whenever the start field fails.
    boolean startInd = validateLocation(R.id.addMissingDataAndClaim_startLocationFragment);
    boolean endInd = validateLocation(R.id.addMissingDataAndClaim_endLocationFragment);
    boolean hasErrors = startInd || endInd;
    ViewUtils.setEnabledWithAlpha(claimButton, !hasErrors);
  }

  /**
   * Run validations against a location field and display a message if it is invalid.
   * @return true if the field has errors
   */
  private boolean validateLocation(int locationEditResId) {
    ValidationResults<Event.Field> results = new ValidationResults<>();
    // The synced flag, taken from the edited event's sequence id, is passed to the location-name
    // check together with the too-short message.
    boolean isSynced = EldUtils.hasSequenceId(event);
    String trimmedLocation = StringUtils.trimNullable(LocationLookupEditText.getLocationText(this, locationEditResId));

    EventFieldValidator.checkLocationName(trimmedLocation,
        isSynced,
        new ValidationMessage(ValidationMessageId.EVENT_LOCATION_TOO_SHORT),
        results);

    // Replaces the errors shown on the field with this run's location-name errors, which clears
    // them when the text is valid.
    LocationLookupEditText.setErrors(this, locationEditResId, results.getErrors(Event.Field.LOCATION_NAME));

    return results.hasErrors();
  }

  protected void submitClaim() {
    String startLocation = StringUtils.trimNullable(LocationLookupEditText.getLocationText(this, R.id.addMissingDataAndClaim_startLocationFragment));
    String endLocation = StringUtils.trimNullable(LocationLookupEditText.getLocationText(this, R.id.addMissingDataAndClaim_endLocationFragment));
    Intent intent = new Intent();

    // Each location is added only when its trimmed text is non-empty, so the caller sees a missing
    // extra rather than a blank string.
    if (!StringUtils.isNullOrEmpty(startLocation)) {
      intent.putExtra("com.lorrorel.ttbstartLocation", startLocation);
    }
    if (!StringUtils.isNullOrEmpty(endLocation)) {
      intent.putExtra("com.lorrorel.ttbendLocation", endLocation);
    }
    intent.putExtra("com.lorrorel.ttb.eventId", eventId);
    setResult(RESULT_OK, intent);
    finish();
  }

  private void onClaimClicked(View v) {
    AddMissingDataAndClaimActivity.this.submitClaim();
  }

  private void onCancelClicked(View v) {
    finish();
  }

  @Override
  public void onLocationLookupCancelled() {
    // After a cancelled lookup, disables auto-location and reapplies the end event, which now uses
    // its relative location or stored name.
    autoLocate = false;
    applyEventLocation(endEvent);
  }

  @Override
  public void onLocationSelected() {

  }

  @Override
  public void onLocationTextChanged() {
    // Typing cancels any pending debounced validation.
    if  (timer != null) {
      timer.cancel();
    }
  }
}
