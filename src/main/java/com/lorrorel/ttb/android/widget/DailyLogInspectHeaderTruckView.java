/*
 * An inspection variant of the truck header that marks the display as an inspection and takes
 * odometer units from the inspection term. The showDashOdometer flag turns on the '-' VIN prefix,
 * engine hours and the VIN row together.
 */
package com.lorrorel.ttb.android.widget;

import android.content.Context;

import com.lorrorel.shared.InspectionTerm;
import com.lorrorel.shared.model.CanonicalOdometerUnit;
import com.lorrorel.ttb.protocol.TTProtocol;

public class DailyLogInspectHeaderTruckView extends DailyLogHeaderTruckView {

	boolean showDashOdometer;
	InspectionTerm inspectionTerm;

	/**
	 * The fields are assigned after the base constructor has run initViews; that is harmless only
	 * because isInspection returns a constant.
	 */
	public DailyLogInspectHeaderTruckView(Context context, boolean showDashOdometer, InspectionTerm inspectionTerm) {
		super(context);
		this.showDashOdometer = showDashOdometer;
		this.inspectionTerm = inspectionTerm;
	}

	@Override
	protected boolean usesDashOdometer() {
		return showDashOdometer;
	}

	@Override
	protected boolean isInspection() {
		return true;
	}

	/**
	 * inspectionTerm must be non-null by the time setTruck runs, since addOdometerSection calls
	 * this for every entry.
	 */
	@Override
	protected CanonicalOdometerUnit getInspectionUnits() {
		return inspectionTerm.isMetric() ? CanonicalOdometerUnit.KM : CanonicalOdometerUnit.MILES;
	}

	/**
	 * Without the dash flag, engine hours are hidden even for ELD logs.
	 */
	@Override
	protected boolean isEldLog(TTProtocol.TruckLogType type) {
		return showDashOdometer && type == TTProtocol.TruckLogType.ELD;
	}

	@Override
	protected boolean showsVin(TTProtocol.TruckLogType logType) {
		return showDashOdometer;
	}
}
