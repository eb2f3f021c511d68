package com.lorrorel.ttb.protocol;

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

public final class FuelReceipt extends GeneratedMessageLite<FuelReceipt, FuelReceipt.Builder> implements SyncResponseOrBuilder {
    private int bitField0_;
    public static final int CREATED_BY_FIELD_NUMBER = 4;
    private long createdBy_;
    public static final int CREATED_BY_UUID_FIELD_NUMBER = 5;
    private ByteString createdByUuid_;
    public static final int CURRENCY_FIELD_NUMBER = 15;
    private int currency_;
    private static final FuelReceipt DEFAULT_INSTANCE;
    public static final int FLEET_ID_FIELD_NUMBER = 2;
    private long fleetId_;
    public static final int FLEET_UUID_FIELD_NUMBER = 3;
    private ByteString fleetUuid_;
    public static final int FUEL_QUANTITY_FIELD_NUMBER = 11;
    private String fuelQuantity_;
    public static final int FUEL_RECEIPT_ID_FIELD_NUMBER = 1;
    private ByteString fuelReceiptId_;
    public static final int FUEL_TYPE_FIELD_NUMBER = 10;
    private int fuelType_;
    public static final int FUEL_UNIT_FIELD_NUMBER = 12;
    private int fuelUnit_;
    public static final int JURISDICTION_ABBREVIATION_FIELD_NUMBER = 7;
    private String jurisdictionAbbreviation_;
    public static final int NOTES_FIELD_NUMBER = 19;
    private String notes_;
    public static final int ODOMETER_METERS_FIELD_NUMBER = 18;
    private long odometerMeters_;
    private static volatile Parser<FuelReceipt> PARSER;
    public static final int PERSON_ID_FIELD_NUMBER = 21;
    private long personId_;
    public static final int PERSON_UUID_FIELD_NUMBER = 22;
    private ByteString personUuid_;
    public static final int PHOTO_ID_FIELD_NUMBER = 20;
    private Internal.ProtobufList<ByteString> photoId_;
    public static final int PURCHASED_AT_FIELD_NUMBER = 6;
    private long purchasedAt_;
    public static final int TAX_COST_CENTS_FIELD_NUMBER = 14;
    private int taxCostCents_;
    public static final int TOTAL_COST_CENTS_FIELD_NUMBER = 13;
    private int totalCostCents_;
    public static final int TRUCK_ID_FIELD_NUMBER = 8;
    private long truckId_;
    public static final int TRUCK_UUID_FIELD_NUMBER = 9;
    private ByteString truckUuid_;
    public static final int VENDOR_ADDRESS_FIELD_NUMBER = 17;
    private String vendorAddress_;
    public static final int VENDOR_NAME_FIELD_NUMBER = 16;
    private String vendorName_;

    public static final class Builder extends GeneratedMessageLite.Builder<FuelReceipt, Builder> implements SyncResponseOrBuilder {
        private Builder() {
            super(FuelReceipt.DEFAULT_INSTANCE);
        }

        public ByteString getFuelReceiptId() {
            return ((FuelReceipt) this.instance).getFuelReceiptId();
        }

        public Builder setFuelReceiptId(ByteString value) {
            copyOnWrite();
            ((FuelReceipt) this.instance).setFuelReceiptId(value);
            return this;
        }

        public Builder setFleetId(long value) {
            copyOnWrite();
            ((FuelReceipt) this.instance).setFleetId(value);
            return this;
        }

        public Builder setCreatedBy(long value) {
            copyOnWrite();
            ((FuelReceipt) this.instance).setCreatedBy(value);
            return this;
        }

        public Builder setPurchasedAt(long value) {
            copyOnWrite();
            ((FuelReceipt) this.instance).setPurchasedAt(value);
            return this;
        }

        public Builder setJurisdictionAbbreviation(String value) {
            copyOnWrite();
            ((FuelReceipt) this.instance).setJurisdictionAbbreviation(value);
            return this;
        }

        public Builder setTruckId(long value) {
            copyOnWrite();
            ((FuelReceipt) this.instance).setTruckId(value);
            return this;
        }

        public Builder setFuelType(TTProtocol.IftaFuelType value) {
            copyOnWrite();
            ((FuelReceipt) this.instance).setFuelType(value);
            return this;
        }

