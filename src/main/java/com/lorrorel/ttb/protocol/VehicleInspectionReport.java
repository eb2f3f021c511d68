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

public final class VehicleInspectionReport extends GeneratedMessageLite<VehicleInspectionReport, VehicleInspectionReport.Builder> implements VehicleInspectionReportOrBuilder, MarkerOrBuilderC {
   public static final int FOUND_DEFECTS_FIELD_NUMBER = 8;
   public static final int ID_FIELD_NUMBER = 1;
   public static final int LOCATION_NAME_FIELD_NUMBER = 3;
   public static final int OCCURRED_AT_FIELD_NUMBER = 2;
   public static final int ODOMETER_FIELD_NUMBER = 7;
   private static volatile Parser<VehicleInspectionReport> PARSER;
   public static final int REMARKS_FIELD_NUMBER = 9;
   public static final int SEQUENCE_NUM_FIELD_NUMBER = 10;
   public static final int VEHICLE_LICENSE_FIELD_NUMBER = 6;
   public static final int VEHICLE_NUMBER_FIELD_NUMBER = 5;
   public static final int VEHICLE_TYPE_FIELD_NUMBER = 4;
   private static final VehicleInspectionReport DEFAULT_INSTANCE;
   private int bitField0_;
   private boolean foundDefects_;
   private ByteString id_ = ByteString.EMPTY;
   private long occurredAt_;
   private int odometer_;
   private int sequenceNum_;
   private int vehicleType_;
   private byte memoizedIsInitialized = 2;
   private String locationName_ = "";
   private String vehicleNumber_ = "";
   private String vehicleLicense_ = "";
   private String remarks_ = "";

   static {
      VehicleInspectionReport defaultInstance = new VehicleInspectionReport();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(VehicleInspectionReport.class, defaultInstance);
   }

   private VehicleInspectionReport() {
   }

   private void clearFoundDefects() {
      this.bitField0_ &= -129;
      this.foundDefects_ = false;
   }

   private void clearId() {
      this.bitField0_ &= -2;
      this.id_ = getDefaultInstance().getId();
   }

   private void clearLocationName() {
      this.bitField0_ &= -5;
      this.locationName_ = getDefaultInstance().getLocationName();
   }

   private void clearOccurredAt() {
      this.bitField0_ &= -3;
      this.occurredAt_ = 0L;
   }

   private void clearOdometer() {
      this.bitField0_ &= -65;
      this.odometer_ = 0;
   }

   private void clearRemarks() {
      this.bitField0_ &= -257;
      this.remarks_ = getDefaultInstance().getRemarks();
   }

   private void clearSequenceNum() {
      this.bitField0_ &= -513;
      this.sequenceNum_ = 0;
   }

   private void clearVehicleLicense() {
      this.bitField0_ &= -33;
      this.vehicleLicense_ = getDefaultInstance().getVehicleLicense();
   }

   private void clearVehicleNumber() {
      this.bitField0_ &= -17;
      this.vehicleNumber_ = getDefaultInstance().getVehicleNumber();
   }

   private void clearVehicleType() {
      this.bitField0_ &= -9;
      this.vehicleType_ = 0;
   }

   public static VehicleInspectionReport.Builder newBuilder() {
      return (VehicleInspectionReport.Builder)DEFAULT_INSTANCE.createBuilder();
   }

   public static VehicleInspectionReport parseDelimitedFrom(InputStream input) throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static VehicleInspectionReport parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   private void setFoundDefects(boolean value) {
      this.bitField0_ |= 128;
      this.foundDefects_ = value;
   }

   private void setId(ByteString value) {
      value.getClass();
      this.bitField0_ |= 1;
      this.id_ = value;
   }

   private void setLocationName(String value) {
      value.getClass();
      this.bitField0_ |= 4;
      this.locationName_ = value;
   }

