/*
 * Defines a protocol-buffer lite message with no fields, used as a typed empty payload. A single
 * DEFAULT_INSTANCE, created at class load and registered in the static block, is the prototype for
 * every builder, for parseFrom and for the parser. The runtime drives the class through
 * dynamicMethod, asking it for fresh instances, builders, schema info and the lazily built, shared
 * parser.
 */
package com.lorrorel.ttb.protocol;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class EmptyRequest extends GeneratedMessageLite<EmptyRequest, EmptyRequest.EmptyRequestBuilder> implements MessageLiteOrBuilder {
  private static final EmptyRequest DEFAULT_INSTANCE = new EmptyRequest();
  /**
   * Volatile so that the double-checked locking in dynamicMethod publishes a fully built parser to
   * every thread.
   */
  private static volatile Parser<EmptyRequest> PARSER;

  private EmptyRequest() {
  }

  public static final class EmptyRequestBuilder extends GeneratedMessageLite.Builder<EmptyRequest, EmptyRequestBuilder> implements MessageLiteOrBuilder {
    private EmptyRequestBuilder() {
      super(DEFAULT_INSTANCE);
    }
  }

  public static EmptyRequestBuilder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static EmptyRequestBuilder newBuilder(EmptyRequest prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }
  public static EmptyRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  public static EmptyRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Parser<EmptyRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  @Override
  protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new EmptyRequest();
      case NEW_BUILDER:
        return new EmptyRequestBuilder();
      case BUILD_MESSAGE_INFO:
        // Empty because the message has no fields; the schema string and this array are read
        // together and must stay in step.
        Object[] objects = new Object[] {};
        return newMessageInfo(DEFAULT_INSTANCE, "\001\000", objects);
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        // Reads the volatile field once, then checks again inside the class lock, so racing
        // threads end up sharing one parser.
        Parser<EmptyRequest> parser = PARSER;
        if (parser == null) {
          synchronized (EmptyRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser<EmptyRequest>(DEFAULT_INSTANCE);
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
    GeneratedMessageLite.registerDefaultInstance(EmptyRequest.class, DEFAULT_INSTANCE);
  }
}
