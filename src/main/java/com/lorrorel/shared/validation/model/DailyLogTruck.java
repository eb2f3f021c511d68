/*
 * A read-only view of one truck on a daily log: its identity, log type, odometer readings and
 * distance. Its validation results are keyed by the three odometer fields, or by NONE for the
 * truck as a whole.
 */
package com.lorrorel.shared.validation.model;

import com.lorrorel.shared.validation.ValidationError;
import com.lorrorel.shared.validation.ValidationResults;
import com.lorrorel.ttb.protocol.TTProtocol;

import java.util.Set;

/**
 * A truck driven on a daily log, with its odometers.
 */
public interface DailyLogTruck {
    enum Field {
        NONE,
        START_ODOMETER,
        END_ODOMETER,
        TOTAL_DISTANCE
    }

    String getTruckNumber();

    long getVehicleId();

    String getVehicleName();

    int getLogDay();

    boolean isActive();

    TTProtocol.TruckLogType getLogType();

    /**
     * Boxed, so each reading may be null; compare readings in the unit from getOdometerUnit.
     */
    Integer getStartOdometer();

    Integer getEndOdometer();

    Integer getEngineOdometer();

    Integer getTotalDistance();

    Integer getDistanceOffset();

    TTProtocol.OdometerUnit getOdometerUnit();

    boolean hasErrors();

    boolean hasErrorsWithSeverity(Set<ValidationError.Severity> severities);

    ValidationResults<Field> getValidationResults();
}
