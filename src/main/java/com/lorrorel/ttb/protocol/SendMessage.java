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

public final class SendMessage extends
        GeneratedMessageLite<SendMessage, SendMessage.Builder> implements MessageLiteOrBuilder {
  private SendMessage() {
  }
  private int bitField0_;
  private byte memoizedIsInitialized = 2;
  public static final int MESSAGE_FIELD_NUMBER = 1;
  private ChatMessage message_;

  public boolean hasMessage() {
    return ((bitField0_ & 0x00000001) != 0);
  }

  public ChatMessage getMessage() {
    return message_ == null ? ChatMessage.getDefaultInstance() : message_;
  }

  private void setMessage(ChatMessage value) {
    if (value == null) {
      throw new NullPointerException();
    }
    message_ = value;
    bitField0_ |= 0x00000001;
    }

  private void clearMessage() {  message_ = null;
    bitField0_ = (bitField0_ & ~0x00000001);
  }

  /**
   * Merges into the current message, or takes the given one when none is set.
   */
  private void mergeMessage(ChatMessage value) {
    if (value == null) {
      throw new NullPointerException();
    }
    if (message_ != null &&
            message_ != ChatMessage.getDefaultInstance()) {
      message_ =
        ChatMessage.newBuilder(message_).mergeFrom(value).buildPartial();
    } else {
      message_ = value;
    }
    bitField0_ |= 0x00000001;
  }
  public static final int CONVERSATION_SEQ_FIELD_NUMBER = 2;
  private long conversationSeq_;

  public boolean hasConversationSeq() {
    return ((bitField0_ & 0x00000002) != 0);
  }

  public long getConversationSeq() {
    return conversationSeq_;
  }

  private void setConversationSeq(long value) {
    bitField0_ |= 0x00000002;
    conversationSeq_ = value;
    }

  private void clearConversationSeq() {
    bitField0_ = (bitField0_ & ~0x00000002);
    conversationSeq_ = 0L;
  }

  public static com.lorrorel.ttb.protocol.SendMessage parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static com.lorrorel.ttb.protocol.SendMessage parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.lorrorel.ttb.protocol.SendMessage parseFrom(ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static com.lorrorel.ttb.protocol.SendMessage parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.lorrorel.ttb.protocol.SendMessage parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static com.lorrorel.ttb.protocol.SendMessage parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.lorrorel.ttb.protocol.SendMessage parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static com.lorrorel.ttb.protocol.SendMessage parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.lorrorel.ttb.protocol.SendMessage parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static com.lorrorel.ttb.protocol.SendMessage parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.lorrorel.ttb.protocol.SendMessage parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static com.lorrorel.ttb.protocol.SendMessage parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(com.lorrorel.ttb.protocol.SendMessage prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        com.lorrorel.ttb.protocol.SendMessage, Builder> implements
      MessageLiteOrBuilder  {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    public Builder setMessage3(ChatMessage value) {
      copyOnWrite();
      ((com.lorrorel.ttb.protocol.SendMessage) instance)
          .setMessage(value);
      return this;
      }

    public Builder setConversationSeq2(long value) {
      copyOnWrite();
      ((SendMessage) instance)
          .setConversationSeq(value);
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
        return new SendMessage();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
        Object[] objects = new Object[] {
          "bitField0_",
          "message_",
          "conversationSeq_",
        };
        String info =
            "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0001\u0001\u1509\u0000\u0002\u1002\u0001";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Lazily creates the shared parser
        Parser<SendMessage> parser = PARSER;
        if (parser == null) {
          synchronized (SendMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                      new DefaultInstanceBasedParser<SendMessage>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return Byte.valueOf(memoizedIsInitialized);
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
        return null;
      }
    }
    throw new UnsupportedOperationException();
  }


  private static final com.lorrorel.ttb.protocol.SendMessage DEFAULT_INSTANCE;
  static {
    com.lorrorel.ttb.protocol.SendMessage defaultInstance = new com.lorrorel.ttb.protocol.SendMessage();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      com.lorrorel.ttb.protocol.SendMessage.class, defaultInstance);
  }

  public static com.lorrorel.ttb.protocol.SendMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Parser<com.lorrorel.ttb.protocol.SendMessage> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  private static volatile Parser<com.lorrorel.ttb.protocol.SendMessage> PARSER;

}
