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

public final class VehicleLogMessage extends GeneratedMessageLite<VehicleLogMessage, VehicleLogMessage.Builder> implements MessageLiteOrBuilder {
    private static final VehicleLogMessage DEFAULT_INSTANCE = new VehicleLogMessage();
    private static volatile Parser<VehicleLogMessage> PARSER;

    private VehicleLogMessage() {
    }

    public static VehicleLogMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(VehicleLogMessage prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static VehicleLogMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (VehicleLogMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static VehicleLogMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (VehicleLogMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static VehicleLogMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (VehicleLogMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static VehicleLogMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (VehicleLogMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static VehicleLogMessage parseFrom(InputStream input) throws IOException {
        return (VehicleLogMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static VehicleLogMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (VehicleLogMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static VehicleLogMessage parseDelimitedFrom(InputStream input) throws IOException {
        return (VehicleLogMessage) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static VehicleLogMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (VehicleLogMessage) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static VehicleLogMessage parseFrom(CodedInputStream input) throws IOException {
        return (VehicleLogMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static VehicleLogMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (VehicleLogMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static VehicleLogMessage parseFrom(ByteBuffer bytebuffer) throws InvalidProtocolBufferException {
        return (VehicleLogMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytebuffer);
    }

    public static VehicleLogMessage parseFrom(ByteBuffer bytebuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (VehicleLogMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytebuffer, extensionRegistry);
    }

    public static Parser<VehicleLogMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new VehicleLogMessage();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<VehicleLogMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (VehicleLogMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    static {
        GeneratedMessageLite.registerDefaultInstance(VehicleLogMessage.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<VehicleLogMessage, VehicleLogMessage.Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(VehicleLogMessage.DEFAULT_INSTANCE);
        }
    }
}
