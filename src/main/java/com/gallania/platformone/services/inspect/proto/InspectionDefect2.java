package com.gallania.platformone.services.inspect.proto;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public  final class InspectionDefect2 extends
        com.google.protobuf.GeneratedMessageLite<
                InspectionDefect2, InspectionDefect2.Builder> implements
        InspectionDefectOrBuilder2 {
    private InspectionDefect2() {
        id_ = "";
        description_ = "";
    }
    private int bitField0_;
    public static final int ID_FIELD_NUMBER = 1;
    private String id_;
    /**
     * <code>optional string id = 1;</code>
     */
    public String getId() {
        return id_;
    }
    /**
     * <code>optional string id = 1;</code>
     */
    public com.google.protobuf.ByteString
    getIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(id_);
    }
    /**
     * <code>optional string id = 1;</code>
     */
    public boolean hasId() {
        return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>optional string id = 1;</code>
     */
    private void setId(
            String value) {
        value.getClass();
        bitField0_ |= 0x00000001;
        id_ = value;
    }
    /**
     * <code>optional string id = 1;</code>
     */
    private void clearId() {
        bitField0_ &= ~0x00000001;
        id_ = getDefaultInstance().getId();
    }
    /**
     * <code>optional string id = 1;</code>
     */
    private void setIdBytes(
            com.google.protobuf.ByteString value) {
        id_ = value.toStringUtf8();
        bitField0_ |= 0x00000001;
    }

    public static final int SEVERITY_FIELD_NUMBER = 2;
    private int severity_;
    /**
     * <code>optional .InspectionDefectSeverity severity = 2;</code>
     */
    public InspectServiceProtocol$InspectionDefectSeverity getSeverity() {
        InspectServiceProtocol$InspectionDefectSeverity result = InspectServiceProtocol$InspectionDefectSeverity.forNumber(severity_);
        return result == null ? InspectServiceProtocol$InspectionDefectSeverity.UNKNOWN_DEFECT_SEVERITY : result;
    }
    /**
     * <code>optional .InspectionDefectSeverity severity = 2;</code>
     */
    public boolean hasSeverity() {
        return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <code>optional .InspectionDefectSeverity severity = 2;</code>
     */
    private void setSeverity(InspectServiceProtocol$InspectionDefectSeverity value) {
        severity_ = value.getNumber();
        bitField0_ |= 0x00000002;
    }
    /**
     * <code>optional .InspectionDefectSeverity severity = 2;</code>
     */
    private void clearSeverity() {
        bitField0_ &= ~0x00000002;
        severity_ = 0;
    }

    public static final int DESCRIPTION_FIELD_NUMBER = 3;
    private String description_;
    /**
     * <code>optional string description = 3;</code>
     */
    public String getDescription() {
        return description_;
    }
    /**
     * <code>optional string description = 3;</code>
     */
    public com.google.protobuf.ByteString
    getDescriptionBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(description_);
    }
    /**
     * <code>optional string description = 3;</code>
     */
    public boolean hasDescription() {
        return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * <code>optional string description = 3;</code>
     */
    private void setDescription(
            String value) {
        value.getClass();
        bitField0_ |= 0x00000004;
        description_ = value;
    }
    /**
     * <code>optional string description = 3;</code>
     */
    private void clearDescription() {
        bitField0_ &= ~0x00000004;
        description_ = getDefaultInstance().getDescription();
    }
    /**
     * <code>optional string description = 3;</code>
     */
    private void setDescriptionBytes(
            com.google.protobuf.ByteString value) {
        description_ = value.toStringUtf8();
        bitField0_ |= 0x00000004;
    }

    public static final int ORDINAL_FIELD_NUMBER = 4;
    private int ordinal_;
    /**
     * <code>optional int32 ordinal = 4;</code>
     */
    public int getOrdinal() {
        return ordinal_;
    }
    /**
     * <code>optional int32 ordinal = 4;</code>
     */
    public boolean hasOrdinal() {
        return ((bitField0_ & 0x00000008) != 0);
    }
    /**
     * <code>optional int32 ordinal = 4;</code>
     */
    private void setOrdinal(int value) {
        bitField0_ |= 0x00000008;
        ordinal_ = value;
    }
    /**
     * <code>optional int32 ordinal = 4;</code>
     */
    private void clearOrdinal() {
        bitField0_ &= ~0x00000008;
        ordinal_ = 0;
    }

    public static final int IS_DELETED_FIELD_NUMBER = 5;
    private boolean isDeleted_;
    /**
     * <code>optional bool is_deleted = 5;</code>
     */
    public boolean getIsDeleted() {
        return isDeleted_;
    }
    /**
     * <code>optional bool is_deleted = 5;</code>
     */
    public boolean hasIsDeleted() {
        return ((bitField0_ & 0x00000010) != 0);
    }
    /**
     * <code>optional bool is_deleted = 5;</code>
     */
    private void setIsDeleted(boolean value) {
        bitField0_ |= 0x00000010;
        isDeleted_ = value;
    }
    /**
     * <code>optional bool is_deleted = 5;</code>
     */
    private void clearIsDeleted() {
        bitField0_ &= ~0x00000010;
        isDeleted_ = false;
    }

    public static InspectionDefect2 parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static InspectionDefect2 parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static InspectionDefect2 parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static InspectionDefect2 parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static InspectionDefect2 parseFrom(InputStream input)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static InspectionDefect2 parseFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static InspectionDefect2 parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static InspectionDefect2 parseDelimitedFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static InspectionDefect2 parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static InspectionDefect2 parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static InspectionDefect2 parseFrom(ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static InspectionDefect2 parseFrom(
            ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static InspectionDefect2.Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }
    public static InspectionDefect2.Builder newBuilder(InspectionDefect2 prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    InspectionDefect2, InspectionDefect2.Builder> implements
            InspectionDefectOrBuilder2 {
        // Construct using InspectionDefect2.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new InspectionDefect2();
            }
            case NEW_BUILDER: {
                return new InspectionDefect2.Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "bitField0_",
                        "id_",
                        "severity_",
                        InspectServiceProtocol$InspectionDefectSeverity.internalGetVerifier(),
                        "description_",
                        "ordinal_",
                        "isDeleted_",
                };
                String info =
                        "\u0001\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u1008\u0000\u0002" +
                                "\u100c\u0001\u0003\u1008\u0002\u0004\u1004\u0003\u0005\u1007\u0004";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<InspectionDefect2> parser = PARSER;
                if (parser == null) {
                    synchronized (InspectionDefect2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<InspectionDefect2>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final InspectionDefect2 DEFAULT_INSTANCE;
    static {
        InspectionDefect2 defaultInstance = new InspectionDefect2();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                InspectionDefect2.class, defaultInstance);
    }

    public static InspectionDefect2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<InspectionDefect2> PARSER;

    public static com.google.protobuf.Parser<InspectionDefect2> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
