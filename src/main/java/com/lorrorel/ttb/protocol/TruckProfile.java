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

public final class TruckProfile extends GeneratedMessageLite<TruckProfile, TruckProfile.Builder> implements DailyLogsOrBuilder {
   public static final int ALLOW_CLAIM_EFFECTIVE_AT_FIELD_NUMBER = 16;
   public static final int ALLOW_CLAIM_FIELD_NUMBER = 14;
   public static final int ASSOCIATED_DASH_LINK_FIELD_NUMBER = 11;
   private static final TruckProfile DEFAULT_INSTANCE = new TruckProfile();
   public static final int DEVICE_PAIRING_TYPE_FIELD_NUMBER = 20;
   public static final int FIRMWARE_ODOMETER_ASSOCIATED_DASH_LINK_FIELD_NUMBER = 12;
   public static final int FLEET_ID_FIELD_NUMBER = 2;
   public static final int FLEX_ID_FIELD_NUMBER = 23;
   public static final int GENX_SERIAL_NUMBER_FIELD_NUMBER = 18;
   public static final int HAS_AOBRD_FIELD_NUMBER = 9;
   public static final int IFTA_FUEL_TYPE_FIELD_NUMBER = 22;
   public static final int INTEGRATED_WITH_FC_ONE_FIELD_NUMBER = 25;
   public static final int IS_HIDDEN_FIELD_NUMBER = 15;
   public static final int LAST_CONNECTED_DASH_LINK_FIELD_NUMBER = 17;
   public static final int LAST_DASHLINK_SEQUENCE_ID_FIELD_NUMBER = 26;
   public static final int LAST_ECM_VIN_FIELD_NUMBER = 24;
   public static final int LAST_FLEX_SEQUENCE_ID_FIELD_NUMBER = 28;
   public static final int LAST_GENX_SEQUENCE_ID_FIELD_NUMBER = 27;
   public static final int ODOMETER_FIELD_NUMBER = 4;
   public static final int ODOMETER_OFFSETS_FIELD_NUMBER = 10;
   public static final int ODOMETER_UNIT_FIELD_NUMBER = 6;
   private static volatile Parser<TruckProfile> PARSER;
   public static final int PERSON_ID_FIELD_NUMBER = 5;
   public static final int SERVICE_ID_FIELD_NUMBER = 21;
   public static final int SUPPORTED_BUS_TYPES_FIELD_NUMBER = 13;
   public static final int TRUCK_ID_FIELD_NUMBER = 1;
   public static final int TRUCK_LICENSE_FIELD_NUMBER = 7;
   public static final int TRUCK_LOG_TYPE_FIELD_NUMBER = 19;
   public static final int TRUCK_NUMBER_FIELD_NUMBER = 3;
   public static final int VIN_FIELD_NUMBER = 8;
   private long allowClaimEffectiveAt_;
   private boolean allowClaim_;
   private int bitField0_;
   private ByteString associatedDashLink_;
   private int devicePairingType_;
   private ByteString firmwareOdometerAssociatedDashLink_;
   private long fleetId_;
   private String flexId_;
   private String genxSerialNumber_;
   private boolean hasAobrd_;
   private int iftaFuelType_;
   private boolean integratedWithFcOne_;
   private boolean isHidden_;
   private ByteString lastConnectedDashLink_;
   private int lastDashlinkSequenceId_;
   private String lastEcmVin_;
   private int lastFlexSequenceId_;
   private int lastGenxSequenceId_;
   private int odometerUnit_;
   private int odometer_;
   private CurrentOffsets odometerOffsets_;
   private long personId_;
   private ByteString serviceId_;
   private long supportedBusTypes_;
   private byte memoizedIsInitialized;
   private long truckId_;
   private int truckLogType_;
   private String truckLicense_;
   private String truckNumber_;
   private String vin_;

   static {
      GeneratedMessageLite.registerDefaultInstance(TruckProfile.class, DEFAULT_INSTANCE);
   }