        public Builder setFuelQuantity(String value) {
            copyOnWrite();
            ((FuelReceipt) this.instance).setFuelQuantity(value);
            return this;
        }

        public Builder setFuelUnit(TTProtocol.VolumeUnit value) {
            copyOnWrite();
            ((FuelReceipt) this.instance).setFuelUnit(value);
            return this;
        }

        public Builder setTotalCostCents(int value) {
            copyOnWrite();
            ((FuelReceipt) this.instance).setTotalCostCents(value);
            return this;
        }

        public Builder setTaxCostCents(int value) {
            copyOnWrite();
            ((FuelReceipt) this.instance).setTaxCostCents(value);
            return this;
        }

        public Builder setCurrency(TTProtocol.Currency value) {
            copyOnWrite();
            ((FuelReceipt) this.instance).setCurrency(value);
            return this;
        }

        public Builder setVendorName(String value) {
            copyOnWrite();
            ((FuelReceipt) this.instance).setVendorName(value);
            return this;
        }

        public Builder setVendorAddress(String value) {
            copyOnWrite();
            ((FuelReceipt) this.instance).setVendorAddress(value);
            return this;
        }

        public Builder setOdometerMeters(long value) {
            copyOnWrite();
            ((FuelReceipt) this.instance).setOdometerMeters(value);
            return this;
        }

        public Builder setNotes(String value) {
            copyOnWrite();
            ((FuelReceipt) this.instance).setNotes(value);
            return this;
        }

        public Builder addAllPhotoId(Iterable<? extends ByteString> values) {
            copyOnWrite();
            ((FuelReceipt) this.instance).addAllPhotoId(values);
            return this;
        }

        public Builder addPhotoId(ByteString value) {
            copyOnWrite();
            ((FuelReceipt) this.instance).addPhotoId(value);
            return this;
        }

        public Builder clearPhotoId() {
            copyOnWrite();
            ((FuelReceipt) this.instance).clearPhotoId();
            return this;
        }

        public Builder setPersonId(long value) {
            copyOnWrite();
            ((FuelReceipt) this.instance).setPersonId(value);
            return this;
        }
    }

    public long getCreatedBy() {
        return this.createdBy_;
    }

    public boolean hasCreatedBy() {
        return (this.bitField0_ & 8) != 0;
    }

    public ByteString getCreatedByUuid() {
        return this.createdByUuid_;
    }

    public boolean hasCreatedByUuid() {
        return (this.bitField0_ & 16) != 0;
    }

    public TTProtocol.Currency getCurrency() {
        TTProtocol.Currency result = TTProtocol.Currency.forNumber(this.currency_);
        return result == null ? TTProtocol.Currency.UNKNOWN_CURRENCY : result;
    }

    public boolean hasCurrency() {
        return (this.bitField0_ & 16384) != 0;
    }

    public long getFleetId() {
        return this.fleetId_;
    }

    public boolean hasFleetId() {
        return (this.bitField0_ & 2) != 0;
    }

    public ByteString getFleetUuid() {
        return this.fleetUuid_;
    }

    public boolean hasFleetUuid() {
        return (this.bitField0_ & 4) != 0;
    }

    public String getFuelQuantity() {
        return this.fuelQuantity_;
    }

    public ByteString getFuelQuantityBytes() {
        return ByteString.copyFromUtf8(this.fuelQuantity_);
    }

    public boolean hasFuelQuantity() {
        return (this.bitField0_ & 1024) != 0;
    }

    public ByteString getFuelReceiptId() {
        return this.fuelReceiptId_;
    }

    public boolean hasFuelReceiptId() {
        return (this.bitField0_ & 1) != 0;
    }

    public TTProtocol.IftaFuelType getFuelType() {
        TTProtocol.IftaFuelType result = TTProtocol.IftaFuelType.forNumber(this.fuelType_);
        return result == null ? TTProtocol.IftaFuelType.UNKNOWN_IFTA_FUEL_TYPE : result;
    }

    public boolean hasFuelType() {
        return (this.bitField0_ & 512) != 0;
    }

    public TTProtocol.VolumeUnit getFuelUnit() {
        TTProtocol.VolumeUnit result = TTProtocol.VolumeUnit.forNumber(this.fuelUnit_);
        return result == null ? TTProtocol.VolumeUnit.UNKNOWN_VOLUME_UNIT : result;
    }

