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

public final class OdometerSegments extends GeneratedMessageLite<OdometerSegments, OdometerSegments.Builder> implements MessageLiteOrBuilder {
 private static final OdometerSegments DEFAULT_INSTANCE = new OdometerSegments();
 public static final int ODOMETER_SEGMENT_FIELD_NUMBER = 1;
 private static volatile Parser<OdometerSegments> PARSER;
 private byte memoizedIsInitialized;
 private Internal.ProtobufList<TripSegment> odometerSegment_;

 static {
  GeneratedMessageLite.registerDefaultInstance(OdometerSegments.class, DEFAULT_INSTANCE);
 }

 private OdometerSegments() {
  this.memoizedIsInitialized = 2;
  this.odometerSegment_ = emptyProtobufList();
 }

 private void addAllOdometerSegment(Iterable<? extends TripSegment> values) {
  this.ensureOdometerSegmentIsMutable();
  AbstractMessageLite.addAll(values, this.odometerSegment_);
 }

 private void addOdometerSegment(int index, TripSegment value) {
  value.getClass();
  this.ensureOdometerSegmentIsMutable();
  this.odometerSegment_.add(index, value);
 }

 private void addOdometerSegment(TripSegment value) {
  value.getClass();
  this.ensureOdometerSegmentIsMutable();
  this.odometerSegment_.add(value);
 }

 private void clearOdometerSegment() {
  this.odometerSegment_ = emptyProtobufList();
 }

 private void ensureOdometerSegmentIsMutable() {
  Internal.ProtobufList<TripSegment> segments = this.odometerSegment_;
  if (!segments.isModifiable()) {
   this.odometerSegment_ = GeneratedMessageLite.mutableCopy(segments);
  }
 }

 public static OdometerSegments getDefaultInstance() {
  return DEFAULT_INSTANCE;
 }

 public static OdometerSegments.Builder newBuilder() {
  return (Builder) DEFAULT_INSTANCE.createBuilder();
 }

 public static OdometerSegments.Builder newBuilder(OdometerSegments prototype) {
  return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
 }

 public static OdometerSegments parseDelimitedFrom(InputStream input) throws IOException {
  return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
 }

 public static OdometerSegments parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
  return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
 }

 public static OdometerSegments parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
  return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
 }

 public static OdometerSegments parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
  return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
 }

 public static OdometerSegments parseFrom(ByteString data) throws InvalidProtocolBufferException {
  return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
 }

 public static OdometerSegments parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
  return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
 }

 public static OdometerSegments parseFrom(CodedInputStream input) throws IOException {
  return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
 }

 public static OdometerSegments parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
  return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
 }

 public static OdometerSegments parseFrom(InputStream input) throws IOException {
  return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
 }

 public static OdometerSegments parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
  return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
 }

 public static OdometerSegments parseFrom(byte[] data) throws InvalidProtocolBufferException {
  return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
 }

 public static OdometerSegments parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
  return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
 }

 public static Parser<OdometerSegments> parser() {
  return DEFAULT_INSTANCE.getParserForType();
 }

 private void removeOdometerSegment(int index) {
  this.ensureOdometerSegmentIsMutable();
  this.odometerSegment_.remove(index);
 }

 private void setOdometerSegment(int index, TripSegment value) {
  value.getClass();
  this.ensureOdometerSegmentIsMutable();
  this.odometerSegment_.set(index, value);
 }

 @Override
 protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
  switch(method) {
  case NEW_MUTABLE_INSTANCE:
   return new OdometerSegments();
  case NEW_BUILDER:
   return new OdometerSegments.Builder();
  case BUILD_MESSAGE_INFO: {
   Object[] objects = new Object[]{"odometerSegment_", TripSegment.class};
   return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\0\0\u0001\u0001\u0001\0\u0001\u0001\u0001\u041b", objects);
  }
  case GET_DEFAULT_INSTANCE:
   return DEFAULT_INSTANCE;
  case GET_PARSER: {
   // Lazily creates the shared parser with double-checked locking.
   Parser<OdometerSegments> parser = PARSER;
   if (parser == null) {
    synchronized(OdometerSegments.class) {
     parser = PARSER;
     if (parser == null) {
      parser = new GeneratedMessageLite.DefaultInstanceBasedParser<OdometerSegments>(DEFAULT_INSTANCE);
      PARSER = parser;
     }
    }
   }
   return parser;
  }
  case GET_MEMOIZED_IS_INITIALIZED:
   return this.memoizedIsInitialized;
  case SET_MEMOIZED_IS_INITIALIZED: {
   byte initialized;
   if (arg0 == null) {
    initialized = 0;
   } else {
    initialized = 1;
   }

   this.memoizedIsInitialized = (byte)initialized;
   return null;
  }
  default:
   throw new UnsupportedOperationException();
  }
 }

 public TripSegment getOdometerSegment(int index) {
  return this.odometerSegment_.get(index);
 }

 public int getOdometerSegmentCount() {
  return this.odometerSegment_.size();
 }

 public List<TripSegment> getOdometerSegmentList() {
  return this.odometerSegment_;
 }

 public DataPacketOrBuilder getOdometerSegmentOrBuilder(int index) {
  return this.odometerSegment_.get(index);
 }

 public List<? extends DataPacketOrBuilder> getOdometerSegmentOrBuilderList() {
  return this.odometerSegment_;
 }

 public static final class Builder extends GeneratedMessageLite.Builder<OdometerSegments, OdometerSegments.Builder> implements MessageLiteOrBuilder {
  private Builder() {
   super(OdometerSegments.DEFAULT_INSTANCE);
  }
 }
}
