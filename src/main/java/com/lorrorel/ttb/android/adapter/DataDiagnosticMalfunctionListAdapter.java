/*
 * Builds the rows of a list of data diagnostic or malfunction events, choosing each row's title,
 * body, date, icon and buttons from the reason decoded out of the event's contextual data. The
 * nested enum maps each decoded Reason to four string resources: a malfunction title and body, and
 * a diagnostic title and body. The constructor's diagnosticView flag picks which pair getView
 * shows. getView stores the row index in the position field before anything else, and
 * getOperationalHealthTextRes reads that field, so it only yields the right text when called
 * inside the same getView call. Row buttons hand off to ActivityNavigator to edit or view an
 * event, or to DataDiagnosticTrigger to record the end of a diagnostic.
 */
package com.lorrorel.ttb.android.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorrorel.shared.DailyLogValidator;
import com.lorrorel.shared.DataDiagnosticMalfunctionBits;
import com.lorrorel.shared.DataDiagnosticMalfunctionBits.Reason;
import com.lorrorel.shared.dailylog.DailyLogUtils;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.TruckManager;
import com.lorrorel.ttb.android.activity.ActivityNavigator;
import com.lorrorel.ttb.protocol.EventRecord;
import com.lorrorel.ttb.protocol.TTProtocol.OperationalHealthReason;
import com.google.protobuf.ByteString;

import java.util.List;
import java.util.TimeZone;

import app.diagnostic.DataDiagnosticTrigger;
import app.ui.util.ViewUtils;

/**
 * The list is kept in the malfunctions field rather than handed to the ArrayAdapter constructor,
 * so getCount and getView read from that field and the superclass's own item store stays empty.
 */
public class DataDiagnosticMalfunctionListAdapter extends ArrayAdapter<List<EventRecord>> {
    /** Maps {@link DataDiagnosticViewData} to relevant {@code String} resources */
    public static enum DataDiagnosticViewData {
        /**
         * A resource id of 0 marks a view that has no string for that reason; for example TIMING
         * has only malfunction strings and MISSING_DATA_ELEMENTS only diagnostic ones.
         */
        UNKNOWN(Reason.UNKNOWN,
                R.string.dataMalfunction_title_other,
                R.string.dataMalfunction_body_other,
                R.string.dataDiagnostic_title_other,
                R.string.dataDiagnostic_body_other),
        ENGINE_SYNC(Reason.ENGINE_SYNC,
                R.string.dataMalfunction_title_engineSync,
                R.string.dataMalfunction_body_engineSync,
                R.string.dataDiagnostic_title_engineSync,
                R.string.dataDiagnostic_body_engineSync),
        /**
         * Shares every string with ENGINE_SYNC, so connected and disconnected engine-sync events
         * read the same in both views.
         */
        DISCONNECTED_ENGINE_SYNC(Reason.DISCONNECTED_ENGINE_SYNC,
                R.string.dataMalfunction_title_engineSync,
                R.string.dataMalfunction_body_engineSync,
                R.string.dataDiagnostic_title_engineSync,
                R.string.dataDiagnostic_body_engineSync),
        TIMING(Reason.TIMING,
                R.string.dataMalfunction_title_timingCompliance,
                R.string.dataMalfunction_body_timingCompliance,
                0, 0),
        DATA_TRANSFER(Reason.DATA_TRANSFER,
                R.string.dataMalfunction_title_dataTransferCompliance,
                R.string.dataMalfunction_body_dataTransferCompliance,
                R.string.dataDiagnostic_title_dataTransfer,
                R.string.dataDiagnostic_body_dataTransfer),
        /**
         * All four ids are 0 because getView takes operational-health text from
         * getOperationalHealthTextRes instead of from this entry.
         */
        OPERATIONAL_HEALTH(Reason.OPERATIONAL_HEALTH, 0,
                0, 0, 0),
        DATA_RECORDING(Reason.DATA_RECORDING,
                R.string.dataMalfunction_title_dataRecording,
                R.string.dataMalfunction_body_dataRecording,
                0, 0),
        MISSING_DATA_ELEMENTS(Reason.MISSING_DATA_ELEMENTS,
        		0, 0,
                R.string.dataDiagnostic_title_missingDataElements,
                R.string.dataDiagnostic_body_missingDataElements),
        POSITIONING(Reason.POSITIONING,
                R.string.dataMalfunction_title_positionCompliance,
                R.string.dataMalfunction_body_positionCompliance,
                0, 0),
        POWER_COMPLIANCE(Reason.POWER_COMPLIANCE,
                R.string.dataMalfunction_title_powerCompliance,
                R.string.dataMalfunction_body_powerCompliance,
                R.string.dataDiagnostic_title_powerData,
                R.string.dataDiagnostic_body_powerData),
        /**
         * Shares every string with POWER_COMPLIANCE, the same way the two engine-sync entries do.
         */
        DISCONNECTED_POWER_COMPLIANCE(Reason.DISCONNECTED_POWER_COMPLIANCE,
                R.string.dataMalfunction_title_powerCompliance,
                R.string.dataMalfunction_body_powerCompliance,
                R.string.dataDiagnostic_title_powerData,
                R.string.dataDiagnostic_body_powerData),
        UNIDENTIFIED_DRIVING(Reason.UNIDENTIFIED_DRIVING,
                0, 0,
                R.string.dataDiagnostic_title_unidentified,
                R.string.dataDiagnostic_body_unidentified);

