/*
 * Binds a daily log's event rows into Android list item views and folds runs of related records
 * into collapsible groups. updateRows asks buildDisplayedRows for the full row list. It then files
 * consecutive inactive records into expandingGroups and consecutive active ones into
 * inactiveGroups, each keyed by the run's first event id. rebuildRows drops the children of
 * collapsed groups and hands the rest to setVisibleRows. getRowView picks one of four layouts by
 * view type and wires headers to toggle the expansion sets, and bindRow fills, shows or hides
 * every field of the event item.
 */
package com.lorrorel.ttb.android.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;

import com.lorrorel.shared.DailyLogValidator;
import com.lorrorel.shared.DurationFormatter;
import com.lorrorel.shared.DutyStatusChangeBitsContextualData2;
import com.lorrorel.shared.EldDrivingModeBits;
import com.lorrorel.shared.EldUtils;
import com.lorrorel.shared.EventStatusMaskBits;
import com.lorrorel.shared.InspectionTerm;
import com.lorrorel.shared.dailylog.DailyLogUtils;
import com.lorrorel.shared.duty.DutyCycle;
import com.lorrorel.shared.duty.DutyStatus;
import com.lorrorel.shared.model.CanonicalOdometerUnit;
import com.lorrorel.shared.model.CoordinateFormatter;
import com.lorrorel.shared.validation.IntervalValidationError;
import com.lorrorel.ttb.android.AppComponents;
import com.lorrorel.ttb.android.FeatureFlags;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.TruckManager;
import com.lorrorel.ttb.android.widget.ChangeListener;
import com.lorrorel.ttb.android.widget.SelectionListener;
import com.lorrorel.ttb.android.widget.TruckInfoView;
import com.lorrorel.ttb.protocol.EventRecord;
import com.lorrorel.ttb.protocol.PersonRegistration;
import com.lorrorel.ttb.protocol.TTProtocol;
import com.google.protobuf.ByteString;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

import app.dailylog.DistanceFormatter;
import app.dailylog.StringUtils;
import app.dailylog.UnitConverter;

import app.duty.rules.DutyRuleSet;
import app.duty.rules.LogEvent;

import app.ui.util.BulletListBuilder;
import app.ui.util.DrivingModeUtils;
import app.ui.util.ViewUtils;

/**
 * Subclasses must supply getTimeZone; getExpandablePromptResId and bindRow are protected and can
 * be overridden.
 */
public abstract class DailyLogEventListAdapter extends EventListAdapter
{
    /**
     * Bundle key for saved expansion state, built from this class's name rather than the runtime
     * class, so every subclass writes and reads the same key.
     */
    private static final String expandedGroupsKey = DailyLogEventListAdapter.class.getName() + ".expandedGroups";
    protected final LayoutInflater inflater;
    protected final BulletListBuilder textBuilder;
    /**
     * Groups of inactive records filled by updateRows. The key is the event id of a run's first
     * record, and the value lists every record id of the run in row order, the first one included.
     */
    private final Map<ByteString, List<ByteString>> expandingGroups;
    /**
     * Open keys of expandingGroups. These survive clearGroups, so a group whose first event id
     * reappears after updateRows stays open.
     */
    private final Set<ByteString> expandedKeys;
    /**
     * Groups of active records, built the same way as expandingGroups by updateRows and drawn with
     * the inactive header layout, view type 3.
     */
    private final Map<ByteString, List<ByteString>> inactiveGroups;
    /**
     * Open keys of inactiveGroups; saveState does not write these, unlike expandedKeys.
     */
    private final Set<ByteString> expandedInactiveKeys;
    /**
     * Full row list before collapsed children are removed. rebuildRows reads it on every call and
     * passes a filtered copy to setVisibleRows, so collapsing a group never shrinks this list.
     */
    private List<DisplayedRow> displayedRows;
    /**
     * Rule set that getView passes to every bindRow call. It stays null until setDutyStatusInfo,
     * and while null the time offset row is hidden and oilfield handling is off.
     */
    protected DutyRuleSet dutyStatusInfo;
    private final InspectionTerm inspectionTerm;
    /**
     * When set, location details use the canonical unit from the inspection term, and
     * resolveOdometerUnit is told to use canonical units.
     */
    private final boolean canonicalOdometer;
    private final TTProtocol.OdometerUnit odometerUnit;
    /**
     * Selection whose selected item is cleared when a compatible row ends up inside a collapsed
     * group.
     */
    @Nullable private SelectionListener rowFilter;
    @Nullable private ChangeListener changeListener;
    /**
     * Read from the settings' language tag once, at construction, and passed to
     * getLocationDetails. A later language change therefore does not reach an existing adapter.
     */
    private Locale locale;

    /**
     * No canonical odometer and no inspection term, so resolveOdometerUnit gets false for both its
     * canonical and metric inputs.
     */
    public DailyLogEventListAdapter(Context context) {
        this(context, false, null);
    }

    public DailyLogEventListAdapter(Context context, boolean canonicalOdometer, @Nullable InspectionTerm inspectionTerm) {
        this.inflater = LayoutInflater.from(context);
        this.textBuilder = BulletListBuilder.create();
        this.expandingGroups = new HashMap<>();
        this.expandedKeys = new HashSet<>();
        this.inactiveGroups = new HashMap<>();
        this.expandedInactiveKeys = new HashSet<>();
        this.displayedRows = Collections.emptyList();
        this.inspectionTerm = inspectionTerm;
        this.canonicalOdometer = canonicalOdometer;
        // Derived from the inspection term, which may be null here; bindLocation uses it only for
        // canonical location details.
        this.odometerUnit = DistanceFormatter.getInspectionOdometerUnit(inspectionTerm);

        this.dutyStatusInfo = null;

        locale = Locale.forLanguageTag(OurApplication.getSettings().getLanguageTag());
    }

    /**
     * Re-anchors the location container's right edge on each bind, because a recycled view may
     * have been laid out for the other kind of record. The constraints are cloned from the live
     * layout, the old right-side link is cleared, one new link is added and the set is applied
     * back. In ConstraintSet, side 1 is LEFT, side 2 is RIGHT and target id 0 is PARENT_ID.
     */
    private void adjustLocationConstraints(final DisplayedRow row, final View view)
    {
        final ConstraintSet constraintSet = new ConstraintSet();
        final ConstraintLayout layout = (ConstraintLayout)view.findViewById(R.id.eventItem_constraintLayout);

        constraintSet.clone(layout);
        constraintSet.clear(R.id.eventItem_locationContainer, 2);

        // the location ends at the edit button's start, or at the parent's end for ELD records.
        if (!row.isEldRecord()) {
            constraintSet.connect(R.id.eventItem_locationContainer, 2, R.id.eventItem_editButton, 1);
        } else {
            constraintSet.connect(R.id.eventItem_locationContainer, 2, 0, 2);
        }

        constraintSet.applyTo(layout);
    }

    /**
     * Recolors each data field and, where one exists, its label. A value of -1 marks a field
     * without a label. -1 is View.NO_ID, so findViewById returns null for it, and applyTextColor
     * skips a null view; only the data field then changes.
     */
    protected void applyLabelColors(final View view, final Context context, final boolean isEdited, final boolean isInactive)
    {
        final Map<Integer, Integer> dataToLabelViews = new HashMap<>();

        dataToLabelViews.put(R.id.addMissingDataAndClaim_time, -1);
        dataToLabelViews.put(R.id.eventItem_duration, -1);
        dataToLabelViews.put(R.id.eventItem_dutyStatus, -1);
        dataToLabelViews.put(R.id.eventItem_location, R.id.eventItem_locationLabel);
        dataToLabelViews.put(R.id.eventItem_latLong, -1);
        dataToLabelViews.put(R.id.eventItem_distanceAccumulated, -1);
        dataToLabelViews.put(R.id.eventItem_distanceSinceLastValidCoordinates, -1);
        dataToLabelViews.put(R.id.eventItem_odometer, R.id.eventItem_odometerLabel);
        dataToLabelViews.put(R.id.eventItem_engineHours, R.id.eventItem_engineHoursLabel);
        dataToLabelViews.put(R.id.eventItem_elapsedEngineHours, -1);
        dataToLabelViews.put(R.id.eventItem_sequenceId, R.id.eventItem_sequenceIdLabel);
        dataToLabelViews.put(R.id.eventItem_recordStatus, R.id.eventItem_recordStatusLabel);
        dataToLabelViews.put(R.id.eventItem_origin, R.id.eventItem_originLabel);
        dataToLabelViews.put(R.id.eventItem_cycle, R.id.eventItem_cycleLabel);
        dataToLabelViews.put(R.id.eventItem_jurisdiction, R.id.eventItem_jurisdictionLabel);
        dataToLabelViews.put(R.id.eventItem_type, R.id.eventItem_typeLabel);
        dataToLabelViews.put(R.id.eventItem_code, R.id.eventItem_codeLabel);

        for (Map.Entry<Integer, Integer> entry : dataToLabelViews.entrySet()) {
            // Map values are label ids and keys are data ids, matching applyTextColorPair's
            // (labelId, dataId) parameter order.
            applyTextColorPair(view, context, entry.getValue(), entry.getKey(), isEdited, isInactive);
        }
    }

