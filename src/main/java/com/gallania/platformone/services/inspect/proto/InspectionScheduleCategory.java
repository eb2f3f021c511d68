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

public final class InspectionScheduleCategory extends GeneratedMessageLite<InspectionScheduleCategory, InspectionScheduleCategory.Builder> implements InspectionScheduleCategoryOrBuilder {
    public static final int ID_FIELD_NUMBER = 1;
    public static final int IS_NOT_APPLICABLE_FIELD_NUMBER = 3;
    private static volatile Parser<InspectionScheduleCategory> PARSER;
    public static final int SCHEDULE_CATEGORY_REF_ID_FIELD_NUMBER = 2;
    private int bitField0_;
    private String id_ = "";
    private String scheduleCategoryRefId_ = "";
    private boolean isNotApplicable_;
    private static final InspectionScheduleCategory DEFAULT_INSTANCE = new InspectionScheduleCategory();

    static {
        GeneratedMessageLite.registerDefaultInstance(InspectionScheduleCategory.class, DEFAULT_INSTANCE);
    }

    private InspectionScheduleCategory() {
    }

    private void clearId() {
        this.bitField0_ &= -2;
        this.id_ = getDefaultInstance().getId();
    }

    private void clearIsNotApplicable() {
        this.bitField0_ &= -5;
        this.isNotApplicable_ = false;
    }

    private void clearScheduleCategoryRefId() {
        this.bitField0_ &= -3;
        this.scheduleCategoryRefId_ = getDefaultInstance().getScheduleCategoryRefId();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<InspectionScheduleCategory, Builder> implements InspectionScheduleCategoryOrBuilder {
        private Builder() {
            super(InspectionScheduleCategory.DEFAULT_INSTANCE);
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new InspectionScheduleCategory();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001\u0003\u1007\u0002", new Object[]{"bitField0_", "id_", "scheduleCategoryRefId_", "isNotApplicable_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<InspectionScheduleCategory> parser = PARSER;
                if (parser == null) {
                    synchronized (InspectionScheduleCategory.class) {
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

    public static Builder newBuilder(InspectionScheduleCategory other) {
        return DEFAULT_INSTANCE.createBuilder(other);
    }

    public static InspectionScheduleCategory getDefaultInstance() {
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

    private void setScheduleCategoryRefId(String value) {
        value.getClass();
        this.bitField0_ |= 2;
        this.scheduleCategoryRefId_ = value;
    }

    private void setScheduleCategoryRefIdBytes(ByteString value) {
        this.scheduleCategoryRefId_ = value.toStringUtf8();
        this.bitField0_ |= 2;
    }

    public String getScheduleCategoryRefId() {
        return this.scheduleCategoryRefId_;
    }

    public ByteString getScheduleCategoryRefIdBytes() {
        return ByteString.copyFromUtf8(this.scheduleCategoryRefId_);
    }

    public boolean hasScheduleCategoryRefId() {
        return (this.bitField0_ & 2) != 0;
    }

    private void setIsNotApplicable(boolean value) {
        this.bitField0_ |= 4;
        this.isNotApplicable_ = value;
    }

    public boolean getIsNotApplicable() {
        return this.isNotApplicable_;
    }

    public boolean hasIsNotApplicable() {
        return (this.bitField0_ & 4) != 0;
    }

    public static InspectionScheduleCategory parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static InspectionScheduleCategory parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static InspectionScheduleCategory parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static InspectionScheduleCategory parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static InspectionScheduleCategory parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static InspectionScheduleCategory parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static InspectionScheduleCategory parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static InspectionScheduleCategory parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static InspectionScheduleCategory parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static InspectionScheduleCategory parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static InspectionScheduleCategory parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static InspectionScheduleCategory parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser<InspectionScheduleCategory> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
