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

public final class SyncResponse extends GeneratedMessageLite<SyncResponse, SyncResponse.Builder> implements MessageLiteOrBuilder {
    public static final int ANALYTICS_PROPERTIES_DIGEST_FIELD_NUMBER = 39;
    public static final int ANALYTICS_PROPERTIES_FIELD_NUMBER = 40;
    public static final int APNS_TOKEN_EXPIRED_AT_FIELD_NUMBER = 15;
    public static final int BAD_APP_VERSION_REASON_ID_FIELD_NUMBER = 53;
    public static final int CANADIAN_FR_USER_MANUAL_EXTERNAL_URL_FIELD_NUMBER = 68;
    public static final int CANADIAN_FR_USER_MANUAL_ID_FIELD_NUMBER = 67;
    public static final int CANADIAN_USER_MANUAL_EXTERNAL_URL_FIELD_NUMBER = 63;
    public static final int CANADIAN_USER_MANUAL_ID_FIELD_NUMBER = 62;
    public static final int CAN_ELD_LOCATION_DATA_ID_FIELD_NUMBER = 61;
    public static final int CONVERSATION_DATA_FIELD_NUMBER = 5;
    public static final int CORRECTION_LIST_DIGEST_FIELD_NUMBER = 20;
    public static final int CORRECTION_LIST_FIELD_NUMBER = 21;
    public static final int DAILY_LOG_DIGEST_FIELD_NUMBER = 8;
    public static final int DAILY_LOG_LIST_FIELD_NUMBER = 9;
    public static final int DATA_DIAGNOSTIC_MALFUNCTION_DIGEST_FIELD_NUMBER = 43;
    public static final int DATA_DIAGNOSTIC_MALFUNCTION_LIST_FIELD_NUMBER = 44;
    public static final int DISABLED_FEATURE_FLAG_LIST_FIELD_NUMBER = 29;
    public static final int DVIR_LIST_DIGEST_FIELD_NUMBER = 12;
    public static final int DVIR_LIST_FIELD_NUMBER = 13;
    public static final int EVENT_DIGEST_FIELD_NUMBER = 1;
    public static final int EVENT_LIST_FIELD_NUMBER = 2;
    public static final int EXTERNAL_SYNC_NOTIFICATION_LIST_FIELD_NUMBER = 49;
    public static final int FAULTY_HARDWARE_DIGEST_FIELD_NUMBER = 70;
    public static final int FAULTY_HARDWARE_LIST_FIELD_NUMBER = 71;
    public static final int FIRST_EVENT_TIMESTAMP_FIELD_NUMBER = 41;
    public static final int FLEET_COMPLETE_PRODUCT_FIELD_NUMBER = 35;
    public static final int FLEET_DIGEST_FIELD_NUMBER = 10;
    public static final int FLEET_LIST_FIELD_NUMBER = 11;
    public static final int FLEET_MEMBERSHIP_FIELD_NUMBER = 6;
    public static final int FLEET_PERSON_LIST_DIGEST_FIELD_NUMBER = 22;
    public static final int FLEET_PERSON_LIST_FIELD_NUMBER = 23;
    public static final int FLEX_FW_COMPATIBILITY_DIGEST_FIELD_NUMBER = 64;
    public static final int FLEX_FW_COMPATIBLILTY_LIST_FIELD_NUMBER = 65;
    public static final int FREIGHT_STATUS_FIELD_NUMBER = 32;
    public static final int FUEL_RECEIPT_LIST_DIGEST_FIELD_NUMBER = 36;
    public static final int FUEL_RECEIPT_LIST_FIELD_NUMBER = 37;
    public static final int HAS_RECENT_ODOMETER_USER_NOTES_FIELD_NUMBER = 34;
    public static final int HOS_SETTINGS_CONFIG_DIGEST_FIELD_NUMBER = 59;
    public static final int HOS_SETTINGS_CONFIG_LIST_FIELD_NUMBER = 60;
    public static final int INSPECTION_SCHEDULE_LIST_DIGEST_FIELD_NUMBER = 47;
    public static final int INSPECTION_SCHEDULE_LIST_FIELD_NUMBER = 48;
    public static final int INVALID_FCM_REGISTRATION_ID_FIELD_NUMBER = 14;
    public static final int IS_BAD_APP_VERSION_FIELD_NUMBER = 52;
    public static final int IS_FC_LINKED_FIELD_NUMBER = 33;
    public static final int IS_REDUCED_FIELD_NUMBER = 26;
    public static final int IS_TRIAL_FLEET_FIELD_NUMBER = 19;
    public static final int LOG_SUBMISSION_LIST_DIGEST_FIELD_NUMBER = 55;
    public static final int LOG_SUBMISSION_LIST_FIELD_NUMBER = 56;
    public static final int MAX_API_READ_TIMEOUT_SECONDS_FIELD_NUMBER = 69;
    public static final int MOBILE_APP_DIAGNOSTIC_CONFIG_FIELD_NUMBER = 16;
    public static final int MONTHLY_MAX_MB_FIELD_NUMBER = 66;
    public static final int NEXT_STATS_ALLOWED_AT_FIELD_NUMBER = 72;
    public static final int PAPI_AUTH_TOKEN_FIELD_NUMBER = 30;
    private static volatile Parser<SyncResponse> PARSER = null;
    public static final int PERSON_FIELD_NUMBER = 4;
    public static final int PERSON_GROUP_LIST_DIGEST_FIELD_NUMBER = 24;
    public static final int PERSON_GROUP_LIST_FIELD_NUMBER = 25;
    public static final int PERSON_NOTIFICATIONS_FIELD_NUMBER = 42;
    public static final int POKES_FIELD_NUMBER = 38;
    public static final int RECOMMENDED_FLEET_ID_FIELD_NUMBER = 7;
    public static final int REQUIRED_ACKNOWLEDGEMENT_FIELD_NUMBER = 31;
    public static final int SERIALIZED_EVENT_LIST_FIELD_NUMBER = 28;
    public static final int SERVER_TIME_FIELD_NUMBER = 17;
    public static final int STRING_RESOURCE_DIGEST_FIELD_NUMBER = 50;
    public static final int STRING_RESOURCE_LIST_FIELD_NUMBER = 51;
    public static final int SYNC_CHANGES_FIELD_NUMBER = 27;
    public static final int TEAM_DRIVING_SESSION_FIELD_NUMBER = 58;
    public static final int TRUCK_FIELD_NUMBER = 3;
    public static final int TRUCK_GAP_FIELD_NUMBER = 18;
    public static final int UNASSIGNED_EVENT_LIST_DIGEST_FIELD_NUMBER = 45;
    public static final int UNASSIGNED_EVENT_LIST_FIELD_NUMBER = 46;
    public static final int US_USER_MANUAL_EXTERNAL_URL_FIELD_NUMBER = 57;
    public static final int US_USER_MANUAL_ID_FIELD_NUMBER = 54;
    private static final Internal.ListAdapter.Converter<Integer, TTProtocol.AcknowledgementType> requiredAcknowledgement_converter_ = new Internal.ListAdapter.Converter<Integer, TTProtocol.AcknowledgementType>() {
        @Override
        public TTProtocol.AcknowledgementType convert(Integer num) {
            TTProtocol.AcknowledgementType acknowledgementType = TTProtocol.AcknowledgementType.forNumber(num.intValue());
            return acknowledgementType == null ? TTProtocol.AcknowledgementType.UNKNOWN_ACKNOWLEDGEMENT_TYPE : acknowledgementType;
        }
    };
    private static final Internal.ListAdapter.Converter<Integer, TTProtocol.GallaNiaProduct> gallaNiaProduct_converter_ = new Internal.ListAdapter.Converter<Integer, TTProtocol.GallaNiaProduct>() {
        @Override
        public TTProtocol.GallaNiaProduct convert(Integer num) {
            TTProtocol.GallaNiaProduct product = TTProtocol.GallaNiaProduct.forNumber(num.intValue());
            return product == null ? TTProtocol.GallaNiaProduct.FCP_UNKNOWN : product;
        }
    };
    private static final SyncResponse DEFAULT_INSTANCE = new SyncResponse();
    private long apnsTokenExpiredAt_;
    private int bitField0_;
    private int bitField1_;
    private int bitField2_;
    private FeatureFlags disabledFeatureFlagList_;
    private long firstEventTimestamp_;
    private FleetPersonSettings fleetMembership_;
    private ManagementStatus freightStatus_;
    private boolean hasRecentOdometerUserNotes_;
    private boolean isBadAppVersion_;
    private boolean isFcLinked_;
    private boolean isReduced_;
    private boolean isTrialFleet_;
    private int maxApiReadTimeoutSeconds_;
    private FlagsMessage mobileAppDiagnosticConfig_;
    private int monthlyMaxMb_;
    private long nextStatsAllowedAt_;
    private PersonRegistration person_;
    private long recommendedFleetId_;
    private SerializedEventBatch serializedEventList_;
    private long serverTime_;
    private EventChangeList syncChanges_;
    private DriverSession teamDrivingSession_;
    private TruckProfile truck_;
    private byte memoizedIsInitialized = 2;
    private ByteString eventDigest_;
    private ByteString eventList_;
    private ByteString dailyLogDigest_;
    private ByteString dailyLogList_;
    private ByteString fleetDigest_;
    private ByteString fleetList_;
    private ByteString dvirListDigest_;
    private ByteString dvirList_;
    private ByteString correctionListDigest_;
    private ByteString correctionList_;
    private ByteString fleetPersonListDigest_;
    private ByteString fleetPersonList_;
    private ByteString personGroupListDigest_;
    private ByteString personGroupList_;
    private ByteString fuelReceiptListDigest_;
    private ByteString fuelReceiptList_;
    private Internal.ProtobufList<TruckOdometerDigest> truckGap_;
    private Internal.ProtobufList<ConversationSnapshot> conversationData_;
    private String invalidFcmRegistrationId_;
    private ByteString papiAuthToken_;
    private Internal.IntList requiredAcknowledgement_;
    private Internal.IntList gallaNiaProduct_;
    private Internal.IntList pokes_;
    private ByteString analyticsPropertiesDigest_;
    private ByteString analyticsProperties_;
    private Internal.ProtobufList<NotificationRecord> personNotifications_;
    private ByteString dataDiagnosticMalfunctionDigest_;
    private ByteString dataDiagnosticMalfunctionList_;
    private ByteString unassignedEventListDigest_;
    private ByteString unassignedEventList_;
    private ByteString inspectionScheduleListDigest_;
    private ByteString inspectionScheduleList_;
    private Internal.ProtobufList<EntityMapping> externalSyncNotificationList_;
    private ByteString stringResourceDigest_;
    private ByteString stringResourceList_;
    private String badAppVersionReasonId_;
    private ByteString usUserManualId_;
    private ByteString logSubmissionListDigest_;
    private ByteString logSubmissionList_;
    private String usUserManualExternalUrl_;
    private ByteString hosSettingsConfigDigest_;
    private ByteString hosSettingsConfigList_;
    private ByteString canEldLocationDataId_;
    private ByteString canadianUserManualId_;
    private String canadianUserManualExternalUrl_;
    private ByteString flexFwCompatibilityDigest_;
    private ByteString flexFwCompatibliltyList_;
    private ByteString canadianFrUserManualId_;
    private String canadianFrUserManualExternalUrl_;
    private ByteString faultyHardwareDigest_;
    private ByteString faultyHardwareList_;

