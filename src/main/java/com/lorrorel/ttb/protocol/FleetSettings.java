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
import java.util.Objects;

public final class FleetSettings extends GeneratedMessageLite<FleetSettings, FleetSettings.FleetSettingsBuilder> implements FleetOrBuilder, FleetSettingsOrBuilder {
    public static final int ADDRESS1_FIELD_NUMBER = 3;
    public static final int ADDRESS2_FIELD_NUMBER = 4;
    public static final int ALLOW_ADVERSE_DRIVING_CONDITIONS_FIELD_NUMBER = 20;
    public static final int ALLOW_CLAIM_EFFECTIVE_AT_FIELD_NUMBER = 13;
    public static final int ALLOW_CLAIM_FIELD_NUMBER = 12;
    public static final int ALLOW_DRIVER_TRUCK_CREATION_FIELD_NUMBER = 14;
    public static final int ALLOW_EMERGENCY_DRIVING_CONDITIONS_FIELD_NUMBER = 21;
    public static final int CITY_FIELD_NUMBER = 5;
    public static final int COUNTRY_FIELD_NUMBER = 8;
    public static final int COUNTRY_OF_OPERATIONS_FIELD_NUMBER = 24;
    public static final int CVOR_NUMBER_FIELD_NUMBER = 25;
    public static final int DEFAULT_LANGUAGE_FIELD_NUMBER = 30;
    public static final int DOT_NUMBER_FIELD_NUMBER = 17;
    public static final int DVIR_SOURCE_FIELD_NUMBER = 29;
    public static final int ELD_COMPLIANT_FIELD_NUMBER = 16;
    public static final int FLEET_ID_FIELD_NUMBER = 1;
    public static final int FREIGHT_DISPATCHER_ENABLED_FIELD_NUMBER = 19;
    public static final int INTEGRATED_WITH_FC_ONE_FIELD_NUMBER = 27;
    public static final int LIMIT_DRIVER_MESSAGING_FIELD_NUMBER = 18;
    public static final int NAME_FIELD_NUMBER = 2;
    public static final int NIR_NUMBER_FIELD_NUMBER = 26;
    public static final int NSC_NUMBER_FIELD_NUMBER = 22;
    private static volatile Parser<FleetSettings> PARSER = null;
    public static final int PLATFORM_FLEET_ID_FIELD_NUMBER = 31;
    public static final int POSTAL_CODE_FIELD_NUMBER = 7;
    public static final int REQUIRE_DRIVER_CORRECTION_APPROVAL_FIELD_NUMBER = 15;
    public static final int SERVICE_ID_FIELD_NUMBER = 23;
    public static final int STATE_FIELD_NUMBER = 6;
    public static final int TIMEZONE_FIELD_NUMBER = 10;
    public static final int UNIDENTIFIED_DRIVER_ID_FIELD_NUMBER = 11;
    public static final int USING_HIERARCHY_FIELD_NUMBER = 28;
    public static final int YARD_MOVE_CONFIG_FIELD_NUMBER = 9;
    private boolean allowAdverseDrivingConditions_;
    private long allowClaimEffectiveAt_;
    private boolean allowClaim_;
    private boolean allowEmergencyDrivingConditions_;
    // One presence bit per field, in field-number order
    private int bitField0_;
    private int countryOfOperations_;
    private int cvorNumber_;
    private int defaultLanguage_;
    private int dotNumber_;
    private int dvirSource_;
    private boolean eldCompliant_;
    private long fleetId_;
    private boolean freightDispatcherEnabled_;
    private boolean integratedWithFcOne_;
    private boolean limitDriverMessaging_;
    private boolean requireDriverCorrectionApproval_;
    private long unidentifiedDriverId_;
    private boolean usingHierarchy_;
    private YardMoveChangeMessage yardMoveConfig_;
    private static final FleetSettings DEFAULT_INSTANCE = new FleetSettings();
    private String name_ = "";
    private String address1_ = "";
    private String address2_ = "";
    private String city_ = "";
    private String state_ = "";
    private String postalCode_ = "";
    private String country_ = "";
    private String timezone_ = "";
    private boolean allowDriverTruckCreation_ = true;
    private String nscNumber_ = "";
    private ByteString serviceId_ = ByteString.EMPTY;
    private String nirNumber_ = "";
    private String platformFleetId_ = "";
    private byte memoizedIsInitialized = 2;

