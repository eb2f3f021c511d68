package com.lorrorel.ttb.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class DrivingModeConfirmation extends
    GeneratedMessageLite<
        DrivingModeConfirmation, DrivingModeConfirmation.Builder> implements
    MessageLiteOrBuilder {
  private DrivingModeConfirmation() {
  }
  private int bitField0_;
  public static final int ACTIVE_MODE_FIELD_NUMBER = 1;
  private int activeMode_;
  @SuppressWarnings("deprecation")
  public boolean hasActiveMode() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * Falls back to {@code UNKNOWN_NO_OP_DRIVING_MODE} when the stored number maps to no known mode.
   */
  @SuppressWarnings("deprecation")
  public TTProtocol.ActiveDrivingMode getActiveMode() {
    TTProtocol.ActiveDrivingMode result = TTProtocol.ActiveDrivingMode.forNumber(activeMode_);
    return result == null ? TTProtocol.ActiveDrivingMode.UNKNOWN_NO_OP_DRIVING_MODE : result;
  }
  private void setActiveMode(TTProtocol.ActiveDrivingMode value) {
    activeMode_ = value.getNumber();
    bitField0_ |= 0x00000001;
  }
  private void clearActiveMode() {
    bitField0_ = (bitField0_ & ~0x00000001);
    activeMode_ = 0;
  }

  public static final int IS_CONFIRMED_FIELD_NUMBER = 2;
  private boolean isConfirmed_;
  @SuppressWarnings("deprecation")
  public boolean hasIsConfirmed() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  @SuppressWarnings("deprecation")
  public boolean getIsConfirmed() {
    return isConfirmed_;
  }
  private void setIsConfirmed(boolean value) {
    bitField0_ |= 0x00000002;
    isConfirmed_ = value;
  }
  private void clearIsConfirmed() {
    bitField0_ = (bitField0_ & ~0x00000002);
    isConfirmed_ = false;
  }

  public static final int ENGINE_WAS_ON_WHILE_CONFIRMED_FIELD_NUMBER = 3;
  private boolean engineWasOnWhileConfirmed_;
  @SuppressWarnings("deprecation")
  public boolean hasEngineWasOnWhileConfirmed() {
    return ((bitField0_ & 0x00000004) != 0);
  }
  @SuppressWarnings("deprecation")
  public boolean getEngineWasOnWhileConfirmed() {
    return engineWasOnWhileConfirmed_;
  }
  private void setEngineWasOnWhileConfirmed(boolean value) {
    bitField0_ |= 0x00000004;
    engineWasOnWhileConfirmed_ = value;
  }
  private void clearEngineWasOnWhileConfirmed() {
    bitField0_ = (bitField0_ & ~0x00000004);
    engineWasOnWhileConfirmed_ = false;
  }

  public static DrivingModeConfirmation parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static DrivingModeConfirmation parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DrivingModeConfirmation parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static DrivingModeConfirmation parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DrivingModeConfirmation parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static DrivingModeConfirmation parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DrivingModeConfirmation parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static DrivingModeConfirmation parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static DrivingModeConfirmation parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static DrivingModeConfirmation parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static DrivingModeConfirmation parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static DrivingModeConfirmation parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(DrivingModeConfirmation prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        DrivingModeConfirmation, Builder> implements
      MessageLiteOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    public com.lorrorel.ttb.protocol.DrivingModeConfirmation.Builder setActiveMode(TTProtocol.ActiveDrivingMode value) {
      copyOnWrite();
      ((DrivingModeConfirmation) instance).setActiveMode(value);
      return this;
    }

    public com.lorrorel.ttb.protocol.DrivingModeConfirmation.Builder setIsConfirmed(boolean value) {
      copyOnWrite();
      ((DrivingModeConfirmation) instance).setIsConfirmed(value);
      return this;
    }

    public com.lorrorel.ttb.protocol.DrivingModeConfirmation.Builder setEngineWasOnWhileConfirmed(boolean value) {
      copyOnWrite();
      ((DrivingModeConfirmation) instance).setEngineWasOnWhileConfirmed(value);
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
        return new DrivingModeConfirmation();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "activeMode_",
            TTProtocol.ActiveDrivingMode.internalGetVerifier(),
            "isConfirmed_",
            "engineWasOnWhileConfirmed_",
          };
          // Encoded field layout read by the lite runtime.
          String info =
              "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u100c\u0000" +
              "\u0002\u1007\u0001\u0003\u1007\u0002";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<DrivingModeConfirmation> parser = PARSER;
        if (parser == null) {
          synchronized (DrivingModeConfirmation.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<DrivingModeConfirmation>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }


  private static final DrivingModeConfirmation DEFAULT_INSTANCE;
  static {
    DrivingModeConfirmation defaultInstance = new DrivingModeConfirmation();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      DrivingModeConfirmation.class, defaultInstance);
  }

  public static DrivingModeConfirmation getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<DrivingModeConfirmation> PARSER;

  public static Parser<DrivingModeConfirmation> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
