package com.lorrorel.ttb.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class OdometerList extends GeneratedMessageLite<OdometerList, OdometerList.OdometerListBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    private static final OdometerList DEFAULT_INSTANCE;
    public static final int ODOMETERS_FIELD_NUMBER = 1;
    private static volatile com.google.protobuf.Parser<OdometerList> PARSER;
    private com.google.protobuf.Internal.LongList odometers_ = GeneratedMessageLite.emptyLongList();

    public static final class OdometerListBuilder extends GeneratedMessageLite.Builder<OdometerList, OdometerListBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
        private OdometerListBuilder() {
            super(OdometerList.DEFAULT_INSTANCE);
        }

        public OdometerListBuilder addOdometers(long value) {
            copyOnWrite();
            ((OdometerList) this.instance).addOdometers(value);
            return this;
        }
    }

    static {
        OdometerList odometerList = new OdometerList();
        DEFAULT_INSTANCE = odometerList;
        GeneratedMessageLite.registerDefaultInstance(OdometerList.class, odometerList);
    }

    private OdometerList() {
    }

    private void addAllOdometers(Iterable<? extends Long> iterable) {
        ensureOdometersIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(iterable, this.odometers_);
    }

    private void ensureOdometersIsMutable() {
        com.google.protobuf.Internal.LongList odometers = this.odometers_;
        if (!odometers.isModifiable()) {
            this.odometers_ = GeneratedMessageLite.mutableCopy(odometers);
        }
    }

    public static OdometerList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static OdometerListBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static OdometerList parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (OdometerList) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static OdometerList parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (OdometerList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    private void setOdometers(int i, long value) {
        ensureOdometersIsMutable();
        this.odometers_.setLong(i, value);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new OdometerList();
            case NEW_BUILDER:
                return new OdometerListBuilder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"odometers_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u0014", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.protobuf.Parser parser = PARSER;
                if (parser == null) {
                    synchronized (OdometerList.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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

    public long getOdometers(int i) {
        return this.odometers_.getLong(i);
    }

    public int getOdometersCount() {
        return this.odometers_.size();
    }

    public List<Long> getOdometersList() {
        return this.odometers_;
    }

    public static OdometerListBuilder newBuilder(OdometerList odometerList) {
        return DEFAULT_INSTANCE.createBuilder(odometerList);
    }

    public static OdometerList parseDelimitedFrom(InputStream inputStream, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return (OdometerList) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static OdometerList parseFrom(ByteBuffer byteBuffer, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (OdometerList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static OdometerList parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (OdometerList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    private void addOdometers(long value) {
        ensureOdometersIsMutable();
        this.odometers_.addLong(value);
    }

    private void clearOdometers() {
        this.odometers_ = GeneratedMessageLite.emptyLongList();
    }

    public static OdometerList parseFrom(ByteString byteString, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (OdometerList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static OdometerList parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (OdometerList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static OdometerList parseFrom(byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (OdometerList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static OdometerList parseFrom(InputStream inputStream) throws IOException {
        return (OdometerList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static OdometerList parseFrom(InputStream inputStream, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return (OdometerList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static OdometerList parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
        return (OdometerList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static OdometerList parseFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return (OdometerList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static com.google.protobuf.Parser<OdometerList> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
