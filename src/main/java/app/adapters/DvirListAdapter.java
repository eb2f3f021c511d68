/*
 * Flattens a list of inspection reports into typed list rows and binds each row to its own layout.
 * rebuildItems is the one method that fills the shared items list and then notifies the list view.
 * For each report, in list order, it adds a header row, one row per vehicle inspection, and then
 * the optional approval, new-inspection and approve rows. getView passes each position to that
 * row's bindView with the time zone from the subclass; rows read the adapter's activity, readOnly
 * flag, action callbacks and status manager. A selection survives a restart: restoreState writes a
 * row id under a bundle key, and findSavedItem looks that id up among the current rows.
 */
package app.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import app.dailylog.ByteStrings;
import app.dailylog.Countable;
import app.dailylog.StringUtils;
import app.ui.util.BulletListBuilder;
import app.ui.util.DailyLogDayUtils;
import app.ui.util.VehicleTypeUtils;
import app.ui.util.ViewUtils;
import app.validation.ui.ValidationViews;

import com.lorrorel.shared.validation.ValidationError;
import com.lorrorel.shared.validation.ValidationResults;
import com.lorrorel.shared.validation.ValidationUtils;
import com.lorrorel.shared.validation.model.Dvir;
import com.lorrorel.shared.validation.model.DvirInspection;
import com.lorrorel.ttb.android.DailyLogView;
import com.lorrorel.ttb.android.LogDayStatusManager;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.activity.ActivityNavigator;
import com.lorrorel.ttb.android.activity.DailyLogEditActivity;
import com.lorrorel.ttb.android.activity.OurActivity;
import com.lorrorel.ttb.android.widget.ButtonFactory;
import com.lorrorel.ttb.android.widget.Restorable;
import com.lorrorel.ttb.android.widget.TruckInfoView;
import com.lorrorel.ttb.protocol.InspectionReport;
import com.lorrorel.ttb.protocol.TTProtocol;
import com.lorrorel.ttb.protocol.TTProtocol.TruckLogType;
import com.lorrorel.ttb.protocol.TruckProfile;
import com.lorrorel.ttb.protocol.VehicleInspectionReport;
import com.google.protobuf.ByteString;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

public abstract class DvirListAdapter extends BaseAdapter
{
    /**
     * Supplies the layout inflater, resources and status icons to rows, and is passed to the
     * navigator. Every button click first checks that it is a DailyLogEditActivity and does
     * nothing otherwise.
     */
    private final OurActivity activity;
    /**
     * Receives the photo and signature requests raised by the new-inspection and approve rows.
     */
    private final DailyLogView actions;
    /**
     * Adapter-wide flag. It sets the display state of the vehicle view in inspection rows and,
     * when false, the gray styling of the approval text. It does not hide edit buttons; those use
     * per-row flags.
     */
    private final boolean readOnly;
    /**
     * Source of the validation results shown when validation is enabled, and of the not-signed
     * severity icon on approve buttons.
     */
    private final LogDayStatusManager logDayStatusManager;
    /**
     * Rows in display order, where the index is the adapter position. Each rebuildItems call
     * clears and refills it.
     */
    private final ArrayList<ListItem> items = new ArrayList<>();

    /**
     * Bundle key written by ListItem.restoreState and read by findSavedItem; both sides must use
     * this same key.
     */
    private static final String selectedItemKey = DvirListAdapter.class.getName() + ".selectedItem";

    /**
     * The bound on ACTIVITY makes the activity implement Countable, which is what lets the cast in
     * getUserId succeed.
     */
    public <ACTIVITY extends OurActivity & Countable> DvirListAdapter(ACTIVITY activity, DailyLogView actions) {
        this(activity, false, actions);
    }

    public <ACTIVITY extends OurActivity & Countable> DvirListAdapter(ACTIVITY activity, boolean readOnly, DailyLogView actions) {
        this.activity = activity;
        this.readOnly = readOnly;
        logDayStatusManager = OurApplication.getLogDayStatusManager();
        this.actions = actions;
    }

    /**
     * Returns the first row whose getId equals id, or null when id is null or nothing matches.
     * Button and approval rows all return ByteString.EMPTY, so only the first of those can ever be
     * found.
     */
    public ListItem findItem(ByteString id)
    {
        if (id == null) {
            return null;
        }

        for (ListItem item : items) {
            if (id.equals(item.getId())) {
                return item;
            }
        }
        return null;
    }

