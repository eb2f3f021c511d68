package app.ui.util;

import com.google.protobuf.ByteString;
import com.lorrorel.shared.dailylog.DailyLogUtils;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.protocol.DailyLog2;
import com.lorrorel.ttb.protocol.InspectionReport;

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
            store.save(builder.setDriverApproval2(System.currentTimeMillis())
                    .setSignatureId3(signatureId == null ? ByteString.EMPTY : signatureId).build());
            OurApplication.getEventManager().certifyLog(log.getLogDay(), signatureId);
        } else {
            store.save(builder.clearDriverApproval2().build());
        }
    }

    /** Sets the day's log signed or unsigned, as a change to the day requires; nothing when there is no log. */
    public static void updateDailyLog(DailyLog2 log, boolean certified, OurApplication app) {
        if (log != null && isCertified(log) != certified) {
            setCertified(log, certified, OurApplication.getLogEventStore());
        }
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
