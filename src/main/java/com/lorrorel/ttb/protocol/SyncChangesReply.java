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

    public final class SyncChangesReply extends GeneratedMessageLite<SyncChangesReply, SyncChangesReply.SyncChangesReplyBuilder> implements MessageLiteOrBuilder {
    private static final SyncChangesReply DEFAULT_INSTANCE;
  public static final int SYNC_CHANGES_FIELD_NUMBER = 1;
    private static volatile Parser<SyncChangesReply> PARSER;
    private int bitField0_;
    private EventChangeList syncChanges_;
    private byte memoizedIsInitialized = 2;

    private SyncChangesReply() {
    }

    private void clearSyncChanges() {
        this.syncChanges_ = null;
        this.bitField0_ &= -2;
    }

    public static SyncChangesReply getDefaultInstance() {
    return DEFAULT_INSTANCE;
    }

    private void mergeSyncChanges(EventChangeList eventChangeList) {
        eventChangeList.getClass();
        EventChangeList eventChangeList2 = this.syncChanges_;
        if (eventChangeList2 == null || eventChangeList2 == EventChangeList.getDefaultInstance()) {
            this.syncChanges_ = eventChangeList;
        } else {
            this.syncChanges_ = (EventChangeList) ((EventChangeList.Builder) EventChangeList.newBuilder(this.syncChanges_).mergeFrom(eventChangeList)).buildPartial();
        }
        this.bitField0_ |= 1;
    }

    public static SyncChangesReplyBuilder newBuilder() {
    return (SyncChangesReplyBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static SyncChangesReplyBuilder newBuilder(SyncChangesReply syncChangesReply) {
    return (SyncChangesReplyBuilder) DEFAULT_INSTANCE.createBuilder(syncChangesReply);
    }

    public static SyncChangesReply parseDelimitedFrom(InputStream inputStream) throws IOException {
    return (SyncChangesReply) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static SyncChangesReply parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
    return (SyncChangesReply) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static SyncChangesReply parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
    return (SyncChangesReply) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static SyncChangesReply parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
    return (SyncChangesReply) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static SyncChangesReply parseFrom(CodedInputStream codedInputStream) throws IOException {
    return (SyncChangesReply) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static SyncChangesReply parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
    return (SyncChangesReply) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static SyncChangesReply parseFrom(InputStream inputStream) throws IOException {
    return (SyncChangesReply) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static SyncChangesReply parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
    return (SyncChangesReply) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static SyncChangesReply parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
    return (SyncChangesReply) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static SyncChangesReply parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
    return (SyncChangesReply) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static SyncChangesReply parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
    return (SyncChangesReply) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static SyncChangesReply parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
    return (SyncChangesReply) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static Parser<SyncChangesReply> parser() {
    return DEFAULT_INSTANCE.getParserForType();
    }

    private void setSyncChanges(EventChangeList eventChangeList) {
        eventChangeList.getClass();
        this.syncChanges_ = eventChangeList;
        this.bitField0_ |= 1;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
        return new SyncChangesReply();
            case NEW_BUILDER:
        return new SyncChangesReplyBuilder();
            case BUILD_MESSAGE_INFO:
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0001\u0001\u1409\u0000", new Object[]{"bitField0_", "syncChanges_"});
            case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
            case GET_PARSER:
        Parser<SyncChangesReply> parser = PARSER;
                if (parser == null) {
                    synchronized (SyncChangesReply.class) {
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
                this.memoizedIsInitialized = (byte) (obj == null ? (byte) 0 : 1);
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

    static {
        SyncChangesReply syncChangesReply = new SyncChangesReply();
        DEFAULT_INSTANCE = syncChangesReply;
        GeneratedMessageLite.registerDefaultInstance(SyncChangesReply.class, syncChangesReply);
    }

    public static final class SyncChangesReplyBuilder extends GeneratedMessageLite.Builder<SyncChangesReply, SyncChangesReplyBuilder> implements MessageLiteOrBuilder {
        private SyncChangesReplyBuilder() {
            super(SyncChangesReply.DEFAULT_INSTANCE);
        }
    }
}
