package com.lorrorel.ttb.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class EventChangeMessage extends GeneratedMessageLite<EventChangeMessage, EventChangeMessage.EventChangeMessageBuilder> implements EventChangeMessageOrBuilder, MarkerOne {
   private int bitField0_;
   public static final int TYPE_FIELD_NUMBER = 1;
   private int type_;
   public static final int EVENT_FIELD_NUMBER = 2;
   private EventRecord event_;
   private static final EventChangeMessage DEFAULT_INSTANCE;
   private static volatile com.google.protobuf.Parser<EventChangeMessage> PARSER;
   private byte memoizedIsInitialized = 2;

   private EventChangeMessage() {
   }

   public boolean hasType() {
      return (this.bitField0_ & 1) != 0;
   }

   public TTProtocol.EventChangeType getType() {
      TTProtocol.EventChangeType type = TTProtocol.EventChangeType.forNumber(this.type_);
      return type == null ? TTProtocol.EventChangeType.UNKNOWN_EVENT_CHANGE : type;
   }

   private void setType(TTProtocol.EventChangeType value) {
      this.type_ = value.getNumber();
      this.bitField0_ |= 1;
   }

   private void clearType() {
      this.bitField0_ &= -2;
      this.type_ = 0;
   }

   public boolean hasEvent() {
      return (this.bitField0_ & 2) != 0;
   }

   public EventRecord getEvent() {
      return this.event_ == null ? EventRecord.getDefaultInstance() : this.event_;
   }

   private void setEvent(EventRecord value) {
      value.getClass();
      this.event_ = value;
      this.bitField0_ |= 2;
   }

   private void mergeEvent(EventRecord value) {
      value.getClass();
      if (this.event_ != null && this.event_ != EventRecord.getDefaultInstance()) {
         this.event_ = (EventRecord)((EventRecord.EventRecordBuilder)EventRecord.newBuilder(this.event_).mergeFrom(value)).buildPartial();
      } else {
         this.event_ = value;
      }

      this.bitField0_ |= 2;
   }

   private void clearEvent() {
      this.event_ = null;
      this.bitField0_ &= -3;
   }

   public static EventChangeMessage parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, buffer);
   }

   public static EventChangeMessage parseFrom(ByteBuffer buffer, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, buffer, extensionRegistry);
   }

   public static EventChangeMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static EventChangeMessage parseFrom(ByteString data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static EventChangeMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static EventChangeMessage parseFrom(byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static EventChangeMessage parseFrom(InputStream input) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
   }

   public static EventChangeMessage parseFrom(InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static EventChangeMessage parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
   }

   public static EventChangeMessage parseFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static EventChangeMessage parseDelimitedFrom(InputStream input) throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static EventChangeMessage parseDelimitedFrom(InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static EventChangeMessage.EventChangeMessageBuilder newBuilder() {
      return (EventChangeMessage.EventChangeMessageBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static EventChangeMessage.EventChangeMessageBuilder newBuilder(EventChangeMessage prototype) {
      return (EventChangeMessage.EventChangeMessageBuilder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new EventChangeMessage();
      case NEW_BUILDER:
         return new EventChangeMessage.EventChangeMessageBuilder();
      case BUILD_MESSAGE_INFO:
         Object[] objects = new Object[]{"bitField0_", "type_", TTProtocol.EventChangeType.internalGetVerifier(), "event_"};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0002\u0001\u150c\u0000\u0002\u1409\u0001", objects);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         com.google.protobuf.Parser parser = PARSER;
         if (parser == null) {
            synchronized(EventChangeMessage.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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

   static void access$108000(EventChangeMessage message) {
      message.clearType();
   }

   static void access$108200(EventChangeMessage message, EventRecord value) {
      message.mergeEvent(value);
   }

   static void access$108300(EventChangeMessage message) {
      message.clearEvent();
   }

   public static EventChangeMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static com.google.protobuf.Parser<EventChangeMessage> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   static {
      DEFAULT_INSTANCE = new EventChangeMessage();
      GeneratedMessageLite.registerDefaultInstance(EventChangeMessage.class, DEFAULT_INSTANCE);
   }

   public static final class EventChangeMessageBuilder extends GeneratedMessageLite.Builder<EventChangeMessage, EventChangeMessage.EventChangeMessageBuilder> implements EventChangeMessageOrBuilder {
      private EventChangeMessageBuilder() {
         super(EventChangeMessage.DEFAULT_INSTANCE);
      }

      public EventChangeMessage.EventChangeMessageBuilder setType2(TTProtocol.EventChangeType value) {
         copyOnWrite();
         ((EventChangeMessage) instance).setType(value);
         return this;
      }

      public EventChangeMessage.EventChangeMessageBuilder setEvent5(EventRecord value) {
         copyOnWrite();
         ((EventChangeMessage) instance).setEvent(value);
         return this;
      }
   }
}
