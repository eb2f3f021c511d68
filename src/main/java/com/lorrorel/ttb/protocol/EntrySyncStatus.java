package com.lorrorel.ttb.protocol;

import com.google.protobuf.ByteString;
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

public final class EntrySyncStatus extends GeneratedMessageLite<EntrySyncStatus, EntrySyncStatus.EntrySyncStatusBuilder> implements MessageLiteOrBuilder {
    private int bitField0_;
    private static final EntrySyncStatus DEFAULT_INSTANCE = new EntrySyncStatus();
    public static final int ENTRY_IDS_FIELD_NUMBER = 2;
    private Internal.LongList entryIds_ = com.google.protobuf.GeneratedMessageLite.emptyLongList();
    public static final int LAST_SYNC_ENTRY_AT_FIELD_NUMBER = 4;
    private long lastSyncEntryAt_;
    private byte memoizedIsInitialized = 2;
    public static final int MIN_EXPECTED_ENTRY_ID_FIELD_NUMBER = 3;
    private long minExpectedEntryId_;
    private static volatile Parser<EntrySyncStatus> PARSER;
    public static final int SERIAL_NUMBER_FIELD_NUMBER = 1;
    private String serialNumber_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(EntrySyncStatus.class, DEFAULT_INSTANCE);
    }

    private EntrySyncStatus() {
    }

    private void addAllEntryIds(Iterable<? extends java.lang.Long> iterable) {
        ensureEntryIdsIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(iterable, this.entryIds_);
    }

    private void addEntryIds(long value) {
        ensureEntryIdsIsMutable();
        this.entryIds_.addLong(value);
    }

    private void clearEntryIds() {
        this.entryIds_ = com.google.protobuf.GeneratedMessageLite.emptyLongList();
    }

    private void clearLastSyncEntryAt() {
        this.bitField0_ &= -5;
        this.lastSyncEntryAt_ = 0L;
    }

    private void clearMinExpectedEntryId() {
        this.bitField0_ &= -3;
        this.minExpectedEntryId_ = 0L;
    }

    private void clearSerialNumber() {
        this.bitField0_ &= -2;
        this.serialNumber_ = getDefaultInstance().getSerialNumber();
    }

    private void ensureEntryIdsIsMutable() {
        Internal.LongList list = this.entryIds_;
        if (!list.isModifiable()) {
            this.entryIds_ = com.google.protobuf.GeneratedMessageLite.mutableCopy(list);
        }
    }

    public static EntrySyncStatus getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static EntrySyncStatusBuilder newBuilder() {
        return (EntrySyncStatusBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static EntrySyncStatusBuilder newBuilder(EntrySyncStatus entrySyncStatus) {
        return (EntrySyncStatusBuilder) DEFAULT_INSTANCE.createBuilder(entrySyncStatus);
    }

    public static EntrySyncStatus parseDelimitedFrom(InputStream inputStream) throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static EntrySyncStatus parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static EntrySyncStatus parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static EntrySyncStatus parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static EntrySyncStatus parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EntrySyncStatus parseFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EntrySyncStatus parseFrom(InputStream inputStream) throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static EntrySyncStatus parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static EntrySyncStatus parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static EntrySyncStatus parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static EntrySyncStatus parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EntrySyncStatus parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<EntrySyncStatus> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setEntryIds(int i, long value) {
        ensureEntryIdsIsMutable();
        this.entryIds_.setLong(i, value);
    }

    private void setLastSyncEntryAt(long value) {
        this.bitField0_ |= 4;
        this.lastSyncEntryAt_ = value;
    }

    private void setMinExpectedEntryId(long value) {
        this.bitField0_ |= 2;
        this.minExpectedEntryId_ = value;
    }

    private void setSerialNumber(String value) {
        value.getClass();
        this.bitField0_ |= 1;
        this.serialNumber_ = value;
    }

    private void setSerialNumberBytes(ByteString byteString) {
        this.serialNumber_ = byteString.toStringUtf8();
        this.bitField0_ |= 1;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"bitField0_", "serialNumber_", "entryIds_", "minExpectedEntryId_", "lastSyncEntryAt_"};
                // Encoded field layout consumed by the lite runtime
                return com.google.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\0\u0001\u0001\u0004\u0004\0\u0001\u0001\u0001\u1508\0\u0002\u0014\u0003\u1002\u0001\u0004\u1002\u0002", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Lazily create the shared parser with double-checked locking
                Parser<EntrySyncStatus> parser = PARSER;
                if (parser == null) {
                    synchronized (EntrySyncStatus.class) {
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
            case NEW_MUTABLE_INSTANCE:
                return new EntrySyncStatus();
            case NEW_BUILDER:
                return new EntrySyncStatusBuilder();
            default:
                throw new UnsupportedOperationException();
        }
    }

    public long getEntryIds(int i) {
        return this.entryIds_.getLong(i);
    }

    public int getEntryIdsCount() {
        return this.entryIds_.size();
    }

    public List<java.lang.Long> getEntryIdsList() {
        return this.entryIds_;
    }

    public long getLastSyncEntryAt() {
        return this.lastSyncEntryAt_;
    }

    public long getMinExpectedEntryId() {
        return this.minExpectedEntryId_;
    }

    public String getSerialNumber() {
        return this.serialNumber_;
    }

    public ByteString getSerialNumberBytes() {
        return ByteString.copyFromUtf8(this.serialNumber_);
    }

    public boolean hasLastSyncEntryAt() {
        return (this.bitField0_ & 4) != 0;
    }

    public boolean hasMinExpectedEntryId() {
        return (this.bitField0_ & 2) != 0;
    }

    public boolean hasSerialNumber() {
        return (this.bitField0_ & 1) != 0;
    }

    public static final class EntrySyncStatusBuilder extends GeneratedMessageLite.Builder<EntrySyncStatus, EntrySyncStatusBuilder> implements MessageLiteOrBuilder {
        private EntrySyncStatusBuilder() {
            super(EntrySyncStatus.DEFAULT_INSTANCE);
        }
    }
}
