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

public final class EmptyMessage13 extends GeneratedMessageLite<EmptyMessage13, EmptyMessage13.Builder> implements MessageLiteOrBuilder {
 private static final EmptyMessage13 DEFAULT_INSTANCE;
 private static volatile Parser<EmptyMessage13> PARSER;

 static {
  EmptyMessage13 defaultInstance = new EmptyMessage13();
  DEFAULT_INSTANCE = defaultInstance;
  GeneratedMessageLite.registerDefaultInstance(EmptyMessage13.class, defaultInstance);
 }

 private EmptyMessage13() {
 }

 public static EmptyMessage13 getDefaultInstance() {
  return DEFAULT_INSTANCE;
 }

 public static EmptyMessage13.Builder newBuilder() {
  return (Builder) DEFAULT_INSTANCE.createBuilder();
 }

 public static EmptyMessage13.Builder newBuilder(EmptyMessage13 prototype) {
  return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
 }

 public static EmptyMessage13 parseDelimitedFrom(InputStream input) throws IOException {
  return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
 }

 public static EmptyMessage13 parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
  return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
 }

 public static EmptyMessage13 parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
  return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
 }

 public static EmptyMessage13 parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
  return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
 }

 public static EmptyMessage13 parseFrom(ByteString data) throws InvalidProtocolBufferException {
  return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
 }

 public static EmptyMessage13 parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
  return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
 }

 public static EmptyMessage13 parseFrom(CodedInputStream input) throws IOException {
  return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
 }

 public static EmptyMessage13 parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
  return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
 }

 public static EmptyMessage13 parseFrom(InputStream input) throws IOException {
  return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
 }

 public static EmptyMessage13 parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
  return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
 }

 public static EmptyMessage13 parseFrom(byte[] data) throws InvalidProtocolBufferException {
  return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
 }

 public static EmptyMessage13 parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
  return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
 }

 public static Parser<EmptyMessage13> parser() {
  return DEFAULT_INSTANCE.getParserForType();
 }

 @Override
 protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
  switch(method) {
  case NEW_MUTABLE_INSTANCE:
   return new EmptyMessage13();
  case NEW_BUILDER:
   return new EmptyMessage13.Builder();
  case BUILD_MESSAGE_INFO:
   return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\0", (Object[])null);
  case GET_DEFAULT_INSTANCE:
   return DEFAULT_INSTANCE;
  case GET_PARSER: {
   // Lazily creates the shared parser with double-checked locking.
   Parser<EmptyMessage13> parser = PARSER;
   if (parser == null) {
    synchronized(EmptyMessage13.class) {
     parser = PARSER;
     if (parser == null) {
      parser = new GeneratedMessageLite.DefaultInstanceBasedParser<EmptyMessage13>(DEFAULT_INSTANCE);
      PARSER = parser;
     }
    }
   }
   return parser;
  }
  case GET_MEMOIZED_IS_INITIALIZED:
   return (byte)1;
  case SET_MEMOIZED_IS_INITIALIZED:
   return null;
  default:
   throw new UnsupportedOperationException();
  }
 }

 public static final class Builder extends GeneratedMessageLite.Builder<EmptyMessage13, EmptyMessage13.Builder> implements MessageLiteOrBuilder {
  private Builder() {
   super(EmptyMessage13.DEFAULT_INSTANCE);
  }
 }
}
