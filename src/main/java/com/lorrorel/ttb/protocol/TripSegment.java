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

public final class TripSegment extends GeneratedMessageLite<TripSegment, TripSegment.Builder> implements DataPacketOrBuilder {
    public static final int AMBIGUOUS_START_AND_END_FIELD_NUMBER = 5;
    public static final int DISTANCE_METERS_FIELD_NUMBER = 10;
    public static final int END_METERS_FIELD_NUMBER = 8;
    public static final int END_ODOMETER_UNIT_FIELD_NUMBER = 9;
    private static final TripSegment DEFAULT_INSTANCE = new TripSegment();
    public static final int LOG_DAY_FIELD_NUMBER = 3;
    public static final int OWNER_PERSON_ID_FIELD_NUMBER = 2;
    private static volatile Parser<TripSegment> PARSER = null;
    public static final int SEGMENT_TYPE_FIELD_NUMBER = 1;
    public static final int START_METERS_FIELD_NUMBER = 6;
    public static final int START_ODOMETER_UNIT_FIELD_NUMBER = 7;
    public static final int TRUCK_NUMBER_FIELD_NUMBER = 4;
    private boolean ambiguousStartAndEnd_;
    private int bitField0_;
    private long distanceMeters_;
    private long endMeters_;
    private int endOdometerUnit_;
    private int logDay_;
    private byte memoizedIsInitialized = 2;
    private long ownerPersonId_;
    private int segmentType_;
    private long startMeters_;
    private int startOdometerUnit_;
    private String truckNumber_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<TripSegment, Builder> implements DataPacketOrBuilder {
        private Builder() {
            super(TripSegment.DEFAULT_INSTANCE);
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(TripSegment.class, DEFAULT_INSTANCE);
    }

    private TripSegment() {
    }

    private void clearAmbiguousStartAndEnd() {
        this.bitField0_ &= -17;
        this.ambiguousStartAndEnd_ = false;
    }

    private void clearDistanceMeters() {
        this.bitField0_ &= -513;
        this.distanceMeters_ = 0;
    }

    private void clearEndMeters() {
        this.bitField0_ &= -129;
        this.endMeters_ = 0;
    }

    private void clearEndOdometerUnit() {
        this.bitField0_ &= -257;
        this.endOdometerUnit_ = 0;
    }

    private void clearLogDay() {
        this.bitField0_ &= -5;
        this.logDay_ = 0;
    }

    private void clearOwnerPersonId() {
        this.bitField0_ &= -3;
        this.ownerPersonId_ = 0;
    }

    private void clearSegmentType() {
        this.bitField0_ &= -2;
        this.segmentType_ = 0;
    }

    private void clearStartMeters() {
        this.bitField0_ &= -33;
        this.startMeters_ = 0;
    }

    private void clearStartOdometerUnit() {
        this.bitField0_ &= -65;
        this.startOdometerUnit_ = 0;
    }

    private void clearTruckNumber() {
        this.bitField0_ &= -9;
        this.truckNumber_ = getDefaultInstance().getTruckNumber();
    }

    public static TripSegment getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(TripSegment tripSegment) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(tripSegment);
    }

    public static TripSegment parseDelimitedFrom(InputStream input) throws IOException {
        return (TripSegment) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static TripSegment parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (TripSegment) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TripSegment parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (TripSegment) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TripSegment parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (TripSegment) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TripSegment parseFrom(CodedInputStream input) throws IOException {
        return (TripSegment) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TripSegment parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (TripSegment) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TripSegment parseFrom(InputStream input) throws IOException {
        return (TripSegment) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TripSegment parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (TripSegment) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TripSegment parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (TripSegment) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TripSegment parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (TripSegment) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TripSegment parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (TripSegment) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TripSegment parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (TripSegment) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<TripSegment> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setAmbiguousStartAndEnd(boolean value) {
        this.bitField0_ |= 16;
        this.ambiguousStartAndEnd_ = value;
    }

    private void setDistanceMeters(long value) {
        this.bitField0_ |= 512;
        this.distanceMeters_ = value;
    }

    private void setEndMeters(long value) {
        this.bitField0_ |= 128;
        this.endMeters_ = value;
    }

    private void setEndOdometerUnit(int value) {
        this.bitField0_ |= 256;
        this.endOdometerUnit_ = value;
    }

    private void setLogDay(int value) {
        this.bitField0_ |= 4;
        this.logDay_ = value;
    }

    private void setOwnerPersonId(long value) {
        this.bitField0_ |= 2;
        this.ownerPersonId_ = value;
    }

    private void setSegmentType(int value) {
        this.bitField0_ |= 1;
        this.segmentType_ = value;
    }

    private void setStartMeters(long value) {
        this.bitField0_ |= 32;
        this.startMeters_ = value;
    }

    private void setStartOdometerUnit(int value) {
        this.bitField0_ |= 64;
        this.startOdometerUnit_ = value;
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

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new TripSegment();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\n\0\u0001\u0001\n\n\0\0\u0003\u0001\u1504\0\u0002\u1502\u0001\u0003\u1504\u0002\u0004\u1008\u0003\u0005\u1007\u0004\u0006\u1002\u0005\u0007\u1004\u0006\b\u1002\u0007\t\u1004\b\n\u1002\t", new Object[]{"bitField0_", "segmentType_", "ownerPersonId_", "logDay_", "truckNumber_", "ambiguousStartAndEnd_", "startMeters_", "startOdometerUnit_", "endMeters_", "endOdometerUnit_", "distanceMeters_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<TripSegment> parser = PARSER;
                if (parser == null) {
                    synchronized (TripSegment.class) {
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

    public boolean getAmbiguousStartAndEnd() {
        return this.ambiguousStartAndEnd_;
    }

    public long getDistanceMeters() {
        return this.distanceMeters_;
    }

    public long getEndMeters() {
        return this.endMeters_;
    }

    public int getEndOdometerUnit() {
        return this.endOdometerUnit_;
    }

    public int getLogDay() {
        return this.logDay_;
    }

    public long getOwnerPersonId() {
        return this.ownerPersonId_;
    }

    public int getSegmentType() {
        return this.segmentType_;
    }

    public long getStartMeters() {
        return this.startMeters_;
    }

    public int getStartOdometerUnit() {
        return this.startOdometerUnit_;
    }

    public String getTruckNumber() {
        return this.truckNumber_;
    }

    public ByteString getTruckNumberBytes() {
        return ByteString.copyFromUtf8(this.truckNumber_);
    }

    public boolean hasAmbiguousStartAndEnd() {
        return (this.bitField0_ & 16) != 0;
    }

    public boolean hasDistanceMeters() {
        return (this.bitField0_ & 512) != 0;
    }

    public boolean hasEndMeters() {
        return (this.bitField0_ & 128) != 0;
    }

    public boolean hasEndOdometerUnit() {
        return (this.bitField0_ & 256) != 0;
    }

    public boolean hasLogDay() {
        return (this.bitField0_ & 4) != 0;
    }

    public boolean hasOwnerPersonId() {
        return (this.bitField0_ & 2) != 0;
    }

    public boolean hasSegmentType() {
        return (this.bitField0_ & 1) != 0;
    }

    public boolean hasStartMeters() {
        return (this.bitField0_ & 32) != 0;
    }

    public boolean hasStartOdometerUnit() {
        return (this.bitField0_ & 64) != 0;
    }

    public boolean hasTruckNumber() {
        return (this.bitField0_ & 8) != 0;
    }
}
