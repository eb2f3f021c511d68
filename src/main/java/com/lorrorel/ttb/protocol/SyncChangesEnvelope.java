/*
 * Protobuf-lite message with no declared fields. SyncChangesEnvelopeBuilder has no setters, so a
 * message built without a prototype equals the default instance in content. When bytes are parsed,
 * their content is kept only as unknown fields, which the runtime preserves. dynamicMethod
 * supplies instances, an empty field layout and one lazily created parser.
 */
package com.lorrorel.ttb.protocol;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class SyncChangesEnvelope extends GeneratedMessageLite<SyncChangesEnvelope, SyncChangesEnvelope.SyncChangesEnvelopeBuilder> implements MessageLiteOrBuilder {
  /**
   * Shared empty message that getDefaultInstance returns and that every builder starts from.
   */
  private static final SyncChangesEnvelope DEFAULT_INSTANCE = new SyncChangesEnvelope();
  private static volatile Parser<SyncChangesEnvelope> PARSER;

  private SyncChangesEnvelope() {
  }

  /**
   * Adds no setters of its own, so its only uses are the build and merge methods it inherits.
   */
  public static final class SyncChangesEnvelopeBuilder extends GeneratedMessageLite.Builder<SyncChangesEnvelope, SyncChangesEnvelopeBuilder> implements MessageLiteOrBuilder {
    private SyncChangesEnvelopeBuilder() {
      super(DEFAULT_INSTANCE);
    }
  }

  public static SyncChangesEnvelopeBuilder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static SyncChangesEnvelopeBuilder newBuilder(SyncChangesEnvelope prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }
  public static SyncChangesEnvelope getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  public static SyncChangesEnvelope parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Parser<SyncChangesEnvelope> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  /**
   * The runtime hook. With no fields, BUILD_MESSAGE_INFO passes an empty objects array with a
   * minimal descriptor string.
   */
  @Override
  protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new SyncChangesEnvelope();
      case NEW_BUILDER:
        return new SyncChangesEnvelopeBuilder();
      case BUILD_MESSAGE_INFO:
        Object[] objects = new Object[] {};
        return newMessageInfo(DEFAULT_INSTANCE, "\001\000", objects);
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        // Double-checked locking: the second read under the class lock stops racing threads from
        // creating two parsers.
        Parser<SyncChangesEnvelope> parser = PARSER;
        if (parser == null) {
          synchronized (SyncChangesEnvelope.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser<SyncChangesEnvelope>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      // Always reports the message as initialized, so build() never fails this check.
      case GET_MEMOIZED_IS_INITIALIZED:
        return (byte) 1;
      case SET_MEMOIZED_IS_INITIALIZED:
        return null;
      default:
        throw new UnsupportedOperationException();
    }
  }

  static {
    // Registers the default instance when the class loads, so the runtime can look it up by class.
    GeneratedMessageLite.registerDefaultInstance(SyncChangesEnvelope.class, DEFAULT_INSTANCE);
  }
}
