package com.lorrorel.ttb.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ChatMessage extends GeneratedMessageLite<ChatMessage, ChatMessage.ChatMessageBuilder> implements ChatMessageOrBuilder {
    private int bitField0_;
    public static final int BODY_FIELD_NUMBER = 8;
    private String body_ = "";
    public static final int CONVERSATION_ID_FIELD_NUMBER = 2;
    private long conversationId_;
    public static final int CREATED_AT_FIELD_NUMBER = 6;
    private long createdAt_;
    private static final ChatMessage DEFAULT_INSTANCE = new ChatMessage();
    public static final int MESSAGE_ID_FIELD_NUMBER = 1;
    private ByteString messageId_ = ByteString.EMPTY;
    public static final int MESSAGE_SEQ_FIELD_NUMBER = 5;
    private long messageSeq_;
    private byte memoizedIsInitialized = 2;
    private static volatile Parser<ChatMessage> PARSER;
    public static final int SENDER_FLEET_ID_FIELD_NUMBER = 4;
    private long senderFleetId_;
    public static final int SENDER_PERSON_ID_FIELD_NUMBER = 3;
    private long senderPersonId_;
    public static final int SENT_AT_FIELD_NUMBER = 7;
    private long sentAt_;

    public static final class ChatMessageBuilder extends GeneratedMessageLite.Builder<ChatMessage, ChatMessage.ChatMessageBuilder> implements ChatMessageOrBuilder {

        public ChatMessageBuilder setBody(String s) {
            copyOnWrite();
            ((ChatMessage) this.instance).setBody(s);
            return this;
        }

        public ChatMessageBuilder setConversationId(long value) {
            copyOnWrite();
            ((ChatMessage) this.instance).setConversationId(value);
            return this;
        }

        public ChatMessageBuilder setCreatedAt(long value) {
            copyOnWrite();
            ((ChatMessage) this.instance).setCreatedAt(value);
            return this;
        }

        public ChatMessageBuilder setMessageId(ByteString byteString) {
            copyOnWrite();
            ((ChatMessage) this.instance).setMessageId(byteString);
            return this;
        }

        public ChatMessageBuilder setMessageSeq(long value) {
            copyOnWrite();
            ((ChatMessage) this.instance).setMessageSeq(value);
            return this;
        }

        public ChatMessageBuilder setSenderFleetId(long value) {
            copyOnWrite();
            ((ChatMessage) this.instance).setSenderFleetId(value);
            return this;
        }

        public ChatMessageBuilder setSenderPersonId(long value) {
            copyOnWrite();
            ((ChatMessage) this.instance).setSenderPersonId(value);
            return this;
        }

        private ChatMessageBuilder() {
            super(ChatMessage.DEFAULT_INSTANCE);
        }
    }

    private ChatMessage() {
    }

    private void clearBody() {
        this.bitField0_ &= ~128;
        this.body_ = getDefaultInstance().getBody();
    }

    private void clearConversationId() {
        this.bitField0_ &= ~2;
        this.conversationId_ = 0;
    }

    private void clearCreatedAt() {
        this.bitField0_ &= ~32;
        this.createdAt_ = 0;
    }

    private void clearMessageId() {
        this.bitField0_ &= ~1;
        this.messageId_ = getDefaultInstance().getMessageId();
    }

    private void clearMessageSeq() {
        this.bitField0_ &= ~16;
        this.messageSeq_ = 0;
    }

    private void clearSenderFleetId() {
        this.bitField0_ &= ~8;
        this.senderFleetId_ = 0;
    }

    private void clearSenderPersonId() {
        this.bitField0_ &= ~4;
        this.senderPersonId_ = 0;
    }

    private void clearSentAt() {
        this.bitField0_ &= ~64;
        this.sentAt_ = 0;
    }

    public static ChatMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ChatMessageBuilder newBuilder() {
        return (ChatMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ChatMessageBuilder newBuilder(ChatMessage defaultInstance) {
        return (ChatMessageBuilder) DEFAULT_INSTANCE.createBuilder(defaultInstance);
    }

    public static ChatMessage parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ChatMessage parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static ChatMessage parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static ChatMessage parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static ChatMessage parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static ChatMessage parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static ChatMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ChatMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ChatMessage parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ChatMessage parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static ChatMessage parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ChatMessage parseFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static com.google.protobuf.Parser<ChatMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setBody(String value) {
        value.getClass();
        this.bitField0_ |= 128;
        this.body_ = value;
    }

    private void setBodyBytes(ByteString value) {
        this.body_ = value.toStringUtf8();
        this.bitField0_ |= 128;
    }

    private void setConversationId(long value) {
        this.bitField0_ |= 2;
        this.conversationId_ = value;
    }

    private void setCreatedAt(long value) {
        this.bitField0_ |= 32;
        this.createdAt_ = value;
    }

    private void setMessageId(ByteString value) {
        value.getClass();
        this.bitField0_ |= 1;
        this.messageId_ = value;
    }

    private void setMessageSeq(long value) {
        this.bitField0_ |= 16;
        this.messageSeq_ = value;
    }

    private void setSenderFleetId(long value) {
        this.bitField0_ |= 8;
        this.senderFleetId_ = value;
    }

    private void setSenderPersonId(long value) {
        this.bitField0_ |= 4;
        this.senderPersonId_ = value;
    }

    private void setSentAt(long value) {
        this.bitField0_ |= 64;
        this.sentAt_ = value;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method) {
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"bitField0_", "messageId_", "conversationId_", "senderPersonId_", "senderFleetId_", "messageSeq_", "createdAt_", "sentAt_", "body_"};
                // Encoded field layout consumed by the lite runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\b\0\u0001\u0001\b\b\0\0\u0005\u0001\u150a\0\u0002\u1502\u0001\u0003\u1502\u0002\u0004\u1002\u0003\u0005\u1002\u0004\u0006\u1502\u0005\u0007\u1002\u0006\b\u1508\u0007", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Lazily create the shared parser with double-checked locking
                Parser<ChatMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (ChatMessage.class) {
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
                this.memoizedIsInitialized = (byte) (arg1 == null ? 0 : 1);
                return null;
            case NEW_MUTABLE_INSTANCE:
                return new ChatMessage();
            case NEW_BUILDER:
                return new ChatMessageBuilder();
            default:
                throw new UnsupportedOperationException();
        }
    }

    public String getBody() {
        return this.body_;
    }

    public ByteString getBodyBytes() {
        return ByteString.copyFromUtf8(this.body_);
    }

    public long getConversationId() {
        return this.conversationId_;
    }

    public long getCreatedAt() {
        return this.createdAt_;
    }

    public ByteString getMessageId() {
        return this.messageId_;
    }

    public long getMessageSeq() {
        return this.messageSeq_;
    }

    public long getSenderFleetId() {
        return this.senderFleetId_;
    }

    public long getSenderPersonId() {
        return this.senderPersonId_;
    }

    public long getSentAt() {
        return this.sentAt_;
    }

    public boolean hasBody() {
        return (this.bitField0_ & 128) != 0;
    }

    public boolean hasConversationId() {
        return (this.bitField0_ & 2) != 0;
    }

    public boolean hasCreatedAt() {
        return (this.bitField0_ & 32) != 0;
    }

    public boolean hasMessageId() {
        return (this.bitField0_ & 1) != 0;
    }

    public boolean hasMessageSeq() {
        return (this.bitField0_ & 16) != 0;
    }

    public boolean hasSenderFleetId() {
        return (this.bitField0_ & 8) != 0;
    }

    public boolean hasSenderPersonId() {
        return (this.bitField0_ & 4) != 0;
    }

    public boolean hasSentAt() {
        return (this.bitField0_ & 64) != 0;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ChatMessage.class, DEFAULT_INSTANCE);
    }
}
