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

public final class ChangeAcknowledgement extends GeneratedMessageLite<ChangeAcknowledgement, ChangeAcknowledgement.ChangeAcknowledgementBuilder> implements MessageLiteOrBuilder {
    public static final int FLEET_ID_FIELD_NUMBER = 3;
    private static final ChangeAcknowledgement DEFAULT_INSTANCE = new ChangeAcknowledgement();
    public static final int PC_CHANGE_ACKNOWLEDGED_FIELD_NUMBER = 1;
    private static volatile Parser<ChangeAcknowledgement> PARSER = null;
    public static final int YM_CHANGE_ACKNOWLEDGED_FIELD_NUMBER = 2;
    private int bitField0_;
    private long fleetId_;
    private boolean pcChangeAcknowledged_;
    private boolean ymChangeAcknowledged_;

    public static final class ChangeAcknowledgementBuilder extends GeneratedMessageLite.Builder<ChangeAcknowledgement, ChangeAcknowledgementBuilder> implements MessageLiteOrBuilder {
        private ChangeAcknowledgementBuilder() {
            super(ChangeAcknowledgement.DEFAULT_INSTANCE);
        }

        public ChangeAcknowledgementBuilder setPcChangeAcknowledged(boolean value) {
            copyOnWrite();
            ((ChangeAcknowledgement) this.instance).setPcChangeAcknowledged(value);
            return this;
        }

        public ChangeAcknowledgementBuilder setYmChangeAcknowledged(boolean value) {
            copyOnWrite();
            ((ChangeAcknowledgement) this.instance).setYmChangeAcknowledged(value);
            return this;
        }

        public ChangeAcknowledgementBuilder setFleetId(long value) {
            copyOnWrite();
            ((ChangeAcknowledgement) this.instance).setFleetId(value);
            return this;
        }
    }

    private ChangeAcknowledgement() {
    }

    public boolean hasPcChangeAcknowledged() {
        return (this.bitField0_ & 1) != 0;
    }

    public boolean getPcChangeAcknowledged() {
        return this.pcChangeAcknowledged_;
    }

    private void setPcChangeAcknowledged(boolean value) {
        this.bitField0_ |= 1;
        this.pcChangeAcknowledged_ = value;
    }

    private void clearPcChangeAcknowledged() {
        this.bitField0_ &= -2;
        this.pcChangeAcknowledged_ = false;
    }

    public boolean hasYmChangeAcknowledged() {
        return (this.bitField0_ & 2) != 0;
    }

    public boolean getYmChangeAcknowledged() {
        return this.ymChangeAcknowledged_;
    }

    private void setYmChangeAcknowledged(boolean value) {
        this.bitField0_ |= 2;
        this.ymChangeAcknowledged_ = value;
    }

    private void clearYmChangeAcknowledged() {
        this.bitField0_ &= -3;
        this.ymChangeAcknowledged_ = false;
    }

    public boolean hasFleetId() {
        return (this.bitField0_ & 4) != 0;
    }

    public long getFleetId() {
        return this.fleetId_;
    }

    private void setFleetId(long value) {
        this.bitField0_ |= 4;
        this.fleetId_ = value;
    }

    private void clearFleetId() {
        this.bitField0_ &= -5;
        this.fleetId_ = 0;
    }

    public static ChangeAcknowledgement parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ChangeAcknowledgement parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ChangeAcknowledgement parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ChangeAcknowledgement parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ChangeAcknowledgement parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ChangeAcknowledgement parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ChangeAcknowledgement parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ChangeAcknowledgement parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ChangeAcknowledgement parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ChangeAcknowledgement parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ChangeAcknowledgement parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ChangeAcknowledgement parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ChangeAcknowledgementBuilder newBuilder() {
        return (ChangeAcknowledgementBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ChangeAcknowledgementBuilder newBuilder(ChangeAcknowledgement prototype) {
        return (ChangeAcknowledgementBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static ChangeAcknowledgement getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<ChangeAcknowledgement> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ChangeAcknowledgement();
            case NEW_BUILDER:
                return new ChangeAcknowledgementBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u1007\0\u0002\u1007\u0001\u0003\u1002\u0002", new Object[]{"bitField0_", "pcChangeAcknowledged_", "ymChangeAcknowledged_", "fleetId_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ChangeAcknowledgement> parser = PARSER;
                if (parser == null) {
                    synchronized (ChangeAcknowledgement.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ChangeAcknowledgement.class, DEFAULT_INSTANCE);
    }
}
