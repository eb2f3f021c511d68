/*
 * Protobuf-lite message with no declared fields. Its builder has no setters and its field table is
 * empty, so the type can only be created, parsed and serialized. When well-formed input is parsed,
 * all of its content is kept as unknown fields, which the runtime preserves. dynamicMethod and the
 * static block follow the same runtime pattern as the other messages in this package.
 */
package com.lorrorel.ttb.protocol;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

public final class GroupInfo extends GeneratedMessageLite<GroupInfo, GroupInfo.Builder> implements PersonGroupOrBuilder {
  /**
   * Shared empty message that getDefaultInstance returns and that every Builder starts from.
   */
  private static final GroupInfo DEFAULT_INSTANCE = new GroupInfo();
  private static volatile Parser<GroupInfo> PARSER;

  private GroupInfo() {
  }

  /**
   * Has no setters, so building without a prototype always gives a message equal in content to
   * DEFAULT_INSTANCE.
   */
  public static final class Builder extends GeneratedMessageLite.Builder<GroupInfo, Builder> implements PersonGroupOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(GroupInfo prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }
  public static GroupInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  public static GroupInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Parser<GroupInfo> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  /**
   * The runtime hook. Because the message has no fields, BUILD_MESSAGE_INFO passes an empty
   * objects array with a minimal descriptor.
   */
  @Override
  protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new GroupInfo();
      case NEW_BUILDER:
        return new Builder();
      case BUILD_MESSAGE_INFO:
        Object[] objects = new Object[] {};
        return newMessageInfo(DEFAULT_INSTANCE, "\001\000", objects);
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        // Double-checked locking on the volatile field, so at most one parser is ever created.
        Parser<GroupInfo> parser = PARSER;
        if (parser == null) {
          synchronized (GroupInfo.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser<GroupInfo>(DEFAULT_INSTANCE);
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
    GeneratedMessageLite.registerDefaultInstance(GroupInfo.class, DEFAULT_INSTANCE);
  }
}
