package com.gallania.platformone.services.inspect.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * Holds the lite message and enum types of the inspect service protocol. Every member is a static
 * nested type, so the outer class holds no state.
 */
public final class InspectServiceProtocol {

    /**
     * Numbers 0 to 3 are the only ones this enum knows; other numbers may still arrive on the wire
     * and are handled by the callers of forNumber.
     */
    public enum DvirType implements Internal.EnumLite {

        UNKNOWN_DVIR_TYPE(0),
        PRE_TRIP(1),
        IN_TRIP(2),
        POST_TRIP(3),
        ;


        /**
         * Returns the number written to the wire for this constant, for example 3 for POST_TRIP.
         */
        @Override
        public final int getNumber() {
            return value;
        }


        /**
         * Returns null for any number outside 0 to 3, so callers must handle null rather than
         * expect an exception.
         */
        public static DvirType forNumber(int value) {
            switch (value) {
                case 0: return UNKNOWN_DVIR_TYPE;
                case 1: return PRE_TRIP;
                case 2: return IN_TRIP;
                case 3: return POST_TRIP;
                default: return null;
            }
        }


        private static final Internal.EnumLiteMap<DvirType>
                internalValueMap =
                new Internal.EnumLiteMap<DvirType>() {
                    // Delegates to forNumber, so unknown numbers map to null here too.
                    @Override
                    public DvirType findValueByNumber(int number) {
                        return DvirType.forNumber(number);
                    }
                };


        private final int value;


        DvirType(int value) {
            this.value = value;
        }

