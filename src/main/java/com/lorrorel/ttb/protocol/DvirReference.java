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

public final class DvirReference extends GeneratedMessageLite<DvirReference, DvirReference.DvirReferenceBuilder> implements MessageLiteOrBuilder {
    public static final int DVIR_ID_FIELD_NUMBER = 1;
    private static final DvirReference DEFAULT_INSTANCE = new DvirReference();
    private static volatile Parser<DvirReference> PARSER;
    private int bitField0_;
    private String dvirId_;

    static {
        GeneratedMessageLite.registerDefaultInstance(DvirReference.class, DEFAULT_INSTANCE);
    }

    public static final class DvirReferenceBuilder extends GeneratedMessageLite.Builder<DvirReference, DvirReferenceBuilder> implements MessageLiteOrBuilder {
        private DvirReferenceBuilder() {
            super(DvirReference.DEFAULT_INSTANCE);
        }
    }

    private DvirReference() {
        this.dvirId_ = "";
    }

    private void clearDvirId() {
        this.bitField0_ &= -2;
        this.dvirId_ = getDefaultInstance().getDvirId();
    }

    public static DvirReference getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static DvirReferenceBuilder newBuilder() {
        return (DvirReferenceBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static DvirReferenceBuilder newBuilder(DvirReference dvirReference) {
        return (DvirReferenceBuilder) DEFAULT_INSTANCE.createBuilder(dvirReference);
    }

    public static DvirReference parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DvirReference parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static DvirReference parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static DvirReference parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static DvirReference parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DvirReference parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DvirReference parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DvirReference parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static DvirReference parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static DvirReference parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static DvirReference parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DvirReference parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<DvirReference> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setDvirId(String str) {
        str.getClass();
        this.bitField0_ |= 1;
        this.dvirId_ = str;
    }

    private void setDvirIdBytes(ByteString byteString) {
        this.dvirId_ = byteString.toStringUtf8();
        this.bitField0_ |= 1;
    }

    public String getDvirId() {
        return this.dvirId_;
    }

    public ByteString getDvirIdBytes() {
        return ByteString.copyFromUtf8(this.dvirId_);
    }

    public boolean hasDvirId() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new DvirReference();
            case NEW_BUILDER:
                return new DvirReferenceBuilder();
            case BUILD_MESSAGE_INFO:
                Object[] objArr = {"bitField0_", "dvirId_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u1008\0", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<DvirReference> parser = PARSER;
                if (parser == null) {
                    synchronized (DvirReference.class) {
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
}
