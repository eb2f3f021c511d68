package com.lorrorel.ttb.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf type {@code EobrStopDriving}
 */
public final class EobrStopDriving extends
        GeneratedMessageLite<EobrStopDriving, EobrStopDriving.Builder> implements
        com.google.protobuf.MessageLiteOrBuilder {
  private EobrStopDriving() {
    drivingEventId_ = ByteString.EMPTY;
    stopEventId_ = ByteString.EMPTY;
  }
  private int bitField0_;
  public static final int DRIVING_EVENT_ID_FIELD_NUMBER = 1;
  private com.google.protobuf.ByteString drivingEventId_;
  /**
   * <code>required bytes driving_event_id = 1;</code>
   * @return whether the drivingEventId field is set
   */
  public boolean hasDrivingEventId() {
    return ((bitField0_ & 1) != 0);
  }
  /**
   * <code>required bytes driving_event_id = 1;</code>
   * @return the drivingEventId
   */
  public com.google.protobuf.ByteString getDrivingEventId() {
    return drivingEventId_;
  }
  /**
   * <code>required bytes driving_event_id = 1;</code>
   * @param value the drivingEventId to set
   */
  private void setDrivingEventId(com.google.protobuf.ByteString value) {
    value.getClass();
  bitField0_ |= 0x00000001;
    drivingEventId_ = value;
  }
  /**
   * <code>required bytes driving_event_id = 1;</code>
   */
  private void clearDrivingEventId() {
    bitField0_ = (bitField0_ & ~0x00000001);
    drivingEventId_ = getDefaultInstance().getDrivingEventId();
  }

  public static final int STOP_EVENT_ID_FIELD_NUMBER = 2;
  private com.google.protobuf.ByteString stopEventId_;
  /**
   * <code>required bytes stop_event_id = 2;</code>
   * @return whether the stopEventId field is set
   */
  public boolean hasStopEventId() {
    return ((bitField0_ & 2) != 0);
  }
  /**
   * <code>required bytes stop_event_id = 2;</code>
   * @return the stopEventId
   */
  public com.google.protobuf.ByteString getStopEventId() {
    return stopEventId_;
  }
  /**
   * <code>required bytes stop_event_id = 2;</code>
   * @param value the stopEventId to set
   */
  private void setStopEventId(com.google.protobuf.ByteString value) {
    value.getClass();
  bitField0_ |= 0x00000002;
    stopEventId_ = value;
  }
  /**
   * <code>required bytes stop_event_id = 2;</code>
   */
  private void clearStopEventId() {
    bitField0_ = (bitField0_ & ~0x00000002);
    stopEventId_ = getDefaultInstance().getStopEventId();
  }

  public static EobrStopDriving parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static EobrStopDriving parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static EobrStopDriving parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static EobrStopDriving parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static EobrStopDriving parseFrom(
      byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static EobrStopDriving parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static EobrStopDriving parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static EobrStopDriving parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static EobrStopDriving parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static EobrStopDriving parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static EobrStopDriving parseFrom(CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static EobrStopDriving parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(EobrStopDriving prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code EobrStopDriving}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        EobrStopDriving, Builder> implements
        com.google.protobuf.MessageLiteOrBuilder {
    // Construct using com.lorrorel.ttb.protocol.EobrStopDriving.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>required bytes driving_event_id = 1;</code>
     * @param value The drivingEventId to set.
     * @return This builder for chaining.
     */
    public Builder setDrivingEventId2(com.google.protobuf.ByteString value) {
      copyOnWrite();
      ((EobrStopDriving) instance).setDrivingEventId(value);
      return this;
    }

    /**
     * <code>required bytes stop_event_id = 2;</code>
     * @param value The stopEventId to set.
     * @return This builder for chaining.
     */
    public Builder setStopEventId2(com.google.protobuf.ByteString value) {
      copyOnWrite();
      ((EobrStopDriving) instance).setStopEventId(value);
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
        return new EobrStopDriving();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "drivingEventId_",
            "stopEventId_",
          };
          String info =
              "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0002\u0001\u150a\u0000\u0002" +
              "\u150a\u0001";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<EobrStopDriving> parser = PARSER;
        if (parser == null) {
          synchronized (EobrStopDriving.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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


  private static final EobrStopDriving DEFAULT_INSTANCE;
  static {
    EobrStopDriving defaultInstance = new EobrStopDriving();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      EobrStopDriving.class, defaultInstance);
  }

  public static EobrStopDriving getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }


  private static volatile com.google.protobuf.Parser<EobrStopDriving> PARSER;

  public static com.google.protobuf.Parser<EobrStopDriving> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  private byte memoizedIsInitialized = 2;
}
