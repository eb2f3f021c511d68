package com.gallania.platformone.services.inspect.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

/**
 * Holds the inspection message types and enums; the enum numbers are the values written on the
 * wire.
 */
public final class InspectServiceProtocol {
  public interface InspectionIdOrBuilder extends
      MessageLiteOrBuilder {
  }
  public interface InspectionOrBuilder extends
      MessageLiteOrBuilder {
  }
  public interface CategoryItemOrBuilder extends
      MessageLiteOrBuilder {
  }
  public interface DefectItemOrBuilder extends
      MessageLiteOrBuilder {
  }
  public interface InspectionListOrBuilder extends
      MessageLiteOrBuilder {
  }
  public interface InspectionCategoryOrBuilder extends
      MessageLiteOrBuilder {
  }
  /**
   * Message with five optional fields; each field has its own presence bit in bitField0_, so a
   * field set to its default value still counts as set.
   */
  public  static final class Defect extends
      GeneratedMessageLite<
          Defect, Defect.Builder> implements
      DefectOrBuilder {
    /**
     * Strings start as empty rather than null, so the getters return a non-null string before any
     * setter runs.
     */
    private Defect() {
      id_ = "";
      description_ = "";
    }
    /**
     * Presence bits: 0x01 id, 0x02 severity, 0x04 description, 0x08 ordinal, 0x10 isDeleted.
     */
    private int bitField0_;
    public static final int ID_FIELD_NUMBER = 1;
    private String id_;
    /**
     * @return Whether the id field is set.
     */
    public boolean hasId() {
      return ((bitField0_ & 0x00000001) == 0x00000001) ;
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
      // Encodes on every call and returns a new ByteString each time.
      return ByteString.copyFromUtf8(id_);
    }
    /**
     * @param value The id to set.
     */
    private void setId(
        String value) {
      // Null is rejected so id_ stays non-null.
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000001;
      id_ = value;
    }
    private void clearId() {
      bitField0_ = (bitField0_ & ~0x00000001);
      // Resets to the default instance's value, which is the one the constructor sets.
      id_ = getDefaultInstance().getId();
    }
    /**
     * @param value The bytes for id to set.
     */
    private void setIdBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000001;
      // Decodes the bytes as UTF-8 and sets the same presence bit as setId.
      id_ = value.toStringUtf8();
    }

    public static final int SEVERITY_FIELD_NUMBER = 2;
    private int severity_;
    /**
     * @return Whether the severity field is set.
     */
    public boolean hasSeverity() {
      return ((bitField0_ & 0x00000002) == 0x00000002) ;
    }
    /**
     * @return The severity.
     */
    public InspectionDefectSeverity getSeverity() {
      // Stored numbers that match no constant read back as UNKNOWN_DEFECT_SEVERITY, never as null.
      InspectionDefectSeverity result = InspectionDefectSeverity.forNumber(severity_);
      return result == null ? InspectionDefectSeverity.UNKNOWN_DEFECT_SEVERITY : result;
    }
    /**
     * @param value The severity to set.
     */
    private void setSeverity(InspectionDefectSeverity value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000002;
      // Only the number is stored; getSeverity maps it back to a constant.
      severity_ = value.getNumber();
      
    }
    private void clearSeverity() {
      bitField0_ = (bitField0_ & ~0x00000002);
      // Zero is the number of UNKNOWN_DEFECT_SEVERITY.
      severity_ = 0;
    }

    public static final int DESCRIPTION_FIELD_NUMBER = 3;
    private String description_;
    /**
     * @return Whether the description field is set.
     */
    public boolean hasDescription() {
      return ((bitField0_ & 0x00000004) == 0x00000004) ;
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
    /**
     * @param value The bytes for description to set.
     */
    private void setDescriptionBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000004;
      description_ = value.toStringUtf8();
    }

    public static final int ORDINAL_FIELD_NUMBER = 4;
    private int ordinal_;
    /**
     * @return Whether the ordinal field is set.
     */
    public boolean hasOrdinal() {
      return ((bitField0_ & 0x00000008) == 0x00000008) ;
    }
    /**
     * @return The ordinal.
     */
    public int getOrdinal() {
      return ordinal_;
    }
    /**
     * @param value The ordinal to set.
     */
    private void setOrdinal(int value) {
      bitField0_ |= 0x00000008;
      ordinal_ = value;
    }
    private void clearOrdinal() {
      bitField0_ = (bitField0_ & ~0x00000008);
      ordinal_ = 0;
    }

