package com.lorrorel.ttb.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.lorrorel.ttb.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The limits-approaching screen opens under its title bar. */
@RunWith(RobolectricTestRunner.class)
public class HosRuleLimitApproachingTest {

    @Test
    public void opensUnderItsTitleBar() {
        HosRuleLimitApproachingActivity screen = Robolectric.buildActivity(HosRuleLimitApproachingActivity.class).setup().get();
        assertNotNull(screen.getTitleBar());
        assertEquals(screen.getString(R.string.hosRuleLimitsApproaching_title), screen.getTitle().toString());
    }
}
