package com.gallania.platformone.services.inspect.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * Outer holder for the inspection messages; only InspectionCategory has a body here, and the
 * OrBuilder interfaces add no accessors of their own.
 */
public final class InspectServiceProtocol {
  public interface InspectionIdOrBuilder extends
      MessageLiteOrBuilder {
  }
  public interface InspectionOrBuilder extends
      MessageLiteOrBuilder {
  }
  public interface ReportOrBuilder extends
      MessageLiteOrBuilder {
  }
  public interface DefectOrBuilder extends
      MessageLiteOrBuilder {
  }
  /**
   * Lite message for an inspection category with four optional scalar fields (1 to 4) and the
   * repeated Defect field 5.
   */
  public  static final class InspectionCategory extends
      GeneratedMessageLite<
          InspectionCategory, InspectionCategory.Builder> implements
      InspectionCategoryOrBuilder {
    private InspectionCategory() {
    }
    // Presence bits: 1 id, 2 description, 4 ordinal, 8 isDeleted.
    private int bitField0_;
    public static final int DEFECTS_FIELD_NUMBER = 5;
    /**
     * Starts as the shared empty list and is only copied on the first change, so several messages
     * can hold the same list until one of them writes.
     */
    private Internal.ProtobufList<Defect> defects_ = emptyProtobufList();
    public List<Defect> getDefectsList() {
      return defects_;
    }
    public List<? extends DefectOrBuilder>
        getDefectsOrBuilderList() {
      return defects_;
    }
    public int getDefectsCount() {
      return defects_.size();
    }
    public Defect getDefects(int index) {
      return defects_.get(index);
    }
    public DefectOrBuilder getDefectsOrBuilder(
        int index) {
      return defects_.get(index);
    }
    /**
     * Swaps in a private copy instead of editing in place, so any other holder of the old list
     * never sees this message's changes.
     */
    private void ensureDefectsIsMutable() {
      if (!defects_.a()) {
        defects_ = GeneratedMessageLite.mutableCopy(defects_);
       }
    }

    private void setDefects(
        int index, Defect value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureDefectsIsMutable();
      defects_.set(index, value);
    }
    private void setDefects(
        int index, Defect.Builder builderForValue) {
      ensureDefectsIsMutable();
      defects_.set(index, builderForValue.O());
    }
    private void addDefects(Defect value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureDefectsIsMutable();
      defects_.add(value);
    }
    private void addDefects(
        int index, Defect value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureDefectsIsMutable();
      defects_.add(index, value);
    }
    private void addDefects(
        Defect.Builder builderForValue) {
      ensureDefectsIsMutable();
      defects_.add(builderForValue.O());
    }
    private void addDefects(
        int index, Defect.Builder builderForValue) {
      ensureDefectsIsMutable();
      defects_.add(index, builderForValue.O());
    }
    private void addAllDefects(
        Iterable<? extends Defect> values) {
      ensureDefectsIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, defects_);
    }
    /**
     * Points back at the shared empty list rather than emptying in place, because the current list
     * may still be held elsewhere.
     */
    private void clearDefects() {
      defects_ = emptyProtobufList();
    }
    private void removeDefects(int index) {
      ensureDefectsIsMutable();
      defects_.remove(index);
    }

