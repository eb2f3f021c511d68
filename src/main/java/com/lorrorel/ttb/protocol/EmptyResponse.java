/*
 * Protocol-buffer lite message carrying no fields, serving as an empty response payload. Its
 * DEFAULT_INSTANCE is built when the class loads, registered with GeneratedMessageLite by the
 * static block, and then reused as the base for builders, parsing and the parser. dynamicMethod is
 * the single entry point through which the runtime obtains new instances, builders, the schema and
 * the cached parser.
 */
package com.lorrorel.ttb.protocol;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class EmptyResponse extends GeneratedMessageLite<EmptyResponse, EmptyResponse.EmptyResponseBuilder> implements MessageLiteOrBuilder {
  /**
   * Initialized before the static block runs, since static initializers execute in textual order,
   * so the registration below receives a non-null instance.
   */
  private static final EmptyResponse DEFAULT_INSTANCE = new EmptyResponse();
  private static volatile Parser<EmptyResponse> PARSER;

  private EmptyResponse() {
  }

  public static final class EmptyResponseBuilder extends GeneratedMessageLite.Builder<EmptyResponse, EmptyResponseBuilder> implements MessageLiteOrBuilder {
    private EmptyResponseBuilder() {
      super(DEFAULT_INSTANCE);
    }
  }

  public static EmptyResponseBuilder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static EmptyResponseBuilder newBuilder(EmptyResponse prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }
  public static EmptyResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  public static EmptyResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Parser<EmptyResponse> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  @Override
  protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new EmptyResponse();
      case NEW_BUILDER:
        return new EmptyResponseBuilder();
      case BUILD_MESSAGE_INFO:
        Object[] objects = new Object[] {};
        return newMessageInfo(DEFAULT_INSTANCE, "\001\000", objects);
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        // Double-checked locking: the unsynchronized read is the fast path, and the second read
        // under the class lock stops two threads from each storing a parser.
        Parser<EmptyResponse> parser = PARSER;
        if (parser == null) {
          synchronized (EmptyResponse.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser<EmptyResponse>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      // A constant 1 marks every instance as initialized, so there is nothing to memoize and the
      // SET case returns null.
      case GET_MEMOIZED_IS_INITIALIZED:
        return (byte) 1;
      case SET_MEMOIZED_IS_INITIALIZED:
        return null;
      default:
        throw new UnsupportedOperationException();
    }
  }

  static {
    GeneratedMessageLite.registerDefaultInstance(EmptyResponse.class, DEFAULT_INSTANCE);
  }
}
