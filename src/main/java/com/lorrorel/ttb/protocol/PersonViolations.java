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

public final class PersonViolations extends GeneratedMessageLite<PersonViolations, PersonViolations.Builder>
          implements MessageLiteOrBuilder {
 private static final PersonViolations DEFAULT_INSTANCE = new PersonViolations();
 public static final int PERSON_ID_FIELD_NUMBER = 1;
 public static final int VIOLATIONS_FIELD_NUMBER = 2;
 private static volatile Parser<PersonViolations> PARSER;
 private int bitField0_;
 private long personId_;
 private Internal.ProtobufList<ValidationErrorReport> violations_;

 static {
  GeneratedMessageLite.registerDefaultInstance(PersonViolations.class, DEFAULT_INSTANCE);
 }

 private PersonViolations() {
  violations_ = emptyProtobufList();
 }

 private void addAllViolations(Iterable<? extends ValidationErrorReport> values) {
  this.ensureViolationsIsMutable();
  AbstractMessageLite.addAll(values, this.violations_);
 }

 private void addViolations(int index, ValidationErrorReport value) {
  value.getClass();
  this.ensureViolationsIsMutable();
  this.violations_.add(index, value);
 }

 private void addViolations(ValidationErrorReport value) {
  value.getClass();
  this.ensureViolationsIsMutable();
  this.violations_.add(value);
 }

 private void clearPersonId() {
  this.bitField0_ &= -2;
  this.personId_ = 0L;
 }

 private void clearViolations() {
  this.violations_ = emptyProtobufList();
 }

 private void ensureViolationsIsMutable() {
  Internal.ProtobufList<ValidationErrorReport> violations = this.violations_;
  if (!violations.isModifiable()) {
   this.violations_ = GeneratedMessageLite.mutableCopy(violations);
  }
 }

 public static PersonViolations getDefaultInstance() {
  return DEFAULT_INSTANCE;
 }

 public static PersonViolations.Builder newBuilder() {
  return (Builder) DEFAULT_INSTANCE.createBuilder();
 }

 public static PersonViolations.Builder newBuilder(PersonViolations prototype) {
  return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
 }

 public static PersonViolations parseDelimitedFrom(InputStream input) throws IOException {
  return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
 }

 public static PersonViolations parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
  return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
 }

 public static PersonViolations parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
  return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
 }

 public static PersonViolations parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
  return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
 }

 public static PersonViolations parseFrom(ByteString data) throws InvalidProtocolBufferException {
  return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
 }

 public static PersonViolations parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
  return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
 }

 public static PersonViolations parseFrom(CodedInputStream input) throws IOException {
  return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
 }

 public static PersonViolations parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
  return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
 }

 public static PersonViolations parseFrom(InputStream input) throws IOException {
  return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
 }

 public static PersonViolations parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
  return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
 }

 public static PersonViolations parseFrom(byte[] data) throws InvalidProtocolBufferException {
  return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
 }

 public static PersonViolations parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
  return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
 }

 public static Parser<PersonViolations> parser() {
  return DEFAULT_INSTANCE.getParserForType();
 }

 private void removeViolations(int index) {
  this.ensureViolationsIsMutable();
  this.violations_.remove(index);
 }

 private void setPersonId(long value) {
  this.bitField0_ |= 1;
  this.personId_ = value;
 }

 private void setViolations(int index, ValidationErrorReport value) {
  value.getClass();
  this.ensureViolationsIsMutable();
  this.violations_.set(index, value);
 }

 @Override
 protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
  switch(method) {
  case NEW_MUTABLE_INSTANCE:
   return new PersonViolations();
  case NEW_BUILDER:
   return new PersonViolations.Builder();
  case BUILD_MESSAGE_INFO: {
   Object[] objects = new Object[]{"bitField0_", "personId_", "violations_", ValidationErrorReport.class};
   return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\u0001\0\u0001\u1002\0\u0002\u001b", objects);
  }
  case GET_DEFAULT_INSTANCE:
   return DEFAULT_INSTANCE;
  case GET_PARSER: {
   // Lazily creates the shared parser with double-checked locking.
   Parser<PersonViolations> parser = PARSER;
   if (parser == null) {
    synchronized(PersonViolations.class) {
     parser = PARSER;
     if (parser == null) {
      parser = new GeneratedMessageLite.DefaultInstanceBasedParser<PersonViolations>(DEFAULT_INSTANCE);
      PARSER = parser;
     }
    }
   }
   return parser;
  }
  case GET_MEMOIZED_IS_INITIALIZED:
   return (byte)1;
  case SET_MEMOIZED_IS_INITIALIZED:
   return null;
  default:
   throw new UnsupportedOperationException();
  }
 }

 public long getPersonId() {
  return this.personId_;
 }

 public ValidationErrorReport getViolations(int index) {
  return this.violations_.get(index);
 }

 public int getViolationsCount() {
  return this.violations_.size();
 }

 public List<ValidationErrorReport> getViolationsList() {
  return this.violations_;
 }

 public EventBatchOrBuilder getViolationsOrBuilder(int index) {
  return this.violations_.get(index);
 }

 public List<? extends EventBatchOrBuilder> getViolationsOrBuilderList() {
  return this.violations_;
 }

 public boolean hasPersonId() {
  int bits = this.bitField0_;
  boolean present = true;
  if ((bits & 1) == 0) {
   present = false;
  }

  return present;
 }

 public static final class Builder extends GeneratedMessageLite.Builder<PersonViolations, PersonViolations.Builder> implements MessageLiteOrBuilder {
  private Builder() {
   super(PersonViolations.DEFAULT_INSTANCE);
  }

  public PersonViolations.Builder addViolations(ValidationErrorReport value) {
   this.copyOnWrite();
   ((PersonViolations)this.instance).addViolations(value);
   return this;
  }

  public PersonViolations.Builder setPersonId(long value) {
   this.copyOnWrite();
   ((PersonViolations)this.instance).setPersonId(value);
   return this;
  }
 }
}
