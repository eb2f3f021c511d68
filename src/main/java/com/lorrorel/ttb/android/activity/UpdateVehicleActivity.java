/*
 * Shows the current vehicle's trailer and shipping-document fields, both prefilled from the
 * vehicle settings and backed by autocomplete suggestions. When the done button is pressed, both
 * entries are saved to the autocomplete history, and the trimmed values are written to the vehicle
 * settings before the screen closes. If either value is new for the current daily log and that log
 * is certified, the log's certification is cleared first.
 */
package com.lorrorel.ttb.android.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.lorrorel.ttb.android.AutoCompleteHelper;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.VehicleSettings;
import com.lorrorel.ttb.android.widget.InstantAutoComplete;
import com.lorrorel.ttb.protocol.DailyLog2;

import java.util.List;

import app.dailylog.StringUtils;

import app.ui.util.DailyLogDayUtils;

/**
 * Updates the trailers and shipping documents of the current vehicle.
 */

public class UpdateVehicleActivity extends OurActivity
{
    private InstantAutoComplete trailersInput;
    private InstantAutoComplete shippingDocsInput;
    private Button doneButton;
    private VehicleSettings vehicleSettings = OurApplication.getVehicleSettings();
    private final AutoCompleteHelper autoCompleteHelper = OurApplication.getAutoCompleteHelper();

    private void saveAndFinish()
    {
        // The second argument matches the one this field's adapter was created with in onCreate;
        // shipping documents use 12 in both places.
        autoCompleteHelper.saveEntry(trailersInput, 4);
        autoCompleteHelper.saveEntry(shippingDocsInput, 12);
        // Runs after the history entries are saved and before finish closes the screen.
        saveVehicle();
        finish();
    }

    private void saveVehicle() {
        String trailer = trailersInput.getText().toString().trim();
        String shipment = shippingDocsInput.getText().toString().trim();

        DailyLog2 currentLog = OurApplication.getDailyLogManager().getCurrentDailyLog();
        // Trimming comes first, so a blank or whitespace-only field becomes null rather than an
        // empty string.
        final String cleanedTrailer = StringUtils.isNullOrEmpty(trailer) ? null : trailer;
        final String cleanedShipment = StringUtils.isNullOrEmpty(shipment) ? null : shipment;

        if(currentLog != null) {
            List<String> trailers = currentLog.getTrailersList();
            List<String> shipments = currentLog.getShipmentsList();

            // A trailer is reported only if isTrailerChanged accepts it and the log's trailer list
            // doesn't already contain it. Re-entering a trailer the log already lists reports
            // nothing.
            boolean reportTrailer = vehicleSettings.isTrailerChanged(cleanedTrailer) && !trailers.contains(cleanedTrailer);
            boolean reportShipment = vehicleSettings.isShipmentChanged(cleanedShipment) && !shipments.contains(cleanedShipment);

            // Editing vehicle data on a certified log clears its certification and passes the log
            // store to setCertified. An uncertified log is left as it is.
            if((reportTrailer || reportShipment) && DailyLogDayUtils.isCertified(currentLog)) {
                DailyLogDayUtils.setCertified(currentLog, false, OurApplication.getLogStore());
            }
        }

        // The settings are written even when there is no current daily log.
        vehicleSettings.setTrailers(cleanedTrailer);
        vehicleSettings.setShipments(cleanedShipment);
    }

    /**
     * Sets up the input fields and the done button.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.update_vehicle);

        /**
         * Initialize input fields
         */
        trailersInput = (InstantAutoComplete) findViewById(R.id.updateVehicle_trailers);
        trailersInput.setAdapter(autoCompleteHelper.createAdapter(this, 4));
        trailersInput.setText(OurApplication.getVehicleSettings().getTrailers());

        shippingDocsInput = (InstantAutoComplete) findViewById(R.id.updateVehicle_shippingDocs);
        shippingDocsInput.setAdapter(autoCompleteHelper.createAdapter(this, 12));
        shippingDocsInput.setText(OurApplication.getVehicleSettings().getShipments());

        doneButton = (Button) findViewById(R.id.updateVehicle_doneButton);
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleDoneClick(UpdateVehicleActivity.this);
            }
        });
    }

    /**
     * The click listener calls this static helper, which simply delegates to saveAndFinish.
     */
    static void handleDoneClick(UpdateVehicleActivity activity) {
        activity.saveAndFinish();
    }

}
