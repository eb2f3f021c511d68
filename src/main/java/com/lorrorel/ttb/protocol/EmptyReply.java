/*
 * A fieldless protobuf-lite message whose instances carry no values, only their type. Its Builder
 * starts from DEFAULT_INSTANCE and offers nothing to change. parseFrom and parser() share one
 * parser that dynamicMethod creates lazily under a class lock. Registration in the static block
 * lets the runtime find the default instance by class.
 */
package com.lorrorel.ttb.protocol;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class EmptyReply extends GeneratedMessageLite<EmptyReply, EmptyReply.Builder> implements MessageLiteOrBuilder {
  private static final EmptyReply DEFAULT_INSTANCE = new EmptyReply();
  private static volatile Parser<EmptyReply> PARSER;

  private EmptyReply() {
  }

  public static final class Builder extends GeneratedMessageLite.Builder<EmptyReply, Builder> implements MessageLiteOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  /**
   * The Builder has no setters, so newBuilder().build() always gives a fieldless EmptyReply.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(EmptyReply prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }
  public static EmptyReply getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  /**
   * Throws InvalidProtocolBufferException for malformed bytes. An empty array decodes to a message
   * with no fields set.
   */
  public static EmptyReply parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Parser<EmptyReply> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  @Override
  protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new EmptyReply();
      case NEW_BUILDER:
        return new Builder();
      case BUILD_MESSAGE_INFO:
        // No field names, matching a layout with no fields.
        Object[] objects = new Object[] {};
        return newMessageInfo(DEFAULT_INSTANCE, "\001\000", objects);
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        // The volatile read into a local avoids taking the lock once the parser exists, and the
        // inner re-check keeps it unique.
        Parser<EmptyReply> parser = PARSER;
        if (parser == null) {
          synchronized (EmptyReply.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser<EmptyReply>(DEFAULT_INSTANCE);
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
    // Runs after DEFAULT_INSTANCE is assigned, in textual order, so a non-null instance is what
    // gets registered.
    GeneratedMessageLite.registerDefaultInstance(EmptyReply.class, DEFAULT_INSTANCE);
  }
}
