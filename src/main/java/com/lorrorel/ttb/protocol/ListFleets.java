package com.lorrorel.ttb.protocol;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class ListFleets extends
        GeneratedMessageLite<ListFleets, ListFleets.Builder> implements MessageLiteOrBuilder {
  private ListFleets() {
    fleet_ = emptyProtobufList();
  }

  public static final int FLEET_FIELD_NUMBER = 1;
  private byte memoizedIsInitialized = 2;
  private Internal.ProtobufList<FleetSettings> fleet_;

  public List<FleetSettings> getFleetList() {
    return fleet_;
  }

  public List<? extends FleetSettingsOrBuilder>
  getFleetOrBuilderList() {
    return fleet_;
  }

  public int getFleetCount() {
    return fleet_.size();
  }

  public FleetSettings getFleet(int index) {
    return fleet_.get(index);
  }

  public FleetSettingsOrBuilder getFleetOrBuilder(
          int index) {
    return fleet_.get(index);
  }
  private void ensureFleetIsMutable() {
    Internal.ProtobufList<FleetSettings> tmp = fleet_;
    if (!tmp.isModifiable()) {
      fleet_ =
              GeneratedMessageLite.mutableCopy(tmp);
    }
  }

  private void setFleet(
          int index, FleetSettings value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureFleetIsMutable();
    fleet_.set(index, value);
  }

  private void addFleet(FleetSettings value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureFleetIsMutable();
    fleet_.add(value);
  }

  private void addFleet(
          int index, FleetSettings value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureFleetIsMutable();
    fleet_.add(index, value);
  }

  private void addAllFleet(
          Iterable<? extends FleetSettings> values) {
    ensureFleetIsMutable();
    AbstractMessageLite
            .addAll(values, fleet_);
  }

  private void clearFleet() {
    fleet_ = emptyProtobufList();
  }

  private void removeFleet(int index) {
    ensureFleetIsMutable();
    fleet_.remove(index);
  }

  public static ListFleets parseFrom(
          ByteString data)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ListFleets parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ListFleets parseFrom(ByteBuffer data)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ListFleets parseFrom(
          ByteBuffer data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ListFleets parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ListFleets parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ListFleets parseFrom(InputStream input)
          throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static ListFleets parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ListFleets parseDelimitedFrom(InputStream input)
          throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ListFleets parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ListFleets parseFrom(
          CodedInputStream input)
          throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static ListFleets parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(ListFleets prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
          GeneratedMessageLite.Builder<
                  ListFleets, Builder> implements
          MessageLiteOrBuilder  {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
          MethodToInvoke method,
          Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ListFleets();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
        Object[] objects = new Object[] {
          "fleet_",
                FleetSettings.class,
        };
        String info =
                "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0001\u0001\u041b";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Lazily creates the shared parser
        Parser<ListFleets> parser = PARSER;
        if (parser == null) {
          synchronized (ListFleets.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                      new DefaultInstanceBasedParser<ListFleets>(DEFAULT_INSTANCE);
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


  private static final ListFleets DEFAULT_INSTANCE;
  static {
    ListFleets defaultInstance = new ListFleets();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
            ListFleets.class, defaultInstance);
  }

  public static ListFleets getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Parser<ListFleets> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  private static volatile Parser<ListFleets> PARSER;

}
