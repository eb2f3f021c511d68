package com.gallania.platformone.services.inspect.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class InspectServiceProtocol {
  public interface IdOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {
  }
  public interface ReportOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {
  }
  public interface InspectionListOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {
  }
  public interface InspectionOrBuilder2 extends
      com.google.protobuf.MessageLiteOrBuilder {
  }
  public interface InspectionCategoryOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {
  }
  /**
   * Wire numbers are fixed by the schema: 0 means unknown and is the value of an unset field.
   * Reordering constants is harmless; changing numbers breaks compatibility.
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


    @Override
    public final int getNumber() {
      return value;
    }

    /**
     * Returns null for numbers this enum does not define; parsers use that null to route the value
     * to unknown fields.
     */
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
              // Lookup by number delegates to forNumber, so unknown numbers map to null here too.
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
   * Zero is the unset or unknown unit; KM and MILE are 1 and 2 on the wire.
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


    @Override
    public final int getNumber() {
      return value;
    }

    /**
     * Null for undefined units, same contract as VehicleType.forNumber.
     */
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
              public OdometerUnit findValueByNumber(int number) {
                return OdometerUnit.forNumber(number);
              }
            };

    private final int value;

    private OdometerUnit(int value) {
      this.value = value;
    }
  }

  public static final class Inspection extends
      GeneratedMessageLite<
          Inspection, Inspection.Builder> implements
      InspectionOrBuilder {
    /**
     * One presence bit per singular field, in field order from 0x1 (id) to 0x2000 (note). Repeated
     * fields have no bit.
     */
    private int bitField0_;
    private java.lang.String id_ = "";
    private java.lang.String vehicleId_ = "";
    private int vehicleType_;
    private java.lang.String scheduleRefId_ = "";
    private long odometer_;
    private int odometerUnit_;
    private int odometerSource_;
    private java.lang.String licensePlate_ = "";
    private java.lang.String licenseJurisdiction_ = "";
    private long createdAt_;
    private com.google.protobuf.Internal.ProtobufList<
        InspectServiceProtocol.DefectItem> defectItems_ = emptyProtobufList();
    private com.google.protobuf.Internal.ProtobufList<
        InspectServiceProtocol.CategoryItem> categoryItems_ = emptyProtobufList();
    private int latitudeE6_;
    private int longitudeE6_;
    private java.lang.String location_ = "";
    private java.lang.String note_ = "";

    @java.lang.Override
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new InspectServiceProtocol.Inspection();
        }
        // Returns a non-null value whatever the field contents are, so this message never fails
        // the initialized check.
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        // Freezing the repeated lists makes later adds fail unless a mutable copy is taken first,
        // as the parse cases do.
        case MAKE_IMMUTABLE: {
          defectItems_.makeImmutable();
          categoryItems_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new InspectServiceProtocol.Inspection.Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          InspectServiceProtocol.Inspection other = (InspectServiceProtocol.Inspection) arg1;
          // For each singular field the visitor gets both presence flags, so a merge takes the
          // other's value only where the other has it set.
          id_ = visitor.visitString(
              hasId(), id_,
              other.hasId(), other.id_);
          vehicleId_ = visitor.visitString(
              hasVehicleId(), vehicleId_,
              other.hasVehicleId(), other.vehicleId_);
          vehicleType_ = visitor.visitInt(
              hasVehicleType(), vehicleType_,
              other.hasVehicleType(), other.vehicleType_);
          scheduleRefId_ = visitor.visitString(
              hasScheduleRefId(), scheduleRefId_,
              other.hasScheduleRefId(), other.scheduleRefId_);
          odometer_ = visitor.visitLong(
              hasOdometer(), odometer_,
              other.hasOdometer(), other.odometer_);
          odometerUnit_ = visitor.visitInt(
              hasOdometerUnit(), odometerUnit_,
              other.hasOdometerUnit(), other.odometerUnit_);
          odometerSource_ = visitor.visitInt(
              hasOdometerSource(), odometerSource_,
              other.hasOdometerSource(), other.odometerSource_);
          licensePlate_ = visitor.visitString(
              hasLicensePlate(), licensePlate_,
              other.hasLicensePlate(), other.licensePlate_);
          licenseJurisdiction_ = visitor.visitString(
              hasLicenseJurisdiction(), licenseJurisdiction_,
              other.hasLicenseJurisdiction(), other.licenseJurisdiction_);
          createdAt_ = visitor.visitLong(
              hasCreatedAt(), createdAt_,
              other.hasCreatedAt(), other.createdAt_);
          // Lists carry no presence flag; the visitor receives the two lists directly.
          defectItems_= visitor.visitList(
              defectItems_, other.defectItems_);
          categoryItems_= visitor.visitList(
              categoryItems_, other.categoryItems_);
          latitudeE6_ = visitor.visitInt(
              hasLatitudeE6(), latitudeE6_,
              other.hasLatitudeE6(), other.latitudeE6_);
          longitudeE6_ = visitor.visitInt(
              hasLongitudeE6(), longitudeE6_,
              other.hasLongitudeE6(), other.longitudeE6_);
          location_ = visitor.visitString(
              hasLocation(), location_,
              other.hasLocation(), other.location_);
          note_ = visitor.visitString(
              hasNote(), note_,
              other.hasNote(), other.note_);
          // Presence bits are OR-ed in only when merging. Other visitors compare or hash the
          // fields and must leave this message's presence state alone.
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          try {
            com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
            com.google.protobuf.ExtensionRegistryLite extensionRegistry = (com.google.protobuf.ExtensionRegistryLite) arg1;
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
              // Each tag is (field number << 3) | wire type. For example 10 is field 1
              // length-delimited, 24 is field 3 varint, 109 is field 13 four-byte fixed and 130 is
              // field 16 length-delimited (16 << 3 = 128, plus 2). A new field needs its tag
              // computed the same way.
              switch (tag) {
                // A zero tag means end of input, so parsing stops.
                case 0:
                  done = true;
                  break;
                case 10: {
                  java.lang.String s = input.k();
                  bitField0_ |= 0x00000001;
                  id_ = s;
                  break;
                }
                case 18: {
                  java.lang.String s = input.k();
                  bitField0_ |= 0x00000002;
                  vehicleId_ = s;
                  break;
                }
                case 24: {
                  int rawValue = input.readEnum();
                  // Values this build's VehicleType does not know are kept as an unknown varint
                  // under field 3 rather than dropped, so they survive re-serialization; the
                  // presence bit stays clear and vehicleType_ keeps its earlier value.
                  if (com.gallania.platformone.services.inspect.proto.InspectServiceProtocol.VehicleType.forNumber(rawValue) == null) {
                    super.mergeVarintField(3, rawValue);
                  } else {
                    bitField0_ |= 0x00000004;
                    vehicleType_ = rawValue;
                  }
                  break;
                }
                case 34: {
                  java.lang.String s = input.k();
                  bitField0_ |= 0x00000008;
                  scheduleRefId_ = s;
                  break;
                }
                case 40: {
                  bitField0_ |= 0x00000010;
                  odometer_ = input.f();
                  break;
                }
                case 48: {
                  int rawValue = input.readEnum();
                  // Same rule as vehicle type: an unrecognised unit number goes to the unknown
                  // fields under field 6, and odometerUnit_ and bit 0x20 are left untouched.
                  if (com.gallania.platformone.services.inspect.proto.InspectServiceProtocol.OdometerUnit.forNumber(rawValue) == null) {
                    super.mergeVarintField(6, rawValue);
                  } else {
                    bitField0_ |= 0x00000020;
                    odometerUnit_ = rawValue;
                  }
                  break;
                }
                case 56: {
                  bitField0_ |= 0x00000040;
                  odometerSource_ = input.g();
                  break;
                }
                case 66: {
                  java.lang.String s = input.k();
                  bitField0_ |= 0x00000080;
                  licensePlate_ = s;
                  break;
                }
                case 74: {
                  java.lang.String s = input.k();
                  bitField0_ |= 0x00000100;
                  licenseJurisdiction_ = s;
                  break;
                }
                case 80: {
                  bitField0_ |= 0x00000200;
                  createdAt_ = input.f();
                  break;
                }
                case 90: {
                  // The list may still be the shared immutable empty list or a frozen one. It is
                  // copied before the first add so other instances never see the new element.
                  if (!defectItems_.isModifiable()) {
                    defectItems_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(defectItems_);
                  }
                  // Repeated entries are appended in wire order, and each nested item is parsed
                  // with its own parser. These lists have no presence bit; emptiness is their
                  // unset state.
                  defectItems_.add(
                      input.readMessage(InspectServiceProtocol.DefectItem.parser(), extensionRegistry));
                  break;
                }
                case 98: {
                  if (!categoryItems_.isModifiable()) {
                    categoryItems_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(categoryItems_);
                  }
                  categoryItems_.add(
                      input.readMessage(InspectServiceProtocol.CategoryItem.parser(), extensionRegistry));
                  break;
                }
                case 109: {
                  bitField0_ |= 0x00000400;
                  latitudeE6_ = input.p();
                  break;
                }
                case 117: {
                  bitField0_ |= 0x00000800;
                  longitudeE6_ = input.p();
                  break;
                }
                case 122: {
                  java.lang.String s = input.k();
                  bitField0_ |= 0x00001000;
                  location_ = s;
                  break;
                }
                case 130: {
                  java.lang.String s = input.k();
                  bitField0_ |= 0x00002000;
                  note_ = s;
                  break;
                }
                default: {
                  // Tags not listed above are kept as unknown fields. A false result (an end-group
                  // tag) ends this message.
                  if (!parseUnknownField(tag, input)) {
                    done = true;
                  }
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // The checked exception is wrapped so it can leave dynamicMethod. The partly filled
            // message is attached so callers can still inspect what was read before the failure.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            // Plain I/O failures are converted to the protobuf parse exception first, so callers
            // see one exception type either way.
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
          // The parsed data lives in this instance; the return value is not the parse result.
          return DEFAULT_INSTANCE;
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked creation: PARSER is volatile so a thread that skips the lock still sees
          // a fully built parser, and the inner check stops a second one being created.
          if (PARSER == null) {    synchronized (InspectServiceProtocol.Inspection.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<Inspection>(
                    DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
        default: {
          throw new UnsupportedOperationException();
        }
      }
    }


    private static final InspectServiceProtocol.Inspection DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new Inspection();
    }

    public static InspectServiceProtocol.Inspection getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<Inspection> PARSER;

    public static Parser<Inspection> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          InspectServiceProtocol.Inspection, Builder> implements
        InspectionOrBuilder {
      private Builder() {
        // A builder always starts from the shared default instance and copies it before the first
        // change.
        super(DEFAULT_INSTANCE);
      }
    }

  }

  public interface InspectionOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {
  }

  public static final class CategoryItem extends
      GeneratedMessageLite<
          CategoryItem, CategoryItem.CategoryItemBuilder> implements
      CategoryItemOrBuilder {
    /**
     * Strings start empty, not null, so getters are usable before any field is set.
     */
    private CategoryItem() {
      id_ = "";
      scheduleCategoryRefId_ = "";
    }
    private int bitField0_;
    public static final int ID_FIELD_NUMBER = 1;
    private java.lang.String id_;
    /**
     * @return Whether the id field is set.
     */
    public boolean hasId() {
      // Presence comes from the bit, not from the value, so an explicitly set empty string still
      // reports true.
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * @return The id.
     */
    public java.lang.String getId() {
      return id_;
    }
    /**
     * @return The bytes for id.
     */
    public com.google.protobuf.ByteString
        getIdBytes() {
      // A new UTF-8 ByteString is built on every call; the String form is what is stored.
      return com.google.protobuf.ByteString.copyFromUtf8(id_);
    }
    /**
     * @param value The id to set.
     */
    private void setId(
        java.lang.String value) {
      // Null is rejected before the bit is set, so a failed call leaves presence and value
      // unchanged.
      if (value == null) { throw new NullPointerException(); }
      bitField0_ |= 0x00000001;
      id_ = value;
    }
    private void clearId() {
      bitField0_ = (bitField0_ & ~0x00000001);
      // Resets to the default instance's value, the empty string set in the constructor, so getId
      // never returns null.
      id_ = getDefaultInstance().getId();
    }
    /**
     * @param value The bytes for id to set.
     */
    private void setIdBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      bitField0_ |= 0x00000001;
      // Bytes are decoded as UTF-8 on store; getIdBytes re-encodes them, so malformed sequences
      // may not round-trip byte for byte.
      id_ = value.toStringUtf8();
    }

    public static final int SCHEDULE_CATEGORY_REF_ID_FIELD_NUMBER = 2;
    private java.lang.String scheduleCategoryRefId_;
    /**
     * @return Whether the scheduleCategoryRefId field is set.
     */
    public boolean hasScheduleCategoryRefId() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * @return The scheduleCategoryRefId.
     */
    public java.lang.String getScheduleCategoryRefId() {
      return scheduleCategoryRefId_;
    }
    /**
     * @return The bytes for scheduleCategoryRefId.
     */
    public com.google.protobuf.ByteString
        getScheduleCategoryRefIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(scheduleCategoryRefId_);
    }
    /**
     * @param value The scheduleCategoryRefId to set.
     */
    private void setScheduleCategoryRefId(
        java.lang.String value) {
      if (value == null) { throw new NullPointerException(); }
      bitField0_ |= 0x00000002;
      scheduleCategoryRefId_ = value;
    }
    private void clearScheduleCategoryRefId() {
      bitField0_ = (bitField0_ & ~0x00000002);
      scheduleCategoryRefId_ = getDefaultInstance().getScheduleCategoryRefId();
    }
    /**
     * @param value The bytes for scheduleCategoryRefId to set.
     */
    private void setScheduleCategoryRefIdBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      bitField0_ |= 0x00000002;
      scheduleCategoryRefId_ = value.toStringUtf8();
    }

    public static final int IS_NOT_APPLICABLE_FIELD_NUMBER = 3;
    private boolean isNotApplicable_;
    /**
     * @return Whether the isNotApplicable field is set.
     */
    public boolean hasIsNotApplicable() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * @return The isNotApplicable.
     */
    public boolean getIsNotApplicable() {
      return isNotApplicable_;
    }
    /**
     * @param value The isNotApplicable to set.
     */
    private void setIsNotApplicable(boolean value) {
      // Setting false still sets the presence bit, so an explicit false is written to the wire and
      // differs from an unset field.
      bitField0_ |= 0x00000004;
      isNotApplicable_ = value;
    }
    private void clearIsNotApplicable() {
      bitField0_ = (bitField0_ & ~0x00000004);
      // Clearing resets both the bit and the value, so hasIsNotApplicable and getIsNotApplicable
      // agree again.
      isNotApplicable_ = false;
    }

    /**
     * Fields are written in field-number order, each only when its presence bit is set, with
     * unknown fields last. The conditions must stay in step with getSerializedSize or the computed
     * length will not match the bytes written.
     */
    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeString(1, getId());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeString(2, getScheduleCategoryRefId());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBool(3, isNotApplicable_);
      }
      unknownFields.writeTo(output);
    }

    @java.lang.Override
    public int getSerializedSize() {
      // -1 means not yet computed. Once stored the size is reused, so it is only valid while the
      // fields no longer change.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(1, getId());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(2, getScheduleCategoryRefId());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(3, isNotApplicable_);
      }
      // Unknown fields count toward the size because writeTo emits them too.
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static InspectServiceProtocol.CategoryItem parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static InspectServiceProtocol.CategoryItem parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static InspectServiceProtocol.CategoryItem parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static InspectServiceProtocol.CategoryItem parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static InspectServiceProtocol.CategoryItem parseFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static InspectServiceProtocol.CategoryItem parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first, then exactly that many bytes as one message, so several
     * messages can share a stream.
     */
    public static InspectServiceProtocol.CategoryItem parseDelimitedFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static InspectServiceProtocol.CategoryItem parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static InspectServiceProtocol.CategoryItem parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static InspectServiceProtocol.CategoryItem parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CategoryItemBuilder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Starts from the default instance and merges the prototype in, so only the prototype's set
     * fields are copied.
     */
    public static CategoryItemBuilder newBuilder(InspectServiceProtocol.CategoryItem prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @java.lang.Override
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new InspectServiceProtocol.CategoryItem();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new InspectServiceProtocol.CategoryItem.CategoryItemBuilder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          InspectServiceProtocol.CategoryItem other = (InspectServiceProtocol.CategoryItem) arg1;
          id_ = visitor.visitString(
              hasId(), id_,
              other.hasId(), other.id_);
          scheduleCategoryRefId_ = visitor.visitString(
              hasScheduleCategoryRefId(), scheduleCategoryRefId_,
              other.hasScheduleCategoryRefId(), other.scheduleCategoryRefId_);
          isNotApplicable_ = visitor.visitBoolean(
              hasIsNotApplicable(), isNotApplicable_,
              other.hasIsNotApplicable(), other.isNotApplicable_);
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          try {
            com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
            com.google.protobuf.ExtensionRegistryLite extensionRegistry = (com.google.protobuf.ExtensionRegistryLite) arg1;
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                case 10: {
                  java.lang.String s = input.k();
                  bitField0_ |= 0x00000001;
                  id_ = s;
                  break;
                }
                case 18: {
                  java.lang.String s = input.k();
                  bitField0_ |= 0x00000002;
                  scheduleCategoryRefId_ = s;
                  break;
                }
                case 24: {
                  bitField0_ |= 0x00000004;
                  isNotApplicable_ = input.readBool();
                  break;
                }
                default: {
                  if (!parseUnknownField(tag, input)) {
                    done = true;
                  }
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
          return DEFAULT_INSTANCE;
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          if (PARSER == null) {    synchronized (InspectServiceProtocol.CategoryItem.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<CategoryItem>(
                    DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
        default: {
          throw new UnsupportedOperationException();
        }
      }
    }


    private static final InspectServiceProtocol.CategoryItem DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new CategoryItem();
      // The shared default is frozen once at class load; every builder and parser starts from it.
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static InspectServiceProtocol.CategoryItem getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<CategoryItem> PARSER;

    public static Parser<CategoryItem> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
    public static final class CategoryItemBuilder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          InspectServiceProtocol.CategoryItem, CategoryItemBuilder> implements
        CategoryItemOrBuilder {
      private CategoryItemBuilder() {
        super(DEFAULT_INSTANCE);
      }
    }

  }

  public interface CategoryItemOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {
  }

}