        /**
         * The value fromReason matches against; each constant holds a different Reason.
         */
        private final DataDiagnosticMalfunctionBits.Reason m_reason;

        private final int m_malfunctionTitle;
        private final int m_malfunctionBody;

        private final int m_diagnosticTitle;
        private final int m_diagnosticBody;

        private DataDiagnosticViewData(DataDiagnosticMalfunctionBits.Reason reason,
                int malfunctionTitle, int malfunctionBody, int diagnosticTitle, int diagnosticBody) {
            m_reason = reason;

            m_malfunctionTitle = malfunctionTitle;
            m_malfunctionBody = malfunctionBody;

            m_diagnosticTitle = diagnosticTitle;
            m_diagnosticBody = diagnosticBody;
        }

        /** Returns the appropriate {@link DataDiagnosticViewData} for a specific {@link DataDiagnosticMalfunctionBits.Reason}, if one can be found. */
        public static DataDiagnosticViewData fromReason(DataDiagnosticMalfunctionBits.Reason reason) {
            // A linear scan over all constants, comparing by identity; a Reason with no matching
            // constant yields null.
            DataDiagnosticViewData[] values = DataDiagnosticViewData.values();

            for (DataDiagnosticViewData datum : values) {
                if (datum.m_reason == reason) {
                    return datum;
                }
            }

            return null;
        }//+fromReason

        /**
         * These package-level getters read the fields directly, so callers must pass a non-null
         * constant.
         */
        static int getDiagnosticBody(DataDiagnosticViewData data) {
            return data.m_diagnosticBody;
        }//+getDiagnosticBody

        static int getDiagnosticTitle(DataDiagnosticViewData data) {
            return data.m_diagnosticTitle;
        }//+getDiagnosticTitle

        static int getMalfunctionBody(DataDiagnosticViewData data) {
            return data.m_malfunctionBody;
        }//+getMalfunctionBody

        static int getMalfunctionTitle(DataDiagnosticViewData data) {
            return data.m_malfunctionTitle;
        }//+getMalfunctionTitle

        static Reason getReason(DataDiagnosticViewData data) {
            return data.m_reason;
        }//+getReason
    }

    /**
     * Used both to inflate row layouts and as the context for starting the edit-event screen.
     */
    private Activity activity;

    /**
     * True selects the diagnostic title/body pair and shows the resolved text and clear button for
     * engine or power reasons; false selects the malfunction pair and sets the warning icon.
     */
    private boolean diagnosticView;
    private final List<EventRecord> malfunctions;
    /**
     * Index of the row most recently passed to getView; getOperationalHealthTextRes reads it to
     * find its event.
     */
    private int position;
    /**
     * Supplies the current truck whose log type picks the operational-health title.
     */
    private final TruckManager truckManager = OurApplication.getTruckManager();

    public DataDiagnosticMalfunctionListAdapter(Activity activity, List<EventRecord> malfunctions, boolean diagnosticView) {
        super(activity, R.layout.data_diagnostic_malfunction_list_row);

        this.malfunctions = malfunctions;
        this.diagnosticView = diagnosticView;
        this.activity = activity;
    }

    /**
     * Works out the daily-log day holding the event from its occurrence time in the settings time
     * zone. It then opens the editor for that day with the event's id bytes and the result of
     * DailyLogValidator.validate on the event.
     */
    private void openEvent(EventRecord eventRecord, View view) {
        TimeZone displayTruckTimeZone = OurApplication.getSettings().getTimeZone();
        int day = DailyLogUtils.getLogDay(eventRecord.getOccurredAt(), displayTruckTimeZone);

        ActivityNavigator.startEditEvent(activity, day, eventRecord.getEventId().toByteArray(), false, DailyLogValidator.validate(eventRecord));
    }

