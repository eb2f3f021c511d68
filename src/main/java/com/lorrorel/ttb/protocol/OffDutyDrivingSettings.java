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

public final class OffDutyDrivingSettings extends GeneratedMessageLite<OffDutyDrivingSettings, OffDutyDrivingSettings.OffDutyDrivingSettingsBuilder>
        implements MessageLiteOrBuilder {
    public static final int ALLOW_OFF_DUTY_DRIVING_FIELD_NUMBER = 1;
    public static final int HAS_CHANGED_FIELD_NUMBER = 2;
    private static final OffDutyDrivingSettings DEFAULT_INSTANCE;
    private static volatile Parser<OffDutyDrivingSettings> PARSER;
    private int bitField0_;
    private boolean allowOffDutyDriving_;
    private boolean hasChanged_;
    private byte memoizedIsInitialized = 2;

    private OffDutyDrivingSettings() {}

    public static OffDutyDrivingSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static OffDutyDrivingSettingsBuilder newBuilder() {
        return (OffDutyDrivingSettingsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static OffDutyDrivingSettingsBuilder newBuilder(OffDutyDrivingSettings prototype) {
        return (OffDutyDrivingSettingsBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static OffDutyDrivingSettings parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static OffDutyDrivingSettings parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static OffDutyDrivingSettings parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static OffDutyDrivingSettings parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static OffDutyDrivingSettings parseFrom(CodedInputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static OffDutyDrivingSettings parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static OffDutyDrivingSettings parseFrom(InputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static OffDutyDrivingSettings parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static OffDutyDrivingSettings parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static OffDutyDrivingSettings parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static OffDutyDrivingSettings parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static OffDutyDrivingSettings parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<OffDutyDrivingSettings> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public boolean hasAllowOffDutyDriving() {
        return (bitField0_ & 1) != 0;
    }

    public boolean getAllowOffDutyDriving() {
        return allowOffDutyDriving_;
    }

    private void setAllowOffDutyDriving(boolean value) {
        bitField0_ |= 1;
        allowOffDutyDriving_ = value;
    }

    private void clearAllowOffDutyDriving() {
        bitField0_ &= -2;
        allowOffDutyDriving_ = false;
    }

    public boolean hasHasChanged() {
        return (bitField0_ & 2) != 0;
    }

    public boolean getHasChanged() {
        return hasChanged_;
    }

    private void setHasChanged(boolean value) {
        bitField0_ |= 2;
        hasChanged_ = value;
    }

    private void clearHasChanged() {
        bitField0_ &= -3;
        hasChanged_ = false;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new OffDutyDrivingSettings();
            }
            case NEW_BUILDER: {
                return new OffDutyDrivingSettingsBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = {"bitField0_", "allowOffDutyDriving_", "hasChanged_"};
                String info = "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0001\u0001\u1507\u0000\u0002\u1007\u0001";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<OffDutyDrivingSettings> parser = PARSER;
                if (parser == null) {
                    synchronized (OffDutyDrivingSettings.class) {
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
                return memoizedIsInitialized;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }

    static {
        DEFAULT_INSTANCE = new OffDutyDrivingSettings();
        GeneratedMessageLite.registerDefaultInstance(OffDutyDrivingSettings.class, DEFAULT_INSTANCE);
    }

    public static final class OffDutyDrivingSettingsBuilder extends GeneratedMessageLite.Builder<OffDutyDrivingSettings, OffDutyDrivingSettingsBuilder> implements MessageLiteOrBuilder {
        private OffDutyDrivingSettingsBuilder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
