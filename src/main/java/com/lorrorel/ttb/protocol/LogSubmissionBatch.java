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

    public final class LogSubmissionBatch extends GeneratedMessageLite<LogSubmissionBatch, LogSubmissionBatch.Builder> implements MessageLiteOrBuilder {
        private static final LogSubmissionBatch DEFAULT_INSTANCE = new LogSubmissionBatch();
        public static final int LOGSUBMISSION_FIELD_NUMBER = 1;
        private static volatile Parser<LogSubmissionBatch> PARSER = null;
        private Internal.ProtobufList<DriverLogEmailRequest> logSubmission_ = emptyProtobufList();

        static {
            GeneratedMessageLite.registerDefaultInstance(LogSubmissionBatch.class, DEFAULT_INSTANCE);
        }

        private LogSubmissionBatch() {
        }

        private void addAllLogSubmission(Iterable<? extends DriverLogEmailRequest> values) {
            ensureLogSubmissionIsMutable();
            AbstractMessageLite.addAll(values, this.logSubmission_);
        }

        private void addLogSubmission(int index, DriverLogEmailRequest value) {
            value.getClass(); // null check
            ensureLogSubmissionIsMutable();
            this.logSubmission_.add(index, value);
        }

        private void addLogSubmission(DriverLogEmailRequest value) {
            value.getClass(); // null check
            ensureLogSubmissionIsMutable();
            this.logSubmission_.add(value);
        }

        private void clearLogSubmission() {
            this.logSubmission_ = emptyProtobufList();
        }

        private void ensureLogSubmissionIsMutable() {
            Internal.ProtobufList<DriverLogEmailRequest> logSubmission = this.logSubmission_;
            if (!logSubmission.isModifiable()) {
                this.logSubmission_ = GeneratedMessageLite.mutableCopy(logSubmission);
            }
        }

        public static LogSubmissionBatch getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(LogSubmissionBatch prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static LogSubmissionBatch parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static LogSubmissionBatch parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static LogSubmissionBatch parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static LogSubmissionBatch parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static LogSubmissionBatch parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static LogSubmissionBatch parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static LogSubmissionBatch parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static LogSubmissionBatch parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static LogSubmissionBatch parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static LogSubmissionBatch parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static LogSubmissionBatch parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static LogSubmissionBatch parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Parser<LogSubmissionBatch> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void removeLogSubmission(int index) {
            ensureLogSubmissionIsMutable();
            this.logSubmission_.remove(index);
        }

        private void setLogSubmission(int index, DriverLogEmailRequest value) {
            value.getClass(); // null check
            ensureLogSubmissionIsMutable();
            this.logSubmission_.set(index, value);
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new LogSubmissionBatch();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", new Object[]{"logSubmission_", DriverLogEmailRequest.class});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<LogSubmissionBatch> parser = PARSER;
                    if (parser == null) {
                        synchronized (LogSubmissionBatch.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

        public DriverLogEmailRequest getLogSubmission(int index) {
            return this.logSubmission_.get(index);
        }

        public int getLogSubmissionCount() {
            return this.logSubmission_.size();
        }

        public List<DriverLogEmailRequest> getLogSubmissionList() {
            return this.logSubmission_;
        }

        public MessageMarkerFour getLogSubmissionOrBuilder(int index) {
            return this.logSubmission_.get(index);
        }

        public List<? extends MessageMarkerFour> getLogSubmissionOrBuilderList() {
            return this.logSubmission_;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<LogSubmissionBatch, Builder> implements MessageLiteOrBuilder {
            private Builder() {
                super(LogSubmissionBatch.DEFAULT_INSTANCE);
            }
        }
    }
