/*
 * A read-only view of one trip. The odometer readings are returned as Long, so each may be null,
 * and each reading has its own unit getter.
 */
package trip;

import com.lorrorel.shared.model.CanonicalOdometerUnit;

/**
 * A truck's recorded trip on a log day, as the device reported it: the vehicle, its start, end and
 * engine odometers, and the log that holds it.
 */
public interface TripRecord {
    long getVehicleId();

    String getVehicleName();

    int getLogDay();

    long getLogId();

    /** The unit of the engine odometer. */
    CanonicalOdometerUnit getOdometerUnit();

    CanonicalOdometerUnit getStartOdometerUnit();

    CanonicalOdometerUnit getEndOdometerUnit();

    /** Neither the start nor the end odometer could be read. */
    boolean isOdometerUnavailable();

    Long getStartOdometer();

    Long getEndOdometer();

    Long getCanOdometer();
}
