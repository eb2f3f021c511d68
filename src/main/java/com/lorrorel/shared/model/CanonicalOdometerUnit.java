/*
 * Converts odometer distances between canonical meters and the two display units, and maps each
 * unit to and from the protocol's odometer unit enum. Each constant carries its meters-per-unit
 * factor: conversions out of meters divide by it, and conversions into meters multiply by it.
 * Rounding variants give whole-number results, and boxed variants pass null through. Many methods
 * are aliases of one another. forTruck picks a truck's unit and falls back to miles.
 */
package com.lorrorel.shared.model;

import com.lorrorel.ttb.protocol.TTProtocol;
import com.lorrorel.ttb.protocol.TruckProfile;

/**
 * A distance unit of odometers. Distances are kept canonically in meters and shown in the unit.
 */
public enum CanonicalOdometerUnit {
    KM("km", "Kilometers", 1000.0, TTProtocol.OdometerUnit.KM),
    MILES("mi", "Miles", 1609.344, TTProtocol.OdometerUnit.MILES);

    private final String code;
    private final String label;
    /**
     * Meters in one of this unit, 1000 for kilometers and 1609.344 for miles; it is the divisor
     * for display and the factor for canonical values.
     */
    private final double meters;
    private final TTProtocol.OdometerUnit protoUnit;

    CanonicalOdometerUnit(String code, String label, double meters, TTProtocol.OdometerUnit protoUnit) {
        this.code = code;
        this.label = label;
        this.meters = meters;
        this.protoUnit = protoUnit;
    }

    public String getCode() {
        return code;
    }

    public String getAbbreviation() {
        return code;
    }

    public String getSymbol() {
        return code;
    }

    public String getLabel() {
        return label;
    }

    public TTProtocol.OdometerUnit toProtoUnit() {
        return protoUnit;
    }

    public TTProtocol.OdometerUnit toProtocol() {
        return protoUnit;
    }

    public TTProtocol.OdometerUnit getDistanceUnit() {
        return protoUnit;
    }

    /** Meters in this unit. */
    public double fromCanonical(long meters) {
        // A plain division: 16093 meters in MILES gives about 10.0.
        return meters / this.meters;
    }

    public double convertFromCanonical(double meters) {
        return meters / this.meters;
    }

    public Double fromCanonical(Long meters) {
        // Null in, null out; otherwise it is the same as the primitive overload.
        return meters == null ? null : fromCanonical(meters.longValue());
    }

    public double fromMeters(long meters) {
        return fromCanonical(meters);
    }

    public double convertForDisplay(int meters) {
        return fromCanonical(meters);
    }

    public int toDisplayValue(int meters) {
        // Rounds half up to a whole unit: 1500 meters in KM is 1.5, which becomes 2.
        return (int) Math.round(fromCanonical(meters));
    }

    public Long convert(Long meters) {
        // Like toDisplayValue, but it keeps a long and passes null through.
        return meters == null ? null : Math.round(fromCanonical(meters.longValue()));
    }

    /** A distance in this unit, in meters. */
    public double toCanonical(long value) {
        // A plain multiply with no rounding: 3 miles is 4828.032 meters.
        return value * meters;
    }

    public double toCanonical(int value) {
        return value * meters;
    }

    public long toMeters(int value) {
        // Rounded to whole meters, so 3 miles gives 4828.
        return Math.round(value * meters);
    }

    public Long toMeters(Long value) {
        return value == null ? null : Math.round(value * meters);
    }

    /** The unit of a protocol unit; null for none. */
    public static CanonicalOdometerUnit fromProtoUnit(TTProtocol.OdometerUnit unit) {
        if (unit == null) {
            return null;
        }
        // Any non-null value other than KM maps to MILES.
        return unit == TTProtocol.OdometerUnit.KM ? KM : MILES;
    }

    public static CanonicalOdometerUnit fromProto(TTProtocol.OdometerUnit unit) {
        return fromProtoUnit(unit);
    }

    public static CanonicalOdometerUnit fromOdometerUnit(TTProtocol.OdometerUnit unit) {
        return fromProtoUnit(unit);
    }

    public static CanonicalOdometerUnit fromUnit(TTProtocol.OdometerUnit unit) {
        return fromProtoUnit(unit);
    }

    /** The truck's unit; miles when it has none. */
    public static CanonicalOdometerUnit forTruck(TruckProfile truck) {
        if (truck == null || !truck.hasOdometerUnit()) {
            return MILES;
        }
        // If forNumber returns null for the stored number, fromProtoUnit returns null, so this can
        // return null even for a truck that has a unit.
        return fromProtoUnit(TTProtocol.OdometerUnit.forNumber(truck.getOdometerUnit()));
    }
}
