/*
 * Compares two truck lists of daily logs for equality.
 */
package l1;

import com.lorrorel.ttb.protocol.DailyLogTrucks;

/** Whether two daily logs list the same trucks with the same readings. */
public final class TruckListComparator {
    private TruckListComparator() {
    }

    public static boolean areEqual(DailyLogTrucks a, DailyLogTrucks b) {
        if (a == null || b == null) {
            return a == b;
        }
        // The serialized bytes are compared, so any field difference counts, including the order
        // of repeated entries. Two nulls are equal; one null alone is not.
        return a.toByteString().equals(b.toByteString());
    }
}
