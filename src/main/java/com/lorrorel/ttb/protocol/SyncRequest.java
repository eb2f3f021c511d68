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

public final class SyncRequest extends GeneratedMessageLite<SyncRequest, SyncRequest.Builder> implements MessageLiteOrBuilder {
    private static final SyncRequest DEFAULT_INSTANCE = new SyncRequest();
    private static volatile Parser<SyncRequest> PARSER = null;
    public static final int SYNC_CHANGES_FIELD_NUMBER = 1;
    private int bitField0_;
    private EventChangeList syncChanges_;
    private byte memoizedIsInitialized = 2;

    public static final class Builder extends GeneratedMessageLite.Builder<SyncRequest, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(SyncRequest.DEFAULT_INSTANCE);
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(SyncRequest.class, DEFAULT_INSTANCE);
    }

    private SyncRequest() {
    }

    private void clearSyncChanges() {
        this.syncChanges_ = null;
        this.bitField0_ &= -2;
    }

    public static SyncRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeSyncChanges(EventChangeList value) {
        value.getClass();
        EventChangeList eventChangeList = this.syncChanges_;
        if (eventChangeList == null || eventChangeList == EventChangeList.getDefaultInstance()) {
            this.syncChanges_ = value;
        } else {
            this.syncChanges_ = (EventChangeList) ((EventChangeList.Builder) EventChangeList.newBuilder(this.syncChanges_).mergeFrom(value)).buildPartial();
        }
        this.bitField0_ |= 1;
    }

    public static Builder newBuilder() {
        return (Builder) ((Builder) DEFAULT_INSTANCE.createBuilder());
    }

    public static SyncRequest parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static SyncRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (SyncRequest) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<SyncRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setSyncChanges(EventChangeList value) {
        value.getClass();
        this.syncChanges_ = value;
        this.bitField0_ |= 1;
    }

    // Hooks the protobuf-lite runtime uses to build, parse and describe this message.
    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        boolean initialized = true;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SyncRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"bitField0_", "syncChanges_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\0\u0001\u0001\u0001\u0001\0\0\u0001\u0001\u1409\0", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<SyncRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (SyncRequest.class) {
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
                if (arg0 == null) {
                    initialized = false;
                }
                this.memoizedIsInitialized = (byte) (initialized ? 1 : 0);
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public EventChangeList getSyncChanges() {
        EventChangeList eventChangeList = this.syncChanges_;
        return eventChangeList == null ? EventChangeList.getDefaultInstance() : eventChangeList;
    }

    public boolean hasSyncChanges() {
        return (this.bitField0_ & 1) != 0;
    }

    public static Builder newBuilder(SyncRequest prototype) {
        return (Builder) ((Builder) DEFAULT_INSTANCE.createBuilder(prototype));
    }

    public static SyncRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SyncRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SyncRequest) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SyncRequest parseFrom(CodedInputStream input) throws IOException {
        return (SyncRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SyncRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (SyncRequest) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SyncRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SyncRequest) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SyncRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (SyncRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SyncRequest parseFrom(InputStream input) throws IOException {
        return (SyncRequest) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SyncRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SyncRequest) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SyncRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (SyncRequest) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SyncRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (SyncRequest) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