    public static final class FleetSettingsBuilder extends GeneratedMessageLite.Builder<FleetSettings, FleetSettingsBuilder> implements FleetOrBuilder {
        private FleetSettingsBuilder() {
            super(FleetSettings.DEFAULT_INSTANCE);
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(FleetSettings.class, DEFAULT_INSTANCE);
    }

    private FleetSettings() {
    }

    private void clearAddress1() {
        this.bitField0_ &= -5;
        this.address1_ = getDefaultInstance().getAddress1();
    }

    private void clearAddress2() {
        this.bitField0_ &= -9;
        this.address2_ = getDefaultInstance().getAddress2();
    }

    private void clearAllowAdverseDrivingConditions() {
        this.bitField0_ &= -524289;
        this.allowAdverseDrivingConditions_ = false;
    }

    private void clearAllowClaim() {
        this.bitField0_ &= -2049;
        this.allowClaim_ = false;
    }

    private void clearAllowClaimEffectiveAt() {
        this.bitField0_ &= -4097;
        this.allowClaimEffectiveAt_ = 0L;
    }

    private void clearAllowDriverTruckCreation() {
        this.bitField0_ &= -8193;
        this.allowDriverTruckCreation_ = true;
    }

    private void clearAllowEmergencyDrivingConditions() {
        this.bitField0_ &= -1048577;
        this.allowEmergencyDrivingConditions_ = false;
    }

    private void clearCity() {
        this.bitField0_ &= -17;
        this.city_ = getDefaultInstance().getCity();
    }

    private void clearCountry() {
        this.bitField0_ &= -129;
        this.country_ = getDefaultInstance().getCountry();
    }

    private void clearCountryOfOperations() {
        this.bitField0_ &= -8388609;
        this.countryOfOperations_ = 0;
    }

    private void clearCvorNumber() {
        this.bitField0_ &= -16777217;
        this.cvorNumber_ = 0;
    }

    private void clearDefaultLanguage() {
        this.bitField0_ &= -536870913;
        this.defaultLanguage_ = 0;
    }

    private void clearDotNumber() {
        this.bitField0_ &= -65537;
        this.dotNumber_ = 0;
    }

    private void clearDvirSource() {
        this.bitField0_ &= -268435457;
        this.dvirSource_ = 0;
    }

    private void clearEldCompliant() {
        this.bitField0_ &= -32769;
        this.eldCompliant_ = false;
    }

    private void clearFleetId() {
        this.bitField0_ &= -2;
        this.fleetId_ = 0L;
    }

    private void clearFreightDispatcherEnabled() {
        this.bitField0_ &= -262145;
        this.freightDispatcherEnabled_ = false;
    }

    private void clearIntegratedWithFcOne() {
        this.bitField0_ &= -67108865;
        this.integratedWithFcOne_ = false;
    }

    private void clearLimitDriverMessaging() {
        this.bitField0_ &= -131073;
        this.limitDriverMessaging_ = false;
    }

    private void clearName() {
        this.bitField0_ &= -3;
        this.name_ = getDefaultInstance().getName();
    }

    private void clearNirNumber() {
        this.bitField0_ &= -33554433;
        this.nirNumber_ = getDefaultInstance().getNirNumber();
    }

    private void clearNscNumber() {
        this.bitField0_ &= -2097153;
        this.nscNumber_ = getDefaultInstance().getNscNumber();
    }

    private void clearPlatformFleetId() {
        this.bitField0_ &= -1073741825;
        this.platformFleetId_ = getDefaultInstance().getPlatformFleetId();
    }

