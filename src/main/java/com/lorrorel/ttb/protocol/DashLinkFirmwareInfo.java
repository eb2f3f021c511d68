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

public final class DashLinkFirmwareInfo extends GeneratedMessageLite<DashLinkFirmwareInfo, DashLinkFirmwareInfo.DashLinkFirmwareInfoBuilder> implements MessageLiteOrBuilder {
    public static final int DASH_LINK_FIRMWARE_VERSION_FIELD_NUMBER = 1;
    private static volatile Parser<DashLinkFirmwareInfo> PARSER;
    private static final DashLinkFirmwareInfo DEFAULT_INSTANCE = new DashLinkFirmwareInfo();
    private byte memoizedIsInitialized = 2;
    private Internal.ProtobufList<VersionInfo> dashLinkFirmwareVersion_ = emptyProtobufList();

    public static final class DashLinkFirmwareInfoBuilder extends GeneratedMessageLite.Builder<DashLinkFirmwareInfo, DashLinkFirmwareInfoBuilder> implements MessageLiteOrBuilder {
        private DashLinkFirmwareInfoBuilder() {
            super(DashLinkFirmwareInfo.DEFAULT_INSTANCE);
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(DashLinkFirmwareInfo.class, DEFAULT_INSTANCE);
    }

    private DashLinkFirmwareInfo() {
    }

    private void addAllDashLinkFirmwareVersion(Iterable<? extends VersionInfo> iterable) {
        ensureDashLinkFirmwareVersionIsMutable();
        AbstractMessageLite.addAll(iterable, this.dashLinkFirmwareVersion_);
    }

    private void addDashLinkFirmwareVersion(int i, VersionInfo versionInfo) {
        versionInfo.getClass();
        ensureDashLinkFirmwareVersionIsMutable();
        this.dashLinkFirmwareVersion_.add(i, versionInfo);
    }

    private void addDashLinkFirmwareVersion(VersionInfo versionInfo) {
        versionInfo.getClass();
        ensureDashLinkFirmwareVersionIsMutable();
        this.dashLinkFirmwareVersion_.add(versionInfo);
    }

    private void clearDashLinkFirmwareVersion() {
        this.dashLinkFirmwareVersion_ = emptyProtobufList();
    }

    private void ensureDashLinkFirmwareVersionIsMutable() {
        Internal.ProtobufList<VersionInfo> list = this.dashLinkFirmwareVersion_;
        if (list.isModifiable()) {
            return;
        }
        this.dashLinkFirmwareVersion_ = GeneratedMessageLite.mutableCopy(list);
    }

    public static DashLinkFirmwareInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static DashLinkFirmwareInfoBuilder newBuilder() {
        return (DashLinkFirmwareInfoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static DashLinkFirmwareInfoBuilder newBuilder(DashLinkFirmwareInfo dashLinkFirmwareInfo) {
        return (DashLinkFirmwareInfoBuilder) DEFAULT_INSTANCE.createBuilder(dashLinkFirmwareInfo);
    }

    public static DashLinkFirmwareInfo parseDelimitedFrom(InputStream inputStream) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DashLinkFirmwareInfo parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static DashLinkFirmwareInfo parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static DashLinkFirmwareInfo parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static DashLinkFirmwareInfo parseFrom(CodedInputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DashLinkFirmwareInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DashLinkFirmwareInfo parseFrom(InputStream inputStream) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DashLinkFirmwareInfo parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static DashLinkFirmwareInfo parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static DashLinkFirmwareInfo parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static DashLinkFirmwareInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DashLinkFirmwareInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<DashLinkFirmwareInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeDashLinkFirmwareVersion(int i) {
        ensureDashLinkFirmwareVersionIsMutable();
        this.dashLinkFirmwareVersion_.remove(i);
    }

    private void setDashLinkFirmwareVersion(int i, VersionInfo versionInfo) {
        versionInfo.getClass();
        ensureDashLinkFirmwareVersionIsMutable();
        this.dashLinkFirmwareVersion_.set(i, versionInfo);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        int i = 1;
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new DashLinkFirmwareInfo();
            case NEW_BUILDER:
                return new DashLinkFirmwareInfoBuilder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\0\0\u0001\u0001\u0001\0\u0001\u0001\u0001\u041b", new Object[]{"dashLinkFirmwareVersion_", VersionInfo.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<DashLinkFirmwareInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (DashLinkFirmwareInfo.class) {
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
                if (arg0 == null) {
                    i = 0;
                }
                this.memoizedIsInitialized = (byte) i;
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public VersionInfo getDashLinkFirmwareVersion(int i) {
        return this.dashLinkFirmwareVersion_.get(i);
    }

    public int getDashLinkFirmwareVersionCount() {
        return this.dashLinkFirmwareVersion_.size();
    }

    public List<VersionInfo> getDashLinkFirmwareVersionList() {
        return this.dashLinkFirmwareVersion_;
    }

    public VersionInfoOrBuilder getDashLinkFirmwareVersionOrBuilder(int i) {
        return this.dashLinkFirmwareVersion_.get(i);
    }

    public List<? extends VersionInfoOrBuilder> getDashLinkFirmwareVersionOrBuilderList() {
        return this.dashLinkFirmwareVersion_;
    }
}
