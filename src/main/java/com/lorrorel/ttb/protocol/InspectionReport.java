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

public final class InspectionReport extends GeneratedMessageLite<InspectionReport, InspectionReport.Builder> implements AuxiliaryOrBuilder {
    public static final int ASSOCIATED_FLEET_ID_FIELD_NUMBER = 4;
    public static final int CARRIER_NAME_FIELD_NUMBER = 6;
    private static final InspectionReport DEFAULT_INSTANCE;
    public static final int DRIVER_APPROVAL_FIELD_NUMBER = 9;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int INSPECTION_FIELD_NUMBER = 8;
    public static final int INSPECTOR_NAME_FIELD_NUMBER = 5;
    public static final int LOG_DAY_FIELD_NUMBER = 3;
    public static final int OWNER_PERSON_ID_FIELD_NUMBER = 2;
    private static volatile Parser<InspectionReport> PARSER = null;
    public static final int SEQUENCE_NUM_FIELD_NUMBER = 7;
    public static final int SIGNATURE_ID_FIELD_NUMBER = 10;
    private long associatedFleetId_;
    private int bitField0_;
    private String carrierName_;
    private long driverApproval_;
    private ByteString id_;
    private Internal.ProtobufList<VehicleInspectionReport> inspection_;
    private String inspectorName_;
    private int logDay_;
    // Stays 2 until SET_MEMOIZED_IS_INITIALIZED stores 0 or 1
    private byte memoizedIsInitialized = 2;
    private long ownerPersonId_;
    private int sequenceNum_;
    private ByteString signatureId_;

    private InspectionReport() {
        ByteString byteString = ByteString.EMPTY;
        this.id_ = byteString;
        this.inspectorName_ = "";
        this.carrierName_ = "";
        this.inspection_ = GeneratedMessageLite.emptyProtobufList();
        this.signatureId_ = byteString;
    }

    private void addAllInspection(Iterable<? extends VehicleInspectionReport> iterable) {
        ensureInspectionIsMutable();
        AbstractMessageLite.addAll(iterable, this.inspection_);
    }

    private void addInspection(VehicleInspectionReport vehicleInspectionReport) {
        vehicleInspectionReport.getClass();
        ensureInspectionIsMutable();
        this.inspection_.add(vehicleInspectionReport);
    }

    private void clearAssociatedFleetId() {
        this.bitField0_ &= -9;
        this.associatedFleetId_ = 0L;
    }

    private void clearCarrierName() {
        this.bitField0_ &= -33;
        this.carrierName_ = getDefaultInstance().getCarrierName();
    }

    private void clearDriverApproval() {
        this.bitField0_ &= -129;
        this.driverApproval_ = 0L;
    }

    private void clearId() {
        this.bitField0_ &= -2;
        this.id_ = getDefaultInstance().getId();
    }