    /**
     * Both lookups go through applyTextColor, which ignores a null view, so either id may be
     * missing from the layout.
     */
    protected void applyTextColorPair(final View view, final Context context, final int labelId, final int dataId,
        final boolean isEdited, final boolean isInactive)
    {
        applyTextColor((TextView)view.findViewById(labelId), context, isEdited, isInactive);
        applyTextColor((TextView)view.findViewById(dataId), context, isEdited, isInactive);
    }

    /**
     * Only ELD records get a type row, showing the type code EldUtils derives from the record;
     * other rows hide it so a recycled view drops an earlier value.
     */
    private void bindType(DisplayedRow row, View view)
    {
        if (row.isEldRecord()) {
            final EventRecord eventRecord = row.getEventRecord();

            setFieldText(view, R.id.eventItem_type, String.format("%s", EldUtils.getEldEventType(eventRecord).getTypeCode()));
            showView(view, R.id.eventItem_typeRow);
        } else {
            hideView(view, R.id.eventItem_typeRow);
        }
    }

    /** A certification's code: its number among the certifications of the same log date, 1 for the first. */
    private static int certificationNumber(EventRecord certification)
    {
        // Counts every event in the event manager with the same type and contextual data that
        // occurred no later than this one, so the record counts itself when the manager holds it.
        // Example: certifications of one log date at 08:00, 12:00 and 18:00 give 1, 2 and 3. Two
        // at the same instant both get the higher number. The whole event list is scanned on every
        // bind.
        int number = 0;
        for (EventRecord event : OurApplication.getEventManager().getEvents()) {
            if (event.getEventType() == certification.getEventType()
                    && event.getContextualData() == certification.getContextualData()
                    && event.getOccurredAt() <= certification.getOccurredAt()) {
                number++;
            }
        }
        return number;
    }

    /**
     * Always bound: the validator formats the record's DDME type into the localized template, and
     * setFieldText turns an empty result into the unknown text.
     */
    private void bindDdmeType(DisplayedRow row, View view)
    {
        EventRecord eventRecord = row.getEventRecord();
        String str = DailyLogValidator.formatDdmeType(eventRecord, view.getContext().getString(R.string.dailyLogEvents_ddmeValue));
        setFieldText(view, R.id.eventItem_ddmeType, str);
    }

    /**
     * ELD records only; non-ELD rows hide the code row so a recycled view does not keep an earlier
     * code.
     */
    private void bindCode(DisplayedRow row, View view)
    {
        if (row.isEldRecord()) {
            final EventRecord eventRecord = row.getEventRecord();
            final Integer code;

            // Type 32, a certification, is numbered among its day's certifications; all other
            // types take it from EldUtils. A null code shows the unknown text through setFieldText.
            if(eventRecord.getEventType() != 32) {
                code = EldUtils.getRecordStatusCode(eventRecord);
            } else {
                code = certificationNumber(eventRecord);
            }

            setFieldText(view, R.id.eventItem_code, ((code == null) ? null : String.format("%s", code)));
            showView(view, R.id.eventItem_codeRow);
        } else {
            hideView(view, R.id.eventItem_codeRow);
        }
    }

    /**
     * Shows the Canadian cycle when the record carries one. Values 1 and 2 pick their DutyCycle
     * constant and label digit. Any other value keeps the defaults, a value of 1 and an empty
     * label, and the row is still shown. The template gets the DutyCycle value through %d first,
     * then the digit.
     */
    private void bindCycle(DisplayedRow row, View view)
    {
        final EventRecord eventRecord = row.getEventRecord();
        final Context context = view.getContext();

        if (eventRecord.hasCanadianHosCycle()) {
            int cycleNumberValue = 1;
            String cycleNumber = "";
            switch (eventRecord.getCanadianHosCycle()) {
                case 1:
                    cycleNumberValue = DutyCycle.DUTY_CYCLE_CANADIAN_NORTH_OF_60_CYCLE_1.getValue();
                    cycleNumber = "1";
                    break;
                case 2:
                    cycleNumberValue = DutyCycle.DUTY_CYCLE_CANADIAN_NORTH_OF_60_CYCLE_2.getValue();
                    cycleNumber = "2";
                    break;
            }

            setFieldText(view, R.id.eventItem_cycle, String.format(context
                .getString(R.string.dailyLogEvents_cycleValue), String.format("%d", cycleNumberValue), cycleNumber));
            showView(view, R.id.eventItem_cycleRow);
        } else {
            hideView(view, R.id.eventItem_cycleRow);
        }
    }

    /**
     * With a deferral status, there are three outcomes. 0 shows the none text, 1 or 2 shows that
     * digit with the formatted getTimeDeferredMs duration, and any other value hides the row.
     * Without a status the row is also hidden.
     */
    private void bindDeferral(DisplayedRow row, View view)
    {
        final EventRecord eventRecord = row.getEventRecord();
        final Context context = view.getContext();

        if (eventRecord.hasDeferralStatus()) {
            if(eventRecord.getDeferralStatus() == 0) {
                setFieldText(view, R.id.eventItem_deferral, context.getString(R.string.none));
                showView(view, R.id.eventItem_deferralRow);
                return;
            }

            String deferralStatus;
            switch (eventRecord.getDeferralStatus()) {
                case 1:
                    deferralStatus = "1";
                    break;
                case 2:
                    deferralStatus = "2";
                    break;
                default:
                    hideView(view, R.id.eventItem_deferralRow);
                    return;
            }

            // show deferral status field
            String timeDeferredString = DurationFormatter.formatDuration(eventRecord.getTimeDeferredMs());
            setFieldText(view, R.id.eventItem_deferral, String.format(context
                .getString(R.string.dailyLogEvents_deferralValue), deferralStatus, timeDeferredString));
            showView(view, R.id.eventItem_deferralRow);
        } else {
            // hide the deferral status field
            hideView(view, R.id.eventItem_deferralRow);
        }
    }

    /**
     * Maps the stored jurisdiction to a display number and short name: 1 gives "2 (N60)", 2 gives
     * "1 (S60)", 3 gives "3 (US)". Any other value leaves both strings empty, which the check
     * below turns into a hidden row.
     */
    private void bindJurisdiction(DisplayedRow row, View view)
    {
        final EventRecord eventRecord = row.getEventRecord();

        if (eventRecord.hasCanadianHosJurisdiction()) {
            String jurisdictionValue = "";
            String jurisdictionName = "";
            switch (eventRecord.getCanadianHosJurisdiction()) {
                case 1:
                    jurisdictionValue = "2";
                    jurisdictionName = "N60";
                    break;
                case 2:
                    jurisdictionValue = "1";
                    jurisdictionName = "S60";
                    break;
                case 3:
                    jurisdictionValue = "3";
                    jurisdictionName = "US";
                    break;
            }
            if (StringUtils.isNullOrEmpty(jurisdictionValue) || StringUtils.isNullOrEmpty(jurisdictionName)) {
                hideView(view, R.id.eventItem_jurisdictionRow);
            } else {
                setFieldText(view, R.id.eventItem_jurisdiction, String
                    .format("%s (%s)", jurisdictionValue, jurisdictionName));
                showView(view, R.id.eventItem_jurisdictionRow);
            }
        } else {
            // hide the jurisdiction field
            hideView(view, R.id.eventItem_jurisdictionRow);
        }
    }

