/*
 * What the gap checks read for one truck and day: the trip records, the gaps as TripPair values,
 * and an error when the day couldn't be worked out.
 */
package gaps;

import com.lorrorel.shared.gaps.LogDayCalculationError;

import java.util.List;

import trip.TripRecord;
import trips.TripPair;

/**
 * A truck's trips on one log day, with the odometer gaps between them.
 */
public interface DayLogGroup {
    List<? extends TripRecord> getRecords();

    List<? extends TripPair> getGaps();

    /** Null when the day's trips could be worked out. */
    LogDayCalculationError getCalculationError();
}
