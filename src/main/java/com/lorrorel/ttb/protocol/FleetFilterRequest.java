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

public final class FleetFilterRequest extends GeneratedMessageLite<FleetFilterRequest, FleetFilterRequest.Builder> implements MessageLiteOrBuilder {
   private static final FleetFilterRequest DEFAULT_INSTANCE;
   public static final int FLEET_FILTER_FIELD_NUMBER = 2;
   public static final int FLEET_ID_FIELD_NUMBER = 1;
   private static volatile Parser<FleetFilterRequest> PARSER;
   private int bitField0_;
   private int fleetFilter_;
   private long fleetId_;

   static {
      FleetFilterRequest defaultInstance = new FleetFilterRequest();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(FleetFilterRequest.class, defaultInstance);
   }

   private FleetFilterRequest() {
      this.fleetFilter_ = 1;
   }

   static void access$151400(FleetFilterRequest instance, long value) {
      instance.setFleetId(value);
   }

   static void access$151500(FleetFilterRequest instance) {
      instance.clearFleetId();
   }

   static void access$151600(FleetFilterRequest instance, TTProtocol.FleetPersonFilter value) {
      instance.setFleetFilter(value);
   }

   static void access$151700(FleetFilterRequest instance) {
      instance.clearFleetFilter();
   }

   private void clearFleetFilter() {
      this.bitField0_ &= -3;
      this.fleetFilter_ = 1;
   }

   private void clearFleetId() {
      this.bitField0_ &= -2;
      this.fleetId_ = 0L;
   }

   public static FleetFilterRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static FleetFilterRequest.Builder newBuilder() {
      return (FleetFilterRequest.Builder)DEFAULT_INSTANCE.createBuilder();
   }

   public static FleetFilterRequest.Builder newBuilder(FleetFilterRequest prototype) {
      return (FleetFilterRequest.Builder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static FleetFilterRequest parseDelimitedFrom(InputStream input) throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static FleetFilterRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static FleetFilterRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static FleetFilterRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static FleetFilterRequest parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static FleetFilterRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static FleetFilterRequest parseFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static FleetFilterRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static FleetFilterRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static FleetFilterRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static FleetFilterRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static FleetFilterRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static Parser<FleetFilterRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void setFleetFilter(TTProtocol.FleetPersonFilter value) {
      this.fleetFilter_ = value.getNumber();
      this.bitField0_ |= 2;
   }

   private void setFleetId(long value) {
      this.bitField0_ |= 1;
      this.fleetId_ = value;
   }

   @Override
   protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new FleetFilterRequest();
      case NEW_BUILDER:
         return new FleetFilterRequest.Builder();
      case BUILD_MESSAGE_INFO:
         Object[] objects = new Object[]{"bitField0_", "fleetId_", "fleetFilter_", TTProtocol.FleetPersonFilter.internalGetVerifier()};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1002\u0000\u0002\u100c\u0001", objects);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         // Lazily create the parser with double-checked locking.
         Parser<FleetFilterRequest> parser = PARSER;
         if (parser == null) {
            synchronized(FleetFilterRequest.class) {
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

   public TTProtocol.FleetPersonFilter getFleetFilter() {
      TTProtocol.FleetPersonFilter filter = TTProtocol.FleetPersonFilter.forNumber(this.fleetFilter_);
      TTProtocol.FleetPersonFilter result = filter;
      if (filter == null) {
         result = TTProtocol.FleetPersonFilter.AllowedToMessage;
      }

      return result;
   }

   public long getFleetId() {
      return this.fleetId_;
   }

   public boolean hasFleetFilter() {
      boolean result;
      if ((this.bitField0_ & 2) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public boolean hasFleetId() {
      boolean result;
      if ((this.bitField0_ & 1) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public static final class Builder extends GeneratedMessageLite.Builder<FleetFilterRequest, FleetFilterRequest.Builder> implements MessageLiteOrBuilder {
      private Builder() {
         super(FleetFilterRequest.DEFAULT_INSTANCE);
      }
   }
}
