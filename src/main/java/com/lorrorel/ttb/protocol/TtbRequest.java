package com.lorrorel.ttb.protocol;

public final class TtbRequest extends com.google.protobuf.GeneratedMessageLite<com.lorrorel.ttb.protocol.TtbRequest, com.lorrorel.ttb.protocol.TtbRequest.Builder> implements com.lorrorel.ttb.protocol.ProtocolMessageOrBuilder {
  private TtbRequest() {
  }
  private int bitField0_;
  private int bitField1_;
  // Cached result of the initialization check
  private byte memoizedIsInitialized = 2;
  public static final int REQUEST_TYPE_FIELD_NUMBER = 1;
  private int requestType_;
  public boolean hasRequestType() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  public com.lorrorel.ttb.protocol.TTProtocol.RequestType getRequestType() {
    com.lorrorel.ttb.protocol.TTProtocol.RequestType result = com.lorrorel.ttb.protocol.TTProtocol.RequestType.forNumber(requestType_);
    return result == null ? com.lorrorel.ttb.protocol.TTProtocol.RequestType.UNKNOWN_REQUEST : result;
  }
  private void setRequestType(com.lorrorel.ttb.protocol.TTProtocol.RequestType value) {
    requestType_ = value.getNumber();
    bitField0_ |= 0x00000001;
  }
  private void clearRequestType() {
    bitField0_ = (bitField0_ & ~0x00000001);
    requestType_ = 0;
  }

  public static final int DESCRIBE_CLIENT_FIELD_NUMBER = 2;
  private com.lorrorel.ttb.protocol.DeviceInfo describeClient_;
  public boolean hasDescribeClient() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  public com.lorrorel.ttb.protocol.DeviceInfo getDescribeClient() {
    return describeClient_ == null ? com.lorrorel.ttb.protocol.DeviceInfo.getDefaultInstance() : describeClient_;
  }
  private void setDescribeClient(com.lorrorel.ttb.protocol.DeviceInfo value) {
    value.getClass();
  describeClient_ = value;
    bitField0_ |= 0x00000002;
    }
  @SuppressWarnings({"ReferenceEquality"})
  private void mergeDescribeClient(com.lorrorel.ttb.protocol.DeviceInfo value) {
    value.getClass();
  if (describeClient_ != null &&
        describeClient_ != com.lorrorel.ttb.protocol.DeviceInfo.getDefaultInstance()) {
      describeClient_ =
        com.lorrorel.ttb.protocol.DeviceInfo.newBuilder(describeClient_).mergeFrom(value).buildPartial();
    } else {
      describeClient_ = value;
    }
    bitField0_ |= 0x00000002;
  }
  private void clearDescribeClient() {  describeClient_ = null;
    bitField0_ = (bitField0_ & ~0x00000002);
  }

  public static final int BREADCRUMB_FIELD_NUMBER = 3;
  private com.lorrorel.ttb.protocol.TruckTrace breadcrumb_;
  public boolean hasBreadcrumb() {
    return ((bitField0_ & 0x00000004) != 0);
  }
  public com.lorrorel.ttb.protocol.TruckTrace getBreadcrumb() {
    return breadcrumb_ == null ? com.lorrorel.ttb.protocol.TruckTrace.getDefaultInstance() : breadcrumb_;
  }
  private void setBreadcrumb(com.lorrorel.ttb.protocol.TruckTrace value) {
    value.getClass();
  breadcrumb_ = value;
    bitField0_ |= 0x00000004;
    }
  @SuppressWarnings({"ReferenceEquality"})
  private void mergeBreadcrumb(com.lorrorel.ttb.protocol.TruckTrace value) {
    value.getClass();
  if (breadcrumb_ != null &&
        breadcrumb_ != com.lorrorel.ttb.protocol.TruckTrace.getDefaultInstance()) {
      breadcrumb_ =
        com.lorrorel.ttb.protocol.TruckTrace.newBuilder(breadcrumb_).mergeFrom(value).buildPartial();
    } else {
      breadcrumb_ = value;
    }
    bitField0_ |= 0x00000004;
  }
  private void clearBreadcrumb() {  breadcrumb_ = null;
    bitField0_ = (bitField0_ & ~0x00000004);
  }

  public static final int SIGN_IN_FIELD_NUMBER = 4;
  private com.lorrorel.ttb.protocol.UpdateCredentialsRequest signIn_;
  public boolean hasSignIn() {
    return ((bitField0_ & 0x00000008) != 0);
  }
  public com.lorrorel.ttb.protocol.UpdateCredentialsRequest getSignIn() {
    return signIn_ == null ? com.lorrorel.ttb.protocol.UpdateCredentialsRequest.getDefaultInstance() : signIn_;
  }
  private void setSignIn(com.lorrorel.ttb.protocol.UpdateCredentialsRequest value) {
    value.getClass();
  signIn_ = value;
    bitField0_ |= 0x00000008;
    }
  @SuppressWarnings({"ReferenceEquality"})
  private void mergeSignIn(com.lorrorel.ttb.protocol.UpdateCredentialsRequest value) {
    value.getClass();
  if (signIn_ != null &&
        signIn_ != com.lorrorel.ttb.protocol.UpdateCredentialsRequest.getDefaultInstance()) {
      signIn_ =
        com.lorrorel.ttb.protocol.UpdateCredentialsRequest.newBuilder(signIn_).mergeFrom(value).buildPartial();
    } else {
      signIn_ = value;
    }
    bitField0_ |= 0x00000008;
  }
  private void clearSignIn() {  signIn_ = null;
    bitField0_ = (bitField0_ & ~0x00000008);
  }

  public static final int LOOKUP_TRUCK_FIELD_NUMBER = 5;
  private com.lorrorel.ttb.protocol.TruckInfo lookupTruck_;
  public boolean hasLookupTruck() {
    return ((bitField0_ & 0x00000010) != 0);
  }
  public com.lorrorel.ttb.protocol.TruckInfo getLookupTruck() {
    return lookupTruck_ == null ? com.lorrorel.ttb.protocol.TruckInfo.getDefaultInstance() : lookupTruck_;
  }
  private void setLookupTruck(com.lorrorel.ttb.protocol.TruckInfo value) {
    value.getClass();
  lookupTruck_ = value;
    bitField0_ |= 0x00000010;
    }
  @SuppressWarnings({"ReferenceEquality"})
  private void mergeLookupTruck(com.lorrorel.ttb.protocol.TruckInfo value) {
    value.getClass();
  if (lookupTruck_ != null &&
        lookupTruck_ != com.lorrorel.ttb.protocol.TruckInfo.getDefaultInstance()) {
      lookupTruck_ =
        com.lorrorel.ttb.protocol.TruckInfo.newBuilder(lookupTruck_).mergeFrom(value).buildPartial();
    } else {
      lookupTruck_ = value;
    }
    bitField0_ |= 0x00000010;
  }
  private void clearLookupTruck() {  lookupTruck_ = null;
    bitField0_ = (bitField0_ & ~0x00000010);
  }

  public static final int CREATE_EVENT_FIELD_NUMBER = 6;
  private com.lorrorel.ttb.protocol.EventWithAttachments createEvent_;
  public boolean hasCreateEvent() {
    return ((bitField0_ & 0x00000020) != 0);
  }
  public com.lorrorel.ttb.protocol.EventWithAttachments getCreateEvent() {
    return createEvent_ == null ? com.lorrorel.ttb.protocol.EventWithAttachments.getDefaultInstance() : createEvent_;
  }
  private void setCreateEvent(com.lorrorel.ttb.protocol.EventWithAttachments value) {
    value.getClass();
  createEvent_ = value;
    bitField0_ |= 0x00000020;
    }
  @SuppressWarnings({"ReferenceEquality"})
  private void mergeCreateEvent(com.lorrorel.ttb.protocol.EventWithAttachments value) {
    value.getClass();
  if (createEvent_ != null &&
        createEvent_ != com.lorrorel.ttb.protocol.EventWithAttachments.getDefaultInstance()) {
      createEvent_ =
        com.lorrorel.ttb.protocol.EventWithAttachments.newBuilder(createEvent_).mergeFrom(value).buildPartial();
    } else {
      createEvent_ = value;
    }
    bitField0_ |= 0x00000020;
  }
  private void clearCreateEvent() {  createEvent_ = null;
    bitField0_ = (bitField0_ & ~0x00000020);
  }

  public static final int SYNC_FIELD_NUMBER = 7;
  private com.lorrorel.ttb.protocol.SyncRequest2 sync_;
  public boolean hasSync() {
    return ((bitField0_ & 0x00000040) != 0);
  }
  public com.lorrorel.ttb.protocol.SyncRequest2 getSync() {
    return sync_ == null ? com.lorrorel.ttb.protocol.SyncRequest2.getDefaultInstance() : sync_;
  }
  private void setSync(com.lorrorel.ttb.protocol.SyncRequest2 value) {
    value.getClass();
  sync_ = value;
    bitField0_ |= 0x00000040;
    }
  @SuppressWarnings({"ReferenceEquality"})
  private void mergeSync(com.lorrorel.ttb.protocol.SyncRequest2 value) {
    value.getClass();
  if (sync_ != null &&
        sync_ != com.lorrorel.ttb.protocol.SyncRequest2.getDefaultInstance()) {
      sync_ =
        com.lorrorel.ttb.protocol.SyncRequest2.newBuilder(sync_).mergeFrom(value).buildPartial();
    } else {
      sync_ = value;
    }
    bitField0_ |= 0x00000040;
  }
  private void clearSync() {  sync_ = null;
    bitField0_ = (bitField0_ & ~0x00000040);
  }

  public static final int LIST_FLEETS_FIELD_NUMBER = 8;
  private com.lorrorel.ttb.protocol.EmptyMessage21 listFleets_;
  public boolean hasListFleets() {
    return ((bitField0_ & 0x00000080) != 0);
  }
  public com.lorrorel.ttb.protocol.EmptyMessage21 getListFleets() {
    return listFleets_ == null ? com.lorrorel.ttb.protocol.EmptyMessage21.getDefaultInstance() : listFleets_;
  }
  private void setListFleets(com.lorrorel.ttb.protocol.EmptyMessage21 value) {
    value.getClass();
  listFleets_ = value;
    bitField0_ |= 0x00000080;
    }
  @SuppressWarnings({"ReferenceEquality"})
  private void mergeListFleets(com.lorrorel.ttb.protocol.EmptyMessage21 value) {
    value.getClass();
  if (listFleets_ != null &&
        listFleets_ != com.lorrorel.ttb.protocol.EmptyMessage21.getDefaultInstance()) {
      listFleets_ =
        com.lorrorel.ttb.protocol.EmptyMessage21.newBuilder(listFleets_).mergeFrom(value).buildPartial();
    } else {
      listFleets_ = value;
    }
    bitField0_ |= 0x00000080;
  }
  private void clearListFleets() {  listFleets_ = null;
    bitField0_ = (bitField0_ & ~0x00000080);
  }

  public static final int LIST_PEOPLE_FIELD_NUMBER = 9;
  private com.lorrorel.ttb.protocol.FleetFilterRequest listPeople_;
  public boolean hasListPeople() {
    return ((bitField0_ & 0x00000100) != 0);
  }
  public com.lorrorel.ttb.protocol.FleetFilterRequest getListPeople() {
    return listPeople_ == null ? com.lorrorel.ttb.protocol.FleetFilterRequest.getDefaultInstance() : listPeople_;
  }
  private void setListPeople(com.lorrorel.ttb.protocol.FleetFilterRequest value) {
    value.getClass();
  listPeople_ = value;
    bitField0_ |= 0x00000100;
    }
  @SuppressWarnings({"ReferenceEquality"})
  private void mergeListPeople(com.lorrorel.ttb.protocol.FleetFilterRequest value) {
    value.getClass();
  if (listPeople_ != null &&
        listPeople_ != com.lorrorel.ttb.protocol.FleetFilterRequest.getDefaultInstance()) {
      listPeople_ =
        com.lorrorel.ttb.protocol.FleetFilterRequest.newBuilder(listPeople_).mergeFrom(value).buildPartial();
    } else {
      listPeople_ = value;
    }
    bitField0_ |= 0x00000100;
  }
  private void clearListPeople() {  listPeople_ = null;
    bitField0_ = (bitField0_ & ~0x00000100);
  }

  public static final int CONVERSATION_FIELD_NUMBER = 10;
  private com.lorrorel.ttb.protocol.ParticipantsMessage conversation_;
  public boolean hasConversation() {
    return ((bitField0_ & 0x00000200) != 0);
  }
  public com.lorrorel.ttb.protocol.ParticipantsMessage getConversation() {
    return conversation_ == null ? com.lorrorel.ttb.protocol.ParticipantsMessage.getDefaultInstance() : conversation_;
  }
  private void setConversation(com.lorrorel.ttb.protocol.ParticipantsMessage value) {
    value.getClass();
  conversation_ = value;
    bitField0_ |= 0x00000200;
    }
  @SuppressWarnings({"ReferenceEquality"})
  private void mergeConversation(com.lorrorel.ttb.protocol.ParticipantsMessage value) {
    value.getClass();
  if (conversation_ != null &&
        conversation_ != com.lorrorel.ttb.protocol.ParticipantsMessage.getDefaultInstance()) {
      conversation_ =
        com.lorrorel.ttb.protocol.ParticipantsMessage.newBuilder(conversation_).mergeFrom(value).buildPartial();
    } else {
      conversation_ = value;
    }
    bitField0_ |= 0x00000200;
  }
  private void clearConversation() {  conversation_ = null;
    bitField0_ = (bitField0_ & ~0x00000200);
  }