    /**
     * Returns null when the bundle holds no saved selection. Otherwise it converts the stored
     * bytes and resolves them against the current rows, so rebuildItems must run first or nothing
     * is found. Button and approval rows never write this key, so only header and inspection rows
     * can be restored this way.
     */
    public ListItem findSavedItem(Bundle savedInstanceState)
    {
        final String key = selectedItemKey;
        if (!savedInstanceState.containsKey(key)) {
            return null;
        } else {
            final byte[] data = savedInstanceState.getByteArray(key);
            return findItem(ByteStrings.fromBytesOrNull(data));
        }
    }

    @Override
    public boolean areAllItemsEnabled() {
        return true;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position)
    {
        // Out-of-range positions report type 0 instead of throwing.
        if (position < 0 || position >= items.size()) {
            return 0;
        }
        return items.get(position).getViewType();
    }

    @Override
    public ListItem getItem(int position)
    {
        if (position < 0 || position >= getCount()) {
            return null;
        }

        return items.get(position);
    }

    @Override
    public long getItemId(int i) {
        // Ids are positions, so they change whenever rebuildItems reorders rows; BaseAdapter's
        // default hasStableIds of false is left in place.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // ListView hands back only a convertView of the same getItemViewType, so each row's
        // bindView only ever sees views it created itself.
        ListItem item = getItem(position);
        return item.bindView(getTimeZone(), convertView, parent);
    }

    /**
     * Must stay one above the largest getViewType of any row, because ListView keeps a recycle
     * pool per type; a new row type needs a higher count.
     */
    @Override
    public int getViewTypeCount() {
        // DVIR header, inspection, new inspection button, approval and approve button
        return 5;
    }

    /**
     * Example: two reports, the first approved with two inspections, isAssumed false and buttons
     * enabled. That gives header 1, inspection, inspection, approved, new inspection, approve,
     * then header 2 and its own rows. When isAssumed is true, each report contributes only its
     * header, inspections and approval row.
     */
    public void rebuildItems(List<InspectionReport> reports, boolean isAssumed, boolean isDriverSigned, boolean logItemButtonsEnabled) {
        items.clear();

        // Header numbers start at 1 and count reports in list order.
        int dvirCount = 1;

        for (InspectionReport dvir : reports) {

            boolean isApproved = DailyLogDayUtils.isApproved(dvir);
            // the DVIR header is locked when the whole list is or when the DVIR is approved
            boolean readOnlyDvir = isAssumed || isApproved;
            items.add(new DvirItem(dvir, dvirCount++, readOnlyDvir));
            for (VehicleInspectionReport inspectionReport : dvir.getInspectionList()) {
                // Inspection rows are locked only by isAssumed, so their edit buttons stay visible
                // on an approved report while the list is editable.
                items.add(new InspectionItem(dvir, inspectionReport, isAssumed));
            }
            if (isApproved) {
                items.add(new ApprovedItem(dvir, isDriverSigned));
            }
            // buttons are only shown when the list is editable
            if (!isAssumed) {
                if (logItemButtonsEnabled) {
                    items.add(new NewInspectionItem(dvir));
                }

                items.add(new ApproveItem(dvir));
            }
        }

        notifyDataSetChanged();
    }

    abstract protected TimeZone getTimeZone();
    abstract public boolean isValidationEnabled();

    /**
     * The activity's Countable count; it is passed with each inspection to validation.
     */
    public int getUserId()
    {
        return ((Countable)activity).getCount();
    }

    public void populate(List<InspectionReport> dvirs, boolean isDriverSigned, boolean isInspectorSigned)
    {
        // Rebuilds with logItemButtonsEnabled true. Its two flags are passed by position as
        // rebuildItems' isAssumed and isDriverSigned.
        rebuildItems(dvirs, isDriverSigned, isInspectorSigned, true);
    }

