package gaps;

/**
 * Where the validators find a truck's trips of a log day.
 */
public interface IDailyLogLocation {
    /** Null when the truck has no trips that day. */
    DayLogGroup getDayLogGroup(int logDay, String truckId);
}
