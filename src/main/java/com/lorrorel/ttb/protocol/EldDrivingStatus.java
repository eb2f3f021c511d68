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

public final class EldDrivingStatus extends GeneratedMessageLite<EldDrivingStatus, EldDrivingStatus.EldDrivingStatusBuilder> implements MessageLiteOrBuilder {
    public static final int ACTIVE_DRIVING_MODE_FIELD_NUMBER = 3;
    private static final EldDrivingStatus DEFAULT_INSTANCE = new EldDrivingStatus();
    public static final int ELD_SPECIAL_MODE_NOTE_FIELD_NUMBER = 4;
    public static final int ELD_USER_SPECIFIED_LOCATION_FIELD_NUMBER = 5;
    public static final int LEGACY_DISTANCE_FIELD_NUMBER = 2;
    public static final int LEGACY_YARD_MOVE_STATUS_FIELD_NUMBER = 1;
    private static volatile Parser<EldDrivingStatus> PARSER;
    private int activeDrivingMode_;
    private int bitField0_;
    private long legacyDistance_;
    private int legacyYardMoveStatus_;
    private byte memoizedIsInitialized = 2;
    private String eldSpecialModeNote_ = "";
    private String eldUserSpecifiedLocation_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(EldDrivingStatus.class, DEFAULT_INSTANCE);
    }

    private EldDrivingStatus() {
    }

    private void clearActiveDrivingMode() {
        this.bitField0_ &= -2;
        this.activeDrivingMode_ = 0;
    }

    private void clearEldSpecialModeNote() {
        this.bitField0_ &= -9;
        this.eldSpecialModeNote_ = getDefaultInstance().getEldSpecialModeNote();
    }

    private void clearEldUserSpecifiedLocation() {
        this.bitField0_ &= -17;
        this.eldUserSpecifiedLocation_ = getDefaultInstance().getEldUserSpecifiedLocation();
    }

    private void clearLegacyDistance() {
        this.bitField0_ &= -5;
        this.legacyDistance_ = 0;
    }

    private void clearLegacyYardMoveStatus() {
        this.bitField0_ &= -3;
        this.legacyYardMoveStatus_ = 0;
    }

    public static EldDrivingStatus getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static EldDrivingStatusBuilder newBuilder() {
        return (EldDrivingStatusBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static EldDrivingStatusBuilder newBuilder(EldDrivingStatus eldDrivingStatus) {
        return (EldDrivingStatusBuilder) DEFAULT_INSTANCE.createBuilder(eldDrivingStatus);
    }

    public static EldDrivingStatus parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static EldDrivingStatus parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static EldDrivingStatus parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static EldDrivingStatus parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static EldDrivingStatus parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EldDrivingStatus parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EldDrivingStatus parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static EldDrivingStatus parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static EldDrivingStatus parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static EldDrivingStatus parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static EldDrivingStatus parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EldDrivingStatus parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<EldDrivingStatus> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setActiveDrivingMode(TTProtocol.ActiveDrivingMode mode) {
        this.activeDrivingMode_ = mode.getNumber();
        this.bitField0_ |= 1;
    }

    private void setEldSpecialModeNote(String str) {
        str.getClass();
        this.bitField0_ |= 8;
        this.eldSpecialModeNote_ = str;
    }

    private void setEldSpecialModeNoteBytes(ByteString byteString) {
        this.eldSpecialModeNote_ = byteString.toStringUtf8();
        this.bitField0_ |= 8;
    }

    private void setEldUserSpecifiedLocation(String str) {
        str.getClass();
        this.bitField0_ |= 16;
        this.eldUserSpecifiedLocation_ = str;
    }

    private void setEldUserSpecifiedLocationBytes(ByteString byteString) {
        this.eldUserSpecifiedLocation_ = byteString.toStringUtf8();
        this.bitField0_ |= 16;
    }

    private void setLegacyDistance(long value) {
        this.bitField0_ |= 4;
        this.legacyDistance_ = value;
    }

    private void setLegacyYardMoveStatus(TTProtocol.LegacyYardMoveStatus status) {
        this.legacyYardMoveStatus_ = status.getNumber();
        this.bitField0_ |= 2;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new EldDrivingStatus();
            case NEW_BUILDER:
                return new EldDrivingStatusBuilder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0001\u0001\u150c\u0001\u0002\u1002\u0002\u0003\u100c\u0000\u0004\u1008\u0003\u0005\u1008\u0004", new Object[]{"bitField0_", "legacyYardMoveStatus_", TTProtocol.LegacyYardMoveStatus.internalGetVerifier(), "legacyDistance_", "activeDrivingMode_", TTProtocol.ActiveDrivingMode.internalGetVerifier(), "eldSpecialModeNote_", "eldUserSpecifiedLocation_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<EldDrivingStatus> parser = PARSER;
                if (parser == null) {
                    synchronized (EldDrivingStatus.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    public TTProtocol.ActiveDrivingMode getActiveDrivingMode() {
        TTProtocol.ActiveDrivingMode mode = TTProtocol.ActiveDrivingMode.forNumber(this.activeDrivingMode_);
        return mode == null ? TTProtocol.ActiveDrivingMode.UNKNOWN_NO_OP_DRIVING_MODE : mode;
    }

    public String getEldSpecialModeNote() {
        return this.eldSpecialModeNote_;
    }

    public ByteString getEldSpecialModeNoteBytes() {
        return ByteString.copyFromUtf8(this.eldSpecialModeNote_);
    }

    public String getEldUserSpecifiedLocation() {
        return this.eldUserSpecifiedLocation_;
    }

    public ByteString getEldUserSpecifiedLocationBytes() {
        return ByteString.copyFromUtf8(this.eldUserSpecifiedLocation_);
    }

    public long getLegacyDistance() {
        return this.legacyDistance_;
    }

    public TTProtocol.LegacyYardMoveStatus getLegacyYardMoveStatus() {
        TTProtocol.LegacyYardMoveStatus status = TTProtocol.LegacyYardMoveStatus.forNumber(this.legacyYardMoveStatus_);
        return status == null ? TTProtocol.LegacyYardMoveStatus.LEGACY_YARD_MOVE_TYPE_UNKNOWN : status;
    }

    public boolean hasActiveDrivingMode() {
        return (this.bitField0_ & 1) != 0;
    }

    public boolean hasEldSpecialModeNote() {
        return (this.bitField0_ & 8) != 0;
    }

    public boolean hasEldUserSpecifiedLocation() {
        return (this.bitField0_ & 16) != 0;
    }

    public boolean hasLegacyDistance() {
        return (this.bitField0_ & 4) != 0;
    }

    public boolean hasLegacyYardMoveStatus() {
        return (this.bitField0_ & 2) != 0;
    }

    public static final class EldDrivingStatusBuilder extends GeneratedMessageLite.Builder<EldDrivingStatus, EldDrivingStatusBuilder> implements MessageLiteOrBuilder {
        private EldDrivingStatusBuilder() {
            super(EldDrivingStatus.DEFAULT_INSTANCE);
        }

        public EldDrivingStatusBuilder setActiveDrivingMode(TTProtocol.ActiveDrivingMode mode) {
            copyOnWrite();
            ((EldDrivingStatus) this.instance).setActiveDrivingMode(mode);
            return this;
        }

        public EldDrivingStatusBuilder setEldSpecialModeNote(String str) {
            copyOnWrite();
            ((EldDrivingStatus) this.instance).setEldSpecialModeNote(str);
            return this;
        }

        public EldDrivingStatusBuilder setEldUserSpecifiedLocation(String str) {
            copyOnWrite();
            ((EldDrivingStatus) this.instance).setEldUserSpecifiedLocation(str);
            return this;
        }

        public EldDrivingStatusBuilder setLegacyYardMoveStatus(TTProtocol.LegacyYardMoveStatus status) {
            copyOnWrite();
            ((EldDrivingStatus) this.instance).setLegacyYardMoveStatus(status);
            return this;
        }
    }
}
