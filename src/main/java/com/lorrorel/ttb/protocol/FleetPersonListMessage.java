package com.lorrorel.ttb.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class FleetPersonListMessage extends GeneratedMessageLite<FleetPersonListMessage, FleetPersonListMessage.FleetPersonListMessageBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
   public static final int FLEET_PERSON_FIELD_NUMBER = 1;
   private com.google.protobuf.Internal.ProtobufList<PersonFleetMembership> fleetPerson_;
   private static final FleetPersonListMessage DEFAULT_INSTANCE;
   private static volatile com.google.protobuf.Parser<FleetPersonListMessage> PARSER;
   private byte memoizedIsInitialized = 2;

   private FleetPersonListMessage() {
      this.fleetPerson_ = emptyProtobufList();
   }

   public List<PersonFleetMembership> getFleetPersonList() {
      return this.fleetPerson_;
   }

   public List<? extends PersonFleetMembershipOrBuilder> getFleetPersonOrBuilderList() {
      return this.fleetPerson_;
   }

   public int getFleetPersonCount() {
      return this.fleetPerson_.size();
   }

   public PersonFleetMembership getFleetPerson(int index) {
      return this.fleetPerson_.get(index);
   }

   public PersonFleetMembershipOrBuilder getFleetPersonOrBuilder(int index) {
      return this.fleetPerson_.get(index);
   }

   private void ensureFleetPersonIsMutable() {
      com.google.protobuf.Internal.ProtobufList<PersonFleetMembership> list = this.fleetPerson_;
      if (!list.isModifiable()) {
         this.fleetPerson_ = GeneratedMessageLite.mutableCopy(list);
      }

   }

   private void setFleetPerson(int index, PersonFleetMembership value) {
      value.getClass();
      this.ensureFleetPersonIsMutable();
      this.fleetPerson_.set(index, value);
   }

   private void addFleetPerson(PersonFleetMembership value) {
      value.getClass();
      this.ensureFleetPersonIsMutable();
      this.fleetPerson_.add(value);
   }

   private void addFleetPerson(int index, PersonFleetMembership value) {
      value.getClass();
      this.ensureFleetPersonIsMutable();
      this.fleetPerson_.add(index, value);
   }

   private void addAllFleetPerson(Iterable<? extends PersonFleetMembership> values) {
      this.ensureFleetPersonIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(values, this.fleetPerson_);
   }

   private void clearFleetPerson() {
      this.fleetPerson_ = emptyProtobufList();
   }

   private void removeFleetPerson(int index) {
      this.ensureFleetPersonIsMutable();
      this.fleetPerson_.remove(index);
   }

   public static FleetPersonListMessage parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, buffer);
   }

   public static FleetPersonListMessage parseFrom(ByteBuffer buffer, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, buffer, extensionRegistry);
   }

   public static FleetPersonListMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static FleetPersonListMessage parseFrom(ByteString data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static FleetPersonListMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static FleetPersonListMessage parseFrom(byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static FleetPersonListMessage parseFrom(InputStream input) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
   }

   public static FleetPersonListMessage parseFrom(InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static FleetPersonListMessage parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
   }

   public static FleetPersonListMessage parseFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static FleetPersonListMessage parseDelimitedFrom(InputStream input) throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static FleetPersonListMessage parseDelimitedFrom(InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static FleetPersonListMessage.FleetPersonListMessageBuilder newBuilder() {
      return (FleetPersonListMessage.FleetPersonListMessageBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static FleetPersonListMessage.FleetPersonListMessageBuilder newBuilder(FleetPersonListMessage prototype) {
      return (FleetPersonListMessage.FleetPersonListMessageBuilder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new FleetPersonListMessage();
      case NEW_BUILDER:
         return new FleetPersonListMessage.FleetPersonListMessageBuilder();
      case BUILD_MESSAGE_INFO:
         Object[] objects = new Object[]{"fleetPerson_", PersonFleetMembership.class};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0001\u0001\u041b", objects);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         com.google.protobuf.Parser parser = PARSER;
         if (parser == null) {
            synchronized(FleetPersonListMessage.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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

   static void access$30100(FleetPersonListMessage message, int index, PersonFleetMembership value) {
      message.setFleetPerson(index, value);
   }

   static void access$30200(FleetPersonListMessage message, PersonFleetMembership value) {
      message.addFleetPerson(value);
   }

   static void access$30300(FleetPersonListMessage message, int index, PersonFleetMembership value) {
      message.addFleetPerson(index, value);
   }

   static void access$30400(FleetPersonListMessage message, Iterable values) {
      message.addAllFleetPerson(values);
   }

   static void access$30500(FleetPersonListMessage message) {
      message.clearFleetPerson();
   }

   static void access$30600(FleetPersonListMessage message, int index) {
      message.removeFleetPerson(index);
   }

   public static FleetPersonListMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static com.google.protobuf.Parser<FleetPersonListMessage> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   static {
      DEFAULT_INSTANCE = new FleetPersonListMessage();
      GeneratedMessageLite.registerDefaultInstance(FleetPersonListMessage.class, DEFAULT_INSTANCE);
   }

   public static final class FleetPersonListMessageBuilder extends GeneratedMessageLite.Builder<FleetPersonListMessage, FleetPersonListMessage.FleetPersonListMessageBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
      private FleetPersonListMessageBuilder() {
         super(FleetPersonListMessage.DEFAULT_INSTANCE);
      }
   }
}
