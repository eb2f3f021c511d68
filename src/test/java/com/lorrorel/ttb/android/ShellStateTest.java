/*
 * Exercises app-wide singletons reached through OurApplication without starting a server. These
 * cover the auth monitor's listeners, the truck manager's typed and server trucks and their
 * persistence, and the clock's skew against server time. They also cover personal conveyance,
 * log-day signature counts and the drive-window arithmetic. Each assertion reads state straight
 * after the call, with no waiting.
 */
package com.lorrorel.ttb.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.ui.util.DailyLogDayUtils;

import com.lorrorel.shared.DrivingModeChangeBits;
import com.lorrorel.shared.dailylog.DailyLogUtils;
import com.lorrorel.shared.duty.DutyStatus;
import com.lorrorel.ttb.protocol.DailyLog2;
import com.lorrorel.ttb.protocol.TTProtocol;
import com.lorrorel.ttb.protocol.TruckProfile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TimeZone;

/** The state the shell keeps for every screen: sign-in, the truck in use, the server's clock. */
@RunWith(RobolectricTestRunner.class)
public class ShellStateTest {

    @Test
    public void signInAndSignOutReachTheListeners() {
        List<AuthMonitor.AuthStatus> heard = new ArrayList<>();
        OurApplication.getAuthMonitor().addListener(heard::add);

        OurApplication.getPreferences().setUserId(42);
        OurApplication.getPreferences().setPersonName("Pat Driver");
        OurApplication.getPreferences().reset();

        // Setting a user id is heard as a sign-in and reset as a sign-out; the name setter adds
        // nothing, so exactly two statuses arrive.
        assertEquals(List.of(AuthMonitor.AuthStatus.SIGNED_IN, AuthMonitor.AuthStatus.SIGNED_OUT), heard);
        assertTrue(OurApplication.getAuthMonitor().isSignedOut());
    }

    @Test
    public void typedTruckStaysUntilTheServerKnowsItAndSurvivesARestart() {
        TruckManager trucks = OurApplication.getTruckManager();
        trucks.addTruck("T-7");
        // The selection differs in case and has a trailing space, yet it ends on T-7's server id
        // below. A typed truck the server does not know has a negative id.
        trucks.selectTruck("t-7 ");
        assertTrue(trucks.getCurrentTruckId() < 0);

        trucks.setTrucks(Collections.singletonList(TruckProfile.newBuilder().setTruckId(5).setFleetId(1).setTruckNumber("A-1").build()));
        // One server truck plus the typed T-7, which is kept until the server lists it, gives 2.
        assertEquals(2, trucks.getTrucks().size());
        trucks.setTrucks(Collections.singletonList(TruckProfile.newBuilder().setTruckId(9).setFleetId(1).setTruckNumber("T-7").build()));
        // Once the server lists T-7 under id 9, the selection takes that id.
        assertEquals(9, trucks.getCurrentTruckId());

        // A new TruckManager on the same application reads back the saved selection. A-1 is not
        // found because the last server list no longer has it.
        TruckManager restarted = new TruckManager(RuntimeEnvironment.getApplication());
        assertEquals("T-7", restarted.getSelectedTruckNumber());
        assertNull(restarted.findTruck("A-1"));
    }

    @Test
    public void deviceClockOffTheServersIsSkewed() {
        ClockMonitor clock = OurApplication.getClock();
        assertFalse(clock.isSkewed());

        // Ten minutes ahead counts as skewed and currentTimeMillis follows the server, with a
        // minute of slack for elapsed time. One minute ahead does not count as skewed.
        clock.setServerTime(System.currentTimeMillis() + 10 * 60 * 1000L);
        assertTrue(clock.isSkewed());
        assertTrue(clock.currentTimeMillis() - System.currentTimeMillis() > 9 * 60 * 1000L);

        clock.setServerTime(System.currentTimeMillis() + 60 * 1000L);
        assertFalse(clock.isSkewed());
    }

