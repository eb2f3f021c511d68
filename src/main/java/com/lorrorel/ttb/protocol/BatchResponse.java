package com.lorrorel.ttb.protocol;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class BatchResponse extends GeneratedMessageLite<BatchResponse, BatchResponse.BatchResponseBuilder> implements MessageLiteOrBuilder {
    private static final BatchResponse DEFAULT_INSTANCE = new BatchResponse();
    private static volatile Parser<BatchResponse> PARSER = null;
    public static final int RESPONSE_FIELD_NUMBER = 2;
    public static final int STATUS_FIELD_NUMBER = 1;
    private int bitField0_;
    private byte memoizedIsInitialized = (byte) 2;
    private Internal.ProtobufList<ProtocolRequest> response_ = emptyProtobufList();
    private int status_ = 1000;

    public static final class BatchResponseBuilder extends GeneratedMessageLite.Builder<BatchResponse, BatchResponseBuilder> implements MessageLiteOrBuilder {
        private BatchResponseBuilder() {
            super(BatchResponse.DEFAULT_INSTANCE);
        }
    }

    private BatchResponse() {
    }

    public boolean hasStatus() {
        return (this.bitField0_ & 1) != 0;
    }

    public TTProtocol.ResponseStatus getStatus() {
        TTProtocol.ResponseStatus result = TTProtocol.ResponseStatus.forNumber(this.status_);
        return result == null ? TTProtocol.ResponseStatus.RS_UNKNOWN_ERROR : result;
    }

    private void setStatus(TTProtocol.ResponseStatus value) {
        this.status_ = value.getNumber();
        this.bitField0_ |= 1;
    }

    private void clearStatus() {
        this.bitField0_ &= -2;
        this.status_ = 1000;
    }

    public List<ProtocolRequest> getResponseList() {
        return this.response_;
    }

    public List<? extends ProtocolRequestOrBuilder> getResponseOrBuilderList() {
        return this.response_;
    }

    public int getResponseCount() {
        return this.response_.size();
    }

    public ProtocolRequest getResponse(int index) {
        return this.response_.get(index);
    }

    public ProtocolRequestOrBuilder getResponseOrBuilder(int index) {
        return this.response_.get(index);
    }

    private void ensureResponseIsMutable() {
        if (!this.response_.isModifiable()) {
            this.response_ = GeneratedMessageLite.mutableCopy(this.response_);
        }
    }

    private void setResponse(int index, ProtocolRequest value) {
        value.getClass();
        ensureResponseIsMutable();
        this.response_.set(index, value);
    }

    private void addResponse(ProtocolRequest value) {
        value.getClass();
        ensureResponseIsMutable();
        this.response_.add(value);
    }

    private void addResponse(int index, ProtocolRequest value) {
        value.getClass();
        ensureResponseIsMutable();
        this.response_.add(index, value);
    }

    private void addAllResponse(Iterable<? extends ProtocolRequest> values) {
        ensureResponseIsMutable();
        AbstractMessageLite.addAll(values, this.response_);
    }

    private void clearResponse() {
        this.response_ = emptyProtobufList();
    }

    private void removeResponse(int index) {
        ensureResponseIsMutable();
        this.response_.remove(index);
    }

    public static BatchResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BatchResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BatchResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BatchResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BatchResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BatchResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BatchResponse parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BatchResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BatchResponse parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BatchResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BatchResponse parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static BatchResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BatchResponseBuilder newBuilder() {
        return (BatchResponseBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static BatchResponseBuilder newBuilder(BatchResponse prototype) {
        return (BatchResponseBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static BatchResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<BatchResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new BatchResponse();
            case NEW_BUILDER:
                return new BatchResponseBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\u0001\u0001\u0001\u100c\0\u0002\u041b", new Object[]{"bitField0_", "status_", TTProtocol.ResponseStatus.internalGetVerifier(), "response_", ProtocolRequest.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<BatchResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (BatchResponse.class) {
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
                this.memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(BatchResponse.class, DEFAULT_INSTANCE);
    }
}
