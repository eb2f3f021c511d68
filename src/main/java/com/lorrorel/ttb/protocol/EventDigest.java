package com.lorrorel.ttb.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class EventDigest extends GeneratedMessageLite<EventDigest, EventDigest.EventDigestBuilder> implements EventDigestOrBuilder {
    public static final int DIGEST_FIELD_NUMBER = 2;
    public static final int EVENT_FIELD_NUMBER = 1;
    private static volatile Parser<EventDigest> PARSER;
    private static final EventDigest DEFAULT_INSTANCE = new EventDigest();
    private int bitField0_;
    private byte memoizedIsInitialized = 2;
    private ByteString event_ = ByteString.EMPTY;
    private ByteString digest_ = ByteString.EMPTY;

    public static final class EventDigestBuilder extends GeneratedMessageLite.Builder<EventDigest, EventDigestBuilder> implements EventDigestOrBuilder {
        private EventDigestBuilder() {
            super(EventDigest.DEFAULT_INSTANCE);
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(EventDigest.class, DEFAULT_INSTANCE);
    }

    private EventDigest() {
    }

    private void clearDigest() {
        this.bitField0_ &= -3;
        this.digest_ = getDefaultInstance().getDigest();
    }

    private void clearEvent() {
        this.bitField0_ &= -2;
        this.event_ = getDefaultInstance().getEvent();
    }

    public static EventDigest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static EventDigestBuilder newBuilder() {
        return (EventDigestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static EventDigestBuilder newBuilder(EventDigest eventDigest) {
        return (EventDigestBuilder) DEFAULT_INSTANCE.createBuilder(eventDigest);
    }

    public static EventDigest parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static EventDigest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static EventDigest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static EventDigest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static EventDigest parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static EventDigest parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }

    public static EventDigest parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static EventDigest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static EventDigest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static EventDigest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static EventDigest parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static EventDigest parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static Parser<EventDigest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setDigest(ByteString byteString) {
        byteString.getClass();
        this.bitField0_ |= 2;
        this.digest_ = byteString;
    }

    private void setEvent(ByteString byteString) {
        byteString.getClass();
        this.bitField0_ |= 1;
        this.event_ = byteString;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new EventDigest();
            case NEW_BUILDER:
                return new EventDigestBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0001\u0001\u150a\u0000\u0002\u100a\u0001", new Object[]{"bitField0_", "event_", "digest_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<EventDigest> parser = PARSER;
                if (parser == null) {
                    synchronized (EventDigest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return this.memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED:
                this.memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public ByteString getDigest() {
        return this.digest_;
    }

    public ByteString getEvent() {
        return this.event_;
    }

    public boolean hasDigest() {
        return (this.bitField0_ & 2) != 0;
    }

    public boolean hasEvent() {
        return (this.bitField0_ & 1) != 0;
    }
}
