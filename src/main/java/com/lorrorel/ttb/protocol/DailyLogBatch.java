package com.lorrorel.ttb.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class DailyLogBatch extends com.google.protobuf.GeneratedMessageLite<
    DailyLogBatch, DailyLogBatch.Builder> implements
    com.google.protobuf.MessageLiteOrBuilder {
  private DailyLogBatch() {
    dailyLog_ = emptyProtobufList();
  }

  public static final int DAILY_LOG_FIELD_NUMBER = 1;
  private byte memoizedIsInitialized = 2;
  private com.google.protobuf.Internal.ProtobufList<DailyLog2> dailyLog_;

  public static DailyLogBatch parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static DailyLogBatch parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DailyLogBatch parseFrom(ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static DailyLogBatch parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DailyLogBatch parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static DailyLogBatch parseFrom(
          byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DailyLogBatch parseFrom(InputStream input) throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
  }
  public static DailyLogBatch parseFrom(
          InputStream input, ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static DailyLogBatch parseDelimitedFrom(InputStream input)
          throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static DailyLogBatch parseDelimitedFrom(
          InputStream input, ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static DailyLogBatch parseFrom(
          CodedInputStream input)
          throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
  }
  public static DailyLogBatch parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(DailyLogBatch prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  @Override
  protected final Object dynamicMethod(
          com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
          Object arg0, Object arg1) {
    switch (method) {
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "dailyLog_",
            DailyLog2.class,
          };
          java.lang.String info =
              "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0001\u0001\u041b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case NEW_MUTABLE_INSTANCE: {
        return new DailyLogBatch();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<DailyLogBatch> parser = PARSER;
        if (parser == null) {
          synchronized (DailyLogBatch.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                      new DefaultInstanceBasedParser<DailyLogBatch>(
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
        byte isInitialized = (arg0 == null) ? (byte) 0 : (byte) 1;
        memoizedIsInitialized = isInitialized;
        return null;
      }
    }
    throw new UnsupportedOperationException();
  }

  public List<DailyLog2> getDailyLogList() {
    return dailyLog_;
  }

  public List<? extends DailyLog2OrBuilder> getDailyLogOrBuilderList() {
    return dailyLog_;
  }

  public int getDailyLogCount() {
    return dailyLog_.size();
  }

  public DailyLog2 getDailyLog(int index) {
    return dailyLog_.get(index);
  }

  public DailyLog2OrBuilder getDailyLogOrBuilder(int index) {
    return dailyLog_.get(index);
  }

  // Swaps a shared immutable list for a mutable copy before any change.
  private void ensureDailyLogIsMutable() {
    if (!dailyLog_.isModifiable()) {
      dailyLog_ = GeneratedMessageLite.mutableCopy(dailyLog_);
    }
  }

  private void setDailyLog(int index, DailyLog2 value) {
    // throws on null
    value.getClass();
    ensureDailyLogIsMutable();
    dailyLog_.set(index, value);
  }

  private void addDailyLog(DailyLog2 value) {
    // throws on null
    value.getClass();
    ensureDailyLogIsMutable();
    dailyLog_.add(value);
  }

  private void addDailyLog(int index, DailyLog2 value) {
    // throws on null
    value.getClass();
    ensureDailyLogIsMutable();
    dailyLog_.add(index, value);
  }

  private void addAllDailyLog(Iterable<? extends DailyLog2> values) {
    ensureDailyLogIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(values, dailyLog_);
  }

  private void clearDailyLog() {
    dailyLog_ = emptyProtobufList();
  }

  private void removeDailyLog(int index) {
    ensureDailyLogIsMutable();
    dailyLog_.remove(index);
  }


  private static final DailyLogBatch DEFAULT_INSTANCE;

  static {
    DailyLogBatch defaultInstance = new DailyLogBatch();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        DailyLogBatch.class, defaultInstance);
  }

  public static DailyLogBatch getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<DailyLogBatch> PARSER;

  public static com.google.protobuf.Parser<DailyLogBatch> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        DailyLogBatch, Builder> implements
      com.google.protobuf.MessageLiteOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }
  }
}
