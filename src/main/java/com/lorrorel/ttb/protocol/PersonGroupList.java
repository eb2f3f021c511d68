package com.lorrorel.ttb.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Objects;

public final class PersonGroupList extends GeneratedMessageLite<PersonGroupList, PersonGroupList.PersonGroupListBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    private static final PersonGroupList DEFAULT_INSTANCE;
    public static final int PERSON_GROUP_FIELD_NUMBER = 1;
    private static volatile com.google.protobuf.Parser<PersonGroupList> PARSER;
    private byte memoizedIsInitialized = 2;
    private com.google.protobuf.Internal.ProtobufList<GroupInfo> personGroup_ = emptyProtobufList();

    public static final class PersonGroupListBuilder extends GeneratedMessageLite.Builder<PersonGroupList, PersonGroupListBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
        private PersonGroupListBuilder() {
            super(PersonGroupList.DEFAULT_INSTANCE);
        }
    }

    static {
        PersonGroupList personGroupList = new PersonGroupList();
        DEFAULT_INSTANCE = personGroupList;
        GeneratedMessageLite.registerDefaultInstance(PersonGroupList.class, personGroupList);
    }

    private PersonGroupList() {
    }

    private void addAllPersonGroup(Iterable<? extends GroupInfo> iterable) {
        ensurePersonGroupIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(iterable, this.personGroup_);
    }

    private void addPersonGroup(GroupInfo groupInfo) {
        Objects.requireNonNull(groupInfo);
        ensurePersonGroupIsMutable();
        this.personGroup_.add(groupInfo);
    }

    private void ensurePersonGroupIsMutable() {
        com.google.protobuf.Internal.ProtobufList<GroupInfo> personGroup = this.personGroup_;
        if (!personGroup.isModifiable()) {
            this.personGroup_ = GeneratedMessageLite.mutableCopy(personGroup);
        }
    }

    public static PersonGroupList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PersonGroupListBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static PersonGroupList parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (PersonGroupList) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static PersonGroupList parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (PersonGroupList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    private void removePersonGroup(int i) {
        ensurePersonGroupIsMutable();
        this.personGroup_.remove(i);
    }

    private void setPersonGroup(int i, GroupInfo groupInfo) {
        Objects.requireNonNull(groupInfo);
        ensurePersonGroupIsMutable();
        this.personGroup_.set(i, groupInfo);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        int i = 1;
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new PersonGroupList();
            case NEW_BUILDER:
                return new PersonGroupListBuilder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"personGroup_", GroupInfo.class};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0001\u0001\u041b", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.protobuf.Parser parser = PARSER;
                if (parser == null) {
                    synchronized (PersonGroupList.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf(this.memoizedIsInitialized);
            case SET_MEMOIZED_IS_INITIALIZED:
                if (arg0 == null) {
                    i = 0;
                }
                this.memoizedIsInitialized = (byte) i;
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public GroupInfo getPersonGroup(int i) {
        return this.personGroup_.get(i);
    }

    public int getPersonGroupCount() {
        return this.personGroup_.size();
    }

    public List<GroupInfo> getPersonGroupList() {
        return this.personGroup_;
    }

    public PersonGroupOrBuilder getPersonGroupOrBuilder(int i) {
        return this.personGroup_.get(i);
    }

    public List<? extends PersonGroupOrBuilder> getPersonGroupOrBuilderList() {
        return this.personGroup_;
    }

    public static PersonGroupListBuilder newBuilder(PersonGroupList personGroupList) {
        return DEFAULT_INSTANCE.createBuilder(personGroupList);
    }

    public static PersonGroupList parseDelimitedFrom(InputStream inputStream, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return (PersonGroupList) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static PersonGroupList parseFrom(ByteBuffer byteBuffer, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PersonGroupList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static PersonGroupList parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (PersonGroupList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    private void addPersonGroup(int i, GroupInfo groupInfo) {
        Objects.requireNonNull(groupInfo);
        ensurePersonGroupIsMutable();
        this.personGroup_.add(i, groupInfo);
    }

    public static PersonGroupList parseFrom(ByteString byteString, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PersonGroupList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static PersonGroupList parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (PersonGroupList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    private void clearPersonGroup() {
        this.personGroup_ = emptyProtobufList();
    }

    public static PersonGroupList parseFrom(byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PersonGroupList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PersonGroupList parseFrom(InputStream inputStream) throws IOException {
        return (PersonGroupList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static PersonGroupList parseFrom(InputStream inputStream, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return (PersonGroupList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static PersonGroupList parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
        return (PersonGroupList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PersonGroupList parseFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return (PersonGroupList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static com.google.protobuf.Parser<PersonGroupList> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
