package com.lorrorel.ttb.protocol;

import com.gallania.platformone.services.inspect.proto.InspectServiceProtocol.InspectionReport;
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

public final class DvirContainer extends GeneratedMessageLite<DvirContainer, DvirContainer.DvirContainerBuilder> implements MessageLiteOrBuilder {
    public static final int DVIR_FIELD_NUMBER = 1;
    private static final DvirContainer DEFAULT_INSTANCE = new DvirContainer();
    private static volatile Parser<DvirContainer> PARSER;
    private int bitField0_;
    private InspectionReport dvir_;

    public static final class DvirContainerBuilder extends GeneratedMessageLite.Builder<DvirContainer, DvirContainerBuilder> implements MessageLiteOrBuilder {
        private DvirContainerBuilder() {
            super(DvirContainer.DEFAULT_INSTANCE);
        }

        public DvirContainerBuilder setDvir(InspectionReport value) {
            copyOnWrite();
            instance.setDvir(value);
            return this;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(DvirContainer.class, DEFAULT_INSTANCE);
    }

    private DvirContainer() {
    }

    private void clearDvir() {
        this.dvir_ = null;
        this.bitField0_ &= -2;
    }

    public static DvirContainer getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeDvir(InspectionReport inspectionReport) {
        inspectionReport.getClass();
        InspectionReport currentReport = this.dvir_;
        // Merge into the existing report unless none is set yet
        if (currentReport == null || currentReport == InspectionReport.getDefaultInstance()) {
            this.dvir_ = inspectionReport;
        } else {
            this.dvir_ = (InspectionReport) ((InspectionReport.Builder) InspectionReport.newBuilder(this.dvir_).mergeFrom(inspectionReport)).buildPartial();
        }
        this.bitField0_ |= 1;
    }

    public static DvirContainerBuilder newBuilder() {
        return (DvirContainerBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static DvirContainerBuilder newBuilder(DvirContainer dvirContainer) {
        return (DvirContainerBuilder) DEFAULT_INSTANCE.createBuilder(dvirContainer);
    }

    public static DvirContainer parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DvirContainer parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static DvirContainer parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static DvirContainer parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static DvirContainer parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DvirContainer parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DvirContainer parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DvirContainer parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static DvirContainer parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static DvirContainer parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static DvirContainer parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DvirContainer parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<DvirContainer> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setDvir(InspectionReport inspectionReport) {
        inspectionReport.getClass();
        this.dvir_ = inspectionReport;
        this.bitField0_ |= 1;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new DvirContainer();
            case NEW_BUILDER:
                return new DvirContainerBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000", new Object[]{"bitField0_", "dvir_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Lazily create the parser with double-checked locking
                Parser<DvirContainer> parser = PARSER;
                if (parser == null) {
                    synchronized (DvirContainer.class) {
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

    public InspectionReport getDvir() {
        InspectionReport inspectionReport = this.dvir_;
        return inspectionReport == null ? InspectionReport.getDefaultInstance() : inspectionReport;
    }

    public boolean hasDvir() {
        return (this.bitField0_ & 1) != 0;
    }
}
