package com.lorrorel.ttb.protocol;

public final  class TimeReading extends
    com.google.protobuf.GeneratedMessageLite<
        TimeReading, TimeReading.TimeReadingBuilder> implements
    com.google.protobuf.MessageLiteOrBuilder {
  private TimeReading() {
  }
  private int bitField0_;
  // Cached result of the initialization check; set to 0 or 1 once known.
  private byte memoizedIsInitialized = 2;
  public static final int RELATIVE_TIME_SEC_FIELD_NUMBER = 1;
  private long relativeTimeSec_;
  /**
   * @return Whether the relativeTimeSec field is set.
   */
  public boolean hasRelativeTimeSec() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * @return The relativeTimeSec.
   */
  public long getRelativeTimeSec() {
    return relativeTimeSec_;
  }
  private void setRelativeTimeSec(long value) {
    bitField0_ |= 0x00000001;
    relativeTimeSec_ = value;
  }
  private void clearRelativeTimeSec() {
    bitField0_ = (bitField0_ & ~0x00000001);
    relativeTimeSec_ = 0L;
  }

  public static final int ABSOLUTE_TIME_MILLIS_FIELD_NUMBER = 2;
  private long absoluteTimeMillis_;
  /**
   * @return Whether the absoluteTimeMillis field is set.
   */
  public boolean hasAbsoluteTimeMillis() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  /**
   * @return The absoluteTimeMillis.
   */
  public long getAbsoluteTimeMillis() {
    return absoluteTimeMillis_;
  }
  private void setAbsoluteTimeMillis(long value) {
    bitField0_ |= 0x00000002;
    absoluteTimeMillis_ = value;
  }
  private void clearAbsoluteTimeMillis() {
    bitField0_ = (bitField0_ & ~0x00000002);
    absoluteTimeMillis_ = 0L;
  }

  public static TimeReading parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static TimeReading parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite registry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, registry);
  }
  public static TimeReading parseFrom(com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static TimeReading parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite registry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, registry);
  }
  public static TimeReading parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static TimeReading parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite registry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, registry);
  }
  public static TimeReading parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static TimeReading parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite registry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, registry);
  }
  public static TimeReading parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static TimeReading parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite registry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, registry);
  }
  public static TimeReading parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static TimeReading parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite registry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, registry);
  }

  public static TimeReadingBuilder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static TimeReadingBuilder newBuilder(TimeReading prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class TimeReadingBuilder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        TimeReading, TimeReadingBuilder> implements
      com.google.protobuf.MessageLiteOrBuilder {
    // Construct using com.lorrorel.ttb.protocol.TimeReading.newBuilder()
    private TimeReadingBuilder() {
      super(DEFAULT_INSTANCE);
    }


    public TimeReadingBuilder setRelativeTimeSec(long value) {
      copyOnWrite();
      instance.setRelativeTimeSec(value);
      return this;
      }

    public TimeReadingBuilder setAbsoluteTimeMillis(long value) {
      copyOnWrite();
      instance.setAbsoluteTimeMillis(value);
      return this;
      }
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new TimeReading();
      }
      case NEW_BUILDER: {
        return new TimeReadingBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "bitField0_",
            "relativeTimeSec_",
            "absoluteTimeMillis_",
          };
          java.lang.String info =
              "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0001\u0001\u1502\u0000\u0002\u1002" +
              "\u0001";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<TimeReading> parser = PARSER;
        if (parser == null) {
          synchronized (TimeReading.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<TimeReading>(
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


  private static final TimeReading DEFAULT_INSTANCE;
  static {
    TimeReading defaultInstance = new TimeReading();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      TimeReading.class, defaultInstance);
  }

  public static TimeReading getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<TimeReading> PARSER;

  public static com.google.protobuf.Parser<TimeReading> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
