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

public final class TruckOffsets extends GeneratedMessageLite<TruckOffsets, TruckOffsets.Builder> implements TruckOffsetsOrBuilder {
    private static final TruckOffsets DEFAULT_INSTANCE = new TruckOffsets();
    public static final int OFFSETS_FIELD_NUMBER = 2;
    private static volatile Parser<TruckOffsets> PARSER = null;
    public static final int TRUCK_ID_FIELD_NUMBER = 1;
    private int bitField0_;
    private CurrentOffsets offsets_;
    private long truckId_;

    public static final class Builder extends GeneratedMessageLite.Builder<TruckOffsets, Builder> implements TruckOffsetsOrBuilder {
        private Builder() {
            super(TruckOffsets.DEFAULT_INSTANCE);
        }

        public Builder setTruckId(long truckId) {
            copyOnWrite();
            ((TruckOffsets) this.instance).setTruckId(truckId);
            return this;
        }

        public Builder setOffsets(CurrentOffsets offsets) {
            copyOnWrite();
            ((TruckOffsets) this.instance).setOffsets(offsets);
            return this;
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        Parser<TruckOffsets> parser;
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new TruckOffsets();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1002\u0000\u0002\u1009\u0001", new Object[]{"bitField0_", "truckId_", "offsets_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<TruckOffsets> cachedParser = PARSER;
                if (cachedParser != null) {
                    return cachedParser;
                }
                synchronized (TruckOffsets.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        PARSER = parser;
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

    private TruckOffsets() {
    }

    public boolean hasTruckId() {
        return (this.bitField0_ & 1) != 0;
    }

    public long getTruckId() {
        return this.truckId_;
    }

    private void setTruckId(long truckId) {
        this.bitField0_ |= 1;
        this.truckId_ = truckId;
    }

    private void clearTruckId() {
        this.bitField0_ &= -2;
        this.truckId_ = 0;
    }

    public boolean hasOffsets() {
        return (this.bitField0_ & 2) != 0;
    }

    public CurrentOffsets getOffsets() {
        CurrentOffsets currentOffsets = this.offsets_;
        return currentOffsets == null ? CurrentOffsets.getDefaultInstance() : currentOffsets;
    }

    private void setOffsets(CurrentOffsets currentOffsets) {
        currentOffsets.getClass();
        this.offsets_ = currentOffsets;
        this.bitField0_ |= 2;
    }

    private void clearOffsets() {
        this.offsets_ = null;
        this.bitField0_ &= -3;
    }

    public static TruckOffsets getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeOffsets(CurrentOffsets currentOffsets) {
        currentOffsets.getClass();
        CurrentOffsets existing = this.offsets_;
        if (existing == null || existing == CurrentOffsets.getDefaultInstance()) {
            this.offsets_ = currentOffsets;
        } else {
            this.offsets_ = (CurrentOffsets) ((CurrentOffsets.OdometerOffsetsBuilder) CurrentOffsets.newBuilder(this.offsets_).mergeFrom(currentOffsets)).buildPartial();
        }
        this.bitField0_ |= 2;
    }

    public static TruckOffsets parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static TruckOffsets parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static TruckOffsets parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static TruckOffsets parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static TruckOffsets parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TruckOffsets parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TruckOffsets parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static TruckOffsets parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static TruckOffsets parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static TruckOffsets parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static TruckOffsets parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static TruckOffsets parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(TruckOffsets truckOffsets) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(truckOffsets);
    }

    public static Parser<TruckOffsets> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(TruckOffsets.class, DEFAULT_INSTANCE);
    }
}