  public static final int SEND_MESSAGE_FIELD_NUMBER = 11;
  private com.lorrorel.ttb.protocol.SendMessage sendMessage_;
  public boolean hasSendMessage() {
    return ((bitField0_ & 0x00000400) != 0);
  }
  public com.lorrorel.ttb.protocol.SendMessage getSendMessage() {
    return sendMessage_ == null ? com.lorrorel.ttb.protocol.SendMessage.getDefaultInstance() : sendMessage_;
  }
  private void setSendMessage(com.lorrorel.ttb.protocol.SendMessage value) {
    value.getClass();
  sendMessage_ = value;
    bitField0_ |= 0x00000400;
    }
  @SuppressWarnings({"ReferenceEquality"})
  private void mergeSendMessage(com.lorrorel.ttb.protocol.SendMessage value) {
    value.getClass();
  if (sendMessage_ != null &&
        sendMessage_ != com.lorrorel.ttb.protocol.SendMessage.getDefaultInstance()) {
      sendMessage_ =
        com.lorrorel.ttb.protocol.SendMessage.newBuilder(sendMessage_).mergeFrom(value).buildPartial();
    } else {
      sendMessage_ = value;
    }
    bitField0_ |= 0x00000400;
  }
  private void clearSendMessage() {  sendMessage_ = null;
    bitField0_ = (bitField0_ & ~0x00000400);
  }

  public static final int ACK_MESSAGE_FIELD_NUMBER = 12;
  private com.lorrorel.ttb.protocol.ConversationReadStateMessage ackMessage_;
  public boolean hasAckMessage() {
    return ((bitField0_ & 0x00000800) != 0);
  }
  public com.lorrorel.ttb.protocol.ConversationReadStateMessage getAckMessage() {
    return ackMessage_ == null ? com.lorrorel.ttb.protocol.ConversationReadStateMessage.getDefaultInstance() : ackMessage_;
  }
  private void setAckMessage(com.lorrorel.ttb.protocol.ConversationReadStateMessage value) {
    value.getClass();
  ackMessage_ = value;
    bitField0_ |= 0x00000800;
    }
  @SuppressWarnings({"ReferenceEquality"})
  private void mergeAckMessage(com.lorrorel.ttb.protocol.ConversationReadStateMessage value) {
    value.getClass();
  if (ackMessage_ != null &&
        ackMessage_ != com.lorrorel.ttb.protocol.ConversationReadStateMessage.getDefaultInstance()) {
      ackMessage_ =
        com.lorrorel.ttb.protocol.ConversationReadStateMessage.newBuilder(ackMessage_).mergeFrom(value).buildPartial();
    } else {
      ackMessage_ = value;
    }
    bitField0_ |= 0x00000800;
  }
  private void clearAckMessage() {  ackMessage_ = null;
    bitField0_ = (bitField0_ & ~0x00000800);
  }

  public static final int REVERSE_GEOCODE_FIELD_NUMBER = 13;
  private com.lorrorel.ttb.protocol.LatLonList reverseGeocode_;
  public boolean hasReverseGeocode() {
    return ((bitField0_ & 0x00001000) != 0);
  }
  public com.lorrorel.ttb.protocol.LatLonList getReverseGeocode() {
    return reverseGeocode_ == null ? com.lorrorel.ttb.protocol.LatLonList.getDefaultInstance() : reverseGeocode_;
  }
  private void setReverseGeocode(com.lorrorel.ttb.protocol.LatLonList value) {
    value.getClass();
  reverseGeocode_ = value;
    bitField0_ |= 0x00001000;
    }
  @SuppressWarnings({"ReferenceEquality"})
  private void mergeReverseGeocode(com.lorrorel.ttb.protocol.LatLonList value) {
    value.getClass();
  if (reverseGeocode_ != null &&
        reverseGeocode_ != com.lorrorel.ttb.protocol.LatLonList.getDefaultInstance()) {
      reverseGeocode_ =
        com.lorrorel.ttb.protocol.LatLonList.newBuilder(reverseGeocode_).mergeFrom(value).buildPartial();
    } else {
      reverseGeocode_ = value;
    }
    bitField0_ |= 0x00001000;
  }
  private void clearReverseGeocode() {  reverseGeocode_ = null;
    bitField0_ = (bitField0_ & ~0x00001000);
  }

  public static final int UPDATE_PERSON_FIELD_NUMBER = 14;
  private com.lorrorel.ttb.protocol.PersonMessage updatePerson_;
  public boolean hasUpdatePerson() {
    return ((bitField0_ & 0x00002000) != 0);
  }
  public com.lorrorel.ttb.protocol.PersonMessage getUpdatePerson() {
    return updatePerson_ == null ? com.lorrorel.ttb.protocol.PersonMessage.getDefaultInstance() : updatePerson_;
  }
  private void setUpdatePerson(com.lorrorel.ttb.protocol.PersonMessage value) {
    value.getClass();
  updatePerson_ = value;
    bitField0_ |= 0x00002000;
    }
  @SuppressWarnings({"ReferenceEquality"})
  private void mergeUpdatePerson(com.lorrorel.ttb.protocol.PersonMessage value) {
    value.getClass();
  if (updatePerson_ != null &&
        updatePerson_ != com.lorrorel.ttb.protocol.PersonMessage.getDefaultInstance()) {
      updatePerson_ =
        com.lorrorel.ttb.protocol.PersonMessage.newBuilder(updatePerson_).mergeFrom(value).buildPartial();
    } else {
      updatePerson_ = value;
    }
    bitField0_ |= 0x00002000;
  }
  private void clearUpdatePerson() {  updatePerson_ = null;
    bitField0_ = (bitField0_ & ~0x00002000);
  }

  public static final int UPDATE_EVENT_FIELD_NUMBER = 15;
  private com.lorrorel.ttb.protocol.EventEnvelope updateEvent_;
  public boolean hasUpdateEvent() {
    return ((bitField0_ & 0x00004000) != 0);
  }
  public com.lorrorel.ttb.protocol.EventEnvelope getUpdateEvent() {
    return updateEvent_ == null ? com.lorrorel.ttb.protocol.EventEnvelope.getDefaultInstance() : updateEvent_;
  }
  private void setUpdateEvent(com.lorrorel.ttb.protocol.EventEnvelope value) {
    value.getClass();
  updateEvent_ = value;
    bitField0_ |= 0x00004000;
    }
  @SuppressWarnings({"ReferenceEquality"})
  private void mergeUpdateEvent(com.lorrorel.ttb.protocol.EventEnvelope value) {
    value.getClass();
  if (updateEvent_ != null &&
        updateEvent_ != com.lorrorel.ttb.protocol.EventEnvelope.getDefaultInstance()) {
      updateEvent_ =
        com.lorrorel.ttb.protocol.EventEnvelope.newBuilder(updateEvent_).mergeFrom(value).buildPartial();
    } else {
      updateEvent_ = value;
    }
    bitField0_ |= 0x00004000;
  }
  private void clearUpdateEvent() {  updateEvent_ = null;
    bitField0_ = (bitField0_ & ~0x00004000);
  }

  public static final int DELETE_EVENT_FIELD_NUMBER = 16;
  private com.lorrorel.ttb.protocol.EventIdRequest deleteEvent_;
  public boolean hasDeleteEvent() {
    return ((bitField0_ & 0x00008000) != 0);
  }
  public com.lorrorel.ttb.protocol.EventIdRequest getDeleteEvent() {
    return deleteEvent_ == null ? com.lorrorel.ttb.protocol.EventIdRequest.getDefaultInstance() : deleteEvent_;
  }
  private void setDeleteEvent(com.lorrorel.ttb.protocol.EventIdRequest value) {
    value.getClass();
  deleteEvent_ = value;
    bitField0_ |= 0x00008000;
    }
  @SuppressWarnings({"ReferenceEquality"})
  private void mergeDeleteEvent(com.lorrorel.ttb.protocol.EventIdRequest value) {
    value.getClass();
  if (deleteEvent_ != null &&
        deleteEvent_ != com.lorrorel.ttb.protocol.EventIdRequest.getDefaultInstance()) {
      deleteEvent_ =
        com.lorrorel.ttb.protocol.EventIdRequest.newBuilder(deleteEvent_).mergeFrom(value).buildPartial();
    } else {
      deleteEvent_ = value;
    }
    bitField0_ |= 0x00008000;
  }
  private void clearDeleteEvent() {  deleteEvent_ = null;
    bitField0_ = (bitField0_ & ~0x00008000);
  }

  public static final int SET_DAILY_LOG_FIELD_NUMBER = 17;
  private com.lorrorel.ttb.protocol.DailyLogFleetRequest setDailyLog_;
  public boolean hasSetDailyLog() {
    return ((bitField0_ & 0x00010000) != 0);
  }
  public com.lorrorel.ttb.protocol.DailyLogFleetRequest getSetDailyLog() {
    return setDailyLog_ == null ? com.lorrorel.ttb.protocol.DailyLogFleetRequest.getDefaultInstance() : setDailyLog_;
  }
  private void setSetDailyLog(com.lorrorel.ttb.protocol.DailyLogFleetRequest value) {
    value.getClass();
  setDailyLog_ = value;
    bitField0_ |= 0x00010000;
    }
  @SuppressWarnings({"ReferenceEquality"})
  private void mergeSetDailyLog(com.lorrorel.ttb.protocol.DailyLogFleetRequest value) {
    value.getClass();
  if (setDailyLog_ != null &&
        setDailyLog_ != com.lorrorel.ttb.protocol.DailyLogFleetRequest.getDefaultInstance()) {
      setDailyLog_ =
        com.lorrorel.ttb.protocol.DailyLogFleetRequest.newBuilder(setDailyLog_).mergeFrom(value).buildPartial();
    } else {
      setDailyLog_ = value;
    }
    bitField0_ |= 0x00010000;
  }
  private void clearSetDailyLog() {  setDailyLog_ = null;
    bitField0_ = (bitField0_ & ~0x00010000);
  }

  public static final int EULA_ACKNOWLEDGEMENT_FIELD_NUMBER = 18;
  private com.lorrorel.ttb.protocol.EulaAcceptance eulaAcknowledgement_;
  public boolean hasEulaAcknowledgement() {
    return ((bitField0_ & 0x00020000) != 0);
  }
  public com.lorrorel.ttb.protocol.EulaAcceptance getEulaAcknowledgement() {
    return eulaAcknowledgement_ == null ? com.lorrorel.ttb.protocol.EulaAcceptance.getDefaultInstance() : eulaAcknowledgement_;
  }
  private void setEulaAcknowledgement(com.lorrorel.ttb.protocol.EulaAcceptance value) {
    value.getClass();
  eulaAcknowledgement_ = value;
    bitField0_ |= 0x00020000;
    }
  @SuppressWarnings({"ReferenceEquality"})
  private void mergeEulaAcknowledgement(com.lorrorel.ttb.protocol.EulaAcceptance value) {
    value.getClass();
  if (eulaAcknowledgement_ != null &&
        eulaAcknowledgement_ != com.lorrorel.ttb.protocol.EulaAcceptance.getDefaultInstance()) {
      eulaAcknowledgement_ =
        com.lorrorel.ttb.protocol.EulaAcceptance.newBuilder(eulaAcknowledgement_).mergeFrom(value).buildPartial();
    } else {
      eulaAcknowledgement_ = value;
    }
    bitField0_ |= 0x00020000;
  }
  private void clearEulaAcknowledgement() {  eulaAcknowledgement_ = null;
    bitField0_ = (bitField0_ & ~0x00020000);
  }

  public static final int DAILY_LOG_SHARE_FIELD_NUMBER = 19;
  private com.lorrorel.ttb.protocol.ShareMessage dailyLogShare_;
  public boolean hasDailyLogShare() {
    return ((bitField0_ & 0x00040000) != 0);
  }
  public com.lorrorel.ttb.protocol.ShareMessage getDailyLogShare() {
    return dailyLogShare_ == null ? com.lorrorel.ttb.protocol.ShareMessage.getDefaultInstance() : dailyLogShare_;
  }
  private void setDailyLogShare(com.lorrorel.ttb.protocol.ShareMessage value) {
    value.getClass();
  dailyLogShare_ = value;
    bitField0_ |= 0x00040000;
    }
  @SuppressWarnings({"ReferenceEquality"})
  private void mergeDailyLogShare(com.lorrorel.ttb.protocol.ShareMessage value) {
    value.getClass();
  if (dailyLogShare_ != null &&
        dailyLogShare_ != com.lorrorel.ttb.protocol.ShareMessage.getDefaultInstance()) {
      dailyLogShare_ =
        com.lorrorel.ttb.protocol.ShareMessage.newBuilder(dailyLogShare_).mergeFrom(value).buildPartial();
    } else {
      dailyLogShare_ = value;
    }
    bitField0_ |= 0x00040000;
  }
  private void clearDailyLogShare() {  dailyLogShare_ = null;
    bitField0_ = (bitField0_ & ~0x00040000);
  }

