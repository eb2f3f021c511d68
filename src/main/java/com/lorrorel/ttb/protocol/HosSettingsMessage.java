package com.lorrorel.ttb.protocol;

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

public final class HosSettingsMessage extends GeneratedMessageLite<HosSettingsMessage, HosSettingsMessage.HosSettingsMessageBuilder>
        implements MessageLiteOrBuilder {
    public static final int HOS_SETTINGS_CONFIG_FIELD_NUMBER = 1;
    private static final HosSettingsMessage DEFAULT_INSTANCE;
    private static volatile Parser<HosSettingsMessage> PARSER;
    private int bitField0_;
    private HosCycleSettings hosSettingsConfig_;

    private HosSettingsMessage() {}

    public static HosSettingsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static HosSettingsMessageBuilder newBuilder() {
        return (HosSettingsMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static HosSettingsMessageBuilder newBuilder(HosSettingsMessage prototype) {
        return (HosSettingsMessageBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static HosSettingsMessage parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static HosSettingsMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static HosSettingsMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HosSettingsMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HosSettingsMessage parseFrom(CodedInputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static HosSettingsMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static HosSettingsMessage parseFrom(InputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static HosSettingsMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static HosSettingsMessage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HosSettingsMessage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static HosSettingsMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HosSettingsMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<HosSettingsMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public boolean hasHosSettingsConfig() {
        return (bitField0_ & 1) != 0;
    }

    public HosCycleSettings getHosSettingsConfig() {
        return hosSettingsConfig_ == null ? HosCycleSettings.getDefaultInstance() : hosSettingsConfig_;
    }

    private void setHosSettingsConfig(HosCycleSettings value) {
        value.getClass();
        hosSettingsConfig_ = value;
        bitField0_ |= 1;
    }

    private void mergeHosSettingsConfig(HosCycleSettings value) {
        value.getClass();
        if (hosSettingsConfig_ != null && hosSettingsConfig_ != HosCycleSettings.getDefaultInstance()) {
            hosSettingsConfig_ = HosCycleSettings.newBuilder(hosSettingsConfig_).mergeFrom(value).buildPartial();
        } else {
            hosSettingsConfig_ = value;
        }
        bitField0_ |= 1;
    }

    private void clearHosSettingsConfig() {
        hosSettingsConfig_ = null;
        bitField0_ &= -2;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new HosSettingsMessage();
            }
            case NEW_BUILDER: {
                return new HosSettingsMessageBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = {"bitField0_", "hosSettingsConfig_"};
                String info = "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<HosSettingsMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (HosSettingsMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    static {
        DEFAULT_INSTANCE = new HosSettingsMessage();
        GeneratedMessageLite.registerDefaultInstance(HosSettingsMessage.class, DEFAULT_INSTANCE);
    }

    public static final class HosSettingsMessageBuilder extends GeneratedMessageLite.Builder<HosSettingsMessage, HosSettingsMessageBuilder> implements MessageLiteOrBuilder {
        private HosSettingsMessageBuilder() {
            super(DEFAULT_INSTANCE);
        }

        public HosSettingsMessageBuilder setHosSettingsConfig2(HosCycleSettings value) {
            copyOnWrite();
            ((HosSettingsMessage) instance).setHosSettingsConfig(value);
            return this;
        }
    }
}
