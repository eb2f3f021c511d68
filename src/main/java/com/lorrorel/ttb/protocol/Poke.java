package com.lorrorel.ttb.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class Poke extends GeneratedMessageLite<
        Poke, Poke.Builder> implements
        LogEmailReplyOrBuilder {
  private Poke() {
  }
  private int bitField0_;
  private byte memoizedIsInitialized = 2;
  public static final int POKE_TYPE_FIELD_NUMBER = 1;
  private int pokeType_;
  /**
   * @return Whether the pokeType field is set.
   */
  public boolean hasPokeType() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * @return The pokeType.
   */
  public int getPokeType() {
    return pokeType_;
  }
  /**
   * @param value The pokeType to set.
   */
  private void setPokeType(int value) {
    bitField0_ |= 0x00000001;
    pokeType_ = value;
  }
  private void clearPokeType() {
    bitField0_ = (bitField0_ & ~0x00000001);
    pokeType_ = 0;
  }

  public static final int SERVER_SENT_AT_FIELD_NUMBER = 2;
  private long serverSentAt_;
  /**
   * @return Whether the serverSentAt field is set.
   */
  public boolean hasServerSentAt() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  /**
   * @return The serverSentAt.
   */
  public long getServerSentAt() {
    return serverSentAt_;
  }
  /**
   * @param value The serverSentAt to set.
   */
  private void setServerSentAt(long value) {
    bitField0_ |= 0x00000002;
    serverSentAt_ = value;
  }
  private void clearServerSentAt() {
    bitField0_ = (bitField0_ & ~0x00000002);
    serverSentAt_ = 0L;
  }

  public static Poke parseFrom(
          java.nio.ByteBuffer data)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
  }
  public static Poke parseFrom(
          java.nio.ByteBuffer data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Poke parseFrom(ByteString data)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
  }
  public static Poke parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Poke parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
  }
  public static Poke parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Poke parseFrom(java.io.InputStream input)
          throws IOException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
  }
  public static Poke parseFrom(
          java.io.InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Poke parseDelimitedFrom(java.io.InputStream input)
          throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Poke parseDelimitedFrom(
          java.io.InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Poke parseFrom(
          CodedInputStream input)
          throws IOException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
  }
  public static Poke parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(Poke prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
          GeneratedMessageLite.Builder<
                  Poke, Builder> implements
          LogEmailReplyOrBuilder {
    // Construct using Poke.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * @param value The pokeType to set.
     * @return This builder for chaining.
     */
    public Builder setPokeType(int value) {
      copyOnWrite();
      instance.setPokeType(value);
      return this;
    }

    /**
     * @param value The serverSentAt to set.
     * @return This builder for chaining.
     */
    public Builder setServerSentAt(long value) {
      copyOnWrite();
      instance.setServerSentAt(value);
      return this;
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
          MethodToInvoke method,
          Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Poke();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
        Object[] objects = new Object[] {
                "bitField0_",
                "pokeType_",
                "serverSentAt_",
        };
        String info =
                "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0002\u0001\u1504\u0000\u0002" +
                        "\u1502\u0001";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<Poke> parser = PARSER;
        if (parser == null) {
          synchronized (Poke.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                      new DefaultInstanceBasedParser<Poke>(
                              DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return memoizedIsInitialized;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
        return null;
      }
    }
    throw new UnsupportedOperationException();
  }


  private static final Poke DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new Poke();
    GeneratedMessageLite.registerDefaultInstance(
            Poke.class, DEFAULT_INSTANCE);
  }

  public static Poke getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<Poke> PARSER;

  public static Parser<Poke> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
