package com.lorrorel.ttb.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class TruckFleet extends
    GeneratedMessageLite<TruckFleet, TruckFleet.TruckFleetBuilder> implements
    com.google.protobuf.MessageLiteOrBuilder {
  private TruckFleet() {
    fleet_ = emptyProtobufList();
  }
  private int bitField0_;
  private byte memoizedIsInitialized = 2;
  public static final int TRUCK_FIELD_NUMBER = 1;
  private TruckProfile truck_;
  public boolean hasTruck() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  public TruckProfile getTruck() {
    return truck_ == null ? TruckProfile.getDefaultInstance() : truck_;
  }
  private void setTruck(TruckProfile value) {
    if (value == null) {
      throw new NullPointerException();
    }
    truck_ = value;
    bitField0_ |= 0x00000001;
  }
  private void mergeTruck(TruckProfile value) {
    if (value == null) {
      throw new NullPointerException();
    }
    if (truck_ != null &&
        truck_ != TruckProfile.getDefaultInstance()) {
      truck_ =
        (TruckProfile) ((TruckProfile.Builder) TruckProfile.newBuilder(truck_).mergeFrom(value)).buildPartial();
    } else {
      truck_ = value;
    }
    bitField0_ |= 0x00000001;
  }
  private void clearTruck() {  truck_ = null;
    bitField0_ = (bitField0_ & ~0x00000001);
  }

  public static final int FLEET_FIELD_NUMBER = 2;
  private com.google.protobuf.Internal.ProtobufList<FleetSettings> fleet_;
  public List<FleetSettings> getFleetList() {
    return fleet_;
  }
  public List<? extends FleetOrBuilder> getFleetOrBuilderList() {
    return fleet_;
  }
  public int getFleetCount() {
    return fleet_.size();
  }
  public FleetSettings getFleet(int index) {
    return fleet_.get(index);
  }
  public FleetOrBuilder getFleetOrBuilder(
      int index) {
    return fleet_.get(index);
  }
  private void ensureFleetIsMutable() {
    com.google.protobuf.Internal.ProtobufList<FleetSettings> tmp = fleet_;
    if (!tmp.isModifiable()) {
      fleet_ =
          GeneratedMessageLite.mutableCopy(tmp);
     }
  }
  private void setFleet(
      int index, FleetSettings value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureFleetIsMutable();
    fleet_.set(index, value);
  }
  private void addFleet(FleetSettings value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureFleetIsMutable();
    fleet_.add(value);
  }
  private void addFleet(
      int index, FleetSettings value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureFleetIsMutable();
    fleet_.add(index, value);
  }
  private void addAllFleet(
      Iterable<? extends FleetSettings> values) {
    ensureFleetIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, fleet_);
  }
  private void clearFleet() {
    fleet_ = emptyProtobufList();
  }
  private void removeFleet(int index) {
    ensureFleetIsMutable();
    fleet_.remove(index);
  }

  public static TruckFleet parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return (TruckFleet) GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static TruckFleet parseFrom(
      ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return (TruckFleet) GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TruckFleet parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return (TruckFleet) GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static TruckFleet parseFrom(
      ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return (TruckFleet) GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TruckFleet parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return (TruckFleet) GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static TruckFleet parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return (TruckFleet) GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TruckFleet parseFrom(InputStream input)
      throws IOException {
    return (TruckFleet) GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static TruckFleet parseFrom(
      InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return (TruckFleet) GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static TruckFleet parseDelimitedFrom(InputStream input)
      throws IOException {
    return (TruckFleet) parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static TruckFleet parseDelimitedFrom(
      InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return (TruckFleet) parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static TruckFleet parseFrom(com.google.protobuf.CodedInputStream input)
      throws IOException {
    return (TruckFleet) GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static TruckFleet parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return (TruckFleet) GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static TruckFleetBuilder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static TruckFleetBuilder newBuilder(TruckFleet prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }
  
  /**
   * TruckFleet Builder
   */
  public static final class TruckFleetBuilder extends
      GeneratedMessageLite.Builder<TruckFleet,
          TruckFleet.TruckFleetBuilder> implements
      com.google.protobuf.MessageLiteOrBuilder {
    private TruckFleetBuilder() {
      super(DEFAULT_INSTANCE);
    }
  }

  @SuppressWarnings("unchecked")
  @Override
  protected final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new TruckFleet();
      case NEW_BUILDER:
        return new TruckFleetBuilder();
      case BUILD_MESSAGE_INFO:
        {
          // Field names are resolved reflectively by the protobuf runtime.
          Object[] objects = {"bitField0_", "truck_", "fleet_", FleetSettings.class};
          return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
              "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\u0001\u0002\u0001\u1409\0\u0002\u041b", objects);
        }
      case GET_DEFAULT_INSTANCE:
        {
          return DEFAULT_INSTANCE;
        }
      case GET_PARSER:
        {
          com.google.protobuf.Parser<TruckFleet> parser = PARSER;
          if (parser == null) {
            synchronized (TruckFleet.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new GeneratedMessageLite.DefaultInstanceBasedParser<TruckFleet>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
    case GET_MEMOIZED_IS_INITIALIZED:
      return memoizedIsInitialized;
    case SET_MEMOIZED_IS_INITIALIZED:
      memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
      return null;
  }
  throw new UnsupportedOperationException();
}

  private static final TruckFleet DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new TruckFleet();
    GeneratedMessageLite.registerDefaultInstance(
        TruckFleet.class, DEFAULT_INSTANCE);
  }

  public static TruckFleet getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<TruckFleet> PARSER;

  public static com.google.protobuf.Parser<TruckFleet> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
