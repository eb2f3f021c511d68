/*
 * Holds the truck's last reported state as a value whose fields never change once built. Fields
 * are set on a Builder, copied in by the private constructor and read back through getters. A
 * change goes through toBuilder, which copies every field, including the known-offsets map, into a
 * fresh Builder, so edits never reach the original. A few readers add logic on top: getPosition
 * drops a fix older than the hour limit, and getOdometerReading resolves the fresh raw readings
 * against the link type and the current truck's offsets. empty() yields the Builder defaults.
 */
package com.lorrorel.ttb.android.vehicle;

import com.lorrorel.shared.eobr.DashLinkType;
import com.lorrorel.ttb.android.AppComponents;
import com.lorrorel.ttb.android.eobr.EobrDevice;
import com.lorrorel.ttb.protocol.CurrentOffsets;
import com.lorrorel.ttb.protocol.GpsSample;
import com.lorrorel.ttb.protocol.MotionStatus;
import com.lorrorel.ttb.protocol.TTProtocol;
import com.lorrorel.ttb.protocol.TimeReading;
import com.lorrorel.ttb.protocol.TruckIdentity;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import odometer.OdometerReading;
import odometer.OdometerSelection;
import odometer.RawOdometerReadings;

/**
 * The truck as its ELD device last reported it: which truck, engine, motion, position, odometer
 * and engine hours. Immutable; changes go through toBuilder.
 */
public final class VehicleState {
    /** A fix older than this is no longer the truck's position. */
    private static final long MAX_POSITION_AGE_MILLIS = 60 * 60 * 1000L;

    private final DashLinkType dashLinkType;
    private final TruckIdentity truckIdentity;
    private final EobrDevice.EngineUseState engineUseState;
    private final MotionStatus motionStatus;
    private final ActiveDrivingModeStatus drivingModeStatus;
    private final GpsSample gpsSample;
    private final Long odometer;
    private final Long engineHours;
    /**
     * Primitive, so it reads 0 before any report rather than null.
     */
    private final int speedKph;
    private final TimeReading timestamp;
    private final EobrDevice eobr;
    /**
     * Defaults to false in an empty state.
     */
    private final boolean powerComplianceRequired;
    private final Integer timeSinceKeyOn;
    private final CurrentOffsets currentOffsets;
    /**
     * Grows across toBuilder copies: setCurrentOffsets adds or replaces an entry and nothing here
     * removes one, so the offsets of earlier trucks remain.
     */
    private final Map<Long, CurrentOffsets> knownOffsets;
    private final RawOdometerReadings freshRawOdometer;
    private final RawOdometerReadings engineOnOdometer;
    private final RawOdometerReadings odometerAtLastValidGpsFix;

    private VehicleState(Builder b) {
        dashLinkType = b.dashLinkType;
        truckIdentity = b.truckIdentity;
        engineUseState = b.engineUseState;
        motionStatus = b.motionStatus;
        drivingModeStatus = b.drivingModeStatus;
        gpsSample = b.gpsSample;
        odometer = b.odometer;
        engineHours = b.engineHours;
        speedKph = b.speedKph;
        timestamp = b.timestamp;
        eobr = b.eobr;
        powerComplianceRequired = b.powerComplianceRequired;
        timeSinceKeyOn = b.timeSinceKeyOn;
        currentOffsets = b.currentOffsets;
        // Copied into a new map and wrapped read-only, so later changes to the Builder cannot
        // alter this state, and callers of getKnownOffsets cannot change it.
        knownOffsets = Collections.unmodifiableMap(new HashMap<>(b.knownOffsets));
        freshRawOdometer = b.freshRawOdometer;
        engineOnOdometer = b.engineOnOdometer;
        odometerAtLastValidGpsFix = b.odometerAtLastValidGpsFix;
    }

    public static VehicleState empty() {
        // Every field takes the Builder's initial values: unknown link type, default identity and
        // motion, UNKNOWN engine state, a freshly built driving mode status, and null for the
        // optional readings.
        return new Builder().build();
    }

    public static Builder toBuilder(VehicleState state) {
        // The state must not be null, because the Builder constructor reads its fields at once.
        return new Builder(state);
    }

    public Builder toBuilder() {
        return new Builder(this);
    }

    public DashLinkType getDashLinkType() {
        return dashLinkType;
    }

    public TruckIdentity getTruckIdentity() {
        return truckIdentity;
    }

    public boolean hasTruck() {
        // Needs a non-null truckIdentity; the Builder starts it at the default instance, so an
        // empty state answers without a null check.
        return truckIdentity.hasTruckId();
    }

    public long getTruckId() {
        return truckIdentity.getTruckId();
    }

    /** The VIN the device read from the truck; "" when none. */
    public String getVehicleIdentification() {
        return truckIdentity.getVin();
    }

