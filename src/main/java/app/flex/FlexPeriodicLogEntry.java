/*
 * Parses a periodic position entry. After the header and coordinates handled by the superclasses,
 * a fixed 19-byte block holds the position age, the speed, a vehicle state byte, two odometer
 * words and two engine-hour words. Each raw word is scaled through FlexValues at parse time, so
 * the getters return stored results.
 */
package app.flex;

import eobr.ByteDecoder;
import com.lorrorel.shared.eobr.flex.FlexDataSerializationException;
import com.google.common.base.MoreObjects;

import java.util.Arrays;

public class FlexPeriodicLogEntry extends FlexPositionLogEntry {
    private long derivedEngineHours;
    private long derivedOdometer;
    private long engineHours;
    private int positionAge;
    private long odometer;
    private int speedKph;
    FlexVehicleState vehicleState;

    public FlexPeriodicLogEntry(byte[] data) throws FlexDataSerializationException {
        super(data);
        // The block must be exactly 19 bytes, so the whole payload is 8 header bytes plus 8
        // coordinate bytes plus 19, which is 35 bytes.
        if (this.payload3.length != 19) {
            throw new FlexDataSerializationException(
                    "Cannot parse FlexPeriodicLogEntry; " + "data length (" + this.payload3.length +
                            ") != required length (19)");
        }
        this.positionAge = ByteDecoder.readUnsignedByte(this.payload3, 0);
        this.speedKph = ByteDecoder.readUnsignedByte(this.payload3, 1);
        // Byte 2 is passed as a one-byte array because FlexVehicleState requires exactly one byte.
        this.vehicleState = new FlexVehicleState(Arrays.copyOfRange(this.payload3, 2, 3));
        // The odometer words sit at offsets 3 and 7 and the engine-hour words at 11 and 15, each
        // four bytes long. A raw odometer of 100 becomes 500.
        this.odometer = FlexValues.readOdometer(this.payload3, 3);
        this.derivedOdometer = FlexValues.readOdometer(this.payload3, 7);
        this.engineHours = FlexValues.readEngineHours(this.payload3, 11);
        this.derivedEngineHours = FlexValues.readEngineHours(this.payload3, 15);
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper("FlexPeriodicLogEntry").addValue(super.toString()).add("positionAge",
                getPositionAge()).add("speedKph", getSpeedKph()).add("odometer",
                getOdometer()).add("derivedOdometer", getDerivedOdometer()).add(
                "engineHours", getEngineHours()).add("derivedEngineHours",
                getDerivedEngineHours()).add("vehicleState", getVehicleState().toString()).toString();
    }

    public long getDerivedEngineHours() {
        return this.derivedEngineHours;
    }

    public long getDerivedOdometer() {
        return this.derivedOdometer;
    }

    public long getEngineHours() {
        return this.engineHours;
    }

    public long getOdometer() {
        return this.odometer;
    }

    public long getPositionAge() {
        return this.positionAge;
    }

    public long getSpeedKph() {
        return this.speedKph;
    }

    public FlexVehicleState getVehicleState() {
        return this.vehicleState;
    }
}
