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

public final class TruckTripSummary extends GeneratedMessageLite<TruckTripSummary, TruckTripSummary.Builder> implements ProtoMarkerOne {
    public static final int END_DISTANCE_FIELD_NUMBER = 7;
    public static final int END_ODOMETER_SOURCE_FIELD_NUMBER = 13;
    public static final int END_TIME_FIELD_NUMBER = 3;
    public static final int ODOMETER_UNIT_FIELD_NUMBER = 8;
    private static volatile Parser<TruckTripSummary> PARSER = null;
    public static final int RAW_END_DISTANCE_FIELD_NUMBER = 11;
    public static final int RAW_START_DISTANCE_FIELD_NUMBER = 10;
    public static final int START_DISTANCE_FIELD_NUMBER = 6;
    public static final int START_ODOMETER_SOURCE_FIELD_NUMBER = 12;
    public static final int START_TIME_FIELD_NUMBER = 2;
    public static final int TRUCK_DASH_LINK_FIELD_NUMBER = 9;
    public static final int TRUCK_LICENSE_FIELD_NUMBER = 5;
    public static final int TRUCK_NUMBER_FIELD_NUMBER = 4;
    public static final int TRUCK_VIN_FIELD_NUMBER = 1;
    private static final TruckTripSummary DEFAULT_INSTANCE = new TruckTripSummary();
    private int bitField0_;
    private long endDistance_;
    private int endOdometerSource_;
    private long endTime_;
    private int odometerUnit_;
    private long rawEndDistance_;
    private long rawStartDistance_;
    private long startDistance_;
    private int startOdometerSource_;
    private long startTime_;
    private byte memoizedIsInitialized = 2;
    private String truckVin_ = "";
    private String truckNumber_ = "";
    private String truckLicense_ = "";
    private ByteString truckDashLink_ = ByteString.EMPTY;

    public static final class Builder extends GeneratedMessageLite.Builder<TruckTripSummary, Builder> implements ProtoMarkerOne {
        private Builder() {
            super(TruckTripSummary.DEFAULT_INSTANCE);
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(TruckTripSummary.class, DEFAULT_INSTANCE);
    }

    private TruckTripSummary() {
    }

    private void clearEndDistance() {
        this.bitField0_ &= -65;
        this.endDistance_ = 0L;
    }

    private void clearEndOdometerSource() {
        this.bitField0_ &= -4097;
        this.endOdometerSource_ = 0;
    }

    private void clearEndTime() {
        this.bitField0_ &= -5;
        this.endTime_ = 0L;
    }

    private void clearOdometerUnit() {
        this.bitField0_ &= -129;
        this.odometerUnit_ = 0;
    }

    private void clearRawEndDistance() {
        this.bitField0_ &= -1025;
        this.rawEndDistance_ = 0L;
    }

    private void clearRawStartDistance() {
        this.bitField0_ &= -513;
        this.rawStartDistance_ = 0L;
    }

    private void clearStartDistance() {
        this.bitField0_ &= -33;
        this.startDistance_ = 0L;
    }

    private void clearStartOdometerSource() {
        this.bitField0_ &= -2049;
        this.startOdometerSource_ = 0;
    }

    private void clearStartTime() {
        this.bitField0_ &= -3;
        this.startTime_ = 0L;
    }

    private void clearTruckDashLink() {
        this.bitField0_ &= -257;
        this.truckDashLink_ = getDefaultInstance().getTruckDashLink();
    }

    private void clearTruckLicense() {
        this.bitField0_ &= -17;
        this.truckLicense_ = getDefaultInstance().getTruckLicense();
    }

    private void clearTruckNumber() {
        this.bitField0_ &= -9;
        this.truckNumber_ = getDefaultInstance().getTruckNumber();
    }

    private void clearTruckVin() {
        this.bitField0_ &= -2;
        this.truckVin_ = getDefaultInstance().getTruckVin();
    }