  public static final int SET_DVIR_FIELD_NUMBER = 20;
  private com.lorrorel.ttb.protocol.DvirMessage setDvir_;
  public boolean hasSetDvir() {
    return ((bitField0_ & 0x00080000) != 0);
  }
  public com.lorrorel.ttb.protocol.DvirMessage getSetDvir() {
    return setDvir_ == null ? com.lorrorel.ttb.protocol.DvirMessage.getDefaultInstance() : setDvir_;
  }
  private void setSetDvir(com.lorrorel.ttb.protocol.DvirMessage value) {
    value.getClass();
  setDvir_ = value;
    bitField0_ |= 0x00080000;
    }
  @SuppressWarnings({"ReferenceEquality"})
  private void mergeSetDvir(com.lorrorel.ttb.protocol.DvirMessage value) {
    value.getClass();
  if (setDvir_ != null &&
        setDvir_ != com.lorrorel.ttb.protocol.DvirMessage.getDefaultInstance()) {
      setDvir_ =
        com.lorrorel.ttb.protocol.DvirMessage.newBuilder(setDvir_).mergeFrom(value).buildPartial();
    } else {
      setDvir_ = value;
    }
    bitField0_ |= 0x00080000;
  }
  private void clearSetDvir() {  setDvir_ = null;
    bitField0_ = (bitField0_ & ~0x00080000);
  }

  public static final int DELETE_DVIR_FIELD_NUMBER = 21;
  private com.lorrorel.ttb.protocol.IdMessage deleteDvir_;
  public boolean hasDeleteDvir() {
    return ((bitField0_ & 0x00100000) != 0);
  }
  public com.lorrorel.ttb.protocol.IdMessage getDeleteDvir() {
    return deleteDvir_ == null ? com.lorrorel.ttb.protocol.IdMessage.getDefaultInstance() : deleteDvir_;
  }
  private void setDeleteDvir(com.lorrorel.ttb.protocol.IdMessage value) {
    value.getClass();
  deleteDvir_ = value;
    bitField0_ |= 0x00100000;
    }
  @SuppressWarnings({"ReferenceEquality"})
  private void mergeDeleteDvir(com.lorrorel.ttb.protocol.IdMessage value) {
    value.getClass();
  if (deleteDvir_ != null &&
        deleteDvir_ != com.lorrorel.ttb.protocol.IdMessage.getDefaultInstance()) {
      deleteDvir_ =
        com.lorrorel.ttb.protocol.IdMessage.newBuilder(deleteDvir_).mergeFrom(value).buildPartial();
    } else {
      deleteDvir_ = value;
    }
    bitField0_ |= 0x00100000;
  }
  private void clearDeleteDvir() {  deleteDvir_ = null;
    bitField0_ = (bitField0_ & ~0x00100000);
  }

  public static final int SET_DVIR_INSPECTION_FIELD_NUMBER = 22;
  private com.lorrorel.ttb.protocol.DvirReport setDvirInspection_;
  public boolean hasSetDvirInspection() {
    return ((bitField0_ & 0x00200000) != 0);
  }
  public com.lorrorel.ttb.protocol.DvirReport getSetDvirInspection() {
    return setDvirInspection_ == null ? com.lorrorel.ttb.protocol.DvirReport.getDefaultInstance() : setDvirInspection_;
  }
  private void setSetDvirInspection(com.lorrorel.ttb.protocol.DvirReport value) {
    value.getClass();
  setDvirInspection_ = value;
    bitField0_ |= 0x00200000;
    }
  @SuppressWarnings({"ReferenceEquality"})
  private void mergeSetDvirInspection(com.lorrorel.ttb.protocol.DvirReport value) {
    value.getClass();
  if (setDvirInspection_ != null &&
        setDvirInspection_ != com.lorrorel.ttb.protocol.DvirReport.getDefaultInstance()) {
      setDvirInspection_ =
        com.lorrorel.ttb.protocol.DvirReport.newBuilder(setDvirInspection_).mergeFrom(value).buildPartial();
    } else {
      setDvirInspection_ = value;
    }
    bitField0_ |= 0x00200000;
  }
  private void clearSetDvirInspection() {  setDvirInspection_ = null;
    bitField0_ = (bitField0_ & ~0x00200000);
  }

  public static final int DELETE_DVIR_INSPECTION_FIELD_NUMBER = 23;
  private com.lorrorel.ttb.protocol.InspectionId deleteDvirInspection_;
  public boolean hasDeleteDvirInspection() {
    return ((bitField0_ & 0x00400000) != 0);
  }
  public com.lorrorel.ttb.protocol.InspectionId getDeleteDvirInspection() {
    return deleteDvirInspection_ == null ? com.lorrorel.ttb.protocol.InspectionId.getDefaultInstance() : deleteDvirInspection_;
  }
  private void setDeleteDvirInspection(com.lorrorel.ttb.protocol.InspectionId value) {
    value.getClass();
  deleteDvirInspection_ = value;
    bitField0_ |= 0x00400000;
    }
  @SuppressWarnings({"ReferenceEquality"})
  private void mergeDeleteDvirInspection(com.lorrorel.ttb.protocol.InspectionId value) {
    value.getClass();
  if (deleteDvirInspection_ != null &&
        deleteDvirInspection_ != com.lorrorel.ttb.protocol.InspectionId.getDefaultInstance()) {
      deleteDvirInspection_ =
        com.lorrorel.ttb.protocol.InspectionId.newBuilder(deleteDvirInspection_).mergeFrom(value).buildPartial();
    } else {
      deleteDvirInspection_ = value;
    }
    bitField0_ |= 0x00400000;
  }
  private void clearDeleteDvirInspection() {  deleteDvirInspection_ = null;
    bitField0_ = (bitField0_ & ~0x00400000);
  }

  public static final int UPDATE_TRUCK_FIELD_NUMBER = 24;
  private com.lorrorel.ttb.protocol.TruckOdometerConfig updateTruck_;
  public boolean hasUpdateTruck() {
    return ((bitField0_ & 0x00800000) != 0);
  }
  public com.lorrorel.ttb.protocol.TruckOdometerConfig getUpdateTruck() {
    return updateTruck_ == null ? com.lorrorel.ttb.protocol.TruckOdometerConfig.getDefaultInstance() : updateTruck_;
  }
  private void setUpdateTruck(com.lorrorel.ttb.protocol.TruckOdometerConfig value) {
    value.getClass();
  updateTruck_ = value;
    bitField0_ |= 0x00800000;
    }
  @SuppressWarnings({"ReferenceEquality"})
  private void mergeUpdateTruck(com.lorrorel.ttb.protocol.TruckOdometerConfig value) {
    value.getClass();
  if (updateTruck_ != null &&
        updateTruck_ != com.lorrorel.ttb.protocol.TruckOdometerConfig.getDefaultInstance()) {
      updateTruck_ =
        com.lorrorel.ttb.protocol.TruckOdometerConfig.newBuilder(updateTruck_).mergeFrom(value).buildPartial();
    } else {
      updateTruck_ = value;
    }
    bitField0_ |= 0x00800000;
  }
  private void clearUpdateTruck() {  updateTruck_ = null;
    bitField0_ = (bitField0_ & ~0x00800000);
  }

  public static final int LIST_TRUCKS_FIELD_NUMBER = 25;
  private com.lorrorel.ttb.protocol.FleetAuthorities listTrucks_;
  public boolean hasListTrucks() {
    return ((bitField0_ & 0x01000000) != 0);
  }
  public com.lorrorel.ttb.protocol.FleetAuthorities getListTrucks() {
    return listTrucks_ == null ? com.lorrorel.ttb.protocol.FleetAuthorities.getDefaultInstance() : listTrucks_;
  }
  private void setListTrucks(com.lorrorel.ttb.protocol.FleetAuthorities value) {
    value.getClass();
  listTrucks_ = value;
    bitField0_ |= 0x01000000;
    }
  @SuppressWarnings({"ReferenceEquality"})
  private void mergeListTrucks(com.lorrorel.ttb.protocol.FleetAuthorities value) {
    value.getClass();
  if (listTrucks_ != null &&
        listTrucks_ != com.lorrorel.ttb.protocol.FleetAuthorities.getDefaultInstance()) {
      listTrucks_ =
        com.lorrorel.ttb.protocol.FleetAuthorities.newBuilder(listTrucks_).mergeFrom(value).buildPartial();
    } else {
      listTrucks_ = value;
    }
    bitField0_ |= 0x01000000;
  }
  private void clearListTrucks() {  listTrucks_ = null;
    bitField0_ = (bitField0_ & ~0x01000000);
  }

  public static final int DAILY_LOG_FAX_FIELD_NUMBER = 26;
  private com.lorrorel.ttb.protocol.FaxWrapper dailyLogFax_;
  public boolean hasDailyLogFax() {
    return ((bitField0_ & 0x02000000) != 0);
  }
  public com.lorrorel.ttb.protocol.FaxWrapper getDailyLogFax() {
    return dailyLogFax_ == null ? com.lorrorel.ttb.protocol.FaxWrapper.getDefaultInstance() : dailyLogFax_;
  }
  private void setDailyLogFax(com.lorrorel.ttb.protocol.FaxWrapper value) {
    value.getClass();
  dailyLogFax_ = value;
    bitField0_ |= 0x02000000;
    }
  @SuppressWarnings({"ReferenceEquality"})
  private void mergeDailyLogFax(com.lorrorel.ttb.protocol.FaxWrapper value) {
    value.getClass();
  if (dailyLogFax_ != null &&
        dailyLogFax_ != com.lorrorel.ttb.protocol.FaxWrapper.getDefaultInstance()) {
      dailyLogFax_ =
        com.lorrorel.ttb.protocol.FaxWrapper.newBuilder(dailyLogFax_).mergeFrom(value).buildPartial();
    } else {
      dailyLogFax_ = value;
    }
    bitField0_ |= 0x02000000;
  }
  private void clearDailyLogFax() {  dailyLogFax_ = null;
    bitField0_ = (bitField0_ & ~0x02000000);
  }

  public static final int SET_AUTO_DAILY_LOG_TRUCK_FIELD_NUMBER = 27;
  private com.lorrorel.ttb.protocol.DailyLogsRequest setAutoDailyLogTruck_;
  public boolean hasSetAutoDailyLogTruck() {
    return ((bitField0_ & 0x04000000) != 0);
  }
  public com.lorrorel.ttb.protocol.DailyLogsRequest getSetAutoDailyLogTruck() {
    return setAutoDailyLogTruck_ == null ? com.lorrorel.ttb.protocol.DailyLogsRequest.getDefaultInstance() : setAutoDailyLogTruck_;
  }
  private void setSetAutoDailyLogTruck(com.lorrorel.ttb.protocol.DailyLogsRequest value) {
    value.getClass();
  setAutoDailyLogTruck_ = value;
    bitField0_ |= 0x04000000;
    }
  @SuppressWarnings({"ReferenceEquality"})
  private void mergeSetAutoDailyLogTruck(com.lorrorel.ttb.protocol.DailyLogsRequest value) {
    value.getClass();
  if (setAutoDailyLogTruck_ != null &&
        setAutoDailyLogTruck_ != com.lorrorel.ttb.protocol.DailyLogsRequest.getDefaultInstance()) {
      setAutoDailyLogTruck_ =
        com.lorrorel.ttb.protocol.DailyLogsRequest.newBuilder(setAutoDailyLogTruck_).mergeFrom(value).buildPartial();
    } else {
      setAutoDailyLogTruck_ = value;
    }
    bitField0_ |= 0x04000000;
  }
  private void clearSetAutoDailyLogTruck() {  setAutoDailyLogTruck_ = null;
    bitField0_ = (bitField0_ & ~0x04000000);
  }

  public static final int REMOTE_LOG_EVENT_FIELD_NUMBER = 28;
  private com.lorrorel.ttb.protocol.LogEventBatch remoteLogEvent_;
  public boolean hasRemoteLogEvent() {
    return ((bitField0_ & 0x08000000) != 0);
  }
  public com.lorrorel.ttb.protocol.LogEventBatch getRemoteLogEvent() {
    return remoteLogEvent_ == null ? com.lorrorel.ttb.protocol.LogEventBatch.getDefaultInstance() : remoteLogEvent_;
  }
  private void setRemoteLogEvent(com.lorrorel.ttb.protocol.LogEventBatch value) {
    value.getClass();
  remoteLogEvent_ = value;
    bitField0_ |= 0x08000000;
    }
  @SuppressWarnings({"ReferenceEquality"})
  private void mergeRemoteLogEvent(com.lorrorel.ttb.protocol.LogEventBatch value) {
    value.getClass();
  if (remoteLogEvent_ != null &&
        remoteLogEvent_ != com.lorrorel.ttb.protocol.LogEventBatch.getDefaultInstance()) {
      remoteLogEvent_ =
        com.lorrorel.ttb.protocol.LogEventBatch.newBuilder(remoteLogEvent_).mergeFrom(value).buildPartial();
    } else {
      remoteLogEvent_ = value;
    }
    bitField0_ |= 0x08000000;
  }
  private void clearRemoteLogEvent() {  remoteLogEvent_ = null;
    bitField0_ = (bitField0_ & ~0x08000000);
  }

