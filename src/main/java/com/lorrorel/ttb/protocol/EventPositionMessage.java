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

public final class EventPositionMessage extends GeneratedMessageLite<EventPositionMessage, EventPositionMessage.EventPositionMessageBuilder> implements MessageLiteOrBuilder {
    private static final EventPositionMessage DEFAULT_INSTANCE = new EventPositionMessage();
    public static final int EVENT_ID_FIELD_NUMBER = 1;
    private static volatile Parser<EventPositionMessage> PARSER = null;
    public static final int VAR_POSITION_FIELD_NUMBER = 2;
    private int bitField0_;
    private ByteString eventId_ = ByteString.EMPTY;
    private long varPosition_;

    public static final class EventPositionMessageBuilder extends GeneratedMessageLite.Builder<EventPositionMessage, EventPositionMessageBuilder> implements MessageLiteOrBuilder {
        private EventPositionMessageBuilder() {
            super(EventPositionMessage.DEFAULT_INSTANCE);
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(EventPositionMessage.class, DEFAULT_INSTANCE);
    }

    private EventPositionMessage() {
    }

    public boolean hasEventId() {
        return (this.bitField0_ & 1) != 0;
    }

    public ByteString getEventId() {
        return this.eventId_;
    }

    private void setEventId(ByteString value) {
        value.getClass();
        this.bitField0_ |= 1;
        this.eventId_ = value;
    }

    private void clearEventId() {
        this.bitField0_ &= -2;
        this.eventId_ = getDefaultInstance().getEventId();
    }

    public boolean hasVarPosition() {
        return (this.bitField0_ & 2) != 0;
    }

    public long getVarPosition() {
        return this.varPosition_;
    }

    private void setVarPosition(long value) {
        this.bitField0_ |= 2;
        this.varPosition_ = value;
    }

    private void clearVarPosition() {
        this.bitField0_ &= -3;
        this.varPosition_ = 0;
    }

    public static EventPositionMessage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EventPositionMessage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EventPositionMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EventPositionMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EventPositionMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EventPositionMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EventPositionMessage parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EventPositionMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EventPositionMessage parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static EventPositionMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EventPositionMessage parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EventPositionMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EventPositionMessageBuilder newBuilder() {
        return (EventPositionMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static EventPositionMessageBuilder newBuilder(EventPositionMessage prototype) {
        return (EventPositionMessageBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new EventPositionMessage();
            case NEW_BUILDER:
                return new EventPositionMessageBuilder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"bitField0_", "eventId_", "varPosition_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u100a\0\u0002\u1002\u0001", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<EventPositionMessage> parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                synchronized (EventPositionMessage.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        PARSER = parser;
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

    public static EventPositionMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<EventPositionMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
