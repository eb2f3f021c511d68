package com.lorrorel.ttb.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class DataPacket2 extends GeneratedMessageLite<DataPacket2, DataPacket2.Builder> implements EmptyMessageOrBuilder3 {
    public static final int DATA_FIELD_NUMBER = 2;
    private static final DataPacket2 DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<DataPacket2> PARSER = null;
    public static final int UNIQUE_ID_FIELD_NUMBER = 1;
    private int bitField0_;
    private ByteString data_;
    private byte memoizedIsInitialized;
    private long uniqueId_;

    private DataPacket2() {
        ByteString byteString = ByteString.EMPTY;
        this.memoizedIsInitialized = 2;
        this.data_ = byteString;
    }

    private void clearData() {
        this.bitField0_ &= -3;
        this.data_ = getDefaultInstance().getData();
    }

    private void clearUniqueId() {
        this.bitField0_ &= -2;
        this.uniqueId_ = 0;
    }

    public static DataPacket2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static DataPacket2 parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (DataPacket2) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static com.google.protobuf.Parser<DataPacket2> parser() {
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
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        boolean initialized = true;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new DataPacket2();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"bitField0_", "uniqueId_", "data_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\u0001\u0001\u1502\0\u0002\u100a\u0001", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.protobuf.Parser<DataPacket2> parser = PARSER;
                if (parser == null) {
                    synchronized (DataPacket2.class) {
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
                if (obj == null) {
                    initialized = false;
                }
                this.memoizedIsInitialized = (byte) (initialized ? 1 : 0);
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

    public static final class Builder extends GeneratedMessageLite.Builder<DataPacket2, Builder> implements EmptyMessageOrBuilder3 {
        public Builder setData3(ByteString byteString) {
            copyOnWrite();
            ((DataPacket2) this.instance).setData(byteString);
            return this;
        }

        private Builder() {
            super(DataPacket2.DEFAULT_INSTANCE);
        }

        public Builder setUniqueId3(long j) {
            copyOnWrite();
            ((DataPacket2) this.instance).setUniqueId(j);
            return this;
        }
    }

    static {
        DataPacket2 dataPacket2 = new DataPacket2();
        DEFAULT_INSTANCE = dataPacket2;
        GeneratedMessageLite.registerDefaultInstance(DataPacket2.class, dataPacket2);
    }

    public static Builder newBuilder(DataPacket2 dataPacket2) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(dataPacket2);
    }

    public static DataPacket2 parseDelimitedFrom(InputStream inputStream, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return (DataPacket2) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static DataPacket2 parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (DataPacket2) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static DataPacket2 parseFrom(ByteString byteString, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DataPacket2) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static DataPacket2 parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
        return (DataPacket2) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DataPacket2 parseFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return (DataPacket2) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DataPacket2 parseFrom(InputStream inputStream) throws IOException {
        return (DataPacket2) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DataPacket2 parseFrom(InputStream inputStream, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return (DataPacket2) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static DataPacket2 parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (DataPacket2) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static DataPacket2 parseFrom(ByteBuffer byteBuffer, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DataPacket2) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static DataPacket2 parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return (DataPacket2) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static DataPacket2 parseFrom(byte[] bytes, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DataPacket2) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }
}
