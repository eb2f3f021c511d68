package com.gallania.platformone.services.inspect.proto;

import com.google.protobuf.Internal;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public  final class Inspection extends
    com.google.protobuf.GeneratedMessageLite<
        Inspection, Inspection.Builder> implements
    InspectionOrBuilder2 {
  private Inspection() {
    id_ = "";
    description_ = "";
    defects_ = emptyProtobufList();
  }
  private int bitField0_;
  public static final int ID_FIELD_NUMBER = 1;
  private String id_;
  /**
   * <code>optional string id = 1;</code>
   */
  public String getId() {
    return id_;
  }
  /**
   * <code>optional string id = 1;</code>
   */
  public com.google.protobuf.ByteString
      getIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(id_);
  }
  /**
   * <code>optional string id = 1;</code>
   */
  public boolean hasId() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * <code>optional string id = 1;</code>
   */
  private void setId(
      String value) {
    value.getClass();
  bitField0_ |= 0x00000001;
    id_ = value;
  }
  /**
   * <code>optional string id = 1;</code>
   */
  private void clearId() {
    bitField0_ &= ~0x00000001;
    id_ = getDefaultInstance().getId();
  }
  /**
   * <code>optional string id = 1;</code>
   */
  private void setIdBytes(
      com.google.protobuf.ByteString value) {
    id_ = value.toStringUtf8();
    bitField0_ |= 0x00000001;
  }

  public static final int DESCRIPTION_FIELD_NUMBER = 2;
  private String description_;
  /**
   * <code>optional string description = 2;</code>
   */
  public String getDescription() {
    return description_;
  }
  /**
   * <code>optional string description = 2;</code>
   */
  public com.google.protobuf.ByteString
      getDescriptionBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(description_);
  }
  /**
   * <code>optional string description = 2;</code>
   */
  public boolean hasDescription() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  /**
   * <code>optional string description = 2;</code>
   */
  private void setDescription(
      String value) {
    value.getClass();
  bitField0_ |= 0x00000002;
    description_ = value;
  }
  /**
   * <code>optional string description = 2;</code>
   */
  private void clearDescription() {
    bitField0_ &= ~0x00000002;
    description_ = getDefaultInstance().getDescription();
  }
  /**
   * <code>optional string description = 2;</code>
   */
  private void setDescriptionBytes(
      com.google.protobuf.ByteString value) {
    description_ = value.toStringUtf8();
    bitField0_ |= 0x00000002;
  }

  public static final int ORDINAL_FIELD_NUMBER = 3;
  private int ordinal_;
  /**
   * <code>optional int32 ordinal = 3;</code>
   */
  public int getOrdinal() {
    return ordinal_;
  }
  /**
   * <code>optional int32 ordinal = 3;</code>
   */
  public boolean hasOrdinal() {
    return ((bitField0_ & 0x00000004) != 0);
  }
  /**
   * <code>optional int32 ordinal = 3;</code>
   */
  private void setOrdinal(int value) {
    bitField0_ |= 0x00000004;
    ordinal_ = value;
  }
  /**
   * <code>optional int32 ordinal = 3;</code>
   */
  private void clearOrdinal() {
    bitField0_ &= ~0x00000004;
    ordinal_ = 0;
  }

  public static final int IS_DELETED_FIELD_NUMBER = 4;
  private boolean isDeleted_;
  /**
   * <code>optional bool is_deleted = 4;</code>
   */
  public boolean getIsDeleted() {
    return isDeleted_;
  }
  /**
   * <code>optional bool is_deleted = 4;</code>
   */
  public boolean hasIsDeleted() {
    return ((bitField0_ & 0x00000008) != 0);
  }
  /**
   * <code>optional bool is_deleted = 4;</code>
   */
  private void setIsDeleted(boolean value) {
    bitField0_ |= 0x00000008;
    isDeleted_ = value;
  }
  /**
   * <code>optional bool is_deleted = 4;</code>
   */
  private void clearIsDeleted() {
    bitField0_ &= ~0x00000008;
    isDeleted_ = false;
  }

  public static final int DEFECTS_FIELD_NUMBER = 5;
  private Internal.ProtobufList<
      InspectionDefect2> defects_;
  /**
   * Repeated message field {@code defects = 5}.
   */
  public List<InspectionDefect2> getDefectsList() {
    return defects_;
  }
  /**
   * Repeated message field {@code defects = 5}.
   */
  public List<? extends
      InspectionDefectOrBuilder2>
      getDefectsOrBuilderList() {
    return defects_;
  }
  /**
   * Repeated message field {@code defects = 5}.
   */
  public int getDefectsCount() {
    return defects_.size();
  }
  /**
   * Repeated message field {@code defects = 5}.
   */
  public InspectionDefect2 getDefects(int index) {
    return defects_.get(index);
  }
  /**
   * Repeated message field {@code defects = 5}.
   */
  public InspectionDefectOrBuilder2 getDefectsOrBuilder(
      int index) {
    return defects_.get(index);
  }
  private void ensureDefectsIsMutable() {
    Internal.ProtobufList<
        InspectionDefect2> tmp = defects_;
    if (!tmp.isModifiable()) {
      defects_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  /**
   * Repeated message field {@code defects = 5}.
   */
  private void setDefects(
      int index, InspectionDefect2 value) {
    value.getClass();
  ensureDefectsIsMutable();
    defects_.set(index, value);
  }
  /**
   * Repeated message field {@code defects = 5}.
   */
  private void addDefects(InspectionDefect2 value) {
    value.getClass();
  ensureDefectsIsMutable();
    defects_.add(value);
  }
  /**
   * Repeated message field {@code defects = 5}.
   */
  private void addDefects(
      int index, InspectionDefect2 value) {
    value.getClass();
  ensureDefectsIsMutable();
    defects_.add(index, value);
  }
  /**
   * Repeated message field {@code defects = 5}.
   */
  private void addAllDefects(
      Iterable<? extends InspectionDefect2> values) {
    ensureDefectsIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, defects_);
  }
  /**
   * Repeated message field {@code defects = 5}.
   */
  private void clearDefects() {
    defects_ = emptyProtobufList();
  }
  /**
   * Repeated message field {@code defects = 5}.
   */
  private void removeDefects(int index) {
    ensureDefectsIsMutable();
    defects_.remove(index);
  }

  public static Inspection parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Inspection parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Inspection parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Inspection parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Inspection parseFrom(InputStream input)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Inspection parseFrom(
      InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Inspection parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Inspection parseDelimitedFrom(
      InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Inspection parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Inspection parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Inspection parseFrom(ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Inspection parseFrom(
          ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(Inspection prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
          Inspection, Builder> implements
      InspectionOrBuilder2 {
    // Construct using Inspection.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Inspection();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "id_",
            "description_",
            "ordinal_",
            "isDeleted_",
            "defects_",
            InspectionDefect2.class,
          };
          String info =
              "\u0001\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0001\u0000\u0001\u1008\u0000\u0002" +
              "\u1008\u0001\u0003\u1004\u0002\u0004\u1007\u0003\u0005\u001b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<Inspection> parser = PARSER;
        if (parser == null) {
          synchronized (Inspection.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<Inspection>(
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


  private static final Inspection DEFAULT_INSTANCE;
  static {
    Inspection defaultInstance = new Inspection();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      Inspection.class, defaultInstance);
  }

  public static Inspection getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<Inspection> PARSER;

  public static com.google.protobuf.Parser<Inspection> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
