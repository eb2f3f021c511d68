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

public final class TruckIdentity extends GeneratedMessageLite<TruckIdentity, TruckIdentity.Builder> implements MessageLiteOrBuilder {
    public static final int DASH_LINK_ID_FIELD_NUMBER = 4;
    public static final int FLEX_DEVICE_ID_FIELD_NUMBER = 6;
    public static final int GENX_SERIAL_NUMBER_FIELD_NUMBER = 5;
    private static final TruckIdentity DEFAULT_INSTANCE;
    private static volatile Parser<TruckIdentity> PARSER = null;
    public static final int TRUCK_ID_FIELD_NUMBER = 2;
    public static final int VIN_FIELD_NUMBER = 3;
    private int bitField0_;
    private ByteString dashLinkId_;
    private String flexDeviceId_;
    private String genxSerialNumber_;
    private long truckId_;
    private String vin_;

    public static final class Builder extends GeneratedMessageLite.Builder<TruckIdentity, TruckIdentity.Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(TruckIdentity.DEFAULT_INSTANCE);
        }

        public Builder setTruckId2(long truckId) {
            copyOnWrite();
            ((TruckIdentity) this.instance).setTruckId(truckId);
            return this;
        }

        public Builder setVin2(String str) {
            copyOnWrite();
            ((TruckIdentity) this.instance).setVin(str);
            return this;
        }

        public Builder clearVin2() {
            copyOnWrite();
            ((TruckIdentity) this.instance).clearVin();
            return this;
        }

        public Builder setDashLinkId2(ByteString byteString) {
            copyOnWrite();
            ((TruckIdentity) this.instance).setDashLinkId(byteString);
            return this;
        }

        public Builder setFlexDeviceId2(String str) {
            copyOnWrite();
            ((TruckIdentity) this.instance).setFlexDeviceId(str);
            return this;
        }

        public Builder setGenxSerialNumber2(String str) {
            copyOnWrite();
            ((TruckIdentity) this.instance).setGenxSerialNumber(str);
            return this;
        }
    }

    public String getFlexDeviceId() {
        return this.flexDeviceId_;
    }

    private TruckIdentity() {
        this.vin_ = "";
        this.dashLinkId_ = ByteString.EMPTY;
        this.genxSerialNumber_ = "";
        this.flexDeviceId_ = "";
    }

    public long getTruckId() {
        return this.truckId_;
    }

    private void setTruckId(long truckId) {
        this.bitField0_ |= 1;
        this.truckId_ = truckId;
    }

    public boolean hasTruckId() {
        return (this.bitField0_ & 1) != 0;
    }

    private void clearTruckId() {
        this.bitField0_ &= -2;
        this.truckId_ = 0;
    }

    public String getVin() {
        return this.vin_;
    }

    public ByteString getVinBytes() {
        return ByteString.copyFromUtf8(this.vin_);
    }

    private void setVin(String str) {
        str.getClass();
        this.bitField0_ |= 2;
        this.vin_ = str;
    }

    private void setVinBytes(ByteString byteString) {
        this.vin_ = byteString.toStringUtf8();
        this.bitField0_ |= 2;
    }

    public boolean hasVin() {
        return (this.bitField0_ & 2) != 0;
    }

    private void clearVin() {
        this.bitField0_ &= -3;
        this.vin_ = getDefaultInstance().getVin();
    }

    public boolean hasDashLinkId() {
        return (this.bitField0_ & 4) != 0;
    }

    public ByteString getDashLinkId() {
        return this.dashLinkId_;
    }

    private void setDashLinkId(ByteString byteString) {
        byteString.getClass();
        this.bitField0_ |= 4;
        this.dashLinkId_ = byteString;
    }

    private void clearDashLinkId() {
        this.bitField0_ &= -5;
        this.dashLinkId_ = getDefaultInstance().getDashLinkId();
    }

    public String getGenxSerialNumber() {
        return this.genxSerialNumber_;
    }

    public ByteString getGenxSerialNumberBytes() {
        return ByteString.copyFromUtf8(this.genxSerialNumber_);
    }

    private void setGenxSerialNumber(String str) {
        str.getClass();
        this.bitField0_ |= 8;
        this.genxSerialNumber_ = str;
    }

    private void setGenxSerialNumberBytes(ByteString byteString) {
        this.genxSerialNumber_ = byteString.toStringUtf8();
        this.bitField0_ |= 8;
    }

    public boolean hasGenxSerialNumber() {
        return (this.bitField0_ & 8) != 0;
    }

    private void clearGenxSerialNumber() {
        this.bitField0_ &= -9;
        this.genxSerialNumber_ = getDefaultInstance().getGenxSerialNumber();
    }

    public boolean hasFlexDeviceId() {
        return (this.bitField0_ & 16) != 0;
    }

    private void setFlexDeviceId(String str) {
        str.getClass();
        this.bitField0_ |= 16;
        this.flexDeviceId_ = str;
    }

    private void setFlexDeviceIdBytes(ByteString byteString) {
        this.flexDeviceId_ = byteString.toStringUtf8();
        this.bitField0_ |= 16;
    }

    private void clearFlexDeviceId() {
        this.bitField0_ &= -17;
        this.flexDeviceId_ = getDefaultInstance().getFlexDeviceId();
    }

    public static TruckIdentity getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(TruckIdentity truckIdentity) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(truckIdentity);
    }

    public static TruckIdentity parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static TruckIdentity parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static TruckIdentity parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TruckIdentity parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TruckIdentity parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static TruckIdentity parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static TruckIdentity parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static TruckIdentity parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static TruckIdentity parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TruckIdentity parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TruckIdentity parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static TruckIdentity parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static Parser<TruckIdentity> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        TruckIdentity truckIdentity = new TruckIdentity();
        DEFAULT_INSTANCE = truckIdentity;
        GeneratedMessageLite.registerDefaultInstance(TruckIdentity.class, truckIdentity);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new TruckIdentity();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Encoded field layout read by the protobuf lite runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\u0000\u0001\u0002\u0006\u0005\u0000\u0000\u0000\u0002\u1002\u0000\u0003\u1008\u0001\u0004\u100a\u0002\u0005\u1008\u0003\u0006\u1008\u0004", new Object[]{"bitField0_", "truckId_", "vin_", "dashLinkId_", "genxSerialNumber_", "flexDeviceId_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<TruckIdentity> parser = PARSER;
                if (parser == null) {
                    synchronized (TruckIdentity.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
