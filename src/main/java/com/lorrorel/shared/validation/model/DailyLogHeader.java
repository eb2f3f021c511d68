/*
 * A read-only view of a daily log header. Field names the header entries that a validation result
 * can point at, with NONE standing for the header as a whole. Trucks are exposed through several
 * list getters, and there are single-value shortcuts for the truck, trailer and shipping document.
 * The odometer and distance getters return Integer, so they may give null.
 */
package com.lorrorel.shared.validation.model;

import com.lorrorel.shared.validation.ValidationError;
import com.lorrorel.shared.validation.ValidationResults;
import com.lorrorel.ttb.protocol.TTProtocol;

import java.util.List;
import java.util.Set;

/**
 * The header of a daily log: driver, carrier, trucks, trailers, shipping documents and odometers.
 */
public interface DailyLogHeader {
    /**
     * The keys of getValidationResults; each names the entry that a finding is shown against.
     */
    enum Field {
        NONE,
        DRIVER_NAME,
        CARRIER_NAME,
        CARRIER_ADDRESS,
        HOME_TERMINAL,
        TRUCKS,
        TRAILERS,
        SHIPMENTS,
        START_ODOMETER,
        END_ODOMETER,
        TOTAL_DISTANCE
    }

    String getDriverName();

    String getCarrierName();

    String getCarrierAddress();

    String getHomeTerminal();

    /** The truck number of a single-truck header. */
    String getTruckNumber();

    String getTruckNumbers();

    List<? extends DailyLogTruck> getTrucks();

    List<? extends DailyLogTruck> getPrimaryTrucks();

    List<? extends DailyLogTruck> getAdditionalTrucks();

    List<? extends DailyLogTruck> getOtherTrucks();

    List<? extends DailyLogTruck> getExtraTrucks();

    List<?> getVehicleEntries();

    List<String> getTrailers();

    String getPrimaryTrailer();

    List<String> getShippingDocuments();

    String getPrimaryShippingDocument();

    /**
     * Boxed, so a reading may be null; it is read in the unit from getOdometerUnit.
     */
    Integer getStartOdometer();

    Integer getEndOdometer();

    Integer getTotalDistance();

    /**
     * The unit in which this header's odometer and distance numbers are given.
     */
    TTProtocol.OdometerUnit getOdometerUnit();

    boolean isFullDetailRequired();

    boolean isOdometerRequired();

    boolean isSigned();

    boolean isSubmitted();

    boolean isCertified();

    boolean isFlagged();

    boolean hasErrors();

    boolean hasErrorsWithSeverity(Set<ValidationError.Severity> severities);

    ValidationResults<Field> getValidationResults();
}
