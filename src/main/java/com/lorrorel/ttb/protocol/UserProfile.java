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

public final class UserProfile extends GeneratedMessageLite<UserProfile, UserProfile.UserProfileBuilder> implements EmptyMessageOrBuilder4 {
    public static final int ADDED_AT_FIELD_NUMBER = 2;
    public static final int EMAIL_ADDRESS_FIELD_NUMBER = 3;
    public static final int FIRST_NAME_FIELD_NUMBER = 4;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int LAST_NAME_FIELD_NUMBER = 5;
    private static final UserProfile DEFAULT_INSTANCE;
    private static volatile Parser<UserProfile> PARSER;
    private long addedAt_;
    private int bitField0_;
    private long id_;
    private String emailAddress_ = "";
    private String firstName_ = "";
    private String lastName_ = "";

    private UserProfile() {
    }

    private void clearAddedAt() {
        this.bitField0_ &= -3;
        this.addedAt_ = 0;
    }

    private void clearEmailAddress() {
        this.bitField0_ &= -5;
        this.emailAddress_ = getDefaultInstance().getEmailAddress();
    }

    private void clearFirstName() {
        this.bitField0_ &= -9;
        this.firstName_ = getDefaultInstance().getFirstName();
    }

    private void clearId() {
        this.bitField0_ &= -2;
        this.id_ = 0;
    }

    private void clearLastName() {
        this.bitField0_ &= -17;
        this.lastName_ = getDefaultInstance().getLastName();
    }

    public static UserProfileBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static UserProfileBuilder newBuilder(UserProfile prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static UserProfile parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UserProfile parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserProfile parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserProfile parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserProfile parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserProfile parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserProfile parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserProfile parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserProfile parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserProfile parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserProfile parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserProfile parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserProfile getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<UserProfile> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setAddedAt(long value) {
        this.bitField0_ |= 2;
        this.addedAt_ = value;
    }

    private void setEmailAddress(String value) {
        value.getClass();
        this.bitField0_ |= 4;
        this.emailAddress_ = value;
    }

    private void setEmailAddressBytes(ByteString value) {
        this.emailAddress_ = value.toStringUtf8();
        this.bitField0_ |= 4;
    }

    private void setFirstName(String value) {
        value.getClass();
        this.bitField0_ |= 8;
        this.firstName_ = value;
    }

    private void setFirstNameBytes(ByteString value) {
        this.firstName_ = value.toStringUtf8();
        this.bitField0_ |= 8;
    }

    private void setId(long value) {
        this.bitField0_ |= 1;
        this.id_ = value;
    }

    private void setLastName(String value) {
        value.getClass();
        this.bitField0_ |= 16;
        this.lastName_ = value;
    }

    private void setLastNameBytes(ByteString value) {
        this.lastName_ = value.toStringUtf8();
        this.bitField0_ |= 16;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UserProfile();
            case NEW_BUILDER:
                return new UserProfileBuilder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"bitField0_", "id_", "addedAt_", "emailAddress_", "firstName_", "lastName_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\0\u0001\u0001\u0005\u0005\0\0\0\u0001\u1002\0\u0002\u1002\u0001\u0003\u1008\u0002\u0004\u1008\u0003\u0005\u1008\u0004", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<UserProfile> parser = PARSER;
                if (parser == null) {
                    synchronized (UserProfile.class) {
                        parser = PARSER;
                        if (parser == null) {
                            GeneratedMessageLite.DefaultInstanceBasedParser<UserProfile> defaultParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = defaultParser;
                            parser = defaultParser;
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

    public long getAddedAt() {
        return this.addedAt_;
    }

    public String getEmailAddress() {
        return this.emailAddress_;
    }

    public ByteString getEmailAddressBytes() {
        return ByteString.copyFromUtf8(this.emailAddress_);
    }

    public String getFirstName() {
        return this.firstName_;
    }

    public ByteString getFirstNameBytes() {
        return ByteString.copyFromUtf8(this.firstName_);
    }

    public long getId() {
        return this.id_;
    }

    public String getLastName() {
        return this.lastName_;
    }

    public ByteString getLastNameBytes() {
        return ByteString.copyFromUtf8(this.lastName_);
    }

    public boolean hasAddedAt() {
        return (this.bitField0_ & 2) != 0;
    }

    public boolean hasEmailAddress() {
        return (this.bitField0_ & 4) != 0;
    }

    public boolean hasFirstName() {
        return (this.bitField0_ & 8) != 0;
    }

    public boolean hasId() {
        return (this.bitField0_ & 1) != 0;
    }

    public boolean hasLastName() {
        return (this.bitField0_ & 16) != 0;
    }

    public static final class UserProfileBuilder extends GeneratedMessageLite.Builder<UserProfile, UserProfileBuilder> implements EmptyMessageOrBuilder4 {
        public UserProfileBuilder setEmailAddress(String value) {
            copyOnWrite();
            instance.setEmailAddress(value);
            return this;
        }

        public UserProfileBuilder setFirstName(String value) {
            copyOnWrite();
            instance.setFirstName(value);
            return this;
        }

        public UserProfileBuilder setId(long value) {
            copyOnWrite();
            instance.setId(value);
            return this;
        }

        public UserProfileBuilder setLastName(String value) {
            copyOnWrite();
            instance.setLastName(value);
            return this;
        }

        private UserProfileBuilder() {
            super(UserProfile.DEFAULT_INSTANCE);
        }
    }

    static {
        UserProfile userProfile = new UserProfile();
        DEFAULT_INSTANCE = userProfile;
        GeneratedMessageLite.registerDefaultInstance(UserProfile.class, userProfile);
    }
}
