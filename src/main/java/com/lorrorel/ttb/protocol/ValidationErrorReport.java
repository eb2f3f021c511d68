package com.lorrorel.ttb.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ValidationErrorReport extends GeneratedMessageLite<ValidationErrorReport, ValidationErrorReport.ValidationErrorReportBuilder> implements EventBatchOrBuilder {
   private int bitField0_;
   public static final int TIMESTAMP_FIELD_NUMBER = 1;
   private long timestamp_;
   public static final int VALIDATION_ERROR_ID_FIELD_NUMBER = 2;
   private String validationErrorId_ = "";
   private static final ValidationErrorReport DEFAULT_INSTANCE;
   private static volatile com.google.protobuf.Parser<ValidationErrorReport> PARSER;

   private ValidationErrorReport() {
   }

   public boolean hasTimestamp() {
      return (this.bitField0_ & 1) != 0;
   }

   public long getTimestamp() {
      return this.timestamp_;
   }

   private void setTimestamp(long value) {
      this.bitField0_ |= 1;
      this.timestamp_ = value;
   }

   private void clearTimestamp() {
      this.bitField0_ &= -2;
      this.timestamp_ = 0L;
   }

   public boolean hasValidationErrorId() {
      return (this.bitField0_ & 2) != 0;
   }

   public String getValidationErrorId() {
      return this.validationErrorId_;
   }

   public ByteString getValidationErrorIdBytes() {
      return ByteString.copyFromUtf8(this.validationErrorId_);
   }

   private void setValidationErrorId(String value) {
      value.getClass();
      this.bitField0_ |= 2;
      this.validationErrorId_ = value;
   }

   private void clearValidationErrorId() {
      this.bitField0_ &= -3;
      this.validationErrorId_ = getDefaultInstance().getValidationErrorId();
   }

   private void setValidationErrorIdBytes(ByteString value) {
      this.validationErrorId_ = value.toStringUtf8();
      this.bitField0_ |= 2;
   }

   public static ValidationErrorReport getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static ValidationErrorReport.ValidationErrorReportBuilder newBuilder() {
      return (ValidationErrorReport.ValidationErrorReportBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static ValidationErrorReport.ValidationErrorReportBuilder newBuilder(ValidationErrorReport prototype) {
      return (ValidationErrorReport.ValidationErrorReportBuilder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static ValidationErrorReport parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, buffer);
   }

   public static ValidationErrorReport parseFrom(ByteBuffer buffer, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, buffer, extensionRegistry);
   }

   public static ValidationErrorReport parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static ValidationErrorReport parseFrom(ByteString data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static ValidationErrorReport parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static ValidationErrorReport parseFrom(byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static ValidationErrorReport parseFrom(InputStream input) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
   }

   public static ValidationErrorReport parseFrom(InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static ValidationErrorReport parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
   }

   public static ValidationErrorReport parseFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static ValidationErrorReport parseDelimitedFrom(InputStream input) throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static ValidationErrorReport parseDelimitedFrom(InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new ValidationErrorReport();
      case NEW_BUILDER:
         return new ValidationErrorReport.ValidationErrorReportBuilder();
      case BUILD_MESSAGE_INFO:
         Object[] objects = new Object[]{"bitField0_", "timestamp_", "validationErrorId_"};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1002\u0000\u0002\u1008\u0001", objects);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         com.google.protobuf.Parser parser = PARSER;
         if (parser == null) {
            synchronized(ValidationErrorReport.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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

   static void access$147300(ValidationErrorReport message) {
      message.clearTimestamp();
   }

   static void access$147500(ValidationErrorReport message) {
      message.clearValidationErrorId();
   }

   static void access$147600(ValidationErrorReport message, ByteString value) {
      message.setValidationErrorIdBytes(value);
   }

   public static com.google.protobuf.Parser<ValidationErrorReport> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   static {
      DEFAULT_INSTANCE = new ValidationErrorReport();
      GeneratedMessageLite.registerDefaultInstance(ValidationErrorReport.class, DEFAULT_INSTANCE);
   }

   public static final class ValidationErrorReportBuilder extends GeneratedMessageLite.Builder<ValidationErrorReport, ValidationErrorReport.ValidationErrorReportBuilder> implements EventBatchOrBuilder {
      private ValidationErrorReportBuilder() {
         super(ValidationErrorReport.DEFAULT_INSTANCE);
      }

      public ValidationErrorReport.ValidationErrorReportBuilder setTimestamp3(long value) {
         copyOnWrite();
         ((ValidationErrorReport) instance).setTimestamp(value);
         return this;
      }

      public ValidationErrorReport.ValidationErrorReportBuilder setValidationErrorId2(String value) {
         copyOnWrite();
         ((ValidationErrorReport) instance).setValidationErrorId(value);
         return this;
      }
   }
}
