package com.lorrorel.ttb.protocol;

import com.google.protobuf.GeneratedMessageLite;

public  final class NotificationAcknowledgement extends
    GeneratedMessageLite<
        NotificationAcknowledgement, NotificationAcknowledgement.AcknowledgementBuilder> implements
    com.google.protobuf.MessageLiteOrBuilder {
  private NotificationAcknowledgement() {
  }
  private int bitField0_;
  public static final int NOTIFICATION_CONFIG_ID_FIELD_NUMBER = 1;
  private long notificationConfigId_;
  /**
   * <code>optional int64 notification_config_id = 1;</code>
   * @return Whether the notificationConfigId field is set.
   */
  public boolean hasNotificationConfigId() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * <code>optional int64 notification_config_id = 1;</code>
   * @return The notificationConfigId.
   */
  public long getNotificationConfigId() {
    return notificationConfigId_;
  }
  /**
   * <code>optional int64 notification_config_id = 1;</code>
   * @param value The notificationConfigId to set.
   */
  private void setNotificationConfigId(long value) {
    bitField0_ |= 0x00000001;
    notificationConfigId_ = value;
  }
  /**
   * <code>optional int64 notification_config_id = 1;</code>
   */
  private void clearNotificationConfigId() {
    bitField0_ = (bitField0_ & ~0x00000001);
    notificationConfigId_ = 0L;
  }

  public static final int FLEET_ID_FIELD_NUMBER = 2;
  private long fleetId_;
  /**
   * <code>optional int64 fleet_id = 2;</code>
   * @return Whether the fleetId field is set.
   */
  public boolean hasFleetId() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  /**
   * <code>optional int64 fleet_id = 2;</code>
   * @return The fleetId.
   */
  public long getFleetId() {
    return fleetId_;
  }
  /**
   * <code>optional int64 fleet_id = 2;</code>
   * @param value The fleetId to set.
   */
  private void setFleetId(long value) {
    bitField0_ |= 0x00000002;
    fleetId_ = value;
  }
  /**
   * <code>optional int64 fleet_id = 2;</code>
   */
  private void clearFleetId() {
    bitField0_ = (bitField0_ & ~0x00000002);
    fleetId_ = 0L;
  }

  public static final int IS_FINAL_FIELD_NUMBER = 3;
  private boolean isFinal_;
  /**
   * <code>optional bool is_final = 3;</code>
   * @return Whether the isFinal field is set.
   */
  public boolean hasIsFinal() {
    return ((bitField0_ & 0x00000004) != 0);
  }
  /**
   * <code>optional bool is_final = 3;</code>
   * @return The isFinal.
   */
  public boolean getIsFinal() {
    return isFinal_;
  }
  /**
   * <code>optional bool is_final = 3;</code>
   * @param value The isFinal to set.
   */
  private void setIsFinal(boolean value) {
    bitField0_ |= 0x00000004;
    isFinal_ = value;
  }
  /**
   * <code>optional bool is_final = 3;</code>
   */
  private void clearIsFinal() {
    bitField0_ = (bitField0_ & ~0x00000004);
    isFinal_ = false;
  }

  public static final int ACKNOWLEDGED_AT_FIELD_NUMBER = 4;
  private long acknowledgedAt_;
  /**
   * <code>optional int64 acknowledged_at = 4;</code>
   * @return Whether the acknowledgedAt field is set.
   */
  public boolean hasAcknowledgedAt() {
    return ((bitField0_ & 0x00000008) != 0);
  }
  /**
   * <code>optional int64 acknowledged_at = 4;</code>
   * @return The acknowledgedAt.
   */
  public long getAcknowledgedAt() {
    return acknowledgedAt_;
  }
  /**
   * <code>optional int64 acknowledged_at = 4;</code>
   * @param value The acknowledgedAt to set.
   */
  private void setAcknowledgedAt(long value) {
    bitField0_ |= 0x00000008;
    acknowledgedAt_ = value;
  }
  /**
   * <code>optional int64 acknowledged_at = 4;</code>
   */
  private void clearAcknowledgedAt() {
    bitField0_ = (bitField0_ & ~0x00000008);
    acknowledgedAt_ = 0L;
  }

  public static NotificationAcknowledgement parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static NotificationAcknowledgement parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static NotificationAcknowledgement parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static NotificationAcknowledgement parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static NotificationAcknowledgement parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static NotificationAcknowledgement parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static NotificationAcknowledgement parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static NotificationAcknowledgement parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static NotificationAcknowledgement parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static NotificationAcknowledgement parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static NotificationAcknowledgement parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static NotificationAcknowledgement parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static AcknowledgementBuilder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static AcknowledgementBuilder newBuilder(NotificationAcknowledgement prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class AcknowledgementBuilder extends
      GeneratedMessageLite.Builder<
          NotificationAcknowledgement, AcknowledgementBuilder> implements
      com.google.protobuf.MessageLiteOrBuilder {
    // Construct using NotificationAcknowledgement.newBuilder()
    private AcknowledgementBuilder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>optional int64 notification_config_id = 1;</code>
     * @param value The notificationConfigId to set.
     * @return This builder for chaining.
     */
    public AcknowledgementBuilder setNotificationConfigId(long value) {
      copyOnWrite();
      instance.setNotificationConfigId(value);
      return this;
    }

    /**
     * <code>optional int64 fleet_id = 2;</code>
     * @param value The fleetId to set.
     * @return This builder for chaining.
     */
    public AcknowledgementBuilder setFleetId(long value) {
      copyOnWrite();
      instance.setFleetId(value);
      return this;
    }

    /**
     * <code>optional bool is_final = 3;</code>
     * @param value The isFinal to set.
     * @return This builder for chaining.
     */
    public AcknowledgementBuilder setIsFinal(boolean value) {
      copyOnWrite();
      instance.setIsFinal(value);
      return this;
    }

    /**
     * <code>optional int64 acknowledged_at = 4;</code>
     * @param value The acknowledgedAt to set.
     * @return This builder for chaining.
     */
    public AcknowledgementBuilder setAcknowledgedAt(long value) {
      copyOnWrite();
      instance.setAcknowledgedAt(value);
      return this;
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new NotificationAcknowledgement();
      }
      case NEW_BUILDER: {
        return new AcknowledgementBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "notificationConfigId_",
            "fleetId_",
            "isFinal_",
            "acknowledgedAt_",
          };
          String info =
              "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1002\u0000\u0002\u1002" +
              "\u0001\u0003\u1007\u0002\u0004\u1002\u0003";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<NotificationAcknowledgement> parser = PARSER;
        if (parser == null) {
          synchronized (NotificationAcknowledgement.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<NotificationAcknowledgement>(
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


  private static final NotificationAcknowledgement DEFAULT_INSTANCE;
  static {
    NotificationAcknowledgement defaultInstance = new NotificationAcknowledgement();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      NotificationAcknowledgement.class, defaultInstance);
  }

  public static NotificationAcknowledgement getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<NotificationAcknowledgement> PARSER;

  public static com.google.protobuf.Parser<NotificationAcknowledgement> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