    public boolean hasFuelUnit() {
        return (this.bitField0_ & 2048) != 0;
    }

    public String getJurisdictionAbbreviation() {
        return this.jurisdictionAbbreviation_;
    }

    public ByteString getJurisdictionAbbreviationBytes() {
        return ByteString.copyFromUtf8(this.jurisdictionAbbreviation_);
    }

    public boolean hasJurisdictionAbbreviation() {
        return (this.bitField0_ & 64) != 0;
    }

    public String getNotes() {
        return this.notes_;
    }

    public ByteString getNotesBytes() {
        return ByteString.copyFromUtf8(this.notes_);
    }

    public boolean hasNotes() {
        return (this.bitField0_ & 262144) != 0;
    }

    public long getOdometerMeters() {
        return this.odometerMeters_;
    }

    public boolean hasOdometerMeters() {
        return (this.bitField0_ & 131072) != 0;
    }

    public long getPersonId() {
        return this.personId_;
    }

    public boolean hasPersonId() {
        return (this.bitField0_ & 524288) != 0;
    }

    public ByteString getPersonUuid() {
        return this.personUuid_;
    }

    public boolean hasPersonUuid() {
        return (this.bitField0_ & 1048576) != 0;
    }

    public ByteString getPhotoId(int index) {
        return this.photoId_.get(index);
    }

    public int getPhotoIdCount() {
        return this.photoId_.size();
    }

    public List<ByteString> getPhotoIdList() {
        return this.photoId_;
    }

    public long getPurchasedAt() {
        return this.purchasedAt_;
    }

    public boolean hasPurchasedAt() {
        return (this.bitField0_ & 32) != 0;
    }

    public int getTaxCostCents() {
        return this.taxCostCents_;
    }

    public boolean hasTaxCostCents() {
        return (this.bitField0_ & 8192) != 0;
    }

    public int getTotalCostCents() {
        return this.totalCostCents_;
    }

    public boolean hasTotalCostCents() {
        return (this.bitField0_ & 4096) != 0;
    }

    public long getTruckId() {
        return this.truckId_;
    }

    public boolean hasTruckId() {
        return (this.bitField0_ & 128) != 0;
    }

    public ByteString getTruckUuid() {
        return this.truckUuid_;
    }

    public boolean hasTruckUuid() {
        return (this.bitField0_ & 256) != 0;
    }

    public String getVendorAddress() {
        return this.vendorAddress_;
    }

    public ByteString getVendorAddressBytes() {
        return ByteString.copyFromUtf8(this.vendorAddress_);
    }

    public boolean hasVendorAddress() {
        return (this.bitField0_ & 65536) != 0;
    }

    public String getVendorName() {
        return this.vendorName_;
    }

    public ByteString getVendorNameBytes() {
        return ByteString.copyFromUtf8(this.vendorName_);
    }

    public boolean hasVendorName() {
        return (this.bitField0_ & 32768) != 0;
    }

    private FuelReceipt() {
        ByteString byteString = ByteString.EMPTY;
        this.fuelReceiptId_ = byteString;
        this.fleetUuid_ = byteString;
        this.createdByUuid_ = byteString;
        this.jurisdictionAbbreviation_ = "";
        this.truckUuid_ = byteString;
        this.fuelQuantity_ = "";
        this.vendorName_ = "";
        this.vendorAddress_ = "";
        this.notes_ = "";
        this.photoId_ = GeneratedMessageLite.emptyProtobufList();
        this.personUuid_ = byteString;
    }

    private void setFuelReceiptId(ByteString value) {
        value.getClass();
        this.bitField0_ |= 1;
        this.fuelReceiptId_ = value;
    }

    private void clearFuelReceiptId() {
        this.bitField0_ &= -2;
        this.fuelReceiptId_ = getDefaultInstance().getFuelReceiptId();
    }

    private void setFleetId(long value) {
        this.bitField0_ |= 2;
        this.fleetId_ = value;
    }

    private void clearFleetId() {
        this.bitField0_ &= -3;
        this.fleetId_ = 0;
    }

    private void setFleetUuid(ByteString value) {
        value.getClass();
        this.bitField0_ |= 4;
        this.fleetUuid_ = value;
    }

    private void clearFleetUuid() {
        this.bitField0_ &= -5;
        this.fleetUuid_ = getDefaultInstance().getFleetUuid();
    }