  public static final int VAR_SYNC_FIELD_NUMBER = 29;
  private com.lorrorel.ttb.protocol.DashLinkPageData varSync_;
  public boolean hasVarSync() {
    return ((bitField0_ & 0x10000000) != 0);
  }
  public com.lorrorel.ttb.protocol.DashLinkPageData getVarSync() {
    return varSync_ == null ? com.lorrorel.ttb.protocol.DashLinkPageData.getDefaultInstance() : varSync_;
  }
  private void setVarSync(com.lorrorel.ttb.protocol.DashLinkPageData value) {
    value.getClass();
  varSync_ = value;
    bitField0_ |= 0x10000000;
    }
  @SuppressWarnings({"ReferenceEquality"})
  private void mergeVarSync(com.lorrorel.ttb.protocol.DashLinkPageData value) {
    value.getClass();
  if (varSync_ != null &&
        varSync_ != com.lorrorel.ttb.protocol.DashLinkPageData.getDefaultInstance()) {
      varSync_ =
        com.lorrorel.ttb.protocol.DashLinkPageData.newBuilder(varSync_).mergeFrom(value).buildPartial();
    } else {
      varSync_ = value;
    }
    bitField0_ |= 0x10000000;
  }
  private void clearVarSync() {  varSync_ = null;
    bitField0_ = (bitField0_ & ~0x10000000);
  }

  public static final int LIST_DASH_LINK_FIRMWARE_VERSIONS_FIELD_NUMBER = 30;
  private com.lorrorel.ttb.protocol.EmptyMessage20 listDashLinkFirmwareVersions_;
  public boolean hasListDashLinkFirmwareVersions() {
    return ((bitField0_ & 0x20000000) != 0);
  }
  public com.lorrorel.ttb.protocol.EmptyMessage20 getListDashLinkFirmwareVersions() {
    return listDashLinkFirmwareVersions_ == null ? com.lorrorel.ttb.protocol.EmptyMessage20.getDefaultInstance() : listDashLinkFirmwareVersions_;
  }
  private void setListDashLinkFirmwareVersions(com.lorrorel.ttb.protocol.EmptyMessage20 value) {
    value.getClass();
  listDashLinkFirmwareVersions_ = value;
    bitField0_ |= 0x20000000;
    }
  @SuppressWarnings({"ReferenceEquality"})
  private void mergeListDashLinkFirmwareVersions(com.lorrorel.ttb.protocol.EmptyMessage20 value) {
    value.getClass();
  if (listDashLinkFirmwareVersions_ != null &&
        listDashLinkFirmwareVersions_ != com.lorrorel.ttb.protocol.EmptyMessage20.getDefaultInstance()) {
      listDashLinkFirmwareVersions_ =
        com.lorrorel.ttb.protocol.EmptyMessage20.newBuilder(listDashLinkFirmwareVersions_).mergeFrom(value).buildPartial();
    } else {
      listDashLinkFirmwareVersions_ = value;
    }
    bitField0_ |= 0x20000000;
  }
  private void clearListDashLinkFirmwareVersions() {  listDashLinkFirmwareVersions_ = null;
    bitField0_ = (bitField0_ & ~0x20000000);
  }

  public static final int AUTO_SIGNIN_ACCOUNT_FIELD_NUMBER = 31;
  private com.lorrorel.ttb.protocol.EmptyMessage autoSigninAccount_;
  public boolean hasAutoSigninAccount() {
    return ((bitField0_ & 0x40000000) != 0);
  }
  public com.lorrorel.ttb.protocol.EmptyMessage getAutoSigninAccount() {
    return autoSigninAccount_ == null ? com.lorrorel.ttb.protocol.EmptyMessage.getDefaultInstance() : autoSigninAccount_;
  }
  private void setAutoSigninAccount(com.lorrorel.ttb.protocol.EmptyMessage value) {
    value.getClass();
  autoSigninAccount_ = value;
    bitField0_ |= 0x40000000;
    }
  @SuppressWarnings({"ReferenceEquality"})
  private void mergeAutoSigninAccount(com.lorrorel.ttb.protocol.EmptyMessage value) {
    value.getClass();
  if (autoSigninAccount_ != null &&
        autoSigninAccount_ != com.lorrorel.ttb.protocol.EmptyMessage.getDefaultInstance()) {
      autoSigninAccount_ =
        com.lorrorel.ttb.protocol.EmptyMessage.newBuilder(autoSigninAccount_).mergeFrom(value).buildPartial();
    } else {
      autoSigninAccount_ = value;
    }
    bitField0_ |= 0x40000000;
  }
  private void clearAutoSigninAccount() {  autoSigninAccount_ = null;
    bitField0_ = (bitField0_ & ~0x40000000);
  }

  public static final int UPDATE_EOBR_DRIVING_EVENT_FIELD_NUMBER = 32;
  private com.lorrorel.ttb.protocol.EventSummary updateEobrDrivingEvent_;
  public boolean hasUpdateEobrDrivingEvent() {
    return ((bitField0_ & 0x80000000) != 0);
  }
  public com.lorrorel.ttb.protocol.EventSummary getUpdateEobrDrivingEvent() {
    return updateEobrDrivingEvent_ == null ? com.lorrorel.ttb.protocol.EventSummary.getDefaultInstance() : updateEobrDrivingEvent_;
  }
  private void setUpdateEobrDrivingEvent(com.lorrorel.ttb.protocol.EventSummary value) {
    value.getClass();
  updateEobrDrivingEvent_ = value;
    bitField0_ |= 0x80000000;
    }
  @SuppressWarnings({"ReferenceEquality"})
  private void mergeUpdateEobrDrivingEvent(com.lorrorel.ttb.protocol.EventSummary value) {
    value.getClass();
  if (updateEobrDrivingEvent_ != null &&
        updateEobrDrivingEvent_ != com.lorrorel.ttb.protocol.EventSummary.getDefaultInstance()) {
      updateEobrDrivingEvent_ =
        com.lorrorel.ttb.protocol.EventSummary.newBuilder(updateEobrDrivingEvent_).mergeFrom(value).buildPartial();
    } else {
      updateEobrDrivingEvent_ = value;
    }
    bitField0_ |= 0x80000000;
  }
  private void clearUpdateEobrDrivingEvent() {  updateEobrDrivingEvent_ = null;
    bitField0_ = (bitField0_ & ~0x80000000);
  }

  public static final int CLAIM_UNIDENTIFIED_EVENTS_FIELD_NUMBER = 33;
  private com.lorrorel.ttb.protocol.EventSyncResponse claimUnidentifiedEvents_;
  public boolean hasClaimUnidentifiedEvents() {
    return ((bitField1_ & 0x00000001) != 0);
  }
  public com.lorrorel.ttb.protocol.EventSyncResponse getClaimUnidentifiedEvents() {
    return claimUnidentifiedEvents_ == null ? com.lorrorel.ttb.protocol.EventSyncResponse.getDefaultInstance() : claimUnidentifiedEvents_;
  }
  private void setClaimUnidentifiedEvents(com.lorrorel.ttb.protocol.EventSyncResponse value) {
    value.getClass();
  claimUnidentifiedEvents_ = value;
    bitField1_ |= 0x00000001;
    }
  @SuppressWarnings({"ReferenceEquality"})
  private void mergeClaimUnidentifiedEvents(com.lorrorel.ttb.protocol.EventSyncResponse value) {
    value.getClass();
  if (claimUnidentifiedEvents_ != null &&
        claimUnidentifiedEvents_ != com.lorrorel.ttb.protocol.EventSyncResponse.getDefaultInstance()) {
      claimUnidentifiedEvents_ =
        com.lorrorel.ttb.protocol.EventSyncResponse.newBuilder(claimUnidentifiedEvents_).mergeFrom(value).buildPartial();
    } else {
      claimUnidentifiedEvents_ = value;
    }
    bitField1_ |= 0x00000001;
  }
  private void clearClaimUnidentifiedEvents() {  claimUnidentifiedEvents_ = null;
    bitField1_ = (bitField1_ & ~0x00000001);
  }

  public static final int CREATE_EOBR_EVENT_FIELD_NUMBER = 34;
  private com.lorrorel.ttb.protocol.EventBatch createEobrEvent_;
  public boolean hasCreateEobrEvent() {
    return ((bitField1_ & 0x00000002) != 0);
  }
  public com.lorrorel.ttb.protocol.EventBatch getCreateEobrEvent() {
    return createEobrEvent_ == null ? com.lorrorel.ttb.protocol.EventBatch.getDefaultInstance() : createEobrEvent_;
  }
  private void setCreateEobrEvent(com.lorrorel.ttb.protocol.EventBatch value) {
    value.getClass();
  createEobrEvent_ = value;
    bitField1_ |= 0x00000002;
    }
  @SuppressWarnings({"ReferenceEquality"})
  private void mergeCreateEobrEvent(com.lorrorel.ttb.protocol.EventBatch value) {
    value.getClass();
  if (createEobrEvent_ != null &&
        createEobrEvent_ != com.lorrorel.ttb.protocol.EventBatch.getDefaultInstance()) {
      createEobrEvent_ =
        com.lorrorel.ttb.protocol.EventBatch.newBuilder(createEobrEvent_).mergeFrom(value).buildPartial();
    } else {
      createEobrEvent_ = value;
    }
    bitField1_ |= 0x00000002;
  }
  private void clearCreateEobrEvent() {  createEobrEvent_ = null;
    bitField1_ = (bitField1_ & ~0x00000002);
  }

  public static final int EOBR_STOP_DRIVING_FIELD_NUMBER = 35;
  private com.lorrorel.ttb.protocol.EobrStopDriving eobrStopDriving_;
  public boolean hasEobrStopDriving() {
    return ((bitField1_ & 0x00000004) != 0);
  }
  public com.lorrorel.ttb.protocol.EobrStopDriving getEobrStopDriving() {
    return eobrStopDriving_ == null ? com.lorrorel.ttb.protocol.EobrStopDriving.getDefaultInstance() : eobrStopDriving_;
  }
  private void setEobrStopDriving(com.lorrorel.ttb.protocol.EobrStopDriving value) {
    value.getClass();
  eobrStopDriving_ = value;
    bitField1_ |= 0x00000004;
    }
  @SuppressWarnings({"ReferenceEquality"})
  private void mergeEobrStopDriving(com.lorrorel.ttb.protocol.EobrStopDriving value) {
    value.getClass();
  if (eobrStopDriving_ != null &&
        eobrStopDriving_ != com.lorrorel.ttb.protocol.EobrStopDriving.getDefaultInstance()) {
      eobrStopDriving_ =
        com.lorrorel.ttb.protocol.EobrStopDriving.newBuilder(eobrStopDriving_).mergeFrom(value).buildPartial();
    } else {
      eobrStopDriving_ = value;
    }
    bitField1_ |= 0x00000004;
  }
  private void clearEobrStopDriving() {  eobrStopDriving_ = null;
    bitField1_ = (bitField1_ & ~0x00000004);
  }

  public static final int COALESCE_EVENT_FIELD_NUMBER = 36;
  private com.lorrorel.ttb.protocol.EventMessage coalesceEvent_;
  public boolean hasCoalesceEvent() {
    return ((bitField1_ & 0x00000008) != 0);
  }
  public com.lorrorel.ttb.protocol.EventMessage getCoalesceEvent() {
    return coalesceEvent_ == null ? com.lorrorel.ttb.protocol.EventMessage.getDefaultInstance() : coalesceEvent_;
  }
  private void setCoalesceEvent(com.lorrorel.ttb.protocol.EventMessage value) {
    value.getClass();
  coalesceEvent_ = value;
    bitField1_ |= 0x00000008;
    }
  @SuppressWarnings({"ReferenceEquality"})
  private void mergeCoalesceEvent(com.lorrorel.ttb.protocol.EventMessage value) {
    value.getClass();
  if (coalesceEvent_ != null &&
        coalesceEvent_ != com.lorrorel.ttb.protocol.EventMessage.getDefaultInstance()) {
      coalesceEvent_ =
        com.lorrorel.ttb.protocol.EventMessage.newBuilder(coalesceEvent_).mergeFrom(value).buildPartial();
    } else {
      coalesceEvent_ = value;
    }
    bitField1_ |= 0x00000008;
  }
  private void clearCoalesceEvent() {  coalesceEvent_ = null;
    bitField1_ = (bitField1_ & ~0x00000008);
  }

