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
import java.util.List;

public final class FleetTrucks extends GeneratedMessageLite<
        FleetTrucks, FleetTrucks.Builder> implements
        MessageLiteOrBuilder {
  private FleetTrucks() {
    truck_ = emptyProtobufList();
  }
  private int bitField0_;
  private byte memoizedIsInitialized = 2;
  public static final int FLEET_ID_FIELD_NUMBER = 1;
  private long fleetId_;
  /**
   * @return Whether the fleetId field is set.
   */
  public boolean hasFleetId() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * @return The fleetId.
   */
  public long getFleetId() {
    return fleetId_;
  }
  /**
   * @param value The fleetId to set.
   */
  private void setFleetId(long value) {
    bitField0_ |= 0x00000001;
    fleetId_ = value;
  }
  private void clearFleetId() {
    bitField0_ = (bitField0_ & ~0x00000001);
    fleetId_ = 0L;
  }

  public static final int TRUCK_FIELD_NUMBER = 2;
  private Internal.ProtobufList<
      TruckProfile> truck_;
  public List<TruckProfile> getTruckList() {
    return truck_;
  }
  public List<? extends DailyLogsOrBuilder>
      getTruckOrBuilderList() {
    return truck_;
  }
  public int getTruckCount() {
    return truck_.size();
  }
  public TruckProfile getTruck(int index) {
    return truck_.get(index);
  }
  public DailyLogsOrBuilder getTruckOrBuilder(
      int index) {
    return truck_.get(index);
  }
  private void ensureTruckIsMutable() {

    Internal.ProtobufList<
        TruckProfile> tmp = truck_;
    if (!tmp.isModifiable()) {
      truck_ =
          GeneratedMessageLite.mutableCopy(tmp);
     }
  }
  private void setTruck(
      int index, TruckProfile value) {
    value.getClass();
  ensureTruckIsMutable();
    truck_.set(index, value);
  }
  private void addTruck(TruckProfile value) {
    value.getClass();
  ensureTruckIsMutable();
    truck_.add(value);
  }
  private void addTruck(
      int index, TruckProfile value) {
    value.getClass();
  ensureTruckIsMutable();
    truck_.add(index, value);
  }
  private void addAllTruck(
      Iterable<? extends TruckProfile> values) {
    ensureTruckIsMutable();
    AbstractMessageLite.addAll(
        values, truck_);
  }
  private void clearTruck() {
    truck_ = emptyProtobufList();
  }
  private void removeTruck(int index) {
    ensureTruckIsMutable();
    truck_.remove(index);
  }

  public static FleetTrucks parseFrom(
      java.nio.ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static FleetTrucks parseFrom(
      java.nio.ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static FleetTrucks parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static FleetTrucks parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static FleetTrucks parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static FleetTrucks parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static FleetTrucks parseFrom(java.io.InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static FleetTrucks parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static FleetTrucks parseDelimitedFrom(java.io.InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static FleetTrucks parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static FleetTrucks parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static FleetTrucks parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(FleetTrucks prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        FleetTrucks, Builder> implements
      MessageLiteOrBuilder {
    // Construct using FleetTrucks.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new FleetTrucks();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "fleetId_",
            "truck_",
            TruckProfile.class,
          };
          String info =
              "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0001\u0001\u1002\u0000\u0002" +
              "\u041b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<FleetTrucks> parser = PARSER;
        if (parser == null) {
          synchronized (FleetTrucks.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<FleetTrucks>(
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


  private static final FleetTrucks DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new FleetTrucks();
    GeneratedMessageLite.registerDefaultInstance(
      FleetTrucks.class, DEFAULT_INSTANCE);
  }

  public static FleetTrucks getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<FleetTrucks> PARSER;

  public static Parser<FleetTrucks> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
