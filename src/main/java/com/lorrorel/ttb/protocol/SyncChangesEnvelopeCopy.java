/*
 * Defines a protobuf-lite message type with no fields, whose static factories, byte parser and
 * parser accessor all start from one shared default instance. The protobuf runtime drives the type
 * through dynamicMethod, asking it for new instances, builders, the field schema, the default
 * instance and a parser that is created on first request. The static block registers the default
 * instance with the runtime as the class initializes, after DEFAULT_INSTANCE is assigned, because
 * static initializers run in textual order.
 */
package com.lorrorel.ttb.protocol;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class SyncChangesEnvelopeCopy extends GeneratedMessageLite<SyncChangesEnvelopeCopy, SyncChangesEnvelopeCopy.SyncChangesEnvelopeCopyBuilder> implements MessageLiteOrBuilder {
  /**
   * Shared empty instance. newBuilder, parseFrom and parser all go through it, so it must be
   * assigned before the static block below registers it.
   */
  private static final SyncChangesEnvelopeCopy DEFAULT_INSTANCE = new SyncChangesEnvelopeCopy();
  /**
   * Stays null until the first GET_PARSER request. It is volatile so a thread that skips the lock
   * still sees a fully built parser.
   */
  private static volatile Parser<SyncChangesEnvelopeCopy> PARSER;

  private SyncChangesEnvelopeCopy() {
  }

  public static final class SyncChangesEnvelopeCopyBuilder extends GeneratedMessageLite.Builder<SyncChangesEnvelopeCopy, SyncChangesEnvelopeCopyBuilder> implements MessageLiteOrBuilder {
    private SyncChangesEnvelopeCopyBuilder() {
      super(DEFAULT_INSTANCE);
    }
  }

  public static SyncChangesEnvelopeCopyBuilder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static SyncChangesEnvelopeCopyBuilder newBuilder(SyncChangesEnvelopeCopy prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }
  public static SyncChangesEnvelopeCopy getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  public static SyncChangesEnvelopeCopy parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Parser<SyncChangesEnvelopeCopy> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  @Override
  protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new SyncChangesEnvelopeCopy();
      case NEW_BUILDER:
        return new SyncChangesEnvelopeCopyBuilder();
      case BUILD_MESSAGE_INFO:
        // The schema array is empty because the message declares no fields.
        Object[] objects = new Object[] {};
        return newMessageInfo(DEFAULT_INSTANCE, "\001\000", objects);
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        // Reads the field once without the lock and again inside it, so concurrent first calls
        // build and publish exactly one parser.
        Parser<SyncChangesEnvelopeCopy> parser = PARSER;
        if (parser == null) {
          synchronized (SyncChangesEnvelopeCopy.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser<SyncChangesEnvelopeCopy>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      case GET_MEMOIZED_IS_INITIALIZED:
        // Always reports initialized. With no fields there is nothing to check, and the SET case
        // below stores nothing.
        return (byte) 1;
      case SET_MEMOIZED_IS_INITIALIZED:
        return null;
      default:
        throw new UnsupportedOperationException();
    }
  }

  static {
    GeneratedMessageLite.registerDefaultInstance(SyncChangesEnvelopeCopy.class, DEFAULT_INSTANCE);
  }
}
