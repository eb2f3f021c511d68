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

public final class HosCycleSettings extends GeneratedMessageLite<HosCycleSettings, HosCycleSettings.Builder> implements EmptyMessageOrBuilder2 {
    public static final int HOS_ALBERTA_CYCLE_ENABLED_FIELD_NUMBER = 9;
    public static final int HOS_ALBERTA_CYCLE_FLAGS_FIELD_NUMBER = 14;
    public static final int HOS_CANADIAN_CYCLE_1_ENABLED_FIELD_NUMBER = 7;
    public static final int HOS_CANADIAN_CYCLE_1_FLAGS_FIELD_NUMBER = 12;
    public static final int HOS_CANADIAN_CYCLE_2_ENABLED_FIELD_NUMBER = 8;
    public static final int HOS_CANADIAN_CYCLE_2_FLAGS_FIELD_NUMBER = 13;
    public static final int HOS_US_7DAY_CYCLE_ENABLED_FIELD_NUMBER = 6;
    public static final int HOS_US_7DAY_CYCLE_FLAGS_FIELD_NUMBER = 11;
    public static final int HOS_US_8DAY_CYCLE_ENABLED_FIELD_NUMBER = 5;
    public static final int HOS_US_8DAY_CYCLE_FLAGS_FIELD_NUMBER = 10;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int PERSON_ID_FIELD_NUMBER = 3;
    public static final int RECORDED_AT_FIELD_NUMBER = 2;
    public static final int STATE_FIELD_NUMBER = 4;
    private static final HosCycleSettings DEFAULT_INSTANCE = new HosCycleSettings();
    private static volatile Parser<HosCycleSettings> PARSER;
    // Field names are looked up by name through the message info below.
    private int bitField0_;
    private boolean hosAlbertaCycleEnabled_;
    private long hosAlbertaCycleFlags_;
    private boolean hosCanadianCycle1Enabled_;
    private long hosCanadianCycle1Flags_;
    private boolean hosCanadianCycle2Enabled_;
    private long hosCanadianCycle2Flags_;
    private boolean hosUs7DayCycleEnabled_;
    private long hosUs7DayCycleFlags_;
    private boolean hosUs8DayCycleEnabled_;
    private long hosUs8DayCycleFlags_;
    private long id_;
    private long personId_;
    private long recordedAt_;
    private int state_;

    private void clearHosAlbertaCycleEnabled() {
        this.bitField0_ &= -257;
        this.hosAlbertaCycleEnabled_ = false;
    }

    private void clearHosAlbertaCycleFlags() {
        this.bitField0_ &= -8193;
        this.hosAlbertaCycleFlags_ = 0;
    }

    private void clearHosCanadianCycle1Enabled() {
        this.bitField0_ &= -65;
        this.hosCanadianCycle1Enabled_ = false;
    }

    private void clearHosCanadianCycle1Flags() {
        this.bitField0_ &= -2049;
        this.hosCanadianCycle1Flags_ = 0;
    }

    private void clearHosCanadianCycle2Enabled() {
        this.bitField0_ &= -129;
        this.hosCanadianCycle2Enabled_ = false;
    }

    private void clearHosCanadianCycle2Flags() {
        this.bitField0_ &= -4097;
        this.hosCanadianCycle2Flags_ = 0;
    }

    private void clearHosUs7DayCycleEnabled() {
        this.bitField0_ &= -33;
        this.hosUs7DayCycleEnabled_ = false;
    }

    private void clearHosUs7DayCycleFlags() {
        this.bitField0_ &= -1025;
        this.hosUs7DayCycleFlags_ = 0;
    }

    private void clearHosUs8DayCycleEnabled() {
        this.bitField0_ &= -17;
        this.hosUs8DayCycleEnabled_ = false;
    }

    private void clearHosUs8DayCycleFlags() {
        this.bitField0_ &= -513;
        this.hosUs8DayCycleFlags_ = 0;
    }

    private void clearId() {
        this.bitField0_ &= -2;
        this.id_ = 0;
    }

    private void clearPersonId() {
        this.bitField0_ &= -5;
        this.personId_ = 0;
    }

    private void clearRecordedAt() {
        this.bitField0_ &= -3;
        this.recordedAt_ = 0;
    }

    private void clearState() {
        this.bitField0_ &= -9;
        this.state_ = 0;
    }

