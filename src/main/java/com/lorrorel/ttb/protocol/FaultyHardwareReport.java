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

public final class FaultyHardwareReport extends GeneratedMessageLite<FaultyHardwareReport, FaultyHardwareReport.Builder> implements MessageLiteOrBuilder {
    public static final int FAULTY_HARDWARE_FIELD_NUMBER = 1;
    private static final FaultyHardwareReport DEFAULT_INSTANCE;
    private static volatile Parser<FaultyHardwareReport> PARSER;
    private Internal.ProtobufList<FaultyHardware> faultyHardware_ = GeneratedMessageLite.emptyProtobufList();

    public static final class Builder extends GeneratedMessageLite.Builder<FaultyHardwareReport, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(FaultyHardwareReport.DEFAULT_INSTANCE);
        }
    }

    static {
        FaultyHardwareReport faultyHardwareReport = new FaultyHardwareReport();
        DEFAULT_INSTANCE = faultyHardwareReport;
        GeneratedMessageLite.registerDefaultInstance(FaultyHardwareReport.class, faultyHardwareReport);
    }

    private FaultyHardwareReport() {
    }

    private void addAllFaultyHardware(Iterable<? extends FaultyHardware> iterable) {
        ensureFaultyHardwareIsMutable();
        AbstractMessageLite.addAll(iterable, this.faultyHardware_);
    }

    private void addFaultyHardware(int i, FaultyHardware faultyHardware) {
        faultyHardware.getClass();
        ensureFaultyHardwareIsMutable();
        this.faultyHardware_.add(i, faultyHardware);
    }

    private void addFaultyHardware(FaultyHardware faultyHardware) {
        faultyHardware.getClass();
        ensureFaultyHardwareIsMutable();
        this.faultyHardware_.add(faultyHardware);
    }

    private void clearFaultyHardware() {
        this.faultyHardware_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void ensureFaultyHardwareIsMutable() {
        Internal.ProtobufList<FaultyHardware> protobufList = this.faultyHardware_;
        if (!protobufList.isModifiable()) {
            this.faultyHardware_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    public static FaultyHardwareReport getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(FaultyHardwareReport faultyHardwareReport) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(faultyHardwareReport);
    }

    public static FaultyHardwareReport parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static FaultyHardwareReport parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static FaultyHardwareReport parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static FaultyHardwareReport parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static FaultyHardwareReport parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static FaultyHardwareReport parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static FaultyHardwareReport parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static FaultyHardwareReport parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static FaultyHardwareReport parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static FaultyHardwareReport parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static FaultyHardwareReport parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static FaultyHardwareReport parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static Parser<FaultyHardwareReport> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeFaultyHardware(int i) {
        ensureFaultyHardwareIsMutable();
        this.faultyHardware_.remove(i);
    }

    private void setFaultyHardware(int i, FaultyHardware faultyHardware) {
        faultyHardware.getClass();
        ensureFaultyHardwareIsMutable();
        this.faultyHardware_.set(i, faultyHardware);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        Parser<FaultyHardwareReport> parser;
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new FaultyHardwareReport();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001\u001b", new Object[]{"faultyHardware_", FaultyHardware.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<FaultyHardwareReport> currentParser = PARSER;
                if (currentParser == null) {
                    synchronized (FaultyHardwareReport.class) {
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
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public FaultyHardware getFaultyHardware(int i) {
        return this.faultyHardware_.get(i);
    }

    public int getFaultyHardwareCount() {
        return this.faultyHardware_.size();
    }

    public List<FaultyHardware> getFaultyHardwareList() {
        return this.faultyHardware_;
    }

    public ViolationAckOrBuilder getFaultyHardwareOrBuilder(int i) {
        return this.faultyHardware_.get(i);
    }

    public List<? extends ViolationAckOrBuilder> getFaultyHardwareOrBuilderList() {
        return this.faultyHardware_;
    }
}
