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

public final class DailyLogFleetRequest extends GeneratedMessageLite<DailyLogFleetRequest, DailyLogFleetRequest.Builder> implements MessageLiteOrBuilder {
   public static final int DAILY_LOG_FIELD_NUMBER = 1;
   public static final int FLEET_ID_FIELD_NUMBER = 2;
   private static final DailyLogFleetRequest DEFAULT_INSTANCE = new DailyLogFleetRequest();
   private static volatile Parser<DailyLogFleetRequest> PARSER;
   private int bitField0_;
   private DailyLog2 dailyLog_;
   private long fleetId_;
   private byte memoizedIsInitialized = 2;

   static {
      GeneratedMessageLite.registerDefaultInstance(DailyLogFleetRequest.class, DEFAULT_INSTANCE);
   }

   private DailyLogFleetRequest() {
   }

   private void clearDailyLog() {
      this.dailyLog_ = null;
      this.bitField0_ &= -2;
   }

   private void clearFleetId() {
      this.bitField0_ &= -3;
      this.fleetId_ = 0L;
   }

   public static DailyLogFleetRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   private void mergeDailyLog(DailyLog2 value) {
      value.getClass();
      DailyLog2 merged = this.dailyLog_;
      if (merged != null && merged != DailyLog2.getDefaultInstance()) {
         merged = (DailyLog2)((DailyLog2.DailyLogBuilder)DailyLog2.newBuilder(this.dailyLog_).mergeFrom(value)).buildPartial();
      } else {
         merged = value;
      }

      this.dailyLog_ = merged;
      this.bitField0_ |= 1;
   }

   public static Builder newBuilder() {
      return (Builder)DEFAULT_INSTANCE.createBuilder();
   }

   public static Builder newBuilder(DailyLogFleetRequest prototype) {
      return (Builder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static DailyLogFleetRequest parseDelimitedFrom(InputStream input) throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static DailyLogFleetRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static DailyLogFleetRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static DailyLogFleetRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static DailyLogFleetRequest parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static DailyLogFleetRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static DailyLogFleetRequest parseFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static DailyLogFleetRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static DailyLogFleetRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static DailyLogFleetRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static DailyLogFleetRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static DailyLogFleetRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static Parser<DailyLogFleetRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void setDailyLog(DailyLog2 value) {
      value.getClass();
      this.dailyLog_ = value;
      this.bitField0_ |= 1;
   }

   private void setFleetId(long value) {
      this.bitField0_ |= 2;
      this.fleetId_ = value;
   }

   // Answers the reflective requests of the protobuf lite runtime.
   @Override
   protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
         case NEW_MUTABLE_INSTANCE:
            return new DailyLogFleetRequest();
         case NEW_BUILDER:
            return new Builder();
         case BUILD_MESSAGE_INFO: {
            Object[] fields = {"bitField0_", "dailyLog_", "fleetId_"};
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                  "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\u0001\u0001\u1509\0\u0002\u1002\u0001", fields);
         }
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER: {
            Parser<DailyLogFleetRequest> parser = PARSER;
            if (parser == null) {
               synchronized (DailyLogFleetRequest.class) {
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

   public DailyLog2 getDailyLog() {
      DailyLog2 log = this.dailyLog_;
      if (log == null) {
         log = DailyLog2.getDefaultInstance();
      }

      return log;
   }

   public long getFleetId() {
      return this.fleetId_;
   }

   public boolean hasDailyLog() {
      boolean present;
      if ((this.bitField0_ & 1) != 0) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   public boolean hasFleetId() {
      boolean present;
      if ((this.bitField0_ & 2) != 0) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   public static final class Builder extends GeneratedMessageLite.Builder<DailyLogFleetRequest, Builder> implements MessageLiteOrBuilder {
      private Builder() {
         super(DailyLogFleetRequest.DEFAULT_INSTANCE);
      }

      public Builder setDailyLog2(DailyLog2 value) {
         copyOnWrite();
         ((DailyLogFleetRequest) instance).setDailyLog(value);
         return this;
      }

      public Builder setFleetId4(long value) {
         copyOnWrite();
         ((DailyLogFleetRequest) instance).setFleetId(value);
         return this;
      }
   }
}
