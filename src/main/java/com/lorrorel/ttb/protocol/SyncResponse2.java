package com.lorrorel.ttb.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class SyncResponse2 extends GeneratedMessageLite<com.lorrorel.ttb.protocol.SyncResponse2, com.lorrorel.ttb.protocol.SyncResponse2.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    private static final com.lorrorel.ttb.protocol.SyncResponse2 DEFAULT_INSTANCE;
    public static final int DVIR_LIST_DIGEST_FIELD_NUMBER = 8;
    public static final int DVIR_SYNC_RESULT_DIFF_LIST_FIELD_NUMBER = 9;
    public static final int FLEET_ID_FIELD_NUMBER = 1;
    public static final int FUEL_RECEIPT_LIST_DIGEST_FIELD_NUMBER = 4;
    public static final int FUEL_RECEIPT_SYNC_RESULT_DIFF_LIST_FIELD_NUMBER = 5;
    public static final int NEXT_SYNC_INTERVAL_MILLIS_FIELD_NUMBER = 7;
    private static volatile com.google.protobuf.Parser<com.lorrorel.ttb.protocol.SyncResponse2> PARSER = null;
    public static final int PERSON_ID_FIELD_NUMBER = 2;
    public static final int SERVER_TIME_FIELD_NUMBER = 6;
    public static final int TRUCK_ID_FIELD_NUMBER = 3;
    private int bitField0_;
    private ByteString dvirListDigest_ = null;
    private com.google.protobuf.Internal.ProtobufList<com.lorrorel.ttb.protocol.DvirDigest> dvirSyncResultDiffList_ = null;
    private ByteString fleetId_ = null;
    private ByteString fuelReceiptListDigest_ = null;
    private com.google.protobuf.Internal.ProtobufList<com.lorrorel.ttb.protocol.FuelReceiptSync> fuelReceiptSyncResultDiffList_ = null;
    private long nextSyncIntervalMillis_;
    private ByteString personId_ = null;
    private long serverTime_;
    private ByteString truckId_ = null;

    public static final class Builder extends GeneratedMessageLite.Builder<com.lorrorel.ttb.protocol.SyncResponse2, com.lorrorel.ttb.protocol.SyncResponse2.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
        private Builder() {
            super(com.lorrorel.ttb.protocol.SyncResponse2.DEFAULT_INSTANCE);
        }
    }

    static {
        com.lorrorel.ttb.protocol.SyncResponse2 defaultInstance = new com.lorrorel.ttb.protocol.SyncResponse2();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(com.lorrorel.ttb.protocol.SyncResponse2.class, defaultInstance);
    }

    private SyncResponse2() {
        ByteString empty = ByteString.EMPTY;
        this.fleetId_ = empty;
        this.personId_ = empty;
        this.truckId_ = empty;
        this.fuelReceiptListDigest_ = empty;
        this.fuelReceiptSyncResultDiffList_ = emptyProtobufList();
        this.dvirListDigest_ = empty;
        this.dvirSyncResultDiffList_ = emptyProtobufList();
    }

    private void addAllDvirSyncResultDiffList(Iterable<? extends com.lorrorel.ttb.protocol.DvirDigest> values) {
        ensureDvirSyncResultDiffListIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(values, this.dvirSyncResultDiffList_);
    }

    private void addAllFuelReceiptSyncResultDiffList(Iterable<? extends com.lorrorel.ttb.protocol.FuelReceiptSync> values) {
        ensureFuelReceiptSyncResultDiffListIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(values, this.fuelReceiptSyncResultDiffList_);
    }

    private void addDvirSyncResultDiffList(int index, com.lorrorel.ttb.protocol.DvirDigest value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureDvirSyncResultDiffListIsMutable();
        this.dvirSyncResultDiffList_.add(index, value);
    }

    private void addDvirSyncResultDiffList(com.lorrorel.ttb.protocol.DvirDigest value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureDvirSyncResultDiffListIsMutable();
        this.dvirSyncResultDiffList_.add(value);
    }

    private void addFuelReceiptSyncResultDiffList(int index, com.lorrorel.ttb.protocol.FuelReceiptSync value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureFuelReceiptSyncResultDiffListIsMutable();
        this.fuelReceiptSyncResultDiffList_.add(index, value);
    }

    private void addFuelReceiptSyncResultDiffList(com.lorrorel.ttb.protocol.FuelReceiptSync value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureFuelReceiptSyncResultDiffListIsMutable();
        this.fuelReceiptSyncResultDiffList_.add(value);
    }

    private void clearDvirListDigest() {
        this.bitField0_ &= -65;
        this.dvirListDigest_ = getDefaultInstance().getDvirListDigest();
    }

    private void clearDvirSyncResultDiffList() {
        this.dvirSyncResultDiffList_ = emptyProtobufList();
    }

    private void clearFleetId() {
        this.bitField0_ &= -2;
        this.fleetId_ = getDefaultInstance().getFleetId();
    }

    private void clearFuelReceiptListDigest() {
        this.bitField0_ &= -9;
        this.fuelReceiptListDigest_ = getDefaultInstance().getFuelReceiptListDigest();
    }

    private void clearFuelReceiptSyncResultDiffList() {
        this.fuelReceiptSyncResultDiffList_ = emptyProtobufList();
    }

    private void clearNextSyncIntervalMillis() {
        this.bitField0_ &= -33;
        this.nextSyncIntervalMillis_ = 0;
    }

    private void clearPersonId() {
        this.bitField0_ &= -3;
        this.personId_ = getDefaultInstance().getPersonId();
    }

    private void clearServerTime() {
        this.bitField0_ &= -17;
        this.serverTime_ = 0;
    }

    private void clearTruckId() {
        this.bitField0_ &= -5;
        this.truckId_ = getDefaultInstance().getTruckId();
    }

    private void ensureDvirSyncResultDiffListIsMutable() {
        com.google.protobuf.Internal.ProtobufList<com.lorrorel.ttb.protocol.DvirDigest> tmp = this.dvirSyncResultDiffList_;
        if (!tmp.isModifiable()) {
            this.dvirSyncResultDiffList_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void ensureFuelReceiptSyncResultDiffListIsMutable() {
        com.google.protobuf.Internal.ProtobufList<com.lorrorel.ttb.protocol.FuelReceiptSync> tmp = this.fuelReceiptSyncResultDiffList_;
        if (!tmp.isModifiable()) {
            this.fuelReceiptSyncResultDiffList_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    public static com.lorrorel.ttb.protocol.SyncResponse2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.lorrorel.ttb.protocol.SyncResponse2.Builder newBuilder() {
        return (com.lorrorel.ttb.protocol.SyncResponse2.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static com.lorrorel.ttb.protocol.SyncResponse2.Builder newBuilder(com.lorrorel.ttb.protocol.SyncResponse2 prototype) {
        return (com.lorrorel.ttb.protocol.SyncResponse2.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static com.lorrorel.ttb.protocol.SyncResponse2 parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static com.lorrorel.ttb.protocol.SyncResponse2 parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static com.lorrorel.ttb.protocol.SyncResponse2 parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static com.lorrorel.ttb.protocol.SyncResponse2 parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static com.lorrorel.ttb.protocol.SyncResponse2 parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static com.lorrorel.ttb.protocol.SyncResponse2 parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static com.lorrorel.ttb.protocol.SyncResponse2 parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static com.lorrorel.ttb.protocol.SyncResponse2 parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static com.lorrorel.ttb.protocol.SyncResponse2 parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static com.lorrorel.ttb.protocol.SyncResponse2 parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static com.lorrorel.ttb.protocol.SyncResponse2 parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static com.lorrorel.ttb.protocol.SyncResponse2 parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static com.google.protobuf.Parser<com.lorrorel.ttb.protocol.SyncResponse2> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeDvirSyncResultDiffList(int index) {
        ensureDvirSyncResultDiffListIsMutable();
        this.dvirSyncResultDiffList_.remove(index);
    }

    private void removeFuelReceiptSyncResultDiffList(int index) {
        ensureFuelReceiptSyncResultDiffListIsMutable();
        this.fuelReceiptSyncResultDiffList_.remove(index);
    }

    private void setDvirListDigest(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField0_ |= 64;
        this.dvirListDigest_ = value;
    }

    private void setDvirSyncResultDiffList(int index, com.lorrorel.ttb.protocol.DvirDigest value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureDvirSyncResultDiffListIsMutable();
        this.dvirSyncResultDiffList_.set(index, value);
    }

    private void setFleetId(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField0_ |= 1;
        this.fleetId_ = value;
    }

    private void setFuelReceiptListDigest(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField0_ |= 8;
        this.fuelReceiptListDigest_ = value;
    }

    private void setFuelReceiptSyncResultDiffList(int index, com.lorrorel.ttb.protocol.FuelReceiptSync value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureFuelReceiptSyncResultDiffListIsMutable();
        this.fuelReceiptSyncResultDiffList_.set(index, value);
    }

    private void setNextSyncIntervalMillis(long value) {
        this.bitField0_ |= 32;
        this.nextSyncIntervalMillis_ = value;
    }

    private void setPersonId(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField0_ |= 2;
        this.personId_ = value;
    }

    private void setServerTime(long value) {
        this.bitField0_ |= 16;
        this.serverTime_ = value;
    }

    private void setTruckId(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField0_ |= 4;
        this.truckId_ = value;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new com.lorrorel.ttb.protocol.SyncResponse2();

            case NEW_BUILDER:
                return new Builder();

            case BUILD_MESSAGE_INFO:
                // Encoded field schema for the lite runtime, paired with the field names below.
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\t\0\u0001\u0001\t\t\0\u0002\0\u0001\u100a\0\u0002\u100a\u0001\u0003\u100a\u0002\u0004\u100a\u0003\u0005\u001b\u0006\u1002\u0004\u0007\u1002\u0005\b\u100a\u0006\t\u001b", new Object[]{"bitField0_", "fleetId_", "personId_", "truckId_", "fuelReceiptListDigest_", "fuelReceiptSyncResultDiffList_", com.lorrorel.ttb.protocol.FuelReceiptSync.class, "serverTime_", "nextSyncIntervalMillis_", "dvirListDigest_", "dvirSyncResultDiffList_", com.lorrorel.ttb.protocol.DvirDigest.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.protobuf.Parser<com.lorrorel.ttb.protocol.SyncResponse2> parser = PARSER;
                if (parser == null) {
                    synchronized (com.lorrorel.ttb.protocol.SyncResponse2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public ByteString getDvirListDigest() {
        return this.dvirListDigest_;
    }

    public com.lorrorel.ttb.protocol.DvirDigest getDvirSyncResultDiffList(int index) {
        return this.dvirSyncResultDiffList_.get(index);
    }

    public int getDvirSyncResultDiffListCount() {
        return this.dvirSyncResultDiffList_.size();
    }

    public List<com.lorrorel.ttb.protocol.DvirDigest> getDvirSyncResultDiffListList() {
        return this.dvirSyncResultDiffList_;
    }

    public com.lorrorel.ttb.protocol.LogMessageOrBuilder getDvirSyncResultDiffListOrBuilder(int index) {
        return this.dvirSyncResultDiffList_.get(index);
    }

    public List<? extends com.lorrorel.ttb.protocol.LogMessageOrBuilder> getDvirSyncResultDiffListOrBuilderList() {
        return this.dvirSyncResultDiffList_;
    }

    public ByteString getFleetId() {
        return this.fleetId_;
    }

    public ByteString getFuelReceiptListDigest() {
        return this.fuelReceiptListDigest_;
    }

    public com.lorrorel.ttb.protocol.FuelReceiptSync getFuelReceiptSyncResultDiffList(int index) {
        return this.fuelReceiptSyncResultDiffList_.get(index);
    }

    public int getFuelReceiptSyncResultDiffListCount() {
        return this.fuelReceiptSyncResultDiffList_.size();
    }

    public List<com.lorrorel.ttb.protocol.FuelReceiptSync> getFuelReceiptSyncResultDiffListList() {
        return this.fuelReceiptSyncResultDiffList_;
    }

    public com.lorrorel.ttb.protocol.FuelReceiptSyncOrBuilder getFuelReceiptSyncResultDiffListOrBuilder(int index) {
        return this.fuelReceiptSyncResultDiffList_.get(index);
    }

    public List<? extends com.lorrorel.ttb.protocol.FuelReceiptSyncOrBuilder> getFuelReceiptSyncResultDiffListOrBuilderList() {
        return this.fuelReceiptSyncResultDiffList_;
    }

    public long getNextSyncIntervalMillis() {
        return this.nextSyncIntervalMillis_;
    }

    public ByteString getPersonId() {
        return this.personId_;
    }

    public long getServerTime() {
        return this.serverTime_;
    }

    public ByteString getTruckId() {
        return this.truckId_;
    }

    public boolean hasDvirListDigest() {
        return (this.bitField0_ & 64) != 0;
    }

    public boolean hasFleetId() {
        return (this.bitField0_ & 1) != 0;
    }

    public boolean hasFuelReceiptListDigest() {
        return (this.bitField0_ & 8) != 0;
    }

    public boolean hasNextSyncIntervalMillis() {
        return (this.bitField0_ & 32) != 0;
    }

    public boolean hasPersonId() {
        return (this.bitField0_ & 2) != 0;
    }

    public boolean hasServerTime() {
        return (this.bitField0_ & 16) != 0;
    }

    public boolean hasTruckId() {
        return (this.bitField0_ & 4) != 0;
    }
}
