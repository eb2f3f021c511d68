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

public final class TruckOdometerConfig extends GeneratedMessageLite<TruckOdometerConfig, TruckOdometerConfig.TruckOdometerConfigBuilder> implements MessageLiteOrBuilder {
    private static final TruckOdometerConfig DEFAULT_INSTANCE;
    public static final int ODOMETER_UNIT_FIELD_NUMBER = 2;
    private static volatile Parser<TruckOdometerConfig> PARSER = null;
    public static final int TRUCK_ID_FIELD_NUMBER = 1;
    private int bitField0_;
    private int odometerUnit_;
    private long truckId_;
    private byte memoizedIsInitialized = 2;

    private TruckOdometerConfig() {
    }

    private void clearOdometerUnit() {
        this.bitField0_ &= -3;
        this.odometerUnit_ = 0;
    }

    private void clearTruckId() {
        this.bitField0_ &= -2;
        this.truckId_ = 0;
    }

    public static TruckOdometerConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static TruckOdometerConfigBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static TruckOdometerConfigBuilder newBuilder(TruckOdometerConfig prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static TruckOdometerConfig parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static TruckOdometerConfig parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TruckOdometerConfig parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TruckOdometerConfig parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TruckOdometerConfig parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TruckOdometerConfig parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TruckOdometerConfig parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TruckOdometerConfig parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TruckOdometerConfig parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TruckOdometerConfig parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TruckOdometerConfig parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TruckOdometerConfig parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<TruckOdometerConfig> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setOdometerUnit(int value) {
        this.bitField0_ |= 2;
        this.odometerUnit_ = value;
    }

    private void setTruckId(long value) {
        this.bitField0_ |= 1;
        this.truckId_ = value;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        boolean initialized = true;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new TruckOdometerConfig();
            case NEW_BUILDER:
                return new TruckOdometerConfigBuilder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"bitField0_", "truckId_", "odometerUnit_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\u0001\u0001\u1502\0\u0002\u1004\u0001", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<TruckOdometerConfig> parser = PARSER;
                if (parser == null) {
                    synchronized (TruckOdometerConfig.class) {
                        parser = PARSER;
                        if (parser == null) {
                            GeneratedMessageLite.DefaultInstanceBasedParser<TruckOdometerConfig> defaultParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = defaultParser;
                            parser = defaultParser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf(this.memoizedIsInitialized);
            case SET_MEMOIZED_IS_INITIALIZED:
                if (arg0 == null) {
                    initialized = false;
                }
                this.memoizedIsInitialized = initialized ? (byte) 1 : 0;
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public int getOdometerUnit() {
        return this.odometerUnit_;
    }

    public long getTruckId() {
        return this.truckId_;
    }

    public boolean hasOdometerUnit() {
        return (this.bitField0_ & 2) != 0;
    }

    public boolean hasTruckId() {
        return (this.bitField0_ & 1) != 0;
    }

    public static final class TruckOdometerConfigBuilder extends GeneratedMessageLite.Builder<TruckOdometerConfig, TruckOdometerConfigBuilder> implements MessageLiteOrBuilder {
        private TruckOdometerConfigBuilder() {
            super(TruckOdometerConfig.DEFAULT_INSTANCE);
        }
    }

    static {
        TruckOdometerConfig defaultInstance = new TruckOdometerConfig();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(TruckOdometerConfig.class, defaultInstance);
    }
}
