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

public final class AssumeSplitSleeperMessage extends
        GeneratedMessageLite<
                AssumeSplitSleeperMessage, AssumeSplitSleeperMessage.AssumeSplitSleeperBuilder> implements
        MessageLiteOrBuilder {
    private AssumeSplitSleeperMessage() {
    }
    private int bitField0_;
    public static final int ASSUME_SPLIT_SLEEPER_FIELD_NUMBER = 1;
    private boolean assumeSplitSleeper_;
    /**
     * <code>optional bool assume_split_sleeper = 1;</code>
     * @return Whether the assumeSplitSleeper field is set.
     */
    public boolean hasAssumeSplitSleeper() {
        return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>optional bool assume_split_sleeper = 1;</code>
     * @return The assumeSplitSleeper.
     */
    public boolean getAssumeSplitSleeper() {
        return assumeSplitSleeper_;
    }
    /**
     * <code>optional bool assume_split_sleeper = 1;</code>
     * @param value The assumeSplitSleeper to set.
     */
    private void setAssumeSplitSleeper(boolean value) {
        bitField0_ |= 0x00000001;
        assumeSplitSleeper_ = value;

    }
    /**
     * <code>optional bool assume_split_sleeper = 1;</code>
     */
    private void clearAssumeSplitSleeper() {
        bitField0_ = (bitField0_ & ~0x00000001);
        assumeSplitSleeper_ = false;

    }

    public static AssumeSplitSleeperMessage parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static AssumeSplitSleeperMessage parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AssumeSplitSleeperMessage parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static AssumeSplitSleeperMessage parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AssumeSplitSleeperMessage parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static AssumeSplitSleeperMessage parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AssumeSplitSleeperMessage parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static AssumeSplitSleeperMessage parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AssumeSplitSleeperMessage parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static AssumeSplitSleeperMessage parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AssumeSplitSleeperMessage parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static AssumeSplitSleeperMessage parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AssumeSplitSleeperBuilder newBuilder() {
        return (AssumeSplitSleeperBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    public static AssumeSplitSleeperBuilder newBuilder(AssumeSplitSleeperMessage prototype) {
        return (AssumeSplitSleeperBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class AssumeSplitSleeperBuilder extends
            GeneratedMessageLite.Builder<
                    AssumeSplitSleeperMessage, AssumeSplitSleeperBuilder> implements
            MessageLiteOrBuilder {
        // Construct using com.lorrorel.ttb.protocol.AssumeSplitSleeperMessage.newBuilder()
        private AssumeSplitSleeperBuilder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * <code>optional bool assume_split_sleeper = 1;</code>
         * @param value The assumeSplitSleeper to set.
         * @return This builder for chaining.
         */
        public AssumeSplitSleeperBuilder setAssumeSplitSleeper2(boolean value) {
            copyOnWrite();
            instance.setAssumeSplitSleeper(value);
            return this;
        }

    }
    @Override
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new AssumeSplitSleeperMessage();
            }
            case NEW_BUILDER: {
                return new AssumeSplitSleeperBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "bitField0_",
                        "assumeSplitSleeper_",
                };
                String info =
                        "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1007" +
                                "\u0000";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
                    case GET_DEFAULT_INSTANCE: {
                        return DEFAULT_INSTANCE;
                    }
                    case GET_PARSER: {
                        com.google.protobuf.Parser<AssumeSplitSleeperMessage> parser = PARSER;

                        if (parser == null) {
                            synchronized (AssumeSplitSleeperMessage.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    PARSER = parser =
                                            new DefaultInstanceBasedParser<AssumeSplitSleeperMessage>(DEFAULT_INSTANCE);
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


    private static final AssumeSplitSleeperMessage DEFAULT_INSTANCE;
    static {
        AssumeSplitSleeperMessage defaultInstance = new AssumeSplitSleeperMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                AssumeSplitSleeperMessage.class, defaultInstance);
    }

    public static AssumeSplitSleeperMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<AssumeSplitSleeperMessage> PARSER;

    public static com.google.protobuf.Parser<AssumeSplitSleeperMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
