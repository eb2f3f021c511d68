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

public final class EntityDigest extends GeneratedMessageLite<com.lorrorel.ttb.protocol.EntityDigest, com.lorrorel.ttb.protocol.EntityDigest.Builder> implements EntityDigestOrBuilder {
   public static final int DIGEST_FIELD_NUMBER = 2;
   public static final int ENTITY_ID_FIELD_NUMBER = 1;
   private static volatile Parser<com.lorrorel.ttb.protocol.EntityDigest> PARSER;
   private static final com.lorrorel.ttb.protocol.EntityDigest DEFAULT_INSTANCE;
   private int bitField0_;
   private ByteString entityId_ = ByteString.EMPTY;
   private ByteString digest_ = ByteString.EMPTY;
   private byte memoizedIsInitialized = 2;

   static {
      com.lorrorel.ttb.protocol.EntityDigest defaultInstance = new com.lorrorel.ttb.protocol.EntityDigest();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(com.lorrorel.ttb.protocol.EntityDigest.class, defaultInstance);
   }

   private EntityDigest() {
   }

   private void clearDigest() {
      this.bitField0_ &= -3;
      this.digest_ = getDefaultInstance().getDigest();
   }

   private void clearEntityId() {
      this.bitField0_ &= -2;
      this.entityId_ = getDefaultInstance().getEntityId();
   }

   public static com.lorrorel.ttb.protocol.EntityDigest getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static com.lorrorel.ttb.protocol.EntityDigest.Builder newBuilder() {
      return (com.lorrorel.ttb.protocol.EntityDigest.Builder)DEFAULT_INSTANCE.createBuilder();
   }

   public static com.lorrorel.ttb.protocol.EntityDigest.Builder newBuilder(com.lorrorel.ttb.protocol.EntityDigest prototype) {
      return (com.lorrorel.ttb.protocol.EntityDigest.Builder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static com.lorrorel.ttb.protocol.EntityDigest parseDelimitedFrom(InputStream input) throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static com.lorrorel.ttb.protocol.EntityDigest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static com.lorrorel.ttb.protocol.EntityDigest parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static com.lorrorel.ttb.protocol.EntityDigest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static com.lorrorel.ttb.protocol.EntityDigest parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static com.lorrorel.ttb.protocol.EntityDigest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static com.lorrorel.ttb.protocol.EntityDigest parseFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static com.lorrorel.ttb.protocol.EntityDigest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static com.lorrorel.ttb.protocol.EntityDigest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static com.lorrorel.ttb.protocol.EntityDigest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static com.lorrorel.ttb.protocol.EntityDigest parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static com.lorrorel.ttb.protocol.EntityDigest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static Parser<com.lorrorel.ttb.protocol.EntityDigest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void setDigest(ByteString value) {
      value.getClass();
      this.bitField0_ |= 2;
      this.digest_ = value;
   }

   private void setEntityId(ByteString value) {
      value.getClass();
      this.bitField0_ |= 1;
      this.entityId_ = value;
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new com.lorrorel.ttb.protocol.EntityDigest();
      case NEW_BUILDER:
         return new com.lorrorel.ttb.protocol.EntityDigest.Builder();
      case BUILD_MESSAGE_INFO:
         Object[] objects = new Object[]{"bitField0_", "entityId_", "digest_"};
         return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0002\u0001\u150a\u0000\u0002\u150a\u0001", objects);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         Parser<com.lorrorel.ttb.protocol.EntityDigest> parser = PARSER;
         if (parser == null) {
            synchronized(com.lorrorel.ttb.protocol.EntityDigest.class) {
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
         byte initialized;
         if (arg0 == null) {
            initialized = 0;
         } else {
            initialized = 1;
         }

         this.memoizedIsInitialized = initialized;
         return null;
      default:
         throw new UnsupportedOperationException();
      }
   }

   public ByteString getDigest() {
      return this.digest_;
   }

   public ByteString getEntityId() {
      return this.entityId_;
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

   public boolean hasEntityId() {
      boolean result;
      if ((this.bitField0_ & 1) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public static final class Builder extends GeneratedMessageLite.Builder<com.lorrorel.ttb.protocol.EntityDigest, com.lorrorel.ttb.protocol.EntityDigest.Builder> implements EntityDigestOrBuilder {
      private Builder() {
         super(com.lorrorel.ttb.protocol.EntityDigest.DEFAULT_INSTANCE);
      }

      public com.lorrorel.ttb.protocol.EntityDigest.Builder setDigest(ByteString value) {
         this.copyOnWrite();
         this.instance.setDigest(value);
         return this;
      }

      public com.lorrorel.ttb.protocol.EntityDigest.Builder setEntityId(ByteString value) {
         this.copyOnWrite();
         this.instance.setEntityId(value);
         return this;
      }
   }
}
