package com.lorrorel.ttb.protocol;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class DriverLogShare extends GeneratedMessageLite<DriverLogShare, DriverLogShare.DriverLogShareBuilder> implements MessageLiteOrBuilder {
    public static final int FLEET_ID_FIELD_NUMBER = 2;
    public static final int LOG_DAY_END_FIELD_NUMBER = 7;
    public static final int LOG_DAY_START_FIELD_NUMBER = 3;
    private static final DriverLogShare DEFAULT_INSTANCE;
    private static volatile Parser<DriverLogShare> PARSER = null;
    public static final int PERSON_ID_FIELD_NUMBER = 1;
    public static final int SHARED_AT_FIELD_NUMBER = 4;
    public static final int SHARED_WITH_FIELD_NUMBER = 5;
    public static final int SHARE_TYPE_FIELD_NUMBER = 6;
    private int bitField0_;
    private long fleetId_;
    private int logDayEnd_;
    private int logDayStart_;
    private byte memoizedIsInitialized = (byte) 2;
    private long personId_;
    private int shareType_;
    private long sharedAt_;
    private Internal.ProtobufList<ShareInvite> sharedWith_ = emptyProtobufList();

    private DriverLogShare() {
    }

    public boolean hasPersonId() {
        return (this.bitField0_ & 1) != 0;
    }

    public long getPersonId() {
        return this.personId_;
    }

    private void setPersonId(long value) {
        this.bitField0_ |= 1;
        this.personId_ = value;
    }

    private void clearPersonId() {
        this.bitField0_ &= -2;
        this.personId_ = 0;
    }

    public boolean hasFleetId() {
        return (this.bitField0_ & 2) != 0;
    }

    public long getFleetId() {
        return this.fleetId_;
    }

    private void setFleetId(long value) {
        this.bitField0_ |= 2;
        this.fleetId_ = value;
    }

    private void clearFleetId() {
        this.bitField0_ &= -3;
        this.fleetId_ = 0;
    }

    public boolean hasLogDayStart() {
        return (this.bitField0_ & 4) != 0;
    }

    public int getLogDayStart() {
        return this.logDayStart_;
    }

    private void setLogDayStart(int value) {
        this.bitField0_ |= 4;
        this.logDayStart_ = value;
    }

    private void clearLogDayStart() {
        this.bitField0_ &= -5;
        this.logDayStart_ = 0;
    }

    public boolean hasLogDayEnd() {
        return (this.bitField0_ & 32) != 0;
    }

    public int getLogDayEnd() {
        return this.logDayEnd_;
    }

    private void setLogDayEnd(int value) {
        this.bitField0_ |= 32;
        this.logDayEnd_ = value;
    }

    private void clearLogDayEnd() {
        this.bitField0_ &= -33;
        this.logDayEnd_ = 0;
    }

    public boolean hasSharedAt() {
        return (this.bitField0_ & 8) != 0;
    }

    public long getSharedAt() {
        return this.sharedAt_;
    }

    private void setSharedAt(long value) {
        this.bitField0_ |= 8;
        this.sharedAt_ = value;
    }

    private void clearSharedAt() {
        this.bitField0_ &= -9;
        this.sharedAt_ = 0;
    }

    public List<ShareInvite> getSharedWithList() {
        return this.sharedWith_;
    }

    public List<? extends EmptyMessageOrBuilder5> getSharedWithOrBuilderList() {
        return this.sharedWith_;
    }

    public int getSharedWithCount() {
        return this.sharedWith_.size();
    }

    public ShareInvite getSharedWith(int index) {
        return this.sharedWith_.get(index);
    }

    public EmptyMessageOrBuilder5 getSharedWithOrBuilder(int index) {
        return this.sharedWith_.get(index);
    }

    private void ensureSharedWithIsMutable() {
        Internal.ProtobufList<ShareInvite> tmp = this.sharedWith_;
        if (!tmp.isModifiable()) {
            this.sharedWith_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setSharedWith(int index, ShareInvite value) {
        value.getClass();
        ensureSharedWithIsMutable();
        this.sharedWith_.set(index, value);
    }

    private void addSharedWith(ShareInvite value) {
        value.getClass();
        ensureSharedWithIsMutable();
        this.sharedWith_.add(value);
    }

    private void addSharedWith(int index, ShareInvite value) {
        value.getClass();
        ensureSharedWithIsMutable();
        this.sharedWith_.add(index, value);
    }

    private void addAllSharedWith(Iterable<? extends ShareInvite> values) {
        ensureSharedWithIsMutable();
        AbstractMessageLite.addAll(values, this.sharedWith_);
    }

    private void clearSharedWith() {
        this.sharedWith_ = emptyProtobufList();
    }

    private void removeSharedWith(int index) {
        ensureSharedWithIsMutable();
        this.sharedWith_.remove(index);
    }

    public boolean hasShareType() {
        return (this.bitField0_ & 16) != 0;
    }

    public int getShareType() {
        return this.shareType_;
    }

    private void setShareType(int value) {
        this.bitField0_ |= 16;
        this.shareType_ = value;
    }

    private void clearShareType() {
        this.bitField0_ &= -17;
        this.shareType_ = 0;
    }

    public static DriverLogShare getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static DriverLogShareBuilder newBuilder() {
        return (DriverLogShareBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static DriverLogShareBuilder newBuilder(DriverLogShare prototype) {
        return (DriverLogShareBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static DriverLogShare parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DriverLogShare parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DriverLogShare parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DriverLogShare parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DriverLogShare parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DriverLogShare parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DriverLogShare parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DriverLogShare parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DriverLogShare parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DriverLogShare parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DriverLogShare parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DriverLogShare parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<DriverLogShare> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke m, Object arg0, Object arg1) {
        switch (m) {
            case NEW_MUTABLE_INSTANCE:
                return new DriverLogShare();
            case NEW_BUILDER:
                return new DriverLogShareBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0007\0\u0001\u0001\u0007\u0007\0\u0001\u0004\u0001\u1502\0\u0002\u1002\u0001\u0003\u1504\u0002\u0004\u1502\u0003\u0005\u041b\u0006\u1004\u0004\u0007\u1004\u0005", new Object[]{"bitField0_", "personId_", "fleetId_", "logDayStart_", "sharedAt_", "sharedWith_", ShareInvite.class, "shareType_", "logDayEnd_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<DriverLogShare> parser = PARSER;
                if (parser == null) {
                    synchronized (DriverLogShare.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return this.memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED:
                this.memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        DriverLogShare defaultInstance = new DriverLogShare();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DriverLogShare.class, defaultInstance);
    }

    public static final class DriverLogShareBuilder extends GeneratedMessageLite.Builder<DriverLogShare, DriverLogShareBuilder> implements MessageLiteOrBuilder {
        private DriverLogShareBuilder() {
            super(DriverLogShare.DEFAULT_INSTANCE);
        }

        public DriverLogShareBuilder setPersonId11(long personId11) {
            copyOnWrite();
            ((DriverLogShare) this.instance).setPersonId(personId11);
            return this;
        }

        public DriverLogShareBuilder setFleetId19(long fleetId19) {
            copyOnWrite();
            ((DriverLogShare) this.instance).setFleetId(fleetId19);
            return this;
        }

        public DriverLogShareBuilder setLogDayStart3(int logDayStart3) {
            copyOnWrite();
            ((DriverLogShare) this.instance).setLogDayStart(logDayStart3);
            return this;
        }

        public DriverLogShareBuilder setLogDayEnd3(int logDayEnd3) {
            copyOnWrite();
            ((DriverLogShare) this.instance).setLogDayEnd(logDayEnd3);
            return this;
        }

        public DriverLogShareBuilder setSharedAt2(long sharedAt2) {
            copyOnWrite();
            ((DriverLogShare) this.instance).setSharedAt(sharedAt2);
            return this;
        }

        public DriverLogShareBuilder addAllSharedWith3(Iterable<? extends ShareInvite> sharedWith3) {
            copyOnWrite();
            ((DriverLogShare) this.instance).addAllSharedWith(sharedWith3);
            return this;
        }

        public DriverLogShareBuilder setShareType2(int shareType2) {
            copyOnWrite();
            ((DriverLogShare) this.instance).setShareType(shareType2);
            return this;
        }
    }
}
