/*
 * A protobuf-lite message with no fields, so an instance carries nothing but its type. Its only
 * state is the shared DEFAULT_INSTANCE and the lazily built PARSER. EmptyMessageBuilder adds no
 * setters, so every build yields a fieldless message. dynamicMethod answers the runtime's requests
 * for instances, builders, the empty layout and the parser.
 */
package com.lorrorel.ttb.protocol;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class EmptyMessage10 extends GeneratedMessageLite<EmptyMessage10, EmptyMessage10.EmptyMessageBuilder> implements MessageLiteOrBuilder {
  private static final EmptyMessage10 DEFAULT_INSTANCE = new EmptyMessage10();
  private static volatile Parser<EmptyMessage10> PARSER;

  private EmptyMessage10() {
  }

  public static final class EmptyMessageBuilder extends GeneratedMessageLite.Builder<EmptyMessage10, EmptyMessageBuilder> implements MessageLiteOrBuilder {
    private EmptyMessageBuilder() {
      super(DEFAULT_INSTANCE);
    }
  }

  public static EmptyMessageBuilder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static EmptyMessageBuilder newBuilder(EmptyMessage10 prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }
  public static EmptyMessage10 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  /**
   * An empty byte array parses to a message with no fields set. Malformed bytes raise
   * InvalidProtocolBufferException.
   */
  public static EmptyMessage10 parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Parser<EmptyMessage10> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  @Override
  protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new EmptyMessage10();
      case NEW_BUILDER:
        return new EmptyMessageBuilder();
      case BUILD_MESSAGE_INFO:
        // There are no field names, so the runtime reflects on no fields of this class.
        Object[] objects = new Object[] {};
        return newMessageInfo(DEFAULT_INSTANCE, "\001\000", objects);
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        Parser<EmptyMessage10> parser = PARSER;
        if (parser == null) {
          // Locks on the class only while the volatile PARSER is still null, so concurrent first
          // callers share one parser.
          synchronized (EmptyMessage10.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser<EmptyMessage10>(DEFAULT_INSTANCE);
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

  static {
    // Maps EmptyMessage10.class to its default instance once the class initializes, so lookups by
    // class succeed.
    GeneratedMessageLite.registerDefaultInstance(EmptyMessage10.class, DEFAULT_INSTANCE);
  }
}
