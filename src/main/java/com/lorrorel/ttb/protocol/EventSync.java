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

public final class EventSync extends GeneratedMessageLite<EventSync, EventSync.EventSyncBuilder> implements EmptyMessageOrBuilder7 {
   private static final EventSync DEFAULT_INSTANCE = new EventSync();
   public static final int DIGEST_FIELD_NUMBER = 2;
   public static final int EVENTCHANGE_FIELD_NUMBER = 1;
   private static volatile Parser<EventSync> PARSER;
   private int bitField0_;
   private ByteString digest_;
   private EventChangeMessage eventChange_;
   private byte memoizedIsInitialized;

   static {
      GeneratedMessageLite.registerDefaultInstance(EventSync.class, DEFAULT_INSTANCE);
   }

   private EventSync() {
      this.memoizedIsInitialized = (byte)2;
      this.digest_ = ByteString.EMPTY;
   }

   private void clearDigest() {
      this.bitField0_ &= -3;
      this.digest_ = getDefaultInstance().getDigest();
   }

   private void clearEventChange() {
      this.eventChange_ = null;
      this.bitField0_ &= -2;
   }

   @Override
   protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
         case NEW_MUTABLE_INSTANCE:
            return new EventSync();
         case NEW_BUILDER:
            return new EventSync.EventSyncBuilder();
         case BUILD_MESSAGE_INFO:
            return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0001\u0001\u1409\u0000\u0002\u100a\u0001", new Object[]{"bitField0_", "eventChange_", "digest_"});
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            Parser parser = PARSER;
            if (parser == null) {
               synchronized (EventSync.class) {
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

   private void mergeEventChange(EventChangeMessage eventChange) {
      eventChange.getClass();
      EventChangeMessage current = this.eventChange_;
      if (current != null && current != EventChangeMessage.getDefaultInstance()) {
         eventChange = EventChangeMessage.newBuilder(this.eventChange_).mergeFrom(eventChange).buildPartial();
      }

      this.eventChange_ = eventChange;
      this.bitField0_ |= 1;
   }

   public static EventSync.EventSyncBuilder newBuilder() {
      return (EventSync.EventSyncBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static EventSync.EventSyncBuilder newBuilder(EventSync prototype) {
      return (EventSync.EventSyncBuilder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static EventSync parseDelimitedFrom(InputStream stream) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
   }

   public static EventSync parseDelimitedFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
   }

   public static EventSync parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static EventSync parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static EventSync parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static EventSync parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static EventSync parseFrom(InputStream stream) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
   }

   public static EventSync parseFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
   }

   public static EventSync parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
   }

   public static EventSync parseFrom(ByteBuffer buffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, extensionRegistry);
   }

   public static EventSync parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static EventSync parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   private void setDigest(ByteString digest) {
      digest.getClass();
      this.bitField0_ |= 2;
      this.digest_ = digest;
   }

   private void setEventChange(EventChangeMessage eventChange) {
      eventChange.getClass();
      this.eventChange_ = eventChange;
      this.bitField0_ |= 1;
   }

   public static EventSync getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Parser<EventSync> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   public ByteString getDigest() {
      return this.digest_;
   }

   public EventChangeMessage getEventChange() {
      EventChangeMessage eventChange = this.eventChange_;
      if (eventChange == null) {
         eventChange = EventChangeMessage.getDefaultInstance();
      }

      return eventChange;
   }

   public boolean hasDigest() {
      boolean result;
      if ((this.bitField0_ & 2) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public boolean hasEventChange() {
      boolean result;
      if ((this.bitField0_ & 1) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public static final class EventSyncBuilder extends GeneratedMessageLite.Builder<EventSync, EventSync.EventSyncBuilder> implements EmptyMessageOrBuilder7 {
      private EventSyncBuilder() {
         super(EventSync.DEFAULT_INSTANCE);
      }
   }
}
