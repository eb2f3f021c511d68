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

public final class EventWithAttachments extends GeneratedMessageLite<EventWithAttachments, EventWithAttachments.EventWithAttachmentsBuilder> implements MessageLiteOrBuilder {
    public static final int ATTACHMENT_ID_FIELD_NUMBER = 2;
    private static final EventWithAttachments DEFAULT_INSTANCE = new EventWithAttachments();
    public static final int EVENT_FIELD_NUMBER = 1;
    private static volatile Parser<EventWithAttachments> PARSER;
    private int bitField0_;
    private Internal.ProtobufList<ByteString> attachmentId_ = GeneratedMessageLite.emptyProtobufList();
    private EventRecord event_;
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(EventWithAttachments.class, DEFAULT_INSTANCE);
    }

    private EventWithAttachments() {
    }

    private void addAllAttachmentId(Iterable<? extends ByteString> iterable) {
        ensureAttachmentIdIsMutable();
        AbstractMessageLite.addAll(iterable, this.attachmentId_);
    }

    private void addAttachmentId(ByteString byteString) {
        if (byteString != null) {
            ensureAttachmentIdIsMutable();
            this.attachmentId_.add(byteString);
            return;
        }
        throw new NullPointerException();
    }

    private void clearEvent() {
        this.event_ = null;
        this.bitField0_ &= -2;
    }

    private void ensureAttachmentIdIsMutable() {
        Internal.ProtobufList<ByteString> attachmentIds = this.attachmentId_;
        if (!attachmentIds.isModifiable()) {
            this.attachmentId_ = GeneratedMessageLite.mutableCopy(attachmentIds);
        }
    }

    private void mergeEvent(EventRecord eventRecord) {
        if (eventRecord != null) {
            EventRecord currentEvent = this.event_;
            if (currentEvent == null || currentEvent == EventRecord.getDefaultInstance()) {
                this.event_ = eventRecord;
            } else {
                this.event_ = (EventRecord) ((EventRecord.Builder) EventRecord.newBuilder(this.event_).mergeFrom(eventRecord)).buildPartial();
            }
            this.bitField0_ |= 1;
            return;
        }
        throw new NullPointerException();
    }

    public static EventWithAttachmentsBuilder newBuilder() {
        return (EventWithAttachmentsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static EventWithAttachments parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (EventWithAttachments) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static EventWithAttachments parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (EventWithAttachments) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    private void setAttachmentId(int i, ByteString byteString) {
        if (byteString != null) {
            ensureAttachmentIdIsMutable();
            this.attachmentId_.set(i, byteString);
            return;
        }
        throw new NullPointerException();
    }

    private void setEvent(EventRecord eventRecord) {
        if (eventRecord != null) {
            this.event_ = eventRecord;
            this.bitField0_ |= 1;
            return;
        }
        throw new NullPointerException();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object firstArg, Object secondArg) {
        boolean initialized = false;
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new EventWithAttachments();
            case NEW_BUILDER:
                return new EventWithAttachmentsBuilder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"bitField0_", "event_", "attachmentId_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0001\u0001\u1509\u0000\u0002\u001c", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<EventWithAttachments> parser = PARSER;
                if (parser == null) {
                    synchronized (EventWithAttachments.class) {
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
                if (firstArg != null) {
                    initialized = true;
                }
                this.memoizedIsInitialized = (byte) (initialized ? 1 : 0);
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public ByteString getAttachmentId(int i) {
        return this.attachmentId_.get(i);
    }

    public int getAttachmentIdCount() {
        return this.attachmentId_.size();
    }

    public List<ByteString> getAttachmentIdList() {
        return this.attachmentId_;
    }

    public EventRecord getEvent() {
        EventRecord eventRecord = this.event_;
        return eventRecord == null ? EventRecord.getDefaultInstance() : eventRecord;
    }

    public boolean hasEvent() {
        return (this.bitField0_ & 1) != 0;
    }

    public static EventWithAttachmentsBuilder newBuilder(EventWithAttachments eventWithAttachments) {
        return (EventWithAttachmentsBuilder) DEFAULT_INSTANCE.createBuilder(eventWithAttachments);
    }

    public static EventWithAttachments parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (EventWithAttachments) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static EventWithAttachments parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (EventWithAttachments) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static EventWithAttachments parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (EventWithAttachments) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    private void clearAttachmentId() {
        this.attachmentId_ = GeneratedMessageLite.emptyProtobufList();
    }

    public static EventWithAttachments getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<EventWithAttachments> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class EventWithAttachmentsBuilder extends GeneratedMessageLite.Builder<EventWithAttachments, EventWithAttachmentsBuilder> implements MessageLiteOrBuilder {
        public EventWithAttachmentsBuilder addAttachmentId2(ByteString byteString) {
            copyOnWrite();
            ((EventWithAttachments) instance).addAttachmentId(byteString);
            return this;
        }

        public EventWithAttachmentsBuilder setEvent3(EventRecord eventRecord) {
            copyOnWrite();
            ((EventWithAttachments) instance).setEvent(eventRecord);
            return this;
        }

        private EventWithAttachmentsBuilder() {
            super(EventWithAttachments.DEFAULT_INSTANCE);
        }
    }

    public static EventWithAttachments parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (EventWithAttachments) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static EventWithAttachments parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return (EventWithAttachments) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static EventWithAttachments parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (EventWithAttachments) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static EventWithAttachments parseFrom(InputStream inputStream) throws IOException {
        return (EventWithAttachments) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static EventWithAttachments parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (EventWithAttachments) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static EventWithAttachments parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (EventWithAttachments) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static EventWithAttachments parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (EventWithAttachments) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }
}