  public static final int ACKNOWLEDGE_CORRECTION_FIELD_NUMBER = 37;
  private com.lorrorel.ttb.protocol.CorrectionResult acknowledgeCorrection_;
  public boolean hasAcknowledgeCorrection() {
    return ((bitField1_ & 0x00000010) != 0);
  }
  public com.lorrorel.ttb.protocol.CorrectionResult getAcknowledgeCorrection() {
    return acknowledgeCorrection_ == null ? com.lorrorel.ttb.protocol.CorrectionResult.getDefaultInstance() : acknowledgeCorrection_;
  }
  private void setAcknowledgeCorrection(com.lorrorel.ttb.protocol.CorrectionResult value) {
    value.getClass();
  acknowledgeCorrection_ = value;
    bitField1_ |= 0x00000010;
    }
  @SuppressWarnings({"ReferenceEquality"})
  private void mergeAcknowledgeCorrection(com.lorrorel.ttb.protocol.CorrectionResult value) {
    value.getClass();
  if (acknowledgeCorrection_ != null &&
        acknowledgeCorrection_ != com.lorrorel.ttb.protocol.CorrectionResult.getDefaultInstance()) {
      acknowledgeCorrection_ =
        com.lorrorel.ttb.protocol.CorrectionResult.newBuilder(acknowledgeCorrection_).mergeFrom(value).buildPartial();
    } else {
      acknowledgeCorrection_ = value;
    }
    bitField1_ |= 0x00000010;
  }
  private void clearAcknowledgeCorrection() {  acknowledgeCorrection_ = null;
    bitField1_ = (bitField1_ & ~0x00000010);
  }

  public static final int GENX_ENTRY_SYNC_FIELD_NUMBER = 38;
  private com.lorrorel.ttb.protocol.EntryBatch genxEntrySync_;
  public boolean hasGenxEntrySync() {
    return ((bitField1_ & 0x00000020) != 0);
  }
  public com.lorrorel.ttb.protocol.EntryBatch getGenxEntrySync() {
    return genxEntrySync_ == null ? com.lorrorel.ttb.protocol.EntryBatch.getDefaultInstance() : genxEntrySync_;
  }
  private void setGenxEntrySync(com.lorrorel.ttb.protocol.EntryBatch value) {
    value.getClass();
  genxEntrySync_ = value;
    bitField1_ |= 0x00000020;
    }
  @SuppressWarnings({"ReferenceEquality"})
  private void mergeGenxEntrySync(com.lorrorel.ttb.protocol.EntryBatch value) {
    value.getClass();
  if (genxEntrySync_ != null &&
        genxEntrySync_ != com.lorrorel.ttb.protocol.EntryBatch.getDefaultInstance()) {
      genxEntrySync_ =
        com.lorrorel.ttb.protocol.EntryBatch.newBuilder(genxEntrySync_).mergeFrom(value).buildPartial();
    } else {
      genxEntrySync_ = value;
    }
    bitField1_ |= 0x00000020;
  }
  private void clearGenxEntrySync() {  genxEntrySync_ = null;
    bitField1_ = (bitField1_ & ~0x00000020);
  }

  public static final int CERTIFY_LOG_FIELD_NUMBER = 39;
  private com.lorrorel.ttb.protocol.SignedEvent certifyLog_;
  public boolean hasCertifyLog() {
    return ((bitField1_ & 0x00000040) != 0);
  }
  public com.lorrorel.ttb.protocol.SignedEvent getCertifyLog() {
    return certifyLog_ == null ? com.lorrorel.ttb.protocol.SignedEvent.getDefaultInstance() : certifyLog_;
  }
  private void setCertifyLog(com.lorrorel.ttb.protocol.SignedEvent value) {
    value.getClass();
  certifyLog_ = value;
    bitField1_ |= 0x00000040;
    }
  @SuppressWarnings({"ReferenceEquality"})
  private void mergeCertifyLog(com.lorrorel.ttb.protocol.SignedEvent value) {
    value.getClass();
  if (certifyLog_ != null &&
        certifyLog_ != com.lorrorel.ttb.protocol.SignedEvent.getDefaultInstance()) {
      certifyLog_ =
        com.lorrorel.ttb.protocol.SignedEvent.newBuilder(certifyLog_).mergeFrom(value).buildPartial();
    } else {
      certifyLog_ = value;
    }
    bitField1_ |= 0x00000040;
  }
  private void clearCertifyLog() {  certifyLog_ = null;
    bitField1_ = (bitField1_ & ~0x00000040);
  }

  public static final int FMCSA_ERODS_FIELD_NUMBER = 40;
  private com.lorrorel.ttb.protocol.LogEmailRequest fmcsaErods_;
  public boolean hasFmcsaErods() {
    return ((bitField1_ & 0x00000080) != 0);
  }
  public com.lorrorel.ttb.protocol.LogEmailRequest getFmcsaErods() {
    return fmcsaErods_ == null ? com.lorrorel.ttb.protocol.LogEmailRequest.getDefaultInstance() : fmcsaErods_;
  }
  private void setFmcsaErods(com.lorrorel.ttb.protocol.LogEmailRequest value) {
    value.getClass();
  fmcsaErods_ = value;
    bitField1_ |= 0x00000080;
    }
  @SuppressWarnings({"ReferenceEquality"})
  private void mergeFmcsaErods(com.lorrorel.ttb.protocol.LogEmailRequest value) {
    value.getClass();
  if (fmcsaErods_ != null &&
        fmcsaErods_ != com.lorrorel.ttb.protocol.LogEmailRequest.getDefaultInstance()) {
      fmcsaErods_ =
        com.lorrorel.ttb.protocol.LogEmailRequest.newBuilder(fmcsaErods_).mergeFrom(value).buildPartial();
    } else {
      fmcsaErods_ = value;
    }
    bitField1_ |= 0x00000080;
  }
  private void clearFmcsaErods() {  fmcsaErods_ = null;
    bitField1_ = (bitField1_ & ~0x00000080);
  }

  public static final int PROMOTE_EOBR_STOP_EVENT_FIELD_NUMBER = 41;
  private com.lorrorel.ttb.protocol.StopEventPair promoteEobrStopEvent_;
  public boolean hasPromoteEobrStopEvent() {
    return ((bitField1_ & 0x00000100) != 0);
  }
  public com.lorrorel.ttb.protocol.StopEventPair getPromoteEobrStopEvent() {
    return promoteEobrStopEvent_ == null ? com.lorrorel.ttb.protocol.StopEventPair.getDefaultInstance() : promoteEobrStopEvent_;
  }
  private void setPromoteEobrStopEvent(com.lorrorel.ttb.protocol.StopEventPair value) {
    value.getClass();
  promoteEobrStopEvent_ = value;
    bitField1_ |= 0x00000100;
    }
  @SuppressWarnings({"ReferenceEquality"})
  private void mergePromoteEobrStopEvent(com.lorrorel.ttb.protocol.StopEventPair value) {
    value.getClass();
  if (promoteEobrStopEvent_ != null &&
        promoteEobrStopEvent_ != com.lorrorel.ttb.protocol.StopEventPair.getDefaultInstance()) {
      promoteEobrStopEvent_ =
        com.lorrorel.ttb.protocol.StopEventPair.newBuilder(promoteEobrStopEvent_).mergeFrom(value).buildPartial();
    } else {
      promoteEobrStopEvent_ = value;
    }
    bitField1_ |= 0x00000100;
  }
  private void clearPromoteEobrStopEvent() {  promoteEobrStopEvent_ = null;
    bitField1_ = (bitField1_ & ~0x00000100);
  }

  public static final int ACKNOWLEDGEMENT_FIELD_NUMBER = 42;
  private com.lorrorel.ttb.protocol.Acknowledgement acknowledgement_;
  public boolean hasAcknowledgement() {
    return ((bitField1_ & 0x00000200) != 0);
  }
  public com.lorrorel.ttb.protocol.Acknowledgement getAcknowledgement() {
    return acknowledgement_ == null ? com.lorrorel.ttb.protocol.Acknowledgement.getDefaultInstance() : acknowledgement_;
  }
  private void setAcknowledgement(com.lorrorel.ttb.protocol.Acknowledgement value) {
    value.getClass();
  acknowledgement_ = value;
    bitField1_ |= 0x00000200;
    }
  @SuppressWarnings({"ReferenceEquality"})
  private void mergeAcknowledgement(com.lorrorel.ttb.protocol.Acknowledgement value) {
    value.getClass();
  if (acknowledgement_ != null &&
        acknowledgement_ != com.lorrorel.ttb.protocol.Acknowledgement.getDefaultInstance()) {
      acknowledgement_ =
        com.lorrorel.ttb.protocol.Acknowledgement.newBuilder(acknowledgement_).mergeFrom(value).buildPartial();
    } else {
      acknowledgement_ = value;
    }
    bitField1_ |= 0x00000200;
  }
  private void clearAcknowledgement() {  acknowledgement_ = null;
    bitField1_ = (bitField1_ & ~0x00000200);
  }

  public static final int UPDATE_FREIGHT_STATUS_FIELD_NUMBER = 52;
  private com.lorrorel.ttb.protocol.FleetAcceptance updateFreightStatus_;
  public boolean hasUpdateFreightStatus() {
    return ((bitField1_ & 0x00000400) != 0);
  }
  public com.lorrorel.ttb.protocol.FleetAcceptance getUpdateFreightStatus() {
    return updateFreightStatus_ == null ? com.lorrorel.ttb.protocol.FleetAcceptance.getDefaultInstance() : updateFreightStatus_;
  }
  private void setUpdateFreightStatus(com.lorrorel.ttb.protocol.FleetAcceptance value) {
    value.getClass();
  updateFreightStatus_ = value;
    bitField1_ |= 0x00000400;
    }
  @SuppressWarnings({"ReferenceEquality"})
  private void mergeUpdateFreightStatus(com.lorrorel.ttb.protocol.FleetAcceptance value) {
    value.getClass();
  if (updateFreightStatus_ != null &&
        updateFreightStatus_ != com.lorrorel.ttb.protocol.FleetAcceptance.getDefaultInstance()) {
      updateFreightStatus_ =
        com.lorrorel.ttb.protocol.FleetAcceptance.newBuilder(updateFreightStatus_).mergeFrom(value).buildPartial();
    } else {
      updateFreightStatus_ = value;
    }
    bitField1_ |= 0x00000400;
  }
  private void clearUpdateFreightStatus() {  updateFreightStatus_ = null;
    bitField1_ = (bitField1_ & ~0x00000400);
  }

  public static final int SET_FUEL_RECEIPT_FIELD_NUMBER = 53;
  private com.lorrorel.ttb.protocol.FuelReceiptEnvelope setFuelReceipt_;
  public boolean hasSetFuelReceipt() {
    return ((bitField1_ & 0x00000800) != 0);
  }
  public com.lorrorel.ttb.protocol.FuelReceiptEnvelope getSetFuelReceipt() {
    return setFuelReceipt_ == null ? com.lorrorel.ttb.protocol.FuelReceiptEnvelope.getDefaultInstance() : setFuelReceipt_;
  }
  private void setSetFuelReceipt(com.lorrorel.ttb.protocol.FuelReceiptEnvelope value) {
    value.getClass();
  setFuelReceipt_ = value;
    bitField1_ |= 0x00000800;
    }
  @SuppressWarnings({"ReferenceEquality"})
  private void mergeSetFuelReceipt(com.lorrorel.ttb.protocol.FuelReceiptEnvelope value) {
    value.getClass();
  if (setFuelReceipt_ != null &&
        setFuelReceipt_ != com.lorrorel.ttb.protocol.FuelReceiptEnvelope.getDefaultInstance()) {
      setFuelReceipt_ =
        com.lorrorel.ttb.protocol.FuelReceiptEnvelope.newBuilder(setFuelReceipt_).mergeFrom(value).buildPartial();
    } else {
      setFuelReceipt_ = value;
    }
    bitField1_ |= 0x00000800;
  }
  private void clearSetFuelReceipt() {  setFuelReceipt_ = null;
    bitField1_ = (bitField1_ & ~0x00000800);
  }

  public static final int DELETE_FUEL_RECEIPT_FIELD_NUMBER = 54;
  private com.lorrorel.ttb.protocol.FuelReceiptRef deleteFuelReceipt_;
  public boolean hasDeleteFuelReceipt() {
    return ((bitField1_ & 0x00001000) != 0);
  }
  public com.lorrorel.ttb.protocol.FuelReceiptRef getDeleteFuelReceipt() {
    return deleteFuelReceipt_ == null ? com.lorrorel.ttb.protocol.FuelReceiptRef.getDefaultInstance() : deleteFuelReceipt_;
  }
  private void setDeleteFuelReceipt(com.lorrorel.ttb.protocol.FuelReceiptRef value) {
    value.getClass();
  deleteFuelReceipt_ = value;
    bitField1_ |= 0x00001000;
    }
  @SuppressWarnings({"ReferenceEquality"})
  private void mergeDeleteFuelReceipt(com.lorrorel.ttb.protocol.FuelReceiptRef value) {
    value.getClass();
  if (deleteFuelReceipt_ != null &&
        deleteFuelReceipt_ != com.lorrorel.ttb.protocol.FuelReceiptRef.getDefaultInstance()) {
      deleteFuelReceipt_ =
        com.lorrorel.ttb.protocol.FuelReceiptRef.newBuilder(deleteFuelReceipt_).mergeFrom(value).buildPartial();
    } else {
      deleteFuelReceipt_ = value;
    }
    bitField1_ |= 0x00001000;
  }
  private void clearDeleteFuelReceipt() {  deleteFuelReceipt_ = null;
    bitField1_ = (bitField1_ & ~0x00001000);
  }

