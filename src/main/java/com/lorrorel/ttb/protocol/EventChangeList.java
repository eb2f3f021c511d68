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

public final class EventChangeList
        extends GeneratedMessageLite<EventChangeList, EventChangeList.Builder>
        implements MessageLiteOrBuilder {
    public static final int EVENT_CHANGES_FIELD_NUMBER = 1;
    private static final EventChangeList DEFAULT_INSTANCE;
    private static volatile Parser<EventChangeList> PARSER;
    private Internal.ProtobufList<EventSync> eventChanges_ = GeneratedMessageLite.emptyProtobufList();
    private byte memoizedIsInitialized = (byte) 2;

    private EventChangeList() {}

    public static final class Builder
            extends GeneratedMessageLite.Builder<EventChangeList, Builder>
            implements MessageLiteOrBuilder {
        private Builder() {
            super(EventChangeList.DEFAULT_INSTANCE);
        }
    }

    static {
        EventChangeList eventChangeList = new EventChangeList();
        DEFAULT_INSTANCE = eventChangeList;
        GeneratedMessageLite.registerDefaultInstance(EventChangeList.class, eventChangeList);
    }

    public List<EventSync> getEventChangesList() {
        return this.eventChanges_;
    }

    public List<? extends EmptyMessageOrBuilder7> getEventChangesOrBuilderList() {
        return this.eventChanges_;
    }

    public int getEventChangesCount() {
        return this.eventChanges_.size();
    }

    public EventSync getEventChanges(int index) {
        return this.eventChanges_.get(index);
    }

    public EmptyMessageOrBuilder7 getEventChangesOrBuilder(int index) {
        return this.eventChanges_.get(index);
    }

    private void ensureEventChangesIsMutable() {
        Internal.ProtobufList<EventSync> tmp = this.eventChanges_;
        if (!tmp.isModifiable()) {
            this.eventChanges_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setEventChanges(int index, EventSync value) {
        value.getClass();
        ensureEventChangesIsMutable();
        this.eventChanges_.set(index, value);
    }

    private void addEventChanges(EventSync value) {
        value.getClass();
        ensureEventChangesIsMutable();
        this.eventChanges_.add(value);
    }

    private void addEventChanges(int index, EventSync value) {
        value.getClass();
        ensureEventChangesIsMutable();
        this.eventChanges_.add(index, value);
    }

    private void addAllEventChanges(Iterable<? extends EventSync> values) {
        ensureEventChangesIsMutable();
        AbstractMessageLite.addAll(values, this.eventChanges_);
    }

    private void clearEventChanges() {
        this.eventChanges_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void removeEventChanges(int index) {
        ensureEventChangesIsMutable();
        this.eventChanges_.remove(index);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new EventChangeList();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Encoded field layout read by the lite runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0001\u0001\u041b", new Object[]{"eventChanges_", EventSync.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<EventChangeList> parser = PARSER;
                if (parser == null) {
                    synchronized (EventChangeList.class) {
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
                this.memoizedIsInitialized = (byte) (arg0 == null ? (byte) 0 : (byte) 1);
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static EventChangeList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<EventChangeList> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static EventChangeList parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EventChangeList parseFrom(ByteString data, ExtensionRegistryLite extReg) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extReg);
    }

    public static EventChangeList parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EventChangeList parseFrom(byte[] data, ExtensionRegistryLite extReg) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extReg);
    }

    public static EventChangeList parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EventChangeList parseFrom(InputStream input, ExtensionRegistryLite extReg) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extReg);
    }

    public static EventChangeList parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static EventChangeList parseDelimitedFrom(InputStream input, ExtensionRegistryLite extReg) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extReg);
    }

    public static EventChangeList parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EventChangeList parseFrom(CodedInputStream input, ExtensionRegistryLite extReg) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extReg);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(EventChangeList prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static EventChangeList parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EventChangeList parseFrom(ByteBuffer data, ExtensionRegistryLite extReg2) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extReg2);
    }
}