    private void setCreatedBy(long value) {
        this.bitField0_ |= 8;
        this.createdBy_ = value;
    }

    private void clearCreatedBy() {
        this.bitField0_ &= -9;
        this.createdBy_ = 0;
    }

    private void setCreatedByUuid(ByteString value) {
        value.getClass();
        this.bitField0_ |= 16;
        this.createdByUuid_ = value;
    }

    private void clearCreatedByUuid() {
        this.bitField0_ &= -17;
        this.createdByUuid_ = getDefaultInstance().getCreatedByUuid();
    }

    private void setPurchasedAt(long value) {
        this.bitField0_ |= 32;
        this.purchasedAt_ = value;
    }

    private void clearPurchasedAt() {
        this.bitField0_ &= -33;
        this.purchasedAt_ = 0;
    }

    private void setJurisdictionAbbreviation(String value) {
        value.getClass();
        this.bitField0_ |= 64;
        this.jurisdictionAbbreviation_ = value;
    }

    private void setJurisdictionAbbreviationBytes(ByteString value) {
        this.jurisdictionAbbreviation_ = value.toStringUtf8();
        this.bitField0_ |= 64;
    }

    private void clearJurisdictionAbbreviation() {
        this.bitField0_ &= -65;
        this.jurisdictionAbbreviation_ = getDefaultInstance().getJurisdictionAbbreviation();
    }

    private void setTruckId(long value) {
        this.bitField0_ |= 128;
        this.truckId_ = value;
    }

    private void clearTruckId() {
        this.bitField0_ &= -129;
        this.truckId_ = 0;
    }

    private void setTruckUuid(ByteString value) {
        value.getClass();
        this.bitField0_ |= 256;
        this.truckUuid_ = value;
    }

    private void clearTruckUuid() {
        this.bitField0_ &= -257;
        this.truckUuid_ = getDefaultInstance().getTruckUuid();
    }

    private void setFuelType(TTProtocol.IftaFuelType value) {
        this.fuelType_ = value.getNumber();
        this.bitField0_ |= 512;
    }

    private void clearFuelType() {
        this.bitField0_ &= -513;
        this.fuelType_ = 0;
    }

    private void setFuelQuantity(String value) {
        value.getClass();
        this.bitField0_ |= 1024;
        this.fuelQuantity_ = value;
    }

    private void setFuelQuantityBytes(ByteString value) {
        this.fuelQuantity_ = value.toStringUtf8();
        this.bitField0_ |= 1024;
    }

    private void clearFuelQuantity() {
        this.bitField0_ &= -1025;
        this.fuelQuantity_ = getDefaultInstance().getFuelQuantity();
    }

    private void setFuelUnit(TTProtocol.VolumeUnit value) {
        this.fuelUnit_ = value.getNumber();
        this.bitField0_ |= 2048;
    }

    private void clearFuelUnit() {
        this.bitField0_ &= -2049;
        this.fuelUnit_ = 0;
    }

    private void setTotalCostCents(int value) {
        this.bitField0_ |= 4096;
        this.totalCostCents_ = value;
    }

    private void clearTotalCostCents() {
        this.bitField0_ &= -4097;
        this.totalCostCents_ = 0;
    }

    private void setTaxCostCents(int value) {
        this.bitField0_ |= 8192;
        this.taxCostCents_ = value;
    }

    private void clearTaxCostCents() {
        this.bitField0_ &= -8193;
        this.taxCostCents_ = 0;
    }

    private void setCurrency(TTProtocol.Currency value) {
        this.currency_ = value.getNumber();
        this.bitField0_ |= 16384;
    }

    private void clearCurrency() {
        this.bitField0_ &= -16385;
        this.currency_ = 0;
    }

    private void setVendorName(String value) {
        value.getClass();
        this.bitField0_ |= 32768;
        this.vendorName_ = value;
    }

    private void setVendorNameBytes(ByteString value) {
        this.vendorName_ = value.toStringUtf8();
        this.bitField0_ |= 32768;
    }

    private void clearVendorName() {
        this.bitField0_ &= -32769;
        this.vendorName_ = getDefaultInstance().getVendorName();
    }

    private void setVendorAddress(String value) {
        value.getClass();
        this.bitField0_ |= 65536;
        this.vendorAddress_ = value;
    }

