/*
 * Base for truck log entries: it stores a truck's identity, log type and odometer unit. Subclasses
 * supply four readings: displayed start and end, and raw start and end. The odometer queries here
 * are built on those readings. ELD logs prefer the raw readings and all other logs the displayed
 * ones. The *In methods convert a reading between miles and kilometres, and the has* checks test
 * readings for presence, non-zero values or a mismatch.
 */
package eld.log;

import com.lorrorel.shared.model.CanonicalOdometerUnit;
import com.lorrorel.ttb.protocol.TTProtocol;

import java.util.Objects;

import app.dailylog.UnitConverter;

public abstract class AbstractTruckLogEntry implements TruckLog {
    private final TTProtocol.TruckLogType logType;
    private final String truckNumber;
    private final String truckLicense;
    /**
     * May be null; convertUnit then returns amounts unconverted and getProtoOdometerUnit returns
     * null.
     */
    private final CanonicalOdometerUnit odometerUnit;
    private final String vin;


    public AbstractTruckLogEntry(TTProtocol.TruckLogType logType, String truckNumber, String truckLicense,
                                 CanonicalOdometerUnit unit, String vin)
    {
        this.logType = logType;
        this.truckNumber = truckNumber;
        this.truckLicense = truckLicense;
        this.odometerUnit = unit;
        this.vin = vin;
    }

    /**
     * Returns null when either argument is null. Only a miles-to-km or km-to-miles pair converts,
     * rounding half up to a whole number, so a converted 160.5 becomes 161. Matching units, or an
     * entry with no unit, return the amount unchanged.
     */
    private Integer convertUnit(Integer amount, CanonicalOdometerUnit targetUnit)
    {
        if (amount == null || targetUnit == null)
            return null;
        if (odometerUnit == CanonicalOdometerUnit.MILES && targetUnit == CanonicalOdometerUnit.KM) {
            return (int) Math.round(UnitConverter.milesToKm(amount));
        }
        else if (odometerUnit == CanonicalOdometerUnit.KM && targetUnit == CanonicalOdometerUnit.MILES) {
            return (int) Math.round(UnitConverter.kmToMiles(amount));
        }
        else {
            return amount;
        }
    }

    @Override
    public Integer getPreferredEndOdometer()
    {
        // Chooses by log type: ELD entries use the raw reading, all others the displayed one, so
        // the result is null whenever the chosen reading is.
        return isEldLog() ? getRawEndOdometer() : getEndOdometer();
    }

    @Override
    public Integer getPreferredStartOdometer()
    {
        return isEldLog() ? getRawStartOdometer() : getStartOdometer();
    }

    /**
     * Has Odometer Change
     *
     * When the displayed odometer doesn't match the raw
     *
     * @return Does this segment have odometer change
     */
    public boolean hasOdometerChange() {
        // Objects.equals treats two nulls as equal, so a side where both readings are null counts
        // as unchanged, while a null paired with a value counts as a change.
        return !Objects.equals(getStartOdometer(), getRawStartOdometer())
            || !Objects.equals(getEndOdometer(), getRawEndOdometer());
    }

    /**
     * Has Odometer Reading
     *
     * Checks the start and end odometers for 'readings' (has some odometer data)
     *
     * @return Does this segment have a valid odometer reading
     */
    public boolean hasOdometerReading() {
        // A reading of 0 is treated like a missing one, so an entry with start 0 and end null
        // reports no reading.
        return (getStartOdometer() != null && getStartOdometer() != 0) || (getEndOdometer() != null && getEndOdometer() != 0);
    }

    /**
     * Has Raw Odometer Reading
     *
     * Checks the start and end raw odometers for 'readings' (has some raw odometer data)
     *
     * @return Does this segment have a valid odometer reading
     */
    public boolean hasRawOdometerReading() {
        // Same zero-or-null rule as hasOdometerReading, applied to the raw readings.
        return (getRawStartOdometer() != null && getRawStartOdometer() != 0) || (getRawEndOdometer() != null && getRawEndOdometer() != 0);
    }

    public TTProtocol.TruckLogType getLogType() {
        return logType;
    }

    @Override
    public abstract Integer getDrivenDistance();

    public CanonicalOdometerUnit getOdometerUnit() {
        return odometerUnit;
    }

    public abstract Integer getEndOdometer();

    /**
     * Converts from this entry's own unit to targetUnit; a null reading or a null target gives
     * null.
     */
    public Integer getEndOdometerIn(CanonicalOdometerUnit targetUnit) {
        Integer endOdo = getEndOdometer();
        return convertUnit(endOdo, targetUnit);
    }

    public abstract Integer getStartOdometer();

    public Integer getStartOdometerIn(CanonicalOdometerUnit targetUnit) {
        Integer startOdo = getStartOdometer();
        return convertUnit(startOdo, targetUnit);
    }

    public abstract Integer getRawEndOdometer();

    public String getTruckNumber() {
        return truckNumber;
    }

    public Integer getRawEndOdometerIn(CanonicalOdometerUnit targetUnit) {
        Integer endOdo = getRawEndOdometer();
        return convertUnit(endOdo, targetUnit);
    }

    public abstract Integer getRawStartOdometer();

    public Integer getRawStartOdometerIn(CanonicalOdometerUnit targetUnit) {
        Integer startOdo = getRawStartOdometer();
        return convertUnit(startOdo, targetUnit);
    }

    public String getTruckLicense() {
        return truckLicense;
    }

    public String getVin() {
        return vin;
    }

    public boolean hasEndOdometer() {
        return getDrivenDistance() != null;
    }

    public boolean hasPreferredEndOdometer()
    {
        return getPreferredEndOdometer() != null;
    }

    public boolean hasOdometerUnit()
    {
        return odometerUnit != null;
    }

    @Override
    public TTProtocol.OdometerUnit getProtoOdometerUnit()
    {
        // Entries without a unit map to null rather than to a default unit.
        return odometerUnit != null ? odometerUnit.toProtoUnit() : null;
    }

    public boolean hasPreferredStartOdometer()
    {
        return getPreferredStartOdometer() != null;
    }

    /**
     * Only the ELD type counts; the preferred-odometer methods branch on this.
     */
    public boolean isEldLog() {
        return logType == TTProtocol.TruckLogType.ELD;
    }

}
