package com.lorrorel.ttb.android.vehicle;

import com.lorrorel.shared.eobr.DashLinkType;
import com.lorrorel.ttb.android.eobr.EobrDevice;
import com.lorrorel.ttb.protocol.GpsSample;
import com.lorrorel.ttb.protocol.MotionStatus;
import com.lorrorel.ttb.protocol.TTProtocol;
import com.lorrorel.ttb.protocol.TimeReading;
import com.lorrorel.ttb.protocol.TruckIdentity;

/**
 * The truck as its ELD device last reported it: which truck, engine, motion, position, odometer
 * and engine hours. Immutable; changes go through toBuilder.
 */
public final class VehicleState {
    private final DashLinkType dashLinkType;
    private final TruckIdentity truckIdentity;
    private final EobrDevice.EngineUseState engineUseState;
    private final MotionStatus motionStatus;
    private final ActiveDrivingModeStatus drivingModeStatus;
    private final GpsSample gpsSample;
    private final Long odometer;
    private final Long engineHours;
    private final int speedKph;
    private final TimeReading timestamp;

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
    }

    public static VehicleState empty() {
        return new Builder().build();
    }

    public static Builder toBuilder(VehicleState state) {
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
        return engineUseState == EobrDevice.EngineUseState.ENGINE_ON;
    }

    public boolean isEngineOff() {
        return engineUseState != EobrDevice.EngineUseState.ENGINE_ON;
    }

    public MotionStatus getMotionStatus() {
        return motionStatus;
    }

    public TTProtocol.MotionType getMotionType() {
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

    public static final class Builder {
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
        }

        public Builder setDashLinkType(DashLinkType dashLinkType) {
            this.dashLinkType = dashLinkType;
            return this;
        }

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
            return new VehicleState(this);
        }
    }
}
