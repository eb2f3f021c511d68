package com.lorrorel.ttb.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class PersonToken extends GeneratedMessageLite<PersonToken, PersonToken.Builder> implements MessageLiteOrBuilder {
  private PersonToken() {}

  public static final int PERSON_ID_FIELD_NUMBER = 1;
  private long personId_;
  public boolean hasPersonId() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  public long getPersonId() {
    return personId_;
  }
  private void setPersonId(long value) {
    bitField0_ |= 0x00000001;
    personId_ = value;
  }
  private void clearPersonId() {
    bitField0_ = (bitField0_ & ~0x00000001);
    personId_ = 0L;
  }

  public static final int TOKEN_FIELD_NUMBER = 2;
  private ByteString token_ = ByteString.EMPTY;
  public boolean hasToken() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  public ByteString getToken() {
    return token_;
  }
  private void setToken(ByteString value) {
    value.getClass();
    bitField0_ |= 0x00000002;
    token_ = value;
  }
  private void clearToken() {
    bitField0_ = (bitField0_ & ~0x00000002);
    token_ = getDefaultInstance().getToken();
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new PersonToken();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "personId_",
            "token_",
          };
          // Encoded field layout read by the lite runtime
          String info =
              "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0002\u0001\u1502\u0000\u0002\u150a\u0001";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<PersonToken> parser = PARSER;
        if (parser == null) {
          synchronized (PersonToken.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<PersonToken>(DEFAULT_INSTANCE);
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
      memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }


  private static final PersonToken DEFAULT_INSTANCE;
  static {
    PersonToken defaultInstance = new PersonToken();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      PersonToken.class, defaultInstance);
  }

  public static PersonToken getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<PersonToken> PARSER;

  public static Parser<PersonToken> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  private byte memoizedIsInitialized = 2;
  private int bitField0_;

  public static final class Builder extends
      GeneratedMessageLite.Builder<PersonToken, Builder> implements
      MessageLiteOrBuilder {
    // Construct using PersonToken.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    public Builder setPersonId(long value) {
      copyOnWrite();
      ((PersonToken) instance).setPersonId(value);
      return this;
    }

    public Builder setToken(ByteString value) {
      copyOnWrite();
      ((PersonToken) instance).setToken(value);
      return this;
    }

  }
    public static PersonToken.Builder newBuilder(PersonToken prototype) {
      return (PersonToken.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }
    public static PersonToken.Builder newBuilder() {
      return (PersonToken.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static PersonToken parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static PersonToken parseDelimitedFrom(InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PersonToken parseFrom(ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static PersonToken parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PersonToken parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static PersonToken parseFrom(ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PersonToken parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static PersonToken parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PersonToken parseFrom(InputStream input)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static PersonToken parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PersonToken parseFrom(CodedInputStream input)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static PersonToken parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

}
