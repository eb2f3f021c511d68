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

public final class ResetVarPositionRequest extends GeneratedMessageLite<ResetVarPositionRequest, ResetVarPositionRequest.Builder> implements MessageLiteOrBuilder {
    private static final ResetVarPositionRequest DEFAULT_INSTANCE = new ResetVarPositionRequest();
    private static volatile Parser<ResetVarPositionRequest> PARSER = null;
    public static final int RESET_VAR_POSITION_FIELD_NUMBER = 1;
    private int bitField0_;
    private long resetVarPosition_;

    public static final class Builder extends GeneratedMessageLite.Builder<ResetVarPositionRequest, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(ResetVarPositionRequest.DEFAULT_INSTANCE);
        }

        public Builder setResetVarPosition(long resetVarPosition) {
            copyOnWrite();
            ((ResetVarPositionRequest) this.instance).setResetVarPosition(resetVarPosition);
            return this;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ResetVarPositionRequest.class, DEFAULT_INSTANCE);
    }

    private ResetVarPositionRequest() {
    }

    private void clearResetVarPosition() {
        this.bitField0_ &= -2;
        this.resetVarPosition_ = 0;
    }

    public static ResetVarPositionRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) ((Builder) DEFAULT_INSTANCE.createBuilder());
    }

    public static Builder newBuilder(ResetVarPositionRequest prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static ResetVarPositionRequest parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Parser<ResetVarPositionRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setResetVarPosition(long value) {
        this.bitField0_ |= 1;
        this.resetVarPosition_ = value;
    }

    // Hooks the protobuf-lite runtime uses to build, parse and describe this message.
    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ResetVarPositionRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"bitField0_", "resetVarPosition_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u1002\0", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ResetVarPositionRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (ResetVarPositionRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public long getResetVarPosition() {
        return this.resetVarPosition_;
    }

    public boolean hasResetVarPosition() {
        return (this.bitField0_ & 1) != 0;
    }

    public static ResetVarPositionRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ResetVarPositionRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (ResetVarPositionRequest) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ResetVarPositionRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ResetVarPositionRequest) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ResetVarPositionRequest parseFrom(CodedInputStream input) throws IOException {
        return (ResetVarPositionRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ResetVarPositionRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (ResetVarPositionRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ResetVarPositionRequest parseFrom(InputStream input) throws IOException {
        return (ResetVarPositionRequest) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ResetVarPositionRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (ResetVarPositionRequest) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ResetVarPositionRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (ResetVarPositionRequest) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ResetVarPositionRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ResetVarPositionRequest) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ResetVarPositionRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (ResetVarPositionRequest) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ResetVarPositionRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ResetVarPositionRequest) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
}
