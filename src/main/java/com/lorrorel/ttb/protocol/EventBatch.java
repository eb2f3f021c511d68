package com.lorrorel.ttb.protocol;

import com.google.protobuf.AbstractMessageLite;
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

public final class EventBatch extends
        GeneratedMessageLite<EventBatch, EventBatch.Builder> implements
        MessageLiteOrBuilder {
    private EventBatch() {
        event_ = emptyProtobufList();
    }

    public static final int EVENT_FIELD_NUMBER = 1;
    private Internal.ProtobufList<EventRecord> event_;

    public java.util.List<EventRecord> getEventList() {
        return event_;
    }

    public java.util.List<? extends EventRecordOrBuilder> getEventOrBuilderList() {
        return event_;
    }

    public int getEventCount() {
        return event_.size();
    }

    public EventRecord getEvent(int index) {
        return event_.get(index);
    }

    public EventRecordOrBuilder getEventOrBuilder(int index) {
        return event_.get(index);
    }

    private void ensureEventIsMutable() {
        Internal.ProtobufList<EventRecord> tmp = event_;
        if (!tmp.isModifiable())
            event_ = mutableCopy(tmp);
    }

    private void setEvent(int index, EventRecord value) {
        if (value == null)
            throw new NullPointerException();
        ensureEventIsMutable();
        event_.set(index, value);
    }

    private void addEvent(EventRecord value) {
        if (value == null)
            throw new NullPointerException();
        ensureEventIsMutable();
        event_.add(value);
    }

    private void addEvent(int index, EventRecord value) {
        if (value == null)
            throw new NullPointerException();
        ensureEventIsMutable();
        event_.add(index, value);
    }

    private void addAllEvent(Iterable<? extends EventRecord> values) {
        ensureEventIsMutable();
        AbstractMessageLite.addAll(values, event_);
    }

    private void clearEvent() {
        event_ = emptyProtobufList();
    }

    private void removeEvent(int index) {
        ensureEventIsMutable();
        event_.remove(index);
    }

    public static EventBatch parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EventBatch parseFrom(ByteBuffer data,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EventBatch parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EventBatch parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EventBatch parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EventBatch parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EventBatch parseFrom(InputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EventBatch parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EventBatch parseFrom(com.google.protobuf.CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EventBatch parseFrom(
            com.google.protobuf.CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EventBatch parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static EventBatch parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(EventBatch prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    EventBatch, Builder> implements
            MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder addEvent2(EventRecord eventRecord) {
            copyOnWrite();
            ((EventBatch) instance).addEvent(eventRecord);
            return this;
        }
    }

    @Override
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new EventBatch();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "event_",
                        EventRecord.class,
                };
                // Encoded field schema for the lite runtime
                String info =
                        "\u0001\u0001\u0000\u0000\u0001\u0001" +
                                "\u0001\u0000\u0001\u0001\u0001\u041b";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<EventBatch> parser = PARSER;
                if (parser == null) {
                    synchronized (EventBatch.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<EventBatch>(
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

    private static final EventBatch DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new EventBatch();
        GeneratedMessageLite.registerDefaultInstance(
                EventBatch.class, DEFAULT_INSTANCE);
    }

    public static EventBatch getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<EventBatch> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private static volatile Parser<EventBatch> PARSER;

    private byte memoizedIsInitialized = 2;
}
