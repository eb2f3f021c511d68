package com.lorrorel.ttb.protocol;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class DailyLogsRequest extends
    GeneratedMessageLite<
        DailyLogsRequest, DailyLogsRequest.Builder> implements
    MessageLiteOrBuilder {
  private DailyLogsRequest() {
    autoDailyLogTruck_ = emptyProtobufList();
  }
  private int bitField0_;
  public static final int LOG_DAY_FIELD_NUMBER = 1;
  private int logDay_;
  public boolean hasLogDay() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  public int getLogDay() {
    return logDay_;
  }
  private void setLogDay(int value) {
    bitField0_ |= 0x00000001;
    logDay_ = value;
  }
  private void clearLogDay() {
    bitField0_ = (bitField0_ & ~0x00000001);
    logDay_ = 0;
  }

  public static final int AUTO_DAILY_LOG_TRUCK_FIELD_NUMBER = 2;
  private Internal.ProtobufList<TruckTripSummary> autoDailyLogTruck_;
  public List<TruckTripSummary> getAutoDailyLogTruckList() {
    return autoDailyLogTruck_;
  }
  public List<? extends ProtoMarkerOne>
      getAutoDailyLogTruckOrBuilderList() {
    return autoDailyLogTruck_;
  }
  public int getAutoDailyLogTruckCount() {
    return autoDailyLogTruck_.size();
  }
  public TruckTripSummary getAutoDailyLogTruck(int index) {
    return autoDailyLogTruck_.get(index);
  }
  public ProtoMarkerOne getAutoDailyLogTruckOrBuilder(
      int index) {
    return autoDailyLogTruck_.get(index);
  }
  private void ensureAutoDailyLogTruckIsMutable() {
    Internal.ProtobufList<TruckTripSummary> tmp = autoDailyLogTruck_;
    if (!tmp.isModifiable()) {
      autoDailyLogTruck_ =
          GeneratedMessageLite.mutableCopy(tmp);
    }
  }
  private void setAutoDailyLogTruck(
      int index, TruckTripSummary value) {
    value.getClass();
  ensureAutoDailyLogTruckIsMutable();
    autoDailyLogTruck_.set(index, value);
  }
  private void addAutoDailyLogTruck(TruckTripSummary value) {
    value.getClass();
    ensureAutoDailyLogTruckIsMutable();
    autoDailyLogTruck_.add(value);
  }
  private void addAutoDailyLogTruck(
      int index, TruckTripSummary value) {
    value.getClass();
    ensureAutoDailyLogTruckIsMutable();
    autoDailyLogTruck_.add(index, value);
  }
  private void addAllAutoDailyLogTruck(
      Iterable<? extends TruckTripSummary> values) {
    ensureAutoDailyLogTruckIsMutable();
    AbstractMessageLite.addAll(
        values, autoDailyLogTruck_);
  }
  private void clearAutoDailyLogTruck() {
    autoDailyLogTruck_ = emptyProtobufList();
  }
  private void removeAutoDailyLogTruck(int index) {
    ensureAutoDailyLogTruckIsMutable();
    autoDailyLogTruck_.remove(index);
  }

  public static DailyLogsRequest parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static DailyLogsRequest parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DailyLogsRequest parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static DailyLogsRequest parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DailyLogsRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static DailyLogsRequest parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DailyLogsRequest parseFrom(InputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static DailyLogsRequest parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static DailyLogsRequest parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static DailyLogsRequest parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static DailyLogsRequest parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static DailyLogsRequest parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(DailyLogsRequest prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        DailyLogsRequest, Builder> implements
      MessageLiteOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    public Builder setLogDay2(int value) {
      copyOnWrite();
      ((DailyLogsRequest) instance).setLogDay(value);
      return this;
    }

    /**
     * Appends all given entries to the auto daily log truck list.
     */
    public Builder setAllAutoDailyLogTruck2(
        Iterable<? extends TruckTripSummary> values) {
      copyOnWrite();
      ((DailyLogsRequest) instance).addAllAutoDailyLogTruck(
          values);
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
        return new DailyLogsRequest();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          // Field names and encoded schema read by the protobuf runtime.
          Object[] objects = new Object[] {
            "bitField0_",
            "logDay_",
            "autoDailyLogTruck_",
            TruckTripSummary.class,
          };
          String info =
              "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0002\u0001\u1504\u0000\u0002\u041b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<DailyLogsRequest> parser = PARSER;
        if (parser == null) {
          synchronized (DailyLogsRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<DailyLogsRequest>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return Byte.valueOf(memoizedIsInitialized);
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }

  private byte memoizedIsInitialized = 2;
  private static volatile com.google.protobuf.Parser<
      DailyLogsRequest> PARSER;
  private static final DailyLogsRequest DEFAULT_INSTANCE;

  static {
    DailyLogsRequest defaultInstance = new DailyLogsRequest();
    DEFAULT_INSTANCE = defaultInstance;
    registerDefaultInstance(
        DailyLogsRequest.class, defaultInstance);
  }

  public static DailyLogsRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  public static com.google.protobuf.Parser<DailyLogsRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
