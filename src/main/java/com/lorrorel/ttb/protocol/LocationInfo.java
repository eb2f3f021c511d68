package com.lorrorel.ttb.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class LocationInfo extends GeneratedMessageLite<LocationInfo, LocationInfo.LocationInfoBuilder> implements MessageLiteOrBuilder {
    public static final int CARDINAL_DIRECTION_FIELD_NUMBER = 4;
    public static final int DISTANCE_METERS_FIELD_NUMBER = 3;
    private static final LocationInfo DEFAULT_INSTANCE;
    public static final int NAME_FIELD_NUMBER = 1;
    private static volatile Parser<LocationInfo> PARSER = null;
    public static final int STATE_CODE_FIELD_NUMBER = 2;
    private int bitField0_;
    private String cardinalDirection_ = "";
    private long distanceMeters_;
    private String name_ = "";
    private String stateCode_ = "";

    private LocationInfo() {
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new LocationInfo();
            case NEW_BUILDER:
                return new LocationInfoBuilder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001ဈ\u0000\u0002ဈ\u0001\u0003ဂ\u0002\u0004ဈ\u0003", new Object[]{"bitField0_", "name_", "stateCode_", "distanceMeters_", "cardinalDirection_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<LocationInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (LocationInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public boolean hasName() {
        return (this.bitField0_ & 1) != 0;
    }

    public String getName() {
        return this.name_;
    }

    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(this.name_);
    }

    private void setName(String value) {
        value.getClass();
        this.bitField0_ |= 1;
        this.name_ = value;
    }

    private void setNameBytes(ByteString value) {
        this.name_ = value.toStringUtf8();
        this.bitField0_ |= 1;
    }

    private void clearName() {
        this.bitField0_ &= -2;
        this.name_ = getDefaultInstance().getName();
    }

    public boolean hasStateCode() {
        return (this.bitField0_ & 2) != 0;
    }

    public String getStateCode() {
        return this.stateCode_;
    }

    public ByteString getStateCodeBytes() {
        return ByteString.copyFromUtf8(this.stateCode_);
    }

    private void setStateCode(String value) {
        value.getClass();
        this.bitField0_ |= 2;
        this.stateCode_ = value;
    }

    private void setStateCodeBytes(ByteString value) {
        this.stateCode_ = value.toStringUtf8();
        this.bitField0_ |= 2;
    }

    private void clearStateCode() {
        this.bitField0_ &= -3;
        this.stateCode_ = getDefaultInstance().getStateCode();
    }

    public boolean hasDistanceMeters() {
        return (this.bitField0_ & 4) != 0;
    }

    public long getDistanceMeters() {
        return this.distanceMeters_;
    }

    private void setDistanceMeters(long value) {
        this.bitField0_ |= 4;
        this.distanceMeters_ = value;
    }

    private void clearDistanceMeters() {
        this.bitField0_ &= -5;
        this.distanceMeters_ = 0;
    }

    public boolean hasCardinalDirection() {
        return (this.bitField0_ & 8) != 0;
    }

    public String getCardinalDirection() {
        return this.cardinalDirection_;
    }

    public ByteString getCardinalDirectionBytes() {
        return ByteString.copyFromUtf8(this.cardinalDirection_);
    }

    private void setCardinalDirection(String value) {
        value.getClass();
        this.bitField0_ |= 8;
        this.cardinalDirection_ = value;
    }

    private void setCardinalDirectionBytes(ByteString value) {
        this.cardinalDirection_ = value.toStringUtf8();
        this.bitField0_ |= 8;
    }

    private void clearCardinalDirection() {
        this.bitField0_ &= -9;
        this.cardinalDirection_ = getDefaultInstance().getCardinalDirection();
    }

    public static LocationInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class LocationInfoBuilder extends GeneratedMessageLite.Builder<LocationInfo, LocationInfoBuilder> implements MessageLiteOrBuilder {
        public LocationInfoBuilder setCardinalDirection(String value) {
            copyOnWrite();
            ((LocationInfo) instance).setCardinalDirection(value);
            return this;
        }

        public LocationInfoBuilder setDistanceMeters(long value) {
            copyOnWrite();
            ((LocationInfo) instance).setDistanceMeters(value);
            return this;
        }

        public LocationInfoBuilder setName(String value) {
            copyOnWrite();
            ((LocationInfo) instance).setName(value);
            return this;
        }

        public LocationInfoBuilder setStateCode(String value) {
            copyOnWrite();
            ((LocationInfo) instance).setStateCode(value);
            return this;
        }

        private LocationInfoBuilder() {
            super(LocationInfo.DEFAULT_INSTANCE);
        }
    }

    public static LocationInfoBuilder newBuilder() {
        return (LocationInfoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static LocationInfoBuilder newBuilder(LocationInfo prototype) {
        return (LocationInfoBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static LocationInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LocationInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LocationInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LocationInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LocationInfo parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static LocationInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static LocationInfo parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static LocationInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static LocationInfo parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static LocationInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static LocationInfo parseFrom(ByteBuffer input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static LocationInfo parseFrom(ByteBuffer input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser<LocationInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        LocationInfo locationInfo = new LocationInfo();
        DEFAULT_INSTANCE = locationInfo;
        GeneratedMessageLite.registerDefaultInstance(LocationInfo.class, locationInfo);
    }
}
