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

public final class TruckAssignment extends
    GeneratedMessageLite<
        TruckAssignment, TruckAssignment.Builder> implements
    MessageLiteOrBuilder {
  private TruckAssignment() {
  }
  private int bitField0_;
  public static final int TRUCK_ID_FIELD_NUMBER = 1;
  private long truckId_;
  @SuppressWarnings("deprecation")
  public boolean hasTruckId() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  @SuppressWarnings("deprecation")
  public long getTruckId() {
    return truckId_;
  }
  private void setTruckId(long value) {
    bitField0_ |= 0x00000001;
    truckId_ = value;
  }
  private void clearTruckId() {
    bitField0_ = (bitField0_ & ~0x00000001);
    truckId_ = 0L;
  }

  public static final int FLEET_ID_FIELD_NUMBER = 2;
  private long fleetId_;
  @SuppressWarnings("deprecation")
  public boolean hasFleetId() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  @SuppressWarnings("deprecation")
  public long getFleetId() {
    return fleetId_;
  }
  private void setFleetId(long value) {
    bitField0_ |= 0x00000002;
    fleetId_ = value;
  }
  private void clearFleetId() {
    bitField0_ = (bitField0_ & ~0x00000002);
    fleetId_ = 0L;
  }

  public static final int ASSIGNMENT_TIMESTAMP_FIELD_NUMBER = 3;
  private long assignmentTimestamp_;
  @SuppressWarnings("deprecation")
  public boolean hasAssignmentTimestamp() {
    return ((bitField0_ & 0x00000004) != 0);
  }
  @SuppressWarnings("deprecation")
  public long getAssignmentTimestamp() {
    return assignmentTimestamp_;
  }
  private void setAssignmentTimestamp(long value) {
    bitField0_ |= 0x00000004;
    assignmentTimestamp_ = value;
  }
  private void clearAssignmentTimestamp() {
    bitField0_ = (bitField0_ & ~0x00000004);
    assignmentTimestamp_ = 0L;
  }

  public static TruckAssignment parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static TruckAssignment parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TruckAssignment parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static TruckAssignment parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TruckAssignment parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static TruckAssignment parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TruckAssignment parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static TruckAssignment parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static TruckAssignment parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static TruckAssignment parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static TruckAssignment parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static TruckAssignment parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(TruckAssignment prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        TruckAssignment, Builder> implements
      MessageLiteOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    public com.lorrorel.ttb.protocol.TruckAssignment.Builder setTruckId(long value) {
      copyOnWrite();
      ((TruckAssignment) instance).setTruckId(value);
      return this;
    }

    public com.lorrorel.ttb.protocol.TruckAssignment.Builder setFleetId(long value) {
      copyOnWrite();
      ((TruckAssignment) instance).setFleetId(value);
      return this;
    }

    public com.lorrorel.ttb.protocol.TruckAssignment.Builder setAssignmentTimestamp(long value) {
      copyOnWrite();
      ((TruckAssignment) instance).setAssignmentTimestamp(value);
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
        return new TruckAssignment();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "truckId_",
            "fleetId_",
            "assignmentTimestamp_",
          };
          // Encoded field layout read by the lite runtime.
          String info =
              "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1002\u0000" +
              "\u0002\u1002\u0001\u0003\u1002\u0002";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<TruckAssignment> parser = PARSER;
        if (parser == null) {
          synchronized (TruckAssignment.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<TruckAssignment>(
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


  private static final TruckAssignment DEFAULT_INSTANCE;
  static {
    TruckAssignment defaultInstance = new TruckAssignment();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      TruckAssignment.class, defaultInstance);
  }

  public static TruckAssignment getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<TruckAssignment> PARSER;

  public static Parser<TruckAssignment> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
