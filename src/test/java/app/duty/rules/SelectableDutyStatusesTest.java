/*
 * Builds duty rule sets from a driver registration with the US 7-day cycle on, then checks which
 * statuses DutyStatusList offers under them, either with off-duty driving enabled or as the
 * alternate list.
 */
package app.duty.rules;

import static org.junit.Assert.assertEquals;

import com.lorrorel.shared.duty.DutyStatus;
import com.lorrorel.ttb.protocol.PersonRegistration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** The duty statuses a driver can pick, as the rule set from the driver's profile allows them. */
@RunWith(RobolectricTestRunner.class)
public class SelectableDutyStatusesTest {
    /**
     * buildPartial skips protobuf's check of required fields, so the registration only needs the
     * cycle flags and home time zone set here.
     */
    private static DutyRuleSet us7Day() {
        return new DutyRuleSet(PersonRegistration.newBuilder().setHosHomeTimezoneId("America/Chicago")
                .setHosUs7DayCycleEnabled(true).setHosUs8DayCycleEnabled(false).buildPartial());
    }

    @Test
    public void usRulesOfferOffDutyWaitingAndPersonalConveyance() {
        DutyStatusList list = DutyStatusList.builder().withRules(us7Day()).withOffDutyDriving(true).build();
        assertEquals(Arrays.asList(DutyStatus.OFF_DUTY, DutyStatus.SLEEPER, DutyStatus.DRIVING,
                DutyStatus.ON_DUTY_NOT_DRIVING, DutyStatus.OFF_DUTY_WAITING, DutyStatus.OFF_DUTY_DRIVING), list.getStatuses(true));
        // The base list never holds off-duty driving.
        assertEquals(5, list.getStatuses(false).size());
    }

    @Test
    public void alternateListLeavesOutOffDutyWaiting() {
        DutyStatusList list = DutyStatusList.builder().withRules(us7Day()).withAlternate().build();
        // indexOfStatus gives -1 for a status the alternate list leaves out, and even
        // getStatuses(true) then returns only four entries.
        assertEquals(-1, list.indexOfStatus(DutyStatus.OFF_DUTY_WAITING));
        assertEquals(4, list.getStatuses(true).size());
    }
}