    /**
     * Engine cycle distance is read in the unit of the record's truck, looked up by truck id, and
     * formatted into the unit resolveOdometerUnit picks. Here the field id is the view itself, so
     * show and hide act on it directly.
     */
    private void bindDistanceAccumulated(DisplayedRow row, View view)
    {
        EventRecord eventRecord = row.getEventRecord();
        Context context = view.getContext();
        TruckManager truckManager = OurApplication.getTruckManager();

        if (eventRecord.hasEngineCycleDistance()) {
            TTProtocol.OdometerUnit odometerUnit = DistanceFormatter.getTruckOdometerUnit(truckManager.getTruck(eventRecord.getTruckId()));
            String str1 = formatOdometer(eventRecord.getEngineCycleDistance(), odometerUnit);
            setFieldText(view, R.id.eventItem_distanceAccumulated, String.format(context
                .getString(R.string.dailyLogEvents_distanceAccumValue), str1));
            showView(view, R.id.eventItem_distanceAccumulated);
        } else {
            hideView(view, R.id.eventItem_distanceAccumulated);
        }
    }

    /**
     * The field is always shown. It starts as the unknown-distance text and is replaced only when
     * the record has a distance since the last GPS fix.
     */
    public void bindDistanceSinceLastCoordinates(DisplayedRow row, View view) {
        EventRecord eventRecord = row.getEventRecord();
        Context context = view.getContext();
        TruckManager truckManager = OurApplication.getTruckManager();

        TTProtocol.OdometerUnit truckOdometerUnit = DistanceFormatter.getTruckOdometerUnit(truckManager.getTruck(eventRecord.getTruckId()));
        String str1 = context.getString(R.string.dailyLogEvents_unknownDistanceSinceLastCoordinates);

        if (eventRecord.hasDistanceSinceLastGps()) {
            // The raw value is read in the resolved display unit and turned into whole meters,
            // then into the truck's unit, which formatOdometer converts once more for display.
            // Example: resolved unit KM, raw value 5 and a truck in MILES give 5000 m, then about
            // 3.11 miles passed to formatOdometer.
            long displayValue = resolveOdometerUnit() == TTProtocol.OdometerUnit.KM
                    ? UnitConverter.kmToMetersLong(eventRecord.getDistanceSinceLastGps())
                    : UnitConverter.milesToMetersLong(eventRecord.getDistanceSinceLastGps());

            double convertedValue = 0.0;

            if(truckOdometerUnit == TTProtocol.OdometerUnit.KM) {
                convertedValue = UnitConverter.metersToKm(displayValue);
            } else {
                convertedValue = UnitConverter.metersToMiles(displayValue);
            }

            str1 = String.format(context
                .getString(R.string.dailyLogEvents_distSinceLastCoord), formatOdometer(convertedValue, truckOdometerUnit));
        }

        setFieldText(view, R.id.eventItem_distanceSinceLastValidCoordinates, str1);
        showView(view, R.id.eventItem_distanceSinceLastValidCoordinates);
    }

    /**
     * Elapsed engine hours come from the row, not the record. A null value shows the unknown text
     * inside the hours template rather than hiding the field.
     */
    private void bindElapsedEngineHours(DisplayedRow row, View view) {
        final Context context = view.getContext();

        final Long elapsedEngineHours = row.getElapsedEngineHours();

        String elapsedEngineHoursDisplay = context.getString(R.string.unknown);

        if(elapsedEngineHours != null) {
            elapsedEngineHoursDisplay = DailyLogUtils.formatEngineHours(elapsedEngineHours);
        }

        setFieldText(view, R.id.eventItem_elapsedEngineHours, String.format(context
            .getString(R.string.dailyLogEvents_hoursAccumValue), elapsedEngineHoursDisplay));

        showView(view, R.id.eventItem_elapsedEngineHours);
    }

    /**
     * Converts a reading given in odometerUnit into the unit resolveOdometerUnit picks; both units
     * go to DistanceFormatter.format.
     */
    private String formatOdometer(double odometerReading, TTProtocol.OdometerUnit odometerUnit) {
        return DistanceFormatter.format(odometerReading, odometerUnit, resolveOdometerUnit());
    }

    /**
     * Resolved on every call, so a changed odometer preference shows on the next bind. The metric
     * input is false when no inspection term was given.
     */
    private TTProtocol.OdometerUnit resolveOdometerUnit() {
        return DistanceFormatter.resolveOdometerUnit(usesCanonicalOdometer(), inspectionTerm != null && inspectionTerm.isMetric(), OurApplication.getSettings().getOdometerUnitPreference());
    }

    public boolean usesCanonicalOdometer()
    {
        return canonicalOdometer;
    }

    /**
     * Only the low 16 bits are shown, as four upper-case hex digits padded with zeros. Example:
     * 70000 & 0xFFFF is 4464, shown as "1170"; 26 shows as "001A".
     */
    private void bindSequenceId(DisplayedRow row, View view)
    {
        if (row.getEventRecord().hasSequenceId()) {
            setFieldText(view, R.id.eventItem_sequenceId, String.format("%04X", (row.getEventRecord().getSequenceId() & 0xFFFF)));
            showView(view, R.id.eventItem_sequenceIdRow);
        } else {
            hideView(view, R.id.eventItem_sequenceIdRow);
        }
    }

    /**
     * Needs a status mask on the record, but reads the status itself from the row. Only the four
     * listed statuses are shown, as code plus localized name; any other status hides the row.
     */
    private void bindRecordStatus(DisplayedRow row, View view)
    {
        final EventRecord eventRecord = row.getEventRecord();

        if (eventRecord.hasStatusMask()) {
            final EventStatusMaskBits.RecordStatus status = row.getRecordStatus();
            final Resources resources = view.getResources();
            String recordStatus;
            switch (status) {
                case ACTIVE:
                    recordStatus = resources.getString(R.string.eventRecordStatus_active);
                    break;
                case INACTIVE_CHANGED:
                    recordStatus = resources.getString(R.string.eventRecordStatus_inactiveChanged);
                    break;
                case INACTIVE_CHANGE_REQUESTED:
                    recordStatus = resources.getString(R.string.eventRecordStatus_inactiveChangeRequested);
                    break;
                case INACTIVE_CHANGE_REJECTED:
                    recordStatus = resources.getString(R.string.eventRecordStatus_inactiveChangeRejected);
                    break;
                default:
                    hideView(view, R.id.eventItem_recordStatusRow);
                    return;
            }

            setFieldText(view, R.id.eventItem_recordStatus, String.format("%s (%s)", status.getCode(), recordStatus));
            showView(view, R.id.eventItem_recordStatusRow);
        } else {
            hideView(view, R.id.eventItem_recordStatusRow);
        }
    }

    /**
     * ELD records show the origin's code with a localized name. Automatic rows use the origin's
     * own label. Any other row shows the manual entry label while still printing the origin's
     * code.
     */
    private void bindOrigin(DisplayedRow row, View view)
    {
        final EventStatusMaskBits.RecordOrigin origin = row.getRecordOrigin();

        if (row.isEldRecord()) {
            final int resId = (row.isAutomatic() ? DrivingModeUtils.getRecordOriginLabelRes(origin) : R.string.recordOrigin_manualEntry);
            final String localizedOrigin = view.getContext().getString(resId);
            setFieldText(view, R.id.eventItem_origin, String.format("%s (%s)", origin.getCode(), localizedOrigin));
            showView(view, R.id.eventItem_originRow);
        } else {
            hideView(view, R.id.eventItem_originRow);
        }
    }

