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

public final class EmptyMessage7 extends GeneratedMessageLite<EmptyMessage7, EmptyMessage7.EmptyMessageBuilder> implements MessageLiteOrBuilder {
   private static volatile Parser<EmptyMessage7> PARSER;
   private static final EmptyMessage7 DEFAULT_INSTANCE = new EmptyMessage7();

   private EmptyMessage7() {
   }

   public static EmptyMessage7 parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return (EmptyMessage7)parseFrom(DEFAULT_INSTANCE, data);
   }

   public static EmptyMessage7 parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (EmptyMessage7)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static EmptyMessage7 parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return (EmptyMessage7)parseFrom(DEFAULT_INSTANCE, data);
   }

   public static EmptyMessage7 parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (EmptyMessage7)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static EmptyMessage7 parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return (EmptyMessage7)parseFrom(DEFAULT_INSTANCE, data);
   }

   public static EmptyMessage7 parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (EmptyMessage7)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static EmptyMessage7 parseFrom(InputStream input) throws IOException {
      return (EmptyMessage7)parseFrom(DEFAULT_INSTANCE, input);
   }

   public static EmptyMessage7 parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (EmptyMessage7)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static EmptyMessage7 parseDelimitedFrom(InputStream input) throws IOException {
      return (EmptyMessage7)parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static EmptyMessage7 parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (EmptyMessage7)parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static EmptyMessage7 parseFrom(CodedInputStream input) throws IOException {
      return (EmptyMessage7)parseFrom(DEFAULT_INSTANCE, input);
   }

   public static EmptyMessage7 parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (EmptyMessage7)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static EmptyMessage7.EmptyMessageBuilder newBuilder() {
      return (EmptyMessage7.EmptyMessageBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static EmptyMessage7.EmptyMessageBuilder newBuilder(EmptyMessage7 prototype) {
      return (EmptyMessage7.EmptyMessageBuilder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new EmptyMessage7();
      case NEW_BUILDER:
         return new EmptyMessage7.EmptyMessageBuilder();
      case BUILD_MESSAGE_INFO:
         Object[] objects = null;
         String info = "\u0001\u0000";
         return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         Parser<EmptyMessage7> parser = PARSER;
         if (parser == null) {
            synchronized(EmptyMessage7.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }

         return parser;
      case GET_MEMOIZED_IS_INITIALIZED:
         return Byte.valueOf((byte)1);
      case SET_MEMOIZED_IS_INITIALIZED:
         return null;
      default:
         throw new UnsupportedOperationException();
      }
   }

   public static EmptyMessage7 getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Parser<EmptyMessage7> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   static {
      GeneratedMessageLite.registerDefaultInstance(EmptyMessage7.class, DEFAULT_INSTANCE);
   }

   public static final class EmptyMessageBuilder extends GeneratedMessageLite.Builder<EmptyMessage7, EmptyMessage7.EmptyMessageBuilder> implements MessageLiteOrBuilder {
      private EmptyMessageBuilder() {
         super(EmptyMessage7.DEFAULT_INSTANCE);
      }
   }
}
