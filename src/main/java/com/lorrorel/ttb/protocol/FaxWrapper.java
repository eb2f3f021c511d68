package com.lorrorel.ttb.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class FaxWrapper extends GeneratedMessageLite<FaxWrapper, FaxWrapper.FaxWrapperBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    private FaxWrapper() {
    }

    private int bitField0_;
    private byte memoizedIsInitialized = 2;

    public static final int FAX_FIELD_NUMBER = 1;
    private DailyLogFax fax_;

    public boolean hasFax() {
        return ((bitField0_ & 0x00000001) != 0);
    }
    public DailyLogFax getFax() {
        return fax_ == null ? DailyLogFax.getDefaultInstance() : fax_;
    }
    private void setFax(DailyLogFax value) {
        value.getClass();
        fax_ = value;
        bitField0_ |= 0x00000001;
    }
    /**
     * Merges into the current value unless it is unset or the default instance.
     */
    private void mergeFax(DailyLogFax value) {
        value.getClass();
        if (fax_ != null &&
                fax_ != DailyLogFax.getDefaultInstance()) {
            fax_ =
                DailyLogFax.newBuilder(fax_).mergeFrom(value).buildPartial();
        } else {
            fax_ = value;
        }
        bitField0_ |= 0x00000001;
    }
    private void clearFax() {  fax_ = null;
        bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static FaxWrapper parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static FaxWrapper parseFrom(
            ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static FaxWrapper parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static FaxWrapper parseFrom(
            ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static FaxWrapper parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static FaxWrapper parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static FaxWrapper parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static FaxWrapper parseFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static FaxWrapper parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static FaxWrapper parseDelimitedFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static FaxWrapper parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static FaxWrapper parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static FaxWrapperBuilder newBuilder() {
        return (FaxWrapperBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    public static FaxWrapperBuilder newBuilder(FaxWrapper prototype) {
        return (FaxWrapperBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class FaxWrapperBuilder extends GeneratedMessageLite.Builder<
            FaxWrapper, FaxWrapperBuilder> implements
            com.google.protobuf.MessageLiteOrBuilder {
        private FaxWrapperBuilder() {
            super(DEFAULT_INSTANCE);
        }


        public FaxWrapper.FaxWrapperBuilder setFax(DailyLogFax.DailyLogFaxBuilder value) {
            copyOnWrite();
            ((FaxWrapper) instance).setFax((DailyLogFax) value.build());
        return this;
    
        }



    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
        case NEW_MUTABLE_INSTANCE: {
            return new FaxWrapper();
        }
        case NEW_BUILDER: {
            return new FaxWrapperBuilder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
                "bitField0_",
                "fax_",
            };
            String info =
                "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0001\u0001\u1509\u0000";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
            com.google.protobuf.Parser<FaxWrapper> parser = PARSER;
            if (parser == null) {
                synchronized (FaxWrapper.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser =
                            new DefaultInstanceBasedParser<FaxWrapper>(
                                    DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
            }
            return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED: {
            return Byte.valueOf(memoizedIsInitialized);
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
            memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
            return null;
        }
        }
        throw new UnsupportedOperationException();
    }


    private static final FaxWrapper DEFAULT_INSTANCE;
    static {
        FaxWrapper defaultInstance = new FaxWrapper();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                FaxWrapper.class, defaultInstance);
    }

    public static FaxWrapper getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<FaxWrapper> PARSER;

    public static com.google.protobuf.Parser<FaxWrapper> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
