package com.lorrorel.ttb.android.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import com.lorrorel.shared.DutyStatusChangeBits;
import com.lorrorel.shared.EldUtils;
import com.lorrorel.shared.duty.DutyStatus;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.TruckManager;
import com.lorrorel.ttb.protocol.TruckProfile;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

/**
 * The driver picks the truck to drive from the fleet's trucks, or types its number. An ELD truck
 * is then logged in to (the start opens the truck login).
 */
public class SelectTruckActivity extends OurActivity {
    public enum Option {
        LOAD_TRUCK_LIST,
        ALLOW_UNKNOWN_TRUCK,
        WAIT_FOR_DASHLINK_CONNECTION,
        REQUIRE_TITLE,
        HIDE_ADD_TRUCK_BUTTON,
        HIDE_NASCENT_TRUCKS
    }

    /** The duty status to record once the truck is selected. */
    public static final String EXTRA_DUTY_STATUS = "com.lorrorel.ttb.dutyStatus";

    private final TruckManager truckManager = OurApplication.getTruckManager();
    private final List<TruckProfile> trucks = new ArrayList<>();

    public SelectTruckActivity() {
        super(Feature.FINISH_ON_SIGN_OUT);
    }

    @SuppressWarnings("unchecked")
    private EnumSet<Option> getOptions() {
        EnumSet<Option> options = (EnumSet<Option>) getIntent().getSerializableExtra(ActivityNavigator.EXTRA_SELECT_TRUCK_OPTIONS);
        return options != null ? options : EnumSet.of(Option.LOAD_TRUCK_LIST);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_truck);
        setTitle(R.string.selectTruck_title);
        EnumSet<Option> options = getOptions();

        if (options.contains(Option.LOAD_TRUCK_LIST)) {
            trucks.addAll(truckManager.getTrucks());
        }
        List<String> numbers = new ArrayList<>();
        for (TruckProfile truck : trucks) {
            numbers.add(truck.getTruckNumber());
        }
        ListView list = findViewById(R.id.selectTruck_list);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, numbers));
        list.setOnItemClickListener((parent, view, position, id) -> select(trucks.get(position).getTruckNumber()));

        EditText numberField = findViewById(R.id.selectTruck_number);
        Button addButton = findViewById(R.id.selectTruck_addButton);
        boolean canAdd = options.contains(Option.ALLOW_UNKNOWN_TRUCK) && !options.contains(Option.HIDE_ADD_TRUCK_BUTTON);
        numberField.setVisibility(canAdd ? View.VISIBLE : View.GONE);
        addButton.setVisibility(canAdd ? View.VISIBLE : View.GONE);
        addButton.setOnClickListener(v -> {
            String number = numberField.getText().toString().trim();
            if (!number.isEmpty()) {
                if (truckManager.findTruck(number) == null) {
                    truckManager.addTruck(number);
                }
                select(number);
            }
        });
    }

    private void select(String truckNumber) {
        truckManager.selectTruck(truckNumber);
        TruckProfile truck = truckManager.getCurrentTruck();
        if (truck != null && EldUtils.isTruckLog(truck)) {
            getAppPreferences().setInTruckLogin(true);
        }
        DutyStatus status = (DutyStatus) getIntent().getSerializableExtra(EXTRA_DUTY_STATUS);
        if (status != null) {
            OurApplication.getDutyStatusMonitor().changeStatus(status, DutyStatusChangeBits.Reason.USER_SELECTED_SUMMARY);
        }
        setResult(RESULT_OK);
        finish();
    }
}
