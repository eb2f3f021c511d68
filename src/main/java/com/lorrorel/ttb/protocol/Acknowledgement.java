package com.lorrorel.ttb.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;

import java.io.IOException;
import java.util.List;

@SuppressWarnings("unchecked")
public final class Acknowledgement extends 
    GeneratedMessageLite<Acknowledgement, Acknowledgement.Builder> implements
    MessageLiteOrBuilder {
  private Acknowledgement() {
  }
  private byte memoizedIsInitialized = 2;
  private int bitField0_;
  public static final int FLEET_ID_FIELD_NUMBER = 1;
  private long fleetId_;
  public boolean hasFleetId() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  public long getFleetId() {
    return fleetId_;
  }
  private void setFleetId(long value) {
    bitField0_ |= 0x00000001;
    fleetId_ = value;
  }
  private void clearFleetId() {
    bitField0_ &= ~0x00000001;
    fleetId_ = 0L;
  }

  public static final int ACKNOWLEDGEMENT_TYPE_FIELD_NUMBER = 2;
  private int acknowledgementType_;
  public boolean hasAcknowledgementType() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  public TTProtocol.AcknowledgementType getAcknowledgementType() {
    TTProtocol.AcknowledgementType result =
        TTProtocol.AcknowledgementType.forNumber(acknowledgementType_);
    return result == null ? TTProtocol.AcknowledgementType.UNKNOWN_ACKNOWLEDGEMENT_TYPE : result;
  }
  private void setAcknowledgementType(TTProtocol.AcknowledgementType value) {
    acknowledgementType_ = value.getNumber();
    bitField0_ |= 0x00000002;
  }
  private void clearAcknowledgementType() {
    bitField0_ &= ~0x00000002;
    acknowledgementType_ = 0;
  }

  public static final int ACKNOWLEDGEMENT_AT_FIELD_NUMBER = 3;
  private long acknowledgementAt_;
  public boolean hasAcknowledgementAt() {
    return ((bitField0_ & 0x00000004) != 0);
  }
  public long getAcknowledgementAt() {
    return acknowledgementAt_;
  }
  private void setAcknowledgementAt(long value) {
    bitField0_ |= 0x00000004;
    acknowledgementAt_ = value;
  }
  private void clearAcknowledgementAt() {
    bitField0_ &= ~0x00000004;
    acknowledgementAt_ = 0L;
  }

  public static final int ACKNOWLEDGEMENT_RESULT_FIELD_NUMBER = 4;
  private int acknowledgementResult_;
  public boolean hasAcknowledgementResult() {
    return ((bitField0_ & 0x00000008) != 0);
  }
  public TTProtocol.AcknowledgementResult getAcknowledgementResult() {
    TTProtocol.AcknowledgementResult result =
        TTProtocol.AcknowledgementResult.forNumber(acknowledgementResult_);
    return result == null ? TTProtocol.AcknowledgementResult.AR_ACCEPTED : result;
  }
  private void setAcknowledgementResult(TTProtocol.AcknowledgementResult value) {
    acknowledgementResult_ = value.getNumber();
    bitField0_ |= 0x00000008;
  }
  private void clearAcknowledgementResult() {
    bitField0_ &= ~0x00000008;
    acknowledgementResult_ = 0;
  }

  public static final int CREATEDEVENTS_FIELD_NUMBER = 5;
  private com.google.protobuf.Internal.ProtobufList<
      EventRecord> createdEvents_ = emptyProtobufList();
  public List<EventRecord> getCreatedEventsList() {
    return createdEvents_;
  }
  public List<? extends EventRecordOrBuilder>
      getCreatedEventsOrBuilderList() {
    return createdEvents_;
  }
  public int getCreatedEventsCount() {
    return createdEvents_.size();
  }
  public EventRecord getCreatedEvents(int index) {
    return createdEvents_.get(index);
  }
  public EventRecordOrBuilder getCreatedEventsOrBuilder(
      int index) {
    return createdEvents_.get(index);
  }
  private void ensureCreatedEventsIsMutable() {
    com.google.protobuf.Internal.ProtobufList<EventRecord> tmp = createdEvents_;
    if (!tmp.isModifiable()) {
      createdEvents_ =
          GeneratedMessageLite.mutableCopy(tmp);
    }
  }
  private void setCreatedEvents(
      int index, EventRecord value) {
    value.getClass();
  ensureCreatedEventsIsMutable();
    createdEvents_.set(index, value);
  }
  private void addCreatedEvents(EventRecord value) {
    value.getClass();
  ensureCreatedEventsIsMutable();
    createdEvents_.add(value);
  }
  private void addCreatedEvents(
      int index, EventRecord value) {
    value.getClass();
  ensureCreatedEventsIsMutable();
    createdEvents_.add(index, value);
  }
  private void addAllCreatedEvents(
      Iterable<? extends EventRecord> values) {
    ensureCreatedEventsIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, createdEvents_);
  }
  private void clearCreatedEvents() {
    createdEvents_ = emptyProtobufList();
  }
  private void removeCreatedEvents(int index) {
    ensureCreatedEventsIsMutable();
    createdEvents_.remove(index);
  }

  public static Acknowledgement parseFrom(
      java.nio.ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Acknowledgement parseFrom(
      java.nio.ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Acknowledgement parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Acknowledgement parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Acknowledgement parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Acknowledgement parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Acknowledgement parseFrom(java.io.InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Acknowledgement parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Acknowledgement parseDelimitedFrom(java.io.InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Acknowledgement parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Acknowledgement parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Acknowledgement parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(Acknowledgement prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        Acknowledgement, Builder> implements
      MessageLiteOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    public Builder setFleetId(long value) {
      copyOnWrite();
      instance.setFleetId(value);
      return this;
    }

    public Builder addAllCreatedEvents(
        Iterable<? extends EventRecord> values) {
      copyOnWrite();
      instance.addAllCreatedEvents(values);
      return this;
    }

    public Builder setAcknowledgementAt(long value) {
      copyOnWrite();
      instance.setAcknowledgementAt(value);
      return this;
    }

    public Builder setAcknowledgementResult(TTProtocol.AcknowledgementResult value) {
      copyOnWrite();
      instance.setAcknowledgementResult(value);
      return this;
    }

    public Builder setAcknowledgementType(TTProtocol.AcknowledgementType value) {
      copyOnWrite();
      instance.setAcknowledgementType(value);
      return this;
    }
  }
  @Override
  @SuppressWarnings("unchecked")
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Acknowledgement();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "fleetId_",
            "acknowledgementType_",
            TTProtocol.AcknowledgementType.internalGetVerifier(),
            "acknowledgementAt_",
            "acknowledgementResult_",
            TTProtocol.AcknowledgementResult.internalGetVerifier(),
            "createdEvents_",
            EventRecord.class,
          };
          // Encoded field layout read by the lite runtime
          String info =
              "\u0001\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0001\u0002\u0001\u1502\u0000" +
              "\u0002\u100c\u0001\u0003\u1002\u0002\u0004\u100c\u0003\u0005\u041b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<Acknowledgement> parser = PARSER;
        if (parser == null) {
          synchronized (Acknowledgement.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<Acknowledgement>(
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
        byte isInitialized = (byte) (arg0 == null ? 0 : 1);
        memoizedIsInitialized = isInitialized;
        return null;
      }
    }
    throw new UnsupportedOperationException();
  }


  private static final Acknowledgement DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new Acknowledgement();
    GeneratedMessageLite.registerDefaultInstance(
      Acknowledgement.class, DEFAULT_INSTANCE);
  }

  public static Acknowledgement getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<Acknowledgement> PARSER;

  public static com.google.protobuf.Parser<Acknowledgement> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