  public static final int ACKNOWLEDGE_NOTIFICATION_FIELD_NUMBER = 55;
  private com.lorrorel.ttb.protocol.NotificationAcknowledgement acknowledgeNotification_;
  public boolean hasAcknowledgeNotification() {
    return ((bitField1_ & 0x00002000) != 0);
  }
  public com.lorrorel.ttb.protocol.NotificationAcknowledgement getAcknowledgeNotification() {
    return acknowledgeNotification_ == null ? com.lorrorel.ttb.protocol.NotificationAcknowledgement.getDefaultInstance() : acknowledgeNotification_;
  }
  private void setAcknowledgeNotification(com.lorrorel.ttb.protocol.NotificationAcknowledgement value) {
    value.getClass();
  acknowledgeNotification_ = value;
    bitField1_ |= 0x00002000;
    }
  @SuppressWarnings({"ReferenceEquality"})
  private void mergeAcknowledgeNotification(com.lorrorel.ttb.protocol.NotificationAcknowledgement value) {
    value.getClass();
  if (acknowledgeNotification_ != null &&
        acknowledgeNotification_ != com.lorrorel.ttb.protocol.NotificationAcknowledgement.getDefaultInstance()) {
      acknowledgeNotification_ =
        com.lorrorel.ttb.protocol.NotificationAcknowledgement.newBuilder(acknowledgeNotification_).mergeFrom(value).buildPartial();
    } else {
      acknowledgeNotification_ = value;
    }
    bitField1_ |= 0x00002000;
  }
  private void clearAcknowledgeNotification() {  acknowledgeNotification_ = null;
    bitField1_ = (bitField1_ & ~0x00002000);
  }

  public static final int EXTERNAL_SYNC_FIELD_NUMBER = 56;
  private com.lorrorel.ttb.protocol.ExternalDigestSync externalSync_;
  public boolean hasExternalSync() {
    return ((bitField1_ & 0x00004000) != 0);
  }
  public com.lorrorel.ttb.protocol.ExternalDigestSync getExternalSync() {
    return externalSync_ == null ? com.lorrorel.ttb.protocol.ExternalDigestSync.getDefaultInstance() : externalSync_;
  }
  private void setExternalSync(com.lorrorel.ttb.protocol.ExternalDigestSync value) {
    value.getClass();
  externalSync_ = value;
    bitField1_ |= 0x00004000;
    }
  @SuppressWarnings({"ReferenceEquality"})
  private void mergeExternalSync(com.lorrorel.ttb.protocol.ExternalDigestSync value) {
    value.getClass();
  if (externalSync_ != null &&
        externalSync_ != com.lorrorel.ttb.protocol.ExternalDigestSync.getDefaultInstance()) {
      externalSync_ =
        com.lorrorel.ttb.protocol.ExternalDigestSync.newBuilder(externalSync_).mergeFrom(value).buildPartial();
    } else {
      externalSync_ = value;
    }
    bitField1_ |= 0x00004000;
  }
  private void clearExternalSync() {  externalSync_ = null;
    bitField1_ = (bitField1_ & ~0x00004000);
  }

  public static final int UPSERT_INSPECT_DVIR_FIELD_NUMBER = 57;
  private com.lorrorel.ttb.protocol.DvirContainer upsertInspectDvir_;
  public boolean hasUpsertInspectDvir() {
    return ((bitField1_ & 0x00008000) != 0);
  }
  public com.lorrorel.ttb.protocol.DvirContainer getUpsertInspectDvir() {
    return upsertInspectDvir_ == null ? com.lorrorel.ttb.protocol.DvirContainer.getDefaultInstance() : upsertInspectDvir_;
  }
  private void setUpsertInspectDvir(com.lorrorel.ttb.protocol.DvirContainer value) {
    value.getClass();
  upsertInspectDvir_ = value;
    bitField1_ |= 0x00008000;
    }
  @SuppressWarnings({"ReferenceEquality"})
  private void mergeUpsertInspectDvir(com.lorrorel.ttb.protocol.DvirContainer value) {
    value.getClass();
  if (upsertInspectDvir_ != null &&
        upsertInspectDvir_ != com.lorrorel.ttb.protocol.DvirContainer.getDefaultInstance()) {
      upsertInspectDvir_ =
        com.lorrorel.ttb.protocol.DvirContainer.newBuilder(upsertInspectDvir_).mergeFrom(value).buildPartial();
    } else {
      upsertInspectDvir_ = value;
    }
    bitField1_ |= 0x00008000;
  }
  private void clearUpsertInspectDvir() {  upsertInspectDvir_ = null;
    bitField1_ = (bitField1_ & ~0x00008000);
  }

  public static final int DELETE_INSPECT_DVIR_FIELD_NUMBER = 58;
  private com.lorrorel.ttb.protocol.DvirReference deleteInspectDvir_;
  public boolean hasDeleteInspectDvir() {
    return ((bitField1_ & 0x00010000) != 0);
  }
  public com.lorrorel.ttb.protocol.DvirReference getDeleteInspectDvir() {
    return deleteInspectDvir_ == null ? com.lorrorel.ttb.protocol.DvirReference.getDefaultInstance() : deleteInspectDvir_;
  }
  private void setDeleteInspectDvir(com.lorrorel.ttb.protocol.DvirReference value) {
    value.getClass();
  deleteInspectDvir_ = value;
    bitField1_ |= 0x00010000;
    }
  @SuppressWarnings({"ReferenceEquality"})
  private void mergeDeleteInspectDvir(com.lorrorel.ttb.protocol.DvirReference value) {
    value.getClass();
  if (deleteInspectDvir_ != null &&
        deleteInspectDvir_ != com.lorrorel.ttb.protocol.DvirReference.getDefaultInstance()) {
      deleteInspectDvir_ =
        com.lorrorel.ttb.protocol.DvirReference.newBuilder(deleteInspectDvir_).mergeFrom(value).buildPartial();
    } else {
      deleteInspectDvir_ = value;
    }
    bitField1_ |= 0x00010000;
  }
  private void clearDeleteInspectDvir() {  deleteInspectDvir_ = null;
    bitField1_ = (bitField1_ & ~0x00010000);
  }

  public static final int FLEX_ENTRY_SYNC_FIELD_NUMBER = 59;
  private com.lorrorel.ttb.protocol.EntryBatch2 flexEntrySync_;
  public boolean hasFlexEntrySync() {
    return ((bitField1_ & 0x00020000) != 0);
  }
  public com.lorrorel.ttb.protocol.EntryBatch2 getFlexEntrySync() {
    return flexEntrySync_ == null ? com.lorrorel.ttb.protocol.EntryBatch2.getDefaultInstance() : flexEntrySync_;
  }
  private void setFlexEntrySync(com.lorrorel.ttb.protocol.EntryBatch2 value) {
    value.getClass();
  flexEntrySync_ = value;
    bitField1_ |= 0x00020000;
    }
  @SuppressWarnings({"ReferenceEquality"})
  private void mergeFlexEntrySync(com.lorrorel.ttb.protocol.EntryBatch2 value) {
    value.getClass();
  if (flexEntrySync_ != null &&
        flexEntrySync_ != com.lorrorel.ttb.protocol.EntryBatch2.getDefaultInstance()) {
      flexEntrySync_ =
        com.lorrorel.ttb.protocol.EntryBatch2.newBuilder(flexEntrySync_).mergeFrom(value).buildPartial();
    } else {
      flexEntrySync_ = value;
    }
    bitField1_ |= 0x00020000;
  }
  private void clearFlexEntrySync() {  flexEntrySync_ = null;
    bitField1_ = (bitField1_ & ~0x00020000);
  }

  public static final int PC_YM_CHANGE_ACKNOWLEDGED_FIELD_NUMBER = 60;
  private com.lorrorel.ttb.protocol.ChangeAcknowledgement pcYmChangeAcknowledged_;
  public boolean hasPcYmChangeAcknowledged() {
    return ((bitField1_ & 0x00040000) != 0);
  }
  public com.lorrorel.ttb.protocol.ChangeAcknowledgement getPcYmChangeAcknowledged() {
    return pcYmChangeAcknowledged_ == null ? com.lorrorel.ttb.protocol.ChangeAcknowledgement.getDefaultInstance() : pcYmChangeAcknowledged_;
  }
  private void setPcYmChangeAcknowledged(com.lorrorel.ttb.protocol.ChangeAcknowledgement value) {
    value.getClass();
  pcYmChangeAcknowledged_ = value;
    bitField1_ |= 0x00040000;
    }
  @SuppressWarnings({"ReferenceEquality"})
  private void mergePcYmChangeAcknowledged(com.lorrorel.ttb.protocol.ChangeAcknowledgement value) {
    value.getClass();
  if (pcYmChangeAcknowledged_ != null &&
        pcYmChangeAcknowledged_ != com.lorrorel.ttb.protocol.ChangeAcknowledgement.getDefaultInstance()) {
      pcYmChangeAcknowledged_ =
        com.lorrorel.ttb.protocol.ChangeAcknowledgement.newBuilder(pcYmChangeAcknowledged_).mergeFrom(value).buildPartial();
    } else {
      pcYmChangeAcknowledged_ = value;
    }
    bitField1_ |= 0x00040000;
  }
  private void clearPcYmChangeAcknowledged() {  pcYmChangeAcknowledged_ = null;
    bitField1_ = (bitField1_ & ~0x00040000);
  }

  public static final int UPSERT_TEAM_DRIVING_SESSION_FIELD_NUMBER = 61;
  private com.lorrorel.ttb.protocol.SessionRequest upsertTeamDrivingSession_;
  public boolean hasUpsertTeamDrivingSession() {
    return ((bitField1_ & 0x00080000) != 0);
  }
  public com.lorrorel.ttb.protocol.SessionRequest getUpsertTeamDrivingSession() {
    return upsertTeamDrivingSession_ == null ? com.lorrorel.ttb.protocol.SessionRequest.getDefaultInstance() : upsertTeamDrivingSession_;
  }
  private void setUpsertTeamDrivingSession(com.lorrorel.ttb.protocol.SessionRequest value) {
    value.getClass();
  upsertTeamDrivingSession_ = value;
    bitField1_ |= 0x00080000;
    }
  @SuppressWarnings({"ReferenceEquality"})
  private void mergeUpsertTeamDrivingSession(com.lorrorel.ttb.protocol.SessionRequest value) {
    value.getClass();
  if (upsertTeamDrivingSession_ != null &&
        upsertTeamDrivingSession_ != com.lorrorel.ttb.protocol.SessionRequest.getDefaultInstance()) {
      upsertTeamDrivingSession_ =
        com.lorrorel.ttb.protocol.SessionRequest.newBuilder(upsertTeamDrivingSession_).mergeFrom(value).buildPartial();
    } else {
      upsertTeamDrivingSession_ = value;
    }
    bitField1_ |= 0x00080000;
  }
  private void clearUpsertTeamDrivingSession() {  upsertTeamDrivingSession_ = null;
    bitField1_ = (bitField1_ & ~0x00080000);
  }

  public static final int UPDATE_SPLIT_SLEEPER_FIELD_NUMBER = 62;
  private com.lorrorel.ttb.protocol.AssumeSplitSleeperMessage updateSplitSleeper_;
  public boolean hasUpdateSplitSleeper() {
    return ((bitField1_ & 0x00100000) != 0);
  }
  public com.lorrorel.ttb.protocol.AssumeSplitSleeperMessage getUpdateSplitSleeper() {
    return updateSplitSleeper_ == null ? com.lorrorel.ttb.protocol.AssumeSplitSleeperMessage.getDefaultInstance() : updateSplitSleeper_;
  }
  private void setUpdateSplitSleeper(com.lorrorel.ttb.protocol.AssumeSplitSleeperMessage value) {
    value.getClass();
  updateSplitSleeper_ = value;
    bitField1_ |= 0x00100000;
    }
  @SuppressWarnings({"ReferenceEquality"})
  private void mergeUpdateSplitSleeper(com.lorrorel.ttb.protocol.AssumeSplitSleeperMessage value) {
    value.getClass();
  if (updateSplitSleeper_ != null &&
        updateSplitSleeper_ != com.lorrorel.ttb.protocol.AssumeSplitSleeperMessage.getDefaultInstance()) {
      updateSplitSleeper_ =
        com.lorrorel.ttb.protocol.AssumeSplitSleeperMessage.newBuilder(updateSplitSleeper_).mergeFrom(value).buildPartial();
    } else {
      updateSplitSleeper_ = value;
    }
    bitField1_ |= 0x00100000;
  }
  private void clearUpdateSplitSleeper() {  updateSplitSleeper_ = null;
    bitField1_ = (bitField1_ & ~0x00100000);
  }

