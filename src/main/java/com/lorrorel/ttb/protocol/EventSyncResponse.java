package com.lorrorel.ttb.protocol;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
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

public final class EventSyncResponse extends GeneratedMessageLite<EventSyncResponse, EventSyncResponse.EventSyncBuilder> implements MessageLiteOrBuilder {
    public static final int CLAIMED_EVENTS_FIELD_NUMBER = 1;
    public static final int EVENT_CHANGES_FIELD_NUMBER = 2;
    private static final EventSyncResponse DEFAULT_INSTANCE = new EventSyncResponse();
    private static volatile Parser<EventSyncResponse> PARSER;
    private byte memoizedIsInitialized;
    private Internal.ProtobufList<EventRecord> claimedEvents_;
    private Internal.ProtobufList<EventChangeMessage> eventChanges_;

    static {
        GeneratedMessageLite.registerDefaultInstance(EventSyncResponse.class, DEFAULT_INSTANCE);
    }

    public static final class EventSyncBuilder extends GeneratedMessageLite.Builder<EventSyncResponse, EventSyncBuilder> implements MessageLiteOrBuilder {
        private EventSyncBuilder() {
            super(EventSyncResponse.DEFAULT_INSTANCE);
        }

        public EventSyncBuilder addAllClaimedEvents2(Iterable<? extends EventRecord> it) {
            copyOnWrite();
            ((EventSyncResponse) this.instance).addAllClaimedEvents(it);
            return this;
        }

        public EventSyncBuilder addAllEventChanges2(Iterable<? extends EventChangeMessage> it) {
            copyOnWrite();
            ((EventSyncResponse) this.instance).addAllEventChanges(it);
            return this;
        }
    }

    private EventSyncResponse() {
        this.memoizedIsInitialized = (byte) 2;
        this.claimedEvents_ = GeneratedMessageLite.emptyProtobufList();
        this.eventChanges_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void addAllClaimedEvents(Iterable<? extends EventRecord> it) {
        ensureClaimedEventsIsMutable();
        AbstractMessageLite.addAll(it, this.claimedEvents_);
    }

    private void addAllEventChanges(Iterable<? extends EventChangeMessage> it) {
        ensureEventChangesIsMutable();
        AbstractMessageLite.addAll(it, this.eventChanges_);
    }

    private void addClaimedEvents(int i, EventRecord eventRecord) {
        eventRecord.getClass();
        ensureClaimedEventsIsMutable();
        this.claimedEvents_.add(i, eventRecord);
    }

    private void addClaimedEvents(EventRecord eventRecord) {
        eventRecord.getClass();
        ensureClaimedEventsIsMutable();
        this.claimedEvents_.add(eventRecord);
    }

    private void addEventChanges(int i, EventChangeMessage eventChangeMessage) {
        eventChangeMessage.getClass();
        ensureEventChangesIsMutable();
        this.eventChanges_.add(i, eventChangeMessage);
    }

    private void addEventChanges(EventChangeMessage eventChangeMessage) {
        eventChangeMessage.getClass();
        ensureEventChangesIsMutable();
        this.eventChanges_.add(eventChangeMessage);
    }

    private void clearClaimedEvents() {
        this.claimedEvents_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearEventChanges() {
        this.eventChanges_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void ensureClaimedEventsIsMutable() {
        Internal.ProtobufList<EventRecord> claimedEvents = this.claimedEvents_;
        if (!claimedEvents.isModifiable()) {
            this.claimedEvents_ = GeneratedMessageLite.mutableCopy(claimedEvents);
        }
    }

    private void ensureEventChangesIsMutable() {
        Internal.ProtobufList<EventChangeMessage> eventChanges = this.eventChanges_;
        if (!eventChanges.isModifiable()) {
            this.eventChanges_ = GeneratedMessageLite.mutableCopy(eventChanges);
        }
    }

    public static EventSyncResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static EventSyncBuilder newBuilder() {
        return (EventSyncBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static EventSyncBuilder newBuilder(EventSyncResponse eventSyncResponse) {
        return (EventSyncBuilder) DEFAULT_INSTANCE.createBuilder(eventSyncResponse);
    }

    public static EventSyncResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static EventSyncResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static EventSyncResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static EventSyncResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static EventSyncResponse parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EventSyncResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EventSyncResponse parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static EventSyncResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static EventSyncResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static EventSyncResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static EventSyncResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EventSyncResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<EventSyncResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeClaimedEvents(int i) {
        ensureClaimedEventsIsMutable();
        this.claimedEvents_.remove(i);
    }

    private void removeEventChanges(int i) {
        ensureEventChangesIsMutable();
        this.eventChanges_.remove(i);
    }

    private void setClaimedEvents(int i, EventRecord eventRecord) {
        eventRecord.getClass();
        ensureClaimedEventsIsMutable();
        this.claimedEvents_.set(i, eventRecord);
    }

    private void setEventChanges(int i, EventChangeMessage eventChangeMessage) {
        eventChangeMessage.getClass();
        ensureEventChangesIsMutable();
        this.eventChanges_.set(i, eventChangeMessage);
    }

    public EventRecord getClaimedEvents(int i) {
        return this.claimedEvents_.get(i);
    }

    public int getClaimedEventsCount() {
        return this.claimedEvents_.size();
    }

    public List<EventRecord> getClaimedEventsList() {
        return this.claimedEvents_;
    }

    public EventRecordOrBuilder getClaimedEventsOrBuilder(int i) {
        return this.claimedEvents_.get(i);
    }

    public List<? extends EventRecordOrBuilder> getClaimedEventsOrBuilderList() {
        return this.claimedEvents_;
    }

    public EventChangeMessage getEventChanges(int i) {
        return this.eventChanges_.get(i);
    }

    public int getEventChangesCount() {
        return this.eventChanges_.size();
    }

    public List<EventChangeMessage> getEventChangesList() {
        return this.eventChanges_;
    }

    public EventChangeMessageOrBuilder getEventChangesOrBuilder(int i) {
        return this.eventChanges_.get(i);
    }

    public List<? extends EventChangeMessageOrBuilder> getEventChangesOrBuilderList() {
        return this.eventChanges_;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new EventSyncResponse();
            case NEW_BUILDER:
                return new EventSyncBuilder();
            case BUILD_MESSAGE_INFO:
                Object[] objArr = {"claimedEvents_", EventRecord.class, "eventChanges_", EventChangeMessage.class};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\0\0\u0001\u0002\u0002\0\u0002\u0002\u0001\u041b\u0002\u041b", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<EventSyncResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (EventSyncResponse.class) {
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
                this.memoizedIsInitialized = obj == null ? (byte) 0 : 1;
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
