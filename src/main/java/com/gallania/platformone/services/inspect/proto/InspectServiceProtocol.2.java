package com.gallania.platformone.services.inspect.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * Holds the lite message and enum types of the inspect service protocol. Every member is a static
 * nested type, so the outer class holds no state.
 */
public final class InspectServiceProtocol {
    public interface InspectionOrBuilder extends MessageLiteOrBuilder {
    }

    public interface InspectionListOrBuilder extends MessageLiteOrBuilder {
    }

    public interface InspectionCategoryOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Report types as encoded on the wire. Existing constants must keep their numbers, and new
     * constants need unused numbers.
     */
    public enum DvirType implements Internal.EnumLite {
        UNKNOWN_DVIR_TYPE(0),
        PRE_TRIP(1),
        IN_TRIP(2),
        POST_TRIP(3);

        /**
         * Lets the protobuf runtime map a wire number back to a constant. It yields null for a
         * number not listed here.
         */
        private static final Internal.EnumLiteMap<DvirType> internalValueMap = new Internal.EnumLiteMap<DvirType>() {
            @Override
            public DvirType findValueByNumber(int number) {
                return DvirType.forNumber(number);
            }
        };
        private final int value;

        @Override
        public final int getNumber() {
            return this.value;
        }

        /**
         * Returns null for an unrecognised number such as 7 rather than throwing. The message
         * getters turn that null into the UNKNOWN constant.
         */
        public static DvirType forNumber(int value) {
            switch (value) {
                case 0:
                    return UNKNOWN_DVIR_TYPE;
                case 1:
                    return PRE_TRIP;
                case 2:
                    return IN_TRIP;
                case 3:
                    return POST_TRIP;
                default:
                    return null;
            }
        }

        private DvirType(int value) {
            this.value = value;
        }
    }

    /**
     * Same numbering rule as DvirType: 0 is the unknown value and also what an unset field reads
     * as.
     */
    public enum VehicleType implements Internal.EnumLite {
        UNKNOWN_VEHICLE_TYPE(0),
        TRUCK(1),
        TRAILER(2);

        private static final Internal.EnumLiteMap<VehicleType> internalValueMap = new Internal.EnumLiteMap<VehicleType>() {
            @Override
            public VehicleType findValueByNumber(int number) {
                return VehicleType.forNumber(number);
            }
        };
        private final int value;

        @Override
        public final int getNumber() {
            return this.value;
        }

        public static VehicleType forNumber(int value) {
            switch (value) {
                case 0:
                    return UNKNOWN_VEHICLE_TYPE;
                case 1:
                    return TRUCK;
                case 2:
                    return TRAILER;
                default:
                    return null;
            }
        }

        private VehicleType(int value) {
            this.value = value;
        }
    }

    /**
     * Unit for the odometer reading, stored separately from the value. 0 means unknown.
     */
    public enum OdometerUnit implements Internal.EnumLite {
        UNKNOWN_ODOMETER_UNIT(0),
        KM(1),
        MILE(2);

        private static final Internal.EnumLiteMap<OdometerUnit> internalValueMap = new Internal.EnumLiteMap<OdometerUnit>() {
            @Override
            public OdometerUnit findValueByNumber(int number) {
                return OdometerUnit.forNumber(number);
            }
        };
        private final int value;

        @Override
        public final int getNumber() {
            return this.value;
        }

        public static OdometerUnit forNumber(int value) {
            switch (value) {
                case 0:
                    return UNKNOWN_ODOMETER_UNIT;
                case 1:
                    return KM;
                case 2:
                    return MILE;
                default:
                    return null;
            }
        }

        private OdometerUnit(int value) {
            this.value = value;
        }
    }

    public interface InspectionIdOrBuilder extends MessageLiteOrBuilder {}

