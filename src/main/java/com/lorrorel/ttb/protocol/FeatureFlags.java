package com.lorrorel.ttb.protocol;

import com.google.protobuf.ByteString;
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

public final class FeatureFlags extends
        GeneratedMessageLite<FeatureFlags, FeatureFlags.Builder> implements
        MessageLiteOrBuilder {
    private FeatureFlags() {
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<FeatureFlags, Builder> implements
            MessageLiteOrBuilder {
        // Construct using com.lorrorel.ttb.protocol.FeatureFlags.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder addAllFeatureFlag(Iterable<? extends TTProtocol.FeatureFlag> values) {
            copyOnWrite();
            instance.addAllFeatureFlag(values);
            return this;
        }
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg1, Object arg2) {
        switch (method) {
        case NEW_MUTABLE_INSTANCE: {
            return new FeatureFlags();
        }
        case NEW_BUILDER: {
            return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
                "featureFlag_",
                TTProtocol.FeatureFlag.internalGetVerifier()
            };
            String info =
                "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000" +
                "\u0001\u001e";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
            Parser<FeatureFlags> parser = PARSER;
            if (parser == null) {
                synchronized (FeatureFlags.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser =
                            new DefaultInstanceBasedParser<FeatureFlags>(
                                DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
            }
            return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED: {
            return (byte) 1;
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
            return null;
        }
        }
        throw new UnsupportedOperationException();
    }

    // Unknown flag numbers are reported as PASSWORD_LOCKING.
    private static final Internal.ListAdapter.Converter<Integer, TTProtocol.FeatureFlag>
            featureFlag_converter_ =
                    new Internal.ListAdapter.Converter<Integer, TTProtocol.FeatureFlag>() {
            @Override
            public TTProtocol.FeatureFlag convert(Integer from) {
                TTProtocol.FeatureFlag result =
                        TTProtocol.FeatureFlag.forNumber(from);
                return result == null ? TTProtocol.FeatureFlag.PASSWORD_LOCKING : result;
            }
        };
    public static final int FEATURE_FLAG_FIELD_NUMBER = 1;
    private Internal.IntList featureFlag_ = com.google.protobuf.GeneratedMessageLite.emptyIntList();

    public List<TTProtocol.FeatureFlag> getFeatureFlagList() {
        return new Internal.ListAdapter<Integer, TTProtocol.FeatureFlag>(featureFlag_, featureFlag_converter_);
    }

    public int getFeatureFlagCount() {
        return featureFlag_.size();
    }

    public TTProtocol.FeatureFlag getFeatureFlag(int index) {
        TTProtocol.FeatureFlag result =
                TTProtocol.FeatureFlag.forNumber(featureFlag_.getInt(index));
        return result == null ? TTProtocol.FeatureFlag.PASSWORD_LOCKING : result;
    }
    private void ensureFeatureFlagIsMutable() {
        Internal.IntList tmp = featureFlag_;
        if (!tmp.isModifiable()) {
            featureFlag_ =
                com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setFeatureFlag(
        int index, TTProtocol.FeatureFlag value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureFeatureFlagIsMutable();
        featureFlag_.setInt(index, value.getNumber());
    }

    private void addFeatureFlag(TTProtocol.FeatureFlag value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureFeatureFlagIsMutable();
        featureFlag_.addInt(value.getNumber());
    }

    private void addAllFeatureFlag(
        Iterable<? extends TTProtocol.FeatureFlag> values) {
        ensureFeatureFlagIsMutable();
        for (TTProtocol.FeatureFlag value : values) {
            featureFlag_.addInt(value.getNumber());
        }
    }

    private void clearFeatureFlag() {
        featureFlag_ = com.google.protobuf.GeneratedMessageLite.emptyIntList();
    }

    public static FeatureFlags parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static FeatureFlags parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static FeatureFlags parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static FeatureFlags parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static FeatureFlags parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static FeatureFlags parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static FeatureFlags parseFrom(InputStream input)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static FeatureFlags parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static FeatureFlags parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static FeatureFlags parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static FeatureFlags parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static FeatureFlags parseFrom(
            com.google.protobuf.CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(FeatureFlags prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }


    private static final FeatureFlags DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new FeatureFlags();
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
            FeatureFlags.class, DEFAULT_INSTANCE);
    }

    public static FeatureFlags getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<FeatureFlags> PARSER;

    public static Parser<FeatureFlags> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