    public EobrDevice.EngineUseState getEngineUseState() {
        return engineUseState;
    }

    public boolean isEngineRunning() {
        // Only ENGINE_ON counts as running. UNKNOWN, the empty-state value, counts as off in
        // isEngineOff, so the two methods always give opposite answers.
        return engineUseState == EobrDevice.EngineUseState.ENGINE_ON;
    }

    public boolean isEngineOff() {
        return engineUseState != EobrDevice.EngineUseState.ENGINE_ON;
    }

    public MotionStatus getMotionStatus() {
        return motionStatus;
    }

    public TTProtocol.MotionType getMotionType() {
        // motionStatus starts at the default instance, so this works on an empty state.
        return motionStatus.getMotionType();
    }

    public boolean isMoving() {
        return getMotionType() == TTProtocol.MotionType.MOVING;
    }

    public ActiveDrivingModeStatus getDrivingModeStatus() {
        return drivingModeStatus;
    }

    /** Null before the first fix. */
    public GpsSample getLastGpsSample() {
        return gpsSample;
    }

    /** In meters; null before the first reading. */
    public Long getOdometer() {
        return odometer;
    }

    /** In milliseconds; null before the first reading. */
    public Long getEngineHours() {
        return engineHours;
    }

    public int getSpeedKph() {
        return speedKph;
    }

    /** The device's time of the last report; null before the first. */
    public TimeReading getTimestamp() {
        return timestamp;
    }

    /** The linked device; null without a link. */
    public EobrDevice getEobr() {
        return eobr;
    }

    /** The truck records with an ELD, whose device must follow the engine's power. */
    public boolean isPowerComplianceRequired() {
        return powerComplianceRequired;
    }

    /** Seconds since the key was turned on, as a device that counts them reports; null otherwise. */
    public Integer getTimeSinceKeyOn() {
        return timeSinceKeyOn;
    }

    /** The odometer offsets of the truck in use; null without one. */
    public CurrentOffsets getCurrentOffsets() {
        return currentOffsets;
    }

    /** The odometer offsets of each truck the device was linked to, by truck id. */
    public Map<Long, CurrentOffsets> getKnownOffsets() {
        return knownOffsets;
    }

    /** The device's odometer readings while they are current; null when stale. */
    public RawOdometerReadings getFreshRawOdometer() {
        return freshRawOdometer;
    }

    /** The odometer readings when the engine was last turned on. */
    public RawOdometerReadings getEngineOnOdometer() {
        return engineOnOdometer;
    }

    /** The odometer readings at the last valid position fix. */
    public RawOdometerReadings getOdometerAtLastValidGpsFix() {
        return odometerAtLastValidGpsFix;
    }

    /** The last fix while it is no older than an hour at the given time; null otherwise. */
    public GpsSample getPosition(long nowMillis) {
        // A fix exactly at the limit is kept. For example, recorded at 1,000,000 and read at
        // 4,600,000, the difference is 3,600,000, which is not greater than the limit, so the fix
        // is returned; at 4,600,001 it is null. A nowMillis earlier than the fix gives a negative
        // difference, so that fix is kept.
        return gpsSample == null || nowMillis - gpsSample.getRecordedAt() > MAX_POSITION_AGE_MILLIS ? null : gpsSample;
    }

    /** The current odometer of the best source, with the truck's offsets applied; null without one. */
    public OdometerReading getOdometerReading(AppComponents components) {
        // With no fresh raw readings there is no reading at all. Otherwise
        // OdometerSelection.resolve picks among the raw sources by link type. When no truck's
        // offsets are set, the default offsets instance stands in, so resolve always gets non-null
        // offsets.
        return freshRawOdometer == null ? null : OdometerSelection.resolve(freshRawOdometer, dashLinkType,
                currentOffsets == null ? CurrentOffsets.getDefaultInstance() : currentOffsets);
    }

    /** The current odometer in the unit of the truck in use; null without one. */
    public Integer getOdometer(AppComponents components) {
        OdometerReading reading = getOdometerReading(components);
        // The unit and the rounding come from the truck manager's current truck at call time, not
        // from this state's truck identity.
        return reading == null ? null : reading.getRoundedDistance(components.getTruckManager().getCurrentTruck());
    }