    private void clearInspection() {
        this.inspection_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearInspectorName() {
        this.bitField0_ &= -17;
        this.inspectorName_ = getDefaultInstance().getInspectorName();
    }

    private void clearLogDay() {
        this.bitField0_ &= -5;
        this.logDay_ = 0;
    }

    private void clearOwnerPersonId() {
        this.bitField0_ &= -3;
        this.ownerPersonId_ = 0L;
    }

    private void clearSequenceNum() {
        this.bitField0_ &= -65;
        this.sequenceNum_ = 0;
    }

    private void clearSignatureId() {
        this.bitField0_ &= -257;
        this.signatureId_ = getDefaultInstance().getSignatureId();
    }

    private void ensureInspectionIsMutable() {
        Internal.ProtobufList<VehicleInspectionReport> inspection = this.inspection_;
        if (inspection.isModifiable()) {
            return;
        }
        this.inspection_ = GeneratedMessageLite.mutableCopy(inspection);
    }

    public static InspectionReport getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static InspectionReport parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static InspectionReport parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<InspectionReport> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeInspection(int index) {
        ensureInspectionIsMutable();
        this.inspection_.remove(index);
    }

    private void setAssociatedFleetId(long value) {
        this.bitField0_ |= 8;
        this.associatedFleetId_ = value;
    }

    private void setCarrierName(String str) {
        str.getClass();
        this.bitField0_ |= 32;
        this.carrierName_ = str;
    }

    private void setCarrierNameBytes(ByteString byteString) {
        this.carrierName_ = byteString.toStringUtf8();
        this.bitField0_ |= 32;
    }

    private void setDriverApproval(long value) {
        this.bitField0_ |= 128;
        this.driverApproval_ = value;
    }

    private void setId(ByteString byteString) {
        byteString.getClass();
        this.bitField0_ |= 1;
        this.id_ = byteString;
    }

    private void setInspection(int index, VehicleInspectionReport vehicleInspectionReport) {
        vehicleInspectionReport.getClass();
        ensureInspectionIsMutable();
        this.inspection_.set(index, vehicleInspectionReport);
    }

    private void setInspectorName(String str) {
        str.getClass();
        this.bitField0_ |= 16;
        this.inspectorName_ = str;
    }

    private void setInspectorNameBytes(ByteString byteString) {
        this.inspectorName_ = byteString.toStringUtf8();
        this.bitField0_ |= 16;
    }

    private void setLogDay(int value) {
        this.bitField0_ |= 4;
        this.logDay_ = value;
    }

    private void setOwnerPersonId(long value) {
        this.bitField0_ |= 2;
        this.ownerPersonId_ = value;
    }

    private void setSequenceNum(int value) {
        this.bitField0_ |= 64;
        this.sequenceNum_ = value;
    }

    private void setSignatureId(ByteString byteString) {
        byteString.getClass();
        this.bitField0_ |= 256;
        this.signatureId_ = byteString;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        byte initialized = 1;
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new InspectionReport();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\n\u0000\u0001\u0001\n\n\u0000\u0001\u0004\u0001\u150a\u0000\u0002\u1502\u0001\u0003\u1504\u0002\u0004\u1002\u0003\u0005\u1008\u0004\u0006\u1008\u0005\u0007\u1004\u0006\b\u041b\t\u1002\u0007\n\u100a\b", new Object[]{"bitField0_", "id_", "ownerPersonId_", "logDay_", "associatedFleetId_", "inspectorName_", "carrierName_", "sequenceNum_", "inspection_", VehicleInspectionReport.class, "driverApproval_", "signatureId_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<InspectionReport> parser = PARSER;
                if (parser == null) {
                    synchronized (InspectionReport.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return this.memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED:
                if (obj == null) {
                    initialized = 0;
                }
                this.memoizedIsInitialized = initialized;
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public long getAssociatedFleetId() {
        return this.associatedFleetId_;
    }

    public String getCarrierName() {
        return this.carrierName_;
    }

    public ByteString getCarrierNameBytes() {
        return ByteString.copyFromUtf8(this.carrierName_);
    }

    public long getDriverApproval() {
        return this.driverApproval_;
    }

    public ByteString getId() {
        return this.id_;
    }

    public VehicleInspectionReport getInspection(int index) {
        return this.inspection_.get(index);
    }

    public int getInspectionCount() {
        return this.inspection_.size();
    }

    public List<VehicleInspectionReport> getInspectionList() {
        return this.inspection_;
    }

    public MarkerOrBuilderC getInspectionOrBuilder(int index) {
        return this.inspection_.get(index);
    }

    public List<? extends MarkerOrBuilderC> getInspectionOrBuilderList() {
        return this.inspection_;
    }

    public String getInspectorName() {
        return this.inspectorName_;
    }

    public ByteString getInspectorNameBytes() {
        return ByteString.copyFromUtf8(this.inspectorName_);
    }

    public int getLogDay() {
        return this.logDay_;
    }

    public long getOwnerPersonId() {
        return this.ownerPersonId_;
    }

    public int getSequenceNum() {
        return this.sequenceNum_;
    }

    public ByteString getSignatureId() {
        return this.signatureId_;
    }

    public boolean hasAssociatedFleetId() {
        return (this.bitField0_ & 8) != 0;
    }

    public boolean hasCarrierName() {
        return (this.bitField0_ & 32) != 0;
    }

    public boolean hasDriverApproval() {
        return (this.bitField0_ & 128) != 0;
    }

    public boolean hasId() {
        return (this.bitField0_ & 1) != 0;
    }

    public boolean hasInspectorName() {
        return (this.bitField0_ & 16) != 0;
    }

    public boolean hasLogDay() {
        return (this.bitField0_ & 4) != 0;
    }

    public boolean hasOwnerPersonId() {
        return (this.bitField0_ & 2) != 0;
    }

    public boolean hasSequenceNum() {
        return (this.bitField0_ & 64) != 0;
    }

    public boolean hasSignatureId() {
        return (this.bitField0_ & 256) != 0;
    }

    public static Builder newBuilder(InspectionReport inspectionReport) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(inspectionReport);
    }

    public static InspectionReport parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static InspectionReport parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    private void addInspection(int index, VehicleInspectionReport vehicleInspectionReport) {
        vehicleInspectionReport.getClass();
        ensureInspectionIsMutable();
        this.inspection_.add(index, vehicleInspectionReport);
    }

    public static InspectionReport parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static InspectionReport parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static InspectionReport parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static InspectionReport parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static InspectionReport parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static InspectionReport parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static InspectionReport parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static InspectionReport parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<InspectionReport, Builder> implements AuxiliaryOrBuilder {
        public Builder addAllInspection(Iterable<? extends VehicleInspectionReport> iterable) {
            copyOnWrite();
            ((InspectionReport) this.instance).addAllInspection(iterable);
            return this;
        }

        public Builder addInspection(VehicleInspectionReport vehicleInspectionReport) {
            copyOnWrite();
            ((InspectionReport) this.instance).addInspection(vehicleInspectionReport);
            return this;
        }

        public Builder clearCarrierName() {
            copyOnWrite();
            ((InspectionReport) this.instance).clearCarrierName();
            return this;
        }

        public Builder clearDriverApproval() {
            copyOnWrite();
            ((InspectionReport) this.instance).clearDriverApproval();
            return this;
        }

        public Builder clearInspection() {
            copyOnWrite();
            ((InspectionReport) this.instance).clearInspection();
            return this;
        }

        public Builder clearInspectorName() {
            copyOnWrite();
            ((InspectionReport) this.instance).clearInspectorName();
            return this;
        }

        public Builder clearSignatureId() {
            copyOnWrite();
            ((InspectionReport) this.instance).clearSignatureId();
            return this;
        }

        public int getInspectionCount() {
            return ((InspectionReport) this.instance).getInspectionCount();
        }

        public Builder removeInspection(int index) {
            copyOnWrite();
            ((InspectionReport) this.instance).removeInspection(index);
            return this;
        }

        public Builder setAssociatedFleetId(long value) {
            copyOnWrite();
            ((InspectionReport) this.instance).setAssociatedFleetId(value);
            return this;
        }

        public Builder setCarrierName(String str) {
            copyOnWrite();
            ((InspectionReport) this.instance).setCarrierName(str);
            return this;
        }

        public Builder setDriverApproval(long value) {
            copyOnWrite();
            ((InspectionReport) this.instance).setDriverApproval(value);
            return this;
        }

        public Builder setId(ByteString byteString) {
            copyOnWrite();
            ((InspectionReport) this.instance).setId(byteString);
            return this;
        }

        public Builder setInspection(int index, VehicleInspectionReport.Builder builder) {
            copyOnWrite();
            ((InspectionReport) this.instance).setInspection(index, builder.build());
            return this;
        }

        public Builder setInspectorName(String str) {
            copyOnWrite();
            ((InspectionReport) this.instance).setInspectorName(str);
            return this;
        }

        public Builder setLogDay(int value) {
            copyOnWrite();
            ((InspectionReport) this.instance).setLogDay(value);
            return this;
        }

        public Builder setOwnerPersonId(long value) {
            copyOnWrite();
            ((InspectionReport) this.instance).setOwnerPersonId(value);
            return this;
        }

        public Builder setSequenceNum(int value) {
            copyOnWrite();
            ((InspectionReport) this.instance).setSequenceNum(value);
            return this;
        }

        public Builder setSignatureId(ByteString byteString) {
            copyOnWrite();
            ((InspectionReport) this.instance).setSignatureId(byteString);
            return this;
        }

        private Builder() {
            super(InspectionReport.DEFAULT_INSTANCE);
        }

        public Builder addInspection(VehicleInspectionReport.Builder builder) {
            copyOnWrite();
            ((InspectionReport) this.instance).addInspection(builder.build());
            return this;
        }
    }

    static {
        InspectionReport inspectionReport = new InspectionReport();
        DEFAULT_INSTANCE = inspectionReport;
        GeneratedMessageLite.registerDefaultInstance(InspectionReport.class, inspectionReport);
    }
}
