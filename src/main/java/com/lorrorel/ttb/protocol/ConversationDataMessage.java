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

public final class ConversationDataMessage extends GeneratedMessageLite<ConversationDataMessage, ConversationDataMessage.Builder> implements MessageLiteOrBuilder {
   public static final int CONVERSATION_DATA_FIELD_NUMBER = 1;
   private static final ConversationDataMessage DEFAULT_INSTANCE;
   private static volatile Parser<ConversationDataMessage> PARSER;
   private int bitField0_;
   private ConversationSnapshot conversationData_;
   private byte memoizedIsInitialized = 2;

   static {
      ConversationDataMessage defaultInstance = new ConversationDataMessage();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(ConversationDataMessage.class, defaultInstance);
   }

   private ConversationDataMessage() {
   }

   static void access$245800(ConversationDataMessage instance) {
      instance.clearConversationData();
   }

   static void access$245700(ConversationDataMessage instance, ConversationSnapshot value) {
      instance.mergeConversationData(value);
   }

   static void access$245600(ConversationDataMessage instance, ConversationSnapshot value) {
      instance.setConversationData(value);
   }

   private void clearConversationData() {
      this.conversationData_ = null;
      this.bitField0_ &= -2;
   }

   public static ConversationDataMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   private void mergeConversationData(ConversationSnapshot value) {
      value.getClass();
      ConversationSnapshot current = this.conversationData_;
      if (current != null && current != ConversationSnapshot.getDefaultInstance()) {
         current = (ConversationSnapshot)((ConversationSnapshot.Builder)ConversationSnapshot.newBuilder(this.conversationData_).mergeFrom(value)).buildPartial();
      } else {
         current = value;
      }

      this.conversationData_ = current;
      this.bitField0_ |= 1;
   }

   public static ConversationDataMessage.Builder newBuilder() {
      return (ConversationDataMessage.Builder)DEFAULT_INSTANCE.createBuilder();
   }

   public static ConversationDataMessage.Builder newBuilder(ConversationDataMessage prototype) {
      return (ConversationDataMessage.Builder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static ConversationDataMessage parseDelimitedFrom(InputStream input) throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static ConversationDataMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static ConversationDataMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static ConversationDataMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static ConversationDataMessage parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static ConversationDataMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static ConversationDataMessage parseFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static ConversationDataMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static ConversationDataMessage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static ConversationDataMessage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static ConversationDataMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static ConversationDataMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static Parser<ConversationDataMessage> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void setConversationData(ConversationSnapshot value) {
      value.getClass();
      this.conversationData_ = value;
      this.bitField0_ |= 1;
   }

   @Override
   protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new ConversationDataMessage();
      case NEW_BUILDER:
         return new ConversationDataMessage.Builder();
      case BUILD_MESSAGE_INFO:
         Object[] objects = new Object[]{"bitField0_", "conversationData_"};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0001\u0001\u1409\u0000", objects);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         // Lazily create the parser with double-checked locking.
         Parser<ConversationDataMessage> parser = PARSER;
         if (parser == null) {
            synchronized(ConversationDataMessage.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }

         return parser;
      case GET_MEMOIZED_IS_INITIALIZED:
         return this.memoizedIsInitialized;
      case SET_MEMOIZED_IS_INITIALIZED:
         this.memoizedIsInitialized = (byte)(arg0 == null ? 0 : 1);
         return null;
      default:
         throw new UnsupportedOperationException();
      }
   }

   public ConversationSnapshot getConversationData() {
      ConversationSnapshot data = this.conversationData_;
      ConversationSnapshot result = data;
      if (data == null) {
         result = ConversationSnapshot.getDefaultInstance();
      }

      return result;
   }

   public boolean hasConversationData() {
      boolean result;
      if ((this.bitField0_ & 1) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public static final class Builder extends GeneratedMessageLite.Builder<ConversationDataMessage, ConversationDataMessage.Builder> implements MessageLiteOrBuilder {
      private Builder() {
         super(ConversationDataMessage.DEFAULT_INSTANCE);
      }
   }
}
