/*
 * Protocol-buffer lite message with no fields, acting as an empty acknowledgement payload. The
 * class keeps one DEFAULT_INSTANCE, registered in the static block, that seeds each
 * EulaAcknowledgementBuilder, backs parseFrom and owns the parser returned by parser().
 * dynamicMethod is how the runtime reaches everything else: new mutable instances, builders, the
 * schema built from an empty field array, and the lazily created parser.
 */
package com.lorrorel.ttb.protocol;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class EulaAcknowledgement extends GeneratedMessageLite<EulaAcknowledgement, EulaAcknowledgement.EulaAcknowledgementBuilder> implements MessageLiteOrBuilder {
  private static final EulaAcknowledgement DEFAULT_INSTANCE = new EulaAcknowledgement();
  /**
   * Stays null until the first GET_PARSER request; volatile so its later write is seen by threads
   * that read it without the lock.
   */
  private static volatile Parser<EulaAcknowledgement> PARSER;

  private EulaAcknowledgement() {
  }

  public static final class EulaAcknowledgementBuilder extends GeneratedMessageLite.Builder<EulaAcknowledgement, EulaAcknowledgementBuilder> implements MessageLiteOrBuilder {
    private EulaAcknowledgementBuilder() {
      super(DEFAULT_INSTANCE);
    }
  }

  public static EulaAcknowledgementBuilder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static EulaAcknowledgementBuilder newBuilder(EulaAcknowledgement prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }
  public static EulaAcknowledgement getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  /**
   * Delegates to GeneratedMessageLite with DEFAULT_INSTANCE as the type template; bytes that
   * cannot be parsed raise InvalidProtocolBufferException.
   */
  public static EulaAcknowledgement parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Parser<EulaAcknowledgement> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  @Override
  protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new EulaAcknowledgement();
      case NEW_BUILDER:
        return new EulaAcknowledgementBuilder();
      case BUILD_MESSAGE_INFO:
        Object[] objects = new Object[] {};
        return newMessageInfo(DEFAULT_INSTANCE, "\001\000", objects);
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        Parser<EulaAcknowledgement> parser = PARSER;
        if (parser == null) {
          synchronized (EulaAcknowledgement.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser<EulaAcknowledgement>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      case GET_MEMOIZED_IS_INITIALIZED:
        // Every instance reports as initialized, so the SET case has nothing to record and returns
        // null.
        return (byte) 1;
      case SET_MEMOIZED_IS_INITIALIZED:
        return null;
      default:
        throw new UnsupportedOperationException();
    }
  }

  static {
    GeneratedMessageLite.registerDefaultInstance(EulaAcknowledgement.class, DEFAULT_INSTANCE);
  }
}
