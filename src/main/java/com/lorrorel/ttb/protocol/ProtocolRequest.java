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

public final class ProtocolRequest extends GeneratedMessageLite<ProtocolRequest, ProtocolRequest.ProtocolRequestBuilder> implements EmptyOrBuilder2, ProtocolRequestOrBuilder {
   public static final int ACKNOWLEDGEMENT_FIELD_NUMBER = 51;
   public static final int ACKNOWLEDGE_CORRECTION_FIELD_NUMBER = 37;
   public static final int ACKNOWLEDGE_NOTIFICATION_FIELD_NUMBER = 55;
   public static final int ACK_MESSAGE_FIELD_NUMBER = 12;
   public static final int APP_STATS_FIELD_NUMBER = 69;
   public static final int ASSIGN_TRUCK_FIELD_NUMBER = 68;
   public static final int AUTO_SIGNIN_ACCOUNT_FIELD_NUMBER = 31;
   public static final int BREADCRUMB_FIELD_NUMBER = 3;
   public static final int CANADIAN_ERODS_FIELD_NUMBER = 65;
   public static final int CERTIFY_LOG_FIELD_NUMBER = 39;
   public static final int CLAIM_UNIDENTIFIED_EVENTS_FIELD_NUMBER = 33;
   public static final int COALESCE_EVENT_FIELD_NUMBER = 36;
   public static final int CONVERSATION_FIELD_NUMBER = 10;
   public static final int CREATE_EOBR_EVENT_FIELD_NUMBER = 34;
   public static final int CREATE_EVENT_FIELD_NUMBER = 6;
   public static final int DAILY_LOG_FAX_FIELD_NUMBER = 26;
   public static final int DAILY_LOG_SHARE_FIELD_NUMBER = 19;
   public static final int DELETE_DVIR_FIELD_NUMBER = 21;
   public static final int DELETE_DVIR_INSPECTION_FIELD_NUMBER = 23;
   public static final int DELETE_EVENT_FIELD_NUMBER = 16;
   public static final int DELETE_FUEL_RECEIPT_FIELD_NUMBER = 54;
   public static final int DELETE_INSPECT_DVIR_FIELD_NUMBER = 58;
   public static final int DESCRIBE_CLIENT_FIELD_NUMBER = 2;
   public static final int EMAIL_NOTIFICATION_FIELD_NUMBER = 67;
   public static final int EOBR_STOP_DRIVING_FIELD_NUMBER = 35;
   public static final int ERODS_TO_FMCSA_FIELD_NUMBER = 49;
   public static final int EULA_ACKNOWLEDGEMENT_FIELD_NUMBER = 18;
   public static final int EXTERNAL_SYNC_FIELD_NUMBER = 56;
   public static final int FLEX_ENTRY_SYNC_FIELD_NUMBER = 59;
   public static final int GENX_ENTRY_SYNC_FIELD_NUMBER = 38;
   public static final int LIST_AUTHORITIES_FIELD_NUMBER = 66;
   public static final int LIST_DASH_LINK_FIRMWARE_VERSIONS_FIELD_NUMBER = 30;
   public static final int LIST_FLEETS_FIELD_NUMBER = 8;
   public static final int LIST_PEOPLE_FIELD_NUMBER = 9;
   public static final int LIST_TRUCKS_FIELD_NUMBER = 25;
   public static final int LOOKUP_TRUCK_FIELD_NUMBER = 5;
   public static final int PC_YM_CHANGE_ACKNOWLEDGED_FIELD_NUMBER = 60;
   public static final int PROMOTE_EOBR_STOP_EVENT_FIELD_NUMBER = 50;
   public static final int REASSIGN_EVENT_FIELD_NUMBER = 63;
   public static final int REMOTE_LOG_EVENT_FIELD_NUMBER = 28;
   public static final int REQUEST_TYPE_FIELD_NUMBER = 1;
   public static final int REVERSE_GEOCODE_FIELD_NUMBER = 13;
   public static final int SEND_MESSAGE_FIELD_NUMBER = 11;
   public static final int SET_AUTO_DAILY_LOG_TRUCK_FIELD_NUMBER = 27;
   public static final int SET_DAILY_LOG_FIELD_NUMBER = 17;
   public static final int SET_DVIR_FIELD_NUMBER = 20;
   public static final int SET_DVIR_INSPECTION_FIELD_NUMBER = 22;
   public static final int SET_FUEL_RECEIPT_FIELD_NUMBER = 53;
   public static final int SIGN_IN_FIELD_NUMBER = 4;
   public static final int SYNC_FIELD_NUMBER = 7;
   public static final int UPDATE_EOBR_DRIVING_EVENT_FIELD_NUMBER = 32;
   public static final int UPDATE_EVENT_FIELD_NUMBER = 15;
   public static final int UPDATE_FREIGHT_STATUS_FIELD_NUMBER = 52;
   public static final int UPDATE_PERSON_FIELD_NUMBER = 14;
   public static final int UPDATE_SPLIT_SLEEPER_FIELD_NUMBER = 62;
   public static final int UPDATE_TRUCK_FIELD_NUMBER = 24;
   public static final int UPSERT_HOS_SETTINGS_CONFIG_FIELD_NUMBER = 64;
   public static final int UPSERT_INSPECT_DVIR_FIELD_NUMBER = 57;
   public static final int UPSERT_TEAM_DRIVING_SESSION_FIELD_NUMBER = 61;
   public static final int VAR_SYNC_FIELD_NUMBER = 29;
   private static final ProtocolRequest DEFAULT_INSTANCE;
   private static volatile Parser<ProtocolRequest> PARSER;
   private int bitField0_;
   private int bitField1_;
   private byte memoizedIsInitialized;
   private int requestType_;
   private SwReleaseMessage describeClient_;
   private EmptyMessage7 breadcrumb_;
   private LoginResponse signIn_;
   private TruckFleet lookupTruck_;
   private SyncChangesEnvelope createEvent_;
   private SyncResponse sync_;
   private ListFleets listFleets_;
   private FleetRoster listPeople_;
   private ConversationResponse conversation_;
   private ConversationDataMessage sendMessage_;
   private ConversationUpdate ackMessage_;
   private GeocodeList reverseGeocode_;
   private PersonStatusResponse updatePerson_;
   private SyncChangesMessage2 updateEvent_;
   private SyncChangesEnvelopeCopy deleteEvent_;
   private EmptyMessage3 setDailyLog_;
   private EulaAcknowledgement eulaAcknowledgement_;
   private EmptyMessage23 dailyLogShare_;
   private EmptyMessage9 setDvir_;
   private DeleteDvir deleteDvir_;
   private EmptyMessage6 setDvirInspection_;
   private EmptyMessage4 deleteDvirInspection_;
   private EmptyMessage15 updateTruck_;
   private FleetTrucks listTrucks_;
   private DailyLogFaxResponse dailyLogFax_;
   private EmptyMessage2 setAutoDailyLogTruck_;
   private EmptyMessage13 remoteLogEvent_;
   private DashLinkSync varSync_;
   private DashLinkFirmwareInfo listDashLinkFirmwareVersions_;
   private AutoSigninState autoSigninAccount_;
   private SyncChangesRequest2 updateEobrDrivingEvent_;
   private SyncChangesMessage3 claimUnidentifiedEvents_;
   private SyncChangesMessage createEobrEvent_;
   private SyncChangesRequest3 eobrStopDriving_;
   private SyncChangesRequest4 coalesceEvent_;
   private SyncChangesReply acknowledgeCorrection_;
   private EntrySyncStatus genxEntrySync_;
   private SyncRequest certifyLog_;
   private EmptyAck erodsToFmcsa_;
   private SyncChangesRequest promoteEobrStopEvent_;
   private EmptyResponse acknowledgement_;
   private EmptyRequest updateFreightStatus_;
   private EmptyMessage11 setFuelReceipt_;
   private EmptyMessage12 deleteFuelReceipt_;
   private EmptyMessage8 acknowledgeNotification_;
   private SyncResponse2 externalSync_;
   private DvirIdMessage upsertInspectDvir_;
   private EmptyResponse2 deleteInspectDvir_;
   private EntrySyncRequest flexEntrySync_;
   private EmptyMessage18 pcYmChangeAcknowledged_;
   private EmptyMessage22 upsertTeamDrivingSession_;
   private EmptyMessage14 updateSplitSleeper_;
   private EmptyMessage5 reassignEvent_;
   private EmptyMessage17 upsertHosSettingsConfig_;
   private EmptyMessage10 canadianErods_;
   private AuthorityList listAuthorities_;
   private EmptyReply emailNotification_;
   private EmptyMessage19 assignTruck_;
   private EmptyMessage16 appStats_;

   private ProtocolRequest() {
      this.memoizedIsInitialized = 2;
      this.requestType_ = 0;
   }

   private void clearAckMessage() {
      this.ackMessage_ = null;
      this.bitField0_ &= -2049;
   }

   private void clearAcknowledgeCorrection() {
      this.acknowledgeCorrection_ = null;
      this.bitField1_ &= -17;
   }

   private void clearAcknowledgeNotification() {
      this.acknowledgeNotification_ = null;
      this.bitField1_ &= -8193;
   }

   private void clearAcknowledgement() {
      this.acknowledgement_ = null;
      this.bitField1_ &= -513;
   }

   private void clearAppStats() {
      this.appStats_ = null;
      this.bitField1_ &= -134217729;
   }

   private void clearAssignTruck() {
      this.assignTruck_ = null;
      this.bitField1_ &= -67108865;
   }

   private void clearAutoSigninAccount() {
      this.autoSigninAccount_ = null;
      this.bitField0_ &= -1073741825;
   }

   private void clearBreadcrumb() {
      this.breadcrumb_ = null;
      this.bitField0_ &= -5;
   }

