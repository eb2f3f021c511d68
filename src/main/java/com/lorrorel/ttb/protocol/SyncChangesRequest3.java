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

public final class SyncChangesRequest3 extends GeneratedMessageLite<SyncChangesRequest3, SyncChangesRequest3.SyncChangesRequestBuilder> implements MessageLiteOrBuilder {
    private static final SyncChangesRequest3 DEFAULT_INSTANCE = new SyncChangesRequest3();
    private static volatile Parser<SyncChangesRequest3> PARSER;
    public static final int SYNC_CHANGES_FIELD_NUMBER = 1;
    private int bitField0_;
    private byte memoizedIsInitialized = 2;
    private EventChangeList syncChanges_;

    static {
        GeneratedMessageLite.registerDefaultInstance(SyncChangesRequest3.class, DEFAULT_INSTANCE);
    }

    private SyncChangesRequest3() {
    }

    private void clearSyncChanges() {
        this.syncChanges_ = null;
        this.bitField0_ &= -2;
    }

    public static SyncChangesRequest3 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeSyncChanges(EventChangeList eventChangeList) {
        if (eventChangeList != null) {
            EventChangeList currentSyncChanges = this.syncChanges_;
            if (currentSyncChanges == null || currentSyncChanges == EventChangeList.getDefaultInstance()) {
                this.syncChanges_ = eventChangeList;
            } else {
                this.syncChanges_ = (EventChangeList) ((EventChangeList.Builder) EventChangeList.newBuilder(this.syncChanges_).mergeFrom(eventChangeList)).buildPartial();
            }
            this.bitField0_ |= 1;
            return;
        }
        throw new NullPointerException();
    }

    public static SyncChangesRequestBuilder newBuilder() {
        return (SyncChangesRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static SyncChangesRequest3 parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (SyncChangesRequest3) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static SyncChangesRequest3 parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (SyncChangesRequest3) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Parser<SyncChangesRequest3> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setSyncChanges(EventChangeList eventChangeList) {
        if (eventChangeList != null) {
            this.syncChanges_ = eventChangeList;
            this.bitField0_ |= 1;
            return;
        }
        throw new NullPointerException();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object firstArg, Object secondArg) {
        boolean initialized = false;
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new SyncChangesRequest3();
            case NEW_BUILDER:
                return new SyncChangesRequestBuilder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"bitField0_", "syncChanges_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0001\u0001\u1409\u0000", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<SyncChangesRequest3> parser = PARSER;
                if (parser == null) {
                    synchronized (SyncChangesRequest3.class) {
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
                if (firstArg != null) {
                    initialized = true;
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

    public static final class SyncChangesRequestBuilder extends GeneratedMessageLite.Builder<SyncChangesRequest3, SyncChangesRequestBuilder> implements MessageLiteOrBuilder {
        private SyncChangesRequestBuilder() {
            super(SyncChangesRequest3.DEFAULT_INSTANCE);
        }
    }

    public static SyncChangesRequestBuilder newBuilder(SyncChangesRequest3 syncChangesRequest3) {
        return (SyncChangesRequestBuilder) DEFAULT_INSTANCE.createBuilder(syncChangesRequest3);
    }

    public static SyncChangesRequest3 parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (SyncChangesRequest3) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static SyncChangesRequest3 parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SyncChangesRequest3) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static SyncChangesRequest3 parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (SyncChangesRequest3) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static SyncChangesRequest3 parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (SyncChangesRequest3) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }

    public static SyncChangesRequest3 parseFrom(InputStream inputStream) throws IOException {
        return (SyncChangesRequest3) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static SyncChangesRequest3 parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (SyncChangesRequest3) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static SyncChangesRequest3 parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (SyncChangesRequest3) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static SyncChangesRequest3 parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SyncChangesRequest3) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static SyncChangesRequest3 parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return (SyncChangesRequest3) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static SyncChangesRequest3 parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SyncChangesRequest3) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }
}
