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

public final class ShareMessage extends GeneratedMessageLite<ShareMessage, ShareMessage.ShareBuilder> implements MessageLiteOrBuilder {
    private static final ShareMessage DEFAULT_INSTANCE = new ShareMessage();
    private static volatile Parser<ShareMessage> PARSER = null;
    public static final int SHARE_FIELD_NUMBER = 1;
    private int bitField0_;
    private byte memoizedIsInitialized = 2;
    private DriverLogShare share_;

    public static final class ShareBuilder extends GeneratedMessageLite.Builder<ShareMessage, ShareBuilder> implements MessageLiteOrBuilder {
        private ShareBuilder() {
            super(ShareMessage.DEFAULT_INSTANCE);
        }

        public ShareBuilder setShare2(DriverLogShare driverLogShare) {
            copyOnWrite();
            ((ShareMessage) this.instance).setShare(driverLogShare);
            return this;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ShareMessage.class, DEFAULT_INSTANCE);
    }

    private ShareMessage() {}

    private void clearShare() {
        this.share_ = null;
        this.bitField0_ &= -2;
    }

    public static ShareMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeShare(DriverLogShare driverLogShare) {
        driverLogShare.getClass();
        DriverLogShare driverLogShare2 = this.share_;
        if (driverLogShare2 == null || driverLogShare2 == DriverLogShare.getDefaultInstance()) {
            this.share_ = driverLogShare;
        } else {
            this.share_ = (DriverLogShare) ((DriverLogShare.DriverLogShareBuilder) DriverLogShare.newBuilder(this.share_).mergeFrom(driverLogShare)).buildPartial();
        }
        this.bitField0_ |= 1;
    }

    public static ShareBuilder newBuilder() {
        return (ShareBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ShareBuilder newBuilder(ShareMessage shareMessage) {
        return (ShareBuilder) DEFAULT_INSTANCE.createBuilder(shareMessage);
    }

    public static ShareMessage parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (ShareMessage) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ShareMessage parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (ShareMessage) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static ShareMessage parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (ShareMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static ShareMessage parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ShareMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static ShareMessage parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (ShareMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static ShareMessage parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ShareMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static ShareMessage parseFrom(CodedInputStream input) throws IOException {
        return (ShareMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ShareMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (ShareMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ShareMessage parseFrom(InputStream inputStream) throws IOException {
        return (ShareMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ShareMessage parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (ShareMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static ShareMessage parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (ShareMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static ShareMessage parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ShareMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }

    public static Parser<ShareMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setShare(DriverLogShare driverLogShare) {
        driverLogShare.getClass();
        this.share_ = driverLogShare;
        this.bitField0_ |= 1;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ShareMessage();
            case NEW_BUILDER:
                return new ShareBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0001\u0001\u1509\u0000", new Object[]{"bitField0_", "share_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ShareMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf(this.memoizedIsInitialized);
            case SET_MEMOIZED_IS_INITIALIZED:
                this.memoizedIsInitialized = (byte) (obj == null ? 0 : 1);
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public DriverLogShare getShare() {
        DriverLogShare driverLogShare = this.share_;
        return driverLogShare == null ? DriverLogShare.getDefaultInstance() : driverLogShare;
    }

    public boolean hasShare() {
        return (this.bitField0_ & 1) != 0;
    }
}
