/*
 * Builds a read-only summary of one truck log entry for correction review, with one labelled line
 * each for the truck number, license, start odometer, end odometer and distance. setTruck turns
 * each value into text and passes it to appendLabeledField. That method colors the label,
 * substitutes a none text for missing values and makes the line's view visible. Odometer values
 * carry the entry's unit label, or the miles label when the entry has no usable unit.
 */
package com.lorrorel.ttb.android.widget;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.dailylog.StringUtils;
import app.ui.util.BulletListBuilder;

import com.lorrorel.shared.model.CanonicalOdometerUnit;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.protocol.TTProtocol;
import com.lorrorel.ttb.protocol.TTProtocol.OdometerUnit;
import com.lorrorel.ttb.protocol.TruckLogEntry;

/**
 * Lists one TruckLogEntry's truck number, license, start and end odometer, and distance, each as a
 * labelled line.
 */
public class CorrectionReviewTruckHeader extends LinearLayout {
    /**
     * Builder created with the header indent in initViews and appended to by every
     * appendLabeledField call.
     */
    private BulletListBuilder indentedText;

    private TextView truckView;
    private TextView licenseView;
    private TextView startOdometerView;
    private TextView endOdometerView;
    private TextView distanceView;

    public CorrectionReviewTruckHeader(Context context) {
        super(context);
        initViews(context);
    }

    private void initViews(Context context) {
        setOrientation(VERTICAL);
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.correction_review_header_truck, this);

        indentedText = BulletListBuilder.create(
            getResources().getDimensionPixelOffset(R.dimen.dailyLogHeader_indent));

        truckView = (TextView) findViewById(R.id.correctionReviewHeader_truck);
        licenseView = (TextView) findViewById(R.id.correctionReviewHeader_license);
        startOdometerView = (TextView) findViewById(R.id.correctionReviewHeader_startOdometer);
        endOdometerView = (TextView) findViewById(R.id.correctionReviewHeader_endOdometer);
        distanceView = (TextView) findViewById(R.id.correctionReviewHeader_distance);
    }

    /**
     * Colors the label and the space after it with the changed-field color. A null or empty value
     * is rendered through appendNone with the none string, so callers pass an empty string for
     * missing readings.
     */
    private void appendLabeledField(TextView destView, int labelRes, String value) {
        Resources res = getResources();
        String label = res.getString(labelRes);

        indentedText.append(label)
            .append(" ")
            .setColor(ContextCompat.getColor(getContext(), R.color.correctionReviewChanged));
        if(StringUtils.isNullOrEmpty(value)) {
            indentedText.appendNone(res.getString(R.string.none));
        } else {
            indentedText.append(value);
        }

        indentedText.finishLine();
        destView.setText(indentedText.build());
        destView.setVisibility(VISIBLE);
    }

    @SuppressWarnings("ConstantConditions")
    public void setTruck(TruckLogEntry truck) {
        // A missing truck number is passed as null, which appendLabeledField shows as none.
        appendLabeledField(truckView, R.string.dailyLogHeaderTruck_truckLabel,
                truck.hasTruckNumber() ? truck.getTruckNumber() : null);
        appendLabeledField(licenseView, R.string.dailyLogHeaderTruck_licenseLabel,
                truck.getTruckLicense());

        // When the entry has no unit, or the conversion yields null, miles are used for all three
        // readings.
        CanonicalOdometerUnit odometerUnit = truck.hasOdometerUnit()
                ? CanonicalOdometerUnit.fromProto(TTProtocol.OdometerUnit.forNumber(truck.getOdometerUnit()))
                : null;
        if (odometerUnit == null) {
            odometerUnit = CanonicalOdometerUnit.MILES;
        }

        // Formats the reading as the number, a space and the unit label; an absent reading gives
        // an empty string, which shows as none.
        String startOdometerText = truck.hasStartOdometer()
                ? String.format("%d %s", truck.getStartOdometer(), odometerUnit.getLabel())
                : "";
        appendLabeledField(startOdometerView, R.string.dailyLogHeaderTruck_startOdometerLabel, startOdometerText);

        String endOdometerText = truck.hasEndOdometer()
                ? String.format("%d %s", truck.getEndOdometer(), odometerUnit.getLabel())
                : "";
        appendLabeledField(endOdometerView, R.string.dailyLogHeaderTruck_endOdometerLabel, endOdometerText);

        String distanceText = truck.hasDistance()
                ? String.format("%d %s", truck.getDistance(), odometerUnit.getLabel())
                : "";
        appendLabeledField(distanceView, R.string.dailyLogHeaderTruck_distanceLabel, distanceText);
    }
}
