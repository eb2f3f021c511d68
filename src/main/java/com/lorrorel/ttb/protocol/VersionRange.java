package com.lorrorel.ttb.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class VersionRange extends
        GeneratedMessageLite<VersionRange, VersionRange.VersionRangeBuilder> implements
        PersonRecordOrBuilder, VersionRangeOrBuilder {
    private VersionRange() {
        appVersion_ = "";
        minFlexVersion_ = "";
        maxFlexVersion_ = "";
        minMgsVersion_ = "";
        maxMgsVersion_ = "";
    }

    // Presence bits of the optional fields.
    private int bitField0_;

    public static final int APP_VERSION_FIELD_NUMBER = 1;
    private String appVersion_;

    /**
     * <code>optional string appVersion = 1;</code>
     *
     * @return Whether the appVersion field is set.
     */
    public boolean hasAppVersion() {
        return ((bitField0_ & 0x00000001) != 0);
    }

    /**
     * <code>optional string appVersion = 1;</code>
     *
     * @return The appVersion.
     */
    public String getAppVersion() {
        return appVersion_;
    }

    /**
     * <code>optional string appVersion = 1;</code>
     *
     * @return The bytes for appVersion.
     */
    public ByteString getAppVersionBytes() {
        return ByteString.copyFromUtf8(appVersion_);
    }

    /**
     * <code>optional string appVersion = 1;</code>
     */
    private void clearAppVersion() {
        bitField0_ = (bitField0_ & ~0x00000001);
        appVersion_ = getDefaultInstance().getAppVersion();
    }

    /**
     * <code>optional string appVersion = 1;</code>
     *
     * @param value The appVersion to set.
     */
    private void setAppVersion(
            String value) {
        value.getClass();
        bitField0_ |= 0x00000001;
        appVersion_ = value;
    }

    /**
     * <code>optional string appVersion = 1;</code>
     *
     * @param value The bytes for appVersion to set.
     */
    private void setAppVersionBytes(
            ByteString value) {
        appVersion_ = value.toStringUtf8();
        bitField0_ |= 0x00000001;
    }

    public static final int MIN_FLEX_VERSION_FIELD_NUMBER = 2;
    private String minFlexVersion_;

    /**
     * <code>optional string minFlexVersion = 2;</code>
     *
     * @return Whether the minFlexVersion field is set.
     */
    public boolean hasMinFlexVersion() {
        return ((bitField0_ & 0x00000002) != 0);
    }

    /**
     * <code>optional string minFlexVersion = 2;</code>
     *
     * @return The minFlexVersion.
     */
    public String getMinFlexVersion() {
        return minFlexVersion_;
    }

    /**
     * <code>optional string minFlexVersion = 2;</code>
     *
     * @return The bytes for minFlexVersion.
     */
    public ByteString getMinFlexVersionBytes() {
        return ByteString.copyFromUtf8(minFlexVersion_);
    }

    /**
     * <code>optional string minFlexVersion = 2;</code>
     */
    private void clearMinFlexVersion() {
        bitField0_ = (bitField0_ & ~0x00000002);
        minFlexVersion_ = getDefaultInstance().getMinFlexVersion();
    }

    /**
     * <code>optional string minFlexVersion = 2;</code>
     *
     * @param value The minFlexVersion to set.
     */
    private void setMinFlexVersion(
            String value) {
        value.getClass();
        bitField0_ |= 0x00000002;
        minFlexVersion_ = value;
    }

    /**
     * <code>optional string minFlexVersion = 2;</code>
     *
     * @param value The bytes for minFlexVersion to set.
     */
    private void setMinFlexVersionBytes(
            ByteString value) {
        minFlexVersion_ = value.toStringUtf8();
        bitField0_ |= 0x00000002;
    }

    public static final int MAX_FLEX_VERSION_FIELD_NUMBER = 3;
    private String maxFlexVersion_;

    /**
     * <code>optional string maxFlexVersion = 3;</code>
     *
     * @return Whether the maxFlexVersion field is set.
     */
    public boolean hasMaxFlexVersion() {
        return ((bitField0_ & 0x00000004) != 0);
    }

    /**
     * <code>optional string maxFlexVersion = 3;</code>
     *
     * @return The maxFlexVersion.
     */
    public String getMaxFlexVersion() {
        return maxFlexVersion_;
    }

    /**
     * <code>optional string maxFlexVersion = 3;</code>
     *
     * @return The bytes for maxFlexVersion.
     */
    public ByteString getMaxFlexVersionBytes() {
        return ByteString.copyFromUtf8(maxFlexVersion_);
    }

    /**
     * <code>optional string maxFlexVersion = 3;</code>
     */
    private void clearMaxFlexVersion() {
        bitField0_ = (bitField0_ & ~0x00000004);
        maxFlexVersion_ = getDefaultInstance().getMaxFlexVersion();
    }

    /**
     * <code>optional string maxFlexVersion = 3;</code>
     *
     * @param value The maxFlexVersion to set.
     */
    private void setMaxFlexVersion(
            String value) {
        value.getClass();
        bitField0_ |= 0x00000004;
        maxFlexVersion_ = value;
    }

    /**
     * <code>optional string maxFlexVersion = 3;</code>
     *
     * @param value The bytes for maxFlexVersion to set.
     */
    private void setMaxFlexVersionBytes(
            ByteString value) {
        maxFlexVersion_ = value.toStringUtf8();
        bitField0_ |= 0x00000004;
    }

    public static final int MIN_MGS_VERSION_FIELD_NUMBER = 4;
    private String minMgsVersion_;

    /**
     * <code>optional string minMgsVersion = 4;</code>
     *
     * @return Whether the minMgsVersion field is set.
     */
    public boolean hasMinMgsVersion() {
        return ((bitField0_ & 0x00000008) != 0);
    }

    /**
     * <code>optional string minMgsVersion = 4;</code>
     *
     * @return The minMgsVersion.
     */
    public String getMinMgsVersion() {
        return minMgsVersion_;
    }

    /**
     * <code>optional string minMgsVersion = 4;</code>
     *
     * @return The bytes for minMgsVersion.
     */
    public ByteString getMinMgsVersionBytes() {
        return ByteString.copyFromUtf8(minMgsVersion_);
    }

    /**
     * <code>optional string minMgsVersion = 4;</code>
     */
    private void clearMinMgsVersion() {
        bitField0_ = (bitField0_ & ~0x00000008);
        minMgsVersion_ = getDefaultInstance().getMinMgsVersion();
    }

    /**
     * <code>optional string minMgsVersion = 4;</code>
     *
     * @param value The minMgsVersion to set.
     */
    private void setMinMgsVersion(
            String value) {
        value.getClass();
        bitField0_ |= 0x00000008;
        minMgsVersion_ = value;
    }

    /**
     * <code>optional string minMgsVersion = 4;</code>
     *
     * @param value The bytes for minMgsVersion to set.
     */
    private void setMinMgsVersionBytes(
            ByteString value) {
        minMgsVersion_ = value.toStringUtf8();
        bitField0_ |= 0x00000008;
    }

    public static final int MAX_MGS_VERSION_FIELD_NUMBER = 5;
    private String maxMgsVersion_;

    /**
     * <code>optional string maxMgsVersion = 5;</code>
     *
     * @return Whether the maxMgsVersion field is set.
     */
    public boolean hasMaxMgsVersion() {
        return ((bitField0_ & 0x00000010) != 0);
    }

    /**
     * <code>optional string maxMgsVersion = 5;</code>
     *
     * @return The maxMgsVersion.
     */
    public String getMaxMgsVersion() {
        return maxMgsVersion_;
    }

    /**
     * <code>optional string maxMgsVersion = 5;</code>
     *
     * @return The bytes for maxMgsVersion.
     */
    public ByteString getMaxMgsVersionBytes() {
        return ByteString.copyFromUtf8(maxMgsVersion_);
    }

    /**
     * <code>optional string maxMgsVersion = 5;</code>
     */
    private void clearMaxMgsVersion() {
        bitField0_ = (bitField0_ & ~0x00000010);
        maxMgsVersion_ = getDefaultInstance().getMaxMgsVersion();
    }

    /**
     * <code>optional string maxMgsVersion = 5;</code>
     *
     * @param value The maxMgsVersion to set.
     */
    private void setMaxMgsVersion(
            String value) {
        value.getClass();
        bitField0_ |= 0x00000010;
        maxMgsVersion_ = value;
    }

    /**
     * <code>optional string maxMgsVersion = 5;</code>
     *
     * @param value The bytes for maxMgsVersion to set.
     */
    private void setMaxMgsVersionBytes(
            ByteString value) {
        maxMgsVersion_ = value.toStringUtf8();
        bitField0_ |= 0x00000010;
    }

    public static VersionRange parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static VersionRange parseFrom(
            ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static VersionRange parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static VersionRange parseFrom(
            ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static VersionRange parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static VersionRange parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static VersionRange parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static VersionRange parseFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static VersionRange parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static VersionRange parseDelimitedFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static VersionRange parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static VersionRange parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static VersionRangeBuilder newBuilder() {
        return (VersionRangeBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static VersionRangeBuilder newBuilder(VersionRange prototype) {
        return (VersionRangeBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class VersionRangeBuilder extends
            GeneratedMessageLite.Builder<
                    VersionRange, VersionRangeBuilder> implements
            PersonRecordOrBuilder {
        // Construct using com.lorrorel.ttb.protocol.VersionRange.newBuilder()
        private VersionRangeBuilder() {
            super(DEFAULT_INSTANCE);
        }


    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new VersionRange();
            }
            case NEW_BUILDER: {
                return new VersionRangeBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "bitField0_",
                        "appVersion_",
                        "minFlexVersion_",
                        "maxFlexVersion_",
                        "minMgsVersion_",
                        "maxMgsVersion_",
                };
                String info =
                        "\u0001\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u1008\u0000" +
                                "\u0002\u1008\u0001\u0003\u1008\u0002\u0004\u1008\u0003\u0005\u1008\u0004";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<VersionRange> parser = PARSER;
                if (parser == null) {
                    synchronized (VersionRange.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER =
                                    parser = new GeneratedMessageLite.DefaultInstanceBasedParser<VersionRange>(
                                            DEFAULT_INSTANCE);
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

    private static final VersionRange DEFAULT_INSTANCE;

    static {
        VersionRange defaultInstance = new VersionRange();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                VersionRange.class, defaultInstance);
    }

    public static VersionRange getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<VersionRange> PARSER;

    public static com.google.protobuf.Parser<VersionRange> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
