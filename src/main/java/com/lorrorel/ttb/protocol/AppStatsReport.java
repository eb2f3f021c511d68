package com.lorrorel.ttb.protocol;

/**
 * Protobuf-lite message carrying app statistics.
 */
public  final class AppStatsReport extends
    com.google.protobuf.GeneratedMessageLite<
        AppStatsReport, AppStatsReport.Builder> implements
    com.google.protobuf.MessageLiteOrBuilder {
  private AppStatsReport() {
  }
  private int bitField0_;
  public static final int ELAPSED_MS_SINCE_BOOT_TIMESTAMP_FIELD_NUMBER = 1;
  private long elapsedMsSinceBootTimestamp_;
  /**
   * <code>optional int64 elapsed_ms_since_boot_timestamp = 1;</code>
   */
  public long getElapsedMsSinceBootTimestamp() {
    return elapsedMsSinceBootTimestamp_;
  }
  /**
   * <code>optional int64 elapsed_ms_since_boot_timestamp = 1;</code>
   */
  public boolean hasElapsedMsSinceBootTimestamp() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  private void setElapsedMsSinceBootTimestamp(long value) {
    bitField0_ |= 0x00000001;
    elapsedMsSinceBootTimestamp_ = value;
  }
  private void clearElapsedMsSinceBootTimestamp() {
    bitField0_ = (bitField0_ & ~0x00000001);
    elapsedMsSinceBootTimestamp_ = 0L;
  }

  public static final int NUM_BT_CONNECTS_SINCE_APP_START_FIELD_NUMBER = 2;
  private int numBtConnectsSinceAppStart_;
  /**
   * <code>optional int32 num_bt_connects_since_app_start = 2;</code>
   */
  public int getNumBtConnectsSinceAppStart() {
    return numBtConnectsSinceAppStart_;
  }
  /**
   * <code>optional int32 num_bt_connects_since_app_start = 2;</code>
   */
  public boolean hasNumBtConnectsSinceAppStart() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  private void setNumBtConnectsSinceAppStart(int value) {
    bitField0_ |= 0x00000002;
    numBtConnectsSinceAppStart_ = value;
  }
  private void clearNumBtConnectsSinceAppStart() {
    bitField0_ = (bitField0_ & ~0x00000002);
    numBtConnectsSinceAppStart_ = 0;
  }

  public static final int NUM_LOGINS_SINCE_APP_START_FIELD_NUMBER = 3;
  private int numLoginsSinceAppStart_;
  /**
   * <code>optional int32 num_logins_since_app_start = 3;</code>
   */
  public int getNumLoginsSinceAppStart() {
    return numLoginsSinceAppStart_;
  }
  /**
   * <code>optional int32 num_logins_since_app_start = 3;</code>
   */
  public boolean hasNumLoginsSinceAppStart() {
    return ((bitField0_ & 0x00000004) != 0);
  }
  private void setNumLoginsSinceAppStart(int value) {
    bitField0_ |= 0x00000004;
    numLoginsSinceAppStart_ = value;
  }
  private void clearNumLoginsSinceAppStart() {
    bitField0_ = (bitField0_ & ~0x00000004);
    numLoginsSinceAppStart_ = 0;
  }

  public static final int MS_SINCE_APP_START_FIELD_NUMBER = 4;
  private long msSinceAppStart_;
  /**
   * <code>optional int64 ms_since_app_start = 4;</code>
   */
  public long getMsSinceAppStart() {
    return msSinceAppStart_;
  }
  /**
   * <code>optional int64 ms_since_app_start = 4;</code>
   */
  public boolean hasMsSinceAppStart() {
    return ((bitField0_ & 0x00000008) != 0);
  }
  private void setMsSinceAppStart(long value) {
    bitField0_ |= 0x00000008;
    msSinceAppStart_ = value;
  }
  private void clearMsSinceAppStart() {
    bitField0_ = (bitField0_ & ~0x00000008);
    msSinceAppStart_ = 0L;
  }

  public static final int IS_FOREGROUND_FIELD_NUMBER = 5;
  private boolean isForeground_;
  /**
   * <code>optional bool is_foreground = 5;</code>
   */
  public boolean getIsForeground() {
    return isForeground_;
  }
  /**
   * <code>optional bool is_foreground = 5;</code>
   */
  public boolean hasIsForeground() {
    return ((bitField0_ & 0x00000010) != 0);
  }
  private void setIsForeground(boolean value) {
    bitField0_ |= 0x00000010;
    isForeground_ = value;
  }
  private void clearIsForeground() {
    bitField0_ = (bitField0_ & ~0x00000010);
    isForeground_ = false;
  }

  public static final int NUM_EVENTS_FIELD_NUMBER = 6;
  private int numEvents_;
  /**
   * <code>optional int32 num_events = 6;</code>
   */
  public int getNumEvents() {
    return numEvents_;
  }
  /**
   * <code>optional int32 num_events = 6;</code>
   */
  public boolean hasNumEvents() {
    return ((bitField0_ & 0x00000020) != 0);
  }
  private void setNumEvents(int value) {
    bitField0_ |= 0x00000020;
    numEvents_ = value;
  }
  private void clearNumEvents() {
    bitField0_ = (bitField0_ & ~0x00000020);
    numEvents_ = 0;
  }

  public static final int NUM_INACTIVE_EVENTS_FIELD_NUMBER = 7;
  private int numInactiveEvents_;
  /**
   * <code>optional int32 num_inactive_events = 7;</code>
   */
  public int getNumInactiveEvents() {
    return numInactiveEvents_;
  }
  /**
   * <code>optional int32 num_inactive_events = 7;</code>
   */
  public boolean hasNumInactiveEvents() {
    return ((bitField0_ & 0x00000040) != 0);
  }
  private void setNumInactiveEvents(int value) {
    bitField0_ |= 0x00000040;
    numInactiveEvents_ = value;
  }
  private void clearNumInactiveEvents() {
    bitField0_ = (bitField0_ & ~0x00000040);
    numInactiveEvents_ = 0;
  }

  public static final int NUM_DIAGNOSTIC_EVENTS_FIELD_NUMBER = 8;
  private int numDiagnosticEvents_;
  /**
   * <code>optional int32 num_diagnostic_events = 8;</code>
   */
  public int getNumDiagnosticEvents() {
    return numDiagnosticEvents_;
  }
  /**
   * <code>optional int32 num_diagnostic_events = 8;</code>
   */
  public boolean hasNumDiagnosticEvents() {
    return ((bitField0_ & 0x00000080) != 0);
  }
  private void setNumDiagnosticEvents(int value) {
    bitField0_ |= 0x00000080;
    numDiagnosticEvents_ = value;
  }
  private void clearNumDiagnosticEvents() {
    bitField0_ = (bitField0_ & ~0x00000080);
    numDiagnosticEvents_ = 0;
  }

  public static final int HAS_BACKGROUND_LOCATION_PERM_FIELD_NUMBER = 9;
  private boolean hasBackgroundLocationPerm_;
  /**
   * <code>optional bool has_background_location_perm = 9;</code>
   */
  public boolean getHasBackgroundLocationPerm() {
    return hasBackgroundLocationPerm_;
  }
  /**
   * <code>optional bool has_background_location_perm = 9;</code>
   */
  public boolean hasHasBackgroundLocationPerm() {
    return ((bitField0_ & 0x00000100) != 0);
  }
  private void setHasBackgroundLocationPerm(boolean value) {
    bitField0_ |= 0x00000100;
    hasBackgroundLocationPerm_ = value;
  }
  private void clearHasBackgroundLocationPerm() {
    bitField0_ = (bitField0_ & ~0x00000100);
    hasBackgroundLocationPerm_ = false;
  }

  public static final int HAS_FOREGROUND_LOCATION_PERM_FIELD_NUMBER = 10;
  private boolean hasForegroundLocationPerm_;
  /**
   * <code>optional bool has_foreground_location_perm = 10;</code>
   */
  public boolean getHasForegroundLocationPerm() {
    return hasForegroundLocationPerm_;
  }
  /**
   * <code>optional bool has_foreground_location_perm = 10;</code>
   */
  public boolean hasHasForegroundLocationPerm() {
    return ((bitField0_ & 0x00000200) != 0);
  }
  private void setHasForegroundLocationPerm(boolean value) {
    bitField0_ |= 0x00000200;
    hasForegroundLocationPerm_ = value;
  }
  private void clearHasForegroundLocationPerm() {
    bitField0_ = (bitField0_ & ~0x00000200);
    hasForegroundLocationPerm_ = false;
  }

  public static final int HAS_BLUETOOTH_PERM_FIELD_NUMBER = 11;
  private boolean hasBluetoothPerm_;
  /**
   * <code>optional bool has_bluetooth_perm = 11;</code>
   */
  public boolean getHasBluetoothPerm() {
    return hasBluetoothPerm_;
  }
  /**
   * <code>optional bool has_bluetooth_perm = 11;</code>
   */
  public boolean hasHasBluetoothPerm() {
    return ((bitField0_ & 0x00000400) != 0);
  }
  private void setHasBluetoothPerm(boolean value) {
    bitField0_ |= 0x00000400;
    hasBluetoothPerm_ = value;
  }
  private void clearHasBluetoothPerm() {
    bitField0_ = (bitField0_ & ~0x00000400);
    hasBluetoothPerm_ = false;
  }

  public static final int MB_MEMORY_FREE_FIELD_NUMBER = 12;
  private int mbMemoryFree_;
  /**
   * <code>optional int32 mb_memory_free = 12;</code>
   */
  public int getMbMemoryFree() {
    return mbMemoryFree_;
  }
  /**
   * <code>optional int32 mb_memory_free = 12;</code>
   */
  public boolean hasMbMemoryFree() {
    return ((bitField0_ & 0x00000800) != 0);
  }
  private void setMbMemoryFree(int value) {
    bitField0_ |= 0x00000800;
    mbMemoryFree_ = value;
  }
  private void clearMbMemoryFree() {
    bitField0_ = (bitField0_ & ~0x00000800);
    mbMemoryFree_ = 0;
  }

  public static final int MB_MEMORY_USED_FIELD_NUMBER = 13;
  private int mbMemoryUsed_;
  /**
   * <code>optional int32 mb_memory_used = 13;</code>
   */
  public int getMbMemoryUsed() {
    return mbMemoryUsed_;
  }
  /**
   * <code>optional int32 mb_memory_used = 13;</code>
   */
  public boolean hasMbMemoryUsed() {
    return ((bitField0_ & 0x00001000) != 0);
  }
  private void setMbMemoryUsed(int value) {
    bitField0_ |= 0x00001000;
    mbMemoryUsed_ = value;
  }
  private void clearMbMemoryUsed() {
    bitField0_ = (bitField0_ & ~0x00001000);
    mbMemoryUsed_ = 0;
  }

  public static final int NUM_FOREGROUND_ANRS_SINCE_APP_START_FIELD_NUMBER = 14;
  private int numForegroundAnrsSinceAppStart_;
  /**
   * <code>optional int32 num_foreground_anrs_since_app_start = 14;</code>
   */
  public int getNumForegroundAnrsSinceAppStart() {
    return numForegroundAnrsSinceAppStart_;
  }
  /**
   * <code>optional int32 num_foreground_anrs_since_app_start = 14;</code>
   */
  public boolean hasNumForegroundAnrsSinceAppStart() {
    return ((bitField0_ & 0x00002000) != 0);
  }
  private void setNumForegroundAnrsSinceAppStart(int value) {
    bitField0_ |= 0x00002000;
    numForegroundAnrsSinceAppStart_ = value;
  }
  private void clearNumForegroundAnrsSinceAppStart() {
    bitField0_ = (bitField0_ & ~0x00002000);
    numForegroundAnrsSinceAppStart_ = 0;
  }

  public static final int NUM_BACKGROUND_ANRS_SINCE_APP_START_FIELD_NUMBER = 15;
  private int numBackgroundAnrsSinceAppStart_;
  /**
   * <code>optional int32 num_background_anrs_since_app_start = 15;</code>
   */
  public int getNumBackgroundAnrsSinceAppStart() {
    return numBackgroundAnrsSinceAppStart_;
  }
  /**
   * <code>optional int32 num_background_anrs_since_app_start = 15;</code>
   */
  public boolean hasNumBackgroundAnrsSinceAppStart() {
    return ((bitField0_ & 0x00004000) != 0);
  }
  private void setNumBackgroundAnrsSinceAppStart(int value) {
    bitField0_ |= 0x00004000;
    numBackgroundAnrsSinceAppStart_ = value;
  }
  private void clearNumBackgroundAnrsSinceAppStart() {
    bitField0_ = (bitField0_ & ~0x00004000);
    numBackgroundAnrsSinceAppStart_ = 0;
  }

  public static final int STATS_COLLECTED_AT_FIELD_NUMBER = 16;
  private long statsCollectedAt_;
  /**
   * <code>optional int64 stats_collected_at = 16;</code>
   */
  public long getStatsCollectedAt() {
    return statsCollectedAt_;
  }
  /**
   * <code>optional int64 stats_collected_at = 16;</code>
   */
  public boolean hasStatsCollectedAt() {
    return ((bitField0_ & 0x00008000) != 0);
  }
  private void setStatsCollectedAt(long value) {
    bitField0_ |= 0x00008000;
    statsCollectedAt_ = value;
  }
  private void clearStatsCollectedAt() {
    bitField0_ = (bitField0_ & ~0x00008000);
    statsCollectedAt_ = 0L;
  }

  public static final int LAST_RX_BYTES_FIELD_NUMBER = 17;
  private long lastRxBytes_;
  /**
   * <code>optional int64 last_rx_bytes = 17;</code>
   */
  public long getLastRxBytes() {
    return lastRxBytes_;
  }
  /**
   * <code>optional int64 last_rx_bytes = 17;</code>
   */
  public boolean hasLastRxBytes() {
    return ((bitField0_ & 0x00010000) != 0);
  }
  private void setLastRxBytes(long value) {
    bitField0_ |= 0x00010000;
    lastRxBytes_ = value;
  }
  private void clearLastRxBytes() {
    bitField0_ = (bitField0_ & ~0x00010000);
    lastRxBytes_ = 0L;
  }

  public static final int LAST_TX_BYTES_FIELD_NUMBER = 18;
  private long lastTxBytes_;
  /**
   * <code>optional int64 last_tx_bytes = 18;</code>
   */
  public long getLastTxBytes() {
    return lastTxBytes_;
  }
  /**
   * <code>optional int64 last_tx_bytes = 18;</code>
   */
  public boolean hasLastTxBytes() {
    return ((bitField0_ & 0x00020000) != 0);
  }
  private void setLastTxBytes(long value) {
    bitField0_ |= 0x00020000;
    lastTxBytes_ = value;
  }
  private void clearLastTxBytes() {
    bitField0_ = (bitField0_ & ~0x00020000);
    lastTxBytes_ = 0L;
  }

  public static final int RX_BYTES_SINCE_APP_START_FIELD_NUMBER = 19;
  private long rxBytesSinceAppStart_;
  /**
   * <code>optional int64 rx_bytes_since_app_start = 19;</code>
   */
  public long getRxBytesSinceAppStart() {
    return rxBytesSinceAppStart_;
  }
  /**
   * <code>optional int64 rx_bytes_since_app_start = 19;</code>
   */
  public boolean hasRxBytesSinceAppStart() {
    return ((bitField0_ & 0x00040000) != 0);
  }
  private void setRxBytesSinceAppStart(long value) {
    bitField0_ |= 0x00040000;
    rxBytesSinceAppStart_ = value;
  }
  private void clearRxBytesSinceAppStart() {
    bitField0_ = (bitField0_ & ~0x00040000);
    rxBytesSinceAppStart_ = 0L;
  }

  public static final int TX_BYTES_SINCE_APP_START_FIELD_NUMBER = 20;
  private long txBytesSinceAppStart_;
  /**
   * <code>optional int64 tx_bytes_since_app_start = 20;</code>
   */
  public long getTxBytesSinceAppStart() {
    return txBytesSinceAppStart_;
  }
  /**
   * <code>optional int64 tx_bytes_since_app_start = 20;</code>
   */
  public boolean hasTxBytesSinceAppStart() {
    return ((bitField0_ & 0x00080000) != 0);
  }
  private void setTxBytesSinceAppStart(long value) {
    bitField0_ |= 0x00080000;
    txBytesSinceAppStart_ = value;
  }
  private void clearTxBytesSinceAppStart() {
    bitField0_ = (bitField0_ & ~0x00080000);
    txBytesSinceAppStart_ = 0L;
  }

  public static final int NUM_APP_RESTARTS_FIELD_NUMBER = 21;
  private long numAppRestarts_;
  /**
   * <code>optional int64 num_app_restarts = 21;</code>
   */
  public long getNumAppRestarts() {
    return numAppRestarts_;
  }
  /**
   * <code>optional int64 num_app_restarts = 21;</code>
   */
  public boolean hasNumAppRestarts() {
    return ((bitField0_ & 0x00100000) != 0);
  }
  private void setNumAppRestarts(long value) {
    bitField0_ |= 0x00100000;
    numAppRestarts_ = value;
  }
  private void clearNumAppRestarts() {
    bitField0_ = (bitField0_ & ~0x00100000);
    numAppRestarts_ = 0L;
  }

  public static com.lorrorel.ttb.protocol.AppStatsReport parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.lorrorel.ttb.protocol.AppStatsReport parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.lorrorel.ttb.protocol.AppStatsReport parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.lorrorel.ttb.protocol.AppStatsReport parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.lorrorel.ttb.protocol.AppStatsReport parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.lorrorel.ttb.protocol.AppStatsReport parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.lorrorel.ttb.protocol.AppStatsReport parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.lorrorel.ttb.protocol.AppStatsReport parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.lorrorel.ttb.protocol.AppStatsReport parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static com.lorrorel.ttb.protocol.AppStatsReport parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.lorrorel.ttb.protocol.AppStatsReport parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.lorrorel.ttb.protocol.AppStatsReport parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(com.lorrorel.ttb.protocol.AppStatsReport prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Builder for {@link AppStatsReport}.
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
          com.lorrorel.ttb.protocol.AppStatsReport, Builder> implements
      com.google.protobuf.MessageLiteOrBuilder {
    // Construct using com.lorrorel.ttb.protocol.AppStatsReport.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    /**
     * <code>optional int64 elapsed_ms_since_boot_timestamp = 1;</code>
     */
    public Builder setElapsedMsSinceBootTimestamp(long value) {
      copyOnWrite();
      instance.setElapsedMsSinceBootTimestamp(value);
      return this;
    }

    /**
     * <code>optional int32 num_bt_connects_since_app_start = 2;</code>
     */
    public Builder setNumBtConnectsSinceAppStart2(int value) {
      copyOnWrite();
      instance.setNumBtConnectsSinceAppStart(value);
      return this;
    }

    /**
     * <code>optional int32 num_logins_since_app_start = 3;</code>
     */
    public Builder setNumLoginsSinceAppStart2(int value) {
      copyOnWrite();
      instance.setNumLoginsSinceAppStart(value);
      return this;
    }

    /**
     * <code>optional int64 ms_since_app_start = 4;</code>
     */
    public Builder setMsSinceAppStart2(long value) {
      copyOnWrite();
      instance.setMsSinceAppStart(value);
      return this;
    }

    /**
     * <code>optional bool is_foreground = 5;</code>
     */
    public Builder setIsForeground2(boolean value) {
      copyOnWrite();
      instance.setIsForeground(value);
      return this;
    }

    /**
     * <code>optional int32 num_events = 6;</code>
     */
    public Builder setNumEvents2(int value) {
      copyOnWrite();
      instance.setNumEvents(value);
      return this;
    }

    /**
     * <code>optional int32 num_inactive_events = 7;</code>
     */
    public Builder setNumInactiveEvents2(int value) {
      copyOnWrite();
      instance.setNumInactiveEvents(value);
      return this;
    }

    /**
     * <code>optional int32 num_diagnostic_events = 8;</code>
     */
    public Builder setNumDiagnosticEvents2(int value) {
      copyOnWrite();
      instance.setNumDiagnosticEvents(value);
      return this;
    }

    /**
     * <code>optional bool has_background_location_perm = 9;</code>
     */
    public Builder setHasBackgroundLocationPerm2(boolean value) {
      copyOnWrite();
      instance.setHasBackgroundLocationPerm(value);
      return this;
    }

    /**
     * <code>optional bool has_foreground_location_perm = 10;</code>
     */
    public Builder setHasForegroundLocationPerm2(boolean value) {
      copyOnWrite();
      instance.setHasForegroundLocationPerm(value);
      return this;
    }

    /**
     * <code>optional bool has_bluetooth_perm = 11;</code>
     */
    public Builder setHasBluetoothPerm2(boolean value) {
      copyOnWrite();
      instance.setHasBluetoothPerm(value);
      return this;
    }

    /**
     * <code>optional int32 mb_memory_free = 12;</code>
     */
    public Builder setMbMemoryFree2(int value) {
      copyOnWrite();
      instance.setMbMemoryFree(value);
      return this;
    }

    /**
     * <code>optional int32 mb_memory_used = 13;</code>
     */
    public Builder setMbMemoryUsed2(int value) {
      copyOnWrite();
      instance.setMbMemoryUsed(value);
      return this;
    }

    /**
     * <code>optional int32 num_foreground_anrs_since_app_start = 14;</code>
     */
    public Builder setNumForegroundAnrsSinceAppStart2(int value) {
      copyOnWrite();
      instance.setNumForegroundAnrsSinceAppStart(value);
      return this;
    }

    /**
     * <code>optional int32 num_background_anrs_since_app_start = 15;</code>
     */
    public Builder setNumBackgroundAnrsSinceAppStart2(int value) {
      copyOnWrite();
      instance.setNumBackgroundAnrsSinceAppStart(value);
      return this;
    }

    /**
     * <code>optional int64 stats_collected_at = 16;</code>
     */
    public Builder setStatsCollectedAt2(long value) {
      copyOnWrite();
      instance.setStatsCollectedAt(value);
      return this;
    }

    /**
     * <code>optional int64 last_rx_bytes = 17;</code>
     */
    public Builder setLastRxBytes2(long value) {
      copyOnWrite();
      instance.setLastRxBytes(value);
      return this;
    }

    /**
     * <code>optional int64 last_tx_bytes = 18;</code>
     */
    public Builder setLastTxBytes2(long value) {
      copyOnWrite();
      instance.setLastTxBytes(value);
      return this;
    }

    /**
     * <code>optional int64 rx_bytes_since_app_start = 19;</code>
     */
    public Builder setRxBytesSinceAppStart2(long value) {
      copyOnWrite();
      instance.setRxBytesSinceAppStart(value);
      return this;
    }

    /**
     * <code>optional int64 tx_bytes_since_app_start = 20;</code>
     */
    public Builder setTxBytesSinceAppStart2(long value) {
      copyOnWrite();
      instance.setTxBytesSinceAppStart(value);
      return this;
    }

    /**
     * <code>optional int64 num_app_restarts = 21;</code>
     */
    public Builder setNumAppRestarts2(long value) {
      copyOnWrite();
      instance.setNumAppRestarts(value);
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
        return new com.lorrorel.ttb.protocol.AppStatsReport();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "bitField0_",
            "elapsedMsSinceBootTimestamp_",
            "numBtConnectsSinceAppStart_",
            "numLoginsSinceAppStart_",
            "msSinceAppStart_",
            "isForeground_",
            "numEvents_",
            "numInactiveEvents_",
            "numDiagnosticEvents_",
            "hasBackgroundLocationPerm_",
            "hasForegroundLocationPerm_",
            "hasBluetoothPerm_",
            "mbMemoryFree_",
            "mbMemoryUsed_",
            "numForegroundAnrsSinceAppStart_",
            "numBackgroundAnrsSinceAppStart_",
            "statsCollectedAt_",
            "lastRxBytes_",
            "lastTxBytes_",
            "rxBytesSinceAppStart_",
            "txBytesSinceAppStart_",
            "numAppRestarts_",
          };
          java.lang.String info =
              "\u0001\u0015\u0000\u0001\u0001\u0015\u0015\u0000\u0000\u0000\u0001\u1002\u0000" +
              "\u0002\u1004\u0001\u0003\u1004\u0002\u0004\u1002\u0003\u0005\u1007\u0004\u0006" +
              "\u1004\u0005\u0007\u1004\u0006\b\u1004\u0007\t\u1007\b\n\u1007\t\u000b\u1007" +
              "\n\f\u1004\u000b\r\u1004\f\u000e\u1004\r\u000f\u1004\u000e\u0010\u1002\u000f" +
              "\u0011\u1002\u0010\u0012\u1002\u0011\u0013\u1002\u0012\u0014\u1002\u0013\u0015" +
              "\u1002\u0014";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<com.lorrorel.ttb.protocol.AppStatsReport> parser = PARSER;
        if (parser == null) {
          synchronized (com.lorrorel.ttb.protocol.AppStatsReport.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<com.lorrorel.ttb.protocol.AppStatsReport>(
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


  private static final com.lorrorel.ttb.protocol.AppStatsReport DEFAULT_INSTANCE;
  static {
    AppStatsReport defaultInstance = new AppStatsReport();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      AppStatsReport.class, defaultInstance);
  }

  public static com.lorrorel.ttb.protocol.AppStatsReport getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<com.lorrorel.ttb.protocol.AppStatsReport> PARSER;

  public static com.google.protobuf.Parser<com.lorrorel.ttb.protocol.AppStatsReport> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
