package com.lorrorel.ttb.protocol;

public final  class MotionStatus extends
    com.google.protobuf.GeneratedMessageLite<
        MotionStatus, MotionStatus.MotionStatusBuilder> implements
    com.google.protobuf.MessageLiteOrBuilder {
  private MotionStatus() {
  }
  private int bitField0_;
  // Cached result of the initialization check; set to 0 or 1 once known.
  private byte memoizedIsInitialized = 2;
  public static final int MOTION_TYPE_FIELD_NUMBER = 1;
  private int motionType_;
  /**
   * @return Whether the motionType field is set.
   */
  public boolean hasMotionType() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * @return The motionType.
   */
  public TTProtocol.MotionType getMotionType() {
    TTProtocol.MotionType result = TTProtocol.MotionType.forNumber(motionType_);
    return result == null ? TTProtocol.MotionType.UNKNOWN_MOTION_TYPE : result;
  }
  private void setMotionType(TTProtocol.MotionType value) {
    motionType_ = value.getNumber();
    bitField0_ |= 0x00000001;
  }
  private void clearMotionType() {
    bitField0_ = (bitField0_ & ~0x00000001);
    motionType_ = 0;
  }

  public static final int LAST_CHANGED_AT_FIELD_NUMBER = 2;
  private TimeReading lastChangedAt_;
  /**
   * @return Whether the lastChangedAt field is set.
   */
  public boolean hasLastChangedAt() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  /**
   * @return The lastChangedAt.
   */
  public TimeReading getLastChangedAt() {
    return lastChangedAt_ == null ? TimeReading.getDefaultInstance() : lastChangedAt_;
  }
  private void setLastChangedAt(TimeReading value) {
    value.getClass();
  lastChangedAt_ = value;
    bitField0_ |= 0x00000002;
    }
  @java.lang.SuppressWarnings({"ReferenceEquality"})
  private void mergeLastChangedAt(TimeReading value) {
    value.getClass();
  if (lastChangedAt_ != null &&
        lastChangedAt_ != TimeReading.getDefaultInstance()) {
      lastChangedAt_ =
        TimeReading.newBuilder(lastChangedAt_).mergeFrom(value).buildPartial();
    } else {
      lastChangedAt_ = value;
    }
    bitField0_ |= 0x00000002;
  }
  private void clearLastChangedAt() {  lastChangedAt_ = null;
    bitField0_ = (bitField0_ & ~0x00000002);
  }

  public static final int LAST_VALID_DATA_AT_FIELD_NUMBER = 3;
  private TimeReading lastValidDataAt_;
  /**
   * @return Whether the lastValidDataAt field is set.
   */
  public boolean hasLastValidDataAt() {
    return ((bitField0_ & 0x00000004) != 0);
  }
  /**
   * @return The lastValidDataAt.
   */
  public TimeReading getLastValidDataAt() {
    return lastValidDataAt_ == null ? TimeReading.getDefaultInstance() : lastValidDataAt_;
  }
  private void setLastValidDataAt(TimeReading value) {
    value.getClass();
  lastValidDataAt_ = value;
    bitField0_ |= 0x00000004;
    }
  @java.lang.SuppressWarnings({"ReferenceEquality"})
  private void mergeLastValidDataAt(TimeReading value) {
    value.getClass();
  if (lastValidDataAt_ != null &&
        lastValidDataAt_ != TimeReading.getDefaultInstance()) {
      lastValidDataAt_ =
        TimeReading.newBuilder(lastValidDataAt_).mergeFrom(value).buildPartial();
    } else {
      lastValidDataAt_ = value;
    }
    bitField0_ |= 0x00000004;
  }
  private void clearLastValidDataAt() {  lastValidDataAt_ = null;
    bitField0_ = (bitField0_ & ~0x00000004);
  }

  public static final int DIAGNOSTIC_INFO_FIELD_NUMBER = 4;
  private EcmStatus diagnosticInfo_;
  /**
   * @return Whether the diagnosticInfo field is set.
   */
  public boolean hasDiagnosticInfo() {
    return ((bitField0_ & 0x00000008) != 0);
  }
  /**
   * @return The diagnosticInfo.
   */
  public EcmStatus getDiagnosticInfo() {
    return diagnosticInfo_ == null ? EcmStatus.getDefaultInstance() : diagnosticInfo_;
  }
  private void setDiagnosticInfo(EcmStatus value) {
    value.getClass();
  diagnosticInfo_ = value;
    bitField0_ |= 0x00000008;
    }
  @java.lang.SuppressWarnings({"ReferenceEquality"})
  private void mergeDiagnosticInfo(EcmStatus value) {
    value.getClass();
  if (diagnosticInfo_ != null &&
        diagnosticInfo_ != EcmStatus.getDefaultInstance()) {
      diagnosticInfo_ =
        EcmStatus.newBuilder(diagnosticInfo_).mergeFrom(value).buildPartial();
    } else {
      diagnosticInfo_ = value;
    }
    bitField0_ |= 0x00000008;
  }
  private void clearDiagnosticInfo() {  diagnosticInfo_ = null;
    bitField0_ = (bitField0_ & ~0x00000008);
  }

  public static MotionStatus parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static MotionStatus parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite registry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, registry);
  }
  public static MotionStatus parseFrom(com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static MotionStatus parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite registry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, registry);
  }
  public static MotionStatus parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static MotionStatus parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite registry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, registry);
  }
  public static MotionStatus parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static MotionStatus parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite registry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, registry);
  }
  public static MotionStatus parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static MotionStatus parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite registry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, registry);
  }
  public static MotionStatus parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static MotionStatus parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite registry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, registry);
  }

  public static MotionStatusBuilder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static MotionStatusBuilder newBuilder(MotionStatus prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class MotionStatusBuilder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        MotionStatus, MotionStatusBuilder> implements
      com.google.protobuf.MessageLiteOrBuilder {
    // Construct using com.lorrorel.ttb.protocol.MotionStatus.newBuilder()
    private MotionStatusBuilder() {
      super(DEFAULT_INSTANCE);
    }


    public TTProtocol.MotionType getMotionType() {
      return instance.getMotionType();
    }
    public MotionStatusBuilder setMotionType(TTProtocol.MotionType value) {
      copyOnWrite();
      instance.setMotionType(value);
      return this;
      }

    public MotionStatusBuilder setLastChangedAt(TimeReading value) {
      copyOnWrite();
      instance.setLastChangedAt(value);
      return this;
      }

    public MotionStatusBuilder setLastValidDataAt(TimeReading value) {
      copyOnWrite();
      instance.setLastValidDataAt(value);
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
        return new MotionStatus();
      }
      case NEW_BUILDER: {
        return new MotionStatusBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "bitField0_",
            "motionType_",
            TTProtocol.MotionType.internalGetVerifier(),
            "lastChangedAt_",
            "lastValidDataAt_",
            "diagnosticInfo_",
          };
          java.lang.String info =
              "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0003\u0001\u150c\u0000\u0002\u1409" +
              "\u0001\u0003\u1409\u0002\u0004\u1009\u0003";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<MotionStatus> parser = PARSER;
        if (parser == null) {
          synchronized (MotionStatus.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<MotionStatus>(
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


  private static final MotionStatus DEFAULT_INSTANCE;
  static {
    MotionStatus defaultInstance = new MotionStatus();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      MotionStatus.class, defaultInstance);
  }

  public static MotionStatus getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<MotionStatus> PARSER;

  public static com.google.protobuf.Parser<MotionStatus> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
