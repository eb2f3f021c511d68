/*
 * Renders the truck section of a correction-review header from a TruckLogEntry: truck number,
 * license, start and end odometer, and distance. Each row is a label plus value built through one
 * BulletListBuilder indented by dailyLogHeader_indent. Rows with a missing or empty value show the
 * "none" placeholder instead.
 */
package com.lorrorel.ttb.android.widget;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lorrorel.shared.model.CanonicalOdometerUnit;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.protocol.TTProtocol;
import com.lorrorel.ttb.protocol.TruckLogEntry;

import app.dailylog.StringUtils;
import app.ui.util.BulletListBuilder;

public class CorrectionReviewHeaderTruckView extends LinearLayout {
  private BulletListBuilder builder;

  private TextView truckView;
  private TextView licenseView;
  private TextView startOdometerView;
  private TextView endOdometerView;
  private TextView distanceView;

  public CorrectionReviewHeaderTruckView(Context context) {
    super(context);
    init(context);
  }

  public CorrectionReviewHeaderTruckView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  private void init(Context context) {
    setOrientation(VERTICAL);

    final LayoutInflater inflater = LayoutInflater.from(context);
    inflater.inflate(R.layout.correction_review_header_truck, this);

    final int indent = getResources().getDimensionPixelOffset(R.dimen.dailyLogHeader_indent);
    builder = BulletListBuilder.withIndent(indent);

    truckView = (TextView) findViewById(R.id.correctionReviewHeader_truck);
    licenseView = (TextView) findViewById(R.id.correctionReviewHeader_license);
    startOdometerView = (TextView) findViewById(R.id.correctionReviewHeader_startOdometer);
    endOdometerView = (TextView) findViewById(R.id.correctionReviewHeader_endOdometer);
    distanceView = (TextView) findViewById(R.id.correctionReviewHeader_distance);
  }

  /**
   * The foreground colour is set between the label and its value and closed by endStyle after the
   * value. Null and empty values both take the placeholder branch, and every field set this way is
   * made visible.
   */
  private void setField(TextView textView, int labelRes, String value) {
    final Resources resources = getResources();
    final String label = resources.getString(labelRes);

    builder.append(label)
        .append(" ")
        .setForegroundColor(ContextCompat.getColor(getContext(), R.color.correctionReviewChanged));

    if (StringUtils.isNullOrEmpty(value)) {
      builder.appendPlaceholder(resources.getString(R.string.none));
    } else {
      builder.append(value);
    }

    builder.endStyle();

    textView.setText(builder.build());
    textView.setVisibility(VISIBLE);
  }

  /**
   * Absent odometer readings and distance are passed as empty strings, and an absent truck number
   * as null, so each falls back to the placeholder.
   */
  public void setTruck(TruckLogEntry truck) {
    setField(truckView, R.string.dailyLogHeaderTruck_truckLabel,
        truck.hasTruckNumber() ?
            truck.getTruckNumber() :
            null);

    setField(licenseView, R.string.dailyLogHeaderTruck_licenseLabel,
        truck.getTruckLicense());

    // When the entry has no unit, or the conversion yields null, miles are assumed. A start
    // odometer of 12345 then renders as 12345, a space and the miles label.
    CanonicalOdometerUnit odometerUnit = truck.hasOdometerUnit() ?
        CanonicalOdometerUnit.fromProto(TTProtocol.OdometerUnit.forNumber(truck.getOdometerUnit())) : null;
    if (odometerUnit == null) {
      odometerUnit = CanonicalOdometerUnit.MILES;
    }

    setField(startOdometerView, R.string.dailyLogHeaderTruck_startOdometerLabel,
        truck.hasStartOdometer() ?
            String.format("%d %s", truck.getStartOdometer(), odometerUnit.getLabel()) : "");

    setField(endOdometerView, R.string.dailyLogHeaderTruck_endOdometerLabel,
        truck.hasEndOdometer() ?
            String.format("%d %s", truck.getEndOdometer(), odometerUnit.getLabel()) : "");

    setField(distanceView, R.string.dailyLogHeaderTruck_distanceLabel,
        truck.hasDistance() ?
            String.format("%d %s", truck.getDistance(), odometerUnit.getLabel()) : "");
  }

}
