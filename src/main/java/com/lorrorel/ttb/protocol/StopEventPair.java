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

    public final class StopEventPair extends GeneratedMessageLite<StopEventPair, StopEventPair.Builder> implements MessageLiteOrBuilder {
        public static final int ACCURATE_STOP_EVENT_FIELD_NUMBER = 2;
        public static final int CURRENT_STOP_EVENT_FIELD_NUMBER = 1;
        private static final StopEventPair DEFAULT_INSTANCE = new StopEventPair();
        private static volatile Parser<StopEventPair> PARSER;
        private EventRecord accurateStopEvent_;
        private int bitField0_;
        private EventRecord currentStopEvent_;
        private byte memoizedIsInitialized = 2;

        static {
            GeneratedMessageLite.registerDefaultInstance(StopEventPair.class, DEFAULT_INSTANCE);
        }

        private StopEventPair() {
        }

        private void clearAccurateStopEvent() {
            this.accurateStopEvent_ = null;
            this.bitField0_ &= -3;
        }

        private void clearCurrentStopEvent() {
            this.currentStopEvent_ = null;
            this.bitField0_ &= -2;
        }

        public static StopEventPair getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void mergeAccurateStopEvent(EventRecord value) {
            value.getClass(); // null check
            EventRecord eventRecord = this.accurateStopEvent_;
            if (eventRecord == null || eventRecord == EventRecord.getDefaultInstance()) {
                this.accurateStopEvent_ = value;
            } else {
                this.accurateStopEvent_ = (EventRecord) ((EventRecord.EventRecordBuilder) EventRecord.newBuilder(this.accurateStopEvent_).mergeFrom(value)).buildPartial();
            }
            this.bitField0_ |= 2;
        }

        private void mergeCurrentStopEvent(EventRecord value) {
            value.getClass(); // null check
            EventRecord eventRecord = this.currentStopEvent_;
            if (eventRecord == null || eventRecord == EventRecord.getDefaultInstance()) {
                this.currentStopEvent_ = value;
            } else {
                this.currentStopEvent_ = (EventRecord) ((EventRecord.EventRecordBuilder) EventRecord.newBuilder(this.currentStopEvent_).mergeFrom(value)).buildPartial();
            }
            this.bitField0_ |= 1;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(StopEventPair prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static StopEventPair parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static StopEventPair parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static StopEventPair parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static StopEventPair parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static StopEventPair parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static StopEventPair parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static StopEventPair parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static StopEventPair parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static StopEventPair parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static StopEventPair parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static StopEventPair parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static StopEventPair parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Parser<StopEventPair> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setAccurateStopEvent(EventRecord value) {
            value.getClass(); // null check
            this.accurateStopEvent_ = value;
            this.bitField0_ |= 2;
        }

        private void setCurrentStopEvent(EventRecord value) {
            value.getClass(); // null check
            this.currentStopEvent_ = value;
            this.bitField0_ |= 1;
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            int i = 1;
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new StopEventPair();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0002\u0001\u1509\u0000\u0002\u1509\u0001", new Object[]{"bitField0_", "currentStopEvent_", "accurateStopEvent_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<StopEventPair> parser = PARSER;
                    if (parser == null) {
                        synchronized (StopEventPair.class) {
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
                    if (arg0 == null) {
                        i = 0;
                    }
                    this.memoizedIsInitialized = (byte) i;
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public EventRecord getAccurateStopEvent() {
            EventRecord eventRecord = this.accurateStopEvent_;
            return eventRecord == null ? EventRecord.getDefaultInstance() : eventRecord;
        }

        public EventRecord getCurrentStopEvent() {
            EventRecord eventRecord = this.currentStopEvent_;
            return eventRecord == null ? EventRecord.getDefaultInstance() : eventRecord;
        }

        public boolean hasAccurateStopEvent() {
            return (this.bitField0_ & 2) != 0;
        }

        public boolean hasCurrentStopEvent() {
            return (this.bitField0_ & 1) != 0;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<StopEventPair, Builder> implements MessageLiteOrBuilder {
            private Builder() {
                super(StopEventPair.DEFAULT_INSTANCE);
            }

            public Builder setAccurateStopEvent(EventRecord value) {
                copyOnWrite();
                ((StopEventPair) instance).setAccurateStopEvent(value);
                return this;
            }

            public Builder setCurrentStopEvent(EventRecord value) {
                copyOnWrite();
                ((StopEventPair) instance).setCurrentStopEvent(value);
                return this;
            }
        }
    }
