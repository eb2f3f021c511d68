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

public final class DeviceInfo extends GeneratedMessageLite<DeviceInfo, DeviceInfo.DeviceInfoBuilder> 
                              implements MessageLiteOrBuilder {

  public static final int MODEL_NAME_FIELD_NUMBER = 1;
  public static final int OS_NAME_FIELD_NUMBER = 2;
  public static final int OS_VERSION_FIELD_NUMBER =3;
  public static final int DEVICE_ID_FIELD_NUMBER = 4;
  public static final int SW_RELEASE_FIELD_NUMBER = 5;
  public static final int FCM_REGISTRATION_ID_FIELD_NUMBER = 6;
  public static final int APNS_TOKEN_FIELD_NUMBER = 7;
  private String modelName_ = "";
  private String osName_ = "";
  private String osVersion_ = "";
  private String deviceId_ = "";
  private String swRelease_ = "";
  private String fcmRegistrationId_ = "";

  private ByteString apnsToken_ = ByteString.EMPTY;


  private static final DeviceInfo DEFAULT_INSTANCE = new DeviceInfo();

  static {
    GeneratedMessageLite.registerDefaultInstance(DeviceInfo.class, DEFAULT_INSTANCE);
  }

  private int bitField0_;

  private static volatile Parser<DeviceInfo> PARSER;

  private DeviceInfo() {}

  public String getModelName() { return modelName_; }

  public ByteString getModelNameBytes() { return ByteString.copyFromUtf8(modelName_); }

  private void setModelName(String value) {
    value.getClass();
    this.bitField0_ |= 1;
    this.modelName_ = value;
  }

  private void setModelNameBytes(ByteString value) {
    modelName_ = value.toStringUtf8();
    bitField0_ |= 1;
  }

  private void clearModelName() {
    bitField0_ &= ~1;
    modelName_ = getDefaultInstance().getModelName();
  }

  public boolean hasModelName() {
    return (bitField0_ & 1) != 0;
  }

  public String getOsName() { return osName_; }

  public ByteString getOsNameBytes() { return ByteString.copyFromUtf8(osName_); }

  private void setOsName(String value) {
    value.getClass();
    this.bitField0_ |= 2;
    this.osName_ = value;  }

  private void setOsNameBytes(ByteString value) {
    osName_ = value.toStringUtf8();
    bitField0_ |= 2;
    }

  private void clearOsName() {
    bitField0_ &= ~2;
    osName_ = getDefaultInstance().getOsName();
  }

  
  public boolean hasOsName() {
    return (bitField0_ & 2) != 0;
  }

  public String getOsVersion() { return osVersion_; }

  public ByteString getOsVersionBytes() { return ByteString.copyFromUtf8(osVersion_); }

  private void setOsVersion(String value) {
    value.getClass();
    this.bitField0_ |= 4;
    this.osVersion_ = value;
  }

  private void setOsVersionBytes(ByteString value) {
    osVersion_ = value.toStringUtf8();
    bitField0_ |= 4;
  }

  private void clearOsVersion() {
    bitField0_ &= ~4;
    osVersion_ = getDefaultInstance().getOsVersion();
  }

  
  public boolean hasOsVersion() {
    return (bitField0_ & 4) != 0;
  }


  public String getDeviceId() {
    return deviceId_;
  }

  public ByteString getDeviceIdBytes() {
    return ByteString.copyFromUtf8(getDeviceId());
  }

  private void setDeviceId(String value) {
    value.getClass();
    this.bitField0_ |= 8;
    this.deviceId_ = value;
  }

  private void setDeviceIdBytes(ByteString value) {
    deviceId_ = value.toStringUtf8();
    bitField0_ |= 8;
  }

  private void clearDeviceId() {
    bitField0_ &= ~8;
    deviceId_ = getDefaultInstance().getDeviceId();
  }

  
  public boolean hasDeviceId() {
    return (bitField0_ & 8) != 0;
  }


  public String getSwRelease() {
    return swRelease_;
  }

  public ByteString getSwReleaseBytes() {
    return ByteString.copyFromUtf8(getSwRelease());
  }

  private void setSwRelease(String value) {
    value.getClass();
    this.bitField0_ |= 16;
    this.swRelease_ = value;
  }

  private void setSwReleaseBytes(ByteString value) {
    swRelease_ = value.toStringUtf8();
    bitField0_ |= 16;
  }

  private void clearSwRelease() {
    bitField0_ &= ~16;
    swRelease_ = getDefaultInstance().getSwRelease();
  }

  
  public boolean hasSwRelease() {
    return (bitField0_ & 16) != 0;
  }


  public String getFcmRegistrationId() {
    return fcmRegistrationId_;
  }

  public ByteString getFcmRegistrationIdBytes() {
    return ByteString.copyFromUtf8(getFcmRegistrationId());
  }

  private void setFcmRegistrationId(String value) {
    value.getClass();
    this.bitField0_ |= 32;
    this.fcmRegistrationId_ = value;
  }

  private void setFcmRegistrationIdBytes(ByteString value) {
    fcmRegistrationId_ = value.toStringUtf8();
    bitField0_ |= 32;
  }

  private void clearFcmRegistrationId() {
    bitField0_ &= ~32;
    fcmRegistrationId_ = getDefaultInstance().getFcmRegistrationId();
  }

  
  public boolean hasFcmRegistrationId() {
    return (bitField0_ & 32) != 0;
  }


  public ByteString getApnsToken() {
    return apnsToken_;
  }

  private void setApnsToken(ByteString value) {
    value.getClass();
    this.bitField0_ |= 64;
    this.apnsToken_ = value;
  }

  private void clearApnsToken() {
    bitField0_ &= ~64;
    apnsToken_ = getDefaultInstance().getApnsToken();
  }

  
  public boolean hasApnsToken() {
    return (bitField0_ & 64) != 0;
  }


  @Override
  protected final Object dynamicMethod(
          MethodToInvoke method,
      Object arg0,
      Object arg1
  ) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new DeviceInfo();
      }
      case NEW_BUILDER: {
        return new DeviceInfoBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "modelName_",
            "osName_",
            "osVersion_",
            "deviceId_",
            "swRelease_",
            "fcmRegistrationId_",
            "apnsToken_",
          };
          String info =
              "\u0001\u0007\u0000\u0001\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u1008\u0000\u0002" +
              "\u1008\u0001\u0003\u1008\u0002\u0004\u1008\u0003\u0005\u1008\u0004\u0006\u1008" +
              "\u0005\u0007\u100a\u0006";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<DeviceInfo> parser = PARSER;
        if (parser == null) {
          synchronized (DeviceInfo.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser<DeviceInfo>(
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

  public static DeviceInfoBuilder newBuilder() {
    return (DeviceInfoBuilder) DEFAULT_INSTANCE.createBuilder();
  }
  public static DeviceInfoBuilder newBuilder(DeviceInfo prototype) {
    return (DeviceInfoBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static DeviceInfo parseDelimitedFrom(InputStream input) throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static DeviceInfo parseDelimitedFrom(
      InputStream input, 
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static DeviceInfo parseFrom(ByteBuffer data)
          throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static DeviceInfo parseFrom(
      ByteBuffer data, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static DeviceInfo parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static DeviceInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static DeviceInfo parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }

  public static DeviceInfo parseFrom(
      byte[] data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static DeviceInfo parseFrom(InputStream input) throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static DeviceInfo parseFrom(
      InputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static DeviceInfo parseFrom(CodedInputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static DeviceInfo parseFrom(
      CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static DeviceInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Parser<DeviceInfo> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  public static final class DeviceInfoBuilder
      extends GeneratedMessageLite.Builder<
          DeviceInfo, DeviceInfoBuilder> implements MessageLiteOrBuilder {
    private DeviceInfoBuilder() {
      super(DEFAULT_INSTANCE);
    }

    public DeviceInfoBuilder setOsVersion2(String value) {
      copyOnWrite();
      ((DeviceInfo) instance).setOsVersion(value);
      return this;
    }

    public DeviceInfoBuilder setSwRelease2(String value) {
      copyOnWrite();
      ((DeviceInfo) instance).setSwRelease(value);
      return this;
    }

    public DeviceInfoBuilder setDeviceId2(String value) {
      copyOnWrite();
      ((DeviceInfo) instance).setDeviceId(value);
      return this;
    }

    public DeviceInfoBuilder setFcmRegistrationId2(String value) {
      copyOnWrite();
      ((DeviceInfo) instance).setFcmRegistrationId(value);
      return this;
    }

    public DeviceInfoBuilder setModelName2(String value) {
      copyOnWrite();
      ((DeviceInfo) instance).setModelName(value);
      return this;
    }

    public DeviceInfoBuilder setOsName2(String value) {
      copyOnWrite();
      ((DeviceInfo) instance).setOsName(value);
      return this;
    }
  }

}
