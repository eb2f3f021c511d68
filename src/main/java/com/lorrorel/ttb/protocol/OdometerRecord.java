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

public final class OdometerRecord extends GeneratedMessageLite<OdometerRecord, OdometerRecord.OdometerRecordBuilder> implements MessageLiteOrBuilder {
    public static final int ODOMETER_FIELD_NUMBER = 2;
    public static final int RECORDED_AT_FIELD_NUMBER = 1;
    private static final OdometerRecord DEFAULT_INSTANCE;
    private static volatile Parser<OdometerRecord> PARSER;
    private int bitField0_;
    private int odometer_;
    private long recordedAt_;
    private byte memoizedIsInitialized = 2;

    public static final class OdometerRecordBuilder extends GeneratedMessageLite.Builder<OdometerRecord, OdometerRecordBuilder> implements MessageLiteOrBuilder {
        private OdometerRecordBuilder() {
            super(OdometerRecord.DEFAULT_INSTANCE);
        }
    }

    static {
        OdometerRecord odometerRecord = new OdometerRecord();
        DEFAULT_INSTANCE = odometerRecord;
        GeneratedMessageLite.registerDefaultInstance(OdometerRecord.class, odometerRecord);
    }

    private OdometerRecord() {
    }

    private void clearOdometer() {
        this.bitField0_ &= -3;
        this.odometer_ = 0;
    }

    private void clearRecordedAt() {
        this.bitField0_ &= -2;
        this.recordedAt_ = 0;
    }

    public static OdometerRecordBuilder newBuilder() {
        return (OdometerRecordBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static OdometerRecord parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static OdometerRecord parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    private void setOdometer(int i) {
        this.bitField0_ |= 2;
        this.odometer_ = i;
    }

    private void setRecordedAt(long j) {
        this.bitField0_ |= 1;
        this.recordedAt_ = j;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        boolean z = true;
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new OdometerRecord();
            case NEW_BUILDER:
                return new OdometerRecordBuilder();
            case BUILD_MESSAGE_INFO:
                Object[] objArr = {"bitField0_", "recordedAt_", "odometer_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0002\u0001\u1502\u0000\u0002\u1504\u0001", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<OdometerRecord> parser = PARSER;
                if (parser == null) {
                    synchronized (OdometerRecord.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return this.memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED:
                if (obj == null) {
                    z = false;
                }
                this.memoizedIsInitialized = (byte) (z ? 1 : 0);
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static OdometerRecordBuilder newBuilder(OdometerRecord prototype) {
        return (OdometerRecordBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static OdometerRecord parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static OdometerRecord parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static OdometerRecord parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static OdometerRecord parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static OdometerRecord parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static OdometerRecord parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }

    public static OdometerRecord parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static OdometerRecord parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static OdometerRecord parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static OdometerRecord parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static OdometerRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<OdometerRecord> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public int getOdometer() {
        return this.odometer_;
    }

    public long getRecordedAt() {
        return this.recordedAt_;
    }

    public boolean hasOdometer() {
        return (this.bitField0_ & 2) != 0;
    }

    public boolean hasRecordedAt() {
        return (this.bitField0_ & 1) != 0;
    }
}
