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

public final class AuthToken extends
        GeneratedMessageLite<AuthToken, AuthToken.AuthTokenBuilder> implements MessageLiteOrBuilder {
    private AuthToken() {
        authUrl_ = "";
        refreshToken_ = "";
        accessToken_ = "";
    }
    private int bitField0_;
    public static final int AUTH_URL_FIELD_NUMBER = 1;
    private String authUrl_;
    public String getAuthUrl() {
        return authUrl_;
    }
    public ByteString getAuthUrlBytes() {
        return ByteString.copyFromUtf8(authUrl_);
    }
    private void setAuthUrl(
            String value) {
        value.getClass();
        bitField0_ |= 0x00000001;
        authUrl_ = value;
    }
    private void clearAuthUrl() {
        bitField0_ &= ~0x00000001;
        authUrl_ = getDefaultInstance().getAuthUrl();
    }
    private void setAuthUrlBytes(
            ByteString value) {
        authUrl_ = value.toStringUtf8();
        bitField0_ |= 0x00000001;
    }
    public static final int REFRESH_TOKEN_FIELD_NUMBER = 2;
    private String refreshToken_;
    public String getRefreshToken() {
        return refreshToken_;
    }
    public ByteString getRefreshTokenBytes() {
        return ByteString.copyFromUtf8(refreshToken_);
    }
    private void setRefreshToken(
            String value) {
        value.getClass();
        bitField0_ |= 0x00000002;
        refreshToken_ = value;
    }
    private void clearRefreshToken() {
        bitField0_ &= ~0x00000002;
        refreshToken_ = getDefaultInstance().getRefreshToken();
    }
    private void setRefreshTokenBytes(
            ByteString value) {
        refreshToken_ = value.toStringUtf8();
        bitField0_ |= 0x00000002;
    }
    public static final int ACCESS_TOKEN_FIELD_NUMBER = 3;
    private String accessToken_;
    public String getAccessToken() {
        return accessToken_;
    }
    public ByteString getAccessTokenBytes() {
        return ByteString.copyFromUtf8(accessToken_);
    }
    private void setAccessToken(
            String value) {
        value.getClass();
        bitField0_ |= 0x00000004;
        accessToken_ = value;
    }
    private void clearAccessToken() {
        bitField0_ &= ~0x00000004;
        accessToken_ = getDefaultInstance().getAccessToken();
    }
    private void setAccessTokenBytes(
            ByteString value) {
        accessToken_ = value.toStringUtf8();
        bitField0_ |= 0x00000004;
    }
    public static final int ACCESS_TOKEN_EXPIRES_AT_FIELD_NUMBER = 4;
    private long accessTokenExpiresAt_;
    public long getAccessTokenExpiresAt() {
        return accessTokenExpiresAt_;
    }
    private void setAccessTokenExpiresAt(long value) {
        bitField0_ |= 0x00000008;
        accessTokenExpiresAt_ = value;
    }
    private void clearAccessTokenExpiresAt() {
        bitField0_ &= ~0x00000008;
        accessTokenExpiresAt_ = 0L;
    }
    public static AuthToken parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static AuthToken parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AuthToken parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static AuthToken parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AuthToken parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static AuthToken parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AuthToken parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static AuthToken parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AuthToken parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static AuthToken parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AuthToken parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static AuthToken parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AuthTokenBuilder newBuilder() {
        return (AuthTokenBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    public static AuthTokenBuilder newBuilder(AuthToken prototype) {
        return (AuthTokenBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class AuthTokenBuilder extends
            GeneratedMessageLite.Builder<
                    AuthToken, AuthTokenBuilder>
            implements
            MessageLiteOrBuilder {
        private AuthTokenBuilder() {
            super(DEFAULT_INSTANCE);
        }
    }

    @SuppressWarnings({"unchecked", "fallthrough"})
    @Override
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new AuthToken();
            }
            case NEW_BUILDER: {
                return new AuthTokenBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                    "bitField0_",
                    "authUrl_",
                    "refreshToken_",
                    "accessToken_",
                    "accessTokenExpiresAt_",
                };
                String info =
                        "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1008" +
                        "\u0000\u0002\u1008\u0001\u0003\u1008\u0002\u0004\u1002\u0003";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<AuthToken> parser = PARSER;
                if (parser == null) {
                    synchronized (AuthToken.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                new GeneratedMessageLite.DefaultInstanceBasedParser<AuthToken>(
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
    private static final AuthToken DEFAULT_INSTANCE;
    static {
        AuthToken defaultInstance = new AuthToken();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                AuthToken.class, defaultInstance);
    }

    public static AuthToken getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<AuthToken> PARSER;

    public static Parser<AuthToken> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public boolean hasAuthUrl() {
        return (bitField0_ & 0x00000001) != 0;
    }

    public boolean hasRefreshToken() {
        return (bitField0_ & 0x00000002) != 0;
    }

    public boolean hasAccessToken() {
        return (bitField0_ & 0x00000004) != 0;
    }

    public boolean hasAccessTokenExpiresAt() {
        return (bitField0_ & 0x00000008) != 0;
    }
}