    /**
     * A zero latitude or longitude counts as no fix. In that case the text is still filled from
     * EldUtils.getCoordinates, but the field is hidden.
     */
    private void bindLatLong(DisplayedRow row, View view)
    {
        final EventRecord eventRecord = row.getEventRecord();

        boolean coordinatesAreValid = eventRecord.getLatitudeE6() != 0 && eventRecord.getLongitudeE6() != 0;

        if(!coordinatesAreValid) {
            setFieldText(view, R.id.eventItem_latLong, EldUtils.getCoordinates(eventRecord));
            hideView(view, R.id.eventItem_latLong);
        } else {
            setFieldText(view, R.id.eventItem_latLong, CoordinateFormatter
                .format(eventRecord.getLatitudeE6(), eventRecord.getLongitudeE6()));
            showView(view, R.id.eventItem_latLong);
        }
    }

    /**
     * The row argument is not read; visibility depends only on whether a rule set is given.
     */
    private void bindTimeOffset(final DisplayedRow row, final View view, DutyRuleSet ruleSet)
    {
        if (ruleSet == null) {
            hideView(view, R.id.eventItem_timeOffsetRow);
        } else {
            setFieldText(view, R.id.eventItem_timeOffset, DurationFormatter.formatTimeOffset(ruleSet.getTimeOffset()));
            showView(view, R.id.eventItem_timeOffsetRow);
        }
    }

    /**
     * Time of the row, formatted in the subclass's time zone by formatTimestamp.
     */
    private void bindTime(DisplayedRow row, View view)
    {
        setFieldText(view, R.id.addMissingDataAndClaim_time, formatTimestamp(view.getContext(), row.getTime()));
    }

    /**
     * ELD records only. The row says whether its reading is in kilometres or miles, and
     * formatOdometer converts it to the display unit. A missing reading shows the unknown text and
     * keeps the row visible.
     */
    private void bindOdometer(DisplayedRow row, View view)
    {
        if (row.isEldRecord()) {
            final Context context = view.getContext();
            String odometer = context.getString(R.string.unknown);
            final Integer odometerReading = row.getOdometer();

            if (odometerReading != null) {
                final TTProtocol.OdometerUnit odometerUnit = (row.isOdometerKm() ? TTProtocol.OdometerUnit.KM : TTProtocol.OdometerUnit.MILES);
                odometer = formatOdometer(odometerReading, odometerUnit);
            }

            setFieldText(view, R.id.eventItem_odometer, odometer);
            showView(view, R.id.eventItem_odometerRow);
        } else {
            hideView(view, R.id.eventItem_odometerRow);
        }
    }

    /**
     * Returns early without touching the field when the row has no record, so the field keeps the
     * text the view already held. The oilfield flag passed to getDutyStatusText needs a rule set
     * that is oilfield exempt and a canonical odometer.
     */
    private void bindDutyStatus(DisplayedRow row, View view, DutyRuleSet ruleSet)
    {
        if (row.getEventRecord() == null) {
            return;
        }

        String dutyStatus = row.getDutyStatusText(view.getContext().getResources(), ruleSet != null && ruleSet.isOilfieldExempt() && usesCanonicalOdometer());
        setFieldText(view, R.id.eventItem_dutyStatus, dutyStatus);
    }

    /**
     * Picks a subtitle resource in priority order. Personal conveyance comes first, then yard
     * move, then oilfield waiting (exempt rule set and canonical odometer), then the driving mode
     * of a type 36 record. A certification with contextual data overrides any pick with its log
     * day.
     */
    private void bindDutyStatusSubtitle(DisplayedRow row, View view, DutyRuleSet ruleSet) {
        int subtitleResId = 0;

        if (row.isPersonalConveyance()) {
            subtitleResId = R.string.dutyStatus_subtitle_personalConveyance;
        } else if (row.isYardMove()) {
            subtitleResId = R.string.dutyStatus_subtitle_yardMove;
        } else if(ruleSet != null && ruleSet.isOilfieldExempt() && usesCanonicalOdometer() && row.isOilfieldWaiting()) {
            subtitleResId = R.string.dutyStatus_subtitle_oilfieldWaiting;
        } else if (row.getEventRecord().getEventType() == 36){
            final EldDrivingModeBits.Mode currentMode = EldDrivingModeBits
                .getMode(row.getEventRecord());
            if(currentMode != null) {
                switch(currentMode) {
                    case NORMAL_DRIVING:
                        subtitleResId = R.string.eventType_subtitle_noSpecialDrivingMode;
                        break;
                    case PERSONAL_CONVEYANCE:
                        subtitleResId = R.string.dutyStatus_subtitle_personalConveyance;
                        break;
                    case YARD_MOVE:
                        subtitleResId = R.string.dutyStatus_subtitle_yardMove;
                        break;
                }
            }
        }

        String subtitle = "";
        final Context context = view.getContext();

        // The contextual data is taken as a packed year-month-day int, which formatDayDate turns
        // into a date in the subclass's time zone.
        if (row.isCertification() && row.getEventRecord().hasContextualData()) {
            String when = formatDayDate(context, (int)row.getEventRecord().getContextualData());
            subtitle = context.getString(R.string.certificationLogDay_subtitle, when);
        } else if (subtitleResId != 0) {
            subtitle = context.getString(subtitleResId);
        } else {
            // subtitle for ignored duty status events
            final TTProtocol.EventType bufferedEventType = DutyStatusChangeBitsContextualData2.toEventType(row
                .getEventRecord().getContextualData2());
            // Applies only to type 5 records with a buffered event type, with the IGNORE_EVENTS
            // flag disabled and no canonical odometer. A buffered type other than the three
            // handled leaves the subtitle empty, and setFieldText then shows the unknown text.
            // Outside these conditions the subtitle is hidden.
            if(FeatureFlags.getInstance().isDisabled(TTProtocol.FeatureFlag.IGNORE_EVENTS) &&
               row.getEventRecord().getEventType() == 5 &&
               bufferedEventType != null && !usesCanonicalOdometer()) {
                if(bufferedEventType == TTProtocol.EventType.OFF_DUTY) {
                    subtitle = context.getString(R.string.dailyLogEdit_ignoredOffDutyEventSubtitle);
                } else if(bufferedEventType == TTProtocol.EventType.ON_DUTY_NOT_DRIVING) {
                    subtitle = context.getString(R.string.dailyLogEdit_ignoredOnDutyEventSubtitle);
                } else if(bufferedEventType == TTProtocol.EventType.SLEEPER) {
                    subtitle = context.getString(R.string.dailyLogEdit_ignoredSleeperEventSubtitle);
                }
            } else {
                hideView(view, R.id.eventItem_dutyStatusSubtitle);
                return;
            }
        }

        setFieldText(view, R.id.eventItem_dutyStatusSubtitle, subtitle);
        showView(view, R.id.eventItem_dutyStatusSubtitle);
    }

    /**
     * Builds a Calendar from the packed day in the adapter's time zone through
     * DailyLogUtils.toCalendar, then formats that instant in the same zone, so both steps agree on
     * the day.
     */
    private String formatDayDate(final Context context, final int year_month_day)
    {
        final TimeZone timeZone = getTimeZone();
        final Calendar cal = DailyLogUtils.toCalendar(year_month_day, timeZone);
        final long dayTimeMillis = cal.getTimeInMillis();
        return ViewUtils.formatDate(context, dayTimeMillis, timeZone);
    }

    /**
     * Rows without a duration hide the field, so a recycled view never keeps the previous row's
     * duration.
     */
    private void bindDuration(final DisplayedRow row, final View view)
    {
        if (row.hasDuration()) {
            final Resources resources = view.getContext().getResources();
            setFieldText(view, R.id.eventItem_duration, ViewUtils.formatDuration(row.getDuration(), resources));
            showView(view, R.id.eventItem_duration);
        } else {
            hideView(view, R.id.eventItem_duration);
        }
    }

    /**
     * ELD records only. Engine hours read from the row are formatted by DailyLogUtils into the
     * engine hours template. A null value shows the unknown text and keeps the row visible.
     */
    private void bindEngineHours(DisplayedRow row, View view)
    {
        if (row.isEldRecord()) {
            final Context context = view.getContext();
            String engineHours = context.getString(R.string.unknown);
            final Long engineHoursMillis = row.getEngineHours();

            if (engineHoursMillis != null) {
                engineHours = view.getResources().getString(R.string.dailyLogEvents_engineHours,
                    DailyLogUtils.formatEngineHours(engineHoursMillis));
            }

            setFieldText(view, R.id.eventItem_engineHours, engineHours);
            showView(view, R.id.eventItem_engineHoursRow);
        } else {
            hideView(view, R.id.eventItem_engineHoursRow);
        }
    }

