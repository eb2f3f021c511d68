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

public final class UpdateCredentialsRequest extends GeneratedMessageLite<UpdateCredentialsRequest, UpdateCredentialsRequest.UpdateCredentialsRequestBuilder> implements MessageLiteOrBuilder {
   private int bitField0_;
   public static final int CREDENTIAL_FIELD_NUMBER = 1;
   private LoginRequest credential_;
   public static final int FLEET_ID_FIELD_NUMBER = 2;
   private long fleetId_;
   public static final int RESET_PASSWORD_REQUESTED_FIELD_NUMBER = 3;
   private boolean resetPasswordRequested_;
   public static final int NEW_PASSWORD_FIELD_NUMBER = 4;
   private String newPassword_;
   public static final int NEW_EMAIL_ADDRESS_FIELD_NUMBER = 5;
   private String newEmailAddress_;
   public static final int OVERWRITE_AUTO_SIGNIN_FIELD_NUMBER = 6;
   private boolean overwriteAutoSignin_;
   public static final int UPDATE_FIRST_NAME_FIELD_NUMBER = 7;
   private String updateFirstName_;
   public static final int UPDATE_LAST_NAME_FIELD_NUMBER = 8;
   private String updateLastName_;
   private byte memoizedIsInitialized;
   private static final UpdateCredentialsRequest DEFAULT_INSTANCE;
   private static volatile Parser<UpdateCredentialsRequest> PARSER;

   private UpdateCredentialsRequest() {
      this.memoizedIsInitialized = 2;
      this.newPassword_ = "";
      this.newEmailAddress_ = "";
      this.updateFirstName_ = "";
      this.updateLastName_ = "";
   }

   public boolean hasCredential() {
      return (this.bitField0_ & 1) != 0;
   }

   public LoginRequest getCredential() {
      LoginRequest credential = this.credential_;
      return credential == null ? LoginRequest.getDefaultInstance() : credential;
   }

   private void setCredential(LoginRequest value) {
      value.getClass();
      this.credential_ = value;
      this.bitField0_ |= 1;
   }

   private void mergeCredential(LoginRequest value) {
      value.getClass();
      LoginRequest credential = this.credential_;
      if (credential != null && credential != LoginRequest.getDefaultInstance()) {
         this.credential_ = LoginRequest.newBuilder(this.credential_).mergeFrom(value).buildPartial();
      } else {
         this.credential_ = value;
      }
      this.bitField0_ |= 1;
   }

   private void clearCredential() {
      this.credential_ = null;
      this.bitField0_ &= -2;
   }

   public boolean hasFleetId() {
      return (this.bitField0_ & 2) != 0;
   }

   public long getFleetId() {
      return this.fleetId_;
   }

   private void setFleetId(long value) {
      this.bitField0_ |= 2;
      this.fleetId_ = value;
   }

   private void clearFleetId() {
      this.bitField0_ &= -3;
      this.fleetId_ = 0L;
   }

   public boolean hasResetPasswordRequested() {
      return (this.bitField0_ & 4) != 0;
   }

   public boolean getResetPasswordRequested() {
      return this.resetPasswordRequested_;
   }

   private void setResetPasswordRequested(boolean value) {
      this.bitField0_ |= 4;
      this.resetPasswordRequested_ = value;
   }

   private void clearResetPasswordRequested() {
      this.bitField0_ &= -5;
      this.resetPasswordRequested_ = false;
   }

   public boolean hasNewPassword() {
      return (this.bitField0_ & 8) != 0;
   }

   public String getNewPassword() {
      return this.newPassword_;
   }

   public ByteString getNewPasswordBytes() {
      return ByteString.copyFromUtf8(this.newPassword_);
   }

   private void setNewPassword(String value) {
      value.getClass();
      this.bitField0_ |= 8;
      this.newPassword_ = value;
   }

   private void clearNewPassword() {
      this.bitField0_ &= -9;
      this.newPassword_ = getDefaultInstance().getNewPassword();
   }

