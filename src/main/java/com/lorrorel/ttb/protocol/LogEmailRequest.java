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

public final class LogEmailRequest extends GeneratedMessageLite<LogEmailRequest, LogEmailRequest.Builder> implements com.google.protobuf.MessageLiteOrBuilder {

   public static final int COMMENT_FIELD_NUMBER = 1;
   private static final LogEmailRequest DEFAULT_INSTANCE = new LogEmailRequest();
   public static final int END_LOG_DAY_FIELD_NUMBER = 3;
   public static final int FLEET_ID_FIELD_NUMBER = 6;
   public static final int LAT_LON_FIELD_NUMBER = 5;
   private static volatile Parser<LogEmailRequest> PARSER;
   public static final int REPLY_TO_EMAIL_FIELD_NUMBER = 7;
   public static final int START_LOG_DAY_FIELD_NUMBER = 2;
   public static final int USE_EMAIL_FIELD_NUMBER = 4;
   private int bitField0_;
   private int endLogDay_;
   private long fleetId_;
   private GpsLocation latLon_;
   private byte memoizedIsInitialized = (byte) 2;
   private String comment_ = "";
   private String replyToEmail_ = "";
   private int startLogDay_;
   private boolean useEmail_;


   static {
      GeneratedMessageLite.registerDefaultInstance(LogEmailRequest.class, DEFAULT_INSTANCE);
   }

   private LogEmailRequest() {
   }

   private void clearComment() {
      this.bitField0_ &= -2;
      this.comment_ = getDefaultInstance().getComment();
   }

   private void clearEndLogDay() {
      this.bitField0_ &= -5;
      this.endLogDay_ = 0;
   }

   private void clearFleetId() {
      this.bitField0_ &= -33;
      this.fleetId_ = 0L;
   }

   private void clearLatLon() {
      this.latLon_ = null;
      this.bitField0_ &= -17;
   }

   private void clearReplyToEmail() {
      this.bitField0_ &= -65;
      this.replyToEmail_ = getDefaultInstance().getReplyToEmail();
   }

   private void clearStartLogDay() {
      this.bitField0_ &= -3;
      this.startLogDay_ = 0;
   }

   private void clearUseEmail() {
      this.bitField0_ &= -9;
      this.useEmail_ = false;
   }

   public static LogEmailRequest getDefaultInstance() {
      return LogEmailRequest.DEFAULT_INSTANCE;
   }

   private void mergeLatLon(GpsLocation gpsLocation) {
      gpsLocation.getClass();

      if(this.latLon_ != null && !(((this.latLon_ == GpsLocation.getDefaultInstance())))) {
         this.latLon_ = ((GpsLocation.GpsLocationBuilder)GpsLocation.newBuilder(this.latLon_).mergeFrom(gpsLocation)).buildPartial();
      } else {
         this.latLon_ = gpsLocation;
      }

      this.bitField0_ = (0x10 | this.bitField0_);
   }

   public static LogEmailRequest.Builder newBuilder() {
      return (LogEmailRequest.Builder)LogEmailRequest.DEFAULT_INSTANCE.createBuilder();
   }

   public static LogEmailRequest.Builder newBuilder(LogEmailRequest logEmailRequest) {
      return (LogEmailRequest.Builder)LogEmailRequest.DEFAULT_INSTANCE.createBuilder(logEmailRequest);
   }

