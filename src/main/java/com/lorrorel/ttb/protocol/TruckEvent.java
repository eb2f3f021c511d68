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

public final class TruckEvent extends GeneratedMessageLite<TruckEvent, TruckEvent.Builder> implements MessageLiteOrBuilder {
   private static final TruckEvent DEFAULT_INSTANCE = new TruckEvent();
   private static volatile Parser<TruckEvent> PARSER;
   public static final int PERSON_ID_FIELD_NUMBER = 3;
   public static final int TIMESTAMP_FIELD_NUMBER = 1;
   public static final int TRUCK_ID_FIELD_NUMBER = 2;
   private int bitField0_;
   private long personId_;
   private long timestamp_;
   private long truckId_;

   static {
      GeneratedMessageLite.registerDefaultInstance(TruckEvent.class, DEFAULT_INSTANCE);
   }

   private TruckEvent() {
   }

   private void clearPersonId() {
      this.bitField0_ &= -5;
      this.personId_ = 0L;
   }

   private void clearTimestamp() {
      this.bitField0_ &= -2;
      this.timestamp_ = 0L;
   }

   private void clearTruckId() {
      this.bitField0_ &= -3;
      this.truckId_ = 0L;
   }

   public static TruckEvent getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Builder newBuilder() {
      return (Builder)DEFAULT_INSTANCE.createBuilder();
   }

   public static Builder newBuilder(TruckEvent prototype) {
      return (Builder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static TruckEvent parseDelimitedFrom(InputStream input) throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static TruckEvent parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static TruckEvent parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static TruckEvent parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static TruckEvent parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static TruckEvent parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static TruckEvent parseFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static TruckEvent parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static TruckEvent parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static TruckEvent parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static TruckEvent parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static TruckEvent parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static Parser<TruckEvent> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void setPersonId(long value) {
      this.bitField0_ |= 4;
      this.personId_ = value;
   }

   private void setTimestamp(long value) {
      this.bitField0_ |= 1;
      this.timestamp_ = value;
   }

   private void setTruckId(long value) {
      this.bitField0_ |= 2;
      this.truckId_ = value;
   }

   // Answers the reflective requests of the protobuf lite runtime; this message is always initialized.
   @Override
   protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
         case NEW_MUTABLE_INSTANCE:
            return new TruckEvent();
         case NEW_BUILDER:
            return new Builder();
         case BUILD_MESSAGE_INFO: {
            Object[] fields = {"bitField0_", "timestamp_", "truckId_", "personId_"};
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                  "\u0001\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u1002\0\u0002\u1002\u0001\u0003\u1002\u0002",
                  fields);
         }
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER: {
            Parser<TruckEvent> parser = PARSER;
            if (parser == null) {
               synchronized (TruckEvent.class) {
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
            return (byte)1;
         case SET_MEMOIZED_IS_INITIALIZED:
            return null;
         default:
            throw new UnsupportedOperationException();
      }
   }

   public long getPersonId() {
      return this.personId_;
   }

   public long getTimestamp() {
      return this.timestamp_;
   }

   public long getTruckId() {
      return this.truckId_;
   }

   public boolean hasPersonId() {
      boolean present;
      if ((this.bitField0_ & 4) != 0) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   public boolean hasTimestamp() {
      boolean present;
      if ((this.bitField0_ & 1) != 0) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   public boolean hasTruckId() {
      boolean present;
      if ((this.bitField0_ & 2) != 0) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   public static final class Builder extends GeneratedMessageLite.Builder<TruckEvent, Builder> implements MessageLiteOrBuilder {
      private Builder() {
         super(TruckEvent.DEFAULT_INSTANCE);
      }

      public Builder setPersonId2(long value) {
         copyOnWrite();
         ((TruckEvent) instance).setPersonId(value);
         return this;
      }

      public Builder setTimestamp2(long value) {
         copyOnWrite();
         ((TruckEvent) instance).setTimestamp(value);
         return this;
      }

      public Builder setTruckId3(long value) {
         copyOnWrite();
         ((TruckEvent) instance).setTruckId(value);
         return this;
      }
   }
}
