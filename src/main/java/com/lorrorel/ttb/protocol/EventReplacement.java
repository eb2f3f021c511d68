package com.lorrorel.ttb.protocol;

import com.google.protobuf.GeneratedMessageLite;

public final class EventReplacement extends
        com.google.protobuf.GeneratedMessageLite<
            EventReplacement, EventReplacement.EventReplacementBuilder> implements
        MessageOrBuilderB {
    private EventReplacement() {
      newEventId_ = com.google.protobuf.ByteString.EMPTY;
    }

    private int bitField0_;
    private byte memoizedIsInitialized = 2;
    public static final int ORIGINAL_EVENT_FIELD_NUMBER = 1;
    private EventRecord originalEvent_;

    public boolean hasOriginalEvent() {
      return ((bitField0_ & 0x00000001) != 0);
    }

    public EventRecord getOriginalEvent() {
      EventRecord result = originalEvent_;
      return result == null ? EventRecord.getDefaultInstance() : result;
    }

    private void setOriginalEvent(EventRecord value) {
      value.getClass();
      originalEvent_ = value;
      bitField0_ |= 0x00000001;
      }

    private void mergeOriginalEvent(EventRecord value) {
      value.getClass();
      if (originalEvent_ != null &&
          originalEvent_ != EventRecord.getDefaultInstance()) {
        originalEvent_ =
          EventRecord.newBuilder(originalEvent_).mergeFrom(value).buildPartial();
      } else {
        originalEvent_ = value;
      }
      bitField0_ |= 0x00000001;
    }

    private void clearOriginalEvent() {  originalEvent_ = null;
      bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static final int NEW_EVENT_ID_FIELD_NUMBER = 2;
    private com.google.protobuf.ByteString newEventId_;

    public boolean hasNewEventId() {
      return ((bitField0_ & 0x00000002) != 0);
    }

    public com.google.protobuf.ByteString getNewEventId() {
      return newEventId_;
    }

    private void setNewEventId(com.google.protobuf.ByteString value) {
      value.getClass();
      bitField0_ |= 0x00000002;
      newEventId_ = value;
    }

    private void clearNewEventId() {
      bitField0_ = (bitField0_ & ~0x00000002);
      newEventId_ = getDefaultInstance().getNewEventId();
    }

    public static EventReplacement parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static EventReplacement parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static EventReplacement parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static EventReplacement parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static EventReplacement parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static EventReplacement parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static EventReplacement parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static EventReplacement parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static EventReplacement parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static EventReplacement parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static EventReplacement parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static EventReplacement parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EventReplacementBuilder newBuilder() {
      return (EventReplacementBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    public static EventReplacementBuilder newBuilder(EventReplacement prototype) {
      return (EventReplacementBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class EventReplacementBuilder extends
        GeneratedMessageLite.Builder<
          EventReplacement, EventReplacementBuilder>
        implements
        MessageOrBuilderB {
      // Construct using EventReplacement.newBuilder()
      private EventReplacementBuilder() {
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
          return new EventReplacement();
        }
        case NEW_BUILDER: {
          return new EventReplacementBuilder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "originalEvent_",
              "newEventId_",
            };
            String info =
                "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0001\u0001\u1409\u0000" +
                "\u0002\u100a\u0001";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<EventReplacement> parser = PARSER;
          if (parser == null) {
            synchronized (EventReplacement.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<EventReplacement>(DEFAULT_INSTANCE);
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
          memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
          return null;
        }
      }
      throw new UnsupportedOperationException();
    }


    private static final EventReplacement DEFAULT_INSTANCE;
    static {
      EventReplacement defaultInstance = new EventReplacement();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        EventReplacement.class, defaultInstance);
    }

    public static EventReplacement getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<EventReplacement> PARSER;

    public static com.google.protobuf.Parser<EventReplacement> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
