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

public final class EventSummary extends
        GeneratedMessageLite<EventSummary, EventSummary.EventSummaryBuilder> implements
        MessageLiteOrBuilder {
    public static final int DISTANCE_METERS_FIELD_NUMBER = 3;
    public static final int EVENT_ID_FIELD_NUMBER = 1;
    public static final int MIN_DURATION_FIELD_NUMBER = 2;
    private static final EventSummary DEFAULT_INSTANCE = new EventSummary();
    private static volatile Parser<EventSummary> PARSER;
    private int bitField0_;
    private long distanceMeters_;
    private ByteString eventId_;
    private long minDuration_;
    private byte memoizedIsInitialized = 2;

    public static final class EventSummaryBuilder extends
            GeneratedMessageLite.Builder<EventSummary, EventSummaryBuilder> implements MessageLiteOrBuilder {
        private EventSummaryBuilder() {
            super(EventSummary.DEFAULT_INSTANCE);
        }

        public EventSummaryBuilder setDistanceMeters2(long distanceMeters) {
            this.copyOnWrite();
            ((EventSummary) this.instance).setDistanceMeters(distanceMeters);
            return this;
        }

        public EventSummaryBuilder setEventId2(ByteString byteString) {
            this.copyOnWrite();
            ((EventSummary) this.instance).setEventId(byteString);
            return this;
        }

        public EventSummaryBuilder setMinDuration2(long minDuration) {
            this.copyOnWrite();
            ((EventSummary) this.instance).setMinDuration(minDuration);
            return this;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(EventSummary.class, DEFAULT_INSTANCE);
    }

    private EventSummary() {
        this.eventId_ = ByteString.EMPTY;
    }

    private void clearDistanceMeters() {
        this.bitField0_ &= -5;
        this.distanceMeters_ = 0L;
    }

    private void clearEventId() {
        this.bitField0_ &= -2;
        this.eventId_ = EventSummary.getDefaultInstance().getEventId();
    }

    private void clearMinDuration() {
        this.bitField0_ &= -3;
        this.minDuration_ = 0L;
    }

    public static EventSummary getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static EventSummaryBuilder newBuilder() {
        return (EventSummaryBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static EventSummaryBuilder newBuilder(EventSummary eventSummary) {
        return (EventSummaryBuilder) DEFAULT_INSTANCE.createBuilder(eventSummary);
    }

    public static EventSummary parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE,
                inputStream);
    }

    public static EventSummary parseDelimitedFrom(InputStream inputStream,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static EventSummary parseFrom(ByteString byteString) throws
            InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,
                byteString);
    }

    public static EventSummary parseFrom(ByteString byteString,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static EventSummary parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EventSummary parseFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input,
                extensionRegistry);
    }

    public static EventSummary parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static EventSummary parseFrom(InputStream inputStream,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static EventSummary parseFrom(ByteBuffer byteBuffer) throws
            InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,
                byteBuffer);
    }

    public static EventSummary parseFrom(ByteBuffer byteBuffer,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static EventSummary parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EventSummary parseFrom(byte[] data,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<EventSummary> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setDistanceMeters(long distanceMeters) {
        this.bitField0_ = 4 | this.bitField0_;
        this.distanceMeters_ = distanceMeters;
    }

    private void setEventId(ByteString byteString) {
        byteString.getClass();
        this.bitField0_ = 1 | this.bitField0_;
        this.eventId_ = byteString;
    }

    private void setMinDuration(long minDuration) {
        this.bitField0_ = 2 | this.bitField0_;
        this.minDuration_ = minDuration;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke,
            Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new EventSummary();
            case NEW_BUILDER:
                return new EventSummaryBuilder();
            case BUILD_MESSAGE_INFO:
                // Field names and encoded layout read by the lite runtime
                Object[] objects = new Object[]{"bitField0_", "eventId_", "minDuration_",
                        "distanceMeters_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0001\u0001\u150a\u0000\u0002\u1002\u0001\u0003\u1002\u0002", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Lazily created with double-checked locking
                Parser<EventSummary> parser = PARSER;
                if (parser == null) {
                    synchronized (EventSummary.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<EventSummary>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }

                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return this.memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED:
                byte initialized = (byte) (arg0 == null ? 0 : 1);
                this.memoizedIsInitialized = initialized;
                return null;
        }

        throw new UnsupportedOperationException();
    }

    public long getDistanceMeters() {
        return this.distanceMeters_;
    }

    public ByteString getEventId() {
        return this.eventId_;
    }

    public long getMinDuration() {
        return this.minDuration_;
    }

    public boolean hasDistanceMeters() {
        return (4 & this.bitField0_) != 0;
    }

    public boolean hasEventId() {
        return (1 & this.bitField0_) != 0;
    }

    public boolean hasMinDuration() {
        return (2 & this.bitField0_) != 0;
    }
}
