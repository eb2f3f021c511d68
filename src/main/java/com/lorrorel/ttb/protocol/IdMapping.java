package com.lorrorel.ttb.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;

public final class IdMapping extends com.google.protobuf.GeneratedMessageLite<
    IdMapping, IdMapping.Builder> implements
    IdMappingOrBuilder {
  private IdMapping() {
    oldId_ = com.google.protobuf.ByteString.EMPTY;
    newId_ = com.google.protobuf.ByteString.EMPTY;
  }
  private int bitField0_;
  public static final int OLD_ID_FIELD_NUMBER = 1;
  private com.google.protobuf.ByteString oldId_;
  /**
   * <code>optional bytes old_id = 1;</code>
   * @return Whether the oldId field is set.
   */
  public boolean hasOldId() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * <code>optional bytes old_id = 1;</code>
   * @return The oldId.
   */
  public com.google.protobuf.ByteString getOldId() {
    return oldId_;
  }
  /**
   * <code>optional bytes old_id = 1;</code>
   * @param value The oldId to set.
   */
  private void setOldId(com.google.protobuf.ByteString value) {
    // throws on null
    value.getClass();
    oldId_ = value;
    bitField0_ |= 0x00000001;
  }
  /**
   * <code>optional bytes old_id = 1;</code>
   */
  private void clearOldId() {
    bitField0_ = (bitField0_ & ~0x00000001);
    oldId_ = getDefaultInstance().getOldId();
  }

  public static final int NEW_ID_FIELD_NUMBER = 2;
  private com.google.protobuf.ByteString newId_;
  /**
   * <code>optional bytes new_id = 2;</code>
   * @return Whether the newId field is set.
   */
  public boolean hasNewId() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  /**
   * <code>optional bytes new_id = 2;</code>
   * @return The newId.
   */
  public com.google.protobuf.ByteString getNewId() {
    return newId_;
  }
  /**
   * <code>optional bytes new_id = 2;</code>
   * @param value The newId to set.
   */
  private void setNewId(com.google.protobuf.ByteString value) {
    // throws on null
    value.getClass();
    newId_ = value;
    bitField0_ |= 0x00000002;
  }
  /**
   * <code>optional bytes new_id = 2;</code>
   */
  private void clearNewId() {
    bitField0_ = (bitField0_ & ~0x00000002);
    newId_ = getDefaultInstance().getNewId();
  }

  public static IdMapping parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static IdMapping parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static IdMapping parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static IdMapping parseFrom(
      ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static IdMapping parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static IdMapping parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static IdMapping parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static IdMapping parseFrom(
      InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static IdMapping parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static IdMapping parseDelimitedFrom(
      InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static IdMapping parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static IdMapping parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(IdMapping prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  @Override
  protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new IdMapping();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "bitField0_",
            "oldId_",
            "newId_",
          };
          java.lang.String info =
              "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u100a\u0000\u0002" +
              "\u100a\u0001";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<IdMapping> parser = PARSER;
        if (parser == null) {
          synchronized (IdMapping.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<IdMapping>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }


  private static final IdMapping DEFAULT_INSTANCE;

  static {
    IdMapping defaultInstance = new IdMapping();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      IdMapping.class, defaultInstance);
  }

  public static IdMapping getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<IdMapping> PARSER;

  public static com.google.protobuf.Parser<IdMapping> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        IdMapping, Builder> implements
      IdMappingOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }
  }
}
