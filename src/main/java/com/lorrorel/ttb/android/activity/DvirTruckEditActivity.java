/*
 * Lets the user fill in a vehicle inspection report: pick a truck, enter an odometer value, choose
 * an inspection schedule, and mark each of the schedule's categories with a defect, remarks or
 * not-applicable before signing. Picking a truck, a schedule or a category opens another screen
 * through ActivityNavigator. Their answers come back in onActivityResult, which updates truck,
 * selectedSchedule or the chosen category and then redraws. The category list adapter reads
 * selectedSchedule's categories directly, so each change to a category is followed by
 * notifyDataSetChanged. The sign button is enabled only while a schedule is chosen and the
 * odometer field is not empty, and signing saves the report through DvirCategoryBuilder and closes
 * the screen.
 */
package com.lorrorel.ttb.android.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.TruckManager;
import com.lorrorel.ttb.android.model.SelectionListItemData;
import com.lorrorel.ttb.android.widget.ItemViewHolder;
import com.lorrorel.ttb.protocol.TTProtocol;
import com.lorrorel.ttb.protocol.TTProtocol.OdometerUnit;
import com.lorrorel.ttb.protocol.TruckProfile;

import app.dialogs.CancelOnClickListener;
import app.inspection.DvirCategory;
import app.inspection.DvirCategoryBuilder;
import app.inspection.DvirDefect;
import app.inspection.DvirSchedule;
import app.logging.AppLog;
import app.ui.util.ViewUtils;
import app.dailylog.DistanceFormatter;
import app.dailylog.StringUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.EnumSet;
import java.util.List;