   private void clearCanadianErods() {
      this.canadianErods_ = null;
      this.bitField1_ &= -8388609;
   }

   private void clearCertifyLog() {
      this.certifyLog_ = null;
      this.bitField1_ &= -65;
   }

   private void clearClaimUnidentifiedEvents() {
      this.claimUnidentifiedEvents_ = null;
      this.bitField1_ &= -2;
   }

   private void clearCoalesceEvent() {
      this.coalesceEvent_ = null;
      this.bitField1_ &= -9;
   }

   private void clearConversation() {
      this.conversation_ = null;
      this.bitField0_ &= -513;
   }

   private void clearCreateEobrEvent() {
      this.createEobrEvent_ = null;
      this.bitField1_ &= -3;
   }

   private void clearCreateEvent() {
      this.createEvent_ = null;
      this.bitField0_ &= -33;
   }

   private void clearDailyLogFax() {
      this.dailyLogFax_ = null;
      this.bitField0_ &= -33554433;
   }

   private void clearDailyLogShare() {
      this.dailyLogShare_ = null;
      this.bitField0_ &= -262145;
   }

   private void clearDeleteDvir() {
      this.deleteDvir_ = null;
      this.bitField0_ &= -1048577;
   }

   private void clearDeleteDvirInspection() {
      this.deleteDvirInspection_ = null;
      this.bitField0_ &= -4194305;
   }

   private void clearDeleteEvent() {
      this.deleteEvent_ = null;
      this.bitField0_ &= -32769;
   }

   private void clearDeleteFuelReceipt() {
      this.deleteFuelReceipt_ = null;
      this.bitField1_ &= -4097;
   }

   private void clearDeleteInspectDvir() {
      this.deleteInspectDvir_ = null;
      this.bitField1_ &= -65537;
   }

   private void clearDescribeClient() {
      this.describeClient_ = null;
      this.bitField0_ &= -3;
   }

   private void clearEmailNotification() {
      this.emailNotification_ = null;
      this.bitField1_ &= -33554433;
   }

   private void clearEobrStopDriving() {
      this.eobrStopDriving_ = null;
      this.bitField1_ &= -5;
   }

   private void clearErodsToFmcsa() {
      this.erodsToFmcsa_ = null;
      this.bitField1_ &= -129;
   }

   private void clearEulaAcknowledgement() {
      this.eulaAcknowledgement_ = null;
      this.bitField0_ &= -131073;
   }

   private void clearExternalSync() {
      this.externalSync_ = null;
      this.bitField1_ &= -16385;
   }

   private void clearFlexEntrySync() {
      this.flexEntrySync_ = null;
      this.bitField1_ &= -131073;
   }

   private void clearGenxEntrySync() {
      this.genxEntrySync_ = null;
      this.bitField1_ &= -33;
   }

   private void clearListAuthorities() {
      this.listAuthorities_ = null;
      this.bitField1_ &= -16777217;
   }

   private void clearListDashLinkFirmwareVersions() {
      this.listDashLinkFirmwareVersions_ = null;
      this.bitField0_ &= -536870913;
   }

   private void clearListFleets() {
      this.listFleets_ = null;
      this.bitField0_ &= -129;
   }

   private void clearListPeople() {
      this.listPeople_ = null;
      this.bitField0_ &= -257;
   }

   private void clearListTrucks() {
      this.listTrucks_ = null;
      this.bitField0_ &= -16777217;
   }

   private void clearLookupTruck() {
      this.lookupTruck_ = null;
      this.bitField0_ &= -17;
   }

   private void clearPcYmChangeAcknowledged() {
      this.pcYmChangeAcknowledged_ = null;
      this.bitField1_ &= -262145;
   }

   private void clearPromoteEobrStopEvent() {
      this.promoteEobrStopEvent_ = null;
      this.bitField1_ &= -257;
   }

   private void clearReassignEvent() {
      this.reassignEvent_ = null;
      this.bitField1_ &= -2097153;
   }

   private void clearRemoteLogEvent() {
      this.remoteLogEvent_ = null;
      this.bitField0_ &= -134217729;
   }

   private void clearRequestType() {
      this.bitField0_ &= -2;
      this.requestType_ = 0;
   }

   private void clearReverseGeocode() {
      this.reverseGeocode_ = null;
      this.bitField0_ &= -4097;
   }

   private void clearSendMessage() {
      this.sendMessage_ = null;
      this.bitField0_ &= -1025;
   }

   private void clearSetAutoDailyLogTruck() {
      this.setAutoDailyLogTruck_ = null;
      this.bitField0_ &= -67108865;
   }

   private void clearSetDailyLog() {
      this.setDailyLog_ = null;
      this.bitField0_ &= -65537;
   }

   private void clearSetDvir() {
      this.setDvir_ = null;
      this.bitField0_ &= -524289;
   }

   private void clearSetDvirInspection() {
      this.setDvirInspection_ = null;
      this.bitField0_ &= -2097153;
   }

   private void clearSetFuelReceipt() {
      this.setFuelReceipt_ = null;
      this.bitField1_ &= -2049;
   }

   private void clearSignIn() {
      this.signIn_ = null;
      this.bitField0_ &= -9;
   }

   private void clearSync() {
      this.sync_ = null;
      this.bitField0_ &= -65;
   }

   private void clearUpdateEobrDrivingEvent() {
      this.updateEobrDrivingEvent_ = null;
      this.bitField0_ &= Integer.MAX_VALUE;
   }

   private void clearUpdateEvent() {
      this.updateEvent_ = null;
      this.bitField0_ &= -16385;
   }

   private void clearUpdateFreightStatus() {
      this.updateFreightStatus_ = null;
      this.bitField1_ &= -1025;
   }

   private void clearUpdatePerson() {
      this.updatePerson_ = null;
      this.bitField0_ &= -8193;
   }

   private void clearUpdateSplitSleeper() {
      this.updateSplitSleeper_ = null;
      this.bitField1_ &= -1048577;
   }

   private void clearUpdateTruck() {
      this.updateTruck_ = null;
      this.bitField0_ &= -8388609;
   }

   private void clearUpsertHosSettingsConfig() {
      this.upsertHosSettingsConfig_ = null;
      this.bitField1_ &= -4194305;
   }

   private void clearUpsertInspectDvir() {
      this.upsertInspectDvir_ = null;
      this.bitField1_ &= -32769;
   }

   private void clearUpsertTeamDrivingSession() {
      this.upsertTeamDrivingSession_ = null;
      this.bitField1_ &= -524289;
   }

   private void clearVarSync() {
      this.varSync_ = null;
      this.bitField0_ &= -268435457;
   }

   public static ProtocolRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   private void mergeAckMessage(ConversationUpdate value) {
      value.getClass();
      if (this.ackMessage_ != null && this.ackMessage_ != ConversationUpdate.getDefaultInstance()) {
         this.ackMessage_ = ((ConversationUpdate.ConversationUpdateBuilder)ConversationUpdate.newBuilder(this.ackMessage_).mergeFrom(value)).build();
      } else {
         this.ackMessage_ = value;
      }

      this.bitField0_ |= 2048;
   }

   private void mergeAcknowledgeCorrection(SyncChangesReply value) {
      value.getClass();
      if (this.acknowledgeCorrection_ != null && this.acknowledgeCorrection_ != SyncChangesReply.getDefaultInstance()) {
         this.acknowledgeCorrection_ = ((SyncChangesReply.SyncChangesReplyBuilder)SyncChangesReply.newBuilder(this.acknowledgeCorrection_).mergeFrom(value)).build();
      } else {
         this.acknowledgeCorrection_ = value;
      }

      this.bitField1_ |= 16;
   }

   private void mergeAcknowledgeNotification(EmptyMessage8 value) {
      value.getClass();
      if (this.acknowledgeNotification_ != null && this.acknowledgeNotification_ != EmptyMessage8.getDefaultInstance()) {
         this.acknowledgeNotification_ = ((EmptyMessage8.Builder)EmptyMessage8.newBuilder(this.acknowledgeNotification_).mergeFrom(value)).build();
      } else {
         this.acknowledgeNotification_ = value;
      }

      this.bitField1_ |= 8192;
   }

   private void mergeAcknowledgement(EmptyResponse value) {
      value.getClass();
      if (this.acknowledgement_ != null && this.acknowledgement_ != EmptyResponse.getDefaultInstance()) {
         this.acknowledgement_ = ((EmptyResponse.EmptyResponseBuilder)EmptyResponse.newBuilder(this.acknowledgement_).mergeFrom(value)).build();
      } else {
         this.acknowledgement_ = value;
      }

      this.bitField1_ |= 512;
   }

   private void mergeAppStats(EmptyMessage16 value) {
      value.getClass();
      if (this.appStats_ != null && this.appStats_ != EmptyMessage16.getDefaultInstance()) {
         this.appStats_ = ((EmptyMessage16.EmptyMessageBuilder)EmptyMessage16.newBuilder(this.appStats_).mergeFrom(value)).build();
      } else {
         this.appStats_ = value;
      }

      this.bitField1_ |= 134217728;
   }

   private void mergeAssignTruck(EmptyMessage19 value) {
      value.getClass();
      if (this.assignTruck_ != null && this.assignTruck_ != EmptyMessage19.getDefaultInstance()) {
         this.assignTruck_ = ((EmptyMessage19.EmptyMessageBuilder)EmptyMessage19.newBuilder(this.assignTruck_).mergeFrom(value)).build();
      } else {
         this.assignTruck_ = value;
      }

      this.bitField1_ |= 67108864;
   }

   private void mergeAutoSigninAccount(AutoSigninState value) {
      value.getClass();
      if (this.autoSigninAccount_ != null && this.autoSigninAccount_ != AutoSigninState.getDefaultInstance()) {
         this.autoSigninAccount_ = ((AutoSigninState.Builder)AutoSigninState.newBuilder(this.autoSigninAccount_).mergeFrom(value)).build();
      } else {
         this.autoSigninAccount_ = value;
      }

      this.bitField0_ |= 1073741824;
   }

