package com.lorrorel.ttb.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ConversationSeq extends GeneratedMessageLite<ConversationSeq, ConversationSeq.ConversationSeqBuilder> implements ProtoMessageOrBuilder {
    private static final ConversationSeq DEFAULT_INSTANCE;
    public static final int CONVERSATION_ID_FIELD_NUMBER = 1;
    public static final int MODIFIED_SEQ_FIELD_NUMBER = 2;
    private static volatile Parser<ConversationSeq> PARSER;
    private int bitField0_;
    private long conversationId_;
    private long modifiedSeq_;
    private byte memoizedIsInitialized = 2;

    public static final class ConversationSeqBuilder extends GeneratedMessageLite.Builder<ConversationSeq, ConversationSeqBuilder> implements ProtoMessageOrBuilder {
        public ConversationSeqBuilder setConversationId(long value) {
            copyOnWrite();
            ((ConversationSeq) instance).setConversationId(value);
            return this;
        }

        public ConversationSeqBuilder setModifiedSeq(long value) {
            copyOnWrite();
            ((ConversationSeq) instance).setModifiedSeq(value);
            return this;
        }

        private ConversationSeqBuilder() {
            super(ConversationSeq.DEFAULT_INSTANCE);
        }
    }

    private ConversationSeq() {
    }

    static {
        ConversationSeq defaultInstance = new ConversationSeq();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ConversationSeq.class, defaultInstance);
    }

    public static ConversationSeqBuilder newBuilder() {
        return (ConversationSeqBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ConversationSeqBuilder newBuilder(ConversationSeq prototype) {
        return (ConversationSeqBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static ConversationSeq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ConversationSeq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ConversationSeq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<ConversationSeq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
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

    public boolean hasModifiedSeq() {
        return (this.bitField0_ & 2) != 0;
    }

    public long getModifiedSeq() {
        return this.modifiedSeq_;
    }

    private void setModifiedSeq(long value) {
        this.bitField0_ |= 2;
        this.modifiedSeq_ = value;
    }

    private void clearModifiedSeq() {
        this.bitField0_ &= -3;
        this.modifiedSeq_ = 0;
    }

    public static ConversationSeq parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ConversationSeq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ConversationSeq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ConversationSeq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ConversationSeq parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ConversationSeq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ConversationSeq parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ConversationSeq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ConversationSeq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ConversationSeq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ConversationSeq();
            case NEW_BUILDER:
                return new ConversationSeqBuilder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"bitField0_", "conversationId_", "modifiedSeq_"};
                // Field layout descriptor read by the protobuf lite runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\u0002\u0001\u1502\0\u0002\u1502\u0001", objects);
            case GET_MEMOIZED_IS_INITIALIZED:
                return memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED:
                memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ConversationSeq> parser = PARSER;
                if (parser == null) {
                    synchronized (ConversationSeq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
