package com.lorrorel.ttb.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class EventBatch2 extends GeneratedMessageLite<EventBatch2, EventBatch2.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    private static final EventBatch2 DEFAULT_INSTANCE;
    public static final int EVENT_FIELD_NUMBER = 1;
    private static volatile com.google.protobuf.Parser<EventBatch2> PARSER = null;
    private byte memoizedIsInitialized = 2;
    private Internal.ProtobufList<EventRecord> event_ = GeneratedMessageLite.emptyProtobufList();

    private EventBatch2() {
    }

    private void addAllEvent(Iterable<? extends EventRecord> iterable) {
        ensureEventIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(iterable, event_);
    }

    private void addEvent(EventRecord eventRecord) {
        eventRecord.getClass();
        ensureEventIsMutable();
        event_.add(eventRecord);
    }

    private void ensureEventIsMutable() {
        Internal.ProtobufList<EventRecord> list = this.event_;
        if (!list.isModifiable()) {
            this.event_ = GeneratedMessageLite.mutableCopy(list);
        }
    }

    public static EventBatch2 parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (EventBatch2) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static EventBatch2 parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (EventBatch2) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    private void removeEvent(int i) {
        ensureEventIsMutable();
        event_.remove(i);
    }

    private void setEvent(int i, EventRecord eventRecord) {
        eventRecord.getClass();
        ensureEventIsMutable();
        event_.set(i, eventRecord);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        boolean initialized = true;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new EventBatch2();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"event_", EventRecord.class};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\0\0\u0001\u0001\u0001\0\u0001\u0001\u0001\u041b", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.protobuf.Parser<EventBatch2> parser = PARSER;
                if (parser == null) {
                    synchronized (EventBatch2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf(this.memoizedIsInitialized);
            case SET_MEMOIZED_IS_INITIALIZED:
                if (obj == null) {
                    initialized = false;
                }
                this.memoizedIsInitialized = (byte) (initialized ? 1 : 0);
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public EventRecord getEvent(int i) {
        return this.event_.get(i);
    }

    public int getEventCount() {
        return this.event_.size();
    }

    public List<EventRecord> getEventList() {
        return this.event_;
    }

    public EventRecordOrBuilder getEventOrBuilder(int i) {
        return (EventRecordOrBuilder) this.event_.get(i);
    }

    public List<? extends EventRecordOrBuilder> getEventOrBuilderList() {
        return this.event_;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<EventBatch2, Builder> implements com.google.protobuf.MessageLiteOrBuilder {
        public Builder addAllEvent2(Iterable<? extends EventRecord> iterable) {
            copyOnWrite();
            ((EventBatch2) this.instance).addAllEvent(iterable);
            return this;
        }

        private Builder() {
            super(EventBatch2.DEFAULT_INSTANCE);
        }
    }

    public static EventBatch2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static EventBatch2 parseDelimitedFrom(InputStream inputStream, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return (EventBatch2) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static EventBatch2 parseFrom(ByteBuffer byteBuffer, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (EventBatch2) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    static {
        EventBatch2 eventBatch2 = new EventBatch2();
        DEFAULT_INSTANCE = eventBatch2;
        GeneratedMessageLite.registerDefaultInstance(EventBatch2.class, eventBatch2);
    }

    private void addEvent(int i, EventRecord eventRecord) {
        eventRecord.getClass();
        ensureEventIsMutable();
        event_.add(i, eventRecord);
    }

    private void clearEvent() {
        this.event_ = GeneratedMessageLite.emptyProtobufList();
    }

    public static EventBatch2 parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (EventBatch2) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static EventBatch2 parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return (EventBatch2) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static EventBatch2 parseFrom(InputStream inputStream, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return (EventBatch2) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static EventBatch2 parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
        return (EventBatch2) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EventBatch2 parseFrom(ByteString byteString, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (EventBatch2) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static EventBatch2 parseFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return (EventBatch2) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EventBatch2 parseFrom(InputStream inputStream) throws IOException {
        return (EventBatch2) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static EventBatch2 parseFrom(byte[] bytes, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (EventBatch2) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static com.google.protobuf.Parser<EventBatch2> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder(EventBatch2 eventBatch2) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(eventBatch2);
    }
}
