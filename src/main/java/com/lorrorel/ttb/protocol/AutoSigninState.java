package com.lorrorel.ttb.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class AutoSigninState extends GeneratedMessageLite<AutoSigninState, AutoSigninState.Builder> implements MessageLiteOrBuilder {
    public static final int AUTO_SIGNIN_IS_MOST_RECENT_LOGIN_FIELD_NUMBER = 2;
    public static final int AUTO_SIGNIN_PERSON_FIELD_NUMBER = 1;
    private static final AutoSigninState DEFAULT_INSTANCE;
    private static volatile Parser<AutoSigninState> PARSER;
    private boolean autoSigninIsMostRecentLogin_;
    private PersonRegistration autoSigninPerson_;
    private int bitField0_;
    private byte memoizedIsInitialized = 2;

    public static final class Builder extends GeneratedMessageLite.Builder<AutoSigninState, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(AutoSigninState.DEFAULT_INSTANCE);
        }
    }

    static {
        AutoSigninState autoSigninState = new AutoSigninState();
        DEFAULT_INSTANCE = autoSigninState;
        GeneratedMessageLite.registerDefaultInstance(AutoSigninState.class, autoSigninState);
    }

    private AutoSigninState() {
    }

    private void clearAutoSigninIsMostRecentLogin() {
        this.bitField0_ &= -3;
        this.autoSigninIsMostRecentLogin_ = false;
    }

    private void clearAutoSigninPerson() {
        this.autoSigninPerson_ = null;
        this.bitField0_ &= -2;
    }

    public static AutoSigninState getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeAutoSigninPerson(PersonRegistration personRegistration) {
        personRegistration.getClass();
        PersonRegistration personRegistration2 = this.autoSigninPerson_;
        if (personRegistration2 == null || personRegistration2 == PersonRegistration.getDefaultInstance()) {
            this.autoSigninPerson_ = personRegistration;
        } else {
            this.autoSigninPerson_ = (PersonRegistration) ((PersonRegistration.Builder) PersonRegistration.newBuilder(this.autoSigninPerson_).mergeFrom(personRegistration)).buildPartial();
        }
        this.bitField0_ |= 1;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(AutoSigninState autoSigninState) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(autoSigninState);
    }

    public static AutoSigninState parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static AutoSigninState parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static AutoSigninState parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static AutoSigninState parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static AutoSigninState parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static AutoSigninState parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static AutoSigninState parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static AutoSigninState parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static AutoSigninState parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static AutoSigninState parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static AutoSigninState parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static AutoSigninState parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static Parser<AutoSigninState> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setAutoSigninIsMostRecentLogin(boolean z) {
        this.bitField0_ |= 2;
        this.autoSigninIsMostRecentLogin_ = z;
    }

    private void setAutoSigninPerson(PersonRegistration personRegistration) {
        personRegistration.getClass();
        this.autoSigninPerson_ = personRegistration;
        this.bitField0_ |= 1;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        Parser<AutoSigninState> parser;
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new AutoSigninState();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\u0001\u0001\u1409\0\u0002\u1007\u0001", new Object[]{"bitField0_", "autoSigninPerson_", "autoSigninIsMostRecentLogin_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<AutoSigninState> currentParser = PARSER;
                if (currentParser == null) {
                    synchronized (AutoSigninState.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                    currentParser = parser;
                }
                return currentParser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return this.memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED:
                int i = obj == null ? 0 : 1;
                this.memoizedIsInitialized = (byte) i;
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public boolean getAutoSigninIsMostRecentLogin() {
        return this.autoSigninIsMostRecentLogin_;
    }

    public PersonRegistration getAutoSigninPerson() {
        PersonRegistration personRegistration = this.autoSigninPerson_;
        return personRegistration == null ? PersonRegistration.getDefaultInstance() : personRegistration;
    }

    public boolean hasAutoSigninIsMostRecentLogin() {
        return (this.bitField0_ & 2) != 0;
    }

    public boolean hasAutoSigninPerson() {
        return (this.bitField0_ & 1) != 0;
    }
}
