package com.lorrorel.ttb.protocol;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Message carrying the current conversation data.
 */
public final class ConversationUpdate extends
    GeneratedMessageLite<ConversationUpdate, ConversationUpdate.ConversationUpdateBuilder> implements
    MessageLiteOrBuilder {
  private ConversationUpdate() {
  }

  public static final class ConversationUpdateBuilder
      extends GeneratedMessageLite.Builder<ConversationUpdate, ConversationUpdateBuilder> implements
      MessageLiteOrBuilder {
    // Creates the builder with the default instance.
    private ConversationUpdateBuilder() {
      super(DEFAULT_INSTANCE);
    }

  }

  @java.lang.Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final java.lang.Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ConversationUpdate();
      }
      case NEW_BUILDER: {
        return new ConversationUpdateBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "bitField0_",
            "conversationData_",
          };
          java.lang.String info =
              "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0001\u0001\u1409\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<ConversationUpdate> parser = PARSER;
        if (parser == null) {
          synchronized (ConversationUpdate.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<ConversationUpdate>(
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



  private int bitField0_;
  private byte memoizedIsInitialized = 2;
  public static final int CONVERSATION_DATA_FIELD_NUMBER = 1;
  private ConversationSnapshot conversationData_;

  public ConversationSnapshot getConversationData() {
    return conversationData_ == null ? ConversationSnapshot.getDefaultInstance() : conversationData_;
  }

  public boolean hasConversationData() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  private void clearConversationData() {  conversationData_ = null;
    bitField0_ = (bitField0_ & ~0x00000001);
  }

  private void setConversationData(ConversationSnapshot value) {
    value.getClass();
  conversationData_ = value;
    bitField0_ |= 0x00000001;
    }
  /**
   * Merges the given snapshot into the current one, or takes it as is
   * when no non-default snapshot is set yet.
   */
  @java.lang.SuppressWarnings({"ReferenceEquality"})
  private void mergeConversationData(ConversationSnapshot value) {
    value.getClass();
    if (conversationData_ != null &&
        conversationData_ != ConversationSnapshot.getDefaultInstance()) {
      conversationData_ =
        ConversationSnapshot.newBuilder(
          this.conversationData_).mergeFrom(value).buildPartial();
    } else {
      conversationData_ = value;
    }
    bitField0_ |= 0x00000001;
  }

  public static ConversationUpdate getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static com.google.protobuf.Parser<ConversationUpdate> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  private static final ConversationUpdate DEFAULT_INSTANCE;
  static {
    ConversationUpdate defaultInstance = new ConversationUpdate();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
          ConversationUpdate.class, defaultInstance);
  }

  public static ConversationUpdate.ConversationUpdateBuilder newBuilder() {
    return (ConversationUpdate.ConversationUpdateBuilder) DEFAULT_INSTANCE.createBuilder();
  }
  public static ConversationUpdate.ConversationUpdateBuilder newBuilder(ConversationUpdate prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }
  public static ConversationUpdate parseDelimitedFrom(InputStream input) throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ConversationUpdate parseDelimitedFrom(
        InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ConversationUpdate parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ConversationUpdate parseFrom(
        com.google.protobuf.ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ConversationUpdate parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static ConversationUpdate parseFrom(
        com.google.protobuf.CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ConversationUpdate parseFrom(
      InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static ConversationUpdate parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ConversationUpdate parseFrom(
        ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ConversationUpdate parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ConversationUpdate parseFrom(
        byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ConversationUpdate parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }

  private static volatile com.google.protobuf.Parser<ConversationUpdate> PARSER;

}
