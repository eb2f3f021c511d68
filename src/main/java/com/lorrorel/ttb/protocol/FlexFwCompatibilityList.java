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

public final class FlexFwCompatibilityList extends GeneratedMessageLite<FlexFwCompatibilityList, FlexFwCompatibilityList.FlexFwCompatibilityListBuilder> implements MessageLiteOrBuilder {
    private static final FlexFwCompatibilityList DEFAULT_INSTANCE = new FlexFwCompatibilityList();
    public static final int FLEX_FW_COMPATIBILITY_FIELD_NUMBER = 1;
    private static volatile Parser<FlexFwCompatibilityList> PARSER;
    private Internal.ProtobufList<VersionRange> flexFwCompatibility_ = GeneratedMessageLite.emptyProtobufList();

    static {
        GeneratedMessageLite.registerDefaultInstance(FlexFwCompatibilityList.class, DEFAULT_INSTANCE);
    }

    private FlexFwCompatibilityList() {
    }

    private void addAllFlexFwCompatibility(Iterable<? extends VersionRange> iterable) {
        ensureFlexFwCompatibilityIsMutable();
        AbstractMessageLite.addAll(iterable, this.flexFwCompatibility_);
    }

    private void addFlexFwCompatibility(int i, VersionRange versionRange) {
        versionRange.getClass();
        ensureFlexFwCompatibilityIsMutable();
        this.flexFwCompatibility_.add(i, versionRange);
    }

    private void addFlexFwCompatibility(VersionRange versionRange) {
        versionRange.getClass();
        ensureFlexFwCompatibilityIsMutable();
        this.flexFwCompatibility_.add(versionRange);
    }

    private void clearFlexFwCompatibility() {
        this.flexFwCompatibility_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void ensureFlexFwCompatibilityIsMutable() {
        Internal.ProtobufList<VersionRange> flexFwCompatibility = this.flexFwCompatibility_;
        if (!flexFwCompatibility.isModifiable()) {
            this.flexFwCompatibility_ = GeneratedMessageLite.mutableCopy(flexFwCompatibility);
        }
    }

    public static FlexFwCompatibilityList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static FlexFwCompatibilityListBuilder newBuilder() {
        return (FlexFwCompatibilityListBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static FlexFwCompatibilityListBuilder newBuilder(FlexFwCompatibilityList flexFwCompatibilityList) {
        return (FlexFwCompatibilityListBuilder) DEFAULT_INSTANCE.createBuilder(flexFwCompatibilityList);
    }

    public static FlexFwCompatibilityList parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static FlexFwCompatibilityList parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static FlexFwCompatibilityList parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static FlexFwCompatibilityList parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static FlexFwCompatibilityList parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static FlexFwCompatibilityList parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static FlexFwCompatibilityList parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static FlexFwCompatibilityList parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static FlexFwCompatibilityList parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static FlexFwCompatibilityList parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static FlexFwCompatibilityList parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static FlexFwCompatibilityList parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<FlexFwCompatibilityList> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeFlexFwCompatibility(int i) {
        ensureFlexFwCompatibilityIsMutable();
        this.flexFwCompatibility_.remove(i);
    }

    private void setFlexFwCompatibility(int i, VersionRange versionRange) {
        versionRange.getClass();
        ensureFlexFwCompatibilityIsMutable();
        this.flexFwCompatibility_.set(i, versionRange);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new FlexFwCompatibilityList();
            case NEW_BUILDER:
                return new FlexFwCompatibilityListBuilder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", new Object[]{"flexFwCompatibility_", VersionRange.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<FlexFwCompatibilityList> parser = PARSER;
                if (parser == null) {
                    synchronized (FlexFwCompatibilityList.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    public VersionRange getFlexFwCompatibility(int i) {
        return this.flexFwCompatibility_.get(i);
    }

    public int getFlexFwCompatibilityCount() {
        return this.flexFwCompatibility_.size();
    }

    public List<VersionRange> getFlexFwCompatibilityList() {
        return this.flexFwCompatibility_;
    }

    public VersionRangeOrBuilder getFlexFwCompatibilityOrBuilder(int i) {
        return this.flexFwCompatibility_.get(i);
    }

    public List<? extends VersionRangeOrBuilder> getFlexFwCompatibilityOrBuilderList() {
        return this.flexFwCompatibility_;
    }

    public static final class FlexFwCompatibilityListBuilder extends GeneratedMessageLite.Builder<FlexFwCompatibilityList, FlexFwCompatibilityListBuilder> implements MessageLiteOrBuilder {
        private FlexFwCompatibilityListBuilder() {
            super(FlexFwCompatibilityList.DEFAULT_INSTANCE);
        }
    }
}