   private void setNewPasswordBytes(ByteString value) {
      this.newPassword_ = value.toStringUtf8();
      this.bitField0_ |= 8;
   }

   public boolean hasNewEmailAddress() {
      return (this.bitField0_ & 16) != 0;
   }

   public String getNewEmailAddress() {
      return this.newEmailAddress_;
   }

   public ByteString getNewEmailAddressBytes() {
      return ByteString.copyFromUtf8(this.newEmailAddress_);
   }

   private void setNewEmailAddress(String value) {
      value.getClass();
      this.bitField0_ |= 16;
      this.newEmailAddress_ = value;
   }

   private void clearNewEmailAddress() {
      this.bitField0_ &= -17;
      this.newEmailAddress_ = getDefaultInstance().getNewEmailAddress();
   }

   private void setNewEmailAddressBytes(ByteString value) {
      this.newEmailAddress_ = value.toStringUtf8();
      this.bitField0_ |= 16;
   }

   public boolean hasOverwriteAutoSignin() {
      return (this.bitField0_ & 32) != 0;
   }

   public boolean getOverwriteAutoSignin() {
      return this.overwriteAutoSignin_;
   }

   private void setOverwriteAutoSignin(boolean value) {
      this.bitField0_ |= 32;
      this.overwriteAutoSignin_ = value;
   }

   private void clearOverwriteAutoSignin() {
      this.bitField0_ &= -33;
      this.overwriteAutoSignin_ = false;
   }

   public boolean hasUpdateFirstName() {
      return (this.bitField0_ & 64) != 0;
   }

   public String getUpdateFirstName() {
      return this.updateFirstName_;
   }

   public ByteString getUpdateFirstNameBytes() {
      return ByteString.copyFromUtf8(this.updateFirstName_);
   }

   private void setUpdateFirstName(String value) {
      value.getClass();
      this.bitField0_ |= 64;
      this.updateFirstName_ = value;
   }

   private void clearUpdateFirstName() {
      this.bitField0_ &= -65;
      this.updateFirstName_ = getDefaultInstance().getUpdateFirstName();
   }

   private void setUpdateFirstNameBytes(ByteString value) {
      this.updateFirstName_ = value.toStringUtf8();
      this.bitField0_ |= 64;
   }

   public boolean hasUpdateLastName() {
      return (this.bitField0_ & 128) != 0;
   }

   public String getUpdateLastName() {
      return this.updateLastName_;
   }

   public ByteString getUpdateLastNameBytes() {
      return ByteString.copyFromUtf8(this.updateLastName_);
   }

   private void setUpdateLastName(String value) {
      value.getClass();
      this.bitField0_ |= 128;
      this.updateLastName_ = value;
   }

   private void clearUpdateLastName() {
      this.bitField0_ &= -129;
      this.updateLastName_ = getDefaultInstance().getUpdateLastName();
   }

   private void setUpdateLastNameBytes(ByteString value) {
      this.updateLastName_ = value.toStringUtf8();
      this.bitField0_ |= 128;
   }

