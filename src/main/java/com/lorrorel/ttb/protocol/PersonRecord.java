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

public final class PersonRecord extends GeneratedMessageLite<PersonRecord, PersonRecord.PersonRecordBuilder> implements MessageLiteOrBuilder {
    public static final int IS_ELD_FIELD_NUMBER = 3;
    private static volatile Parser<PersonRecord> PARSER;
    public static final int PERSON_ID_FIELD_NUMBER = 1;
    public static final int PROVINCE_NAME_FIELD_NUMBER = 4;
    public static final int TIMESTAMP_FIELD_NUMBER = 2;
    private static final PersonRecord DEFAULT_INSTANCE = new PersonRecord();
    private int bitField0_;
    private boolean isEld_;
    private long personId_;
    private long timestamp_;
    private String provinceName_ = "";

    public static final class PersonRecordBuilder extends GeneratedMessageLite.Builder<PersonRecord, PersonRecordBuilder> implements MessageLiteOrBuilder {
        private PersonRecordBuilder() {
            super(PersonRecord.DEFAULT_INSTANCE);
        }

        public PersonRecordBuilder setIsEld(boolean value) {
            copyOnWrite();
            instance.setIsEld(value);
            return this;
        }

        public PersonRecordBuilder setPersonId(long value) {
            copyOnWrite();
            instance.setPersonId(value);
            return this;
        }

        public PersonRecordBuilder setProvinceName(String value) {
            copyOnWrite();
            instance.setProvinceName(value);
            return this;
        }

        public PersonRecordBuilder setTimestamp(long value) {
            copyOnWrite();
            instance.setTimestamp(value);
            return this;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(PersonRecord.class, DEFAULT_INSTANCE);
    }

    private PersonRecord() {
    }

    private void clearIsEld() {
        this.bitField0_ &= -5;
        this.isEld_ = false;
    }

    private void clearPersonId() {
        this.bitField0_ &= -2;
        this.personId_ = 0;
    }

    private void clearProvinceName() {
        this.bitField0_ &= -9;
        this.provinceName_ = getDefaultInstance().getProvinceName();
    }

    private void clearTimestamp() {
        this.bitField0_ &= -3;
        this.timestamp_ = 0;
    }

    public static PersonRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PersonRecordBuilder newBuilder() {
        return (PersonRecordBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static PersonRecordBuilder newBuilder(PersonRecord personRecord) {
        return (PersonRecordBuilder) DEFAULT_INSTANCE.createBuilder(personRecord);
    }

    public static PersonRecord parseDelimitedFrom(InputStream inputStream) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static PersonRecord parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static PersonRecord parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static PersonRecord parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static PersonRecord parseFrom(CodedInputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PersonRecord parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PersonRecord parseFrom(InputStream inputStream) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static PersonRecord parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static PersonRecord parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static PersonRecord parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static PersonRecord parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PersonRecord parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<PersonRecord> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setIsEld(boolean value) {
        this.bitField0_ |= 4;
        this.isEld_ = value;
    }

    private void setPersonId(long value) {
        this.bitField0_ |= 1;
        this.personId_ = value;
    }

    private void setProvinceName(String value) {
        value.getClass();
        this.bitField0_ |= 8;
        this.provinceName_ = value;
    }

    private void setProvinceNameBytes(ByteString byteString) {
        this.provinceName_ = byteString.toStringUtf8();
        this.bitField0_ |= 8;
    }

    private void setTimestamp(long value) {
        this.bitField0_ |= 2;
        this.timestamp_ = value;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new PersonRecord();
            case NEW_BUILDER:
                return new PersonRecordBuilder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\0\u0001\u0001\u0004\u0004\0\0\0\u0001\u1002\0\u0002\u1002\u0001\u0003\u1007\u0002\u0004\u1008\u0003", new Object[]{"bitField0_", "personId_", "timestamp_", "isEld_", "provinceName_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PersonRecord> parser = PARSER;
                if (parser == null) {
                    synchronized (PersonRecord.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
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

    public boolean getIsEld() {
        return this.isEld_;
    }

    public long getPersonId() {
        return this.personId_;
    }

    public String getProvinceName() {
        return this.provinceName_;
    }

    public ByteString getProvinceNameBytes() {
        return ByteString.copyFromUtf8(this.provinceName_);
    }

    public long getTimestamp() {
        return this.timestamp_;
    }

    public boolean hasIsEld() {
        return (this.bitField0_ & 4) != 0;
    }

    public boolean hasPersonId() {
        return (this.bitField0_ & 1) != 0;
    }

    public boolean hasProvinceName() {
        return (this.bitField0_ & 8) != 0;
    }

    public boolean hasTimestamp() {
        return (this.bitField0_ & 2) != 0;
    }
}
