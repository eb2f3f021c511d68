package com.lorrorel.ttb.protocol;

import com.google.protobuf.GeneratedMessageLite;

public final class SwReleaseMessage extends
    GeneratedMessageLite<
        SwReleaseMessage, SwReleaseMessage.Builder> implements
    com.google.protobuf.MessageLiteOrBuilder {
  private SwReleaseMessage() {
    newSwRelease_ = "";
  }
  private int bitField0_;
  public static final int NEW_SW_RELEASE_FIELD_NUMBER = 1;
  private String newSwRelease_;
  /**
   * @return Whether the newSwRelease field is set.
   */
  public boolean hasNewSwRelease() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * @return The newSwRelease.
   */
  public String getNewSwRelease() {
    return newSwRelease_;
  }
  /**
   * @return The bytes for newSwRelease.
   */
  public com.google.protobuf.ByteString
      getNewSwReleaseBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(newSwRelease_);
  }
  /**
   * @param value The newSwRelease to set.
   */
  private void setNewSwRelease(
      String value) {
    value.getClass();
  bitField0_ |= 0x00000001;
    newSwRelease_ = value;
  }
  private void clearNewSwRelease() {
    bitField0_ = (bitField0_ & ~0x00000001);
    newSwRelease_ = getDefaultInstance().getNewSwRelease();
  }
  /**
   * @param value The bytes for newSwRelease to set.
   */
  private void setNewSwReleaseBytes(
      com.google.protobuf.ByteString value) {
    newSwRelease_ = value.toStringUtf8();
  bitField0_ |= 0x00000001;
  }

  public static SwReleaseMessage parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static SwReleaseMessage parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SwReleaseMessage parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static SwReleaseMessage parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SwReleaseMessage parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static SwReleaseMessage parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SwReleaseMessage parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static SwReleaseMessage parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static SwReleaseMessage parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static SwReleaseMessage parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static SwReleaseMessage parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static SwReleaseMessage parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(SwReleaseMessage prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        SwReleaseMessage, Builder> implements
      com.google.protobuf.MessageLiteOrBuilder {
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
        return new SwReleaseMessage();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "newSwRelease_",
          };
          // Encoded field layout read by the lite runtime.
          String info =
              "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1008\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<SwReleaseMessage> parser = PARSER;
        if (parser == null) {
          synchronized (SwReleaseMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<SwReleaseMessage>(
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


  private static final SwReleaseMessage DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new SwReleaseMessage();
    GeneratedMessageLite.registerDefaultInstance(
      SwReleaseMessage.class, DEFAULT_INSTANCE);
  }

  public static SwReleaseMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<SwReleaseMessage> PARSER;

  public static com.google.protobuf.Parser<SwReleaseMessage> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
