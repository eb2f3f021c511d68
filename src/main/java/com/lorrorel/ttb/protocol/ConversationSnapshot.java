package com.lorrorel.ttb.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class ConversationSnapshot extends GeneratedMessageLite<ConversationSnapshot, ConversationSnapshot.ConversationSnapshotBuilder> implements ConversationSnapshotOrBuilder, EmptyMessageOrBuilder6 {
    private ConversationSnapshot() {
        participant_ = GeneratedMessageLite.emptyProtobufList();
        message_ = GeneratedMessageLite.emptyProtobufList();
    }

    private int bitField0_;
    private byte memoizedIsInitialized = 2;

    public static final int CONVERSATION_FIELD_NUMBER = 1;
    private ConversationSeq conversation_;

    public boolean hasConversation() {
        return ((bitField0_ & 0x00000001) != 0);
    }
    public ConversationSeq getConversation() {
        return conversation_ == null ? ConversationSeq.getDefaultInstance() : conversation_;
    }
    private void setConversation(ConversationSeq value) {
        value.getClass();
        conversation_ = value;
        bitField0_ |= 0x00000001;
    }
    /**
     * Merges into the current value unless it is unset or the default instance.
     */
    private void mergeConversation(ConversationSeq value) {
        value.getClass();
        if (conversation_ != null &&
                conversation_ != ConversationSeq.getDefaultInstance()) {
            conversation_ =
                ConversationSeq.newBuilder(conversation_).mergeFrom(value).buildPartial();
        } else {
            conversation_ = value;
        }
        bitField0_ |= 0x00000001;
    }
    private void clearConversation() {  conversation_ = null;
        bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static final int PARTICIPANT_FIELD_NUMBER = 2;
    private com.google.protobuf.Internal.ProtobufList<DeliveryReceipt> participant_;
    public List<DeliveryReceipt> getParticipantList() {
        return participant_;
    }
    public List<? extends DeliveryReceiptOrBuilder>
        getParticipantOrBuilderList() {
        return participant_;
    }
    public int getParticipantCount() {
        return participant_.size();
    }
    public DeliveryReceipt getParticipant(int index) {
        return participant_.get(index);
    }
    public DeliveryReceiptOrBuilder getParticipantOrBuilder(
            int index) {
        return participant_.get(index);
    }
    private void ensureParticipantIsMutable() {
        com.google.protobuf.Internal.ProtobufList<DeliveryReceipt> tmp = participant_;
        if (!tmp.isModifiable()) {
            participant_ =
                GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setParticipant(
        int index, DeliveryReceipt value) {
        value.getClass();
        ensureParticipantIsMutable();
        participant_.set(index, value);
    }
    private void addParticipant(DeliveryReceipt value) {
        value.getClass();
        ensureParticipantIsMutable();
        participant_.add(value);
    }
    private void addParticipant(
        int index, DeliveryReceipt value) {
        value.getClass();
        ensureParticipantIsMutable();
        participant_.add(index, value);
    }
    private void addAllParticipant(
        Iterable<? extends DeliveryReceipt> values) {
        ensureParticipantIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
            values, participant_);
    }
    private void clearParticipant() {
        participant_ = GeneratedMessageLite.emptyProtobufList();
    }
    private void removeParticipant(int index) {
        ensureParticipantIsMutable();
        participant_.remove(index);
    }

    public static final int MESSAGE_FIELD_NUMBER = 3;
    private com.google.protobuf.Internal.ProtobufList<ChatMessage> message_;
    public List<ChatMessage> getMessageList() {
        return message_;
    }
    public List<? extends ChatMessageOrBuilder>
        getMessageOrBuilderList() {
        return message_;
    }
    public int getMessageCount() {
        return message_.size();
    }
    public ChatMessage getMessage(int index) {
        return message_.get(index);
    }
    public ChatMessageOrBuilder getMessageOrBuilder(
            int index) {
        return message_.get(index);
    }
    private void ensureMessageIsMutable() {
        com.google.protobuf.Internal.ProtobufList<ChatMessage> tmp = message_;
        if (!tmp.isModifiable()) {
            message_ =
                GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setMessage(
        int index, ChatMessage value) {
        value.getClass();
        ensureMessageIsMutable();
        message_.set(index, value);
    }
    private void addMessage(ChatMessage value) {
        value.getClass();
        ensureMessageIsMutable();
        message_.add(value);
    }
    private void addMessage(
        int index, ChatMessage value) {
        value.getClass();
        ensureMessageIsMutable();
        message_.add(index, value);
    }
    private void addAllMessage(
        Iterable<? extends ChatMessage> values) {
        ensureMessageIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
            values, message_);
    }
    private void clearMessage() {
        message_ = GeneratedMessageLite.emptyProtobufList();
    }
    private void removeMessage(int index) {
        ensureMessageIsMutable();
        message_.remove(index);
    }

    public static final int SERVER_HAS_MORE_FIELD_NUMBER = 4;
    private boolean serverHasMore_;
    public boolean hasServerHasMore() {
        return ((bitField0_ & 0x00000002) != 0);
    }
    public boolean getServerHasMore() {
        return serverHasMore_;
    }
    private void setServerHasMore(boolean value) {
        bitField0_ |= 0x00000002;
        serverHasMore_ = value;
    }
    private void clearServerHasMore() {
        bitField0_ = (bitField0_ & ~0x00000002);
        serverHasMore_ = false;
    }

    public static final int DELETED_FIELD_NUMBER = 5;
    private boolean deleted_;
    public boolean hasDeleted() {
        return ((bitField0_ & 0x00000004) != 0);
    }
    public boolean getDeleted() {
        return deleted_;
    }
    private void setDeleted(boolean value) {
        bitField0_ |= 0x00000004;
        deleted_ = value;
    }
    private void clearDeleted() {
        bitField0_ = (bitField0_ & ~0x00000004);
        deleted_ = false;
    }

    public static ConversationSnapshot parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ConversationSnapshot parseFrom(
            ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ConversationSnapshot parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ConversationSnapshot parseFrom(
            ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ConversationSnapshot parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ConversationSnapshot parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ConversationSnapshot parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ConversationSnapshot parseFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ConversationSnapshot parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ConversationSnapshot parseDelimitedFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ConversationSnapshot parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ConversationSnapshot parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ConversationSnapshotBuilder newBuilder() {
        return (ConversationSnapshotBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    public static ConversationSnapshotBuilder newBuilder(ConversationSnapshot prototype) {
        return (ConversationSnapshotBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class ConversationSnapshotBuilder extends GeneratedMessageLite.Builder<
            ConversationSnapshot, ConversationSnapshotBuilder> implements
            ConversationSnapshotOrBuilder {
        private ConversationSnapshotBuilder() {
            super(DEFAULT_INSTANCE);
        }


        public ConversationSnapshot.ConversationSnapshotBuilder setConversation(ConversationSeq value) {
            copyOnWrite();
            ((ConversationSnapshot) instance).setConversation(value);
            return this;
        }

        public ConversationSnapshot.ConversationSnapshotBuilder setParticipant(
                int index, DeliveryReceipt value) {
            copyOnWrite();
            ((ConversationSnapshot) instance).setParticipant(index, value);
            return this;
        }

        public DeliveryReceipt getParticipant(int index) {
            return ((ConversationSnapshot) instance).getParticipant(index);
        }

        public int getParticipantCount() {
        return ((ConversationSnapshot) instance).getParticipantCount();
        }
        public ConversationSnapshot.ConversationSnapshotBuilder addAllParticipant(
            Iterable<? extends DeliveryReceipt> values) {
            copyOnWrite();
            ((ConversationSnapshot) instance).addAllParticipant(values);
            return this;
        }

        public ConversationSnapshot.ConversationSnapshotBuilder addParticipant(DeliveryReceipt value) {
            copyOnWrite();
            ((ConversationSnapshot) instance).addParticipant(value);
            return this;
        }

    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
        case NEW_MUTABLE_INSTANCE: {
            return new ConversationSnapshot();
        }
        case NEW_BUILDER: {
            return new ConversationSnapshotBuilder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
                "bitField0_",
                "conversation_",
                "participant_",
                DeliveryReceipt.class,
                "message_",
                ChatMessage.class,
                "serverHasMore_",
                "deleted_",
            };
            String info =
                "\u0001\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0002\u0003\u0001\u1509\u0000" +
                "\u0002\u041b\u0003\u041b\u0004\u1007\u0001\u0005\u1007\u0002";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
            com.google.protobuf.Parser<ConversationSnapshot> parser = PARSER;
            if (parser == null) {
                synchronized (ConversationSnapshot.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser =
                            new DefaultInstanceBasedParser<ConversationSnapshot>(
                                    DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
            }
            return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED: {
            return Byte.valueOf(memoizedIsInitialized);
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
            memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
            return null;
        }
        }
        throw new UnsupportedOperationException();
    }


    private static final ConversationSnapshot DEFAULT_INSTANCE;
    static {
        ConversationSnapshot defaultInstance = new ConversationSnapshot();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                ConversationSnapshot.class, defaultInstance);
    }

    public static ConversationSnapshot getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<ConversationSnapshot> PARSER;

    public static com.google.protobuf.Parser<ConversationSnapshot> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