    public static final int ID_FIELD_NUMBER = 1;
    private String id_ = "";
    /**
     * Presence is tracked apart from the value, so an id explicitly set to "" still reports true
     * here.
     */
    public boolean hasId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public String getId() {
      return id_;
    }
    public ByteString
        getIdBytes() {
      // Encodes a new ByteString from the stored String on every call.
      return ByteString.copyFromUtf8(id_);
    }
    private void setId(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
      id_ = value;
    }
    /**
     * Clears the presence bit and restores the default value, so hasId() and getId() both match an
     * unset message.
     */
    private void clearId() {
      bitField0_ = (bitField0_ & ~0x00000001);
      id_ = getDefaultInstance().getId();
    }
    private void setIdBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000001;
      id_ = value.e();
    }

    public static final int DESCRIPTION_FIELD_NUMBER = 2;
    private String description_ = "";
    public boolean hasDescription() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public String getDescription() {
      return description_;
    }
    public ByteString
        getDescriptionBytes() {
      return ByteString.copyFromUtf8(description_);
    }
    private void setDescription(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
      description_ = value;
    }
    private void clearDescription() {
      bitField0_ = (bitField0_ & ~0x00000002);
      description_ = getDefaultInstance().getDescription();
    }
    private void setDescriptionBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000002;
      description_ = value.e();
    }

    public static final int ORDINAL_FIELD_NUMBER = 3;
    private int ordinal_;
    /**
     * Needed to tell an explicit ordinal of 0 from one that was never set, since both read back as
     * 0.
     */
    public boolean hasOrdinal() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public int getOrdinal() {
      return ordinal_;
    }
    private void setOrdinal(int value) {
      bitField0_ |= 0x00000004;
      ordinal_ = value;
    }
    private void clearOrdinal() {
      bitField0_ = (bitField0_ & ~0x00000004);
      ordinal_ = 0;
    }

    public static final int IS_DELETED_FIELD_NUMBER = 4;
    private boolean isDeleted_;
    public boolean hasIsDeleted() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public boolean getIsDeleted() {
      return isDeleted_;
    }
    private void setIsDeleted(boolean value) {
      bitField0_ |= 0x00000008;
      isDeleted_ = value;
    }
    private void clearIsDeleted() {
      bitField0_ = (bitField0_ & ~0x00000008);
      isDeleted_ = false;
    }

    /**
     * Writes only fields whose presence bit is set, then every defect, then the retained unknown
     * fields; getSerializedSize must count exactly the same parts or the size will not match the
     * bytes.
     */
    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeString(1, getId());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeString(2, getDescription());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.b(3, ordinal_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeBool(4, isDeleted_);
      }
      for (int i = 0; i < defects_.size(); i++) {
        output.a(5, defects_.get(i));
      }
      unknownFields.a(output);
    }

    @Override
    public int getSerializedSize() {
      // The computed size is cached; -1 means it has not been worked out yet.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeStringSize(1, getId());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeStringSize(2, getDescription());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .h(3, ordinal_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeBoolSize(4, isDeleted_);
      }
      for (int i = 0; i < defects_.size(); i++) {
        size += CodedOutputStream
          .b(5, defects_.get(i));
      }
      size += unknownFields.e();
      memoizedSerializedSize = size;
      return size;
    }

    public static InspectionCategory parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static InspectionCategory parseFrom(
        ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static InspectionCategory parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static InspectionCategory parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static InspectionCategory parseFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static InspectionCategory parseFrom(
        InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static InspectionCategory parseDelimitedFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static InspectionCategory parseDelimitedFrom(
        InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static InspectionCategory parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static InspectionCategory parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(InspectionCategory prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().b(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          InspectionCategory, Builder> implements
        InspectionCategoryOrBuilder {
      // Construct using com.gallania.platformone.services.inspect.proto.InspectServiceProtocol.InspectionCategory.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

    }

    /**
     * Single entry point the lite runtime calls for creating, freezing, merging, parsing and the
     * parser.
     */
    @Override
    protected final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new InspectionCategory();
        }
        case IS_INITIALIZED: {
          // No field is required, so a non-null answer is returned here and every instance counts
          // as initialized.
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          defects_.b();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          GeneratedMessageLite.Visitor visitor =
              (GeneratedMessageLite.Visitor) arg0;
          InspectionCategory other = (InspectionCategory) arg1;
          id_ = visitor.visitString(
              hasId(), id_,
              other.hasId(), other.id_);
          description_ = visitor.visitString(
              hasDescription(), description_,
              other.hasDescription(), other.description_);
          ordinal_ = visitor.visitInt(
              hasOrdinal(), ordinal_,
              other.hasOrdinal(), other.ordinal_);
          isDeleted_ = visitor.visitBoolean(
              hasIsDeleted(), isDeleted_,
              other.hasIsDeleted(), other.isDeleted_);
          defects_= visitor.visitList(
              defects_, other.defects_);
          // Presence bits are combined only on a merge, so a field set on either side stays marked
          // as set; other visitors leave this message's bits as they are.
          if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
            bitField0_ |= other.bitField0_;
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
              // Each tag is the field number shifted left by 3 with the wire type in the low bits:
              // 10 is field 1 with type 2, 24 is field 3 with type 0, 42 is field 5 with type 2. A
              // tag of 0 means the input has ended.
              int tag = input.a();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  // Tags it does not know are kept as unknown fields so writeTo can emit them
                  // again; a false return ends the loop.
                  if (!parseUnknownField(tag, input)) {
                    done = true;
                  }
                  break;
                }
                case 10: {
                  String s = input.k();
                  bitField0_ |= 0x00000001;
                  id_ = s;
                  break;
                }
                case 18: {
                  String s = input.k();
                  bitField0_ |= 0x00000002;
                  description_ = s;
                  break;
                }
                case 24: {
                  bitField0_ |= 0x00000004;
                  ordinal_ = input.g();
                  break;
                }
                case 32: {
                  bitField0_ |= 0x00000008;
                  isDeleted_ = input.j();
                  break;
                }
                case 42: {
                  // Parsed defects may arrive in the shared list, so a private copy is taken
                  // before the first add.
                  if (!defects_.a()) {
                    defects_ = GeneratedMessageLite.mutableCopy(defects_);
                  }
                  defects_.add(
                      input.readMessage(Defect.parser(), extensionRegistry));
                  break;
                }
              }
            } catch (InvalidProtocolBufferException e) {
              // Parse errors are wrapped in a RuntimeException with the partly read message
              // attached; plain I/O errors are first turned into InvalidProtocolBufferException so
              // callers see a single kind.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              throw new RuntimeException(
                  new InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            }
          }
        }
        // When the read loop ends, control falls into this case, so the stream merge returns the
        // default instance.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking; PARSER is volatile, so a thread that sees it non-null also
          // sees it fully built.
          if (PARSER == null) {    synchronized (InspectionCategory.class) {
              if (PARSER == null) {
                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(
                    DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }

    /**
     * Shared by every builder and parse as the starting point, so it is frozen in the static block
     * before it can be used.
     */
    private static final InspectionCategory DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new InspectionCategory();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static InspectionCategory getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<InspectionCategory> PARSER;

    public static Parser<InspectionCategory> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface InspectionCategoryOrBuilder extends
      MessageLiteOrBuilder {
  }

}