   private void setLocationNameBytes(ByteString value) {
      this.locationName_ = value.toStringUtf8();
      this.bitField0_ |= 4;
   }

   private void setOccurredAt(long value) {
      this.bitField0_ |= 2;
      this.occurredAt_ = value;
   }

   private void setOdometer(int value) {
      this.bitField0_ |= 64;
      this.odometer_ = value;
   }

   private void setRemarks(String value) {
      value.getClass();
      this.bitField0_ |= 256;
      this.remarks_ = value;
   }

   private void setRemarksBytes(ByteString value) {
      this.remarks_ = value.toStringUtf8();
      this.bitField0_ |= 256;
   }

   private void setSequenceNum(int value) {
      this.bitField0_ |= 512;
      this.sequenceNum_ = value;
   }

   private void setVehicleLicense(String value) {
      value.getClass();
      this.bitField0_ |= 32;
      this.vehicleLicense_ = value;
   }

   private void setVehicleLicenseBytes(ByteString value) {
      this.vehicleLicense_ = value.toStringUtf8();
      this.bitField0_ |= 32;
   }

   private void setVehicleNumber(String value) {
      value.getClass();
      this.bitField0_ |= 16;
      this.vehicleNumber_ = value;
   }

   private void setVehicleNumberBytes(ByteString value) {
      this.vehicleNumber_ = value.toStringUtf8();
      this.bitField0_ |= 16;
   }

