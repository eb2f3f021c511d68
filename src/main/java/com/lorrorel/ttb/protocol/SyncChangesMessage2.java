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

public final class SyncChangesMessage2 extends GeneratedMessageLite<SyncChangesMessage2, SyncChangesMessage2.Builder> implements MessageLiteOrBuilder {
    public static final int SYNC_CHANGES_FIELD_NUMBER = 1;
    private static final SyncChangesMessage2 DEFAULT_INSTANCE = new SyncChangesMessage2();
    private static volatile Parser<SyncChangesMessage2> PARSER = null;
    private int bitField0_;
    private EventChangeList syncChanges_;
    private byte memoizedIsInitialized = 2;

    private SyncChangesMessage2() {
    }

    public static SyncChangesMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(SyncChangesMessage2 prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static SyncChangesMessage2 parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (SyncChangesMessage2) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SyncChangesMessage2 parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SyncChangesMessage2) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SyncChangesMessage2 parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (SyncChangesMessage2) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SyncChangesMessage2 parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SyncChangesMessage2) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SyncChangesMessage2 parseFrom(InputStream input) throws IOException {
        return (SyncChangesMessage2) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SyncChangesMessage2 parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (SyncChangesMessage2) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SyncChangesMessage2 parseDelimitedFrom(InputStream input) throws IOException {
        return (SyncChangesMessage2) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static SyncChangesMessage2 parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (SyncChangesMessage2) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SyncChangesMessage2 parseFrom(CodedInputStream input) throws IOException {
        return (SyncChangesMessage2) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SyncChangesMessage2 parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (SyncChangesMessage2) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SyncChangesMessage2 parseFrom(ByteBuffer bytebuffer) throws InvalidProtocolBufferException {
        return (SyncChangesMessage2) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytebuffer);
    }

    public static SyncChangesMessage2 parseFrom(ByteBuffer bytebuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SyncChangesMessage2) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytebuffer, extensionRegistry);
    }

    public static Parser<SyncChangesMessage2> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public boolean hasSyncChanges() {
        return (this.bitField0_ & 1) != 0;
    }

    public EventChangeList getSyncChanges() {
        return this.syncChanges_ == null ? EventChangeList.getDefaultInstance() : this.syncChanges_;
    }

    private void setSyncChanges(EventChangeList value) {
        value.getClass();
        this.syncChanges_ = value;
        this.bitField0_ = 1 | this.bitField0_;
    }

    private void clearSyncChanges() {
        this.syncChanges_ = null;
        this.bitField0_ = -2 & this.bitField0_;
    }

    // Merges into the current value unless it is unset or the default instance.
    private void mergeSyncChanges(EventChangeList value) {
        value.getClass();
        if (this.syncChanges_ == null || this.syncChanges_ == EventChangeList.getDefaultInstance()) {
            this.syncChanges_ = value;
        } else {
            this.syncChanges_ = (EventChangeList) ((EventChangeList.Builder) EventChangeList.newBuilder(this.syncChanges_).mergeFrom(value)).buildPartial();
        }
        this.bitField0_ |= 1;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SyncChangesMessage2();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0001\u0001\u1409\u0000", new Object[]{"bitField0_", "syncChanges_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<SyncChangesMessage2> parser = PARSER;
                if (parser == null) {
                    synchronized (SyncChangesMessage2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
        GeneratedMessageLite.registerDefaultInstance(SyncChangesMessage2.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<SyncChangesMessage2, SyncChangesMessage2.Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(SyncChangesMessage2.DEFAULT_INSTANCE);
        }
    }
}