   private TruckProfile() {
      this.memoizedIsInitialized = 2;
      this.truckNumber_ = "";
      this.truckLicense_ = "";
      this.vin_ = "";
      this.associatedDashLink_ = ByteString.EMPTY;
      this.firmwareOdometerAssociatedDashLink_ = ByteString.EMPTY;
      this.lastConnectedDashLink_ = ByteString.EMPTY;
      this.genxSerialNumber_ = "";
      this.serviceId_ = ByteString.EMPTY;
      this.flexId_ = "";
      this.lastEcmVin_ = "";
   }

   public static TruckProfile getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static TruckProfile.Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
   }

   public static TruckProfile.Builder newBuilder(TruckProfile prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static TruckProfile parseDelimitedFrom(InputStream stream) throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, stream);
   }

   public static TruckProfile parseDelimitedFrom(InputStream stream, ExtensionRegistryLite registry) throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, stream, registry);
   }

   public static TruckProfile parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
      return (TruckProfile)parseFrom(DEFAULT_INSTANCE, buffer);
   }

   public static TruckProfile parseFrom(ByteBuffer buffer, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return (TruckProfile)parseFrom(DEFAULT_INSTANCE, buffer, registry);
   }

   public static TruckProfile parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return (TruckProfile)parseFrom(DEFAULT_INSTANCE, data);
   }

   public static TruckProfile parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return (TruckProfile)parseFrom(DEFAULT_INSTANCE, data, registry);
   }

   public static TruckProfile parseFrom(CodedInputStream input) throws IOException {
      return (TruckProfile)parseFrom(DEFAULT_INSTANCE, input);
   }

   public static TruckProfile parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
      return (TruckProfile)parseFrom(DEFAULT_INSTANCE, input, registry);
   }

   public static TruckProfile parseFrom(InputStream stream) throws IOException {
      return (TruckProfile)parseFrom(DEFAULT_INSTANCE, stream);
   }

   public static TruckProfile parseFrom(InputStream stream, ExtensionRegistryLite registry) throws IOException {
      return (TruckProfile)parseFrom(DEFAULT_INSTANCE, stream, registry);
   }

   public static TruckProfile parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return (TruckProfile)parseFrom(DEFAULT_INSTANCE, data);
   }

   public static TruckProfile parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return (TruckProfile)parseFrom(DEFAULT_INSTANCE, data, registry);
   }

   public static Parser<TruckProfile> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void clearAllowClaim() {
      this.bitField0_ &= -8193;
      this.allowClaim_ = false;
   }

   private void clearAllowClaimEffectiveAt() {
      this.bitField0_ &= -32769;
      this.allowClaimEffectiveAt_ = 0L;
   }

   private void clearAssociatedDashLink() {
      this.bitField0_ &= -1025;
      this.associatedDashLink_ = getDefaultInstance().getAssociatedDashLink();
   }

   private void clearDevicePairingType() {
      this.bitField0_ &= -524289;
      this.devicePairingType_ = 0;
   }

   private void clearFirmwareOdometerAssociatedDashLink() {
      this.bitField0_ &= -2049;
      this.firmwareOdometerAssociatedDashLink_ = getDefaultInstance().getFirmwareOdometerAssociatedDashLink();
   }

   private void clearFleetId() {
      this.bitField0_ &= -3;
      this.fleetId_ = 0L;
   }

   private void clearFlexId() {
      this.bitField0_ &= -4194305;
      this.flexId_ = getDefaultInstance().getFlexId();
   }

   private void clearGenxSerialNumber() {
      this.bitField0_ &= -131073;
      this.genxSerialNumber_ = getDefaultInstance().getGenxSerialNumber();
   }

   private void clearHasAobrd() {
      this.bitField0_ &= -257;
      this.hasAobrd_ = false;
   }

   private void clearIftaFuelType() {
      this.bitField0_ &= -2097153;
      this.iftaFuelType_ = 0;
   }

   private void clearIntegratedWithFcOne() {
      this.bitField0_ &= -16777217;
      this.integratedWithFcOne_ = false;
   }

   private void clearIsHidden() {
      this.bitField0_ &= -16385;
      this.isHidden_ = false;
   }

   private void clearLastConnectedDashLink() {
      this.bitField0_ &= -65537;
      this.lastConnectedDashLink_ = getDefaultInstance().getLastConnectedDashLink();
   }

   private void clearLastDashlinkSequenceId() {
      this.bitField0_ &= -33554433;
      this.lastDashlinkSequenceId_ = 0;
   }

   private void clearLastEcmVin() {
      this.bitField0_ &= -8388609;
      this.lastEcmVin_ = getDefaultInstance().getLastEcmVin();
   }

   private void clearLastFlexSequenceId() {
      this.bitField0_ &= -134217729;
      this.lastFlexSequenceId_ = 0;
   }

   private void clearLastGenxSequenceId() {
      this.bitField0_ &= -67108865;
      this.lastGenxSequenceId_ = 0;
   }

   private void clearOdometer() {
      this.bitField0_ &= -9;
      this.odometer_ = 0;
   }

   private void clearOdometerOffsets() {
      this.odometerOffsets_ = null;
      this.bitField0_ &= -513;
   }

   private void clearOdometerUnit() {
      this.bitField0_ &= -33;
      this.odometerUnit_ = 0;
   }

   private void clearPersonId() {
      this.bitField0_ &= -17;
      this.personId_ = 0L;
   }

   private void clearServiceId() {
      this.bitField0_ &= -1048577;
      this.serviceId_ = getDefaultInstance().getServiceId();
   }

   private void clearSupportedBusTypes() {
      this.bitField0_ &= -4097;
      this.supportedBusTypes_ = 0L;
   }

   private void clearTruckId() {
      this.bitField0_ &= -2;
      this.truckId_ = 0L;
   }

   private void clearTruckLicense() {
      this.bitField0_ &= -65;
      this.truckLicense_ = getDefaultInstance().getTruckLicense();
   }

   private void clearTruckLogType() {
      this.bitField0_ &= -262145;
      this.truckLogType_ = 0;
   }

   private void clearTruckNumber() {
      this.bitField0_ &= -5;
      this.truckNumber_ = getDefaultInstance().getTruckNumber();
   }

   private void clearVin() {
      this.bitField0_ &= -129;
      this.vin_ = getDefaultInstance().getVin();
   }

   private void mergeOdometerOffsets(CurrentOffsets value) {
      value.getClass();
      CurrentOffsets current = this.odometerOffsets_;
      if (current != null && current != CurrentOffsets.getDefaultInstance()) {
         this.odometerOffsets_ = (CurrentOffsets)((CurrentOffsets.OdometerOffsetsBuilder)CurrentOffsets.newBuilder(this.odometerOffsets_).mergeFrom(value)).buildPartial();
      } else {
         this.odometerOffsets_ = value;
      }

      this.bitField0_ |= 512;
   }

   private void setAllowClaim(boolean value) {
      this.bitField0_ |= 8192;
      this.allowClaim_ = value;
   }

   private void setAllowClaimEffectiveAt(long value) {
      this.bitField0_ |= 32768;
      this.allowClaimEffectiveAt_ = value;
   }

   private void setAssociatedDashLink(ByteString value) {
      value.getClass();
      this.bitField0_ |= 1024;
      this.associatedDashLink_ = value;
   }

   private void setDevicePairingType(int value) {
      this.bitField0_ |= 524288;
      this.devicePairingType_ = value;
   }

   private void setFirmwareOdometerAssociatedDashLink(ByteString value) {
      value.getClass();
      this.bitField0_ |= 2048;
      this.firmwareOdometerAssociatedDashLink_ = value;
   }

   private void setFleetId(long value) {
      this.bitField0_ |= 2;
      this.fleetId_ = value;
   }

   private void setFlexId(String value) {
      value.getClass();
      this.bitField0_ |= 4194304;
      this.flexId_ = value;
   }

   private void setFlexIdBytes(ByteString value) {
      this.flexId_ = value.toStringUtf8();
      this.bitField0_ |= 4194304;
   }

   private void setGenxSerialNumber(String value) {
      value.getClass();
      this.bitField0_ |= 131072;
      this.genxSerialNumber_ = value;
   }

   private void setGenxSerialNumberBytes(ByteString value) {
      this.genxSerialNumber_ = value.toStringUtf8();
      this.bitField0_ |= 131072;
   }

   private void setHasAobrd(boolean value) {
      this.bitField0_ |= 256;
      this.hasAobrd_ = value;
   }

   private void setIftaFuelType(TTProtocol.IftaFuelType value) {
      this.iftaFuelType_ = value.getNumber();
      this.bitField0_ |= 2097152;
   }

   private void setIntegratedWithFcOne(boolean value) {
      this.bitField0_ |= 16777216;
      this.integratedWithFcOne_ = value;
   }

   private void setIsHidden(boolean value) {
      this.bitField0_ |= 16384;
      this.isHidden_ = value;
   }

   private void setLastConnectedDashLink(ByteString value) {
      value.getClass();
      this.bitField0_ |= 65536;
      this.lastConnectedDashLink_ = value;
   }

   private void setLastDashlinkSequenceId(int value) {
      this.bitField0_ |= 33554432;
      this.lastDashlinkSequenceId_ = value;
   }

   private void setLastEcmVin(String value) {
      value.getClass();
      this.bitField0_ |= 8388608;
      this.lastEcmVin_ = value;
   }

   private void setLastEcmVinBytes(ByteString value) {
      this.lastEcmVin_ = value.toStringUtf8();
      this.bitField0_ |= 8388608;
   }

   private void setLastFlexSequenceId(int value) {
      this.bitField0_ |= 134217728;
      this.lastFlexSequenceId_ = value;
   }

   private void setLastGenxSequenceId(int value) {
      this.bitField0_ |= 67108864;
      this.lastGenxSequenceId_ = value;
   }

   private void setOdometer(int value) {
      this.bitField0_ |= 8;
      this.odometer_ = value;
   }

   private void setOdometerOffsets(CurrentOffsets value) {
      value.getClass();
      this.odometerOffsets_ = value;
      this.bitField0_ |= 512;
   }

   private void setOdometerUnit(int value) {
      this.bitField0_ |= 32;
      this.odometerUnit_ = value;
   }

   private void setPersonId(long value) {
      this.bitField0_ |= 16;
      this.personId_ = value;
   }

   private void setServiceId(ByteString value) {
      value.getClass();
      this.bitField0_ |= 1048576;
      this.serviceId_ = value;
   }

   private void setSupportedBusTypes(long value) {
      this.bitField0_ |= 4096;
      this.supportedBusTypes_ = value;
   }

   private void setTruckId(long value) {
      this.bitField0_ |= 1;
      this.truckId_ = value;
   }

   private void setTruckLicense(String value) {
      value.getClass();
      this.bitField0_ |= 64;
      this.truckLicense_ = value;
   }

   private void setTruckLicenseBytes(ByteString value) {
      this.truckLicense_ = value.toStringUtf8();
      this.bitField0_ |= 64;
   }

   private void setTruckLogType(int value) {
      this.bitField0_ |= 262144;
      this.truckLogType_ = value;
   }

   private void setTruckNumber(String value) {
      value.getClass();
      this.bitField0_ |= 4;
      this.truckNumber_ = value;
   }

   private void setTruckNumberBytes(ByteString value) {
      this.truckNumber_ = value.toStringUtf8();
      this.bitField0_ |= 4;
   }

   private void setVin(String value) {
      value.getClass();
      this.bitField0_ |= 128;
      this.vin_ = value;
   }

   private void setVinBytes(ByteString value) {
      this.vin_ = value.toStringUtf8();
      this.bitField0_ |= 128;
   }

   @Override
   protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new TruckProfile();
      case NEW_BUILDER:
         return new Builder();
      case BUILD_MESSAGE_INFO:
         Object[] objects = new Object[]{"bitField0_", "truckId_", "fleetId_", "truckNumber_", "odometer_", "personId_", "odometerUnit_", "truckLicense_", "vin_", "hasAobrd_", "odometerOffsets_", "associatedDashLink_", "firmwareOdometerAssociatedDashLink_", "supportedBusTypes_", "allowClaim_", "isHidden_", "allowClaimEffectiveAt_", "lastConnectedDashLink_", "genxSerialNumber_", "truckLogType_", "devicePairingType_", "serviceId_", "iftaFuelType_", TTProtocol.IftaFuelType.internalGetVerifier(), "flexId_", "lastEcmVin_", "integratedWithFcOne_", "lastDashlinkSequenceId_", "lastGenxSequenceId_", "lastFlexSequenceId_"};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u001c\u0000\u0001\u0001\u001c\u001c\u0000\u0000\u0003\u0001\u1502\u0000\u0002\u1502\u0001\u0003\u1508\u0002\u0004\u1004\u0003\u0005\u1002\u0004\u0006\u1004\u0005\u0007\u1008\u0006\b\u1008\u0007\t\u1007\b\n\u1009\t\u000b\u100a\n\f\u100a\u000b\r\u1002\f\u000e\u1007\r\u000f\u1007\u000e\u0010\u1002\u000f\u0011\u100a\u0010\u0012\u1008\u0011\u0013\u1004\u0012\u0014\u1004\u0013\u0015\u100a\u0014\u0016\u100c\u0015\u0017\u1008\u0016\u0018\u1008\u0017\u0019\u1007\u0018\u001a\u1004\u0019\u001b\u1004\u001a\u001c\u1004\u001b", objects);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         Parser<TruckProfile> parser = PARSER;
         if (parser == null) {
            synchronized(TruckProfile.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

   public boolean getAllowClaim() {
      return this.allowClaim_;
   }

   public long getAllowClaimEffectiveAt() {
      return this.allowClaimEffectiveAt_;
   }

   public ByteString getAssociatedDashLink() {
      return this.associatedDashLink_;
   }

   public int getDevicePairingType() {
      return this.devicePairingType_;
   }

   public ByteString getFirmwareOdometerAssociatedDashLink() {
      return this.firmwareOdometerAssociatedDashLink_;
   }

   public long getFleetId() {
      return this.fleetId_;
   }

   public String getFlexId() {
      return this.flexId_;
   }

   public ByteString getFlexIdBytes() {
      return ByteString.copyFromUtf8(this.flexId_);
   }

   public String getGenxSerialNumber() {
      return this.genxSerialNumber_;
   }

   public ByteString getGenxSerialNumberBytes() {
      return ByteString.copyFromUtf8(this.genxSerialNumber_);
   }

   public boolean getHasAobrd() {
      return this.hasAobrd_;
   }

   public TTProtocol.IftaFuelType getIftaFuelType() {
      TTProtocol.IftaFuelType type = TTProtocol.IftaFuelType.forNumber(this.iftaFuelType_);
      if (type == null) {
         type = TTProtocol.IftaFuelType.UNKNOWN_IFTA_FUEL_TYPE;
      }

      return type;
   }

   public boolean getIntegratedWithFcOne() {
      return this.integratedWithFcOne_;
   }

   public boolean getIsHidden() {
      return this.isHidden_;
   }

   public ByteString getLastConnectedDashLink() {
      return this.lastConnectedDashLink_;
   }

   public int getLastDashlinkSequenceId() {
      return this.lastDashlinkSequenceId_;
   }

   public String getLastEcmVin() {
      return this.lastEcmVin_;
   }

   public ByteString getLastEcmVinBytes() {
      return ByteString.copyFromUtf8(this.lastEcmVin_);
   }

   public int getLastFlexSequenceId() {
      return this.lastFlexSequenceId_;
   }

   public int getLastGenxSequenceId() {
      return this.lastGenxSequenceId_;
   }

   public int getOdometer() {
      return this.odometer_;
   }

   public CurrentOffsets getOdometerOffsets() {
      CurrentOffsets offsets = this.odometerOffsets_;
      return offsets == null ? CurrentOffsets.getDefaultInstance() : offsets;
   }

   public int getOdometerUnit() {
      return this.odometerUnit_;
   }

   public long getPersonId() {
      return this.personId_;
   }

   public ByteString getServiceId() {
      return this.serviceId_;
   }

   public long getSupportedBusTypes() {
      return this.supportedBusTypes_;
   }

   public long getTruckId() {
      return this.truckId_;
   }

   public String getTruckLicense() {
      return this.truckLicense_;
   }

   public ByteString getTruckLicenseBytes() {
      return ByteString.copyFromUtf8(this.truckLicense_);
   }

   public int getTruckLogType() {
      return this.truckLogType_;
   }

   public String getTruckNumber() {
      return this.truckNumber_;
   }

   public ByteString getTruckNumberBytes() {
      return ByteString.copyFromUtf8(this.truckNumber_);
   }

   public String getVin() {
      return this.vin_;
   }

   public ByteString getVinBytes() {
      return ByteString.copyFromUtf8(this.vin_);
   }

   public boolean hasAllowClaim() {
      boolean present;
      if ((this.bitField0_ & 8192) != 0) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   public boolean hasAllowClaimEffectiveAt() {
      boolean present;
      if ((this.bitField0_ & 32768) != 0) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   public boolean hasAssociatedDashLink() {
      boolean present;
      if ((this.bitField0_ & 1024) != 0) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   public boolean hasDevicePairingType() {
      boolean present;
      if ((this.bitField0_ & 524288) != 0) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   public boolean hasFirmwareOdometerAssociatedDashLink() {
      boolean present;
      if ((this.bitField0_ & 2048) != 0) {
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

   public boolean hasFlexId() {
      boolean present;
      if ((this.bitField0_ & 4194304) != 0) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   public boolean hasGenxSerialNumber() {
      boolean present;
      if ((this.bitField0_ & 131072) != 0) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   public boolean hasHasAobrd() {
      boolean present;
      if ((this.bitField0_ & 256) != 0) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   public boolean hasIftaFuelType() {
      boolean present;
      if ((this.bitField0_ & 2097152) != 0) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   public boolean hasIntegratedWithFcOne() {
      boolean present;
      if ((this.bitField0_ & 16777216) != 0) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   public boolean hasIsHidden() {
      boolean present;
      if ((this.bitField0_ & 16384) != 0) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   public boolean hasLastConnectedDashLink() {
      boolean present;
      if ((this.bitField0_ & 65536) != 0) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   public boolean hasLastDashlinkSequenceId() {
      boolean present;
      if ((this.bitField0_ & 33554432) != 0) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   public boolean hasLastEcmVin() {
      boolean present;
      if ((this.bitField0_ & 8388608) != 0) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   public boolean hasLastFlexSequenceId() {
      boolean present;
      if ((this.bitField0_ & 134217728) != 0) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   public boolean hasLastGenxSequenceId() {
      boolean present;
      if ((this.bitField0_ & 67108864) != 0) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   public boolean hasOdometer() {
      boolean present;
      if ((this.bitField0_ & 8) != 0) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   public boolean hasOdometerOffsets() {
      boolean present;
      if ((this.bitField0_ & 512) != 0) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   public boolean hasOdometerUnit() {
      boolean present;
      if ((this.bitField0_ & 32) != 0) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   public boolean hasPersonId() {
      boolean present;
      if ((this.bitField0_ & 16) != 0) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   public boolean hasServiceId() {
      boolean present;
      if ((this.bitField0_ & 1048576) != 0) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   public boolean hasSupportedBusTypes() {
      boolean present;
      if ((this.bitField0_ & 4096) != 0) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   public boolean hasTruckId() {
      boolean present;
      if ((this.bitField0_ & 1) != 0) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   public boolean hasTruckLicense() {
      boolean present;
      if ((this.bitField0_ & 64) != 0) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   public boolean hasTruckLogType() {
      boolean present;
      if ((this.bitField0_ & 262144) != 0) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   public boolean hasTruckNumber() {
      boolean present;
      if ((this.bitField0_ & 4) != 0) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   public boolean hasVin() {
      boolean present;
      if ((this.bitField0_ & 128) != 0) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   public static final class Builder extends GeneratedMessageLite.Builder<TruckProfile, TruckProfile.Builder> implements DailyLogsOrBuilder {
      private Builder() {
         super(TruckProfile.DEFAULT_INSTANCE);
      }

      public TruckProfile.Builder clearFirmwareOdometerAssociatedDashLink() {
         this.copyOnWrite();
         ((TruckProfile)super.instance).clearFirmwareOdometerAssociatedDashLink();
         return this;
      }

      public TruckProfile.Builder clearOdometerOffsets() {
         this.copyOnWrite();
         ((TruckProfile)super.instance).clearOdometerOffsets();
         return this;
      }

      public TruckProfile.Builder setAssociatedDashLink(ByteString value) {
         this.copyOnWrite();
         ((TruckProfile)super.instance).setAssociatedDashLink(value);
         return this;
      }

      public TruckProfile.Builder setFirmwareOdometerAssociatedDashLink(ByteString value) {
         this.copyOnWrite();
         ((TruckProfile)super.instance).setFirmwareOdometerAssociatedDashLink(value);
         return this;
      }

      public TruckProfile.Builder setFleetId(long value) {
         this.copyOnWrite();
         ((TruckProfile)super.instance).setFleetId(value);
         return this;
      }

      public TruckProfile.Builder setHasAobrd(boolean value) {
         this.copyOnWrite();
         ((TruckProfile)super.instance).setHasAobrd(value);
         return this;
      }

      public TruckProfile.Builder setLastConnectedDashLink(ByteString value) {
         this.copyOnWrite();
         ((TruckProfile)super.instance).setLastConnectedDashLink(value);
         return this;
      }

      public TruckProfile.Builder setLastEcmVin(String value) {
         this.copyOnWrite();
         ((TruckProfile)super.instance).setLastEcmVin(value);
         return this;
      }

      public TruckProfile.Builder setOdometerOffsets(CurrentOffsets value) {
         this.copyOnWrite();
         ((TruckProfile)super.instance).setOdometerOffsets(value);
         return this;
      }

      public TruckProfile.Builder setOdometerUnit(int value) {
         this.copyOnWrite();
         ((TruckProfile)super.instance).setOdometerUnit(value);
         return this;
      }

      public TruckProfile.Builder setSupportedBusTypes(long value) {
         this.copyOnWrite();
         ((TruckProfile)super.instance).setSupportedBusTypes(value);
         return this;
      }

      public TruckProfile.Builder setTruckId(long value) {
         this.copyOnWrite();
         ((TruckProfile)super.instance).setTruckId(value);
         return this;
      }

      public TruckProfile.Builder setTruckLicense(String value) {
         this.copyOnWrite();
         ((TruckProfile)super.instance).setTruckLicense(value);
         return this;
      }

      public TruckProfile.Builder setTruckNumber(String value) {
         this.copyOnWrite();
         ((TruckProfile)super.instance).setTruckNumber(value);
         return this;
      }

      public TruckProfile.Builder setVin(String value) {
         this.copyOnWrite();
         ((TruckProfile)super.instance).setVin(value);
         return this;
      }
   }
}