   public static LogEmailRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
      return (LogEmailRequest)GeneratedMessageLite.parseDelimitedFrom(LogEmailRequest.DEFAULT_INSTANCE, inputStream);
   }

   public static LogEmailRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
      return (LogEmailRequest)GeneratedMessageLite.parseDelimitedFrom(LogEmailRequest.DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
   }

   public static LogEmailRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
      return (LogEmailRequest)GeneratedMessageLite.parseFrom(LogEmailRequest.DEFAULT_INSTANCE, byteString);
   }

   public static LogEmailRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
      return (LogEmailRequest)GeneratedMessageLite.parseFrom(LogEmailRequest.DEFAULT_INSTANCE, byteString, extensionRegistryLite);
   }

   public static LogEmailRequest parseFrom(CodedInputStream codedInputStream) throws IOException {
      return (LogEmailRequest)GeneratedMessageLite.parseFrom(LogEmailRequest.DEFAULT_INSTANCE, codedInputStream);
   }

   public static LogEmailRequest parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
      return (LogEmailRequest)GeneratedMessageLite.parseFrom(LogEmailRequest.DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
   }

   public static LogEmailRequest parseFrom(InputStream inputStream) throws IOException {
      return (LogEmailRequest)GeneratedMessageLite.parseFrom(LogEmailRequest.DEFAULT_INSTANCE, inputStream);
   }

   public static LogEmailRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
      return (LogEmailRequest)GeneratedMessageLite.parseFrom(LogEmailRequest.DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
   }

   public static LogEmailRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
      return (LogEmailRequest)GeneratedMessageLite.parseFrom(LogEmailRequest.DEFAULT_INSTANCE, byteBuffer);
   }

   public static LogEmailRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
      return (LogEmailRequest)GeneratedMessageLite.parseFrom(LogEmailRequest.DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
   }

   public static LogEmailRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return (LogEmailRequest)GeneratedMessageLite.parseFrom(LogEmailRequest.DEFAULT_INSTANCE, data);
   }

   public static LogEmailRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
      return (LogEmailRequest)GeneratedMessageLite.parseFrom(LogEmailRequest.DEFAULT_INSTANCE, data, extensionRegistryLite);
   }

   public static Parser<LogEmailRequest> parser() {
      return LogEmailRequest.DEFAULT_INSTANCE.getParserForType();
   }

   private void setComment(String comment) {
      comment.getClass();
      this.bitField0_ = (0x1 | this.bitField0_);
      this.comment_ = comment;
   }

   private void setCommentBytes(ByteString byteString) {
      this.comment_ = byteString.toStringUtf8();
      this.bitField0_ = (0x1 | this.bitField0_);
   }

   private void setEndLogDay(int endLogDay) {
      this.bitField0_ = (0x4 | this.bitField0_);
      this.endLogDay_ = endLogDay;
   }

   private void setFleetId(long fleetId) {
      this.bitField0_ = (0x20 | this.bitField0_);
      this.fleetId_ = fleetId;
   }

   private void setLatLon(GpsLocation gpsLocation) {
      gpsLocation.getClass();
      this.latLon_ = gpsLocation;
      this.bitField0_ = (0x10 | this.bitField0_);
   }

   private void setReplyToEmail(String replyToEmail) {
      replyToEmail.getClass();
      this.bitField0_ = (0x40 | this.bitField0_);
      this.replyToEmail_ = replyToEmail;
   }

   private void setReplyToEmailBytes(ByteString byteString) {
      this.replyToEmail_ = byteString.toStringUtf8();
      this.bitField0_ = (0x40 | this.bitField0_);
   }

   private void setStartLogDay(int startLogDay) {
      this.bitField0_ = (0x2 | this.bitField0_);
      this.startLogDay_ = startLogDay;
   }

   private void setUseEmail(boolean useEmail) {
      this.bitField0_ = (0x8 | this.bitField0_);
      this.useEmail_ = useEmail;
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object o, Object o2) {
      int i = 1;

      switch(methodToInvoke) {
      default:
         throw new UnsupportedOperationException();
      case NEW_MUTABLE_INSTANCE:
         return new LogEmailRequest();
      case NEW_BUILDER:
         return new LogEmailRequest.Builder();
      case BUILD_MESSAGE_INFO:
         Object[] args = new Object[]{"bitField0_", "comment_", "startLogDay_", "endLogDay_", "useEmail_", "latLon_", "fleetId_", "replyToEmail_"};
         return GeneratedMessageLite.newMessageInfo(LogEmailRequest.DEFAULT_INSTANCE, "\u0001\u0007\0\u0001\u0001\u0007\u0007\0\0\u0001\u0001\u1008\0\u0002\u1004\u0001\u0003\u1004\u0002\u0004\u1007\u0003\u0005\u1409\u0004\u0006\u1002\u0005\u0007\u1008\u0006", args);
      case GET_DEFAULT_INSTANCE:
         return LogEmailRequest.DEFAULT_INSTANCE;
      case GET_PARSER: {
         Parser<LogEmailRequest> parser = PARSER;
         if(parser == null) {
            synchronized(LogEmailRequest.class) {
               parser = PARSER;
               if(parser == null) {
                  parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(LogEmailRequest.DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }

         return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED:
         return this.memoizedIsInitialized;
      case SET_MEMOIZED_IS_INITIALIZED:
         if(o == null) {
            i = 0;
         }

         this.memoizedIsInitialized = (byte)i;
         return null;
      }
   }

   public String getComment() {
      return this.comment_;
   }

   public ByteString getCommentBytes() {
      return ByteString.copyFromUtf8(this.comment_);
   }

   public int getEndLogDay() {
      return this.endLogDay_;
   }

   public long getFleetId() {
      return this.fleetId_;
   }

   public GpsLocation getLatLon() {
      return (GpsLocation)(this.latLon_ == null ? GpsLocation.getDefaultInstance() : this.latLon_);
   }

   public String getReplyToEmail() {
      return this.replyToEmail_;
   }

   public ByteString getReplyToEmailBytes() {
      return ByteString.copyFromUtf8(this.replyToEmail_);
   }

   public int getStartLogDay() {
      return this.startLogDay_;
   }

   @Deprecated
   public boolean getUseEmail() {
      return this.useEmail_;
   }

   public boolean hasComment() {
      boolean bool = false;

      if((0x1 & this.bitField0_) != 0) {
         bool = true;
      }

      return bool;
   }

   public boolean hasEndLogDay() {
      boolean bool = false;

      if((0x4 & this.bitField0_) != 0) {
         bool = true;
      }

      return bool;
   }

   public boolean hasFleetId() {
      boolean bool = false;

      if((0x20 & this.bitField0_) != 0) {
         bool = true;
      }

      return bool;
   }

   public boolean hasLatLon() {
      boolean bool = false;

      if((0x10 & this.bitField0_) != 0) {
         bool = true;
      }

      return bool;
   }

   public boolean hasReplyToEmail() {
      boolean bool = false;

      if((0x40 & this.bitField0_) != 0) {
         bool = true;
      }

      return bool;
   }

   public boolean hasStartLogDay() {
      boolean bool = false;

      if((0x2 & this.bitField0_) != 0) {
         bool = true;
      }

      return bool;
   }

   @Deprecated
   public boolean hasUseEmail() {
      boolean bool = false;

      if((0x8 & this.bitField0_) != 0) {
         bool = true;
      }

      return bool;
   }

   public static final class Builder extends GeneratedMessageLite.Builder<LogEmailRequest, LogEmailRequest.Builder> implements MessageLiteOrBuilder {

      private Builder() {
         super(LogEmailRequest.DEFAULT_INSTANCE);
      }

      public LogEmailRequest.Builder setComment3(String value) {
         this.copyOnWrite();
         ((LogEmailRequest)this.instance).setComment(value);
         return this;
      }

      public LogEmailRequest.Builder setEndLogDay5(int value) {
         this.copyOnWrite();
         ((LogEmailRequest)this.instance).setEndLogDay(value);
         return this;
      }

      public LogEmailRequest.Builder setFleetId18(long value) {
         this.copyOnWrite();
         ((LogEmailRequest)this.instance).setFleetId(value);
         return this;
      }

      public LogEmailRequest.Builder setLatLon3(GpsLocation value) {
         this.copyOnWrite();
         ((LogEmailRequest)this.instance).setLatLon(value);
         return this;
      }

      public LogEmailRequest.Builder setReplyToEmail3(String value) {
         this.copyOnWrite();
         ((LogEmailRequest)this.instance).setReplyToEmail(value);
         return this;
      }

      public LogEmailRequest.Builder setStartLogDay5(int value) {
         this.copyOnWrite();
         ((LogEmailRequest)this.instance).setStartLogDay(value);
         return this;
      }
   }
}