    public static HosCycleSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(HosCycleSettings hosCycleSettings) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(hosCycleSettings);
    }

    public static HosCycleSettings parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (HosCycleSettings) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static HosCycleSettings parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (HosCycleSettings) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static HosCycleSettings parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (HosCycleSettings) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static HosCycleSettings parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (HosCycleSettings) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static HosCycleSettings parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (HosCycleSettings) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static HosCycleSettings parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (HosCycleSettings) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }

    public static HosCycleSettings parseFrom(InputStream inputStream) throws IOException {
        return (HosCycleSettings) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static HosCycleSettings parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (HosCycleSettings) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static HosCycleSettings parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (HosCycleSettings) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static HosCycleSettings parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (HosCycleSettings) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static HosCycleSettings parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (HosCycleSettings) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static HosCycleSettings parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (HosCycleSettings) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<HosCycleSettings> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setHosAlbertaCycleEnabled(boolean value) {
        this.bitField0_ |= 256;
        this.hosAlbertaCycleEnabled_ = value;
    }

    private void setHosAlbertaCycleFlags(long value) {
        this.bitField0_ |= 8192;
        this.hosAlbertaCycleFlags_ = value;
    }

    private void setHosCanadianCycle1Enabled(boolean value) {
        this.bitField0_ |= 64;
        this.hosCanadianCycle1Enabled_ = value;
    }

    private void setHosCanadianCycle1Flags(long value) {
        this.bitField0_ |= 2048;
        this.hosCanadianCycle1Flags_ = value;
    }

    private void setHosCanadianCycle2Enabled(boolean value) {
        this.bitField0_ |= 128;
        this.hosCanadianCycle2Enabled_ = value;
    }

    private void setHosCanadianCycle2Flags(long value) {
        this.bitField0_ |= 4096;
        this.hosCanadianCycle2Flags_ = value;
    }

    private void setHosUs7DayCycleEnabled(boolean value) {
        this.bitField0_ |= 32;
        this.hosUs7DayCycleEnabled_ = value;
    }

    private void setHosUs7DayCycleFlags(long value) {
        this.bitField0_ |= 1024;
        this.hosUs7DayCycleFlags_ = value;
    }

    private void setHosUs8DayCycleEnabled(boolean value) {
        this.bitField0_ |= 16;
        this.hosUs8DayCycleEnabled_ = value;
    }

    private void setHosUs8DayCycleFlags(long value) {
        this.bitField0_ |= 512;
        this.hosUs8DayCycleFlags_ = value;
    }

    private void setId(long value) {
        this.bitField0_ |= 1;
        this.id_ = value;
    }

    private void setPersonId(long value) {
        this.bitField0_ |= 4;
        this.personId_ = value;
    }

    private void setRecordedAt(long value) {
        this.bitField0_ |= 2;
        this.recordedAt_ = value;
    }

    private void setState(TTProtocol.HosSettingsConfigState state) {
        this.state_ = state.getNumber();
        this.bitField0_ |= 8;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new HosCycleSettings();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u000e\0\u0001\u0001\u000e\u000e\0\0\0\u0001\u1002\0\u0002\u1002\u0001\u0003\u1002\u0002\u0004\u100c\u0003\u0005\u1007\u0004\u0006\u1007\u0005\u0007\u1007\u0006\b\u1007\u0007\t\u1007\b\n\u1002\t\u000b\u1002\n\f\u1002\u000b\r\u1002\f\u000e\u1002\r", new Object[]{"bitField0_", "id_", "recordedAt_", "personId_", "state_", TTProtocol.HosSettingsConfigState.internalGetVerifier(), "hosUs8DayCycleEnabled_", "hosUs7DayCycleEnabled_", "hosCanadianCycle1Enabled_", "hosCanadianCycle2Enabled_", "hosAlbertaCycleEnabled_", "hosUs8DayCycleFlags_", "hosUs7DayCycleFlags_", "hosCanadianCycle1Flags_", "hosCanadianCycle2Flags_", "hosAlbertaCycleFlags_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<HosCycleSettings> parser = PARSER;
                if (parser == null) {
                    synchronized (HosCycleSettings.class) {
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

    public boolean getHosAlbertaCycleEnabled() {
        return this.hosAlbertaCycleEnabled_;
    }

    public long getHosAlbertaCycleFlags() {
        return this.hosAlbertaCycleFlags_;
    }

    public boolean getHosCanadianCycle1Enabled() {
        return this.hosCanadianCycle1Enabled_;
    }

    public long getHosCanadianCycle1Flags() {
        return this.hosCanadianCycle1Flags_;
    }

    public boolean getHosCanadianCycle2Enabled() {
        return this.hosCanadianCycle2Enabled_;
    }

    public long getHosCanadianCycle2Flags() {
        return this.hosCanadianCycle2Flags_;
    }

    public boolean getHosUs7DayCycleEnabled() {
        return this.hosUs7DayCycleEnabled_;
    }

    public long getHosUs7DayCycleFlags() {
        return this.hosUs7DayCycleFlags_;
    }

    public boolean getHosUs8DayCycleEnabled() {
        return this.hosUs8DayCycleEnabled_;
    }

    public long getHosUs8DayCycleFlags() {
        return this.hosUs8DayCycleFlags_;
    }

    public long getId() {
        return this.id_;
    }

    public long getPersonId() {
        return this.personId_;
    }

    public long getRecordedAt() {
        return this.recordedAt_;
    }

    public TTProtocol.HosSettingsConfigState getState() {
        TTProtocol.HosSettingsConfigState configState = TTProtocol.HosSettingsConfigState.forNumber(this.state_);
        return configState == null ? TTProtocol.HosSettingsConfigState.HSCS_UNKNOWN : configState;
    }

    public boolean hasHosAlbertaCycleEnabled() {
        return (this.bitField0_ & 256) != 0;
    }

    public boolean hasHosAlbertaCycleFlags() {
        return (this.bitField0_ & 8192) != 0;
    }

    public boolean hasHosCanadianCycle1Enabled() {
        return (this.bitField0_ & 64) != 0;
    }

    public boolean hasHosCanadianCycle1Flags() {
        return (this.bitField0_ & 2048) != 0;
    }

    public boolean hasHosCanadianCycle2Enabled() {
        return (this.bitField0_ & 128) != 0;
    }

    public boolean hasHosCanadianCycle2Flags() {
        return (this.bitField0_ & 4096) != 0;
    }

    public boolean hasHosUs7DayCycleEnabled() {
        return (this.bitField0_ & 32) != 0;
    }

    public boolean hasHosUs7DayCycleFlags() {
        return (this.bitField0_ & 1024) != 0;
    }

    public boolean hasHosUs8DayCycleEnabled() {
        return (this.bitField0_ & 16) != 0;
    }

    public boolean hasHosUs8DayCycleFlags() {
        return (this.bitField0_ & 512) != 0;
    }

    public boolean hasId() {
        return (this.bitField0_ & 1) != 0;
    }

    public boolean hasPersonId() {
        return (this.bitField0_ & 4) != 0;
    }

    public boolean hasRecordedAt() {
        return (this.bitField0_ & 2) != 0;
    }

    public boolean hasState() {
        return (this.bitField0_ & 8) != 0;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(HosCycleSettings.class, DEFAULT_INSTANCE);
    }

    private HosCycleSettings() {
    }

    public static final class Builder extends GeneratedMessageLite.Builder<HosCycleSettings, Builder> implements EmptyMessageOrBuilder2 {
        private Builder() {
            super(HosCycleSettings.DEFAULT_INSTANCE);
        }

        public Builder clearId() {
            copyOnWrite();
            ((HosCycleSettings) this.instance).clearId();
            return this;
        }

        public Builder setHosCanadianCycle1Flags2(long value) {
            copyOnWrite();
            ((HosCycleSettings) this.instance).setHosCanadianCycle1Flags(value);
            return this;
        }

        public Builder setHosCanadianCycle2Enabled2(boolean value) {
            copyOnWrite();
            ((HosCycleSettings) this.instance).setHosCanadianCycle2Enabled(value);
            return this;
        }

        public Builder setHosCanadianCycle2Flags2(long value) {
            copyOnWrite();
            ((HosCycleSettings) this.instance).setHosCanadianCycle2Flags(value);
            return this;
        }

        public Builder setHosUs7DayCycleEnabled2(boolean value) {
            copyOnWrite();
            ((HosCycleSettings) this.instance).setHosUs7DayCycleEnabled(value);
            return this;
        }

        public Builder setHosUs7DayCycleFlags2(long value) {
            copyOnWrite();
            ((HosCycleSettings) this.instance).setHosUs7DayCycleFlags(value);
            return this;
        }

        public Builder setHosUs8DayCycleEnabled2(boolean value) {
            copyOnWrite();
            ((HosCycleSettings) this.instance).setHosUs8DayCycleEnabled(value);
            return this;
        }

        public Builder setHosUs8DayCycleFlags2(long value) {
            copyOnWrite();
            ((HosCycleSettings) this.instance).setHosUs8DayCycleFlags(value);
            return this;
        }

        public Builder setId5(long value) {
            copyOnWrite();
            ((HosCycleSettings) this.instance).setId(value);
            return this;
        }

        public Builder setPersonId5(long value) {
            copyOnWrite();
            ((HosCycleSettings) this.instance).setPersonId(value);
            return this;
        }

        public Builder setRecordedAt3(long value) {
            copyOnWrite();
            ((HosCycleSettings) this.instance).setRecordedAt(value);
            return this;
        }

        public Builder setState2(TTProtocol.HosSettingsConfigState state) {
            copyOnWrite();
            ((HosCycleSettings) this.instance).setState(state);
            return this;
        }

        public Builder setHosAlbertaCycleEnabled2(boolean value) {
            copyOnWrite();
            ((HosCycleSettings) this.instance).setHosAlbertaCycleEnabled(value);
            return this;
        }

        public Builder setHosAlbertaCycleFlags2(long value) {
            copyOnWrite();
            ((HosCycleSettings) this.instance).setHosAlbertaCycleFlags(value);
            return this;
        }

        public Builder setHosCanadianCycle1Enabled2(boolean value) {
            copyOnWrite();
            ((HosCycleSettings) this.instance).setHosCanadianCycle1Enabled(value);
            return this;
        }
    }
}
