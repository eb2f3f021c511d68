/*
 * Renders the truck section of a daily log for one truck that may span several log entries, each
 * paired with its validation model. setTruck derives a single log type, a VIN, odometer rows in an
 * ECM group and a dashboard group, a summed distance and, for ELD logs, engine-hour lines.
 * appendOdometerRow builds each row, and showOdometerErrors adds gap errors beneath it. Protected
 * hooks such as hasDashLink, showsInspectionUnits, getInspectionUnits, showsVinRow and isEldLog
 * let subclasses change which parts appear. An info icon on the dashboard group queues an odometer
 * calibration alert.
 */
package com.lorrorel.ttb.android.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import app.dailylog.DistanceFormatter;
import app.dailylog.StringUtils;
import app.dialogs.CancelOnClickListener;
import app.ui.util.BulletListBuilder;
import app.ui.util.LogTruckPair;
import app.ui.util.ViewUtils;
import app.validation.ui.ValidationViews;

import com.lorrorel.shared.dailylog.DailyLogUtils;
import com.lorrorel.shared.model.CanonicalOdometerUnit;
import com.lorrorel.shared.validation.ValidationError;
import com.lorrorel.shared.validation.ValidationResults;
import com.lorrorel.shared.validation.ValidationUtils;
import com.lorrorel.shared.validation.model.DailyLogTruck;
import com.lorrorel.ttb.android.AlertManager;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.protocol.TTProtocol;
import com.lorrorel.ttb.protocol.TTProtocol.TruckLogType;
import com.lorrorel.ttb.protocol.TruckProfile;

import eld.log.AbstractTruckLogEntry;
import trucklog.TruckLogEntry;

import java.util.List;

public class DailyLogTruckHeader extends LinearLayout {
    /**
     * Kept from initViews so that appendOdometerRow can inflate rows later.
     */
    private LayoutInflater inflater;

    /**
     * Indented builder created in initViews; appendOdometerRow uses it only for the none text.
     */
    private BulletListBuilder indentedText;
    private TruckInfoView truckInfo;
    private TextView vinLabel;
    private TextView vin;
    private ViewGroup ecmOdometerGroup;
    private TextView ecmOdometerGroupLabel;
    private ViewGroup dashOdometerGroup;
    private ImageView dashOdometerGroupInfo;
    private TextView dashOdometerGroupLabel;
    private TextView distance;
    private TextView distancePcNote;
    private TextView engine;
    private TextView engineHours;
    private View divider;

    /**
     * Hook that is false here. When a subclass returns true, a VIN taken from a log entry gets a
     * leading dash and the calibration info icon stays hidden.
     */
    protected boolean hasDashLink() {
        return false;
    }

    /**
     * Alert queued from the dashboard odometer info icon; the flag decides which message its
     * dialog shows.
     */
    public static class OdometerCalibrationAlert extends AlertManager.AbstractAlert {
        private boolean canCalibrate;
        public OdometerCalibrationAlert(boolean canCalibrate) {
            super("odometerCalibrationInfoAlert");
            this.canCalibrate = canCalibrate;
        }

        @Override
        public DialogFragment createDialog(Context context) {
            return OdometerCalibrationDialog.newInstance(canCalibrate);
        }

        public static class OdometerCalibrationDialog extends AlertManager.AlertDialogFragment {
            public static OdometerCalibrationDialog newInstance(boolean canCalibrate) {
                OdometerCalibrationDialog odometerCalibrationDialog = new OdometerCalibrationDialog();
                Bundle b = new Bundle();
                // The flag travels in the fragment arguments, so the dialog can read it back when
                // it is recreated from saved state.
                b.putBoolean("canCalibrateOdometer", canCalibrate);
                odometerCalibrationDialog.setArguments(b);
                return odometerCalibrationDialog;
            }

            @Override
            public Dialog onCreateDialog(Bundle savedInstanceState) {
                boolean canCalibrate = getArguments().getBoolean("canCalibrateOdometer", false);
                // The flag chooses between the two message strings; a missing argument counts as
                // false.
                int message = canCalibrate
                        ? R.string.odometerCalibrationInfo_userCanCalibrateMessage
                        : R.string.odometerCalibrationInfo_adminMustCalibrate;

                // Built as non-cancelable with a single OK button, so it is dismissed through that
                // button.
                return new AlertManager.AlertDialogBuilder(getActivity(), "odometerCalibrationInfoAlert")
                        .setTitle(R.string.odometerCalibrationInfo_title)
                        .setMessage(message)
                        .setPositiveButton(R.string.ok, CancelOnClickListener.INSTANCE)
                        .setCancelable(false)
                        .create();
            }
        }
    }

