package app.dailylog;

import com.lorrorel.shared.dailylog.DailyLogUtils;
import com.lorrorel.ttb.protocol.DailyLog2;
import com.lorrorel.ttb.protocol.TruckProfile;
import com.lorrorel.ttb.protocol.TTProtocol;
import com.lorrorel.ttb.protocol.TruckLogEntry;
import eld.log.DailyLogTruckConverter;
import eld.log.TruckLog;

import java.util.Collections;
import java.util.List;

public class TruckLogs {
    /** A log id that is not positive is no log. */
    public static Long nullIfInvalid(Long logId) {
        return logId == null || logId <= 0 ? null : logId;
    }

    /**
     * Set the distance from the odometer readings, or clear it when the difference is not positive
     */
    public static void applyOdometerDelta(TruckLogEntry.TruckLogEntryBuilder entry) {
        // When either odometer is missing, any distance already on the entry is left as it is.
        if (entry.hasStartOdometer2() && entry.hasEndOdometer2()) {
            // A zero or negative delta clears any earlier distance instead of storing it; e.g.
            // 1200 - 1500 = -300 is cleared.
            int delta = entry.getEndOdometer2() - entry.getStartOdometer2();
            if (delta > 0)
                entry.setDistance2(delta);
            else
                entry.clearDistance2();
        }
    }

    /**
     * Merge the daily log's truck lists and apply the result to the daily log
     *
     * @param dailyLog the daily log being built
     */
    public static void buildDailyLog(DailyLog2.DailyLogBuilder dailyLog) {
        // Stays empty unless the manual truck list has at least one entry, so the converter never
        // sees an empty list.
        List inputLogs = Collections.emptyList();

        if (dailyLog.hasDailyLogTruckList2() && dailyLog.getDailyLogTruckList2().getDailyLogTruckCount() > 0)
            inputLogs = DailyLogTruckConverter.fromProtocolList(dailyLog.getDailyLogTruckList2().getDailyLogTruckList());

        // The auto list is converted even when empty; the merge gets a null unit when the log has
        // no distance unit set.
        List<TruckLog> odoDeltaLogs = TruckLog.fromProtocolList(dailyLog.getAutoDailyLogTruckList2());

        // merge and apply to the daily log
        DailyLogUtils.applyToDailyLog(DailyLogUtils.mergeTruckLogs(dailyLog.hasTotalDistanceUnit2() ? TTProtocol.OdometerUnit.forNumber(dailyLog.getTotalDistanceUnit2()) : null, inputLogs, odoDeltaLogs, Collections.emptyList()), dailyLog);
    }

    /**
     * Format an odometer given in meters as kilometers or miles
     */
    public static String formatOdometer(final Long meters, final TTProtocol.OdometerUnit unit, final boolean preferLocalString, final boolean withUnits, final boolean sentenceCase) {
        // Null meters yields null, not an empty string.
        String output = null;
        if(null != meters) {
            // Any unit other than KM, including null, is treated as miles; e.g. 1609 m gives about
            // 1.0 mi.
            double distance = TTProtocol.OdometerUnit.KM == unit ? UnitConverter.metersToKm(meters) : UnitConverter.metersToMiles(meters);
            output = DistanceFormatter.format(distance, unit, preferLocalString, withUnits, sentenceCase);
        }
        return output;
    }

    public static String formatTruckLabel(final TruckProfile dashLinkInfo) {
        StringBuilder sb = new StringBuilder();
        // dashLinkInfo must be non-null here, unlike the other truck info helpers in this class.
        sb.append(dashLinkInfo.getTruckNumber());
        if(!StringUtils.isNullOrEmpty(dashLinkInfo.getTruckLicense())) {
            // The no-break space keeps "Lic." and the license together on one line, e.g. "T12
            // (Lic. ABC123)".
            sb.append(" ").append("(Lic.\u00A0").append(dashLinkInfo.getTruckLicense()).append(")");
        }
        return sb.toString();
    }

    /**
     * Get the truck ID of the current truck info, else null if unavailable.
     */
    public static Long getTruckId(TruckProfile truckInfo) {
        // A null truck info and the unknown marker both yield null.
        return truckInfo == null ? null : nullIfUnknown(truckInfo.getTruckId());
    }

    /**
     * Tells whether the current truck info represents an electronic log truck
     */
    public static boolean isElectronic(TruckProfile truckInfo) {
        // Compares the stored number with the enum's protocol number; null truck info is never
        // electronic.
        return truckInfo != null && truckInfo.getTruckLogType() == TTProtocol.TruckLogType.ELECTRONIC.getNumber();
    }

    /**
     * Whether the given truck info is visible (defaults to true)
     */
    public static boolean isVisible(TruckProfile truckInfo) {
        // Null info counts as not visible; a missing hidden flag counts as visible.
        return truckInfo != null && !(truckInfo.hasIsHidden() && truckInfo.getIsHidden());
    }

    /**
     * If the given value is unknown (-2), return null
     */
    public static Long nullIfUnknown(final Long id) {
        // The null test must come first because comparing a Long with the int literal -2 unboxes
        // it, which would throw on null.
        return id == null || id == -2 ? null : id;
    }

    /**
     * Returns true if all bounds are given and the first range encloses the second one.
     */
    public static boolean rangesOverlap(Integer start1, Integer end1, Integer start2, Integer end2) {
        // Any null bound gives false; bounds are inclusive, so two equal ranges return true.
        return start1 != null && end1 != null
            && start2 != null && end2 != null
            && start1 <= start2 && end1 >= end2;
    }
}
