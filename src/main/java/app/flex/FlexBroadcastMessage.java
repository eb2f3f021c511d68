/*
 * Parses a fixed 34-byte broadcast payload into time, position, age, odometer, engine-hour,
 * vehicle-state, GPS-status and flag fields, all decoded once in the constructor. The getters
 * return the stored values. Latitude and longitude are also offered as integer E6 values through
 * FlexValues. The timestamp is exposed as a TimeReading built from the stored epoch seconds.
 * setTimestamp overwrites only that seconds field, so later getTimestamp and getAbsoluteTimeMillis
 * calls reflect the new value.
 */
package app.flex;

import com.lorrorel.shared.eobr.flex.FlexDataSerializationException;
import com.lorrorel.ttb.protocol.TimeReading;
import com.google.common.base.MoreObjects;
import eobr.ByteDecoder;
import dashlink.DashLinkMessage;

import java.util.Arrays;

public class FlexBroadcastMessage extends FlexResponse implements DashLinkMessage {
    /**
     * Whole seconds read through FlexValues.readEpochSeconds. Millisecond values are derived from
     * it, so sub-second precision is not kept.
     */
    private long absoluteTimeSeconds;
    private float latitude;
    private float longitude;
    private long positionAge;
    private long odometerAge;
    private long engineHoursAge;
    private long odometer;
    private long derivedOdometer;
    private long engineHours;
    private long derivedEngineHours;
    private FlexVehicleState vehicleState;
    private int flags;
    private int gpsStatus;

    @Override
    public String toString() {
        return MoreObjects.toStringHelper("FlexBroadcastMessage")
                .addValue(super.toString())
                .add("timestamp", getTimestamp())
                .add("latitudeE6", getLatitudeE6())
                .add("longitudeE6", getLongitudeE6())
                .add("positionAge", getPositionAge())
                .add("vehicleState", getVehicleState().toString())
                .add("odometerAge", getOdometerAge())
                .add("engineHoursAge", getEngineHoursAge())
                .add("odometer", getOdometer())
                .add("derivedOdometer", getDerivedOdometer())
                .add("engineHours", getEngineHours())
                .add("derivedEngineHours", getDerivedEngineHours())
                .toString();
    }

    public FlexBroadcastMessage(byte[] data) throws FlexDataSerializationException {
        super(data);

        // The layout is fixed, so shorter or longer payloads are rejected before any field is
        // read, which keeps every offset below in range.
        if(payload.length != 34) {
            throw new FlexDataSerializationException("Cannot parse FlexBroadcastMessage; data length (" + payload.length + ") != required length (" + 34 + ")");
        }
        absoluteTimeSeconds = FlexValues.readEpochSeconds(payload, 0);
        latitude = ByteDecoder.readFloat(payload, 4);
        longitude = ByteDecoder.readFloat(payload, 8);
        positionAge = ByteDecoder.readUnsignedByte(payload, 12);
        // The vehicle state is the single byte at offset 13, copied into its own one-element
        // array.
        vehicleState = new FlexVehicleState(Arrays.copyOfRange(payload, 13, 14));
        odometerAge = ByteDecoder.readUnsignedByte(payload, 14);
        engineHoursAge = ByteDecoder.readUnsignedByte(payload, 15);
        // Each odometer value takes four bytes, at offsets 16 and 20. Each engine-hours value also
        // takes four bytes, at 24 and 28. All four are decoded by FlexValues.
        odometer = FlexValues.readOdometer(payload, 16);
        derivedOdometer = FlexValues.readOdometer(payload, 20);
        engineHours = FlexValues.readEngineHours(payload, 24);
        derivedEngineHours = FlexValues.readEngineHours(payload, 28);
        gpsStatus = ByteDecoder.readUnsignedByte(payload, 32);
        flags = ByteDecoder.readUnsignedByte(payload, 33);
    }

    @Override
    public TimeReading getTimestamp() {
        // Both fields come from the same seconds value: the relative field gets the raw seconds
        // and the absolute field gets the millisecond product.
        return TimeReading.newBuilder()
                .setRelativeTimeSec(this.absoluteTimeSeconds)
                .setAbsoluteTimeMillis(this.getAbsoluteTimeMillis())
                .build();
    }

    public long getAbsoluteTimeMillis() {
        // For example, 1,600,000,000 seconds becomes 1,600,000,000,000 ms, computed in long
        // arithmetic.
        return this.absoluteTimeSeconds * 1000L;
    }

    public long getDerivedEngineHours() {
        return derivedEngineHours;
    }

    public long getDerivedOdometer() {
        return derivedOdometer;
    }

    public long getEngineHours() {
        return engineHours;
    }

    public long getEngineHoursAge() {
        return engineHoursAge;
    }

    public long getFlags() {
        return flags;
    }

    public float getLatitude() {
        return latitude;
    }

    public int getLatitudeE6() {
        return FlexValues.toLatitudeE6(latitude);
    }

    public float getLongitude() {
        return longitude;
    }

    public int getLongitudeE6() {
        return FlexValues.toLongitudeE6(longitude);
    }

    public long getOdometer() {
        return odometer;
    }

    public long getOdometerAge() {
        return odometerAge;
    }

    public long getPositionAge() {
        return positionAge;
    }

    public int getGpsStatus() {
        return gpsStatus;
    }

    public FlexVehicleState getVehicleState() {
        return vehicleState;
    }

    @Override
    public void setTimestamp(TimeReading timeReading) {
        // Integer division drops the millisecond part: 1,500 ms stores 1 s, and
        // getAbsoluteTimeMillis then returns 1,000.
        this.absoluteTimeSeconds = timeReading.getAbsoluteTimeMillis()/1000L;
    }
}
