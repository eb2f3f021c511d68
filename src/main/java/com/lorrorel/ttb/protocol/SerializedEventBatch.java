package com.lorrorel.ttb.protocol;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class SerializedEventBatch extends GeneratedMessageLite<SerializedEventBatch, SerializedEventBatch.SerializedEventBatchBuilder> implements MessageLiteOrBuilder {
   private static final SerializedEventBatch DEFAULT_INSTANCE;
   private static volatile Parser<SerializedEventBatch> PARSER;
   public static final int SERIALIZED_EVENT_FIELD_NUMBER = 1;
   private byte memoizedIsInitialized;
   private Internal.ProtobufList<EventDigest> serializedEvent_;

   static {
      SerializedEventBatch defaultInstance = new SerializedEventBatch();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(SerializedEventBatch.class, defaultInstance);
   }

   private SerializedEventBatch() {
      this.memoizedIsInitialized = 2;
      this.serializedEvent_ = emptyProtobufList();
   }

   static void access$219900(SerializedEventBatch message, int index, EventDigest value) {
      message.setSerializedEvent(index, value);
   }

   static void access$220000(SerializedEventBatch message, EventDigest value) {
      message.addSerializedEvent(value);
   }

   static void access$220100(SerializedEventBatch message, int index, EventDigest value) {
      message.addSerializedEvent(index, value);
   }

   static void access$220200(SerializedEventBatch message, Iterable values) {
      message.addAllSerializedEvent(values);
   }

   static void access$220300(SerializedEventBatch message) {
      message.clearSerializedEvent();
   }

   static void access$220400(SerializedEventBatch message, int index) {
      message.removeSerializedEvent(index);
   }

   private void addAllSerializedEvent(Iterable<? extends EventDigest> values) {
      this.ensureSerializedEventIsMutable();
      AbstractMessageLite.addAll(values, this.serializedEvent_);
   }

   private void addSerializedEvent(int index, EventDigest value) {
      value.getClass();
      this.ensureSerializedEventIsMutable();
      this.serializedEvent_.add(index, value);
   }

   private void addSerializedEvent(EventDigest value) {
      value.getClass();
      this.ensureSerializedEventIsMutable();
      this.serializedEvent_.add(value);
   }

   private void clearSerializedEvent() {
      this.serializedEvent_ = emptyProtobufList();
   }

   private void ensureSerializedEventIsMutable() {
      Internal.ProtobufList<EventDigest> list = this.serializedEvent_;
      if (!list.isModifiable()) {
         this.serializedEvent_ = GeneratedMessageLite.mutableCopy(list);
      }

   }

   public static SerializedEventBatch getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static SerializedEventBatch.SerializedEventBatchBuilder newBuilder() {
      return (SerializedEventBatch.SerializedEventBatchBuilder) DEFAULT_INSTANCE.createBuilder();
   }

   public static SerializedEventBatch.SerializedEventBatchBuilder newBuilder(SerializedEventBatch prototype) {
      return (SerializedEventBatch.SerializedEventBatchBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static SerializedEventBatch parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static SerializedEventBatch parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static SerializedEventBatch parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static SerializedEventBatch parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static SerializedEventBatch parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static SerializedEventBatch parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static SerializedEventBatch parseFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static SerializedEventBatch parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static SerializedEventBatch parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static SerializedEventBatch parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static SerializedEventBatch parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static SerializedEventBatch parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static Parser<SerializedEventBatch> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void removeSerializedEvent(int index) {
      this.ensureSerializedEventIsMutable();
      this.serializedEvent_.remove(index);
   }

   private void setSerializedEvent(int index, EventDigest value) {
      value.getClass();
      this.ensureSerializedEventIsMutable();
      this.serializedEvent_.set(index, value);
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new SerializedEventBatch();
      case NEW_BUILDER:
         return new SerializedEventBatch.SerializedEventBatchBuilder();
      case BUILD_MESSAGE_INFO:
         Object[] objects = new Object[]{"serializedEvent_", EventDigest.class};
         return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\0\0\u0001\u0001\u0001\0\u0001\u0001\u0001\u041b", objects);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         Parser<SerializedEventBatch> parser = PARSER;
         if (parser == null) {
            synchronized(SerializedEventBatch.class) {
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

   public EventDigest getSerializedEvent(int index) {
      return this.serializedEvent_.get(index);
   }

   public int getSerializedEventCount() {
      return this.serializedEvent_.size();
   }

   public List<EventDigest> getSerializedEventList() {
      return this.serializedEvent_;
   }

   public EventDigestOrBuilder getSerializedEventOrBuilder(int index) {
      return this.serializedEvent_.get(index);
   }

   public List<? extends EventDigestOrBuilder> getSerializedEventOrBuilderList() {
      return this.serializedEvent_;
   }

   public static final class SerializedEventBatchBuilder extends GeneratedMessageLite.Builder<SerializedEventBatch, SerializedEventBatch.SerializedEventBatchBuilder> implements MessageLiteOrBuilder {
      private SerializedEventBatchBuilder() {
         super(SerializedEventBatch.DEFAULT_INSTANCE);
      }
   }
}
