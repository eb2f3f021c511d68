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

public final class CarrierInfo extends GeneratedMessageLite<CarrierInfo, CarrierInfo.CarrierInfoBuilder> implements ProtocolMessageMarker {
    public static final int AUTHORITY_ID_FIELD_NUMBER = 1;
    public static final int CARRIER_ADDRESS_FIELD_NUMBER = 4;
    public static final int CARRIER_NAME_FIELD_NUMBER = 3;
    public static final int DOT_NUMBER_FIELD_NUMBER = 2;
    private static volatile Parser<CarrierInfo> PARSER;
    private static final CarrierInfo DEFAULT_INSTANCE = new CarrierInfo();
    private int bitField0_;
    private ByteString authorityId_ = ByteString.EMPTY;
    private String dotNumber_ = "";
    private String carrierName_ = "";
    private String carrierAddress_ = "";

    public static final class CarrierInfoBuilder extends GeneratedMessageLite.Builder<CarrierInfo, CarrierInfoBuilder> implements ProtocolMessageMarker {
        private CarrierInfoBuilder() {
            super(CarrierInfo.DEFAULT_INSTANCE);
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(CarrierInfo.class, DEFAULT_INSTANCE);
    }

    private CarrierInfo() {
    }

    private void clearAuthorityId() {
        this.bitField0_ &= -2;
        this.authorityId_ = getDefaultInstance().getAuthorityId();
    }

    private void clearCarrierAddress() {
        this.bitField0_ &= -9;
        this.carrierAddress_ = getDefaultInstance().getCarrierAddress();
    }

    private void clearCarrierName() {
        this.bitField0_ &= -5;
        this.carrierName_ = getDefaultInstance().getCarrierName();
    }

    private void clearDotNumber() {
        this.bitField0_ &= -3;
        this.dotNumber_ = getDefaultInstance().getDotNumber();
    }

    public static CarrierInfoBuilder newBuilder() {
        return (CarrierInfoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static CarrierInfo parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static CarrierInfo parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    private void setAuthorityId(ByteString byteString) {
        byteString.getClass();
        this.bitField0_ |= 1;
        this.authorityId_ = byteString;
    }

    private void setCarrierAddress(String str) {
        str.getClass();
        this.bitField0_ |= 8;
        this.carrierAddress_ = str;
    }

    private void setCarrierAddressBytes(ByteString byteString) {
        this.carrierAddress_ = byteString.toStringUtf8();
        this.bitField0_ |= 8;
    }

    private void setCarrierName(String str) {
        str.getClass();
        this.bitField0_ |= 4;
        this.carrierName_ = str;
    }

    private void setCarrierNameBytes(ByteString byteString) {
        this.carrierName_ = byteString.toStringUtf8();
        this.bitField0_ |= 4;
    }

    private void setDotNumber(String str) {
        str.getClass();
        this.bitField0_ |= 2;
        this.dotNumber_ = str;
    }

    private void setDotNumberBytes(ByteString byteString) {
        this.dotNumber_ = byteString.toStringUtf8();
        this.bitField0_ |= 2;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new CarrierInfo();
            case NEW_BUILDER:
                return new CarrierInfoBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u100a\u0000\u0002\u1008\u0001\u0003\u1008\u0002\u0004\u1008\u0003", new Object[]{"bitField0_", "authorityId_", "dotNumber_", "carrierName_", "carrierAddress_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<CarrierInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (CarrierInfo.class) {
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

    public static CarrierInfoBuilder newBuilder(CarrierInfo carrierInfo) {
        return (CarrierInfoBuilder) DEFAULT_INSTANCE.createBuilder(carrierInfo);
    }

    public static CarrierInfo parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static CarrierInfo parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static CarrierInfo parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static CarrierInfo parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static CarrierInfo parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static CarrierInfo parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static CarrierInfo parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static CarrierInfo parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static CarrierInfo parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static CarrierInfo parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }

    public static CarrierInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<CarrierInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public ByteString getAuthorityId() {
        return this.authorityId_;
    }

    public String getCarrierAddress() {
        return this.carrierAddress_;
    }

    public ByteString getCarrierAddressBytes() {
        return ByteString.copyFromUtf8(this.carrierAddress_);
    }

    public String getCarrierName() {
        return this.carrierName_;
    }

    public ByteString getCarrierNameBytes() {
        return ByteString.copyFromUtf8(this.carrierName_);
    }

    public String getDotNumber() {
        return this.dotNumber_;
    }

    public ByteString getDotNumberBytes() {
        return ByteString.copyFromUtf8(this.dotNumber_);
    }

    public boolean hasAuthorityId() {
        return (this.bitField0_ & 1) != 0;
    }

    public boolean hasCarrierAddress() {
        return (this.bitField0_ & 8) != 0;
    }

    public boolean hasCarrierName() {
        return (this.bitField0_ & 4) != 0;
    }

    public boolean hasDotNumber() {
        return (this.bitField0_ & 2) != 0;
    }
}