    private void setVendorAddressBytes(ByteString value) {
        this.vendorAddress_ = value.toStringUtf8();
        this.bitField0_ |= 65536;
    }

    private void clearVendorAddress() {
        this.bitField0_ &= -65537;
        this.vendorAddress_ = getDefaultInstance().getVendorAddress();
    }

    private void setOdometerMeters(long value) {
        this.bitField0_ |= 131072;
        this.odometerMeters_ = value;
    }

    private void clearOdometerMeters() {
        this.bitField0_ &= -131073;
        this.odometerMeters_ = 0;
    }

    private void setNotes(String value) {
        value.getClass();
        this.bitField0_ |= 262144;
        this.notes_ = value;
    }

    private void setNotesBytes(ByteString value) {
        this.notes_ = value.toStringUtf8();
        this.bitField0_ |= 262144;
    }

    private void clearNotes() {
        this.bitField0_ &= -262145;
        this.notes_ = getDefaultInstance().getNotes();
    }

    private void ensurePhotoIdIsMutable() {
        if (!this.photoId_.isModifiable()) {
            this.photoId_ = GeneratedMessageLite.mutableCopy(this.photoId_);
        }
    }

    private void setPhotoId(int index, ByteString value) {
        value.getClass();
        ensurePhotoIdIsMutable();
        this.photoId_.set(index, value);
    }

    private void addPhotoId(ByteString value) {
        value.getClass();
        ensurePhotoIdIsMutable();
        this.photoId_.add(value);
    }

    private void addAllPhotoId(Iterable<? extends ByteString> values) {
        ensurePhotoIdIsMutable();
        AbstractMessageLite.addAll(values, this.photoId_);
    }

    private void clearPhotoId() {
        this.photoId_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void setPersonId(long value) {
        this.bitField0_ |= 524288;
        this.personId_ = value;
    }

    private void clearPersonId() {
        this.bitField0_ &= -524289;
        this.personId_ = 0;
    }

    private void setPersonUuid(ByteString value) {
        value.getClass();
        this.bitField0_ |= 1048576;
        this.personUuid_ = value;
    }

    private void clearPersonUuid() {
        this.bitField0_ &= -1048577;
        this.personUuid_ = getDefaultInstance().getPersonUuid();
    }

    public static FuelReceipt getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(FuelReceipt prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static FuelReceipt parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static FuelReceipt parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static FuelReceipt parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static FuelReceipt parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static FuelReceipt parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static FuelReceipt parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static FuelReceipt parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static FuelReceipt parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static FuelReceipt parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static FuelReceipt parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static FuelReceipt parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static FuelReceipt parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser<FuelReceipt> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new FuelReceipt();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0016\0\u0001\u0001\u0016\u0016\0\u0001\0\u0001\u100a\0\u0002\u1002\u0001\u0003\u100a\u0002\u0004\u1002\u0003\u0005\u100a\u0004\u0006\u1002\u0005\u0007\u1008\u0006\b\u1002\u0007\t\u100a\b\n\u100c\t\u000b\u1008\n\f\u100c\u000b\r\u1004\f\u000e\u1004\r\u000f\u100c\u000e\u0010\u1008\u000f\u0011\u1008\u0010\u0012\u1002\u0011\u0013\u1008\u0012\u0014\u001c\u0015\u1002\u0013\u0016\u100a\u0014", new Object[]{"bitField0_", "fuelReceiptId_", "fleetId_", "fleetUuid_", "createdBy_", "createdByUuid_", "purchasedAt_", "jurisdictionAbbreviation_", "truckId_", "truckUuid_", "fuelType_", TTProtocol.IftaFuelType.internalGetVerifier(), "fuelQuantity_", "fuelUnit_", TTProtocol.VolumeUnit.internalGetVerifier(), "totalCostCents_", "taxCostCents_", "currency_", TTProtocol.Currency.internalGetVerifier(), "vendorName_", "vendorAddress_", "odometerMeters_", "notes_", "photoId_", "personId_", "personUuid_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<FuelReceipt> parser = PARSER;
                if (parser == null) {
                    synchronized (FuelReceipt.class) {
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

    static {
        FuelReceipt defaultInstance = new FuelReceipt();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(FuelReceipt.class, defaultInstance);
    }
}
