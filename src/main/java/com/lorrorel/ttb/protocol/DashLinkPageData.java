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

public final class DashLinkPageData extends GeneratedMessageLite<DashLinkPageData, DashLinkPageData.Builder> implements MessageLiteOrBuilder {
   private static final DashLinkPageData DEFAULT_INSTANCE;
   public static final int DASH_LINK_ID_FIELD_NUMBER = 1;
   public static final int MIN_PAGE_NUMBER_FIELD_NUMBER = 3;
   private static volatile Parser<DashLinkPageData> PARSER;
   public static final int VAR_DATA_FIELD_NUMBER = 2;
   private int bitField0_;
   private ByteString dashLinkId_;
   private byte memoizedIsInitialized;
   private long minPageNumber_;
   private Internal.ProtobufList<PageChunk> varData_;

   static {
      DashLinkPageData instance = new DashLinkPageData();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(DashLinkPageData.class, instance);
   }

   private DashLinkPageData() {
      this.memoizedIsInitialized = 2;
      this.dashLinkId_ = ByteString.EMPTY;
      this.varData_ = emptyProtobufList();
   }

   private void addAllVarData(Iterable<? extends PageChunk> values) {
      this.ensureVarDataIsMutable();
      AbstractMessageLite.addAll(values, this.varData_);
   }

   private void addVarData(int index, PageChunk value) {
      value.getClass();
      this.ensureVarDataIsMutable();
      this.varData_.add(index, value);
   }

   private void addVarData(PageChunk value) {
      value.getClass();
      this.ensureVarDataIsMutable();
      this.varData_.add(value);
   }

   private void clearDashLinkId() {
      this.bitField0_ &= -2;
      this.dashLinkId_ = getDefaultInstance().getDashLinkId();
   }

   private void clearMinPageNumber() {
      this.bitField0_ &= -3;
      this.minPageNumber_ = 0L;
   }

   private void clearVarData() {
      this.varData_ = emptyProtobufList();
   }

   private void ensureVarDataIsMutable() {
      Internal.ProtobufList<PageChunk> list = this.varData_;
      if (!list.isModifiable()) {
         this.varData_ = GeneratedMessageLite.mutableCopy(list);
      }

   }

   public static DashLinkPageData getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static DashLinkPageData.Builder newBuilder() {
      return (DashLinkPageData.Builder)DEFAULT_INSTANCE.createBuilder();
   }

   public static DashLinkPageData.Builder newBuilder(DashLinkPageData prototype) {
      return (DashLinkPageData.Builder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static DashLinkPageData parseDelimitedFrom(InputStream input) throws IOException {
      return (DashLinkPageData)parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static DashLinkPageData parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (DashLinkPageData)parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static DashLinkPageData parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return (DashLinkPageData)parseFrom(DEFAULT_INSTANCE, data);
   }

   public static DashLinkPageData parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (DashLinkPageData)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static DashLinkPageData parseFrom(CodedInputStream input) throws IOException {
      return (DashLinkPageData)parseFrom(DEFAULT_INSTANCE, input);
   }

   public static DashLinkPageData parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (DashLinkPageData)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static DashLinkPageData parseFrom(InputStream input) throws IOException {
      return (DashLinkPageData)parseFrom(DEFAULT_INSTANCE, input);
   }

   public static DashLinkPageData parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (DashLinkPageData)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static DashLinkPageData parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return (DashLinkPageData)parseFrom(DEFAULT_INSTANCE, data);
   }

   public static DashLinkPageData parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (DashLinkPageData)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static DashLinkPageData parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return (DashLinkPageData)parseFrom(DEFAULT_INSTANCE, data);
   }

   public static DashLinkPageData parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (DashLinkPageData)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static Parser<DashLinkPageData> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void removeVarData(int index) {
      this.ensureVarDataIsMutable();
      this.varData_.remove(index);
   }

   private void setDashLinkId(ByteString value) {
      value.getClass();
      this.bitField0_ |= 1;
      this.dashLinkId_ = value;
   }

   private void setMinPageNumber(long value) {
      this.bitField0_ |= 2;
      this.minPageNumber_ = value;
   }

   private void setVarData(int index, PageChunk value) {
      value.getClass();
      this.ensureVarDataIsMutable();
      this.varData_.set(index, value);
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      int initialized;
      switch(method) {
      case BUILD_MESSAGE_INFO:
         // Field layout consumed by the lite runtime
         Object[] fields = new Object[]{"bitField0_", "dashLinkId_", "varData_", PageChunk.class, "minPageNumber_"};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\0\u0001\u0001\u0003\u0003\0\u0001\u0002\u0001\u150a\0\u0002\u041b\u0003\u1002\u0001", fields);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         Parser<DashLinkPageData> parser = PARSER;
         if (parser == null) {
            synchronized(DashLinkPageData.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }

         return parser;
      case GET_MEMOIZED_IS_INITIALIZED:
         return this.memoizedIsInitialized;
      case SET_MEMOIZED_IS_INITIALIZED:
         if (arg0 == null) {
            initialized = 0;
         } else {
            initialized = 1;
         }

         this.memoizedIsInitialized = (byte)initialized;
         return null;
      case NEW_BUILDER:
         return new DashLinkPageData.Builder();
      case NEW_MUTABLE_INSTANCE:
         return new DashLinkPageData();
      default:
         throw new UnsupportedOperationException();
      }
   }

   public ByteString getDashLinkId() {
      return this.dashLinkId_;
   }

   public long getMinPageNumber() {
      return this.minPageNumber_;
   }

   public PageChunk getVarData(int index) {
      return (PageChunk)this.varData_.get(index);
   }

   public int getVarDataCount() {
      return this.varData_.size();
   }

   public List<PageChunk> getVarDataList() {
      return this.varData_;
   }

   public MessageLiteMarker getVarDataOrBuilder(int index) {
      return (MessageLiteMarker)this.varData_.get(index);
   }

   public List<? extends MessageLiteMarker> getVarDataOrBuilderList() {
      return this.varData_;
   }

   public boolean hasDashLinkId() {
      boolean present;
      if ((this.bitField0_ & 1) != 0) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   public boolean hasMinPageNumber() {
      boolean present;
      if ((this.bitField0_ & 2) != 0) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   public static final class Builder extends GeneratedMessageLite.Builder<DashLinkPageData, DashLinkPageData.Builder> implements MessageLiteOrBuilder {
      private Builder() {
         super(DashLinkPageData.DEFAULT_INSTANCE);
      }

      public DashLinkPageData.Builder addVarData2(PageChunk.Builder chunkBuilder) {
         this.copyOnWrite();
         ((DashLinkPageData)this.instance).addVarData((PageChunk)chunkBuilder.build());
         return this;
      }

      public DashLinkPageData.Builder setDashLinkId3(ByteString value) {
         this.copyOnWrite();
         ((DashLinkPageData)this.instance).setDashLinkId(value);
         return this;
      }

      public DashLinkPageData.Builder setMinPageNumber2(long value) {
         this.copyOnWrite();
         ((DashLinkPageData)this.instance).setMinPageNumber(value);
         return this;
      }
   }
}