   private void mergeBreadcrumb(EmptyMessage7 value) {
      value.getClass();
      if (this.breadcrumb_ != null && this.breadcrumb_ != EmptyMessage7.getDefaultInstance()) {
         this.breadcrumb_ = ((EmptyMessage7.EmptyMessageBuilder)EmptyMessage7.newBuilder(this.breadcrumb_).mergeFrom(value)).build();
      } else {
         this.breadcrumb_ = value;
      }

      this.bitField0_ |= 4;
   }

   private void mergeCanadianErods(EmptyMessage10 value) {
      value.getClass();
      if (this.canadianErods_ != null && this.canadianErods_ != EmptyMessage10.getDefaultInstance()) {
         this.canadianErods_ = ((EmptyMessage10.EmptyMessageBuilder)EmptyMessage10.newBuilder(this.canadianErods_).mergeFrom(value)).build();
      } else {
         this.canadianErods_ = value;
      }

      this.bitField1_ |= 8388608;
   }

   private void mergeCertifyLog(SyncRequest value) {
      value.getClass();
      if (this.certifyLog_ != null && this.certifyLog_ != SyncRequest.getDefaultInstance()) {
         this.certifyLog_ = ((SyncRequest.Builder)SyncRequest.newBuilder(this.certifyLog_).mergeFrom(value)).build();
      } else {
         this.certifyLog_ = value;
      }

      this.bitField1_ |= 64;
   }

   private void mergeClaimUnidentifiedEvents(SyncChangesMessage3 value) {
      value.getClass();
      if (this.claimUnidentifiedEvents_ != null && this.claimUnidentifiedEvents_ != SyncChangesMessage3.getDefaultInstance()) {
         this.claimUnidentifiedEvents_ = ((SyncChangesMessage3.SyncChangesBuilder)SyncChangesMessage3.newBuilder(this.claimUnidentifiedEvents_).mergeFrom(value)).build();
      } else {
         this.claimUnidentifiedEvents_ = value;
      }

      this.bitField1_ |= 1;
   }

   private void mergeCoalesceEvent(SyncChangesRequest4 value) {
      value.getClass();
      if (this.coalesceEvent_ != null && this.coalesceEvent_ != SyncChangesRequest4.getDefaultInstance()) {
         this.coalesceEvent_ = ((SyncChangesRequest4.SyncChangesRequestBuilder)SyncChangesRequest4.newBuilder(this.coalesceEvent_).mergeFrom(value)).build();
      } else {
         this.coalesceEvent_ = value;
      }

      this.bitField1_ |= 8;
   }

   private void mergeConversation(ConversationResponse value) {
      value.getClass();
      if (this.conversation_ != null && this.conversation_ != ConversationResponse.getDefaultInstance()) {
         this.conversation_ = ((ConversationResponse.Builder)ConversationResponse.newBuilder(this.conversation_).mergeFrom(value)).build();
      } else {
         this.conversation_ = value;
      }

      this.bitField0_ |= 512;
   }

   private void mergeCreateEobrEvent(SyncChangesMessage value) {
      value.getClass();
      if (this.createEobrEvent_ != null && this.createEobrEvent_ != SyncChangesMessage.getDefaultInstance()) {
         this.createEobrEvent_ = ((SyncChangesMessage.SyncChangesMessageBuilder)SyncChangesMessage.newBuilder(this.createEobrEvent_).mergeFrom(value)).build();
      } else {
         this.createEobrEvent_ = value;
      }

      this.bitField1_ |= 2;
   }

   private void mergeCreateEvent(SyncChangesEnvelope value) {
      value.getClass();
      if (this.createEvent_ != null && this.createEvent_ != SyncChangesEnvelope.getDefaultInstance()) {
         this.createEvent_ = ((SyncChangesEnvelope.SyncChangesEnvelopeBuilder)SyncChangesEnvelope.newBuilder(this.createEvent_).mergeFrom(value)).build();
      } else {
         this.createEvent_ = value;
      }

      this.bitField0_ |= 32;
   }

   private void mergeDailyLogFax(DailyLogFaxResponse value) {
      value.getClass();
      if (this.dailyLogFax_ != null && this.dailyLogFax_ != DailyLogFaxResponse.getDefaultInstance()) {
         this.dailyLogFax_ = ((DailyLogFaxResponse.DailyLogFaxResponseBuilder)DailyLogFaxResponse.newBuilder(this.dailyLogFax_).mergeFrom(value)).build();
      } else {
         this.dailyLogFax_ = value;
      }

      this.bitField0_ |= 33554432;
   }

   private void mergeDailyLogShare(EmptyMessage23 value) {
      value.getClass();
      if (this.dailyLogShare_ != null && this.dailyLogShare_ != EmptyMessage23.getDefaultInstance()) {
         this.dailyLogShare_ = ((EmptyMessage23.Builder)EmptyMessage23.newBuilder(this.dailyLogShare_).mergeFrom(value)).build();
      } else {
         this.dailyLogShare_ = value;
      }

      this.bitField0_ |= 262144;
   }

   private void mergeDeleteDvir(DeleteDvir value) {
      value.getClass();
      if (this.deleteDvir_ != null && this.deleteDvir_ != DeleteDvir.getDefaultInstance()) {
         this.deleteDvir_ = ((DeleteDvir.DeleteDvirBuilder)DeleteDvir.newBuilder(this.deleteDvir_).mergeFrom(value)).build();
      } else {
         this.deleteDvir_ = value;
      }

      this.bitField0_ |= 1048576;
   }

   private void mergeDeleteDvirInspection(EmptyMessage4 value) {
      value.getClass();
      if (this.deleteDvirInspection_ != null && this.deleteDvirInspection_ != EmptyMessage4.getDefaultInstance()) {
         this.deleteDvirInspection_ = ((EmptyMessage4.Builder)EmptyMessage4.newBuilder(this.deleteDvirInspection_).mergeFrom(value)).build();
      } else {
         this.deleteDvirInspection_ = value;
      }

      this.bitField0_ |= 4194304;
   }

   private void mergeDeleteEvent(SyncChangesEnvelopeCopy value) {
      value.getClass();
      if (this.deleteEvent_ != null && this.deleteEvent_ != SyncChangesEnvelopeCopy.getDefaultInstance()) {
         this.deleteEvent_ = ((SyncChangesEnvelopeCopy.SyncChangesEnvelopeCopyBuilder)SyncChangesEnvelopeCopy.newBuilder(this.deleteEvent_).mergeFrom(value)).build();
      } else {
         this.deleteEvent_ = value;
      }

      this.bitField0_ |= 32768;
   }

   private void mergeDeleteFuelReceipt(EmptyMessage12 value) {
      value.getClass();
      if (this.deleteFuelReceipt_ != null && this.deleteFuelReceipt_ != EmptyMessage12.getDefaultInstance()) {
         this.deleteFuelReceipt_ = ((EmptyMessage12.EmptyMessageBuilder)EmptyMessage12.newBuilder(this.deleteFuelReceipt_).mergeFrom(value)).build();
      } else {
         this.deleteFuelReceipt_ = value;
      }

      this.bitField1_ |= 4096;
   }

   private void mergeDeleteInspectDvir(EmptyResponse2 value) {
      value.getClass();
      if (this.deleteInspectDvir_ != null && this.deleteInspectDvir_ != EmptyResponse2.getDefaultInstance()) {
         this.deleteInspectDvir_ = ((EmptyResponse2.EmptyResponseBuilder)EmptyResponse2.newBuilder(this.deleteInspectDvir_).mergeFrom(value)).build();
      } else {
         this.deleteInspectDvir_ = value;
      }

      this.bitField1_ |= 65536;
   }

   private void mergeDescribeClient(SwReleaseMessage value) {
      value.getClass();
      if (this.describeClient_ != null && this.describeClient_ != SwReleaseMessage.getDefaultInstance()) {
         this.describeClient_ = ((SwReleaseMessage.Builder)SwReleaseMessage.newBuilder(this.describeClient_).mergeFrom(value)).build();
      } else {
         this.describeClient_ = value;
      }

      this.bitField0_ |= 2;
   }

   private void mergeEmailNotification(EmptyReply value) {
      value.getClass();
      if (this.emailNotification_ != null && this.emailNotification_ != EmptyReply.getDefaultInstance()) {
         this.emailNotification_ = ((EmptyReply.Builder)EmptyReply.newBuilder(this.emailNotification_).mergeFrom(value)).build();
      } else {
         this.emailNotification_ = value;
      }

      this.bitField1_ |= 33554432;
   }

   private void mergeEobrStopDriving(SyncChangesRequest3 value) {
      value.getClass();
      if (this.eobrStopDriving_ != null && this.eobrStopDriving_ != SyncChangesRequest3.getDefaultInstance()) {
         this.eobrStopDriving_ = ((SyncChangesRequest3.SyncChangesRequestBuilder)SyncChangesRequest3.newBuilder(this.eobrStopDriving_).mergeFrom(value)).build();
      } else {
         this.eobrStopDriving_ = value;
      }

      this.bitField1_ |= 4;
   }

   private void mergeErodsToFmcsa(EmptyAck value) {
      value.getClass();
      if (this.erodsToFmcsa_ != null && this.erodsToFmcsa_ != EmptyAck.getDefaultInstance()) {
         this.erodsToFmcsa_ = ((EmptyAck.EmptyAckBuilder)EmptyAck.newBuilder(this.erodsToFmcsa_).mergeFrom(value)).build();
      } else {
         this.erodsToFmcsa_ = value;
      }

      this.bitField1_ |= 128;
   }

