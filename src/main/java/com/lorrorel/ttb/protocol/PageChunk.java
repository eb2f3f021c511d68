package com.lorrorel.ttb.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class PageChunk extends GeneratedMessageLite<PageChunk, PageChunk.Builder> implements MessageLiteMarker {

  private PageChunk() {}

  private void clearData() {
    bitField0_ &= ~0x00000002;
    data_ = getDefaultInstance().getData();
  }

  private void clearIsComplete() {
    bitField0_ &= ~0x00000004;
    isComplete_ = false;
  }

  private void clearPageNumber() {
    bitField0_ &= ~0x00000001;
    pageNumber_ = 0L;
  }

  public static PageChunk getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(PageChunk prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static PageChunk parseDelimitedFrom(InputStream input) throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static PageChunk parseDelimitedFrom(
      InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static PageChunk parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static PageChunk parseFrom(
      ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PageChunk parseFrom(com.google.protobuf.CodedInputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static PageChunk parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static PageChunk parseFrom(InputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static PageChunk parseFrom(
      InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static PageChunk parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static PageChunk parseFrom(
      ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PageChunk parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static PageChunk parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Parser<PageChunk> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  public long getPageNumber() {
    return pageNumber_;
  }
  public boolean hasPageNumber() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  private void setPageNumber(long value) {
    bitField0_ |= 0x00000001;
    pageNumber_ = value;
  }

  public ByteString getData() {
    return data_;
  }
  public boolean hasData() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  private void setData(ByteString value) {
    value.getClass();
    bitField0_ |= 0x00000002;
    data_ = value;
  }

  public boolean getIsComplete() {
    return isComplete_;
  }
  public boolean hasIsComplete() {
    return ((bitField0_ & 0x00000004) != 0);
  }
  private void setIsComplete(boolean value) {
    bitField0_ |= 0x00000004;
    isComplete_ = value;
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new PageChunk();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "pageNumber_",
            "data_",
            "isComplete_",
          };
          // Encoded field layout read by the lite runtime
          String info =
              "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0003\u0001\u1502\u0000\u0002\u150a\u0001" +
              "\u0003\u1507\u0002";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<PageChunk> parser = PARSER;
        if (parser == null) {
          synchronized (PageChunk.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<PageChunk>(DEFAULT_INSTANCE);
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


  private static final PageChunk DEFAULT_INSTANCE;
  static {
    PageChunk defaultInstance = new PageChunk();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      PageChunk.class, defaultInstance);
  }

  private static volatile Parser<PageChunk> PARSER;

  private byte memoizedIsInitialized = 2;
  private int bitField0_;
  public static final int PAGE_NUMBER_FIELD_NUMBER = 1;
  private long pageNumber_;
  public static final int DATA_FIELD_NUMBER = 2;
  private ByteString data_ = ByteString.EMPTY;
  public static final int IS_COMPLETE_FIELD_NUMBER = 3;
  private boolean isComplete_;

  public static final class Builder extends
      GeneratedMessageLite.Builder<PageChunk, Builder> implements
      MessageLiteMarker {
    // Construct using PageChunk.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    public Builder setPageNumber(long value) {
      copyOnWrite();
      ((PageChunk) instance).setPageNumber(value);
      return this;
    }

    public Builder setData(ByteString value) {
      copyOnWrite();
      ((PageChunk) instance).setData(value);
      return this;
    }

    public Builder setIsComplete(boolean value) {
      copyOnWrite();
      ((PageChunk) instance).setIsComplete(value);
      return this;
    }

  }
}