    /**
     * Header row (view type 0). getKey and getId both return the report id. The edit button is
     * hidden when locked.
     */
    private final class DvirItem
        extends ListItem
    {
        private final InspectionReport dvir;
        private final int dvirCount;
        private final boolean locked;

        public DvirItem(InspectionReport dvir, int dvirCount, boolean locked)
        {
            this.dvir = dvir;
            this.dvirCount = dvirCount;
            this.locked = locked;
        }

        @Override
        public ByteString getKey()
        {
            return getId();
        }

        @Override
        public ByteString getId()
        {
            return getDvir().getId();
        }

        @Override
        public int getViewType()
        {
            return 0;
        }

        public View bindView(TimeZone timezone, View convertView, ViewGroup parent)
        {
            View dvirView = convertView;
            Resources res = parent.getResources();
            // A recycled view already has this layout, so it is only rebound and never inflated
            // again.
            if (dvirView == null) {
                dvirView = getInflater().inflate(R.layout.dvir_log_item, parent, false);
            }

            final TextView title = (TextView)dvirView.findViewById(R.id.dvirItem_title);
            final TextView carrier = (TextView)dvirView.findViewById(R.id.dvirItem_carrier);
            final TextView inspector = (TextView)dvirView.findViewById(R.id.dvirItem_inspector);
            final Button   editButton = (Button)dvirView.findViewById(R.id.dvirItem_editButton);

            // The first report gets the plain title. Later ones, such as the second with dvirCount
            // 2, get dvirItem_titleMany formatted with their number.
            if (dvirCount > 1) {
                title.setText(res.getString(R.string.dvirItem_titleMany, dvirCount));
            } else {
                title.setText(R.string.dvirItem_title);
            }

            String carrierName = getDvir().getCarrierName();
            String inspectorName = getDvir().getInspectorName();

            ViewUtils.setTextOrDefault(carrier, carrierName, R.string.dvirHeader_none);
            ViewUtils.setTextOrDefault(inspector, inspectorName, R.string.dvirHeader_none);
            editButton.setVisibility(locked ? View.GONE : View.VISIBLE);

            // Validation runs on the whole report at each bind, but only the inspector and carrier
            // views are marked, each with the highest severity found for its own field.
            if(isValidationEnabled())
            {
                final ValidationResults validationResults = logDayStatusManager.validateDvir(getDvir());
                ValidationViews.applyHighestSeverity(validationResults, inspector, new Dvir.Field[]{Dvir.Field.INSPECTOR_NAME});
                ValidationViews.applyHighestSeverity(validationResults, carrier, new Dvir.Field[]{Dvir.Field.CARRIER_NAME});
            }

            return dvirView;
        }

        public InspectionReport getDvir()
        {
            return dvir;
        }
    }