  public static final int REASSIGN_EVENT_FIELD_NUMBER = 63;
  private com.lorrorel.ttb.protocol.EventEditRecord reassignEvent_;
  public boolean hasReassignEvent() {
    return ((bitField1_ & 0x00200000) != 0);
  }
  public com.lorrorel.ttb.protocol.EventEditRecord getReassignEvent() {
    return reassignEvent_ == null ? com.lorrorel.ttb.protocol.EventEditRecord.getDefaultInstance() : reassignEvent_;
  }
  private void setReassignEvent(com.lorrorel.ttb.protocol.EventEditRecord value) {
    value.getClass();
  reassignEvent_ = value;
    bitField1_ |= 0x00200000;
    }
  @SuppressWarnings({"ReferenceEquality"})
  private void mergeReassignEvent(com.lorrorel.ttb.protocol.EventEditRecord value) {
    value.getClass();
  if (reassignEvent_ != null &&
        reassignEvent_ != com.lorrorel.ttb.protocol.EventEditRecord.getDefaultInstance()) {
      reassignEvent_ =
        com.lorrorel.ttb.protocol.EventEditRecord.newBuilder(reassignEvent_).mergeFrom(value).buildPartial();
    } else {
      reassignEvent_ = value;
    }
    bitField1_ |= 0x00200000;
  }
  private void clearReassignEvent() {  reassignEvent_ = null;
    bitField1_ = (bitField1_ & ~0x00200000);
  }

  public static final int UPSERT_HOS_SETTINGS_CONFIG_FIELD_NUMBER = 64;
  private com.lorrorel.ttb.protocol.HosSettingsMessage upsertHosSettingsConfig_;
  public boolean hasUpsertHosSettingsConfig() {
    return ((bitField1_ & 0x00400000) != 0);
  }
  public com.lorrorel.ttb.protocol.HosSettingsMessage getUpsertHosSettingsConfig() {
    return upsertHosSettingsConfig_ == null ? com.lorrorel.ttb.protocol.HosSettingsMessage.getDefaultInstance() : upsertHosSettingsConfig_;
  }
  private void setUpsertHosSettingsConfig(com.lorrorel.ttb.protocol.HosSettingsMessage value) {
    value.getClass();
  upsertHosSettingsConfig_ = value;
    bitField1_ |= 0x00400000;
    }
  @SuppressWarnings({"ReferenceEquality"})
  private void mergeUpsertHosSettingsConfig(com.lorrorel.ttb.protocol.HosSettingsMessage value) {
    value.getClass();
  if (upsertHosSettingsConfig_ != null &&
        upsertHosSettingsConfig_ != com.lorrorel.ttb.protocol.HosSettingsMessage.getDefaultInstance()) {
      upsertHosSettingsConfig_ =
        com.lorrorel.ttb.protocol.HosSettingsMessage.newBuilder(upsertHosSettingsConfig_).mergeFrom(value).buildPartial();
    } else {
      upsertHosSettingsConfig_ = value;
    }
    bitField1_ |= 0x00400000;
  }
  private void clearUpsertHosSettingsConfig() {  upsertHosSettingsConfig_ = null;
    bitField1_ = (bitField1_ & ~0x00400000);
  }

  public static final int CANADIAN_ERODS_FIELD_NUMBER = 65;
  private com.lorrorel.ttb.protocol.EmailLogsRequest canadianErods_;
  public boolean hasCanadianErods() {
    return ((bitField1_ & 0x00800000) != 0);
  }
  public com.lorrorel.ttb.protocol.EmailLogsRequest getCanadianErods() {
    return canadianErods_ == null ? com.lorrorel.ttb.protocol.EmailLogsRequest.getDefaultInstance() : canadianErods_;
  }
  private void setCanadianErods(com.lorrorel.ttb.protocol.EmailLogsRequest value) {
    value.getClass();
  canadianErods_ = value;
    bitField1_ |= 0x00800000;
    }
  @SuppressWarnings({"ReferenceEquality"})
  private void mergeCanadianErods(com.lorrorel.ttb.protocol.EmailLogsRequest value) {
    value.getClass();
  if (canadianErods_ != null &&
        canadianErods_ != com.lorrorel.ttb.protocol.EmailLogsRequest.getDefaultInstance()) {
      canadianErods_ =
        com.lorrorel.ttb.protocol.EmailLogsRequest.newBuilder(canadianErods_).mergeFrom(value).buildPartial();
    } else {
      canadianErods_ = value;
    }
    bitField1_ |= 0x00800000;
  }
  private void clearCanadianErods() {  canadianErods_ = null;
    bitField1_ = (bitField1_ & ~0x00800000);
  }

  public static final int LIST_AUTHORITIES_FIELD_NUMBER = 66;
  private com.lorrorel.ttb.protocol.ServiceIds listAuthorities_;
  public boolean hasListAuthorities() {
    return ((bitField1_ & 0x01000000) != 0);
  }
  public com.lorrorel.ttb.protocol.ServiceIds getListAuthorities() {
    return listAuthorities_ == null ? com.lorrorel.ttb.protocol.ServiceIds.getDefaultInstance() : listAuthorities_;
  }
  private void setListAuthorities(com.lorrorel.ttb.protocol.ServiceIds value) {
    value.getClass();
  listAuthorities_ = value;
    bitField1_ |= 0x01000000;
    }
  @SuppressWarnings({"ReferenceEquality"})
  private void mergeListAuthorities(com.lorrorel.ttb.protocol.ServiceIds value) {
    value.getClass();
  if (listAuthorities_ != null &&
        listAuthorities_ != com.lorrorel.ttb.protocol.ServiceIds.getDefaultInstance()) {
      listAuthorities_ =
        com.lorrorel.ttb.protocol.ServiceIds.newBuilder(listAuthorities_).mergeFrom(value).buildPartial();
    } else {
      listAuthorities_ = value;
    }
    bitField1_ |= 0x01000000;
  }
  private void clearListAuthorities() {  listAuthorities_ = null;
    bitField1_ = (bitField1_ & ~0x01000000);
  }

  public static final int EMAIL_NOTIFICATION_FIELD_NUMBER = 67;
  private com.lorrorel.ttb.protocol.ViolationCheckRequest emailNotification_;
  public boolean hasEmailNotification() {
    return ((bitField1_ & 0x02000000) != 0);
  }
  public com.lorrorel.ttb.protocol.ViolationCheckRequest getEmailNotification() {
    return emailNotification_ == null ? com.lorrorel.ttb.protocol.ViolationCheckRequest.getDefaultInstance() : emailNotification_;
  }
  private void setEmailNotification(com.lorrorel.ttb.protocol.ViolationCheckRequest value) {
    value.getClass();
  emailNotification_ = value;
    bitField1_ |= 0x02000000;
    }
  @SuppressWarnings({"ReferenceEquality"})
  private void mergeEmailNotification(com.lorrorel.ttb.protocol.ViolationCheckRequest value) {
    value.getClass();
  if (emailNotification_ != null &&
        emailNotification_ != com.lorrorel.ttb.protocol.ViolationCheckRequest.getDefaultInstance()) {
      emailNotification_ =
        com.lorrorel.ttb.protocol.ViolationCheckRequest.newBuilder(emailNotification_).mergeFrom(value).buildPartial();
    } else {
      emailNotification_ = value;
    }
    bitField1_ |= 0x02000000;
  }
  private void clearEmailNotification() {  emailNotification_ = null;
    bitField1_ = (bitField1_ & ~0x02000000);
  }

  public static final int ASSIGNTRUCK_FIELD_NUMBER = 68;
  private com.lorrorel.ttb.protocol.TruckAssignment assignTruck_;
  public boolean hasAssignTruck() {
    return ((bitField1_ & 0x04000000) != 0);
  }
  public com.lorrorel.ttb.protocol.TruckAssignment getAssignTruck() {
    return assignTruck_ == null ? com.lorrorel.ttb.protocol.TruckAssignment.getDefaultInstance() : assignTruck_;
  }
  private void setAssignTruck(com.lorrorel.ttb.protocol.TruckAssignment value) {
    value.getClass();
  assignTruck_ = value;
    bitField1_ |= 0x04000000;
    }
  @SuppressWarnings({"ReferenceEquality"})
  private void mergeAssignTruck(com.lorrorel.ttb.protocol.TruckAssignment value) {
    value.getClass();
  if (assignTruck_ != null &&
        assignTruck_ != com.lorrorel.ttb.protocol.TruckAssignment.getDefaultInstance()) {
      assignTruck_ =
        com.lorrorel.ttb.protocol.TruckAssignment.newBuilder(assignTruck_).mergeFrom(value).buildPartial();
    } else {
      assignTruck_ = value;
    }
    bitField1_ |= 0x04000000;
  }
  private void clearAssignTruck() {  assignTruck_ = null;
    bitField1_ = (bitField1_ & ~0x04000000);
  }

  public static final int APPSTATS_FIELD_NUMBER = 69;
  private com.lorrorel.ttb.protocol.AppStatsReport appStats_;
  public boolean hasAppStats() {
    return ((bitField1_ & 0x08000000) != 0);
  }
  public com.lorrorel.ttb.protocol.AppStatsReport getAppStats() {
    return appStats_ == null ? com.lorrorel.ttb.protocol.AppStatsReport.getDefaultInstance() : appStats_;
  }
  private void setAppStats(com.lorrorel.ttb.protocol.AppStatsReport value) {
    value.getClass();
  appStats_ = value;
    bitField1_ |= 0x08000000;
    }
  @SuppressWarnings({"ReferenceEquality"})
  private void mergeAppStats(com.lorrorel.ttb.protocol.AppStatsReport value) {
    value.getClass();
  if (appStats_ != null &&
        appStats_ != com.lorrorel.ttb.protocol.AppStatsReport.getDefaultInstance()) {
      appStats_ =
        com.lorrorel.ttb.protocol.AppStatsReport.newBuilder(appStats_).mergeFrom(value).buildPartial();
    } else {
      appStats_ = value;
    }
    bitField1_ |= 0x08000000;
  }
  private void clearAppStats() {  appStats_ = null;
    bitField1_ = (bitField1_ & ~0x08000000);
  }