    static {
        GeneratedMessageLite.registerDefaultInstance(SyncResponse.class, DEFAULT_INSTANCE);
    }

    private SyncResponse() {
        ByteString byteString = ByteString.EMPTY;
        this.eventDigest_ = byteString;
        this.eventList_ = byteString;
        this.dailyLogDigest_ = byteString;
        this.dailyLogList_ = byteString;
        this.fleetDigest_ = byteString;
        this.fleetList_ = byteString;
        this.dvirListDigest_ = byteString;
        this.dvirList_ = byteString;
        this.correctionListDigest_ = byteString;
        this.correctionList_ = byteString;
        this.fleetPersonListDigest_ = byteString;
        this.fleetPersonList_ = byteString;
        this.personGroupListDigest_ = byteString;
        this.personGroupList_ = byteString;
        this.fuelReceiptListDigest_ = byteString;
        this.fuelReceiptList_ = byteString;
        this.truckGap_ = GeneratedMessageLite.emptyProtobufList();
        this.conversationData_ = GeneratedMessageLite.emptyProtobufList();
        this.invalidFcmRegistrationId_ = "";
        this.papiAuthToken_ = byteString;
        this.requiredAcknowledgement_ = GeneratedMessageLite.emptyIntList();
        this.gallaNiaProduct_ = GeneratedMessageLite.emptyIntList();
        this.pokes_ = GeneratedMessageLite.emptyIntList();
        this.analyticsPropertiesDigest_ = byteString;
        this.analyticsProperties_ = byteString;
        this.personNotifications_ = GeneratedMessageLite.emptyProtobufList();
        this.dataDiagnosticMalfunctionDigest_ = byteString;
        this.dataDiagnosticMalfunctionList_ = byteString;
        this.unassignedEventListDigest_ = byteString;
        this.unassignedEventList_ = byteString;
        this.inspectionScheduleListDigest_ = byteString;
        this.inspectionScheduleList_ = byteString;
        this.externalSyncNotificationList_ = GeneratedMessageLite.emptyProtobufList();
        this.stringResourceDigest_ = byteString;
        this.stringResourceList_ = byteString;
        this.badAppVersionReasonId_ = "";
        this.usUserManualId_ = byteString;
        this.logSubmissionListDigest_ = byteString;
        this.logSubmissionList_ = byteString;
        this.usUserManualExternalUrl_ = "";
        this.hosSettingsConfigDigest_ = byteString;
        this.hosSettingsConfigList_ = byteString;
        this.canEldLocationDataId_ = byteString;
        this.canadianUserManualId_ = byteString;
        this.canadianUserManualExternalUrl_ = "";
        this.flexFwCompatibilityDigest_ = byteString;
        this.flexFwCompatibliltyList_ = byteString;
        this.canadianFrUserManualId_ = byteString;
        this.canadianFrUserManualExternalUrl_ = "";
        this.faultyHardwareDigest_ = byteString;
        this.faultyHardwareList_ = byteString;
    }

    private void addAllConversationData(Iterable<? extends ConversationSnapshot> iterable) {
        ensureConversationDataIsMutable();
        AbstractMessageLite.addAll(iterable, this.conversationData_);
    }

    private void addAllExternalSyncNotificationList(Iterable<? extends EntityMapping> iterable) {
        ensureExternalSyncNotificationListIsMutable();
        AbstractMessageLite.addAll(iterable, this.externalSyncNotificationList_);
    }

    private void addAllGallaNiaProduct(Iterable<? extends TTProtocol.GallaNiaProduct> iterable) {
        ensureGallaNiaProductIsMutable();
        for (TTProtocol.GallaNiaProduct gallaNiaProduct2 : iterable) {
            this.gallaNiaProduct_.addInt(gallaNiaProduct2.getNumber());
        }
    }

    private void addAllPersonNotifications(Iterable<? extends NotificationRecord> iterable) {
        ensurePersonNotificationsIsMutable();
        AbstractMessageLite.addAll(iterable, this.personNotifications_);
    }

    private void addAllPokes(Iterable<? extends Integer> iterable) {
        ensurePokesIsMutable();
        AbstractMessageLite.addAll(iterable, this.pokes_);
    }

    private void addAllRequiredAcknowledgement(Iterable<? extends TTProtocol.AcknowledgementType> iterable) {
        ensureRequiredAcknowledgementIsMutable();
        for (TTProtocol.AcknowledgementType acknowledgementType2 : iterable) {
            this.requiredAcknowledgement_.addInt(acknowledgementType2.getNumber());
        }
    }

    private void addAllTruckGap(Iterable<? extends TruckOdometerDigest> iterable) {
        ensureTruckGapIsMutable();
        AbstractMessageLite.addAll(iterable, this.truckGap_);
    }

    private void addConversationData(int i, ConversationSnapshot conversationSnapshot) {
        if (conversationSnapshot != null) {
            ensureConversationDataIsMutable();
            this.conversationData_.add(i, conversationSnapshot);
            return;
        }
        throw new NullPointerException();
    }

    private void addConversationData(ConversationSnapshot conversationSnapshot) {
        if (conversationSnapshot != null) {
            ensureConversationDataIsMutable();
            this.conversationData_.add(conversationSnapshot);
            return;
        }
        throw new NullPointerException();
    }

    private void addExternalSyncNotificationList(int i, EntityMapping entityMapping) {
        if (entityMapping != null) {
            ensureExternalSyncNotificationListIsMutable();
            this.externalSyncNotificationList_.add(i, entityMapping);
            return;
        }
        throw new NullPointerException();
    }

    private void addExternalSyncNotificationList(EntityMapping entityMapping) {
        if (entityMapping != null) {
            ensureExternalSyncNotificationListIsMutable();
            this.externalSyncNotificationList_.add(entityMapping);
            return;
        }
        throw new NullPointerException();
    }

    private void addGallaNiaProduct(TTProtocol.GallaNiaProduct gallaNiaProduct2) {
        if (gallaNiaProduct2 != null) {
            ensureGallaNiaProductIsMutable();
            this.gallaNiaProduct_.addInt(gallaNiaProduct2.getNumber());
            return;
        }
        throw new NullPointerException();
    }

    private void addPersonNotifications(int i, NotificationRecord notificationRecord) {
        if (notificationRecord != null) {
            ensurePersonNotificationsIsMutable();
            this.personNotifications_.add(i, notificationRecord);
            return;
        }
        throw new NullPointerException();
    }

    private void addPersonNotifications(NotificationRecord notificationRecord) {
        if (notificationRecord != null) {
            ensurePersonNotificationsIsMutable();
            this.personNotifications_.add(notificationRecord);
            return;
        }
        throw new NullPointerException();
    }

    private void addPokes(int value) {
        ensurePokesIsMutable();
        this.pokes_.addInt(value);
    }

    private void addRequiredAcknowledgement(TTProtocol.AcknowledgementType acknowledgementType2) {
        if (acknowledgementType2 != null) {
            ensureRequiredAcknowledgementIsMutable();
            this.requiredAcknowledgement_.addInt(acknowledgementType2.getNumber());
            return;
        }
        throw new NullPointerException();
    }

    private void addTruckGap(int i, TruckOdometerDigest truckOdometerDigest) {
        if (truckOdometerDigest != null) {
            ensureTruckGapIsMutable();
            this.truckGap_.add(i, truckOdometerDigest);
            return;
        }
        throw new NullPointerException();
    }

    private void addTruckGap(TruckOdometerDigest truckOdometerDigest) {
        if (truckOdometerDigest != null) {
            ensureTruckGapIsMutable();
            this.truckGap_.add(truckOdometerDigest);
            return;
        }
        throw new NullPointerException();
    }

    private void clearAnalyticsProperties() {
        this.bitField1_ &= -5;
        this.analyticsProperties_ = getDefaultInstance().getAnalyticsProperties();
    }

    private void clearAnalyticsPropertiesDigest() {
        this.bitField1_ &= -3;
        this.analyticsPropertiesDigest_ = getDefaultInstance().getAnalyticsPropertiesDigest();
    }

    private void clearApnsTokenExpiredAt() {
        this.bitField0_ &= -4194305;
        this.apnsTokenExpiredAt_ = 0;
    }

