package com.lorrorel.ttb.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class Translation extends
        GeneratedMessageLite<Translation, Translation.TranslationBuilder> implements
        MessageMarkerThree {
    private Translation() {
        id_ = "";
        en_ = "";
        fr_ = "";
    }

    private int bitField0_;
    public static final int ID_FIELD_NUMBER = 1;
    private String id_;

    public boolean hasId() {
        return ((bitField0_ & 0x00000001) != 0);
    }

    public String getId() {
        return id_;
    }

    public ByteString
        getIdBytes() {
        return ByteString.copyFromUtf8(id_);
    }

    private void setId(
            String value) {
        value.getClass();
        bitField0_ |= 0x00000001;
        id_ = value;
    }

    private void clearId() {
        bitField0_ &= ~0x00000001;
        id_ = getDefaultInstance().getId();
    }

    private void setIdBytes(
            ByteString value) {
        id_ = value.toStringUtf8();
        bitField0_ |= 0x00000001;
    }

    public static final int EN_FIELD_NUMBER = 2;
    private String en_;

    public boolean hasEn() {
        return ((bitField0_ & 0x00000002) != 0);
    }

    public String getEn() {
        return en_;
    }

    public ByteString
        getEnBytes() {
        return ByteString.copyFromUtf8(en_);
    }

    private void setEn(
            String value) {
        value.getClass();
        bitField0_ |= 0x00000002;
        en_ = value;
    }

    private void clearEn() {
        bitField0_ &= ~0x00000002;
        en_ = getDefaultInstance().getEn();
    }

    private void setEnBytes(
            ByteString value) {
        en_ = value.toStringUtf8();
        bitField0_ |= 0x00000002;
    }

    public static final int FR_FIELD_NUMBER = 3;
    private String fr_;

    public boolean hasFr() {
        return ((bitField0_ & 0x00000004) != 0);
    }

    public String getFr() {
        return fr_;
    }

    public ByteString
        getFrBytes() {
        return ByteString.copyFromUtf8(fr_);
    }

    private void setFr(
            String value) {
        value.getClass();
        bitField0_ |= 0x00000004;
        fr_ = value;
    }

    private void clearFr() {
        bitField0_ &= ~0x00000004;
        fr_ = getDefaultInstance().getFr();
    }

    private void setFrBytes(
            ByteString value) {
        fr_ = value.toStringUtf8();
        bitField0_ |= 0x00000004;
    }

    public static Translation parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Translation parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Translation parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Translation parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Translation parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Translation parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Translation parseFrom(java.io.InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Translation parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    @SuppressWarnings("unused")
    public static Translation parseDelimitedFrom(java.io.InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    @SuppressWarnings("unused")
    public static Translation parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Translation parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Translation parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TranslationBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }
    public static TranslationBuilder newBuilder(Translation prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Parser<Translation> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class TranslationBuilder extends
            GeneratedMessageLite.Builder<
                        Translation, TranslationBuilder> implements
            MessageMarkerThree {
        // Construct using Translation.newBuilder()
        private TranslationBuilder() {
            super(DEFAULT_INSTANCE);
        }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Translation();
            }
            case NEW_BUILDER: {
                return new TranslationBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                // Field names and the encoded schema of the three string fields
                Object[] objects = new Object[] {
                        "bitField0_",
                        "id_",
                        "en_",
                        "fr_",
                };
                String info =
                        "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1008\u0000" +
                                "\u0002\u1008\u0001\u0003\u1008\u0002";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<Translation> parser = PARSER;
                if (parser == null) {
                    synchronized (Translation.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    private static final Translation DEFAULT_INSTANCE;
    static {
        Translation defaultInstance = new Translation();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                Translation.class, defaultInstance);
    }

    public static Translation getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<Translation> PARSER;


}
