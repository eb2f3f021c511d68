package com.lorrorel.ttb.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public  final class EntryBatch extends
        GeneratedMessageLite<EntryBatch, EntryBatch.Builder> implements
        MessageLiteOrBuilder {
    private EntryBatch() {
        serialNumber_ = "";
        entryData_ = emptyProtobufList();
    }
    private int bitField0_;
    public static final int SERIAL_NUMBER_FIELD_NUMBER = 1;
    private String serialNumber_;

    public boolean hasSerialNumber() {
        return ((bitField0_ & 0x00000001) != 0);
    }

    public String getSerialNumber() {
        return serialNumber_;
    }

    public ByteString
            getSerialNumberBytes() {
        return ByteString.copyFromUtf8(serialNumber_);
    }

    private void setSerialNumber(
        String value) {
        if (value == null) {
        throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        serialNumber_ = value;
    }

    private void clearSerialNumber() {
        bitField0_ = (bitField0_ & ~0x00000001);
        serialNumber_ = getDefaultInstance().getSerialNumber();
    }

    private void setSerialNumberBytes(
        ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        serialNumber_ = value.toStringUtf8();
        bitField0_ |= 0x00000001;
    }

    public static final int ENTRY_DATA_FIELD_NUMBER = 2;
    private com.google.protobuf.Internal.ProtobufList<DataPacket> entryData_;

    public List<DataPacket> getEntryDataList() {
        return entryData_;
    }

    public List<? extends ViolationStatusOrBuilder>
            getEntryDataOrBuilderList() {
        return entryData_;
    }

    public int getEntryDataCount() {
        return entryData_.size();
    }

    public DataPacket getEntryData(int index) {
        return entryData_.get(index);
    }

    public ViolationStatusOrBuilder getEntryDataOrBuilder(
            int index) {
        return entryData_.get(index);
    }
    private void ensureEntryDataIsMutable() {
        com.google.protobuf.Internal.ProtobufList<DataPacket> tmp = entryData_;
        if (!tmp.isModifiable()) {
            entryData_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setEntryData(
        int index, DataPacket value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureEntryDataIsMutable();
        entryData_.set(index, value);
    }

    private void addEntryData(DataPacket value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureEntryDataIsMutable();
        entryData_.add(value);
    }

    private void addEntryData(
        int index, DataPacket value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureEntryDataIsMutable();
        entryData_.add(index, value);
    }

    private void addAllEntryData(
        Iterable<? extends DataPacket> values) {
        ensureEntryDataIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, entryData_);
    }

    private void clearEntryData() {
        entryData_ = emptyProtobufList();
    }

    private void removeEntryData(int index) {
        ensureEntryDataIsMutable();
        entryData_.remove(index);
    }

    public static final int MIN_ENTRY_ID_FIELD_NUMBER = 3;
    private long minEntryId_;

    public boolean hasMinEntryId() {
        return ((bitField0_ & 0x00000002) != 0);
    }

    public long getMinEntryId() {
            return minEntryId_;
    }

    private void setMinEntryId(long value) {
        bitField0_ |= 0x00000002;
        minEntryId_ = value;
    }

    private void clearMinEntryId() {
        bitField0_ = (bitField0_ & ~0x00000002);
        minEntryId_ = 0L;
    }

    public static EntryBatch parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static EntryBatch parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static EntryBatch parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static EntryBatch parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static EntryBatch parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static EntryBatch parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static EntryBatch parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static EntryBatch parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static EntryBatch parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static EntryBatch parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static EntryBatch parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static EntryBatch parseFrom(
            com.google.protobuf.CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(EntryBatch prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<EntryBatch, Builder> implements
            MessageLiteOrBuilder {
        // Construct using com.lorrorel.ttb.protocol.EntryBatch.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setSerialNumber2(
                String value) {
            copyOnWrite();
            instance.setSerialNumber(value);
            return this;
        }

        public Builder addEntryData2(
                DataPacket value) {
            copyOnWrite();
            instance.addEntryData(value);
            return this;
        }

        public Builder setMinEntryId2(long value) {
            copyOnWrite();
            instance.setMinEntryId(value);
            return this;
        }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
        case NEW_MUTABLE_INSTANCE: {
            return new EntryBatch();
        }
        case NEW_BUILDER: {
            return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
                "bitField0_",
                "serialNumber_",
                "entryData_",
                DataPacket.class,
                "minEntryId_",
            };
            String info =
                "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0001\u0002" +
                "\u0001\u1508\u0000\u0002\u041b\u0003\u1002\u0001";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
            Parser<EntryBatch> parser = PARSER;
            if (parser == null) {
                synchronized (EntryBatch.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser =
                            new DefaultInstanceBasedParser<EntryBatch>(
                                DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
            }
            return parser;
            }
        case GET_MEMOIZED_IS_INITIALIZED: {
            return memoizedIsInitialized;
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
            memoizedIsInitialized = (byte)(arg0 == null ? 0 : 1);
            return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final EntryBatch DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new EntryBatch();
        GeneratedMessageLite.registerDefaultInstance(
            EntryBatch.class, DEFAULT_INSTANCE);
    }

    public static EntryBatch getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<EntryBatch> PARSER;

    public static Parser<EntryBatch> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private byte memoizedIsInitialized = 2;
}
