package com.lorrorel.ttb.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class FleetPersonSettings extends GeneratedMessageLite<FleetPersonSettings, FleetPersonSettings.FleetPersonSettingsBuilder> implements EulaAcceptanceOrBuilder {
    public static final int ALLOW_CARRIER_OVERRIDE_FIELD_NUMBER = 12;
    public static final int ALLOW_LOG_APPROVAL_FIELD_NUMBER = 8;
    public static final int CARRIER_ADDRESS_FIELD_NUMBER = 11;
    public static final int CARRIER_NAME_FIELD_NUMBER = 10;
    private static final FleetPersonSettings DEFAULT_INSTANCE = new FleetPersonSettings();
    public static final int FLEET_ID_FIELD_NUMBER = 1;
    public static final int IS_ADMIN_FIELD_NUMBER = 3;
    public static final int IS_DISPATCHER_FIELD_NUMBER = 4;
    public static final int IS_DRIVER_FIELD_NUMBER = 5;
    public static final int IS_ELD_EXEMPT_FIELD_NUMBER = 9;
    public static final int IS_SAFETY_MANAGER_FIELD_NUMBER = 7;
    public static final int OFF_DUTY_DRIVING_CONFIG_FIELD_NUMBER = 6;
    private static volatile Parser<FleetPersonSettings> PARSER = null;
    public static final int PERSON_ID_FIELD_NUMBER = 2;
    public static final int PLATFORM_FLEET_PERSON_ID_FIELD_NUMBER = 14;
    public static final int YARD_MOVE_CONFIG_FIELD_NUMBER = 13;
    private boolean allowCarrierOverride_;
    private boolean allowLogApproval_;
    private int bitField0_;
    private String carrierAddress_ = "";
    private String carrierName_ = "";
    private long fleetId_;
    private boolean isAdmin_;
    private boolean isDispatcher_;
    private boolean isDriver_;
    private boolean isEldExempt_;
    private boolean isSafetyManager_;
    private byte memoizedIsInitialized = 2;
    private OffDutyDrivingSettings offDutyDrivingConfig_;
    private long personId_;
    private String platformFleetPersonId_ = "";
    private YardMoveChangeMessage yardMoveConfig_;

    static {
        GeneratedMessageLite.registerDefaultInstance(FleetPersonSettings.class, DEFAULT_INSTANCE);
    }

    public static final class FleetPersonSettingsBuilder extends GeneratedMessageLite.Builder<FleetPersonSettings, FleetPersonSettingsBuilder> implements EulaAcceptanceOrBuilder {
        private FleetPersonSettingsBuilder() {
            super(FleetPersonSettings.DEFAULT_INSTANCE);
        }
    }

    private FleetPersonSettings() {
    }

    private void clearAllowCarrierOverride() {
        this.bitField0_ &= -4097;
        this.allowCarrierOverride_ = false;
    }

    private void clearAllowLogApproval() {
        this.bitField0_ &= -257;
        this.allowLogApproval_ = false;
    }

    private void clearCarrierAddress() {
        this.bitField0_ &= -2049;
        this.carrierAddress_ = getDefaultInstance().getCarrierAddress();
    }

    private void clearCarrierName() {
        this.bitField0_ &= -1025;
        this.carrierName_ = getDefaultInstance().getCarrierName();
    }

    private void clearFleetId() {
        this.bitField0_ &= -2;
        this.fleetId_ = 0;
    }

    private void clearIsAdmin() {
        this.bitField0_ &= -5;
        this.isAdmin_ = false;
    }

    private void clearIsDispatcher() {
        this.bitField0_ &= -9;
        this.isDispatcher_ = false;
    }

    private void clearIsDriver() {
        this.bitField0_ &= -17;
        this.isDriver_ = false;
    }

    private void clearIsEldExempt() {
        this.bitField0_ &= -513;
        this.isEldExempt_ = false;
    }

    private void clearIsSafetyManager() {
        this.bitField0_ &= -33;
        this.isSafetyManager_ = false;
    }

    private void clearOffDutyDrivingConfig() {
        this.offDutyDrivingConfig_ = null;
        this.bitField0_ &= -129;
    }

    private void clearPersonId() {
        this.bitField0_ &= -3;
        this.personId_ = 0;
    }

    private void clearPlatformFleetPersonId() {
        this.bitField0_ &= -8193;
        this.platformFleetPersonId_ = getDefaultInstance().getPlatformFleetPersonId();
    }

    private void clearYardMoveConfig() {
        this.yardMoveConfig_ = null;
        this.bitField0_ &= -65;
    }

    public static FleetPersonSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeOffDutyDrivingConfig(OffDutyDrivingSettings offDutyDrivingSettings) {
        offDutyDrivingSettings.getClass();
        if (this.offDutyDrivingConfig_ == null || this.offDutyDrivingConfig_ == OffDutyDrivingSettings.getDefaultInstance()) {
            this.offDutyDrivingConfig_ = offDutyDrivingSettings;
        } else {
            this.offDutyDrivingConfig_ = (OffDutyDrivingSettings) ((OffDutyDrivingSettings.OffDutyDrivingSettingsBuilder) OffDutyDrivingSettings.newBuilder(this.offDutyDrivingConfig_).mergeFrom(offDutyDrivingSettings)).buildPartial();
        }
        this.bitField0_ |= 128;
    }

    private void mergeYardMoveConfig(YardMoveChangeMessage yardMoveChangeMessage) {
        yardMoveChangeMessage.getClass();
        if (this.yardMoveConfig_ == null || this.yardMoveConfig_ == YardMoveChangeMessage.getDefaultInstance()) {
            this.yardMoveConfig_ = yardMoveChangeMessage;
        } else {
            this.yardMoveConfig_ = (YardMoveChangeMessage) ((YardMoveChangeMessage.YardMoveChangeBuilder) YardMoveChangeMessage.newBuilder(this.yardMoveConfig_).mergeFrom(yardMoveChangeMessage)).buildPartial();
        }
        this.bitField0_ |= 64;
    }

    public static FleetPersonSettingsBuilder newBuilder() {
        return (FleetPersonSettingsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static FleetPersonSettingsBuilder newBuilder(FleetPersonSettings fleetPersonSettings) {
        return (FleetPersonSettingsBuilder) DEFAULT_INSTANCE.createBuilder(fleetPersonSettings);
    }

    public static FleetPersonSettings parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (FleetPersonSettings) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static FleetPersonSettings parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (FleetPersonSettings) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static FleetPersonSettings parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (FleetPersonSettings) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static FleetPersonSettings parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (FleetPersonSettings) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static FleetPersonSettings parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (FleetPersonSettings) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static FleetPersonSettings parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (FleetPersonSettings) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static FleetPersonSettings parseFrom(CodedInputStream input) throws IOException {
        return (FleetPersonSettings) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static FleetPersonSettings parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (FleetPersonSettings) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static FleetPersonSettings parseFrom(InputStream inputStream) throws IOException {
        return (FleetPersonSettings) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static FleetPersonSettings parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (FleetPersonSettings) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static FleetPersonSettings parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return (FleetPersonSettings) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static FleetPersonSettings parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (FleetPersonSettings) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static Parser<FleetPersonSettings> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setAllowCarrierOverride(boolean allowCarrierOverride) {
        this.bitField0_ |= 4096;
        this.allowCarrierOverride_ = allowCarrierOverride;
    }

    private void setAllowLogApproval(boolean allowLogApproval) {
        this.bitField0_ |= 256;
        this.allowLogApproval_ = allowLogApproval;
    }

    private void setCarrierAddress(String carrierAddress) {
        carrierAddress.getClass();
        this.bitField0_ |= 2048;
        this.carrierAddress_ = carrierAddress;
    }

    private void setCarrierAddressBytes(ByteString byteString) {
        this.carrierAddress_ = byteString.toStringUtf8();
        this.bitField0_ |= 2048;
    }

    private void setCarrierName(String carrierName) {
        carrierName.getClass();
        this.bitField0_ |= 1024;
        this.carrierName_ = carrierName;
    }

    private void setCarrierNameBytes(ByteString byteString) {
        this.carrierName_ = byteString.toStringUtf8();
        this.bitField0_ |= 1024;
    }

    private void setFleetId(long fleetId) {
        this.bitField0_ |= 1;
        this.fleetId_ = fleetId;
    }

    private void setIsAdmin(boolean isAdmin) {
        this.bitField0_ |= 4;
        this.isAdmin_ = isAdmin;
    }

    private void setIsDispatcher(boolean isDispatcher) {
        this.bitField0_ |= 8;
        this.isDispatcher_ = isDispatcher;
    }

    private void setIsDriver(boolean isDriver) {
        this.bitField0_ |= 16;
        this.isDriver_ = isDriver;
    }

    private void setIsEldExempt(boolean isEldExempt) {
        this.bitField0_ |= 512;
        this.isEldExempt_ = isEldExempt;
    }

    private void setIsSafetyManager(boolean isSafetyManager) {
        this.bitField0_ |= 32;
        this.isSafetyManager_ = isSafetyManager;
    }

    private void setOffDutyDrivingConfig(OffDutyDrivingSettings offDutyDrivingSettings) {
        offDutyDrivingSettings.getClass();
        this.offDutyDrivingConfig_ = offDutyDrivingSettings;
        this.bitField0_ |= 128;
    }

    private void setPersonId(long personId) {
        this.bitField0_ |= 2;
        this.personId_ = personId;
    }

    private void setPlatformFleetPersonId(String platformFleetPersonId) {
        platformFleetPersonId.getClass();
        this.bitField0_ |= 8192;
        this.platformFleetPersonId_ = platformFleetPersonId;
    }

    private void setPlatformFleetPersonIdBytes(ByteString byteString) {
        this.platformFleetPersonId_ = byteString.toStringUtf8();
        this.bitField0_ |= 8192;
    }

    private void setYardMoveConfig(YardMoveChangeMessage yardMoveChangeMessage) {
        yardMoveChangeMessage.getClass();
        this.yardMoveConfig_ = yardMoveChangeMessage;
        this.bitField0_ |= 64;
    }

    public boolean getAllowCarrierOverride() {
        return this.allowCarrierOverride_;
    }

    public boolean getAllowLogApproval() {
        return this.allowLogApproval_;
    }

    public String getCarrierAddress() {
        return this.carrierAddress_;
    }

    public ByteString getCarrierAddressBytes() {
        return ByteString.copyFromUtf8(this.carrierAddress_);
    }

    public String getCarrierName() {
        return this.carrierName_;
    }

    public ByteString getCarrierNameBytes() {
        return ByteString.copyFromUtf8(this.carrierName_);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new FleetPersonSettings();
            case NEW_BUILDER:
                return new FleetPersonSettingsBuilder();
            case BUILD_MESSAGE_INFO:
                Object[] objArr = new Object[]{"bitField0_", "fleetId_", "personId_", "isAdmin_", "isDispatcher_", "isDriver_", "offDutyDrivingConfig_", "isSafetyManager_", "allowLogApproval_", "isEldExempt_", "carrierName_", "carrierAddress_", "allowCarrierOverride_", "yardMoveConfig_", "platformFleetPersonId_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u000e\0\u0001\u0001\u000e\u000e\0\0\u0004\u0001\u1502\0\u0002\u1502\u0001\u0003\u1007\u0002\u0004\u1007\u0003\u0005\u1007\u0004\u0006\u1409\u0007\u0007\u1007\u0005\b\u1007\b\t\u1007\t\n\u1008\n\u000b\u1008\u000b\f\u1007\f\r\u1409\u0006\u000e\u1008\r", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<FleetPersonSettings> parser = PARSER;
                if (parser == null) {
                    synchronized (FleetPersonSettings.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf(this.memoizedIsInitialized);
            case SET_MEMOIZED_IS_INITIALIZED:
                this.memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public long getFleetId() {
        return this.fleetId_;
    }

    public boolean getIsAdmin() {
        return this.isAdmin_;
    }

    public boolean getIsDispatcher() {
        return this.isDispatcher_;
    }

    public boolean getIsDriver() {
        return this.isDriver_;
    }

    public boolean getIsEldExempt() {
        return this.isEldExempt_;
    }

    public boolean getIsSafetyManager() {
        return this.isSafetyManager_;
    }

    public OffDutyDrivingSettings getOffDutyDrivingConfig() {
        return this.offDutyDrivingConfig_ == null ? OffDutyDrivingSettings.getDefaultInstance() : this.offDutyDrivingConfig_;
    }

    public long getPersonId() {
        return this.personId_;
    }

    public String getPlatformFleetPersonId() {
        return this.platformFleetPersonId_;
    }

    public ByteString getPlatformFleetPersonIdBytes() {
        return ByteString.copyFromUtf8(this.platformFleetPersonId_);
    }

    public YardMoveChangeMessage getYardMoveConfig() {
        return this.yardMoveConfig_ == null ? YardMoveChangeMessage.getDefaultInstance() : this.yardMoveConfig_;
    }

    public boolean hasAllowCarrierOverride() {
        return (this.bitField0_ & 4096) != 0;
    }

    public boolean hasAllowLogApproval() {
        return (this.bitField0_ & 256) != 0;
    }

    public boolean hasCarrierAddress() {
        return (this.bitField0_ & 2048) != 0;
    }

    public boolean hasCarrierName() {
        return (this.bitField0_ & 1024) != 0;
    }

    public boolean hasFleetId() {
        return (this.bitField0_ & 1) != 0;
    }

    public boolean hasIsAdmin() {
        return (this.bitField0_ & 4) != 0;
    }

    public boolean hasIsDispatcher() {
        return (this.bitField0_ & 8) != 0;
    }

    public boolean hasIsDriver() {
        return (this.bitField0_ & 16) != 0;
    }

    public boolean hasIsEldExempt() {
        return (this.bitField0_ & 512) != 0;
    }

    public boolean hasIsSafetyManager() {
        return (this.bitField0_ & 32) != 0;
    }

    public boolean hasOffDutyDrivingConfig() {
        return (this.bitField0_ & 128) != 0;
    }

    public boolean hasPersonId() {
        return (this.bitField0_ & 2) != 0;
    }

    public boolean hasPlatformFleetPersonId() {
        return (this.bitField0_ & 8192) != 0;
    }

    public boolean hasYardMoveConfig() {
        return (this.bitField0_ & 64) != 0;
    }
}
