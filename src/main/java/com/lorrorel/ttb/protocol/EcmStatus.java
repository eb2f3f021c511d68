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

public final class EcmStatus extends GeneratedMessageLite<EcmStatus, EcmStatus.EcmStatusBuilder> implements MessageLiteOrBuilder {
    private static final EcmStatus DEFAULT_INSTANCE;
    public static final int ECM_BITMASK_FIELD_NUMBER = 1;
    private static volatile Parser<EcmStatus> PARSER;
    private int bitField0_;
    private long ecmBitmask_;

    private EcmStatus() {
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new EcmStatus();
            case NEW_BUILDER:
                return new EcmStatusBuilder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001ဂ\u0000", new Object[]{"bitField0_", "ecmBitmask_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<EcmStatus> parser = PARSER;
                if (parser == null) {
                    synchronized (EcmStatus.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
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

    public boolean hasEcmBitmask() {
        return (this.bitField0_ & 1) != 0;
    }

    public long getEcmBitmask() {
        return this.ecmBitmask_;
    }

    private void setEcmBitmask(long value) {
        this.bitField0_ |= 1;
        this.ecmBitmask_ = value;
    }

    private void clearEcmBitmask() {
        this.bitField0_ &= -2;
        this.ecmBitmask_ = 0;
    }

    public static EcmStatus getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class EcmStatusBuilder extends GeneratedMessageLite.Builder<EcmStatus, EcmStatusBuilder> implements MessageLiteOrBuilder {
        private EcmStatusBuilder() {
            super(EcmStatus.DEFAULT_INSTANCE);
        }
    }

    public static EcmStatusBuilder newBuilder() {
        return (EcmStatusBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static EcmStatusBuilder newBuilder(EcmStatus prototype) {
        return (EcmStatusBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static EcmStatus parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EcmStatus parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EcmStatus parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EcmStatus parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EcmStatus parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EcmStatus parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EcmStatus parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EcmStatus parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EcmStatus parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static EcmStatus parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EcmStatus parseFrom(ByteBuffer input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EcmStatus parseFrom(ByteBuffer input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser<EcmStatus> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        EcmStatus ecmStatus = new EcmStatus();
        DEFAULT_INSTANCE = ecmStatus;
        GeneratedMessageLite.registerDefaultInstance(EcmStatus.class, ecmStatus);
    }
}
