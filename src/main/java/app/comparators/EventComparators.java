/*
 * Supplies three fixed orderings for sorting report records: inspection reports by log day,
 * vehicle reports by occurrence time, and vehicle reports grouped by vehicle. The first two break
 * ties by sequence number and then compare the raw id bytes with ByteStrings.BYTE_STRING_ORDER, so
 * the id decides last.
 */
package app.comparators;

import com.lorrorel.ttb.protocol.InspectionReport;
import com.lorrorel.ttb.protocol.VehicleInspectionReport;

import java.util.Comparator;

import app.dailylog.ByteStrings;

public class EventComparators {

    public static final Comparator<InspectionReport> logDayOrder = new Comparator<InspectionReport>() {
        @Override
        public int compare(InspectionReport lhs, InspectionReport rhs) {
            // Example: day 5 seq 2 against day 5 seq 7 gives 0 here, then signum(-5) = -1 at the
            // sequence step, so the first report sorts earlier.
            int res = Integer.signum(lhs.getLogDay() - rhs.getLogDay());
            if (res != 0) return res;
            res = Integer.signum(lhs.getSequenceNum() - rhs.getSequenceNum());
            if (res != 0) return res;
            return ByteStrings.BYTE_STRING_ORDER.compare(lhs.getId(), rhs.getId());
        }
    };

    public static final Comparator<VehicleInspectionReport> occurredAtOrder = new Comparator<VehicleInspectionReport>() {
        @Override
        public int compare(VehicleInspectionReport lhs, VehicleInspectionReport rhs) {
            // Long.signum is used because the occurred-at values are longs, and it keeps the
            // result at -1, 0 or 1.
            int res = Long.signum(lhs.getOccurredAt() - rhs.getOccurredAt());
            if (res != 0) return res;
            res = Integer.signum(lhs.getSequenceNum() - rhs.getSequenceNum());
            if (res != 0) return res;
            return ByteStrings.BYTE_STRING_ORDER.compare(lhs.getId(), rhs.getId());
        }
    };

    public static final Comparator<VehicleInspectionReport> vehicleOrder = new Comparator<VehicleInspectionReport>() {
        @Override
        public int compare(VehicleInspectionReport lhs, VehicleInspectionReport rhs) {
            // Vehicle number comparison ignores case, so "tr12" and "TR12" of the same type
            // compare as 0; this order has no id tie-break.
            int res = Integer.signum(lhs.getVehicleType() - rhs.getVehicleType());
            if (res != 0) return res;
            return lhs.getVehicleNumber().compareToIgnoreCase(rhs.getVehicleNumber());
        }
    };
}