        public static Internal.EnumLiteMap<DvirType> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return number -> forNumber(number) != null;
        }
    }

    public interface InspectionIdOrBuilder extends MessageLiteOrBuilder {
    }

    public interface InspectionOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Each of fields 1 to 8 has a presence bit, so a field set to its default value still counts
     * as present and is still written, unlike a cleared one.
     */
    public  static final class InspectionReport extends
            GeneratedMessageLite<
                    InspectionReport,
                    InspectionReport.Builder>
            implements
            InspectionIdOrBuilder {

        /**
         * Unset fields start as empty strings and an empty list, so getters don't return null
         * before any setter runs.
         */
        private InspectionReport() {
            id_ = "";
            inspectorId_ = "";
            tenantId_ = "";
            signatureId_ = "";
            carrierName_ = "";
            carrierAddress_ = "";
            inspections_ = emptyProtobufList();
        }


        public boolean hasId() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }


        /**
         * Returns the stored value whether or not hasId is true; use hasId to tell a cleared field
         * from one that was set.
         */
        public String getId() {
            return id_;
        }


        public ByteString
        getIdBytes() {
            return ByteString.copyFromUtf8(id_);
        }


        /**
         * Rejects null so the getters never hand back null and the presence bit is never set over
         * a missing value.
         */
        private void setId(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
            id_ = value;
        }


        /**
         * Clearing drops the presence bit as well as the value, so writeTo skips the field
         * afterwards.
         */
        private void clearId() {
            bitField0_ = (bitField0_ & ~0x00000001);
            // Takes the value from the default instance, which must stay unchanged for clears to
            // reset to the true default.
            id_ = getDefaultInstance().getId();
        }


        private void setIdBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
            id_ = value.toStringUtf8();
        }


        public boolean hasInspectorId() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }


        public String getInspectorId() {
            return inspectorId_;
        }


        public ByteString
        getInspectorIdBytes() {
            return ByteString.copyFromUtf8(inspectorId_);
        }


        private void setInspectorId(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000002;
            inspectorId_ = value;
        }


        private void clearInspectorId() {
            bitField0_ = (bitField0_ & ~0x00000002);
            inspectorId_ = getDefaultInstance().getInspectorId();
        }


        private void setInspectorIdBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000002;
            inspectorId_ = value.toStringUtf8();
        }


        public boolean hasTenantId() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }


        public String getTenantId() {
            return tenantId_;
        }


        public ByteString
        getTenantIdBytes() {
            return ByteString.copyFromUtf8(tenantId_);
        }


        private void setTenantId(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000004;
            tenantId_ = value;
        }


        private void clearTenantId() {
            bitField0_ = (bitField0_ & ~0x00000004);
            tenantId_ = getDefaultInstance().getTenantId();
        }


        private void setTenantIdBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000004;
            tenantId_ = value.toStringUtf8();
        }


        public boolean hasSignedAt() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }


        public long getSignedAt() {
            return signedAt_;
        }


        /**
         * Any long is accepted, including 0, and still sets the presence bit.
         */
        private void setSignedAt(long value) {
            bitField0_ |= 0x00000008;
            signedAt_ = value;
        }


        /**
         * Resets to 0L and drops the bit, so hasSignedAt then reads false even though getSignedAt
         * reads 0 either way.
         */
        private void clearSignedAt() {
            bitField0_ = (bitField0_ & ~0x00000008);
            signedAt_ = 0L;
        }


        public boolean hasSignatureId() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }


        public String getSignatureId() {
            return signatureId_;
        }


        public ByteString
        getSignatureIdBytes() {
            return ByteString.copyFromUtf8(signatureId_);
        }


        private void setSignatureId(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000010;
            signatureId_ = value;
        }


        private void clearSignatureId() {
            bitField0_ = (bitField0_ & ~0x00000010);
            signatureId_ = getDefaultInstance().getSignatureId();
        }


        private void setSignatureIdBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000010;
            signatureId_ = value.toStringUtf8();
        }


        public boolean hasReportType() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }


        /**
         * A number that forNumber does not know is shown as UNKNOWN_DVIR_TYPE, but reportType_
         * keeps the raw number, so writeTo sends it back out unchanged.
         */
        public DvirType getReportType() {
            DvirType result = DvirType.forNumber(reportType_);
            return result == null ? DvirType.UNKNOWN_DVIR_TYPE : result;
        }


        /**
         * Stores only the enum's number, for example 2 for IN_TRIP.
         */
        private void setReportType(DvirType value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000020;
            reportType_ = value.getNumber();
        }


        /**
         * Zero is the number of UNKNOWN_DVIR_TYPE, so a cleared field reads back as that constant.
         */
        private void clearReportType() {
            bitField0_ = (bitField0_ & ~0x00000020);
            reportType_ = 0;
        }


        public boolean hasCarrierName() {
            return ((bitField0_ & 0x00000040) == 0x00000040);
        }


        public String getCarrierName() {
            return carrierName_;
        }


        public ByteString
        getCarrierNameBytes() {
            return ByteString.copyFromUtf8(carrierName_);
        }


        private void setCarrierName(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000040;
            carrierName_ = value;
        }


        private void clearCarrierName() {
            bitField0_ = (bitField0_ & ~0x00000040);
            carrierName_ = getDefaultInstance().getCarrierName();
        }


        private void setCarrierNameBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000040;
            carrierName_ = value.toStringUtf8();
        }


        public boolean hasCarrierAddress() {
            return ((bitField0_ & 0x00000080) == 0x00000080);
        }


        public String getCarrierAddress() {
            return carrierAddress_;
        }


        public ByteString
        getCarrierAddressBytes() {
            return ByteString.copyFromUtf8(carrierAddress_);
        }


        private void setCarrierAddress(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000080;
            carrierAddress_ = value;
        }


        private void clearCarrierAddress() {
            bitField0_ = (bitField0_ & ~0x00000080);
            carrierAddress_ = getDefaultInstance().getCarrierAddress();
        }


        private void setCarrierAddressBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000080;
            carrierAddress_ = value.toStringUtf8();
        }


        /**
         * Returns the backing list itself, not a copy.
         */
        public List<Inspection> getInspectionsList() {
            return inspections_;
        }


        public List<? extends InspectionOrBuilder>
        getInspectionsOrBuilderList() {
            return inspections_;
        }


        public int getInspectionsCount() {
            return inspections_.size();
        }


        /**
         * An index outside 0 to count minus 1 throws IndexOutOfBoundsException, as for any List.
         */
        public Inspection getInspections(int index) {
            return inspections_.get(index);
        }


        public InspectionOrBuilder getInspectionsOrBuilder(
                int index) {
            return inspections_.get(index);
        }


        // Replaces the shared immutable list with a private copy before it is changed.
        private void ensureInspectionsIsMutable() {
            if (!inspections_.isModifiable()) {
                inspections_ = GeneratedMessageLite.mutableCopy(inspections_);
            }
        }


        /**
         * The list must be made mutable before set, or the change would reach a list this instance
         * does not own.
         */
        private void setInspections(
                int index, Inspection value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureInspectionsIsMutable();
            inspections_.set(index, value);
        }


        private void setInspections(
                int index, Inspection.Builder builderForValue) {
            ensureInspectionsIsMutable();
            inspections_.set(index, builderForValue.build());
        }


        private void addInspections(Inspection value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureInspectionsIsMutable();
            inspections_.add(value);
        }


        private void addInspections(
                int index, Inspection value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureInspectionsIsMutable();
            inspections_.add(index, value);
        }


        private void addInspections(
                Inspection.Builder builderForValue) {
            ensureInspectionsIsMutable();
            inspections_.add(builderForValue.build());
        }


        private void addInspections(
                int index, Inspection.Builder builderForValue) {
            ensureInspectionsIsMutable();
            inspections_.add(index, builderForValue.build());
        }


        private void addAllInspections(
                Iterable<? extends Inspection> values) {
            ensureInspectionsIsMutable();
            AbstractMessageLite.addAll(
                    values, inspections_);
        }


        /**
         * Swaps in the empty list instead of emptying the current one, so a list returned earlier
         * by getInspectionsList keeps its elements.
         */
        private void clearInspections() {
            inspections_ = emptyProtobufList();
        }


        /**
         * The copy is made before the index is checked, so a bad index throws after the list has
         * already been replaced.
         */
        private void removeInspections(int index) {
            ensureInspectionsIsMutable();
            inspections_.remove(index);
        }


        // One presence bit per field 1 to 8, in field-number order.
        private int bitField0_;

        /**
         * Field numbers are part of the wire format; changing one makes old data parse into the
         * wrong field.
         */
        public static final int ID_FIELD_NUMBER = 1;

        private String id_;

        public static final int INSPECTOR_ID_FIELD_NUMBER = 2;

        private String inspectorId_;

        public static final int TENANT_ID_FIELD_NUMBER = 3;

        private String tenantId_;

        public static final int SIGNED_AT_FIELD_NUMBER = 4;

        private long signedAt_;

        public static final int SIGNATURE_ID_FIELD_NUMBER = 5;

        private String signatureId_;

        public static final int REPORT_TYPE_FIELD_NUMBER = 6;

        private int reportType_;

        public static final int CARRIER_NAME_FIELD_NUMBER = 7;

        private String carrierName_;

        public static final int CARRIER_ADDRESS_FIELD_NUMBER = 8;

        private String carrierAddress_;

        public static final int INSPECTIONS_FIELD_NUMBER = 9;

        private Internal.ProtobufList<Inspection> inspections_;


        public static InspectionReport parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static InspectionReport parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static InspectionReport parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static InspectionReport parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static InspectionReport parseFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static InspectionReport parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Expects a varint length before the message, as written by writeDelimitedTo, rather than
         * a bare message.
         */
        public static InspectionReport parseDelimitedFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static InspectionReport parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static InspectionReport parseFrom(
                CodedInputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static InspectionReport parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }


        /**
         * Every builder starts from the shared default instance, so that instance must never be
         * changed.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(InspectionReport prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }


        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        InspectionReport, Builder>
                implements
                InspectionIdOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public Builder setId(String value) {
                copyOnWrite();
                instance.setId(value);
                return this;
            }

            public Builder setInspectorId(String value) {
                copyOnWrite();
                instance.setInspectorId(value);
                return this;
            }

            public Builder setSignedAt(long value) {
                copyOnWrite();
                instance.setSignedAt(value);
                return this;
            }

            public Builder setSignatureId(String value) {
                copyOnWrite();
                instance.setSignatureId(value);
                return this;
            }

            public Builder addInspections(Inspection value) {
                copyOnWrite();
                instance.addInspections(value);
                return this;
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

        private static final InspectionReport DEFAULT_INSTANCE;
        private static volatile Parser<InspectionReport> PARSER;

        static {
            InspectionReport defaultInstance = new InspectionReport();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(InspectionReport.class, defaultInstance);
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new InspectionReport();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0001\t\0\u0001\u0001\t\t\0\u0001\0\u0001\u1008\0\u0002\u1008\u0001\u0003\u1008\u0002\u0004\u1002\u0003\u0005\u1008\u0004\u0006\u100c\u0005\u0007\u1008\u0006\b\u1008\u0007\t\u001b",
                            new Object[] {"bitField0_", "id_", "inspectorId_", "tenantId_", "signedAt_", "signatureId_", "reportType_", DvirType.internalGetVerifier(), "carrierName_", "carrierAddress_", "inspections_", Inspection.class});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<InspectionReport> parser = PARSER;
                    if (parser == null) {
                        synchronized (InspectionReport.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }
    }

    public interface InspectionListOrBuilder extends MessageLiteOrBuilder {
    }

    public interface InspectionCategoryOrBuilder extends MessageLiteOrBuilder {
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

        public static Internal.EnumLiteMap<VehicleType> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return number -> forNumber(number) != null;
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

        public static Internal.EnumLiteMap<OdometerUnit> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return number -> forNumber(number) != null;
        }
    }

    /**
     * One vehicle inspection. Presence bits in bitField0_ are: id 1, vehicleId 2, vehicleType 4,
     * scheduleRefId 8, odometer 16, odometerUnit 32.
     */
    public static final class Inspection extends GeneratedMessageLite<Inspection, Inspection.Builder>
            implements InspectionOrBuilder {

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

            public Builder setId(String value) {
                copyOnWrite();
                instance.setId(value);
                return this;
            }

            public Builder setVehicleId(String value) {
                copyOnWrite();
                instance.setVehicleId(value);
                return this;
            }

            public Builder setVehicleType(VehicleType value) {
                copyOnWrite();
                instance.setVehicleType(value);
                return this;
            }

            public Builder setOdometer(long value) {
                copyOnWrite();
                instance.setOdometer(value);
                return this;
            }

            public Builder setCreatedAt(long value) {
                copyOnWrite();
                instance.setCreatedAt(value);
                return this;
            }

            public Builder setLocation(String value) {
                copyOnWrite();
                instance.setLocation(value);
                return this;
            }

            public Builder setNote(String value) {
                copyOnWrite();
                instance.setNote(value);
                return this;
            }

            public Builder addDefectItems(DefectItem value) {
                copyOnWrite();
                instance.addDefectItems(value);
                return this;
            }
        }


        public boolean hasOdometerSource() {
            return (this.bitField0_ & 64) == 64;
        }


        public int getOdometerSource() {
            return this.odometerSource_;
        }


        private void setOdometerSource(int value) {
            // The bit is set even when the value equals the default, so an explicit 0 is still
            // serialized.
            this.bitField0_ |= 64;
            this.odometerSource_ = value;
        }


        private void clearOdometerSource() {
            // -65 is ~64, so this clears only the odometerSource bit and leaves every other
            // presence bit intact.
            this.bitField0_ &= -65;
            this.odometerSource_ = 0;
        }


        public boolean hasLicensePlate() {
            return (this.bitField0_ & 128) == 128;
        }


        public String getLicensePlate() {
            return this.licensePlate_;
        }


        public ByteString getLicensePlateBytes() {
            // Encodes afresh on every call; the field keeps only the String form.
            return ByteString.copyFromUtf8(this.licensePlate_);
        }


        private void setLicensePlate(String value) {
            // The check runs before anything is touched, so a rejected null leaves both the bit
            // and the old value unchanged.
            if (value == null) {
                throw new NullPointerException();
            }
            // An explicitly set empty string still counts as present and is written.
            this.bitField0_ |= 128;
            this.licensePlate_ = value;
        }


        private void clearLicensePlate() {
            this.bitField0_ &= -129;
            // Restores the default instance's value so a cleared field reads the same as one never
            // set.
            this.licensePlate_ = getDefaultInstance().getLicensePlate();
        }


        private void setLicensePlateBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.bitField0_ |= 128;
            // Incoming bytes are decoded as UTF-8 into the String field.
            this.licensePlate_ = value.toStringUtf8();
        }


        public boolean hasLicenseJurisdiction() {
            return (this.bitField0_ & 256) == 256;
        }


        public String getLicenseJurisdiction() {
            return this.licenseJurisdiction_;
        }


        public ByteString getLicenseJurisdictionBytes() {
            return ByteString.copyFromUtf8(this.licenseJurisdiction_);
        }


        private void setLicenseJurisdiction(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.bitField0_ |= 256;
            this.licenseJurisdiction_ = value;
        }


        private void clearLicenseJurisdiction() {
            this.bitField0_ &= -257;
            this.licenseJurisdiction_ = getDefaultInstance().getLicenseJurisdiction();
        }


        private void setLicenseJurisdictionBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.bitField0_ |= 256;
            this.licenseJurisdiction_ = value.toStringUtf8();
        }


        public boolean hasCreatedAt() {
            return (this.bitField0_ & 512) == 512;
        }


        public long getCreatedAt() {
            return this.createdAt_;
        }


        private void setCreatedAt(long value) {
            this.bitField0_ |= 512;
            this.createdAt_ = value;
        }


        private void clearCreatedAt() {
            this.bitField0_ &= -513;
            this.createdAt_ = 0L;
        }


        public List<DefectItem> getDefectItemsList() {
            // Returns the backing list itself, not a copy.
            return this.defectItems_;
        }


        public List<? extends DefectItemOrBuilder> getDefectItemsOrBuilderList() {
            return this.defectItems_;
        }


        public int getDefectItemsCount() {
            return this.defectItems_.size();
        }


        public DefectItem getDefectItems(int index) {
            return this.defectItems_.get(index);
        }


        public DefectItemOrBuilder getDefectItemsOrBuilder(int index) {
            return this.defectItems_.get(index);
        }


        /**
         * Lists start as the shared empty list or one that cannot be modified. Every mutator calls
         * this first so it works on a private copy and never changes a list another message may
         * share.
         */
        private void ensureDefectItemsIsMutable() {
            if (!this.defectItems_.isModifiable()) {
                this.defectItems_ = GeneratedMessageLite.mutableCopy(this.defectItems_);
            }
        }


        private void setDefectItems(int index, DefectItem value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureDefectItemsIsMutable();
            // An index outside 0..size-1 throws from the list, after the copy may already have
            // been made.
            this.defectItems_.set(index, value);
        }


        private void setDefectItems(int index, DefectItem.Builder builderForValue) {
            ensureDefectItemsIsMutable();
            this.defectItems_.set(index, builderForValue.build());
        }


        private void addDefectItems(DefectItem value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureDefectItemsIsMutable();
            this.defectItems_.add(value);
        }


        private void addDefectItems(int index, DefectItem value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureDefectItemsIsMutable();
            this.defectItems_.add(index, value);
        }


        private void addDefectItems(DefectItem.Builder builderForValue) {
            ensureDefectItemsIsMutable();
            this.defectItems_.add(builderForValue.build());
        }


        private void addDefectItems(int index, DefectItem.Builder builderForValue) {
            ensureDefectItemsIsMutable();
            this.defectItems_.add(index, builderForValue.build());
        }


        private void addAllDefectItems(Iterable<? extends DefectItem> values) {
            ensureDefectItemsIsMutable();
            AbstractMessageLite.addAll(values, this.defectItems_);
        }


        private void clearDefectItems() {
            // Swaps in the shared empty list instead of clearing in place, so a list that cannot
            // be modified is never touched.
            this.defectItems_ = emptyProtobufList();
        }


        private void removeDefectItems(int index) {
            ensureDefectItemsIsMutable();
            this.defectItems_.remove(index);
        }


        public List<CategoryItem> getCategoryItemsList() {
            return this.categoryItems_;
        }


        public List<? extends CategoryItemOrBuilder> getCategoryItemsOrBuilderList() {
            return this.categoryItems_;
        }


        public int getCategoryItemsCount() {
            return this.categoryItems_.size();
        }


        public CategoryItem getCategoryItems(int index) {
            return this.categoryItems_.get(index);
        }


        public CategoryItemOrBuilder getCategoryItemsOrBuilder(int index) {
            return this.categoryItems_.get(index);
        }


        private void ensureCategoryItemsIsMutable() {
            if (!this.categoryItems_.isModifiable()) {
                this.categoryItems_ = GeneratedMessageLite.mutableCopy(this.categoryItems_);
            }
        }


        private void setCategoryItems(int index, CategoryItem value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureCategoryItemsIsMutable();
            this.categoryItems_.set(index, value);
        }


        private void setCategoryItems(int index, CategoryItem.CategoryItemBuilder builderForValue) {
            ensureCategoryItemsIsMutable();
            this.categoryItems_.set(index, builderForValue.build());
        }


        private void addCategoryItems(CategoryItem value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureCategoryItemsIsMutable();
            this.categoryItems_.add(value);
        }


        private void addCategoryItems(int index, CategoryItem value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureCategoryItemsIsMutable();
            this.categoryItems_.add(index, value);
        }


        private void addCategoryItems(CategoryItem.CategoryItemBuilder builderForValue) {
            ensureCategoryItemsIsMutable();
            this.categoryItems_.add(builderForValue.build());
        }


        private void addCategoryItems(int index, CategoryItem.CategoryItemBuilder builderForValue) {
            ensureCategoryItemsIsMutable();
            this.categoryItems_.add(index, builderForValue.build());
        }


        private void addAllCategoryItems(Iterable<? extends CategoryItem> values) {
            ensureCategoryItemsIsMutable();
            AbstractMessageLite.addAll(values, this.categoryItems_);
        }


        private void clearCategoryItems() {
            this.categoryItems_ = emptyProtobufList();
        }


        private void removeCategoryItems(int index) {
            ensureCategoryItemsIsMutable();
            this.categoryItems_.remove(index);
        }


        public boolean hasLatitudeE6() {
            return (this.bitField0_ & 1024) == 1024;
        }


        public int getLatitudeE6() {
            return this.latitudeE6_;
        }


        private void setLatitudeE6(int value) {
            this.bitField0_ |= 1024;
            this.latitudeE6_ = value;
        }


        private void clearLatitudeE6() {
            this.bitField0_ &= -1025;
            this.latitudeE6_ = 0;
        }


        public boolean hasLongitudeE6() {
            return (this.bitField0_ & 2048) == 2048;
        }


        public int getLongitudeE6() {
            return this.longitudeE6_;
        }


        private void setLongitudeE6(int value) {
            this.bitField0_ |= 2048;
            this.longitudeE6_ = value;
        }


        private void clearLongitudeE6() {
            this.bitField0_ &= -2049;
            this.longitudeE6_ = 0;
        }


        public boolean hasLocation() {
            return (this.bitField0_ & 4096) == 4096;
        }


        public String getLocation() {
            return this.location_;
        }


        public ByteString getLocationBytes() {
            return ByteString.copyFromUtf8(this.location_);
        }


        private void setLocation(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.bitField0_ |= 4096;
            this.location_ = value;
        }


        private void clearLocation() {
            this.bitField0_ &= -4097;
            this.location_ = getDefaultInstance().getLocation();
        }


        private void setLocationBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.bitField0_ |= 4096;
            this.location_ = value.toStringUtf8();
        }

        public boolean hasNote() {
            return (this.bitField0_ & 8192) == 8192;
        }


        public String getNote() {
            return this.note_;
        }


        public ByteString getNoteBytes() {
            return ByteString.copyFromUtf8(this.note_);
        }

        private void setNote(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.bitField0_ |= 8192;
            this.note_ = value;
        }


        private void clearNote() {
            this.bitField0_ &= -8193;
            this.note_ = getDefaultInstance().getNote();
        }



        private void setNoteBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.bitField0_ |= 8192;
            this.note_ = value.toStringUtf8();
        }


        public static Inspection parseFrom(ByteString data) throws InvalidProtocolBufferException {
            // All parse overloads use DEFAULT_INSTANCE as the prototype for the message they
            // build.
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }


        public static Inspection parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }


        public static Inspection parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }


        public static Inspection parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }


        public static Inspection parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }


        public static Inspection parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }


        public static Inspection parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            // Reads a length prefix first, then exactly that many bytes, so several messages can
            // follow one another on one stream.
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }


        public static Inspection parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }


        public static Inspection parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }


        public static Inspection parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }


        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }


        public static Builder newBuilder(Inspection prototype) {
            // Starts from an empty builder and merges the prototype into it. Singular fields set
            // in the prototype are copied over and its list elements are appended.
            return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }


    public static Inspection getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }


    public static Parser<Inspection> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

        private static final Inspection DEFAULT_INSTANCE;
        private static volatile Parser<Inspection> PARSER;

        static {
            Inspection defaultInstance = new Inspection();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(Inspection.class, defaultInstance);
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Inspection();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0010\u0000\u0001\u0001\u0010\u0010\u0000\u0002\u0000\u0001\u1008\u0000\u0002\u1008\u0001\u0003\u100c\u0002\u0004\u1008\u0003\u0005\u1002\u0004\u0006\u100c\u0005\u0007\u1004\u0006\b\u1008\u0007\t\u1008\b\n\u1002\t\u000b\u001b\f\u001b\r\u100d\n\u000e\u100d\u000b\u000f\u1008\f\u0010\u1008\r",
                            new Object[] {"bitField0_", "id_", "vehicleId_", "vehicleType_", VehicleType.internalGetVerifier(), "scheduleRefId_", "odometer_", "odometerUnit_", OdometerUnit.internalGetVerifier(), "odometerSource_", "licensePlate_", "licenseJurisdiction_", "createdAt_", "defectItems_", DefectItem.class, "categoryItems_", CategoryItem.class, "latitudeE6_", "longitudeE6_", "location_", "note_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<Inspection> parser = PARSER;
                    if (parser == null) {
                        synchronized (Inspection.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }
    }

    /**
     * Lets list accessors hand out the same elements typed as read-only views.
     */
    public interface CategoryItemOrBuilder extends MessageLiteOrBuilder {
    }

    public interface DefectItemOrBuilder extends MessageLiteOrBuilder {
    }

    public interface IdOrBuilder extends
      MessageLiteOrBuilder {
    }

    public interface ReportOrBuilder extends
      MessageLiteOrBuilder {
    }

    public interface InspectionOrBuilder2 extends
      MessageLiteOrBuilder {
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

    private String id_;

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
    public String getId() {
      return id_;
    }

    /**
     * @return The bytes for id.
     */
    public ByteString
        getIdBytes() {
      // A new UTF-8 ByteString is built on every call; the String form is what is stored.
      return ByteString.copyFromUtf8(id_);
    }

    /**
     * @param value The id to set.
     */
    private void setId(
        String value) {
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
        ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      bitField0_ |= 0x00000001;
      // Bytes are decoded as UTF-8 on store; getIdBytes re-encodes them, so malformed sequences
      // may not round-trip byte for byte.
      id_ = value.toStringUtf8();
    }


    public static final int SCHEDULE_CATEGORY_REF_ID_FIELD_NUMBER = 2;

    private String scheduleCategoryRefId_;

    /**
     * @return Whether the scheduleCategoryRefId field is set.
     */
    public boolean hasScheduleCategoryRefId() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    /**
     * @return The scheduleCategoryRefId.
     */
    public String getScheduleCategoryRefId() {
      return scheduleCategoryRefId_;
    }

    /**
     * @return The bytes for scheduleCategoryRefId.
     */
    public ByteString
        getScheduleCategoryRefIdBytes() {
      return ByteString.copyFromUtf8(scheduleCategoryRefId_);
    }

    /**
     * @param value The scheduleCategoryRefId to set.
     */
    private void setScheduleCategoryRefId(
        String value) {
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
        ByteString value) {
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


    public static CategoryItem parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CategoryItem parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CategoryItem parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CategoryItem parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CategoryItem parseFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CategoryItem parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first, then exactly that many bytes as one message, so several
     * messages can share a stream.
     */
    public static CategoryItem parseDelimitedFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static CategoryItem parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CategoryItem parseFrom(
        CodedInputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CategoryItem parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }


    public static CategoryItemBuilder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Starts from the default instance and merges the prototype in, so only the prototype's set
     * fields are copied.
     */
    public static CategoryItemBuilder newBuilder(CategoryItem prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }


    public static CategoryItem getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }


    public static Parser<CategoryItem> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class CategoryItemBuilder extends
        GeneratedMessageLite.Builder<
          CategoryItem, CategoryItemBuilder> implements
        CategoryItemOrBuilder {
      private CategoryItemBuilder() {
        super(DEFAULT_INSTANCE);
      }
    }

        private static final CategoryItem DEFAULT_INSTANCE;
        private static volatile Parser<CategoryItem> PARSER;

        static {
            CategoryItem defaultInstance = new CategoryItem();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(CategoryItem.class, defaultInstance);
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new CategoryItem();
                case NEW_BUILDER:
                    return new CategoryItemBuilder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001\u0003\u1007\u0002",
                            new Object[] {"bitField0_", "id_", "scheduleCategoryRefId_", "isNotApplicable_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<CategoryItem> parser = PARSER;
                    if (parser == null) {
                        synchronized (CategoryItem.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }
    }

    /**
     * The numbers in this enum are the values stored in severity_ and written to the wire.
     */
    public enum InspectionDefectSeverity
            implements Internal.EnumLite {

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
        MAJOR(2),;


        // Wire number of this constant.
        @Override
        public final int getNumber() {
            return value;
        }


        /**
         * Returns null for any number other than 0, 1 or 2, so callers must check the result.
         */
        public static InspectionDefectSeverity forNumber(int value) {
            switch (value) {
                case 0:
                    return UNKNOWN_DEFECT_SEVERITY;
                case 1:
                    return MINOR;
                case 2:
                    return MAJOR;
                default:
                    return null;
            }
        }


        private static final Internal.EnumLiteMap<
                InspectionDefectSeverity> internalValueMap =
                new Internal.EnumLiteMap<
                        InspectionDefectSeverity>() {
                    @Override
                    public InspectionDefectSeverity findValueByNumber(int number) {
                        return InspectionDefectSeverity.forNumber(number);
                    }
                };


        private final int value;


        InspectionDefectSeverity(int value) {
            this.value = value;
        }

        public static Internal.EnumLiteMap<InspectionDefectSeverity> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return number -> forNumber(number) != null;
        }
    }

    /**
   * Message with five optional fields. Each field tracks presence in bitField0_ separately from
   * its value, so a field explicitly set to its default still counts as present.
   */
  public static final class DefectItem extends
        GeneratedMessageLite<
            DefectItem, DefectItem.Builder> implements
        DefectItemOrBuilder {

    /**
     * Defaults used before any field is set; every presence bit starts cleared.
     */
    private DefectItem() {
      id_ = "";
      scheduleDefectRefId_ = "";
      defectRefId_ = "";
      severity_ = 0;
      note_ = "";
    }

    // Presence bits: 0x01 id, 0x02 scheduleDefectRefId, 0x04 defectRefId, 0x08 severity, 0x10 note.
    private int bitField0_;


    public static final int ID_FIELD_NUMBER = 1;

    private String id_;

    public boolean hasId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    public String getId() {
      return id_;
    }

    public ByteString
        getIdBytes() {
      return ByteString.copyFromUtf8(id_);
    }

    private void setId(
        String value) {
      // The null check comes before the presence bit is set, so a rejected call leaves the message
      // unchanged.
      if (value == null) { throw new NullPointerException(); }
      bitField0_ |= 0x00000001;
      id_ = value;
    }

    private void clearId() {
      bitField0_ = (bitField0_ & ~0x00000001);
      // The field is reset to the default instance's value and its presence bit is cleared, so
      // hasId() returns false afterwards.
      id_ = getDefaultInstance().getId();
    }

    private void setIdBytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      bitField0_ |= 0x00000001;
      id_ = value.toStringUtf8();
    }


    public static final int SCHEDULE_DEFECT_REF_ID_FIELD_NUMBER = 2;

    private String scheduleDefectRefId_;

    public boolean hasScheduleDefectRefId() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    public String getScheduleDefectRefId() {
      return scheduleDefectRefId_;
    }

    public ByteString
        getScheduleDefectRefIdBytes() {
      return ByteString.copyFromUtf8(scheduleDefectRefId_);
    }

    private void setScheduleDefectRefId(
        String value) {
      if (value == null) { throw new NullPointerException(); }
      bitField0_ |= 0x00000002;
      scheduleDefectRefId_ = value;
    }

    private void clearScheduleDefectRefId() {
      bitField0_ = (bitField0_ & ~0x00000002);
      scheduleDefectRefId_ = getDefaultInstance().getScheduleDefectRefId();
    }

    private void setScheduleDefectRefIdBytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      bitField0_ |= 0x00000002;
      scheduleDefectRefId_ = value.toStringUtf8();
    }


    public static final int DEFECT_REF_ID_FIELD_NUMBER = 3;

    private String defectRefId_;

    public boolean hasDefectRefId() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }

    public String getDefectRefId() {
      return defectRefId_;
    }

    public ByteString
        getDefectRefIdBytes() {
      return ByteString.copyFromUtf8(defectRefId_);
    }

    private void setDefectRefId(
        String value) {
      if (value == null) { throw new NullPointerException(); }
      bitField0_ |= 0x00000004;
      defectRefId_ = value;
    }

    private void clearDefectRefId() {
      bitField0_ = (bitField0_ & ~0x00000004);
      defectRefId_ = getDefaultInstance().getDefectRefId();
    }

    private void setDefectRefIdBytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      bitField0_ |= 0x00000004;
      defectRefId_ = value.toStringUtf8();
    }


    public static final int SEVERITY_FIELD_NUMBER = 4;

    private int severity_;

    public boolean hasSeverity() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }

    public InspectionDefectSeverity getSeverity() {
      InspectionDefectSeverity result = InspectionDefectSeverity.forNumber(severity_);
      // This never returns null. A number with no constant, including the default 0, reads as
      // UNKNOWN_DEFECT_SEVERITY.
      return result == null ? InspectionDefectSeverity.UNKNOWN_DEFECT_SEVERITY : result;
    }

    private void setSeverity(InspectionDefectSeverity value) {
      if (value == null) { throw new NullPointerException(); }
      bitField0_ |= 0x00000008;
      severity_ = value.getNumber();
    }

    private void clearSeverity() {
      bitField0_ = (bitField0_ & ~0x00000008);
      // 0 is the wire number of UNKNOWN_DEFECT_SEVERITY.
      severity_ = 0;
    }


    public static final int NOTE_FIELD_NUMBER = 5;

    private String note_;

    public boolean hasNote() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }

    public String getNote() {
      return note_;
    }

    public ByteString
        getNoteBytes() {
      return ByteString.copyFromUtf8(note_);
    }

    private void setNote(
        String value) {
      if (value == null) { throw new NullPointerException(); }
      bitField0_ |= 0x00000010;
      note_ = value;
    }

    private void clearNote() {
      bitField0_ = (bitField0_ & ~0x00000010);
      note_ = getDefaultInstance().getNote();
    }

    private void setNoteBytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      bitField0_ |= 0x00000010;
      note_ = value.toStringUtf8();
    }


    public static DefectItem parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }

    public static DefectItem parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DefectItem parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }

    public static DefectItem parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DefectItem parseFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }

    public static DefectItem parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DefectItem parseDelimitedFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DefectItem parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DefectItem parseFrom(
        CodedInputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }

    public static DefectItem parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }


    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * The builder starts from the default instance and then merges prototype into it.
     */
    public static Builder newBuilder(DefectItem prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }


    public static final class Builder extends
        GeneratedMessageLite.Builder<
          DefectItem, Builder> implements
        DefectItemOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      public Builder setId(String value) {
          copyOnWrite();
          instance.setId(value);
          return this;
      }

      public Builder setSeverity(InspectionDefectSeverity value) {
          copyOnWrite();
          instance.setSeverity(value);
          return this;
      }

      public Builder setNote(String value) {
          copyOnWrite();
          instance.setNote(value);
          return this;
      }
    }


    public static DefectItem getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }


    public static Parser<DefectItem> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

        private static final DefectItem DEFAULT_INSTANCE;
        private static volatile Parser<DefectItem> PARSER;

        static {
            DefectItem defaultInstance = new DefectItem();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(DefectItem.class, defaultInstance);
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new DefectItem();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001\u0003\u1008\u0002\u0004\u100c\u0003\u0005\u1008\u0004",
                            new Object[] {"bitField0_", "id_", "scheduleDefectRefId_", "defectRefId_", "severity_", InspectionDefectSeverity.internalGetVerifier(), "note_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<DefectItem> parser = PARSER;
                    if (parser == null) {
                        synchronized (DefectItem.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }
    }

    public interface Acknowledgement2 extends MessageLiteOrBuilder {
    }

    public interface AcknowledgeNotification extends MessageLiteOrBuilder {
    }

    public interface Acknowledgement extends MessageLiteOrBuilder {
    }

    public interface ServiceMessageOrBuilder extends
          MessageLiteOrBuilder {
    }

    public static final class InspectionList extends
          GeneratedMessageLite<
                  InspectionList, InspectionList.Builder> implements
          InspectionListOrBuilder {

    private InspectionList() {
      // The list starts empty rather than null, so getSchedulesCount is 0 and the list getters
      // never return null.
      schedules_ = emptyProtobufList();
    }

    public static final int SCHEDULES_FIELD_NUMBER = 1;

    private Internal.ProtobufList<InspectionSchedule> schedules_;


    public List<InspectionSchedule> getSchedulesList() {
      // This returns the field itself, not a copy. Callers see later changes made through the
      // private mutators.
      return schedules_;
    }


    public List<? extends InspectionOrBuilder2>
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
      if (!schedules_.isModifiable()) {
        schedules_ = GeneratedMessageLite.mutableCopy(schedules_);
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
      schedules_.set(index, builderForValue.build());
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
      schedules_.add(builderForValue.build());
    }


    private void addSchedules(
            int index, InspectionSchedule.Builder builderForValue) {
      ensureSchedulesIsMutable();
      schedules_.add(index, builderForValue.build());
    }


    private void addAllSchedules(
            Iterable<? extends InspectionSchedule> values) {
      ensureSchedulesIsMutable();
      AbstractMessageLite.addAll(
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


    public static InspectionList parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
      // All parseFrom overloads use DEFAULT_INSTANCE as the prototype. Malformed input throws
      // InvalidProtocolBufferException.
      return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data);
    }

    public static InspectionList parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static InspectionList parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data);
    }

    public static InspectionList parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static InspectionList parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input);
    }

    public static InspectionList parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static InspectionList parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
      // The stream must start with a varint length prefix. Only that many bytes are read, so
      // several messages can share one stream. If the stream ends before a prefix, the result is
      // null.
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static InspectionList parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return parseDelimitedFrom(
              DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static InspectionList parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input);
    }

    public static InspectionList parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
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
            GeneratedMessageLite.Builder<
                    InspectionList, Builder> implements
            InspectionListOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
    }


    public static InspectionList getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }


    public static Parser<InspectionList> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

        private static final InspectionList DEFAULT_INSTANCE;
        private static volatile Parser<InspectionList> PARSER;

        static {
            InspectionList defaultInstance = new InspectionList();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(InspectionList.class, defaultInstance);
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new InspectionList();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b",
                            new Object[] {"schedules_", InspectionSchedule.class});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<InspectionList> parser = PARSER;
                    if (parser == null) {
                        synchronized (InspectionList.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }
    }

    public static final class InspectionSchedule extends
          GeneratedMessageLite<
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


    public ByteString
    getIdBytes() {
      // A new ByteString is encoded from the string on each call.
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


    private void clearId() {
      bitField0_ = (bitField0_ & ~0x00000001);
      // This restores the default instance's value and clears the presence bit, so hasId becomes
      // false.
      id_ = getDefaultInstance().getId();
    }


    private void setIdBytes(
            ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000001;
      id_ = value.toStringUtf8();
    }


    public static final int NAME_FIELD_NUMBER = 2;

    private String name_;


    public boolean hasName() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }


    public String getName() {
      return name_;
    }


    public ByteString
    getNameBytes() {
      return ByteString.copyFromUtf8(name_);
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
            ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000002;
      name_ = value.toStringUtf8();
    }


    public static final int DESCRIPTION_FIELD_NUMBER = 3;

    private String description_;


    public boolean hasDescription() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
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
      bitField0_ |= 0x00000004;
      description_ = value;
    }


    private void clearDescription() {
      bitField0_ = (bitField0_ & ~0x00000004);
      description_ = getDefaultInstance().getDescription();
    }


    private void setDescriptionBytes(
            ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000004;
      description_ = value.toStringUtf8();
    }


    public static final int TENANT_ID_FIELD_NUMBER = 4;

    private String tenantId_;


    public boolean hasTenantId() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }


    public String getTenantId() {
      return tenantId_;
    }


    public ByteString
    getTenantIdBytes() {
      return ByteString.copyFromUtf8(tenantId_);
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
            ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000008;
      tenantId_ = value.toStringUtf8();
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

    private Internal.ProtobufList<InspectionCategory> categories_;


    public List<InspectionCategory> getCategoriesList() {
      return categories_;
    }


    public List<? extends InspectionCategoryOrBuilder>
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
      if (!categories_.isModifiable()) {
        categories_ = GeneratedMessageLite.mutableCopy(categories_);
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
      categories_.set(index, builderForValue.build());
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
      categories_.add(builderForValue.build());
    }


    private void addCategories(
            int index, InspectionCategory.Builder builderForValue) {
      ensureCategoriesIsMutable();
      categories_.add(index, builderForValue.build());
    }


    private void addAllCategories(
            Iterable<? extends InspectionCategory> values) {
      ensureCategoriesIsMutable();
      AbstractMessageLite.addAll(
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
            GeneratedMessageLite.Builder<
                    InspectionSchedule, Builder> implements
            InspectionOrBuilder2 {
      private Builder() {
        // Builders start from the frozen default instance, so a new builder has every field unset
        // and no categories.
        super(DEFAULT_INSTANCE);
      }
    }


        public static InspectionSchedule parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            // All parseFrom overloads use DEFAULT_INSTANCE as the prototype for the new message.
            // On bad input they throw InvalidProtocolBufferException instead of returning a
            // partial message.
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
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static InspectionSchedule parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static InspectionSchedule parseDelimitedFrom(InputStream input)
                throws InvalidProtocolBufferException {
            // Reads a length prefix first, so several messages can be read one after another from
            // one stream.
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static InspectionSchedule parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static InspectionSchedule parseFrom(
                CodedInputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static InspectionSchedule parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }


        public static Builder newBuilder() {
            // The builder starts from the empty default message, never from a shared mutable one.
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(InspectionSchedule prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }


        public static InspectionSchedule getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }


        public static Parser<InspectionSchedule> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private static final InspectionSchedule DEFAULT_INSTANCE;
        private static volatile Parser<InspectionSchedule> PARSER;

        static {
            InspectionSchedule defaultInstance = new InspectionSchedule();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(InspectionSchedule.class, defaultInstance);
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new InspectionSchedule();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0001\n\u0000\u0001\u0001\n\n\u0000\u0001\u0000\u0001\u1008\u0000\u0002\u1008\u0001\u0003\u1008\u0002\u0004\u1008\u0003\u0005\u1007\u0004\u0006\u100c\u0005\u0007\u100c\u0006\b\u1002\u0007\t\u1002\b\n\u001b",
                            new Object[] {"bitField0_", "id_", "name_", "description_", "tenantId_", "isDeleted_", "scheduleType_", InspectionScheduleType.internalGetVerifier(), "scheduleRegion_", InspectionScheduleRegion.internalGetVerifier(), "createdAt_", "updatedAt_", "categories_", InspectionCategory.class});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<InspectionSchedule> parser = PARSER;
                    if (parser == null) {
                        synchronized (InspectionSchedule.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }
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
      if (!defects_.isModifiable()) {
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
      defects_.set(index, builderForValue.build());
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
      defects_.add(builderForValue.build());
    }

    private void addDefects(
        int index, Defect.Builder builderForValue) {
      ensureDefectsIsMutable();
      defects_.add(index, builderForValue.build());
    }

    private void addAllDefects(
        Iterable<? extends Defect> values) {
      ensureDefectsIsMutable();
      AbstractMessageLite.addAll(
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
      id_ = value.toStringUtf8();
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
      description_ = value.toStringUtf8();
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


    public static InspectionCategory parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }

    public static InspectionCategory parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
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
        ExtensionRegistryLite extensionRegistry)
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
        ExtensionRegistryLite extensionRegistry)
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
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static InspectionCategory parseFrom(
        CodedInputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }

    public static InspectionCategory parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }


    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(InspectionCategory prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }


    public static final class Builder extends
        GeneratedMessageLite.Builder<
          InspectionCategory, Builder> implements
        InspectionCategoryOrBuilder {
      // Construct using InspectionCategory.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

    }


    public static InspectionCategory getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }


    public static Parser<InspectionCategory> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

        private static final InspectionCategory DEFAULT_INSTANCE;
        private static volatile Parser<InspectionCategory> PARSER;

        static {
            InspectionCategory defaultInstance = new InspectionCategory();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(InspectionCategory.class, defaultInstance);
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new InspectionCategory();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0001\u0000\u0001\u1008\u0000\u0002\u1008\u0001\u0003\u1004\u0002\u0004\u1007\u0003\u0005\u001b",
                            new Object[] {"bitField0_", "id_", "description_", "ordinal_", "isDeleted_", "defects_", Defect.class});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<InspectionCategory> parser = PARSER;
                    if (parser == null) {
                        synchronized (InspectionCategory.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }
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


    public static Defect parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }

    public static Defect parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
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
        ExtensionRegistryLite extensionRegistry)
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
        ExtensionRegistryLite extensionRegistry)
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
        ExtensionRegistryLite extensionRegistry)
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
        ExtensionRegistryLite extensionRegistry)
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


    public static Defect getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }


    public static Parser<Defect> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

        private static final Defect DEFAULT_INSTANCE;
        private static volatile Parser<Defect> PARSER;

        static {
            Defect defaultInstance = new Defect();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(Defect.class, defaultInstance);
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Defect();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u100c\u0001\u0003\u1008\u0002\u0004\u1004\u0003\u0005\u1007\u0004",
                            new Object[] {"bitField0_", "id_", "severity_", InspectionDefectSeverity.internalGetVerifier(), "description_", "ordinal_", "isDeleted_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<Defect> parser = PARSER;
                    if (parser == null) {
                        synchronized (Defect.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }
    }

    /**
   * The numbers are the wire values; zero is the default.
   */
  public enum InspectionScheduleRegion
      implements Internal.EnumLite {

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



    @Override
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


    private static final Internal.EnumLiteMap<
        InspectionScheduleRegion> internalValueMap =
          new Internal.EnumLiteMap<InspectionScheduleRegion>() {
            @Override
            public InspectionScheduleRegion findValueByNumber(int number) {
              return InspectionScheduleRegion.forNumber(number);
            }
          };



    private final int value;


    private InspectionScheduleRegion(int value) {
      this.value = value;
    }

        public static Internal.EnumLiteMap<InspectionScheduleRegion> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return number -> forNumber(number) != null;
        }
    }

    /**
   * The numbers are the wire values; zero is the default.
   */
  public enum InspectionScheduleType
      implements Internal.EnumLite {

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



    @Override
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


    private static final Internal.EnumLiteMap<
        InspectionScheduleType> internalValueMap =
          new Internal.EnumLiteMap<InspectionScheduleType>() {
            @Override
            public InspectionScheduleType findValueByNumber(int number) {
              return InspectionScheduleType.forNumber(number);
            }
          };



    private final int value;


    private InspectionScheduleType(int value) {
      this.value = value;
    }

        public static Internal.EnumLiteMap<InspectionScheduleType> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return number -> forNumber(number) != null;
        }
    }
}
