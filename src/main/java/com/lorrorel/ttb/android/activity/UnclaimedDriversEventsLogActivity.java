/*
 * Shows the unclaimed drivers events list layout as its content; no other logic is defined here.
 */
package com.lorrorel.ttb.android.activity;

import android.os.Bundle;

import com.lorrorel.ttb.android.R;

public class UnclaimedDriversEventsLogActivity extends OurActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.unclaimed_drivers_events_list);
    }
}
