package com.lorrorel.ttb.protocol;

import com.google.protobuf.GeneratedMessageLite;

public final class EventEnvelope extends
        com.google.protobuf.GeneratedMessageLite<
            EventEnvelope, EventEnvelope.EventEnvelopeBuilder> implements
        com.google.protobuf.MessageLiteOrBuilder {
    private EventEnvelope() {
    }
    private int bitField0_;
    private byte memoizedIsInitialized = 2;
    public static final int EVENT_FIELD_NUMBER = 1;
    private EventRecord event_;

    public boolean hasEvent() {
      return ((bitField0_ & 0x00000001) != 0);
    }

    public EventRecord getEvent() {
      EventRecord result = event_;
      return result == null ? EventRecord.getDefaultInstance() : result;
    }

    private void setEvent(EventRecord value) {
      value.getClass();
      event_ = value;
      bitField0_ |= 0x00000001;
      }

    private void mergeEvent(EventRecord value) {
      value.getClass();
      if (event_ != null &&
          event_ != EventRecord.getDefaultInstance()) {
        event_ =
          EventRecord.newBuilder(event_).mergeFrom(value).buildPartial();
      } else {
        event_ = value;
      }
      bitField0_ |= 0x00000001;
    }

    private void clearEvent() {  event_ = null;
      bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static EventEnvelope parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static EventEnvelope parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static EventEnvelope parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static EventEnvelope parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static EventEnvelope parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static EventEnvelope parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static EventEnvelope parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static EventEnvelope parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static EventEnvelope parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static EventEnvelope parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static EventEnvelope parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static EventEnvelope parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EventEnvelopeBuilder newBuilder() {
      return (EventEnvelopeBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    public static EventEnvelopeBuilder newBuilder(EventEnvelope prototype) {
      return (EventEnvelopeBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class EventEnvelopeBuilder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          EventEnvelope, EventEnvelopeBuilder>
        implements
        com.google.protobuf.MessageLiteOrBuilder {
      // Construct using EventEnvelope.newBuilder()
      private EventEnvelopeBuilder() {
        super(DEFAULT_INSTANCE);
      }

      public EventEnvelopeBuilder setEvent(EventRecord value) {
        copyOnWrite();
        instance.setEvent(value);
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
          return new EventEnvelope();
        }
        case NEW_BUILDER: {
          return new EventEnvelopeBuilder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "event_",
            };
            String info =
                "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0001\u0001\u1509\u0000";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<EventEnvelope> parser = PARSER;
          if (parser == null) {
            synchronized (EventEnvelope.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<EventEnvelope>(DEFAULT_INSTANCE);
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


    private static final EventEnvelope DEFAULT_INSTANCE;
    static {
      EventEnvelope defaultInstance = new EventEnvelope();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        EventEnvelope.class, defaultInstance);
    }

    public static EventEnvelope getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<EventEnvelope> PARSER;

    public static com.google.protobuf.Parser<EventEnvelope> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
