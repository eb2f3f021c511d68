package com.gallania.platformone.services.inspect.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * Holder for the inspection message types and their OrBuilder interfaces; it carries no state of
 * its own.
 */
public final class InspectServiceProtocol {

    /**
     * Lets list accessors hand out the same elements typed as read-only views.
     */
    public interface CategoryItemOrBuilder extends MessageLiteOrBuilder {
    }

    public interface DefectItemOrBuilder extends MessageLiteOrBuilder {
    }

    public interface InspectionOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Each optional singular field has one presence bit in bitField0_. Fields 1 to 10 use 1
     * through 512 in field order. Repeated fields 11 and 12 have no bit. Fields 13 to 16 use 1024
     * through 8192. A field is written only when its bit is set, so presence, not the value,
     * decides what is sent.
     */
    public static final class Inspection extends GeneratedMessageLite<Inspection, Inspection.Builder> implements InspectionOrBuilder {
        /**
         * Shared prototype for parsing, for new builders and for the values the clear methods
         * restore; it must never be mutated.
         */
        private static final Inspection DEFAULT_INSTANCE = new Inspection();

        private int bitField0_;
        private Internal.ProtobufList<CategoryItem> categoryItems_ = emptyProtobufList();
        private long createdAt_;
        private Internal.ProtobufList<DefectItem> defectItems_ = emptyProtobufList();
        private int latitudeE6_;
        private String licenseJurisdiction_ = "";
        private String licensePlate_ = "";
        private int longitudeE6_;
        private long odometer_;
        private int odometerSource_;
        private int odometerUnit_;
        private int vehicleType_;
        private String location_ = "";
        private String note_ = "";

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
            this.defectItems_.set(index, builderForValue.O());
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
            this.defectItems_.add(builderForValue.O());
        }

        private void addDefectItems(int index, DefectItem.Builder builderForValue) {
            ensureDefectItemsIsMutable();
            this.defectItems_.add(index, builderForValue.O());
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

        private void setCategoryItems(int index, com.gallania.platformone.services.inspect.proto.InspectServiceProtocol.CategoryItem.Builder builderForValue) {
            ensureCategoryItemsIsMutable();
            this.categoryItems_.set(index, builderForValue.O());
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

        private void addCategoryItems(com.gallania.platformone.services.inspect.proto.InspectServiceProtocol.CategoryItem.Builder builderForValue) {
            ensureCategoryItemsIsMutable();
            this.categoryItems_.add(builderForValue.O());
        }

        private void addCategoryItems(int index, com.gallania.platformone.services.inspect.proto.InspectServiceProtocol.CategoryItem.Builder builderForValue) {
            ensureCategoryItemsIsMutable();
            this.categoryItems_.add(index, builderForValue.O());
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

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bitField0_ & 1) == 1) {
                // Fields 1, 2 and 4 are read through their getters and have no setters here, but
                // they follow the same bit rule.
                output.writeString(1, getId());
            }
            if ((this.bitField0_ & 2) == 2) {
                output.writeString(2, getVehicleId());
            }
            if ((this.bitField0_ & 4) == 4) {
                output.g(3, this.vehicleType_);
            }
            if ((this.bitField0_ & 8) == 8) {
                output.writeString(4, getScheduleRefId());
            }
            if ((this.bitField0_ & 16) == 16) {
                output.a(5, this.odometer_);
            }
            if ((this.bitField0_ & 32) == 32) {
                output.g(6, this.odometerUnit_);
            }
            if ((this.bitField0_ & 64) == 64) {
                output.b(7, this.odometerSource_);
            }
            if ((this.bitField0_ & 128) == 128) {
                output.writeString(8, getLicensePlate());
            }
            if ((this.bitField0_ & 256) == 256) {
                output.writeString(9, getLicenseJurisdiction());
            }
            if ((this.bitField0_ & 512) == 512) {
                output.a(10, this.createdAt_);
            }
            for (int i = 0; i < this.defectItems_.size(); i++) {
                // Each list element gets its own tag; an empty list writes nothing for field 11.
                output.a(11, this.defectItems_.get(i));
            }
            for (int i2 = 0; i2 < this.categoryItems_.size(); i2++) {
                output.a(12, this.categoryItems_.get(i2));
            }
            if ((this.bitField0_ & 1024) == 1024) {
                output.f(13, this.latitudeE6_);
            }
            if ((this.bitField0_ & 2048) == 2048) {
                output.f(14, this.longitudeE6_);
            }
            if ((this.bitField0_ & 4096) == 4096) {
                output.writeString(15, getLocation());
            }
            if ((this.bitField0_ & 8192) == 8192) {
                output.writeString(16, getNote());
            }
            // Fields not recognized at parse time are written last so they survive a round trip.
            this.unknownFields.a(output);
        }

        @Override
        public int getSerializedSize() {
            // -1 means the size has not been computed yet. Any other value is returned as is, so
            // the size is worked out once per instance.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0_ & 1) == 1) {
                // Assigning rather than adding is the same here, since size was just reset to 0.
                size = 0 + CodedOutputStream.computeStringSize(1, getId());
            }
            if ((this.bitField0_ & 2) == 2) {
                size += CodedOutputStream.computeStringSize(2, getVehicleId());
            }
            if ((this.bitField0_ & 4) == 4) {
                size += CodedOutputStream.m(3, this.vehicleType_);
            }
            if ((this.bitField0_ & 8) == 8) {
                size += CodedOutputStream.computeStringSize(4, getScheduleRefId());
            }
            if ((this.bitField0_ & 16) == 16) {
                size += CodedOutputStream.d(5, this.odometer_);
            }
            if ((this.bitField0_ & 32) == 32) {
                size += CodedOutputStream.m(6, this.odometerUnit_);
            }
            if ((this.bitField0_ & 64) == 64) {
                size += CodedOutputStream.h(7, this.odometerSource_);
            }
            if ((this.bitField0_ & 128) == 128) {
                size += CodedOutputStream.computeStringSize(8, getLicensePlate());
            }
            if ((this.bitField0_ & 256) == 256) {
                size += CodedOutputStream.computeStringSize(9, getLicenseJurisdiction());
            }
            if ((this.bitField0_ & 512) == 512) {
                size += CodedOutputStream.d(10, this.createdAt_);
            }
            for (int i = 0; i < this.defectItems_.size(); i++) {
                size += CodedOutputStream.b(11, this.defectItems_.get(i));
            }
            for (int i2 = 0; i2 < this.categoryItems_.size(); i2++) {
                size += CodedOutputStream.b(12, this.categoryItems_.get(i2));
            }
            if ((this.bitField0_ & 1024) == 1024) {
                size += CodedOutputStream.l(13, this.latitudeE6_);
            }
            if ((this.bitField0_ & 2048) == 2048) {
                size += CodedOutputStream.l(14, this.longitudeE6_);
            }
            if ((this.bitField0_ & 4096) == 4096) {
                size += CodedOutputStream.computeStringSize(15, getLocation());
            }
            if ((this.bitField0_ & 8192) == 8192) {
                size += CodedOutputStream.computeStringSize(16, getNote());
            }
            size += this.unknownFields.e();
            // The cache is filled only after every field has been counted, so a call that fails
            // partway leaves it at -1.
            this.memoizedSerializedSize = size;
            return size;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<Inspection, Builder> implements InspectionOrBuilder {
            /**
             * Private, so builders come only from newBuilder or toBuilder and always start from
             * DEFAULT_INSTANCE.
             */
            private Builder() {
                super(Inspection.DEFAULT_INSTANCE);
            }
        }
    }

}
