package com.gallania.platformone.services.inspect.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.u;
import com.google.protobuf.w;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public final class InspectServiceProtocol {

    /**
     * Numbers 0 to 3 are the only ones this enum knows; other numbers may still arrive on the wire
     * and are handled by the callers of forNumber.
     */
    public enum DvirType implements com.google.protobuf.n.c {
        UNKNOWN_DVIR_TYPE(0),
        PRE_TRIP(1),
        IN_TRIP(2),
        POST_TRIP(3),
        ;

        /**
         * Returns the number written to the wire for this constant, for example 3 for POST_TRIP.
         */
        @Override
        public final int a() {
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

        private static final com.google.protobuf.n.d<DvirType>
                internalValueMap =
                new com.google.protobuf.n.d<DvirType>() {
                    // Delegates to forNumber, so unknown numbers map to null here too.
                    @Override
                    public DvirType b(int number) {
                        return DvirType.forNumber(number);
                    }
                };

        private final int value;

        DvirType(int value) {
            this.value = value;
        }
    }

    public interface InspectionIdOrBuilder extends
            u {
    }

    public interface InspectionOrBuilder extends
            u {
    }

    /**
     * Each of fields 1 to 8 has a presence bit, so a field set to its default value still counts
     * as present and is still written, unlike a cleared one.
     */
    public  static final class InspectionReport extends
            GeneratedMessageLite<
                    InspectionReport,
                    InspectionReport.InspectionReportBuilder>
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
            return ByteString.a(id_);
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
            id_ = value.e();
        }

        public boolean hasInspectorId() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public String getInspectorId() {
            return inspectorId_;
        }

        public ByteString
        getInspectorIdBytes() {
            return ByteString.a(inspectorId_);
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
            inspectorId_ = value.e();
        }

        public boolean hasTenantId() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        public String getTenantId() {
            return tenantId_;
        }

        public ByteString
        getTenantIdBytes() {
            return ByteString.a(tenantId_);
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
            tenantId_ = value.e();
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
            return ByteString.a(signatureId_);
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
            signatureId_ = value.e();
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
            reportType_ = value.a();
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
            return ByteString.a(carrierName_);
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
            carrierName_ = value.e();
        }

        public boolean hasCarrierAddress() {
            return ((bitField0_ & 0x00000080) == 0x00000080);
        }

        public String getCarrierAddress() {
            return carrierAddress_;
        }

        public ByteString
        getCarrierAddressBytes() {
            return ByteString.a(carrierAddress_);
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
            carrierAddress_ = value.e();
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
            if (!inspections_.a()) {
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
            inspections_.set(index, builderForValue.O());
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
            inspections_.add(builderForValue.O());
        }

        private void addInspections(
                int index, Inspection.Builder builderForValue) {
            ensureInspectionsIsMutable();
            inspections_.add(index, builderForValue.O());
        }

        private void addAllInspections(
                Iterable<? extends Inspection> values) {
            ensureInspectionsIsMutable();
            com.google.protobuf.a.addAll(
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
        private com.google.protobuf.n.i<Inspection> inspections_;

        /**
         * Fields are written in field-number order and only when their presence bit is set; the
         * bit for field n is 1 shifted left by n minus 1, so field 6 uses 0x20.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.a(1, getId());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.a(2, getInspectorId());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.a(3, getTenantId());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.a(4, signedAt_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.a(5, getSignatureId());
            }
            // Writes the raw stored number, not getReportType, so unknown numbers survive a parse
            // and write.
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.g(6, reportType_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                output.a(7, getCarrierName());
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                output.a(8, getCarrierAddress());
            }
            // Every element is written under field 9, one record per element; an empty list writes
            // nothing.
            for (int i = 0; i < inspections_.size(); i++) {
                output.a(9, inspections_.get(i));
            }
            // Unknown fields kept from parsing go last so they are not lost when the message is
            // written again.
            unknownFields.a(output);
        }

        /**
         * Must use exactly the same presence checks and fields as writeTo, or the length given
         * ahead of the message will not match the bytes written.
         */
        @Override
        public int getSerializedSize() {
            // A value of -1 means the size has not been worked out yet; after the first call the
            // cached total is returned.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .b(1, getId());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .b(2, getInspectorId());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .b(3, getTenantId());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .d(4, signedAt_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream
                        .b(5, getSignatureId());
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += CodedOutputStream
                        .m(6, reportType_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                size += CodedOutputStream
                        .b(7, getCarrierName());
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                size += CodedOutputStream
                        .b(8, getCarrierAddress());
            }
            for (int i = 0; i < inspections_.size(); i++) {
                size += CodedOutputStream
                        .b(9, inspections_.get(i));
            }
            size += unknownFields.e();
            memoizedSerializedSize = size;
            return size;
        }

        public static InspectionReport parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static InspectionReport parseFrom(
                ByteString data,
                com.google.protobuf.j extensionRegistry)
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
                com.google.protobuf.j extensionRegistry)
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
                com.google.protobuf.j extensionRegistry)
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
                com.google.protobuf.j extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static InspectionReport parseFrom(
                com.google.protobuf.f input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static InspectionReport parseFrom(
                com.google.protobuf.f input,
                com.google.protobuf.j extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Every builder starts from the shared default instance, so that instance must never be
         * changed.
         */
        public static InspectionReportBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }
        public static InspectionReportBuilder newBuilder(InspectionReport prototype) {
            return DEFAULT_INSTANCE.toBuilder().b(prototype);
        }

        public static final class InspectionReportBuilder extends
                GeneratedMessageLite.a<
                        InspectionReport, InspectionReportBuilder>
                implements
                InspectionIdOrBuilder {
            private InspectionReportBuilder() {
                super(DEFAULT_INSTANCE);
            }
        }

        private static volatile w<InspectionReport> PARSER;
        /**
         * Created and made immutable once when the class loads, before any parse or builder can
         * use it.
         */
        private static final InspectionReport DEFAULT_INSTANCE = new InspectionReport();
        static {
            DEFAULT_INSTANCE.makeImmutable();
        }
    }

}
