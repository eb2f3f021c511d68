package com.lorrorel.ttb.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

@SuppressWarnings({
    "ImmutableEnumChecker", "rawtypes", "unchecked"
})
public final class TruckInfo extends GeneratedMessageLite<TruckInfo, TruckInfo.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
  private int bitField0_;
  private byte memoizedIsInitialized = 2;

  private TruckInfo() {
    truckDashLink_ = ByteString.EMPTY;
    truckFirmwareDashLink_ = ByteString.EMPTY;
    lastConnectedDashLink_ = ByteString.EMPTY;
    lastConnectedVin_ = "";
  }

  public static final int FLEET_ID_FIELD_NUMBER = 1;
  private long fleetId_;

  public boolean hasFleetId() {
    return (bitField0_& 0x00000001) != 0;
  }
  public long getFleetId() {
    return fleetId_;
  }
  private void setFleetId(long value) {
    bitField0_|= 0x00000001;
    fleetId_ = value;
  }
  private void clearFleetId() {
    bitField0_= (bitField0_& ~0x00000001);
    fleetId_= 0L;
  }

  public static final int TRUCK_NUMBER_FIELD_NUMBER = 2;
  private String truckNumber_ = "";

  public boolean hasTruckNumber() {
    return (bitField0_& 0x00000002) != 0;
  }
  public String getTruckNumber() {
    return truckNumber_;
  }
  public ByteString
      getTruckNumberBytes() {
    return ByteString.copyFromUtf8(truckNumber_);
  }
  private void setTruckNumber(
      String value) {
    value.getClass();
  bitField0_|= 0x00000002;
    truckNumber_ = value;
  }
  private void clearTruckNumber() {
    bitField0_= (bitField0_& ~0x00000002);
    truckNumber_= getDefaultInstance().getTruckNumber();
  }
  private void setTruckNumberBytes(
      ByteString value) {
    truckNumber_ = value.toStringUtf8();
    bitField0_|= 0x00000002;
  }

  public static final int TRUCK_LICENSE_FIELD_NUMBER = 3;
  private String truckLicense_ = "";

  public boolean hasTruckLicense() {
    return (bitField0_& 0x00000004) != 0;
  }
  public String getTruckLicense() {
    return truckLicense_;
  }
  public ByteString
      getTruckLicenseBytes() {
    return ByteString.copyFromUtf8(truckLicense_);
  }
  private void setTruckLicense(
      String value) {
    value.getClass();
  bitField0_|= 0x00000004;
    truckLicense_ = value;
  }
  private void clearTruckLicense() {
    bitField0_= (bitField0_& ~0x00000004);
    truckLicense_= getDefaultInstance().getTruckLicense();
  }
  private void setTruckLicenseBytes(
      ByteString value) {
    truckLicense_ = value.toStringUtf8();
    bitField0_|= 0x00000004;
  }

  public static final int ODOMETER_UNIT_FIELD_NUMBER = 4;
  private int odometerUnit_;

  public boolean hasOdometerUnit() {
    return (bitField0_& 0x00000008) != 0;
  }
  public int getOdometerUnit() {
    return odometerUnit_;
  }
  private void setOdometerUnit(int value) {
    bitField0_|= 0x00000008;
    odometerUnit_ = value;
  }
  private void clearOdometerUnit() {
    bitField0_= (bitField0_& ~0x00000008);
    odometerUnit_= 0;
  }

  public static final int TRUCK_VIN_FIELD_NUMBER = 5;
  private String truckVin_ = "";

  public boolean hasTruckVin() {
    return (bitField0_& 0x00000010) != 0;
  }
  public String getTruckVin() {
    return truckVin_;
  }
  public ByteString
      getTruckVinBytes() {
    return ByteString.copyFromUtf8(truckVin_);
  }
  private void setTruckVin(
      String value) {
    value.getClass();
  bitField0_|= 0x00000010;
    truckVin_ = value;
  }
  private void clearTruckVin() {
    bitField0_= (bitField0_& ~0x00000010);
    truckVin_= getDefaultInstance().getTruckVin();
  }
  private void setTruckVinBytes(
      ByteString value) {
    truckVin_ = value.toStringUtf8();
    bitField0_|= 0x00000010;
  }

  public static final int HAS_AOBRD_FIELD_NUMBER = 6;
  private boolean hasAobrd_;

  public boolean hasHasAobrd() {
    return (bitField0_& 0x00000020) != 0;
  }
  public boolean getHasAobrd() {
    return hasAobrd_;
  }
  private void setHasAobrd(boolean value) {
    bitField0_|= 0x00000020;
    hasAobrd_ = value;
  }
  private void clearHasAobrd() {
    bitField0_= (bitField0_& ~0x00000020);
    hasAobrd_= false;
  }

  public static final int ODOMETER_OFFSETS_FIELD_NUMBER = 7;
  private CurrentOffsets odometerOffsets_;

  public boolean hasOdometerOffsets() {
    return (bitField0_& 0x00000040) != 0;
  }
  public CurrentOffsets getOdometerOffsets() {
    return odometerOffsets_ == null ? CurrentOffsets.getDefaultInstance() : odometerOffsets_;
  }
  private void setOdometerOffsets(CurrentOffsets value) {
    value.getClass();
    odometerOffsets_ = value;
    bitField0_|= 0x00000040;
  }
  private void mergeOdometerOffsets(CurrentOffsets value) {
    value.getClass();
    odometerOffsets_ = odometerOffsets_ != null && odometerOffsets_ != CurrentOffsets.getDefaultInstance() ? (CurrentOffsets)((CurrentOffsets.OdometerOffsetsBuilder)CurrentOffsets.newBuilder(odometerOffsets_).mergeFrom(value)).buildPartial() : value;
    bitField0_|= 0x00000040;
  }
  private void clearOdometerOffsets() {
    odometerOffsets_ = null;
    bitField0_= (bitField0_& ~0x00000040);
  }

  public static final int TRUCK_DASH_LINK_FIELD_NUMBER = 9;
  private ByteString truckDashLink_;

  public boolean hasTruckDashLink() {
    return (bitField0_& 0x00000080) != 0;
  }
  public ByteString getTruckDashLink() {
    return truckDashLink_;
  }
  private void setTruckDashLink(ByteString value) {
    value.getClass();
	bitField0_|= 0x00000080;
    truckDashLink_ = value;
  }
  private void clearTruckDashLink() {
	bitField0_= (bitField0_& ~0x00000080);
    truckDashLink_= getDefaultInstance().getTruckDashLink();
  }

  public static final int TRUCK_FIRMWARE_DASH_LINK_FIELD_NUMBER = 10;
  private ByteString truckFirmwareDashLink_;
  
  public boolean hasTruckFirmwareDashLink() {
	return (bitField0_& 0x00000100) != 0;
  }
  public ByteString getTruckFirmwareDashLink() {
	return truckFirmwareDashLink_;
  }
  private void setTruckFirmwareDashLink(ByteString value) {
    value.getClass();
	bitField0_|= 0x00000100;
    truckFirmwareDashLink_ = value;
  }
  private void clearTruckFirmwareDashLink() {
	bitField0_= (bitField0_& ~0x00000100);
    truckFirmwareDashLink_= getDefaultInstance().getTruckFirmwareDashLink();
  }

  public static final int SUPPORTED_BUS_TYPES_FIELD_NUMBER = 11;
  private long supportedBusTypes_;
  
  public boolean hasSupportedBusTypes() {
	return (bitField0_& 0x00000200) != 0;
  }
  public long getSupportedBusTypes() {
	return supportedBusTypes_;
  }
  private void setSupportedBusTypes(long value) {
	bitField0_|= 0x00000200;
    supportedBusTypes_ = value;
  }
  private void clearSupportedBusTypes() {
	bitField0_= (bitField0_& ~0x00000200);
    supportedBusTypes_= 0L;
  }

  public static final int LAST_CONNECTED_DASH_LINK_FIELD_NUMBER = 12;
  private ByteString lastConnectedDashLink_;

  public boolean hasLastConnectedDashLink() {
	return (bitField0_&0x00000400) != 0;
  }
  public ByteString getLastConnectedDashLink() { return lastConnectedDashLink_; }
  private void setLastConnectedDashLink(ByteString value) {
	  value.getClass();
	  bitField0_|= 0x00000400;
	  lastConnectedDashLink_ = value;
  }
  private void clearLastConnectedDashLink() {
	  bitField0_= (bitField0_& ~0x00000400);
	  lastConnectedDashLink_= getDefaultInstance().getLastConnectedDashLink();
  }

  public static final int LAST_CONNECTED_VIN_FIELD_NUMBER = 13;
  private String lastConnectedVin_;

  public boolean hasLastConnectedVin() {
	return (bitField0_&0x00000800) != 0;
  }
  public String getLastConnectedVin() { return lastConnectedVin_; }
  public ByteString getLastConnectedVinBytes() { return ByteString.copyFromUtf8(lastConnectedVin_); }
  private void setLastConnectedVin(String value) {
	  value.getClass();
	  bitField0_|= 0x00000800;
	  lastConnectedVin_ = value;
  }
  private void clearLastConnectedVin() {
	  bitField0_= (bitField0_& ~0x00000800);
	  lastConnectedVin_= getDefaultInstance().getLastConnectedVin();
  }
  private void setLastConnectedVinBytes(ByteString value) {
	  lastConnectedVin_ = value.toStringUtf8();
	  bitField0_|= 0x00000800;
  }

  public static TruckInfo parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static TruckInfo parseFrom(
      ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TruckInfo parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static TruckInfo parseFrom(
      ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TruckInfo parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static TruckInfo parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TruckInfo parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static TruckInfo parseFrom(
      InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static TruckInfo parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static TruckInfo parseDelimitedFrom(
      InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static TruckInfo parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static TruckInfo parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(TruckInfo prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<TruckInfo, Builder> implements
      com.google.protobuf.MessageLiteOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }
    public Builder setFleetId(long value) {
      copyOnWrite();
      ((TruckInfo) instance).setFleetId(value);
      return this;
    }

    public Builder setTruckNumber(
        String value) {
      copyOnWrite();
      ((TruckInfo) instance).setTruckNumber(value);
      return this;
    }

    public Builder setTruckLicense(
        String value) {
      copyOnWrite();
      ((TruckInfo) instance).setTruckLicense(value);
      return this;
    }

    public Builder setOdometerUnit(int value) {
      copyOnWrite();
      ((TruckInfo) instance).setOdometerUnit(value);
      return this;
    }

    public Builder setTruckVin(
        String value) {
      copyOnWrite();
      ((TruckInfo) instance).setTruckVin(value);
      return this;
    }

    public Builder setHasAobrd(boolean value) {
      copyOnWrite();
      ((TruckInfo) instance).setHasAobrd(value);
      return this;
    }

    public Builder setOdometerOffsets(CurrentOffsets value) {
      copyOnWrite();
      ((TruckInfo) instance).setOdometerOffsets(value);
      return this;
    }


    public Builder setTruckDashLink(ByteString value) {
      copyOnWrite();
      ((TruckInfo) instance).setTruckDashLink(value);
      return this;
    }

    public Builder setTruckFirmwareDashLink(ByteString value) {
      copyOnWrite();
      ((TruckInfo) instance).setTruckFirmwareDashLink(value);
      return this;
    }

    public Builder setSupportedBusTypes(long value) {
      copyOnWrite();
      ((TruckInfo) instance).setSupportedBusTypes(value);
      return this;
    }

    public Builder setLastConnectedDashLink(ByteString value) {
      copyOnWrite();
      ((TruckInfo) instance).setLastConnectedDashLink(value);
      return this;
    }

    public Builder setLastConnectedVin(String value) {
      copyOnWrite();
      ((TruckInfo) instance).setLastConnectedVin(value);
      return this;
    }

  }

  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new TruckInfo();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "fleetId_",
            "truckNumber_",
            "truckLicense_",
            "odometerUnit_",
            "truckVin_",
            "hasAobrd_",
            "odometerOffsets_",
            "truckDashLink_",
              "truckFirmwareDashLink_",
              "supportedBusTypes_",
            "lastConnectedDashLink_",
            "lastConnectedVin_",
          };
          String info =
              "\u0001\f\u0000\u0001\u0001\r\f\u0000\u0000\u0001\u0001\u1002\u0000\u0002\u1508\u0001\u0003\u1008\u0002\u0004\u1004\u0003\u0005\u1008\u0004\u0006\u1007\u0005\u0007\u1009\u0006\t\u100a\u0007\n\u100a\b\u000b\u1002\t\f\u100a\n\r\u1008\u000b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<TruckInfo> parser = PARSER;
        if (parser == null) {
          synchronized (TruckInfo.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return memoizedIsInitialized;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }


  private static final TruckInfo DEFAULT_INSTANCE;
  static {
    TruckInfo defaultInstance = new TruckInfo();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      TruckInfo.class, defaultInstance);
  }

  public static TruckInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<TruckInfo> PARSER;

  public static com.google.protobuf.Parser<TruckInfo> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
