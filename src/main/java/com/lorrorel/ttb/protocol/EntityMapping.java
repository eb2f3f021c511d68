package com.lorrorel.ttb.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Maps fleet, person and truck ids to an external sync type and entity type.
 */
public final class EntityMapping extends
        GeneratedMessageLite<EntityMapping, EntityMapping.Builder> implements
        ReservedOrBuilder {
    private EntityMapping() {
        fleetId_ = ByteString.EMPTY;
        personId_ = ByteString.EMPTY;
        truckId_ = ByteString.EMPTY;
    }

    /**
     * <code>optional bytes fleet_id = 1;</code>
     */
    public boolean hasFleetId() {
        return ((bitField0_ & 0x00000001) != 0);
    }

    /**
     * <code>optional bytes fleet_id = 1;</code>
     */
    public com.google.protobuf.ByteString getFleetId() {
        return fleetId_;
    }

    /**
     * <code>optional bytes fleet_id = 1;</code>
     */
    private void setFleetId(com.google.protobuf.ByteString value) {
        value.getClass();
        bitField0_ |= 0x00000001;
        fleetId_ = value;
    }

    /**
     * <code>optional bytes fleet_id = 1;</code>
     */
    private void clearFleetId() {
        bitField0_ = (bitField0_ & ~0x00000001);
        fleetId_ = getDefaultInstance().getFleetId();
    }

    /**
     * <code>optional bytes person_id = 2;</code>
     */
    public boolean hasPersonId() {
        return ((bitField0_ & 0x00000002) != 0);
    }

    /**
     * <code>optional bytes person_id = 2;</code>
     */
    public com.google.protobuf.ByteString getPersonId() {
        return personId_;
    }

    /**
     * <code>optional bytes person_id = 2;</code>
     */
    private void setPersonId(com.google.protobuf.ByteString value) {
        value.getClass();
        bitField0_ |= 0x00000002;
        personId_ = value;
    }

    /**
     * <code>optional bytes person_id = 2;</code>
     */
    private void clearPersonId() {
        bitField0_ = (bitField0_ & ~0x00000002);
        personId_ = getDefaultInstance().getPersonId();
    }

    /**
     * <code>optional bytes truck_id = 3;</code>
     */
    public boolean hasTruckId() {
        return ((bitField0_ & 0x00000004) != 0);
    }

    /**
     * <code>optional bytes truck_id = 3;</code>
     */
    public com.google.protobuf.ByteString getTruckId() {
        return truckId_;
    }

    /**
     * <code>optional bytes truck_id = 3;</code>
     */
    private void setTruckId(com.google.protobuf.ByteString value) {
        value.getClass();
        bitField0_ |= 0x00000004;
        truckId_ = value;
    }

    /**
     * <code>optional bytes truck_id = 3;</code>
     */
    private void clearTruckId() {
        bitField0_ = (bitField0_ & ~0x00000004);
        truckId_ = getDefaultInstance().getTruckId();
    }

    /**
     * <code>optional ExternalSyncType external_sync_type = 4;</code>
     */
    public boolean hasExternalSyncType() {
        return ((bitField0_ & 0x00000008) != 0);
    }

    /**
     * <code>optional ExternalSyncType external_sync_type = 4;</code>
     */
    public TTProtocol.ExternalSyncType getExternalSyncType() {
        TTProtocol.ExternalSyncType result = TTProtocol.ExternalSyncType
                .forNumber(externalSyncType_);
        return result == null
                ? TTProtocol.ExternalSyncType.UNKNOWN_SYNC : result;
    }

    /**
     * <code>optional ExternalSyncType external_sync_type = 4;</code>
     */
    private void setExternalSyncType(TTProtocol.ExternalSyncType value) {
        externalSyncType_ = value.getNumber();
        bitField0_ |= 0x00000008;
    }

    /**
     * <code>optional ExternalSyncType external_sync_type = 4;</code>
     */
    private void clearExternalSyncType() {
        bitField0_ = (bitField0_ & ~0x00000008);
        externalSyncType_ = 0;
    }

    /**
     * <code>optional ExternalEntityType external_entity_type = 5;</code>
     */
    public boolean hasExternalEntityType() {
        return ((bitField0_ & 0x00000010) != 0);
    }

    /**
     * <code>optional ExternalEntityType external_entity_type = 5;</code>
     */
    public TTProtocol.ExternalEntityType getExternalEntityType() {
        TTProtocol.ExternalEntityType result = TTProtocol.ExternalEntityType
                .forNumber(externalEntityType_);
        return result == null
                ? TTProtocol.ExternalEntityType.UNKNOWN_ENTITY_TYPE
                : result;
    }

    /**
     * <code>optional ExternalEntityType external_entity_type = 5;</code>
     */
    private void setExternalEntityType(TTProtocol.ExternalEntityType value) {
        externalEntityType_ = value.getNumber();
        bitField0_ |= 0x00000010;
    }

    /**
     * <code>optional ExternalEntityType external_entity_type = 5;</code>
     */
    private void clearExternalEntityType() {
        bitField0_ = (bitField0_ & ~0x00000010);
        externalEntityType_ = 0;
    }

    public static EntityMapping parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EntityMapping parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EntityMapping parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EntityMapping parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EntityMapping parseFrom(
            byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EntityMapping parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EntityMapping parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EntityMapping parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EntityMapping parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static EntityMapping parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EntityMapping parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EntityMapping parseFrom(
            com.google.protobuf.CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(EntityMapping prototype) {
        return (Builder) DEFAULT_INSTANCE
                .createBuilder(prototype);
    }

    /**
     * Builder for {@link EntityMapping}.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    EntityMapping, Builder> implements
            ReservedOrBuilder {
        // Construct using com.lorrorel.ttb.protocol.EntityMapping.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    @Override
    protected final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new EntityMapping();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "bitField0_",
                        "fleetId_",
                        "personId_",
                        "truckId_",
                        "externalSyncType_",
                        TTProtocol.ExternalSyncType.internalGetVerifier(),
                        "externalEntityType_",
                        TTProtocol.ExternalEntityType.internalGetVerifier(),
                };
                String info =
                        "\u0001\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u100a"
                                +
                                "\u0000\u0002\u100a\u0001\u0003\u100a\u0002\u0004\u100c\u0003\u0005\u100c\u0004";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<EntityMapping> parser = PARSER;
                if (parser == null) {
                    synchronized (EntityMapping.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<EntityMapping>(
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
    public static final int FLEET_ID_FIELD_NUMBER = 1;
    private ByteString fleetId_;
    public static final int PERSON_ID_FIELD_NUMBER = 2;
    private ByteString personId_;
    public static final int TRUCK_ID_FIELD_NUMBER = 3;
    private ByteString truckId_;
    public static final int EXTERNAL_SYNC_TYPE_FIELD_NUMBER = 4;
    private int externalSyncType_;
    public static final int EXTERNAL_ENTITY_TYPE_FIELD_NUMBER = 5;
    private int externalEntityType_;

    private static final EntityMapping DEFAULT_INSTANCE;

    static {
        EntityMapping defaultInstance = new EntityMapping();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite
                .registerDefaultInstance(EntityMapping.class, defaultInstance);
    }

    public static EntityMapping getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<EntityMapping> PARSER;

    public static com.google.protobuf.Parser<EntityMapping> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
