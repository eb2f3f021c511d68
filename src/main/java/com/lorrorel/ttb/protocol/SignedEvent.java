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

public final class SignedEvent extends GeneratedMessageLite<SignedEvent, SignedEvent.Builder> implements MessageLiteOrBuilder {
    public static final int EVENT_FIELD_NUMBER = 1;
    public static final int SIGNATURE_ID_FIELD_NUMBER = 2;
    private static final SignedEvent DEFAULT_INSTANCE = new SignedEvent();
    private static volatile Parser<SignedEvent> PARSER;
    private int bitField0_;
    private EventRecord event_;
    private byte memoizedIsInitialized = 2;
    private ByteString signatureId_ = ByteString.EMPTY;

    static {
        GeneratedMessageLite.registerDefaultInstance(SignedEvent.class, DEFAULT_INSTANCE);
    }

    private SignedEvent() {
    }

    // Static accessors for the private mutators.
    static void access$157800(SignedEvent signedEvent, EventRecord eventRecord) {
        signedEvent.mergeEvent(eventRecord);
    }

    static void access$157900(SignedEvent signedEvent) {
        signedEvent.clearEvent();
    }

    static void access$158100(SignedEvent signedEvent) {
        signedEvent.clearSignatureId();
    }

    private void clearEvent() {
        this.event_ = null;
        this.bitField0_ &= -2;
    }

    private void clearSignatureId() {
        this.bitField0_ &= -3;
        this.signatureId_ = getDefaultInstance().getSignatureId();
    }

    public static SignedEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeEvent(EventRecord eventRecord) {
        eventRecord.getClass();
        EventRecord current = this.event_;
        if (current != null && current != EventRecord.getDefaultInstance()) {
            eventRecord = (EventRecord) EventRecord.newBuilder(this.event_).mergeFrom(eventRecord).buildPartial();
        }
        this.event_ = eventRecord;
        this.bitField0_ |= 1;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(SignedEvent signedEvent) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(signedEvent);
    }

    public static SignedEvent parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (SignedEvent) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static SignedEvent parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (SignedEvent) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static SignedEvent parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (SignedEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static SignedEvent parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SignedEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static SignedEvent parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (SignedEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static SignedEvent parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (SignedEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }

    public static SignedEvent parseFrom(InputStream inputStream) throws IOException {
        return (SignedEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static SignedEvent parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (SignedEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static SignedEvent parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (SignedEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static SignedEvent parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SignedEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static SignedEvent parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (SignedEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SignedEvent parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SignedEvent) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<SignedEvent> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setEvent(EventRecord eventRecord) {
        eventRecord.getClass();
        this.event_ = eventRecord;
        this.bitField0_ |= 1;
    }

    private void setSignatureId(ByteString byteString) {
        byteString.getClass();
        this.bitField0_ |= 2;
        this.signatureId_ = byteString;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new SignedEvent();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\u0001\u0001\u1509\0\u0002\u100a\u0001", new Object[]{"bitField0_", "event_", "signatureId_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<SignedEvent> parser = PARSER;
                if (parser == null) {
                    synchronized (SignedEvent.class) {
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

    public EventRecord getEvent() {
        EventRecord eventRecord = this.event_;
        return eventRecord == null ? EventRecord.getDefaultInstance() : eventRecord;
    }

    public ByteString getSignatureId() {
        return this.signatureId_;
    }

    public boolean hasEvent() {
        return (this.bitField0_ & 1) != 0;
    }

    public boolean hasSignatureId() {
        return (this.bitField0_ & 2) != 0;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<SignedEvent, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(SignedEvent.DEFAULT_INSTANCE);
        }

        public Builder setEvent(EventRecord eventRecord) {
            copyOnWrite();
            ((SignedEvent) this.instance).setEvent(eventRecord);
            return this;
        }

        public Builder setSignatureId(ByteString byteString) {
            copyOnWrite();
            ((SignedEvent) this.instance).setSignatureId(byteString);
            return this;
        }
    }
}
