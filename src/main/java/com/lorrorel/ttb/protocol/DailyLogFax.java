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

public final class DailyLogFax extends GeneratedMessageLite<DailyLogFax, DailyLogFax.DailyLogFaxBuilder> implements MessageLiteOrBuilder {
    public static final int CREATED_AT_FIELD_NUMBER = 6;
    public static final int DAILY_LOG_FAX_TYPE_FIELD_NUMBER = 2;
    public static final int DAILY_LOG_PDF_TYPE_FIELD_NUMBER = 10;
    private static final DailyLogFax DEFAULT_INSTANCE;
    public static final int FAX_ID_FIELD_NUMBER = 1;
    public static final int FAX_NUMBER_FIELD_NUMBER = 7;
    public static final int FAX_TO_NAME_FIELD_NUMBER = 8;
    public static final int FLEET_ID_FIELD_NUMBER = 11;
    public static final int LATITUDE_E6_FIELD_NUMBER = 12;
    public static final int LOG_DAY_END_FIELD_NUMBER = 5;
    public static final int LOG_DAY_START_FIELD_NUMBER = 4;
    public static final int LONGITUDE_E6_FIELD_NUMBER = 13;
    public static final int NOTES_FIELD_NUMBER = 9;
    public static final int PERSON_ID_FIELD_NUMBER = 3;
    private static volatile Parser<DailyLogFax> PARSER;
    private int bitField0_;
    private long createdAt_;
    private int dailyLogFaxType_;
    private int dailyLogPdfType_;
    private ByteString faxId_ = ByteString.EMPTY;
    private String faxNumber_ = "";
    private String faxToName_ = "";
    private long fleetId_;
    private int latitudeE6_;
    private int logDayEnd_;
    private int logDayStart_;
    private int longitudeE6_;
    private String notes_ = "";
    private long personId_;
    private byte memoizedIsInitialized = 2;

    public static final class DailyLogFaxBuilder extends GeneratedMessageLite.Builder<DailyLogFax, DailyLogFaxBuilder> implements MessageLiteOrBuilder {
        public DailyLogFaxBuilder setFaxId(ByteString value) {
            copyOnWrite();
            ((DailyLogFax) instance).setFaxId(value);
            return this;
        }

        public DailyLogFaxBuilder setDailyLogFaxType(int value) {
            copyOnWrite();
            ((DailyLogFax) instance).setDailyLogFaxType(value);
            return this;
        }

        public DailyLogFaxBuilder setDailyLogPdfType(int value) {
            copyOnWrite();
            ((DailyLogFax) instance).setDailyLogPdfType(value);
            return this;
        }

        public DailyLogFaxBuilder setFleetId(long value) {
            copyOnWrite();
            ((DailyLogFax) instance).setFleetId(value);
            return this;
        }

        public DailyLogFaxBuilder setLatitudeE6(int value) {
            copyOnWrite();
            ((DailyLogFax) instance).setLatitudeE6(value);
            return this;
        }

        public DailyLogFaxBuilder setLongitudeE6(int value) {
            copyOnWrite();
            ((DailyLogFax) instance).setLongitudeE6(value);
            return this;
        }

        public DailyLogFaxBuilder setLogDayStart(int value) {
            copyOnWrite();
            ((DailyLogFax) instance).setLogDayStart(value);
            return this;
        }

        public DailyLogFaxBuilder setLogDayEnd(int value) {
            copyOnWrite();
            ((DailyLogFax) instance).setLogDayEnd(value);
            return this;
        }

        public DailyLogFaxBuilder setPersonId(long value) {
            copyOnWrite();
            ((DailyLogFax) instance).setPersonId(value);
            return this;
        }

        public DailyLogFaxBuilder setFaxNumber(String value) {
            copyOnWrite();
            ((DailyLogFax) instance).setFaxNumber(value);
            return this;
        }

        public DailyLogFaxBuilder setFaxToName(String value) {
            copyOnWrite();
            ((DailyLogFax) instance).setFaxToName(value);
            return this;
        }

        public DailyLogFaxBuilder setNotes(String value) {
            copyOnWrite();
            ((DailyLogFax) instance).setNotes(value);
            return this;
        }

