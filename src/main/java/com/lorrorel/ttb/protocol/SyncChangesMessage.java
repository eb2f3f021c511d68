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
import java.util.Objects;

public final class SyncChangesMessage extends GeneratedMessageLite<SyncChangesMessage, SyncChangesMessage.SyncChangesMessageBuilder> implements MessageLiteOrBuilder {
   private static volatile Parser<SyncChangesMessage> PARSER;
   private int bitField0_;
   public static final int SYNC_CHANGES_FIELD_NUMBER = 1;
   private EventChangeList syncChanges_;
   private byte memoizedIsInitialized = 2;
   private static final SyncChangesMessage DEFAULT_INSTANCE = new SyncChangesMessage();

   private SyncChangesMessage() {
   }

   public static SyncChangesMessage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return (SyncChangesMessage)parseFrom(DEFAULT_INSTANCE, data);
   }

   public static SyncChangesMessage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (SyncChangesMessage)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static SyncChangesMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return (SyncChangesMessage)parseFrom(DEFAULT_INSTANCE, data);
   }

   public static SyncChangesMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (SyncChangesMessage)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static SyncChangesMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return (SyncChangesMessage)parseFrom(DEFAULT_INSTANCE, data);
   }

   public static SyncChangesMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (SyncChangesMessage)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static SyncChangesMessage parseFrom(InputStream input) throws IOException {
      return (SyncChangesMessage)parseFrom(DEFAULT_INSTANCE, input);
   }

   public static SyncChangesMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (SyncChangesMessage)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static SyncChangesMessage parseDelimitedFrom(InputStream input) throws IOException {
      return (SyncChangesMessage)parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static SyncChangesMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (SyncChangesMessage)parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static SyncChangesMessage parseFrom(CodedInputStream input) throws IOException {
      return (SyncChangesMessage)parseFrom(DEFAULT_INSTANCE, input);
   }

   public static SyncChangesMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (SyncChangesMessage)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static SyncChangesMessage.SyncChangesMessageBuilder newBuilder() {
      return (SyncChangesMessage.SyncChangesMessageBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static SyncChangesMessage.SyncChangesMessageBuilder newBuilder(SyncChangesMessage prototype) {
      return (SyncChangesMessage.SyncChangesMessageBuilder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public boolean hasSyncChanges() {
      return (this.bitField0_ & 1) != 0;
   }

   public EventChangeList getSyncChanges() {
      return this.syncChanges_ == null ? EventChangeList.getDefaultInstance() : this.syncChanges_;
   }

   private void setSyncChanges(EventChangeList value) {
      Objects.requireNonNull(value);
      this.syncChanges_ = value;
      this.bitField0_ |= 1;
   }

   private void mergeSyncChanges(EventChangeList value) {
      Objects.requireNonNull(value);
      if (this.syncChanges_ != null && this.syncChanges_ != EventChangeList.getDefaultInstance()) {
         this.syncChanges_ = (EventChangeList)((EventChangeList.Builder)EventChangeList.newBuilder(this.syncChanges_).mergeFrom(value)).buildPartial();
      } else {
         this.syncChanges_ = value;
      }

      this.bitField0_ |= 1;
   }

   private void clearSyncChanges() {
      this.syncChanges_ = null;
      this.bitField0_ &= -2;
   }

   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new SyncChangesMessage();
      case NEW_BUILDER:
         return new SyncChangesMessage.SyncChangesMessageBuilder();
      case BUILD_MESSAGE_INFO:
         Object[] objects = new Object[]{"bitField0_", "syncChanges_"};
         String info = "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0001\u0001\u1409\u0000";
         return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         Parser<SyncChangesMessage> parser = PARSER;
         if (parser == null) {
            synchronized(SyncChangesMessage.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }

         return parser;
      case GET_MEMOIZED_IS_INITIALIZED:
         return memoizedIsInitialized;
      case SET_MEMOIZED_IS_INITIALIZED:
         memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
         return null;
      default:
         throw new UnsupportedOperationException();
      }
   }

   public static SyncChangesMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Parser<SyncChangesMessage> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   static {
      GeneratedMessageLite.registerDefaultInstance(SyncChangesMessage.class, DEFAULT_INSTANCE);
   }

   public static final class SyncChangesMessageBuilder extends GeneratedMessageLite.Builder<SyncChangesMessage, SyncChangesMessage.SyncChangesMessageBuilder> implements MessageLiteOrBuilder {
      private SyncChangesMessageBuilder() {
         super(SyncChangesMessage.DEFAULT_INSTANCE);
      }
   }
}