    /**
     * Takes the log day from parentEvent's time but opens the event named by associatedEventId,
     * and starts it from the application context rather than from an activity.
     */
    private static void openAssociatedEvent(EventRecord parentEvent, ByteString associatedEventId, View view) {
        TimeZone displayTruckTimeZone = OurApplication.getSettings().getTimeZone();
        int day = DailyLogUtils.getLogDay(parentEvent.getOccurredAt(), displayTruckTimeZone);

        ActivityNavigator.startViewEvent(OurApplication.getAppContext(), day, associatedEventId.toByteArray());
    }

    /**
     * recordDiagnosticEnd signals success with a non-null end record; on null the button keeps its
     * text and stays enabled, so the user can press it again.
     */
    private static void onClearClicked(EventRecord record, Button clearButton, View view) {
        EventRecord endRecord = DataDiagnosticTrigger.recordDiagnosticEnd(record);
        if (endRecord != null) {
            // Disable the button and show that the diagnostic was cleared
            ViewUtils.setEnabledWithAlpha(clearButton, false);
            clearButton.setText(R.string.dataDiagnostic_clearedButtonText);
        }
    }

    /**
     * Maps the event's operational-health reason to a title or body resource. Each of the four
     * odometer reasons gets its own body, and the title depends only on the truck's log type. Any
     * other reason, or a number that forNumber does not recognise (giving null), falls back to the
     * generic other title and body. For example, SLOW_ODOMETER on a truck of log type 3 gives the
     * ELD odometer-warning title and the slow-odometer body. On log type 2 it gives the AOBRD
     * title with the same body.
     */
    private int getOperationalHealthTextRes(boolean isTitle) {
        // Relies on getView having set position for the row being built.
        EventRecord event = malfunctions.get(position);

        OperationalHealthReason reason = OperationalHealthReason.forNumber(event.getOperationalHealthReason());

        int eldMessageResId = R.string.dataMalfunction_title_OH_ELD_odometerWarning;
        int aobrdMessageResId = R.string.dataMalfunction_title_OH_AOBRD_odometerWarning;
        int bodyResId;

        // This check must come before the switch, since switching on a null enum throws
        // NullPointerException.
        if (reason == null) {
            return isTitle ? R.string.dataMalfunction_title_other :
                R.string.dataMalfunction_body_other;
        }

        switch (reason) {
            case FAST_ODOMETER:
                bodyResId = R.string.dataMalfunction_body_OH_fastOdometer;
                break;
            case SLOW_ODOMETER:
                bodyResId = R.string.dataMalfunction_body_OH_slowOdometer;
                break;
            case UNCALIBRATED_ODOMETER:
                bodyResId = R.string.dataMalfunction_body_OH_uncalibratedOdometer;
                break;
            case STALE_ODOMETER:
                bodyResId = R.string.dataMalfunction_body_OH_staleOdometer;
                break;
            default:
                return isTitle ? R.string.dataMalfunction_title_other :
                    R.string.dataMalfunction_body_other;
        }

        // Log type 3 is an ELD truck; anything else gets the AOBRD title
        if (truckManager.getCurrentTruck().getTruckLogType() == 3) {
            return isTitle ? eldMessageResId : bodyResId;
        } else {
            return isTitle ? aobrdMessageResId : bodyResId;
        }
    }

    @Override
    public int getCount() {
        return malfunctions.size();
    }//+getCount