    public static final int IS_DELETED_FIELD_NUMBER = 5;
    private boolean isDeleted_;
    /**
     * @return Whether the isDeleted field is set.
     */
    public boolean hasIsDeleted() {
      return ((bitField0_ & 0x00000010) == 0x00000010) ;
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
      bitField0_ = (bitField0_ & ~0x00000010);
      isDeleted_ = false;
    }

    @java.lang.Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      
      // Fields are written in field-number order, and only when their presence bit is set;
      // getSerializedSize must check the same bits for the same fields.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeString(1, getId());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.g(2, severity_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeString(3, getDescription());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.b(4, ordinal_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeBool(5, isDeleted_);
      }
      unknownFields.a(output);
    }

    @java.lang.Override
    public int getSerializedSize() {
      // -1 means not yet computed; after the first call the cached size is returned without
      // rechecking the fields.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeStringSize(1, getId());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .m(2, severity_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeStringSize(3, getDescription());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .h(4, ordinal_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream
          .computeBoolSize(5, isDeleted_);
      }
      // Unknown fields are counted after the known ones, which matches the order in writeTo.
      size += unknownFields.e();
      memoizedSerializedSize = size;
      return size;
    }

    public static Defect parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Defect parseFrom(
        ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Defect parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Defect parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Defect parseFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Defect parseFrom(
        InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Defect parseDelimitedFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Defect parseDelimitedFrom(
        InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Defect parseFrom(
        CodedInputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Defect parseFrom(
        CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      // The builder starts from the shared immutable default instance.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(Defect prototype) {
      // Starts from the default instance and copies in every field that is set on the prototype.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          Defect, Builder> implements
        DefectOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
    }
    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      // The base class calls this to do per-type work; any other method value reaches the throw at
      // the end.
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new Defect();
        }
        case IS_INITIALIZED: {
          // Returns a non-null value without checking any field, so every instance counts as
          // initialized.
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Every field is a string or a scalar, so there is nothing to freeze.
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
          Defect other = (Defect) arg1;
          // Each field is combined from this message and the other one, according to the visitor
          // and both presence flags.
          id_ = visitor.visitString(
              hasId(), id_,
              other.hasId(), other.id_);
          severity_ = visitor.visitInt(
              hasSeverity(), severity_,
              other.hasSeverity(), other.severity_);
          description_ = visitor.visitString(
              hasDescription(), description_,
              other.hasDescription(), other.description_);
          ordinal_ = visitor.visitInt(
              hasOrdinal(), ordinal_,
              other.hasOrdinal(), other.ordinal_);
          isDeleted_ = visitor.visitBoolean(
              hasIsDeleted(), isDeleted_,
              other.hasIsDeleted(), other.isDeleted_);
          // Presence bits are combined only when merging; other visitors leave this message's bits
          // unchanged.
          if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          com.google.protobuf.ExtensionRegistryLite extensionRegistry =
              (com.google.protobuf.ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              // A tag is the field number shifted left by three, ORed with the wire type; for
              // example, field 1 as length-delimited is 1 << 3 | 2 = 10.
              int tag = input.a();
              switch (tag) {
                case 0:
                  // Tag 0 marks the end of the input.
                  done = true;
                  break;
                case 10: {
                  String s = input.k();
                  bitField0_ |= 0x00000001;
                  id_ = s;
                  break;
                }
                // 16 = 2 << 3 | 0, field 2 as a varint.
                case 16: {
                  int rawValue = input.o();
                    // A number with no severity constant is not stored in severity_. It is kept as
                    // an unknown field 2, so hasSeverity stays false, but the number is still
                    // written out on reserialization.
                    if (InspectionDefectSeverity.forNumber(rawValue) == null) {
                      super.mergeVarintField(2, rawValue);
                    } else {
                      bitField0_ |= 0x00000002;
                      severity_ = rawValue;
                    }
                  break;
                }
                // 26 = 3 << 3 | 2, field 3 as length-delimited.
                case 26: {
                  String s = input.k();
                  bitField0_ |= 0x00000004;
                  description_ = s;
                  break;
                }
                // 32 = 4 << 3 | 0, field 4 as a varint.
                case 32: {
                  bitField0_ |= 0x00000008;
                  ordinal_ = input.g();
                  break;
                }
                // 40 = 5 << 3 | 0, field 5 as a varint.
                case 40: {
                  bitField0_ |= 0x00000010;
                  isDeleted_ = input.j();
                  break;
                }
                default: {
                  // Tags for field numbers not listed above are handed to the base class; a false
                  // return ends the loop.
                  if (!parseUnknownField(
                      tag, input)) {
                    done = true;
                  }
                  break;
                }
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Thrown unchecked because dynamicMethod declares no exceptions; the partly filled
            // message goes with the error.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            // Other I/O errors become InvalidProtocolBufferException, so callers see one exception
            // type.
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
        // A stream merge that finishes normally has no break and falls through to here, so it
        // returns DEFAULT_INSTANCE; callers must not read the merged message from that return
        // value.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // PARSER is volatile, so it is read once into a local; the second read inside the lock
          // makes sure only one parser is created.
          Parser<Defect> parser = PARSER;
          if (parser == null) {
            synchronized (Defect.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      }
      // Reached for any method value that has no case above.
      throw new UnsupportedOperationException();
    }


    private static final Defect DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new Defect();
      // The shared default instance is frozen before any caller can see it.
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static Defect getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Created lazily by the GET_PARSER case.
     */
    private static volatile Parser<Defect> PARSER;

    public static Parser<Defect> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  public interface DefectOrBuilder extends
      MessageLiteOrBuilder {
  }

  /**
   * The numbers are the wire values, so changing one changes the meaning of data that has already
   * been serialized; zero is the default.
   */
  public enum DvirType
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>UNKNOWN_DVIR_TYPE = 0;</code>
     */
    UNKNOWN_DVIR_TYPE(0),
    /**
     * <code>PRE_TRIP = 1;</code>
     */
    PRE_TRIP(1),
    /**
     * <code>IN_TRIP = 2;</code>
     */
    IN_TRIP(2),
    /**
     * <code>POST_TRIP = 3;</code>
     */
    POST_TRIP(3),
    ;


    @java.lang.Override
    public final int getNumber() {
      return value;
    }

    // Returns null for numbers without a constant.
    public static DvirType forNumber(int value) {
      switch (value) {
        case 0: return UNKNOWN_DVIR_TYPE;
        case 1: return PRE_TRIP;
        case 2: return IN_TRIP;
        case 3: return POST_TRIP;
        default: return null;
      }
    }

    /**
     * Looks numbers up through forNumber, so numbers outside the constants give null.
     */
    private static final com.google.protobuf.Internal.EnumLiteMap<
        DvirType> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<DvirType>() {
            @java.lang.Override
            public DvirType findValueByNumber(int number) {
              return DvirType.forNumber(number);
            }
          };


    private final int value;

    private DvirType(int value) {
      this.value = value;
    }
  }

  /**
   * The numbers are the wire values; zero is the default.
   */
  public enum VehicleType
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>UNKNOWN_VEHICLE_TYPE = 0;</code>
     */
    UNKNOWN_VEHICLE_TYPE(0),
    /**
     * <code>TRUCK = 1;</code>
     */
    TRUCK(1),
    /**
     * <code>TRAILER = 2;</code>
     */
    TRAILER(2),
    ;


    @java.lang.Override
    public final int getNumber() {
      return value;
    }

    // Returns null for numbers without a constant.
    public static VehicleType forNumber(int value) {
      switch (value) {
        case 0: return UNKNOWN_VEHICLE_TYPE;
        case 1: return TRUCK;
        case 2: return TRAILER;
        default: return null;
      }
    }

    private static final com.google.protobuf.Internal.EnumLiteMap<
        VehicleType> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<VehicleType>() {
            @java.lang.Override
            public VehicleType findValueByNumber(int number) {
              return VehicleType.forNumber(number);
            }
          };


    private final int value;

    private VehicleType(int value) {
      this.value = value;
    }
  }

  /**
   * The numbers are the wire values; zero is the default.
   */
  public enum OdometerUnit
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>UNKNOWN_ODOMETER_UNIT = 0;</code>
     */
    UNKNOWN_ODOMETER_UNIT(0),
    /**
     * <code>KM = 1;</code>
     */
    KM(1),
    /**
     * <code>MILE = 2;</code>
     */
    MILE(2),
    ;


    @java.lang.Override
    public final int getNumber() {
      return value;
    }

    // Returns null for numbers without a constant.
    public static OdometerUnit forNumber(int value) {
      switch (value) {
        case 0: return UNKNOWN_ODOMETER_UNIT;
        case 1: return KM;
        case 2: return MILE;
        default: return null;
      }
    }

    private static final com.google.protobuf.Internal.EnumLiteMap<
        OdometerUnit> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<OdometerUnit>() {
            @java.lang.Override
            public OdometerUnit findValueByNumber(int number) {
              return OdometerUnit.forNumber(number);
            }
          };


    private final int value;

    private OdometerUnit(int value) {
      this.value = value;
    }
  }

  /**
   * The numbers are the wire values; zero is the default.
   */
  public enum InspectionScheduleRegion
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>UNKNOWN_SCHEDULE_REGION = 0;</code>
     */
    UNKNOWN_SCHEDULE_REGION(0),
    /**
     * <code>NORTH_AMERICA = 1;</code>
     */
    NORTH_AMERICA(1),
    /**
     * <code>AUSTRALIA = 2;</code>
     */
    AUSTRALIA(2),
    /**
     * <code>EUROPE = 3;</code>
     */
    EUROPE(3),
    /**
     * <code>OTHER = 4;</code>
     */
    OTHER(4),
    ;


    @java.lang.Override
    public final int getNumber() {
      return value;
    }

    // Returns null for numbers without a constant.
    public static InspectionScheduleRegion forNumber(int value) {
      switch (value) {
        case 0: return UNKNOWN_SCHEDULE_REGION;
        case 1: return NORTH_AMERICA;
        case 2: return AUSTRALIA;
        case 3: return EUROPE;
        case 4: return OTHER;
        default: return null;
      }
    }

    private static final com.google.protobuf.Internal.EnumLiteMap<
        InspectionScheduleRegion> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<InspectionScheduleRegion>() {
            @java.lang.Override
            public InspectionScheduleRegion findValueByNumber(int number) {
              return InspectionScheduleRegion.forNumber(number);
            }
          };


    private final int value;

    private InspectionScheduleRegion(int value) {
      this.value = value;
    }
  }

  /**
   * The numbers are the wire values; zero is the default.
   */
  public enum InspectionScheduleType
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>UNKNOWN_SCHEDULE_TYPE = 0;</code>
     */
    UNKNOWN_SCHEDULE_TYPE(0),
    /**
     * <code>REGULATORY = 1;</code>
     */
    REGULATORY(1),
    /**
     * <code>CUSTOM = 2;</code>
     */
    CUSTOM(2),
    /**
     * <code>LEGACY_LORROREL = 3;</code>
     */
    LEGACY_LORROREL(3),
    ;


    @java.lang.Override
    public final int getNumber() {
      return value;
    }

    // Returns null for numbers without a constant.
    public static InspectionScheduleType forNumber(int value) {
      switch (value) {
        case 0: return UNKNOWN_SCHEDULE_TYPE;
        case 1: return REGULATORY;
        case 2: return CUSTOM;
        case 3: return LEGACY_LORROREL;
        default: return null;
      }
    }

    private static final com.google.protobuf.Internal.EnumLiteMap<
        InspectionScheduleType> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<InspectionScheduleType>() {
            @java.lang.Override
            public InspectionScheduleType findValueByNumber(int number) {
              return InspectionScheduleType.forNumber(number);
            }
          };


    private final int value;

    private InspectionScheduleType(int value) {
      this.value = value;
    }
  }

  /**
   * Used by Defect.severity; numbers outside these constants are kept only as unknown fields when
   * parsed.
   */
  public enum InspectionDefectSeverity
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>UNKNOWN_DEFECT_SEVERITY = 0;</code>
     */
    UNKNOWN_DEFECT_SEVERITY(0),
    /**
     * <code>MINOR = 1;</code>
     */
    MINOR(1),
    /**
     * <code>MAJOR = 2;</code>
     */
    MAJOR(2),
    ;


    @java.lang.Override
    public final int getNumber() {
      return value;
    }

    // Returns null for numbers without a constant.
    public static InspectionDefectSeverity forNumber(int value) {
      switch (value) {
        case 0: return UNKNOWN_DEFECT_SEVERITY;
        case 1: return MINOR;
        case 2: return MAJOR;
        default: return null;
      }
    }

    private static final com.google.protobuf.Internal.EnumLiteMap<
        InspectionDefectSeverity> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<InspectionDefectSeverity>() {
            @java.lang.Override
            public InspectionDefectSeverity findValueByNumber(int number) {
              return InspectionDefectSeverity.forNumber(number);
            }
          };


    private final int value;

    private InspectionDefectSeverity(int value) {
      this.value = value;
    }
  }

}
