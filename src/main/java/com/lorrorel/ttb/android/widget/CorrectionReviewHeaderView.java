/*
 * Shows what a correction changes in a daily log header. setCorrection takes the first
 * StatusChange of an EventLogSync and compares its before and after DailyLog2 snapshots field by
 * field. Only rows whose values differ stay visible, and text rows show the label with the new
 * value highlighted. All text rows share one BulletListBuilder, which setCorrection resets once
 * before any row is built. Codrivers, trucks, shipping documents and trailers get their own
 * sections, and the boolean result tells the caller whether anything differs. Both constructors
 * run initViews, so the child view fields are set before any setter is called.
 */
package com.lorrorel.ttb.android.widget;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.TimeZoneFormatter;
import com.lorrorel.ttb.protocol.TTProtocol;
import com.lorrorel.ttb.protocol.TTProtocol.OdometerUnit;
import com.lorrorel.ttb.protocol.UserProfile;
import com.lorrorel.ttb.protocol.EventLogSync;
import com.lorrorel.ttb.protocol.StatusChange;
import com.lorrorel.ttb.protocol.DailyLog2;
import com.lorrorel.ttb.protocol.TruckLogEntry;
import com.lorrorel.ttb.protocol.PersonRegistration;

import java.util.List;

import q3.RecapTypeFormatter;
import app.ui.util.BulletListBuilder;
import app.dailylog.DistanceFormatter;
import l1.DriverNames;
import app.dailylog.StringUtils;
import l1.TruckListComparator;
import r2.RulesFormatter;

public class CorrectionReviewHeaderView extends LinearLayout {

    private TextView driverNameView;
    private TextView codriverHeaderView;
    private ViewGroup codriversSection;
    private ViewGroup codriverDeprecatedSection;
    private TextView codriverNameView;
    private ViewGroup codriversList;
    private ViewGroup truckSection;
    private ViewGroup truckList;
    private TextView truckLogsRemovedView;
    private TextView totalDistanceView;
    private TextView carrierNameView;
    private TextView carrierAddressView;
    private TextView homeTerminalView;
    private TextView remarksView;
    private TextView rulesView;
    private TextView recapTypeView;
    private TextView homeTimeZoneView;
    private CorrectionReviewHeaderStringListView shippingDocsList;
    private ViewGroup shippingDocsSection;
    private CorrectionReviewHeaderStringListView trailersList;
    private ViewGroup trailersSection;
    /**
     * Shared by every text row; setCorrection resets it, and the helpers append to it and then
     * call build for each view.
     */
    private BulletListBuilder textBuilder;
    private TextView codriverIdView;

    public CorrectionReviewHeaderView(Context context) {
        super(context);
        initViews(context);
    }

    public CorrectionReviewHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    /**
     * Inflates the layout into this view itself, so the findViewById calls below resolve its
     * children; without this every field stays null and setCorrection would fail.
     */
    private void initViews(Context context) {
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.correction_review_header, this);

        // The bullet indent comes from the daily log header dimension, so rows here line up with
        // the regular header.
        textBuilder = BulletListBuilder.withIndent(getResources().getDimensionPixelOffset(R.dimen.dailyLogHeader_indent));

