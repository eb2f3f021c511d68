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

public final class SyncChangesRequest extends GeneratedMessageLite<SyncChangesRequest, SyncChangesRequest.Builder> implements MessageLiteOrBuilder {
   private static final SyncChangesRequest DEFAULT_INSTANCE = new SyncChangesRequest();
   private static volatile Parser<SyncChangesRequest> PARSER;
   public static final int SYNC_CHANGES_FIELD_NUMBER = 1;
   private int bitField0_;
   private EventChangeList syncChanges_;
   private byte memoizedIsInitialized = 2;

   static {
      GeneratedMessageLite.registerDefaultInstance(SyncChangesRequest.class, DEFAULT_INSTANCE);
   }

   private SyncChangesRequest() {
   }

   private void clearSyncChanges() {
      this.syncChanges_ = null;
      this.bitField0_ &= -2;
   }

   public static SyncChangesRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   private void mergeSyncChanges(EventChangeList value) {
      value.getClass();
      EventChangeList merged = this.syncChanges_;
      if (merged != null && merged != EventChangeList.getDefaultInstance()) {
         merged = (EventChangeList)((EventChangeList.Builder)EventChangeList.newBuilder(this.syncChanges_).mergeFrom(value)).buildPartial();
      } else {
         merged = value;
      }

      this.syncChanges_ = merged;
      this.bitField0_ |= 1;
   }

   public static Builder newBuilder() {
      return (Builder)DEFAULT_INSTANCE.createBuilder();
   }

   public static Builder newBuilder(SyncChangesRequest prototype) {
      return (Builder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static SyncChangesRequest parseDelimitedFrom(InputStream input) throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static SyncChangesRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static SyncChangesRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static SyncChangesRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static SyncChangesRequest parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static SyncChangesRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static SyncChangesRequest parseFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static SyncChangesRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static SyncChangesRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static SyncChangesRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static SyncChangesRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static SyncChangesRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static Parser<SyncChangesRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void setSyncChanges(EventChangeList value) {
      value.getClass();
      this.syncChanges_ = value;
      this.bitField0_ |= 1;
   }

   // Answers the reflective requests of the protobuf lite runtime.
   @Override
   protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
         case NEW_MUTABLE_INSTANCE:
            return new SyncChangesRequest();
         case NEW_BUILDER:
            return new Builder();
         case BUILD_MESSAGE_INFO: {
            Object[] fields = {"bitField0_", "syncChanges_"};
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                  "\u0001\u0001\0\u0001\u0001\u0001\u0001\0\0\u0001\u0001\u1409\0", fields);
         }
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER: {
            Parser<SyncChangesRequest> parser = PARSER;
            if (parser == null) {
               synchronized (SyncChangesRequest.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                     PARSER = parser;
                  }
               }
            }
            return parser;
         }
         case GET_MEMOIZED_IS_INITIALIZED:
            return this.memoizedIsInitialized;
         case SET_MEMOIZED_IS_INITIALIZED:
            this.memoizedIsInitialized = (byte)(arg0 == null ? 0 : 1);
            return null;
         default:
            throw new UnsupportedOperationException();
      }
   }

   public EventChangeList getSyncChanges() {
      EventChangeList changes = this.syncChanges_;
      if (changes == null) {
         changes = EventChangeList.getDefaultInstance();
      }

      return changes;
   }

   public boolean hasSyncChanges() {
      boolean present;
      if ((this.bitField0_ & 1) != 0) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   public static final class Builder extends GeneratedMessageLite.Builder<SyncChangesRequest, Builder> implements MessageLiteOrBuilder {
      private Builder() {
         super(SyncChangesRequest.DEFAULT_INSTANCE);
      }
   }
}
