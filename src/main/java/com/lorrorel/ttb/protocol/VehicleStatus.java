package com.lorrorel.ttb.protocol;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Lite message with a vehicle's recorder type, identity, position,
 * odometer, offset and engine-hour readings.
 */
public final class VehicleStatus
        extends GeneratedMessageLite<
        VehicleStatus, VehicleStatus.Builder> implements
        com.google.protobuf.MessageLiteOrBuilder {
  private int bitField0_;
  private byte memoizedIsInitialized = 2;

  private VehicleStatus() {
    knownOffsets_ = emptyProtobufList();
  }
  public static final int EOBR_TYPE_FIELD_NUMBER = 1;
  private int eobrType_;
  public boolean hasEobrType() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  public TTProtocol.EobrType getEobrType() {
    TTProtocol.EobrType result = TTProtocol.EobrType.forNumber(eobrType_);
    return result == null ? TTProtocol.EobrType.ET_UNKNOWN : result;
  }

  private void clearEobrType() {
    bitField0_ = (bitField0_ & ~0x00000001);
    eobrType_ = 0;
  }
  private void setEobrType(TTProtocol.EobrType value) {
    eobrType_ = value.getNumber();
    bitField0_ |= 0x00000001;
    }

  public static final int VEHICLE_IDENTIFICATION_FIELD_NUMBER = 2;
  private TruckIdentity vehicleIdentification_;
  public boolean hasVehicleIdentification() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  public TruckIdentity getVehicleIdentification() {
    return vehicleIdentification_ == null ? TruckIdentity.getDefaultInstance() : vehicleIdentification_;
  }
  private void setVehicleIdentification(TruckIdentity value) {
    value.getClass();
  vehicleIdentification_ = value;
  bitField0_ |= 0x00000002;
    }
  @SuppressWarnings("unused")
  private void mergeVehicleIdentification(TruckIdentity value) {
    value.getClass();
  if (vehicleIdentification_ != null &&
        vehicleIdentification_ != TruckIdentity.getDefaultInstance()) {
      vehicleIdentification_ =
        TruckIdentity.newBuilder(vehicleIdentification_).mergeFrom(value).buildPartial();
    } else {
      vehicleIdentification_ = value;
    }
  bitField0_ |= 0x00000002;
    }
  private void clearVehicleIdentification() {  vehicleIdentification_ = null;
    bitField0_ = (bitField0_ & ~0x00000002);
  }

  public static final int POSITION_FIELD_NUMBER = 3;
  private GpsSample position_;
  public boolean hasPosition() {
    return ((bitField0_ & 0x00000004) != 0);
  }
  public GpsSample getPosition() {
    return position_ == null ? GpsSample.getDefaultInstance() : position_;
  }
  private void setPosition(GpsSample value) {
    value.getClass();
  position_ = value;
  bitField0_ |= 0x00000004;
    }
  @SuppressWarnings("unused")
  private void mergePosition(GpsSample value) {
    value.getClass();
  if (position_ != null &&
        position_ != GpsSample.getDefaultInstance()) {
      position_ =
        GpsSample.newBuilder(position_).mergeFrom(value).buildPartial();
    } else {
      position_ = value;
    }
    bitField0_ |= 0x00000004;
    }
  private void clearPosition() {  position_ = null;
    bitField0_ = (bitField0_ & ~0x00000004);
  }

  public static final int FRESH_RAW_ODOMETER_READINGS_FIELD_NUMBER = 4;
  private OdometerList freshRawOdometerReadings_;
  public boolean hasFreshRawOdometerReadings() {
    return ((bitField0_ & 0x00000008) != 0);
  }
  public OdometerList getFreshRawOdometerReadings() {
    return freshRawOdometerReadings_ == null ? OdometerList.getDefaultInstance() : freshRawOdometerReadings_;
  }
  private void setFreshRawOdometerReadings(OdometerList value) {
    value.getClass();
  freshRawOdometerReadings_ = value;
  bitField0_ |= 0x00000008;
    }
  @SuppressWarnings("unused")
  private void mergeFreshRawOdometerReadings(OdometerList value) {
    value.getClass();
  if (freshRawOdometerReadings_ != null &&
        freshRawOdometerReadings_ != OdometerList.getDefaultInstance()) {
      freshRawOdometerReadings_ =
        OdometerList.newBuilder(freshRawOdometerReadings_).mergeFrom(value).buildPartial();
    } else {
      freshRawOdometerReadings_ = value;
    }
  bitField0_ |= 0x00000008;
    }
  private void clearFreshRawOdometerReadings() {  freshRawOdometerReadings_ = null;
    bitField0_ = (bitField0_ & ~0x00000008);
  }

  public static final int DRIVING_MODE_STATE_FIELD_NUMBER = 5;
  private DrivingModeConfirmation drivingModeState_;
  public boolean hasDrivingModeState() {
    return ((bitField0_ & 0x00000010) != 0);
  }
  public DrivingModeConfirmation getDrivingModeState() {
    return drivingModeState_ == null ? DrivingModeConfirmation.getDefaultInstance() : drivingModeState_;
  }
  private void setDrivingModeState(DrivingModeConfirmation value) {
    value.getClass();
  drivingModeState_ = value;
  bitField0_ |= 0x00000010;
    }
  @SuppressWarnings("unused")
  private void mergeDrivingModeState(DrivingModeConfirmation value) {
    value.getClass();
  if (drivingModeState_ != null &&
        drivingModeState_ != DrivingModeConfirmation.getDefaultInstance()) {
      drivingModeState_ =
        DrivingModeConfirmation.newBuilder(drivingModeState_).mergeFrom(value).buildPartial();
    } else {
      drivingModeState_ = value;
    }
  bitField0_ |= 0x00000010;
    }
  private void clearDrivingModeState() {  drivingModeState_ = null;
    bitField0_ = (bitField0_ & ~0x00000010);
  }

  public static final int KNOWN_OFFSETS_FIELD_NUMBER = 6;
  private com.google.protobuf.Internal.ProtobufList<
      TruckOffsets> knownOffsets_;
  public java.util.List<TruckOffsets> getKnownOffsetsList() {
    return knownOffsets_;
  }
  public java.util.List<? extends TruckOffsetsOrBuilder>
      getKnownOffsetsOrBuilderList() {
    return knownOffsets_;
  }
  public int getKnownOffsetsCount() {
    return knownOffsets_.size();
  }
  public TruckOffsets getKnownOffsets(int index) {
    return knownOffsets_.get(index);
  }
  public TruckOffsetsOrBuilder getKnownOffsetsOrBuilder(
      int index) {
    return knownOffsets_.get(index);
  }
  // Replaces a shared immutable list with a modifiable copy before writes.
  private void ensureKnownOffsetsIsMutable() {
    com.google.protobuf.Internal.ProtobufList<TruckOffsets> tmp = knownOffsets_;
    if (!tmp.isModifiable()) {
      knownOffsets_ =
          mutableCopy(tmp);
     }
  }

  private void setKnownOffsets(
      int index, TruckOffsets value) {
    value.getClass();
  ensureKnownOffsetsIsMutable();
    knownOffsets_.set(index, value);
  }
  private void addKnownOffsets(TruckOffsets value) {
    value.getClass();
  ensureKnownOffsetsIsMutable();
    knownOffsets_.add(value);
  }
  private void addKnownOffsets(
      int index, TruckOffsets value) {
    value.getClass();
  ensureKnownOffsetsIsMutable();
    knownOffsets_.add(index, value);
  }
  @SuppressWarnings("unused")
  private void addAllKnownOffsets(
      Iterable<? extends TruckOffsets> values) {
    ensureKnownOffsetsIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, knownOffsets_);
  }
  private void clearKnownOffsets() {  knownOffsets_ = emptyProtobufList();
  }
  private void removeKnownOffsets(int index) {
    ensureKnownOffsetsIsMutable();
    knownOffsets_.remove(index);
  }

  public static final int CURRENT_OFFSETS_FIELD_NUMBER = 7;
  private CurrentOffsets currentOffsets_;
  public boolean hasCurrentOffsets() {
    return ((bitField0_ & 0x00000020) != 0);
  }
  public CurrentOffsets getCurrentOffsets() {
    return currentOffsets_ == null ? CurrentOffsets.getDefaultInstance() : currentOffsets_;
  }
  private void setCurrentOffsets(CurrentOffsets value) {
    value.getClass();
  currentOffsets_ = value;
  bitField0_ |= 0x00000020;
    }
  @SuppressWarnings("unused")
  private void mergeCurrentOffsets(CurrentOffsets value) {
    value.getClass();
  if (currentOffsets_ != null &&
        currentOffsets_ != CurrentOffsets.getDefaultInstance()) {
      currentOffsets_ =
        CurrentOffsets.newBuilder(currentOffsets_).mergeFrom(value).buildPartial();
    } else {
      currentOffsets_ = value;
    }
  bitField0_ |= 0x00000020;
    }
  private void clearCurrentOffsets() {  currentOffsets_ = null;
    bitField0_ = (bitField0_ & ~0x00000020);
  }

  public static final int ENGINE_ON_ODOMETER_SNAPSHOT_FIELD_NUMBER = 8;
  private OdometerList engineOnOdometerSnapshot_;
  public boolean hasEngineOnOdometerSnapshot() {
    return ((bitField0_ & 0x00000040) != 0);
  }
  public OdometerList getEngineOnOdometerSnapshot() {
    return engineOnOdometerSnapshot_ == null ? OdometerList.getDefaultInstance() : engineOnOdometerSnapshot_;
  }
  private void setEngineOnOdometerSnapshot(OdometerList value) {
    value.getClass();
  engineOnOdometerSnapshot_ = value;
  bitField0_ |= 0x00000040;
    }
  @SuppressWarnings("unused")
  private void mergeEngineOnOdometerSnapshot(OdometerList value) {
    value.getClass();
  if (engineOnOdometerSnapshot_ != null &&
        engineOnOdometerSnapshot_ != OdometerList.getDefaultInstance()) {
      engineOnOdometerSnapshot_ =
        OdometerList.newBuilder(engineOnOdometerSnapshot_).mergeFrom(value).buildPartial();
    } else {
      engineOnOdometerSnapshot_ = value;
    }
  bitField0_ |= 0x00000040;
    }
  private void clearEngineOnOdometerSnapshot() {  engineOnOdometerSnapshot_ = null;
    bitField0_ = (bitField0_ & ~0x00000040);
  }

  public static final int ENGINE_HOURS_FIELD_NUMBER = 9;
  private MeterReadings engineHours_;
  public boolean hasEngineHours() {
    return ((bitField0_ & 0x00000080) != 0);
  }
  public MeterReadings getEngineHours() {
    return engineHours_ == null ? MeterReadings.getDefaultInstance() : engineHours_;
  }
  private void setEngineHours(MeterReadings value) {
    value.getClass();
  engineHours_ = value;
  bitField0_ |= 0x00000080;
    }
  @SuppressWarnings("unused")
  private void mergeEngineHours(MeterReadings value) {
    value.getClass();
  if (engineHours_ != null &&
        engineHours_ != MeterReadings.getDefaultInstance()) {
      engineHours_ =
        MeterReadings.newBuilder(engineHours_).mergeFrom(value).buildPartial();
    } else {
      engineHours_ = value;
    }
  bitField0_ |= 0x00000080;
    }
  private void clearEngineHours() {  engineHours_ = null;
    bitField0_ = (bitField0_ & ~0x00000080);
  }

  public static final int ODOMETER_AT_LAST_VALID_GPS_FIX_FIELD_NUMBER = 10;
  private OdometerList odometerAtLastValidGpsFix_;
  public boolean hasOdometerAtLastValidGpsFix() {
    return ((bitField0_ & 0x00000100) != 0);
  }
  public OdometerList getOdometerAtLastValidGpsFix() {
    return odometerAtLastValidGpsFix_ == null ? OdometerList.getDefaultInstance() : odometerAtLastValidGpsFix_;
  }
  private void setOdometerAtLastValidGpsFix(OdometerList value) {
    value.getClass();
  odometerAtLastValidGpsFix_ = value;
  bitField0_ |= 0x00000100;
    }
  @SuppressWarnings("unused")
  private void mergeOdometerAtLastValidGpsFix(OdometerList value) {
    value.getClass();
  if (odometerAtLastValidGpsFix_ != null &&
        odometerAtLastValidGpsFix_ != OdometerList.getDefaultInstance()) {
      odometerAtLastValidGpsFix_ =
        OdometerList.newBuilder(odometerAtLastValidGpsFix_).mergeFrom(value).buildPartial();
    } else {
      odometerAtLastValidGpsFix_ = value;
    }
  bitField0_ |= 0x00000100;
    }
  private void clearOdometerAtLastValidGpsFix() {  odometerAtLastValidGpsFix_ = null;
    bitField0_ = (bitField0_ & ~0x00000100);
  }

  public static final int MOTION_TYPE_FIELD_NUMBER = 11;
  private int motionType_;
  public boolean hasMotionType() {
    return ((bitField0_ & 0x00000200) != 0);
  }
  public TTProtocol.MotionType getMotionType() {
    TTProtocol.MotionType result = TTProtocol.MotionType.forNumber(motionType_);
    return result == null ? TTProtocol.MotionType.UNKNOWN_MOTION_TYPE : result;
  }
  private void setMotionType(TTProtocol.MotionType value) {
    motionType_ = value.getNumber();
  bitField0_ |= 0x00000200;
    }
  private void clearMotionType() {  bitField0_ = (bitField0_ & ~0x00000200);
    motionType_ = 0;
  }

  public static VehicleStatus parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static VehicleStatus parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static VehicleStatus parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static VehicleStatus parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static VehicleStatus parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static VehicleStatus parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static VehicleStatus parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static VehicleStatus parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static VehicleStatus parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static VehicleStatus parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static VehicleStatus parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static VehicleStatus parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(VehicleStatus prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        VehicleStatus, Builder> implements
      com.google.protobuf.MessageLiteOrBuilder {
    // Construct using VehicleStatus.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    public Builder setEobrType2(TTProtocol.EobrType value) {
      copyOnWrite();
      ((VehicleStatus) instance).setEobrType(value);
      return this;
    }

    public Builder setVehicleIdentification2(TruckIdentity value) {
      copyOnWrite();
      ((VehicleStatus) instance).setVehicleIdentification(value);
      return this;
    }

    public Builder setPosition2(GpsSample value) {
      copyOnWrite();
      ((VehicleStatus) instance).setPosition(value);
      return this;
    }

    public Builder setFreshRawOdometerReadings2(OdometerList value) {
      copyOnWrite();
      ((VehicleStatus) instance).setFreshRawOdometerReadings(value);
      return this;
    }

    public Builder setDrivingModeState2(DrivingModeConfirmation.Builder value) {
      copyOnWrite();
      ((VehicleStatus) instance).setDrivingModeState(value.build());
      return this;
    }

    public Builder addKnownOffsets2(TruckOffsets.Builder value) {
      copyOnWrite();
      ((VehicleStatus) instance).addKnownOffsets(value.build());
      return this;
    }

    public Builder setCurrentOffsets2(CurrentOffsets value) {
      copyOnWrite();
      ((VehicleStatus) instance).setCurrentOffsets(value);
      return this;
    }

    public Builder setEngineOnOdometerSnapshot2(OdometerList value) {
      copyOnWrite();
      ((VehicleStatus) instance).setEngineOnOdometerSnapshot(value);
      return this;
    }

    public Builder setEngineHours2(MeterReadings value) {
      copyOnWrite();
      ((VehicleStatus) instance).setEngineHours(value);
      return this;
    }

    public Builder setOdometerAtLastValidGpsFix2(OdometerList value) {
      copyOnWrite();
      ((VehicleStatus) instance).setOdometerAtLastValidGpsFix(value);
      return this;
    }

    public Builder setMotionType3(TTProtocol.MotionType value) {
      copyOnWrite();
      ((VehicleStatus) instance).setMotionType(value);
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
        return new VehicleStatus();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "eobrType_",
            TTProtocol.EobrType.internalGetVerifier(),
            "vehicleIdentification_",
            "position_",
            "freshRawOdometerReadings_",
            "drivingModeState_",
            "knownOffsets_",
            TruckOffsets.class,
            "currentOffsets_",
            "engineOnOdometerSnapshot_",
            "engineHours_",
            "odometerAtLastValidGpsFix_",
            "motionType_",
            TTProtocol.MotionType.internalGetVerifier(),
          };
          // Encoded field layout read by the lite runtime.
          String info =
              "\u0001\u000b\u0000\u0001\u0001\u000b\u000b\u0000\u0001\u0001" +
              "\u0001\u100c\u0000\u0002\u1009\u0001\u0003\u1409\u0002\u0004" +
              "\u1009\u0003\u0005\u1009\u0004\u0006\u001b\u0007\u1009\u0005" +
              "\b\u1009\u0006\t\u1009\u0007\n\u1009\b\u000b\u100c\t";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<VehicleStatus> parser = PARSER;
        if (parser == null) {
          synchronized (VehicleStatus.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<VehicleStatus>(
                      DEFAULT_INSTANCE);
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


  private static final VehicleStatus DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new VehicleStatus();
    GeneratedMessageLite.registerDefaultInstance(
      VehicleStatus.class, DEFAULT_INSTANCE);
  }

  public static VehicleStatus getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<VehicleStatus> PARSER;

  public static com.google.protobuf.Parser<VehicleStatus> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