        driverNameView = (TextView) findViewById(R.id.correctionReviewHeader_driverName);
        codriverHeaderView = (TextView) findViewById(R.id.correctionReviewHeader_codriverHeader);
        codriversSection = (ViewGroup) findViewById(R.id.correctionReviewHeader_codriversSection);
        codriverDeprecatedSection = (ViewGroup) findViewById(R.id.correctionReviewHeader_codriverDeprecated);
        codriverNameView = (TextView) findViewById(R.id.correctionReviewHeader_codriverName);
        codriverIdView = (TextView) findViewById(R.id.correctionReviewHeader_codriverId);
        codriversList = (ViewGroup) findViewById(R.id.correctionReviewHeader_codriversList);
        truckSection = (ViewGroup) findViewById(R.id.correctionReviewHeader_truckSection);
        truckList = (ViewGroup) findViewById(R.id.correctionReviewHeader_truckList);
        truckLogsRemovedView = (TextView) findViewById(R.id.correctionReviewHeader_truckLogsRemoved);
        totalDistanceView = (TextView) findViewById(R.id.correctionReviewHeader_totalDistance);
        carrierNameView = (TextView) findViewById(R.id.correctionReviewHeader_carrierName);
        carrierAddressView = (TextView) findViewById(R.id.correctionReviewHeader_carrierAddress);
        homeTerminalView = (TextView) findViewById(R.id.correctionReviewHeader_homeTerminal);
        remarksView = (TextView) findViewById(R.id.correctionReviewHeader_remarks);
        rulesView = (TextView) findViewById(R.id.correctionReviewHeader_rules);
        homeTimeZoneView = (TextView) findViewById(R.id.correctionReviewHeader_homeTimeZone);
        recapTypeView = (TextView) findViewById(R.id.correctionReviewHeader_recapType);
        shippingDocsList = (CorrectionReviewHeaderStringListView) findViewById(R.id.correctionReviewHeader_shippingDocsList);
        trailersList = (CorrectionReviewHeaderStringListView) findViewById(R.id.correctionReviewHeader_trailersList);
        shippingDocsSection = (ViewGroup) findViewById(R.id.correctionReviewHeader_shippingDocsSection);
        trailersSection = (ViewGroup) findViewById(R.id.correctionReviewHeader_trailersSection);
    }

    /**
     * Writes "label value" with the value in the changed colour and always makes the view visible;
     * it does no comparison. A null or empty value shows the "none" placeholder instead.
     */
    private void setLabeledChange(TextView textView, int strId, String value) {
        Resources res = getResources();

        String label = res.getString(strId);
        textBuilder.append(label).append(" ").startColor(ContextCompat.getColor(getContext(), R.color.correctionReviewChanged));
        if (StringUtils.isNullOrEmpty(value)) {
            textBuilder.appendPlaceholder(res.getString(R.string.none));
        } else {
            textBuilder.append(value);
        }
        textBuilder.endColor();
        textView.setText(textBuilder.build());
        textView.setVisibility(View.VISIBLE);
    }

    /**
     * Returns false and hides the view when before and after compare equal. Otherwise it writes
     * "label, change-to text, after value", colours the after value and returns true. Only the new
     * value is shown, never the old one. For example, before "Depot A" and after null shows the
     * label, the change-to text and the "none" placeholder.
     */
    private boolean setChangedValue(TextView textView, int labelStrId, String before, String after) {
        if (StringUtils.equalsNullSafe(before, after)) {
            textView.setVisibility(View.GONE);
            return false;
        }

        Resources res = getResources();
        String label = res.getString(labelStrId);
        textBuilder.append(label).append(" ").append(res.getString(R.string.corrections_headerChangeTo))
                .append(" ").startColor(ContextCompat.getColor(getContext(), R.color.correctionReviewChanged));
        if (StringUtils.isNullOrEmpty(after)) {
            textBuilder.appendPlaceholder(res.getString(R.string.none));
        } else {
            textBuilder.append(after);
        }
        textBuilder.endColor();
        textView.setText(textBuilder.build());
        textView.setVisibility(View.VISIBLE);
        return true;
    }

    /**
     * Returns true when the codrivers differ. It uses the codriver list when either snapshot has
     * one, and the deprecated single codriver id only when both lists are empty.
     */
    private boolean updateCodrivers(
        DailyLog2 beforeChange,
        DailyLog2 afterChange) {
        List<UserProfile> oldCodrivers = beforeChange.getCodriversList();
        List<UserProfile> newCodrivers = afterChange.getCodriversList();

        if (oldCodrivers.isEmpty() && newCodrivers.isEmpty()) {
            // Neither snapshot lists codrivers; compare the deprecated single codriver id instead.
            if (!beforeChange.hasCodriverIdDeprecated() && !afterChange.hasCodriverIdDeprecated() || (beforeChange.hasCodriverIdDeprecated()
                && afterChange.hasCodriverIdDeprecated()
                && beforeChange.getCodriverIdDeprecated() == afterChange.getCodriverIdDeprecated())) {
                // No id on either side, or the same id on both, counts as unchanged.
                codriverHeaderView.setVisibility(View.GONE);
                codriversSection.setVisibility(View.GONE);
                return false;
            } else if (!afterChange.hasCodriverIdDeprecated()) {
                // removing the codriver
                setChangedValue(codriverHeaderView, R.string.corrections_headerCoDrivers, "Something", "");
                codriversSection.setVisibility(View.GONE);
                return true;
            } else {
                // An id that the driver manager cannot resolve shows the "unknown codriver" string
                // in both rows. The id row shows the person's email address.
                PersonRegistration codriver = OurApplication.getDriverManager().findPerson(afterChange.getCodriverIdDeprecated());
                codriverHeaderView.setText(R.string.corrections_headerCoDriverUpdated);
                codriverHeaderView.setVisibility(View.VISIBLE);
                codriversSection.setVisibility(View.VISIBLE);
                codriverDeprecatedSection.setVisibility(View.VISIBLE);
                codriversList.setVisibility(View.GONE);
                setLabeledChange(codriverNameView, R.string.corrections_headerCoDriverName, codriver == null ? getResources().getString(R.string.corrections_codriverUnknown) : DriverNames.getDisplayName(codriver));
                setLabeledChange(codriverIdView, R.string.corrections_headerCoDriverId, codriver == null ? getResources().getString(R.string.corrections_codriverUnknown) : codriver.getEmailAddress());
                return true;
            }
        }


        // Equal size plus containment ignores order, so [A, B] and [B, A] count as unchanged. Once
        // this path is reached, the deprecated id is not consulted.
        if (oldCodrivers.containsAll(newCodrivers) && oldCodrivers.size() == newCodrivers.size()) {
            codriverHeaderView.setVisibility(View.GONE);
            codriversSection.setVisibility(View.GONE);
            return false;
        }


        if (newCodrivers.isEmpty()) {
            codriverHeaderView.setVisibility(View.VISIBLE);
            codriversSection.setVisibility(View.GONE);
            // Same placeholder trick as the deprecated case: the row reads as changed to "none"
            // when every codriver was removed.
            setChangedValue(codriverHeaderView, R.string.corrections_headerCoDrivers, "something", "");
            return true;
        }

        // Picks the plural header when more than one codriver is listed after the change.
        codriverHeaderView.setText(newCodrivers.size() > 1 ? R.string.corrections_headerCoDriversUpdated : R.string.corrections_headerCoDriverUpdated);
        codriverHeaderView.setVisibility(View.VISIBLE);
        codriversSection.setVisibility(View.VISIBLE);
        codriverDeprecatedSection.setVisibility(View.GONE);
        codriversList.setVisibility(View.VISIBLE);
        // Clears earlier entries so that calling setCorrection again does not stack rows.
        codriversList.removeAllViews();
        for (UserProfile newCodriver : newCodrivers) {
            PersonRegistration codriver = OurApplication.getDriverManager().findPerson(newCodriver.getId());

            // Profiles the driver manager cannot resolve are skipped, so the list can be shorter
            // than newCodrivers while the header still counts all of them.
            if (codriver == null) {
                continue;
            }

            // Inflated without attaching, so the entry gets codriversList's layout params; addView
            // then attaches it explicitly.
            TextView codriverView = (TextView) LayoutInflater.from(getContext())
                .inflate(R.layout.correction_review_header_codriver_entry, codriversList, false);
            setLabeledChange(codriverView, R.string.corrections_headerCoDriverName, DriverNames.getDisplayName(codriver));
            codriversList.addView(codriverView);
        }
        return true;
    }

    /**
     * Fills every section from the first StatusChange only. Returns true if any field differs. A
     * null correction or one with no changes returns false and leaves all views as they were.
     */
    public boolean setCorrection(EventLogSync correction) {
        // This early return leaves whatever the previous call displayed untouched.
        if (correction == null || correction.getDailyLogChangesCount() == 0) {
            return false;
        }

        // Must run before any row is built, so that no text from an earlier call leaks into the
        // first row.
        textBuilder.reset();
        StatusChange change = correction.getDailyLogChanges(0);
        DailyLog2 beforeChange = change.getBeforeChange();
        DailyLog2 afterChange = change.getAfterChange();

        // The |= operator evaluates its right side every time, so every row is updated and hidden
        // or shown even after one change has already been found.
        boolean inDetail =
            setChangedValue(driverNameView, R.string.corrections_headerDriver, beforeChange.getDriverName(), afterChange.getDriverName());
        inDetail |= updateCodrivers(beforeChange, afterChange);

        List<TruckLogEntry> trucks = null;
        // When the truck lists differ, the full after list is rendered rather than a per-truck
        // diff.
        if (!TruckListComparator.areEqual(beforeChange.getDailyLogTruckList(), afterChange.getDailyLogTruckList())) {
            inDetail = true;

            // A missing truck list in the after snapshot is treated like an empty one.
            trucks = afterChange.hasDailyLogTruckList() ? afterChange.getDailyLogTruckList().getDailyLogTruckList() : null;

            if (trucks != null && !trucks.isEmpty()) {
                truckSection.setVisibility(View.VISIBLE);
                truckLogsRemovedView.setVisibility(View.GONE);
                truckList.removeAllViews();

                CorrectionReviewHeaderTruckView truckView;
                for (TruckLogEntry truck : trucks) {
                    truckView = new CorrectionReviewHeaderTruckView(getContext());
                    truckView.setTruck(truck);
                    truckList.addView(truckView);
                }
            } else {
                // An empty or absent after list means the trucks were cleared, so only the "truck
                // logs removed" text is shown.
                truckSection.setVisibility(View.GONE);
                truckLogsRemovedView.setVisibility(View.VISIBLE);
            }

        } else {
            truckSection.setVisibility(View.GONE);
            truckLogsRemovedView.setVisibility(View.GONE);
        }

        // Distances are formatted before comparison, so the strings are compared rather than the
        // raw numbers. A distance that is absent on one side stays null, so adding or removing it
        // shows as a change.
        String beforeTotalDistance = null;
        if (beforeChange.hasTotalDistance()) {
            beforeTotalDistance = DistanceFormatter.format(
                String.valueOf(beforeChange.getTotalDistance()),
                beforeChange.hasTotalDistanceUnit() ? TTProtocol.OdometerUnit.forNumber(beforeChange.getTotalDistanceUnit()) : null);
        }

        String afterTotalDistance = null;
        if (afterChange.hasTotalDistance()) {
            afterTotalDistance = DistanceFormatter.format(
                String.valueOf(afterChange.getTotalDistance()),
                afterChange.hasTotalDistanceUnit() ? TTProtocol.OdometerUnit.forNumber(afterChange.getTotalDistanceUnit()) : null);
        }
        inDetail |= setChangedValue(totalDistanceView, R.string.corrections_totalDistance,
            beforeTotalDistance, afterTotalDistance );
        inDetail |= setChangedValue(carrierNameView, R.string.corrections_headerCarrierName,
            beforeChange.getCarrierName(), afterChange.getCarrierName());
        inDetail |= setChangedValue(carrierAddressView, R.string.corrections_headerCarrierAddress,
            beforeChange.getCarrierAddress(), afterChange.getCarrierAddress());
        inDetail |= setChangedValue(homeTerminalView, R.string.corrections_headerHomeTerminal,
            beforeChange.getHomeTerminalAddress(), afterChange.getHomeTerminalAddress());
        inDetail |= setChangedValue(remarksView, R.string.corrections_headerRemarks, beforeChange.getRemarks(),
            afterChange.getRemarks());

        // An empty timezone id becomes null just like a missing one, so the two compare equal and
        // no change is shown.
        String oldHomeTimeZone = !StringUtils.isNullOrEmpty(beforeChange.getTimezoneId()) ? TimeZoneFormatter.formatTimeZone(beforeChange.getTimezoneId(), getContext()) : null;
        String newHomeTimeZone = !StringUtils.isNullOrEmpty(afterChange.getTimezoneId()) ? TimeZoneFormatter.formatTimeZone(afterChange.getTimezoneId(), getContext()) : null;
        inDetail |= setChangedValue(homeTimeZoneView, R.string.corrections_homeTimeZone, oldHomeTimeZone, newHomeTimeZone);

        // Rules are formatted from the whole snapshot, and the two resulting strings are compared
        // as text.
        String oldRules = RulesFormatter.formatRules(beforeChange, getContext());
        String newRules = RulesFormatter.formatRules(afterChange, getContext());
        inDetail |= setChangedValue(rulesView, R.string.corrections_rules, oldRules, newRules);

        final String afterRecapType = RecapTypeFormatter.getRecapTypeName(getResources(), afterChange.getRecapType());
        final String beforeRecaptype = RecapTypeFormatter.getRecapTypeName(getResources(), beforeChange.getRecapType());
        inDetail |= setChangedValue(recapTypeView, R.string.corrections_recapType, beforeRecaptype, afterRecapType);

        // The list view compares both lists itself; its hasChanges result drives both the
        // section's visibility and the return value.
        shippingDocsList.setStringLists(
            beforeChange.getShipmentsList(),
            afterChange.getShipmentsList());
        shippingDocsSection.setVisibility(shippingDocsList.hasChanges() ? View.VISIBLE : View.GONE);
        inDetail |= shippingDocsList.hasChanges();

        trailersList.setStringLists(
            beforeChange.getTrailersList(),
            afterChange.getTrailersList()
        );
        trailersSection.setVisibility(trailersList.hasChanges() ? View.VISIBLE : View.GONE);
        inDetail |= trailersList.hasChanges();

        return inDetail;
    }
}
