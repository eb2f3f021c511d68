package com.lorrorel.ttb.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

public final class DailyLogFaxResponse extends
    com.google.protobuf.GeneratedMessageLite<
        DailyLogFaxResponse, DailyLogFaxResponse.DailyLogFaxResponseBuilder> implements
    com.google.protobuf.MessageLiteOrBuilder {
  private int bitField0_;
  public static final int STATUS_FIELD_NUMBER = 1;
  private int status_;
  public static final int MESSAGE_FIELD_NUMBER = 2;
  private String message_;
  private DailyLogFaxResponse() {
    message_ = "";
  }
  public boolean hasStatus() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  public TTProtocol.DailyLogFaxResponseStatus getStatus() {
    TTProtocol.DailyLogFaxResponseStatus result = TTProtocol.DailyLogFaxResponseStatus.forNumber(status_);
    return result == null ? TTProtocol.DailyLogFaxResponseStatus.DLFR_SUCCESS : result;
  }
  private void setStatus(TTProtocol.DailyLogFaxResponseStatus value) {
    status_ = value.getNumber();
    bitField0_ |= 0x00000001;
  }
  private void clearStatus() {
    bitField0_ = (bitField0_ & ~0x00000001);
    status_ = 0;
  }

  public boolean hasMessage() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  public String getMessage() {
    return message_;
  }
  public ByteString getMessageBytes() {
    return ByteString.copyFromUtf8(message_);
  }
  private void setMessage(
      String value) {
    value.getClass();
  bitField0_ |= 0x00000002;
    message_ = value;
  }

  private void clearMessage() {
    bitField0_ = (bitField0_ & ~0x00000002);
    message_ = getDefaultInstance().getMessage();
  }

  private void setMessageBytes(
      ByteString value) {
    message_ = value.toStringUtf8();
    bitField0_ |= 0x00000002;
  }

  public static DailyLogFaxResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static DailyLogFaxResponse.DailyLogFaxResponseBuilder newBuilder() {
    return (DailyLogFaxResponse.DailyLogFaxResponseBuilder) DEFAULT_INSTANCE.createBuilder();
  }
  public static DailyLogFaxResponse.DailyLogFaxResponseBuilder newBuilder(DailyLogFaxResponse prototype) {
    return (DailyLogFaxResponse.DailyLogFaxResponseBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
  }
  public static final class DailyLogFaxResponseBuilder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        DailyLogFaxResponse, DailyLogFaxResponseBuilder> implements
      com.google.protobuf.MessageLiteOrBuilder {
    // Construct using com.lorrorel.ttb.protocol.DailyLogFaxResponse.newBuilder()
    private DailyLogFaxResponseBuilder() {
      super(DEFAULT_INSTANCE);
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new DailyLogFaxResponse();
      }
      case NEW_BUILDER: {
        return new DailyLogFaxResponseBuilder();
      }
      case BUILD_MESSAGE_INFO: {
        Object[] objects = new Object[] {
          "bitField0_",
          "status_",
          TTProtocol.DailyLogFaxResponseStatus.internalGetVerifier(),
      "message_",
        };
        String info =
            "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000"+
            "\u0001\u100c\u0000\u0002\u1008\u0001";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<DailyLogFaxResponse> parser = PARSER;
        if (parser == null) {
          synchronized (DailyLogFaxResponse.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<DailyLogFaxResponse>(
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


  private static volatile com.google.protobuf.Parser<DailyLogFaxResponse> PARSER;

  public static com.google.protobuf.Parser<DailyLogFaxResponse> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  private static final DailyLogFaxResponse DEFAULT_INSTANCE;
  static {
    DailyLogFaxResponse defaultInstance = new DailyLogFaxResponse();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      DailyLogFaxResponse.class, defaultInstance);
  }

  public static DailyLogFaxResponse parseFrom(java.nio.ByteBuffer data)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static DailyLogFaxResponse parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DailyLogFaxResponse parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static DailyLogFaxResponse parseFrom(
      ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DailyLogFaxResponse parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static DailyLogFaxResponse parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DailyLogFaxResponse parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static DailyLogFaxResponse parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static DailyLogFaxResponse parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static DailyLogFaxResponse parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static DailyLogFaxResponse parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static DailyLogFaxResponse parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

}