    private void clearPostalCode() {
        this.bitField0_ &= -65;
        this.postalCode_ = getDefaultInstance().getPostalCode();
    }

    private void clearRequireDriverCorrectionApproval() {
        this.bitField0_ &= -16385;
        this.requireDriverCorrectionApproval_ = false;
    }

    private void clearServiceId() {
        this.bitField0_ &= -4194305;
        this.serviceId_ = getDefaultInstance().getServiceId();
    }

    private void clearState() {
        this.bitField0_ &= -33;
        this.state_ = getDefaultInstance().getState();
    }

    private void clearTimezone() {
        this.bitField0_ &= -513;
        this.timezone_ = getDefaultInstance().getTimezone();
    }

    private void clearUnidentifiedDriverId() {
        this.bitField0_ &= -1025;
        this.unidentifiedDriverId_ = 0L;
    }

    private void clearUsingHierarchy() {
        this.bitField0_ &= -134217729;
        this.usingHierarchy_ = false;
    }

    private void clearYardMoveConfig() {
        this.yardMoveConfig_ = null;
        this.bitField0_ &= -257;
    }

    public static FleetSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeYardMoveConfig(YardMoveChangeMessage yardMoveChangeMessage) {
        Objects.requireNonNull(yardMoveChangeMessage);
        YardMoveChangeMessage current = this.yardMoveConfig_;
        if (current == null || current == YardMoveChangeMessage.getDefaultInstance()) {
            this.yardMoveConfig_ = yardMoveChangeMessage;
        } else {
            this.yardMoveConfig_ = (YardMoveChangeMessage) ((YardMoveChangeMessage.YardMoveChangeBuilder) YardMoveChangeMessage.newBuilder(this.yardMoveConfig_).mergeFrom(yardMoveChangeMessage)).buildPartial();
        }
        this.bitField0_ |= 256;
    }

