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

public final class ConversationReadStateMessage extends GeneratedMessageLite<ConversationReadStateMessage, ConversationReadStateMessage.ConversationReadStateBuilder>
        implements MessageLiteOrBuilder {
    public static final int CONVERSATION_ID_FIELD_NUMBER = 1;
    private static final ConversationReadStateMessage DEFAULT_INSTANCE = new ConversationReadStateMessage();
    public static final int FLEET_ID_FIELD_NUMBER = 2;
    private static volatile Parser<ConversationReadStateMessage> PARSER = null;
    public static final int READ_SEQ_FIELD_NUMBER = 3;
    private int bitField0_;
    private long conversationId_;
    private long fleetId_;
    private byte memoizedIsInitialized = (byte) 2;
    private long readSeq_;

    public static final class ConversationReadStateBuilder extends GeneratedMessageLite.Builder<ConversationReadStateMessage, ConversationReadStateBuilder> implements MessageLiteOrBuilder {
        private ConversationReadStateBuilder() {
            super(ConversationReadStateMessage.DEFAULT_INSTANCE);
        }

        public ConversationReadStateBuilder setFleetId(long value) {
            copyOnWrite();
            ((ConversationReadStateMessage) this.instance).setFleetId(value);
            return this;
        }

        public ConversationReadStateBuilder setConversationId(long value) {
            copyOnWrite();
            ((ConversationReadStateMessage) this.instance).setConversationId(value);
            return this;
        }

        public ConversationReadStateBuilder setReadSeq(long value) {
            copyOnWrite();
            ((ConversationReadStateMessage) this.instance).setReadSeq(value);
            return this;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ConversationReadStateMessage.class, DEFAULT_INSTANCE);
    }

    private ConversationReadStateMessage() {
    }

    public boolean hasConversationId() {
        return (this.bitField0_ & 1) != 0;
    }

    public long getConversationId() {
        return this.conversationId_;
    }

    private void setConversationId(long value) {
        this.bitField0_ |= 1;
        this.conversationId_ = value;
    }

    private void clearConversationId() {
        this.bitField0_ &= -2;
        this.conversationId_ = 0;
    }

    public boolean hasFleetId() {
        return (this.bitField0_ & 2) != 0;
    }

    public long getFleetId() {
        return this.fleetId_;
    }

    private void setFleetId(long value) {
        this.bitField0_ |= 2;
        this.fleetId_ = value;
    }

    private void clearFleetId() {
        this.bitField0_ &= -3;
        this.fleetId_ = 0;
    }

    public boolean hasReadSeq() {
        return (this.bitField0_ & 4) != 0;
    }

    public long getReadSeq() {
        return this.readSeq_;
    }

    private void setReadSeq(long value) {
        this.bitField0_ |= 4;
        this.readSeq_ = value;
    }

    private void clearReadSeq() {
        this.bitField0_ &= -5;
        this.readSeq_ = 0;
    }

    public static ConversationReadStateMessage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ConversationReadStateMessage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ConversationReadStateMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ConversationReadStateMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ConversationReadStateMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ConversationReadStateMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ConversationReadStateMessage parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ConversationReadStateMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ConversationReadStateMessage parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ConversationReadStateMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ConversationReadStateMessage parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ConversationReadStateMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ConversationReadStateBuilder newBuilder() {
        return (ConversationReadStateBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ConversationReadStateBuilder newBuilder(ConversationReadStateMessage prototype) {
        return (ConversationReadStateBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ConversationReadStateMessage();
            case NEW_BUILDER:
                return new ConversationReadStateBuilder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"bitField0_", "conversationId_", "fleetId_", "readSeq_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\0\u0001\u0001\u0003\u0003\0\0\u0001\u0001\u1502\0\u0002\u1002\u0001\u0003\u1002\u0002", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ConversationReadStateMessage> parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                synchronized (ConversationReadStateMessage.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return this.memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED:
                this.memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static ConversationReadStateMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<ConversationReadStateMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
