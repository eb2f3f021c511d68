/*
 * Protocol-buffer lite message holding one optional string, deviceId_, whose presence is tracked
 * in bit 0x1 of bitField0_. Reading goes through hasDeviceId and getDeviceId, which give false and
 * an empty String when nothing was set; writing goes through the nested Builder, which copies on
 * write before delegating to the private setDeviceId and clearDeviceId. The static block registers
 * DEFAULT_INSTANCE, and dynamicMethod gives the runtime the field names and the lazily created
 * parser.
 */
package com.lorrorel.ttb.protocol;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

public final class FaultyHardware extends GeneratedMessageLite<FaultyHardware, FaultyHardware.Builder> implements ViolationAckOrBuilder {
  private static final FaultyHardware DEFAULT_INSTANCE = new FaultyHardware();
  private static volatile Parser<FaultyHardware> PARSER;
  private int bitField0_;
  /**
   * Initialized to "" rather than null, so an unset message returns an empty String from
   * getDeviceId.
   */
  private String deviceId_ = "";
  public boolean hasDeviceId() {
    return (bitField0_ & 0x00000001) != 0;
  }
  public String getDeviceId() {
    return deviceId_;
  }
  private void setDeviceId(String value) {
    deviceId_ = value;
    // Example: setDeviceId("") stores an empty id but still sets the bit, so hasDeviceId returns
    // true, unlike on a fresh message.
    bitField0_ |= 0x00000001;
  }
  private void clearDeviceId() {
    bitField0_ &= ~0x00000001;
    deviceId_ = getDefaultInstance().deviceId_;
  }

  private FaultyHardware() {
  }

  public static final class Builder extends GeneratedMessageLite.Builder<FaultyHardware, Builder> implements ViolationAckOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }
    public Builder setDeviceId(String value) {
      // Mutates a private copy when the current instance has already been handed out by build().
      copyOnWrite();
      instance.setDeviceId(value);
      return this;
    }
    public Builder clearDeviceId() {
      copyOnWrite();
      instance.clearDeviceId();
      return this;
    }
    public boolean hasDeviceId() {
      return instance.hasDeviceId();
    }
    public String getDeviceId() {
      return instance.getDeviceId();
    }
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(FaultyHardware prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }
  public static FaultyHardware getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  public static FaultyHardware parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Parser<FaultyHardware> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  @Override
  protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new FaultyHardware();
      case NEW_BUILDER:
        return new Builder();
      case BUILD_MESSAGE_INFO:
        // Names the fields the runtime reads reflectively; keep them matching the declarations
        // above if fields are renamed.
        Object[] objects = new Object[] {"bitField0_", "deviceId_"};
        return newMessageInfo(DEFAULT_INSTANCE, "\001\001\000\001\001\001\001\000\000\000\001\u1008\000", objects);
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        Parser<FaultyHardware> parser = PARSER;
        if (parser == null) {
          synchronized (FaultyHardware.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser<FaultyHardware>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      case GET_MEMOIZED_IS_INITIALIZED:
        return (byte) 1;
      case SET_MEMOIZED_IS_INITIALIZED:
        return null;
      default:
        throw new UnsupportedOperationException();
    }
  }

  static {
    GeneratedMessageLite.registerDefaultInstance(FaultyHardware.class, DEFAULT_INSTANCE);
  }
}
