package app.ui.util;

import com.lorrorel.ttb.android.AppComponents;
import com.lorrorel.ttb.android.eobr.EobrDevice;
import com.lorrorel.ttb.protocol.FleetPersonSettings;
import com.lorrorel.ttb.protocol.EventRecord;
import com.lorrorel.ttb.protocol.PersonRegistration;
import com.lorrorel.ttb.protocol.TruckProfile;

import app.dailylog.StringUtils;
import app.duty.rules.DutyLogState;
import app.flex.FlexValues;

/**
 * Container for ELD status utility methods.
 */
public class EldStatusUtils {
    /**
     * Gets the device code used to configure Driver Specific Text and the generated signature.
     * Without a connected device the code is derived from the record of the current truck.
     *
     * @param component contains all of the managers, we'll use some to do some checks
     * @return the device code for the signature
     */
    public static String getDeviceCode(AppComponents component) {
        // A connected session supplies its own code; the current truck's record is consulted only
        // when there is no session.
        String deviceCode;
        EobrDevice sessionManager = component.getVehicleConnectionManager().getEobrDevice();
        if (sessionManager == null) {
            TruckProfile truckProfile = component.getTruckManager().getCurrentTruck();
            EventRecord record = component.getEventManager().getRecordForTruck(truckProfile);
            // A missing record and a record with no associated device both fall back to the same
            // code.
            if (record == null) {
                deviceCode = "001G";
            } else if (record.hasAssociatedGenxDevice()) {
                deviceCode = "IKC2";
            } else if (record.hasAssociatedFlexDevice()) {
                // The dash link is turned into text before the serial-prefix check, which chooses
                // between the two flex device codes.
                String dashLink = String.valueOf(record.getAssociatedDashLink());
                if (FlexValues.isSerialPrefixed(dashLink)) {
                    deviceCode = "1VLY";
                } else {
                    deviceCode = "K4BN";
                }
            } else {
                deviceCode = "001G";
            }
        } else {
            deviceCode = sessionManager.getRegistrationId();
        }

        return deviceCode;
    }

    /**
     * Checks whether the ELD functionality is enabled, based on checking a variety of the Drivers
     * selected preferences.
     *
     * @param appComp the components containing the app managers
     * @return whether the driver is using ELD functionality
     */
    public static boolean isEldActive(AppComponents appComp) {
        FleetPersonSettings settings = appComp.getPreferences().getFleetPersonSettings();
        TruckProfile truckProfile = appComp.getTruckManager().getCurrentTruck();
        DutyLogState dutyLogState = appComp.getPreferences().getDutyLogState();
        // Each lookup can be null and is checked before it is used. Any null, an ELD-exempt
        // driver, a non-ELD truck or a non-ELD duty log state gives false.
        return settings != null
            && truckProfile != null
            && dutyLogState != null
            && !settings.getIsEldExempt()
            && isEldTruckLog(truckProfile)
            && dutyLogState.isEld();
    }

    /**
     * Checks if all logging requirements for automatic status changes are met.
     * Considers eld state and various conditions of current time status.
     *
     * @param appComp the components containing the app managers
     * @return whether or not all logging conditions are met
     */
    public static boolean isAutoLoggingEligible(AppComponents appComp) {
        // ELD activity is checked first, so the auth, status and log-counter managers are only
        // queried once it holds. Any pending log entry blocks automatic status changes.
        return isEldActive(appComp) && appComp.getAuthMonitor().isAuthenticated()
            && !appComp.getEventManager().getCurrentStatus().isSuspended()
            && !appComp.getLogCounter().isTeamDrivingPending();
    }

    /**
     * Checks whether the driver has entered their license information.
     * @return true if driver has set their drivers license and license issuer.
     */
    public static boolean hasDriverLicenseInfo(PersonRegistration registration) {
        // Both the license and its issuer must be non-null and non-empty. The registration itself
        // must not be null.
        return !StringUtils.isNullOrEmpty(registration.getDriverLicense())
            && !StringUtils.isNullOrEmpty(registration.getLicenseIssuedIn());
    }

    /**
     * Checks if the truck has eld device type set.
     *
     * @param truck the {@link TruckProfile} or null.
     * @return true if the truck is an ELD truck.
     */
    public static boolean isEldTruckLog(final TruckProfile truck) {
        // Only truck log type 3 counts as ELD. A null truck is never an ELD truck.
        return truck != null && truck.getTruckLogType() == 3;
    }
}
