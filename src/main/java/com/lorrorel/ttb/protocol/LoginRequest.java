package com.lorrorel.ttb.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class LoginRequest extends GeneratedMessageLite<LoginRequest, LoginRequest.LoginRequestBuilder>
    implements com.google.protobuf.MessageLiteOrBuilder
{
    private LoginRequest()
    {
    }
    private int bitField0_;

    public static final int LOGIN_FIELD_NUMBER = 1;
    private String login_ = "";

    public static final int PASSWORD_FIELD_NUMBER = 2;
    private String password_ = "";

    public static final int FC_ACCESS_TOKEN_FIELD_NUMBER = 9;
    private String fcAccessToken_ = "";

    private void clearFcAccessToken()
    {
        bitField0_ = bitField0_ & ~0x00000004;
        fcAccessToken_ = getDefaultInstance().getFcAccessToken();
    }
    private void clearLogin()
    {
        bitField0_ = bitField0_ & ~0x00000001;
        login_ = getDefaultInstance().getLogin();
    }
    private void clearPassword()
    {
        bitField0_ = bitField0_ & ~0x00000002;
        password_ = getDefaultInstance().getPassword();
    }

    public static LoginRequestBuilder newBuilder()
    {
        return (LoginRequestBuilder)DEFAULT_INSTANCE.createBuilder();
    }
    public static LoginRequest parseDelimitedFrom(InputStream input)
        throws IOException
    {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static LoginRequest parseFrom(ByteBuffer data)
        throws InvalidProtocolBufferException
    {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    private void setFcAccessToken(String value)
    {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ = bitField0_ | 0x00000004;
        fcAccessToken_ = value;
    }
    private void setFcAccessTokenBytes(ByteString value)
    {
        fcAccessToken_ = value.toStringUtf8();
        bitField0_ = bitField0_ | 0x00000004;
    }
    private void setLogin(String value)
    {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ = bitField0_ | 0x00000001;
        login_ = value;
    }
    private void setLoginBytes(ByteString value)
    {
        login_ = value.toStringUtf8();
        bitField0_ = bitField0_ | 0x00000001;
    }
    private void setPassword(String value)
    {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ = bitField0_ | 0x00000002;
        password_ = value;
    }
    private void setPasswordBytes(ByteString value)
    {
        password_ = value.toStringUtf8();
        bitField0_ = bitField0_ | 0x00000002;
    }
    @Override
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0,
                                         Object arg1)
    {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new LoginRequest();
            }
            case NEW_BUILDER: {
                return new LoginRequestBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                Object pi[] = {
                    "bitField0_",
                    "login_",
                    "password_",
                    "fcAccessToken_",
                };
                String info = "\u0001\u0003\u0000\u0001\u0001\t\u0003\u0000\u0000\u0002\u0001\u1508\u0000\u0002\u1508\u0001\t\u1008\u0002";
                return newMessageInfo(DEFAULT_INSTANCE, info, pi);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<LoginRequest> parser = PARSER;
                if (parser == null) {
                    synchronized(LoginRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<LoginRequest>(DEFAULT_INSTANCE);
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
                memoizedIsInitialized = (byte)(arg0 == null ? 0 : 1);
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }
    public static LoginRequestBuilder newBuilder(LoginRequest prototype)
    {
        return(LoginRequestBuilder)DEFAULT_INSTANCE.createBuilder(prototype);
    }
    public static LoginRequest parseDelimitedFrom(InputStream input,
                                                  com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static LoginRequest parseFrom(ByteBuffer data,
                                         com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static LoginRequest parseFrom(ByteString data)
        throws InvalidProtocolBufferException
    {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static LoginRequest parseFrom(ByteString data,
                                         com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static LoginRequest parseFrom(byte[] data)
        throws InvalidProtocolBufferException
    {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static LoginRequest parseFrom(byte[] data,
                                         com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static LoginRequest parseFrom(InputStream input)
        throws IOException
    {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static LoginRequest parseFrom(InputStream input,
                                         com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static LoginRequest parseFrom(com.google.protobuf.CodedInputStream input)
        throws IOException
    {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static LoginRequest parseFrom(com.google.protobuf.CodedInputStream input,
                                         com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static LoginRequest getDefaultInstance()
    {
        return DEFAULT_INSTANCE;
    }
    public static com.google.protobuf.Parser<LoginRequest> parser()
    {
        return DEFAULT_INSTANCE.getParserForType();
    }
    public String getFcAccessToken()
    {
        return fcAccessToken_;
    }
    public ByteString getFcAccessTokenBytes()
    {
        return ByteString.copyFromUtf8(fcAccessToken_);
    }
    public String getLogin()
    {
        return login_;
    }
    public ByteString getLoginBytes()
    {
        return ByteString.copyFromUtf8(login_);
    }
    public String getPassword()
    {
        return password_;
    }
    public ByteString getPasswordBytes()
    {
        return ByteString.copyFromUtf8(password_);
    }
    public boolean hasFcAccessToken()
    {
        return((bitField0_ & 0x00000004) != 0);
    }
    public boolean hasLogin()
    {
        return((bitField0_ & 0x00000001) != 0);
    }
    public boolean hasPassword()
    {
        return((bitField0_ & 0x00000002) != 0);
    }

    public static final class LoginRequestBuilder
        extends GeneratedMessageLite.Builder<LoginRequest, LoginRequestBuilder> implements
        com.google.protobuf.MessageLiteOrBuilder
    {
        public LoginRequestBuilder setLogin(String value)
        {
            copyOnWrite();
            ((LoginRequest)instance).setLogin(value);
            return this;
        }
        public LoginRequestBuilder setPassword(String value)
        {
            copyOnWrite();
            ((LoginRequest)instance).setPassword(value);
            return this;
        }
        private LoginRequestBuilder()
        {
            super(DEFAULT_INSTANCE);
        }
    }

    private static final LoginRequest DEFAULT_INSTANCE;
    static {
        LoginRequest defaultInstance = new LoginRequest();
        GeneratedMessageLite.registerDefaultInstance(LoginRequest.class, defaultInstance);
        DEFAULT_INSTANCE = defaultInstance;
    }

    private static volatile com.google.protobuf.Parser<LoginRequest> PARSER;

    private byte memoizedIsInitialized = ((byte)2);
}
