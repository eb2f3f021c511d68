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

public final class SyncChangesRequest4 extends GeneratedMessageLite<SyncChangesRequest4, SyncChangesRequest4.SyncChangesRequestBuilder> implements MessageLiteOrBuilder {
    private static final SyncChangesRequest4 DEFAULT_INSTANCE;
    private static volatile Parser<SyncChangesRequest4> PARSER = null;
    public static final int SYNC_CHANGES_FIELD_NUMBER = 1;
    private int bitField0_;
    private EventChangeList syncChanges_;
    private byte memoizedIsInitialized = 2;

    private SyncChangesRequest4() {
    }

    private void clearSyncChanges() {
        this.syncChanges_ = null;
        this.bitField0_ &= -2;
    }

    public static SyncChangesRequest4 getDefaultInstance() {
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

    public static SyncChangesRequestBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static SyncChangesRequestBuilder newBuilder(SyncChangesRequest4 prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static SyncChangesRequest4 parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static SyncChangesRequest4 parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SyncChangesRequest4 parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SyncChangesRequest4 parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SyncChangesRequest4 parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SyncChangesRequest4 parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SyncChangesRequest4 parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SyncChangesRequest4 parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SyncChangesRequest4 parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SyncChangesRequest4 parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SyncChangesRequest4 parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SyncChangesRequest4 parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<SyncChangesRequest4> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setSyncChanges(EventChangeList value) {
        value.getClass();
        this.syncChanges_ = value;
        this.bitField0_ |= 1;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        boolean initialized = true;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SyncChangesRequest4();
            case NEW_BUILDER:
                return new SyncChangesRequestBuilder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"bitField0_", "syncChanges_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\0\u0001\u0001\u0001\u0001\0\0\u0001\u0001\u1409\0", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<SyncChangesRequest4> parser = PARSER;
                if (parser == null) {
                    synchronized (SyncChangesRequest4.class) {
                        parser = PARSER;
                        if (parser == null) {
                            GeneratedMessageLite.DefaultInstanceBasedParser<SyncChangesRequest4> defaultParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = defaultParser;
                            parser = defaultParser;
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
                this.memoizedIsInitialized = initialized ? (byte) 1 : 0;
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

    public static final class SyncChangesRequestBuilder extends GeneratedMessageLite.Builder<SyncChangesRequest4, SyncChangesRequestBuilder> implements MessageLiteOrBuilder {
        private SyncChangesRequestBuilder() {
            super(SyncChangesRequest4.DEFAULT_INSTANCE);
        }
    }

    static {
        SyncChangesRequest4 defaultInstance = new SyncChangesRequest4();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(SyncChangesRequest4.class, defaultInstance);
    }
}
