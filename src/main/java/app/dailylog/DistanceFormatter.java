/*
 * Formats distances for display and picks the odometer unit in force. Every unit test compares
 * only against KM, so null or any other unit is treated as miles throughout. The double overloads
 * round to whole units with US digit grouping. Conversions go through UnitConverter before
 * formatting. The unit choosers fall back from an inspection's or a truck's unit to miles.
 */
package app.dailylog;

import com.lorrorel.ttb.protocol.TTProtocol;
import com.lorrorel.ttb.protocol.TruckProfile;

import java.util.Locale;

/**
 * Formats distances and odometers with their units.
 */
public class DistanceFormatter {
    /** "mi" or "km"; miles for no unit. */
    public static String getUnitSuffix(TTProtocol.OdometerUnit unit) {
        // Only KM gives "km"; null and any other unit give "mi".
        return unit == TTProtocol.OdometerUnit.KM ? "km" : "mi";
    }

    /**
     * Same as getUnitSuffix.
     */
    public static String getUnitAbbreviation(TTProtocol.OdometerUnit unit) {
        return getUnitSuffix(unit);
    }

    /** "miles" or "kilometers"; miles for no unit. */
    public static String getUnitLabel(TTProtocol.OdometerUnit unit) {
        return unit == TTProtocol.OdometerUnit.KM ? "kilometers" : "miles";
    }

    /**
     * The distance, rounded to a whole number, with its unit when asked: the long label when a localized string is
     * preferred, else the abbreviation; capitalized for the start of a sentence.
     */
    public static String format(double distance, TTProtocol.OdometerUnit unit, boolean preferLocalString,
                                boolean withUnits, boolean sentenceCase) {
        // The unit's long label or abbreviation is chosen here, and formatting happens in the
        // String overload.
        return format(distance, preferLocalString ? getUnitLabel(unit) : getUnitSuffix(unit), preferLocalString,
                withUnits, sentenceCase);
    }

    public static String format(double distance, String unitLabel, boolean preferLocalString, boolean withUnits,
                                boolean sentenceCase) {
        // Math.round returns a long, which fits %d, and the US locale groups with commas. For
        // example, 1234.6 gives "1,235".
        String text = String.format(Locale.US, "%,d", Math.round(distance));
        if (!withUnits) {
            return text;
        }
        // The empty check keeps charAt(0) from failing on an empty label. For example,
        // "kilometers" becomes "Kilometers".
        if (sentenceCase && !unitLabel.isEmpty()) {
            unitLabel = Character.toUpperCase(unitLabel.charAt(0)) + unitLabel.substring(1);
        }
        return text + " " + unitLabel;
    }

    /** The distance as given, with its unit's abbreviation; miles for no unit. */
    public static String format(String distance, TTProtocol.OdometerUnit unit) {
        // The text is neither parsed nor rounded.
        return distance + " " + getUnitSuffix(unit);
    }

    /** A distance in one unit shown in another, with that unit's abbreviation; miles for no unit. */
    public static String format(double distance, TTProtocol.OdometerUnit unit, TTProtocol.OdometerUnit displayUnit) {
        boolean fromKm = unit == TTProtocol.OdometerUnit.KM;
        boolean toKm = displayUnit == TTProtocol.OdometerUnit.KM;
        // With the same unit on both sides nothing is converted. A null on either side counts as
        // miles.
        double shown = fromKm == toKm ? distance : fromKm ? UnitConverter.kmToMiles(distance) : UnitConverter.milesToKm(distance);
        // The result is abbreviated, rounded and not capitalized.
        return format(shown, displayUnit, false, true, false);
    }

    /** Kilometers for a metric inspection of canonical odometers, else the driver's unit, else miles. */
    public static TTProtocol.OdometerUnit resolveOdometerUnit(boolean canonicalOdometer, boolean metricInspection,
                                                              TTProtocol.OdometerUnit preferred) {
        // Both conditions are needed for kilometers. Otherwise a non-null preferred unit is
        // returned as it is.
        if (canonicalOdometer && metricInspection) {
            return TTProtocol.OdometerUnit.KM;
        }
        return preferred == null ? TTProtocol.OdometerUnit.MILES : preferred;
    }

    /** Meters in the unit. */
    public static double convertDistance(long meters, TTProtocol.OdometerUnit unit) {
        // Null and non-KM units convert to miles.
        return unit == TTProtocol.OdometerUnit.KM ? UnitConverter.metersToKm(meters) : UnitConverter.metersToMiles(meters);
    }

    /** Kilometers for a Canadian inspection, else miles. */
    public static TTProtocol.OdometerUnit unitFor(com.lorrorel.shared.InspectionTerm term) {
        // A null term gives miles.
        return term != null && term.usesKilometers() ? TTProtocol.OdometerUnit.KM : TTProtocol.OdometerUnit.MILES;
    }

    /**
     * Same as unitFor.
     */
    public static TTProtocol.OdometerUnit getInspectionOdometerUnit(com.lorrorel.shared.InspectionTerm term) {
        return unitFor(term);
    }

    /** The truck's odometer unit; miles when it has none. */
    public static TTProtocol.OdometerUnit getOdometerUnit(TruckProfile truck) {
        if (truck == null || !truck.hasOdometerUnit()) {
            return TTProtocol.OdometerUnit.MILES;
        }
        // forNumber gives null for a number with no matching unit, and that falls back to miles as
        // well.
        TTProtocol.OdometerUnit unit = TTProtocol.OdometerUnit.forNumber(truck.getOdometerUnit());
        return unit == null ? TTProtocol.OdometerUnit.MILES : unit;
    }

    /**
     * Same as getOdometerUnit.
     */
    public static TTProtocol.OdometerUnit getTruckOdometerUnit(TruckProfile truck) {
        return getOdometerUnit(truck);
    }
}
