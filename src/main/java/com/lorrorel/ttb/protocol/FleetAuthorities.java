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

public final class FleetAuthorities extends GeneratedMessageLite<FleetAuthorities, FleetAuthorities.FleetAuthoritiesBuilder> implements MessageLiteOrBuilder {
   public static final int AUTHORITY_ID_FIELD_NUMBER = 3;
   private static final FleetAuthorities DEFAULT_INSTANCE = new FleetAuthorities();
   public static final int FLEET_ID_FIELD_NUMBER = 1;
   private static volatile Parser<FleetAuthorities> PARSER;
   public static final int SELECTED_AUTHORITY_ID_FIELD_NUMBER = 2;
   private int bitField0_;
   private Internal.ProtobufList<ByteString> authorityId_ = emptyProtobufList();
   private long fleetId_;
   private ByteString selectedAuthorityId_;

   static {
      GeneratedMessageLite.registerDefaultInstance(FleetAuthorities.class, DEFAULT_INSTANCE);
   }

   private FleetAuthorities() {
      this.selectedAuthorityId_ = ByteString.EMPTY;
   }

   static void access$167300(FleetAuthorities message) {
      message.clearFleetId();
   }

   static void access$167500(FleetAuthorities message) {
      message.clearSelectedAuthorityId();
   }

   static void access$167600(FleetAuthorities message, int index, ByteString value) {
      message.setAuthorityId(index, value);
   }

   static void access$167800(FleetAuthorities message, Iterable values) {
      message.addAllAuthorityId(values);
   }

   static void access$167900(FleetAuthorities message) {
      message.clearAuthorityId();
   }

   private void addAllAuthorityId(Iterable<? extends ByteString> values) {
      this.ensureAuthorityIdIsMutable();
      AbstractMessageLite.addAll(values, this.authorityId_);
   }

   private void addAuthorityId(ByteString value) {
      value.getClass();
      this.ensureAuthorityIdIsMutable();
      this.authorityId_.add(value);
   }

   private void clearAuthorityId() {
      this.authorityId_ = emptyProtobufList();
   }

   private void clearFleetId() {
      this.bitField0_ &= -2;
      this.fleetId_ = 0L;
   }

   private void clearSelectedAuthorityId() {
      this.bitField0_ &= -3;
      this.selectedAuthorityId_ = getDefaultInstance().getSelectedAuthorityId();
   }

   private void ensureAuthorityIdIsMutable() {
      Internal.ProtobufList<ByteString> list = this.authorityId_;
      if (!list.isModifiable()) {
         this.authorityId_ = GeneratedMessageLite.mutableCopy(list);
      }

   }

   public static FleetAuthorities getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static FleetAuthoritiesBuilder newBuilder() {
      return (FleetAuthoritiesBuilder) DEFAULT_INSTANCE.createBuilder();
   }

   public static FleetAuthoritiesBuilder newBuilder(FleetAuthorities prototype) {
      return (FleetAuthoritiesBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static FleetAuthorities parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static FleetAuthorities parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static FleetAuthorities parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static FleetAuthorities parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static FleetAuthorities parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static FleetAuthorities parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static FleetAuthorities parseFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static FleetAuthorities parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static FleetAuthorities parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static FleetAuthorities parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static FleetAuthorities parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static FleetAuthorities parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static Parser<FleetAuthorities> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void setAuthorityId(int index, ByteString value) {
      value.getClass();
      this.ensureAuthorityIdIsMutable();
      this.authorityId_.set(index, value);
   }

   private void setFleetId(long value) {
      this.bitField0_ |= 1;
      this.fleetId_ = value;
   }

   private void setSelectedAuthorityId(ByteString value) {
      value.getClass();
      this.bitField0_ |= 2;
      this.selectedAuthorityId_ = value;
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new FleetAuthorities();
      case NEW_BUILDER:
         return new FleetAuthoritiesBuilder();
      case BUILD_MESSAGE_INFO:
         Object[] objects = new Object[]{"bitField0_", "fleetId_", "selectedAuthorityId_", "authorityId_"};
         return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\0\u0001\u0001\u0003\u0003\0\u0001\0\u0001\u1002\0\u0002\u100a\u0001\u0003\u001c", objects);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         Parser<FleetAuthorities> parser = PARSER;
         if (parser == null) {
            synchronized(FleetAuthorities.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }

         return parser;
      case GET_MEMOIZED_IS_INITIALIZED:
         return (byte)1;
      case SET_MEMOIZED_IS_INITIALIZED:
         return null;
      default:
         throw new UnsupportedOperationException();
      }
   }

   public ByteString getAuthorityId(int index) {
      return this.authorityId_.get(index);
   }

   public int getAuthorityIdCount() {
      return this.authorityId_.size();
   }

   public List<ByteString> getAuthorityIdList() {
      return this.authorityId_;
   }

   public long getFleetId() {
      return this.fleetId_;
   }

   public ByteString getSelectedAuthorityId() {
      return this.selectedAuthorityId_;
   }

   public boolean hasFleetId() {
      return (1 & this.bitField0_) != 0;
   }

   public boolean hasSelectedAuthorityId() {
      return (2 & this.bitField0_) != 0;
   }

   public static final class FleetAuthoritiesBuilder extends GeneratedMessageLite.Builder<FleetAuthorities, FleetAuthorities.FleetAuthoritiesBuilder> implements MessageLiteOrBuilder {
      private FleetAuthoritiesBuilder() {
         super(FleetAuthorities.DEFAULT_INSTANCE);
      }

      public FleetAuthorities.FleetAuthoritiesBuilder addAuthorityId(ByteString value) {
         this.copyOnWrite();
         this.instance.addAuthorityId(value);
         return this;
      }

      public FleetAuthorities.FleetAuthoritiesBuilder setFleetId(long value) {
         this.copyOnWrite();
         this.instance.setFleetId(value);
         return this;
      }

      public FleetAuthorities.FleetAuthoritiesBuilder setSelectedAuthorityId(ByteString value) {
         this.copyOnWrite();
         this.instance.setSelectedAuthorityId(value);
         return this;
      }
   }
}
