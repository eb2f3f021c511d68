package com.lorrorel.ttb.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class DrivingEvent extends
    GeneratedMessageLite<
        DrivingEvent, DrivingEvent.DrivingEventBuilder> implements
    com.google.protobuf.MessageLiteOrBuilder {
    

  private static final DrivingEvent DEFAULT_INSTANCE = new DrivingEvent();

  static {
    GeneratedMessageLite.registerDefaultInstance(DrivingEvent.class, DEFAULT_INSTANCE);
  }

  public static DrivingEvent getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<DrivingEvent> PARSER;

  private int bitField0_;
  private byte memoizedIsInitialized = 2;

  private DrivingEvent() {}

  public static final int DRIVING_STARTED_AT_FIELD_NUMBER = 1;
  private long drivingStartedAt_;

  public boolean hasDrivingStartedAt(){
    return ((bitField0_ & 0x00000001) != 0);
  }

  public long getDrivingStartedAt(){
    return drivingStartedAt_;
  }

  private void setDrivingStartedAt(long value) {
    bitField0_ |= 0x00000001;
    this.drivingStartedAt_ = value;
  }

  private void clearDrivingStartedAt() {
    bitField0_ = (bitField0_ & ~0x00000001);
    drivingStartedAt_ = 0L;
  }

  public static final int CONTINUE_DRIVING_FIELD_NUMBER = 2;
  private boolean continueDriving_;

  public boolean hasContinueDriving(){
    return ((bitField0_ & 0x00000002) != 0);
  }

  public boolean getContinueDriving(){
    return continueDriving_;
  }

  private void setContinueDriving(boolean value) {
    bitField0_ |= 0x00000002;
    this.continueDriving_ = value;
  }

  private void clearContinueDriving() {
    bitField0_ = (bitField0_ & ~0x00000002);
    continueDriving_ = false;
  }

  public static final int EVENT_TYPE_FIELD_NUMBER = 3;
  private int eventType_;

  public boolean hasEventType(){
    return ((bitField0_ & 0x00000004) != 0);
  }

  public int getEventType(){
    return eventType_;
  }

  private void setEventType(int value) {
    bitField0_ |= 0x00000004;
    this.eventType_ = value;
  }

  private void clearEventType() {
    bitField0_ = (bitField0_ & ~0x00000004);
    eventType_ = 0;
  }

  public static DrivingEvent parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }

  public static DrivingEvent parseFrom(ByteString data, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static DrivingEvent parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }

  public static DrivingEvent parseFrom(
      byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static DrivingEvent parseFrom(InputStream input) throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }

  public static DrivingEvent parseFrom(
      InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static DrivingEvent parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }

  public static DrivingEvent parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static DrivingEvent parseFrom(ByteBuffer data)
          throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static DrivingEvent parseFrom(
      ByteBuffer data, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static DrivingEvent parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static DrivingEvent parseDelimitedFrom(
      InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static com.google.protobuf.Parser<DrivingEvent> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  public static DrivingEvent.DrivingEventBuilder newBuilder() {
    return (DrivingEvent.DrivingEventBuilder) DEFAULT_INSTANCE.createBuilder();
  }
  public static DrivingEvent.DrivingEventBuilder newBuilder(DrivingEvent prototype) {
    return (DrivingEvent.DrivingEventBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class DrivingEventBuilder extends
      GeneratedMessageLite.Builder<
        DrivingEvent, DrivingEvent.DrivingEventBuilder> implements
      com.google.protobuf.MessageLiteOrBuilder {
    private DrivingEventBuilder() {
      super(DEFAULT_INSTANCE);
    }

    public DrivingEvent.DrivingEventBuilder setDrivingStartedAt2(long value) {
      copyOnWrite();
      instance.setDrivingStartedAt(value);
      return this;
    }

    public DrivingEvent.DrivingEventBuilder setContinueDriving2(boolean value) {
      copyOnWrite();
      instance.setContinueDriving(value);
      return this;
    }

    public DrivingEvent.DrivingEventBuilder setEventType3(int value) {
      copyOnWrite();
      instance.setEventType(value);
      return this;
    }
  }
  @SuppressWarnings({"unchecked", "fallthrough"})
  @Override
  protected final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new DrivingEvent();
      }
      case NEW_BUILDER: {
        return new DrivingEvent.DrivingEventBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "drivingStartedAt_",
            "continueDriving_",
            "eventType_",
          };
          String info =
              "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0002\u0001\u1502\u0000\u0002" +
              "\u1507\u0001\u0003\u1004\u0002";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<DrivingEvent> parser = PARSER;
        if (parser == null) {
          synchronized (DrivingEvent.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser<DrivingEvent>(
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

}
