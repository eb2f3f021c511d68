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

public final class TruckOdometerDigest extends GeneratedMessageLite<TruckOdometerDigest, TruckOdometerDigest.Builder> implements EmptyMessageOrBuilder8 {
   private static final TruckOdometerDigest DEFAULT_INSTANCE;
   public static final int GAP_DIGEST_FIELD_NUMBER = 2;
   public static final int ODOMETER_SEGMENT_LIST_FIELD_NUMBER = 3;
   private static volatile Parser<TruckOdometerDigest> PARSER;
   public static final int TRUCK_NUMBER_FIELD_NUMBER = 1;
   private int bitField0_;
   private ByteString gapDigest_;
   private byte memoizedIsInitialized;
   private OdometerSegments odometerSegmentList_;
   private String truckNumber_;

   static {
      TruckOdometerDigest instance = new TruckOdometerDigest();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(TruckOdometerDigest.class, instance);
   }

   private TruckOdometerDigest() {
      this.memoizedIsInitialized = 2;
      this.truckNumber_ = "";
      this.gapDigest_ = ByteString.EMPTY;
   }

   private void clearGapDigest() {
      this.bitField0_ &= -3;
      this.gapDigest_ = getDefaultInstance().getGapDigest();
   }

   private void clearOdometerSegmentList() {
      this.odometerSegmentList_ = null;
      this.bitField0_ &= -5;
   }

   private void clearTruckNumber() {
      this.bitField0_ &= -2;
      this.truckNumber_ = getDefaultInstance().getTruckNumber();
   }

   public static TruckOdometerDigest getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   private void mergeOdometerSegmentList(OdometerSegments value) {
      value.getClass();
      OdometerSegments current = this.odometerSegmentList_;
      if (current != null && current != OdometerSegments.getDefaultInstance()) {
         value = (OdometerSegments)((OdometerSegments.Builder)OdometerSegments.newBuilder(this.odometerSegmentList_).mergeFrom(value)).buildPartial();
      }

      this.odometerSegmentList_ = value;
      this.bitField0_ |= 4;
   }

   public static TruckOdometerDigest.Builder newBuilder() {
      return (TruckOdometerDigest.Builder)DEFAULT_INSTANCE.createBuilder();
   }

   public static TruckOdometerDigest.Builder newBuilder(TruckOdometerDigest prototype) {
      return (TruckOdometerDigest.Builder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static TruckOdometerDigest parseDelimitedFrom(InputStream input) throws IOException {
      return (TruckOdometerDigest)parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static TruckOdometerDigest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (TruckOdometerDigest)parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static TruckOdometerDigest parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return (TruckOdometerDigest)parseFrom(DEFAULT_INSTANCE, data);
   }

   public static TruckOdometerDigest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (TruckOdometerDigest)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static TruckOdometerDigest parseFrom(CodedInputStream input) throws IOException {
      return (TruckOdometerDigest)parseFrom(DEFAULT_INSTANCE, input);
   }

   public static TruckOdometerDigest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (TruckOdometerDigest)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static TruckOdometerDigest parseFrom(InputStream input) throws IOException {
      return (TruckOdometerDigest)parseFrom(DEFAULT_INSTANCE, input);
   }

   public static TruckOdometerDigest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (TruckOdometerDigest)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static TruckOdometerDigest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return (TruckOdometerDigest)parseFrom(DEFAULT_INSTANCE, data);
   }

   public static TruckOdometerDigest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (TruckOdometerDigest)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static TruckOdometerDigest parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return (TruckOdometerDigest)parseFrom(DEFAULT_INSTANCE, data);
   }

   public static TruckOdometerDigest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (TruckOdometerDigest)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static Parser<TruckOdometerDigest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void setGapDigest(ByteString value) {
      value.getClass();
      this.bitField0_ |= 2;
      this.gapDigest_ = value;
   }

   private void setOdometerSegmentList(OdometerSegments value) {
      value.getClass();
      this.odometerSegmentList_ = value;
      this.bitField0_ |= 4;
   }

   private void setTruckNumber(String value) {
      value.getClass();
      this.bitField0_ |= 1;
      this.truckNumber_ = value;
   }

   private void setTruckNumberBytes(ByteString value) {
      this.truckNumber_ = value.toStringUtf8();
      this.bitField0_ |= 1;
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      int initialized;
      switch(method) {
      case BUILD_MESSAGE_INFO:
         // Field layout consumed by the lite runtime
         Object[] fields = new Object[]{"bitField0_", "truckNumber_", "gapDigest_", "odometerSegmentList_"};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\0\u0001\u0001\u0003\u0003\0\0\u0002\u0001\u1508\0\u0002\u100a\u0001\u0003\u1409\u0002", fields);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         Parser<TruckOdometerDigest> parser = PARSER;
         if (parser == null) {
            synchronized(TruckOdometerDigest.class) {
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
         if (arg0 == null) {
            initialized = 0;
         } else {
            initialized = 1;
         }

         this.memoizedIsInitialized = (byte)initialized;
         return null;
      case NEW_BUILDER:
         return new TruckOdometerDigest.Builder();
      case NEW_MUTABLE_INSTANCE:
         return new TruckOdometerDigest();
      default:
         throw new UnsupportedOperationException();
      }
   }

   public ByteString getGapDigest() {
      return this.gapDigest_;
   }

   public OdometerSegments getOdometerSegmentList() {
      OdometerSegments current = this.odometerSegmentList_;
      OdometerSegments result = current;
      if (current == null) {
         result = OdometerSegments.getDefaultInstance();
      }

      return result;
   }

   public String getTruckNumber() {
      return this.truckNumber_;
   }

   public ByteString getTruckNumberBytes() {
      return ByteString.copyFromUtf8(this.truckNumber_);
   }

   public boolean hasGapDigest() {
      boolean present;
      if ((this.bitField0_ & 2) != 0) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   public boolean hasOdometerSegmentList() {
      boolean present;
      if ((this.bitField0_ & 4) != 0) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   public boolean hasTruckNumber() {
      boolean present;
      if ((this.bitField0_ & 1) != 0) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   public static final class Builder extends GeneratedMessageLite.Builder<TruckOdometerDigest, TruckOdometerDigest.Builder> implements EmptyMessageOrBuilder8 {
      private Builder() {
         super(TruckOdometerDigest.DEFAULT_INSTANCE);
      }

      public TruckOdometerDigest.Builder setGapDigest2(ByteString value) {
         this.copyOnWrite();
         ((TruckOdometerDigest)this.instance).setGapDigest(value);
         return this;
      }

      public TruckOdometerDigest.Builder setTruckNumber5(String value) {
         this.copyOnWrite();
         ((TruckOdometerDigest)this.instance).setTruckNumber(value);
         return this;
      }
   }
}
