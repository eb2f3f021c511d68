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
import java.nio.ByteBuffer;
import java.util.List;

public final class InspectionReport extends GeneratedMessageLite<InspectionReport, InspectionReport.Builder> implements MessageLiteOrBuilder {
    public static final int CARRIER_ADDRESS_FIELD_NUMBER = 8;
    public static final int CARRIER_NAME_FIELD_NUMBER = 7;
    private static final InspectionReport DEFAULT_INSTANCE;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int INSPECTIONS_FIELD_NUMBER = 9;
    public static final int INSPECTOR_ID_FIELD_NUMBER = 2;
    private static volatile Parser<InspectionReport> PARSER = null;
    public static final int REPORT_TYPE_FIELD_NUMBER = 6;
    public static final int SIGNATURE_ID_FIELD_NUMBER = 5;
    public static final int SIGNED_AT_FIELD_NUMBER = 4;
    public static final int TENANT_ID_FIELD_NUMBER = 3;
    private int bitField0_;
    private String carrierAddress_ = "";
    private String carrierName_ = "";
    private String id_ = "";
    private Internal.ProtobufList<Inspection> inspections_ = emptyProtobufList();
    private String inspectorId_ = "";
    private int reportType_;
    private String signatureId_ = "";
    private long signedAt_;
    private String tenantId_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<InspectionReport, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(InspectionReport.DEFAULT_INSTANCE);
        }
    }

    private InspectionReport() {
    }

    public String getId() {
        return this.id_;
    }

    public ByteString getIdBytes() {
        return ByteString.copyFromUtf8(this.id_);
    }

    private void setId(String value) {
        if (value != null) {
            this.bitField0_ |= 1;
            this.id_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setIdBytes(ByteString value) {
        this.id_ = value.toStringUtf8();
        this.bitField0_ |= 1;
    }

    private void clearId() {
        this.bitField0_ &= -2;
        this.id_ = getDefaultInstance().getId();
    }

    public String getInspectorId() {
        return this.inspectorId_;
    }

    public ByteString getInspectorIdBytes() {
        return ByteString.copyFromUtf8(this.inspectorId_);
    }

    private void setInspectorId(String value) {
        if (value != null) {
            this.bitField0_ |= 2;
            this.inspectorId_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setInspectorIdBytes(ByteString value) {
        this.inspectorId_ = value.toStringUtf8();
        this.bitField0_ |= 2;
    }

    private void clearInspectorId() {
        this.bitField0_ &= -3;
        this.inspectorId_ = getDefaultInstance().getInspectorId();
    }

    public String getTenantId() {
        return this.tenantId_;
    }

    public ByteString getTenantIdBytes() {
        return ByteString.copyFromUtf8(this.tenantId_);
    }

    private void setTenantId(String value) {
        if (value != null) {
            this.bitField0_ |= 4;
            this.tenantId_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setTenantIdBytes(ByteString value) {
        this.tenantId_ = value.toStringUtf8();
        this.bitField0_ |= 4;
    }

    private void clearTenantId() {
        this.bitField0_ &= -5;
        this.tenantId_ = getDefaultInstance().getTenantId();
    }

    public long getSignedAt() {
        return this.signedAt_;
    }

    private void setSignedAt(long value) {
        this.bitField0_ |= 8;
        this.signedAt_ = value;
    }

    private void clearSignedAt() {
        this.bitField0_ &= -9;
        this.signedAt_ = 0;
    }

    public String getSignatureId() {
        return this.signatureId_;
    }

    public ByteString getSignatureIdBytes() {
        return ByteString.copyFromUtf8(this.signatureId_);
    }

    private void setSignatureId(String value) {
        if (value != null) {
            this.bitField0_ |= 16;
            this.signatureId_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setSignatureIdBytes(ByteString value) {
        this.signatureId_ = value.toStringUtf8();
        this.bitField0_ |= 16;
    }

    private void clearSignatureId() {
        this.bitField0_ &= -17;
        this.signatureId_ = getDefaultInstance().getSignatureId();
    }

    public InspectServiceProtocol$DvirType getReportType() {
        InspectServiceProtocol$DvirType result = InspectServiceProtocol$DvirType.forNumber(this.reportType_);
        return result == null ? InspectServiceProtocol$DvirType.UNKNOWN_DVIR_TYPE : result;
    }

    private void setReportType(InspectServiceProtocol$DvirType value) {
        this.reportType_ = value.getNumber();
        this.bitField0_ |= 32;
    }

    private void clearReportType() {
        this.bitField0_ &= -33;
        this.reportType_ = 0;
    }

    public String getCarrierName() {
        return this.carrierName_;
    }

    public ByteString getCarrierNameBytes() {
        return ByteString.copyFromUtf8(this.carrierName_);
    }

    private void setCarrierName(String value) {
        if (value != null) {
            this.bitField0_ |= 64;
            this.carrierName_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setCarrierNameBytes(ByteString value) {
        this.carrierName_ = value.toStringUtf8();
        this.bitField0_ |= 64;
    }

    private void clearCarrierName() {
        this.bitField0_ &= -65;
        this.carrierName_ = getDefaultInstance().getCarrierName();
    }

    public String getCarrierAddress() {
        return this.carrierAddress_;
    }

    public ByteString getCarrierAddressBytes() {
        return ByteString.copyFromUtf8(this.carrierAddress_);
    }

    private void setCarrierAddress(String value) {
        if (value != null) {
            this.bitField0_ |= 128;
            this.carrierAddress_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setCarrierAddressBytes(ByteString value) {
        this.carrierAddress_ = value.toStringUtf8();
        this.bitField0_ |= 128;
    }

    private void clearCarrierAddress() {
        this.bitField0_ &= -129;
        this.carrierAddress_ = getDefaultInstance().getCarrierAddress();
    }

    public List<Inspection> getInspectionsList() {
        return this.inspections_;
    }

    public List<? extends InspectionOrBuilder> getInspectionsOrBuilderList() {
        return this.inspections_;
    }

    public int getInspectionsCount() {
        return this.inspections_.size();
    }

    public Inspection getInspections(int index) {
        return this.inspections_.get(index);
    }

    public InspectionOrBuilder getInspectionsOrBuilder(int index) {
        return this.inspections_.get(index);
    }

    private void ensureInspectionsIsMutable() {
        if (!this.inspections_.isModifiable()) {
            this.inspections_ = GeneratedMessageLite.mutableCopy(this.inspections_);
        }
    }

    private void setInspections(int index, Inspection value) {
        if (value != null) {
            ensureInspectionsIsMutable();
            this.inspections_.set(index, value);
            return;
        }
        throw new NullPointerException();
    }

    private void addInspections(Inspection value) {
        if (value != null) {
            ensureInspectionsIsMutable();
            this.inspections_.add(value);
            return;
        }
        throw new NullPointerException();
    }

    private void addInspections(int index, Inspection value) {
        if (value != null) {
            ensureInspectionsIsMutable();
            this.inspections_.add(index, value);
            return;
        }
        throw new NullPointerException();
    }

    private void addAllInspections(Iterable<? extends Inspection> values) {
        ensureInspectionsIsMutable();
        AbstractMessageLite.addAll(values, this.inspections_);
    }

    private void clearInspections() {
        this.inspections_ = emptyProtobufList();
    }

    private void removeInspections(int index) {
        ensureInspectionsIsMutable();
        this.inspections_.remove(index);
    }

    public static InspectionReport parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static InspectionReport parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static InspectionReport parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static InspectionReport parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static InspectionReport parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static InspectionReport parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static InspectionReport parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static InspectionReport parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static InspectionReport parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static InspectionReport parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static InspectionReport parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static InspectionReport parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(InspectionReport prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static InspectionReport getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<InspectionReport> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public boolean hasId() {
        return (this.bitField0_ & 1) != 0;
    }

    public boolean hasInspectorId() {
        return (this.bitField0_ & 2) != 0;
    }

    public boolean hasTenantId() {
        return (this.bitField0_ & 4) != 0;
    }

    public boolean hasSignedAt() {
        return (this.bitField0_ & 8) != 0;
    }

    public boolean hasSignatureId() {
        return (this.bitField0_ & 16) != 0;
    }

    public boolean hasReportType() {
        return (this.bitField0_ & 32) != 0;
    }

    public boolean hasCarrierName() {
        return (this.bitField0_ & 64) != 0;
    }

    public boolean hasCarrierAddress() {
        return (this.bitField0_ & 128) != 0;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new InspectionReport();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\t\0\u0001\u0001\t\t\0\u0001\0\u0001\u1008\0\u0002\u1008\u0001\u0003\u1008\u0002\u0004\u1002\u0003\u0005\u1008\u0004\u0006\u100c\u0005\u0007\u1008\u0006\b\u1008\u0007\t\u001b", new Object[]{"bitField0_", "id_", "inspectorId_", "tenantId_", "signedAt_", "signatureId_", "reportType_", InspectServiceProtocol$DvirType.internalGetVerifier(), "carrierName_", "carrierAddress_", "inspections_", Inspection.class});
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
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        InspectionReport defaultInstance = new InspectionReport();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(InspectionReport.class, defaultInstance);
    }
}