    public static final class Builder {
        /**
         * These starting values define empty(). Link type, identity, engine state, motion and
         * driving mode get non-null defaults, so getters such as hasTruck and isMoving work at
         * once. The optional readings stay null.
         */
        private DashLinkType dashLinkType = DashLinkType.UNKNOWN_EOBR_TYPE;
        private TruckIdentity truckIdentity = TruckIdentity.getDefaultInstance();
        private EobrDevice.EngineUseState engineUseState = EobrDevice.EngineUseState.UNKNOWN;
        private MotionStatus motionStatus = MotionStatus.getDefaultInstance();
        private ActiveDrivingModeStatus drivingModeStatus = ActiveDrivingModeStatus.newBuilder().build();
        private GpsSample gpsSample;
        private Long odometer;
        private Long engineHours;
        private int speedKph;
        private TimeReading timestamp;
        private EobrDevice eobr;
        private boolean powerComplianceRequired;
        private Integer timeSinceKeyOn;
        private CurrentOffsets currentOffsets;
        /**
         * Final and only ever filled, never replaced. The copying constructor seeds it from the
         * source state's map.
         */
        private final Map<Long, CurrentOffsets> knownOffsets = new HashMap<>();
        private RawOdometerReadings freshRawOdometer;
        private RawOdometerReadings engineOnOdometer;
        private RawOdometerReadings odometerAtLastValidGpsFix;

        public Builder() {
        }

        public Builder(VehicleState s) {
            dashLinkType = s.dashLinkType;
            truckIdentity = s.truckIdentity;
            engineUseState = s.engineUseState;
            motionStatus = s.motionStatus;
            drivingModeStatus = s.drivingModeStatus;
            gpsSample = s.gpsSample;
            odometer = s.odometer;
            engineHours = s.engineHours;
            speedKph = s.speedKph;
            timestamp = s.timestamp;
            eobr = s.eobr;
            powerComplianceRequired = s.powerComplianceRequired;
            timeSinceKeyOn = s.timeSinceKeyOn;
            currentOffsets = s.currentOffsets;
            // Copied into this Builder's own map, so changes made through the Builder leave the
            // source state's map unchanged.
            knownOffsets.putAll(s.knownOffsets);
            freshRawOdometer = s.freshRawOdometer;
            engineOnOdometer = s.engineOnOdometer;
            odometerAtLastValidGpsFix = s.odometerAtLastValidGpsFix;
        }

        public Builder setEobr(EobrDevice eobr) {
            this.eobr = eobr;
            return this;
        }

        public Builder setPowerComplianceRequired(boolean powerComplianceRequired) {
            this.powerComplianceRequired = powerComplianceRequired;
            return this;
        }

        /** The truck in use and its offsets, which are kept among the known ones. */
        public Builder setCurrentOffsets(long truckId, CurrentOffsets currentOffsets) {
            // Sets the current offsets and records them under truckId in one step. The same id
            // replaces its earlier entry, and a new id adds one. For example, (7, a) then (9, b)
            // leaves current b and known {7: a, 9: b}. A null offsets value clears the current
            // offsets and stores null under that id.
            this.currentOffsets = currentOffsets;
            knownOffsets.put(truckId, currentOffsets);
            return this;
        }

        public Builder setFreshRawOdometer(RawOdometerReadings freshRawOdometer) {
            this.freshRawOdometer = freshRawOdometer;
            return this;
        }

        public Builder setEngineOnOdometer(RawOdometerReadings engineOnOdometer) {
            this.engineOnOdometer = engineOnOdometer;
            return this;
        }

        public Builder setOdometerAtLastValidGpsFix(RawOdometerReadings odometerAtLastValidGpsFix) {
            this.odometerAtLastValidGpsFix = odometerAtLastValidGpsFix;
            return this;
        }

        public Builder setDashLinkType(DashLinkType dashLinkType) {
            this.dashLinkType = dashLinkType;
            return this;
        }

        /**
         * Lets a caller read the identity being built, for instance to check it before replacing
         * it.
         */
        public TruckIdentity getTruckIdentity() {
            return truckIdentity;
        }

        public Builder setTruckIdentity(TruckIdentity truckIdentity) {
            this.truckIdentity = truckIdentity;
            return this;
        }

        public Builder setEngineUseState(EobrDevice.EngineUseState engineUseState) {
            this.engineUseState = engineUseState;
            return this;
        }

        public Builder setMotionStatus(MotionStatus motionStatus) {
            this.motionStatus = motionStatus;
            return this;
        }

        public Builder setDrivingModeStatus(ActiveDrivingModeStatus drivingModeStatus) {
            this.drivingModeStatus = drivingModeStatus;
            return this;
        }

        public Builder setGpsSample(GpsSample gpsSample) {
            this.gpsSample = gpsSample;
            return this;
        }

        public Builder setOdometer(Long odometer) {
            this.odometer = odometer;
            return this;
        }

        public Builder setEngineHours(Long engineHours) {
            this.engineHours = engineHours;
            return this;
        }

        public Builder setSpeedKph(int speedKph) {
            this.speedKph = speedKph;
            return this;
        }

        public Builder setTimestamp(TimeReading timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public VehicleState build() {
            // Each build copies the known offsets again, so the same Builder can be changed and
            // built again without altering states it built earlier.
            return new VehicleState(this);
        }
    }
}
