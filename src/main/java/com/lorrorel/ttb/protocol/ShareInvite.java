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

public final class ShareInvite extends GeneratedMessageLite<ShareInvite, ShareInvite.Builder> implements
        EmptyMessageOrBuilder5 {
    private static final ShareInvite DEFAULT_INSTANCE;
    public static final int DISPLAY_NAME_FIELD_NUMBER = 3;
    public static final int EMAIL_ADDRESS_FIELD_NUMBER = 2;
    private static volatile Parser<ShareInvite> PARSER;
    public static final int SHARE_ID_FIELD_NUMBER = 1;
    private int bitField0_;
    private byte memoizedIsInitialized = (byte) 2;
    private String displayName_ = "";
    private String emailAddress_ = "";
    private ByteString shareId_ = ByteString.EMPTY;

    public static final class Builder extends GeneratedMessageLite.Builder<ShareInvite, Builder> implements
            EmptyMessageOrBuilder5 {
        private Builder() {
            super(ShareInvite.DEFAULT_INSTANCE);
        }

        public Builder setShareId2(ByteString value) {
            copyOnWrite();
            ((ShareInvite) this.instance).setShareId(value);
            return this;
        }

        public Builder setEmailAddress3(String value) {
            copyOnWrite();
            ((ShareInvite) this.instance).setEmailAddress(value);
            return this;
        }
    }

    public boolean hasShareId() {
        return (this.bitField0_ & 1) != 0;
    }

    public ByteString getShareId() {
        return this.shareId_;
    }

    private void setShareId(ByteString value) {
        if (value != null) {
            this.bitField0_ |= 1;
            this.shareId_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearShareId() {
        this.bitField0_ &= -2;
        this.shareId_ = getDefaultInstance().getShareId();
    }

    public boolean hasEmailAddress() {
        return (this.bitField0_ & 2) != 0;
    }

    public String getEmailAddress() {
        return this.emailAddress_;
    }

    public ByteString getEmailAddressBytes() {
        return ByteString.copyFromUtf8(this.emailAddress_);
    }

    private void setEmailAddress(String value) {
        if (value != null) {
            this.bitField0_ |= 2;
            this.emailAddress_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setEmailAddressBytes(ByteString value) {
        this.emailAddress_ = value.toStringUtf8();
        this.bitField0_ |= 2;
    }

    private void clearEmailAddress() {
        this.bitField0_ &= -3;
        this.emailAddress_ = getDefaultInstance().getEmailAddress();
    }

    public boolean hasDisplayName() {
        return (this.bitField0_ & 4) != 0;
    }

    public String getDisplayName() {
        return this.displayName_;
    }

    public ByteString getDisplayNameBytes() {
        return ByteString.copyFromUtf8(this.displayName_);
    }

    private void setDisplayName(String value) {
        if (value != null) {
            this.bitField0_ |= 4;
            this.displayName_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setDisplayNameBytes(ByteString value) {
        this.displayName_ = value.toStringUtf8();
        this.bitField0_ |= 4;
    }

    private void clearDisplayName() {
        this.bitField0_ &= -5;
        this.displayName_ = getDefaultInstance().getDisplayName();
    }

    public static ShareInvite parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ShareInvite parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ShareInvite parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ShareInvite parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ShareInvite parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ShareInvite parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ShareInvite parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ShareInvite parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ShareInvite parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ShareInvite parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ShareInvite parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ShareInvite parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ShareInvite prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static ShareInvite getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<ShareInvite> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        ShareInvite defaultInstance = new ShareInvite();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ShareInvite.class, defaultInstance);
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ShareInvite();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\0\u0001\u0001\u0003\u0003\0\0\u0002\u0001\u150a\0\u0002\u1508\u0001\u0003\u1008\u0002", new Object[]{"bitField0_", "shareId_", "emailAddress_", "displayName_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ShareInvite> parser = PARSER;
                if (parser == null) {
                    synchronized (ShareInvite.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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
}