   private void mergeEulaAcknowledgement(EulaAcknowledgement value) {
      value.getClass();
      if (this.eulaAcknowledgement_ != null && this.eulaAcknowledgement_ != EulaAcknowledgement.getDefaultInstance()) {
         this.eulaAcknowledgement_ = ((EulaAcknowledgement.EulaAcknowledgementBuilder)EulaAcknowledgement.newBuilder(this.eulaAcknowledgement_).mergeFrom(value)).build();
      } else {
         this.eulaAcknowledgement_ = value;
      }

      this.bitField0_ |= 131072;
   }

   private void mergeExternalSync(SyncResponse2 value) {
      value.getClass();
      if (this.externalSync_ != null && this.externalSync_ != SyncResponse2.getDefaultInstance()) {
         this.externalSync_ = ((SyncResponse2.Builder)SyncResponse2.newBuilder(this.externalSync_).mergeFrom(value)).build();
      } else {
         this.externalSync_ = value;
      }

      this.bitField1_ |= 16384;
   }

   private void mergeFlexEntrySync(EntrySyncRequest value) {
      value.getClass();
      if (this.flexEntrySync_ != null && this.flexEntrySync_ != EntrySyncRequest.getDefaultInstance()) {
         this.flexEntrySync_ = ((EntrySyncRequest.Builder)EntrySyncRequest.newBuilder(this.flexEntrySync_).mergeFrom(value)).build();
      } else {
         this.flexEntrySync_ = value;
      }

      this.bitField1_ |= 131072;
   }

   private void mergeGenxEntrySync(EntrySyncStatus value) {
      value.getClass();
      if (this.genxEntrySync_ != null && this.genxEntrySync_ != EntrySyncStatus.getDefaultInstance()) {
         this.genxEntrySync_ = ((EntrySyncStatus.EntrySyncStatusBuilder)EntrySyncStatus.newBuilder(this.genxEntrySync_).mergeFrom(value)).build();
      } else {
         this.genxEntrySync_ = value;
      }

      this.bitField1_ |= 32;
   }

   private void mergeListAuthorities(AuthorityList value) {
      value.getClass();
      if (this.listAuthorities_ != null && this.listAuthorities_ != AuthorityList.getDefaultInstance()) {
         this.listAuthorities_ = ((AuthorityList.AuthorityListBuilder)AuthorityList.newBuilder(this.listAuthorities_).mergeFrom(value)).build();
      } else {
         this.listAuthorities_ = value;
      }

      this.bitField1_ |= 16777216;
   }

   private void mergeListDashLinkFirmwareVersions(DashLinkFirmwareInfo value) {
      value.getClass();
      if (this.listDashLinkFirmwareVersions_ != null && this.listDashLinkFirmwareVersions_ != DashLinkFirmwareInfo.getDefaultInstance()) {
         this.listDashLinkFirmwareVersions_ = ((DashLinkFirmwareInfo.DashLinkFirmwareInfoBuilder)DashLinkFirmwareInfo.newBuilder(this.listDashLinkFirmwareVersions_).mergeFrom(value)).build();
      } else {
         this.listDashLinkFirmwareVersions_ = value;
      }

      this.bitField0_ |= 536870912;
   }

   private void mergeListFleets(ListFleets value) {
      value.getClass();
      if (this.listFleets_ != null && this.listFleets_ != ListFleets.getDefaultInstance()) {
         this.listFleets_ = ((ListFleets.Builder)ListFleets.newBuilder(this.listFleets_).mergeFrom(value)).build();
      } else {
         this.listFleets_ = value;
      }

      this.bitField0_ |= 128;
   }

   private void mergeListPeople(FleetRoster value) {
      value.getClass();
      if (this.listPeople_ != null && this.listPeople_ != FleetRoster.getDefaultInstance()) {
         this.listPeople_ = ((FleetRoster.Builder)FleetRoster.newBuilder(this.listPeople_).mergeFrom(value)).build();
      } else {
         this.listPeople_ = value;
      }

      this.bitField0_ |= 256;
   }

   private void mergeListTrucks(FleetTrucks value) {
      value.getClass();
      if (this.listTrucks_ != null && this.listTrucks_ != FleetTrucks.getDefaultInstance()) {
         this.listTrucks_ = ((FleetTrucks.Builder)FleetTrucks.newBuilder(this.listTrucks_).mergeFrom(value)).build();
      } else {
         this.listTrucks_ = value;
      }

      this.bitField0_ |= 16777216;
   }

   private void mergeLookupTruck(TruckFleet value) {
      value.getClass();
      if (this.lookupTruck_ != null && this.lookupTruck_ != TruckFleet.getDefaultInstance()) {
         this.lookupTruck_ = ((TruckFleet.TruckFleetBuilder)TruckFleet.newBuilder(this.lookupTruck_).mergeFrom(value)).build();
      } else {
         this.lookupTruck_ = value;
      }

      this.bitField0_ |= 16;
   }

   private void mergePcYmChangeAcknowledged(EmptyMessage18 value) {
      value.getClass();
      if (this.pcYmChangeAcknowledged_ != null && this.pcYmChangeAcknowledged_ != EmptyMessage18.getDefaultInstance()) {
         this.pcYmChangeAcknowledged_ = ((EmptyMessage18.EmptyMessageBuilder)EmptyMessage18.newBuilder(this.pcYmChangeAcknowledged_).mergeFrom(value)).build();
      } else {
         this.pcYmChangeAcknowledged_ = value;
      }

      this.bitField1_ |= 262144;
   }

   private void mergePromoteEobrStopEvent(SyncChangesRequest value) {
      value.getClass();
      if (this.promoteEobrStopEvent_ != null && this.promoteEobrStopEvent_ != SyncChangesRequest.getDefaultInstance()) {
         this.promoteEobrStopEvent_ = ((SyncChangesRequest.Builder)SyncChangesRequest.newBuilder(this.promoteEobrStopEvent_).mergeFrom(value)).build();
      } else {
         this.promoteEobrStopEvent_ = value;
      }

      this.bitField1_ |= 256;
   }

   private void mergeReassignEvent(EmptyMessage5 value) {
      value.getClass();
      if (this.reassignEvent_ != null && this.reassignEvent_ != EmptyMessage5.getDefaultInstance()) {
         this.reassignEvent_ = ((EmptyMessage5.EmptyMessageBuilder)EmptyMessage5.newBuilder(this.reassignEvent_).mergeFrom(value)).build();
      } else {
         this.reassignEvent_ = value;
      }

      this.bitField1_ |= 2097152;
   }

   private void mergeRemoteLogEvent(EmptyMessage13 value) {
      value.getClass();
      if (this.remoteLogEvent_ != null && this.remoteLogEvent_ != EmptyMessage13.getDefaultInstance()) {
         this.remoteLogEvent_ = ((EmptyMessage13.Builder)EmptyMessage13.newBuilder(this.remoteLogEvent_).mergeFrom(value)).build();
      } else {
         this.remoteLogEvent_ = value;
      }

      this.bitField0_ |= 134217728;
   }

   private void mergeReverseGeocode(GeocodeList value) {
      value.getClass();
      if (this.reverseGeocode_ != null && this.reverseGeocode_ != GeocodeList.getDefaultInstance()) {
         this.reverseGeocode_ = ((GeocodeList.GeocodeListBuilder)GeocodeList.newBuilder(this.reverseGeocode_).mergeFrom(value)).build();
      } else {
         this.reverseGeocode_ = value;
      }

      this.bitField0_ |= 4096;
   }

   private void mergeSendMessage(ConversationDataMessage value) {
      value.getClass();
      if (this.sendMessage_ != null && this.sendMessage_ != ConversationDataMessage.getDefaultInstance()) {
         this.sendMessage_ = ((ConversationDataMessage.Builder)ConversationDataMessage.newBuilder(this.sendMessage_).mergeFrom(value)).build();
      } else {
         this.sendMessage_ = value;
      }

      this.bitField0_ |= 1024;
   }

   private void mergeSetAutoDailyLogTruck(EmptyMessage2 value) {
      value.getClass();
      if (this.setAutoDailyLogTruck_ != null && this.setAutoDailyLogTruck_ != EmptyMessage2.getDefaultInstance()) {
         this.setAutoDailyLogTruck_ = ((EmptyMessage2.Builder)EmptyMessage2.newBuilder(this.setAutoDailyLogTruck_).mergeFrom(value)).build();
      } else {
         this.setAutoDailyLogTruck_ = value;
      }

      this.bitField0_ |= 67108864;
   }

   private void mergeSetDailyLog(EmptyMessage3 value) {
      value.getClass();
      if (this.setDailyLog_ != null && this.setDailyLog_ != EmptyMessage3.getDefaultInstance()) {
         this.setDailyLog_ = ((EmptyMessage3.EmptyMessageBuilder)EmptyMessage3.newBuilder(this.setDailyLog_).mergeFrom(value)).build();
      } else {
         this.setDailyLog_ = value;
      }

      this.bitField0_ |= 65536;
   }

   private void mergeSetDvir(EmptyMessage9 value) {
      value.getClass();
      if (this.setDvir_ != null && this.setDvir_ != EmptyMessage9.getDefaultInstance()) {
         this.setDvir_ = ((EmptyMessage9.EmptyMessageBuilder)EmptyMessage9.newBuilder(this.setDvir_).mergeFrom(value)).build();
      } else {
         this.setDvir_ = value;
      }

      this.bitField0_ |= 524288;
   }

   private void mergeSetDvirInspection(EmptyMessage6 value) {
      value.getClass();
      if (this.setDvirInspection_ != null && this.setDvirInspection_ != EmptyMessage6.getDefaultInstance()) {
         this.setDvirInspection_ = ((EmptyMessage6.EmptyMessageBuilder)EmptyMessage6.newBuilder(this.setDvirInspection_).mergeFrom(value)).build();
      } else {
         this.setDvirInspection_ = value;
      }

      this.bitField0_ |= 2097152;
   }

