package com.lorrorel.ttb.protocol;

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

public final class FleetRoster extends
        GeneratedMessageLite<FleetRoster, FleetRoster.Builder> implements
        MessageLiteOrBuilder {
    private static final FleetRoster DEFAULT_INSTANCE;
    public static final int FLEET_FIELD_NUMBER = 1;
    public static final int FLEET_MEMBERSHIP_FIELD_NUMBER = 3;
    private static volatile Parser<FleetRoster> PARSER = null;
    public static final int PERSON_FIELD_NUMBER = 2;
    public static final int PERSON_GROUP_FIELD_NUMBER = 4;
    private Internal.ProtobufList<FleetSettings> fleet_ = GeneratedMessageLite.emptyProtobufList();
    private byte memoizedIsInitialized = 2;
    private Internal.ProtobufList<FleetPersonSettings> fleetMembership_ = GeneratedMessageLite.emptyProtobufList();
    private Internal.ProtobufList<PersonRegistration> person_ = GeneratedMessageLite.emptyProtobufList();
    private Internal.ProtobufList<GroupInfo> personGroup_ = GeneratedMessageLite.emptyProtobufList();
    private FleetRoster() {
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<FleetRoster, Builder> implements
            MessageLiteOrBuilder {
        private Builder() {
            super(FleetRoster.DEFAULT_INSTANCE);
        }
    }

    public int getFleetCount() {
        return this.fleet_.size();
    }

    public FleetSettings getFleet(int i) {
        return this.fleet_.get(i);
    }

    public List<FleetSettings> getFleetList() {
        return this.fleet_;
    }

    public int getPersonCount() {
        return this.person_.size();
    }

    public com.lorrorel.ttb.protocol.DriverProfileOrBuilder getPersonOrBuilder(int i) {
        return this.person_.get(i);
    }

    public List<? extends com.lorrorel.ttb.protocol.DriverProfileOrBuilder> getPersonOrBuilderList() {
        return this.person_;
    }

    public List<PersonRegistration> getPersonList() {
        return this.person_;
    }

    public PersonRegistration getPerson(int i) {
        return this.person_.get(i);
    }

    public int getFleetMembershipCount() {
        return this.fleetMembership_.size();
    }

    public com.lorrorel.ttb.protocol.EulaAcceptanceOrBuilder getFleetMembershipOrBuilder(int i) {
        return this.fleetMembership_.get(i);
    }

    public List<? extends com.lorrorel.ttb.protocol.EulaAcceptanceOrBuilder> getFleetMembershipOrBuilderList() {
        return this.fleetMembership_;
    }

    public List<FleetPersonSettings> getFleetMembershipList() {
        return this.fleetMembership_;
    }

    public FleetPersonSettings getFleetMembership(int i) {
        return this.fleetMembership_.get(i);
    }

    public int getPersonGroupCount() {
        return this.personGroup_.size();
    }

    public PersonGroupOrBuilder getPersonGroupOrBuilder(int i) {
        return this.personGroup_.get(i);
    }

    public List<? extends PersonGroupOrBuilder> getPersonGroupOrBuilderList() {
        return this.personGroup_;
    }

    public List<GroupInfo> getPersonGroupList() {
        return this.personGroup_;
    }

    public GroupInfo getPersonGroup(int i) {
        return this.personGroup_.get(i);
    }


    public FleetOrBuilder getFleetOrBuilder(int i) {
        return this.fleet_.get(i);
    }

    public List<? extends FleetOrBuilder> getFleetOrBuilderList() {
        return this.fleet_;
    }

    private void ensureFleetIsMutable() {
        Internal.ProtobufList<FleetSettings> list = this.fleet_;
        if (!list.isModifiable()) {
            this.fleet_ = GeneratedMessageLite.mutableCopy(list);
        }
    }

    private void setFleet(
            int i, FleetSettings fd) {
        fd.getClass();
        ensureFleetIsMutable();
        this.fleet_.set(i, fd);
    }

    private void addFleet(FleetSettings fd) {
        fd.getClass();
        ensureFleetIsMutable();
        this.fleet_.add(fd);
    }

    private void addFleet(
            int i, FleetSettings fd) {
        fd.getClass();
        ensureFleetIsMutable();
        this.fleet_.add(i, fd);
    }

    private void addAllFleet(
            Iterable<? extends FleetSettings> iterable) {
        ensureFleetIsMutable();
        AbstractMessageLite.addAll(iterable, this.fleet_);
    }

    private void clearFleet() {
        this.fleet_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void removeFleet(int i) {
        ensureFleetIsMutable();
        this.fleet_.remove(i);
    }

    private void ensurePersonIsMutable() {
        Internal.ProtobufList<PersonRegistration> list = this.person_;
        if (!list.isModifiable()) {
            this.person_ = GeneratedMessageLite.mutableCopy(list);
        }
    }

    private void setPerson(
            int i, PersonRegistration pr) {
        pr.getClass();
        ensurePersonIsMutable();
        this.person_.set(i, pr);
    }

    private void addPerson(PersonRegistration pr) {
        pr.getClass();
        ensurePersonIsMutable();
        this.person_.add(pr);
    }

    private void addPerson(
            int i, PersonRegistration pr) {
        pr.getClass();
        ensurePersonIsMutable();
        this.person_.add(i, pr);
    }

    private void addAllPerson(
            Iterable<? extends PersonRegistration> iterable) {
        ensurePersonIsMutable();
        AbstractMessageLite.addAll(iterable, this.person_);
    }

    private void clearPerson() {
        this.person_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void removePerson(int i) {
        ensurePersonIsMutable();
        this.person_.remove(i);
    }

    private void ensureFleetMembershipIsMutable() {
        Internal.ProtobufList<FleetPersonSettings> list = this.fleetMembership_;
        if (!list.isModifiable()) {
            this.fleetMembership_ = GeneratedMessageLite.mutableCopy(list);
        }
    }

    private void setFleetMembership(
            int i, FleetPersonSettings fleetPersonSettings) {
        fleetPersonSettings.getClass();
        ensureFleetMembershipIsMutable();
        this.fleetMembership_.set(i, fleetPersonSettings);
    }

    private void addFleetMembership(FleetPersonSettings fleetPersonSettings) {
        fleetPersonSettings.getClass();
        ensureFleetMembershipIsMutable();
        this.fleetMembership_.add(fleetPersonSettings);
    }

    private void addFleetMembership(
            int i, FleetPersonSettings fleetPersonSettings) {
        fleetPersonSettings.getClass();
        ensureFleetMembershipIsMutable();
        this.fleetMembership_.add(i, fleetPersonSettings);
    }

    private void addAllFleetMembership(
            Iterable<? extends FleetPersonSettings> iterable) {
        ensureFleetMembershipIsMutable();
        AbstractMessageLite.addAll(iterable, this.fleetMembership_);
    }

    private void clearFleetMembership() {
        this.fleetMembership_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void removeFleetMembership(int i) {
        ensureFleetMembershipIsMutable();
        this.fleetMembership_.remove(i);
    }

    private void ensurePersonGroupIsMutable() {
        Internal.ProtobufList<GroupInfo> list = this.personGroup_;
        if (!list.isModifiable()) {
            this.personGroup_ = GeneratedMessageLite.mutableCopy(list);
        }
    }

    private void setPersonGroup(
            int i, GroupInfo gi) {
        gi.getClass();
        ensurePersonGroupIsMutable();
        this.personGroup_.set(i, gi);
    }

    private void addPersonGroup(GroupInfo gi) {
        gi.getClass();
        ensurePersonGroupIsMutable();
        this.personGroup_.add(gi);
    }

    private void addPersonGroup(
            int i, GroupInfo gi) {
        gi.getClass();
        ensurePersonGroupIsMutable();
        this.personGroup_.add(i, gi);
    }

    private void addAllPersonGroup(
            Iterable<? extends GroupInfo> iterable) {
        ensurePersonGroupIsMutable();
        AbstractMessageLite.addAll(iterable, this.personGroup_);
    }

    private void clearPersonGroup() {
        this.personGroup_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void removePersonGroup(int i) {
        ensurePersonGroupIsMutable();
        this.personGroup_.remove(i);
    }


    public static FleetRoster getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(
            FleetRoster fleetRoster) {
        return DEFAULT_INSTANCE.createBuilder(fleetRoster);
    }

    public static FleetRoster parseDelimitedFrom(InputStream inputStream)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static FleetRoster parseDelimitedFrom(InputStream inputStream,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static FleetRoster parseFrom(ByteString byteString)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static FleetRoster parseFrom(ByteString byteString,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static FleetRoster parseFrom(CodedInputStream codedInputStream)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static FleetRoster parseFrom(CodedInputStream codedInputStream,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, codedInputStream,
                extensionRegistry);
    }

    public static FleetRoster parseFrom(InputStream inputStream)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static FleetRoster parseFrom(InputStream inputStream,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static FleetRoster parseFrom(ByteBuffer byteBuffer)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static FleetRoster parseFrom(ByteBuffer byteBuffer,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static FleetRoster parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static FleetRoster parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<FleetRoster> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0,
            Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new FleetRoster();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"fleet_", FleetSettings.class, "person_", PersonRegistration.class, "fleetMembership_", FleetPersonSettings.class, "personGroup_", GroupInfo.class};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\0\0\u0001\u0004\u0004\0\u0004\u0004\u0001\u041b\u0002\u041b\u0003\u041b\u0004\u041b", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<FleetRoster> parser = PARSER;
                if (parser == null) {
                    synchronized (FleetRoster.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf(this.memoizedIsInitialized);
            case SET_MEMOIZED_IS_INITIALIZED:
                this.memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        FleetRoster fleetRoster = new FleetRoster();
        DEFAULT_INSTANCE = fleetRoster;
        GeneratedMessageLite.registerDefaultInstance(FleetRoster.class, fleetRoster);
    }
}
