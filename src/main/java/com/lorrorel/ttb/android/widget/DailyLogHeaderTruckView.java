/*
 * Shows the truck part of a daily log header: truck id, VIN, one odometer row per log entry, total
 * distance, a personal-conveyance note and engine hours. Construction inflates the layout and
 * binds the child views in initViews. setTruck then takes the entries and picks the log type and
 * VIN. It adds rows to the ECM or dash group through addOdometerSection, which marks gap errors
 * and lists their messages through updateOdometerErrors. Subclasses change the output by
 * overriding the protected hooks, and the dash info icon queues an alert whose dialog text depends
 * on whether the truck can be calibrated.
 */
package com.lorrorel.ttb.android.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.lorrorel.shared.dailylog.DailyLogUtils;
import com.lorrorel.shared.model.CanonicalOdometerUnit;
import com.lorrorel.shared.validation.ValidationError;
import com.lorrorel.shared.validation.ValidationResult;
import com.lorrorel.shared.validation.ValidationErrorUtils;
import com.lorrorel.shared.validation.model.DailyLogTruck;
import com.lorrorel.ttb.android.AlertManager;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.protocol.TTProtocol;
import com.lorrorel.ttb.protocol.TruckProfile;

import trucklog.EldLog;
import trucklog.TruckLogEntry;

import java.util.List;

import app.dailylog.DistanceFormatter;
import app.dailylog.StringUtils;

import uiutil.Pair;
import app.ui.util.BulletListBuilder;
import textutil.TextViewHelper;

import app.validation.ui.ValidationViews;

import ui.DialogListeners;

public class DailyLogHeaderTruckView extends LinearLayout {

	public DailyLogHeaderTruckView(Context context) {
		super(context);
		initViews(context);
	}

