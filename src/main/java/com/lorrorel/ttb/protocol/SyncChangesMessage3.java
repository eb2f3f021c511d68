package com.lorrorel.ttb.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class SyncChangesMessage3 extends
        GeneratedMessageLite<
                SyncChangesMessage3, SyncChangesMessage3.SyncChangesBuilder> implements
        MessageLiteOrBuilder {
    private SyncChangesMessage3() {
    }
    private int bitField0_;
    private byte memoizedIsInitialized = 2;
    public static final int SYNC_CHANGES_FIELD_NUMBER = 1;
    private EventChangeList syncChanges_;
    /**
     * <code>optional .EventChangeList sync_changes = 1;</code>
     * @return Whether the syncChanges field is set.
     */
    public boolean hasSyncChanges() {
        return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>optional .EventChangeList sync_changes = 1;</code>
     * @return The syncChanges.
     */
    public EventChangeList getSyncChanges() {
        return syncChanges_ == null ? EventChangeList.getDefaultInstance() : syncChanges_;
    }
    /**
     * <code>optional .EventChangeList sync_changes = 1;</code>
     */
    private void setSyncChanges(EventChangeList value) {
        value.getClass();
        syncChanges_ = value;
        bitField0_ |= 0x00000001;
    }
    /**
     * <code>optional .EventChangeList sync_changes = 1;</code>
     */
    private void mergeSyncChanges(EventChangeList value) {
        value.getClass();
        if (syncChanges_ != null &&
                syncChanges_ != EventChangeList.getDefaultInstance()) {
            syncChanges_ =
                    EventChangeList.newBuilder(syncChanges_).mergeFrom(value).buildPartial();
        } else {
            syncChanges_ = value;
        }
        bitField0_ |= 0x00000001;
    }
    /**
     * <code>optional .EventChangeList sync_changes = 1;</code>
     */
    private void clearSyncChanges() {  syncChanges_ = null;
        bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static SyncChangesMessage3 parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static SyncChangesMessage3 parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SyncChangesMessage3 parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SyncChangesMessage3 parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SyncChangesMessage3 parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SyncChangesMessage3 parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SyncChangesMessage3 parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static SyncChangesMessage3 parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SyncChangesMessage3 parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static SyncChangesMessage3 parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SyncChangesMessage3 parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static SyncChangesMessage3 parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SyncChangesBuilder newBuilder() {
        return (SyncChangesBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    public static SyncChangesBuilder newBuilder(SyncChangesMessage3 prototype) {
        return (SyncChangesBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class SyncChangesBuilder extends
            GeneratedMessageLite.Builder<
                    SyncChangesMessage3, SyncChangesBuilder> implements
            MessageLiteOrBuilder {
        // Construct using com.lorrorel.ttb.protocol.SyncChangesMessage3.newBuilder()
        private SyncChangesBuilder() {
            super(DEFAULT_INSTANCE);
        }

    }

    @Override
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new SyncChangesMessage3();
            }
            case NEW_BUILDER: {
                return new SyncChangesBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "bitField0_",
                        "syncChanges_",
                };
                String info =
                        "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0001\u0001\u1409" +
                                "\u0000";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
                    case GET_DEFAULT_INSTANCE: {
                        return DEFAULT_INSTANCE;
                    }
                    case GET_PARSER: {
                        com.google.protobuf.Parser<SyncChangesMessage3> parser = PARSER;

                        if (parser == null) {
                            synchronized (SyncChangesMessage3.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    PARSER = parser =
                                            new DefaultInstanceBasedParser<SyncChangesMessage3>(DEFAULT_INSTANCE);
                                }
                            }
                        }
                        return parser;
                    }
                    case GET_MEMOIZED_IS_INITIALIZED: {
                        return memoizedIsInitialized;
                    }
                    case SET_MEMOIZED_IS_INITIALIZED: {
                        memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                        return null;
                    }
        }
        throw new UnsupportedOperationException();
    }


    private static final SyncChangesMessage3 DEFAULT_INSTANCE;
    static {
        SyncChangesMessage3 defaultInstance = new SyncChangesMessage3();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                SyncChangesMessage3.class, defaultInstance);
    }

    public static SyncChangesMessage3 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<SyncChangesMessage3> PARSER;

    public static com.google.protobuf.Parser<SyncChangesMessage3> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
