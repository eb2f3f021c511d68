package com.lorrorel.ttb.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class SyncRequest2 extends GeneratedMessageLite<SyncRequest2, SyncRequest2.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
   public static final int ANALYTICS_PROPERTIES_DIGEST_FIELD_NUMBER = 17;
   public static final int AUTHORITY_ID_FIELD_NUMBER = 27;
   public static final int CONVERSATION_FIELD_NUMBER = 3;
   public static final int CORRECTION_DIGEST_FIELD_NUMBER = 10;
   public static final int DAILY_LOG_DIGEST_FIELD_NUMBER = 5;
   public static final int DATA_DIAGNOSTIC_MALFUNCTION_DIGEST_FIELD_NUMBER = 18;
   public static final int DVIR_DIGEST_FIELD_NUMBER = 7;
   public static final int EVENT_DIGEST_FIELD_NUMBER = 1;
   public static final int FAULTY_HARDWARE_DIGEST_FIELD_NUMBER = 28;
   public static final int FLEET_DIGEST_FIELD_NUMBER = 6;
   public static final int FLEET_ID_FIELD_NUMBER = 4;
   public static final int FLEET_PERSON_DIGEST_FIELD_NUMBER = 11;
   public static final int FLEX_FW_COMPATIBILITY_DIGEST_FIELD_NUMBER = 26;
   public static final int FUEL_RECEIPT_DIGEST_FIELD_NUMBER = 15;
   public static final int HOS_SETTINGS_CONFIG_LIST_DIGEST_FIELD_NUMBER = 25;
   public static final int INSPECTION_SCHEDULE_DIGEST_FIELD_NUMBER = 20;
   public static final int LOG_SUBMISSION_LIST_DIGEST_FIELD_NUMBER = 22;
   public static final int ODOMETER_FIELD_NUMBER = 8;
   private static volatile com.google.protobuf.Parser<SyncRequest2> PARSER = null;
   public static final int PERSON_GROUP_DIGEST_FIELD_NUMBER = 12;
   public static final int POKE_ACKNOWLEDGEMENTS_FIELD_NUMBER = 16;
   public static final int STRING_RESOURCE_DIGEST_FIELD_NUMBER = 21;
   public static final int SYNC_DELAY_MS_FIELD_NUMBER = 14;
   public static final int TEAM_DRIVING_LAST_UPDATED_AT_FIELD_NUMBER = 23;
   public static final int TEAM_DRIVING_SESSION_ID_FIELD_NUMBER = 24;
   public static final int TRUCK_GAP_FIELD_NUMBER = 9;
   public static final int TRUCK_ID_FIELD_NUMBER = 2;
   public static final int UNASSIGNED_EVENT_DIGEST_FIELD_NUMBER = 19;
   public static final int WANT_REDUCED_FIELD_NUMBER = 13;
   private static final SyncRequest2 DEFAULT_INSTANCE = new SyncRequest2();
   private int bitField0_;
   private long fleetId_;
   private OdometerRecord odometer_;
   private long syncDelayMs_;
   private long teamDrivingLastUpdatedAt_;
   private long truckId_;
   private boolean wantReduced_;
   private byte memoizedIsInitialized = 2;
   private ByteString eventDigest_;
   private ByteString dailyLogDigest_;
   private ByteString fleetDigest_;
   private ByteString dvirDigest_;
   private ByteString correctionDigest_;
   private ByteString fleetPersonDigest_;
   private ByteString personGroupDigest_;
   private ByteString fuelReceiptDigest_;
   private com.google.protobuf.Internal.ProtobufList<ConversationSeq> conversation_ = emptyProtobufList();
   private com.google.protobuf.Internal.ProtobufList<TruckOdometerDigest> truckGap_ = emptyProtobufList();
   private com.google.protobuf.Internal.ProtobufList<Poke> pokeAcknowledgements_ = emptyProtobufList();
   private ByteString analyticsPropertiesDigest_;
   private ByteString dataDiagnosticMalfunctionDigest_;
   private ByteString unassignedEventDigest_;
   private ByteString inspectionScheduleDigest_;
   private ByteString stringResourceDigest_;
   private ByteString logSubmissionListDigest_;
   private ByteString teamDrivingSessionId_;
   private ByteString hosSettingsConfigListDigest_;
   private ByteString flexFwCompatibilityDigest_;
   private com.google.protobuf.Internal.ProtobufList<ByteString> authorityId_ = emptyProtobufList();
   private ByteString faultyHardwareDigest_;

   static {
      GeneratedMessageLite.registerDefaultInstance(SyncRequest2.class, DEFAULT_INSTANCE);
   }

   private SyncRequest2() {
      this.analyticsPropertiesDigest_ = ByteString.EMPTY;
      this.dataDiagnosticMalfunctionDigest_ = ByteString.EMPTY;
      this.unassignedEventDigest_ = ByteString.EMPTY;
      this.inspectionScheduleDigest_ = ByteString.EMPTY;
      this.stringResourceDigest_ = ByteString.EMPTY;
      this.logSubmissionListDigest_ = ByteString.EMPTY;
      this.teamDrivingSessionId_ = ByteString.EMPTY;
      this.hosSettingsConfigListDigest_ = ByteString.EMPTY;
      this.flexFwCompatibilityDigest_ = ByteString.EMPTY;
      this.faultyHardwareDigest_ = ByteString.EMPTY;
      this.eventDigest_ = ByteString.EMPTY;
      this.dailyLogDigest_ = ByteString.EMPTY;
      this.fleetDigest_ = ByteString.EMPTY;
      this.dvirDigest_ = ByteString.EMPTY;
      this.correctionDigest_ = ByteString.EMPTY;
      this.fleetPersonDigest_ = ByteString.EMPTY;
      this.personGroupDigest_ = ByteString.EMPTY;
      this.fuelReceiptDigest_ = ByteString.EMPTY;
   }

   private void addAllAuthorityId(Iterable<? extends ByteString> values) {
      this.ensureAuthorityIdIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(values, this.authorityId_);
   }

   private void addAllConversation(Iterable<? extends ConversationSeq> values) {
      this.ensureConversationIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(values, this.conversation_);
   }

   private void addAllPokeAcknowledgements(Iterable<? extends Poke> values) {
      this.ensurePokeAcknowledgementsIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(values, this.pokeAcknowledgements_);
   }

   private void addAllTruckGap(Iterable<? extends TruckOdometerDigest> values) {
      this.ensureTruckGapIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(values, this.truckGap_);
   }

   private void addAuthorityId(ByteString value) {
      value.getClass();
      this.ensureAuthorityIdIsMutable();
      this.authorityId_.add(value);
   }

   private void addConversation(int index, ConversationSeq value) {
      value.getClass();
      this.ensureConversationIsMutable();
      this.conversation_.add(index, value);
   }

   private void addConversation(ConversationSeq value) {
      value.getClass();
      this.ensureConversationIsMutable();
      this.conversation_.add(value);
   }

   private void addPokeAcknowledgements(int index, Poke value) {
      value.getClass();
      this.ensurePokeAcknowledgementsIsMutable();
      this.pokeAcknowledgements_.add(index, value);
   }

   private void addPokeAcknowledgements(Poke value) {
      value.getClass();
      this.ensurePokeAcknowledgementsIsMutable();
      this.pokeAcknowledgements_.add(value);
   }

   private void addTruckGap(int index, TruckOdometerDigest value) {
      value.getClass();
      this.ensureTruckGapIsMutable();
      this.truckGap_.add(index, value);
   }

   private void addTruckGap(TruckOdometerDigest value) {
      value.getClass();
      this.ensureTruckGapIsMutable();
      this.truckGap_.add(value);
   }

   private void clearAnalyticsPropertiesDigest() {
      this.bitField0_ &= -8193;
      this.analyticsPropertiesDigest_ = getDefaultInstance().getAnalyticsPropertiesDigest();
   }

   private void clearAuthorityId() {
      this.authorityId_ = emptyProtobufList();
   }

   private void clearConversation() {
      this.conversation_ = emptyProtobufList();
   }

   private void clearCorrectionDigest() {
      this.bitField0_ &= -33;
      this.correctionDigest_ = getDefaultInstance().getCorrectionDigest();
   }

   private void clearDailyLogDigest() {
      this.bitField0_ &= -5;
      this.dailyLogDigest_ = getDefaultInstance().getDailyLogDigest();
   }

   private void clearDataDiagnosticMalfunctionDigest() {
      this.bitField0_ &= -16385;
      this.dataDiagnosticMalfunctionDigest_ = getDefaultInstance().getDataDiagnosticMalfunctionDigest();
   }

   private void clearDvirDigest() {
      this.bitField0_ &= -17;
      this.dvirDigest_ = getDefaultInstance().getDvirDigest();
   }

   private void clearEventDigest() {
      this.bitField0_ &= -3;
      this.eventDigest_ = getDefaultInstance().getEventDigest();
   }

   private void clearFaultyHardwareDigest() {
      this.bitField0_ &= -8388609;
      this.faultyHardwareDigest_ = getDefaultInstance().getFaultyHardwareDigest();
   }

   private void clearFleetDigest() {
      this.bitField0_ &= -9;
      this.fleetDigest_ = getDefaultInstance().getFleetDigest();
   }

   private void clearFleetId() {
      this.bitField0_ &= -2;
      this.fleetId_ = 0L;
   }

   private void clearFleetPersonDigest() {
      this.bitField0_ &= -65;
      this.fleetPersonDigest_ = getDefaultInstance().getFleetPersonDigest();
   }

   private void clearFlexFwCompatibilityDigest() {
      this.bitField0_ &= -4194305;
      this.flexFwCompatibilityDigest_ = getDefaultInstance().getFlexFwCompatibilityDigest();
   }

   private void clearFuelReceiptDigest() {
      this.bitField0_ &= -257;
      this.fuelReceiptDigest_ = getDefaultInstance().getFuelReceiptDigest();
   }

   private void clearHosSettingsConfigListDigest() {
      this.bitField0_ &= -2097153;
      this.hosSettingsConfigListDigest_ = getDefaultInstance().getHosSettingsConfigListDigest();
   }

   private void clearInspectionScheduleDigest() {
      this.bitField0_ &= -65537;
      this.inspectionScheduleDigest_ = getDefaultInstance().getInspectionScheduleDigest();
   }

   private void clearLogSubmissionListDigest() {
      this.bitField0_ &= -262145;
      this.logSubmissionListDigest_ = getDefaultInstance().getLogSubmissionListDigest();
   }

   private void clearOdometer() {
      this.odometer_ = null;
      this.bitField0_ &= -1025;
   }

   private void clearPersonGroupDigest() {
      this.bitField0_ &= -129;
      this.personGroupDigest_ = getDefaultInstance().getPersonGroupDigest();
   }

   private void clearPokeAcknowledgements() {
      this.pokeAcknowledgements_ = emptyProtobufList();
   }

   private void clearStringResourceDigest() {
      this.bitField0_ &= -131073;
      this.stringResourceDigest_ = getDefaultInstance().getStringResourceDigest();
   }

   private void clearSyncDelayMs() {
      this.bitField0_ &= -4097;
      this.syncDelayMs_ = 0L;
   }

   private void clearTeamDrivingLastUpdatedAt() {
      this.bitField0_ &= -524289;
      this.teamDrivingLastUpdatedAt_ = 0L;
   }

   private void clearTeamDrivingSessionId() {
      this.bitField0_ &= -1048577;
      this.teamDrivingSessionId_ = getDefaultInstance().getTeamDrivingSessionId();
   }

   private void clearTruckGap() {
      this.truckGap_ = emptyProtobufList();
   }

   private void clearTruckId() {
      this.bitField0_ &= -513;
      this.truckId_ = 0L;
   }

   private void clearUnassignedEventDigest() {
      this.bitField0_ &= -32769;
      this.unassignedEventDigest_ = getDefaultInstance().getUnassignedEventDigest();
   }

   private void clearWantReduced() {
      this.bitField0_ &= -2049;
      this.wantReduced_ = false;
   }

   private void ensureAuthorityIdIsMutable() {
      com.google.protobuf.Internal.ProtobufList<ByteString> list = this.authorityId_;
      if(!list.isModifiable()) {
         this.authorityId_ = mutableCopy(list);
      }

   }

   private void ensureConversationIsMutable() {
      com.google.protobuf.Internal.ProtobufList<ConversationSeq> list = this.conversation_;
      if(!list.isModifiable()) {
         this.conversation_ = mutableCopy(list);
      }

   }

   private void ensurePokeAcknowledgementsIsMutable() {
      com.google.protobuf.Internal.ProtobufList<Poke> list = this.pokeAcknowledgements_;
      if(!list.isModifiable()) {
         this.pokeAcknowledgements_ = mutableCopy(list);
      }

   }

   private void ensureTruckGapIsMutable() {
      com.google.protobuf.Internal.ProtobufList<TruckOdometerDigest> list = this.truckGap_;
      if(!list.isModifiable()) {
         this.truckGap_ = mutableCopy(list);
      }

   }

   public static SyncRequest2 getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   private void mergeOdometer(OdometerRecord value) {
      value.getClass();
      OdometerRecord current = this.odometer_;
      if(current != null && current != OdometerRecord.getDefaultInstance()) {
         value = (OdometerRecord)((OdometerRecord.OdometerRecordBuilder)OdometerRecord.newBuilder(this.odometer_).mergeFrom(value)).buildPartial();
      }

      this.odometer_ = value;
      this.bitField0_ |= 1024;
   }

   public static SyncRequest2.Builder newBuilder() {
      return (SyncRequest2.Builder)DEFAULT_INSTANCE.createBuilder();
   }

   public static SyncRequest2.Builder newBuilder(SyncRequest2 prototype) {
      return (SyncRequest2.Builder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static SyncRequest2 parseDelimitedFrom(InputStream input) throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static SyncRequest2 parseDelimitedFrom(InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static SyncRequest2 parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static SyncRequest2 parseFrom(ByteString data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static SyncRequest2 parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
   }

   public static SyncRequest2 parseFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static SyncRequest2 parseFrom(InputStream input) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
   }

   public static SyncRequest2 parseFrom(InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static SyncRequest2 parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static SyncRequest2 parseFrom(ByteBuffer data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static SyncRequest2 parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static SyncRequest2 parseFrom(byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static com.google.protobuf.Parser<SyncRequest2> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void removeConversation(int index) {
      this.ensureConversationIsMutable();
      this.conversation_.remove(index);
   }

   private void removePokeAcknowledgements(int index) {
      this.ensurePokeAcknowledgementsIsMutable();
      this.pokeAcknowledgements_.remove(index);
   }

   private void removeTruckGap(int index) {
      this.ensureTruckGapIsMutable();
      this.truckGap_.remove(index);
   }

   private void setAnalyticsPropertiesDigest(ByteString value) {
      value.getClass();
      this.bitField0_ |= 8192;
      this.analyticsPropertiesDigest_ = value;
   }

   private void setAuthorityId(int index, ByteString value) {
      value.getClass();
      this.ensureAuthorityIdIsMutable();
      this.authorityId_.set(index, value);
   }

   private void setConversation(int index, ConversationSeq value) {
      value.getClass();
      this.ensureConversationIsMutable();
      this.conversation_.set(index, value);
   }

   private void setCorrectionDigest(ByteString value) {
      value.getClass();
      this.bitField0_ |= 32;
      this.correctionDigest_ = value;
   }

   private void setDailyLogDigest(ByteString value) {
      value.getClass();
      this.bitField0_ |= 4;
      this.dailyLogDigest_ = value;
   }

   private void setDataDiagnosticMalfunctionDigest(ByteString value) {
      value.getClass();
      this.bitField0_ |= 16384;
      this.dataDiagnosticMalfunctionDigest_ = value;
   }

   private void setDvirDigest(ByteString value) {
      value.getClass();
      this.bitField0_ |= 16;
      this.dvirDigest_ = value;
   }

   private void setEventDigest(ByteString value) {
      value.getClass();
      this.bitField0_ |= 2;
      this.eventDigest_ = value;
   }

   private void setFaultyHardwareDigest(ByteString value) {
      value.getClass();
      this.bitField0_ |= 8388608;
      this.faultyHardwareDigest_ = value;
   }

   private void setFleetDigest(ByteString value) {
      value.getClass();
      this.bitField0_ |= 8;
      this.fleetDigest_ = value;
   }

   private void setFleetId(long value) {
      this.bitField0_ |= 1;
      this.fleetId_ = value;
   }

   private void setFleetPersonDigest(ByteString value) {
      value.getClass();
      this.bitField0_ |= 64;
      this.fleetPersonDigest_ = value;
   }

   private void setFlexFwCompatibilityDigest(ByteString value) {
      value.getClass();
      this.bitField0_ |= 4194304;
      this.flexFwCompatibilityDigest_ = value;
   }

   private void setFuelReceiptDigest(ByteString value) {
      value.getClass();
      this.bitField0_ |= 256;
      this.fuelReceiptDigest_ = value;
   }

   private void setHosSettingsConfigListDigest(ByteString value) {
      value.getClass();
      this.bitField0_ |= 2097152;
      this.hosSettingsConfigListDigest_ = value;
   }

   private void setInspectionScheduleDigest(ByteString value) {
      value.getClass();
      this.bitField0_ |= 65536;
      this.inspectionScheduleDigest_ = value;
   }

   private void setLogSubmissionListDigest(ByteString value) {
      value.getClass();
      this.bitField0_ |= 262144;
      this.logSubmissionListDigest_ = value;
   }

   private void setOdometer(OdometerRecord value) {
      value.getClass();
      this.odometer_ = value;
      this.bitField0_ |= 1024;
   }

   private void setPersonGroupDigest(ByteString value) {
      value.getClass();
      this.bitField0_ |= 128;
      this.personGroupDigest_ = value;
   }

   private void setPokeAcknowledgements(int index, Poke value) {
      value.getClass();
      this.ensurePokeAcknowledgementsIsMutable();
      this.pokeAcknowledgements_.set(index, value);
   }

   private void setStringResourceDigest(ByteString value) {
      value.getClass();
      this.bitField0_ |= 131072;
      this.stringResourceDigest_ = value;
   }

   private void setSyncDelayMs(long value) {
      this.bitField0_ |= 4096;
      this.syncDelayMs_ = value;
   }

   private void setTeamDrivingLastUpdatedAt(long value) {
      this.bitField0_ |= 524288;
      this.teamDrivingLastUpdatedAt_ = value;
   }

   private void setTeamDrivingSessionId(ByteString value) {
      value.getClass();
      this.bitField0_ |= 1048576;
      this.teamDrivingSessionId_ = value;
   }

   private void setTruckGap(int index, TruckOdometerDigest value) {
      value.getClass();
      this.ensureTruckGapIsMutable();
      this.truckGap_.set(index, value);
   }

   private void setTruckId(long value) {
      this.bitField0_ |= 512;
      this.truckId_ = value;
   }

   private void setUnassignedEventDigest(ByteString value) {
      value.getClass();
      this.bitField0_ |= 32768;
      this.unassignedEventDigest_ = value;
   }

   private void setWantReduced(boolean value) {
      this.bitField0_ |= 2048;
      this.wantReduced_ = value;
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      byte initialized = 1;
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new SyncRequest2();
      case NEW_BUILDER:
         return new SyncRequest2.Builder();
      case BUILD_MESSAGE_INFO:
         Object[] objects = new Object[]{"bitField0_", "eventDigest_", "truckId_", "conversation_", ConversationSeq.class, "fleetId_", "dailyLogDigest_", "fleetDigest_", "dvirDigest_", "odometer_", "truckGap_", TruckOdometerDigest.class, "correctionDigest_", "fleetPersonDigest_", "personGroupDigest_", "wantReduced_", "syncDelayMs_", "fuelReceiptDigest_", "pokeAcknowledgements_", Poke.class, "analyticsPropertiesDigest_", "dataDiagnosticMalfunctionDigest_", "unassignedEventDigest_", "inspectionScheduleDigest_", "stringResourceDigest_", "logSubmissionListDigest_", "teamDrivingLastUpdatedAt_", "teamDrivingSessionId_", "hosSettingsConfigListDigest_", "flexFwCompatibilityDigest_", "authorityId_", "faultyHardwareDigest_"};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u001c\u0000\u0001\u0001\u001c\u001c\u0000\u0004\u0004\u0001\u100a\u0001\u0002\u1002\t\u0003\u041b\u0004\u1002\u0000\u0005\u100a\u0002\u0006\u100a\u0003\u0007\u100a\u0004\b\u1409\n\t\u041b\n\u100a\u0005\u000b\u100a\u0006\f\u100a\u0007\r\u1007\u000b\u000e\u1002\f\u000f\u100a\b\u0010\u041b\u0011\u100a\r\u0012\u100a\u000e\u0013\u100a\u000f\u0014\u100a\u0010\u0015\u100a\u0011\u0016\u100a\u0012\u0017\u1002\u0013\u0018\u100a\u0014\u0019\u100a\u0015\u001a\u100a\u0016\u001b\u001c\u001c\u100a\u0017", objects);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         // Lazily create the shared parser, double-checked under the class lock
         com.google.protobuf.Parser<SyncRequest2> parser = PARSER;
         if(parser == null) {
            synchronized(SyncRequest2.class) {
               parser = PARSER;
               if(parser == null) {
                  parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }

         return parser;
      case GET_MEMOIZED_IS_INITIALIZED:
         return this.memoizedIsInitialized;
      case SET_MEMOIZED_IS_INITIALIZED:
         if(arg0 == null) {
            initialized = 0;
         }

         this.memoizedIsInitialized = initialized;
         return null;
      default:
         throw new UnsupportedOperationException();
      }
   }

   public ByteString getAnalyticsPropertiesDigest() {
      return this.analyticsPropertiesDigest_;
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

   public ConversationSeq getConversation(int index) {
      return this.conversation_.get(index);
   }

   public int getConversationCount() {
      return this.conversation_.size();
   }

   public List<ConversationSeq> getConversationList() {
      return this.conversation_;
   }

   public ProtoMessageOrBuilder getConversationOrBuilder(int index) {
      return this.conversation_.get(index);
   }

   public List<? extends ProtoMessageOrBuilder> getConversationOrBuilderList() {
      return this.conversation_;
   }

   public ByteString getCorrectionDigest() {
      return this.correctionDigest_;
   }

   public ByteString getDailyLogDigest() {
      return this.dailyLogDigest_;
   }

   public ByteString getDataDiagnosticMalfunctionDigest() {
      return this.dataDiagnosticMalfunctionDigest_;
   }

   public ByteString getDvirDigest() {
      return this.dvirDigest_;
   }

   public ByteString getEventDigest() {
      return this.eventDigest_;
   }

   public ByteString getFaultyHardwareDigest() {
      return this.faultyHardwareDigest_;
   }

   public ByteString getFleetDigest() {
      return this.fleetDigest_;
   }

   public long getFleetId() {
      return this.fleetId_;
   }

   public ByteString getFleetPersonDigest() {
      return this.fleetPersonDigest_;
   }

   public ByteString getFlexFwCompatibilityDigest() {
      return this.flexFwCompatibilityDigest_;
   }

   public ByteString getFuelReceiptDigest() {
      return this.fuelReceiptDigest_;
   }

   public ByteString getHosSettingsConfigListDigest() {
      return this.hosSettingsConfigListDigest_;
   }

   public ByteString getInspectionScheduleDigest() {
      return this.inspectionScheduleDigest_;
   }

   public ByteString getLogSubmissionListDigest() {
      return this.logSubmissionListDigest_;
   }

   public OdometerRecord getOdometer() {
      OdometerRecord odometer = this.odometer_;
      if(odometer == null) {
         odometer = OdometerRecord.getDefaultInstance();
      }

      return odometer;
   }

   public ByteString getPersonGroupDigest() {
      return this.personGroupDigest_;
   }

   public Poke getPokeAcknowledgements(int index) {
      return this.pokeAcknowledgements_.get(index);
   }

   public int getPokeAcknowledgementsCount() {
      return this.pokeAcknowledgements_.size();
   }

   public List<Poke> getPokeAcknowledgementsList() {
      return this.pokeAcknowledgements_;
   }

   public LogEmailReplyOrBuilder getPokeAcknowledgementsOrBuilder(int index) {
      return this.pokeAcknowledgements_.get(index);
   }

   public List<? extends LogEmailReplyOrBuilder> getPokeAcknowledgementsOrBuilderList() {
      return this.pokeAcknowledgements_;
   }

   public ByteString getStringResourceDigest() {
      return this.stringResourceDigest_;
   }

   public long getSyncDelayMs() {
      return this.syncDelayMs_;
   }

   public long getTeamDrivingLastUpdatedAt() {
      return this.teamDrivingLastUpdatedAt_;
   }

   public ByteString getTeamDrivingSessionId() {
      return this.teamDrivingSessionId_;
   }

   public TruckOdometerDigest getTruckGap(int index) {
      return this.truckGap_.get(index);
   }

   public int getTruckGapCount() {
      return this.truckGap_.size();
   }

   public List<TruckOdometerDigest> getTruckGapList() {
      return this.truckGap_;
   }

   public EmptyMessageOrBuilder8 getTruckGapOrBuilder(int index) {
      return this.truckGap_.get(index);
   }

   public List<? extends EmptyMessageOrBuilder8> getTruckGapOrBuilderList() {
      return this.truckGap_;
   }

   public long getTruckId() {
      return this.truckId_;
   }

   public ByteString getUnassignedEventDigest() {
      return this.unassignedEventDigest_;
   }

   public boolean getWantReduced() {
      return this.wantReduced_;
   }

   public boolean hasAnalyticsPropertiesDigest() {
      return (this.bitField0_ & 8192) != 0;
   }

   public boolean hasCorrectionDigest() {
      return (this.bitField0_ & 32) != 0;
   }

   public boolean hasDailyLogDigest() {
      return (this.bitField0_ & 4) != 0;
   }

   public boolean hasDataDiagnosticMalfunctionDigest() {
      return (this.bitField0_ & 16384) != 0;
   }

   public boolean hasDvirDigest() {
      return (this.bitField0_ & 16) != 0;
   }

   public boolean hasEventDigest() {
      return (this.bitField0_ & 2) != 0;
   }

   public boolean hasFaultyHardwareDigest() {
      return (this.bitField0_ & 8388608) != 0;
   }

   public boolean hasFleetDigest() {
      return (this.bitField0_ & 8) != 0;
   }

   public boolean hasFleetId() {
      return (this.bitField0_ & 1) != 0;
   }

   public boolean hasFleetPersonDigest() {
      return (this.bitField0_ & 64) != 0;
   }

   public boolean hasFlexFwCompatibilityDigest() {
      return (this.bitField0_ & 4194304) != 0;
   }

   public boolean hasFuelReceiptDigest() {
      return (this.bitField0_ & 256) != 0;
   }

   public boolean hasHosSettingsConfigListDigest() {
      return (this.bitField0_ & 2097152) != 0;
   }

   public boolean hasInspectionScheduleDigest() {
      return (this.bitField0_ & 65536) != 0;
   }

   public boolean hasLogSubmissionListDigest() {
      return (this.bitField0_ & 262144) != 0;
   }

   public boolean hasOdometer() {
      return (this.bitField0_ & 1024) != 0;
   }

   public boolean hasPersonGroupDigest() {
      return (this.bitField0_ & 128) != 0;
   }

   public boolean hasStringResourceDigest() {
      return (this.bitField0_ & 131072) != 0;
   }

   public boolean hasSyncDelayMs() {
      return (this.bitField0_ & 4096) != 0;
   }

   public boolean hasTeamDrivingLastUpdatedAt() {
      return (this.bitField0_ & 524288) != 0;
   }

   public boolean hasTeamDrivingSessionId() {
      return (this.bitField0_ & 1048576) != 0;
   }

   public boolean hasTruckId() {
      return (this.bitField0_ & 512) != 0;
   }

   public boolean hasUnassignedEventDigest() {
      return (this.bitField0_ & 32768) != 0;
   }

   public boolean hasWantReduced() {
      return (this.bitField0_ & 2048) != 0;
   }

   public static final class Builder extends GeneratedMessageLite.Builder<SyncRequest2, SyncRequest2.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
      private Builder() {
         super(SyncRequest2.DEFAULT_INSTANCE);
      }

      public int getConversationCount2() {
         return ((SyncRequest2)this.instance).getConversationCount();
      }

      public SyncRequest2.Builder setAnalyticsPropertiesDigest2(ByteString value) {
         this.copyOnWrite();
         ((SyncRequest2)this.instance).setAnalyticsPropertiesDigest(value);
         return this;
      }

      public SyncRequest2.Builder setCorrectionDigest2(ByteString value) {
         this.copyOnWrite();
         ((SyncRequest2)this.instance).setCorrectionDigest(value);
         return this;
      }

      public SyncRequest2.Builder setDailyLogDigest2(ByteString value) {
         this.copyOnWrite();
         ((SyncRequest2)this.instance).setDailyLogDigest(value);
         return this;
      }

      public SyncRequest2.Builder setDataDiagnosticMalfunctionDigest2(ByteString value) {
         this.copyOnWrite();
         ((SyncRequest2)this.instance).setDataDiagnosticMalfunctionDigest(value);
         return this;
      }

      public SyncRequest2.Builder setDvirDigest2(ByteString value) {
         this.copyOnWrite();
         ((SyncRequest2)this.instance).setDvirDigest(value);
         return this;
      }

      public SyncRequest2.Builder setEventDigest2(ByteString value) {
         this.copyOnWrite();
         ((SyncRequest2)this.instance).setEventDigest(value);
         return this;
      }

      public SyncRequest2.Builder setFaultyHardwareDigest2(ByteString value) {
         this.copyOnWrite();
         ((SyncRequest2)this.instance).setFaultyHardwareDigest(value);
         return this;
      }

      public SyncRequest2.Builder setFleetDigest2(ByteString value) {
         this.copyOnWrite();
         ((SyncRequest2)this.instance).setFleetDigest(value);
         return this;
      }

      public SyncRequest2.Builder setFleetId13(long value) {
         this.copyOnWrite();
         ((SyncRequest2)this.instance).setFleetId(value);
         return this;
      }

      public SyncRequest2.Builder setFleetPersonDigest2(ByteString value) {
         this.copyOnWrite();
         ((SyncRequest2)this.instance).setFleetPersonDigest(value);
         return this;
      }

      public SyncRequest2.Builder setFlexFwCompatibilityDigest2(ByteString value) {
         this.copyOnWrite();
         ((SyncRequest2)this.instance).setFlexFwCompatibilityDigest(value);
         return this;
      }

      public SyncRequest2.Builder setFuelReceiptDigest2(ByteString value) {
         this.copyOnWrite();
         ((SyncRequest2)this.instance).setFuelReceiptDigest(value);
         return this;
      }

      public SyncRequest2.Builder setHosSettingsConfigListDigest2(ByteString value) {
         this.copyOnWrite();
         ((SyncRequest2)this.instance).setHosSettingsConfigListDigest(value);
         return this;
      }

      public SyncRequest2.Builder setLogSubmissionListDigest2(ByteString value) {
         this.copyOnWrite();
         ((SyncRequest2)this.instance).setLogSubmissionListDigest(value);
         return this;
      }

      public SyncRequest2.Builder setPersonGroupDigest2(ByteString value) {
         this.copyOnWrite();
         ((SyncRequest2)this.instance).setPersonGroupDigest(value);
         return this;
      }

      public SyncRequest2.Builder setStringResourceDigest2(ByteString value) {
         this.copyOnWrite();
         ((SyncRequest2)this.instance).setStringResourceDigest(value);
         return this;
      }

      public SyncRequest2.Builder setSyncDelayMs2(long value) {
         this.copyOnWrite();
         ((SyncRequest2)this.instance).setSyncDelayMs(value);
         return this;
      }

      public SyncRequest2.Builder setTeamDrivingLastUpdatedAt2(long value) {
         this.copyOnWrite();
         ((SyncRequest2)this.instance).setTeamDrivingLastUpdatedAt(value);
         return this;
      }

      public SyncRequest2.Builder setTeamDrivingSessionId2(ByteString value) {
         this.copyOnWrite();
         ((SyncRequest2)this.instance).setTeamDrivingSessionId(value);
         return this;
      }

      public SyncRequest2.Builder setTruckId7(long value) {
         this.copyOnWrite();
         ((SyncRequest2)this.instance).setTruckId(value);
         return this;
      }

      public SyncRequest2.Builder setUnassignedEventDigest2(ByteString value) {
         this.copyOnWrite();
         ((SyncRequest2)this.instance).setUnassignedEventDigest(value);
         return this;
      }

      public SyncRequest2.Builder setWantReduced2(boolean value) {
         this.copyOnWrite();
         ((SyncRequest2)this.instance).setWantReduced(value);
         return this;
      }

      public SyncRequest2.Builder addAuthorityId2(ByteString value) {
         this.copyOnWrite();
         ((SyncRequest2)this.instance).addAuthorityId(value);
         return this;
      }

      public SyncRequest2.Builder addConversation2(ConversationSeq.ConversationSeqBuilder builderForValue) {
         this.copyOnWrite();
         ((SyncRequest2)this.instance).addConversation((ConversationSeq)builderForValue.build());
         return this;
      }

      public SyncRequest2.Builder addPokeAcknowledgements2(Poke.Builder builderForValue) {
         this.copyOnWrite();
         ((SyncRequest2)this.instance).addPokeAcknowledgements((Poke)builderForValue.build());
         return this;
      }

      public SyncRequest2.Builder addTruckGap2(TruckOdometerDigest value) {
         this.copyOnWrite();
         ((SyncRequest2)this.instance).addTruckGap(value);
         return this;
      }
   }
}
