package com.lorrorel.ttb.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class DashLinkSync extends GeneratedMessageLite<
        DashLinkSync, DashLinkSync.Builder> implements
    MessageLiteOrBuilder {
  private DashLinkSync() {
  }
  private int bitField0_;
  private byte memoizedIsInitialized = 2;
  public static final int DASH_LINK_ID_FIELD_NUMBER = 1;
  private ByteString dashLinkId_ = ByteString.EMPTY;
  /**
   * @return Whether the dashLinkId field is set.
   */
  public boolean hasDashLinkId() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * @return The dashLinkId.
   */
  public ByteString getDashLinkId() {
    return dashLinkId_;
  }
  /**
   * @param value The dashLinkId to set.
   */
  private void setDashLinkId(ByteString value) {
    value.getClass();
    bitField0_ |= 0x00000001;
    dashLinkId_ = value;
  }
  private void clearDashLinkId() {
    bitField0_ = (bitField0_ & ~0x00000001);
    dashLinkId_ = getDefaultInstance().getDashLinkId();
  }

  public static final int MIN_EXPECTED_VAR_PAGE_FIELD_NUMBER = 2;
  private long minExpectedVarPage_;
  /**
   * @return Whether the minExpectedVarPage field is set.
   */
  public boolean hasMinExpectedVarPage() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  /**
   * @return The minExpectedVarPage.
   */
  public long getMinExpectedVarPage() {
    return minExpectedVarPage_;
  }
  /**
   * @param value The minExpectedVarPage to set.
   */
  private void setMinExpectedVarPage(long value) {
    bitField0_ |= 0x00000002;
    minExpectedVarPage_ = value;
  }
  private void clearMinExpectedVarPage() {
    bitField0_ = (bitField0_ & ~0x00000002);
    minExpectedVarPage_ = 0L;
  }

  public static final int LAST_SYNC_VAR_PAGE_AT_FIELD_NUMBER = 3;
  private long lastSyncVarPageAt_;
  /**
   * @return Whether the lastSyncVarPageAt field is set.
   */
  public boolean hasLastSyncVarPageAt() {
    return ((bitField0_ & 0x00000004) != 0);
  }
  /**
   * @return The lastSyncVarPageAt.
   */
  public long getLastSyncVarPageAt() {
    return lastSyncVarPageAt_;
  }
  /**
   * @param value The lastSyncVarPageAt to set.
   */
  private void setLastSyncVarPageAt(long value) {
    bitField0_ |= 0x00000004;
    lastSyncVarPageAt_ = value;
  }
  private void clearLastSyncVarPageAt() {
    bitField0_ = (bitField0_ & ~0x00000004);
    lastSyncVarPageAt_ = 0L;
  }

  public static DashLinkSync parseFrom(
          java.nio.ByteBuffer data)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
  }
  public static DashLinkSync parseFrom(
          java.nio.ByteBuffer data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DashLinkSync parseFrom(ByteString data)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
  }
  public static DashLinkSync parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DashLinkSync parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
  }
  public static DashLinkSync parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DashLinkSync parseFrom(java.io.InputStream input)
          throws IOException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
  }
  public static DashLinkSync parseFrom(
          java.io.InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static DashLinkSync parseDelimitedFrom(java.io.InputStream input)
          throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static DashLinkSync parseDelimitedFrom(
          java.io.InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static DashLinkSync parseFrom(
          CodedInputStream input)
          throws IOException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
  }
  public static DashLinkSync parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(DashLinkSync prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
          GeneratedMessageLite.Builder<
                  DashLinkSync, Builder> implements
      MessageLiteOrBuilder {
    // Construct using DashLinkSync.newBuilder()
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
        return new DashLinkSync();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
        Object[] objects = new Object[] {
                "bitField0_",
                "dashLinkId_",
                "minExpectedVarPage_",
                "lastSyncVarPageAt_",
        };
        String info =
                "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0001\u0001\u150a\u0000\u0002" +
                        "\u1002\u0001\u0003\u1002\u0002";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<DashLinkSync> parser = PARSER;
        if (parser == null) {
          synchronized (DashLinkSync.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                      new DefaultInstanceBasedParser<DashLinkSync>(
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


  private static final DashLinkSync DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new DashLinkSync();
    GeneratedMessageLite.registerDefaultInstance(
            DashLinkSync.class, DEFAULT_INSTANCE);
  }

  public static DashLinkSync getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<DashLinkSync> PARSER;

  public static Parser<DashLinkSync> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
