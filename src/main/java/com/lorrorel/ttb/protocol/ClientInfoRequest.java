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

public final class ClientInfoRequest
        extends GeneratedMessageLite<ClientInfoRequest, ClientInfoRequest.Builder>
        implements MessageLiteOrBuilder {
    public static final int CLIENT_ID_FIELD_NUMBER = 1;
    public static final int CLIENT_VERSION_FIELD_NUMBER = 2;
    private static final ClientInfoRequest DEFAULT_INSTANCE;
    public static final int FEATURE_SET_VERSION_FIELD_NUMBER = 5;
    private static volatile Parser<ClientInfoRequest> PARSER = null;
    public static final int REQUEST_FIELD_NUMBER = 3;
    public static final int TOKEN_FIELD_NUMBER = 4;
    private int bitField0_;
    private ByteString clientId_ = ByteString.EMPTY;
    private int clientVersion_;
    private int featureSetVersion_;
    private Internal.ProtobufList<TtbRequest> request_ = GeneratedMessageLite.emptyProtobufList();
    private byte memoizedIsInitialized = (byte) 2;
    private PersonToken token_;

    private ClientInfoRequest() {}

    public static final class Builder
            extends GeneratedMessageLite.Builder<ClientInfoRequest, Builder>
            implements MessageLiteOrBuilder {
        private Builder() {
            super(ClientInfoRequest.DEFAULT_INSTANCE);
        }

        public Builder setClientId2(ByteString value) {
            copyOnWrite();
            ((ClientInfoRequest) this.instance).setClientId(value);
            return this;
        }

        public Builder setClientVersion2(int value) {
            copyOnWrite();
            ((ClientInfoRequest) this.instance).setClientVersion(value);
            return this;
        }

        public int getRequestCount2() {
            return ((ClientInfoRequest) this.instance).getRequestCount();
        }

        public Builder setFeatureSetVersion2(TTProtocol.FeatureSetVersion value) {
            copyOnWrite();
            ((ClientInfoRequest) this.instance).setFeatureSetVersion(value);
            return this;
        }

        public Builder setToken2(PersonToken value) {
            copyOnWrite();
            ((ClientInfoRequest) this.instance).setToken(value);
            return this;
        }

        public Builder addRequest2(TtbRequest value) {
            copyOnWrite();
            ((ClientInfoRequest) this.instance).addRequest(value);
            return this;
        }

        public Builder addAllRequest2(Iterable<? extends TtbRequest> values) {
            copyOnWrite();
            ((ClientInfoRequest) this.instance).addAllRequest(values);
            return this;
        }

        public Builder clearRequest2() {
            copyOnWrite();
            ((ClientInfoRequest) this.instance).clearRequest();
            return this;
        }

        public Builder removeRequest2(int index) {
            copyOnWrite();
            ((ClientInfoRequest) this.instance).removeRequest(index);
            return this;
        }

        public Builder addRequestBuilder(TtbRequest.Builder builderForValue) {
            copyOnWrite();
            ((ClientInfoRequest) this.instance).addRequest((TtbRequest) builderForValue.build());
            return this;
        }
    }

    static {
        ClientInfoRequest clientInfoRequest = new ClientInfoRequest();
        DEFAULT_INSTANCE = clientInfoRequest;
        GeneratedMessageLite.registerDefaultInstance(ClientInfoRequest.class, clientInfoRequest);
    }

    public boolean hasClientId() {
        return (this.bitField0_ & 1) != 0;
    }

    public ByteString getClientId() {
        return this.clientId_;
    }

    private void setClientId(ByteString value) {
        value.getClass();
        this.bitField0_ |= 1;
        this.clientId_ = value;
    }

    private void clearClientId() {
        this.bitField0_ &= -2;
        this.clientId_ = getDefaultInstance().getClientId();
    }

    public boolean hasClientVersion() {
        return (this.bitField0_ & 2) != 0;
    }

    public int getClientVersion() {
        return this.clientVersion_;
    }

    private void setClientVersion(int value) {
        this.bitField0_ |= 2;
        this.clientVersion_ = value;
    }

    private void clearClientVersion() {
        this.bitField0_ &= -3;
        this.clientVersion_ = 0;
    }

    public List<TtbRequest> getRequestList() {
        return this.request_;
    }

    public List<? extends ProtocolMessageOrBuilder> getRequestOrBuilderList() {
        return this.request_;
    }

    public int getRequestCount() {
        return this.request_.size();
    }

    public TtbRequest getRequest(int index) {
        return this.request_.get(index);
    }

    public ProtocolMessageOrBuilder getRequestOrBuilder(int index) {
        return this.request_.get(index);
    }

    private void ensureRequestIsMutable() {
        Internal.ProtobufList<TtbRequest> tmp = this.request_;
        if (!tmp.isModifiable()) {
            this.request_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setRequest(int index, TtbRequest value) {
        value.getClass();
        ensureRequestIsMutable();
        this.request_.set(index, value);
    }

    private void addRequest(TtbRequest value) {
        value.getClass();
        ensureRequestIsMutable();
        this.request_.add(value);
    }

    private void addRequest(int index, TtbRequest value) {
        value.getClass();
        ensureRequestIsMutable();
        this.request_.add(index, value);
    }

    private void addAllRequest(Iterable<? extends TtbRequest> values) {
        ensureRequestIsMutable();
        AbstractMessageLite.addAll(values, this.request_);
    }

    private void clearRequest() {
        this.request_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void removeRequest(int index) {
        ensureRequestIsMutable();
        this.request_.remove(index);
    }

    public boolean hasToken() {
        return (this.bitField0_ & 4) != 0;
    }

    public PersonToken getToken() {
        PersonToken personToken = this.token_;
        if (personToken == null) {
            return PersonToken.getDefaultInstance();
        }
        return personToken;
    }

    private void setToken(PersonToken value) {
        value.getClass();
        this.token_ = value;
        this.bitField0_ |= 4;
    }

    private void mergeToken(PersonToken value) {
        value.getClass();
        PersonToken personToken = this.token_;
        if (personToken == null || personToken == PersonToken.getDefaultInstance()) {
            this.token_ = value;
        } else {
            this.token_ = (PersonToken) ((PersonToken.Builder) PersonToken.newBuilder(this.token_).mergeFrom(value)).buildPartial();
        }
        this.bitField0_ |= 4;
    }

    private void clearToken() {
        this.token_ = null;
        this.bitField0_ &= -5;
    }

    public boolean hasFeatureSetVersion() {
        return (this.bitField0_ & 8) != 0;
    }

    public TTProtocol.FeatureSetVersion getFeatureSetVersion() {
        int i = this.featureSetVersion_;
        TTProtocol.FeatureSetVersion result = TTProtocol.FeatureSetVersion.forNumber(i);
        return result == null ? TTProtocol.FeatureSetVersion.INITIAL_VERSION : result;
    }

    private void setFeatureSetVersion(TTProtocol.FeatureSetVersion value) {
        this.featureSetVersion_ = value.getNumber();
        this.bitField0_ |= 8;
    }

    private void clearFeatureSetVersion() {
        this.bitField0_ &= -9;
        this.featureSetVersion_ = 0;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ClientInfoRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Encoded field layout read by the lite runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0001\u0004\u0001\u150a\u0000\u0002\u1504\u0001\u0003\u041b\u0004\u1409\u0002\u0005\u100c\u0003", new Object[]{"bitField0_", "clientId_", "clientVersion_", "request_", TtbRequest.class, "token_", "featureSetVersion_", TTProtocol.FeatureSetVersion.internalGetVerifier()});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ClientInfoRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (ClientInfoRequest.class) {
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
                this.memoizedIsInitialized = (byte) (arg0 == null ? (byte) 0 : (byte) 1);
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static ClientInfoRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<ClientInfoRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ClientInfoRequest prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static ClientInfoRequest parseFrom(ByteString data2) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data2);
    }

    public static ClientInfoRequest parseFrom(ByteString data2, ExtensionRegistryLite extReg2) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data2, extReg2);
    }

    public static ClientInfoRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ClientInfoRequest parseFrom(byte[] data, ExtensionRegistryLite extReg) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extReg);
    }

    public static ClientInfoRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ClientInfoRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extReg) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extReg);
    }

    public static ClientInfoRequest parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ClientInfoRequest parseFrom(InputStream input, ExtensionRegistryLite extReg) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extReg);
    }

    public static ClientInfoRequest parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ClientInfoRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extReg) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extReg);
    }

    public static ClientInfoRequest parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ClientInfoRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extReg) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extReg);
    }
}