  public static com.lorrorel.ttb.protocol.TtbRequest parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.lorrorel.ttb.protocol.TtbRequest parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.lorrorel.ttb.protocol.TtbRequest parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.lorrorel.ttb.protocol.TtbRequest parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.lorrorel.ttb.protocol.TtbRequest parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.lorrorel.ttb.protocol.TtbRequest parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.lorrorel.ttb.protocol.TtbRequest parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.lorrorel.ttb.protocol.TtbRequest parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.lorrorel.ttb.protocol.TtbRequest parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static com.lorrorel.ttb.protocol.TtbRequest parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.lorrorel.ttb.protocol.TtbRequest parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.lorrorel.ttb.protocol.TtbRequest parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(com.lorrorel.ttb.protocol.TtbRequest prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        com.lorrorel.ttb.protocol.TtbRequest, Builder> implements
      com.lorrorel.ttb.protocol.ProtocolMessageOrBuilder {
    // Construct using com.lorrorel.ttb.protocol.TtbRequest.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    public Builder setRequestType2(com.lorrorel.ttb.protocol.TTProtocol.RequestType value) {
      copyOnWrite();
      instance.setRequestType(value);
      return this;
    }
    public Builder setDescribeClient2(com.lorrorel.ttb.protocol.DeviceInfo.DeviceInfoBuilder value) {
      copyOnWrite();
      instance.setDescribeClient(value.build());
      return this;
    }
    public Builder setBreadcrumb2(com.lorrorel.ttb.protocol.TruckTrace.Builder value) {
      copyOnWrite();
      instance.setBreadcrumb(value.build());
      return this;
    }
    public Builder setSignIn2(com.lorrorel.ttb.protocol.UpdateCredentialsRequest.UpdateCredentialsRequestBuilder value) {
      copyOnWrite();
      instance.setSignIn(value.build());
      return this;
    }
    public Builder setLookupTruck2(com.lorrorel.ttb.protocol.TruckInfo.Builder value) {
      copyOnWrite();
      instance.setLookupTruck(value.build());
      return this;
    }
    public Builder setCreateEvent2(com.lorrorel.ttb.protocol.EventWithAttachments.EventWithAttachmentsBuilder value) {
      copyOnWrite();
      instance.setCreateEvent(value.build());
      return this;
    }
    public Builder setSync2(com.lorrorel.ttb.protocol.SyncRequest2.Builder value) {
      copyOnWrite();
      instance.setSync(value.build());
      return this;
    }
    public Builder setConversation2(com.lorrorel.ttb.protocol.ParticipantsMessage.ParticipantsBuilder value) {
      copyOnWrite();
      instance.setConversation(value.build());
      return this;
    }
    public Builder setSendMessage2(com.lorrorel.ttb.protocol.SendMessage.Builder value) {
      copyOnWrite();
      instance.setSendMessage(value.build());
      return this;
    }
    public Builder setAckMessage2(com.lorrorel.ttb.protocol.ConversationReadStateMessage.ConversationReadStateBuilder value) {
      copyOnWrite();
      instance.setAckMessage(value.build());
      return this;
    }
    public Builder setReverseGeocode2(com.lorrorel.ttb.protocol.LatLonList.Builder value) {
      copyOnWrite();
      instance.setReverseGeocode(value.build());
      return this;
    }
    public Builder setUpdatePerson2(com.lorrorel.ttb.protocol.PersonMessage.PersonMessageBuilder value) {
      copyOnWrite();
      instance.setUpdatePerson(value.build());
      return this;
    }
    public Builder setUpdateEvent2(com.lorrorel.ttb.protocol.EventEnvelope.EventEnvelopeBuilder value) {
      copyOnWrite();
      instance.setUpdateEvent(value.build());
      return this;
    }
    public Builder setDeleteEvent2(com.lorrorel.ttb.protocol.EventIdRequest.EventIdRequestBuilder value) {
      copyOnWrite();
      instance.setDeleteEvent(value.build());
      return this;
    }
    public Builder setSetDailyLog2(com.lorrorel.ttb.protocol.DailyLogFleetRequest.Builder value) {
      copyOnWrite();
      instance.setSetDailyLog(value.build());
      return this;
    }
    public Builder setEulaAcknowledgement2(com.lorrorel.ttb.protocol.EulaAcceptance.Builder value) {
      copyOnWrite();
      instance.setEulaAcknowledgement(value.build());
      return this;
    }
    public Builder setDailyLogShare2(com.lorrorel.ttb.protocol.ShareMessage.ShareBuilder value) {
      copyOnWrite();
      instance.setDailyLogShare(value.build());
      return this;
    }
    public Builder setSetDvir2(com.lorrorel.ttb.protocol.DvirMessage.Builder value) {
      copyOnWrite();
      instance.setSetDvir(value.build());
      return this;
    }
    public Builder setDeleteDvir2(com.lorrorel.ttb.protocol.IdMessage.IdMessageBuilder value) {
      copyOnWrite();
      instance.setDeleteDvir(value.build());
      return this;
    }
    public Builder setSetDvirInspection2(com.lorrorel.ttb.protocol.DvirReport.DvirReportBuilder value) {
      copyOnWrite();
      instance.setSetDvirInspection(value.build());
      return this;
    }
    public Builder setDeleteDvirInspection2(com.lorrorel.ttb.protocol.InspectionId.InspectionIdBuilder value) {
      copyOnWrite();
      instance.setDeleteDvirInspection(value.build());
      return this;
    }
    public Builder setListTrucks2(com.lorrorel.ttb.protocol.FleetAuthorities.FleetAuthoritiesBuilder value) {
      copyOnWrite();
      instance.setListTrucks(value.build());
      return this;
    }
    public Builder setDailyLogFax2(com.lorrorel.ttb.protocol.FaxWrapper.FaxWrapperBuilder value) {
      copyOnWrite();
      instance.setDailyLogFax(value.build());
      return this;
    }
    public Builder setSetAutoDailyLogTruck2(com.lorrorel.ttb.protocol.DailyLogsRequest.Builder value) {
      copyOnWrite();
      instance.setSetAutoDailyLogTruck(value.build());
      return this;
    }
    public Builder setRemoteLogEvent2(com.lorrorel.ttb.protocol.LogEventBatch.Builder value) {
      copyOnWrite();
      instance.setRemoteLogEvent(value.build());
      return this;
    }
    public Builder setVarSync2(com.lorrorel.ttb.protocol.DashLinkPageData.Builder value) {
      copyOnWrite();
      instance.setVarSync(value.build());
      return this;
    }
    public Builder setAutoSigninAccount2(com.lorrorel.ttb.protocol.EmptyMessage.Builder value) {
      copyOnWrite();
      instance.setAutoSigninAccount(value.build());
      return this;
    }
    public Builder setUpdateEobrDrivingEvent2(com.lorrorel.ttb.protocol.EventSummary.EventSummaryBuilder value) {
      copyOnWrite();
      instance.setUpdateEobrDrivingEvent(value.build());
      return this;
    }
    public Builder setClaimUnidentifiedEvents2(com.lorrorel.ttb.protocol.EventSyncResponse.EventSyncBuilder value) {
      copyOnWrite();
      instance.setClaimUnidentifiedEvents(value.build());
      return this;
    }
    public Builder setCreateEobrEvent2(com.lorrorel.ttb.protocol.EventBatch.Builder value) {
      copyOnWrite();
      instance.setCreateEobrEvent(value.build());
      return this;
    }
    public Builder setEobrStopDriving2(com.lorrorel.ttb.protocol.EobrStopDriving.Builder value) {
      copyOnWrite();
      instance.setEobrStopDriving(value.build());
      return this;
    }
    public Builder setCoalesceEvent2(com.lorrorel.ttb.protocol.EventMessage.Builder value) {
      copyOnWrite();
      instance.setCoalesceEvent(value.build());
      return this;
    }
    public Builder setAcknowledgeCorrection2(com.lorrorel.ttb.protocol.CorrectionResult.Builder value) {
      copyOnWrite();
      instance.setAcknowledgeCorrection(value.build());
      return this;
    }
    public Builder setGenxEntrySync2(com.lorrorel.ttb.protocol.EntryBatch.Builder value) {
      copyOnWrite();
      instance.setGenxEntrySync(value.build());
      return this;
    }
    public Builder setCertifyLog2(com.lorrorel.ttb.protocol.SignedEvent.Builder value) {
      copyOnWrite();
      instance.setCertifyLog(value.build());
      return this;
    }
    public Builder setFmcsaErods2(com.lorrorel.ttb.protocol.LogEmailRequest.Builder value) {
      copyOnWrite();
      instance.setFmcsaErods(value.build());
      return this;
    }
    public Builder setPromoteEobrStopEvent2(com.lorrorel.ttb.protocol.StopEventPair.Builder value) {
      copyOnWrite();
      instance.setPromoteEobrStopEvent(value.build());
      return this;
    }
    public Builder setAcknowledgement2(com.lorrorel.ttb.protocol.Acknowledgement.Builder value) {
      copyOnWrite();
      instance.setAcknowledgement(value.build());
      return this;
    }
    public Builder setUpdateFreightStatus2(com.lorrorel.ttb.protocol.FleetAcceptance.Builder value) {
      copyOnWrite();
      instance.setUpdateFreightStatus(value.build());
      return this;
    }
    public Builder setSetFuelReceipt2(com.lorrorel.ttb.protocol.FuelReceiptEnvelope.FuelReceiptEnvelopeBuilder value) {
      copyOnWrite();
      instance.setSetFuelReceipt(value.build());
      return this;
    }
    public Builder setDeleteFuelReceipt2(com.lorrorel.ttb.protocol.FuelReceiptRef.Builder value) {
      copyOnWrite();
      instance.setDeleteFuelReceipt(value.build());
      return this;
    }
    public Builder setAcknowledgeNotification2(com.lorrorel.ttb.protocol.NotificationAcknowledgement.AcknowledgementBuilder value) {
      copyOnWrite();
      instance.setAcknowledgeNotification(value.build());
      return this;
    }
    public Builder setExternalSync2(com.lorrorel.ttb.protocol.ExternalDigestSync value) {
      copyOnWrite();
      instance.setExternalSync(value);
      return this;
    }
    public Builder setFlexEntrySync2(com.lorrorel.ttb.protocol.EntryBatch2.EntryBatchBuilder value) {
      copyOnWrite();
      instance.setFlexEntrySync(value.build());
      return this;
    }
    public Builder setPcYmChangeAcknowledged2(com.lorrorel.ttb.protocol.ChangeAcknowledgement.ChangeAcknowledgementBuilder value) {
      copyOnWrite();
      instance.setPcYmChangeAcknowledged(value.build());
      return this;
    }
    public Builder setUpsertTeamDrivingSession2(com.lorrorel.ttb.protocol.SessionRequest.Builder value) {
      copyOnWrite();
      instance.setUpsertTeamDrivingSession(value.build());
      return this;
    }
    public Builder setUpdateSplitSleeper2(com.lorrorel.ttb.protocol.AssumeSplitSleeperMessage.AssumeSplitSleeperBuilder value) {
      copyOnWrite();
      instance.setUpdateSplitSleeper(value.build());
      return this;
    }
    public Builder setReassignEvent2(com.lorrorel.ttb.protocol.EventEditRecord.EventEditRecordBuilder value) {
      copyOnWrite();
      instance.setReassignEvent(value.build());
      return this;
    }
    public Builder setUpsertHosSettingsConfig2(com.lorrorel.ttb.protocol.HosSettingsMessage.HosSettingsMessageBuilder value) {
      copyOnWrite();
      instance.setUpsertHosSettingsConfig(value.build());
      return this;
    }
    public Builder setCanadianErods2(com.lorrorel.ttb.protocol.EmailLogsRequest value) {
      copyOnWrite();
      instance.setCanadianErods(value);
      return this;
    }
    public Builder setListAuthorities2(com.lorrorel.ttb.protocol.ServiceIds.Builder value) {
      copyOnWrite();
      instance.setListAuthorities(value.build());
      return this;
    }
    public Builder setEmailNotification2(com.lorrorel.ttb.protocol.ViolationCheckRequest value) {
      copyOnWrite();
      instance.setEmailNotification(value);
      return this;
    }
    public Builder setAssignTruck2(com.lorrorel.ttb.protocol.TruckAssignment value) {
      copyOnWrite();
      instance.setAssignTruck(value);
      return this;
    }
    public Builder setAppStats2(com.lorrorel.ttb.protocol.AppStatsReport value) {
      copyOnWrite();
      instance.setAppStats(value);
      return this;
    }
    public Builder setUpsertInspectDvir2(com.lorrorel.ttb.protocol.DvirContainer.DvirContainerBuilder value) {
      copyOnWrite();
      instance.setUpsertInspectDvir(value.build());
      return this;
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new com.lorrorel.ttb.protocol.TtbRequest();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "bitField1_",
            "requestType_",
            com.lorrorel.ttb.protocol.TTProtocol.RequestType.internalGetVerifier(),
            "describeClient_",
            "breadcrumb_",
            "signIn_",
            "lookupTruck_",
            "createEvent_",
            "sync_",
            "listFleets_",
            "listPeople_",
            "conversation_",
            "sendMessage_",
            "ackMessage_",
            "reverseGeocode_",
            "updatePerson_",
            "updateEvent_",
            "deleteEvent_",
            "setDailyLog_",
            "eulaAcknowledgement_",
            "dailyLogShare_",
            "setDvir_",
            "deleteDvir_",
            "setDvirInspection_",
            "deleteDvirInspection_",
            "updateTruck_",
            "listTrucks_",
            "dailyLogFax_",
            "setAutoDailyLogTruck_",
            "remoteLogEvent_",
            "varSync_",
            "listDashLinkFirmwareVersions_",
            "autoSigninAccount_",
            "updateEobrDrivingEvent_",
            "claimUnidentifiedEvents_",
            "createEobrEvent_",
            "eobrStopDriving_",
            "coalesceEvent_",
            "acknowledgeCorrection_",
            "genxEntrySync_",
            "certifyLog_",
            "fmcsaErods_",
            "promoteEobrStopEvent_",
            "acknowledgement_",
            "updateFreightStatus_",
            "setFuelReceipt_",
            "deleteFuelReceipt_",
            "acknowledgeNotification_",
            "externalSync_",
            "upsertInspectDvir_",
            "deleteInspectDvir_",
            "flexEntrySync_",
            "pcYmChangeAcknowledged_",
            "upsertTeamDrivingSession_",
            "updateSplitSleeper_",
            "reassignEvent_",
            "upsertHosSettingsConfig_",
            "canadianErods_",
            "listAuthorities_",
            "emailNotification_",
            "assignTruck_",
            "appStats_",
          };
          String info =
              "\u0001<\0\u0002\u0001E<\0\0(\u0001\u100c\0\u0002\u1009\u0001\u0003\u1409\u0002\u0004\u1409\u0003\u0005\u1409\u0004\u0006\u1409\u0005\u0007\u1409\u0006\b\u1009\u0007\t\u1009\b\n\u1409\t\u000b\u1409\n\f\u1409\u000b\r\u1409\f\u000e\u1409\r\u000f\u1409\u000e\u0010\u1409\u000f\u0011\u1409\u0010\u0012\u1409\u0011\u0013\u1409\u0012\u0014\u1409\u0013\u0015\u1409\u0014\u0016\u1409\u0015\u0017\u1409\u0016\u0018\u1409\u0017\u0019\u1009\u0018\u001a\u1409\u0019\u001b\u1409\u001a\u001c\u1409\u001b\u001d\u1409\u001c\u001e\u1009\u001d\u001f\u1009\u001e \u1409\u001f!\u1409 \"\u1409!#\u1409\"$\u1409#%\u1409$&\u1409%'\u1409&(\u1409')\u1409(*\u1409)4\u1009*5\u1009+6\u1009,7\u1009-8\u1409.9\u1009/:\u10090;\u14091<\u10092=\u14093>\u10094?\u14095@\u10096A\u14097B\u10098C\u10099D\u1009:E\u1009;";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<com.lorrorel.ttb.protocol.TtbRequest> parser = PARSER;
        if (parser == null) {
          synchronized (com.lorrorel.ttb.protocol.TtbRequest.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER = parser =
                  new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<com.lorrorel.ttb.protocol.TtbRequest>(
                      DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return memoizedIsInitialized;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
        return null;
      }
    }
    throw new UnsupportedOperationException();
  }


  private static final com.lorrorel.ttb.protocol.TtbRequest DEFAULT_INSTANCE;
  static {
    TtbRequest defaultInstance = new TtbRequest();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        TtbRequest.class, defaultInstance);
  }

  public static com.lorrorel.ttb.protocol.TtbRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<com.lorrorel.ttb.protocol.TtbRequest> PARSER;

  public static com.google.protobuf.Parser<com.lorrorel.ttb.protocol.TtbRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
