/*
 * Lists the daily logs from the local store, narrowed by the filter given in the intent. Each
 * onResume reloads the logs and applies the filter again, after the base class has started a sync.
 * A tap reads the same filter and opens the claim screen, the correction review or the log itself
 * for that log day.
 */
package com.lorrorel.ttb.android.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.adapter.DailyLogListAdapter;
import com.lorrorel.ttb.android.adapter.DailyLogListFilterAdapter;

import java.util.EnumSet;

/**
 * The driver's daily logs, newest first, narrowed to those with warnings, unidentified driving, corrections or no
 * signature; a log opens its details.
 */
public class DailyLogListActivity extends LogDownloadTaskActivity {
    /**
     * Holds a DailyLogListFilter enum, compared and named by the code below.
     */
    private static final String EXTRA_FILTER = "com.lorrorel.ttb.dailyLogListFilter";

    private DailyLogListAdapter adapter;

    public DailyLogListActivity() {
        super(EnumSet.of(Feature.FINISH_ON_SIGN_OUT));
    }

    public static Intent createIntent(Context context, DailyLogListFilterAdapter.DailyLogListFilter filter) {
        return new Intent(context, DailyLogListActivity.class).putExtra(EXTRA_FILTER, filter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.daily_log_list);

        ListView list = findViewById(R.id.dailyLogList_list);
        adapter = new DailyLogListAdapter(this);
        list.setAdapter(adapter);
        // The position is looked up in the adapter, so it is the filtered list's entry that opens.
        list.setOnItemClickListener((parent, view, position, id) -> openLog(adapter.getItem(position).getLogDay()));
    }

    /**
     * A log of the unidentified driving list opens the claim of that day's driving, one of the corrections list the
     * review of its correction; any other, the log.
     */
    private void openLog(int logDay) {
        // Enum values come back from the extras as the same constants, so == finds the filter;
        // with no filter the log itself opens.
        Object filter = getIntent().getSerializableExtra(EXTRA_FILTER);
        if (filter == DailyLogListFilterAdapter.DailyLogListFilter.UNIDENTIFIED_DRIVING) {
            ActivityNavigator.launch(this, new Intent(this, ClaimUnassignedDrivingActivity.class)
                    .putExtra("com.lorrorel.ttb.logDaysWithUnclaimedEvents", new int[] {logDay}));
        } else if (filter == DailyLogListFilterAdapter.DailyLogListFilter.CORRECTIONS) {
            ActivityNavigator.launch(this, new Intent(this, CorrectionReviewActivity.class)
                    .putExtra("com.lorrorel.ttb.logDay", logDay));
        } else {
            ActivityNavigator.startDailyLog(this, logDay);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The logs are reloaded each time the screen comes back, so changes made on the screens it
        // opens are shown.
        adapter.setLogs(OurApplication.getLogEventStore().getDailyLogs());
        DailyLogListFilterAdapter.DailyLogListFilter filter =
                (DailyLogListFilterAdapter.DailyLogListFilter) getIntent().getSerializableExtra(EXTRA_FILTER);
        // The filter goes to the adapter by its enum name; no filter passes null.
        adapter.getFilter().filter(filter == null ? null : filter.name());
    }
}
