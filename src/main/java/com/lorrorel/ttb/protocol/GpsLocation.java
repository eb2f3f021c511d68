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

public final class GpsLocation extends GeneratedMessageLite<GpsLocation, GpsLocation.GpsLocationBuilder> implements EntryBatchOrBuilder {
    public static final int LATITUDE_E6_FIELD_NUMBER = 1;
    public static final int LONGITUDE_E6_FIELD_NUMBER = 2;
    private static final GpsLocation DEFAULT_INSTANCE;
    private static volatile Parser<GpsLocation> PARSER;
    private int bitField0_;
    private int latitudeE6_;
    private int longitudeE6_;
    private byte memoizedIsInitialized = 2;

    public static final class GpsLocationBuilder extends GeneratedMessageLite.Builder<GpsLocation, GpsLocationBuilder> implements EntryBatchOrBuilder {
        public GpsLocationBuilder setLatitudeE6(int i) {
            copyOnWrite();
            instance.setLatitudeE6(i);
            return this;
        }

        public GpsLocationBuilder setLongitudeE6(int i) {
            copyOnWrite();
            instance.setLongitudeE6(i);
            return this;
        }

        private GpsLocationBuilder() {
            super(GpsLocation.DEFAULT_INSTANCE);
        }
    }

    static {
        GpsLocation gpsLocation = new GpsLocation();
        DEFAULT_INSTANCE = gpsLocation;
        GeneratedMessageLite.registerDefaultInstance(GpsLocation.class, gpsLocation);
    }

    private GpsLocation() {
    }

    private void clearLatitudeE6() {
        this.bitField0_ &= -2;
        this.latitudeE6_ = 0;
    }

    private void clearLongitudeE6() {
        this.bitField0_ &= -3;
        this.longitudeE6_ = 0;
    }

    public static GpsLocationBuilder newBuilder() {
        return (GpsLocationBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static GpsLocation parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GpsLocation parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    private void setLatitudeE6(int i) {
        this.bitField0_ |= 1;
        this.latitudeE6_ = i;
    }

    private void setLongitudeE6(int i) {
        this.bitField0_ |= 2;
        this.longitudeE6_ = i;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        boolean z = true;
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new GpsLocation();
            case NEW_BUILDER:
                return new GpsLocationBuilder();
            case BUILD_MESSAGE_INFO:
                Object[] objArr = {"bitField0_", "latitudeE6_", "longitudeE6_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0002\u0001\u150d\u0000\u0002\u150d\u0001", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GpsLocation> parser = PARSER;
                if (parser == null) {
                    synchronized (GpsLocation.class) {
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

    public static GpsLocationBuilder newBuilder(GpsLocation prototype) {
        return (GpsLocationBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static GpsLocation parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static GpsLocation parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static GpsLocation parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static GpsLocation parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static GpsLocation parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static GpsLocation parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }

    public static GpsLocation parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GpsLocation parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static GpsLocation parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GpsLocation parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GpsLocation getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<GpsLocation> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public int getLatitudeE6() {
        return this.latitudeE6_;
    }

    public int getLongitudeE6() {
        return this.longitudeE6_;
    }

    public boolean hasLatitudeE6() {
        return (this.bitField0_ & 1) != 0;
    }

    public boolean hasLongitudeE6() {
        return (this.bitField0_ & 2) != 0;
    }
}
