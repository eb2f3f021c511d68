package com.lorrorel.ttb.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Fleet and person enable flags, acknowledgement flags and the freight management state.
 */
public final class ManagementStatus extends
        GeneratedMessageLite<ManagementStatus, ManagementStatus.Builder> implements
        com.google.protobuf.MessageLiteOrBuilder {
    private ManagementStatus() {
    }

    /**
     * <code>optional bool is_fleet_enabled = 1;</code>
     */
    public boolean hasIsFleetEnabled() {
        return ((bitField0_ & 0x00000001) != 0);
    }

    /**
     * <code>optional bool is_fleet_enabled = 1;</code>
     */
    public boolean getIsFleetEnabled() {
        return isFleetEnabled_;
    }

    /**
     * <code>optional bool is_fleet_enabled = 1;</code>
     */
    private void setIsFleetEnabled(boolean value) {
        bitField0_ |= 0x00000001;
        isFleetEnabled_ = value;
    }

    /**
     * <code>optional bool is_fleet_enabled = 1;</code>
     */
    private void clearIsFleetEnabled() {
        bitField0_ = (bitField0_ & ~0x00000001);
        isFleetEnabled_ = false;
    }

    /**
     * <code>optional bool is_person_enabled = 2;</code>
     */
    public boolean hasIsPersonEnabled() {
        return ((bitField0_ & 0x00000002) != 0);
    }

    /**
     * <code>optional bool is_person_enabled = 2;</code>
     */
    public boolean getIsPersonEnabled() {
        return isPersonEnabled_;
    }

    /**
     * <code>optional bool is_person_enabled = 2;</code>
     */
    private void setIsPersonEnabled(boolean value) {
        bitField0_ |= 0x00000002;
        isPersonEnabled_ = value;
    }

    /**
     * <code>optional bool is_person_enabled = 2;</code>
     */
    private void clearIsPersonEnabled() {
        bitField0_ = (bitField0_ & ~0x00000002);
        isPersonEnabled_ = false;
    }

    /**
     * <code>optional bool is_person_acknowledged = 3;</code>
     */
    public boolean hasIsPersonAcknowledged() {
        return ((bitField0_ & 0x00000004) != 0);
    }

    /**
     * <code>optional bool is_person_acknowledged = 3;</code>
     */
    public boolean getIsPersonAcknowledged() {
        return isPersonAcknowledged_;
    }

    /**
     * <code>optional bool is_person_acknowledged = 3;</code>
     */
    private void setIsPersonAcknowledged(boolean value) {
        bitField0_ |= 0x00000004;
        isPersonAcknowledged_ = value;
    }

    /**
     * <code>optional bool is_person_acknowledged = 3;</code>
     */
    private void clearIsPersonAcknowledged() {
        bitField0_ = (bitField0_ & ~0x00000004);
        isPersonAcknowledged_ = false;
    }

    /**
     * <code>optional bool requires_acknowledgement = 4;</code>
     */
    public boolean hasRequiresAcknowledgement() {
        return ((bitField0_ & 0x00000008) != 0);
    }

    /**
     * <code>optional bool requires_acknowledgement = 4;</code>
     */
    public boolean getRequiresAcknowledgement() {
        return requiresAcknowledgement_;
    }

    /**
     * <code>optional bool requires_acknowledgement = 4;</code>
     */
    private void setRequiresAcknowledgement(boolean value) {
        bitField0_ |= 0x00000008;
        requiresAcknowledgement_ = value;
    }

    /**
     * <code>optional bool requires_acknowledgement = 4;</code>
     */
    private void clearRequiresAcknowledgement() {
        bitField0_ = (bitField0_ & ~0x00000008);
        requiresAcknowledgement_ = false;
    }

    /**
     * <code>optional FreightManagementState management_state = 5;</code>
     */
    public boolean hasManagementState() {
        return ((bitField0_ & 0x00000010) != 0);
    }

    /**
     * <code>optional FreightManagementState management_state = 5;</code>
     */
    public TTProtocol.FreightManagementState getManagementState() {
        TTProtocol.FreightManagementState result = TTProtocol.FreightManagementState
                .forNumber(managementState_);
        return result == null
                ? TTProtocol.FreightManagementState.FREIGHT_MANAGEMENT_UNKNOWN
                : result;
    }

    /**
     * <code>optional FreightManagementState management_state = 5;</code>
     */
    private void setManagementState(TTProtocol.FreightManagementState value) {
        managementState_ = value.getNumber();
        bitField0_ |= 0x00000010;
    }

    /**
     * <code>optional FreightManagementState management_state = 5;</code>
     */
    private void clearManagementState() {
        bitField0_ = (bitField0_ & ~0x00000010);
        managementState_ = 0;
    }

    public static ManagementStatus parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ManagementStatus parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ManagementStatus parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ManagementStatus parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ManagementStatus parseFrom(
            byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ManagementStatus parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ManagementStatus parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ManagementStatus parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ManagementStatus parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ManagementStatus parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ManagementStatus parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ManagementStatus parseFrom(
            com.google.protobuf.CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ManagementStatus prototype) {
        return (Builder) DEFAULT_INSTANCE
                .createBuilder(prototype);
    }

    /**
     * Builder for {@link ManagementStatus}.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    ManagementStatus, Builder> implements
            com.google.protobuf.MessageLiteOrBuilder {
        // Construct using com.lorrorel.ttb.protocol.ManagementStatus.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
        /**
         * <code>optional bool is_person_enabled = 2;</code>
         */
        public Builder setIsPersonEnabled2(boolean value) {
            copyOnWrite();
            ((ManagementStatus) instance).setIsPersonEnabled(value);
            return this;
        }

        /**
         * <code>optional bool is_fleet_enabled = 1;</code>
         */
        public Builder setIsFleetEnabled2(boolean value) {
            copyOnWrite();
            ((ManagementStatus) instance).setIsFleetEnabled(value);
            return this;
        }

        /**
         * <code>optional bool is_person_acknowledged = 3;</code>
         */
        public Builder setIsPersonAcknowledged2(boolean value) {
            copyOnWrite();
            ((ManagementStatus) instance).setIsPersonAcknowledged(value);
            return this;
        }

        /**
         * <code>optional bool requires_acknowledgement = 4;</code>
         */
        public Builder setRequiresAcknowledgement2(boolean value) {
            copyOnWrite();
            ((ManagementStatus) instance).setRequiresAcknowledgement(value);
            return this;
        }
    }

    @Override
    protected final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ManagementStatus();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "bitField0_",
                        "isFleetEnabled_",
                        "isPersonEnabled_",
                        "isPersonAcknowledged_",
                        "requiresAcknowledgement_",
                        "managementState_",
                        TTProtocol.FreightManagementState.internalGetVerifier(),
                };
                String info =
                        "\u0001\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u1007"
                                +
                                "\u0000\u0002\u1007\u0001\u0003\u1007\u0002\u0004\u1007\u0003\u0005\u100c\u0004";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<ManagementStatus> parser = PARSER;
                if (parser == null) {
                    synchronized (ManagementStatus.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<ManagementStatus>(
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

    private int bitField0_;
    public static final int IS_FLEET_ENABLED_FIELD_NUMBER = 1;
    private boolean isFleetEnabled_;
    public static final int IS_PERSON_ENABLED_FIELD_NUMBER = 2;
    private boolean isPersonEnabled_;
    public static final int IS_PERSON_ACKNOWLEDGED_FIELD_NUMBER = 3;
    private boolean isPersonAcknowledged_;
    public static final int REQUIRES_ACKNOWLEDGEMENT_FIELD_NUMBER = 4;
    private boolean requiresAcknowledgement_;
    public static final int MANAGEMENT_STATE_FIELD_NUMBER = 5;
    private int managementState_;

    private static final ManagementStatus DEFAULT_INSTANCE;

    static {
        ManagementStatus defaultInstance = new ManagementStatus();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite
                .registerDefaultInstance(ManagementStatus.class, defaultInstance);
    }

    public static ManagementStatus getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<ManagementStatus> PARSER;

    public static com.google.protobuf.Parser<ManagementStatus> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
