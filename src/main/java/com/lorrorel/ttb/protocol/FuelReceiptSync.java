package com.lorrorel.ttb.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class FuelReceiptSync extends
    GeneratedMessageLite<FuelReceiptSync, FuelReceiptSync.FuelReceiptSyncBuilder> implements
    FuelReceiptSyncOrBuilder {
  private FuelReceiptSync() {}

  private int bitField0_;
  public static final int FUEL_RECEIPT_FIELD_NUMBER = 1;
  private FuelReceipt fuelReceipt_;
  /**
   * @return True if the fuelReceipt field is set.
   */
  @Override
  public boolean hasFuelReceipt() {
    return ((bitField0_ & 0x00000001) != 0);
  }

  /**
   * @return The fuelReceipt.
   */
  @Override
  public FuelReceipt getFuelReceipt() {
    return fuelReceipt_ == null ? FuelReceipt.getDefaultInstance() : fuelReceipt_;
  }

  private void setFuelReceipt(FuelReceipt value) {
    value.getClass();
  fuelReceipt_ = value;
    bitField0_ |= 0x00000001;
    }

  @SuppressWarnings("unused")
  private void mergeFuelReceipt(FuelReceipt value) {
    value.getClass();
  FuelReceipt prevValue = fuelReceipt_;
    if (prevValue != null &&
        prevValue != FuelReceipt.getDefaultInstance()) {
      FuelReceipt.Builder builder = FuelReceipt.newBuilder(fuelReceipt_).mergeFrom(value);
      prevValue = builder.buildPartial();
    } else {
      prevValue = value;
    }
    fuelReceipt_ = prevValue;
    bitField0_ |= 0x00000001;
  }

  private void clearFuelReceipt() {  fuelReceipt_ = null;
    bitField0_ = (bitField0_ & ~0x00000001);
  }

  public static final int DIGEST_FIELD_NUMBER = 2;
  private ByteString digest_ = ByteString.EMPTY;
  /**
   * @return Whether the digest field is set.
   */
  @Override
  public boolean hasDigest() {
    return ((bitField0_ & 0x00000002) != 0);
  }

  /**
   * @return The digest.
   */
  @Override
  public ByteString getDigest() {
    return digest_;
  }

  @SuppressWarnings("unused")
  private void setDigest(ByteString value) {
    value.getClass();
    bitField0_ |= 0x00000002;
    digest_ = value;
  }

  private void clearDigest() {
    bitField0_ = (bitField0_ & ~0x00000002);
    digest_ = getDefaultInstance().getDigest();
  }

  public static final int DELETED_FUEL_RECEIPT_ID_FIELD_NUMBER = 3;
  private ByteString deletedFuelReceiptId_ = ByteString.EMPTY;
  /**
   * Use `hasDeletedFuelReceiptId` to test presence
   *
   * @return Whether the deletedFuelReceiptId field is set.
   */
  @Override
  public boolean hasDeletedFuelReceiptId() {
    return ((bitField0_ & 0x00000004) != 0);
  }

  /**
   * Use `hasDeletedFuelReceiptId` to test presence
   *
   * @return The deletedFuelReceiptId.
   */
  @Override
  public ByteString getDeletedFuelReceiptId() {
    return deletedFuelReceiptId_;
  }

  /**
   * Use `hasDeletedFuelReceiptId` to test presence
   */
  @SuppressWarnings("unused")
  private void setDeletedFuelReceiptId(ByteString value) {
    value.getClass();
    bitField0_ |= 0x00000004;
    deletedFuelReceiptId_ = value;
  }

  /**
   * Use `hasDeletedFuelReceiptId` to test presence
   */
  private void clearDeletedFuelReceiptId() {
    bitField0_ = (bitField0_ & ~0x00000004);
    deletedFuelReceiptId_ = getDefaultInstance().getDeletedFuelReceiptId();
  }

  public static FuelReceiptSync getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static com.google.protobuf.Parser<FuelReceiptSync> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  public static FuelReceiptSync parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static FuelReceiptSync parseFrom(
      ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static FuelReceiptSync parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static FuelReceiptSync parseFrom(
      ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static FuelReceiptSync parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static FuelReceiptSync parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static FuelReceiptSync parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static FuelReceiptSync parseFrom(
      InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static FuelReceiptSync parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static FuelReceiptSync parseDelimitedFrom(
      InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static FuelReceiptSync parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static FuelReceiptSync parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static FuelReceiptSyncBuilder newBuilder() {
    return (FuelReceiptSyncBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public static FuelReceiptSyncBuilder newBuilder(FuelReceiptSync prototype) {
    return (FuelReceiptSyncBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class FuelReceiptSyncBuilder extends
      GeneratedMessageLite.Builder<FuelReceiptSync, FuelReceiptSyncBuilder> implements
      com.google.protobuf.MessageLiteOrBuilder {
    private FuelReceiptSyncBuilder() {
      super(DEFAULT_INSTANCE);
    }
  }
  @SuppressWarnings("unchecked")
  @Override
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new FuelReceiptSync();
      }
      case NEW_BUILDER: {
        return new FuelReceiptSyncBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "fuelReceipt_",
            "digest_",
            "deletedFuelReceiptId_",
          };
          String info =
              "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1009\u0000\u0002" +
              "\u100a\u0001\u0003\u100a\u0002";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<FuelReceiptSync> parser = PARSER;
        if (parser == null) {
          synchronized (FuelReceiptSync.class) {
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
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
    }
    throw new UnsupportedOperationException();
  }

  private static final FuelReceiptSync DEFAULT_INSTANCE;
  static {
    FuelReceiptSync defaultInstance = new FuelReceiptSync();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      FuelReceiptSync.class, defaultInstance);
  }

  private static volatile com.google.protobuf.Parser<FuelReceiptSync> PARSER;
}