    public DailyLogTruckHeader(Context context) {
        super(context);
        initViews(context);
    }

    /**
     * Builds one odometer row for an entry and adds it to the ECM group when isEcmRow is set,
     * otherwise to the dashboard group. The ECM row reads raw readings and the other row reads
     * regular ones. primaryUnit is the row's own unit, and the second value list uses its
     * opposite. That list follows after a slash when an inspection unit differs from the entry's
     * unit, or when primaryUnit differs from oppositeUnit, giving a row like start - end km /
     * start - end mi.
     */
    private void appendOdometerRow(LogTruckPair<AbstractTruckLogEntry, DailyLogTruck> log,
                                   CanonicalOdometerUnit primaryUnit, CanonicalOdometerUnit oppositeUnit,
                                   boolean isEcmRow) {
        AbstractTruckLogEntry logEntry = log.first;
        DailyLogTruck logTruck = log.second;
        View odometerRow = inflater.inflate(R.layout.daily_log_section_truck_odometer, null);
        TextView odometerLabel = odometerRow.findViewById(R.id.dailyLogHeaderOdometer_label);
        TextView odometerValue = odometerRow.findViewById(R.id.dailyLogHeaderOdometer_value);
        // Null when the pair has no validation model; in that case showOdometerErrors is skipped
        // below.
        ValidationResults<DailyLogTruck.Field> vtr = logTruck != null ? logTruck.getValidationResults() : null;
        String noneText = getResources().getString(R.string.dailyLogHeader_none);
        BulletListBuilder standardOdometerValues = BulletListBuilder.create();
        BulletListBuilder reverseOdometerValues = BulletListBuilder.create();
        CanonicalOdometerUnit reverseUnit = oppositeUnit(primaryUnit);

        Integer startOdometer;
        Integer endOdometer;
        if (isEcmRow) {
            startOdometer = logEntry.getRawStartOdometer();
            endOdometer = logEntry.getRawEndOdometer();
        } else {
            startOdometer = logEntry.getStartOdometer();
            endOdometer = logEntry.getEndOdometer();
        }

        if (startOdometer != null && endOdometer == null) {
            odometerLabel.setText(R.string.dailyLogHeaderTruck_startOdometerLabel);
        } else if (startOdometer == null && endOdometer != null) {
            odometerLabel.setText(R.string.dailyLogHeaderTruck_endOdometerLabel);
        } else {
            // The label is shown only when exactly one of start and end is known
            odometerLabel.setVisibility(View.GONE);
        }

        if (startOdometer != null) {
            String standardValue = Integer.toString(startOdometer);
            String reverseValue = Integer.toString(isEcmRow ? logEntry.getRawStartOdometerIn(reverseUnit) :
                    logEntry.getStartOdometerIn(reverseUnit));

            // A truck gap error on the start reading paints it in the validation error color in
            // both unit lists.
            if (ValidationUtils.hasErrorCode(vtr,
                    DailyLogTruck.Field.START_ODOMETER,
                    ValidationError.ErrorCode.DAILY_LOG_TRUCK_GAP)) {
                standardOdometerValues.appendSpan(standardValue,
                        new ForegroundColorSpan(getResources().getColor(R.color.validationError)));
                reverseOdometerValues.appendSpan(reverseValue,
                        new ForegroundColorSpan(getResources().getColor(R.color.validationError)));
            } else {
                standardOdometerValues.append(standardValue);
                reverseOdometerValues.append(reverseValue);
            }

            // The dash separator is added only when an end value follows, so a lone start shows as
            // a single number.
            if (endOdometer != null) {
                standardOdometerValues.append(" - ");
                reverseOdometerValues.append(" - ");
            }
        }

        if (endOdometer != null) {
            String standardValue = Integer.toString(endOdometer);
            String reverseValue = Integer.toString(isEcmRow ? logEntry.getRawEndOdometerIn(reverseUnit) :
                    logEntry.getEndOdometerIn(reverseUnit));


            if (ValidationUtils.hasErrorCode(vtr,
                    DailyLogTruck.Field.END_ODOMETER,
                    ValidationError.ErrorCode.DAILY_LOG_TRUCK_GAP)) {
                standardOdometerValues.appendSpan(standardValue,
                        new ForegroundColorSpan(getResources().getColor(R.color.validationError)));
                reverseOdometerValues.appendSpan(reverseValue,
                        new ForegroundColorSpan(getResources().getColor(R.color.validationError)));
            } else {
                standardOdometerValues.append(standardValue);
                reverseOdometerValues.append(reverseValue);
            }
        }

        // Unit labels are added only when the entry records a unit, and only to lists that are not
        // empty.
        if(logEntry.hasOdometerUnit()) {
            if (!standardOdometerValues.isEmpty()) {
                standardOdometerValues.append(' ').append(primaryUnit.getLabel());
            }
            if (!reverseOdometerValues.isEmpty()) {
                reverseOdometerValues.append(' ').append(reverseUnit.getLabel());
            }
        }

        // An inspection unit, when a subclass supplies one that differs from the entry's unit,
        // forces the second unit list to be shown.
        boolean displayDifferentInspectionUnit = getInspectionUnits() != null && getInspectionUnits() != logEntry.getOdometerUnit();
        // None is shown when there is no primary value and the second list is either empty or
        // would not be shown anyway.
        if (standardOdometerValues.isEmpty() && (!displayDifferentInspectionUnit || reverseOdometerValues.isEmpty())) {
            // Nothing to show for this row, so display "None"
            odometerValue.setText(indentedText.appendNone(noneText).build());
        } else {
            if (displayDifferentInspectionUnit || primaryUnit != oppositeUnit) {
                standardOdometerValues.append(" / ");
                standardOdometerValues.append(reverseOdometerValues.build());
            }
            odometerValue.setText(standardOdometerValues.build());
        }

        if (logTruck != null) {
            showOdometerErrors(logTruck.getValidationResults(), odometerRow, primaryUnit);
        }

        if (isEcmRow) {
            ecmOdometerGroup.addView(odometerRow);
        } else {
            dashOdometerGroup.addView(odometerRow);
        }
    }

