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

public final class ParticipantsMessage extends GeneratedMessageLite<ParticipantsMessage, ParticipantsMessage.ParticipantsBuilder> implements MessageLiteOrBuilder {
    private byte memoizedIsInitialized = 2;
    private static final ParticipantsMessage DEFAULT_INSTANCE = new ParticipantsMessage();
    public static final int PARTICIPANT_FIELD_NUMBER = 1;
    private static volatile Parser<ParticipantsMessage> PARSER;
    private Internal.ProtobufList<DeliveryReceipt> participant_ = emptyProtobufList();

    public static final class ParticipantsBuilder extends GeneratedMessageLite.Builder<ParticipantsMessage, ParticipantsBuilder> implements MessageLiteOrBuilder {
        private ParticipantsBuilder() {
            super(ParticipantsMessage.DEFAULT_INSTANCE);
        }

        public ParticipantsBuilder addParticipant3(com.lorrorel.ttb.protocol.DeliveryReceipt.DeliveryReceiptBuilder builder) {
            copyOnWrite();
            ((ParticipantsMessage) this.instance).addParticipant((DeliveryReceipt) builder.build());
            return this;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ParticipantsMessage.class, DEFAULT_INSTANCE);
    }

    private ParticipantsMessage() {}

    private void addAllParticipant(Iterable<? extends DeliveryReceipt> iterable) {
        ensureParticipantIsMutable();
        AbstractMessageLite.addAll(iterable, this.participant_);
    }

    private void addParticipant(DeliveryReceipt deliveryReceipt) {
        deliveryReceipt.getClass();
        ensureParticipantIsMutable();
        this.participant_.add(deliveryReceipt);
    }

    private void addParticipant(int i, DeliveryReceipt deliveryReceipt) {
        deliveryReceipt.getClass();
        ensureParticipantIsMutable();
        this.participant_.add(i, deliveryReceipt);
    }

    private void clearParticipant() {
        this.participant_ = emptyProtobufList();
    }

    private void ensureParticipantIsMutable() {
        Internal.ProtobufList<DeliveryReceipt> list = this.participant_;
        if (!list.isModifiable()) {
            this.participant_ = GeneratedMessageLite.mutableCopy(list);
        }
    }

    public static ParticipantsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ParticipantsBuilder newBuilder() {
        return (ParticipantsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ParticipantsBuilder newBuilder(ParticipantsMessage participantsMessage) {
        return (ParticipantsBuilder) DEFAULT_INSTANCE.createBuilder(participantsMessage);
    }

    public static ParticipantsMessage parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (ParticipantsMessage) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ParticipantsMessage parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (ParticipantsMessage) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static ParticipantsMessage parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (ParticipantsMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static ParticipantsMessage parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ParticipantsMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static ParticipantsMessage parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (ParticipantsMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static ParticipantsMessage parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ParticipantsMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static ParticipantsMessage parseFrom(CodedInputStream input) throws IOException {
        return (ParticipantsMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ParticipantsMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (ParticipantsMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ParticipantsMessage parseFrom(InputStream inputStream) throws IOException {
        return (ParticipantsMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ParticipantsMessage parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (ParticipantsMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static ParticipantsMessage parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (ParticipantsMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static ParticipantsMessage parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ParticipantsMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }

    public static Parser<ParticipantsMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeParticipant(int i) {
        ensureParticipantIsMutable();
        this.participant_.remove(i);
    }

    private void setParticipant(int i, DeliveryReceipt deliveryReceipt) {
        deliveryReceipt.getClass();
        ensureParticipantIsMutable();
        this.participant_.set(i, deliveryReceipt);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ParticipantsMessage();
            case NEW_BUILDER:
                return new ParticipantsBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0001\u0001\u041b", new Object[]{"participant_", DeliveryReceipt.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ParticipantsMessage.class) {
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
                this.memoizedIsInitialized = (byte) (obj == null ? 0 : 1);
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public DeliveryReceipt getParticipant(int i) {
        return (DeliveryReceipt) this.participant_.get(i);
    }

    public int getParticipantCount() {
        return this.participant_.size();
    }

    public List<DeliveryReceipt> getParticipantList() {
        return this.participant_;
    }

    public DeliveryReceiptOrBuilder getParticipantOrBuilder(int i) {
        return (DeliveryReceiptOrBuilder) this.participant_.get(i);
    }

    public List<? extends DeliveryReceiptOrBuilder> getParticipantOrBuilderList() {
        return this.participant_;
    }
}
