package com.lorrorel.ttb.protocol;

import com.google.protobuf.GeneratedMessageLite;

import java.util.List;

public final class EntrySyncRequest extends
        GeneratedMessageLite<
                EntrySyncRequest, EntrySyncRequest.Builder> implements
        com.google.protobuf.MessageLiteOrBuilder {
    private EntrySyncRequest() {
        deviceId_ = "";
        entryIds_ = emptyLongList();
    }
    private int bitField0_;
    private byte memoizedIsInitialized = 2;
    public static final int DEVICE_ID_FIELD_NUMBER = 1;
    private String deviceId_;
    /**
     * @return Whether the deviceId field is set.
     */
    public boolean hasDeviceId() {
        return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * @return The deviceId.
     */
    public String getDeviceId() {
        return deviceId_;
    }
    /**
     * @return The bytes for deviceId.
     */
    public com.google.protobuf.ByteString
    getDeviceIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(deviceId_);
    }
    /**
     * @param value The deviceId to set.
     */
    private void setDeviceId(
            String value) {
        value.getClass();
        bitField0_ |= 0x00000001;
        deviceId_ = value;
    }
    private void clearDeviceId() {
        bitField0_ = (bitField0_ & ~0x00000001);
        deviceId_ = getDefaultInstance().getDeviceId();
    }
    /**
     * @param value The bytes for deviceId to set.
     */
    private void setDeviceIdBytes(
            com.google.protobuf.ByteString value) {
        deviceId_ = value.toStringUtf8();
        bitField0_ |= 0x00000001;
    }

    public static final int ENTRY_IDS_FIELD_NUMBER = 2;
    private com.google.protobuf.Internal.LongList entryIds_;
    /**
     * @return A list containing the entryIds.
     */
    public List<Long>
    getEntryIdsList() {
        return entryIds_;
    }
    /**
     * @return The count of entryIds.
     */
    public int getEntryIdsCount() {
        return entryIds_.size();
    }
    /**
     * @param index The index of the element to return.
     * @return The entryIds at the given index.
     */
    public long getEntryIds(int index) {
        return entryIds_.getLong(index);
    }
    private void ensureEntryIdsIsMutable() {
        com.google.protobuf.Internal.LongList tmp = entryIds_;
        if (!tmp.isModifiable()) {
            entryIds_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }
    /**
     * @param index The index to set the value at.
     * @param value The entryIds to set.
     */
    private void setEntryIds(
            int index, long value) {
        ensureEntryIdsIsMutable();
        entryIds_.setLong(index, value);
    }
    /**
     * @param value The entryIds to add.
     */
    private void addEntryIds(long value) {
        ensureEntryIdsIsMutable();
        entryIds_.addLong(value);
    }
    /**
     * @param values The entryIds to add.
     */
    private void addAllEntryIds(
            Iterable<? extends Long> values) {
        ensureEntryIdsIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, entryIds_);
    }
    private void clearEntryIds() {
        entryIds_ = emptyLongList();
    }

    public static final int MIN_EXPECTED_ENTRY_ID_FIELD_NUMBER = 3;
    private long minExpectedEntryId_;
    /**
     * @return Whether the minExpectedEntryId field is set.
     */
    public boolean hasMinExpectedEntryId() {
        return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * @return The minExpectedEntryId.
     */
    public long getMinExpectedEntryId() {
        return minExpectedEntryId_;
    }
    /**
     * @param value The minExpectedEntryId to set.
     */
    private void setMinExpectedEntryId(long value) {
        bitField0_ |= 0x00000002;
        minExpectedEntryId_ = value;
    }
    private void clearMinExpectedEntryId() {
        bitField0_ = (bitField0_ & ~0x00000002);
        minExpectedEntryId_ = 0L;
    }

    public static final int LAST_SYNC_ENTRY_AT_FIELD_NUMBER = 4;
    private long lastSyncEntryAt_;
    /**
     * @return Whether the lastSyncEntryAt field is set.
     */
    public boolean hasLastSyncEntryAt() {
        return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * @return The lastSyncEntryAt.
     */
    public long getLastSyncEntryAt() {
        return lastSyncEntryAt_;
    }
    /**
     * @param value The lastSyncEntryAt to set.
     */
    private void setLastSyncEntryAt(long value) {
        bitField0_ |= 0x00000004;
        lastSyncEntryAt_ = value;
    }
    private void clearLastSyncEntryAt() {
        bitField0_ = (bitField0_ & ~0x00000004);
        lastSyncEntryAt_ = 0L;
    }

    public static EntrySyncRequest parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static EntrySyncRequest parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static EntrySyncRequest parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static EntrySyncRequest parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static EntrySyncRequest parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static EntrySyncRequest parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static EntrySyncRequest parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static EntrySyncRequest parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static EntrySyncRequest parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static EntrySyncRequest parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static EntrySyncRequest parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static EntrySyncRequest parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(EntrySyncRequest prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    EntrySyncRequest, Builder> implements
            com.google.protobuf.MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new EntrySyncRequest();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "bitField0_",
                        "deviceId_",
                        "entryIds_",
                        "minExpectedEntryId_",
                        "lastSyncEntryAt_",
                };
                // Encoded field layout read by the lite runtime.
                String info =
                        "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0001\u0001\u0001\u1508" +
                                "\u0000\u0002\u0014\u0003\u1002\u0001\u0004\u1002\u0002";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<EntrySyncRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (EntrySyncRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<EntrySyncRequest>(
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
                memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final EntrySyncRequest DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new EntrySyncRequest();
        GeneratedMessageLite.registerDefaultInstance(
                EntrySyncRequest.class, DEFAULT_INSTANCE);
    }

    public static EntrySyncRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<EntrySyncRequest> PARSER;

    public static com.google.protobuf.Parser<EntrySyncRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
