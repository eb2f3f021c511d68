package com.lorrorel.ttb.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class VersionInfo extends
    GeneratedMessageLite<VersionInfo, VersionInfo.Builder> implements
    MessageMarkerTwo, VersionInfoOrBuilder {
  private VersionInfo() {}

  private static volatile com.google.protobuf.Parser<VersionInfo> PARSER;
  private int bitField0_;
  public static final int VERSION_NUMBER_FIELD_NUMBER = 1;
  private String versionNumber_ = "";
  /**
   * @return Whether the versionNumber field is set.
   */
  public boolean hasVersionNumber() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * @return The versionNumber.
   */
  @SuppressWarnings("NullableProblems")
  public String getVersionNumber() {
    return versionNumber_;
  }
  /**
   * @return The bytes for versionNumber.
   */
  public ByteString getVersionNumberBytes() {
    return ByteString.copyFromUtf8(versionNumber_);
  }
  /**
   * @param value The versionNumber to set.
   */
  private void setVersionNumber(
      String value) {
    value.getClass();
  bitField0_ |= 0x00000001;
    versionNumber_ = value;
  }
  private void clearVersionNumber() {
    bitField0_ = (bitField0_ & ~0x00000001);
    versionNumber_ = getDefaultInstance().getVersionNumber();
  }
  /**
   * @param value The bytes for versionNumber to set.
   */
  private void setVersionNumberBytes(
      ByteString value) {
    versionNumber_ = value.toStringUtf8();
    bitField0_ |= 0x00000001;
  }

  public static final int IS_VALID_FIELD_NUMBER = 2;
  private boolean isValid_;
  /**
   * @return Whether the isValid field is set.
   */
  public boolean hasIsValid() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  /**
   * @return The isValid.
   */
  public boolean getIsValid() {
    return isValid_;
  }
  /**
   * @param value The isValid to set.
   */
  private void setIsValid(boolean value) {
    bitField0_ |= 0x00000002;
    isValid_ = value;
  }
  private void clearIsValid() {
    bitField0_ = (bitField0_ & ~0x00000002);
    isValid_ = false;
  }

  public static final int CRC_FIELD_NUMBER = 3;
  private int crc_;
  /**
   * @return Whether the crc field is set.
   */
  public boolean hasCrc() {
    return ((bitField0_ & 0x00000004) != 0);
  }
  /**
   * @return The crc.
   */
  public int getCrc() {
    return crc_;
  }
  /**
   * @param value The crc to set.
   */
  private void setCrc(int value) {
    bitField0_ |= 0x00000004;
    crc_ = value;
  }
  private void clearCrc() {
    bitField0_ = (bitField0_ & ~0x00000004);
    crc_ = 0;
  }

  public static VersionInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(VersionInfo prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        VersionInfo, Builder> implements
      MessageMarkerTwo {
    // Construct using com.lorrorel.ttb.protocol.VersionInfo.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

  }
  @java.lang.Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new VersionInfo();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "versionNumber_",
            "isValid_",
            "crc_",
          };
          String info =
              "\u0001\u0003\0\u0001\u0001\u0003\u0003\0\0\u0003\u0001\u1508\0\u0002\u1507\u0001" +
              "\u0003\u1504\u0002";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<VersionInfo> parser = PARSER;
        if (parser == null) {
          synchronized (VersionInfo.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<VersionInfo>(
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

  private byte memoizedIsInitialized = 2;
  private static final VersionInfo DEFAULT_INSTANCE;
  static {
    VersionInfo defaultInstance = new VersionInfo();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      VersionInfo.class, defaultInstance);
  }

  public static VersionInfo parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static VersionInfo parseFrom(
      ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static VersionInfo parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static VersionInfo parseFrom(
      ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static VersionInfo parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static VersionInfo parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static VersionInfo parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static VersionInfo parseFrom(
      InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static VersionInfo parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static VersionInfo parseDelimitedFrom(
      InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static VersionInfo parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static VersionInfo parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static com.google.protobuf.Parser<VersionInfo> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