    public static FleetSettingsBuilder newBuilder() {
        return (FleetSettingsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static FleetSettingsBuilder newBuilder(FleetSettings fleetSettings) {
        return (FleetSettingsBuilder) DEFAULT_INSTANCE.createBuilder(fleetSettings);
    }

    public static FleetSettings parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (FleetSettings) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static FleetSettings parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (FleetSettings) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    private void setAddress1(String str) {
        Objects.requireNonNull(str);
        this.bitField0_ |= 4;
        this.address1_ = str;
    }

    private void setAddress1Bytes(ByteString byteString) {
        this.address1_ = byteString.toStringUtf8();
        this.bitField0_ |= 4;
    }

    private void setAddress2(String str) {
        Objects.requireNonNull(str);
        this.bitField0_ |= 8;
        this.address2_ = str;
    }

    private void setAddress2Bytes(ByteString byteString) {
        this.address2_ = byteString.toStringUtf8();
        this.bitField0_ |= 8;
    }

    private void setAllowAdverseDrivingConditions(boolean value) {
        this.bitField0_ |= 524288;
        this.allowAdverseDrivingConditions_ = value;
    }

    private void setAllowClaim(boolean value) {
        this.bitField0_ |= 2048;
        this.allowClaim_ = value;
    }

    private void setAllowClaimEffectiveAt(long value) {
        this.bitField0_ |= 4096;
        this.allowClaimEffectiveAt_ = value;
    }

    private void setAllowDriverTruckCreation(boolean value) {
        this.bitField0_ |= 8192;
        this.allowDriverTruckCreation_ = value;
    }

    private void setAllowEmergencyDrivingConditions(boolean value) {
        this.bitField0_ |= 1048576;
        this.allowEmergencyDrivingConditions_ = value;
    }

    private void setCity(String str) {
        Objects.requireNonNull(str);
        this.bitField0_ |= 16;
        this.city_ = str;
    }

    private void setCityBytes(ByteString byteString) {
        this.city_ = byteString.toStringUtf8();
        this.bitField0_ |= 16;
    }

    private void setCountry(String str) {
        Objects.requireNonNull(str);
        this.bitField0_ |= 128;
        this.country_ = str;
    }

    private void setCountryBytes(ByteString byteString) {
        this.country_ = byteString.toStringUtf8();
        this.bitField0_ |= 128;
    }

    private void setCountryOfOperations(TTProtocol.CountryOfOperations countryOfOperations) {
        this.countryOfOperations_ = countryOfOperations.getNumber();
        this.bitField0_ |= 8388608;
    }

    private void setCvorNumber(int i) {
        this.bitField0_ |= 16777216;
        this.cvorNumber_ = i;
    }

    private void setDefaultLanguage(TTProtocol.Language language) {
        this.defaultLanguage_ = language.getNumber();
        this.bitField0_ |= 536870912;
    }

    private void setDotNumber(int i) {
        this.bitField0_ |= 65536;
        this.dotNumber_ = i;
    }

    private void setDvirSource(TTProtocol.DvirSource dvirSource) {
        this.dvirSource_ = dvirSource.getNumber();
        this.bitField0_ |= 268435456;
    }

    private void setEldCompliant(boolean value) {
        this.bitField0_ |= 32768;
        this.eldCompliant_ = value;
    }

    private void setFleetId(long value) {
        this.bitField0_ |= 1;
        this.fleetId_ = value;
    }

    private void setFreightDispatcherEnabled(boolean value) {
        this.bitField0_ |= 262144;
        this.freightDispatcherEnabled_ = value;
    }

    private void setIntegratedWithFcOne(boolean value) {
        this.bitField0_ |= 67108864;
        this.integratedWithFcOne_ = value;
    }

    private void setLimitDriverMessaging(boolean value) {
        this.bitField0_ |= 131072;
        this.limitDriverMessaging_ = value;
    }

    private void setName(String str) {
        Objects.requireNonNull(str);
        this.bitField0_ |= 2;
        this.name_ = str;
    }

    private void setNameBytes(ByteString byteString) {
        this.name_ = byteString.toStringUtf8();
        this.bitField0_ |= 2;
    }

    private void setNirNumber(String str) {
        Objects.requireNonNull(str);
        this.bitField0_ |= 33554432;
        this.nirNumber_ = str;
    }

    private void setNirNumberBytes(ByteString byteString) {
        this.nirNumber_ = byteString.toStringUtf8();
        this.bitField0_ |= 33554432;
    }

    private void setNscNumber(String str) {
        Objects.requireNonNull(str);
        this.bitField0_ |= 2097152;
        this.nscNumber_ = str;
    }

    private void setNscNumberBytes(ByteString byteString) {
        this.nscNumber_ = byteString.toStringUtf8();
        this.bitField0_ |= 2097152;
    }

    private void setPlatformFleetId(String str) {
        Objects.requireNonNull(str);
        this.bitField0_ |= 1073741824;
        this.platformFleetId_ = str;
    }

    private void setPlatformFleetIdBytes(ByteString byteString) {
        this.platformFleetId_ = byteString.toStringUtf8();
        this.bitField0_ |= 1073741824;
    }

    private void setPostalCode(String str) {
        Objects.requireNonNull(str);
        this.bitField0_ |= 64;
        this.postalCode_ = str;
    }

    private void setPostalCodeBytes(ByteString byteString) {
        this.postalCode_ = byteString.toStringUtf8();
        this.bitField0_ |= 64;
    }

    private void setRequireDriverCorrectionApproval(boolean value) {
        this.bitField0_ |= 16384;
        this.requireDriverCorrectionApproval_ = value;
    }

    private void setServiceId(ByteString byteString) {
        Objects.requireNonNull(byteString);
        this.bitField0_ |= 4194304;
        this.serviceId_ = byteString;
    }

    private void setState(String str) {
        Objects.requireNonNull(str);
        this.bitField0_ |= 32;
        this.state_ = str;
    }

    private void setStateBytes(ByteString byteString) {
        this.state_ = byteString.toStringUtf8();
        this.bitField0_ |= 32;
    }

    private void setTimezone(String str) {
        Objects.requireNonNull(str);
        this.bitField0_ |= 512;
        this.timezone_ = str;
    }

    private void setTimezoneBytes(ByteString byteString) {
        this.timezone_ = byteString.toStringUtf8();
        this.bitField0_ |= 512;
    }

    private void setUnidentifiedDriverId(long value) {
        this.bitField0_ |= 1024;
        this.unidentifiedDriverId_ = value;
    }

    private void setUsingHierarchy(boolean value) {
        this.bitField0_ |= 134217728;
        this.usingHierarchy_ = value;
    }

    private void setYardMoveConfig(YardMoveChangeMessage yardMoveChangeMessage) {
        Objects.requireNonNull(yardMoveChangeMessage);
        this.yardMoveConfig_ = yardMoveChangeMessage;
        this.bitField0_ |= 256;
    }

    public static FleetSettings parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (FleetSettings) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static FleetSettings parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (FleetSettings) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static FleetSettings parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (FleetSettings) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static FleetSettings parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (FleetSettings) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static FleetSettings parseFrom(InputStream inputStream) throws IOException {
        return (FleetSettings) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static FleetSettings parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (FleetSettings) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static FleetSettings parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return (FleetSettings) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static FleetSettings parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (FleetSettings) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static FleetSettings parseFrom(CodedInputStream input) throws IOException {
        return (FleetSettings) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static FleetSettings parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (FleetSettings) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser<FleetSettings> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object firstArg, Object secondArg) {
        byte isInitialized = 1;
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new FleetSettings();
            case NEW_BUILDER:
                return new FleetSettingsBuilder();
            case BUILD_MESSAGE_INFO:
                // Field names and enum verifiers, in the order the encoded schema refers to them
                Object[] fieldInfo = {"bitField0_", "fleetId_", "name_", "address1_", "address2_", "city_", "state_", "postalCode_", "country_", "yardMoveConfig_", "timezone_", "unidentifiedDriverId_", "allowClaim_", "allowClaimEffectiveAt_", "allowDriverTruckCreation_", "requireDriverCorrectionApproval_", "eldCompliant_", "dotNumber_", "limitDriverMessaging_", "freightDispatcherEnabled_", "allowAdverseDrivingConditions_", "allowEmergencyDrivingConditions_", "nscNumber_", "serviceId_", "countryOfOperations_", TTProtocol.CountryOfOperations.internalGetVerifier(), "cvorNumber_", "nirNumber_", "integratedWithFcOne_", "usingHierarchy_", "dvirSource_", TTProtocol.DvirSource.internalGetVerifier(), "defaultLanguage_", TTProtocol.Language.internalGetVerifier(), "platformFleetId_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u001f\0\u0001\u0001\u001f\u001f\0\0\u0003\u0001\u1502\0\u0002\u1508\u0001\u0003\u1008\u0002\u0004\u1008\u0003\u0005\u1008\u0004\u0006\u1008\u0005\u0007\u1008\u0006\b\u1008\u0007\t\u1409\b\n\u1008\t\u000b\u1002\n\f\u1007\u000b\r\u1002\f\u000e\u1007\r\u000f\u1007\u000e\u0010\u1007\u000f\u0011\u1004\u0010\u0012\u1007\u0011\u0013\u1007\u0012\u0014\u1007\u0013\u0015\u1007\u0014\u0016\u1008\u0015\u0017\u100a\u0016\u0018\u100c\u0017\u0019\u1004\u0018\u001a\u1008\u0019\u001b\u1007\u001a\u001c\u1007\u001b\u001d\u100c\u001c\u001e\u100c\u001d\u001f\u1008\u001e", fieldInfo);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<FleetSettings> parser = PARSER;
                if (parser == null) {
                    synchronized (FleetSettings.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf(this.memoizedIsInitialized);
            case SET_MEMOIZED_IS_INITIALIZED:
                if (firstArg == null) {
                    isInitialized = 0;
                }
                this.memoizedIsInitialized = isInitialized;
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public TTProtocol.CountryOfOperations getCountryOfOperations() {
        TTProtocol.CountryOfOperations operations = TTProtocol.CountryOfOperations.forNumber(this.countryOfOperations_);
        return operations == null ? TTProtocol.CountryOfOperations.CO_CANADA : operations;
    }

    public TTProtocol.Language getDefaultLanguage() {
        TTProtocol.Language language = TTProtocol.Language.forNumber(this.defaultLanguage_);
        return language == null ? TTProtocol.Language.LANG_ENGLISH : language;
    }

    public TTProtocol.DvirSource getDvirSource() {
        TTProtocol.DvirSource source = TTProtocol.DvirSource.forNumber(this.dvirSource_);
        return source == null ? TTProtocol.DvirSource.DS_UNKNOWN : source;
    }

    public String getAddress1() {
        return this.address1_;
    }

    public ByteString getAddress1Bytes() {
        return ByteString.copyFromUtf8(this.address1_);
    }

    public String getAddress2() {
        return this.address2_;
    }

    public ByteString getAddress2Bytes() {
        return ByteString.copyFromUtf8(this.address2_);
    }

    public boolean getAllowAdverseDrivingConditions() {
        return this.allowAdverseDrivingConditions_;
    }

    public boolean getAllowClaim() {
        return this.allowClaim_;
    }

    public long getAllowClaimEffectiveAt() {
        return this.allowClaimEffectiveAt_;
    }

    public boolean getAllowDriverTruckCreation() {
        return this.allowDriverTruckCreation_;
    }

    public boolean getAllowEmergencyDrivingConditions() {
        return this.allowEmergencyDrivingConditions_;
    }

    public String getCity() {
        return this.city_;
    }

    public ByteString getCityBytes() {
        return ByteString.copyFromUtf8(this.city_);
    }

    public String getCountry() {
        return this.country_;
    }

    public ByteString getCountryBytes() {
        return ByteString.copyFromUtf8(this.country_);
    }

    public int getCvorNumber() {
        return this.cvorNumber_;
    }

    public int getDotNumber() {
        return this.dotNumber_;
    }

    public boolean getEldCompliant() {
        return this.eldCompliant_;
    }

    public long getFleetId() {
        return this.fleetId_;
    }

    public boolean getFreightDispatcherEnabled() {
        return this.freightDispatcherEnabled_;
    }

    public boolean getIntegratedWithFcOne() {
        return this.integratedWithFcOne_;
    }

    public boolean getLimitDriverMessaging() {
        return this.limitDriverMessaging_;
    }

    public String getName() {
        return this.name_;
    }

    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(this.name_);
    }

    public String getNirNumber() {
        return this.nirNumber_;
    }

    public ByteString getNirNumberBytes() {
        return ByteString.copyFromUtf8(this.nirNumber_);
    }

    public String getNscNumber() {
        return this.nscNumber_;
    }

    public ByteString getNscNumberBytes() {
        return ByteString.copyFromUtf8(this.nscNumber_);
    }

    public String getPlatformFleetId() {
        return this.platformFleetId_;
    }

    public ByteString getPlatformFleetIdBytes() {
        return ByteString.copyFromUtf8(this.platformFleetId_);
    }

    public String getPostalCode() {
        return this.postalCode_;
    }

    public ByteString getPostalCodeBytes() {
        return ByteString.copyFromUtf8(this.postalCode_);
    }

    public boolean getRequireDriverCorrectionApproval() {
        return this.requireDriverCorrectionApproval_;
    }

    public ByteString getServiceId() {
        return this.serviceId_;
    }

    public String getState() {
        return this.state_;
    }

    public ByteString getStateBytes() {
        return ByteString.copyFromUtf8(this.state_);
    }

    public String getTimezone() {
        return this.timezone_;
    }

    public ByteString getTimezoneBytes() {
        return ByteString.copyFromUtf8(this.timezone_);
    }

    public long getUnidentifiedDriverId() {
        return this.unidentifiedDriverId_;
    }

    public boolean getUsingHierarchy() {
        return this.usingHierarchy_;
    }

    public YardMoveChangeMessage getYardMoveConfig() {
        YardMoveChangeMessage yardMoveChangeMessage = this.yardMoveConfig_;
        return yardMoveChangeMessage == null ? YardMoveChangeMessage.getDefaultInstance() : yardMoveChangeMessage;
    }

    public boolean hasAddress1() {
        return (this.bitField0_ & 4) != 0;
    }

    public boolean hasAddress2() {
        return (this.bitField0_ & 8) != 0;
    }

    public boolean hasAllowAdverseDrivingConditions() {
        return (this.bitField0_ & 524288) != 0;
    }

    public boolean hasAllowClaim() {
        return (this.bitField0_ & 2048) != 0;
    }

    public boolean hasAllowClaimEffectiveAt() {
        return (this.bitField0_ & 4096) != 0;
    }

    public boolean hasAllowDriverTruckCreation() {
        return (this.bitField0_ & 8192) != 0;
    }

    public boolean hasAllowEmergencyDrivingConditions() {
        return (this.bitField0_ & 1048576) != 0;
    }

    public boolean hasCity() {
        return (this.bitField0_ & 16) != 0;
    }

    public boolean hasCountry() {
        return (this.bitField0_ & 128) != 0;
    }

    public boolean hasCountryOfOperations() {
        return (this.bitField0_ & 8388608) != 0;
    }

    public boolean hasCvorNumber() {
        return (this.bitField0_ & 16777216) != 0;
    }

    public boolean hasDefaultLanguage() {
        return (this.bitField0_ & 536870912) != 0;
    }

    public boolean hasDotNumber() {
        return (this.bitField0_ & 65536) != 0;
    }

    public boolean hasDvirSource() {
        return (this.bitField0_ & 268435456) != 0;
    }

    public boolean hasEldCompliant() {
        return (this.bitField0_ & 32768) != 0;
    }

    public boolean hasFleetId() {
        return (this.bitField0_ & 1) != 0;
    }

    public boolean hasFreightDispatcherEnabled() {
        return (this.bitField0_ & 262144) != 0;
    }

    public boolean hasIntegratedWithFcOne() {
        return (this.bitField0_ & 67108864) != 0;
    }

    public boolean hasLimitDriverMessaging() {
        return (this.bitField0_ & 131072) != 0;
    }

    public boolean hasName() {
        return (this.bitField0_ & 2) != 0;
    }

    public boolean hasNirNumber() {
        return (this.bitField0_ & 33554432) != 0;
    }

    public boolean hasNscNumber() {
        return (this.bitField0_ & 2097152) != 0;
    }

    public boolean hasPlatformFleetId() {
        return (this.bitField0_ & 1073741824) != 0;
    }

    public boolean hasPostalCode() {
        return (this.bitField0_ & 64) != 0;
    }

    public boolean hasRequireDriverCorrectionApproval() {
        return (this.bitField0_ & 16384) != 0;
    }

    public boolean hasServiceId() {
        return (this.bitField0_ & 4194304) != 0;
    }

    public boolean hasState() {
        return (this.bitField0_ & 32) != 0;
    }

    public boolean hasTimezone() {
        return (this.bitField0_ & 512) != 0;
    }

    public boolean hasUnidentifiedDriverId() {
        return (this.bitField0_ & 1024) != 0;
    }

    public boolean hasUsingHierarchy() {
        return (this.bitField0_ & 134217728) != 0;
    }

    public boolean hasYardMoveConfig() {
        return (this.bitField0_ & 256) != 0;
    }
}
