package com.gallania.platformone.services.inspect.proto;

import com.google.protobuf.Parser;

public final class InspectServiceProtocol {

  public interface IdOrBuilder extends
          com.google.protobuf.MessageLiteOrBuilder {
  }

  public interface ServiceMessageOrBuilder extends
          com.google.protobuf.MessageLiteOrBuilder {
  }

  public interface InspectionCategoryOrBuilder extends
          com.google.protobuf.MessageLiteOrBuilder {
  }

  public interface InspectionListOrBuilder extends
          com.google.protobuf.MessageLiteOrBuilder {
  }

  public static final class InspectionList extends
          com.google.protobuf.GeneratedMessageLite<
                  InspectionList, InspectionList.Builder> implements
          InspectionListOrBuilder {
    private InspectionList() {
      // The list starts empty rather than null, so getSchedulesCount is 0 and the list getters
      // never return null.
      schedules_ = emptyProtobufList();
    }
    public static final int SCHEDULES_FIELD_NUMBER = 1;
    private com.google.protobuf.Internal.ProtobufList<InspectionSchedule> schedules_;

    public java.util.List<InspectionSchedule> getSchedulesList() {
      // This returns the field itself, not a copy. Callers see later changes made through the
      // private mutators.
      return schedules_;
    }

    public java.util.List<? extends InspectionOrBuilder2>
    getSchedulesOrBuilderList() {
      return schedules_;
    }

    public int getSchedulesCount() {
      return schedules_.size();
    }

    public InspectionSchedule getSchedules(int index) {
      return schedules_.get(index);
    }

    public InspectionOrBuilder2 getSchedulesOrBuilder(
            int index) {
      return schedules_.get(index);
    }
    private void ensureSchedulesIsMutable() {
      // Every mutator except clearSchedules calls this first. clearSchedules swaps in the empty
      // list, so the next change passes through here again.
      if (!schedules_.a()) {
        schedules_ = com.google.protobuf.GeneratedMessageLite.mutableCopy(schedules_);
      }
    }

    private void setSchedules(
            int index, InspectionSchedule value) {
      // Null is rejected before the list is touched, so a failed call leaves schedules_ unchanged.
      if (value == null) {
        throw new NullPointerException();
      }
      ensureSchedulesIsMutable();
      schedules_.set(index, value);
    }

    private void setSchedules(
            int index, InspectionSchedule.Builder builderForValue) {
      ensureSchedulesIsMutable();
      schedules_.set(index, builderForValue.O());
    }

    private void addSchedules(InspectionSchedule value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureSchedulesIsMutable();
      schedules_.add(value);
    }

    private void addSchedules(
            int index, InspectionSchedule value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureSchedulesIsMutable();
      schedules_.add(index, value);
    }

    private void addSchedules(
            InspectionSchedule.Builder builderForValue) {
      ensureSchedulesIsMutable();
      schedules_.add(builderForValue.O());
    }

    private void addSchedules(
            int index, InspectionSchedule.Builder builderForValue) {
      ensureSchedulesIsMutable();
      schedules_.add(index, builderForValue.O());
    }

    private void addAllSchedules(
            Iterable<? extends InspectionSchedule> values) {
      ensureSchedulesIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
              values, schedules_);
    }

    private void clearSchedules() {
      // The field is replaced rather than cleared in place, so a list returned earlier by
      // getSchedulesList keeps its contents.
      schedules_ = emptyProtobufList();
    }

