package com.lorrorel.ttb.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class CorrectionLinkUpdate extends
    GeneratedMessageLite<CorrectionLinkUpdate, CorrectionLinkUpdate.Builder> implements
    MessageMarkerOne {
  private CorrectionLinkUpdate() {}

  private static volatile com.google.protobuf.Parser<CorrectionLinkUpdate> PARSER;
  private int bitField0_;
  public static final int ID_FIELD_NUMBER = 1;
  private long id_;
  /**
   * @return Whether the id field is set.
   */
  public boolean hasId() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * @return The id.
   */
  public long getId() {
    return id_;
  }
  /**
   * @param value The id to set.
   */
  private void setId(long value) {
    bitField0_ |= 0x00000001;
    id_ = value;
  }
  private void clearId() {
    bitField0_ = (bitField0_ & ~0x00000001);
    id_ = 0L;
  }

  public static final int CORRECTION_LINK_STATE_FIELD_NUMBER = 2;
  private int correctionLinkState_;
  /**
   * @return Whether the correctionLinkState field is set.
   */
  public boolean hasCorrectionLinkState() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  /**
   * @return The correctionLinkState, or CLS_UNKNOWN for an unrecognized value.
   */
  @SuppressWarnings("NullableProblems")
  public TTProtocol.CorrectionLinkState getCorrectionLinkState() {
    TTProtocol.CorrectionLinkState result = TTProtocol.CorrectionLinkState.forNumber(correctionLinkState_);
    return result == null ? TTProtocol.CorrectionLinkState.CLS_UNKNOWN : result;
  }

  /**
   * @param value The correctionLinkState to set.
   */
  private void setCorrectionLinkState(TTProtocol.CorrectionLinkState value) {
    correctionLinkState_ = value.getNumber();
    bitField0_ |= 0x00000002;
  }
  private void clearCorrectionLinkState() {
    bitField0_ = (bitField0_ & ~0x00000002);
    correctionLinkState_ = 0;
  }

  public static final int STATE_CHANGE_REASON_FIELD_NUMBER = 3;
  private String stateChangeReason_ = "";
  /**
   * @return Whether the stateChangeReason field is set.
   */
  public boolean hasStateChangeReason() {
    return ((bitField0_ & 0x00000004) != 0);
  }
  /**
   * @return The stateChangeReason.
   */
  @SuppressWarnings("NullableProblems")
  public String getStateChangeReason() {
    return stateChangeReason_;
  }
  /**
   * @return The bytes for stateChangeReason.
   */
  public ByteString getStateChangeReasonBytes() {
    return ByteString.copyFromUtf8(stateChangeReason_);
  }
  /**
   * @param value The stateChangeReason to set.
   */
  private void setStateChangeReason(
      String value) {
    value.getClass();
  bitField0_ |= 0x00000004;
    stateChangeReason_ = value;
  }
  private void clearStateChangeReason() {
    bitField0_ = (bitField0_ & ~0x00000004);
    stateChangeReason_ = getDefaultInstance().getStateChangeReason();
  }
  /**
   * @param value The bytes for stateChangeReason to set.
   */
  private void setStateChangeReasonBytes(
      ByteString value) {
    stateChangeReason_ = value.toStringUtf8();
    bitField0_ |= 0x00000004;
  }

  public static final int LEFT_CORRECTION_ID_FIELD_NUMBER = 4;
  private long leftCorrectionId_;
  /**
   * @return Whether the leftCorrectionId field is set.
   */
  public boolean hasLeftCorrectionId() {
    return ((bitField0_ & 0x00000008) != 0);
  }
  /**
   * @return The leftCorrectionId.
   */
  public long getLeftCorrectionId() {
    return leftCorrectionId_;
  }
  /**
   * @param value The leftCorrectionId to set.
   */
  private void setLeftCorrectionId(long value) {
    bitField0_ |= 0x00000008;
    leftCorrectionId_ = value;
  }
  private void clearLeftCorrectionId() {
    bitField0_ = (bitField0_ & ~0x00000008);
    leftCorrectionId_ = 0L;
  }

  public static final int RIGHT_CORRECTION_ID_FIELD_NUMBER = 5;
  private long rightCorrectionId_;
  /**
   * @return Whether the rightCorrectionId field is set.
   */
  public boolean hasRightCorrectionId() {
    return ((bitField0_ & 0x00000010) != 0);
  }
  /**
   * @return The rightCorrectionId.
   */
  public long getRightCorrectionId() {
    return rightCorrectionId_;
  }
  /**
   * @param value The rightCorrectionId to set.
   */
  private void setRightCorrectionId(long value) {
    bitField0_ |= 0x00000010;
    rightCorrectionId_ = value;
  }
  private void clearRightCorrectionId() {
    bitField0_ = (bitField0_ & ~0x00000010);
    rightCorrectionId_ = 0L;
  }

  public static final int REJECTED_CORRECTION_ID_FIELD_NUMBER = 6;
  private long rejectedCorrectionId_;
  /**
   * @return Whether the rejectedCorrectionId field is set.
   */
  public boolean hasRejectedCorrectionId() {
    return ((bitField0_ & 0x00000020) != 0);
  }
  /**
   * @return The rejectedCorrectionId.
   */
  public long getRejectedCorrectionId() {
    return rejectedCorrectionId_;
  }
  /**
   * @param value The rejectedCorrectionId to set.
   */
  private void setRejectedCorrectionId(long value) {
    bitField0_ |= 0x00000020;
    rejectedCorrectionId_ = value;
  }
  private void clearRejectedCorrectionId() {
    bitField0_ = (bitField0_ & ~0x00000020);
    rejectedCorrectionId_ = 0L;
  }

  public static final int CREATED_AT_FIELD_NUMBER = 7;
  private long createdAt_;
  /**
   * @return Whether the createdAt field is set.
   */
  public boolean hasCreatedAt() {
    return ((bitField0_ & 0x00000040) != 0);
  }
  /**
   * @return The createdAt.
   */
  public long getCreatedAt() {
    return createdAt_;
  }
  /**
   * @param value The createdAt to set.
   */
  private void setCreatedAt(long value) {
    bitField0_ |= 0x00000040;
    createdAt_ = value;
  }
  private void clearCreatedAt() {
    bitField0_ = (bitField0_ & ~0x00000040);
    createdAt_ = 0L;
  }

  public static final int LAST_UPDATED_AT_FIELD_NUMBER = 8;
  private long lastUpdatedAt_;
  /**
   * @return Whether the lastUpdatedAt field is set.
   */
  public boolean hasLastUpdatedAt() {
    return ((bitField0_ & 0x00000080) != 0);
  }
  /**
   * @return The lastUpdatedAt.
   */
  public long getLastUpdatedAt() {
    return lastUpdatedAt_;
  }
  /**
   * @param value The lastUpdatedAt to set.
   */
  private void setLastUpdatedAt(long value) {
    bitField0_ |= 0x00000080;
    lastUpdatedAt_ = value;
  }
  private void clearLastUpdatedAt() {
    bitField0_ = (bitField0_ & ~0x00000080);
    lastUpdatedAt_ = 0L;
  }

  public static CorrectionLinkUpdate getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(CorrectionLinkUpdate prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        com.lorrorel.ttb.protocol.CorrectionLinkUpdate, Builder> implements
      MessageMarkerOne {
    // Construct using com.lorrorel.ttb.protocol.CorrectionLinkUpdate.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    public Builder setLeftCorrectionId(long value) {
      copyOnWrite();
      ((CorrectionLinkUpdate) instance).setLeftCorrectionId(value);
      return this;
    }

    public Builder setRightCorrectionId(long value) {
      copyOnWrite();
      ((CorrectionLinkUpdate) instance).setRightCorrectionId(value);
      return this;
    }

    public Builder setCorrectionLinkState(TTProtocol.CorrectionLinkState value) {
      copyOnWrite();
      ((CorrectionLinkUpdate) instance).setCorrectionLinkState(value);
      return this;
    }

    public Builder setCreatedAt(long value) {
      copyOnWrite();
      ((CorrectionLinkUpdate) instance).setCreatedAt(value);
      return this;
    }

    public Builder setId(long value) {
      copyOnWrite();
      ((CorrectionLinkUpdate) instance).setId(value);
      return this;
    }

    public Builder setLastUpdatedAt(long value) {
      copyOnWrite();
      ((CorrectionLinkUpdate) instance).setLastUpdatedAt(value);
      return this;
    }

  }
  @java.lang.Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new CorrectionLinkUpdate();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "id_",
            "correctionLinkState_",
            TTProtocol.CorrectionLinkState.internalGetVerifier(),
            "stateChangeReason_",
            "leftCorrectionId_",
            "rightCorrectionId_",
            "rejectedCorrectionId_",
            "createdAt_",
            "lastUpdatedAt_",
          };
          String info =
              "\u0001\b\0\u0001\u0001\b\b\0\0\0\u0001\u1002\0\u0002\u100c\u0001\u0003\u1008\u0002" +
              "\u0004\u1002\u0003\u0005\u1002\u0004\u0006\u1002\u0005\u0007\u1002\u0006\b\u1002" +
              "\u0007";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<CorrectionLinkUpdate> parser = PARSER;
        if (parser == null) {
          synchronized (CorrectionLinkUpdate.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<CorrectionLinkUpdate>(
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
  private static final CorrectionLinkUpdate DEFAULT_INSTANCE;
  static {
    CorrectionLinkUpdate defaultInstance = new CorrectionLinkUpdate();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      CorrectionLinkUpdate.class, defaultInstance);
  }

  public static CorrectionLinkUpdate parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static CorrectionLinkUpdate parseFrom(
      ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CorrectionLinkUpdate parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static CorrectionLinkUpdate parseFrom(
      ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CorrectionLinkUpdate parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static CorrectionLinkUpdate parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CorrectionLinkUpdate parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static CorrectionLinkUpdate parseFrom(
      InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static CorrectionLinkUpdate parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static CorrectionLinkUpdate parseDelimitedFrom(
      InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static CorrectionLinkUpdate parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static CorrectionLinkUpdate parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static com.google.protobuf.Parser<CorrectionLinkUpdate> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
