package com.lorrorel.ttb.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class DriverLogEmailRequest extends
    GeneratedMessageLite<
        DriverLogEmailRequest, DriverLogEmailRequest.Builder> implements
    MessageMarkerFour {
  private DriverLogEmailRequest() {
  }
  public static final int ID_FIELD_NUMBER = 1;
  private ByteString id_ = ByteString.EMPTY;
  public boolean hasId() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  public ByteString getId() {
    return id_;
  }
  private void setId(ByteString value) {
    value.getClass();
    bitField0_ |= 0x00000001;
    id_ = value;
  }
  private void clearId() {
    bitField0_ = (bitField0_ & ~0x00000001);
    id_ = getDefaultInstance().getId();
  }

  public static final int DRIVER_ID_FIELD_NUMBER = 2;
  private long driverId_;
  public boolean hasDriverId() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  public long getDriverId() {
    return driverId_;
  }
  private void setDriverId(long value) {
    bitField0_ |= 0x00000002;
    driverId_ = value;
  }
  private void clearDriverId() {
    bitField0_ = (bitField0_ & ~0x00000002);
    driverId_ = 0L;
  }

  public static final int FLEET_ID_FIELD_NUMBER = 3;
  private long fleetId_;
  public boolean hasFleetId() {
    return ((bitField0_ & 0x00000004) != 0);
  }
  public long getFleetId() {
    return fleetId_;
  }
  private void setFleetId(long value) {
    bitField0_ |= 0x00000004;
    fleetId_ = value;
  }
  private void clearFleetId() {
    bitField0_ = (bitField0_ & ~0x00000004);
    fleetId_ = 0L;
  }

  public static final int START_LOG_DAY_FIELD_NUMBER = 4;
  private int startLogDay_;
  public boolean hasStartLogDay() {
    return ((bitField0_ & 0x00000008) != 0);
  }
  public int getStartLogDay() {
    return startLogDay_;
  }
  private void setStartLogDay(int value) {
    bitField0_ |= 0x00000008;
    startLogDay_ = value;
  }
  private void clearStartLogDay() {
    bitField0_ = (bitField0_ & ~0x00000008);
    startLogDay_ = 0;
  }

  public static final int END_LOG_DAY_FIELD_NUMBER = 5;
  private int endLogDay_;
  public boolean hasEndLogDay() {
    return ((bitField0_ & 0x00000010) != 0);
  }
  public int getEndLogDay() {
    return endLogDay_;
  }
  private void setEndLogDay(int value) {
    bitField0_ |= 0x00000010;
    endLogDay_ = value;
  }
  private void clearEndLogDay() {
    bitField0_ = (bitField0_ & ~0x00000010);
    endLogDay_ = 0;
  }

  public static final int REPLY_TO_EMAIL_FIELD_NUMBER = 6;
  private String replyToEmail_ = "";
  public boolean hasReplyToEmail() {
    return ((bitField0_ & 0x00000020) != 0);
  }
  public String getReplyToEmail() {
    return replyToEmail_;
  }
  public ByteString
      getReplyToEmailBytes() {
    return ByteString.copyFromUtf8(replyToEmail_);
  }
  private void setReplyToEmail(
      String value) {
    value.getClass();
    bitField0_ |= 0x00000020;
    replyToEmail_ = value;
  }
  private void setReplyToEmailBytes(
      ByteString value) {
    replyToEmail_ = value.toStringUtf8();
    bitField0_ |= 0x00000020;
  }
  private void clearReplyToEmail() {
    bitField0_ = (bitField0_ & ~0x00000020);
    replyToEmail_ = getDefaultInstance().getReplyToEmail();
  }

  public static final int SENT_TIMESTAMP_FIELD_NUMBER = 7;
  private long sentTimestamp_;
  public boolean hasSentTimestamp() {
    return ((bitField0_ & 0x00000040) != 0);
  }
  public long getSentTimestamp() {
    return sentTimestamp_;
  }
  private void setSentTimestamp(long value) {
    bitField0_ |= 0x00000040;
    sentTimestamp_ = value;
  }
  private void clearSentTimestamp() {
    bitField0_ = (bitField0_ & ~0x00000040);
    sentTimestamp_ = 0L;
  }

  public static final int STATUS_FIELD_NUMBER = 8;
  private int status_;
  public boolean hasStatus() {
    return ((bitField0_ & 0x00000080) != 0);
  }
  public TTProtocol.ErodsStatus getStatus() {
    TTProtocol.ErodsStatus result = TTProtocol.ErodsStatus.forNumber(status_);
    return result == null ? TTProtocol.ErodsStatus.ES_UNKNOWN : result;
  }
  private void setStatus(TTProtocol.ErodsStatus value) {
    status_ = value.getNumber();
    bitField0_ |= 0x00000080;
  }
  private void clearStatus() {
    bitField0_ = (bitField0_ & ~0x00000080);
    status_ = 0;
  }

  public static DriverLogEmailRequest parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static DriverLogEmailRequest parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DriverLogEmailRequest parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static DriverLogEmailRequest parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DriverLogEmailRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static DriverLogEmailRequest parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DriverLogEmailRequest parseFrom(InputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static DriverLogEmailRequest parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static DriverLogEmailRequest parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static DriverLogEmailRequest parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static DriverLogEmailRequest parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static DriverLogEmailRequest parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(DriverLogEmailRequest prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        DriverLogEmailRequest, Builder> implements
      MessageMarkerFour {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    public Builder setId2(ByteString value) {
      copyOnWrite();
      ((DriverLogEmailRequest) instance).setId(value);
      return this;
    }

    public Builder setDriverId2(long value) {
      copyOnWrite();
      ((DriverLogEmailRequest) instance).setDriverId(value);
      return this;
    }

    public Builder setFleetId2(long value) {
      copyOnWrite();
      ((DriverLogEmailRequest) instance).setFleetId(value);
      return this;
    }

    public Builder setStartLogDay2(int value) {
      copyOnWrite();
      ((DriverLogEmailRequest) instance).setStartLogDay(value);
      return this;
    }

    public Builder setEndLogDay2(int value) {
      copyOnWrite();
      ((DriverLogEmailRequest) instance).setEndLogDay(value);
      return this;
    }

    public Builder setReplyToEmail2(
        String value) {
      copyOnWrite();
      ((DriverLogEmailRequest) instance).setReplyToEmail(value);
      return this;
    }

    public Builder setSentTimestamp2(long value) {
      copyOnWrite();
      ((DriverLogEmailRequest) instance).setSentTimestamp(value);
      return this;
    }

    public Builder setStatus2(TTProtocol.ErodsStatus value) {
      copyOnWrite();
      ((DriverLogEmailRequest) instance).setStatus(value);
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
        return new DriverLogEmailRequest();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          // Field names and encoded schema read by the protobuf runtime.
          Object[] objects = new Object[] {
            "bitField0_",
            "id_",
            "driverId_",
            "fleetId_",
            "startLogDay_",
            "endLogDay_",
            "replyToEmail_",
            "sentTimestamp_",
            "status_",
            TTProtocol.ErodsStatus.internalGetVerifier(),
          };
          String info =
              "\u0001\b\u0000\u0001\u0001\b\b\u0000\u0000\u0000\u0001\u100a\u0000\u0002\u1002\u0001\u0003" +
              "\u1002\u0002\u0004\u1004\u0003\u0005\u1004\u0004\u0006\u1008\u0005\u0007\u1002\u0006\b\u100c" +
              "\u0007";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<DriverLogEmailRequest> parser = PARSER;
        if (parser == null) {
          synchronized (DriverLogEmailRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<DriverLogEmailRequest>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return Byte.valueOf((byte) 1);
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }

  private int bitField0_;
  private static volatile com.google.protobuf.Parser<
      DriverLogEmailRequest> PARSER;
  private static final DriverLogEmailRequest DEFAULT_INSTANCE;

  static {
    DriverLogEmailRequest defaultInstance = new DriverLogEmailRequest();
    DEFAULT_INSTANCE = defaultInstance;
    registerDefaultInstance(
        DriverLogEmailRequest.class, defaultInstance);
  }

  public static DriverLogEmailRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  public static com.google.protobuf.Parser<DriverLogEmailRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
