package severity;

import gaps.IDailyLogLocation;

/**
 * The odometer adjustments of a validation subject, through which the validators find a truck's
 * trips of a day.
 */
public interface SeverityLevels extends IDailyLogLocation {
}
