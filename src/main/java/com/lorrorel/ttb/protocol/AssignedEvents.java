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

public final class AssignedEvents extends
        GeneratedMessageLite<AssignedEvents, AssignedEvents.AssignedEventsBuilder>
        implements MessageLiteOrBuilder {
    /**
     * Builder for {@link AssignedEvents}.
     */
    public static final class AssignedEventsBuilder extends
            GeneratedMessageLite.Builder<AssignedEvents, AssignedEventsBuilder> implements
            MessageLiteOrBuilder {
        private AssignedEventsBuilder() {
            super(DEFAULT_INSTANCE);
        }
    }

    public static final int ASSIGNED_EVENT_FIELD_NUMBER = 1;
    private static final AssignedEvents DEFAULT_INSTANCE;
    private static volatile Parser<AssignedEvents> PARSER;
    private Internal.ProtobufList<IdMapping> assignedEvent_ = emptyProtobufList();

    static {
        DEFAULT_INSTANCE = new AssignedEvents();
        GeneratedMessageLite.registerDefaultInstance(AssignedEvents.class,
                DEFAULT_INSTANCE);
    }

    private AssignedEvents() {
    }

    private void addAllAssignedEvent(
            final Iterable<? extends IdMapping> values) {
        this.ensureAssignedEventIsMutable();
        AbstractMessageLite.addAll(values, this.assignedEvent_);
    }

    private void addAssignedEvent(final IdMapping value) {
        value.getClass();
        this.ensureAssignedEventIsMutable();
        this.assignedEvent_.add(value);
    }

    private void addAssignedEvent(final int index, final IdMapping value) {
        value.getClass();
        this.ensureAssignedEventIsMutable();
        this.assignedEvent_.add(index, value);
    }

    private void clearAssignedEvent() {
        this.assignedEvent_ = emptyProtobufList();
    }

    // Replaces an immutable list with a mutable copy before it is changed.
    private void ensureAssignedEventIsMutable() {
        final Internal.ProtobufList<IdMapping> tmp = this.assignedEvent_;
        if (!tmp.isModifiable()) {
            this.assignedEvent_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    public static AssignedEvents getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AssignedEventsBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static AssignedEventsBuilder newBuilder(
            final AssignedEvents prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static AssignedEvents parseDelimitedFrom(final InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static AssignedEvents parseDelimitedFrom(final InputStream input,
            final ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input,
                extensionRegistry);
    }

    public static AssignedEvents parseFrom(final ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AssignedEvents parseFrom(final ByteBuffer data,
            final ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data,
                extensionRegistry);
    }

    public static AssignedEvents parseFrom(final ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AssignedEvents parseFrom(final ByteString data,
            final ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data,
                extensionRegistry);
    }

    public static AssignedEvents parseFrom(final byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AssignedEvents parseFrom(final byte[] data,
            final ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data,
                extensionRegistry);
    }

    public static AssignedEvents parseFrom(final InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AssignedEvents parseFrom(final InputStream input,
            final ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input,
                extensionRegistry);
    }

    public static AssignedEvents parseFrom(final CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AssignedEvents parseFrom(final CodedInputStream input,
            final ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input,
                extensionRegistry);
    }

    public static Parser<AssignedEvents> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeAssignedEvent(final int index) {
        this.ensureAssignedEventIsMutable();
        this.assignedEvent_.remove(index);
    }

    private void setAssignedEvent(final int index, final IdMapping value) {
        value.getClass();
        this.ensureAssignedEventIsMutable();
        this.assignedEvent_.set(index, value);
    }

    @Override
    protected final Object dynamicMethod(
            final MethodToInvoke method,
            final Object arg0, final Object arg1) {
        switch (method) {
        case NEW_MUTABLE_INSTANCE:
            return new AssignedEvents();
        case NEW_BUILDER:
            return new AssignedEventsBuilder();
        case BUILD_MESSAGE_INFO:
            final Object[] objects = new Object[] {
                    "assignedEvent_",
                    IdMapping.class };
            final String info =
                    "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001B";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
        case GET_PARSER:
            // Parser is created lazily with double-checked locking.
            Parser<AssignedEvents> tmp = PARSER;
            if (tmp == null) {
                synchronized (AssignedEvents.class) {
                    tmp = PARSER;
                    if (tmp == null) {
                        PARSER = tmp = new GeneratedMessageLite.DefaultInstanceBasedParser<>(
                                DEFAULT_INSTANCE);
                    }
                }
            }
            return tmp;
        case GET_MEMOIZED_IS_INITIALIZED:
            return (byte) 1;
        case SET_MEMOIZED_IS_INITIALIZED:
            return null;
        default:
            throw new UnsupportedOperationException();
        }
    }

    public IdMapping getAssignedEvent(final int index) {
        return this.assignedEvent_.get(index);
    }

    public int getAssignedEventCount() {
        return this.assignedEvent_.size();
    }

    public List<IdMapping> getAssignedEventList() {
        return this.assignedEvent_;
    }

    public IdMappingOrBuilder getAssignedEventOrBuilder(
            final int index) {
        return this.assignedEvent_.get(index);
    }

    public List<? extends IdMappingOrBuilder>
    getAssignedEventOrBuilderList() {
        return this.assignedEvent_;
    }
}