    /**
     * Row for one vehicle inspection (view type 1). getKey is the owning report's id, while getId
     * is the inspection's own id.
     */
    public final class InspectionItem
        extends ListItem
    {
        private final ByteString dvirId;
        private final VehicleInspectionReport inspection;
        private final BulletListBuilder bulletList;
        /**
         * Row-level lock taken from isAssumed; it shows or hides this row's edit button.
         */
        private final boolean readOnly;

        public InspectionItem(InspectionReport dvir, VehicleInspectionReport inspection, boolean readOnly)
        {
            // Only the owning report's id is kept, and getKey returns it.
            this.dvirId = dvir.getId();
            this.inspection = inspection;
            this.bulletList = BulletListBuilder.getInstance();
            this.readOnly = readOnly;
        }

        @Override
        public ByteString getKey()
        {
            return dvirId;
        }

        @Override
        public ByteString getId() {
            return getInspection().getId();
        }

        @Override
        public int getViewType() {
            return 1;
        }

        public View bindView(TimeZone timezone, View convertView, ViewGroup parent)
        {
            View inspectionView = convertView;

            if (inspectionView == null) {
                inspectionView = getInflater().inflate(R.layout.dvir_inspection_item,
                        parent, false);
            }

            Context context =  inspectionView.getContext();

            final TextView time = (TextView)inspectionView.findViewById(R.id.inspectionItem_time);
            // The time format follows the device's 12- or 24-hour setting. The zone is set to the
            // log's zone, so the time shows in that zone rather than the device's.
            final DateFormat dateFormat = android.text.format.DateFormat.getTimeFormat(context);
            dateFormat.setTimeZone(timezone);
            time.setText(dateFormat.format(inspection.getOccurredAt()));

            final TextView defects = (TextView)inspectionView.findViewById(R.id.inspectionItem_defects);
            final int defectsVal;
            if (inspection.getFoundDefects())
                defectsVal = R.string.inspectionItem_foundDefects;
            else
                defectsVal = R.string.inspectionItem_noDefects;
            defects.setText(defectsVal);

            final TextView location = (TextView)inspectionView.findViewById(R.id.inspectionItem_location);
            ViewUtils.setTextOrDefault(location, inspection.getLocationName(), R.string.inspectionItem_noLocation);

            final TextView vehicleLabel = (TextView)inspectionView.findViewById(R.id.inspectionItem_vehicleLabel);
            final int vehicleTypeLabel = VehicleTypeUtils.getVehicleTypeLabelRes(inspection.getVehicleType());
            vehicleLabel.setText(vehicleTypeLabel);

            final TruckInfoView vehicleInfo = (TruckInfoView)inspectionView.findViewById(R.id.inspectionItem_vehicle);
            // Uses the adapter's readOnly, not this row's field of the same name.
            vehicleInfo.applyDisplayState(DvirListAdapter.this.readOnly, false, false, false, inspection.getVehicleLicense());
            final String truckId = inspection.getVehicleNumber();
            // A vehicle number that findTruck does not match shows as plain text with the
            // electronic log type.
            final TruckProfile truck = OurApplication.getTruckManager().findTruck(truckId);
            if (truck == null)
            {
                vehicleInfo.setTruckText(truckId, TTProtocol.TruckLogType.ELECTRONIC);

            } else {
                vehicleInfo.setTruck(truck);
            }

            final View odometerRow = inspectionView.findViewById(R.id.inspectionItem_odometerRow);
            final TextView odometerText = (TextView)inspectionView.findViewById(R.id.inspectionItem_odometer);
            // The text is cleared when there is no odometer, so a recycled view does not keep
            // another row's reading.
            odometerText.setText(inspection.hasOdometer() ? Integer.toString(inspection.getOdometer()) : "");
            odometerRow.setVisibility(inspection.hasOdometer() ? View.VISIBLE : View.GONE);

            final TextView remarksText = (TextView)inspectionView.findViewById(R.id.inspectionItem_note);
            ViewUtils.setTextOrDefault(remarksText, inspection.getRemarks(), R.string.none);
            // Remarks are hidden when empty, even though the fallback text is still set.
            remarksText.setVisibility(StringUtils.isNullOrEmpty(inspection.getRemarks()) ? View.GONE : View.VISIBLE);

            final Button editButton = (Button)inspectionView.findViewById(R.id.inspectionItem_editButton);
            editButton.setVisibility(readOnly ? View.GONE : View.VISIBLE);
            if(isValidationEnabled())
            {
                // Errors on vehicle number and licence are shown on the remarks text. When
                // applyHighestSeverity reports true for the odometer or remarks, the hidden row or
                // text is made visible, so the mark shows even when the value is absent.
                final ValidationResults validationResults  = logDayStatusManager.validateInspection(
                        getUserId(), inspection
                );

                ValidationViews.applyHighestSeverity(validationResults, remarksText, new DvirInspection.Field[]{DvirInspection.Field.VEHICLE_NUMBER, DvirInspection.Field.VEHICLE_LICENSE});
                ValidationViews.applyHighestSeverity(validationResults, location, new DvirInspection.Field[]{DvirInspection.Field.LOCATION_NAME});
                if(ValidationViews.applyHighestSeverity(validationResults, odometerText, new DvirInspection.Field[]{DvirInspection.Field.ODOMETER}))
                {
                    odometerRow.setVisibility(View.VISIBLE);
                }
                if(ValidationViews.applyHighestSeverity(validationResults, remarksText, new DvirInspection.Field[]{DvirInspection.Field.REMARKS}))
                {
                    remarksText.setVisibility(View.VISIBLE);
                }
            }

            // Must run after validation, because validation can make the odometer row visible.
            updateLayout(inspectionView, (odometerRow.getVisibility() == View.VISIBLE));

            return inspectionView;
        }

        public VehicleInspectionReport getInspection() {
            return inspection;
        }

        /**
         * Clones the current constraints of the row, so only one side of the location container
         * changes. It then clears that side, reconnects it for the odometer case and writes the
         * set back. A recycled view keeps the previous row's anchor, so this runs on every bind.
         */
        private void updateLayout(View inspectionView, boolean odometerVisible)
        {
            final ConstraintSet set = new ConstraintSet();
            final ConstraintLayout itemView = (ConstraintLayout)inspectionView.findViewById(R.id.inspectionItem_constraintLayout);
            set.clone(itemView);

            set.clear(R.id.inspectionItem_locationContainer, 2);

            // anchor the location container to the parent, or next to the edit button
            if(odometerVisible)
            {
                set.connect(R.id.inspectionItem_locationContainer, 2, 0, 2);
            } else {
                set.connect(R.id.inspectionItem_locationContainer, 2, R.id.inspectionItem_editButton, 1);
            }

            set.applyTo(itemView);
        }
    }