        public DailyLogFaxBuilder setCreatedAt(long value) {
            copyOnWrite();
            ((DailyLogFax) instance).setCreatedAt(value);
            return this;
        }

        private DailyLogFaxBuilder() {
            super(DailyLogFax.DEFAULT_INSTANCE);
        }
    }

    private DailyLogFax() {
    }

    static {
        DailyLogFax defaultInstance = new DailyLogFax();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DailyLogFax.class, defaultInstance);
    }

    public static DailyLogFaxBuilder newBuilder() {
        return (DailyLogFaxBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static DailyLogFaxBuilder newBuilder(DailyLogFax prototype) {
        return (DailyLogFaxBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static DailyLogFax parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DailyLogFax parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DailyLogFax getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<DailyLogFax> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public boolean hasFaxId() {
        return (this.bitField0_ & 1) != 0;
    }

    public ByteString getFaxId() {
        return this.faxId_;
    }

    private void setFaxId(ByteString value) {
        value.getClass();
        this.bitField0_ |= 1;
        this.faxId_ = value;
    }

    private void clearFaxId() {
        this.bitField0_ &= -2;
        this.faxId_ = getDefaultInstance().getFaxId();
    }

    public boolean hasDailyLogFaxType() {
        return (this.bitField0_ & 2) != 0;
    }

    public int getDailyLogFaxType() {
        return this.dailyLogFaxType_;
    }

    private void setDailyLogFaxType(int value) {
        this.bitField0_ |= 2;
        this.dailyLogFaxType_ = value;
    }

    private void clearDailyLogFaxType() {
        this.bitField0_ &= -3;
        this.dailyLogFaxType_ = 0;
    }

    public boolean hasDailyLogPdfType() {
        return (this.bitField0_ & 512) != 0;
    }

    public int getDailyLogPdfType() {
        return this.dailyLogPdfType_;
    }

    private void setDailyLogPdfType(int value) {
        this.bitField0_ |= 512;
        this.dailyLogPdfType_ = value;
    }

    private void clearDailyLogPdfType() {
        this.bitField0_ &= -513;
        this.dailyLogPdfType_ = 0;
    }

    public boolean hasFleetId() {
        return (this.bitField0_ & 1024) != 0;
    }

    public long getFleetId() {
        return this.fleetId_;
    }

    private void setFleetId(long value) {
        this.bitField0_ |= 1024;
        this.fleetId_ = value;
    }

    private void clearFleetId() {
        this.bitField0_ &= -1025;
        this.fleetId_ = 0;
    }

    public boolean hasLatitudeE6() {
        return (this.bitField0_ & 2048) != 0;
    }

    public int getLatitudeE6() {
        return this.latitudeE6_;
    }

    private void setLatitudeE6(int value) {
        this.bitField0_ |= 2048;
        this.latitudeE6_ = value;
    }

    private void clearLatitudeE6() {
        this.bitField0_ &= -2049;
        this.latitudeE6_ = 0;
    }

    public boolean hasLongitudeE6() {
        return (this.bitField0_ & 4096) != 0;
    }

    public int getLongitudeE6() {
        return this.longitudeE6_;
    }

    private void setLongitudeE6(int value) {
        this.bitField0_ |= 4096;
        this.longitudeE6_ = value;
    }

    private void clearLongitudeE6() {
        this.bitField0_ &= -4097;
        this.longitudeE6_ = 0;
    }

    public boolean hasLogDayStart() {
        return (this.bitField0_ & 8) != 0;
    }

    public int getLogDayStart() {
        return this.logDayStart_;
    }

    private void setLogDayStart(int value) {
        this.bitField0_ |= 8;
        this.logDayStart_ = value;
    }

    private void clearLogDayStart() {
        this.bitField0_ &= -9;
        this.logDayStart_ = 0;
    }

    public boolean hasLogDayEnd() {
        return (this.bitField0_ & 16) != 0;
    }

    public int getLogDayEnd() {
        return this.logDayEnd_;
    }

    private void setLogDayEnd(int value) {
        this.bitField0_ |= 16;
        this.logDayEnd_ = value;
    }

    private void clearLogDayEnd() {
        this.bitField0_ &= -17;
        this.logDayEnd_ = 0;
    }

    public boolean hasPersonId() {
        return (this.bitField0_ & 4) != 0;
    }

    public long getPersonId() {
        return this.personId_;
    }

    private void setPersonId(long value) {
        this.bitField0_ |= 4;
        this.personId_ = value;
    }

    private void clearPersonId() {
        this.bitField0_ &= -5;
        this.personId_ = 0;
    }

    public boolean hasFaxNumber() {
        return (this.bitField0_ & 64) != 0;
    }

    public String getFaxNumber() {
        return this.faxNumber_;
    }

    public ByteString getFaxNumberBytes() {
        return ByteString.copyFromUtf8(this.faxNumber_);
    }

    private void setFaxNumber(String value) {
        value.getClass();
        this.bitField0_ |= 64;
        this.faxNumber_ = value;
    }

    private void clearFaxNumber() {
        this.bitField0_ &= -65;
        this.faxNumber_ = getDefaultInstance().getFaxNumber();
    }

    private void setFaxNumberBytes(ByteString value) {
        this.faxNumber_ = value.toStringUtf8();
        this.bitField0_ |= 64;
    }

    public boolean hasFaxToName() {
        return (this.bitField0_ & 128) != 0;
    }

    public String getFaxToName() {
        return this.faxToName_;
    }

    public ByteString getFaxToNameBytes() {
        return ByteString.copyFromUtf8(this.faxToName_);
    }

    private void setFaxToName(String value) {
        value.getClass();
        this.bitField0_ |= 128;
        this.faxToName_ = value;
    }

    private void clearFaxToName() {
        this.bitField0_ &= -129;
        this.faxToName_ = getDefaultInstance().getFaxToName();
    }

    private void setFaxToNameBytes(ByteString value) {
        this.faxToName_ = value.toStringUtf8();
        this.bitField0_ |= 128;
    }

    public boolean hasNotes() {
        return (this.bitField0_ & 256) != 0;
    }

    public String getNotes() {
        return this.notes_;
    }

    public ByteString getNotesBytes() {
        return ByteString.copyFromUtf8(this.notes_);
    }

    private void setNotes(String value) {
        value.getClass();
        this.bitField0_ |= 256;
        this.notes_ = value;
    }

    private void clearNotes() {
        this.bitField0_ &= -257;
        this.notes_ = getDefaultInstance().getNotes();
    }

    private void setNotesBytes(ByteString value) {
        this.notes_ = value.toStringUtf8();
        this.bitField0_ |= 256;
    }

    public boolean hasCreatedAt() {
        return (this.bitField0_ & 32) != 0;
    }

    public long getCreatedAt() {
        return this.createdAt_;
    }

    private void setCreatedAt(long value) {
        this.bitField0_ |= 32;
        this.createdAt_ = value;
    }

    private void clearCreatedAt() {
        this.bitField0_ &= -33;
        this.createdAt_ = 0;
    }

    public static DailyLogFax parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DailyLogFax parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DailyLogFax parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DailyLogFax parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DailyLogFax parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DailyLogFax parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DailyLogFax parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DailyLogFax parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DailyLogFax parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DailyLogFax parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new DailyLogFax();
            case NEW_BUILDER:
                return new DailyLogFaxBuilder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"bitField0_", "faxId_", "dailyLogFaxType_", "personId_", "logDayStart_",
                        "logDayEnd_", "createdAt_", "faxNumber_", "faxToName_", "notes_", "dailyLogPdfType_",
                        "fleetId_", "latitudeE6_", "longitudeE6_"};
                // Field layout descriptor read by the protobuf lite runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\u0001\r\0\u0001\u0001\r\r\0\0\u0005\u0001\u150a\0\u0002\u1004\u0001\u0003\u1502\u0002\u0004\u1504\u0003\u0005\u1504\u0004\u0006\u1502\u0005\u0007\u1008\u0006\b\u1008\u0007\t\u1008\b\n\u1004\t\u000b\u1002\n\f\u100d\u000b\r\u100d\f",
                        objects);
            case GET_MEMOIZED_IS_INITIALIZED:
                return memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED:
                memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<DailyLogFax> parser = PARSER;
                if (parser == null) {
                    synchronized (DailyLogFax.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
