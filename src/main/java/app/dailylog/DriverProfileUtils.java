/*
 * Null-tolerant readers of a driver profile: display-name building that falls back from first name
 * to last name to email or id, home time zone lookup, a pure-driver role test, and per-cycle
 * enabled and flag accessors that return false or 0 for a null driver.
 */
package app.dailylog;

import com.lorrorel.ttb.protocol.DriverProfileOrBuilder;
import com.lorrorel.ttb.protocol.FleetPersonSettings;

import java.util.TimeZone;

public abstract class DriverProfileUtils {

    public static String fullName(DriverProfileOrBuilder driver) {
        return joinNames(driver.getFirstName(), driver.getLastName(),
                driver.getEmailAddress());
    }

    /**
     * Both names give "first last"; only one gives that name; neither gives the email, which is
     * returned as is even if null or empty.
     */
    public static String joinNames(String firstName, String lastName,
            String email) {
        if (StringUtils.isNullOrEmpty(firstName)) {
            return StringUtils.isNullOrEmpty(lastName) ? email : lastName;
        }

        return !StringUtils.isNullOrEmpty(lastName) ? firstName + " " + lastName : firstName;
    }

    /**
     * Unlike joinNames, only one field is returned: the first name, else the last name, else the
     * email; whitespace-only names count as present.
     */
    public static String firstNonBlankName(DriverProfileOrBuilder driver) {
        String name = driver.getFirstName();
        if (StringUtils.isNullOrEmpty(name)) {
            name = driver.getLastName();
            if (StringUtils.isNullOrEmpty(name))
                name = driver.getEmailAddress();
        }

        return name;
    }

    public static TimeZone homeTimeZone(DriverProfileOrBuilder user) {
        // A null profile, or one with no home zone id, falls back to the JVM default zone;
        // TimeZone.getTimeZone gives GMT for an id it does not know.
        if (user == null || !user.hasHosHomeTimezoneId()) {
            return TimeZone.getDefault();
        } else {
            return TimeZone.getTimeZone(user.getHosHomeTimezoneId());
        }
    }

    /**
     * With names "Jane" and "Doe", formatFirst gives "Jane Doe" and otherwise "J. Doe"; a missing
     * first name uses the last name alone.
     */
    public static String formatDisplayName(DriverProfileOrBuilder driver,
            String driverId, boolean formatFirst, boolean showId) {

        String firstName;
        String lastName;
        if (driver != null) {
            firstName = driver.getFirstName();
            lastName = driver.getLastName();
            if (StringUtils.isNullOrEmpty(firstName)) {
                firstName = lastName;
            } else if (!StringUtils.isNullOrEmpty(lastName)) {
                if (formatFirst) {
                    firstName += " " + lastName;
                } else {
                    // Initial of the first name followed by the last name
                    firstName = firstName.charAt(0) + ". " + lastName;
                }
            }
        } else {
            firstName = "";
        }

        // The id replaces the name only when the name came out null or empty and showId is set; a
        // null id then becomes "".
        if (StringUtils.isNullOrEmpty(firstName) && showId)
            return driverId == null ? "" : driverId;
        else
            return firstName;
    }

    public static boolean isPureDriver(FleetPersonSettings person) {
        if (person == null)
            return false;
        // True only for a driver who holds none of the safety manager, admin or dispatcher roles.
        return person.getIsDriver() && !person.getIsSafetyManager()
                && !person.getIsAdmin() && !person.getIsDispatcher();
    }

    public static boolean usesEightDayCycle(DriverProfileOrBuilder driver) {
        // A null driver defaults to the eight-day cycle.
        if (driver == null) {
            return true;
        }

        // With the eight-day setting unset, the eight-day cycle applies only if the US 7-day cycle
        // and both Canadian cycles are off; the Alberta cycle is not consulted.
        if (!driver.hasHosUs8DayCycleEnabled()) {
            return !isUs7DayCycleEnabled(driver)
                    && !isCanadianCycle1Enabled(driver)
                    && !isCanadianCycle2Enabled(driver);
        }
        return driver.getHosUs8DayCycleEnabled();
    }

    public static long getAlbertaCycleFlags(DriverProfileOrBuilder driver) {
        return driver == null ? 0L : driver.getHosAlbertaCycleFlags();
    }

    public static long getCanadianCycle1Flags(DriverProfileOrBuilder driver) {
        return driver == null ? 0L : driver.getHosCanadianCycle1Flags();
    }

    public static long getCanadianCycle2Flags(DriverProfileOrBuilder driver) {
        return driver == null ? 0L : driver.getHosCanadianCycle2Flags();
    }

    public static long getUs7DayCycleFlags(DriverProfileOrBuilder driver) {
        return driver == null ? 0L : driver.getHosUs7DayCycleFlags();
    }

    public static long getUs8DayCycleFlags(DriverProfileOrBuilder driver) {
        return driver == null ? 0L : driver.getHosUs8DayCycleFlags();
    }

    public static boolean isAlbertaCycleEnabled(DriverProfileOrBuilder driver) {
        return driver != null && driver.getHosAlbertaCycleEnabled();
    }

    public static boolean isCanadianCycle1Enabled(
            DriverProfileOrBuilder driver) {
        return driver != null && driver.getHosCanadianCycle1Enabled();
    }

    public static boolean isCanadianCycle2Enabled(
            DriverProfileOrBuilder driver) {
        return driver != null && driver.getHosCanadianCycle2Enabled();
    }

    public static boolean isUs7DayCycleEnabled(DriverProfileOrBuilder driver) {
        return driver != null && driver.getHosUs7DayCycleEnabled();
    }
}