   private void mergeSetFuelReceipt(EmptyMessage11 value) {
      value.getClass();
      if (this.setFuelReceipt_ != null && this.setFuelReceipt_ != EmptyMessage11.getDefaultInstance()) {
         this.setFuelReceipt_ = ((EmptyMessage11.EmptyMessageBuilder)EmptyMessage11.newBuilder(this.setFuelReceipt_).mergeFrom(value)).build();
      } else {
         this.setFuelReceipt_ = value;
      }

      this.bitField1_ |= 2048;
   }

   private void mergeSignIn(LoginResponse value) {
      value.getClass();
      if (this.signIn_ != null && this.signIn_ != LoginResponse.getDefaultInstance()) {
         this.signIn_ = ((LoginResponse.Builder)LoginResponse.newBuilder(this.signIn_).mergeFrom(value)).build();
      } else {
         this.signIn_ = value;
      }

      this.bitField0_ |= 8;
   }

   private void mergeSync(SyncResponse value) {
      value.getClass();
      if (this.sync_ != null && this.sync_ != SyncResponse.getDefaultInstance()) {
         this.sync_ = ((SyncResponse.Builder)SyncResponse.newBuilder(this.sync_).mergeFrom(value)).build();
      } else {
         this.sync_ = value;
      }

      this.bitField0_ |= 64;
   }

   private void mergeUpdateEobrDrivingEvent(SyncChangesRequest2 value) {
      value.getClass();
      if (this.updateEobrDrivingEvent_ != null && this.updateEobrDrivingEvent_ != SyncChangesRequest2.getDefaultInstance()) {
         this.updateEobrDrivingEvent_ = ((SyncChangesRequest2.SyncChangesRequestBuilder)SyncChangesRequest2.newBuilder(this.updateEobrDrivingEvent_).mergeFrom(value)).build();
      } else {
         this.updateEobrDrivingEvent_ = value;
      }

      this.bitField0_ |= Integer.MIN_VALUE;
   }

   private void mergeUpdateEvent(SyncChangesMessage2 value) {
      value.getClass();
      if (this.updateEvent_ != null && this.updateEvent_ != SyncChangesMessage2.getDefaultInstance()) {
         this.updateEvent_ = ((SyncChangesMessage2.Builder)SyncChangesMessage2.newBuilder(this.updateEvent_).mergeFrom(value)).build();
      } else {
         this.updateEvent_ = value;
      }

      this.bitField0_ |= 16384;
   }

   private void mergeUpdateFreightStatus(EmptyRequest value) {
      value.getClass();
      if (this.updateFreightStatus_ != null && this.updateFreightStatus_ != EmptyRequest.getDefaultInstance()) {
         this.updateFreightStatus_ = ((EmptyRequest.EmptyRequestBuilder)EmptyRequest.newBuilder(this.updateFreightStatus_).mergeFrom(value)).build();
      } else {
         this.updateFreightStatus_ = value;
      }

      this.bitField1_ |= 1024;
   }

   private void mergeUpdatePerson(PersonStatusResponse value) {
      value.getClass();
      if (this.updatePerson_ != null && this.updatePerson_ != PersonStatusResponse.getDefaultInstance()) {
         this.updatePerson_ = ((PersonStatusResponse.PersonStatusResponseBuilder)PersonStatusResponse.newBuilder(this.updatePerson_).mergeFrom(value)).build();
      } else {
         this.updatePerson_ = value;
      }

      this.bitField0_ |= 8192;
   }

   private void mergeUpdateSplitSleeper(EmptyMessage14 value) {
      value.getClass();
      if (this.updateSplitSleeper_ != null && this.updateSplitSleeper_ != EmptyMessage14.getDefaultInstance()) {
         this.updateSplitSleeper_ = ((EmptyMessage14.EmptyMessageBuilder)EmptyMessage14.newBuilder(this.updateSplitSleeper_).mergeFrom(value)).build();
      } else {
         this.updateSplitSleeper_ = value;
      }

      this.bitField1_ |= 1048576;
   }

   private void mergeUpdateTruck(EmptyMessage15 value) {
      value.getClass();
      if (this.updateTruck_ != null && this.updateTruck_ != EmptyMessage15.getDefaultInstance()) {
         this.updateTruck_ = ((EmptyMessage15.EmptyMessageBuilder)EmptyMessage15.newBuilder(this.updateTruck_).mergeFrom(value)).build();
      } else {
         this.updateTruck_ = value;
      }

      this.bitField0_ |= 8388608;
   }

   private void mergeUpsertHosSettingsConfig(EmptyMessage17 value) {
      value.getClass();
      if (this.upsertHosSettingsConfig_ != null && this.upsertHosSettingsConfig_ != EmptyMessage17.getDefaultInstance()) {
         this.upsertHosSettingsConfig_ = ((EmptyMessage17.Builder)EmptyMessage17.newBuilder(this.upsertHosSettingsConfig_).mergeFrom(value)).build();
      } else {
         this.upsertHosSettingsConfig_ = value;
      }

      this.bitField1_ |= 4194304;
   }

   private void mergeUpsertInspectDvir(DvirIdMessage value) {
      value.getClass();
      if (this.upsertInspectDvir_ != null && this.upsertInspectDvir_ != DvirIdMessage.getDefaultInstance()) {
         this.upsertInspectDvir_ = ((DvirIdMessage.Builder)DvirIdMessage.newBuilder(this.upsertInspectDvir_).mergeFrom(value)).build();
      } else {
         this.upsertInspectDvir_ = value;
      }

      this.bitField1_ |= 32768;
   }

   private void mergeUpsertTeamDrivingSession(EmptyMessage22 value) {
      value.getClass();
      if (this.upsertTeamDrivingSession_ != null && this.upsertTeamDrivingSession_ != EmptyMessage22.getDefaultInstance()) {
         this.upsertTeamDrivingSession_ = ((EmptyMessage22.EmptyMessageBuilder)EmptyMessage22.newBuilder(this.upsertTeamDrivingSession_).mergeFrom(value)).build();
      } else {
         this.upsertTeamDrivingSession_ = value;
      }

      this.bitField1_ |= 524288;
   }

   private void mergeVarSync(DashLinkSync value) {
      value.getClass();
      if (this.varSync_ != null && this.varSync_ != DashLinkSync.getDefaultInstance()) {
         this.varSync_ = ((DashLinkSync.Builder)DashLinkSync.newBuilder(this.varSync_).mergeFrom(value)).build();
      } else {
         this.varSync_ = value;
      }

      this.bitField0_ |= 268435456;
   }

