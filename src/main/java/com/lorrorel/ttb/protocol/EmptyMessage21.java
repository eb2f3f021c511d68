package com.lorrorel.ttb.protocol;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class EmptyMessage21 extends GeneratedMessageLite<EmptyMessage21, EmptyMessage21.Builder> implements com.google.protobuf.MessageLiteOrBuilder {

   private static final EmptyMessage21 DEFAULT_INSTANCE = new EmptyMessage21();
   private static volatile com.google.protobuf.Parser<EmptyMessage21> PARSER;

   static {
      GeneratedMessageLite.registerDefaultInstance(EmptyMessage21.class, DEFAULT_INSTANCE);
   }

   private EmptyMessage21() {
   }

   public static EmptyMessage21 getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static EmptyMessage21.Builder newBuilder() {
      return (EmptyMessage21.Builder)DEFAULT_INSTANCE.createBuilder();
   }

   public static EmptyMessage21.Builder newBuilder(EmptyMessage21 emptyMessage21) {
      return (EmptyMessage21.Builder)DEFAULT_INSTANCE.createBuilder(emptyMessage21);
   }

   public static EmptyMessage21 parseDelimitedFrom(InputStream inputStream) throws IOException {
      return (EmptyMessage21)GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
   }

   public static EmptyMessage21 parseDelimitedFrom(InputStream inputStream, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
      return (EmptyMessage21)GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
   }

   public static EmptyMessage21 parseFrom(com.google.protobuf.ByteString bytes) throws InvalidProtocolBufferException {
      return (EmptyMessage21)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
   }

   public static EmptyMessage21 parseFrom(com.google.protobuf.ByteString bytes, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (EmptyMessage21)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
   }

   public static EmptyMessage21 parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
      return (EmptyMessage21)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static EmptyMessage21 parseFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
      return (EmptyMessage21)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static EmptyMessage21 parseFrom(InputStream inputStream) throws IOException {
      return (EmptyMessage21)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
   }

   public static EmptyMessage21 parseFrom(InputStream inputStream, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
      return (EmptyMessage21)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
   }

   public static EmptyMessage21 parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
      return (EmptyMessage21)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
   }

   public static EmptyMessage21 parseFrom(ByteBuffer byteBuffer, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (EmptyMessage21)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
   }

   public static EmptyMessage21 parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
      return (EmptyMessage21)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
   }

   public static EmptyMessage21 parseFrom(byte[] bytes, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (EmptyMessage21)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
   }

   public static com.google.protobuf.Parser<EmptyMessage21> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
         case BUILD_MESSAGE_INFO: {
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\0", null);
         }
         case NEW_MUTABLE_INSTANCE: {
            return new EmptyMessage21();
         }
         case NEW_BUILDER: {
            return new EmptyMessage21.Builder();
         }
         case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
         }
         case GET_PARSER: {
            Parser<EmptyMessage21> parser = PARSER;
            if(parser == null) {
               synchronized(EmptyMessage21.class) {
                  parser = PARSER;
                  if(parser == null) {
                     parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                     PARSER = parser;
                  }
               }
            }
            return parser;
         }
         case GET_MEMOIZED_IS_INITIALIZED: {
            return (byte)1;
         }
         case SET_MEMOIZED_IS_INITIALIZED: {
            return null;
         }
         default: {
            throw new UnsupportedOperationException();
         }
      }
   }

   public static final class Builder extends GeneratedMessageLite.Builder<EmptyMessage21, EmptyMessage21.Builder> implements com.google.protobuf.MessageLiteOrBuilder {

      private Builder() {
         super(EmptyMessage21.DEFAULT_INSTANCE);
      }
   }
}
