package com.gallania.platformone.services.inspect.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class InspectionDefect extends GeneratedMessageLite<InspectionDefect, InspectionDefect.Builder> implements InspectionDefectOrBuilder {
    public static final int DEFECT_REF_ID_FIELD_NUMBER = 3;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int NOTE_FIELD_NUMBER = 5;
    private static volatile Parser<InspectionDefect> PARSER = null;
    public static final int SCHEDULE_DEFECT_REF_ID_FIELD_NUMBER = 2;
    public static final int SEVERITY_FIELD_NUMBER = 4;
    private int bitField0_;
    private int severity_;
    private String id_ = "";
    private String scheduleDefectRefId_ = "";
    private String defectRefId_ = "";
    private String note_ = "";
    private static final InspectionDefect DEFAULT_INSTANCE = new InspectionDefect();

    static {
        GeneratedMessageLite.registerDefaultInstance(InspectionDefect.class, DEFAULT_INSTANCE);
    }

    private InspectionDefect() {
    }

    private void clearDefectRefId() {
        this.bitField0_ &= -5;
        this.defectRefId_ = getDefaultInstance().getDefectRefId();
    }

    private void clearId() {
        this.bitField0_ &= -2;
        this.id_ = getDefaultInstance().getId();
    }

    private void clearNote() {
        this.bitField0_ &= -17;
        this.note_ = getDefaultInstance().getNote();
    }

    private void clearScheduleDefectRefId() {
        this.bitField0_ &= -3;
        this.scheduleDefectRefId_ = getDefaultInstance().getScheduleDefectRefId();
    }

    private void clearSeverity() {
        this.bitField0_ &= -9;
        this.severity_ = 0;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<InspectionDefect, Builder> implements InspectionDefectOrBuilder {
        private Builder() {
            super(InspectionDefect.DEFAULT_INSTANCE);
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new InspectionDefect();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objArr = {"bitField0_", "id_", "scheduleDefectRefId_", "defectRefId_", "severity_", InspectServiceProtocol$InspectionDefectSeverity.internalGetVerifier(), "note_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001\u0003\u1008\u0002\u0004\u100c\u0003\u0005\u1008\u0004", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<InspectionDefect> parser = PARSER;
                if (parser == null) {
                    synchronized (InspectionDefect.class) {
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

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(InspectionDefect other) {
        return DEFAULT_INSTANCE.createBuilder(other);
    }

    public static InspectionDefect getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void setId(String value) {
        value.getClass();
        this.bitField0_ |= 1;
        this.id_ = value;
    }

    private void setIdBytes(ByteString value) {
        this.id_ = value.toStringUtf8();
        this.bitField0_ |= 1;
    }

    public String getId() {
        return this.id_;
    }

    public ByteString getIdBytes() {
        return ByteString.copyFromUtf8(this.id_);
    }

    public boolean hasId() {
        return (this.bitField0_ & 1) != 0;
    }

    private void setScheduleDefectRefId(String value) {
        value.getClass();
        this.bitField0_ |= 2;
        this.scheduleDefectRefId_ = value;
    }

    private void setScheduleDefectRefIdBytes(ByteString value) {
        this.scheduleDefectRefId_ = value.toStringUtf8();
        this.bitField0_ |= 2;
    }

    public String getScheduleDefectRefId() {
        return this.scheduleDefectRefId_;
    }

    public ByteString getScheduleDefectRefIdBytes() {
        return ByteString.copyFromUtf8(this.scheduleDefectRefId_);
    }

    public boolean hasScheduleDefectRefId() {
        return (this.bitField0_ & 2) != 0;
    }

    private void setDefectRefId(String value) {
        value.getClass();
        this.bitField0_ |= 4;
        this.defectRefId_ = value;
    }

    private void setDefectRefIdBytes(ByteString value) {
        this.defectRefId_ = value.toStringUtf8();
        this.bitField0_ |= 4;
    }

    public String getDefectRefId() {
        return this.defectRefId_;
    }

    public ByteString getDefectRefIdBytes() {
        return ByteString.copyFromUtf8(this.defectRefId_);
    }

    public boolean hasDefectRefId() {
        return (this.bitField0_ & 4) != 0;
    }

    private void setSeverity(InspectServiceProtocol$InspectionDefectSeverity value) {
        this.severity_ = value.getNumber();
        this.bitField0_ |= 8;
    }

    public InspectServiceProtocol$InspectionDefectSeverity getSeverity() {
        InspectServiceProtocol$InspectionDefectSeverity forNumber = InspectServiceProtocol$InspectionDefectSeverity.forNumber(this.severity_);
        return forNumber == null ? InspectServiceProtocol$InspectionDefectSeverity.UNKNOWN_DEFECT_SEVERITY : forNumber;
    }

    public boolean hasSeverity() {
        return (this.bitField0_ & 8) != 0;
    }

    private void setNote(String value) {
        value.getClass();
        this.bitField0_ |= 16;
        this.note_ = value;
    }

    private void setNoteBytes(ByteString value) {
        this.note_ = value.toStringUtf8();
        this.bitField0_ |= 16;
    }

    public String getNote() {
        return this.note_;
    }

    public ByteString getNoteBytes() {
        return ByteString.copyFromUtf8(this.note_);
    }

    public boolean hasNote() {
        return (this.bitField0_ & 16) != 0;
    }

    public static InspectionDefect parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static InspectionDefect parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static InspectionDefect parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static InspectionDefect parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static InspectionDefect parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static InspectionDefect parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static InspectionDefect parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static InspectionDefect parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static InspectionDefect parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static InspectionDefect parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static InspectionDefect parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static InspectionDefect parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser<InspectionDefect> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
