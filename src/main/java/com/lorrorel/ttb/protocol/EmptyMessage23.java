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

public final class EmptyMessage23 extends
        GeneratedMessageLite<EmptyMessage23, EmptyMessage23.Builder> implements
        MessageLiteOrBuilder {
    private static final EmptyMessage23 DEFAULT_INSTANCE;
    private static volatile Parser<EmptyMessage23> PARSER;
    private EmptyMessage23() {
    }

    public static EmptyMessage23 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(
            EmptyMessage23 emptyMessage23) {
        return DEFAULT_INSTANCE.createBuilder(emptyMessage23);
    }

    public static EmptyMessage23 parseDelimitedFrom(InputStream inputStream)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static EmptyMessage23 parseDelimitedFrom(InputStream inputStream,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static EmptyMessage23 parseFrom(ByteString byteString)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static EmptyMessage23 parseFrom(ByteString byteString,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteString,
                extensionRegistry);
    }

    public static EmptyMessage23 parseFrom(CodedInputStream codedInputStream)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static EmptyMessage23 parseFrom(CodedInputStream codedInputStream,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, codedInputStream,
                extensionRegistry);
    }

    public static EmptyMessage23 parseFrom(InputStream inputStream)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static EmptyMessage23 parseFrom(InputStream inputStream,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static EmptyMessage23 parseFrom(ByteBuffer byteBuffer)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static EmptyMessage23 parseFrom(ByteBuffer byteBuffer,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteBuffer,
                extensionRegistry);
    }

    public static EmptyMessage23 parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EmptyMessage23 parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data,
                extensionRegistry);
    }

    public static Parser<EmptyMessage23> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0,
            Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new EmptyMessage23();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<EmptyMessage23> parser = PARSER;
                if (parser == null) {
                    synchronized (EmptyMessage23.class) {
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

    public static final class Builder extends
            GeneratedMessageLite.Builder<EmptyMessage23, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(EmptyMessage23.DEFAULT_INSTANCE);
        }
    }

    static {
        EmptyMessage23 emptyMessage23 = new EmptyMessage23();
        DEFAULT_INSTANCE = emptyMessage23;
        GeneratedMessageLite.registerDefaultInstance(EmptyMessage23.class, emptyMessage23);
    }
}