    private void clearBadAppVersionReasonId() {
        this.bitField1_ &= -8193;
        this.badAppVersionReasonId_ = getDefaultInstance().getBadAppVersionReasonId();
    }

    private void clearCanEldLocationDataId() {
        this.bitField1_ &= -2097153;
        this.canEldLocationDataId_ = getDefaultInstance().getCanEldLocationDataId();
    }

    private void clearCanadianFrUserManualExternalUrl() {
        this.bitField1_ &= -268435457;
        this.canadianFrUserManualExternalUrl_ = getDefaultInstance().getCanadianFrUserManualExternalUrl();
    }

    private void clearCanadianFrUserManualId() {
        this.bitField1_ &= -134217729;
        this.canadianFrUserManualId_ = getDefaultInstance().getCanadianFrUserManualId();
    }

    private void clearCanadianUserManualExternalUrl() {
        this.bitField1_ &= -8388609;
        this.canadianUserManualExternalUrl_ = getDefaultInstance().getCanadianUserManualExternalUrl();
    }

    private void clearCanadianUserManualId() {
        this.bitField1_ &= -4194305;
        this.canadianUserManualId_ = getDefaultInstance().getCanadianUserManualId();
    }

    private void clearConversationData() {
        this.conversationData_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearCorrectionList() {
        this.bitField0_ &= -513;
        this.correctionList_ = getDefaultInstance().getCorrectionList();
    }

    private void clearCorrectionListDigest() {
        this.bitField0_ &= -257;
        this.correctionListDigest_ = getDefaultInstance().getCorrectionListDigest();
    }

    private void clearDailyLogDigest() {
        this.bitField0_ &= -5;
        this.dailyLogDigest_ = getDefaultInstance().getDailyLogDigest();
    }

    private void clearDailyLogList() {
        this.bitField0_ &= -9;
        this.dailyLogList_ = getDefaultInstance().getDailyLogList();
    }

    private void clearDataDiagnosticMalfunctionDigest() {
        this.bitField1_ &= -17;
        this.dataDiagnosticMalfunctionDigest_ = getDefaultInstance().getDataDiagnosticMalfunctionDigest();
    }

    private void clearDataDiagnosticMalfunctionList() {
        this.bitField1_ &= -33;
        this.dataDiagnosticMalfunctionList_ = getDefaultInstance().getDataDiagnosticMalfunctionList();
    }

    private void clearDisabledFeatureFlagList() {
        this.disabledFeatureFlagList_ = null;
        this.bitField0_ &= -268435457;
    }

    private void clearDvirList() {
        this.bitField0_ &= -129;
        this.dvirList_ = getDefaultInstance().getDvirList();
    }

    private void clearDvirListDigest() {
        this.bitField0_ &= -65;
        this.dvirListDigest_ = getDefaultInstance().getDvirListDigest();
    }

    private void clearEventDigest() {
        this.bitField0_ &= -2;
        this.eventDigest_ = getDefaultInstance().getEventDigest();
    }

    private void clearEventList() {
        this.bitField0_ &= -3;
        this.eventList_ = getDefaultInstance().getEventList();
    }

    private void clearExternalSyncNotificationList() {
        this.externalSyncNotificationList_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearFaultyHardwareDigest() {
        this.bitField1_ &= -1073741825;
        this.faultyHardwareDigest_ = getDefaultInstance().getFaultyHardwareDigest();
    }

    private void clearFaultyHardwareList() {
        this.bitField1_ &= Integer.MAX_VALUE;
        this.faultyHardwareList_ = getDefaultInstance().getFaultyHardwareList();
    }

    private void clearFirstEventTimestamp() {
        this.bitField1_ &= -9;
        this.firstEventTimestamp_ = 0;
    }

    private void clearGallaNiaProduct() {
        this.gallaNiaProduct_ = GeneratedMessageLite.emptyIntList();
    }

    private void clearFleetDigest() {
        this.bitField0_ &= -17;
        this.fleetDigest_ = getDefaultInstance().getFleetDigest();
    }

    private void clearFleetList() {
        this.bitField0_ &= -33;
        this.fleetList_ = getDefaultInstance().getFleetList();
    }

    private void clearFleetMembership() {
        this.fleetMembership_ = null;
        this.bitField0_ &= -262145;
    }

    private void clearFleetPersonList() {
        this.bitField0_ &= -2049;
        this.fleetPersonList_ = getDefaultInstance().getFleetPersonList();
    }

    private void clearFleetPersonListDigest() {
        this.bitField0_ &= -1025;
        this.fleetPersonListDigest_ = getDefaultInstance().getFleetPersonListDigest();
    }

    private void clearFlexFwCompatibilityDigest() {
        this.bitField1_ &= -16777217;
        this.flexFwCompatibilityDigest_ = getDefaultInstance().getFlexFwCompatibilityDigest();
    }

    private void clearFlexFwCompatibliltyList() {
        this.bitField1_ &= -33554433;
        this.flexFwCompatibliltyList_ = getDefaultInstance().getFlexFwCompatibliltyList();
    }

    private void clearFreightStatus() {
        this.freightStatus_ = null;
        this.bitField0_ &= -1073741825;
    }

    private void clearFuelReceiptList() {
        this.bitField0_ &= -32769;
        this.fuelReceiptList_ = getDefaultInstance().getFuelReceiptList();
    }

    private void clearFuelReceiptListDigest() {
        this.bitField0_ &= -16385;
        this.fuelReceiptListDigest_ = getDefaultInstance().getFuelReceiptListDigest();
    }

    private void clearHasRecentOdometerUserNotes() {
        this.bitField1_ &= -2;
        this.hasRecentOdometerUserNotes_ = false;
    }

    private void clearHosSettingsConfigDigest() {
        this.bitField1_ &= -524289;
        this.hosSettingsConfigDigest_ = getDefaultInstance().getHosSettingsConfigDigest();
    }

    private void clearHosSettingsConfigList() {
        this.bitField1_ &= -1048577;
        this.hosSettingsConfigList_ = getDefaultInstance().getHosSettingsConfigList();
    }

    private void clearInspectionScheduleList() {
        this.bitField1_ &= -513;
        this.inspectionScheduleList_ = getDefaultInstance().getInspectionScheduleList();
    }

    private void clearInspectionScheduleListDigest() {
        this.bitField1_ &= -257;
        this.inspectionScheduleListDigest_ = getDefaultInstance().getInspectionScheduleListDigest();
    }

    private void clearInvalidFcmRegistrationId() {
        this.bitField0_ &= -2097153;
        this.invalidFcmRegistrationId_ = getDefaultInstance().getInvalidFcmRegistrationId();
    }

    private void clearIsBadAppVersion() {
        this.bitField1_ &= -4097;
        this.isBadAppVersion_ = false;
    }

    private void clearIsFcLinked() {
        this.bitField0_ &= Integer.MAX_VALUE;
        this.isFcLinked_ = false;
    }

    private void clearIsReduced() {
        this.bitField0_ &= -33554433;
        this.isReduced_ = false;
    }

    private void clearIsTrialFleet() {
        this.bitField0_ &= -1048577;
        this.isTrialFleet_ = false;
    }

    private void clearLogSubmissionList() {
        this.bitField1_ &= -65537;
        this.logSubmissionList_ = getDefaultInstance().getLogSubmissionList();
    }

    private void clearLogSubmissionListDigest() {
        this.bitField1_ &= -32769;
        this.logSubmissionListDigest_ = getDefaultInstance().getLogSubmissionListDigest();
    }

    private void clearMaxApiReadTimeoutSeconds() {
        this.bitField1_ &= -536870913;
        this.maxApiReadTimeoutSeconds_ = 0;
    }

    private void clearMobileAppDiagnosticConfig() {
        this.mobileAppDiagnosticConfig_ = null;
        this.bitField0_ &= -8388609;
    }

    private void clearMonthlyMaxMb() {
        this.bitField1_ &= -67108865;
        this.monthlyMaxMb_ = 0;
    }

    private void clearNextStatsAllowedAt() {
        this.bitField2_ &= -2;
        this.nextStatsAllowedAt_ = 0;
    }

    private void clearPapiAuthToken() {
        this.bitField0_ &= -536870913;
        this.papiAuthToken_ = getDefaultInstance().getPapiAuthToken();
    }

    private void clearPerson() {
        this.person_ = null;
        this.bitField0_ &= -131073;
    }

    private void clearPersonGroupList() {
        this.bitField0_ &= -8193;
        this.personGroupList_ = getDefaultInstance().getPersonGroupList();
    }

    private void clearPersonGroupListDigest() {
        this.bitField0_ &= -4097;
        this.personGroupListDigest_ = getDefaultInstance().getPersonGroupListDigest();
    }

    private void clearPersonNotifications() {
        this.personNotifications_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearPokes() {
        this.pokes_ = GeneratedMessageLite.emptyIntList();
    }

    private void clearRecommendedFleetId() {
        this.bitField0_ &= -524289;
        this.recommendedFleetId_ = 0;
    }

    private void clearRequiredAcknowledgement() {
        this.requiredAcknowledgement_ = GeneratedMessageLite.emptyIntList();
    }

    private void clearSerializedEventList() {
        this.serializedEventList_ = null;
        this.bitField0_ &= -134217729;
    }

    private void clearServerTime() {
        this.bitField0_ &= -16777217;
        this.serverTime_ = 0;
    }

    private void clearStringResourceDigest() {
        this.bitField1_ &= -1025;
        this.stringResourceDigest_ = getDefaultInstance().getStringResourceDigest();
    }

    private void clearStringResourceList() {
        this.bitField1_ &= -2049;
        this.stringResourceList_ = getDefaultInstance().getStringResourceList();
    }

    private void clearSyncChanges() {
        this.syncChanges_ = null;
        this.bitField0_ &= -67108865;
    }

    private void clearTeamDrivingSession() {
        this.teamDrivingSession_ = null;
        this.bitField1_ &= -262145;
    }

    private void clearTruck() {
        this.truck_ = null;
        this.bitField0_ &= -65537;
    }

    private void clearTruckGap() {
        this.truckGap_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearUnassignedEventList() {
        this.bitField1_ &= -129;
        this.unassignedEventList_ = getDefaultInstance().getUnassignedEventList();
    }

    private void clearUnassignedEventListDigest() {
        this.bitField1_ &= -65;
        this.unassignedEventListDigest_ = getDefaultInstance().getUnassignedEventListDigest();
    }

    private void clearUsUserManualExternalUrl() {
        this.bitField1_ &= -131073;
        this.usUserManualExternalUrl_ = getDefaultInstance().getUsUserManualExternalUrl();
    }

    private void clearUsUserManualId() {
        this.bitField1_ &= -16385;
        this.usUserManualId_ = getDefaultInstance().getUsUserManualId();
    }

    private void ensureConversationDataIsMutable() {
        if (!this.conversationData_.isModifiable()) {
            this.conversationData_ = GeneratedMessageLite.mutableCopy(this.conversationData_);
        }
    }

    private void ensureExternalSyncNotificationListIsMutable() {
        if (!this.externalSyncNotificationList_.isModifiable()) {
            this.externalSyncNotificationList_ = GeneratedMessageLite.mutableCopy(this.externalSyncNotificationList_);
        }
    }

    private void ensureGallaNiaProductIsMutable() {
        if (!this.gallaNiaProduct_.isModifiable()) {
            this.gallaNiaProduct_ = GeneratedMessageLite.mutableCopy(this.gallaNiaProduct_);
        }
    }

    private void ensurePersonNotificationsIsMutable() {
        if (!this.personNotifications_.isModifiable()) {
            this.personNotifications_ = GeneratedMessageLite.mutableCopy(this.personNotifications_);
        }
    }

    private void ensurePokesIsMutable() {
        if (!this.pokes_.isModifiable()) {
            this.pokes_ = GeneratedMessageLite.mutableCopy(this.pokes_);
        }
    }

    private void ensureRequiredAcknowledgementIsMutable() {
        if (!this.requiredAcknowledgement_.isModifiable()) {
            this.requiredAcknowledgement_ = GeneratedMessageLite.mutableCopy(this.requiredAcknowledgement_);
        }
    }

    private void ensureTruckGapIsMutable() {
        if (!this.truckGap_.isModifiable()) {
            this.truckGap_ = GeneratedMessageLite.mutableCopy(this.truckGap_);
        }
    }

    public static SyncResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeDisabledFeatureFlagList(FeatureFlags featureFlags) {
        if (featureFlags != null) {
            FeatureFlags featureFlags2 = this.disabledFeatureFlagList_;
            if (featureFlags2 == null || featureFlags2 == FeatureFlags.getDefaultInstance()) {
                this.disabledFeatureFlagList_ = featureFlags;
            } else {
                this.disabledFeatureFlagList_ = (FeatureFlags) ((FeatureFlags.Builder) FeatureFlags.newBuilder(this.disabledFeatureFlagList_).mergeFrom(featureFlags)).buildPartial();
            }
            this.bitField0_ |= 268435456;
            return;
        }
        throw new NullPointerException();
    }

    private void mergeFleetMembership(FleetPersonSettings fleetPersonSettings) {
        if (fleetPersonSettings != null) {
            FleetPersonSettings fleetPersonSettings2 = this.fleetMembership_;
            if (fleetPersonSettings2 == null || fleetPersonSettings2 == FleetPersonSettings.getDefaultInstance()) {
                this.fleetMembership_ = fleetPersonSettings;
            } else {
                this.fleetMembership_ = (FleetPersonSettings) ((FleetPersonSettings.FleetPersonSettingsBuilder) FleetPersonSettings.newBuilder(this.fleetMembership_).mergeFrom(fleetPersonSettings)).buildPartial();
            }
            this.bitField0_ |= 262144;
            return;
        }
        throw new NullPointerException();
    }

    private void mergeFreightStatus(ManagementStatus managementStatus) {
        if (managementStatus != null) {
            ManagementStatus managementStatus2 = this.freightStatus_;
            if (managementStatus2 == null || managementStatus2 == ManagementStatus.getDefaultInstance()) {
                this.freightStatus_ = managementStatus;
            } else {
                this.freightStatus_ = (ManagementStatus) ((ManagementStatus.Builder) ManagementStatus.newBuilder(this.freightStatus_).mergeFrom(managementStatus)).buildPartial();
            }
            this.bitField0_ |= 1073741824;
            return;
        }
        throw new NullPointerException();
    }

    private void mergeMobileAppDiagnosticConfig(FlagsMessage flagsMessage) {
        if (flagsMessage != null) {
            FlagsMessage flagsMessage2 = this.mobileAppDiagnosticConfig_;
            if (flagsMessage2 == null || flagsMessage2 == FlagsMessage.getDefaultInstance()) {
                this.mobileAppDiagnosticConfig_ = flagsMessage;
            } else {
                this.mobileAppDiagnosticConfig_ = (FlagsMessage) ((FlagsMessage.FlagsBuilder) FlagsMessage.newBuilder(this.mobileAppDiagnosticConfig_).mergeFrom(flagsMessage)).buildPartial();
            }
            this.bitField0_ |= 8388608;
            return;
        }
        throw new NullPointerException();
    }

    private void mergePerson(PersonRegistration personRegistration) {
        if (personRegistration != null) {
            PersonRegistration personRegistration2 = this.person_;
            if (personRegistration2 == null || personRegistration2 == PersonRegistration.getDefaultInstance()) {
                this.person_ = personRegistration;
            } else {
                this.person_ = (PersonRegistration) ((PersonRegistration.Builder) PersonRegistration.newBuilder(this.person_).mergeFrom(personRegistration)).buildPartial();
            }
            this.bitField0_ |= 131072;
            return;
        }
        throw new NullPointerException();
    }

    private void mergeSerializedEventList(SerializedEventBatch serializedEventBatch) {
        if (serializedEventBatch != null) {
            SerializedEventBatch serializedEventBatch2 = this.serializedEventList_;
            if (serializedEventBatch2 == null || serializedEventBatch2 == SerializedEventBatch.getDefaultInstance()) {
                this.serializedEventList_ = serializedEventBatch;
            } else {
                this.serializedEventList_ = (SerializedEventBatch) ((SerializedEventBatch.SerializedEventBatchBuilder) SerializedEventBatch.newBuilder(this.serializedEventList_).mergeFrom(serializedEventBatch)).buildPartial();
            }
            this.bitField0_ |= 134217728;
            return;
        }
        throw new NullPointerException();
    }

    private void mergeSyncChanges(EventChangeList eventChangeList) {
        if (eventChangeList != null) {
            EventChangeList eventChangeList2 = this.syncChanges_;
            if (eventChangeList2 == null || eventChangeList2 == EventChangeList.getDefaultInstance()) {
                this.syncChanges_ = eventChangeList;
            } else {
                this.syncChanges_ = (EventChangeList) ((EventChangeList.Builder) EventChangeList.newBuilder(this.syncChanges_).mergeFrom(eventChangeList)).buildPartial();
            }
            this.bitField0_ |= 67108864;
            return;
        }
        throw new NullPointerException();
    }

    private void mergeTeamDrivingSession(DriverSession driverSession) {
        if (driverSession != null) {
            DriverSession driverSession2 = this.teamDrivingSession_;
            if (driverSession2 == null || driverSession2 == DriverSession.getDefaultInstance()) {
                this.teamDrivingSession_ = driverSession;
            } else {
                this.teamDrivingSession_ = (DriverSession) ((DriverSession.Builder) DriverSession.newBuilder(this.teamDrivingSession_).mergeFrom(driverSession)).buildPartial();
            }
            this.bitField1_ |= 262144;
            return;
        }
        throw new NullPointerException();
    }

    private void mergeTruck(TruckProfile truckProfile) {
        if (truckProfile != null) {
            TruckProfile truckProfile2 = this.truck_;
            if (truckProfile2 == null || truckProfile2 == TruckProfile.getDefaultInstance()) {
                this.truck_ = truckProfile;
            } else {
                this.truck_ = (TruckProfile) ((TruckProfile.Builder) TruckProfile.newBuilder(this.truck_).mergeFrom(truckProfile)).buildPartial();
            }
            this.bitField0_ |= 65536;
            return;
        }
        throw new NullPointerException();
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(SyncResponse syncResponse) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(syncResponse);
    }

    public static SyncResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static SyncResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static SyncResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static SyncResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static SyncResponse parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SyncResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SyncResponse parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static SyncResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static SyncResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static SyncResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static SyncResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SyncResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<SyncResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeConversationData(int i) {
        ensureConversationDataIsMutable();
        this.conversationData_.remove(i);
    }

    private void removeExternalSyncNotificationList(int i) {
        ensureExternalSyncNotificationListIsMutable();
        this.externalSyncNotificationList_.remove(i);
    }

    private void removePersonNotifications(int i) {
        ensurePersonNotificationsIsMutable();
        this.personNotifications_.remove(i);
    }

    private void removeTruckGap(int i) {
        ensureTruckGapIsMutable();
        this.truckGap_.remove(i);
    }

    private void setAnalyticsProperties(ByteString byteString) {
        if (byteString != null) {
            this.bitField1_ |= 4;
            this.analyticsProperties_ = byteString;
            return;
        }
        throw new NullPointerException();
    }

    private void setAnalyticsPropertiesDigest(ByteString byteString) {
        if (byteString != null) {
            this.bitField1_ |= 2;
            this.analyticsPropertiesDigest_ = byteString;
            return;
        }
        throw new NullPointerException();
    }

    private void setApnsTokenExpiredAt(long j) {
        this.bitField0_ |= 4194304;
        this.apnsTokenExpiredAt_ = j;
    }

    private void setBadAppVersionReasonId(String str) {
        if (str != null) {
            this.bitField1_ |= 8192;
            this.badAppVersionReasonId_ = str;
            return;
        }
        throw new NullPointerException();
    }

    private void setBadAppVersionReasonIdBytes(ByteString byteString) {
        this.badAppVersionReasonId_ = byteString.toStringUtf8();
        this.bitField1_ |= 8192;
    }

    private void setCanEldLocationDataId(ByteString byteString) {
        if (byteString != null) {
            this.bitField1_ |= 2097152;
            this.canEldLocationDataId_ = byteString;
            return;
        }
        throw new NullPointerException();
    }

    private void setCanadianFrUserManualExternalUrl(String str) {
        if (str != null) {
            this.bitField1_ |= 268435456;
            this.canadianFrUserManualExternalUrl_ = str;
            return;
        }
        throw new NullPointerException();
    }

    private void setCanadianFrUserManualExternalUrlBytes(ByteString byteString) {
        this.canadianFrUserManualExternalUrl_ = byteString.toStringUtf8();
        this.bitField1_ |= 268435456;
    }

    private void setCanadianFrUserManualId(ByteString byteString) {
        if (byteString != null) {
            this.bitField1_ |= 134217728;
            this.canadianFrUserManualId_ = byteString;
            return;
        }
        throw new NullPointerException();
    }

    private void setCanadianUserManualExternalUrl(String str) {
        if (str != null) {
            this.bitField1_ |= 8388608;
            this.canadianUserManualExternalUrl_ = str;
            return;
        }
        throw new NullPointerException();
    }

    private void setCanadianUserManualExternalUrlBytes(ByteString byteString) {
        this.canadianUserManualExternalUrl_ = byteString.toStringUtf8();
        this.bitField1_ |= 8388608;
    }

    private void setCanadianUserManualId(ByteString byteString) {
        if (byteString != null) {
            this.bitField1_ |= 4194304;
            this.canadianUserManualId_ = byteString;
            return;
        }
        throw new NullPointerException();
    }

    private void setConversationData(int i, ConversationSnapshot conversationSnapshot) {
        if (conversationSnapshot != null) {
            ensureConversationDataIsMutable();
            this.conversationData_.set(i, conversationSnapshot);
            return;
        }
        throw new NullPointerException();
    }

    private void setCorrectionList(ByteString byteString) {
        if (byteString != null) {
            this.bitField0_ |= 512;
            this.correctionList_ = byteString;
            return;
        }
        throw new NullPointerException();
    }

    private void setCorrectionListDigest(ByteString byteString) {
        if (byteString != null) {
            this.bitField0_ |= 256;
            this.correctionListDigest_ = byteString;
            return;
        }
        throw new NullPointerException();
    }

    private void setDailyLogDigest(ByteString byteString) {
        if (byteString != null) {
            this.bitField0_ |= 4;
            this.dailyLogDigest_ = byteString;
            return;
        }
        throw new NullPointerException();
    }

    private void setDailyLogList(ByteString byteString) {
        if (byteString != null) {
            this.bitField0_ |= 8;
            this.dailyLogList_ = byteString;
            return;
        }
        throw new NullPointerException();
    }

    private void setDataDiagnosticMalfunctionDigest(ByteString byteString) {
        if (byteString != null) {
            this.bitField1_ |= 16;
            this.dataDiagnosticMalfunctionDigest_ = byteString;
            return;
        }
        throw new NullPointerException();
    }

    private void setDataDiagnosticMalfunctionList(ByteString byteString) {
        if (byteString != null) {
            this.bitField1_ |= 32;
            this.dataDiagnosticMalfunctionList_ = byteString;
            return;
        }
        throw new NullPointerException();
    }

    private void setDisabledFeatureFlagList(FeatureFlags featureFlags) {
        if (featureFlags != null) {
            this.disabledFeatureFlagList_ = featureFlags;
            this.bitField0_ |= 268435456;
            return;
        }
        throw new NullPointerException();
    }

    private void setDvirList(ByteString byteString) {
        if (byteString != null) {
            this.bitField0_ |= 128;
            this.dvirList_ = byteString;
            return;
        }
        throw new NullPointerException();
    }

    private void setDvirListDigest(ByteString byteString) {
        if (byteString != null) {
            this.bitField0_ |= 64;
            this.dvirListDigest_ = byteString;
            return;
        }
        throw new NullPointerException();
    }

    private void setEventDigest(ByteString byteString) {
        if (byteString != null) {
            this.bitField0_ |= 1;
            this.eventDigest_ = byteString;
            return;
        }
        throw new NullPointerException();
    }

    private void setEventList(ByteString byteString) {
        if (byteString != null) {
            this.bitField0_ |= 2;
            this.eventList_ = byteString;
            return;
        }
        throw new NullPointerException();
    }

    private void setExternalSyncNotificationList(int i, EntityMapping entityMapping) {
        if (entityMapping != null) {
            ensureExternalSyncNotificationListIsMutable();
            this.externalSyncNotificationList_.set(i, entityMapping);
            return;
        }
        throw new NullPointerException();
    }

    private void setFaultyHardwareDigest(ByteString byteString) {
        if (byteString != null) {
            this.bitField1_ |= 1073741824;
            this.faultyHardwareDigest_ = byteString;
            return;
        }
        throw new NullPointerException();
    }

    private void setFaultyHardwareList(ByteString byteString) {
        if (byteString != null) {
            this.bitField1_ |= Integer.MIN_VALUE;
            this.faultyHardwareList_ = byteString;
            return;
        }
        throw new NullPointerException();
    }

    private void setFirstEventTimestamp(long j) {
        this.bitField1_ |= 8;
        this.firstEventTimestamp_ = j;
    }

    private void setGallaNiaProduct(int i, TTProtocol.GallaNiaProduct gallaNiaProduct2) {
        if (gallaNiaProduct2 != null) {
            ensureGallaNiaProductIsMutable();
            this.gallaNiaProduct_.setInt(i, gallaNiaProduct2.getNumber());
            return;
        }
        throw new NullPointerException();
    }

    private void setFleetDigest(ByteString byteString) {
        if (byteString != null) {
            this.bitField0_ |= 16;
            this.fleetDigest_ = byteString;
            return;
        }
        throw new NullPointerException();
    }

    private void setFleetList(ByteString byteString) {
        if (byteString != null) {
            this.bitField0_ |= 32;
            this.fleetList_ = byteString;
            return;
        }
        throw new NullPointerException();
    }

    private void setFleetMembership(FleetPersonSettings fleetPersonSettings) {
        if (fleetPersonSettings != null) {
            this.fleetMembership_ = fleetPersonSettings;
            this.bitField0_ |= 262144;
            return;
        }
        throw new NullPointerException();
    }

    private void setFleetPersonList(ByteString byteString) {
        if (byteString != null) {
            this.bitField0_ |= 2048;
            this.fleetPersonList_ = byteString;
            return;
        }
        throw new NullPointerException();
    }

    private void setFleetPersonListDigest(ByteString byteString) {
        if (byteString != null) {
            this.bitField0_ |= 1024;
            this.fleetPersonListDigest_ = byteString;
            return;
        }
        throw new NullPointerException();
    }

    private void setFlexFwCompatibilityDigest(ByteString byteString) {
        if (byteString != null) {
            this.bitField1_ |= 16777216;
            this.flexFwCompatibilityDigest_ = byteString;
            return;
        }
        throw new NullPointerException();
    }

    private void setFlexFwCompatibliltyList(ByteString byteString) {
        if (byteString != null) {
            this.bitField1_ |= 33554432;
            this.flexFwCompatibliltyList_ = byteString;
            return;
        }
        throw new NullPointerException();
    }

    private void setFreightStatus(ManagementStatus managementStatus) {
        if (managementStatus != null) {
            this.freightStatus_ = managementStatus;
            this.bitField0_ |= 1073741824;
            return;
        }
        throw new NullPointerException();
    }

    private void setFuelReceiptList(ByteString byteString) {
        if (byteString != null) {
            this.bitField0_ |= 32768;
            this.fuelReceiptList_ = byteString;
            return;
        }
        throw new NullPointerException();
    }

    private void setFuelReceiptListDigest(ByteString byteString) {
        if (byteString != null) {
            this.bitField0_ |= 16384;
            this.fuelReceiptListDigest_ = byteString;
            return;
        }
        throw new NullPointerException();
    }

    private void setHasRecentOdometerUserNotes(boolean z) {
        this.bitField1_ |= 1;
        this.hasRecentOdometerUserNotes_ = z;
    }

    private void setHosSettingsConfigDigest(ByteString byteString) {
        if (byteString != null) {
            this.bitField1_ |= 524288;
            this.hosSettingsConfigDigest_ = byteString;
            return;
        }
        throw new NullPointerException();
    }

    private void setHosSettingsConfigList(ByteString byteString) {
        if (byteString != null) {
            this.bitField1_ |= 1048576;
            this.hosSettingsConfigList_ = byteString;
            return;
        }
        throw new NullPointerException();
    }

    private void setInspectionScheduleList(ByteString byteString) {
        if (byteString != null) {
            this.bitField1_ |= 512;
            this.inspectionScheduleList_ = byteString;
            return;
        }
        throw new NullPointerException();
    }

    private void setInspectionScheduleListDigest(ByteString byteString) {
        if (byteString != null) {
            this.bitField1_ |= 256;
            this.inspectionScheduleListDigest_ = byteString;
            return;
        }
        throw new NullPointerException();
    }

    private void setInvalidFcmRegistrationId(String str) {
        if (str != null) {
            this.bitField0_ |= 2097152;
            this.invalidFcmRegistrationId_ = str;
            return;
        }
        throw new NullPointerException();
    }

    private void setInvalidFcmRegistrationIdBytes(ByteString byteString) {
        this.invalidFcmRegistrationId_ = byteString.toStringUtf8();
        this.bitField0_ |= 2097152;
    }

    private void setIsBadAppVersion(boolean z) {
        this.bitField1_ |= 4096;
        this.isBadAppVersion_ = z;
    }

    private void setIsFcLinked(boolean z) {
        this.bitField0_ |= Integer.MIN_VALUE;
        this.isFcLinked_ = z;
    }

    private void setIsReduced(boolean z) {
        this.bitField0_ |= 33554432;
        this.isReduced_ = z;
    }

    private void setIsTrialFleet(boolean z) {
        this.bitField0_ |= 1048576;
        this.isTrialFleet_ = z;
    }

    private void setLogSubmissionList(ByteString byteString) {
        if (byteString != null) {
            this.bitField1_ |= 65536;
            this.logSubmissionList_ = byteString;
            return;
        }
        throw new NullPointerException();
    }

    private void setLogSubmissionListDigest(ByteString byteString) {
        if (byteString != null) {
            this.bitField1_ |= 32768;
            this.logSubmissionListDigest_ = byteString;
            return;
        }
        throw new NullPointerException();
    }

    private void setMaxApiReadTimeoutSeconds(int value) {
        this.bitField1_ |= 536870912;
        this.maxApiReadTimeoutSeconds_ = value;
    }

    private void setMobileAppDiagnosticConfig(FlagsMessage flagsMessage) {
        if (flagsMessage != null) {
            this.mobileAppDiagnosticConfig_ = flagsMessage;
            this.bitField0_ |= 8388608;
            return;
        }
        throw new NullPointerException();
    }

    private void setMonthlyMaxMb(int value) {
        this.bitField1_ |= 67108864;
        this.monthlyMaxMb_ = value;
    }

    private void setNextStatsAllowedAt(long j) {
        this.bitField2_ |= 1;
        this.nextStatsAllowedAt_ = j;
    }

    private void setPapiAuthToken(ByteString byteString) {
        if (byteString != null) {
            this.bitField0_ |= 536870912;
            this.papiAuthToken_ = byteString;
            return;
        }
        throw new NullPointerException();
    }

    private void setPerson(PersonRegistration personRegistration) {
        if (personRegistration != null) {
            this.person_ = personRegistration;
            this.bitField0_ |= 131072;
            return;
        }
        throw new NullPointerException();
    }

    private void setPersonGroupList(ByteString byteString) {
        if (byteString != null) {
            this.bitField0_ |= 8192;
            this.personGroupList_ = byteString;
            return;
        }
        throw new NullPointerException();
    }

    private void setPersonGroupListDigest(ByteString byteString) {
        if (byteString != null) {
            this.bitField0_ |= 4096;
            this.personGroupListDigest_ = byteString;
            return;
        }
        throw new NullPointerException();
    }

    private void setPersonNotifications(int i, NotificationRecord notificationRecord) {
        if (notificationRecord != null) {
            ensurePersonNotificationsIsMutable();
            this.personNotifications_.set(i, notificationRecord);
            return;
        }
        throw new NullPointerException();
    }

    private void setPokes(int i, int value) {
        ensurePokesIsMutable();
        this.pokes_.setInt(i, value);
    }

    private void setRecommendedFleetId(long j) {
        this.bitField0_ |= 524288;
        this.recommendedFleetId_ = j;
    }

    private void setRequiredAcknowledgement(int i, TTProtocol.AcknowledgementType acknowledgementType2) {
        if (acknowledgementType2 != null) {
            ensureRequiredAcknowledgementIsMutable();
            this.requiredAcknowledgement_.setInt(i, acknowledgementType2.getNumber());
            return;
        }
        throw new NullPointerException();
    }

    private void setSerializedEventList(SerializedEventBatch serializedEventBatch) {
        if (serializedEventBatch != null) {
            this.serializedEventList_ = serializedEventBatch;
            this.bitField0_ |= 134217728;
            return;
        }
        throw new NullPointerException();
    }

    private void setServerTime(long j) {
        this.bitField0_ |= 16777216;
        this.serverTime_ = j;
    }

    private void setStringResourceDigest(ByteString byteString) {
        if (byteString != null) {
            this.bitField1_ |= 1024;
            this.stringResourceDigest_ = byteString;
            return;
        }
        throw new NullPointerException();
    }

    private void setStringResourceList(ByteString byteString) {
        if (byteString != null) {
            this.bitField1_ |= 2048;
            this.stringResourceList_ = byteString;
            return;
        }
        throw new NullPointerException();
    }

    private void setSyncChanges(EventChangeList eventChangeList) {
        if (eventChangeList != null) {
            this.syncChanges_ = eventChangeList;
            this.bitField0_ |= 67108864;
            return;
        }
        throw new NullPointerException();
    }

    private void setTeamDrivingSession(DriverSession driverSession) {
        if (driverSession != null) {
            this.teamDrivingSession_ = driverSession;
            this.bitField1_ |= 262144;
            return;
        }
        throw new NullPointerException();
    }

    private void setTruck(TruckProfile truckProfile) {
        if (truckProfile != null) {
            this.truck_ = truckProfile;
            this.bitField0_ |= 65536;
            return;
        }
        throw new NullPointerException();
    }

    private void setTruckGap(int i, TruckOdometerDigest truckOdometerDigest) {
        if (truckOdometerDigest != null) {
            ensureTruckGapIsMutable();
            this.truckGap_.set(i, truckOdometerDigest);
            return;
        }
        throw new NullPointerException();
    }

    private void setUnassignedEventList(ByteString byteString) {
        if (byteString != null) {
            this.bitField1_ |= 128;
            this.unassignedEventList_ = byteString;
            return;
        }
        throw new NullPointerException();
    }

    private void setUnassignedEventListDigest(ByteString byteString) {
        if (byteString != null) {
            this.bitField1_ |= 64;
            this.unassignedEventListDigest_ = byteString;
            return;
        }
        throw new NullPointerException();
    }

    private void setUsUserManualExternalUrl(String str) {
        if (str != null) {
            this.bitField1_ |= 131072;
            this.usUserManualExternalUrl_ = str;
            return;
        }
        throw new NullPointerException();
    }

    private void setUsUserManualExternalUrlBytes(ByteString byteString) {
        this.usUserManualExternalUrl_ = byteString.toStringUtf8();
        this.bitField1_ |= 131072;
    }

    private void setUsUserManualId(ByteString byteString) {
        if (byteString != null) {
            this.bitField1_ |= 16384;
            this.usUserManualId_ = byteString;
            return;
        }
        throw new NullPointerException();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        byte b = 1;
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new SyncResponse();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001H\0\u0003\u0001HH\0\u0007\t\u0001\u100a\0\u0002\u100a\u0001\u0003\u1409\u0010\u0004\u1409\u0011\u0005\u041b\u0006\u1409\u0012\u0007\u1002\u0013\b\u100a\u0002\t\u100a\u0003\n\u100a\u0004\u000b\u100a\u0005\f\u100a\u0006\r\u100a\u0007\u000e\u1008\u0015\u000f\u1002\u0016\u0010\u1009\u0017\u0011\u1002\u0018\u0012\u041b\u0013\u1007\u0014\u0014\u100a\b\u0015\u100a\t\u0016\u100a\n\u0017\u100a\u000b\u0018\u100a\f\u0019\u100a\r\u001a\u1007\u0019\u001b\u1409\u001a\u001c\u1409\u001b\u001d\u1009\u001c\u001e\u100a\u001d\u001f\u001e \u1009\u001e!\u1007\u001f\"\u1007 #\u001e$\u100a\u000e%\u100a\u000f&\u0016'\u100a!(\u100a\")\u1002#*\u041b+\u100a$,\u100a%-\u100a&.\u100a'/\u100a(0\u100a)1\u001b2\u100a*3\u100a+4\u1007,5\u1008-6\u100a.7\u100a/8\u100a09\u10081:\u14092;\u100a3<\u100a4=\u100a5>\u100a6?\u10087@\u100a8A\u100a9B\u1004:C\u100a;D\u1008<E\u1004=F\u100a>G\u100a?H\u1002@", new Object[]{"bitField0_", "bitField1_", "bitField2_", "eventDigest_", "eventList_", "truck_", "person_", "conversationData_", ConversationSnapshot.class, "fleetMembership_", "recommendedFleetId_", "dailyLogDigest_", "dailyLogList_", "fleetDigest_", "fleetList_", "dvirListDigest_", "dvirList_", "invalidFcmRegistrationId_", "apnsTokenExpiredAt_", "mobileAppDiagnosticConfig_", "serverTime_", "truckGap_", TruckOdometerDigest.class, "isTrialFleet_", "correctionListDigest_", "correctionList_", "fleetPersonListDigest_", "fleetPersonList_", "personGroupListDigest_", "personGroupList_", "isReduced_", "syncChanges_", "serializedEventList_", "disabledFeatureFlagList_", "papiAuthToken_", "requiredAcknowledgement_", TTProtocol.AcknowledgementType.internalGetVerifier(), "freightStatus_", "isFcLinked_", "hasRecentOdometerUserNotes_", "gallaNiaProduct_", TTProtocol.GallaNiaProduct.internalGetVerifier(), "fuelReceiptListDigest_", "fuelReceiptList_", "pokes_", "analyticsPropertiesDigest_", "analyticsProperties_", "firstEventTimestamp_", "personNotifications_", NotificationRecord.class, "dataDiagnosticMalfunctionDigest_", "dataDiagnosticMalfunctionList_", "unassignedEventListDigest_", "unassignedEventList_", "inspectionScheduleListDigest_", "inspectionScheduleList_", "externalSyncNotificationList_", EntityMapping.class, "stringResourceDigest_", "stringResourceList_", "isBadAppVersion_", "badAppVersionReasonId_", "usUserManualId_", "logSubmissionListDigest_", "logSubmissionList_", "usUserManualExternalUrl_", "teamDrivingSession_", "hosSettingsConfigDigest_", "hosSettingsConfigList_", "canEldLocationDataId_", "canadianUserManualId_", "canadianUserManualExternalUrl_", "flexFwCompatibilityDigest_", "flexFwCompatibliltyList_", "monthlyMaxMb_", "canadianFrUserManualId_", "canadianFrUserManualExternalUrl_", "maxApiReadTimeoutSeconds_", "faultyHardwareDigest_", "faultyHardwareList_", "nextStatsAllowedAt_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<SyncResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (SyncResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf(this.memoizedIsInitialized);
            case SET_MEMOIZED_IS_INITIALIZED:
                if (obj == null) {
                    b = 0;
                }
                this.memoizedIsInitialized = b;
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public ByteString getAnalyticsProperties() {
        return this.analyticsProperties_;
    }

    public ByteString getAnalyticsPropertiesDigest() {
        return this.analyticsPropertiesDigest_;
    }

    public long getApnsTokenExpiredAt() {
        return this.apnsTokenExpiredAt_;
    }

    public String getBadAppVersionReasonId() {
        return this.badAppVersionReasonId_;
    }

    public ByteString getBadAppVersionReasonIdBytes() {
        return ByteString.copyFromUtf8(this.badAppVersionReasonId_);
    }

    public ByteString getCanEldLocationDataId() {
        return this.canEldLocationDataId_;
    }

    public String getCanadianFrUserManualExternalUrl() {
        return this.canadianFrUserManualExternalUrl_;
    }

    public ByteString getCanadianFrUserManualExternalUrlBytes() {
        return ByteString.copyFromUtf8(this.canadianFrUserManualExternalUrl_);
    }

    public ByteString getCanadianFrUserManualId() {
        return this.canadianFrUserManualId_;
    }

    public String getCanadianUserManualExternalUrl() {
        return this.canadianUserManualExternalUrl_;
    }

    public ByteString getCanadianUserManualExternalUrlBytes() {
        return ByteString.copyFromUtf8(this.canadianUserManualExternalUrl_);
    }

    public ByteString getCanadianUserManualId() {
        return this.canadianUserManualId_;
    }

    public ConversationSnapshot getConversationData(int i) {
        return this.conversationData_.get(i);
    }

    public int getConversationDataCount() {
        return this.conversationData_.size();
    }

    public List<ConversationSnapshot> getConversationDataList() {
        return this.conversationData_;
    }

    public EmptyMessageOrBuilder6 getConversationDataOrBuilder(int i) {
        return this.conversationData_.get(i);
    }

    public List<? extends EmptyMessageOrBuilder6> getConversationDataOrBuilderList() {
        return this.conversationData_;
    }

    public ByteString getCorrectionList() {
        return this.correctionList_;
    }

    public ByteString getCorrectionListDigest() {
        return this.correctionListDigest_;
    }

    public ByteString getDailyLogDigest() {
        return this.dailyLogDigest_;
    }

    public ByteString getDailyLogList() {
        return this.dailyLogList_;
    }

    public ByteString getDataDiagnosticMalfunctionDigest() {
        return this.dataDiagnosticMalfunctionDigest_;
    }

    public ByteString getDataDiagnosticMalfunctionList() {
        return this.dataDiagnosticMalfunctionList_;
    }

    public FeatureFlags getDisabledFeatureFlagList() {
        FeatureFlags featureFlags = this.disabledFeatureFlagList_;
        return featureFlags == null ? FeatureFlags.getDefaultInstance() : featureFlags;
    }

    public ByteString getDvirList() {
        return this.dvirList_;
    }

    public ByteString getDvirListDigest() {
        return this.dvirListDigest_;
    }

    public ByteString getEventDigest() {
        return this.eventDigest_;
    }

    public ByteString getEventList() {
        return this.eventList_;
    }

    public EntityMapping getExternalSyncNotificationList(int i) {
        return this.externalSyncNotificationList_.get(i);
    }

    public int getExternalSyncNotificationListCount() {
        return this.externalSyncNotificationList_.size();
    }

    public List<EntityMapping> getExternalSyncNotificationListList() {
        return this.externalSyncNotificationList_;
    }

    public ReservedOrBuilder getExternalSyncNotificationListOrBuilder(int i) {
        return this.externalSyncNotificationList_.get(i);
    }

    public List<? extends ReservedOrBuilder> getExternalSyncNotificationListOrBuilderList() {
        return this.externalSyncNotificationList_;
    }

    public ByteString getFaultyHardwareDigest() {
        return this.faultyHardwareDigest_;
    }

    public ByteString getFaultyHardwareList() {
        return this.faultyHardwareList_;
    }

    public long getFirstEventTimestamp() {
        return this.firstEventTimestamp_;
    }

    public TTProtocol.GallaNiaProduct getGallaNiaProduct(int i) {
        TTProtocol.GallaNiaProduct product = TTProtocol.GallaNiaProduct.forNumber(this.gallaNiaProduct_.getInt(i));
        return product == null ? TTProtocol.GallaNiaProduct.FCP_UNKNOWN : product;
    }

    public int getGallaNiaProductCount() {
        return this.gallaNiaProduct_.size();
    }

    public List<TTProtocol.GallaNiaProduct> getGallaNiaProductList() {
        return new Internal.ListAdapter<>(this.gallaNiaProduct_, gallaNiaProduct_converter_);
    }

    public ByteString getFleetDigest() {
        return this.fleetDigest_;
    }

    public ByteString getFleetList() {
        return this.fleetList_;
    }

    public FleetPersonSettings getFleetMembership() {
        FleetPersonSettings fleetPersonSettings = this.fleetMembership_;
        return fleetPersonSettings == null ? FleetPersonSettings.getDefaultInstance() : fleetPersonSettings;
    }

    public ByteString getFleetPersonList() {
        return this.fleetPersonList_;
    }

    public ByteString getFleetPersonListDigest() {
        return this.fleetPersonListDigest_;
    }

    public ByteString getFlexFwCompatibilityDigest() {
        return this.flexFwCompatibilityDigest_;
    }

    public ByteString getFlexFwCompatibliltyList() {
        return this.flexFwCompatibliltyList_;
    }

    public ManagementStatus getFreightStatus() {
        ManagementStatus managementStatus = this.freightStatus_;
        return managementStatus == null ? ManagementStatus.getDefaultInstance() : managementStatus;
    }

    public ByteString getFuelReceiptList() {
        return this.fuelReceiptList_;
    }

    public ByteString getFuelReceiptListDigest() {
        return this.fuelReceiptListDigest_;
    }

    public boolean getHasRecentOdometerUserNotes() {
        return this.hasRecentOdometerUserNotes_;
    }

    public ByteString getHosSettingsConfigDigest() {
        return this.hosSettingsConfigDigest_;
    }

    public ByteString getHosSettingsConfigList() {
        return this.hosSettingsConfigList_;
    }

    public ByteString getInspectionScheduleList() {
        return this.inspectionScheduleList_;
    }

    public ByteString getInspectionScheduleListDigest() {
        return this.inspectionScheduleListDigest_;
    }

    public String getInvalidFcmRegistrationId() {
        return this.invalidFcmRegistrationId_;
    }

    public ByteString getInvalidFcmRegistrationIdBytes() {
        return ByteString.copyFromUtf8(this.invalidFcmRegistrationId_);
    }

    public boolean getIsBadAppVersion() {
        return this.isBadAppVersion_;
    }

    public boolean getIsFcLinked() {
        return this.isFcLinked_;
    }

    public boolean getIsReduced() {
        return this.isReduced_;
    }

    public boolean getIsTrialFleet() {
        return this.isTrialFleet_;
    }

    public ByteString getLogSubmissionList() {
        return this.logSubmissionList_;
    }

    public ByteString getLogSubmissionListDigest() {
        return this.logSubmissionListDigest_;
    }

    public int getMaxApiReadTimeoutSeconds() {
        return this.maxApiReadTimeoutSeconds_;
    }

    public FlagsMessage getMobileAppDiagnosticConfig() {
        FlagsMessage flagsMessage = this.mobileAppDiagnosticConfig_;
        return flagsMessage == null ? FlagsMessage.getDefaultInstance() : flagsMessage;
    }

    public int getMonthlyMaxMb() {
        return this.monthlyMaxMb_;
    }

    public long getNextStatsAllowedAt() {
        return this.nextStatsAllowedAt_;
    }

    public ByteString getPapiAuthToken() {
        return this.papiAuthToken_;
    }

    public PersonRegistration getPerson() {
        PersonRegistration personRegistration = this.person_;
        return personRegistration == null ? PersonRegistration.getDefaultInstance() : personRegistration;
    }

    public ByteString getPersonGroupList() {
        return this.personGroupList_;
    }

    public ByteString getPersonGroupListDigest() {
        return this.personGroupListDigest_;
    }

    public NotificationRecord getPersonNotifications(int i) {
        return this.personNotifications_.get(i);
    }

    public int getPersonNotificationsCount() {
        return this.personNotifications_.size();
    }

    public List<NotificationRecord> getPersonNotificationsList() {
        return this.personNotifications_;
    }

    public PlaceholderOrBuilder getPersonNotificationsOrBuilder(int i) {
        return this.personNotifications_.get(i);
    }

    public List<? extends PlaceholderOrBuilder> getPersonNotificationsOrBuilderList() {
        return this.personNotifications_;
    }

    public int getPokes(int i) {
        return this.pokes_.getInt(i);
    }

    public int getPokesCount() {
        return this.pokes_.size();
    }

    public List<Integer> getPokesList() {
        return this.pokes_;
    }

    public long getRecommendedFleetId() {
        return this.recommendedFleetId_;
    }

    public TTProtocol.AcknowledgementType getRequiredAcknowledgement(int i) {
        TTProtocol.AcknowledgementType acknowledgementType = TTProtocol.AcknowledgementType.forNumber(this.requiredAcknowledgement_.getInt(i));
        return acknowledgementType == null ? TTProtocol.AcknowledgementType.UNKNOWN_ACKNOWLEDGEMENT_TYPE : acknowledgementType;
    }

    public int getRequiredAcknowledgementCount() {
        return this.requiredAcknowledgement_.size();
    }

    public List<TTProtocol.AcknowledgementType> getRequiredAcknowledgementList() {
        return new Internal.ListAdapter<>(this.requiredAcknowledgement_, requiredAcknowledgement_converter_);
    }

    public SerializedEventBatch getSerializedEventList() {
        SerializedEventBatch serializedEventBatch = this.serializedEventList_;
        return serializedEventBatch == null ? SerializedEventBatch.getDefaultInstance() : serializedEventBatch;
    }

    public long getServerTime() {
        return this.serverTime_;
    }

    public ByteString getStringResourceDigest() {
        return this.stringResourceDigest_;
    }

    public ByteString getStringResourceList() {
        return this.stringResourceList_;
    }

    public EventChangeList getSyncChanges() {
        EventChangeList eventChangeList = this.syncChanges_;
        return eventChangeList == null ? EventChangeList.getDefaultInstance() : eventChangeList;
    }

    public DriverSession getTeamDrivingSession() {
        DriverSession driverSession = this.teamDrivingSession_;
        return driverSession == null ? DriverSession.getDefaultInstance() : driverSession;
    }

    public TruckProfile getTruck() {
        TruckProfile truckProfile = this.truck_;
        return truckProfile == null ? TruckProfile.getDefaultInstance() : truckProfile;
    }

    public TruckOdometerDigest getTruckGap(int i) {
        return this.truckGap_.get(i);
    }

    public int getTruckGapCount() {
        return this.truckGap_.size();
    }

    public List<TruckOdometerDigest> getTruckGapList() {
        return this.truckGap_;
    }

    public EmptyMessageOrBuilder8 getTruckGapOrBuilder(int i) {
        return this.truckGap_.get(i);
    }

    public List<? extends EmptyMessageOrBuilder8> getTruckGapOrBuilderList() {
        return this.truckGap_;
    }

    public ByteString getUnassignedEventList() {
        return this.unassignedEventList_;
    }

    public ByteString getUnassignedEventListDigest() {
        return this.unassignedEventListDigest_;
    }

    public String getUsUserManualExternalUrl() {
        return this.usUserManualExternalUrl_;
    }

    public ByteString getUsUserManualExternalUrlBytes() {
        return ByteString.copyFromUtf8(this.usUserManualExternalUrl_);
    }

    public ByteString getUsUserManualId() {
        return this.usUserManualId_;
    }

    public boolean hasAnalyticsProperties() {
        return (this.bitField1_ & 4) != 0;
    }

    public boolean hasAnalyticsPropertiesDigest() {
        return (this.bitField1_ & 2) != 0;
    }

    public boolean hasApnsTokenExpiredAt() {
        return (this.bitField0_ & 4194304) != 0;
    }

    public boolean hasBadAppVersionReasonId() {
        return (this.bitField1_ & 8192) != 0;
    }

    public boolean hasCanEldLocationDataId() {
        return (this.bitField1_ & 2097152) != 0;
    }

    public boolean hasCanadianFrUserManualExternalUrl() {
        return (this.bitField1_ & 268435456) != 0;
    }

    public boolean hasCanadianFrUserManualId() {
        return (this.bitField1_ & 134217728) != 0;
    }

    public boolean hasCanadianUserManualExternalUrl() {
        return (this.bitField1_ & 8388608) != 0;
    }

    public boolean hasCanadianUserManualId() {
        return (this.bitField1_ & 4194304) != 0;
    }

    public boolean hasCorrectionList() {
        return (this.bitField0_ & 512) != 0;
    }

    public boolean hasCorrectionListDigest() {
        return (this.bitField0_ & 256) != 0;
    }

    public boolean hasDailyLogDigest() {
        return (this.bitField0_ & 4) != 0;
    }

    public boolean hasDailyLogList() {
        return (this.bitField0_ & 8) != 0;
    }

    public boolean hasDataDiagnosticMalfunctionDigest() {
        return (this.bitField1_ & 16) != 0;
    }

    public boolean hasDataDiagnosticMalfunctionList() {
        return (this.bitField1_ & 32) != 0;
    }

    public boolean hasDisabledFeatureFlagList() {
        return (this.bitField0_ & 268435456) != 0;
    }

    public boolean hasDvirList() {
        return (this.bitField0_ & 128) != 0;
    }

    public boolean hasDvirListDigest() {
        return (this.bitField0_ & 64) != 0;
    }

    public boolean hasEventDigest() {
        return (this.bitField0_ & 1) != 0;
    }

    public boolean hasEventList() {
        return (this.bitField0_ & 2) != 0;
    }

    public boolean hasFaultyHardwareDigest() {
        return (this.bitField1_ & 1073741824) != 0;
    }

    public boolean hasFaultyHardwareList() {
        return (this.bitField1_ & Integer.MIN_VALUE) != 0;
    }

    public boolean hasFirstEventTimestamp() {
        return (this.bitField1_ & 8) != 0;
    }

    public boolean hasFleetDigest() {
        return (this.bitField0_ & 16) != 0;
    }

    public boolean hasFleetList() {
        return (this.bitField0_ & 32) != 0;
    }

    public boolean hasFleetMembership() {
        return (this.bitField0_ & 262144) != 0;
    }

    public boolean hasFleetPersonList() {
        return (this.bitField0_ & 2048) != 0;
    }

    public boolean hasFleetPersonListDigest() {
        return (this.bitField0_ & 1024) != 0;
    }

    public boolean hasFlexFwCompatibilityDigest() {
        return (this.bitField1_ & 16777216) != 0;
    }

    public boolean hasFlexFwCompatibliltyList() {
        return (this.bitField1_ & 33554432) != 0;
    }

    public boolean hasFreightStatus() {
        return (this.bitField0_ & 1073741824) != 0;
    }

    public boolean hasFuelReceiptList() {
        return (this.bitField0_ & 32768) != 0;
    }

    public boolean hasFuelReceiptListDigest() {
        return (this.bitField0_ & 16384) != 0;
    }

    public boolean hasHasRecentOdometerUserNotes() {
        return (this.bitField1_ & 1) != 0;
    }

    public boolean hasHosSettingsConfigDigest() {
        return (this.bitField1_ & 524288) != 0;
    }

    public boolean hasHosSettingsConfigList() {
        return (this.bitField1_ & 1048576) != 0;
    }

    public boolean hasInspectionScheduleList() {
        return (this.bitField1_ & 512) != 0;
    }

    public boolean hasInspectionScheduleListDigest() {
        return (this.bitField1_ & 256) != 0;
    }

    public boolean hasInvalidFcmRegistrationId() {
        return (this.bitField0_ & 2097152) != 0;
    }

    public boolean hasIsBadAppVersion() {
        return (this.bitField1_ & 4096) != 0;
    }

    public boolean hasIsFcLinked() {
        return (this.bitField0_ & Integer.MIN_VALUE) != 0;
    }

    public boolean hasIsReduced() {
        return (this.bitField0_ & 33554432) != 0;
    }

    public boolean hasIsTrialFleet() {
        return (this.bitField0_ & 1048576) != 0;
    }

    public boolean hasLogSubmissionList() {
        return (this.bitField1_ & 65536) != 0;
    }

    public boolean hasLogSubmissionListDigest() {
        return (this.bitField1_ & 32768) != 0;
    }

    public boolean hasMaxApiReadTimeoutSeconds() {
        return (this.bitField1_ & 536870912) != 0;
    }

    public boolean hasMobileAppDiagnosticConfig() {
        return (this.bitField0_ & 8388608) != 0;
    }

    public boolean hasMonthlyMaxMb() {
        return (this.bitField1_ & 67108864) != 0;
    }

    public boolean hasNextStatsAllowedAt() {
        return (this.bitField2_ & 1) != 0;
    }

    public boolean hasPapiAuthToken() {
        return (this.bitField0_ & 536870912) != 0;
    }

    public boolean hasPerson() {
        return (this.bitField0_ & 131072) != 0;
    }

    public boolean hasPersonGroupList() {
        return (this.bitField0_ & 8192) != 0;
    }

    public boolean hasPersonGroupListDigest() {
        return (this.bitField0_ & 4096) != 0;
    }

    public boolean hasRecommendedFleetId() {
        return (this.bitField0_ & 524288) != 0;
    }

    public boolean hasSerializedEventList() {
        return (this.bitField0_ & 134217728) != 0;
    }

    public boolean hasServerTime() {
        return (this.bitField0_ & 16777216) != 0;
    }

    public boolean hasStringResourceDigest() {
        return (this.bitField1_ & 1024) != 0;
    }

    public boolean hasStringResourceList() {
        return (this.bitField1_ & 2048) != 0;
    }

    public boolean hasSyncChanges() {
        return (this.bitField0_ & 67108864) != 0;
    }

    public boolean hasTeamDrivingSession() {
        return (this.bitField1_ & 262144) != 0;
    }

    public boolean hasTruck() {
        return (this.bitField0_ & 65536) != 0;
    }

    public boolean hasUnassignedEventList() {
        return (this.bitField1_ & 128) != 0;
    }

    public boolean hasUnassignedEventListDigest() {
        return (this.bitField1_ & 64) != 0;
    }

    public boolean hasUsUserManualExternalUrl() {
        return (this.bitField1_ & 131072) != 0;
    }

    public boolean hasUsUserManualId() {
        return (this.bitField1_ & 16384) != 0;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<SyncResponse, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(SyncResponse.DEFAULT_INSTANCE);
        }
    }
}
