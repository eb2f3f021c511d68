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

public final class YardMoveChangeMessage extends GeneratedMessageLite<YardMoveChangeMessage, YardMoveChangeMessage.YardMoveChangeBuilder>
        implements MessageLiteOrBuilder {
    private static final YardMoveChangeMessage DEFAULT_INSTANCE = new YardMoveChangeMessage();
    public static final int HAS_CHANGED_FIELD_NUMBER = 2;
    private static volatile Parser<YardMoveChangeMessage> PARSER = null;
    public static final int TYPE_FIELD_NUMBER = 1;
    private int bitField0_;
    private boolean hasChanged_;
    private byte memoizedIsInitialized = (byte) 2;
    private int type_;

    public static final class YardMoveChangeBuilder extends GeneratedMessageLite.Builder<YardMoveChangeMessage, YardMoveChangeBuilder> implements MessageLiteOrBuilder {
        private YardMoveChangeBuilder() {
            super(YardMoveChangeMessage.DEFAULT_INSTANCE);
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(YardMoveChangeMessage.class, DEFAULT_INSTANCE);
    }

    private YardMoveChangeMessage() {
    }

    public boolean hasType() {
        return (this.bitField0_ & 1) != 0;
    }

    public TTProtocol.YardMoveType getType() {
        TTProtocol.YardMoveType result = TTProtocol.YardMoveType.forNumber(this.type_);
        return result == null ? TTProtocol.YardMoveType.YARD_MOVE_NOT_ALLOWED : result;
    }

    private void setType(TTProtocol.YardMoveType value) {
        this.type_ = value.getNumber();
        this.bitField0_ |= 1;
    }

    private void clearType() {
        this.bitField0_ &= -2;
        this.type_ = 0;
    }

    public boolean hasHasChanged() {
        return (this.bitField0_ & 2) != 0;
    }

    public boolean getHasChanged() {
        return this.hasChanged_;
    }

    private void setHasChanged(boolean value) {
        this.bitField0_ |= 2;
        this.hasChanged_ = value;
    }

    private void clearHasChanged() {
        this.bitField0_ &= -3;
        this.hasChanged_ = false;
    }

    public static YardMoveChangeMessage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static YardMoveChangeMessage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static YardMoveChangeMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static YardMoveChangeMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static YardMoveChangeMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static YardMoveChangeMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static YardMoveChangeMessage parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static YardMoveChangeMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static YardMoveChangeMessage parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static YardMoveChangeMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static YardMoveChangeMessage parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static YardMoveChangeMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static YardMoveChangeBuilder newBuilder() {
        return (YardMoveChangeBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static YardMoveChangeBuilder newBuilder(YardMoveChangeMessage prototype) {
        return (YardMoveChangeBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new YardMoveChangeMessage();
            case NEW_BUILDER:
                return new YardMoveChangeBuilder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"bitField0_", "type_", TTProtocol.YardMoveType.internalGetVerifier(), "hasChanged_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\u0001\u0001\u150c\0\u0002\u1007\u0001", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<YardMoveChangeMessage> parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                synchronized (YardMoveChangeMessage.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return this.memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED:
                this.memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static YardMoveChangeMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<YardMoveChangeMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
