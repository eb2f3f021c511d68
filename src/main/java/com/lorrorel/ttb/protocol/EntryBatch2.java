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

public final class EntryBatch2 extends GeneratedMessageLite<EntryBatch2, EntryBatch2.EntryBatchBuilder> implements MessageLiteOrBuilder {
    private static final EntryBatch2 DEFAULT_INSTANCE = new EntryBatch2();
    public static final int DEVICE_ID_FIELD_NUMBER = 1;
    public static final int ENTRY_DATA_FIELD_NUMBER = 2;
    public static final int MIN_ENTRY_ID_FIELD_NUMBER = 3;
    private static volatile Parser<EntryBatch2> PARSER;
    private int bitField0_;
    private String deviceId_ = "";
    private Internal.ProtobufList<DataPacket2> entryData_ = emptyProtobufList();
    private byte memoizedIsInitialized = (byte) 2;
    private long minEntryId_;

    public static final class EntryBatchBuilder extends GeneratedMessageLite.Builder<EntryBatch2, EntryBatchBuilder> implements MessageLiteOrBuilder {
        private EntryBatchBuilder() {
            super(EntryBatch2.DEFAULT_INSTANCE);
        }

        public EntryBatchBuilder setDeviceId3(String value) {
            copyOnWrite();
            ((EntryBatch2) this.instance).setDeviceId(value);
            return this;
        }

        public EntryBatchBuilder addEntryData3(DataPacket2 value) {
            copyOnWrite();
            ((EntryBatch2) this.instance).addEntryData(value);
            return this;
        }

        public EntryBatchBuilder setMinEntryId3(long value) {
            copyOnWrite();
            ((EntryBatch2) this.instance).setMinEntryId(value);
            return this;
        }
    }

    public boolean hasDeviceId() {
        return (this.bitField0_ & 1) != 0;
    }

    public String getDeviceId() {
        return this.deviceId_;
    }

    public ByteString getDeviceIdBytes() {
        return ByteString.copyFromUtf8(this.deviceId_);
    }

    private void setDeviceId(String value) {
        if (value != null) {
            this.bitField0_ |= 1;
            this.deviceId_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setDeviceIdBytes(ByteString value) {
        this.deviceId_ = value.toStringUtf8();
        this.bitField0_ |= 1;
    }

    private void clearDeviceId() {
        this.bitField0_ &= -2;
        this.deviceId_ = getDefaultInstance().getDeviceId();
    }

    public List<DataPacket2> getEntryDataList() {
        return this.entryData_;
    }

    public List<? extends EmptyMessageOrBuilder3> getEntryDataOrBuilderList() {
        return this.entryData_;
    }

    public int getEntryDataCount() {
        return this.entryData_.size();
    }

    public DataPacket2 getEntryData(int index) {
        return this.entryData_.get(index);
    }

    public EmptyMessageOrBuilder3 getEntryDataOrBuilder(int index) {
        return this.entryData_.get(index);
    }

    private void ensureEntryDataIsMutable() {
        Internal.ProtobufList<DataPacket2> tmp = this.entryData_;
        if (!tmp.isModifiable()) {
            this.entryData_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setEntryData(int index, DataPacket2 value) {
        if (value != null) {
            ensureEntryDataIsMutable();
            this.entryData_.set(index, value);
            return;
        }
        throw new NullPointerException();
    }

    private void addEntryData(DataPacket2 value) {
        if (value != null) {
            ensureEntryDataIsMutable();
            this.entryData_.add(value);
            return;
        }
        throw new NullPointerException();
    }

    private void addEntryData(int index, DataPacket2 value) {
        if (value != null) {
            ensureEntryDataIsMutable();
            this.entryData_.add(index, value);
            return;
        }
        throw new NullPointerException();
    }

    private void addAllEntryData(Iterable<? extends DataPacket2> values) {
        ensureEntryDataIsMutable();
        AbstractMessageLite.addAll(values, this.entryData_);
    }

    private void clearEntryData() {
        this.entryData_ = emptyProtobufList();
    }

    private void removeEntryData(int index) {
        ensureEntryDataIsMutable();
        this.entryData_.remove(index);
    }

    public boolean hasMinEntryId() {
        return (this.bitField0_ & 2) != 0;
    }

    public long getMinEntryId() {
        return this.minEntryId_;
    }

    private void setMinEntryId(long value) {
        this.bitField0_ |= 2;
        this.minEntryId_ = value;
    }

    private void clearMinEntryId() {
        this.bitField0_ &= -3;
        this.minEntryId_ = 0;
    }

    public static EntryBatch2 parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EntryBatch2 parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EntryBatch2 parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EntryBatch2 parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EntryBatch2 parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EntryBatch2 parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EntryBatch2 parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EntryBatch2 parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EntryBatch2 parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static EntryBatch2 parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EntryBatch2 parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EntryBatch2 parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EntryBatchBuilder newBuilder() {
        return (EntryBatchBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static EntryBatchBuilder newBuilder(EntryBatch2 prototype) {
        return (EntryBatchBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static EntryBatch2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<EntryBatch2> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(EntryBatch2.class, DEFAULT_INSTANCE);
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new EntryBatch2();
            case NEW_BUILDER:
                return new EntryBatchBuilder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"bitField0_", "deviceId_", "entryData_", DataPacket2.class, "minEntryId_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\0\u0001\u0001\u0003\u0003\0\u0001\u0002\u0001\u1508\0\u0002\u041b\u0003\u1002\u0001", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<EntryBatch2> parser = PARSER;
                if (parser == null) {
                    synchronized (EntryBatch2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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
}
