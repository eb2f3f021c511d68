package com.lorrorel.ttb.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class DvirReport extends
    GeneratedMessageLite<DvirReport, DvirReport.DvirReportBuilder> implements
    com.google.protobuf.MessageLiteOrBuilder {
  private DvirReport() {}
  private int bitField0_;
  private byte memoizedIsInitialized = 2;
  public static final int DVIR_ID_FIELD_NUMBER = 1;
  private ByteString dvirId_ = ByteString.EMPTY;
  public boolean hasDvirId() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  public ByteString getDvirId() {
    return dvirId_;
  }
  private void setDvirId(ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
    dvirId_ = value;
  }
  private void clearDvirId() {  bitField0_ = (bitField0_ & ~0x00000001);
    dvirId_ = getDefaultInstance().getDvirId();
  }

  public static final int INSPECTION_FIELD_NUMBER = 2;
  private VehicleInspectionReport inspection_;
  public boolean hasInspection() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  public VehicleInspectionReport getInspection() {
    return inspection_ == null ? VehicleInspectionReport.getDefaultInstance() : inspection_;
  }
  private void setInspection(VehicleInspectionReport value) {
    if (value == null) {
      throw new NullPointerException();
    }
    inspection_ = value;
    bitField0_ |= 0x00000002;
  }
  private void mergeInspection(VehicleInspectionReport value) {
    if (value == null) {
      throw new NullPointerException();
    }
    if (inspection_ != null &&
        inspection_ != VehicleInspectionReport.getDefaultInstance()) {
      inspection_ =
        (VehicleInspectionReport) ((VehicleInspectionReport.Builder) VehicleInspectionReport.newBuilder(inspection_).mergeFrom(value)).buildPartial();
    } else {
      inspection_ = value;
    }
    bitField0_ |= 0x00000002;
  }
  private void clearInspection() {  inspection_ = null;
    bitField0_ = (bitField0_ & ~0x00000002);
  }

  public static DvirReport parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return (DvirReport) GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static DvirReport parseFrom(
      ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return (DvirReport) GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DvirReport parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return (DvirReport) GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static DvirReport parseFrom(
      ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return (DvirReport) GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DvirReport parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return (DvirReport) GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static DvirReport parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return (DvirReport) GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DvirReport parseFrom(InputStream input)
      throws IOException {
    return (DvirReport) GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static DvirReport parseFrom(
      InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return (DvirReport) GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static DvirReport parseDelimitedFrom(InputStream input)
      throws IOException {
    return (DvirReport) parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static DvirReport parseDelimitedFrom(
      InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return (DvirReport) parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static DvirReport parseFrom(com.google.protobuf.CodedInputStream input)
      throws IOException {
    return (DvirReport) GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static DvirReport parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return (DvirReport) GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static DvirReportBuilder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static DvirReportBuilder newBuilder(DvirReport prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Dvir report
   */
  public static final class DvirReportBuilder extends
      GeneratedMessageLite.Builder<DvirReport,
          DvirReport.DvirReportBuilder> implements
      com.google.protobuf.MessageLiteOrBuilder {
    private DvirReportBuilder() {
      super(DEFAULT_INSTANCE);
    }
    public DvirReportBuilder setDvirId2(ByteString value) {
      copyOnWrite();
      ((DvirReport) instance).setDvirId(value);
      return this;
    }

    public DvirReportBuilder setInspection2(VehicleInspectionReport value) {
      copyOnWrite();
      ((DvirReport) instance).setInspection(value);
      return this;
    }
  }
  @SuppressWarnings("unchecked")
  @Override
  protected final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new DvirReport();
      case NEW_BUILDER:
        return new DvirReportBuilder();
      case BUILD_MESSAGE_INFO: {
        // Field names are resolved reflectively by the protobuf runtime.
        Object[] objects = {"bitField0_", "dvirId_", "inspection_"};
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
            "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\u0002\u0001\u150a\0\u0002\u1509\u0001", objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<DvirReport> parser = PARSER;
        if (parser == null) {
          synchronized (DvirReport.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<DvirReport>(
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


  private static final DvirReport DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new DvirReport();
    GeneratedMessageLite.registerDefaultInstance(
        DvirReport.class, DEFAULT_INSTANCE);
  }

  public static DvirReport getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<DvirReport> PARSER;

  public static com.google.protobuf.Parser<DvirReport> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
