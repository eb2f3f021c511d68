package com.lorrorel.ttb.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class NotificationRecord extends GeneratedMessageLite<NotificationRecord, NotificationRecord.Builder> implements NotificationRecordOrBuilder, PlaceholderOrBuilder {
   private static final NotificationRecord DEFAULT_INSTANCE;
   public static final int END_DATE_FIELD_NUMBER = 3;
   public static final int NOTIFICATION_ID_FIELD_NUMBER = 1;
   public static final int NOTIFICATION_TYPE_FIELD_NUMBER = 2;
   private static volatile Parser<NotificationRecord> PARSER;
   private int bitField0_;
   private long endDate_;
   private long notificationId_;
   private int notificationType_;
   private byte memoizedIsInitialized = 2;

   static {
      NotificationRecord defaultInstance = new NotificationRecord();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(NotificationRecord.class, defaultInstance);
   }

   private NotificationRecord() {
   }

   static void access$150400(NotificationRecord instance, long value) {
      instance.setNotificationId(value);
   }

   static void access$150500(NotificationRecord instance) {
      instance.clearNotificationId();
   }

   static void access$150600(NotificationRecord instance, TTProtocol.PersonNotificationType value) {
      instance.setNotificationType(value);
   }

   static void access$150700(NotificationRecord instance) {
      instance.clearNotificationType();
   }

   static void access$150800(NotificationRecord instance, long value) {
      instance.setEndDate(value);
   }

   static void access$150900(NotificationRecord instance) {
      instance.clearEndDate();
   }

   private void clearEndDate() {
      this.bitField0_ &= -5;
      this.endDate_ = 0L;
   }

   private void clearNotificationId() {
      this.bitField0_ &= -2;
      this.notificationId_ = 0L;
   }

   private void clearNotificationType() {
      this.bitField0_ &= -3;
      this.notificationType_ = 0;
   }

   public static NotificationRecord getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static NotificationRecord.Builder newBuilder() {
      return (NotificationRecord.Builder)DEFAULT_INSTANCE.createBuilder();
   }

   public static NotificationRecord.Builder newBuilder(NotificationRecord prototype) {
      return (NotificationRecord.Builder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static NotificationRecord parseDelimitedFrom(InputStream input) throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static NotificationRecord parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static NotificationRecord parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static NotificationRecord parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static NotificationRecord parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static NotificationRecord parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static NotificationRecord parseFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static NotificationRecord parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static NotificationRecord parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static NotificationRecord parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static NotificationRecord parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static NotificationRecord parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static Parser<NotificationRecord> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void setEndDate(long value) {
      this.bitField0_ |= 4;
      this.endDate_ = value;
   }

   private void setNotificationId(long value) {
      this.bitField0_ |= 1;
      this.notificationId_ = value;
   }

   private void setNotificationType(TTProtocol.PersonNotificationType value) {
      this.notificationType_ = value.getNumber();
      this.bitField0_ |= 2;
   }

   @Override
   protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new NotificationRecord();
      case NEW_BUILDER:
         return new NotificationRecord.Builder();
      case BUILD_MESSAGE_INFO:
         Object[] objects = new Object[]{"bitField0_", "notificationId_", "notificationType_", TTProtocol.PersonNotificationType.internalGetVerifier(), "endDate_"};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0001\u0001\u1502\u0000\u0002\u100c\u0001\u0003\u1002\u0002", objects);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         // Lazily create the parser with double-checked locking.
         Parser<NotificationRecord> parser = PARSER;
         if (parser == null) {
            synchronized(NotificationRecord.class) {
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
         this.memoizedIsInitialized = (byte)(arg0 == null ? 0 : 1);
         return null;
      default:
         throw new UnsupportedOperationException();
      }
   }

   public long getEndDate() {
      return this.endDate_;
   }

   public long getNotificationId() {
      return this.notificationId_;
   }

   public TTProtocol.PersonNotificationType getNotificationType() {
      TTProtocol.PersonNotificationType type = TTProtocol.PersonNotificationType.forNumber(this.notificationType_);
      TTProtocol.PersonNotificationType result = type;
      if (type == null) {
         result = TTProtocol.PersonNotificationType.BASIC;
      }

      return result;
   }

   public boolean hasEndDate() {
      boolean result;
      if ((this.bitField0_ & 4) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public boolean hasNotificationId() {
      boolean result;
      if ((this.bitField0_ & 1) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public boolean hasNotificationType() {
      boolean result;
      if ((this.bitField0_ & 2) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public static final class Builder extends GeneratedMessageLite.Builder<NotificationRecord, NotificationRecord.Builder> implements NotificationRecordOrBuilder {
      private Builder() {
         super(NotificationRecord.DEFAULT_INSTANCE);
      }
   }
}