    private final class NewInspectionItem
        extends ListItem
    {
        private final InspectionReport dvir;

        public NewInspectionItem(InspectionReport dvir)
        {
            this.dvir = dvir;
        }

        @Override
        public boolean isCompatibleWith(Restorable other) {
            // Never matched for restoration, and restoreState stores nothing, so this row can't
            // come back as a selection.
            return false;
        }

        @Override
        public void restoreState(Bundle savedInstanceState) {
        }

        @Override
        public ByteString getKey()
        {
            return dvir.getId();
        }

        @Override
        public ByteString getId()
        {
            return ByteString.EMPTY;
        }

        public View bindView(TimeZone timezone, View convertView, ViewGroup parent)
        {
            // Approval is read when the row is bound, not when it is built. For an approved report
            // a click asks for the report's photo; otherwise it starts a new inspection with the
            // report's id and log day.
            boolean isDriverSigned = DailyLogDayUtils.isApproved(dvir);
            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (activity instanceof DailyLogEditActivity) {
                        if (isDriverSigned) {
                            actions.showPhoto(dvir.getId().toByteArray());
                        } else {
                            ActivityNavigator.startNewInspection(activity, dvir.getId(), dvir.getLogDay());
                        }
                    }
                }
            };

            View newInspectionButton;
            // A button is created only when there is nothing to recycle. A recycled one keeps its
            // fixed label and only gets the new listener, which carries this row's report.
            if (convertView == null) {
                newInspectionButton = ButtonFactory.createButton(parent.getContext(),
                        R.string.dailyLogHeader_newInspection, listener);
            } else {
                newInspectionButton = convertView;
                newInspectionButton.setOnClickListener(listener);
            }

