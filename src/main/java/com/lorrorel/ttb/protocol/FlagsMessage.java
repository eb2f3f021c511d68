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

public final class FlagsMessage extends GeneratedMessageLite<FlagsMessage, FlagsMessage.FlagsBuilder> implements MessageLiteOrBuilder {
   private static final FlagsMessage DEFAULT_INSTANCE = new FlagsMessage();
   public static final int FLAGS_FIELD_NUMBER = 1;
   private static volatile Parser<FlagsMessage> PARSER;
   private int bitField0_;
   private long flags_;

   static {
      GeneratedMessageLite.registerDefaultInstance(FlagsMessage.class, DEFAULT_INSTANCE);
   }

   private FlagsMessage() {
   }

   private void clearFlags() {
      this.bitField0_ &= -2;
      this.flags_ = 0L;
   }

   @Override
   protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
         case NEW_MUTABLE_INSTANCE:
            return new FlagsMessage();
         case NEW_BUILDER:
            return new FlagsMessage.FlagsBuilder();
         case BUILD_MESSAGE_INFO:
            return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1002\u0000", new Object[]{"bitField0_", "flags_"});
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            Parser parser = PARSER;
            if (parser == null) {
               synchronized (FlagsMessage.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                     PARSER = parser;
                  }
               }
            }

            return parser;
         case GET_MEMOIZED_IS_INITIALIZED:
            return (byte)1;
         case SET_MEMOIZED_IS_INITIALIZED:
            return null;
         default:
            throw new UnsupportedOperationException();
      }
   }

   private void setFlags(long flags) {
      this.bitField0_ |= 1;
      this.flags_ = flags;
   }

   public static FlagsMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static FlagsMessage.FlagsBuilder newBuilder() {
      return (FlagsMessage.FlagsBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static FlagsMessage.FlagsBuilder newBuilder(FlagsMessage prototype) {
      return (FlagsMessage.FlagsBuilder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static FlagsMessage parseDelimitedFrom(InputStream stream) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
   }

   public static FlagsMessage parseDelimitedFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
   }

   public static FlagsMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static FlagsMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static FlagsMessage parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static FlagsMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static FlagsMessage parseFrom(InputStream stream) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
   }

   public static FlagsMessage parseFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
   }

   public static FlagsMessage parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
   }

   public static FlagsMessage parseFrom(ByteBuffer buffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, extensionRegistry);
   }

   public static FlagsMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static FlagsMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static Parser<FlagsMessage> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   public long getFlags() {
      return this.flags_;
   }

   public boolean hasFlags() {
      return (this.bitField0_ & 1) != 0;
   }

   public static final class FlagsBuilder extends GeneratedMessageLite.Builder<FlagsMessage, FlagsMessage.FlagsBuilder> implements MessageLiteOrBuilder {
      private FlagsBuilder() {
         super(FlagsMessage.DEFAULT_INSTANCE);
      }
   }
}
