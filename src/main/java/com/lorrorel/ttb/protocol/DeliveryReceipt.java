package com.lorrorel.ttb.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class DeliveryReceipt extends
        GeneratedMessageLite<DeliveryReceipt, DeliveryReceipt.DeliveryReceiptBuilder>
        implements DeliveryReceiptOrBuilder {
    /**
     * Builder for {@link DeliveryReceipt}.
     */
    public static final class DeliveryReceiptBuilder
            extends GeneratedMessageLite.Builder<DeliveryReceipt, DeliveryReceiptBuilder>
            implements DeliveryReceiptOrBuilder {
        private DeliveryReceiptBuilder() {
            super(DeliveryReceipt.DEFAULT_INSTANCE);
        }

        public DeliveryReceiptBuilder setDeliveredSeq(final long value) {
            this.copyOnWrite();
            this.instance.setDeliveredSeq(value);
            return this;
        }

        public DeliveryReceiptBuilder setFleetId(final long value) {
            this.copyOnWrite();
            this.instance.setFleetId(value);
            return this;
        }

        public DeliveryReceiptBuilder setPersonId(final long value) {
            this.copyOnWrite();
            this.instance.setPersonId(value);
            return this;
        }

        public DeliveryReceiptBuilder setReadSeq(final long value) {
            this.copyOnWrite();
            this.instance.setReadSeq(value);
            return this;
        }
    }

    public static final int DELIVERED_SEQ_FIELD_NUMBER = 3;
    public static final int FLEET_ID_FIELD_NUMBER = 2;
    public static final int PERSON_ID_FIELD_NUMBER = 1;
    public static final int READ_SEQ_FIELD_NUMBER = 4;
    private static final DeliveryReceipt DEFAULT_INSTANCE;
    private static volatile Parser<DeliveryReceipt> PARSER;
    private int bitField0_;
    private long deliveredSeq_;
    private long fleetId_;
    private long personId_;
    private long readSeq_;
    private byte memoizedIsInitialized = 2;

    static {
        DEFAULT_INSTANCE = new DeliveryReceipt();
        GeneratedMessageLite.registerDefaultInstance(DeliveryReceipt.class,
                DEFAULT_INSTANCE);
    }

    private DeliveryReceipt() {
    }

    private void clearDeliveredSeq() {
        this.bitField0_ = (this.bitField0_ & -5);
        this.deliveredSeq_ = 0L;
    }

    private void clearFleetId() {
        this.bitField0_ = (this.bitField0_ & -3);
        this.fleetId_ = 0L;
    }

    private void clearPersonId() {
        this.bitField0_ = (this.bitField0_ & -2);
        this.personId_ = 0L;
    }

    private void clearReadSeq() {
        this.bitField0_ = (this.bitField0_ & -9);
        this.readSeq_ = 0L;
    }

    public static DeliveryReceipt getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static DeliveryReceiptBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static DeliveryReceiptBuilder newBuilder(
            final DeliveryReceipt prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static DeliveryReceipt parseDelimitedFrom(final InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DeliveryReceipt parseDelimitedFrom(final InputStream input,
            final ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input,
                extensionRegistry);
    }

    public static DeliveryReceipt parseFrom(final ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DeliveryReceipt parseFrom(final ByteBuffer data,
            final ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data,
                extensionRegistry);
    }

    public static DeliveryReceipt parseFrom(final ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DeliveryReceipt parseFrom(final ByteString data,
            final ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data,
                extensionRegistry);
    }

    public static DeliveryReceipt parseFrom(final byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DeliveryReceipt parseFrom(final byte[] data,
            final ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data,
                extensionRegistry);
    }

    public static DeliveryReceipt parseFrom(final InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DeliveryReceipt parseFrom(final InputStream input,
            final ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input,
                extensionRegistry);
    }

    public static DeliveryReceipt parseFrom(final CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DeliveryReceipt parseFrom(final CodedInputStream input,
            final ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input,
                extensionRegistry);
    }

    public static Parser<DeliveryReceipt> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setDeliveredSeq(final long value) {
        this.bitField0_ |= 4;
        this.deliveredSeq_ = value;
    }

    private void setFleetId(final long value) {
        this.bitField0_ |= 2;
        this.fleetId_ = value;
    }

    private void setPersonId(final long value) {
        this.bitField0_ |= 1;
        this.personId_ = value;
    }

    private void setReadSeq(final long value) {
        this.bitField0_ |= 8;
        this.readSeq_ = value;
    }

    @Override
    protected final Object dynamicMethod(
            final MethodToInvoke method,
            final Object arg0, final Object arg1) {
        switch (method) {
        case NEW_MUTABLE_INSTANCE:
            return new DeliveryReceipt();
        case NEW_BUILDER:
            return new DeliveryReceiptBuilder();
        case BUILD_MESSAGE_INFO:
            final Object[] objects = new Object[] {
                    "bitField0_",
                    "personId_",
                    "fleetId_",
                    "deliveredSeq_",
                    "readSeq_" };
            final String info =
                    "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0003\u0001\u1502"
                            + "\u0000\u0002\u1002\u0001\u0003\u1502"
                            + "\u0002\u0004\u1502\u0003";
            return newMessageInfo(DeliveryReceipt.DEFAULT_INSTANCE,
                    info, objects);
        case GET_DEFAULT_INSTANCE:
            return DeliveryReceipt.DEFAULT_INSTANCE;
        case GET_PARSER:
            // Parser is created lazily with double-checked locking.
            Parser<DeliveryReceipt> tmp = PARSER;
            if (tmp == null) {
                synchronized (DeliveryReceipt.class) {
                    tmp = PARSER;
                    if (tmp == null) {
                        PARSER = tmp = new GeneratedMessageLite.DefaultInstanceBasedParser<>(
                                DEFAULT_INSTANCE);
                    }
                }
            }
            return tmp;
        case GET_MEMOIZED_IS_INITIALIZED:
            return this.memoizedIsInitialized;
        case SET_MEMOIZED_IS_INITIALIZED:
            this.memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
            return null;
        default:
            throw new UnsupportedOperationException();
        }
    }

    public long getDeliveredSeq() {
        return this.deliveredSeq_;
    }

    public long getFleetId() {
        return this.fleetId_;
    }

    public long getPersonId() {
        return this.personId_;
    }

    public long getReadSeq() {
        return this.readSeq_;
    }

    public boolean hasDeliveredSeq() {
        return (this.bitField0_ & 4) != 0;
    }

    public boolean hasFleetId() {
        return (this.bitField0_ & 2) != 0;
    }

    public boolean hasPersonId() {
        return (this.bitField0_ & 1) != 0;
    }

    public boolean hasReadSeq() {
        return (this.bitField0_ & 8) != 0;
    }
}
