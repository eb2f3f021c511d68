package com.lorrorel.ttb.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class AuthorityList extends
        GeneratedMessageLite<AuthorityList, AuthorityList.AuthorityListBuilder> implements
        com.google.protobuf.MessageLiteOrBuilder {
    private AuthorityList() {
        authority_ = emptyProtobufList();
    }

    public static final int AUTHORITY_FIELD_NUMBER = 1;
    private com.google.protobuf.Internal.ProtobufList<CarrierInfo> authority_;

    /**
     * <code>repeated .com.lorrorel.ttb.protocol.CarrierInfo authority = 1;</code>
     */
    public List<CarrierInfo> getAuthorityList() {
        return authority_;
    }

    /**
     * <code>repeated .com.lorrorel.ttb.protocol.CarrierInfo authority = 1;</code>
     */
    public List<? extends ProtocolMessageMarker> getAuthorityOrBuilderList() {
        return authority_;
    }

    /**
     * <code>repeated .com.lorrorel.ttb.protocol.CarrierInfo authority = 1;</code>
     */
    public int getAuthorityCount() {
        return authority_.size();
    }

    /**
     * <code>repeated .com.lorrorel.ttb.protocol.CarrierInfo authority = 1;</code>
     */
    public CarrierInfo getAuthority(int index) {
        return authority_.get(index);
    }

    /**
     * <code>repeated .com.lorrorel.ttb.protocol.CarrierInfo authority = 1;</code>
     */
    public ProtocolMessageMarker getAuthorityOrBuilder(
            int index) {
        return authority_.get(index);
    }

    private void ensureAuthorityIsMutable() {
        com.google.protobuf.Internal.ProtobufList<CarrierInfo> tmp = authority_;
        if (!tmp.isModifiable()) {
            authority_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    /**
     * <code>repeated .com.lorrorel.ttb.protocol.CarrierInfo authority = 1;</code>
     */
    private void setAuthority(
            int index, CarrierInfo value) {
        value.getClass();
        ensureAuthorityIsMutable();
        authority_.set(index, value);
    }

    /**
     * <code>repeated .com.lorrorel.ttb.protocol.CarrierInfo authority = 1;</code>
     */
    private void addAuthority(CarrierInfo value) {
        value.getClass();
        ensureAuthorityIsMutable();
        authority_.add(value);
    }

    /**
     * <code>repeated .com.lorrorel.ttb.protocol.CarrierInfo authority = 1;</code>
     */
    private void addAuthority(
            int index, CarrierInfo value) {
        value.getClass();
        ensureAuthorityIsMutable();
        authority_.add(index, value);
    }

    /**
     * <code>repeated .com.lorrorel.ttb.protocol.CarrierInfo authority = 1;</code>
     */
    private void addAllAuthority(
            Iterable<? extends CarrierInfo> values) {
        ensureAuthorityIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, authority_);
    }

    /**
     * <code>repeated .com.lorrorel.ttb.protocol.CarrierInfo authority = 1;</code>
     */
    private void clearAuthority() {
        authority_ = emptyProtobufList();
    }

    /**
     * <code>repeated .com.lorrorel.ttb.protocol.CarrierInfo authority = 1;</code>
     */
    private void removeAuthority(int index) {
        ensureAuthorityIsMutable();
        authority_.remove(index);
    }

    public static AuthorityList parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AuthorityList parseFrom(
            ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AuthorityList parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AuthorityList parseFrom(
            ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AuthorityList parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AuthorityList parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AuthorityList parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AuthorityList parseFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AuthorityList parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static AuthorityList parseDelimitedFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AuthorityList parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AuthorityList parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AuthorityListBuilder newBuilder() {
        return (AuthorityListBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static AuthorityListBuilder newBuilder(AuthorityList prototype) {
        return (AuthorityListBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class AuthorityListBuilder extends
            GeneratedMessageLite.Builder<
                    AuthorityList, AuthorityListBuilder> implements
            com.google.protobuf.MessageLiteOrBuilder {
        // Construct using com.lorrorel.ttb.protocol.AuthorityList.newBuilder()
        private AuthorityListBuilder() {
            super(DEFAULT_INSTANCE);
        }
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new AuthorityList();
            }
            case NEW_BUILDER: {
                return new AuthorityListBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "authority_",
                        CarrierInfo.class,
                };
                String info =
                        "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000" +
                                "\u0001\u001b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<AuthorityList> parser = PARSER;
                if (parser == null) {
                    synchronized (AuthorityList.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER =
                                    parser = new GeneratedMessageLite.DefaultInstanceBasedParser<AuthorityList>(
                                            DEFAULT_INSTANCE);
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

    private static final AuthorityList DEFAULT_INSTANCE;

    static {
        AuthorityList defaultInstance = new AuthorityList();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                AuthorityList.class, defaultInstance);
    }

    public static AuthorityList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<AuthorityList> PARSER;

    public static com.google.protobuf.Parser<AuthorityList> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
