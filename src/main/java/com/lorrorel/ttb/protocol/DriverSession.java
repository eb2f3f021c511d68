package com.lorrorel.ttb.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class DriverSession extends GeneratedMessageLite<DriverSession, DriverSession.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    public static final int CODRIVER_ID_FIELD_NUMBER = 5;
    private static final DriverSession DEFAULT_INSTANCE = new DriverSession();
    public static final int DRIVER_DUTY_STATUS_FIELD_NUMBER = 9;
    public static final int DRIVER_ID_FIELD_NUMBER = 4;
    public static final int ENDED_AT_FIELD_NUMBER = 3;
    public static final int GUID_FIELD_NUMBER = 1;
    public static final int IS_CODRIVER_CONFIRMED_FIELD_NUMBER = 8;
    public static final int IS_DRIVER_CONFIRMED_FIELD_NUMBER = 7;
    public static final int LAST_ROLE_SWITCH_AT_FIELD_NUMBER = 12;
    public static final int LAST_TRUCK_SWITCH_AT_FIELD_NUMBER = 13;
    public static final int LAST_UPDATED_SERVER_AT_FIELD_NUMBER = 11;
    private static volatile com.google.protobuf.Parser<DriverSession> PARSER = null;
    public static final int STARTED_AT_FIELD_NUMBER = 2;
    public static final int TRUCK_ID_FIELD_NUMBER = 6;
    public static final int VEHICLE_STATE_FIELD_NUMBER = 10;
    private int bitField0_;
    private long codriverId_;
    private int driverDutyStatus_;
    private long driverId_;
    private long endedAt_;
    private boolean isCodriverConfirmed_;
    private boolean isDriverConfirmed_;
    private long lastRoleSwitchAt_;
    private long lastTruckSwitchAt_;
    private long lastUpdatedServerAt_;
    private byte memoizedIsInitialized = 2;
    private ByteString guid_ = ByteString.EMPTY;
    private long startedAt_;
    private long truckId_;
    private VehicleStatus vehicleState_;

    public static final class Builder extends GeneratedMessageLite.Builder<DriverSession, Builder> implements com.google.protobuf.MessageLiteOrBuilder {
        private Builder() {
            super(DriverSession.DEFAULT_INSTANCE);
        }

        public Builder setGuid(ByteString byteString) {
            copyOnWrite();
            ((DriverSession) this.instance).setGuid(byteString);
            return this;
        }

        public Builder setIsCodriverConfirmed(boolean z) {
            copyOnWrite();
            ((DriverSession) this.instance).setIsCodriverConfirmed(z);
            return this;
        }

        public Builder setIsDriverConfirmed(boolean z) {
            copyOnWrite();
            ((DriverSession) this.instance).setIsDriverConfirmed(z);
            return this;
        }

        public Builder setLastRoleSwitchAt(long j) {
            copyOnWrite();
            ((DriverSession) this.instance).setLastRoleSwitchAt(j);
            return this;
        }

        public Builder setLastTruckSwitchAt(long j) {
            copyOnWrite();
            ((DriverSession) this.instance).setLastTruckSwitchAt(j);
            return this;
        }

        public Builder setStartedAt(long j) {
            copyOnWrite();
            ((DriverSession) this.instance).setStartedAt(j);
            return this;
        }

        public Builder setTruckId(long j) {
            copyOnWrite();
            ((DriverSession) this.instance).setTruckId(j);
            return this;
        }

        public Builder setVehicleState(VehicleStatus vehicleStatus) {
            copyOnWrite();
            ((DriverSession) this.instance).setVehicleState(vehicleStatus);
            return this;
        }

        public Builder setCodriverId(long j) {
            copyOnWrite();
            ((DriverSession) this.instance).setCodriverId(j);
            return this;
        }

        public Builder setDriverDutyStatus(TTProtocol.EventType eventType) {
            copyOnWrite();
            ((DriverSession) this.instance).setDriverDutyStatus(eventType);
            return this;
        }

        public Builder setDriverId(long j) {
            copyOnWrite();
            ((DriverSession) this.instance).setDriverId(j);
            return this;
        }

        public Builder setEndedAt(long j) {
            copyOnWrite();
            ((DriverSession) this.instance).setEndedAt(j);
            return this;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(DriverSession.class, DEFAULT_INSTANCE);
    }

    private DriverSession() {
    }

    private void clearCodriverId() {
        this.bitField0_ &= -17;
        this.codriverId_ = 0;
    }

    private void clearDriverDutyStatus() {
        this.bitField0_ &= -257;
        this.driverDutyStatus_ = 0;
    }

    private void clearDriverId() {
        this.bitField0_ &= -9;
        this.driverId_ = 0;
    }

    private void clearEndedAt() {
        this.bitField0_ &= -5;
        this.endedAt_ = 0;
    }

    private void clearGuid() {
        this.bitField0_ &= -2;
        this.guid_ = getDefaultInstance().getGuid();
    }

    private void clearIsCodriverConfirmed() {
        this.bitField0_ &= -129;
        this.isCodriverConfirmed_ = false;
    }

    private void clearIsDriverConfirmed() {
        this.bitField0_ &= -65;
        this.isDriverConfirmed_ = false;
    }

    private void clearLastRoleSwitchAt() {
        this.bitField0_ &= -2049;
        this.lastRoleSwitchAt_ = 0;
    }

    private void clearLastTruckSwitchAt() {
        this.bitField0_ &= -4097;
        this.lastTruckSwitchAt_ = 0;
    }

    private void clearLastUpdatedServerAt() {
        this.bitField0_ &= -1025;
        this.lastUpdatedServerAt_ = 0;
    }

    private void clearStartedAt() {
        this.bitField0_ &= -3;
        this.startedAt_ = 0;
    }

    private void clearTruckId() {
        this.bitField0_ &= -33;
        this.truckId_ = 0;
    }

    private void clearVehicleState() {
        this.vehicleState_ = null;
        this.bitField0_ &= -513;
    }

    public static DriverSession getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeVehicleState(VehicleStatus vehicleStatus) {
        vehicleStatus.getClass();
        VehicleStatus current = this.vehicleState_;
        if (current == null || current == VehicleStatus.getDefaultInstance()) {
            this.vehicleState_ = vehicleStatus;
        } else {
            this.vehicleState_ = (VehicleStatus) ((VehicleStatus.Builder) VehicleStatus.newBuilder(this.vehicleState_).mergeFrom(vehicleStatus)).buildPartial();
        }
        this.bitField0_ |= 512;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(DriverSession driverSession) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(driverSession);
    }

    public static DriverSession parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (DriverSession) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DriverSession parseDelimitedFrom(InputStream inputStream, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return (DriverSession) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static DriverSession parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (DriverSession) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static DriverSession parseFrom(ByteString byteString, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DriverSession) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static DriverSession parseFrom(com.google.protobuf.CodedInputStream codedInputStream) throws IOException {
        return (DriverSession) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static DriverSession parseFrom(com.google.protobuf.CodedInputStream codedInputStream, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return (DriverSession) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }

    public static DriverSession parseFrom(InputStream inputStream) throws IOException {
        return (DriverSession) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DriverSession parseFrom(InputStream inputStream, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return (DriverSession) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static DriverSession parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (DriverSession) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static DriverSession parseFrom(ByteBuffer byteBuffer, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DriverSession) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static DriverSession parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return (DriverSession) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static DriverSession parseFrom(byte[] bytes, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DriverSession) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static com.google.protobuf.Parser<DriverSession> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setCodriverId(long j) {
        this.bitField0_ |= 16;
        this.codriverId_ = j;
    }

    private void setDriverDutyStatus(TTProtocol.EventType eventType) {
        this.driverDutyStatus_ = eventType.getNumber();
        this.bitField0_ |= 256;
    }

    private void setDriverId(long j) {
        this.bitField0_ |= 8;
        this.driverId_ = j;
    }

    private void setEndedAt(long j) {
        this.bitField0_ |= 4;
        this.endedAt_ = j;
    }

    private void setGuid(ByteString byteString) {
        byteString.getClass();
        this.bitField0_ |= 1;
        this.guid_ = byteString;
    }

    private void setIsCodriverConfirmed(boolean z) {
        this.bitField0_ |= 128;
        this.isCodriverConfirmed_ = z;
    }

    private void setIsDriverConfirmed(boolean z) {
        this.bitField0_ |= 64;
        this.isDriverConfirmed_ = z;
    }

    private void setLastRoleSwitchAt(long j) {
        this.bitField0_ |= 2048;
        this.lastRoleSwitchAt_ = j;
    }

    private void setLastTruckSwitchAt(long j) {
        this.bitField0_ |= 4096;
        this.lastTruckSwitchAt_ = j;
    }

    private void setLastUpdatedServerAt(long j) {
        this.bitField0_ |= 1024;
        this.lastUpdatedServerAt_ = j;
    }

    private void setStartedAt(long j) {
        this.bitField0_ |= 2;
        this.startedAt_ = j;
    }

    private void setTruckId(long j) {
        this.bitField0_ |= 32;
        this.truckId_ = j;
    }

    private void setVehicleState(VehicleStatus vehicleStatus) {
        vehicleStatus.getClass();
        this.vehicleState_ = vehicleStatus;
        this.bitField0_ |= 512;
    }

    public long getCodriverId() {
        return this.codriverId_;
    }

    public TTProtocol.EventType getDriverDutyStatus() {
        TTProtocol.EventType type = TTProtocol.EventType.forNumber(this.driverDutyStatus_);
        return type == null ? TTProtocol.EventType.UNKNOWN_EVENT : type;
    }

    public long getDriverId() {
        return this.driverId_;
    }

    public long getEndedAt() {
        return this.endedAt_;
    }

    public ByteString getGuid() {
        return this.guid_;
    }

    public boolean getIsCodriverConfirmed() {
        return this.isCodriverConfirmed_;
    }

    public boolean getIsDriverConfirmed() {
        return this.isDriverConfirmed_;
    }

    public long getLastRoleSwitchAt() {
        return this.lastRoleSwitchAt_;
    }

    public long getLastTruckSwitchAt() {
        return this.lastTruckSwitchAt_;
    }

    public long getLastUpdatedServerAt() {
        return this.lastUpdatedServerAt_;
    }

    public long getStartedAt() {
        return this.startedAt_;
    }

    public long getTruckId() {
        return this.truckId_;
    }

    public VehicleStatus getVehicleState() {
        VehicleStatus vehicleStatus = this.vehicleState_;
        return vehicleStatus == null ? VehicleStatus.getDefaultInstance() : vehicleStatus;
    }

    public boolean hasCodriverId() {
        return (this.bitField0_ & 16) != 0;
    }

    public boolean hasDriverDutyStatus() {
        return (this.bitField0_ & 256) != 0;
    }

    public boolean hasDriverId() {
        return (this.bitField0_ & 8) != 0;
    }

    public boolean hasEndedAt() {
        return (this.bitField0_ & 4) != 0;
    }

    public boolean hasGuid() {
        return (this.bitField0_ & 1) != 0;
    }

    public boolean hasIsCodriverConfirmed() {
        return (this.bitField0_ & 128) != 0;
    }

    public boolean hasIsDriverConfirmed() {
        return (this.bitField0_ & 64) != 0;
    }

    public boolean hasLastRoleSwitchAt() {
        return (this.bitField0_ & 2048) != 0;
    }

    public boolean hasLastTruckSwitchAt() {
        return (this.bitField0_ & 4096) != 0;
    }

    public boolean hasLastUpdatedServerAt() {
        return (this.bitField0_ & 1024) != 0;
    }

    public boolean hasStartedAt() {
        return (this.bitField0_ & 2) != 0;
    }

    public boolean hasTruckId() {
        return (this.bitField0_ & 32) != 0;
    }

    public boolean hasVehicleState() {
        return (this.bitField0_ & 512) != 0;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        int initialized;
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new DriverSession();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objArr = new Object[15];
                objArr[0] = "bitField0_";
                objArr[1] = "guid_";
                objArr[2] = "startedAt_";
                objArr[3] = "endedAt_";
                objArr[4] = "driverId_";
                objArr[5] = "codriverId_";
                objArr[6] = "truckId_";
                objArr[7] = "isDriverConfirmed_";
                objArr[8] = "isCodriverConfirmed_";
                objArr[9] = "driverDutyStatus_";
                objArr[10] = TTProtocol.EventType.internalGetVerifier();
                objArr[11] = "vehicleState_";
                objArr[12] = "lastUpdatedServerAt_";
                objArr[13] = "lastRoleSwitchAt_";
                objArr[14] = "lastTruckSwitchAt_";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\r\0\u0001\u0001\r\r\0\0\u0001\u0001\u100a\0\u0002\u1002\u0001\u0003\u1002\u0002\u0004\u1002\u0003\u0005\u1002\u0004\u0006\u1002\u0005\u0007\u1007\u0006\b\u1007\u0007\t\u100c\b\n\u1409\t\u000b\u1002\n\f\u1002\u000b\r\u1002\f", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.protobuf.Parser<DriverSession> parser = PARSER;
                if (parser == null) {
                    synchronized (DriverSession.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return this.memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED:
                if (obj == null) {
                    initialized = 0;
                } else {
                    initialized = 1;
                }
                this.memoizedIsInitialized = (byte) initialized;
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
