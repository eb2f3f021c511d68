/*
 * Collects a DVIR type and location and records them through DvirCategoryBuilder, using the time
 * captured when the screen was created. onCreate builds a Calendar in the preference time zone and
 * wires the radio group so each change updates dvirType. It also wires three buttons: one starts a
 * new inspection and closes this screen, one cancels, and one signs and submits. Submission reads
 * the location from the location fragment, passes the calendar time, location and current type to
 * addDvir, then finishes.
 */
package com.lorrorel.ttb.android.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;

import app.inspection.DvirCategoryBuilder;

import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.fragment.LocationLookupEditText;
import androidx.appcompat.content.res.AppCompatResources;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.EnumSet;

public class DvirEditActivity extends OurActivity {

    /**
     * Used only as the format argument of the title; nothing shown changes it.
     */
    private String assetName = "current asset name";
    
    public enum DvirType {
        PRE_TRIP, IN_TRIP, POST_TRIP
    }


    /**
     * Stays null until the checked radio button changes, because updateDvirType is called only
     * from the change listener; addDvir receives that value if the selection is never changed.
     */
    private DvirType dvirType = null;
    private RadioGroup dvirTypeGroup = null;
    private Calendar calendar = null;
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("EEE, MMM d, yyyy");
    private static final SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm a");

    private Button assetDropdownButton = null;

    public DvirEditActivity() {
        super(EnumSet.of(Feature.FINISH_ON_SIGN_OUT));
    }
    
    private void openTruckDvir(View view) {
        ActivityNavigator.startNewInspection(this, null, -1);
        finish();
    }
    
    private void signAndSubmitReport(View view) {
        // calendar is not updated after onCreate, so the recorded time is when the screen was
        // created, not when the report is signed.
        String location = LocationLookupEditText.getLocation(this, R.id.dvirEdit_locationFragment);
        DvirCategoryBuilder.getInstance(this).addDvir(
            calendar.getTimeInMillis(), 
            location, 
            dvirType, 
            -1, 
            null);
        
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The extra is put on the intent before setContentView, so it is already present when the
        // layout and its location fragment are inflated.
        getIntent().putExtra("com.lorrorel.ttb.useCurrentLoc", true);

        setContentView(R.layout.dvir_edit);
        
        setTitle(getResources().getString(R.string.dvirTruckEdit_title, assetName));

        calendar = Calendar.getInstance(OurApplication.getPreferences().getTimeZone());
        // The formatters are static and shared by every instance, so each onCreate resets their
        // time zone to the preference zone.
        dateFormat.setTimeZone(calendar.getTimeZone());
        timeFormat.setTimeZone(calendar.getTimeZone());

        Drawable drawable = AppCompatResources.getDrawable(this, R.drawable.ic_dropdown_white);
        assetDropdownButton = (Button) findViewById(R.id.dvirEdit_truckDvirButton);
        assetDropdownButton.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);

        dvirTypeGroup = (RadioGroup)findViewById(R.id.dvirEdit_dvirTypeGroup);
        dvirTypeGroup.setOnCheckedChangeListener(this::onDvirTypeChanged);

        ((Button)findViewById(R.id.dvirEdit_truckDvirButton)).setOnClickListener(this::openTruckDvir);
        ((Button)findViewById(R.id.dvirEdit_cancelButton)).setOnClickListener(this::onCancelClicked);
        ((Button)findViewById(R.id.dvirEdit_signReportButton)).setOnClickListener(this::signAndSubmitReport);
    }

    @Override
    protected void onResume() {
        super.onResume();

        View view = getCurrentFocus();
        if (view != null) {
            view.clearFocus();
        }
    }

    public void updateDvirType() {
        // An unmatched id, such as -1 when no button is checked, falls to default and leaves
        // dvirType as it was.
        switch (dvirTypeGroup.getCheckedRadioButtonId()) {
            case R.id.dvirEdit_inTripButton:
                dvirType = DvirType.IN_TRIP;
                break;
            case R.id.dvirEdit_postTripButton:
                dvirType = DvirType.POST_TRIP;
                break;
            case R.id.dvirEdit_preTripButton:
                dvirType = DvirType.PRE_TRIP;
                break;
            default:
                break;
        }
    }

    private void onDvirTypeChanged(RadioGroup group, int checkedId) {
        updateDvirType();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
    
    private void onCancelClicked(View view) {
        finish();
    }
}