    /**
     * Does nothing when the row has no record, leaving the field's previous text.
     */
    private void bindLocationName(DisplayedRow row, View view)
    {
        final TextView textView = findTextView(view, R.id.eventItem_location);

        if (row.getEventRecord() != null) {
            setLocationText(row.getEventRecord(), textView);
        }
    }

    /**
     * A null or empty location name shows the no-location label. The text is set directly, without
     * setFieldText and its unknown fallback.
     */
    private static void setLocationText(EventRecord eventRecord, TextView textView)
    {
        final String invalidLocationLabel = textView.getContext().getString(R.string.eventItem_noLocation);
        final String location = eventRecord.getLocationName();
        final String locationText = (StringUtils.isNullOrEmpty(location) ? invalidLocationLabel : location);
        textView.setText(locationText);
    }

    /**
     * The note is shown only when it is non-empty; otherwise the field is hidden.
     */
    private void bindNote(DisplayedRow row, View view)
    {
        final String note = row.getNote();

        if (!StringUtils.isNullOrEmpty(note)) {
            setFieldText(view, R.id.eventItem_note, note);
            showView(view, R.id.eventItem_note);
        } else {
            hideView(view, R.id.eventItem_note);
        }
    }

    /**
     * Chooses whose email to show as notes editor, starting from the signed-in person's email. A
     * record with a creator id uses the login email when the creator is the current person.
     * Otherwise it uses the email of the person the log submitter finds, or keeps the starting
     * email when none is found. Without a creator id and with an empty starting email, the row is
     * hidden.
     */
    private void bindNotesEditor(DisplayedRow row, View view)
    {
        final AppComponents components = OurApplication.getComponents();
        final EventRecord rec = row.getEventRecord();
        String notesEditor = components.getPreferences().getPerson().getEmailAddress();
        final boolean hasCreatorPersonId = rec.hasCreatorPersonId();

        if (!hasCreatorPersonId && StringUtils.isNullOrEmpty(notesEditor)) {
            hideView(view, R.id.eventItem_notesEditorRow);
        } else {
            if (hasCreatorPersonId) {
                long creatorPersonId = rec.getCreatorPersonId();

                if (creatorPersonId == components.getPreferences().getPersonId()) {
                    notesEditor = components.getPreferences().getLoginEmail();
                } else {
                    final PersonRegistration creator = components.getLogSubmitter().findPerson(creatorPersonId);

                    if (creator != null) {
                        notesEditor = creator.getEmailAddress();
                    }
                }
            }

            setFieldText(view, R.id.eventItem_notesEditor, notesEditor);
        }
    }

    /**
     * Shows the last update time and falls back to the occurrence time; the row is hidden only
     * when the record has neither.
     */
    private void bindNotesEditedAt(DisplayedRow row, View view)
    {
        final EventRecord rec = row.getEventRecord();

        if (!rec.hasLastUpdatedAt() && !rec.hasOccurredAt()) {
            hideView(view, R.id.eventItem_notesEditedAtRow);
        } else {
            final String formattedDateAndTime = (rec.hasLastUpdatedAt() ?
                formatDateAndTime(view.getContext(), rec.getLastUpdatedAt()) :
                formatDateAndTime(view.getContext(), rec.getOccurredAt()));
            setFieldText(view, R.id.eventItem_notesEditedAt, formattedDateAndTime);
        }
    }

    /**
     * Shared helper for every field: a null or empty value becomes the localized unknown text. The
     * value is appended to the adapter's single BulletListBuilder, the view gets what build()
     * returns, and the TextView is returned to the caller.
     */
    protected TextView setFieldText(final View view, final int fieldId, final String value)
    {
        Context c = view.getContext();
        Resources resources = c.getResources();

        if (StringUtils.isNullOrEmpty(value)) {
            textBuilder.append(resources.getString(R.string.unknown));
        } else {
            textBuilder.append(value);
        }

        TextView textField = findTextView(view, fieldId);
        textField.setText(textBuilder.build());
        return textField;
    }

    /**
     * Unchecked cast; the id must name a TextView in the row layout.
     */
    protected TextView findTextView(final View view, final int id)
    {
        return (TextView)view.findViewById(id);
    }

