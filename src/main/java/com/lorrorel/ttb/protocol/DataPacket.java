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

public final class DataPacket extends GeneratedMessageLite<DataPacket, DataPacket.Builder> implements ViolationStatusOrBuilder {
    public static final int DATA_FIELD_NUMBER = 2;
    private static final DataPacket DEFAULT_INSTANCE;
    private static volatile Parser<DataPacket> PARSER;
    public static final int UNIQUE_ID_FIELD_NUMBER = 1;
    private int bitField0_;
    private ByteString data_ = ByteString.EMPTY;
    private byte memoizedIsInitialized = 2;
    private long uniqueId_;

    public static final class Builder extends GeneratedMessageLite.Builder<DataPacket, Builder> implements ViolationStatusOrBuilder {
        private Builder() {
            super(DataPacket.DEFAULT_INSTANCE);
        }

        public Builder setData2(ByteString byteString) {
            copyOnWrite();
            ((DataPacket) this.instance).setData(byteString);
            return this;
        }

        public Builder setUniqueId2(long j) {
            copyOnWrite();
            ((DataPacket) this.instance).setUniqueId(j);
            return this;
        }
    }

    static {
        DataPacket dataPacket = new DataPacket();
        DEFAULT_INSTANCE = dataPacket;
        GeneratedMessageLite.registerDefaultInstance(DataPacket.class, dataPacket);
    }

    private DataPacket() {
    }

    private void clearData() {
        this.bitField0_ &= -3;
        this.data_ = getDefaultInstance().getData();
    }

    private void clearUniqueId() {
        this.bitField0_ &= -2;
        this.uniqueId_ = 0;
    }

    public static DataPacket getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(DataPacket dataPacket) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(dataPacket);
    }

    public static DataPacket parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DataPacket parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static DataPacket parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static DataPacket parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static DataPacket parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static DataPacket parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DataPacket parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static DataPacket parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static DataPacket parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static DataPacket parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static DataPacket parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static DataPacket parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static Parser<DataPacket> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setData(ByteString byteString) {
        byteString.getClass();
        this.bitField0_ |= 2;
        this.data_ = byteString;
    }

    private void setUniqueId(long j) {
        this.bitField0_ |= 1;
        this.uniqueId_ = j;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        Parser<DataPacket> parser;
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new DataPacket();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\u0001\u0001\u1502\0\u0002\u100a\u0001", new Object[]{"bitField0_", "uniqueId_", "data_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<DataPacket> currentParser = PARSER;
                if (currentParser == null) {
                    synchronized (DataPacket.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                    currentParser = parser;
                }
                return currentParser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return this.memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED:
                int i = obj == null ? 0 : 1;
                this.memoizedIsInitialized = (byte) i;
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public ByteString getData() {
        return this.data_;
    }

    public long getUniqueId() {
        return this.uniqueId_;
    }

    public boolean hasData() {
        return (this.bitField0_ & 2) != 0;
    }

    public boolean hasUniqueId() {
        return (this.bitField0_ & 1) != 0;
    }
}