    /**
     * A report groups inspections under one inspector and carrier. Presence of each scalar field
     * is tracked in bitField0_ in declaration order: id 1, inspectorId 2, tenantId 4, signedAt 8,
     * signatureId 16, reportType 32, carrierName 64, carrierAddress 128.
     */
    public static final class InspectionReport extends GeneratedMessageLite<InspectionReport, InspectionReport.InspectionReportBuilder>
            implements InspectionIdOrBuilder {
        private static final InspectionReport DEFAULT_INSTANCE = new InspectionReport();
        /**
         * Volatile so that the double-checked creation in GET_PARSER hands other threads a fully
         * built parser.
         */
        private static volatile Parser<InspectionReport> PARSER;
        private int bitField0_;
        private String id_ = "";
        private String inspectorId_ = "";
        private String tenantId_ = "";
        private long signedAt_;
        private String signatureId_ = "";
        private int reportType_;
        private String carrierName_ = "";
        private String carrierAddress_ = "";
        private Internal.ProtobufList<Inspection> inspections_ = emptyProtobufList();

        /**
         * The lite runtime calls this single entry point to visit, freeze, parse and create
         * instances. arg1 and arg2 mean different things for each operation.
         */
        @Override
        protected final Object dynamicMethod(MethodToInvoke arg0, Object arg1, Object arg2) {
            switch (arg0) {
                case VISIT:
                    Visitor visitor = (Visitor) arg1;
                    InspectionReport other = (InspectionReport) arg2;
                    // Each field is merged using the presence bits of both sides, so a field unset
                    // in other does not overwrite a value here.
                    boolean z = hasId();
                    this.id_ = visitor.visitString(z, this.id_, other.hasId(), other.id_);
                    z = hasInspectorId();
                    this.inspectorId_ = visitor.visitString(z, this.inspectorId_, other.hasInspectorId(), other.inspectorId_);
                    z = hasTenantId();
                    this.tenantId_ = visitor.visitString(z, this.tenantId_, other.hasTenantId(), other.tenantId_);
                    z = hasSignedAt();
                    this.signedAt_ = visitor.visitLong(z, this.signedAt_, other.hasSignedAt(), other.signedAt_);
                    z = hasSignatureId();
                    this.signatureId_ = visitor.visitString(z, this.signatureId_, other.hasSignatureId(), other.signatureId_);
                    z = hasReportType();
                    this.reportType_ = visitor.visitInt(z, this.reportType_, other.hasReportType(), other.reportType_);
                    z = hasCarrierName();
                    this.carrierName_ = visitor.visitString(z, this.carrierName_, other.hasCarrierName(), other.carrierName_);
                    z = hasCarrierAddress();
                    this.carrierAddress_ = visitor.visitString(z, this.carrierAddress_, other.hasCarrierAddress(), other.carrierAddress_);
                    // Repeated fields have no presence bit and are visited as whole lists.
                    this.inspections_ = visitor.visitList(this.inspections_, other.inspections_);
                    // Presence bits are combined only on a merge, so a field set on either side
                    // reads as set afterwards.
                    if (visitor == MergeFromVisitor.INSTANCE) {
                        this.bitField0_ |= other.bitField0_;
                    }
                    return this;
                case MAKE_IMMUTABLE:
                    // Freezes the repeated list against further changes. The stream parser below
                    // copies it before adding to it.
                    this.inspections_.makeImmutable();
                    return null;
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg1;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg2;
                    // Read fields until the end of input or a tag that cannot be skipped
                    boolean done = false;
                    while (!done) {
                        try {
                            // A tag is field number * 8 + wire type. For example, 10 is field 1
                            // with type 2 (length-delimited), 32 is field 4 with type 0 (varint),
                            // and 48 is field 6 with type 0. Tag 0 marks the end of input.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 10:
                                    String s = input.k();
                                    this.bitField0_ |= 1;
                                    this.id_ = s;
                                    break;
                                case 18:
                                    String s2 = input.k();
                                    this.bitField0_ |= 2;
                                    this.inspectorId_ = s2;
                                    break;
                                case 26:
                                    String s3 = input.k();
                                    this.bitField0_ |= 4;
                                    this.tenantId_ = s3;
                                    break;
                                case 32:
                                    this.bitField0_ |= 8;
                                    this.signedAt_ = input.f();
                                    break;
                                case 42:
                                    String s4 = input.k();
                                    this.bitField0_ |= 16;
                                    this.signatureId_ = s4;
                                    break;
                                case 48:
                                    int rawValue = input.readEnum();
                                    // A number outside DvirType, such as 9, is kept as unknown
                                    // field 6 instead of being dropped. reportType_ and presence
                                    // bit 32 stay as they were.
                                    if (DvirType.forNumber(rawValue) == null) {
                                        super.mergeVarintField(6, rawValue);
                                        break;
                                    } else {
                                        this.bitField0_ |= 32;
                                        this.reportType_ = rawValue;
                                        break;
                                    }
                                case 58:
                                    String s5 = input.k();
                                    this.bitField0_ |= 64;
                                    this.carrierName_ = s5;
                                    break;
                                case 66:
                                    String s6 = input.k();
                                    this.bitField0_ |= 128;
                                    this.carrierAddress_ = s6;
                                    break;
                                case 74:
                                    // A frozen list, such as the shared empty one, is copied
                                    // before the first add. Later entries go into that copy.
                                    if (!this.inspections_.isModifiable()) {
                                        this.inspections_ = GeneratedMessageLite.mutableCopy(this.inspections_);
                                    }
                                    this.inspections_.add(input.readMessage(Inspection.parser(), extensionRegistry));
                                    break;
                                default:
                                    // Unknown fields are skipped and retained. A false result ends
                                    // the loop.
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                        break;
                                    }
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e2) {
                            // The partly filled message is attached to the error. The exception is
                            // wrapped because dynamicMethod declares no checked exceptions.
                            throw new RuntimeException(e2.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // Plain I/O failures are recast as InvalidProtocolBufferException, so
                            // callers see a single error type.
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    return DEFAULT_INSTANCE;
                case NEW_MUTABLE_INSTANCE:
                    return new InspectionReport();
                case NEW_BUILDER:
                    return new InspectionReportBuilder();
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    // The parser is created lazily, once. The second check stops two threads that
                    // both saw null from each building one.
                    if (PARSER == null) {
                        synchronized (InspectionReport.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static InspectionReport getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * One parser serves all instances and is built from the default instance on first use.
         */
        public static Parser<InspectionReport> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static final class InspectionReportBuilder
                extends GeneratedMessageLite.Builder<InspectionReport, InspectionReportBuilder>
                implements InspectionIdOrBuilder {
            /**
             * Every builder starts from the shared default instance.
             */
            private InspectionReportBuilder() {
                super(InspectionReport.DEFAULT_INSTANCE);
            }
        }
    }

    /**
     * One vehicle inspection. Presence bits in bitField0_ are: id 1, vehicleId 2, vehicleType 4,
     * scheduleRefId 8, odometer 16, odometerUnit 32.
     */
    public static final class Inspection extends GeneratedMessageLite<Inspection, Inspection.Builder>
            implements InspectionOrBuilder {
        private static final Inspection DEFAULT_INSTANCE = new Inspection();
        /**
         * These are the numbers used in wire tags (number * 8 + wire type). Changing one breaks
         * decoding of data already encoded.
         */
        public static final int CATEGORY_ITEMS_FIELD_NUMBER = 12;
        public static final int CREATED_AT_FIELD_NUMBER = 10;
        public static final int DEFECT_ITEMS_FIELD_NUMBER = 11;
        public static final int ID_FIELD_NUMBER = 1;
        public static final int LATITUDE_E6_FIELD_NUMBER = 13;
        public static final int LICENSE_JURISDICTION_FIELD_NUMBER = 9;
        public static final int LICENSE_PLATE_FIELD_NUMBER = 8;
        public static final int LOCATION_FIELD_NUMBER = 15;
        public static final int LONGITUDE_E6_FIELD_NUMBER = 14;
        public static final int NOTE_FIELD_NUMBER = 16;
        public static final int ODOMETER_FIELD_NUMBER = 5;
        public static final int ODOMETER_SOURCE_FIELD_NUMBER = 7;
        public static final int ODOMETER_UNIT_FIELD_NUMBER = 6;
        private static volatile Parser<Inspection> PARSER;
        public static final int SCHEDULE_REF_ID_FIELD_NUMBER = 4;
        public static final int VEHICLE_ID_FIELD_NUMBER = 2;
        public static final int VEHICLE_TYPE_FIELD_NUMBER = 3;
        private int bitField0_;
        private long createdAt_;
        private int latitudeE6_;
        private int longitudeE6_;
        private int odometerSource_;
        private int odometerUnit_;
        private long odometer_;
        private int vehicleType_;
        private String id_ = "";
        private String vehicleId_ = "";
        private String scheduleRefId_ = "";
        private String licensePlate_ = "";
        private String licenseJurisdiction_ = "";
        private Internal.ProtobufList<DefectItem> defectItems_ = emptyProtobufList();
        private Internal.ProtobufList<CategoryItem> categoryItems_ = emptyProtobufList();
        private String location_ = "";
        private String note_ = "";

        static {
            // The shared default must stay unchanged, because the clear methods copy values from
            // it and builders start from it.
            DEFAULT_INSTANCE.makeImmutable();
        }

        private Inspection() {
        }

        /**
         * True once setId or setIdBytes has run and clearId has not, even if the stored value
         * equals the default.
         */
        public boolean hasId() {
            return (this.bitField0_ & 1) == 1;
        }

        public String getId() {
            return this.id_;
        }

        public ByteString getIdBytes() {
            // Builds a new UTF-8 copy on every call. A character such as "é" takes two bytes, so
            // the byte length can exceed the string length.
            return ByteString.copyFromUtf8(this.id_);
        }

        /**
         * Setters are private, so values change only from inside this class. Null is rejected
         * rather than stored.
         */
        private void setId(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.bitField0_ |= 1;
            this.id_ = value;
        }

        private void clearId() {
            // -2 has every bit set except bit 1, so only the id presence bit is cleared.
            this.bitField0_ &= -2;
            this.id_ = getDefaultInstance().getId();
        }

        /**
         * Decodes the bytes as UTF-8 and marks the field present.
         */
        private void setIdBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.bitField0_ |= 1;
            this.id_ = value.toStringUtf8();
        }

        public boolean hasVehicleId() {
            return (this.bitField0_ & 2) == 2;
        }

        public String getVehicleId() {
            return this.vehicleId_;
        }

        public ByteString getVehicleIdBytes() {
            return ByteString.copyFromUtf8(this.vehicleId_);
        }

        private void setVehicleId(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.bitField0_ |= 2;
            this.vehicleId_ = value;
        }

        private void clearVehicleId() {
            // -3 clears only bit 2, the vehicleId presence bit.
            this.bitField0_ &= -3;
            this.vehicleId_ = getDefaultInstance().getVehicleId();
        }

        private void setVehicleIdBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.bitField0_ |= 2;
            this.vehicleId_ = value.toStringUtf8();
        }

        public boolean hasVehicleType() {
            return (this.bitField0_ & 4) == 4;
        }

        public VehicleType getVehicleType() {
            // An unrecognised stored number reads as UNKNOWN_VEHICLE_TYPE, never null.
            VehicleType result = VehicleType.forNumber(this.vehicleType_);
            return result == null ? VehicleType.UNKNOWN_VEHICLE_TYPE : result;
        }

        private void setVehicleType(VehicleType value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.bitField0_ |= 4;
            // Stores the wire number, which getVehicleType maps back to a constant.
            this.vehicleType_ = value.getNumber();
        }

        private void clearVehicleType() {
            // -5 clears only bit 4. The value 0 reads as UNKNOWN_VEHICLE_TYPE.
            this.bitField0_ &= -5;
            this.vehicleType_ = 0;
        }

        public boolean hasScheduleRefId() {
            return (this.bitField0_ & 8) == 8;
        }

        public String getScheduleRefId() {
            return this.scheduleRefId_;
        }

        public ByteString getScheduleRefIdBytes() {
            return ByteString.copyFromUtf8(this.scheduleRefId_);
        }

        private void setScheduleRefId(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.bitField0_ |= 8;
            this.scheduleRefId_ = value;
        }

        private void clearScheduleRefId() {
            // -9 clears only bit 8, the scheduleRefId presence bit.
            this.bitField0_ &= -9;
            this.scheduleRefId_ = getDefaultInstance().getScheduleRefId();
        }

        private void setScheduleRefIdBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.bitField0_ |= 8;
            this.scheduleRefId_ = value.toStringUtf8();
        }

        public boolean hasOdometer() {
            return (this.bitField0_ & 16) == 16;
        }

        /**
         * Raw reading with no unit applied. Read getOdometerUnit to interpret it.
         */
        public long getOdometer() {
            return this.odometer_;
        }

        /**
         * No range check is made, so any long, including a negative one, is accepted.
         */
        private void setOdometer(long value) {
            this.bitField0_ |= 16;
            this.odometer_ = value;
        }

        private void clearOdometer() {
            // -17 clears only bit 16.
            this.bitField0_ &= -17;
            this.odometer_ = 0;
        }

        public boolean hasOdometerUnit() {
            return (this.bitField0_ & 32) == 32;
        }

        public OdometerUnit getOdometerUnit() {
            // An unrecognised stored number reads as UNKNOWN_ODOMETER_UNIT.
            OdometerUnit result = OdometerUnit.forNumber(this.odometerUnit_);
            return result == null ? OdometerUnit.UNKNOWN_ODOMETER_UNIT : result;
        }

        private void setOdometerUnit(OdometerUnit value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.bitField0_ |= 32;
            this.odometerUnit_ = value.getNumber();
        }

        private void clearOdometerUnit() {
            // -33 clears only bit 32. The value 0 reads as UNKNOWN_ODOMETER_UNIT.
            this.bitField0_ &= -33;
            this.odometerUnit_ = 0;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<Inspection, Builder>
                implements InspectionOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }
    }

}
