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

public final class EventEditRecord extends
        GeneratedMessageLite<EventEditRecord, EventEditRecord.EventEditRecordBuilder> implements
        MessageLiteOrBuilder {
    public static final int FLEET_ID_FIELD_NUMBER = 3;
    public static final int LOG_DAY_FIELD_NUMBER = 4;
    public static final int NEWEVENT_FIELD_NUMBER = 2;
    public static final int ORIGINALEVENT_FIELD_NUMBER = 1;
    private static final EventEditRecord DEFAULT_INSTANCE = new EventEditRecord();
    private static volatile Parser<EventEditRecord> PARSER;
    private int bitField0_;
    private long fleetId_;
    private int logDay_;
    private EventRecord newEvent_;
    private EventRecord originalEvent_;
    private byte memoizedIsInitialized = 2;

    public static final class EventEditRecordBuilder extends
            GeneratedMessageLite.Builder<EventEditRecord, EventEditRecordBuilder> implements MessageLiteOrBuilder {
        private EventEditRecordBuilder() {
            super(EventEditRecord.DEFAULT_INSTANCE);
        }

        public EventEditRecordBuilder setFleetId7(long fleetId) {
            this.copyOnWrite();
            ((EventEditRecord) this.instance).setFleetId(fleetId);
            return this;
        }

        public EventEditRecordBuilder setLogDay3(int logDay) {
            this.copyOnWrite();
            ((EventEditRecord) this.instance).setLogDay(logDay);
            return this;
        }

        public EventEditRecordBuilder setNewEvent2(EventRecord eventRecord) {
            this.copyOnWrite();
            ((EventEditRecord) this.instance).setNewEvent(eventRecord);
            return this;
        }

        public EventEditRecordBuilder setOriginalEvent2(EventRecord eventRecord) {
            this.copyOnWrite();
            ((EventEditRecord) this.instance).setOriginalEvent(eventRecord);
            return this;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(EventEditRecord.class, DEFAULT_INSTANCE);
    }

    private EventEditRecord() {
    }

    private void clearFleetId() {
        this.bitField0_ &= -5;
        this.fleetId_ = 0L;
    }

    private void clearLogDay() {
        this.bitField0_ &= -9;
        this.logDay_ = 0;
    }

    private void clearNewEvent() {
        this.newEvent_ = null;
        this.bitField0_ &= -3;
    }

    private void clearOriginalEvent() {
        this.originalEvent_ = null;
        this.bitField0_ &= -2;
    }

    public static EventEditRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeNewEvent(EventRecord eventRecord) {
        eventRecord.getClass();
        if (this.newEvent_ != null && this.newEvent_ != EventRecord.getDefaultInstance())
            this.newEvent_ = (EventRecord) ((EventRecord.EventRecordBuilder) EventRecord.newBuilder(
                    this.newEvent_).mergeFrom(eventRecord)).buildPartial();
        else
            this.newEvent_ = eventRecord;
        this.bitField0_ = 2 | this.bitField0_;
    }

    private void mergeOriginalEvent(EventRecord eventRecord) {
        eventRecord.getClass();
        if (this.originalEvent_ != null && this.originalEvent_ != EventRecord.getDefaultInstance())
            this.originalEvent_ = (EventRecord) ((EventRecord.EventRecordBuilder) EventRecord.newBuilder(
                    this.originalEvent_).mergeFrom(eventRecord)).buildPartial();
        else
            this.originalEvent_ = eventRecord;
        this.bitField0_ = 1 | this.bitField0_;
    }

    public static EventEditRecordBuilder newBuilder() {
        return (EventEditRecordBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static EventEditRecordBuilder newBuilder(EventEditRecord eventEditRecord) {
        return (EventEditRecordBuilder) DEFAULT_INSTANCE.createBuilder(eventEditRecord);
    }

    public static EventEditRecord parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE,
                inputStream);
    }

    public static EventEditRecord parseDelimitedFrom(InputStream inputStream,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE,
                inputStream, extensionRegistry);
    }

    public static EventEditRecord parseFrom(ByteString byteString) throws
            InvalidProtocolBufferException {
        return GeneratedMessageLite
                .parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static EventEditRecord parseFrom(ByteString byteString,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static EventEditRecord parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EventEditRecord parseFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite
                .parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EventEditRecord parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, inputStream);
    }

    public static EventEditRecord parseFrom(InputStream inputStream,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static EventEditRecord parseFrom(ByteBuffer byteBuffer) throws
            InvalidProtocolBufferException {
        return GeneratedMessageLite
                .parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static EventEditRecord parseFrom(ByteBuffer byteBuffer,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite
                .parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static EventEditRecord parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static EventEditRecord parseFrom(byte[] data,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite
                .parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<EventEditRecord> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setFleetId(long fleetId) {
        this.bitField0_ = 4 | this.bitField0_;
        this.fleetId_ = fleetId;
    }

    private void setLogDay(int logDay) {
        this.bitField0_ = 8 | this.bitField0_;
        this.logDay_ = logDay;
    }

    private void setNewEvent(EventRecord eventRecord) {
        eventRecord.getClass();
        this.newEvent_ = eventRecord;
        this.bitField0_ = 2 | this.bitField0_;
    }

    private void setOriginalEvent(EventRecord eventRecord) {
        eventRecord.getClass();
        this.originalEvent_ = eventRecord;
        this.bitField0_ = 1 | this.bitField0_;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke,
            Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new EventEditRecord();
            case NEW_BUILDER:
                return new EventEditRecordBuilder();
            case BUILD_MESSAGE_INFO:
                // Field names and encoded layout read by the lite runtime
                Object[] objects = new Object[]{"bitField0_", "originalEvent_", "newEvent_",
                        "fleetId_", "logDay_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0002\u0001\u1409\u0000\u0002\u1409\u0001\u0003\u1002\u0002\u0004\u1004\u0003", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Lazily created with double-checked locking
                Parser<EventEditRecord> parser = PARSER;
                if (parser == null) {
                    synchronized (EventEditRecord.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<EventEditRecord>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }

                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return this.memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED:
                byte initialized = (byte) (arg0 == null ? 0 : 1);
                this.memoizedIsInitialized = initialized;
                return null;
        }

        throw new UnsupportedOperationException();
    }

    public long getFleetId() {
        return this.fleetId_;
    }

    public int getLogDay() {
        return this.logDay_;
    }

    public EventRecord getNewEvent() {
        EventRecord eventRecord = this.newEvent_;
        if (eventRecord == null) {
            eventRecord = EventRecord.getDefaultInstance();
        }

        return eventRecord;
    }

    public EventRecord getOriginalEvent() {
        EventRecord eventRecord = this.originalEvent_;
        if (eventRecord == null) {
            eventRecord = EventRecord.getDefaultInstance();
        }

        return eventRecord;
    }

    public boolean hasFleetId() {
        return (4 & this.bitField0_) != 0;
    }

    public boolean hasLogDay() {
        return (8 & this.bitField0_) != 0;
    }

    public boolean hasNewEvent() {
        return (2 & this.bitField0_) != 0;
    }

    public boolean hasOriginalEvent() {
        return (1 & this.bitField0_) != 0;
    }
}