    protected boolean showsInspectionUnits() {
        return false;
    }

    /**
     * Hook returning null here, so appendOdometerRow compares no inspection unit.
     */
    protected CanonicalOdometerUnit getInspectionUnits() {
        return null;
    }

    /**
     * Kilometres map to miles, and any other unit maps to kilometres.
     */
    private CanonicalOdometerUnit oppositeUnit(CanonicalOdometerUnit unit) {
        return unit == CanonicalOdometerUnit.KM ? CanonicalOdometerUnit.MILES : CanonicalOdometerUnit.KM;
    }

    private static void onCalibrationClick(TruckProfile dashProfile, View v) {
        // canCalibrate is true only when the profile exists and has an associated dash link.
        OurApplication.getAlertManager().enqueueAlert(new OdometerCalibrationAlert(dashProfile != null && dashProfile.hasAssociatedDashLink()));
    }

    /**
     * Colors the value by the most severe start or end odometer error. It then shows the messages,
     * worded in displayUnit, only for fields that carry a truck gap error. The whole error group
     * is hidden when neither message is shown.
     */
    private void showOdometerErrors(ValidationResults<DailyLogTruck.Field> vtr, View odometerRow, CanonicalOdometerUnit displayUnit) {
        TextView odometerValue = odometerRow.findViewById(R.id.dailyLogHeaderOdometer_value);

        ValidationViews.applyHighestSeverity(
                vtr,
                odometerValue,
                new DailyLogTruck.Field[] {
                        DailyLogTruck.Field.START_ODOMETER,
                        DailyLogTruck.Field.END_ODOMETER});

        View errorGroup = odometerRow.findViewById(R.id.dailyLogHeaderOdometer_validationErrorGroup);
        TextView startOdometerErrorText = odometerRow.findViewById(R.id.dailyLogHeaderTruck_startOdometerErrorText);
        TextView endOdometerErrorText = odometerRow.findViewById(R.id.dailyLogHeaderTruck_endOdometerErrorText);

        List<ValidationError> startOdometerErrors = vtr.getErrors(DailyLogTruck.Field.START_ODOMETER);
        if (ValidationUtils.hasErrorCodeInList(startOdometerErrors, ValidationError.ErrorCode.DAILY_LOG_TRUCK_GAP)) {
            startOdometerErrorText.setText(ValidationViews.joinMessages(startOdometerErrors, getContext(), displayUnit));
            startOdometerErrorText.setVisibility(View.VISIBLE);
        } else {
            startOdometerErrorText.setVisibility(View.GONE);
        }

        List<ValidationError> endOdometerErrors = vtr.getErrors(DailyLogTruck.Field.END_ODOMETER);
        if (ValidationUtils.hasErrorCodeInList(endOdometerErrors, ValidationError.ErrorCode.DAILY_LOG_TRUCK_GAP)) {
            endOdometerErrorText.setText(ValidationViews.joinMessages(endOdometerErrors, getContext(), displayUnit));
            endOdometerErrorText.setVisibility(View.VISIBLE);
        } else {
            endOdometerErrorText.setVisibility(View.GONE);
        }

        if (startOdometerErrorText.getVisibility() == View.GONE && endOdometerErrorText.getVisibility() == View.GONE) {
            errorGroup.setVisibility(View.GONE);
        } else {
            errorGroup.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Runs from the constructor, so hooks reached through refreshTruckInfo execute before any
     * subclass field initializers; overrides must not rely on subclass fields.
     */
    protected void initViews(Context context) {
        inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.daily_log_section_truck_entry, this);

        indentedText = BulletListBuilder.create(
                getResources().getDimensionPixelOffset(R.dimen.dailyLogHeader_indent));
        truckInfo = findViewById(R.id.dailyLogHeaderTruck_truckId);
        truckInfo.setTruckNumberTextStyle(Typeface.NORMAL);
        vinLabel = findViewById(R.id.dailyLogHeaderTruck_vinLabel);
        vin = findViewById(R.id.dailyLogHeaderTruck_vin);
        ecmOdometerGroup = findViewById(R.id.dailyLogHeaderTruck_ecmOdometerGroup);
        ecmOdometerGroupLabel = findViewById(R.id.dailyLogHeaderTruck_ecmOdometerGroupLabel);
        dashOdometerGroup = findViewById(R.id.dailyLogHeaderTruck_dashOdometerGroup);
        dashOdometerGroupInfo = findViewById(R.id.dailyLogHeaderTruck_dashOdometerGroupInfo);
        dashOdometerGroupLabel = findViewById(R.id.dailyLogHeaderTruck_dashOdometerGroupLabel);
        distance = findViewById(R.id.dailyLogHeaderTruck_distance);
        distancePcNote = findViewById(R.id.dailyLogHeaderTruck_distancePcNote);
        engine = findViewById(R.id.dailyLogHeaderTruck_engine);
        engineHours = findViewById(R.id.dailyLogHeaderTruck_engineHours);
        divider = findViewById(R.id.dailyLogHeaderTruck_divider);

        // The info icon starts hidden; setTruck shows it only when both odometer groups appear.
        dashOdometerGroupInfo.setVisibility(GONE);
        refreshTruckInfo();
    }

    /**
     * Expects a non-empty list, because the truck number, and with it the dashboard profile, comes
     * from the first entry; an empty list makes get(0) throw.
     */
    public void setTruck(List<LogTruckPair<AbstractTruckLogEntry, DailyLogTruck>> logs) {
        String vinDisplay;
        boolean showDistancePcNote = false;
        TTProtocol.TruckLogType truckLogType = TTProtocol.TruckLogType.ELECTRONIC;
        // Starting from ELECTRONIC, a log type with a higher ordinal replaces the current one, so
        // the result is the highest-ordered type among the entries. A null type counts as ordinal
        // 0 and therefore never replaces it.
        for(LogTruckPair<AbstractTruckLogEntry, DailyLogTruck> log : logs) {
            TTProtocol.TruckLogType ttpType = log.first.getLogType();
            int truckType = ttpType != null ? ttpType.ordinal() : 0;
            if (truckType > truckLogType.ordinal()) {
                truckLogType = ttpType;
            }
        }

        String truckNumber = logs.get(0).first.getTruckNumber();
        truckInfo.setTruck(truckNumber, truckLogType);
        // Reapplies the inspection-unit flag after the truck is set on the info view.
        refreshTruckInfo();

        TruckProfile dashBoardInfo = OurApplication.getAppStore().getDashLinkInfo(truckNumber);
        // The profile's last ECM VIN wins; without one, its stored VIN is shown with a leading
        // dash. With no profile, the text starts empty.
        if (dashBoardInfo != null) {
            if(dashBoardInfo.hasLastEcmVin()) {
                vinDisplay = dashBoardInfo.getLastEcmVin();
            } else {
                vinDisplay = "-" + dashBoardInfo.getVin();
            }
        } else {
            vinDisplay = "";
        }

        // The listener captures this call's profile, so each setTruck call replaces it.
        dashOdometerGroupInfo.setOnClickListener((v) -> onCalibrationClick(dashBoardInfo, v));

        // The VIN can come from several places.
        if (StringUtils.isNullOrEmpty(vinDisplay)) {
            // The fallback first takes a TruckLogEntry that has a VIN, and only then any entry
            // that has one.
            for(LogTruckPair<? extends AbstractTruckLogEntry, DailyLogTruck> log : logs) {
                if (log.first instanceof TruckLogEntry && !StringUtils.isNullOrEmpty(log.first.getVin())) {
                    vinDisplay = log.first.getVin();
                    break;
                }
            }
        }

        if (StringUtils.isNullOrEmpty(vinDisplay)) {
            for(LogTruckPair<? extends AbstractTruckLogEntry, DailyLogTruck> log : logs) {
                if (log.first != null && !StringUtils.isNullOrEmpty(log.first.getVin())) {
                    vinDisplay = log.first.getVin();
                    // A VIN taken from a log entry gets a leading dash when hasDashLink() is set
                    if(hasDashLink()) {
                        vinDisplay = "-" + vinDisplay;
                    }
                    break;
                }
            }
        }

        // Subclasses may hide the VIN label and value for a log type; the base class shows them
        // for every type.
        if (showsVinRow(truckLogType)) {
            ViewUtils.setTextOrNone(vin, vinDisplay);
        } else {
            vin.setVisibility(GONE);
            vinLabel.setVisibility(GONE);
        }

        // Settings unit, used as a row's unit until some entry reports its own.
        CanonicalOdometerUnit primaryUnit = OurApplication.getSettings().isMetric() ?
                CanonicalOdometerUnit.KM : CanonicalOdometerUnit.MILES;
        StringBuilder engineText = new StringBuilder();
        long totalDrivingMillis = 0;
        boolean showEcmOdometerGroup = false;
        boolean showDashOdometerGroup = false;
        int distanceMeters = 0;
        CanonicalOdometerUnit logDefaultUnit = null;
        for(LogTruckPair<AbstractTruckLogEntry, DailyLogTruck> log : logs) {
            // The first unit found sticks for that entry and every later one; earlier entries
            // without a unit keep the settings unit.
            if (log.first.hasOdometerUnit() && logDefaultUnit == null) {
                logDefaultUnit = log.first.getOdometerUnit();
            }
            CanonicalOdometerUnit localDefaultUnit = logDefaultUnit != null ? logDefaultUnit : primaryUnit;
            // ELD entries with a raw reading get an ECM row, plus a dashboard row when they also
            // have a regular reading and a change. All other entries get a dashboard row only.
            if (log.first.isEldLog() && log.first.hasRawOdometerReading()) {
                appendOdometerRow(log, localDefaultUnit, primaryUnit, true);
                showEcmOdometerGroup = true;
                if(log.first.hasOdometerReading() && log.first.hasOdometerChange()) {
                    appendOdometerRow(log, localDefaultUnit, primaryUnit, false);
                    showDashOdometerGroup = true;
                }
            } else {
                appendOdometerRow(log, localDefaultUnit, primaryUnit, false);
                showDashOdometerGroup = true;
            }

            // Only entries with an end reading add to the total. Each driven distance is converted
            // with the entry's row unit and rounded before it is summed.
            if (log.first.hasEndOdometer()) {
                long round = Math.round(localDefaultUnit.convert(log.first.getDrivenDistance()));
                distanceMeters += round;
            }
            // Once any entry has a positive offset, the note stays on for the whole header.
            if(!showDistancePcNote) {
                showDistancePcNote = log.first != null && log.first.getOffset() > 0;
            }

            // Engine-hour lines come only from ELD-type TruckLogEntry instances whose two values
            // are both present. Each such entry adds one line, separated by newlines, and adds its
            // difference to the total.
            if (isEldLog(truckLogType) && log.first != null) {
                if (log.first instanceof TruckLogEntry) {
                    TruckLogEntry logEntry = (TruckLogEntry) log.first;
                    if (logEntry.getLogType() == TTProtocol.TruckLogType.ELD) {
                        Long start = logEntry.getDistanceDifference();
                        if (start != null) {
                            Long end = logEntry.getRawDistance();
                            if (end != null) {
                                long rangeHours = end - start;
                                totalDrivingMillis += rangeHours;
                                if (engineText.length() > 0) {
                                    engineText.append("\n");
                                }
                                engineText.append(getResources().getString(R.string.dailyLogHeader_engineHoursRangeDisplay,
                                        DailyLogUtils.formatHours(rangeHours), DailyLogUtils.formatHours(end)));
                            }
                        }
                    }
                }
            }
        }

        ecmOdometerGroup.setVisibility(showEcmOdometerGroup ? VISIBLE : GONE);
        ecmOdometerGroupLabel.setText(R.string.dailyLogHeader_truckOdometer);
        dashOdometerGroup.setVisibility(showDashOdometerGroup ? VISIBLE : GONE);
        // The info icon needs both groups visible and no dash link. With both groups shown, the
        // dashboard group gets its own label; otherwise it uses the truck odometer label.
        dashOdometerGroupInfo.setVisibility(showEcmOdometerGroup && showDashOdometerGroup && !hasDashLink() ? VISIBLE : GONE);
        dashOdometerGroupLabel.setText(showEcmOdometerGroup && showDashOdometerGroup
            ? R.string.dailyLogHeader_truckDashOdometer
            : R.string.dailyLogHeader_truckOdometer);

        if(showDistancePcNote) {
            distancePcNote.setVisibility(VISIBLE);
        } else {
            distancePcNote.setVisibility(GONE);
        }

        CanonicalOdometerUnit displayUnit = null;

        // The display unit is that of the first entry that reports one.
        for(LogTruckPair<AbstractTruckLogEntry, DailyLogTruck> log : logs) {
            if (log.first != null && log.first.hasOdometerUnit()) {
                displayUnit = log.first.getOdometerUnit();
            }
            if (displayUnit != null) {
                break;
            }
        }

        if (displayUnit == null) {
            // no log entry has a unit
            displayUnit = OurApplication.getSettings().isMetric() ? CanonicalOdometerUnit.KM : CanonicalOdometerUnit.MILES;
        }
        // The summed distance is converted to the display unit and rounded to a whole number
        // before it is formatted.
        int distanceDisplay = (int) Math.round(displayUnit.toDisplayValue(distanceMeters));
        String distanceString = DistanceFormatter.format(distanceDisplay, displayUnit.getSymbol(), false, false, OurApplication.getSettings().isMetric());
        distance.setText(distanceString);

        // Headers that are not ELD hide both engine values and their labels.
        if (isEldLog(truckLogType)) {
            engine.setText(engineText.toString());
            engineHours.setText(getResources().getString(R.string.dailyLogHeader_engineHoursValueDisplay,
                    DailyLogUtils.formatHours(totalDrivingMillis)));
        } else {
            engine.setVisibility(GONE);
            engineHours.setVisibility(GONE);
            findViewById(R.id.dailyLogHeaderTruck_engineLabel).setVisibility(GONE);
            findViewById(R.id.dailyLogHeaderTruck_engineHoursLabel).setVisibility(GONE);
        }
    }

    /**
     * Hook under which only the ELD type counts as an ELD log; this gates the engine rows and the
     * engine-hour lines.
     */
    protected boolean isEldLog(TTProtocol.TruckLogType truckLogType) {
        return truckLogType == TTProtocol.TruckLogType.ELD;
    }

    protected boolean showsVinRow(TTProtocol.TruckLogType truckLogType) {
        return true;
    }

    private void refreshTruckInfo() {
        truckInfo.applyFlags(showsInspectionUnits(), false, false);
    }

    /**
     * Hides the divider; nothing in this class shows it again.
     */
    public void hideDivider() {
        divider.setVisibility(GONE);
    }
}
