package com.gallania.platformone.services.inspect.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class InspectionSchedule extends
        GeneratedMessageLite<InspectionSchedule,
                InspectionSchedule.Builder> implements
        InspectionScheduleOrBuilder {
  private InspectionSchedule() {
    id_ = "";
    name_ = "";
    description_ = "";
    tenantId_ = "";
    categories_ = emptyProtobufList();
  }
  private int bitField0_;
  public static final int ID_FIELD_NUMBER = 1;
  private String id_;
  /**
   * @return Whether the id field is set.
   */
  public boolean hasId() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * @return The id.
   */
  public String getId() {
    return id_;
  }
  /**
   * @return The bytes for id.
   */
  public ByteString
      getIdBytes() {
    return ByteString.copyFromUtf8(id_);
  }
  /**
   * @param value The id to set.
   */
  private void setId(
      String value) {
    value.getClass();
    bitField0_ |= 0x00000001;
    id_ = value;
  }
  private void clearId() {
    bitField0_ &= ~0x00000001;
    id_ = getDefaultInstance().getId();
  }
  /**
   * @param value The bytes for id to set.
   */
  private void setIdBytes(
      ByteString value) {
    id_ = value.toStringUtf8();
    bitField0_ |= 0x00000001;
  }
  public static final int NAME_FIELD_NUMBER = 2;
  private String name_;
  /**
   * @return Whether the name field is set.
   */
  public boolean hasName() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  /**
   * @return The name.
   */
  public String getName() {
    return name_;
  }
  /**
   * @return The bytes for name.
   */
  public ByteString
      getNameBytes() {
    return ByteString.copyFromUtf8(name_);
  }
  /**
   * @param value The name to set.
   */
  private void setName(
      String value) {
    value.getClass();
    bitField0_ |= 0x00000002;
    name_ = value;
  }
  private void clearName() {
    bitField0_ &= ~0x00000002;
    name_ = getDefaultInstance().getName();
  }
  /**
   * @param value The bytes for name to set.
   */
  private void setNameBytes(
      ByteString value) {
    name_ = value.toStringUtf8();
    bitField0_ |= 0x00000002;
  }
  public static final int DESCRIPTION_FIELD_NUMBER = 3;
  private String description_;
  /**
   * @return Whether the description field is set.
   */
  public boolean hasDescription() {
    return ((bitField0_ & 0x00000004) != 0);
  }
  /**
   * @return The description.
   */
  public String getDescription() {
    return description_;
  }
  /**
   * @return The bytes for description.
   */
  public ByteString
      getDescriptionBytes() {
    return ByteString.copyFromUtf8(description_);
  }
  /**
   * @param value The description to set.
   */
  private void setDescription(
      String value) {
    value.getClass();
    bitField0_ |= 0x00000004;
    description_ = value;
  }
  private void clearDescription() {
    bitField0_ &= ~0x00000004;
    description_ = getDefaultInstance().getDescription();
  }
  /**
   * @param value The bytes for description to set.
   */
  private void setDescriptionBytes(
      ByteString value) {
    description_ = value.toStringUtf8();
    bitField0_ |= 0x00000004;
  }
  public static final int TENANT_ID_FIELD_NUMBER = 4;
  private String tenantId_;
  /**
   * @return Whether the tenantId field is set.
   */
  public boolean hasTenantId() {
    return ((bitField0_ & 0x00000008) != 0);
  }
  /**
   * @return The tenantId.
   */
  public String getTenantId() {
    return tenantId_;
  }
  /**
   * @return The bytes for tenantId.
   */
  public ByteString
      getTenantIdBytes() {
    return ByteString.copyFromUtf8(tenantId_);
  }
  /**
   * @param value The tenantId to set.
   */
  private void setTenantId(
      String value) {
    value.getClass();
    bitField0_ |= 0x00000008;
    tenantId_ = value;
  }
  private void clearTenantId() {
    bitField0_ &= ~0x00000008;
    tenantId_ = getDefaultInstance().getTenantId();
  }
  /**
   * @param value The bytes for tenantId to set.
   */
  private void setTenantIdBytes(
      ByteString value) {
    tenantId_ = value.toStringUtf8();
    bitField0_ |= 0x00000008;
  }
  public static final int IS_DELETED_FIELD_NUMBER = 5;
  private boolean isDeleted_;
  /**
   * @return Whether the isDeleted field is set.
   */
  public boolean hasIsDeleted() {
    return ((bitField0_ & 0x00000010) != 0);
  }
  /**
   * @return The isDeleted.
   */
  public boolean getIsDeleted() {
    return isDeleted_;
  }
  /**
   * @param value The isDeleted to set.
   */
  private void setIsDeleted(boolean value) {
    bitField0_ |= 0x00000010;
    isDeleted_ = value;
  }
  private void clearIsDeleted() {
    bitField0_ &= ~0x00000010;
    isDeleted_ = false;
  }
  public static final int SCHEDULE_TYPE_FIELD_NUMBER = 6;
  private int scheduleType_;
  /**
   * @return Whether the scheduleType field is set.
   */
  public boolean hasScheduleType() {
    return ((bitField0_ & 0x00000020) != 0);
  }
  /**
   * @return The scheduleType.
   */
  public InspectServiceProtocol$InspectionScheduleType getScheduleType() {
    InspectServiceProtocol$InspectionScheduleType result = InspectServiceProtocol$InspectionScheduleType.a(scheduleType_);
    return result == null ? InspectServiceProtocol$InspectionScheduleType.UNKNOWN_SCHEDULE_TYPE : result;
  }
  /**
   * @param value The scheduleType to set.
   */
  private void setScheduleType(InspectServiceProtocol$InspectionScheduleType value) {
    scheduleType_ = value.getNumber();
    bitField0_ |= 0x00000020;
  }
  private void clearScheduleType() {
    bitField0_ &= ~0x00000020;
    scheduleType_ = 0;
  }
  public static final int SCHEDULE_REGION_FIELD_NUMBER = 7;
  private int scheduleRegion_;
  /**
   * @return Whether the scheduleRegion field is set.
   */
  public boolean hasScheduleRegion() {
    return ((bitField0_ & 0x00000040) != 0);
  }
  /**
   * @return The scheduleRegion.
   */
  public InspectServiceProtocol$InspectionScheduleRegion getScheduleRegion() {
    InspectServiceProtocol$InspectionScheduleRegion result = InspectServiceProtocol$InspectionScheduleRegion.a(scheduleRegion_);
    return result == null ? InspectServiceProtocol$InspectionScheduleRegion.UNKNOWN_SCHEDULE_REGION : result;
  }
  /**
   * @param value The scheduleRegion to set.
   */
  private void setScheduleRegion(InspectServiceProtocol$InspectionScheduleRegion value) {
    scheduleRegion_ = value.getNumber();
    bitField0_ |= 0x00000040;
  }
  private void clearScheduleRegion() {
    bitField0_ &= ~0x00000040;
    scheduleRegion_ = 0;
  }
  public static final int CREATED_AT_FIELD_NUMBER = 8;
  private long createdAt_;
  /**
   * @return Whether the createdAt field is set.
   */
  public boolean hasCreatedAt() {
    return ((bitField0_ & 0x00000080) != 0);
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
    bitField0_ |= 0x00000080;
    createdAt_ = value;
  }
  private void clearCreatedAt() {
    bitField0_ &= ~0x00000080;
    createdAt_ = 0L;
  }
  public static final int UPDATED_AT_FIELD_NUMBER = 9;
  private long updatedAt_;
  /**
   * @return Whether the updatedAt field is set.
   */
  public boolean hasUpdatedAt() {
    return ((bitField0_ & 0x00000100) != 0);
  }
  /**
   * @return The updatedAt.
   */
  public long getUpdatedAt() {
    return updatedAt_;
  }
  /**
   * @param value The updatedAt to set.
   */
  private void setUpdatedAt(long value) {
    bitField0_ |= 0x00000100;
    updatedAt_ = value;
  }
  private void clearUpdatedAt() {
    bitField0_ &= ~0x00000100;
    updatedAt_ = 0L;
  }
  public static final int CATEGORIES_FIELD_NUMBER = 10;
  private Internal.ProtobufList<Inspection> categories_;
  public List<Inspection> getCategoriesList() {
    return categories_;
  }
  public List<? extends
      InspectionOrBuilder2> getCategoriesOrBuilderList() {
    return categories_;
  }
  public int getCategoriesCount() {
    return categories_.size();
  }
  public Inspection getCategories(int index) {
    return categories_.get(index);
  }
  public InspectionOrBuilder2 getCategoriesOrBuilder(
      int index) {
    return categories_.get(index);
  }
  private void ensureCategoriesIsMutable() {
    Internal.ProtobufList<Inspection> tmp = categories_;
    if (!tmp.isModifiable()) {
      categories_ = GeneratedMessageLite.mutableCopy(tmp);
    }
  }
  private void setCategories(
      int index, Inspection value) {
    value.getClass();
    ensureCategoriesIsMutable();
    categories_.set(index, value);
  }
  private void addCategories(Inspection value) {
    value.getClass();
    ensureCategoriesIsMutable();
    categories_.add(value);
  }
  private void addCategories(
      int index, Inspection value) {
    value.getClass();
    ensureCategoriesIsMutable();
    categories_.add(index, value);
  }
  private void addAllCategories(
      Iterable<? extends Inspection> values) {
    ensureCategoriesIsMutable();
    AbstractMessageLite.addAll(
        values, categories_);
  }
  private void clearCategories() {
    categories_ = emptyProtobufList();
  }
  private void removeCategories(int index) {
    ensureCategoriesIsMutable();
    categories_.remove(index);
  }

  public static InspectionSchedule parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static InspectionSchedule parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static InspectionSchedule parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static InspectionSchedule parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static InspectionSchedule parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static InspectionSchedule parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static InspectionSchedule parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static InspectionSchedule parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static InspectionSchedule parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static InspectionSchedule parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static InspectionSchedule parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static InspectionSchedule parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(InspectionSchedule prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
          InspectionSchedule, Builder> implements
      InspectionScheduleOrBuilder {
    // Construct using InspectionSchedule.newBuilder()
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
        return new InspectionSchedule();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
        Object[] objects = new Object[] {
          "bitField0_",
          "id_",
          "name_",
          "description_",
          "tenantId_",
          "isDeleted_",
          "scheduleType_",
          InspectServiceProtocol$InspectionScheduleType.b(),
          "scheduleRegion_",
          InspectServiceProtocol$InspectionScheduleRegion.b(),
          "createdAt_",
          "updatedAt_",
          "categories_",
          Inspection.class,
        };
        String info =
            "\u0001\n\u0000\u0001\u0001\n\n\u0000\u0001\u0000\u0001\u1008\u0000\u0002\u1008\u0001" +
            "\u0003\u1008\u0002\u0004\u1008\u0003\u0005\u1007\u0004\u0006\u100c\u0005\u0007\u100c\u0006" +
            "\b\u1002\u0007\t\u1002\b\n\u001b";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<InspectionSchedule> parser = PARSER;
        if (parser == null) {
          synchronized (InspectionSchedule.class) {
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


  private static final InspectionSchedule DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new InspectionSchedule();
    GeneratedMessageLite.registerDefaultInstance(InspectionSchedule.class, DEFAULT_INSTANCE);
  }

  public static InspectionSchedule getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<InspectionSchedule> PARSER;

  public static Parser<InspectionSchedule> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