            return newInspectionButton;
        }

        @Override
        public int getViewType() {
            return 2;
        }
    }

    private final class ApprovedItem
            extends ListItem
    {
        private final InspectionReport dvir;
        private final boolean invertSignature;

        public ApprovedItem(InspectionReport dvir, boolean isInspectorSigned)
        {
            this.dvir = dvir;
            // Receives rebuildItems' isDriverSigned. When true, the signature image gets an
            // inverting color filter.
            this.invertSignature = isInspectorSigned;
        }

        @Override
        public boolean isCompatibleWith(Restorable other) {
            return false;
        }

        @Override
        public void restoreState(Bundle savedInstanceState) {
        }

        @Override
        public ByteString getKey()
        {
            return dvir.getId();
        }

        @Override
        public ByteString getId()
        {
            return ByteString.EMPTY;
        }

        @Override
        public int getViewType()
        {
            return 3;
        }

        @Override
        public View bindView(TimeZone timezone, View convertView, ViewGroup parent)
        {
            View approvedView = convertView;
            if (approvedView == null) {
                approvedView = getInflater().inflate(R.layout.dvir_approved, parent, false);
            }

            final TextView signatureNotAvailableIndicator = approvedView.findViewById(R.id.dvirApproved_signatureNotAvailableIndicator);
            final TextView approvalIndicator = approvedView.findViewById(R.id.dvirApproved_approvalIndicator);
            // The approval text is styled small and gray only when the adapter is editable.
            if (!readOnly) {
                ViewUtils.setSmallGrayText(activity, approvalIndicator);
            }
            final ImageView signatureImageView = approvedView.findViewById(R.id.dvirApproved_signatureImageView);
            if(invertSignature)
            {
                // invert signature colors
                signatureImageView.setColorFilter(ViewUtils.INVERT_COLOR_FILTER);
            }

            // Clears the icon and hides both signature views first, so a recycled view starts
            // blank before the cases below choose what to show.
            approvalIndicator.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            signatureNotAvailableIndicator.setVisibility(View.GONE);
            signatureImageView.setVisibility(View.GONE);

            // With a signature, the bitmap is taken from the application cache: a cached bitmap is
            // shown, otherwise the not-available indicator is shown. Without a signature, the
            // approval text gets the icon from activity.getStatusIconRes(3) instead.
            if (DailyLogDayUtils.hasSignature(dvir)) {
                ByteString signatureKey = DailyLogDayUtils.getSignatureId(dvir);
                Bitmap signature = OurApplication.getBitmapCache().getBitmap(signatureKey);
                if(signature != null) {
                    signatureImageView.setImageBitmap(signature);
                    signatureImageView.setVisibility(View.VISIBLE);
                }
                else {
                    signatureNotAvailableIndicator.setVisibility(View.VISIBLE);
                }
            } else {
                approvalIndicator.setCompoundDrawablesWithIntrinsicBounds(activity.getStatusIconRes(3), 0, 0, 0);
            }

            return approvedView;
        }
    }

    private final class ApproveItem
        extends ListItem
    {
        private final InspectionReport dvir;

        public ApproveItem(InspectionReport dvir)
        {
            this.dvir = dvir;
        }

        @Override
        public boolean isCompatibleWith(Restorable other) {
            return false;
        }

        @Override
        public void restoreState(Bundle savedInstanceState) {
        }

        @Override
        public ByteString getKey()
        {
            return dvir.getId();
        }

        @Override
        public ByteString getId()
        {
            return ByteString.EMPTY;
        }

        public View bindView(TimeZone timezone, View convertView, ViewGroup parent)
        {
            boolean isDriverSigned = DailyLogDayUtils.isApproved(dvir);
            // Approved reports label the button as edit and a click opens the driver signature.
            // Other reports label it as approve and a click opens the signature screen.
            final int approveLabelRes = isDriverSigned ? R.string.dailyLog_editInspection : R.string.dailyLog_approveInspection;

            final View.OnClickListener approveClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (activity instanceof DailyLogEditActivity) {
                        if (isDriverSigned) {
                            actions.showDriverSignature(dvir.getId().toByteArray());
                        } else {
                            actions.showSignature(dvir.getId().toByteArray());
                        }
                    }
                }
            };

            View approveButton;
            // Padding is set only on creation; recycled views of this type were made here and
            // already have it. Label and listener are reset on every bind because they depend on
            // the report.
            if (convertView == null) {
                approveButton = ButtonFactory.createButton(parent.getContext(), approveLabelRes, approveClickListener);
                ((TextView) approveButton).setCompoundDrawablePadding(Math.round(activity.getResources().getDimension(R.dimen.widget_spacing)));
            } else {
                approveButton = convertView;
                approveButton.setOnClickListener(approveClickListener);
                ((TextView) approveButton).setText(approveLabelRes);
            }

            TextView approveTextView = (TextView) approveButton;
            // Unapproved reports show the small icon for the highest DVIR_NOT_SIGNED severity in
            // this report's validation, whether or not isValidationEnabled is true. Approved
            // reports have the icon cleared.
            if(!isDriverSigned) {
                approveTextView.setCompoundDrawablesWithIntrinsicBounds(ValidationViews.getIconResIdSmall(ValidationUtils.maxSeverityForCode(logDayStatusManager.validateDvir(dvir), ValidationError.ErrorCode.DVIR_NOT_SIGNED)), 0, 0, 0);
            } else  {
                approveTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
            return approveButton;
        }

        @Override
        public int getViewType()
        {
            return 4;
        }
    }

    /**
     * Base row. getKey names the owning report, and getId is what findItem and isCompatibleWith
     * compare. getViewType must be 0 to 4 and distinct per subclass.
     */
    public abstract class ListItem
        implements Restorable
    {
        public abstract ByteString getKey();
        public abstract ByteString getId();
        public abstract View bindView(TimeZone dailyLogTimezone, View convertView, ViewGroup parent);
        public abstract int getViewType();

        /**
         * Rows match when they are the same object or share getId.
         */
        @Override
        public boolean isCompatibleWith(Restorable other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ListItem)) {
                return false;
            }
            ListItem o = (ListItem)other;
            return getId().equals(o.getId());
        }

        /**
         * Writes this row's getId bytes under selectedItemKey for findSavedItem to read back.
         */
        @Override
        public void restoreState(Bundle savedInstanceState) {
            savedInstanceState.putByteArray(selectedItemKey, getId().toByteArray());
        }

        /**
         * All rows inflate through the activity's inflater.
         */
        protected LayoutInflater getInflater()
        {
            return activity.getLayoutInflater();
        }
    }
}