    public static Builder newBuilder() {
        return (Builder)DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(TruckTripSummary prototype) {
        return (Builder)DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static TruckTripSummary parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static TruckTripSummary parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TruckTripSummary parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TruckTripSummary parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TruckTripSummary parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TruckTripSummary parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TruckTripSummary parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TruckTripSummary parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TruckTripSummary parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TruckTripSummary parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TruckTripSummary parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TruckTripSummary parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TruckTripSummary getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<TruckTripSummary> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setEndDistance(long value) {
        this.bitField0_ |= 0x40;
        this.endDistance_ = value;
    }

    private void setEndOdometerSource(TTProtocol.OdometerSource value) {
        this.endOdometerSource_ = value.getNumber();
        this.bitField0_ |= 0x1000;
    }

    private void setEndTime(long value) {
        this.bitField0_ |= 4;
        this.endTime_ = value;
    }

    private void setOdometerUnit(int value) {
        this.bitField0_ |= 0x80;
        this.odometerUnit_ = value;
    }

    private void setRawEndDistance(long value) {
        this.bitField0_ |= 0x400;
        this.rawEndDistance_ = value;
    }

    private void setRawStartDistance(long value) {
        this.bitField0_ |= 0x200;
        this.rawStartDistance_ = value;
    }

    private void setStartDistance(long value) {
        this.bitField0_ |= 0x20;
        this.startDistance_ = value;
    }

    private void setStartOdometerSource(TTProtocol.OdometerSource value) {
        this.startOdometerSource_ = value.getNumber();
        this.bitField0_ |= 0x800;
    }

    private void setStartTime(long value) {
        this.bitField0_ |= 2;
        this.startTime_ = value;
    }

    private void setTruckDashLink(ByteString value) {
        value.getClass();
        this.bitField0_ |= 0x100;
        this.truckDashLink_ = value;
    }

    private void setTruckLicense(String value) {
        value.getClass();
        this.bitField0_ |= 0x10;
        this.truckLicense_ = value;
    }

    private void setTruckLicenseBytes(ByteString value) {
        this.truckLicense_ = value.toStringUtf8();
        this.bitField0_ |= 0x10;
    }

    private void setTruckNumber(String value) {
        value.getClass();
        this.bitField0_ |= 8;
        this.truckNumber_ = value;
    }

    private void setTruckNumberBytes(ByteString value) {
        this.truckNumber_ = value.toStringUtf8();
        this.bitField0_ |= 8;
    }

    private void setTruckVin(String value) {
        value.getClass();
        this.bitField0_ |= 1;
        this.truckVin_ = value;
    }

    private void setTruckVinBytes(ByteString value) {
        this.truckVin_ = value.toStringUtf8();
        this.bitField0_ |= 1;
    }

    // Answers the lite runtime's requests for instances, builders, schema and parser.
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object argument, Object secondArgument) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new TruckTripSummary();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                return GeneratedMessageLite.newMessageInfo(TruckTripSummary.DEFAULT_INSTANCE, "\u0001\r\0\u0001\u0001\r\r\0\0\u0005\u0001\u1508\0\u0002\u1502\u0001\u0003\u1502\u0002\u0004\u1008\u0003\u0005\u1008\u0004\u0006\u1502\u0005\u0007\u1502\u0006\b\u1004\u0007\t\u100a\b\n\u1002\t\u000b\u1002\n\f\u100c\u000b\r\u100c\f", new Object[]{"bitField0_", "truckVin_", "startTime_", "endTime_", "truckNumber_", "truckLicense_", "startDistance_", "endDistance_", "odometerUnit_", "truckDashLink_", "rawStartDistance_", "rawEndDistance_", "startOdometerSource_", TTProtocol.OdometerSource.internalGetVerifier(), "endOdometerSource_", TTProtocol.OdometerSource.internalGetVerifier()});
            }
            case GET_DEFAULT_INSTANCE: {
                return TruckTripSummary.DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<TruckTripSummary> parser = TruckTripSummary.PARSER;
                if(parser == null) {
                    synchronized(TruckTripSummary.class) {
                        parser = TruckTripSummary.PARSER;
                        if(parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(TruckTripSummary.DEFAULT_INSTANCE);
                            TruckTripSummary.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return this.memoizedIsInitialized;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                this.memoizedIsInitialized = (byte)(argument == null ? 0 : 1);
                return null;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    public long getEndDistance() {
        return this.endDistance_;
    }

    public TTProtocol.OdometerSource getEndOdometerSource() {
        TTProtocol.OdometerSource source = TTProtocol.OdometerSource.forNumber(this.endOdometerSource_);
        return source == null ? TTProtocol.OdometerSource.UNKNOWN_SOURCE : source;
    }

    public long getEndTime() {
        return this.endTime_;
    }

    public int getOdometerUnit() {
        return this.odometerUnit_;
    }

    public long getRawEndDistance() {
        return this.rawEndDistance_;
    }

    public long getRawStartDistance() {
        return this.rawStartDistance_;
    }

    public long getStartDistance() {
        return this.startDistance_;
    }

    public TTProtocol.OdometerSource getStartOdometerSource() {
        TTProtocol.OdometerSource source = TTProtocol.OdometerSource.forNumber(this.startOdometerSource_);
        return source == null ? TTProtocol.OdometerSource.UNKNOWN_SOURCE : source;
    }

    public long getStartTime() {
        return this.startTime_;
    }

    public ByteString getTruckDashLink() {
        return this.truckDashLink_;
    }

    public String getTruckLicense() {
        return this.truckLicense_;
    }

    public ByteString getTruckLicenseBytes() {
        return ByteString.copyFromUtf8(this.truckLicense_);
    }

    public String getTruckNumber() {
        return this.truckNumber_;
    }

    public ByteString getTruckNumberBytes() {
        return ByteString.copyFromUtf8(this.truckNumber_);
    }

    public String getTruckVin() {
        return this.truckVin_;
    }

    public ByteString getTruckVinBytes() {
        return ByteString.copyFromUtf8(this.truckVin_);
    }

    public boolean hasEndDistance() {
        return (this.bitField0_ & 0x40) != 0;
    }

    public boolean hasEndOdometerSource() {
        return (this.bitField0_ & 0x1000) != 0;
    }

    public boolean hasEndTime() {
        return (this.bitField0_ & 4) != 0;
    }

    public boolean hasOdometerUnit() {
        return (this.bitField0_ & 0x80) != 0;
    }

    public boolean hasRawEndDistance() {
        return (this.bitField0_ & 0x400) != 0;
    }

    public boolean hasRawStartDistance() {
        return (this.bitField0_ & 0x200) != 0;
    }

    public boolean hasStartDistance() {
        return (this.bitField0_ & 0x20) != 0;
    }

    public boolean hasStartOdometerSource() {
        return (this.bitField0_ & 0x800) != 0;
    }

    public boolean hasStartTime() {
        return (this.bitField0_ & 2) != 0;
    }

    public boolean hasTruckDashLink() {
        return (this.bitField0_ & 0x100) != 0;
    }

    public boolean hasTruckLicense() {
        return (this.bitField0_ & 16) != 0;
    }

    public boolean hasTruckNumber() {
        return (this.bitField0_ & 8) != 0;
    }

    public boolean hasTruckVin() {
        return (this.bitField0_ & 1) != 0;
    }
}