	public DailyLogHeaderTruckView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews(context);
	}

	private TruckInfoView truckInfoView;

	private TextView vinLabel;
	private TextView vinText;
	private ViewGroup ecmOdometerGroup;
	private TextView ecmOdometerGroupLabel;
	private ViewGroup dashOdometerGroup;
	private ImageView dashOdometerInfoIcon;
	private TextView dashOdometerGroupLabel;
	private TextView distanceText;
	private TextView distancePcNote;
	private TextView engineText;
	private TextView engineHoursText;
	private View divider;

	private LayoutInflater inflater;
	private BulletListBuilder indentedBuilder;

	/**
	 * Runs from both constructors, before any subclass constructor body, so hooks it reaches
	 * (isInspection via refreshTruckInfo) must not depend on subclass fields.
	 */
	protected void initViews(Context context) {
		inflater = LayoutInflater.from(context);

		inflater.inflate(R.layout.daily_log_section_truck_entry, this);

		// Used only to indent the "none" text of an odometer row.
		indentedBuilder = BulletListBuilder.createIndented(getResources().getDimensionPixelOffset(R.dimen.dailyLogHeader_indent));

		truckInfoView = (TruckInfoView) findViewById(R.id.dailyLogHeaderTruck_truckId);
		truckInfoView.setTruckNumberTextStyle(0);
		vinLabel = (TextView) findViewById(R.id.dailyLogHeaderTruck_vinLabel);
		vinText = (TextView) findViewById(R.id.dailyLogHeaderTruck_vin);
		ecmOdometerGroup = (ViewGroup) findViewById(R.id.dailyLogHeaderTruck_ecmOdometerGroup);
		ecmOdometerGroupLabel = (TextView) findViewById(R.id.dailyLogHeaderTruck_ecmOdometerGroupLabel);
		dashOdometerGroup = (ViewGroup) findViewById(R.id.dailyLogHeaderTruck_dashOdometerGroup);
		dashOdometerInfoIcon = (ImageView) findViewById(R.id.dailyLogHeaderTruck_dashOdometerGroupInfo);
		dashOdometerGroupLabel = (TextView) findViewById(R.id.dailyLogHeaderTruck_dashOdometerGroupLabel);
		distanceText = (TextView) findViewById(R.id.dailyLogHeaderTruck_distance);
		distancePcNote = (TextView) findViewById(R.id.dailyLogHeaderTruck_distancePcNote);
		engineText = (TextView) findViewById(R.id.dailyLogHeaderTruck_engine);
		engineHoursText = (TextView) findViewById(R.id.dailyLogHeaderTruck_engineHours);
		divider = findViewById(R.id.dailyLogHeaderTruck_divider);

		// Kept hidden until setTruck finds both an ECM and a dash group to show.
		dashOdometerInfoIcon.setVisibility(View.GONE);

		// Applies the inspection flag at once; setTruck applies it again after setting the truck.
		refreshTruckInfo();

	}

	/**
	 * Builds one odometer row for one entry and appends it to the ECM or dash group. startOo
	 * collects the readings as stored, labelled with inspectionUnits. endOo collects the same
	 * readings converted to the opposite unit. Both builders get text in the same branches, so one
	 * is empty exactly when the other is.
	 */
	private void addOdometerSection(Pair<TruckLogEntry, DailyLogTruck> entry, CanonicalOdometerUnit inspectionUnits, CanonicalOdometerUnit userUnit, boolean ecmOdometer) {
		TruckLogEntry log = entry.first;
		DailyLogTruck truck = entry.second;
		View sectionView = inflater.inflate(R.layout.daily_log_section_truck_odometer, null);
		TextView labelView = (TextView) sectionView.findViewById(R.id.dailyLogHeaderOdometer_label);
		TextView valueView = (TextView) sectionView.findViewById(R.id.dailyLogHeaderOdometer_value);

		ValidationResult<DailyLogTruck.Field> result = truck == null ? null : truck.getValidationResult();

		String noneText = getResources().getString(R.string.dailyLogHeader_none);
		CharSequence separator = " - ";
		BulletListBuilder startOo = BulletListBuilder.create();
		BulletListBuilder endOo = BulletListBuilder.create();
		// KM maps to MILES; every other value, including MILES, maps to KM.
		CanonicalOdometerUnit otherUnit = getOppositeUnit(inspectionUnits);

		Integer startOdometer = ecmOdometer ? log.getEcmStartOdometer() : log.getDashStartOdometer();
		Integer endOdometer = ecmOdometer ? log.getEcmEndOdometer() : log.getDashEndOdometer();

		// Only a start reading gives the start label and only an end reading gives the end label;
		// both or neither hides the label.
		if (startOdometer != null && endOdometer == null) {
			labelView.setText(R.string.dailyLogHeaderTruck_startOdometerLabel);
		} else if (startOdometer == null && endOdometer != null) {
			labelView.setText(R.string.dailyLogHeaderTruck_endOdometerLabel);
		} else {
			labelView.setVisibility(View.GONE);
		}

		if (startOdometer != null) {
			String startOdometerString = Integer.toString(startOdometer);
			String startOdometerString2 = Integer.toString(ecmOdometer ? log.getEcmStartOdometerIn(otherUnit) : log.getDashStartOdometerIn(otherUnit));

			// A gap error on the start field colours the reading in both units.
			if (ValidationErrorUtils.hasError(result, DailyLogTruck.Field.START_ODOMETER, ValidationError.ErrorCode.DAILY_LOG_TRUCK_GAP)) {
				startOo.appendWithSpan(startOdometerString, new ForegroundColorSpan(getResources().getColor(R.color.validationError)));
				endOo.appendWithSpan(startOdometerString2, new ForegroundColorSpan(getResources().getColor(R.color.validationError)));
			} else {
				startOo.append(startOdometerString);
				endOo.append(startOdometerString2);
			}

			// The separator goes in only when an end reading follows, giving for example "1000 -
			// 1250".
			if (endOdometer != null) {
				startOo.append(separator);
				endOo.append(separator);
			}
		}
		if (endOdometer != null) {
			String endOdometerString = Integer.toString(endOdometer);
			String endOdometerString2 = Integer.toString(ecmOdometer ? log.getEcmEndOdometerIn(otherUnit) : log.getDashEndOdometerIn(otherUnit));

			if (ValidationErrorUtils.hasError(result, DailyLogTruck.Field.END_ODOMETER, ValidationError.ErrorCode.DAILY_LOG_TRUCK_GAP)) {
				startOo.appendWithSpan(endOdometerString, new ForegroundColorSpan(getResources().getColor(R.color.validationError)));
				endOo.appendWithSpan(endOdometerString2, new ForegroundColorSpan(getResources().getColor(R.color.validationError)));
			} else {
				startOo.append(endOdometerString);
				endOo.append(endOdometerString2);
			}
		}
		if (log.hasOdometerUnit()) {
			if (!startOo.isEmpty()) {
				startOo.append(' ').append(inspectionUnits.getAbbreviation());
			}
			if (!endOo.isEmpty()) {
				endOo.append(' ').append(otherUnit.getAbbreviation());
			}
		}

		// Reads the hook, not the parameter: in the base class it returns null, so
		// hasInspectionAndUser is always false there. For an inspection it is true when the term's
		// unit differs from the log's own unit.
		boolean hasInspectionBackOffices = getInspectionUnits() != null;
		boolean hasInspectionAndUser = hasInspectionBackOffices && (getInspectionUnits() != log.getOdometerUnit());
		// Since startOo and endOo are empty together, "none" appears exactly when the entry has
		// neither a start nor an end reading.
		if (startOo.isEmpty() && (!hasInspectionAndUser || endOo.isEmpty())) {
			valueView.setText(indentedBuilder.text(noneText).build());
		} else {
			// Adds the second unit when inspection and log units differ or the unit used differs
			// from the user's. For example, start 1000 and end 1250 in miles for a metric user
			// becomes "1000 - 1250" with the mile abbreviation, then " / " and both readings in
			// kilometres.
			if (hasInspectionAndUser || inspectionUnits != userUnit) {
				CharSequence divider = " / ";
				startOo.append(divider);
				startOo.append(endOo.build());
			}
			valueView.setText(startOo.build());
		}

		// Error rows need validation data; without a DailyLogTruck the row keeps its layout
		// defaults.
		if (truck != null) {
			updateOdometerErrors(truck.getValidationResult(), sectionView, inspectionUnits);
		}
		if (ecmOdometer) {
			ecmOdometerGroup.addView(sectionView);
		} else {
			dashOdometerGroup.addView(sectionView);
		}
	}

	private CanonicalOdometerUnit getOppositeUnit(CanonicalOdometerUnit inspectionUnits) {
		return inspectionUnits == CanonicalOdometerUnit.KM ? CanonicalOdometerUnit.MILES : CanonicalOdometerUnit.KM;
	}

	private void refreshTruckInfo() {
		truckInfoView.setDisplayOptions(isInspection(), false, false);
	}

	/**
	 * Calibration counts as possible only when a truck profile exists and reports an associated
	 * dash link.
	 */
	private static void showCalibrationInfo(TruckProfile truckProto, View titleView) {
		OurApplication.getAlertManager().enqueueAlert(new OdometerCalibrationInfoAlert(truckProto != null && truckProto.hasAssociatedDashLink()));
	}

	public void hideDivider() {
		divider.setVisibility(View.GONE);
	}

	/**
	 * The base class never treats the dash odometer as in use. This affects the '-' VIN prefix and
	 * whether the info icon shows.
	 */
	protected boolean usesDashOdometer() {
		return false;
	}

	protected boolean isInspection() {
		return false;
	}

	protected boolean showsVin(TTProtocol.TruckLogType logType) {
		return true;
	}

	/**
	 * Null means no inspection term, which turns off inspection-based dual units in
	 * addOdometerSection.
	 */
	protected CanonicalOdometerUnit getInspectionUnits() {
		return null;
	}

	protected boolean isEldLog(TTProtocol.TruckLogType type) {
		return type == TTProtocol.TruckLogType.ELD;
	}

	/**
	 * Entries must be non-empty, since the truck id comes from the first entry, and each entry's
	 * first element is dereferenced. The log type shown is the one with the highest ordinal,
	 * starting from ELECTRONIC, so no type ordered before ELECTRONIC can win.
	 */
	public void setTruck(List<Pair<TruckLogEntry, DailyLogTruck>> entries) {
		TTProtocol.TruckLogType truckLogType = TTProtocol.TruckLogType.ELECTRONIC;
		for (Pair<TruckLogEntry, DailyLogTruck> entry : entries) {
			TTProtocol.TruckLogType logType = entry.first.getLogType();
			if (logType != null && logType.ordinal() > truckLogType.ordinal()) {
				truckLogType = logType;
			}
		}
		String truckId = entries.get(0).first.getTruckId();
		truckInfoView.setTruck(truckId, truckLogType);
		refreshTruckInfo();

		// Prefer the last ECM VIN; otherwise show the truck's VIN with a leading '-'.
		String vin = "";
		TruckProfile truckProto = OurApplication.getTruckManager().getTruck(truckId);
		if (truckProto != null) {
			// If the profile exists, vin is never empty here, because the fallback always starts
			// with '-'. The two searches below therefore run only when no profile is found.
			vin = truckProto.hasLastEcmVin() ? truckProto.getLastEcmVin() : ("-" + truckProto.getVin());
		}
		dashOdometerInfoIcon.setOnClickListener(v -> showCalibrationInfo(truckProto, v));

		if (StringUtils.isNullOrEmpty(vin)) {
			for (Pair<TruckLogEntry, DailyLogTruck> entry : entries) {
				TruckLogEntry log = entry.first;
				// First choice is the ECM VIN of the first EldLog that has one.
				if (log instanceof EldLog && !StringUtils.isNullOrEmpty(((EldLog) log).getEcmVin())) {
					vin = ((EldLog) log).getEcmVin();
					break;
				}
			}
		}
		if (StringUtils.isNullOrEmpty(vin)) {
			for (Pair<TruckLogEntry, DailyLogTruck> entry : entries) {
				TruckLogEntry log = entry.first;
				// Next choice is any entry's ECM VIN, with a '-' prefix when the dash odometer is
				// in use.
				if (log != null && !StringUtils.isNullOrEmpty(log.getEcmVin())) {
					vin = entry.first.getEcmVin();
					if (usesDashOdometer()) {
						vin = "-" + vin;
					}
					break;
				}
			}
		}

		if (showsVin(truckLogType)) {
			TextViewHelper.setText(vinText, vin);
		} else {
			vinLabel.setVisibility(View.GONE);
			vinText.setVisibility(View.GONE);
		}

		CanonicalOdometerUnit userUnit = OurApplication.getUserSettings().isMetric() ? CanonicalOdometerUnit.KM : CanonicalOdometerUnit.MILES;
		CanonicalOdometerUnit inspectionUnits = null;
		int distance = 0;
		boolean pcNote = false;
		long engineHours = 0;
		StringBuilder ehRange = new StringBuilder();
		boolean ecmOdo = false, dashOdo = false;
		for (Pair<TruckLogEntry, DailyLogTruck> entry : entries) {
			// The first entry that reports a unit fixes inspectionUnits for itself and all later
			// entries; earlier entries use the user's unit. For example, entries with no unit,
			// then KM, then MILES use user, KM, KM.
			if (entry.first.hasOdometerUnit() && inspectionUnits == null) {
				inspectionUnits = entry.first.getOdometerUnit();
			}
			CanonicalOdometerUnit inspectionUnit = inspectionUnits == null ? userUnit : inspectionUnits;
			// With both odometer kinds, the ECM row is always added, and a dash row only when both
			// dash readings exist. Otherwise a single row built from the dash readings goes in the
			// dash group.
			if (entry.first.hasEcmOdometer() && entry.first.hasDashOdometer()) {
				addOdometerSection(entry, inspectionUnit, userUnit, true);
				ecmOdo = true;
				if (entry.first.hasDashStartOdometer() && entry.first.hasDashEndOdometer()) {
					addOdometerSection(entry, inspectionUnit, userUnit, false);
					dashOdo = true;
				}
			} else {
				addOdometerSection(entry, inspectionUnit, userUnit, false);
				dashOdo = true;
			}
			if (entry.first.hasDistance()) {
				// Each entry's distance goes through convertDistance of the unit chosen for it and
				// is rounded before summing.
				distance += Math.round(inspectionUnit.convertDistance(entry.first.getDistance()));
			}
			pcNote = pcNote || (entry.first != null && entry.first.getPcNoteDistance() > 0);
			// Engine hours count only when the hook accepts the shown type and the entry is itself
			// an ELD-type EldLog with both start and end. For example, start 1000 and end 1008 add
			// 8 to the total and a line built from the formatted 8 and 1008.
			if (isEldLog(truckLogType) && entry.first != null && entry.first instanceof EldLog && ((EldLog) entry.first).getLogType() == TTProtocol.TruckLogType.ELD) {
				EldLog eldLog = (EldLog) entry.first;
				Long engineHoursStart = eldLog.getEngineHoursStart();
				if (engineHoursStart != null) {
					Long engineHoursEnd = eldLog.getEngineHoursEnd();
					if (engineHoursEnd != null) {
						long engineHoursSingle = engineHoursEnd - engineHoursStart;
						engineHours += engineHoursSingle;
						if (ehRange.length() > 0) {
							ehRange.append("\n");
						}
						ehRange.append(getResources().getString(R.string.dailyLogHeader_engineHoursRangeDisplay, DailyLogUtils.formatEngineHours(engineHoursSingle), DailyLogUtils.formatEngineHours(engineHoursEnd)));
					}
				}
			}
		}

		ecmOdometerGroup.setVisibility(ecmOdo ? View.VISIBLE : View.GONE);
		ecmOdometerGroupLabel.setText(R.string.dailyLogHeader_truckOdometer);
		dashOdometerGroup.setVisibility(dashOdo ? View.VISIBLE : View.GONE);
		// The info icon appears only when both groups are shown and the dash odometer is not in
		// use.
		dashOdometerInfoIcon.setVisibility(ecmOdo && dashOdo && !usesDashOdometer() ? View.VISIBLE : View.GONE);
		dashOdometerGroupLabel.setText(ecmOdo && dashOdo ? R.string.dailyLogHeader_truckDashOdometer : R.string.dailyLogHeader_truckOdometer);
		if (pcNote) {
			distancePcNote.setVisibility(View.VISIBLE);
		} else {
			distancePcNote.setVisibility(View.GONE);
		}
		// The display unit is the first entry's reported unit, falling back to the user setting.
		CanonicalOdometerUnit units = null;
		for (Pair<TruckLogEntry, DailyLogTruck> truck : entries) {
			if (truck.first != null && truck.first.hasOdometerUnit()) {
				units = truck.first.getOdometerUnit();
			}
			if (units != null) {
				break;
			}
		}
		if (units == null) {
			units = OurApplication.getUserSettings().isMetric() ? CanonicalOdometerUnit.KM : CanonicalOdometerUnit.MILES;
		}
		// The summed distance is converted for display and rounded to a whole number before
		// formatting.
		String distanceString = DistanceFormatter.format((int) Math.round(units.convertForDisplay(distance)), units.getDistanceUnit(), false, false, OurApplication.getUserSettings().isMetric());
		distanceText.setText(distanceString);

		// This uses the same hook as the per-entry check, so engine rows are either filled or
		// hidden with their labels.
		if (isEldLog(truckLogType)) {
			engineText.setText(ehRange.toString());
			engineHoursText.setText(getResources().getString(R.string.dailyLogHeader_engineHoursValueDisplay, DailyLogUtils.formatEngineHours(engineHours)));
		} else {
			engineText.setVisibility(View.GONE);
			engineHoursText.setVisibility(View.GONE);
			findViewById(R.id.dailyLogHeaderTruck_engineLabel).setVisibility(View.GONE);
			findViewById(R.id.dailyLogHeaderTruck_engineHoursLabel).setVisibility(View.GONE);
		}
	}

	/**
	 * validationResult must be non-null. The value text takes the highest severity across both
	 * odometer fields. A field's messages show only when that field has a gap error, and the error
	 * row is hidden when neither does.
	 */
	private void updateOdometerErrors(ValidationResult<DailyLogTruck.Field> validationResult, View sectionView, CanonicalOdometerUnit units) {
		TextView odometerValueText = (TextView) sectionView.findViewById(R.id.dailyLogHeaderOdometer_value);
		ValidationViews.applyHighestSeverity(validationResult, odometerValueText, DailyLogTruck.Field.START_ODOMETER, DailyLogTruck.Field.END_ODOMETER);

		View errorRow = sectionView.findViewById(R.id.dailyLogHeaderOdometer_validationErrorGroup);
		TextView startErrorText = (TextView) sectionView.findViewById(R.id.dailyLogHeaderTruck_startOdometerErrorText);
		TextView endErrorText = (TextView) sectionView.findViewById(R.id.dailyLogHeaderTruck_endOdometerErrorText);

		List<ValidationError> startErrors =
			validationResult.getErrors(DailyLogTruck.Field.START_ODOMETER);
		if (ValidationErrorUtils.containsError(startErrors, ValidationError.ErrorCode.DAILY_LOG_TRUCK_GAP)) {
			startErrorText.setText(ValidationViews.joinMessages(startErrors, getContext(), units));
			startErrorText.setVisibility(View.VISIBLE);
		} else {
			startErrorText.setVisibility(View.GONE);
		}
		List<ValidationError> endErrors =
			validationResult.getErrors(DailyLogTruck.Field.END_ODOMETER);
		if (ValidationErrorUtils.containsError(endErrors, ValidationError.ErrorCode.DAILY_LOG_TRUCK_GAP)) {
			endErrorText.setText(ValidationViews.joinMessages(endErrors, getContext(), units));
			endErrorText.setVisibility(View.VISIBLE);
		} else {
			endErrorText.setVisibility(View.GONE);
		}
		if (startErrorText.getVisibility() == View.GONE && endErrorText.getVisibility() == View.GONE) {
			errorRow.setVisibility(View.GONE);
		} else {
			errorRow.setVisibility(View.VISIBLE);
		}
	}

	public static class OdometerCalibrationInfoAlert extends AlertManager.BaseAlert {

		private boolean canCalibrate;

		public OdometerCalibrationInfoAlert(boolean canCalibrate) {
			// This id is also passed to the dialog builder in onCreateDialog.
			super("odometerCalibrationInfoAlert");
			this.canCalibrate = canCalibrate;
		}

		@Override
		public DialogFragment createFragment(Context context) {
			return OdometerCalibrationInfoDialogFragment.newInstance(canCalibrate);
		}

		public static class OdometerCalibrationInfoDialogFragment extends AlertManager.OurAlertDialogFragment {
			/**
			 * The flag goes into the fragment arguments so the dialog reads it from there, not
			 * from the alert object.
			 */
			public static OdometerCalibrationInfoDialogFragment newInstance(boolean canCalibrate) {
				OdometerCalibrationInfoDialogFragment odometerCalibrationInfoDialogFragment = new OdometerCalibrationInfoDialogFragment();
				Bundle args = new Bundle();
				args.putBoolean("canCalibrateOdometer", canCalibrate);
				odometerCalibrationInfoDialogFragment.setArguments(args);
				return odometerCalibrationInfoDialogFragment;
			}

			@Override
			public Dialog onCreateDialog(Bundle savedInstanceState) {
				int messageId = R.string.odometerCalibrationInfo_adminMustCalibrate;
				if (getArguments().getBoolean("canCalibrateOdometer", false)) {
					messageId = R.string.odometerCalibrationInfo_userCanCalibrateMessage;
				}
				return new AlertManager.AlertDialogBuilder(getActivity(), "odometerCalibrationInfoAlert").setTitle(R.string.odometerCalibrationInfo_title).setMessage(messageId).setPositiveButton(R.string.ok, DialogListeners.OK).setCancelable(false).create();
			}
		}
	}
}
