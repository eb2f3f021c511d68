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

public final class EmptyMessage3 extends
        GeneratedMessageLite<EmptyMessage3, EmptyMessage3.EmptyMessageBuilder> implements
        MessageLiteOrBuilder {
    private static final EmptyMessage3 DEFAULT_INSTANCE = new EmptyMessage3();
    private static volatile Parser<EmptyMessage3> PARSER;

    public static final class EmptyMessageBuilder extends
            GeneratedMessageLite.Builder<EmptyMessage3, EmptyMessageBuilder> implements MessageLiteOrBuilder {
        private EmptyMessageBuilder() {
            super(EmptyMessage3.DEFAULT_INSTANCE);
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(EmptyMessage3.class, DEFAULT_INSTANCE);
    }

    private EmptyMessage3() {
    }

    public static EmptyMessage3 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static EmptyMessageBuilder newBuilder() {
        return (EmptyMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static EmptyMessageBuilder newBuilder(EmptyMessage3 emptyMessage3) {
        return (EmptyMessageBuilder) DEFAULT_INSTANCE.createBuilder(emptyMessage3);
    }

    public static EmptyMessage3 parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, inputStream);
    }

    public static EmptyMessage3 parseDelimitedFrom(InputStream inputStream,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static EmptyMessage3 parseFrom(ByteString byteString) throws
            InvalidProtocolBufferException { return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString); }
    public static EmptyMessage3 parseFrom(ByteString byteString,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException { return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry); }
    public static EmptyMessage3 parseFrom(CodedInputStream input) throws IOException               { return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input); }
    public static EmptyMessage3 parseFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException                                         { return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry); }
    public static EmptyMessage3 parseFrom(InputStream inputStream) throws IOException               { return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream); }
    public static EmptyMessage3 parseFrom(InputStream inputStream,
            ExtensionRegistryLite extensionRegistry) throws IOException                                        { return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry); }
    public static EmptyMessage3 parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException { return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer); }
    public static EmptyMessage3 parseFrom(ByteBuffer byteBuffer,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException { return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry); }
    public static EmptyMessage3 parseFrom(byte[] data) throws InvalidProtocolBufferException         { return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data); }
    public static EmptyMessage3 parseFrom(byte[] data,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException  { return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry); }
    public static Parser<EmptyMessage3> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke,
            Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new EmptyMessage3();
            case NEW_BUILDER:
                return new EmptyMessageBuilder();
            case BUILD_MESSAGE_INFO:
                // Encoded layout of a message without fields
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\u0001\u0000", null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Lazily created with double-checked locking
                Parser<EmptyMessage3> parser = PARSER;
                if (parser == null) {
                    synchronized (EmptyMessage3.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<EmptyMessage3>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }

                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
        }

        throw new UnsupportedOperationException();
    }
}
