package com.lorrorel.ttb.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.lorrorel.shared.AdverseEmergencyChangeBits;
import com.lorrorel.shared.duty.DutyCycle;
import com.lorrorel.shared.duty.DutyStatus;
import com.lorrorel.ttb.android.CarrierSession;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.event.EventManager;
import com.lorrorel.ttb.android.vehicle.StandInEldLink;
import com.lorrorel.ttb.protocol.EventRecord;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** Adverse driving conditions and an emergency on the HOS screen's limits. */
@RunWith(RobolectricTestRunner.class)
public class AdverseConditionsLimitsTest {
    private final DutyHistoryLimitsTest driver = new DutyHistoryLimitsTest();

    public AdverseConditionsLimitsTest() throws Exception {
    }

    @Test
    public void anEmergencyEndsWithoutClosingTheShiftAndOnlyAnAdverseClaimExtendsTheDriving() throws Exception {
        // US 60 hours in 7 days: 7 h of driving (less the half minute the test may take) leave 4 h of driving and 7 h
        // of the window; 20 min driven in an emergency leave 3:40 once it ends, with no extension
        CarrierSession.signIn(CarrierSession.PASSWORD);
        driver.history(DutyCycle.US_7DAY, DutyStatus.DRIVING, -(7 * 60 - 0.5) / 60);
        remark(EmergencyRemarkActivity.class, "road closed");
        ShadowLooper.idleMainLooper(20, TimeUnit.MINUTES);
        Robolectric.buildActivity(ContinueEmergencyConditionsActivity.class).setup().get()
                .findViewById(R.id.confirmMode_secondChoice).performClick();
        assertEquals("3:40", driver.shown(R.id.hosSummary_availableDrive));

        // an adverse claim then adds the 2 h of driving that the rules give (the window stays), and 20 min more are
        // driven
        remark(AdverseRemarkActivity.class, "snow on the pass");
        ShadowLooper.idleMainLooper(20, TimeUnit.MINUTES);
        assertEquals("5:20", driver.shown(R.id.hosSummary_availableDrive));
        assertEquals("6:20", driver.shown(R.id.hosSummary_availableDuty));
    }

    @Test
    public void anEmergencyThatTheTruckEndsByMovingIsNotRecordedAsEndedByTheDriver() throws Exception {
        CarrierSession.signIn(CarrierSession.PASSWORD);
        StandInEldLink link = new StandInEldLink();
        StandInEldLink.pickTruck(driver.carrier);
        assertTrue(StandInEldLink.await(OurApplication.getVehicleConnectionManager()::isConnected));
        remark(EmergencyRemarkActivity.class, "road closed");
        EventManager events = OurApplication.getEventManager();
        assertTrue(events.isEmergency());

        // the prompt is up when the truck starts to move
        Robolectric.buildActivity(ContinueEmergencyConditionsActivity.class).setup();
        link.device.setEngineOn(true);
        link.device.setSpeedKph(80);
        link.device.broadcastNow();
        assertTrue(StandInEldLink.await(() -> !events.isEmergency()));
        EventRecord end = events.getEvents().stream()
                .filter(e -> EventManager.SUBTYPE_EMERGENCY_END.equals(e.getEventSubtype())).findFirst().get();
        assertNotEquals(AdverseEmergencyChangeBits.Reason.USER_SELECTED,
                AdverseEmergencyChangeBits.decodeReason(end.getContextualData()));
    }

    private static void remark(Class<? extends RemarkInputActivity> screen, String text) {
        RemarkInputActivity remark = Robolectric.buildActivity(screen).setup().get();
        ((EditText) remark.findViewById(R.id.remarkInput_comment)).setText(text);
        remark.findViewById(R.id.remarkInput_doneButton).performClick();
        ShadowLooper.idleMainLooper();
    }
}
