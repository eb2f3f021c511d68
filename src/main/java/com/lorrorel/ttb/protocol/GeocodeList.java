package com.lorrorel.ttb.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Objects;

public final class GeocodeList extends GeneratedMessageLite<GeocodeList, GeocodeList.GeocodeListBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    public static final int GEOCODE_FIELD_NUMBER = 1;
    private static final GeocodeList DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<GeocodeList> PARSER;
    private byte memoizedIsInitialized = 2;
    private com.google.protobuf.Internal.ProtobufList<GeoLocation> geocode_ = emptyProtobufList();

    public static final class GeocodeListBuilder extends GeneratedMessageLite.Builder<GeocodeList, GeocodeListBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
        private GeocodeListBuilder() {
            super(GeocodeList.DEFAULT_INSTANCE);
        }
    }

    static {
        GeocodeList geocodeList = new GeocodeList();
        DEFAULT_INSTANCE = geocodeList;
        GeneratedMessageLite.registerDefaultInstance(GeocodeList.class, geocodeList);
    }

    private GeocodeList() {
    }

    private void addAllGeocode(Iterable<? extends GeoLocation> iterable) {
        ensureGeocodeIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(iterable, this.geocode_);
    }

    private void addGeocode(int i, GeoLocation geoLocation) {
        Objects.requireNonNull(geoLocation);
        ensureGeocodeIsMutable();
        this.geocode_.add(i, geoLocation);
    }

    private void clearGeocode() {
        this.geocode_ = emptyProtobufList();
    }

    private void ensureGeocodeIsMutable() {
        com.google.protobuf.Internal.ProtobufList<GeoLocation> geocode = this.geocode_;
        if (!geocode.isModifiable()) {
            this.geocode_ = GeneratedMessageLite.mutableCopy(geocode);
        }
    }

    public static GeocodeList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static GeocodeListBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static GeocodeList parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (GeocodeList) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GeocodeList parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (GeocodeList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    private void removeGeocode(int i) {
        ensureGeocodeIsMutable();
        this.geocode_.remove(i);
    }

    private void setGeocode(int i, GeoLocation geoLocation) {
        Objects.requireNonNull(geoLocation);
        ensureGeocodeIsMutable();
        this.geocode_.set(i, geoLocation);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        int i = 1;
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new GeocodeList();
            case NEW_BUILDER:
                return new GeocodeListBuilder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"geocode_", GeoLocation.class};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0001\u0001\u041b", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.protobuf.Parser parser = PARSER;
                if (parser == null) {
                    synchronized (GeocodeList.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf(this.memoizedIsInitialized);
            case SET_MEMOIZED_IS_INITIALIZED:
                if (arg0 == null) {
                    i = 0;
                }
                this.memoizedIsInitialized = (byte) i;
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public GeoLocation getGeocode(int i) {
        return this.geocode_.get(i);
    }

    public int getGeocodeCount() {
        return this.geocode_.size();
    }

    public List<GeoLocation> getGeocodeList() {
        return this.geocode_;
    }

    public FleetPersonMessageOrBuilder getGeocodeOrBuilder(int i) {
        return this.geocode_.get(i);
    }

    public List<? extends FleetPersonMessageOrBuilder> getGeocodeOrBuilderList() {
        return this.geocode_;
    }

    public static GeocodeListBuilder newBuilder(GeocodeList geocodeList) {
        return DEFAULT_INSTANCE.createBuilder(geocodeList);
    }

    public static GeocodeList parseDelimitedFrom(InputStream inputStream, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GeocodeList) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static GeocodeList parseFrom(ByteBuffer byteBuffer, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GeocodeList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static GeocodeList parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (GeocodeList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    private void addGeocode(GeoLocation geoLocation) {
        Objects.requireNonNull(geoLocation);
        ensureGeocodeIsMutable();
        this.geocode_.add(geoLocation);
    }

    public static GeocodeList parseFrom(ByteString byteString, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GeocodeList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static GeocodeList parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (GeocodeList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GeocodeList parseFrom(byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GeocodeList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GeocodeList parseFrom(InputStream inputStream) throws IOException {
        return (GeocodeList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GeocodeList parseFrom(InputStream inputStream, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GeocodeList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static GeocodeList parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
        return (GeocodeList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GeocodeList parseFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GeocodeList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static com.google.protobuf.Parser<GeocodeList> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
