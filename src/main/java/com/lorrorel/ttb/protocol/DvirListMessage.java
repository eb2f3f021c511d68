package com.lorrorel.ttb.protocol;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class DvirListMessage extends GeneratedMessageLite<DvirListMessage, DvirListMessage.DvirListBuilder> implements MessageLiteOrBuilder {
    private static final DvirListMessage DEFAULT_INSTANCE = new DvirListMessage();
    public static final int DVIR_FIELD_NUMBER = 1;
    private static volatile Parser<DvirListMessage> PARSER;
    private Internal.ProtobufList<InspectionReport> dvir_ = emptyProtobufList();
    private byte memoizedIsInitialized = 2;

    public static final class DvirListBuilder extends GeneratedMessageLite.Builder<DvirListMessage, DvirListBuilder> implements MessageLiteOrBuilder {
        private DvirListBuilder() {
            super(DvirListMessage.DEFAULT_INSTANCE);
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(DvirListMessage.class, DEFAULT_INSTANCE);
    }

    private DvirListMessage() {}

    private void addAllDvir(Iterable<? extends InspectionReport> iterable) {
        ensureDvirIsMutable();
        AbstractMessageLite.addAll(iterable, this.dvir_);
    }

    private void addDvir(InspectionReport inspectionReport) {
        inspectionReport.getClass();
        ensureDvirIsMutable();
        this.dvir_.add(inspectionReport);
    }

    private void addDvir(int i, InspectionReport inspectionReport) {
        inspectionReport.getClass();
        ensureDvirIsMutable();
        this.dvir_.add(i, inspectionReport);
    }

    private void clearDvir() {
        this.dvir_ = emptyProtobufList();
    }

    private void ensureDvirIsMutable() {
        Internal.ProtobufList<InspectionReport> list = this.dvir_;
        if (!list.isModifiable()) {
            this.dvir_ = GeneratedMessageLite.mutableCopy(list);
        }
    }

    public static DvirListMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static DvirListBuilder newBuilder() {
        return (DvirListBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static DvirListBuilder newBuilder(DvirListMessage dvirListMessage) {
        return (DvirListBuilder) DEFAULT_INSTANCE.createBuilder(dvirListMessage);
    }

    public static DvirListMessage parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (DvirListMessage) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DvirListMessage parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (DvirListMessage) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static DvirListMessage parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (DvirListMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static DvirListMessage parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DvirListMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static DvirListMessage parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (DvirListMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static DvirListMessage parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DvirListMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static DvirListMessage parseFrom(CodedInputStream input) throws IOException {
        return (DvirListMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DvirListMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (DvirListMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DvirListMessage parseFrom(InputStream inputStream) throws IOException {
        return (DvirListMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DvirListMessage parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (DvirListMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static DvirListMessage parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (DvirListMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static DvirListMessage parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DvirListMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }

    public static Parser<DvirListMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeDvir(int i) {
        ensureDvirIsMutable();
        this.dvir_.remove(i);
    }

    private void setDvir(int i, InspectionReport inspectionReport) {
        inspectionReport.getClass();
        ensureDvirIsMutable();
        this.dvir_.set(i, inspectionReport);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new DvirListMessage();
            case NEW_BUILDER:
                return new DvirListBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0001\u0001\u041b", new Object[]{"dvir_", InspectionReport.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DvirListMessage.class) {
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
                this.memoizedIsInitialized = (byte) (obj == null ? 0 : 1);
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public InspectionReport getDvir(int i) {
        return (InspectionReport) this.dvir_.get(i);
    }

    public int getDvirCount() {
        return this.dvir_.size();
    }

    public List<InspectionReport> getDvirList() {
        return this.dvir_;
    }

    public AuxiliaryOrBuilder getDvirOrBuilder(int i) {
        return (AuxiliaryOrBuilder) this.dvir_.get(i);
    }

    public List<? extends AuxiliaryOrBuilder> getDvirOrBuilderList() {
        return this.dvir_;
    }
}
