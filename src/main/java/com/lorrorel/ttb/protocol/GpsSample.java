package com.lorrorel.ttb.protocol;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * A single GPS sample.
 */
public final class GpsSample extends
    GeneratedMessageLite<GpsSample, GpsSample.GpsSampleBuilder> implements
    EmptyMessageOrBuilder {
  private GpsSample() {
  }

  public static final class GpsSampleBuilder
      extends GeneratedMessageLite.Builder<GpsSample, GpsSampleBuilder> implements
      EmptyMessageOrBuilder {
    // Creates the builder with the default instance.
    private GpsSampleBuilder() {
      super(DEFAULT_INSTANCE);
    }

    public GpsSampleBuilder setRecordedAt(long value) {
      copyOnWrite();
      instance.setRecordedAt(value);
      return this;
    }

    public GpsSampleBuilder setSpeedE2(int value) {
      copyOnWrite();
      instance.setSpeedE2(value);
      return this;
    }

    public GpsSampleBuilder setAccuracy(float value) {
      copyOnWrite();
      instance.setAccuracy(value);
      return this;
    }

    public GpsSampleBuilder setLatitudeE6(int value) {
      copyOnWrite();
      instance.setLatitudeE6(value);
      return this;
    }

    public GpsSampleBuilder setLongitudeE6(int value) {
      copyOnWrite();
      instance.setLongitudeE6(value);
      return this;
    }

    public GpsSampleBuilder setOdometerMeters(long value) {
      copyOnWrite();
      instance.setOdometerMeters(value);
      return this;
    }

  }

  @java.lang.Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final java.lang.Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new GpsSample();
      }
      case NEW_BUILDER: {
        return new GpsSampleBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "bitField0_",
            "recordedAt_",
            "latitudeE6_",
            "longitudeE6_",
            "accuracy_",
            "speedE2_",
            "odometerMeters_",
          };
          java.lang.String info =
              "\u0001\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0000\u0003\u0001\u1502\u0000\u0002" +
              "\u150d\u0001\u0003\u150d\u0002\u0004\u1001\u0003\u0005\u1004\u0004\u0006\u1002\u0005";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<GpsSample> parser = PARSER;
        if (parser == null) {
          synchronized (GpsSample.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<GpsSample>(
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



  private int bitField0_;
  private byte memoizedIsInitialized = 2;
  public static final int RECORDED_AT_FIELD_NUMBER = 1;
  private long recordedAt_;

  public long getRecordedAt() {
    return recordedAt_;
  }

  public boolean hasRecordedAt() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  private void clearRecordedAt() {
    bitField0_ = (bitField0_ & ~0x00000001);
    recordedAt_ = 0L;
  }

  private void setRecordedAt(long value) {
    bitField0_ |= 0x00000001;
    recordedAt_ = value;
    }

  public static final int LATITUDE_E6_FIELD_NUMBER = 2;
  private int latitudeE6_;
  /**
   * <pre>
   * Latitude and longitude are stored as signed 32-bit
   * quantities in degrees * 10^6
   * </pre>
   */
  public int getLatitudeE6() {
    return latitudeE6_;
  }
  /**
   * <pre>
   * Latitude and longitude are stored as signed 32-bit
   * quantities in degrees * 10^6
   * </pre>
   */
  public boolean hasLatitudeE6() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  private void clearLatitudeE6() {
    bitField0_ = (bitField0_ & ~0x00000002);
    latitudeE6_ = 0;
  }
  /**
   * <pre>
   * Latitude and longitude are stored as signed 32-bit
   * quantities in degrees * 10^6
   * </pre>
   */
  private void setLatitudeE6(int value) {
    bitField0_ |= 0x00000002;
    latitudeE6_ = value;
    }

  public static final int LONGITUDE_E6_FIELD_NUMBER = 3;
  private int longitudeE6_;
  /**
   * <pre>
   * Latitude and longitude are stored as signed 32-bit
   * quantities in degrees * 10^6
   * </pre>
   */
  public int getLongitudeE6() {
    return longitudeE6_;
  }
  /**
   * <pre>
   * Latitude and longitude are stored as signed 32-bit
   * quantities in degrees * 10^6
   * </pre>
   */
  public boolean hasLongitudeE6() {
    return ((bitField0_ & 0x00000004) != 0);
  }
  private void clearLongitudeE6() {
    bitField0_ = (bitField0_ & ~0x00000004);
    longitudeE6_ = 0;
  }
  /**
   * <pre>
   * Latitude and longitude are stored as signed 32-bit
   * quantities in degrees * 10^6
   * </pre>
   */
  private void setLongitudeE6(int value) {
    bitField0_ |= 0x00000004;
    longitudeE6_ = value;
    }

  public static final int ACCURACY_FIELD_NUMBER = 4;
  private float accuracy_;

  public float getAccuracy() {
    return accuracy_;
  }

  public boolean hasAccuracy() {
    return ((bitField0_ & 0x00000008) != 0);
  }
  private void clearAccuracy() {
    bitField0_ = (bitField0_ & ~0x00000008);
    accuracy_ = 0F;
  }

  private void setAccuracy(float value) {
    bitField0_ |= 0x00000008;
    accuracy_ = value;
    }

  public static final int SPEED_E2_FIELD_NUMBER = 5;
  private int speedE2_;

  public int getSpeedE2() {
    return speedE2_;
  }

  public boolean hasSpeedE2() {
    return ((bitField0_ & 0x00000010) != 0);
  }
  private void clearSpeedE2() {
    bitField0_ = (bitField0_ & ~0x00000010);
    speedE2_ = 0;
  }

  private void setSpeedE2(int value) {
    bitField0_ |= 0x00000010;
    speedE2_ = value;
    }

  public static final int ODOMETER_METERS_FIELD_NUMBER = 6;
  private long odometerMeters_;

  public long getOdometerMeters() {
    return odometerMeters_;
  }

  public boolean hasOdometerMeters() {
    return ((bitField0_ & 0x00000020) != 0);
  }
  private void clearOdometerMeters() {
    bitField0_ = (bitField0_ & ~0x00000020);
    odometerMeters_ = 0L;
  }

  private void setOdometerMeters(long value) {
    bitField0_ |= 0x00000020;
    odometerMeters_ = value;
    }

  public static GpsSample getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static com.google.protobuf.Parser<GpsSample> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  private static final GpsSample DEFAULT_INSTANCE;
  static {
    GpsSample defaultInstance = new GpsSample();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
          GpsSample.class, defaultInstance);
  }

  public static GpsSample.GpsSampleBuilder newBuilder() {
    return (GpsSample.GpsSampleBuilder) DEFAULT_INSTANCE.createBuilder();
  }
  public static GpsSampleBuilder newBuilder(GpsSample prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }
  public static GpsSample parseDelimitedFrom(InputStream input) throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GpsSample parseDelimitedFrom(
        InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GpsSample parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GpsSample parseFrom(
        com.google.protobuf.ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GpsSample parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GpsSample parseFrom(
        com.google.protobuf.CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GpsSample parseFrom(
      InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GpsSample parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GpsSample parseFrom(
        ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GpsSample parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GpsSample parseFrom(
        byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GpsSample parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }

  private static volatile com.google.protobuf.Parser<GpsSample> PARSER;

}
