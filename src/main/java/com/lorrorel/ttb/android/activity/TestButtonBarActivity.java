/*
 * Shows the test button bar layout as its content and adds no other behaviour.
 */
package com.lorrorel.ttb.android.activity;

import android.os.Bundle;

import com.lorrorel.ttb.android.R;

public class TestButtonBarActivity extends OurActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.test_button_bar);
    }
}
