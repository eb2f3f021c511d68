package com.lorrorel.ttb.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class EventEntry extends
    GeneratedMessageLite<EventEntry, EventEntry.EventEntryBuilder> implements
    MessageLiteOrBuilder {
  private EventEntry() {}

  private int bitField0_;
  public static final int ENTRY_TYPE_FIELD_NUMBER = 1;
  private int entryType_;
  /**
   * Use `hasEntryType` to test presence
   *
   * @return The entryType.
   */
  public TTProtocol.ExternalVarEntryType getEntryType() {
    TTProtocol.ExternalVarEntryType result = TTProtocol.ExternalVarEntryType.forNumber(entryType_);
    return result == null ? TTProtocol.ExternalVarEntryType.UNKNOWN_ENTRY
        : result;
  }

  /**
   * <pre>
   * Use `hasEntryType` to test presence
   * </pre>
   */
  private void setEntryType(
      TTProtocol.ExternalVarEntryType value) {
    entryType_ = value.getNumber();
    bitField0_ |= 0x00000001;
  }
  /**
   * <pre>
   * Use `hasEntryType` to test presence
   * </pre>
   */
  private void clearEntryType() {
    bitField0_ = (bitField0_ & ~0x00000001);
    entryType_ = 0;
  }
  /**
   * <pre>
   * Use `hasEntryType` to test presence
   * </pre>
   *
   * @return Whether the entryType field is set.
   */
  public boolean hasEntryType() {
    return ((bitField0_ & 0x00000001) != 0);
  }

  public static final int DUTY_STATUS_CHANGE_FIELD_NUMBER = 2;
  private EventReport dutyStatusChange_;
  /**
   * Use `hasDutyStatusChange` to test presence
   *
   * @return The dutyStatusChange.
   */
  public EventReport getDutyStatusChange() {
    return dutyStatusChange_ == null ? EventReport.getDefaultInstance() : dutyStatusChange_;
  }

  /**
   * <pre>
   * Use `hasDutyStatusChange` to test presence
   * </pre>
   */
  @SuppressWarnings("unused")
  private void setDutyStatusChange(
      EventReport value) {
    value.getClass();
    dutyStatusChange_ = value;
    bitField0_ |= 0x00000002;
  }
  @SuppressWarnings("unused")
  private void mergeDutyStatusChange(EventReport value) {
    value.getClass();
    EventReport prevValue = dutyStatusChange_;
    if (prevValue != null &&
        prevValue != EventReport.getDefaultInstance()) {
      EventReport.EventReportBuilder builder = EventReport.newBuilder(dutyStatusChange_)
          .mergeFrom(value);
      prevValue = builder.buildPartial();
    } else {
      prevValue = value;
    }
    dutyStatusChange_ = prevValue;
    bitField0_ |= 0x00000002;
  }
  /**
   * <pre>
   * Use `hasDutyStatusChange` to test presence
   * </pre>
   */
  private void clearDutyStatusChange() {  dutyStatusChange_ = null;
    bitField0_ = (bitField0_ & ~0x00000002);
  }
  /**
   * <pre>
   * Use `hasDutyStatusChange` to test presence
   * </pre>
   *
   * @return Whether the dutyStatusChange field is set.
   */
  public boolean hasDutyStatusChange() {
    return ((bitField0_ & 0x00000002) != 0);
  }

  public static final int DRIVING_MODE_CHANGE_FIELD_NUMBER = 3;
  private EldDrivingStatus drivingModeChange_;
  /**
   * Use `hasDrivingModeChange` to test presence
   *
   * @return The drivingModeChange.
   */
  public EldDrivingStatus getDrivingModeChange() {
    return drivingModeChange_ == null ? EldDrivingStatus.getDefaultInstance() : drivingModeChange_;
  }

  /**
   * <pre>
   * Use `hasDrivingModeChange` to test presence
   * </pre>
   */
  private void setDrivingModeChange(
      EldDrivingStatus value) {
    value.getClass();
    drivingModeChange_ = value;
    bitField0_ |= 0x00000004;
  }
  @SuppressWarnings("unused")
  private void mergeDrivingModeChange(EldDrivingStatus value) {
    value.getClass();
    EldDrivingStatus prevValue = drivingModeChange_;
    if (prevValue != null &&
        prevValue != EldDrivingStatus.getDefaultInstance()) {
      EldDrivingStatus.EldDrivingStatusBuilder builder = EldDrivingStatus.newBuilder(drivingModeChange_)
          .mergeFrom(value);
      prevValue = builder.buildPartial();
    } else {
      prevValue = value;
    }
    drivingModeChange_ = prevValue;
    bitField0_ |= 0x00000004;
  }
  /**
   * <pre>
   * Use `hasDrivingModeChange` to test presence
   * </pre>
   */
  private void clearDrivingModeChange() {  drivingModeChange_ = null;
    bitField0_ = (bitField0_ & ~0x00000004);
  }
  /**
   * <pre>
   * Use `hasDrivingModeChange` to test presence
   * </pre>
   *
   * @return Whether the drivingModeChange field is set.
   */
  public boolean hasDrivingModeChange() {
    return ((bitField0_ & 0x00000004) != 0);
  }

  public static final int CURSOR_RESET_FIELD_NUMBER = 4;
  private CursorReset cursorReset_;
  /**
   * Use `hasCursorReset` to test presence
   *
   * @return The cursorReset.
   */
  public CursorReset getCursorReset() {
    return cursorReset_ == null ? CursorReset.getDefaultInstance() : cursorReset_;
  }

  /**
   * <pre>
   * Use `hasCursorReset` to test presence
   * </pre>
   */
  @SuppressWarnings("unused")
  private void setCursorReset(
      CursorReset value) {
    value.getClass();
    cursorReset_ = value;
    bitField0_ |= 0x00000008;
  }
  @SuppressWarnings("unused")
  private void mergeCursorReset(CursorReset value) {
    value.getClass();
    CursorReset prevValue = cursorReset_;
    if (prevValue != null &&
        prevValue != CursorReset.getDefaultInstance()) {
      CursorReset.Builder builder = CursorReset.newBuilder(cursorReset_)
          .mergeFrom(value);
      prevValue = builder.buildPartial();
    } else {
      prevValue = value;
    }
    cursorReset_ = prevValue;
    bitField0_ |= 0x00000008;
  }
  /**
   * <pre>
   * Use `hasCursorReset` to test presence
   * </pre>
   */
  private void clearCursorReset() {  cursorReset_ = null;
    bitField0_ = (bitField0_ & ~0x00000008);
  }
  /**
   * <pre>
   * Use `hasCursorReset` to test presence
   * </pre>
   *
   * @return Whether the cursorReset field is set.
   */
  public boolean hasCursorReset() {
    return ((bitField0_ & 0x00000008) != 0);
  }

  public static final int CONTINUE_DRIVING_PROMPT_RESPONSE_FIELD_NUMBER = 5;
  private DrivingEvent continueDrivingPromptResponse_;
  /**
   * Use `hasContinueDrivingPromptResponse` to test presence
   *
   * @return The continueDrivingPromptResponse.
   */
  public DrivingEvent getContinueDrivingPromptResponse() {
    return continueDrivingPromptResponse_ == null ? DrivingEvent.getDefaultInstance() : continueDrivingPromptResponse_;
  }

  /**
   * <pre>
   * Use `hasContinueDrivingPromptResponse` to test presence
   * </pre>
   */
  @SuppressWarnings("unused")
  private void setContinueDrivingPromptResponse(
      DrivingEvent value) {
    value.getClass();
    continueDrivingPromptResponse_ = value;
    bitField0_ |= 0x00000010;
  }
  @SuppressWarnings("unused")
  private void mergeContinueDrivingPromptResponse(DrivingEvent value) {
    value.getClass();
    DrivingEvent prevValue = continueDrivingPromptResponse_;
    if (prevValue != null &&
        prevValue != DrivingEvent.getDefaultInstance()) {
      DrivingEvent.DrivingEventBuilder builder = DrivingEvent.newBuilder(continueDrivingPromptResponse_)
          .mergeFrom(value);
      prevValue = builder.buildPartial();
    } else {
      prevValue = value;
    }
    continueDrivingPromptResponse_ = prevValue;
    bitField0_ |= 0x00000010;
  }
  /**
   * <pre>
   * Use `hasContinueDrivingPromptResponse` to test presence
   * </pre>
   */
  private void clearContinueDrivingPromptResponse() {  continueDrivingPromptResponse_ = null;
    bitField0_ = (bitField0_ & ~0x00000010);
  }
  /**
   * <pre>
   * Use `hasContinueDrivingPromptResponse` to test presence
   * </pre>
   *
   * @return Whether the continueDrivingPromptResponse field is set.
   */
  public boolean hasContinueDrivingPromptResponse() {
    return ((bitField0_ & 0x00000010) != 0);
  }

  public static final int UNIDENTIFIED_DRIVING_CLAIM_FIELD_NUMBER = 6;
  private EventPositionMessage unidentifiedDrivingClaim_;
  /**
   * Use `hasUnidentifiedDrivingClaim` to test presence
   *
   * @return The unidentifiedDrivingClaim.
   */
  public EventPositionMessage getUnidentifiedDrivingClaim() {
    return unidentifiedDrivingClaim_ == null ? EventPositionMessage.getDefaultInstance() : unidentifiedDrivingClaim_;
  }

  /**
   * <pre>
   * Use `hasUnidentifiedDrivingClaim` to test presence
   * </pre>
   */
  @SuppressWarnings("unused")
  private void setUnidentifiedDrivingClaim(
      EventPositionMessage value) {
    value.getClass();
    unidentifiedDrivingClaim_ = value;
    bitField0_ |= 0x00000020;
  }
  @SuppressWarnings("unused")
  private void mergeUnidentifiedDrivingClaim(EventPositionMessage value) {
    value.getClass();
    EventPositionMessage prevValue = unidentifiedDrivingClaim_;
    if (prevValue != null &&
        prevValue != EventPositionMessage.getDefaultInstance()) {
      EventPositionMessage.EventPositionMessageBuilder builder = EventPositionMessage.newBuilder(unidentifiedDrivingClaim_)
          .mergeFrom(value);
      prevValue = builder.buildPartial();
    } else {
      prevValue = value;
    }
    unidentifiedDrivingClaim_ = prevValue;
    bitField0_ |= 0x00000020;
  }
  /**
   * <pre>
   * Use `hasUnidentifiedDrivingClaim` to test presence
   * </pre>
   */
  private void clearUnidentifiedDrivingClaim() {  unidentifiedDrivingClaim_ = null;
    bitField0_ = (bitField0_ & ~0x00000020);
  }
  /**
   * <pre>
   * Use `hasUnidentifiedDrivingClaim` to test presence
   * </pre>
   *
   * @return Whether the unidentifiedDrivingClaim field is set.
   */
  public boolean hasUnidentifiedDrivingClaim() {
    return ((bitField0_ & 0x00000020) != 0);
  }

  public static EventEntry getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static com.google.protobuf.Parser<EventEntry> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  public static EventEntry parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static EventEntry parseFrom(
      ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static EventEntry parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static EventEntry parseFrom(
      ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static EventEntry parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static EventEntry parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static EventEntry parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static EventEntry parseFrom(
      InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static EventEntry parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static EventEntry parseDelimitedFrom(
      InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static EventEntry parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static EventEntry parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static EventEntryBuilder newBuilder() {
    return (EventEntryBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public static EventEntryBuilder newBuilder(EventEntry prototype) {
    return (EventEntryBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class EventEntryBuilder extends
      GeneratedMessageLite.Builder<EventEntry, EventEntryBuilder> implements
      MessageLiteOrBuilder {
    private EventEntryBuilder() {
      super(DEFAULT_INSTANCE);
    }

    /**
     * <pre>
     * Use `hasEntryType` to test presence
     * </pre>
     */
    public EventEntryBuilder setEntryType2(TTProtocol.ExternalVarEntryType value) {
      copyOnWrite();
      ((EventEntry) instance).setEntryType(value);
      return this;
    }

    /**
     * <pre>
     * Use `hasContinueDrivingPromptResponse` to test presence
     * </pre>
     */
    public EventEntryBuilder setContinueDrivingPromptResponse2(DrivingEvent.DrivingEventBuilder builderForValue) {
      copyOnWrite();
      ((EventEntry) instance).setContinueDrivingPromptResponse(
          builderForValue.build());
      return this;
    }

    /**
     * <pre>
     * Use `hasCursorReset` to test presence
     * </pre>
     */
    public EventEntryBuilder setCursorReset2(CursorReset.Builder builderForValue) {
      copyOnWrite();
      ((EventEntry) instance).setCursorReset(
          builderForValue.build());
      return this;
    }

    /**
     * <pre>
     * Use `hasDrivingModeChange` to test presence
     * </pre>
     */
    public EventEntryBuilder setDrivingModeChange2(EldDrivingStatus.EldDrivingStatusBuilder builderForValue) {
      copyOnWrite();
      ((EventEntry) instance).setDrivingModeChange(
          builderForValue.build());
      return this;
    }

    /**
     * <pre>
     * Use `hasDutyStatusChange` to test presence
     * </pre>
     */
    public EventEntryBuilder setDutyStatusChange2(EventReport value) {
      copyOnWrite();
      ((EventEntry) instance).setDutyStatusChange(value);
      return this;
    }

  }
  @SuppressWarnings("unchecked")
  @Override
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new EventEntry();
      }
      case NEW_BUILDER: {
        return new EventEntryBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "entryType_",
            TTProtocol.ExternalVarEntryType.internalGetVerifier(),
            "dutyStatusChange_",
            "drivingModeChange_",
            "cursorReset_",
            "continueDrivingPromptResponse_",
            "unidentifiedDrivingClaim_",
          };
          String info =
              "\u0001\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0000\u0004\u0001\u100c\u0000\u0002" +
              "\u1409\u0001\u0003\u1409\u0002\u0004\u1409\u0003\u0005\u1409\u0004\u0006\u1009\u0005";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<EventEntry> parser = PARSER;
        if (parser == null) {
          synchronized (EventEntry.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

  private static final EventEntry DEFAULT_INSTANCE;
  static {
    EventEntry defaultInstance = new EventEntry();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      EventEntry.class, defaultInstance);
  }

  private static volatile com.google.protobuf.Parser<EventEntry> PARSER;
  private byte memoizedIsInitialized = 2;
}