    /**
     * Sets all fifteen optional rows to GONE, then shows the rows that fit the event type, for
     * edited records only. Types missing from the switch get only the type and code rows, which
     * every edited record shows. Example: ENGINE_ON shows sequence id, record status, origin,
     * odometer, engine hours, coordinates, distance since last fix, type and code.
     */
    protected void applyVisibilityForEventType(final View view,
        final TTProtocol.EventType eventType,
        final boolean isEdited)
    {
        final View odometerRow = view.findViewById(R.id.eventItem_odometerRow);
        final View engineHoursRow = view.findViewById(R.id.eventItem_engineHoursRow);
        final View originRow = view.findViewById(R.id.eventItem_originRow);
        final View sequenceIdRow = view.findViewById(R.id.eventItem_sequenceIdRow);
        final View recordStatusRow = view.findViewById(R.id.eventItem_recordStatusRow);
        final View latLongRow = view.findViewById(R.id.eventItem_latLong);
        final View timeOffsetRow = view.findViewById(R.id.eventItem_timeOffsetRow);
        final View distanceAccumulatedRow = view.findViewById(R.id.eventItem_distanceAccumulated);
        final View distanceSinceLastValidCoordinatesRow = view.findViewById(R.id.eventItem_distanceSinceLastValidCoordinates);
        final View engineCycleElapsedHoursRow = view.findViewById(R.id.eventItem_elapsedEngineHours);
        final View cycleRow = view.findViewById(R.id.eventItem_cycleRow);
        final View jurisdictionRow = view.findViewById(R.id.eventItem_jurisdictionRow);
        final View deferralRow = view.findViewById(R.id.eventItem_deferralRow);
        final View typeRow = view.findViewById(R.id.eventItem_typeRow);
        final View codeRow = view.findViewById(R.id.eventItem_codeRow);

        // initially, none of the optional rows are visible.
        odometerRow.setVisibility(View.GONE);
        engineHoursRow.setVisibility(View.GONE);
        originRow.setVisibility(View.GONE);
        sequenceIdRow.setVisibility(View.GONE);
        recordStatusRow.setVisibility(View.GONE);
        latLongRow.setVisibility(View.GONE);
        timeOffsetRow.setVisibility(View.GONE);
        distanceAccumulatedRow.setVisibility(View.GONE);
        distanceSinceLastValidCoordinatesRow.setVisibility(View.GONE);
        engineCycleElapsedHoursRow.setVisibility(View.GONE);
        cycleRow.setVisibility(View.GONE);
        jurisdictionRow.setVisibility(View.GONE);
        deferralRow.setVisibility(View.GONE);
        typeRow.setVisibility(View.GONE);
        codeRow.setVisibility(View.GONE);

        // Unedited records keep every optional row hidden.
        if (!isEdited) {
            return;
        }

        final ArrayList<View> visibleRows = new ArrayList<>();

        // All duty status types share one list, checked before the switch.
        if (EldUtils.isDutyStatusType(eventType)) {
            visibleRows.addAll(Arrays.asList(sequenceIdRow, recordStatusRow,
                originRow, distanceAccumulatedRow, engineHoursRow, odometerRow, latLongRow,
                distanceSinceLastValidCoordinatesRow, engineCycleElapsedHoursRow));
        } else {
            switch (eventType) {
                case ELD_DRIVING_MODE:
                    visibleRows.addAll(Arrays.asList(sequenceIdRow, recordStatusRow,
                        originRow, odometerRow, engineHoursRow, latLongRow, distanceAccumulatedRow,
                        engineCycleElapsedHoursRow, distanceSinceLastValidCoordinatesRow));
                    break;
                case INTERMEDIATE_DRIVING:
                case INTERMEDIATE_CODRIVING:
                    visibleRows.addAll(Arrays.asList(sequenceIdRow, recordStatusRow,
                        originRow, odometerRow, engineHoursRow, latLongRow, distanceAccumulatedRow,
                        engineCycleElapsedHoursRow, distanceSinceLastValidCoordinatesRow));
                    break;
                case ELD_LOGIN:
                case ELD_LOGOUT:
                    visibleRows.addAll(Arrays.asList(sequenceIdRow, recordStatusRow,
                        originRow, odometerRow, engineHoursRow));
                    break;
                case ELD_DATA_DIAGNOSTIC:
                case ELD_MALFUNCTION:
                    visibleRows.addAll(Arrays.asList(sequenceIdRow, recordStatusRow,
                        originRow, odometerRow, engineHoursRow));
                    break;
                case ENGINE_ON:
                case ENGINE_OFF:
                    visibleRows.addAll(Arrays.asList(sequenceIdRow, recordStatusRow,
                        originRow, odometerRow, engineHoursRow, latLongRow, distanceSinceLastValidCoordinatesRow));
                    break;
                case CERTIFY_DAILY_LOG:
                    visibleRows.addAll(Arrays.asList(sequenceIdRow, recordStatusRow,
                        originRow, timeOffsetRow));
                    break;
                case CANADA_OFF_DUTY_DEFERRAL:
                    visibleRows.addAll(Arrays.asList(sequenceIdRow, recordStatusRow,
                        originRow, deferralRow));
                    break;
                case CAN_ELD_CYCLE_CHANGE:
                    visibleRows.addAll(Arrays.asList(sequenceIdRow, recordStatusRow,
                        originRow, cycleRow));
                    break;
                case CAN_ELD_JURISDICTION_CHANGE:
                    visibleRows.addAll(Arrays.asList(sequenceIdRow, recordStatusRow,
                        originRow, latLongRow, distanceSinceLastValidCoordinatesRow,
                        jurisdictionRow));
                    break;
            }
        }

        visibleRows.addAll(Arrays.asList(typeRow, codeRow));

        for (final View v : visibleRows) {
            v.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Adds an event to an expanding group.
     * @param groupId The record ID of the group header.
     * @param eventId The record ID of the event record to add.
     */
    protected void addToExpandingGroup(ByteString groupId, ByteString eventId)
    {
        // Creates the list on first use. An id added twice appears twice, and updateRows adds the
        // header id as the group's first member.
        final List<ByteString> eventIds;

        if (!expandingGroups.containsKey(groupId)) {
            eventIds = new ArrayList<>();
            expandingGroups.put(groupId, eventIds);
        } else {
            eventIds = expandingGroups.get(groupId);
        }

        eventIds.add(eventId);
    }

    /**
     * Same as addToExpandingGroup, but for inactiveGroups, which updateRows fills with active
     * records.
     */
    protected void addToInactiveGroup(ByteString groupId, ByteString eventId)
    {
        final List<ByteString> eventIds;

        if (!inactiveGroups.containsKey(groupId)) {
            eventIds = new ArrayList<>();
            inactiveGroups.put(groupId, eventIds);
        } else {
            eventIds = inactiveGroups.get(groupId);
        }

        eventIds.add(eventId);
    }

    /** shows the row with the given id. */
    protected void showView(final View view, final int rowId)
    {
        view.findViewById(rowId).setVisibility(View.VISIBLE);
    }

    /** hides the row with the given id. */
    protected void hideView(final View view, final int rowId)
    {
        // GONE rather than INVISIBLE, so the hidden row takes no space in the layout.
        view.findViewById(rowId).setVisibility(View.GONE);
    }

    /** clears the expanding and inactive groups.  call rebuildRows() afterwards. */
    protected void clearGroups()
    {
        // Expansion sets are kept, so groups rebuilt with the same header ids reopen as before.
        expandingGroups.clear();
        inactiveGroups.clear();
    }

    /** checks if the given event or its header is in any of the expanding groups. */
    protected boolean isKeyOrChild(final ByteString key)
    {
        // Linear scan over expandingGroups only; inactiveGroups is not checked. Because updateRows
        // puts each header id in its own list, the member scan alone would also match headers.
        for (final Map.Entry<ByteString, List<ByteString>> entry : expandingGroups.entrySet()) {
            if (entry.getKey().equals(key)) {
                return true;
            }

            for (final ByteString id : entry.getValue()) {
                if (id.equals(key)) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * this must be called after records have been added to the groups to make the data
     * structure reconcile itself.
     */
    protected void rebuildRows()
    {
        // when we're done, we'll swap the new one with the original.
        final List<DisplayedRow> rows = new ArrayList<>(displayedRows.size());
        // Walks the full list once, tracking the current expanding group and the current inactive
        // group; each ends at the first keyed row not in its list. Example: with expandingGroups
        // {C: [C, E]} collapsed and rows C, E, F, row C is kept and opens the group, E is dropped,
        // and F ends the group and is kept.
        List<ByteString> contractedGroup = null;
        List<ByteString> inactiveGroup = null;
        boolean contractedExpanded = false;
        boolean inactiveExpanded = false;

        for (final DisplayedRow displayedRow : displayedRows) {
            final ByteString key = displayedRow.getKey();
            if (key == null) {
                // rows without a key are always shown.
                rows.add(displayedRow);
                continue;
            }

            // test if this row is in a contracted group and the group is not expanded.
            // if so, ignore it and skip other checks.
            if (contractedGroup != null) {
                if (!contractedGroup.contains(key)) {
                    // group ended
                    contractedGroup = null;
                } else if (!contractedExpanded) {
                    clearRowFilter(displayedRow);
                    continue;
                }
            }

            if (inactiveGroup != null) {
                if (!inactiveGroup.contains(key)) {
                    // group end
                    inactiveGroup = null;
                } else if (!inactiveExpanded) {
                    clearRowFilter(displayedRow);
                    continue;
                }
            }

            // check if this row heads a group.
            if (expandingGroups.containsKey(key)) {
                // The header's key is also in its own list, but the group is set only after the
                // membership checks above, so the header row itself is always kept.
                contractedGroup = expandingGroups.get(key);
                contractedExpanded = expandedKeys.contains(key);

                // A collapsed header stays in the list, but any selection compatible with it is
                // cleared.
                if(!contractedExpanded) {
                    clearRowFilter(displayedRow);
                }
            }

            if (inactiveGroups.containsKey(key)) {
                inactiveGroup = inactiveGroups.get(key);
                inactiveExpanded = expandedInactiveKeys.contains(key);

                if(!inactiveExpanded) {
                    clearRowFilter(displayedRow);
                }
            }

            rows.add(displayedRow);
        }

        setVisibleRows(rows);
    }

    /**
     * Returns the child keys of the expanding group headed by the item at the given position.
     * @param position The position of the group's header item.
     * @return The keys of the group's children, or null if the item heads no expanding group.
     */
    protected List<ByteString> getChildKeys(int position)
    {
        // The list includes the header's own key and is the map's stored list, not a copy.
        return expandingGroups.get(getItem(position).getKey());
    }

    /**
     * Records of type 17, 24 and 32 are not selectable. updateRows skips them, and each one ends
     * any running group.
     */
    protected boolean isSelectableEvent(EventRecord eventRecord) {
        switch (eventRecord.getEventType()) {
            case 17:
            case 24:
            case 32:
                return false;
            default:
                return true;
        }
    }

    /**
     * getItemViewType returns only 0 to 3, which must stay below this count for ListView's view
     * recycling.
     */
    public final int getViewTypeCount()
    {
        // regular row, expanding header row, truck number row, inactive header row
        return 4;
    }

    /**
     * Order matters: a truck divider wins over any group, and a key in expandingGroups is type 1
     * before inactiveGroups is checked. A key found in neither map gives 0.
     */
    public final int getItemViewType(int position)
    {
        final DisplayedRow row = getItem(position);

        // check for truck number dividers.
        if (row.isTruckDivider()) {
            return 2;
        }

        if (expandingGroups.containsKey(row.getKey())) {
            return 1;
        }

        if (inactiveGroups.containsKey(row.getKey())) {
            return 3;
        }

        return 0;
    }

    @Override
    public View getView(int position, final View convertView, final ViewGroup parent)
    {
        // Uses the adapter's own rule set; getRowView takes one explicitly for callers that need
        // another.
        return getRowView(position, convertView, parent, dutyStatusInfo);
    }

    /**
     * constructs the view for the given row.
     * @param position The position of the row within the list.
     * @param convertView The view to re-use, if possible.
     * @param parent The parent view of the row.
     * @param dutyStatusInfo (optional) The duty model to use for figuring out various values
     * @return The row's view, the given view if it was re-used.
     */
    public View getRowView(int position, final View convertView, final ViewGroup parent, DutyRuleSet dutyStatusInfo)
    {
        final int rowViewType = getItemViewType(position);
        View rowView = convertView;

        // A non-null convertView is reused as is; ListView hands back only views of the same view
        // type, so its layout already matches rowViewType.
        if (rowView == null) {
            if (rowViewType == 2) {
                // truck divider
                rowView = inflater.inflate(R.layout.truck_event_list_item, parent, false);
            } else {
                // regular row
                final View row = inflater.inflate(R.layout.duty_status_event_item, parent, false);

                // Group headers wrap a normal event item as a child, so bindRow can fill the same
                // field ids in every non-divider row.
                if (rowViewType == 1) {
                    // expanding group header.
                    rowView = inflater.inflate(R.layout.expanding_event_list_item, parent, false);
                    ((ViewGroup)rowView).addView(row);
                } else if (rowViewType == 3) {
                    // inactive group header
                    rowView = inflater.inflate(R.layout.expanding_inactive_event_list_item, parent, false);
                    ((ViewGroup)rowView).addView(row);
                } else {
                    rowView = row;
                }
            }
        }

        final DisplayedRow row = getItem(position);

        // Headers are bound first, then the shared event item fields; dividers get only truck
        // data.
        if (rowViewType == 1) {
            bindExpandingHeader(rowView, row.getKey());
        } else if (rowViewType == 3) {
            bindInactiveHeader(rowView, row.getKey());
        }

        if (rowViewType == 2) {
            bindTruckEvent(rowView, row);
        } else {
            bindRow(row, rowView, dutyStatusInfo);
        }

        return rowView;
    }

    /**
     * Shows the header's own event item and the open arrow only while the group is expanded; a
     * collapsed group shows just the prompt and the closed arrow. The prompt counts every member,
     * the header included, so a group [C, E, G] gives quantity 3.
     */
    private void bindExpandingHeader(View view, ByteString key)
    {
        final Resources resources = view.getContext().getResources();
        final View inner = view.findViewById(R.id.expandingEventListItem_header);
        final View eventItem = view.findViewById(R.id.eventItem);
        final ImageView openView = (ImageView)inner.findViewById(R.id.expandingEventListItem_arrowOpen);
        final ImageView closedView = (ImageView)inner.findViewById(R.id.expandingEventListItem_arrowClosed);

        if (expandedKeys.contains(key)) {
            eventItem.setVisibility(View.VISIBLE);
            openView.setVisibility(View.VISIBLE);
            closedView.setVisibility(View.GONE);
        } else {
            eventItem.setVisibility(View.GONE);
            openView.setVisibility(View.GONE);
            closedView.setVisibility(View.VISIBLE);
        }

        // A new listener is set on every bind so it captures this row's key. A click toggles the
        // key and rebuilds the visible rows. It notifies the change listener only when the group
        // opens.
        inner.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                boolean expanded = false;

                if (expandedKeys.contains(key)) {
                    expandedKeys.remove(key);
                } else {
                    expandedKeys.add(key);
                    expanded = true;
                }

                rebuildRows();

                if (changeListener != null && expanded) {
                    changeListener.onChanged(DailyLogEventListAdapter.this);
                }
            }
        });

        // Non-null here, because getItemViewType chose type 1 from this same map.
        final List<ByteString> rows = expandingGroups.get(key);
        final TextView headerText = (TextView)view.findViewById(R.id.expandingEventListItem_prompt);
        headerText.setText(resources.getQuantityString(getExpandablePromptResId(), rows.size(), rows.size()));
    }

    /**
     * Mirrors bindExpandingHeader for inactiveGroups and expandedInactiveKeys, with a fixed plural
     * prompt instead of getExpandablePromptResId.
     */
    private void bindInactiveHeader(View view, ByteString key)
    {
        final Resources resources = view.getContext().getResources();
        final View inner = view.findViewById(R.id.expandingInactiveEventListItem_header);
        final View eventItem = view.findViewById(R.id.eventItem);
        final ImageView openView = (ImageView)inner.findViewById(R.id.expandingInactiveEventListItem_arrowOpen);
        final ImageView closedView = (ImageView)inner.findViewById(R.id.expandingInactiveEventListItem_arrowClosed);

        if (expandedInactiveKeys.contains(key)) {
            eventItem.setVisibility(View.VISIBLE);
            openView.setVisibility(View.VISIBLE);
            closedView.setVisibility(View.GONE);
        } else {
            eventItem.setVisibility(View.GONE);
            openView.setVisibility(View.GONE);
            closedView.setVisibility(View.VISIBLE);
        }

        inner.setOnClickListener((v) -> toggleInactiveGroup(key, v));

        final List<ByteString> rows = inactiveGroups.get(key);
        final TextView headerText = (TextView)view.findViewById(R.id.expandingInactiveEventListItem_prompt);
        headerText.setText(resources.getQuantityString(R.plurals.dailyLogList_expandableHeaderPromptInactiveEvent, rows.size(), rows.size()));
    }

    /**
     * The view argument is not read. Flips the key, rebuilds, and notifies the change listener
     * only on opening.
     */
    private void toggleInactiveGroup(ByteString key, View view)
    {
        boolean expanded = false;

        if (expandedInactiveKeys.contains(key)) {
            expandedInactiveKeys.remove(key);
        } else {
            expandedInactiveKeys.add(key);
            expanded = true;
        }

        rebuildRows();

        if (changeListener != null && expanded) {
            changeListener.onChanged(this);
        }
    }

    /**
     * Plural resource for the expanding group prompt, filled with the group's member count.
     */
    protected int getExpandablePromptResId()
    {
        return R.plurals.dailyLogList_expandableHeaderPrompt;
    }

    /**
     * Uses the subclass's time zone and getTimeFormat, like formatTimestamp below.
     */
    protected String formatDateAndTime(final Context context, long dateTimeMillis)
    {
        return ViewUtils.formatDateTime(context, dateTimeMillis, getTimeZone(), getTimeFormat());
    }

    protected String formatTimestamp(final Context context, long dateTimeMillis)
    {
        return ViewUtils.formatTime(context, dateTimeMillis, getTimeZone(), getTimeFormat());
    }

    /**
     * Zone for every timestamp and log date this adapter shows.
     */
    protected abstract TimeZone getTimeZone();

    /**
     * Divider rows show only the truck event's time and truck; the flags passed to
     * applyDisplayState are the same for every divider.
     */
    private void bindTruckEvent(View view, DisplayedRow row)
    {
        final Context context = view.getContext();
        final TruckEvent truckEvent = row.getTruckEvent();

        final TextView occurredAt = (TextView)view.findViewById(R.id.truckEventItem_occurredAt);
        occurredAt.setText(formatTimestamp(context, truckEvent.getOccurredAt()));

        final TruckInfoView truckInfo = (TruckInfoView)view.findViewById(R.id.truckEventItem_truckNumber);
        truckInfo.applyDisplayState(false, true, false, true, null);
        truckInfo.setTruck(truckEvent.getTruck());
    }

    /**
     * Each binder sets or hides its own field on every call, because views are recycled and would
     * otherwise keep values from an earlier row. Location constraints are adjusted after all
     * fields are set, and requestLayout makes the changed constraints take effect.
     */
    protected void bindRow(DisplayedRow row, View view, DutyRuleSet ruleSet)
    {
        bindTime(row, view);
        bindDutyStatus(row, view, ruleSet);
        bindDutyStatusSubtitle(row, view, ruleSet);
        bindDuration(row, view);
        bindLocation(row, view);
        bindDdmeType(row, view);
        bindOdometer(row, view);
        bindEngineHours(row, view);
        bindSequenceId(row, view);
        bindRecordStatus(row, view);
        bindOrigin(row, view);
        bindType(row, view);
        bindCode(row, view);
        bindLatLong(row, view);
        bindTimeOffset(row, view, ruleSet);
        bindCycle(row, view);
        bindJurisdiction(row, view);
        bindDeferral(row, view);
        bindDistanceAccumulated(row, view);
        bindDistanceSinceLastCoordinates(row, view);
        bindElapsedEngineHours(row, view);
        bindNotesEditor(row, view);
        bindNotesEditedAt(row, view);
        bindNote(row, view);
        adjustLocationConstraints(row, view);
        final View layout = view.findViewById(R.id.eventItem_constraintLayout);
        layout.requestLayout();
    }



    /**
     * ELD records try location details first, with the adapter's locale, and in the canonical unit
     * when canonicalOdometer is set. Empty details fall back to the location name for rows with a
     * duration, and otherwise to the no-location label.
     */
    private void bindLocation(DisplayedRow row, View view)
    {
        if (row.isEldRecord()) {
            final String eventLocDetailsStr = row.getLocationDetails(canonicalOdometer ? CanonicalOdometerUnit.fromOdometerUnit(odometerUnit) : null, locale);

            if (!StringUtils.isNullOrEmpty(eventLocDetailsStr)) {
                setFieldText(view, R.id.eventItem_location, eventLocDetailsStr);
            } else if (row.hasDuration()) {
                bindLocationName(row, view);
            } else {
                final Context context = view.getContext();
                final TextView textView = findTextView(view, R.id.eventItem_location);
                textView.setText(context.getString(R.string.eventItem_noLocation));
            }
        } else {
            bindLocationName(row, view);
        }
    }

    public void setRowFilter(@Nullable SelectionListener rowFilter)
    {
        this.rowFilter = rowFilter;
    }

    /**
     * Returns without change when there is no filter, nothing is selected, or the selection is not
     * compatible with this row.
     */
    private void clearRowFilter(DisplayedRow row)
    {
        if (rowFilter == null || rowFilter.getSelectedItem() == null || !rowFilter.getSelectedItem().isCompatibleWith(row)) {
            return;
        }

        // the filtered row is hidden in a collapsed group, so the filter is cleared.
        rowFilter.onSelectionChanged(null);
    }

    protected void setDisplayedRows(final List<DisplayedRow> rows)
    {
        // The read-only wrapper is a view of the caller's list, so later changes to that list show
        // through.
        displayedRows = Collections.unmodifiableList(rows);
    }

    /**
     * sets the change listener.
     * @param changeListener The listener to set.  This is called whenever rows are expanded.
     */
    public void setChangeListener(@Nullable final ChangeListener changeListener)
    {
        this.changeListener = changeListener;
    }

    public void updateRows(final List<LogEvent> dutyRuleSetEvents, final List<EventRecord> eventRecords, final List<EventRecord> extraEventRecords,
                           final List<IntervalValidationError> dutyRuleSetErrors, final List<IntervalValidationError> validationErrors, final List<IntervalValidationError> unviewedValidationErrors, final boolean includeDriverEntered)
    {
        // Rows are built with the current rule set. Groups are then cleared and rebuilt below, and
        // rebuildRows applies the kept expansion sets.
        displayedRows = buildDisplayedRows(dutyRuleSetEvents, extraEventRecords, eventRecords, dutyRuleSetErrors, validationErrors, unviewedValidationErrors, dutyStatusInfo, includeDriverEntered);
        clearGroups();

        long truckId = -1;
        ByteString expand_id = null;
        ByteString inactive_id = null;

        // Runs of inactive records on one truck go to expandingGroups, and runs of active records
        // go to inactiveGroups, each keyed by the run's first event id. A status change or a
        // different truck starts a new run. Example: A and B active on truck 1, C inactive on
        // truck 1 and D active on truck 2 give inactiveGroups {A: [A, B], D: [D]} and
        // expandingGroups {C: [C]}.
        for (final DisplayedRow row : displayedRows) {
            final EventRecord rec = row.getEventRecord();
            // Rows without a record neither join nor end a run.
            if(rec == null) {
                continue;
            }

            final boolean inactive = EventStatusMaskBits.isInactive(rec);

            // Skipped records are the non-selectable ones and inactive records that are not
            // groupable.
            if ((!row.isGroupable() && inactive) || !isSelectableEvent(rec)) {
                // a skipped record ends the current groups.
                expand_id = null;
                inactive_id = null;
                continue;
            }

            final ByteString id = rec.getEventId();

            // truckId is shared by both kinds of run and is set only when a run starts, so it
            // holds the truck of the run started last.
            if (expand_id == null || truckId != rec.getTruckId()) {
                if(inactive) {
                    truckId = rec.getTruckId();
                    expand_id = id;
                }
            }

            if (inactive_id == null || truckId != rec.getTruckId()) {
                if(!inactive) {
                    truckId = rec.getTruckId();
                    inactive_id = id;
                }
            }

            // Adding to one kind of run closes the other, so the next record of the other status
            // starts a new run.
            if (inactive) {
                addToExpandingGroup(expand_id, id);
                inactive_id = null;
            } else {
                addToInactiveGroup(inactive_id, id);
                expand_id = null;
            }
        }

        rebuildRows();
    }

    /**
     * expand all the groups.
     */
    public void expandAllGroups()
    {
        // Opens every current group of both kinds and rebuilds the visible rows at once.
        expandedKeys.addAll(expandingGroups.keySet());
        expandedInactiveKeys.addAll(inactiveGroups.keySet());
        rebuildRows();
    }

    /**
     * sets the duty status info for the duty status in the event item rows
     * @param dutyStatusInfo - the new duty status to be used
     */
    public void setDutyStatusInfo(@Nullable DutyRuleSet dutyStatusInfo) {
        this.dutyStatusInfo = dutyStatusInfo;
    }

    /**
     * Closes all groups of both kinds and rebuilds the visible rows.
     */
    public void clearExpansion() {
        expandedKeys.clear();
        expandedInactiveKeys.clear();
        rebuildRows();
    }
    
    /**
     * Replaces expandedKeys with the saved keys; a missing entry leaves the current set untouched.
     * Open groups of active records are not restored. Visible rows change only on the next
     * rebuildRows, for instance from updateRows.
     */
    public void restoreState(final Bundle b)
    {
        // Unchecked cast; saveState writes this entry as a HashSet of byte arrays.
        final HashSet<byte[]> keys = (HashSet<byte[]>)b.getSerializable(expandedGroupsKey);

        if (keys == null) {
            // no previous state
            return;
        }

        expandedKeys.clear();

        for (final byte[] key : keys) {
            expandedKeys.add(ByteString.copyFrom(key));
        }
    }

    public void saveState(final Bundle b)
    {
        // Only expandedKeys is stored, each key copied into a byte array.
        final HashSet<byte[]> keys = new HashSet<>();

        for (final ByteString key : expandedKeys) {
            keys.add(key.toByteArray());
        }

        b.putSerializable(expandedGroupsKey, keys);
    }

    public boolean hasExpandedItems() {
        return expandedKeys.size() > 0 || expandedInactiveKeys.size() > 0;
    }

    /**
     * A null view is ignored; false makes the view visible.
     */
    protected void setViewHidden(View view, boolean isHidden) {
        if (view != null) {
            view.setVisibility(isHidden ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * White by default, and black only for inactive records that are not edited. A null view is
     * ignored.
     */
    protected void applyTextColor(TextView view, Context context, boolean isEdited, boolean isInactive) {
        if (view == null) {
            return;
        }

        int colorResourceID = R.color.white;

        if (isInactive && !isEdited) {
            colorResourceID = R.color.black;
        }

        view.setTextColor(ContextCompat.getColor(context, colorResourceID));
    }
}
