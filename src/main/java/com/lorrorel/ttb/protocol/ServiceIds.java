package com.lorrorel.ttb.protocol;

import com.google.protobuf.GeneratedMessageLite;

public final class ServiceIds extends
        GeneratedMessageLite<
                ServiceIds, ServiceIds.Builder> implements
        com.google.protobuf.MessageLiteOrBuilder {
    private ServiceIds() {
        personServiceId_ = com.google.protobuf.ByteString.EMPTY;
        fleetServiceId_ = com.google.protobuf.ByteString.EMPTY;
    }
    private int bitField0_;
    public static final int PERSON_SERVICE_ID_FIELD_NUMBER = 1;
    private com.google.protobuf.ByteString personServiceId_;
    /**
     * @return Whether the personServiceId field is set.
     */
    public boolean hasPersonServiceId() {
        return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * @return The personServiceId.
     */
    public com.google.protobuf.ByteString getPersonServiceId() {
        return personServiceId_;
    }
    /**
     * @param value The personServiceId to set.
     */
    private void setPersonServiceId(com.google.protobuf.ByteString value) {
        value.getClass();
        bitField0_ |= 0x00000001;
        personServiceId_ = value;
    }
    private void clearPersonServiceId() {
        bitField0_ = (bitField0_ & ~0x00000001);
        personServiceId_ = getDefaultInstance().getPersonServiceId();
    }

    public static final int FLEET_SERVICE_ID_FIELD_NUMBER = 2;
    private com.google.protobuf.ByteString fleetServiceId_;
    /**
     * @return Whether the fleetServiceId field is set.
     */
    public boolean hasFleetServiceId() {
        return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * @return The fleetServiceId.
     */
    public com.google.protobuf.ByteString getFleetServiceId() {
        return fleetServiceId_;
    }
    /**
     * @param value The fleetServiceId to set.
     */
    private void setFleetServiceId(com.google.protobuf.ByteString value) {
        value.getClass();
        bitField0_ |= 0x00000002;
        fleetServiceId_ = value;
    }
    private void clearFleetServiceId() {
        bitField0_ = (bitField0_ & ~0x00000002);
        fleetServiceId_ = getDefaultInstance().getFleetServiceId();
    }

    public static ServiceIds parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static ServiceIds parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ServiceIds parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static ServiceIds parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ServiceIds parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static ServiceIds parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ServiceIds parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static ServiceIds parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ServiceIds parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ServiceIds parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ServiceIds parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static ServiceIds parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(ServiceIds prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    ServiceIds, Builder> implements
            com.google.protobuf.MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * @param value The personServiceId to set.
         * @return This builder for chaining.
         */
        public Builder setPersonServiceId2(com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setPersonServiceId(value);
            return this;
        }

        /**
         * @param value The fleetServiceId to set.
         * @return This builder for chaining.
         */
        public ServiceIds.Builder setFleetServiceId2(com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setFleetServiceId(value);
            return this;
        }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ServiceIds();
            }
            case NEW_BUILDER: {
                return new ServiceIds.Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "bitField0_",
                        "personServiceId_",
                        "fleetServiceId_",
                };
                // Encoded field layout read by the lite runtime.
                String info =
                        "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u100a" +
                                "\u0000\u0002\u100a\u0001";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<ServiceIds> parser = PARSER;
                if (parser == null) {
                    synchronized (ServiceIds.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<ServiceIds>(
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


    private static final ServiceIds DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new ServiceIds();
        GeneratedMessageLite.registerDefaultInstance(
                ServiceIds.class, DEFAULT_INSTANCE);
    }

    public static ServiceIds getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<ServiceIds> PARSER;

    public static com.google.protobuf.Parser<ServiceIds> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
