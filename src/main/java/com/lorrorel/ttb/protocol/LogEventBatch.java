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

public final class LogEventBatch extends GeneratedMessageLite<LogEventBatch, LogEventBatch.Builder> implements MessageLiteOrBuilder {
    private static final LogEventBatch DEFAULT_INSTANCE = new LogEventBatch();
    public static final int LOG_EVENT_FIELD_NUMBER = 1;
    private static volatile Parser<LogEventBatch> PARSER;
    private Internal.ProtobufList<RemoteLogRecord> logEvent_ = GeneratedMessageLite.emptyProtobufList();
    private byte memoizedIsInitialized = 2;

    public static final class Builder extends GeneratedMessageLite.Builder<LogEventBatch, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(LogEventBatch.DEFAULT_INSTANCE);
        }

        public Builder addLogEvent(RemoteLogRecord value) {
            copyOnWrite();
            ((LogEventBatch) this.instance).addLogEvent(value);
            return this;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(LogEventBatch.class, DEFAULT_INSTANCE);
    }

    private LogEventBatch() {
    }

    private void addAllLogEvent(Iterable<? extends RemoteLogRecord> values) {
        ensureLogEventIsMutable();
        AbstractMessageLite.addAll(values, this.logEvent_);
    }

    private void addLogEvent(int index, RemoteLogRecord value) {
        value.getClass();
        ensureLogEventIsMutable();
        this.logEvent_.add(index, value);
    }

    private void addLogEvent(RemoteLogRecord value) {
        value.getClass();
        ensureLogEventIsMutable();
        this.logEvent_.add(value);
    }

    private void clearLogEvent() {
        this.logEvent_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void ensureLogEventIsMutable() {
        Internal.ProtobufList<RemoteLogRecord> tmp = this.logEvent_;
        if (!tmp.isModifiable()) {
            this.logEvent_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    public static LogEventBatch getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(LogEventBatch logEventBatch) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(logEventBatch);
    }

    public static LogEventBatch parseDelimitedFrom(InputStream input) throws IOException {
        return (LogEventBatch) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static LogEventBatch parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (LogEventBatch) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static LogEventBatch parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (LogEventBatch) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LogEventBatch parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (LogEventBatch) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LogEventBatch parseFrom(CodedInputStream input) throws IOException {
        return (LogEventBatch) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static LogEventBatch parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (LogEventBatch) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static LogEventBatch parseFrom(InputStream input) throws IOException {
        return (LogEventBatch) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static LogEventBatch parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (LogEventBatch) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static LogEventBatch parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (LogEventBatch) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LogEventBatch parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (LogEventBatch) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LogEventBatch parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (LogEventBatch) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LogEventBatch parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (LogEventBatch) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<LogEventBatch> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeLogEvent(int index) {
        ensureLogEventIsMutable();
        this.logEvent_.remove(index);
    }

    private void setLogEvent(int index, RemoteLogRecord value) {
        value.getClass();
        ensureLogEventIsMutable();
        this.logEvent_.set(index, value);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new LogEventBatch();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\0\0\u0001\u0001\u0001\0\u0001\u0001\u0001\u041b", new Object[]{"logEvent_", RemoteLogRecord.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<LogEventBatch> parser = PARSER;
                if (parser == null) {
                    synchronized (LogEventBatch.class) {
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
                this.memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public RemoteLogRecord getLogEvent(int index) {
        return (RemoteLogRecord) this.logEvent_.get(index);
    }

    public int getLogEventCount() {
        return this.logEvent_.size();
    }

    public List<RemoteLogRecord> getLogEventList() {
        return this.logEvent_;
    }

    public EmptyOrBuilder getLogEventOrBuilder(int index) {
        return (EmptyOrBuilder) this.logEvent_.get(index);
    }

    public List<? extends EmptyOrBuilder> getLogEventOrBuilderList() {
        return this.logEvent_;
    }
}
