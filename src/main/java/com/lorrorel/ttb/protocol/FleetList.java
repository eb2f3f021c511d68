package com.lorrorel.ttb.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * Protobuf type {@code FleetList}
 */
public final class FleetList extends
        GeneratedMessageLite<FleetList, FleetList.FleetListBuilder> implements
        com.google.protobuf.MessageLiteOrBuilder {
  private FleetList() {
    fleet_ = emptyProtobufList();
  }
  public static final int FLEET_FIELD_NUMBER = 1;
  private com.google.protobuf.Internal.ProtobufList<FleetSettings> fleet_;
  private void ensureFleetIsMutable() {
    com.google.protobuf.Internal.ProtobufList<FleetSettings> tmp = fleet_;
    if (!tmp.isModifiable()) {
      fleet_ = GeneratedMessageLite.mutableCopy(tmp);
     }
  }
  /**
   * <code>repeated .FleetSettings fleet = 1;</code>
   */
  public List<FleetSettings> getFleetList() {
    return fleet_;
  }
  /**
   * <code>repeated .FleetSettings fleet = 1;</code>
   */
  public List<? extends FleetOrBuilder>
      getFleetOrBuilderList() {
    return fleet_;
  }
  /**
   * <code>repeated .FleetSettings fleet = 1;</code>
   */
  public int getFleetCount() {
    return fleet_.size();
  }
  /**
   * <code>repeated .FleetSettings fleet = 1;</code>
   */
  public FleetSettings getFleet(int index) {
    return fleet_.get(index);
  }
  /**
   * <code>repeated .FleetSettings fleet = 1;</code>
   */
  public FleetOrBuilder getFleetOrBuilder(
      int index) {
    return fleet_.get(index);
  }
  /**
   * <code>repeated .FleetSettings fleet = 1;</code>
   */
  private void setFleet(
      int index, FleetSettings value) {
    value.getClass();
  ensureFleetIsMutable();
    fleet_.set(index, value);
  }
  /**
   * <code>repeated .FleetSettings fleet = 1;</code>
   */
  private void addFleet(FleetSettings value) {
    value.getClass();
  ensureFleetIsMutable();
    fleet_.add(value);
  }
  /**
   * <code>repeated .FleetSettings fleet = 1;</code>
   */
  private void addFleet(
      int index, FleetSettings value) {
    value.getClass();
  ensureFleetIsMutable();
    fleet_.add(index, value);
  }
  /**
   * <code>repeated .FleetSettings fleet = 1;</code>
   */
  private void addAllFleet(
      Iterable<? extends FleetSettings> values) {
    ensureFleetIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, fleet_);
  }
  /**
   * <code>repeated .FleetSettings fleet = 1;</code>
   */
  private void clearFleet() {
    fleet_ = emptyProtobufList();
  }
  /**
   * <code>repeated .FleetSettings fleet = 1;</code>
   */
  private void removeFleet(int index) {
    ensureFleetIsMutable();
    fleet_.remove(index);
  }

  public static FleetList parseFrom(
      ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static FleetList parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static FleetList parseFrom(
      ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static FleetList parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static FleetList parseFrom(
      byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static FleetList parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static FleetList parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static FleetList parseFrom(
      InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static FleetList parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static FleetList parseDelimitedFrom(
      InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static FleetList parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static FleetList parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static FleetListBuilder newBuilder() {
    return (FleetListBuilder) DEFAULT_INSTANCE.createBuilder();
  }
  public static FleetListBuilder newBuilder(FleetList prototype) {
    return (FleetListBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code FleetList}
   */
  public static final class FleetListBuilder extends
      GeneratedMessageLite.Builder<
        FleetList, FleetListBuilder> implements
        com.google.protobuf.MessageLiteOrBuilder {
    // Construct using com.lorrorel.ttb.protocol.FleetList.newBuilder()
    private FleetListBuilder() {
      super(DEFAULT_INSTANCE);
    }



    /**
     * <code>repeated .FleetSettings fleet = 1;</code>
     */
    public FleetListBuilder addAllFleet2(
        Iterable<? extends FleetSettings> values) {
      copyOnWrite();
      ((FleetList) instance).addAllFleet(values);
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
        return new FleetList();
      }
      case NEW_BUILDER: {
        return new FleetListBuilder();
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
        com.google.protobuf.Parser<FleetList> parser = PARSER;
        if (parser == null) {
          synchronized (FleetList.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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


  private static final FleetList DEFAULT_INSTANCE;
  static {
    FleetList defaultInstance = new FleetList();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      FleetList.class, defaultInstance);
  }

  public static FleetList getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }


  private static volatile com.google.protobuf.Parser<FleetList> PARSER;

  public static com.google.protobuf.Parser<FleetList> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  private byte memoizedIsInitialized = 2;
}