public class DvirTruckEditActivity
extends OurActivity {
    /**
     * Truck the report is for. It starts as the truck manager's current truck and is replaced when
     * the truck picker returns one. While it is null, the odometer unit comes from the app
     * preference instead.
     */
    private TruckProfile truck = null;
    private Button truckButton = null;
    private TextWatcher odometerWatcher = null;
    private TextView odometerLabel = null;
    private EditText odometerEditText = null;
    private Button scheduleButton = null;
    /**
     * Loaded once in onCreate. The selection result's index points into this list, so its order
     * must match the options built in openScheduleSelector.
     */
    private List<DvirSchedule> schedules;
    /**
     * Null until a schedule is picked. Both the category adapter and the category-result handling
     * read it.
     */
    private DvirSchedule selectedSchedule = null;
    private TextView majorDefectLabel = null;
    private TextView minorDefectLabel = null;
    private TextView repairedDefectLabel = null;
    private View categorySummary = null;
    private RecyclerView categoryList = null;
    private CategoryAdapter categoryAdapter = null;
    private Button signReportButton = null;

    public DvirTruckEditActivity() {
        super(EnumSet.of(Feature.FINISH_ON_SIGN_OUT));
    }

    private void onCancelClick(View v) {
        this.finish();
    }

    private void onScheduleClick(View v) {
        this.openScheduleSelector();
    }

    private void onSelectTruckClick(View v) {
        ActivityNavigator.startSelectTruck(this, EnumSet.of(SelectTruckActivity.Option.LOAD_TRUCK_LIST));
    }

    /**
     * Saves the report with the current time, the odometer text parsed as an integer and the
     * chosen schedule, then closes. The button is enabled only with a schedule set and non-empty
     * odometer text (see refreshSignButton).
     */
    private void onSignReportClick(View v) {
        Calendar now = Calendar.getInstance();
        Long time = now.getTimeInMillis();
        String location = "Temp location name";
        Integer odometer = Integer.parseInt(this.odometerEditText.getText().toString());
        DvirCategoryBuilder.getInstance(this).saveReport(time.longValue(), location, null, odometer, this.selectedSchedule);
        this.finish();
    }

    /**
     * Clears the not-applicable mark and redraws the list, so the row shows the arrow or edit icon
     * again and a click on it opens the inspection screen.
     */
    private void onRemoveDefectConfirmed(DvirCategory category, DialogInterface dialogInterface, int i) {
        category.setNotApplicable(false);
        this.categoryAdapter.notifyDataSetChanged();
    }

    private void refreshSignButton() {
        // XOR with true negates isNullOrEmpty. The non-short-circuit & evaluates both sides, so
        // odometerEditText must already be bound when this runs.
        boolean canSign = (this.selectedSchedule != null) & (StringUtils.isNullOrEmpty(this.odometerEditText.getText()) ^ true);
        ViewUtils.setEnabledWithAlpha(this.signReportButton, canSign);
    }

    /**
     * Confirming goes to onRemoveDefectConfirmed; cancelling leaves the category unchanged.
     */
    private void showRemoveDefectDialog(DvirCategory category) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(2131231019);
        builder.setTitle(R.string.dvirEditDefect_removeNaDescription);
        builder.setPositiveButton(R.string.confirm, (dialogInterface, i) -> this.onRemoveDefectConfirmed(category, dialogInterface, i));
        builder.setNegativeButton(R.string.inspectionLogDaysDialog_cancel, CancelOnClickListener.INSTANCE);
        builder.setCancelable(true);
        builder.show();
    }

    /**
     * Builds one option per schedule, in the same order as schedules, under the key "schedule".
     * onActivityResult matches that key and uses the returned index into schedules.
     */
    private void openScheduleSelector() {
        ArrayList<SelectionListItemData> options = new ArrayList<SelectionListItemData>();
        for (DvirSchedule schedule : this.schedules) {
            SelectionListItemData item = new SelectionListItemData(schedule.getName());
            options.add(item);
        }
        ActivityNavigator.startSelection(this, "schedule", this.getString(R.string.dvirTruckEdit_selectScheduleButton), options);
    }

    /**
     * Does nothing until a schedule is chosen. After that it shows the schedule's name, rebinds
     * the rows and reveals the summary and list that onCreate hid (0 is View.VISIBLE).
     */
    private void showSelectedSchedule() {
        if (this.selectedSchedule == null) {
            return;
        }
        this.scheduleButton.setText(this.selectedSchedule.getName());
        this.categoryAdapter.notifyDataSetChanged();
        this.categorySummary.setVisibility(0);
        this.categoryList.setVisibility(0);
    }

    /**
     * With no truck, only the odometer label is set, using the preferred unit. With a truck, the
     * title, truck button, label unit and odometer field all come from the profile. Setting the
     * odometer text fires the watcher, which refreshes the sign button.
     */
    private void updateTruckInfo() {
        if (this.truck == null) {
            TTProtocol.OdometerUnit unit = this.getAppPreferences().getOdometerUnitPreference();
            this.odometerLabel.setText(this.getResources().getString(R.string.dvirTruckEdit_odometerLabel, new Object[]{DistanceFormatter.getUnitLabel(unit)}));
        } else {
            this.setTitle(this.getResources().getString(R.string.dvirTruckEdit_title, new Object[]{this.truck.getTruckNumber()}));
            this.truckButton.setText(this.truck.getTruckNumber());
            TTProtocol.OdometerUnit unit = TTProtocol.OdometerUnit.forNumber(this.truck.getOdometerUnit());
            this.odometerLabel.setText(this.getResources().getString(R.string.dvirTruckEdit_odometerLabel, new Object[]{DistanceFormatter.getUnitLabel(unit)}));
            this.odometerEditText.setText(Integer.toString(this.truck.getOdometer()));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results with code -1 (Activity.RESULT_OK) that carry an intent are handled;
        // anything else leaves the screen unchanged.
        if (resultCode != -1 || data == null) {
            return;
        }
        // The code dispatches on the request: 13 reads a serialized truck, 36 reads one category's
        // inspection result, and 38 reads a selection result. Other codes are ignored.
        if (requestCode != 13) {
            if (requestCode != 36) {
                if (requestCode == 38) {
                    SelectionActivity.IntentExtras result = (SelectionActivity.IntentExtras)data.getParcelableExtra("com.lorrorel.ttb.selectionActivity");
                    if (result == null) {
                        AppLog.warn("TT-DvirTruckEdit", "Unexpected empty selection result");
                    } else {
                        if (StringUtils.equalsNullSafe(result.getKey(), "schedule")) {
                            // -1 means nothing was chosen. The previous schedule stays, but it is
                            // still redrawn.
                            if (result.getIndex() != -1) {
                                this.selectedSchedule = this.schedules.get(result.getIndex());
                            }
                            this.showSelectedSchedule();
                        }
                        // Runs for any selection key, since a schedule change alters whether
                        // signing is allowed.
                        this.refreshSignButton();
                    }
                }
            } else {
                // Missing extras fall back to -1 for the indexes and false for not-applicable.
                int categoryIndex = data.getIntExtra("com.lorrorel.ttb.fcinspect.category", -1);
                int defectIndex = data.getIntExtra("com.lorrorel.ttb.fcinspect.defect", -1);
                boolean notApplicable = data.getBooleanExtra("com.lorrorel.ttb.fcinspect.notApplicable", false);
                String remarks = data.getStringExtra("com.lorrorel.ttb.fcinspect.remarks");
                // Assumes selectedSchedule is set; category rows are shown only after a schedule
                // is chosen.
                DvirCategory category = this.selectedSchedule.getCategory(categoryIndex);
                // A defect index of 0 or less, including the -1 default, is stored as null,
                // meaning no defect. For example, 2 is kept and 0 clears it.
                category.setDefectIndex(defectIndex > 0 ? Integer.valueOf(defectIndex) : null);
                category.setNotApplicable(notApplicable);
                category.setRemarks(remarks);
                this.categoryAdapter.notifyDataSetChanged();
                // Count major and minor defects among the categories that have remarks and a defect.
                int major = 0;
                int minor = 0;
                // Totals are recomputed over every category rather than adjusted, using the same
                // rule as the row display (non-empty remarks plus a defect). For example, two
                // major rows and one minor row give 2 and 1.
                for (DvirCategory result : this.selectedSchedule.getCategories()) {
                    if (StringUtils.isNullOrEmpty(result.getRemarks()) || result.getDefect() == null) continue;
                    if (result.getDefect().isMajor()) {
                        ++major;
                        continue;
                    }
                    ++minor;
                }
                // The repaired counter is passed as 0 here.
                this.setDefectCounts(major, minor, 0);
                this.refreshSignButton();
            }
        } else {
            // The truck arrives as bytes parsed by TruckManager. A null result is logged, and the
            // previous truck is kept.
            byte[] truckBytes = data.getByteArrayExtra("com.lorrorel.ttb.truck");
            TruckProfile truck = TruckManager.parseTruck(truckBytes);
            if (truck == null) {
                AppLog.warn("TT-DvirTruckEdit", "Unexpected empty truck");
            } else {
                this.truck = truck;
                this.updateTruckInfo();
                this.refreshSignButton();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // May be null when no current truck is set; updateTruckInfo handles both cases.
        this.truck = OurApplication.getTruckManager().getCurrentTruck();
        this.setContentView(R.layout.dvir_truck_edit);
        this.truckButton = (Button)this.findViewById(R.id.dvirTruckEdit_selectTruckButton);
        // One dropdown drawable is reused as the end icon of both the truck and schedule buttons.
        Drawable icon = AppCompatResources.getDrawable(this, R.drawable.ic_dropdown_white);
        this.truckButton.setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null);
        this.truckButton.setOnClickListener(this::onSelectTruckClick);
        // Refreshes the sign button on each change to the odometer text, so clearing the field
        // disables signing at once.
        this.odometerWatcher = new TextWatcher(){

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                DvirTruckEditActivity.this.refreshSignButton();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        this.odometerLabel = (TextView)this.findViewById(R.id.dvirEdit_odometerLabel);
        this.odometerEditText = (EditText)this.findViewById(R.id.dvirEdit_odometerEditText);
        this.odometerEditText.addTextChangedListener(this.odometerWatcher);
        this.schedules = DvirCategoryBuilder.getInstance(this).getSchedules();
        this.scheduleButton = (Button)this.findViewById(R.id.dvirEdit_scheduleButton);
        this.scheduleButton.setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null);
        this.scheduleButton.setOnClickListener(this::onScheduleClick);
        this.categorySummary = this.findViewById(R.id.dvirEdit_categorySummary);
        this.majorDefectLabel = (TextView)this.findViewById(R.id.dvirEdit_majorDefectLabel);
        this.minorDefectLabel = (TextView)this.findViewById(R.id.dvirEdit_minorDefectLabel);
        this.repairedDefectLabel = (TextView)this.findViewById(R.id.dvirEdit_repairedDefectLabel);
        // Counters show zero until a category result arrives.
        this.setDefectCounts(0, 0, 0);
        this.categoryList = (RecyclerView)this.findViewById(R.id.selection_listRecycler);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // 1 is LinearLayoutManager.VERTICAL.
        layoutManager.setOrientation(1);
        this.categoryList.setLayoutManager(layoutManager);
        this.categoryAdapter = new CategoryAdapter();
        this.categoryList.setAdapter(this.categoryAdapter);
        // 8 is View.GONE. The summary and list stay hidden until showSelectedSchedule reveals
        // them, since the adapter counts rows from the selected schedule.
        this.categorySummary.setVisibility(8);
        this.categoryList.setVisibility(8);
        Button cancelButton = (Button)this.findViewById(R.id.dvirEdit_cancelButton);
        cancelButton.setOnClickListener(this::onCancelClick);
        this.signReportButton = (Button)this.findViewById(R.id.dvirEdit_signReportButton);
        this.signReportButton.setOnClickListener(this::onSignReportClick);
        // Runs only after every view is bound, because setting the odometer text fires the
        // watcher, which uses signReportButton. The final refresh covers the no-truck case, where
        // no text is set.
        this.updateTruckInfo();
        this.refreshSignButton();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Drops any focus on return, so the odometer field is not left focused.
        View current = this.getCurrentFocus();
        if (current != null) {
            current.clearFocus();
        }
    }

    /**
     * Writes totals, not deltas, as plain numbers.
     */
    public void setDefectCounts(int major, int minor, int repaired) {
        this.majorDefectLabel.setText(Integer.toString(major));
        this.minorDefectLabel.setText(Integer.toString(minor));
        this.repairedDefectLabel.setText(Integer.toString(repaired));
    }

    /**
     * Rows mirror selectedSchedule's categories by position. The adapter keeps no copy, so it must
     * be notified after any change to the schedule or its categories.
     */
    private class CategoryAdapter
    extends RecyclerView.Adapter<ItemViewHolder> {
        private CategoryAdapter() {
        }

        @Override
        public int getItemCount() {
            // Dereferences selectedSchedule, which is why the list stays hidden until a schedule
            // is chosen.
            return DvirTruckEditActivity.this.selectedSchedule.getCategories().size();
        }

        @Override
        public ItemViewHolder onCreateViewHolder(ViewGroup recycler, int viewType) {
            View root = LayoutInflater.from(recycler.getContext()).inflate(R.layout.list_item_dvir_category, recycler, false);
            return new ItemViewHolder(root);
        }

        @Override
        public void onBindViewHolder(ItemViewHolder itemHolder, int position) {
            View itemRoot = itemHolder.getRowView();
            DvirCategory category = DvirTruckEditActivity.this.selectedSchedule.getCategories().get(position);
            DvirDefect defect = category.getDefect();
            boolean notApplicable = category.isNotApplicable();
            boolean hasRemarks = StringUtils.isNullOrEmpty(category.getRemarks()) ^ true;
            TextView nameLabel = (TextView)itemRoot.findViewById(R.id.dvirEdit_categoryName);
            nameLabel.setText(category.getName());
            ImageView rightIcon = (ImageView)itemRoot.findViewById(R.id.categoryRightIcon);
            // Icon priority: not-applicable comes before remarks, and remarks come before the
            // plain forward arrow.
            if (notApplicable) {
                rightIcon.setImageResource(R.drawable.ic_not_applicable_white);
            } else if (hasRemarks) {
                rightIcon.setImageResource(R.drawable.ic_edit_white);
            } else {
                rightIcon.setImageResource(R.drawable.ic_arrow_forward_white_18dp);
            }
            View defectGroup = itemRoot.findViewById(R.id.dvirEdit_defectGroup);
            TextView remarksLabel = (TextView)itemRoot.findViewById(R.id.remarksLabel);
            // Defect and remarks are shown only when both exist, the same rule the counters use.
            // Otherwise both are hidden, so a recycled row does not keep old content.
            if (hasRemarks && defect != null) {
                defectGroup.setVisibility(0);
                remarksLabel.setVisibility(0);
                ImageView defectIcon = (ImageView)itemRoot.findViewById(R.id.dvirEdit_defectSeverityIcon);
                if (defect.isMajor()) {
                    defectIcon.setImageResource(R.drawable.ic_defect_major);
                } else {
                    defectIcon.setImageResource(R.drawable.ic_defect_minor);
                }
                TextView defectLabel = (TextView)itemRoot.findViewById(R.id.defectLabel);
                defectLabel.setText(defect.getName());
                remarksLabel.setText(category.getRemarks());
            } else {
                defectGroup.setVisibility(8);
                remarksLabel.setVisibility(8);
            }
            // The not-applicable flag is captured at bind time. It stays current because each
            // category change is followed by notifyDataSetChanged, which rebinds the rows.
            itemRoot.setOnClickListener(v -> this.onCategoryClick(notApplicable, category, v));
        }

        /**
         * Not-applicable rows only offer to remove that mark. Other rows open the inspection
         * screen with the schedule id, the category index and the category's current defect index
         * and remarks.
         */
        private void onCategoryClick(boolean notApplicable, DvirCategory category, View v) {
            if (notApplicable) {
                DvirTruckEditActivity.this.showRemoveDefectDialog(category);
            } else {
                ActivityNavigator.startCategoryInspection(DvirTruckEditActivity.this, DvirTruckEditActivity.this.selectedSchedule.getId(), category.getIndex(), category.getDefectIndex(), category.getRemarks());
            }
        }
    }
}
