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

public final class KeyValuePair extends
        GeneratedMessageLite<KeyValuePair, KeyValuePair.KeyValuePairBuilder> implements
        TruckOdometerConfigOrBuilder {
    private KeyValuePair() {
        key_ = "";
        value_ = "";
    }
    private int bitField0_;
    private byte memoizedIsInitialized = 2;
    public static final int KEY_FIELD_NUMBER = 1;
    private String key_;
    public String getKey() {
        return key_;
    }
    public ByteString getKeyBytes() {
        return ByteString.copyFromUtf8(key_);
    }
    private void setKey(
            String value) {
        value.getClass();
        bitField0_ |= 0x00000001;
        key_ = value;
    }
    private void clearKey() {
        bitField0_ &= ~0x00000001;
        key_ = getDefaultInstance().getKey();
    }
    private void setKeyBytes(
            ByteString value) {
        key_ = value.toStringUtf8();
        bitField0_ |= 0x00000001;
    }
    public static final int VALUE_FIELD_NUMBER = 2;
    private String value_;
    public String getValue() {
        return value_;
    }
    public ByteString getValueBytes() {
        return ByteString.copyFromUtf8(value_);
    }
    private void setValue(
            String value) {
        value.getClass();
        bitField0_ |= 0x00000002;
        value_ = value;
    }
    private void clearValue() {
        bitField0_ &= ~0x00000002;
        value_ = getDefaultInstance().getValue();
    }
    private void setValueBytes(
            ByteString value) {
        value_ = value.toStringUtf8();
        bitField0_ |= 0x00000002;
    }
    public static KeyValuePair parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static KeyValuePair parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static KeyValuePair parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static KeyValuePair parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static KeyValuePair parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static KeyValuePair parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static KeyValuePair parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static KeyValuePair parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static KeyValuePair parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static KeyValuePair parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static KeyValuePair parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static KeyValuePair parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static KeyValuePairBuilder newBuilder() {
        return (KeyValuePairBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    public static KeyValuePairBuilder newBuilder(KeyValuePair prototype) {
        return (KeyValuePairBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class KeyValuePairBuilder extends
            GeneratedMessageLite.Builder<
                    KeyValuePair, KeyValuePairBuilder>
            implements
            TruckOdometerConfigOrBuilder {
        private KeyValuePairBuilder() {
            super(DEFAULT_INSTANCE);
        }
    }

    @SuppressWarnings({"unchecked", "fallthrough"})
    @Override
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new KeyValuePair();
            }
            case NEW_BUILDER: {
                return new KeyValuePairBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                    "bitField0_",
                    "key_",
                    "value_",
                };
                String info =
                        "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0001\u0001\u1508" +
                        "\u0000\u0002\u1008\u0001";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<KeyValuePair> parser = PARSER;
                if (parser == null) {
                    synchronized (KeyValuePair.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                new GeneratedMessageLite.DefaultInstanceBasedParser<KeyValuePair>(
                                        DEFAULT_INSTANCE);
                            PARSER = parser;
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
    private static final KeyValuePair DEFAULT_INSTANCE;
    static {
        KeyValuePair defaultInstance = new KeyValuePair();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                KeyValuePair.class, defaultInstance);
    }

    public static KeyValuePair getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<KeyValuePair> PARSER;

    public static Parser<KeyValuePair> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public boolean hasKey() {
        return (bitField0_ & 0x00000001) != 0;
    }

    public boolean hasValue() {
        return (bitField0_ & 0x00000002) != 0;
    }
}
