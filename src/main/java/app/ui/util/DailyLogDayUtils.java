/*
 * Reads and changes the certification of daily logs, and reads it on inspection reports, using the
 * application's shared log store, signature manager, event manager and preferences. A log counts
 * as certified, and as locked, exactly when it has a driver approval. Changes go through
 * updateDailyLog, which saves a new log for today when none is given and otherwise calls
 * setCertified only when the wanted state differs from the current one.
 */
package app.ui.util;

import com.google.protobuf.ByteString;
import com.lorrorel.shared.dailylog.DailyLogUtils;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.Preferences;
import com.lorrorel.ttb.android.VehicleSettings;
import com.lorrorel.ttb.protocol.DailyLog2;
import com.lorrorel.ttb.protocol.InspectionReport;
import com.lorrorel.ttb.protocol.PersonRegistration;

import java.util.TimeZone;

import logs.LogEventStore;

/**
 * Certification of log days and inspection reports: a log signed by the driver is certified and
 * takes no more changes until it is unsigned.
 */
public abstract class DailyLogDayUtils {

    /** Whether the log day is today in the time zone of the driver's latest log. */
    public static boolean isToday(long logDay) {
        DailyLog2 latest = OurApplication.getLogEventStore().getCurrentDailyLog();
        // Without a current log, the device's default time zone decides which day is today.
        TimeZone timeZone = latest == null ? TimeZone.getDefault() : TimeZone.getTimeZone(latest.getTimezoneId());
        return logDay == DailyLogUtils.getCurrentLogDay(timeZone);
    }

    public static boolean isCertified(DailyLog2 log) {
        return log.hasDriverApproval();
    }

    public static boolean isLocked(DailyLog2 log) {
        return isCertified(log);
    }

    /**
     * Signs the log now with the driver's signature, certifying it to the carrier, or takes the driver's signature
     * off it, and stores it.
     */
    public static void setCertified(DailyLog2 log, boolean certified, LogEventStore store) {
        DailyLog2.DailyLogBuilder builder = DailyLog2.newBuilder(log);
        if (certified) {
            ByteString signatureId = OurApplication.getSignatureManager().getCurrentSignatureId();
            // The approval is stamped with the current time, and a missing signature id is stored
            // as empty bytes.
            store.save(builder.setDriverApproval2(System.currentTimeMillis())
                    .setSignatureId3(signatureId == null ? ByteString.EMPTY : signatureId).build());
            // The event manager is told after the save, with the log day and the signature id as
            // fetched, which may be null.
            OurApplication.getEventManager().certifyLog(log.getLogDay(), signatureId);
        } else {
            // Unsigning clears only the approval; the signature id field is left as it was.
            store.save(builder.clearDriverApproval2().build());
        }
    }

    /** Sets the day's log signed or unsigned, as a change to the day requires; today's is made when there is none. */
    public static void updateDailyLog(DailyLog2 log, boolean certified, OurApplication app) {
        // A null log is replaced by a fresh unsigned log for today, whatever certified asks for.
        if (log == null) {
            OurApplication.getLogEventStore().save(newTodaysLog());
        } else if (isCertified(log) != certified) {
            setCertified(log, certified, OurApplication.getLogEventStore());
        }
    }

    /** Today's log, unsigned, under the driver's home time zone and cycle, with the trailer and document entered last. */
    public static DailyLog2 newTodaysLog() {
        Preferences preferences = OurApplication.getPreferences();
        VehicleSettings vehicle = OurApplication.getVehicleSettings();
        // Without a registration the default instance is used, so the cycle settings below take
        // the message defaults.
        PersonRegistration person = preferences.getPersonRegistration() != null ? preferences.getPersonRegistration()
                : PersonRegistration.getDefaultInstance();
        TimeZone timeZone = preferences.getTimeZone();
        DailyLog2.DailyLogBuilder log = DailyLog2.newBuilder();
        // Trailers and shipments are added only when the vehicle settings hold them; a null list
        // is skipped, not passed on.
        if (vehicle.getTrailers() != null) {
            log.addTrailers3(vehicle.getTrailers());
        }
        if (vehicle.getShipments() != null) {
            log.addShipments2(vehicle.getShipments());
        }
        // The log day is computed in the preferences' time zone, which is also the zone stored as
        // the log's time zone id.
        return log.setLogDay2(DailyLogUtils.getCurrentLogDay(timeZone))
                .setOwnerPersonId2(preferences.getUserId()).setTimezoneId2(timeZone.getID())
                .setHosUs7DayCycleEnabled3(person.getHosUs7DayCycleEnabled())
                .setHosUs8DayCycleEnabled3(person.getHosUs8DayCycleEnabled())
                .setHosCanadianCycle1Enabled3(person.getHosCanadianCycle1Enabled())
                .setHosCanadianCycle2Enabled3(person.getHosCanadianCycle2Enabled())
                .setHosAlbertaCycleEnabled3(person.getHosAlbertaCycleEnabled())
                .setHosUs7DayCycleFlags3(person.getHosUs7DayCycleFlags())
                .setHosUs8DayCycleFlags3(person.getHosUs8DayCycleFlags())
                .setHosCanadianCycle1Flags3(person.getHosCanadianCycle1Flags())
                .setHosCanadianCycle2Flags3(person.getHosCanadianCycle2Flags())
                .setHosAlbertaCycleFlags3(person.getHosAlbertaCycleFlags()).build();
    }

    public static boolean isApproved(InspectionReport report) {
        return report.hasDriverApproval();
    }

    public static boolean hasSignature(InspectionReport report) {
        return report.hasSignatureId();
    }

    public static ByteString getSignatureId(InspectionReport report) {
        return report.getSignatureId();
    }
}