   private void setVehicleType(int value) {
      this.bitField0_ |= 8;
      this.vehicleType_ = value;
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new VehicleInspectionReport();
      case NEW_BUILDER:
         return new VehicleInspectionReport.Builder();
      case BUILD_MESSAGE_INFO:
         Object[] objects = new Object[]{"bitField0_", "id_", "occurredAt_", "locationName_", "vehicleType_", "vehicleNumber_", "vehicleLicense_", "odometer_", "foundDefects_", "remarks_", "sequenceNum_"};
         return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\n\u0000\u0001\u0001\n\n\u0000\u0000\u0001\u0001\u150a\u0000\u0002\u1002\u0001\u0003\u1008\u0002\u0004\u1004\u0003\u0005\u1008\u0004\u0006\u1008\u0005\u0007\u1004\u0006\b\u1007\u0007\t\u1008\b\n\u1004\t", objects);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         Parser<VehicleInspectionReport> parser = PARSER;
         if (parser == null) {
            synchronized(VehicleInspectionReport.class) {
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

   public static VehicleInspectionReport.Builder newBuilder(VehicleInspectionReport prototype) {
      return (VehicleInspectionReport.Builder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static VehicleInspectionReport parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static VehicleInspectionReport parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static VehicleInspectionReport parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static VehicleInspectionReport parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static VehicleInspectionReport parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static VehicleInspectionReport parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static VehicleInspectionReport parseFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static VehicleInspectionReport parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static VehicleInspectionReport parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static VehicleInspectionReport parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static VehicleInspectionReport getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Parser<VehicleInspectionReport> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   public boolean getFoundDefects() {
      return this.foundDefects_;
   }

   public ByteString getId() {
      return this.id_;
   }

   public String getLocationName() {
      return this.locationName_;
   }

   public ByteString getLocationNameBytes() {
      return ByteString.copyFromUtf8(this.locationName_);
   }

   public long getOccurredAt() {
      return this.occurredAt_;
   }

   public int getOdometer() {
      return this.odometer_;
   }

   public String getRemarks() {
      return this.remarks_;
   }

   public ByteString getRemarksBytes() {
      return ByteString.copyFromUtf8(this.remarks_);
   }

   public int getSequenceNum() {
      return this.sequenceNum_;
   }

   public String getVehicleLicense() {
      return this.vehicleLicense_;
   }

   public ByteString getVehicleLicenseBytes() {
      return ByteString.copyFromUtf8(this.vehicleLicense_);
   }

   public String getVehicleNumber() {
      return this.vehicleNumber_;
   }

   public ByteString getVehicleNumberBytes() {
      return ByteString.copyFromUtf8(this.vehicleNumber_);
   }

   public int getVehicleType() {
      return this.vehicleType_;
   }

   public boolean hasFoundDefects() {
      boolean result;
      if ((this.bitField0_ & 128) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public boolean hasId() {
      boolean result;
      if ((this.bitField0_ & 1) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public boolean hasLocationName() {
      boolean result;
      if ((this.bitField0_ & 4) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public boolean hasOccurredAt() {
      boolean result;
      if ((this.bitField0_ & 2) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public boolean hasOdometer() {
      boolean result;
      if ((this.bitField0_ & 64) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public boolean hasRemarks() {
      boolean result;
      if ((this.bitField0_ & 256) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public boolean hasSequenceNum() {
      boolean result;
      if ((this.bitField0_ & 512) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public boolean hasVehicleLicense() {
      boolean result;
      if ((this.bitField0_ & 32) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public boolean hasVehicleNumber() {
      boolean result;
      if ((this.bitField0_ & 16) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public boolean hasVehicleType() {
      boolean result;
      if ((this.bitField0_ & 8) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public static final class Builder extends GeneratedMessageLite.Builder<VehicleInspectionReport, VehicleInspectionReport.Builder> implements VehicleInspectionReportOrBuilder {
      public VehicleInspectionReport.Builder setFoundDefects(boolean value) {
         this.copyOnWrite();
         this.instance.setFoundDefects(value);
         return this;
      }

      public VehicleInspectionReport.Builder setId(ByteString value) {
         this.copyOnWrite();
         this.instance.setId(value);
         return this;
      }

      public VehicleInspectionReport.Builder setLocationName(String value) {
         this.copyOnWrite();
         this.instance.setLocationName(value);
         return this;
      }

      public VehicleInspectionReport.Builder setOccurredAt(long value) {
         this.copyOnWrite();
         this.instance.setOccurredAt(value);
         return this;
      }

      public VehicleInspectionReport.Builder setOdometer(int value) {
         this.copyOnWrite();
         this.instance.setOdometer(value);
         return this;
      }

      public VehicleInspectionReport.Builder setRemarks(String value) {
         this.copyOnWrite();
         this.instance.setRemarks(value);
         return this;
      }

      public VehicleInspectionReport.Builder setSequenceNum(int value) {
         this.copyOnWrite();
         this.instance.setSequenceNum(value);
         return this;
      }

      public VehicleInspectionReport.Builder setVehicleLicense(String value) {
         this.copyOnWrite();
         this.instance.setVehicleLicense(value);
         return this;
      }

      public VehicleInspectionReport.Builder setVehicleNumber(String value) {
         this.copyOnWrite();
         this.instance.setVehicleNumber(value);
         return this;
      }

      public VehicleInspectionReport.Builder setVehicleType(int value) {
         this.copyOnWrite();
         this.instance.setVehicleType(value);
         return this;
      }

      public VehicleInspectionReport.Builder clearLocationName() {
         this.copyOnWrite();
         this.instance.clearLocationName();
         return this;
      }

      public VehicleInspectionReport.Builder clearOdometer() {
         this.copyOnWrite();
         this.instance.clearOdometer();
         return this;
      }

      public VehicleInspectionReport.Builder clearRemarks() {
         this.copyOnWrite();
         this.instance.clearRemarks();
         return this;
      }

      public VehicleInspectionReport.Builder clearVehicleLicense() {
         this.copyOnWrite();
         this.instance.clearVehicleLicense();
         return this;
      }

      private Builder() {
         super(VehicleInspectionReport.DEFAULT_INSTANCE);
      }

      public String getVehicleNumber() {
         return this.instance.getVehicleNumber();
      }

      public int getVehicleType() {
         return this.instance.getVehicleType();
      }
   }
}
