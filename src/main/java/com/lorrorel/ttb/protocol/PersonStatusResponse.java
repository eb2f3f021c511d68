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

public final class PersonStatusResponse extends GeneratedMessageLite<PersonStatusResponse, PersonStatusResponse.PersonStatusResponseBuilder> implements MessageLiteOrBuilder {
   private int bitField0_;
   public static final int PERSON_FIELD_NUMBER = 1;
   private PersonRegistration person_;
   public static final int STATUS_FIELD_NUMBER = 2;
   private int status_;
   private byte memoizedIsInitialized;
   private static final PersonStatusResponse DEFAULT_INSTANCE;
   private static volatile Parser<PersonStatusResponse> PARSER;

   private PersonStatusResponse() {
      this.memoizedIsInitialized = 2;
      this.status_ = 1000;
   }

   public boolean hasPerson() {
      return (this.bitField0_ & 1) != 0;
   }

   public PersonRegistration getPerson() {
      PersonRegistration person = this.person_;
      return person == null ? PersonRegistration.getDefaultInstance() : person;
   }

   private void setPerson(PersonRegistration value) {
      value.getClass();
      this.person_ = value;
      this.bitField0_ |= 1;
   }

   private void mergePerson(PersonRegistration value) {
      value.getClass();
      PersonRegistration person = this.person_;
      this.person_ = person != null && person != PersonRegistration.getDefaultInstance()
            ? PersonRegistration.newBuilder(this.person_).mergeFrom(value).buildPartial() : value;
      this.bitField0_ |= 1;
   }

   private void clearPerson() {
      this.person_ = null;
      this.bitField0_ &= -2;
   }

   public boolean hasStatus() {
      return (this.bitField0_ & 2) != 0;
   }

   public TTProtocol.ResponseStatus getStatus() {
      TTProtocol.ResponseStatus status = TTProtocol.ResponseStatus.forNumber(this.status_);
      return status == null ? TTProtocol.ResponseStatus.RS_UNKNOWN_ERROR : status;
   }

   private void setStatus(TTProtocol.ResponseStatus value) {
      this.status_ = value.getNumber();
      this.bitField0_ |= 2;
   }

   private void clearStatus() {
      this.bitField0_ &= -3;
      this.status_ = 1000;
   }

   public static PersonStatusResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static PersonStatusResponseBuilder newBuilder() {
      return (PersonStatusResponseBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static PersonStatusResponseBuilder newBuilder(PersonStatusResponse prototype) {
      return (PersonStatusResponseBuilder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   @Override
   protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
         case NEW_MUTABLE_INSTANCE:
            return new PersonStatusResponse();
         case NEW_BUILDER:
            return new PersonStatusResponseBuilder();
         case BUILD_MESSAGE_INFO:
            Object[] objects = new Object[]{"bitField0_", "person_", "status_", TTProtocol.ResponseStatus.internalGetVerifier()};
            // Encoded schema: field numbers, types and has-bits of the fields listed above
            return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\u0001\u0001\u1509\0\u0002\u100c\u0001", objects);
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            Parser<PersonStatusResponse> parser = PARSER;
            if (parser == null) {
               synchronized(PersonStatusResponse.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                     PARSER = parser;
                  }
               }
            }

            return parser;
         case GET_MEMOIZED_IS_INITIALIZED:
            return this.memoizedIsInitialized;
         case SET_MEMOIZED_IS_INITIALIZED:
            this.memoizedIsInitialized = (byte)(arg0 == null ? 0 : 1);
            return null;
         default:
            throw new UnsupportedOperationException();
      }
   }

   public static PersonStatusResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return (PersonStatusResponse)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static PersonStatusResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (PersonStatusResponse)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static PersonStatusResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return (PersonStatusResponse)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static PersonStatusResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (PersonStatusResponse)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static PersonStatusResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return (PersonStatusResponse)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static PersonStatusResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (PersonStatusResponse)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static PersonStatusResponse parseFrom(InputStream input) throws IOException {
      return (PersonStatusResponse)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static PersonStatusResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (PersonStatusResponse)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static PersonStatusResponse parseDelimitedFrom(InputStream input) throws IOException {
      return (PersonStatusResponse)parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static PersonStatusResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (PersonStatusResponse)parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static PersonStatusResponse parseFrom(CodedInputStream input) throws IOException {
      return (PersonStatusResponse)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static PersonStatusResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (PersonStatusResponse)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static Parser<PersonStatusResponse> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   static {
      DEFAULT_INSTANCE = new PersonStatusResponse();
      GeneratedMessageLite.registerDefaultInstance(PersonStatusResponse.class, DEFAULT_INSTANCE);
   }

   public static final class PersonStatusResponseBuilder extends GeneratedMessageLite.Builder<PersonStatusResponse, PersonStatusResponseBuilder> implements MessageLiteOrBuilder {
      private PersonStatusResponseBuilder() {
         super(PersonStatusResponse.DEFAULT_INSTANCE);
      }
   }
}