   public static ProtocolRequest.ProtocolRequestBuilder newBuilder() {
      return (ProtocolRequest.ProtocolRequestBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static ProtocolRequest.ProtocolRequestBuilder newBuilder(ProtocolRequest prototype) {
      return (ProtocolRequest.ProtocolRequestBuilder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static ProtocolRequest parseDelimitedFrom(InputStream input) throws IOException {
      return (ProtocolRequest)parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static ProtocolRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (ProtocolRequest)parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static ProtocolRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return (ProtocolRequest)parseFrom(DEFAULT_INSTANCE, data);
   }

   public static ProtocolRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (ProtocolRequest)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static ProtocolRequest parseFrom(CodedInputStream input) throws IOException {
      return (ProtocolRequest)parseFrom(DEFAULT_INSTANCE, input);
   }

   public static ProtocolRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (ProtocolRequest)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static ProtocolRequest parseFrom(InputStream input) throws IOException {
      return (ProtocolRequest)parseFrom(DEFAULT_INSTANCE, input);
   }

   public static ProtocolRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (ProtocolRequest)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static ProtocolRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return (ProtocolRequest)parseFrom(DEFAULT_INSTANCE, data);
   }

   public static ProtocolRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (ProtocolRequest)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static ProtocolRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return (ProtocolRequest)parseFrom(DEFAULT_INSTANCE, data);
   }

   public static ProtocolRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (ProtocolRequest)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static Parser<ProtocolRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void setAckMessage(ConversationUpdate value) {
      value.getClass();
      this.ackMessage_ = value;
      this.bitField0_ |= 2048;
   }

   private void setAcknowledgeCorrection(SyncChangesReply value) {
      value.getClass();
      this.acknowledgeCorrection_ = value;
      this.bitField1_ |= 16;
   }

   private void setAcknowledgeNotification(EmptyMessage8 value) {
      value.getClass();
      this.acknowledgeNotification_ = value;
      this.bitField1_ |= 8192;
   }

   private void setAcknowledgement(EmptyResponse value) {
      value.getClass();
      this.acknowledgement_ = value;
      this.bitField1_ |= 512;
   }

   private void setAppStats(EmptyMessage16 value) {
      value.getClass();
      this.appStats_ = value;
      this.bitField1_ |= 134217728;
   }

   private void setAssignTruck(EmptyMessage19 value) {
      value.getClass();
      this.assignTruck_ = value;
      this.bitField1_ |= 67108864;
   }

   private void setAutoSigninAccount(AutoSigninState value) {
      value.getClass();
      this.autoSigninAccount_ = value;
      this.bitField0_ |= 1073741824;
   }

   private void setBreadcrumb(EmptyMessage7 value) {
      value.getClass();
      this.breadcrumb_ = value;
      this.bitField0_ |= 4;
   }

   private void setCanadianErods(EmptyMessage10 value) {
      value.getClass();
      this.canadianErods_ = value;
      this.bitField1_ |= 8388608;
   }

   private void setCertifyLog(SyncRequest value) {
      value.getClass();
      this.certifyLog_ = value;
      this.bitField1_ |= 64;
   }

   private void setClaimUnidentifiedEvents(SyncChangesMessage3 value) {
      value.getClass();
      this.claimUnidentifiedEvents_ = value;
      this.bitField1_ |= 1;
   }

   private void setCoalesceEvent(SyncChangesRequest4 value) {
      value.getClass();
      this.coalesceEvent_ = value;
      this.bitField1_ |= 8;
   }

   private void setConversation(ConversationResponse value) {
      value.getClass();
      this.conversation_ = value;
      this.bitField0_ |= 512;
   }

   private void setCreateEobrEvent(SyncChangesMessage value) {
      value.getClass();
      this.createEobrEvent_ = value;
      this.bitField1_ |= 2;
   }

   private void setCreateEvent(SyncChangesEnvelope value) {
      value.getClass();
      this.createEvent_ = value;
      this.bitField0_ |= 32;
   }

   private void setDailyLogFax(DailyLogFaxResponse value) {
      value.getClass();
      this.dailyLogFax_ = value;
      this.bitField0_ |= 33554432;
   }

   private void setDailyLogShare(EmptyMessage23 value) {
      value.getClass();
      this.dailyLogShare_ = value;
      this.bitField0_ |= 262144;
   }

   private void setDeleteDvir(DeleteDvir value) {
      value.getClass();
      this.deleteDvir_ = value;
      this.bitField0_ |= 1048576;
   }

   private void setDeleteDvirInspection(EmptyMessage4 value) {
      value.getClass();
      this.deleteDvirInspection_ = value;
      this.bitField0_ |= 4194304;
   }

   private void setDeleteEvent(SyncChangesEnvelopeCopy value) {
      value.getClass();
      this.deleteEvent_ = value;
      this.bitField0_ |= 32768;
   }

   private void setDeleteFuelReceipt(EmptyMessage12 value) {
      value.getClass();
      this.deleteFuelReceipt_ = value;
      this.bitField1_ |= 4096;
   }

   private void setDeleteInspectDvir(EmptyResponse2 value) {
      value.getClass();
      this.deleteInspectDvir_ = value;
      this.bitField1_ |= 65536;
   }

   private void setDescribeClient(SwReleaseMessage value) {
      value.getClass();
      this.describeClient_ = value;
      this.bitField0_ |= 2;
   }

   private void setEmailNotification(EmptyReply value) {
      value.getClass();
      this.emailNotification_ = value;
      this.bitField1_ |= 33554432;
   }

   private void setEobrStopDriving(SyncChangesRequest3 value) {
      value.getClass();
      this.eobrStopDriving_ = value;
      this.bitField1_ |= 4;
   }

   private void setErodsToFmcsa(EmptyAck value) {
      value.getClass();
      this.erodsToFmcsa_ = value;
      this.bitField1_ |= 128;
   }

   private void setEulaAcknowledgement(EulaAcknowledgement value) {
      value.getClass();
      this.eulaAcknowledgement_ = value;
      this.bitField0_ |= 131072;
   }

   private void setExternalSync(SyncResponse2 value) {
      value.getClass();
      this.externalSync_ = value;
      this.bitField1_ |= 16384;
   }

   private void setFlexEntrySync(EntrySyncRequest value) {
      value.getClass();
      this.flexEntrySync_ = value;
      this.bitField1_ |= 131072;
   }

   private void setGenxEntrySync(EntrySyncStatus value) {
      value.getClass();
      this.genxEntrySync_ = value;
      this.bitField1_ |= 32;
   }

   private void setListAuthorities(AuthorityList value) {
      value.getClass();
      this.listAuthorities_ = value;
      this.bitField1_ |= 16777216;
   }

   private void setListDashLinkFirmwareVersions(DashLinkFirmwareInfo value) {
      value.getClass();
      this.listDashLinkFirmwareVersions_ = value;
      this.bitField0_ |= 536870912;
   }

   private void setListFleets(ListFleets value) {
      value.getClass();
      this.listFleets_ = value;
      this.bitField0_ |= 128;
   }

   private void setListPeople(FleetRoster value) {
      value.getClass();
      this.listPeople_ = value;
      this.bitField0_ |= 256;
   }

   private void setListTrucks(FleetTrucks value) {
      value.getClass();
      this.listTrucks_ = value;
      this.bitField0_ |= 16777216;
   }

   private void setLookupTruck(TruckFleet value) {
      value.getClass();
      this.lookupTruck_ = value;
      this.bitField0_ |= 16;
   }

   private void setPcYmChangeAcknowledged(EmptyMessage18 value) {
      value.getClass();
      this.pcYmChangeAcknowledged_ = value;
      this.bitField1_ |= 262144;
   }

   private void setPromoteEobrStopEvent(SyncChangesRequest value) {
      value.getClass();
      this.promoteEobrStopEvent_ = value;
      this.bitField1_ |= 256;
   }

   private void setReassignEvent(EmptyMessage5 value) {
      value.getClass();
      this.reassignEvent_ = value;
      this.bitField1_ |= 2097152;
   }

   private void setRemoteLogEvent(EmptyMessage13 value) {
      value.getClass();
      this.remoteLogEvent_ = value;
      this.bitField0_ |= 134217728;
   }

   private void setRequestType(TTProtocol.RequestType type) {
      this.requestType_ = type.getNumber();
      this.bitField0_ |= 1;
   }

   private void setReverseGeocode(GeocodeList value) {
      value.getClass();
      this.reverseGeocode_ = value;
      this.bitField0_ |= 4096;
   }

   private void setSendMessage(ConversationDataMessage value) {
      value.getClass();
      this.sendMessage_ = value;
      this.bitField0_ |= 1024;
   }

   private void setSetAutoDailyLogTruck(EmptyMessage2 value) {
      value.getClass();
      this.setAutoDailyLogTruck_ = value;
      this.bitField0_ |= 67108864;
   }

   private void setSetDailyLog(EmptyMessage3 value) {
      value.getClass();
      this.setDailyLog_ = value;
      this.bitField0_ |= 65536;
   }

   private void setSetDvir(EmptyMessage9 value) {
      value.getClass();
      this.setDvir_ = value;
      this.bitField0_ |= 524288;
   }

   private void setSetDvirInspection(EmptyMessage6 value) {
      value.getClass();
      this.setDvirInspection_ = value;
      this.bitField0_ |= 2097152;
   }

   private void setSetFuelReceipt(EmptyMessage11 value) {
      value.getClass();
      this.setFuelReceipt_ = value;
      this.bitField1_ |= 2048;
   }

   private void setSignIn(LoginResponse value) {
      value.getClass();
      this.signIn_ = value;
      this.bitField0_ |= 8;
   }

   private void setSync(SyncResponse value) {
      value.getClass();
      this.sync_ = value;
      this.bitField0_ |= 64;
   }

   private void setUpdateEobrDrivingEvent(SyncChangesRequest2 value) {
      value.getClass();
      this.updateEobrDrivingEvent_ = value;
      this.bitField0_ |= Integer.MIN_VALUE;
   }

   private void setUpdateEvent(SyncChangesMessage2 value) {
      value.getClass();
      this.updateEvent_ = value;
      this.bitField0_ |= 16384;
   }

   private void setUpdateFreightStatus(EmptyRequest value) {
      value.getClass();
      this.updateFreightStatus_ = value;
      this.bitField1_ |= 1024;
   }

   private void setUpdatePerson(PersonStatusResponse value) {
      value.getClass();
      this.updatePerson_ = value;
      this.bitField0_ |= 8192;
   }

   private void setUpdateSplitSleeper(EmptyMessage14 value) {
      value.getClass();
      this.updateSplitSleeper_ = value;
      this.bitField1_ |= 1048576;
   }

   private void setUpdateTruck(EmptyMessage15 value) {
      value.getClass();
      this.updateTruck_ = value;
      this.bitField0_ |= 8388608;
   }

   private void setUpsertHosSettingsConfig(EmptyMessage17 value) {
      value.getClass();
      this.upsertHosSettingsConfig_ = value;
      this.bitField1_ |= 4194304;
   }

   private void setUpsertInspectDvir(DvirIdMessage value) {
      value.getClass();
      this.upsertInspectDvir_ = value;
      this.bitField1_ |= 32768;
   }

   private void setUpsertTeamDrivingSession(EmptyMessage22 value) {
      value.getClass();
      this.upsertTeamDrivingSession_ = value;
      this.bitField1_ |= 524288;
   }

   private void setVarSync(DashLinkSync value) {
      value.getClass();
      this.varSync_ = value;
      this.bitField0_ |= 268435456;
   }

   @Override
   protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new ProtocolRequest();
      case NEW_BUILDER:
         return new ProtocolRequest.ProtocolRequestBuilder();
      case BUILD_MESSAGE_INFO:
         Object[] objects = new Object[]{"bitField0_", "bitField1_", "requestType_", TTProtocol.RequestType.internalGetVerifier(), "describeClient_", "breadcrumb_", "signIn_", "lookupTruck_", "createEvent_", "sync_", "listFleets_", "listPeople_", "conversation_", "sendMessage_", "ackMessage_", "reverseGeocode_", "updatePerson_", "updateEvent_", "deleteEvent_", "setDailyLog_", "eulaAcknowledgement_", "dailyLogShare_", "setDvir_", "deleteDvir_", "setDvirInspection_", "deleteDvirInspection_", "updateTruck_", "listTrucks_", "dailyLogFax_", "setAutoDailyLogTruck_", "remoteLogEvent_", "varSync_", "listDashLinkFirmwareVersions_", "autoSigninAccount_", "updateEobrDrivingEvent_", "claimUnidentifiedEvents_", "createEobrEvent_", "eobrStopDriving_", "coalesceEvent_", "acknowledgeCorrection_", "genxEntrySync_", "certifyLog_", "erodsToFmcsa_", "promoteEobrStopEvent_", "acknowledgement_", "updateFreightStatus_", "setFuelReceipt_", "deleteFuelReceipt_", "acknowledgeNotification_", "externalSync_", "upsertInspectDvir_", "deleteInspectDvir_", "flexEntrySync_", "pcYmChangeAcknowledged_", "upsertTeamDrivingSession_", "updateSplitSleeper_", "reassignEvent_", "upsertHosSettingsConfig_", "canadianErods_", "listAuthorities_", "emailNotification_", "assignTruck_", "appStats_"};
         String info = "\u0001<\0\u0002\u0001E<\0\0\u001b\u0001\u100c\0\u0002\u1009\u0001\u0003\u1009\u0002\u0004\u1409\u0003\u0005\u1409\u0004\u0006\u1409\u0005\u0007\u1409\u0006\b\u1409\u0007\t\u1409\b\n\u1409\t\u000b\u1409\n\f\u1409\u000b\r\u1409\f\u000e\u1409\r\u000f\u1409\u000e\u0010\u1409\u000f\u0011\u1009\u0010\u0012\u1009\u0011\u0013\u1009\u0012\u0014\u1009\u0013\u0015\u1009\u0014\u0016\u1009\u0015\u0017\u1009\u0016\u0018\u1009\u0017\u0019\u1409\u0018\u001a\u1009\u0019\u001b\u1009\u001a\u001c\u1009\u001b\u001d\u1409\u001c\u001e\u1409\u001d\u001f\u1409\u001e \u1409\u001f!\u1409 \"\u1409!#\u1409\"$\u1409#%\u1409$&\u1409%'\u1409&1\u1009'2\u1409(3\u1009)4\u1009*5\u1009+6\u1009,7\u1009-8\u1009.9\u1009/:\u10090;\u14091<\u10092=\u10093>\u10094?\u10095@\u10096A\u10097B\u10098C\u10099D\u1009:E\u1009;";
         return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         Parser parser = PARSER;
         if (parser == null) {
            synchronized(ProtocolRequest.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }

         return parser;
      case GET_MEMOIZED_IS_INITIALIZED:
         return Byte.valueOf(this.memoizedIsInitialized);
      case SET_MEMOIZED_IS_INITIALIZED:
         this.memoizedIsInitialized = (byte)(arg0 == null?0:1);
         return null;
      default:
         throw new UnsupportedOperationException();
      }
   }

   public ConversationUpdate getAckMessage() {
      return this.ackMessage_ == null?ConversationUpdate.getDefaultInstance():this.ackMessage_;
   }

   public SyncChangesReply getAcknowledgeCorrection() {
      return this.acknowledgeCorrection_ == null?SyncChangesReply.getDefaultInstance():this.acknowledgeCorrection_;
   }

   public EmptyMessage8 getAcknowledgeNotification() {
      return this.acknowledgeNotification_ == null?EmptyMessage8.getDefaultInstance():this.acknowledgeNotification_;
   }

   public EmptyResponse getAcknowledgement() {
      return this.acknowledgement_ == null?EmptyResponse.getDefaultInstance():this.acknowledgement_;
   }

   public EmptyMessage16 getAppStats() {
      return this.appStats_ == null?EmptyMessage16.getDefaultInstance():this.appStats_;
   }

   public EmptyMessage19 getAssignTruck() {
      return this.assignTruck_ == null?EmptyMessage19.getDefaultInstance():this.assignTruck_;
   }

   public AutoSigninState getAutoSigninAccount() {
      return this.autoSigninAccount_ == null?AutoSigninState.getDefaultInstance():this.autoSigninAccount_;
   }

   public EmptyMessage7 getBreadcrumb() {
      return this.breadcrumb_ == null?EmptyMessage7.getDefaultInstance():this.breadcrumb_;
   }

   public EmptyMessage10 getCanadianErods() {
      return this.canadianErods_ == null?EmptyMessage10.getDefaultInstance():this.canadianErods_;
   }

   public SyncRequest getCertifyLog() {
      return this.certifyLog_ == null?SyncRequest.getDefaultInstance():this.certifyLog_;
   }

   public SyncChangesMessage3 getClaimUnidentifiedEvents() {
      return this.claimUnidentifiedEvents_ == null?SyncChangesMessage3.getDefaultInstance():this.claimUnidentifiedEvents_;
   }

   public SyncChangesRequest4 getCoalesceEvent() {
      return this.coalesceEvent_ == null?SyncChangesRequest4.getDefaultInstance():this.coalesceEvent_;
   }

   public ConversationResponse getConversation() {
      return this.conversation_ == null?ConversationResponse.getDefaultInstance():this.conversation_;
   }

   public SyncChangesMessage getCreateEobrEvent() {
      return this.createEobrEvent_ == null?SyncChangesMessage.getDefaultInstance():this.createEobrEvent_;
   }

   public SyncChangesEnvelope getCreateEvent() {
      return this.createEvent_ == null?SyncChangesEnvelope.getDefaultInstance():this.createEvent_;
   }

   public DailyLogFaxResponse getDailyLogFax() {
      return this.dailyLogFax_ == null?DailyLogFaxResponse.getDefaultInstance():this.dailyLogFax_;
   }

   public EmptyMessage23 getDailyLogShare() {
      return this.dailyLogShare_ == null?EmptyMessage23.getDefaultInstance():this.dailyLogShare_;
   }

   public DeleteDvir getDeleteDvir() {
      return this.deleteDvir_ == null?DeleteDvir.getDefaultInstance():this.deleteDvir_;
   }

   public EmptyMessage4 getDeleteDvirInspection() {
      return this.deleteDvirInspection_ == null?EmptyMessage4.getDefaultInstance():this.deleteDvirInspection_;
   }

   public SyncChangesEnvelopeCopy getDeleteEvent() {
      return this.deleteEvent_ == null?SyncChangesEnvelopeCopy.getDefaultInstance():this.deleteEvent_;
   }

   public EmptyMessage12 getDeleteFuelReceipt() {
      return this.deleteFuelReceipt_ == null?EmptyMessage12.getDefaultInstance():this.deleteFuelReceipt_;
   }

   public EmptyResponse2 getDeleteInspectDvir() {
      return this.deleteInspectDvir_ == null?EmptyResponse2.getDefaultInstance():this.deleteInspectDvir_;
   }

   public SwReleaseMessage getDescribeClient() {
      return this.describeClient_ == null?SwReleaseMessage.getDefaultInstance():this.describeClient_;
   }

   public EmptyReply getEmailNotification() {
      return this.emailNotification_ == null?EmptyReply.getDefaultInstance():this.emailNotification_;
   }

   public SyncChangesRequest3 getEobrStopDriving() {
      return this.eobrStopDriving_ == null?SyncChangesRequest3.getDefaultInstance():this.eobrStopDriving_;
   }

   public EmptyAck getErodsToFmcsa() {
      return this.erodsToFmcsa_ == null?EmptyAck.getDefaultInstance():this.erodsToFmcsa_;
   }

   public EulaAcknowledgement getEulaAcknowledgement() {
      return this.eulaAcknowledgement_ == null?EulaAcknowledgement.getDefaultInstance():this.eulaAcknowledgement_;
   }

   public SyncResponse2 getExternalSync() {
      return this.externalSync_ == null?SyncResponse2.getDefaultInstance():this.externalSync_;
   }

   public EntrySyncRequest getFlexEntrySync() {
      return this.flexEntrySync_ == null?EntrySyncRequest.getDefaultInstance():this.flexEntrySync_;
   }

   public EntrySyncStatus getGenxEntrySync() {
      return this.genxEntrySync_ == null?EntrySyncStatus.getDefaultInstance():this.genxEntrySync_;
   }

   public AuthorityList getListAuthorities() {
      return this.listAuthorities_ == null?AuthorityList.getDefaultInstance():this.listAuthorities_;
   }

   public DashLinkFirmwareInfo getListDashLinkFirmwareVersions() {
      return this.listDashLinkFirmwareVersions_ == null?DashLinkFirmwareInfo.getDefaultInstance():this.listDashLinkFirmwareVersions_;
   }

   public ListFleets getListFleets() {
      return this.listFleets_ == null?ListFleets.getDefaultInstance():this.listFleets_;
   }

   public FleetRoster getListPeople() {
      return this.listPeople_ == null?FleetRoster.getDefaultInstance():this.listPeople_;
   }

   public FleetTrucks getListTrucks() {
      return this.listTrucks_ == null?FleetTrucks.getDefaultInstance():this.listTrucks_;
   }

   public TruckFleet getLookupTruck() {
      return this.lookupTruck_ == null?TruckFleet.getDefaultInstance():this.lookupTruck_;
   }

   public EmptyMessage18 getPcYmChangeAcknowledged() {
      return this.pcYmChangeAcknowledged_ == null?EmptyMessage18.getDefaultInstance():this.pcYmChangeAcknowledged_;
   }

   public SyncChangesRequest getPromoteEobrStopEvent() {
      return this.promoteEobrStopEvent_ == null?SyncChangesRequest.getDefaultInstance():this.promoteEobrStopEvent_;
   }

   public EmptyMessage5 getReassignEvent() {
      return this.reassignEvent_ == null?EmptyMessage5.getDefaultInstance():this.reassignEvent_;
   }

   public EmptyMessage13 getRemoteLogEvent() {
      return this.remoteLogEvent_ == null?EmptyMessage13.getDefaultInstance():this.remoteLogEvent_;
   }

   public TTProtocol.RequestType getRequestType() {
      TTProtocol.RequestType type = TTProtocol.RequestType.forNumber(this.requestType_);
      return type == null?TTProtocol.RequestType.UNKNOWN_REQUEST:type;
   }

   public GeocodeList getReverseGeocode() {
      return this.reverseGeocode_ == null?GeocodeList.getDefaultInstance():this.reverseGeocode_;
   }

   public ConversationDataMessage getSendMessage() {
      return this.sendMessage_ == null?ConversationDataMessage.getDefaultInstance():this.sendMessage_;
   }

   public EmptyMessage2 getSetAutoDailyLogTruck() {
      return this.setAutoDailyLogTruck_ == null?EmptyMessage2.getDefaultInstance():this.setAutoDailyLogTruck_;
   }

   public EmptyMessage3 getSetDailyLog() {
      return this.setDailyLog_ == null?EmptyMessage3.getDefaultInstance():this.setDailyLog_;
   }

   public EmptyMessage9 getSetDvir() {
      return this.setDvir_ == null?EmptyMessage9.getDefaultInstance():this.setDvir_;
   }

   public EmptyMessage6 getSetDvirInspection() {
      return this.setDvirInspection_ == null?EmptyMessage6.getDefaultInstance():this.setDvirInspection_;
   }

   public EmptyMessage11 getSetFuelReceipt() {
      return this.setFuelReceipt_ == null?EmptyMessage11.getDefaultInstance():this.setFuelReceipt_;
   }

   public LoginResponse getSignIn() {
      return this.signIn_ == null?LoginResponse.getDefaultInstance():this.signIn_;
   }

   public SyncResponse getSync() {
      return this.sync_ == null?SyncResponse.getDefaultInstance():this.sync_;
   }

   public SyncChangesRequest2 getUpdateEobrDrivingEvent() {
      return this.updateEobrDrivingEvent_ == null?SyncChangesRequest2.getDefaultInstance():this.updateEobrDrivingEvent_;
   }

   public SyncChangesMessage2 getUpdateEvent() {
      return this.updateEvent_ == null?SyncChangesMessage2.getDefaultInstance():this.updateEvent_;
   }

   public EmptyRequest getUpdateFreightStatus() {
      return this.updateFreightStatus_ == null?EmptyRequest.getDefaultInstance():this.updateFreightStatus_;
   }

   public PersonStatusResponse getUpdatePerson() {
      return this.updatePerson_ == null?PersonStatusResponse.getDefaultInstance():this.updatePerson_;
   }

   public EmptyMessage14 getUpdateSplitSleeper() {
      return this.updateSplitSleeper_ == null?EmptyMessage14.getDefaultInstance():this.updateSplitSleeper_;
   }

   public EmptyMessage15 getUpdateTruck() {
      return this.updateTruck_ == null?EmptyMessage15.getDefaultInstance():this.updateTruck_;
   }

   public EmptyMessage17 getUpsertHosSettingsConfig() {
      return this.upsertHosSettingsConfig_ == null?EmptyMessage17.getDefaultInstance():this.upsertHosSettingsConfig_;
   }

   public DvirIdMessage getUpsertInspectDvir() {
      return this.upsertInspectDvir_ == null?DvirIdMessage.getDefaultInstance():this.upsertInspectDvir_;
   }

   public EmptyMessage22 getUpsertTeamDrivingSession() {
      return this.upsertTeamDrivingSession_ == null?EmptyMessage22.getDefaultInstance():this.upsertTeamDrivingSession_;
   }

   public DashLinkSync getVarSync() {
      return this.varSync_ == null?DashLinkSync.getDefaultInstance():this.varSync_;
   }

   public boolean hasAckMessage() {
      return (this.bitField0_ & 2048) != 0;
   }

   public boolean hasAcknowledgeCorrection() {
      return (this.bitField1_ & 16) != 0;
   }

   public boolean hasAcknowledgeNotification() {
      return (this.bitField1_ & 8192) != 0;
   }

   public boolean hasAcknowledgement() {
      return (this.bitField1_ & 512) != 0;
   }

   public boolean hasAppStats() {
      return (this.bitField1_ & 134217728) != 0;
   }

   public boolean hasAssignTruck() {
      return (this.bitField1_ & 67108864) != 0;
   }

   public boolean hasAutoSigninAccount() {
      return (this.bitField0_ & 1073741824) != 0;
   }

   public boolean hasBreadcrumb() {
      return (this.bitField0_ & 4) != 0;
   }

   public boolean hasCanadianErods() {
      return (this.bitField1_ & 8388608) != 0;
   }

   public boolean hasCertifyLog() {
      return (this.bitField1_ & 64) != 0;
   }

   public boolean hasClaimUnidentifiedEvents() {
      return (this.bitField1_ & 1) != 0;
   }

   public boolean hasCoalesceEvent() {
      return (this.bitField1_ & 8) != 0;
   }

   public boolean hasConversation() {
      return (this.bitField0_ & 512) != 0;
   }

   public boolean hasCreateEobrEvent() {
      return (this.bitField1_ & 2) != 0;
   }

   public boolean hasCreateEvent() {
      return (this.bitField0_ & 32) != 0;
   }

   public boolean hasDailyLogFax() {
      return (this.bitField0_ & 33554432) != 0;
   }

   public boolean hasDailyLogShare() {
      return (this.bitField0_ & 262144) != 0;
   }

   public boolean hasDeleteDvir() {
      return (this.bitField0_ & 1048576) != 0;
   }

   public boolean hasDeleteDvirInspection() {
      return (this.bitField0_ & 4194304) != 0;
   }

   public boolean hasDeleteEvent() {
      return (this.bitField0_ & 32768) != 0;
   }

   public boolean hasDeleteFuelReceipt() {
      return (this.bitField1_ & 4096) != 0;
   }

   public boolean hasDeleteInspectDvir() {
      return (this.bitField1_ & 65536) != 0;
   }

   public boolean hasDescribeClient() {
      return (this.bitField0_ & 2) != 0;
   }

   public boolean hasEmailNotification() {
      return (this.bitField1_ & 33554432) != 0;
   }

   public boolean hasEobrStopDriving() {
      return (this.bitField1_ & 4) != 0;
   }

   public boolean hasErodsToFmcsa() {
      return (this.bitField1_ & 128) != 0;
   }

   public boolean hasEulaAcknowledgement() {
      return (this.bitField0_ & 131072) != 0;
   }

   public boolean hasExternalSync() {
      return (this.bitField1_ & 16384) != 0;
   }

   public boolean hasFlexEntrySync() {
      return (this.bitField1_ & 131072) != 0;
   }

   public boolean hasGenxEntrySync() {
      return (this.bitField1_ & 32) != 0;
   }

   public boolean hasListAuthorities() {
      return (this.bitField1_ & 16777216) != 0;
   }

   public boolean hasListDashLinkFirmwareVersions() {
      return (this.bitField0_ & 536870912) != 0;
   }

   public boolean hasListFleets() {
      return (this.bitField0_ & 128) != 0;
   }

   public boolean hasListPeople() {
      return (this.bitField0_ & 256) != 0;
   }

   public boolean hasListTrucks() {
      return (this.bitField0_ & 16777216) != 0;
   }

   public boolean hasLookupTruck() {
      return (this.bitField0_ & 16) != 0;
   }

   public boolean hasPcYmChangeAcknowledged() {
      return (this.bitField1_ & 262144) != 0;
   }

   public boolean hasPromoteEobrStopEvent() {
      return (this.bitField1_ & 256) != 0;
   }

   public boolean hasReassignEvent() {
      return (this.bitField1_ & 2097152) != 0;
   }

   public boolean hasRemoteLogEvent() {
      return (this.bitField0_ & 134217728) != 0;
   }

   public boolean hasRequestType() {
      return (this.bitField0_ & 1) != 0;
   }

   public boolean hasReverseGeocode() {
      return (this.bitField0_ & 4096) != 0;
   }

   public boolean hasSendMessage() {
      return (this.bitField0_ & 1024) != 0;
   }

   public boolean hasSetAutoDailyLogTruck() {
      return (this.bitField0_ & 67108864) != 0;
   }

   public boolean hasSetDailyLog() {
      return (this.bitField0_ & 65536) != 0;
   }

   public boolean hasSetDvir() {
      return (this.bitField0_ & 524288) != 0;
   }

   public boolean hasSetDvirInspection() {
      return (this.bitField0_ & 2097152) != 0;
   }

   public boolean hasSetFuelReceipt() {
      return (this.bitField1_ & 2048) != 0;
   }

   public boolean hasSignIn() {
      return (this.bitField0_ & 8) != 0;
   }

   public boolean hasSync() {
      return (this.bitField0_ & 64) != 0;
   }

   public boolean hasUpdateEobrDrivingEvent() {
      return (this.bitField0_ & Integer.MIN_VALUE) != 0;
   }

   public boolean hasUpdateEvent() {
      return (this.bitField0_ & 16384) != 0;
   }

   public boolean hasUpdateFreightStatus() {
      return (this.bitField1_ & 1024) != 0;
   }

   public boolean hasUpdatePerson() {
      return (this.bitField0_ & 8192) != 0;
   }

   public boolean hasUpdateSplitSleeper() {
      return (this.bitField1_ & 1048576) != 0;
   }

   public boolean hasUpdateTruck() {
      return (this.bitField0_ & 8388608) != 0;
   }

   public boolean hasUpsertHosSettingsConfig() {
      return (this.bitField1_ & 4194304) != 0;
   }

   public boolean hasUpsertInspectDvir() {
      return (this.bitField1_ & 32768) != 0;
   }

   public boolean hasUpsertTeamDrivingSession() {
      return (this.bitField1_ & 524288) != 0;
   }

   public boolean hasVarSync() {
      return (this.bitField0_ & 268435456) != 0;
   }

   static {
      ProtocolRequest instance = new ProtocolRequest();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(ProtocolRequest.class, instance);
   }

   public static final class ProtocolRequestBuilder extends Builder<ProtocolRequest, ProtocolRequest.ProtocolRequestBuilder> implements EmptyOrBuilder2, ProtocolRequestOrBuilder {
      private ProtocolRequestBuilder() {
         super(ProtocolRequest.DEFAULT_INSTANCE);
      }
   }
}
