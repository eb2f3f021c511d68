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

public final class FuelReceiptRef extends GeneratedMessageLite<FuelReceiptRef, FuelReceiptRef.Builder> implements MessageLiteOrBuilder {
    public static final int FUEL_RECEIPT_ID_FIELD_NUMBER = 1;
    private static final FuelReceiptRef DEFAULT_INSTANCE = new FuelReceiptRef();
    private static volatile Parser<FuelReceiptRef> PARSER;
    private int bitField0_;
    private ByteString fuelReceiptId_ = ByteString.EMPTY;

    static {
        GeneratedMessageLite.registerDefaultInstance(FuelReceiptRef.class, DEFAULT_INSTANCE);
    }

    private FuelReceiptRef() {
    }

    // Static accessor for the private mutator.
    static void access$185600(FuelReceiptRef fuelReceiptRef) {
        fuelReceiptRef.clearFuelReceiptId();
    }

    private void clearFuelReceiptId() {
        this.bitField0_ &= -2;
        this.fuelReceiptId_ = getDefaultInstance().getFuelReceiptId();
    }

    public static FuelReceiptRef getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(FuelReceiptRef fuelReceiptRef) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(fuelReceiptRef);
    }

    public static FuelReceiptRef parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (FuelReceiptRef) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static FuelReceiptRef parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (FuelReceiptRef) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static FuelReceiptRef parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (FuelReceiptRef) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static FuelReceiptRef parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (FuelReceiptRef) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static FuelReceiptRef parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (FuelReceiptRef) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static FuelReceiptRef parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (FuelReceiptRef) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }

    public static FuelReceiptRef parseFrom(InputStream inputStream) throws IOException {
        return (FuelReceiptRef) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static FuelReceiptRef parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (FuelReceiptRef) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static FuelReceiptRef parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (FuelReceiptRef) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static FuelReceiptRef parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (FuelReceiptRef) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static FuelReceiptRef parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (FuelReceiptRef) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static FuelReceiptRef parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (FuelReceiptRef) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<FuelReceiptRef> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setFuelReceiptId(ByteString byteString) {
        byteString.getClass();
        this.bitField0_ |= 1;
        this.fuelReceiptId_ = byteString;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new FuelReceiptRef();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001ည\u0000", new Object[]{"bitField0_", "fuelReceiptId_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<FuelReceiptRef> parser = PARSER;
                if (parser == null) {
                    synchronized (FuelReceiptRef.class) {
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

    public ByteString getFuelReceiptId() {
        return this.fuelReceiptId_;
    }

    public boolean hasFuelReceiptId() {
        return (this.bitField0_ & 1) != 0;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<FuelReceiptRef, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(FuelReceiptRef.DEFAULT_INSTANCE);
        }

        public Builder setFuelReceiptId(ByteString byteString) {
            copyOnWrite();
            ((FuelReceiptRef) this.instance).setFuelReceiptId(byteString);
            return this;
        }
    }
}
