package com.lorrorel.ttb.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;

import java.io.IOException;

@SuppressWarnings("unchecked")
public final class FleetAcceptance extends 
    GeneratedMessageLite<FleetAcceptance, FleetAcceptance.Builder> implements
    MessageLiteOrBuilder {
  private FleetAcceptance() {
  }
  private int bitField0_;
  public static final int FLEET_ID_FIELD_NUMBER = 1;
  private long fleetId_;
  public boolean hasFleetId() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  public long getFleetId() {
    return fleetId_;
  }
  private void setFleetId(long value) {
    bitField0_ |= 0x00000001;
    fleetId_ = value;
  }
  private void clearFleetId() {
    bitField0_ &= ~0x00000001;
    fleetId_ = 0L;
  }

  public static final int ACCEPTED_FIELD_NUMBER = 2;
  private boolean accepted_;
  public boolean hasAccepted() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  public boolean getAccepted() {
    return accepted_;
  }
  private void setAccepted(boolean value) {
    bitField0_ |= 0x00000002;
    accepted_ = value;
  }
  private void clearAccepted() {
    bitField0_ &= ~0x00000002;
    accepted_ = false;
  }

  public static final int UPDATED_AT_FIELD_NUMBER = 3;
  private long updatedAt_;
  public boolean hasUpdatedAt() {
    return ((bitField0_ & 0x00000004) != 0);
  }
  public long getUpdatedAt() {
    return updatedAt_;
  }
  private void setUpdatedAt(long value) {
    bitField0_ |= 0x00000004;
    updatedAt_ = value;
  }
  private void clearUpdatedAt() {
    bitField0_ &= ~0x00000004;
    updatedAt_ = 0L;
  }

  public static FleetAcceptance parseFrom(
      java.nio.ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static FleetAcceptance parseFrom(
      java.nio.ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static FleetAcceptance parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static FleetAcceptance parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static FleetAcceptance parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static FleetAcceptance parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static FleetAcceptance parseFrom(java.io.InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static FleetAcceptance parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static FleetAcceptance parseDelimitedFrom(java.io.InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static FleetAcceptance parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static FleetAcceptance parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static FleetAcceptance parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(FleetAcceptance prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        FleetAcceptance, Builder> implements
      MessageLiteOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    public Builder setFleetId(long value) {
      copyOnWrite();
      instance.setFleetId(value);
      return this;
    }

    public Builder setAccepted(boolean value) {
      copyOnWrite();
      instance.setAccepted(value);
      return this;
    }

    public Builder setUpdatedAt(long value) {
      copyOnWrite();
      instance.setUpdatedAt(value);
      return this;
    }
  }
  @Override
  @SuppressWarnings("unchecked")
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new FleetAcceptance();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "fleetId_",
            "accepted_",
            "updatedAt_",
          };
          // Encoded field layout read by the lite runtime
          String info =
              "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1002\u0000" +
              "\u0002\u1007\u0001\u0003\u1002\u0002";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<FleetAcceptance> parser = PARSER;
        if (parser == null) {
          synchronized (FleetAcceptance.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<FleetAcceptance>(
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


  private static final FleetAcceptance DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new FleetAcceptance();
    GeneratedMessageLite.registerDefaultInstance(
      FleetAcceptance.class, DEFAULT_INSTANCE);
  }

  public static FleetAcceptance getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<FleetAcceptance> PARSER;

  public static com.google.protobuf.Parser<FleetAcceptance> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