    private void removeSchedules(int index) {
      ensureSchedulesIsMutable();
      schedules_.remove(index);
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
      // Each schedule is written as its own field-1 record, in list order. An empty list writes
      // only the unknown fields.
      for (int i = 0; i < schedules_.size(); i++) {
        output.writeMessage(1, schedules_.get(i));
      }
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      // -1 means not yet computed. After the first call the cached value is returned, so a change
      // to schedules_ made later is not reflected.
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < schedules_.size(); i++) {
        // Each entry costs its tag, its length prefix and its body. A 20-byte schedule adds 1 + 1
        // + 20 = 22.
        size += com.google.protobuf.CodedOutputStream
                .computeMessageSize(1, schedules_.get(i));
      }
      size += unknownFields.e();
      memoizedSerializedSize = size;
      return size;
    }

    public static InspectionList parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
      // All parseFrom overloads use DEFAULT_INSTANCE as the prototype. Malformed input throws
      // InvalidProtocolBufferException.
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data);
    }
    public static InspectionList parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static InspectionList parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data);
    }
    public static InspectionList parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static InspectionList parseFrom(java.io.InputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input);
    }
    public static InspectionList parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static InspectionList parseDelimitedFrom(java.io.InputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
      // The stream must start with a varint length prefix. Only that many bytes are read, so
      // several messages can share one stream. If the stream ends before a prefix, the result is
      // null.
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static InspectionList parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(
              DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static InspectionList parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input);
    }
    public static InspectionList parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      // The builder starts from the empty default instance, with no schedules.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(InspectionList prototype) {
      // Repeated fields merge by appending, so the builder starts with every schedule of the
      // prototype.
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    InspectionList, Builder> implements
            InspectionListOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
    }
    @Override
    @SuppressWarnings("unchecked")
    protected final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0,
            Object arg1) {
      switch (method) {
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case NEW_MUTABLE_INSTANCE: {
          return new InspectionList();
        }
        case MAKE_IMMUTABLE: {
          // makeImmutable reaches this case.
          schedules_.b();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          com.google.protobuf.GeneratedMessageLite.Visitor visitor =
                  (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
          InspectionList other = (InspectionList) arg1;
          // Under the merge visitor this combines the two lists, and the result replaces
          // schedules_. newBuilder(prototype) therefore appends the prototype's schedules.
          schedules_= visitor.visitList(schedules_,
                  other.schedules_);
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          com.google.protobuf.CodedInputStream input =
                  (com.google.protobuf.CodedInputStream) arg0;
          com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                  (com.google.protobuf.ExtensionRegistryLite) arg1;
          boolean done = false;
          while (!done) {
            try {
              int tag = input.a();
              switch (tag) {
                // No field may use number 0, so a tag of 0 ends the loop instead of being read as
                // a field.
                case 0:
                  done = true;
                  break;
                default: {
                  // Tags this message does not know are kept in unknownFields, and writeTo emits
                  // them again. A false return also ends the loop.
                  if (!parseUnknownField(tag, input)) {
                    done = true;
                  }
                  break;
                }
                // field 1 (schedules), length-delimited
                case 10: {
                  // This is the ensureSchedulesIsMutable step inline. Without it the parsed
                  // schedule would go into the shared empty list rather than a mutableCopy.
                  if (!schedules_.a()) {
                    schedules_ = com.google.protobuf.GeneratedMessageLite.mutableCopy(schedules_);
                  }
                  schedules_.add(
                          input.readMessage(InspectionSchedule.parser(), extensionRegistry));
                  break;
                }
              }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
              // dynamicMethod declares no checked exceptions, so parse errors leave as a
              // RuntimeException. setUnfinishedMessage(this) attaches whatever was read up to the
              // failure.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (java.io.IOException e) {
              // Plain I/O failures become InvalidProtocolBufferException with the same message, so
              // callers catch only one parse error type.
              throw new RuntimeException(
                      new com.google.protobuf.InvalidProtocolBufferException(
                              e.getMessage()).setUnfinishedMessage(this));
            } finally {
            }
          }
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // The first check skips the lock once a parser exists. Because PARSER is volatile, that
          // unlocked read sees a fully built parser, and the second check stops two racing threads
          // from each creating one.
          if (PARSER == null) {    synchronized (InspectionList.class) {
            if (PARSER == null) {
              PARSER = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(
                      DEFAULT_INSTANCE);
            }
          }
          }
          return PARSER;
        }
      }
      // Any method kind not handled above is rejected.
      throw new UnsupportedOperationException();
    }

    private static final InspectionList DEFAULT_INSTANCE = new InspectionList();
    static {
      // This runs during class initialization, so DEFAULT_INSTANCE goes through makeImmutable
      // before any builder, parser or getDefaultInstance caller can reach it.
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static InspectionList getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<InspectionList> PARSER;

    public static Parser<InspectionList> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface InspectionOrBuilder2 extends
          com.google.protobuf.MessageLiteOrBuilder {
  }

  public static final class InspectionSchedule extends
          com.google.protobuf.GeneratedMessageLite<
                  InspectionSchedule, InspectionSchedule.Builder> implements
          InspectionOrBuilder2 {
    /**
     * Strings start as "" rather than null, so the getters never return null. The has methods tell
     * an unset field from one set to "".
     */
    private InspectionSchedule() {
      id_ = "";
      name_ = "";
      description_ = "";
      tenantId_ = "";
      categories_ = emptyProtobufList();
    }
    /**
     * Each optional field owns one bit of bitField0_: id 0x1, name 0x2, description 0x4, tenantId
     * 0x8, isDeleted 0x10, scheduleType 0x20, scheduleRegion 0x40, createdAt 0x80, updatedAt
     * 0x100. With only id and createdAt set the value is 0x81. Categories has no bit; its presence
     * is its size.
     */
    private int bitField0_;
    public static final int ID_FIELD_NUMBER = 1;
    private String id_;

    public boolean hasId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    public String getId() {
      return id_;
    }

    public com.google.protobuf.ByteString
    getIdBytes() {
      // A new ByteString is encoded from the string on each call.
      return com.google.protobuf.ByteString.copyFromUtf8(id_);
    }

    private void setId(
            String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000001;
      id_ = value;
    }

    private void clearId() {
      bitField0_ = (bitField0_ & ~0x00000001);
      // This restores the default instance's value and clears the presence bit, so hasId becomes
      // false.
      id_ = getDefaultInstance().getId();
    }

    private void setIdBytes(
            com.google.protobuf.ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000001;
      id_ = value.e();
    }

    public static final int NAME_FIELD_NUMBER = 2;
    private String name_;

    public boolean hasName() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    public String getName() {
      return name_;
    }

    public com.google.protobuf.ByteString
    getNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(name_);
    }

    private void setName(
            String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000002;
      name_ = value;
    }

    private void clearName() {
      bitField0_ = (bitField0_ & ~0x00000002);
      name_ = getDefaultInstance().getName();
    }

    private void setNameBytes(
            com.google.protobuf.ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000002;
      name_ = value.e();
    }

    public static final int DESCRIPTION_FIELD_NUMBER = 3;
    private String description_;

    public boolean hasDescription() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }

    public String getDescription() {
      return description_;
    }

    public com.google.protobuf.ByteString
    getDescriptionBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(description_);
    }

    private void setDescription(
            String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000004;
      description_ = value;
    }

    private void clearDescription() {
      bitField0_ = (bitField0_ & ~0x00000004);
      description_ = getDefaultInstance().getDescription();
    }

    private void setDescriptionBytes(
            com.google.protobuf.ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000004;
      description_ = value.e();
    }

    public static final int TENANT_ID_FIELD_NUMBER = 4;
    private String tenantId_;

    public boolean hasTenantId() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }

    public String getTenantId() {
      return tenantId_;
    }

    public com.google.protobuf.ByteString
    getTenantIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(tenantId_);
    }

    private void setTenantId(
            String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000008;
      tenantId_ = value;
    }

    private void clearTenantId() {
      bitField0_ = (bitField0_ & ~0x00000008);
      tenantId_ = getDefaultInstance().getTenantId();
    }

    private void setTenantIdBytes(
            com.google.protobuf.ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000008;
      tenantId_ = value.e();
    }

    public static final int IS_DELETED_FIELD_NUMBER = 5;
    private boolean isDeleted_;

    public boolean hasIsDeleted() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }

    public boolean getIsDeleted() {
      return isDeleted_;
    }

    private void setIsDeleted(boolean value) {
      bitField0_ |= 0x00000010;
      isDeleted_ = value;
    }

    private void clearIsDeleted() {
      bitField0_ = (bitField0_ & ~0x00000010);
      // An explicit false and an unset field read the same. Only hasIsDeleted tells them apart.
      isDeleted_ = false;
    }

    public static final int SCHEDULE_TYPE_FIELD_NUMBER = 6;
    private int scheduleType_;

    public boolean hasScheduleType() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }

    // Numbers without a known constant read back as the unknown type.
    public InspectionScheduleType getScheduleType() {
      InspectionScheduleType result = InspectionScheduleType.forNumber(scheduleType_);
      return result == null ? InspectionScheduleType.UNKNOWN_SCHEDULE_TYPE : result;
    }

    private void setScheduleType(InspectionScheduleType value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000020;
      // The number is stored, not the enum. getScheduleType maps it back through forNumber.
      scheduleType_ = value.getNumber();
    }

    private void clearScheduleType() {
      bitField0_ = (bitField0_ & ~0x00000020);
      scheduleType_ = 0;
    }

    public static final int SCHEDULE_REGION_FIELD_NUMBER = 7;
    private int scheduleRegion_;

    public boolean hasScheduleRegion() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }

    // Numbers without a known constant read back as the unknown region.
    public InspectionScheduleRegion getScheduleRegion() {
      InspectionScheduleRegion result = InspectionScheduleRegion.forNumber(scheduleRegion_);
      return result == null ? InspectionScheduleRegion.UNKNOWN_SCHEDULE_REGION : result;
    }

    private void setScheduleRegion(InspectionScheduleRegion value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000040;
      // The number is stored, not the enum. getScheduleRegion maps it back through forNumber.
      scheduleRegion_ = value.getNumber();
    }

    private void clearScheduleRegion() {
      bitField0_ = (bitField0_ & ~0x00000040);
      scheduleRegion_ = 0;
    }

    public static final int CREATED_AT_FIELD_NUMBER = 8;
    private long createdAt_;

    public boolean hasCreatedAt() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }

    public long getCreatedAt() {
      return createdAt_;
    }

    private void setCreatedAt(long value) {
      bitField0_ |= 0x00000080;
      createdAt_ = value;
    }

    private void clearCreatedAt() {
      bitField0_ = (bitField0_ & ~0x00000080);
      // After clearing, getCreatedAt returns 0 and hasCreatedAt is false. Callers that need to
      // tell "never set" apart should check hasCreatedAt.
      createdAt_ = 0L;
    }

    public static final int UPDATED_AT_FIELD_NUMBER = 9;
    private long updatedAt_;

    public boolean hasUpdatedAt() {
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }

    public long getUpdatedAt() {
      return updatedAt_;
    }

    private void setUpdatedAt(long value) {
      bitField0_ |= 0x00000100;
      updatedAt_ = value;
    }

    private void clearUpdatedAt() {
      bitField0_ = (bitField0_ & ~0x00000100);
      updatedAt_ = 0L;
    }

    public static final int CATEGORIES_FIELD_NUMBER = 10;
    private com.google.protobuf.Internal.ProtobufList<InspectionCategory> categories_;

    public java.util.List<InspectionCategory> getCategoriesList() {
      return categories_;
    }

    public java.util.List<? extends InspectionCategoryOrBuilder>
    getCategoriesOrBuilderList() {
      return categories_;
    }

    public int getCategoriesCount() {
      return categories_.size();
    }

    public InspectionCategory getCategories(int index) {
      return categories_.get(index);
    }

    public InspectionCategoryOrBuilder getCategoriesOrBuilder(
            int index) {
      return categories_.get(index);
    }
    private void ensureCategoriesIsMutable() {
      // Every categories mutator except clearCategories calls this first, so changes never go into
      // the shared empty list.
      if (!categories_.a()) {
        categories_ = com.google.protobuf.GeneratedMessageLite.mutableCopy(categories_);
      }
    }

    private void setCategories(
            int index, InspectionCategory value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureCategoriesIsMutable();
      categories_.set(index, value);
    }

    private void setCategories(
            int index, InspectionCategory.Builder builderForValue) {
      ensureCategoriesIsMutable();
      categories_.set(index, builderForValue.O());
    }

    private void addCategories(InspectionCategory value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureCategoriesIsMutable();
      categories_.add(value);
    }

    private void addCategories(
            int index, InspectionCategory value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureCategoriesIsMutable();
      categories_.add(index, value);
    }

    private void addCategories(
            InspectionCategory.Builder builderForValue) {
      ensureCategoriesIsMutable();
      categories_.add(builderForValue.O());
    }

    private void addCategories(
            int index, InspectionCategory.Builder builderForValue) {
      ensureCategoriesIsMutable();
      categories_.add(index, builderForValue.O());
    }

    private void addAllCategories(
            Iterable<? extends InspectionCategory> values) {
      ensureCategoriesIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
              values, categories_);
    }

    private void clearCategories() {
      // As with schedules, a list returned earlier by getCategoriesList keeps its contents.
      categories_ = emptyProtobufList();
    }

    private void removeCategories(int index) {
      ensureCategoriesIsMutable();
      categories_.remove(index);
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    InspectionSchedule, Builder> implements
            InspectionOrBuilder2 {
      private Builder() {
        // Builders start from the frozen default instance, so a new builder has every field unset
        // and no categories.
        super(DEFAULT_INSTANCE);
      }
    }

    private static final InspectionSchedule DEFAULT_INSTANCE = new InspectionSchedule();
    static {
      DEFAULT_INSTANCE.makeImmutable();
    }

    private static volatile Parser<InspectionSchedule> PARSER;
  }

}
