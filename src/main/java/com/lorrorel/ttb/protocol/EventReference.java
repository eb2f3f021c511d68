package com.lorrorel.ttb.protocol;

import com.google.protobuf.GeneratedMessageLite;

public final class EventReference extends
        GeneratedMessageLite<EventReference, EventReference.EventReferenceBuilder> implements
        ProtoMarkerTwo {

    private EventReference() {
        eventId_ = com.google.protobuf.ByteString.EMPTY;
        correctionEventId_ = com.google.protobuf.ByteString.EMPTY;
    }

    private int bitField0_;
    public static final int EVENT_ID_FIELD_NUMBER = 1;
    private com.google.protobuf.ByteString eventId_;

    public com.google.protobuf.ByteString getEventId() {
        return eventId_;
    }

    public boolean hasEventId() {
        return ((bitField0_ & 0x00000001) != 0);
    }

    private void setEventId(com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        eventId_ = value;
    }

    private void clearEventId() {
        bitField0_ = (bitField0_ & ~0x00000001);
        eventId_ = getDefaultInstance().getEventId();
    }

    public static final int CORRECTION_EVENT_ID_FIELD_NUMBER = 2;
    private com.google.protobuf.ByteString correctionEventId_;

    public com.google.protobuf.ByteString getCorrectionEventId() {
        return correctionEventId_;
    }

    public boolean hasCorrectionEventId() {
        return ((bitField0_ & 0x00000002) != 0);
    }

    private void setCorrectionEventId(com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        correctionEventId_ = value;
    }

    private void clearCorrectionEventId() {
        bitField0_ = (bitField0_ & ~0x00000002);
        correctionEventId_ = getDefaultInstance().getCorrectionEventId();
    }

    public static EventReference parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EventReference parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EventReference parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EventReference parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EventReference parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EventReference parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EventReference parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EventReference parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EventReference parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static EventReference parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EventReference parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EventReference parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EventReferenceBuilder newBuilder() {
        return (EventReferenceBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static EventReferenceBuilder newBuilder(EventReference prototype) {
        return (EventReferenceBuilder) DEFAULT_INSTANCE
                .createBuilder(prototype);
    }

    public static final class EventReferenceBuilder extends
            GeneratedMessageLite.Builder<
                    EventReference, EventReferenceBuilder> implements
            ProtoMarkerTwo {
        // Construct using com.lorrorel.ttb.protocol.EventReference.newBuilder()
        private EventReferenceBuilder() {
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
                return new EventReference();
            }
            case NEW_BUILDER: {
                return new EventReferenceBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "bitField0_",
                        "eventId_",
                        "correctionEventId_",
                };
                // Field layout descriptor read by the protobuf-lite runtime.
                String info =
                        "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u100a\u0000" +
                                "\u0002\u100a\u0001";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<EventReference> parser = PARSER;
                if (parser == null) {
                    synchronized (EventReference.class) {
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


    private static final EventReference DEFAULT_INSTANCE;

    static {
        EventReference defaultInstance = new EventReference();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                EventReference.class, defaultInstance);
    }

    public static EventReference getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<EventReference> PARSER;

    public static com.google.protobuf.Parser<EventReference> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
