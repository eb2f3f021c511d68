package com.lorrorel.ttb.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class AnalyticsConfigMessage extends
        GeneratedMessageLite<
                AnalyticsConfigMessage, AnalyticsConfigMessage.AnalyticsConfigBuilder> implements
        MessageLiteOrBuilder {
    private AnalyticsConfigMessage() {
    }
    private byte memoizedIsInitialized = 2;
    public static final int ANALYTICS_PROPERTY_FIELD_NUMBER = 1;
    private com.google.protobuf.Internal.ProtobufList<KeyValuePair> analyticsProperty_ = emptyProtobufList();
    /**
     * <code>repeated .KeyValuePair analytics_property = 1;</code>
     */
    public List<KeyValuePair> getAnalyticsPropertyList() {
        return analyticsProperty_;
    }
    /**
     * <code>repeated .KeyValuePair analytics_property = 1;</code>
     */
    public List<? extends TruckOdometerConfigOrBuilder>
    getAnalyticsPropertyOrBuilderList() {
        return analyticsProperty_;
    }
    /**
     * <code>repeated .KeyValuePair analytics_property = 1;</code>
     */
    public int getAnalyticsPropertyCount() {
        return analyticsProperty_.size();
    }
    /**
     * <code>repeated .KeyValuePair analytics_property = 1;</code>
     */
    public KeyValuePair getAnalyticsProperty(int index) {
        return analyticsProperty_.get(index);
    }
    /**
     * <code>repeated .KeyValuePair analytics_property = 1;</code>
     */
    public TruckOdometerConfigOrBuilder getAnalyticsPropertyOrBuilder(
            int index) {
        return analyticsProperty_.get(index);
    }
    private void ensureAnalyticsPropertyIsMutable() {
        com.google.protobuf.Internal.ProtobufList<KeyValuePair> tmp = analyticsProperty_;
        if (!tmp.isModifiable()) {
            analyticsProperty_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    /**
     * <code>repeated .KeyValuePair analytics_property = 1;</code>
     */
    private void setAnalyticsProperty(
            int index, KeyValuePair value) {
        value.getClass();
        ensureAnalyticsPropertyIsMutable();
        analyticsProperty_.set(index, value);
    }
    /**
     * <code>repeated .KeyValuePair analytics_property = 1;</code>
     */
    private void addAnalyticsProperty(KeyValuePair value) {
        value.getClass();
        ensureAnalyticsPropertyIsMutable();
        analyticsProperty_.add(value);
    }
    /**
     * <code>repeated .KeyValuePair analytics_property = 1;</code>
     */
    private void addAnalyticsProperty(
            int index, KeyValuePair value) {
        value.getClass();
        ensureAnalyticsPropertyIsMutable();
        analyticsProperty_.add(index, value);
    }
    /**
     * <code>repeated .KeyValuePair analytics_property = 1;</code>
     */
    private void addAllAnalyticsProperty(
            Iterable<? extends KeyValuePair> values) {
        ensureAnalyticsPropertyIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, analyticsProperty_);
    }
    /**
     * <code>repeated .KeyValuePair analytics_property = 1;</code>
     */
    private void clearAnalyticsProperty() {
        analyticsProperty_ = emptyProtobufList();
    }
    /**
     * <code>repeated .KeyValuePair analytics_property = 1;</code>
     */
    private void removeAnalyticsProperty(int index) {
        ensureAnalyticsPropertyIsMutable();
        analyticsProperty_.remove(index);
    }
    public static AnalyticsConfigMessage parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static AnalyticsConfigMessage parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AnalyticsConfigMessage parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static AnalyticsConfigMessage parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AnalyticsConfigMessage parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static AnalyticsConfigMessage parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AnalyticsConfigMessage parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static AnalyticsConfigMessage parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AnalyticsConfigMessage parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static AnalyticsConfigMessage parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AnalyticsConfigMessage parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static AnalyticsConfigMessage parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AnalyticsConfigBuilder newBuilder() {
        return (AnalyticsConfigBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    public static AnalyticsConfigBuilder newBuilder(AnalyticsConfigMessage prototype) {
        return (AnalyticsConfigBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class AnalyticsConfigBuilder extends
            GeneratedMessageLite.Builder<
                    AnalyticsConfigMessage, AnalyticsConfigBuilder> implements
            MessageLiteOrBuilder {
        // Construct using com.lorrorel.ttb.protocol.AnalyticsConfigMessage.newBuilder()
        private AnalyticsConfigBuilder() {
            super(DEFAULT_INSTANCE);
        }

    }

    @Override
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new AnalyticsConfigMessage();
            }
            case NEW_BUILDER: {
                return new AnalyticsConfigBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "analyticsProperty_",
                        KeyValuePair.class,
                };
                String info =
                        "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0001\u0001\u041b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
                    case GET_DEFAULT_INSTANCE: {
                        return DEFAULT_INSTANCE;
                    }
                    case GET_PARSER: {
                        com.google.protobuf.Parser<AnalyticsConfigMessage> parser = PARSER;

                        if (parser == null) {
                            synchronized (AnalyticsConfigMessage.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    PARSER = parser =
                                            new DefaultInstanceBasedParser<AnalyticsConfigMessage>(DEFAULT_INSTANCE);
                                }
                            }
                        }
                        return parser;
                    }
                    case GET_MEMOIZED_IS_INITIALIZED: {
                        return memoizedIsInitialized;
                    }
                    case SET_MEMOIZED_IS_INITIALIZED: {
                        memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                        return null;
                    }
        }
        throw new UnsupportedOperationException();
    }


    private static final AnalyticsConfigMessage DEFAULT_INSTANCE;
    static {
        AnalyticsConfigMessage defaultInstance = new AnalyticsConfigMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                AnalyticsConfigMessage.class, defaultInstance);
    }

    public static AnalyticsConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<AnalyticsConfigMessage> PARSER;

    public static com.google.protobuf.Parser<AnalyticsConfigMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
