package com.lorrorel.ttb.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class PersonFleetMembership extends
        GeneratedMessageLite<PersonFleetMembership, PersonFleetMembership.PersonFleetMembershipBuilder> implements
        MarkerTwo, PersonFleetMembershipOrBuilder {
    public static final int FLEET_MEMBERSHIP_FIELD_NUMBER = 2;
    public static final int PERSON_FIELD_NUMBER = 1;
    private static final PersonFleetMembership DEFAULT_INSTANCE;
    private static volatile Parser<PersonFleetMembership> PARSER;

    static {
        DEFAULT_INSTANCE = new PersonFleetMembership();
        GeneratedMessageLite.registerDefaultInstance(com.lorrorel.ttb.protocol.PersonFleetMembership.class, DEFAULT_INSTANCE);
    }

    private int bitField0_;
    private com.lorrorel.ttb.protocol.FleetPersonSettings fleetMembership_;
    private com.lorrorel.ttb.protocol.PersonRegistration person_;
    private byte memoizedIsInitialized = 2;

    private PersonFleetMembership() {}

    public static PersonFleetMembership getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PersonFleetMembership.PersonFleetMembershipBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static PersonFleetMembership.PersonFleetMembershipBuilder newBuilder(final com.lorrorel.ttb.protocol.PersonFleetMembership prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static com.lorrorel.ttb.protocol.PersonFleetMembership parseDelimitedFrom(final InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static com.lorrorel.ttb.protocol.PersonFleetMembership parseDelimitedFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static com.lorrorel.ttb.protocol.PersonFleetMembership parseFrom(final ByteString data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static com.lorrorel.ttb.protocol.PersonFleetMembership parseFrom(final ByteString data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static com.lorrorel.ttb.protocol.PersonFleetMembership parseFrom(final CodedInputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static com.lorrorel.ttb.protocol.PersonFleetMembership parseFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static com.lorrorel.ttb.protocol.PersonFleetMembership parseFrom(final InputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static com.lorrorel.ttb.protocol.PersonFleetMembership parseFrom(final InputStream input,
                                                                           final ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static com.lorrorel.ttb.protocol.PersonFleetMembership parseFrom(final ByteBuffer data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static com.lorrorel.ttb.protocol.PersonFleetMembership parseFrom(final ByteBuffer data,
                                                                           final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static com.lorrorel.ttb.protocol.PersonFleetMembership parseFrom(final byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static com.lorrorel.ttb.protocol.PersonFleetMembership parseFrom(final byte[] data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<PersonFleetMembership> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void clearFleetMembership() {
        this.fleetMembership_ = null;
        this.bitField0_ &= -3;
    }

    private void clearPerson() {
        this.person_ = null;
        this.bitField0_ &= -2;
    }

    private void mergeFleetMembership(final com.lorrorel.ttb.protocol.FleetPersonSettings value) {
        value.getClass();
        if (this.fleetMembership_ != null && this.fleetMembership_ != com.lorrorel.ttb.protocol.FleetPersonSettings.getDefaultInstance()) {
            this.fleetMembership_ = com.lorrorel.ttb.protocol.FleetPersonSettings.newBuilder(this.fleetMembership_).mergeFrom(value).buildPartial();
        } else {
            this.fleetMembership_ = value;
        }
        this.bitField0_ = (this.bitField0_ | 0x2);
    }

    private void mergePerson(final com.lorrorel.ttb.protocol.PersonRegistration value) {
        value.getClass();
        if (this.person_ != null && this.person_ != com.lorrorel.ttb.protocol.PersonRegistration.getDefaultInstance()) {
            this.person_ = com.lorrorel.ttb.protocol.PersonRegistration.newBuilder(this.person_).mergeFrom(value).buildPartial();
        } else {
            this.person_ = value;
        }
        this.bitField0_ = (this.bitField0_ | 0x1);
    }

    private void setFleetMembership(final com.lorrorel.ttb.protocol.FleetPersonSettings value) {
        value.getClass();
        this.fleetMembership_ = value;
        this.bitField0_ = (this.bitField0_ | 0x2);
    }

    private void setPerson(final com.lorrorel.ttb.protocol.PersonRegistration value) {
        value.getClass();
        this.person_ = value;
        this.bitField0_ = (this.bitField0_ | 0x1);
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(final MethodToInvoke method,
                                         final Object arg0, final Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new PersonFleetMembership();
            }
            case NEW_BUILDER: {
                return new PersonFleetMembership.PersonFleetMembershipBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                final Object[] objects = new Object[]{
                        "bitField0_",
                        "person_",
                        "fleetMembership_",
                };
                final String info =
                        "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\u0002\u0001\u1409\0\u0002\u1409\u0001";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<PersonFleetMembership> parser = PARSER;
                if (parser == null) {
                    synchronized (PersonFleetMembership.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return memoizedIsInitialized;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }

    public com.lorrorel.ttb.protocol.FleetPersonSettings getFleetMembership() {
        final com.lorrorel.ttb.protocol.FleetPersonSettings result = this.fleetMembership_;
        return result == null ? com.lorrorel.ttb.protocol.FleetPersonSettings.getDefaultInstance() : result;
    }

    public com.lorrorel.ttb.protocol.PersonRegistration getPerson() {
        final com.lorrorel.ttb.protocol.PersonRegistration result = this.person_;
        return result == null ? com.lorrorel.ttb.protocol.PersonRegistration.getDefaultInstance() : result;
    }

    public boolean hasFleetMembership() {
        return (this.bitField0_ & 0x2) != 0;
    }

    public boolean hasPerson() {
        return (this.bitField0_ & 0x1) != 0;
    }

    public static final class PersonFleetMembershipBuilder extends
            GeneratedMessageLite.Builder<PersonFleetMembership, PersonFleetMembership.PersonFleetMembershipBuilder> implements
            MarkerTwo {
        private PersonFleetMembershipBuilder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
