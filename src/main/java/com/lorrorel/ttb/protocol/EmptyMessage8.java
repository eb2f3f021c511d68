/*
 * A fieldless protobuf-lite message whose content is only its type. Builder exposes no setters, so
 * newBuilder().build() and newBuilder(prototype).build() both give empty messages. Decoding uses a
 * single parser that dynamicMethod creates on first request and then reuses. Static registration
 * lets the runtime find DEFAULT_INSTANCE by class.
 */
package com.lorrorel.ttb.protocol;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class EmptyMessage8 extends GeneratedMessageLite<EmptyMessage8, EmptyMessage8.Builder> implements MessageLiteOrBuilder {
  /**
   * Assigned before the static block runs, so the registration below and every Builder constructor
   * see a non-null instance.
   */
  private static final EmptyMessage8 DEFAULT_INSTANCE = new EmptyMessage8();
  private static volatile Parser<EmptyMessage8> PARSER;

  private EmptyMessage8() {
  }

  public static final class Builder extends GeneratedMessageLite.Builder<EmptyMessage8, Builder> implements MessageLiteOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(EmptyMessage8 prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }
  public static EmptyMessage8 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  /**
   * Malformed input raises InvalidProtocolBufferException. An empty array yields a message with
   * nothing set.
   */
  public static EmptyMessage8 parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Parser<EmptyMessage8> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  @Override
  protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new EmptyMessage8();
      case NEW_BUILDER:
        return new Builder();
      case BUILD_MESSAGE_INFO:
        // Empty name list, because there are no fields for the runtime to bind.
        Object[] objects = new Object[] {};
        return newMessageInfo(DEFAULT_INSTANCE, "\001\000", objects);
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        // Only a null PARSER leads into the lock, and the re-check there keeps a single parser
        // when threads race.
        Parser<EmptyMessage8> parser = PARSER;
        if (parser == null) {
          synchronized (EmptyMessage8.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser<EmptyMessage8>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      case GET_MEMOIZED_IS_INITIALIZED:
        // Always 1, so initialization checks pass without inspecting anything.
        return (byte) 1;
      case SET_MEMOIZED_IS_INITIALIZED:
        return null;
      default:
        throw new UnsupportedOperationException();
    }
  }

  static {
    GeneratedMessageLite.registerDefaultInstance(EmptyMessage8.class, DEFAULT_INSTANCE);
  }
}
