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

public final class CursorReset extends GeneratedMessageLite<CursorReset, CursorReset.Builder> implements MessageLiteOrBuilder {
    private static final CursorReset DEFAULT_INSTANCE = new CursorReset();
    public static final int META_DATA_FIELD_NUMBER = 2;
    private static volatile Parser<CursorReset> PARSER = null;
    public static final int REASON_FIELD_NUMBER = 1;
    private int bitField0_;
    private ResetVarPositionRequest metaData_;
    private int reason_;
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(CursorReset.class, DEFAULT_INSTANCE);
    }

    private CursorReset() {
    }

    // Static accessors for the private mutators.
    static void access$293400(CursorReset cursorReset) {
        cursorReset.clearReason();
    }

    static void access$293600(CursorReset cursorReset, ResetVarPositionRequest resetVarPositionRequest) {
        cursorReset.mergeMetaData(resetVarPositionRequest);
    }

    static void access$293700(CursorReset cursorReset) {
        cursorReset.clearMetaData();
    }

    private void clearMetaData() {
        this.metaData_ = null;
        this.bitField0_ &= -3;
    }

    private void clearReason() {
        this.bitField0_ &= -2;
        this.reason_ = 0;
    }

    public static CursorReset getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeMetaData(ResetVarPositionRequest resetVarPositionRequest) {
        resetVarPositionRequest.getClass();
        ResetVarPositionRequest current = this.metaData_;
        if (current != null && current != ResetVarPositionRequest.getDefaultInstance()) {
            resetVarPositionRequest = (ResetVarPositionRequest) ResetVarPositionRequest.newBuilder(this.metaData_).mergeFrom(resetVarPositionRequest).buildPartial();
        }
        this.metaData_ = resetVarPositionRequest;
        this.bitField0_ |= 2;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(CursorReset cursorReset) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(cursorReset);
    }

    public static CursorReset parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (CursorReset) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static CursorReset parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (CursorReset) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static CursorReset parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (CursorReset) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static CursorReset parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CursorReset) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static CursorReset parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (CursorReset) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static CursorReset parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (CursorReset) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }

    public static CursorReset parseFrom(InputStream inputStream) throws IOException {
        return (CursorReset) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static CursorReset parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (CursorReset) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static CursorReset parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (CursorReset) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static CursorReset parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CursorReset) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static CursorReset parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (CursorReset) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CursorReset parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CursorReset) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<CursorReset> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setMetaData(ResetVarPositionRequest resetVarPositionRequest) {
        resetVarPositionRequest.getClass();
        this.metaData_ = resetVarPositionRequest;
        this.bitField0_ |= 2;
    }

    private void setReason(TTProtocol.CursorResetReason tTProtocol$CursorResetReason) {
        this.reason_ = tTProtocol$CursorResetReason.getNumber();
        this.bitField0_ |= 1;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new CursorReset();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\u0001\u0001\u150c\0\u0002\u1009\u0001", new Object[]{"bitField0_", "reason_", TTProtocol.CursorResetReason.internalGetVerifier(), "metaData_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<CursorReset> parser = PARSER;
                if (parser == null) {
                    synchronized (CursorReset.class) {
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
                this.memoizedIsInitialized = (byte) (obj == null ? 0 : 1);
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public ResetVarPositionRequest getMetaData() {
        ResetVarPositionRequest resetVarPositionRequest = this.metaData_;
        return resetVarPositionRequest == null ? ResetVarPositionRequest.getDefaultInstance() : resetVarPositionRequest;
    }

    public TTProtocol.CursorResetReason getReason() {
        TTProtocol.CursorResetReason reason = TTProtocol.CursorResetReason.forNumber(this.reason_);
        return reason == null ? TTProtocol.CursorResetReason.UNKNOWN_CURSOR_RESET_REASON : reason;
    }

    public boolean hasMetaData() {
        return (this.bitField0_ & 2) != 0;
    }

    public boolean hasReason() {
        return (this.bitField0_ & 1) != 0;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<CursorReset, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(CursorReset.DEFAULT_INSTANCE);
        }

        public Builder setMetaData(ResetVarPositionRequest resetVarPositionRequest) {
            copyOnWrite();
            ((CursorReset) this.instance).setMetaData(resetVarPositionRequest);
            return this;
        }

        public Builder setReason(TTProtocol.CursorResetReason tTProtocol$CursorResetReason) {
            copyOnWrite();
            ((CursorReset) this.instance).setReason(tTProtocol$CursorResetReason);
            return this;
        }
    }
}