    /**
     * Inflates a fresh row on every call without using convertView, so visibilities and listeners
     * are set on new views each time.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View rowView = activity.getLayoutInflater().inflate(R.layout.data_diagnostic_malfunction_list_row, null, true);
        // Must precede the getOperationalHealthTextRes calls below, which read this field instead
        // of taking the index as an argument.
        this.position = position;

        // Find fields
        TextView resolvedTitle = (TextView) rowView.findViewById(R.id.malfunctionDiagnostic_resolvedTitle);
        TextView resolvedText = (TextView) rowView.findViewById(R.id.malfunctionDiagnostic_resolvedText);
        TextView body = (TextView) rowView.findViewById(R.id.malfunctionDiagnostic_body);
        TextView title = (TextView) rowView.findViewById(R.id.malfunctionDiagnostic_title);
        TextView date = (TextView) rowView.findViewById(R.id.malfunctionDiagnostic_date);
        ImageView image = (ImageView) rowView.findViewById(R.id.malfunctionDiagnostic_image);
        Button clearButton = (Button) rowView.findViewById(R.id.malfunctionDiagnostic_clearButton);
        Button editButton = (Button) rowView.findViewById(R.id.malfunctionDiagnostic_editButton);
        Button goToEvent = (Button) rowView.findViewById(R.id.malfunctionDiagnostic_goToEventButton);

        final EventRecord eventRecord = malfunctions.get(this.position);

        // Set proper date
        date.setText(ViewUtils.formatLongDateTime(getContext(), eventRecord.getOccurredAt()));

        // Find Reason/appropriate DataDiagnosticViewData for reason
        Reason reason = DataDiagnosticMalfunctionBits.decodeReason(eventRecord.getContextualData());
        // The decoded Reason drives every later choice here: the text source, the icon and which
        // fields are shown.
        DataDiagnosticViewData data = DataDiagnosticViewData.fromReason(reason);

        // Handle special MDE? case
        if (DataDiagnosticViewData.getReason(data) == Reason.MISSING_DATA_ELEMENTS) {
            // For missing-data-element rows, the date and buttons refer to the event this
            // diagnostic points at rather than to the diagnostic itself.
            final ByteString associatedEventId = eventRecord.getAssociatedEventId();

            if (associatedEventId != null) {
                // We have an associated event id. Fetch an EventRecord by that id.
                final EventRecord assocRecord = OurApplication.getEventManager().findEvent(associatedEventId.toByteArray());

                // If the lookup finds nothing, the row keeps its own date and the edit and go-to
                // buttons keep their inflated state.
                if (assocRecord != null) {
                    // the associated parent event was found. set proper date text
                    date.setText(ViewUtils.formatLongDateTime(getContext(), assocRecord.getOccurredAt()));

                    // Make the view and edit parent button visible
                    editButton.setVisibility(View.VISIBLE);
                    goToEvent.setVisibility(View.VISIBLE);

                    // Set respective clicks to open the parent event
                    editButton.setOnClickListener(view -> openEvent(assocRecord, view));
                    // assocRecord is passed as the parent, so the log day comes from the
                    // associated event's own time.
                    goToEvent.setOnClickListener(view -> openAssociatedEvent(assocRecord, associatedEventId, view));
                }
            }
        }

        // Set appropriate title / body, or get values from DataDiagnosticViewData (if others aren't found).
        if (DataDiagnosticViewData.getReason(data) == Reason.OPERATIONAL_HEALTH) {
            // fetch operational health resources instead
            int res = getOperationalHealthTextRes(false);
            // Body and title come from two calls that differ only in isTitle; both read the same
            // position.
            body.setText(res);
            res = getOperationalHealthTextRes(true);
            title.setText(res);
        } else {
            // For all other reasons the flag picks the pair; a 0 entry means that pair has no
            // string for this reason.
            body.setText(diagnosticView ? DataDiagnosticViewData.getDiagnosticBody(data) : DataDiagnosticViewData.getMalfunctionBody(data));
            title.setText(diagnosticView ? DataDiagnosticViewData.getDiagnosticTitle(data) : DataDiagnosticViewData.getMalfunctionTitle(data));
        }

        // Only the malfunction list sets the warning icon; diagnostic rows keep whatever image the
        // layout gives.
        if (!diagnosticView) {
            image.setImageDrawable(getContext().getResources().getDrawable(R.drawable.ic_data_malfunction_warning));
        }

        // Hide/show fields based on reason
        if (diagnosticView && DataDiagnosticMalfunctionBits.isEngineOrPowerReason(DataDiagnosticViewData.getReason(data))) {
            // The resolved texts and clear button appear together only for diagnostics whose
            // reason isEngineOrPowerReason accepts; every other row hides all three.
            resolvedTitle.setVisibility(View.VISIBLE);
            resolvedText.setVisibility(View.VISIBLE);
            clearButton.setVisibility(View.VISIBLE);
        } else {
            resolvedTitle.setVisibility(View.GONE);
            resolvedText.setVisibility(View.GONE);
            clearButton.setVisibility(View.GONE);
        }

        // The listener is attached for every row, but it can only be reached where the block above
        // made the button visible.
        clearButton.setOnClickListener(view -> onClearClicked(eventRecord, clearButton, view));

        return rowView;
    }
}
