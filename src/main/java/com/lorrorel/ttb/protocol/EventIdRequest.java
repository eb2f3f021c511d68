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

public final class EventIdRequest extends GeneratedMessageLite<EventIdRequest, EventIdRequest.EventIdRequestBuilder> implements MessageLiteOrBuilder {
    public static final int EVENT_ID_FIELD_NUMBER = 1;
    private static final EventIdRequest DEFAULT_INSTANCE = new EventIdRequest();
    private static volatile Parser<EventIdRequest> PARSER;
    private int bitField0_;
    private ByteString eventId_ = ByteString.EMPTY;
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(EventIdRequest.class, DEFAULT_INSTANCE);
    }

    private EventIdRequest() {
    }

    private void clearEventId() {
        this.bitField0_ &= -2;
        this.eventId_ = getDefaultInstance().getEventId();
    }

    public static EventIdRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static EventIdRequestBuilder newBuilder() {
        return (EventIdRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static EventIdRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (EventIdRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static EventIdRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (EventIdRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Parser<EventIdRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setEventId(ByteString byteString) {
        if (byteString != null) {
            this.bitField0_ |= 1;
            this.eventId_ = byteString;
            return;
        }
        throw new NullPointerException();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object firstArg, Object secondArg) {
        boolean initialized = false;
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new EventIdRequest();
            case NEW_BUILDER:
                return new EventIdRequestBuilder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"bitField0_", "eventId_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0001\u0001\u150a\u0000", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<EventIdRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (EventIdRequest.class) {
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
                if (firstArg != null) {
                    initialized = true;
                }
                this.memoizedIsInitialized = (byte) (initialized ? 1 : 0);
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public ByteString getEventId() {
        return this.eventId_;
    }

    public boolean hasEventId() {
        return (this.bitField0_ & 1) != 0;
    }

    public static final class EventIdRequestBuilder extends GeneratedMessageLite.Builder<EventIdRequest, EventIdRequestBuilder> implements MessageLiteOrBuilder {
        public EventIdRequestBuilder setEventId3(ByteString byteString) {
            copyOnWrite();
            ((EventIdRequest) instance).setEventId(byteString);
            return this;
        }

        private EventIdRequestBuilder() {
            super(EventIdRequest.DEFAULT_INSTANCE);
        }
    }

    public static EventIdRequestBuilder newBuilder(EventIdRequest eventIdRequest) {
        return (EventIdRequestBuilder) DEFAULT_INSTANCE.createBuilder(eventIdRequest);
    }

    public static EventIdRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (EventIdRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static EventIdRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (EventIdRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static EventIdRequest parseFrom(InputStream inputStream) throws IOException {
        return (EventIdRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static EventIdRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (EventIdRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static EventIdRequest parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return (EventIdRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static EventIdRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (EventIdRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static EventIdRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (EventIdRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static EventIdRequest parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (EventIdRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static EventIdRequest parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (EventIdRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static EventIdRequest parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (EventIdRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }
}
