package com.gallania.platformone.services.inspect.proto;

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

public final class VehicleLogMessage extends
        GeneratedMessageLite<VehicleLogMessage, VehicleLogMessage.Builder> implements
        InspectionOrBuilder {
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
    private static volatile Parser<VehicleLogMessage> PARSER;
    public static final int SCHEDULE_REF_ID_FIELD_NUMBER = 4;
    public static final int VEHICLE_ID_FIELD_NUMBER = 2;
    public static final int VEHICLE_TYPE_FIELD_NUMBER = 3;
    private static final VehicleLogMessage DEFAULT_INSTANCE;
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
    private Internal.ProtobufList<InspectionDefect> defectItems_ = emptyProtobufList();
    private Internal.ProtobufList<InspectionScheduleCategory> categoryItems_ = emptyProtobufList();
    private String location_ = "";
    private String note_ = "";

    private VehicleLogMessage() {
    }

    private void addAllCategoryItems(Iterable<? extends InspectionScheduleCategory> iterable) {
        ensureCategoryItemsIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(iterable, this.categoryItems_);
    }

    private void addAllDefectItems(Iterable<? extends InspectionDefect> iterable) {
        ensureDefectItemsIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(iterable, this.defectItems_);
    }

    private void addCategoryItems(int i, InspectionScheduleCategory inspectionScheduleCategory) {
        inspectionScheduleCategory.getClass();
        ensureCategoryItemsIsMutable();
        this.categoryItems_.add(i, inspectionScheduleCategory);
    }

    private void addCategoryItems(InspectionScheduleCategory inspectionScheduleCategory) {
        inspectionScheduleCategory.getClass();
        ensureCategoryItemsIsMutable();
        this.categoryItems_.add(inspectionScheduleCategory);
    }

    private void addDefectItems(int i, InspectionDefect inspectionDefect) {
        inspectionDefect.getClass();
        ensureDefectItemsIsMutable();
        this.defectItems_.add(i, inspectionDefect);
    }

    private void addDefectItems(InspectionDefect inspectionDefect) {
        inspectionDefect.getClass();
        ensureDefectItemsIsMutable();
        this.defectItems_.add(inspectionDefect);
    }

    private void clearCategoryItems() {
        this.categoryItems_ = emptyProtobufList();
    }

    private void clearCreatedAt() {
        this.bitField0_ &= -513;
        this.createdAt_ = 0L;
    }

    private void clearDefectItems() {
        this.defectItems_ = emptyProtobufList();
    }

    private void clearId() {
        this.bitField0_ &= -2;
        this.id_ = getDefaultInstance().getId();
    }

    private void clearLatitudeE6() {
        this.bitField0_ &= -1025;
        this.latitudeE6_ = 0;
    }

    private void clearLicenseJurisdiction() {
        this.bitField0_ &= -257;
        this.licenseJurisdiction_ = getDefaultInstance().getLicenseJurisdiction();
    }

    private void clearLicensePlate() {
        this.bitField0_ &= -129;
        this.licensePlate_ = getDefaultInstance().getLicensePlate();
    }

    private void clearLocation() {
        this.bitField0_ &= -4097;
        this.location_ = getDefaultInstance().getLocation();
    }

    private void clearLongitudeE6() {
        this.bitField0_ &= -2049;
        this.longitudeE6_ = 0;
    }

    private void clearNote() {
        this.bitField0_ &= -8193;
        this.note_ = getDefaultInstance().getNote();
    }

    private void clearOdometer() {
        this.bitField0_ &= -17;
        this.odometer_ = 0L;
    }

    private void clearOdometerSource() {
        this.bitField0_ &= -65;
        this.odometerSource_ = 0;
    }

    private void clearOdometerUnit() {
        this.bitField0_ &= -33;
        this.odometerUnit_ = 0;
    }

    private void clearScheduleRefId() {
        this.bitField0_ &= -9;
        this.scheduleRefId_ = getDefaultInstance().getScheduleRefId();
    }

    private void clearVehicleId() {
        this.bitField0_ &= -3;
        this.vehicleId_ = getDefaultInstance().getVehicleId();
    }

    private void clearVehicleType() {
        this.bitField0_ &= -5;
        this.vehicleType_ = 0;
    }

    private void ensureCategoryItemsIsMutable() {
        if (!this.categoryItems_.isModifiable()) {
            this.categoryItems_ = GeneratedMessageLite.mutableCopy(this.categoryItems_);
        }
    }

    private void ensureDefectItemsIsMutable() {
        if (!this.defectItems_.isModifiable()) {
            this.defectItems_ = GeneratedMessageLite.mutableCopy(this.defectItems_);
        }
    }

    public static VehicleLogMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(VehicleLogMessage vehicleLogMessage) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(vehicleLogMessage);
    }

    public static VehicleLogMessage parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (VehicleLogMessage) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static VehicleLogMessage parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (VehicleLogMessage) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static VehicleLogMessage parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (VehicleLogMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static VehicleLogMessage parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (VehicleLogMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static VehicleLogMessage parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (VehicleLogMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static VehicleLogMessage parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (VehicleLogMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static VehicleLogMessage parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (VehicleLogMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static VehicleLogMessage parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (VehicleLogMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static VehicleLogMessage parseFrom(InputStream inputStream) throws IOException {
        return (VehicleLogMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static VehicleLogMessage parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (VehicleLogMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static VehicleLogMessage parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (VehicleLogMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static VehicleLogMessage parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (VehicleLogMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static Parser<VehicleLogMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeCategoryItems(int i) {
        ensureCategoryItemsIsMutable();
        this.categoryItems_.remove(i);
    }

    private void removeDefectItems(int i) {
        ensureDefectItemsIsMutable();
        this.defectItems_.remove(i);
    }

    private void setCategoryItems(int i, InspectionScheduleCategory inspectionScheduleCategory) {
        inspectionScheduleCategory.getClass();
        ensureCategoryItemsIsMutable();
        this.categoryItems_.set(i, inspectionScheduleCategory);
    }

    private void setCreatedAt(long j) {
        this.bitField0_ |= 512;
        this.createdAt_ = j;
    }

    private void setDefectItems(int i, InspectionDefect inspectionDefect) {
        inspectionDefect.getClass();
        ensureDefectItemsIsMutable();
        this.defectItems_.set(i, inspectionDefect);
    }

    private void setId(String str) {
        str.getClass();
        this.bitField0_ |= 1;
        this.id_ = str;
    }

    private void setIdBytes(ByteString byteString) {
        this.id_ = byteString.toStringUtf8();
        this.bitField0_ |= 1;
    }

    private void setLatitudeE6(int i) {
        this.bitField0_ |= 1024;
        this.latitudeE6_ = i;
    }

    private void setLicenseJurisdiction(String str) {
        str.getClass();
        this.bitField0_ |= 256;
        this.licenseJurisdiction_ = str;
    }

    private void setLicenseJurisdictionBytes(ByteString byteString) {
        this.licenseJurisdiction_ = byteString.toStringUtf8();
        this.bitField0_ |= 256;
    }

    private void setLicensePlate(String str) {
        str.getClass();
        this.bitField0_ |= 128;
        this.licensePlate_ = str;
    }

    private void setLicensePlateBytes(ByteString byteString) {
        this.licensePlate_ = byteString.toStringUtf8();
        this.bitField0_ |= 128;
    }

    private void setLocation(String str) {
        str.getClass();
        this.bitField0_ |= 4096;
        this.location_ = str;
    }

    private void setLocationBytes(ByteString byteString) {
        this.location_ = byteString.toStringUtf8();
        this.bitField0_ |= 4096;
    }

    private void setLongitudeE6(int i) {
        this.bitField0_ |= 2048;
        this.longitudeE6_ = i;
    }

    private void setNote(String str) {
        str.getClass();
        this.bitField0_ |= 8192;
        this.note_ = str;
    }

    private void setNoteBytes(ByteString byteString) {
        this.note_ = byteString.toStringUtf8();
        this.bitField0_ |= 8192;
    }

    private void setOdometer(long j) {
        this.bitField0_ |= 16;
        this.odometer_ = j;
    }

    private void setOdometerSource(int i) {
        this.bitField0_ |= 64;
        this.odometerSource_ = i;
    }

    private void setOdometerUnit(InspectServiceProtocol$OdometerUnit inspectServiceProtocol$OdometerUnit) {
        this.odometerUnit_ = inspectServiceProtocol$OdometerUnit.getNumber();
        this.bitField0_ |= 32;
    }

    private void setScheduleRefId(String str) {
        str.getClass();
        this.bitField0_ |= 8;
        this.scheduleRefId_ = str;
    }

    private void setScheduleRefIdBytes(ByteString byteString) {
        this.scheduleRefId_ = byteString.toStringUtf8();
        this.bitField0_ |= 8;
    }

    private void setVehicleId(String str) {
        str.getClass();
        this.bitField0_ |= 2;
        this.vehicleId_ = str;
    }

    private void setVehicleIdBytes(ByteString byteString) {
        this.vehicleId_ = byteString.toStringUtf8();
        this.bitField0_ |= 2;
    }

    private void setVehicleType(InspectServiceProtocol$VehicleType inspectServiceProtocol$VehicleType) {
        this.vehicleType_ = inspectServiceProtocol$VehicleType.getNumber();
        this.bitField0_ |= 4;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new VehicleLogMessage();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0010\u0000\u0001\u0001\u0010\u0010\u0000\u0002\u0000\u0001\u1008\u0000\u0002\u1008\u0001\u0003\u100c\u0002\u0004\u1008\u0003\u0005\u1002\u0004\u0006\u100c\u0005\u0007\u1004\u0006\b\u1008\u0007\t\u1008\b\n\u1002\t\u000b\u001b\f\u001b\r\u100d\n\u000e\u100d\u000b\u000f\u1008\f\u0010\u1008\r", new Object[]{"bitField0_", "id_", "vehicleId_", "vehicleType_", InspectServiceProtocol$VehicleType.internalGetVerifier(), "scheduleRefId_", "odometer_", "odometerUnit_", InspectServiceProtocol$OdometerUnit.internalGetVerifier(), "odometerSource_", "licensePlate_", "licenseJurisdiction_", "createdAt_", "defectItems_", InspectionDefect.class, "categoryItems_", InspectionScheduleCategory.class, "latitudeE6_", "longitudeE6_", "location_", "note_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<VehicleLogMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (VehicleLogMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    public InspectionScheduleCategory getCategoryItems(int i) {
        return this.categoryItems_.get(i);
    }

    public int getCategoryItemsCount() {
        return this.categoryItems_.size();
    }

    public List<InspectionScheduleCategory> getCategoryItemsList() {
        return this.categoryItems_;
    }

    public InspectionScheduleCategoryOrBuilder getCategoryItemsOrBuilder(int i) {
        return this.categoryItems_.get(i);
    }

    public List<? extends InspectionScheduleCategoryOrBuilder> getCategoryItemsOrBuilderList() {
        return this.categoryItems_;
    }

    public long getCreatedAt() {
        return this.createdAt_;
    }

    public InspectionDefect getDefectItems(int i) {
        return this.defectItems_.get(i);
    }

    public int getDefectItemsCount() {
        return this.defectItems_.size();
    }

    public List<InspectionDefect> getDefectItemsList() {
        return this.defectItems_;
    }

    public InspectionDefectOrBuilder getDefectItemsOrBuilder(int i) {
        return this.defectItems_.get(i);
    }

    public List<? extends InspectionDefectOrBuilder> getDefectItemsOrBuilderList() {
        return this.defectItems_;
    }

    public String getId() {
        return this.id_;
    }

    public ByteString getIdBytes() {
        return ByteString.copyFromUtf8(this.id_);
    }

    public int getLatitudeE6() {
        return this.latitudeE6_;
    }

    public String getLicenseJurisdiction() {
        return this.licenseJurisdiction_;
    }

    public ByteString getLicenseJurisdictionBytes() {
        return ByteString.copyFromUtf8(this.licenseJurisdiction_);
    }

    public String getLicensePlate() {
        return this.licensePlate_;
    }

    public ByteString getLicensePlateBytes() {
        return ByteString.copyFromUtf8(this.licensePlate_);
    }

    public String getLocation() {
        return this.location_;
    }

    public ByteString getLocationBytes() {
        return ByteString.copyFromUtf8(this.location_);
    }

    public int getLongitudeE6() {
        return this.longitudeE6_;
    }

    public String getNote() {
        return this.note_;
    }

    public ByteString getNoteBytes() {
        return ByteString.copyFromUtf8(this.note_);
    }

    public long getOdometer() {
        return this.odometer_;
    }

    public int getOdometerSource() {
        return this.odometerSource_;
    }

    public InspectServiceProtocol$OdometerUnit getOdometerUnit() {
        InspectServiceProtocol$OdometerUnit struct = InspectServiceProtocol$OdometerUnit.forNumber(this.odometerUnit_);
        return struct == null ? InspectServiceProtocol$OdometerUnit.UNKNOWN_ODOMETER_UNIT : struct;
    }

    public String getScheduleRefId() {
        return this.scheduleRefId_;
    }

    public ByteString getScheduleRefIdBytes() {
        return ByteString.copyFromUtf8(this.scheduleRefId_);
    }

    public String getVehicleId() {
        return this.vehicleId_;
    }

    public ByteString getVehicleIdBytes() {
        return ByteString.copyFromUtf8(this.vehicleId_);
    }

    public InspectServiceProtocol$VehicleType getVehicleType() {
        InspectServiceProtocol$VehicleType struct = InspectServiceProtocol$VehicleType.forNumber(this.vehicleType_);
        return struct == null ? InspectServiceProtocol$VehicleType.UNKNOWN_VEHICLE_TYPE : struct;
    }

    public boolean hasCreatedAt() {
        return (this.bitField0_ & 512) != 0;
    }

    public boolean hasId() {
        return (this.bitField0_ & 1) != 0;
    }

    public boolean hasLatitudeE6() {
        return (this.bitField0_ & 1024) != 0;
    }

    public boolean hasLicenseJurisdiction() {
        return (this.bitField0_ & 256) != 0;
    }

    public boolean hasLicensePlate() {
        return (this.bitField0_ & 128) != 0;
    }

    public boolean hasLocation() {
        return (this.bitField0_ & 4096) != 0;
    }

    public boolean hasLongitudeE6() {
        return (this.bitField0_ & 2048) != 0;
    }

    public boolean hasNote() {
        return (this.bitField0_ & 8192) != 0;
    }

    public boolean hasOdometer() {
        return (this.bitField0_ & 16) != 0;
    }

    public boolean hasOdometerSource() {
        return (this.bitField0_ & 64) != 0;
    }

    public boolean hasOdometerUnit() {
        return (this.bitField0_ & 32) != 0;
    }

    public boolean hasScheduleRefId() {
        return (this.bitField0_ & 8) != 0;
    }

    public boolean hasVehicleId() {
        return (this.bitField0_ & 2) != 0;
    }

    public boolean hasVehicleType() {
        return (this.bitField0_ & 4) != 0;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<VehicleLogMessage, Builder> implements InspectionOrBuilder {
        private Builder() {
            super(VehicleLogMessage.DEFAULT_INSTANCE);
        }
    }

    static {
        VehicleLogMessage vehicleLogMessage = new VehicleLogMessage();
        DEFAULT_INSTANCE = vehicleLogMessage;
        GeneratedMessageLite.registerDefaultInstance(VehicleLogMessage.class, vehicleLogMessage);
    }
}
