/*
 * Checks the hours-of-service summary on Canada's cycles, through DutyHistoryLimitsTest's helpers.
 * These helpers set up the duty history and read the values the screen shows. Each test signs in
 * to the carrier first, so the history is laid over that session.
 */
package com.lorrorel.ttb.android.activity;

import static org.junit.Assert.assertEquals;

import com.lorrorel.shared.duty.DutyCycle;
import com.lorrorel.shared.duty.DutyStatus;
import com.lorrorel.ttb.android.CarrierSession;
import com.lorrorel.ttb.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The HOS screen's limits on the Canadian cycles, over the driver's history on the carrier (see DutyHistoryLimitsTest). */
@RunWith(RobolectricTestRunner.class)
public class CanadianCycleLimitsTest {
    /**
     * Only borrowed for its helpers history, shown and canadianLogToday. None of its own tests run
     * from here.
     */
    private final DutyHistoryLimitsTest driver = new DutyHistoryLimitsTest();

    public CanadianCycleLimitsTest() throws Exception {
    }

    @Test
    public void cycleOneChosenAfterDrivingCountsItsLimits() throws Exception {
        // 1 h 30 of driving (less the half minute the test may take): 13 h of driving and 14 h on duty a day, 70 h
        // in 7 days
        CarrierSession.signIn(CarrierSession.PASSWORD);
        // The hours value is negative, so the driving started 89.5 minutes before now.
        driver.history(DutyCycle.CANADIAN_SOUTH_OF_60_CYCLE_1, DutyStatus.DRIVING, -89.5 / 60);
        // Worked values: 13:00 − 1:30 = 11:30 of driving, 14:00 − 1:30 = 12:30 on duty, and 70:00
        // − 1:30 = 68:30 in the cycle.
        assertEquals("11:30", driver.shown(R.id.hosSummary_availableDrive));
        assertEquals("12:30", driver.shown(R.id.hosSummary_availableDuty));
        assertEquals("68:30", driver.shown(R.id.hosSummary_availableCycle));
    }

    @Test
    public void aCanadianLogFromTheCarrierGivesTheDaysLimits() throws Exception {
        // the carrier's log of the day is on Canada's cycle 1, and the driver has been off duty for 34 h
        CarrierSession.signIn(CarrierSession.PASSWORD);
        driver.canadianLogToday();
        // No cycle is passed here, so the 13:00 expected below is cycle 1's full daily driving.
        // After 34 h off duty, nothing driven is counted.
        driver.history(null, DutyStatus.OFF_DUTY, -34);
        assertEquals("13:00", driver.shown(R.id.hosSummary_availableDrive));
    }
}