   public static UpdateCredentialsRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static UpdateCredentialsRequestBuilder newBuilder() {
      return (UpdateCredentialsRequestBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static UpdateCredentialsRequestBuilder newBuilder(UpdateCredentialsRequest prototype) {
      return (UpdateCredentialsRequestBuilder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   @Override
   protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
         case NEW_MUTABLE_INSTANCE:
            return new UpdateCredentialsRequest();
         case NEW_BUILDER:
            return new UpdateCredentialsRequestBuilder();
         case BUILD_MESSAGE_INFO:
            Object[] objects = new Object[]{"bitField0_", "credential_", "fleetId_", "resetPasswordRequested_", "newPassword_", "newEmailAddress_", "overwriteAutoSignin_", "updateFirstName_", "updateLastName_"};
            // Encoded schema: field numbers, types and has-bits of the fields listed above
            return newMessageInfo(DEFAULT_INSTANCE, "\u0001\b\0\u0001\u0001\b\b\0\0\u0001\u0001\u1509\0\u0002\u1002\u0001\u0003\u1007\u0002\u0004\u1008\u0003\u0005\u1008\u0004\u0006\u1007\u0005\u0007\u1008\u0006\b\u1008\u0007", objects);
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            Parser<UpdateCredentialsRequest> parser = PARSER;
            if (parser == null) {
               synchronized(UpdateCredentialsRequest.class) {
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

   public static UpdateCredentialsRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return (UpdateCredentialsRequest)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static UpdateCredentialsRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (UpdateCredentialsRequest)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static UpdateCredentialsRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return (UpdateCredentialsRequest)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static UpdateCredentialsRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (UpdateCredentialsRequest)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static UpdateCredentialsRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return (UpdateCredentialsRequest)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static UpdateCredentialsRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (UpdateCredentialsRequest)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static UpdateCredentialsRequest parseFrom(InputStream input) throws IOException {
      return (UpdateCredentialsRequest)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static UpdateCredentialsRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (UpdateCredentialsRequest)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static UpdateCredentialsRequest parseDelimitedFrom(InputStream input) throws IOException {
      return (UpdateCredentialsRequest)parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static UpdateCredentialsRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (UpdateCredentialsRequest)parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static UpdateCredentialsRequest parseFrom(CodedInputStream input) throws IOException {
      return (UpdateCredentialsRequest)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static UpdateCredentialsRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (UpdateCredentialsRequest)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static Parser<UpdateCredentialsRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   static {
      DEFAULT_INSTANCE = new UpdateCredentialsRequest();
      GeneratedMessageLite.registerDefaultInstance(UpdateCredentialsRequest.class, DEFAULT_INSTANCE);
   }

   public static final class UpdateCredentialsRequestBuilder extends GeneratedMessageLite.Builder<UpdateCredentialsRequest, UpdateCredentialsRequestBuilder> implements MessageLiteOrBuilder {
      private UpdateCredentialsRequestBuilder() {
         super(UpdateCredentialsRequest.DEFAULT_INSTANCE);
      }

      public UpdateCredentialsRequestBuilder setCredential(LoginRequest.LoginRequestBuilder builderForValue) {
         this.copyOnWrite();
         ((UpdateCredentialsRequest)this.instance).setCredential((LoginRequest)builderForValue.build());
         return this;
      }

      public UpdateCredentialsRequestBuilder setFleetId(long value) {
         this.copyOnWrite();
         ((UpdateCredentialsRequest)this.instance).setFleetId(value);
         return this;
      }

      public UpdateCredentialsRequestBuilder setResetPasswordRequested(boolean value) {
         this.copyOnWrite();
         ((UpdateCredentialsRequest)this.instance).setResetPasswordRequested(value);
         return this;
      }

      public UpdateCredentialsRequestBuilder setNewPassword(String value) {
         this.copyOnWrite();
         ((UpdateCredentialsRequest)this.instance).setNewPassword(value);
         return this;
      }

      public UpdateCredentialsRequestBuilder setNewEmailAddress(String value) {
         this.copyOnWrite();
         ((UpdateCredentialsRequest)this.instance).setNewEmailAddress(value);
         return this;
      }

      public UpdateCredentialsRequestBuilder setOverwriteAutoSignin(boolean value) {
         this.copyOnWrite();
         ((UpdateCredentialsRequest)this.instance).setOverwriteAutoSignin(value);
         return this;
      }

      public UpdateCredentialsRequestBuilder setUpdateFirstName(String value) {
         this.copyOnWrite();
         ((UpdateCredentialsRequest)this.instance).setUpdateFirstName(value);
         return this;
      }

      public UpdateCredentialsRequestBuilder setUpdateLastName(String value) {
         this.copyOnWrite();
         ((UpdateCredentialsRequest)this.instance).setUpdateLastName(value);
         return this;
      }
   }
}
