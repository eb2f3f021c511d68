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

public final class TimedDistance extends GeneratedMessageLite<TimedDistance, TimedDistance.Builder> implements UpdateCredentialsOrBuilder {
    public static final int DISTANCE_FIELD_NUMBER = 2;
    private static final TimedDistance DEFAULT_INSTANCE = new TimedDistance();
    private static volatile Parser<TimedDistance> PARSER = null;
    public static final int START_TIMESTAMP_FIELD_NUMBER = 1;
    private int bitField0_;
    private int distance_;
    private long startTimestamp_;
    private byte memoizedIsInitialized = 2;

    public static final class Builder extends GeneratedMessageLite.Builder<TimedDistance, Builder> implements UpdateCredentialsOrBuilder {
        private Builder() {
            super(TimedDistance.DEFAULT_INSTANCE);
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(TimedDistance.class, DEFAULT_INSTANCE);
    }

    private TimedDistance() {
    }

    private void clearDistance() {
        this.bitField0_ &= -3;
        this.distance_ = 0;
    }

    private void clearStartTimestamp() {
        this.bitField0_ &= -2;
        this.startTimestamp_ = 0L;
    }

    public static Builder newBuilder() {
        return (Builder) ((Builder) DEFAULT_INSTANCE.createBuilder());
    }

    public static TimedDistance parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static TimedDistance parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (TimedDistance) parseFrom(DEFAULT_INSTANCE, data);
    }

    private void setDistance(int value) {
        this.bitField0_ |= 2;
        this.distance_ = value;
    }

    private void setStartTimestamp(long value) {
        this.bitField0_ |= 1;
        this.startTimestamp_ = value;
    }

    // Hooks the protobuf-lite runtime uses to build, parse and describe this message.
    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        boolean initialized = true;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new TimedDistance();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"bitField0_", "startTimestamp_", "distance_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\u0002\u0001\u1502\0\u0002\u1504\u0001", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<TimedDistance> parser = PARSER;
                if (parser == null) {
                    synchronized (TimedDistance.class) {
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
                if (arg0 == null) {
                    initialized = false;
                }
                this.memoizedIsInitialized = (byte) (initialized ? 1 : 0);
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public int getDistance() {
        return this.distance_;
    }

    public static TimedDistance getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public long getStartTimestamp() {
        return this.startTimestamp_;
    }

    public boolean hasDistance() {
        return (this.bitField0_ & 2) != 0;
    }

    public boolean hasStartTimestamp() {
        return (this.bitField0_ & 1) != 0;
    }

    public static Builder newBuilder(TimedDistance prototype) {
        return (Builder) ((Builder) DEFAULT_INSTANCE.createBuilder(prototype));
    }

    public static TimedDistance parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TimedDistance parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (TimedDistance) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TimedDistance parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (TimedDistance) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TimedDistance parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (TimedDistance) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TimedDistance parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (TimedDistance) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<TimedDistance> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static TimedDistance parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (TimedDistance) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TimedDistance parseFrom(InputStream input) throws IOException {
        return (TimedDistance) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TimedDistance parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (TimedDistance) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TimedDistance parseFrom(CodedInputStream input) throws IOException {
        return (TimedDistance) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TimedDistance parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (TimedDistance) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