    @Test
    public void personalConveyanceIsOffDutyDrivingUntilTheDriverEndsIt() {
        DrivingModeManager modes = OurApplication.getDrivingModeManager();
        List<String> heard = new ArrayList<>();
        modes.addListener(new DrivingModeManager.DrivingModeListener() {
            @Override
            public void onDrivingModeEnded() {
                heard.add("ended");
            }
        });

        modes.setDrivingMode(TTProtocol.ActiveDrivingMode.PERSONAL_CONVEYANCE_MODE, DrivingModeChangeBits.Reason.USER_SELECTED);
        assertTrue(modes.isPersonalConveyance());
        // Personal conveyance records off-duty driving. Ending the mode returns the status to off
        // duty, clears the active mode and calls onDrivingModeEnded once.
        assertEquals(DutyStatus.OFF_DUTY_DRIVING, OurApplication.getEventManager().getCurrentDutyStatus());

        modes.exitDrivingMode(DrivingModeChangeBits.Reason.USER_SIGN_OUT);
        assertEquals(DutyStatus.OFF_DUTY, OurApplication.getEventManager().getCurrentDutyStatus());
        assertEquals(TTProtocol.ActiveDrivingMode.UNSPECIFIED_DRIVING_MODE, modes.getActiveDrivingMode());
        assertEquals(List.of("ended"), heard);
    }

    @Test
    public void pastLogWantsTheDriversSignatureUntilCertified() {
        String zone = TimeZone.getDefault().getID();
        int today = DailyLogUtils.getCurrentLogDay(TimeZone.getDefault());
        OurApplication.getLogEventStore().save(DailyLog2.newBuilder().setOwnerPersonId2(1).setLogDay2(today).setTimezoneId2(zone).build());
        DailyLog2 yesterday = DailyLog2.newBuilder().setOwnerPersonId2(1).setLogDay2(today - 1).setTimezoneId2(zone).build();
        OurApplication.getLogEventStore().save(yesterday);
        LogDayStatusManager status = OurApplication.getLogDayStatusManager();
        // With logs saved for today and yesterday, only yesterday counts as unsigned. The sign-out
        // count takes today's log too, and the empty count is one.
        assertEquals(1, status.getUnsignedLogCount());
        assertEquals(2, status.getSignOutUnsignedLogCount());
        assertEquals(1, status.getEmptyUnsignedLogCount());

        // Certifying yesterday's log through the store brings the unsigned count to zero.
        DailyLogDayUtils.setCertified(yesterday, true, OurApplication.getLogEventStore());
        assertEquals(0, status.getUnsignedLogCount());
        assertTrue(status.getCertified(today - 1));
        assertTrue(DailyLogDayUtils.isToday(today));
    }

    @Test
    public void drivingUsesUpTheDrivingLimit() {
        String zone = TimeZone.getDefault().getID();
        int today = DailyLogUtils.getCurrentLogDay(TimeZone.getDefault());
        OurApplication.getLogEventStore().save(DailyLog2.newBuilder().setOwnerPersonId2(1).setLogDay2(today).setTimezoneId2(zone)
                .setHosUs7DayCycleEnabled3(true).build());
        DutyLimitsManager limits = OurApplication.getDutyLimitsManager();
        long before = limits.getDutyLimits().getDriveWindow().getRemainingMillis();

        OurApplication.getEventManager().addEvent(com.lorrorel.ttb.protocol.EventRecord.newBuilder()
                .setEventType(DutyStatus.DRIVING.getEventType()).setOccurredAt(System.currentTimeMillis() - 2 * 3600_000L).buildPartial());
        long after = limits.getDutyLimits().getDriveWindow().getRemainingMillis();
        // A driving event that began two hours ago must cut the remaining drive window by at least
        // two hours. A minute of slack covers time that passes during the test.
        assertTrue(before - after >= 2 * 3600_000L - 60_000L);
    }
}
