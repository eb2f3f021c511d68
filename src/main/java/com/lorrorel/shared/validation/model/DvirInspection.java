/*
 * A read-only view of one inspected vehicle: its number, location, odometer, defects and remarks.
 * Field lets a result point at one of these entries, or at the inspection as a whole through NONE.
 */
package com.lorrorel.shared.validation.model;

import com.lorrorel.shared.validation.ValidationError;
import com.lorrorel.shared.validation.ValidationResults;

import java.util.Set;

/**
 * The inspection of one vehicle in a DVIR.
 */
public interface DvirInspection {
    enum Field {
        NONE,
        VEHICLE_NUMBER,
        VEHICLE_LICENSE,
        LOCATION_NAME,
        ODOMETER,
        REMARKS
    }

    /** 1 for a truck, 2 for a trailer. */
    int getInspectionType();

    String getVehicleNumber();

    String getLocationName();

    /**
     * Boxed, so it may be null.
     */
    Integer getOdometer();

    boolean hasDefects();

    String getRemarks();

    boolean hasErrors();

    boolean hasErrorsWithSeverity(Set<ValidationError.Severity> severities);

    ValidationResults<Field> getValidationResults();
}
