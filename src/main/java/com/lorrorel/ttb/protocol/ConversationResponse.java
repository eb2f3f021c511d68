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

public final class ConversationResponse extends GeneratedMessageLite<ConversationResponse, ConversationResponse.Builder> implements MessageLiteOrBuilder {

  private ConversationResponse() {}

  public static final int CONVERSATION_DATA_FIELD_NUMBER = 1;
  private ConversationSnapshot conversationData_;
  public ConversationSnapshot getConversationData() {
    return conversationData_ == null ? ConversationSnapshot.getDefaultInstance() : conversationData_;
  }
  public boolean hasConversationData() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  private void setConversationData(ConversationSnapshot value) {
    value.getClass();
  conversationData_ = value;
    bitField0_ |= 0x00000001;
  }
  private void clearConversationData() {  conversationData_ = null;
    bitField0_ = (bitField0_ & ~0x00000001);
  }
  // Merges into an existing non-default snapshot, otherwise takes the given one as is
  private void mergeConversationData(ConversationSnapshot value) {
    value.getClass();
  if (conversationData_ != null &&
        conversationData_ != ConversationSnapshot.getDefaultInstance()) {
      conversationData_ =
        ((ConversationSnapshot.ConversationSnapshotBuilder) ConversationSnapshot.newBuilder(conversationData_).mergeFrom(value)).buildPartial();
    } else {
      conversationData_ = value;
    }
    bitField0_ |= 0x00000001;
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ConversationResponse();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "conversationData_",
          };
          // Encoded field layout read by the lite runtime
          String info =
              "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0001\u0001\u1409\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<ConversationResponse> parser = PARSER;
        if (parser == null) {
          synchronized (ConversationResponse.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<ConversationResponse>(DEFAULT_INSTANCE);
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


  private static final ConversationResponse DEFAULT_INSTANCE;
  static {
    ConversationResponse defaultInstance = new ConversationResponse();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      ConversationResponse.class, defaultInstance);
  }

  public static ConversationResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<ConversationResponse> PARSER;

  public static Parser<ConversationResponse> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  private byte memoizedIsInitialized = 2;
  private int bitField0_;

  public static final class Builder extends
      GeneratedMessageLite.Builder<ConversationResponse, Builder> implements
      MessageLiteOrBuilder {
    // Construct using ConversationResponse.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }
  }
    public static ConversationResponse.Builder newBuilder(ConversationResponse prototype) {
      return (ConversationResponse.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }
    public static ConversationResponse.Builder newBuilder() {
      return (ConversationResponse.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ConversationResponse parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ConversationResponse parseDelimitedFrom(InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ConversationResponse parseFrom(ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ConversationResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ConversationResponse parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ConversationResponse parseFrom(ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ConversationResponse parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ConversationResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ConversationResponse parseFrom(InputStream input)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ConversationResponse parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ConversationResponse parseFrom(CodedInputStream input)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ConversationResponse parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

}
