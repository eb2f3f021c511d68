package com.lorrorel.ttb.protocol;

/**
 * Protobuf-lite message holding a single event record.
 */
public final class EventRecord extends com.google.protobuf.GeneratedMessageLite<EventRecord, EventRecord.EventRecordBuilder> implements EventRecordOrBuilder {
    private EventRecord() {
        com.google.protobuf.ByteString empty = com.google.protobuf.ByteString.EMPTY;
        eventId_ = empty;
        clientId_ = empty;
        eventSubtype_ = "";
        notes_ = "";
        locationName_ = "";
        associatedDashLink_ = empty;
        previousVersionId_ = empty;
        creationEventBatchId_ = empty;
        deactivationEventBatchId_ = empty;
        associatedGenxDevice_ = "";
        trailers_ = emptyProtobufList();
        shippingDoc_ = "";
        sharedWith_ = emptyProtobufList();
        associatedFlexDevice_ = "";
        associatedEventId_ = empty;
    }

    // Presence bits of the optional fields.
    private int bitField0_;
    private int bitField1_;
    private byte memoizedIsInitialized = 2;
    public static final int EVENT_ID_FIELD_NUMBER = 1;
    private com.google.protobuf.ByteString eventId_;

    /**
     * @return Whether the eventId field is set.
     */
    public boolean hasEventId() {
        return ((bitField0_ & 0x00000001) != 0);
    }

    /**
     * @return The eventId.
     */
    public com.google.protobuf.ByteString getEventId() {
        return eventId_;
    }

    private void setEventId(com.google.protobuf.ByteString value) {
        value.getClass();
        bitField0_ |= 0x00000001;
        eventId_ = value;
    }

    private void clearEventId() {
        bitField0_ &= ~0x00000001;
        eventId_ = getDefaultInstance().getEventId();
    }

    public static final int EVENT_TYPE_FIELD_NUMBER = 5;
    private int eventType_;

    /**
     * @return Whether the eventType field is set.
     */
    @java.lang.Override
    public boolean hasEventType() {
        return ((bitField0_ & 0x00000010) != 0);
    }

    /**
     * @return The eventType.
     */
    @java.lang.Override
    public int getEventType() {
        return eventType_;
    }

    private void setEventType(int value) {
        bitField0_ |= 0x00000010;
        eventType_ = value;
    }

    private void clearEventType() {
        bitField0_ &= ~0x00000010;
        eventType_ = 0;
    }

    public static final int OCCURRED_AT_FIELD_NUMBER = 7;
    private long occurredAt_;

    /**
     * @return Whether the occurredAt field is set.
     */
    public boolean hasOccurredAt() {
        return ((bitField0_ & 0x00000040) != 0);
    }

    /**
     * @return The occurredAt.
     */
    @java.lang.Override
    public long getOccurredAt() {
        return occurredAt_;
    }

    private void setOccurredAt(long value) {
        bitField0_ |= 0x00000040;
        occurredAt_ = value;
    }

    private void clearOccurredAt() {
        bitField0_ &= ~0x00000040;
        occurredAt_ = 0L;
    }

    public static final int TRUCK_ID_FIELD_NUMBER = 4;
    private long truckId_;

    /**
     * @return Whether the truckId field is set.
     */
    @java.lang.Override
    public boolean hasTruckId() {
        return ((bitField0_ & 0x00000008) != 0);
    }

    /**
     * @return The truckId.
     */
    @java.lang.Override
    public long getTruckId() {
        return truckId_;
    }

    private void setTruckId(long value) {
        bitField0_ |= 0x00000008;
        truckId_ = value;
    }

    private void clearTruckId() {
        bitField0_ &= ~0x00000008;
        truckId_ = 0L;
    }

    public static final int PERSON_ID_FIELD_NUMBER = 3;
    private long personId_;

    /**
     * @return Whether the personId field is set.
     */
    public boolean hasPersonId() {
        return ((bitField0_ & 0x00000004) != 0);
    }

    /**
     * @return The personId.
     */
    @java.lang.Override
    public long getPersonId() {
        return personId_;
    }

    private void setPersonId(long value) {
        bitField0_ |= 0x00000004;
        personId_ = value;
    }

    private void clearPersonId() {
        bitField0_ &= ~0x00000004;
        personId_ = 0L;
    }

    public static final int CLIENT_ID_FIELD_NUMBER = 2;
    private com.google.protobuf.ByteString clientId_;

    /**
     * @return Whether the clientId field is set.
     */
    public boolean hasClientId() {
        return ((bitField0_ & 0x00000002) != 0);
    }

    /**
     * @return The clientId.
     */
    public com.google.protobuf.ByteString getClientId() {
        return clientId_;
    }

    private void setClientId(com.google.protobuf.ByteString value) {
        value.getClass();
        bitField0_ |= 0x00000002;
        clientId_ = value;
    }

    private void clearClientId() {
        bitField0_ &= ~0x00000002;
        clientId_ = getDefaultInstance().getClientId();
    }

    public static final int EVENT_SUBTYPE_FIELD_NUMBER = 6;
    private String eventSubtype_;

    /**
     * @return Whether the eventSubtype field is set.
     */
    public boolean hasEventSubtype() {
        return ((bitField0_ & 0x00000020) != 0);
    }

    /**
     * @return The eventSubtype.
     */
    @java.lang.Override
    public String getEventSubtype() {
        return eventSubtype_;
    }

    /**
     * @return The bytes for eventSubtype.
     */
    public com.google.protobuf.ByteString getEventSubtypeBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(eventSubtype_);
    }

    private void setEventSubtype(String value) {
        value.getClass();
        bitField0_ |= 0x00000020;
        eventSubtype_ = value;
    }

    private void setEventSubtypeBytes(com.google.protobuf.ByteString value) {
        eventSubtype_ = value.toStringUtf8();
        bitField0_ |= 0x00000020;
    }

    private void clearEventSubtype() {
        bitField0_ &= ~0x00000020;
        eventSubtype_ = getDefaultInstance().getEventSubtype();
    }

    public static final int LATITUDE_E6_FIELD_NUMBER = 8;
    private int latitudeE6_;

    /**
     * @return Whether the latitudeE6 field is set.
     */
    public boolean hasLatitudeE6() {
        return ((bitField0_ & 0x00000080) != 0);
    }

    /**
     * @return The latitudeE6.
     */
    public int getLatitudeE6() {
        return latitudeE6_;
    }

    private void setLatitudeE6(int value) {
        bitField0_ |= 0x00000080;
        latitudeE6_ = value;
    }

    private void clearLatitudeE6() {
        bitField0_ &= ~0x00000080;
        latitudeE6_ = 0;
    }

    public static final int LONGITUDE_E6_FIELD_NUMBER = 9;
    private int longitudeE6_;

    /**
     * @return Whether the longitudeE6 field is set.
     */
    public boolean hasLongitudeE6() {
        return ((bitField0_ & 0x00000100) != 0);
    }

    /**
     * @return The longitudeE6.
     */
    public int getLongitudeE6() {
        return longitudeE6_;
    }

    private void setLongitudeE6(int value) {
        bitField0_ |= 0x00000100;
        longitudeE6_ = value;
    }

    private void clearLongitudeE6() {
        bitField0_ &= ~0x00000100;
        longitudeE6_ = 0;
    }

    public static final int ACCURACY_FIELD_NUMBER = 10;
    private float accuracy_;

    /**
     * @return Whether the accuracy field is set.
     */
    public boolean hasAccuracy() {
        return ((bitField0_ & 0x00000200) != 0);
    }

    /**
     * @return The accuracy.
     */
    public float getAccuracy() {
        return accuracy_;
    }

    private void setAccuracy(float value) {
        bitField0_ |= 0x00000200;
        accuracy_ = value;
    }

    private void clearAccuracy() {
        bitField0_ &= ~0x00000200;
        accuracy_ = 0.0F;
    }

    public static final int NOTES_FIELD_NUMBER = 11;
    private String notes_;

    /**
     * @return Whether the notes field is set.
     */
    public boolean hasNotes() {
        return ((bitField0_ & 0x00000400) != 0);
    }

    /**
     * @return The notes.
     */
    public String getNotes() {
        return notes_;
    }

    /**
     * @return The bytes for notes.
     */
    public com.google.protobuf.ByteString getNotesBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(notes_);
    }

    private void setNotes(String value) {
        value.getClass();
        bitField0_ |= 0x00000400;
        notes_ = value;
    }

    private void setNotesBytes(com.google.protobuf.ByteString value) {
        notes_ = value.toStringUtf8();
        bitField0_ |= 0x00000400;
    }

    private void clearNotes() {
        bitField0_ &= ~0x00000400;
        notes_ = getDefaultInstance().getNotes();
    }

    public static final int ODOMETER_FIELD_NUMBER = 12;
    private int odometer_;

    /**
     * @return Whether the odometer field is set.
     */
    public boolean hasOdometer() {
        return ((bitField0_ & 0x10000000) != 0);
    }

    /**
     * @return The odometer.
     */
    public int getOdometer() {
        return odometer_;
    }

    private void setOdometer(int value) {
        bitField0_ |= 0x10000000;
        odometer_ = value;
    }

    private void clearOdometer() {
        bitField0_ &= ~0x10000000;
        odometer_ = 0;
    }

    public static final int LOCATION_NAME_FIELD_NUMBER = 13;
    private String locationName_;

    /**
     * @return Whether the locationName field is set.
     */
    public boolean hasLocationName() {
        return ((bitField0_ & 0x00000800) != 0);
    }

    /**
     * @return The locationName.
     */
    public String getLocationName() {
        return locationName_;
    }

    /**
     * @return The bytes for locationName.
     */
    public com.google.protobuf.ByteString getLocationNameBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(locationName_);
    }

    private void setLocationName(String value) {
        value.getClass();
        bitField0_ |= 0x00000800;
        locationName_ = value;
    }

    private void setLocationNameBytes(com.google.protobuf.ByteString value) {
        locationName_ = value.toStringUtf8();
        bitField0_ |= 0x00000800;
    }

    private void clearLocationName() {
        bitField0_ &= ~0x00000800;
        locationName_ = getDefaultInstance().getLocationName();
    }

    public static final int SHARED_WITH_FIELD_NUMBER = 14;
    private com.google.protobuf.Internal.ProtobufList<ShareInvite> sharedWith_;

    public java.util.List<ShareInvite> getSharedWithList() {
        return sharedWith_;
    }

    public java.util.List<? extends EmptyMessageOrBuilder5>
            getSharedWithOrBuilderList() {
        return sharedWith_;
    }

    public int getSharedWithCount() {
        return sharedWith_.size();
    }

    public ShareInvite getSharedWith(int index) {
        return sharedWith_.get(index);
    }

    public EmptyMessageOrBuilder5 getSharedWithOrBuilder(
            int index) {
        return sharedWith_.get(index);
    }

    private void ensureSharedWithIsMutable() {
        com.google.protobuf.Internal.ProtobufList<ShareInvite> current = sharedWith_;
        if (!current.isModifiable()) {
            sharedWith_ = com.google.protobuf.GeneratedMessageLite.mutableCopy(current);
        }
    }

    private void setSharedWith(int index, ShareInvite value) {
        value.getClass();
        ensureSharedWithIsMutable();
        sharedWith_.set(index, value);
    }

    private void addSharedWith(ShareInvite value) {
        value.getClass();
        ensureSharedWithIsMutable();
        sharedWith_.add(value);
    }

    private void addSharedWith(int index, ShareInvite value) {
        value.getClass();
        ensureSharedWithIsMutable();
        sharedWith_.add(index, value);
    }

    private void addAllSharedWith(Iterable<? extends ShareInvite> values) {
        ensureSharedWithIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(values, sharedWith_);
    }

    private void clearSharedWith() {
        sharedWith_ = emptyProtobufList();
    }

    private void removeSharedWith(int index) {
        ensureSharedWithIsMutable();
        sharedWith_.remove(index);
    }

    public static final int CYCLE_RESET_STARTED_AT_FIELD_NUMBER = 15;
    private long cycleResetStartedAt_;

    /**
     * @return Whether the cycleResetStartedAt field is set.
     */
    public boolean hasCycleResetStartedAt() {
        return ((bitField0_ & 0x00001000) != 0);
    }

    /**
     * @return The cycleResetStartedAt.
     */
    public long getCycleResetStartedAt() {
        return cycleResetStartedAt_;
    }

    private void setCycleResetStartedAt(long value) {
        bitField0_ |= 0x00001000;
        cycleResetStartedAt_ = value;
    }

    private void clearCycleResetStartedAt() {
        bitField0_ &= ~0x00001000;
        cycleResetStartedAt_ = 0L;
    }

    public static final int CYCLE_RESET_ENDED_AT_FIELD_NUMBER = 16;
    private long cycleResetEndedAt_;

    /**
     * @return Whether the cycleResetEndedAt field is set.
     */
    public boolean hasCycleResetEndedAt() {
        return ((bitField0_ & 0x00002000) != 0);
    }

    /**
     * @return The cycleResetEndedAt.
     */
    public long getCycleResetEndedAt() {
        return cycleResetEndedAt_;
    }

    private void setCycleResetEndedAt(long value) {
        bitField0_ |= 0x00002000;
        cycleResetEndedAt_ = value;
    }

    private void clearCycleResetEndedAt() {
        bitField0_ &= ~0x00002000;
        cycleResetEndedAt_ = 0L;
    }

    public static final int MIN_DURATION_FIELD_NUMBER = 17;
    private long minDuration_;

    /**
     * @return Whether the minDuration field is set.
     */
    @java.lang.Override
    public boolean hasMinDuration() {
        return ((bitField0_ & 0x00004000) != 0);
    }

    /**
     * @return The minDuration.
     */
    @java.lang.Override
    public long getMinDuration() {
        return minDuration_;
    }

    private void setMinDuration(long value) {
        bitField0_ |= 0x00004000;
        minDuration_ = value;
    }

    private void clearMinDuration() {
        bitField0_ &= ~0x00004000;
        minDuration_ = 0L;
    }

    public static final int IMMUTABLE_DUTY_SEGMENT_FIELD_NUMBER = 18;
    private boolean immutableDutySegment_;

    /**
     * @return Whether the immutableDutySegment field is set.
     */
    public boolean hasImmutableDutySegment() {
        return ((bitField0_ & 0x00008000) != 0);
    }

    /**
     * @return The immutableDutySegment.
     */
    public boolean getImmutableDutySegment() {
        return immutableDutySegment_;
    }

    private void setImmutableDutySegment(boolean value) {
        bitField0_ |= 0x00008000;
        immutableDutySegment_ = value;
    }

    private void clearImmutableDutySegment() {
        bitField0_ &= ~0x00008000;
        immutableDutySegment_ = false;
    }

    public static final int ASSOCIATED_DASH_LINK_FIELD_NUMBER = 19;
    private com.google.protobuf.ByteString associatedDashLink_;

    /**
     * @return Whether the associatedDashLink field is set.
     */
    public boolean hasAssociatedDashLink() {
        return ((bitField0_ & 0x00010000) != 0);
    }

    /**
     * @return The associatedDashLink.
     */
    public com.google.protobuf.ByteString getAssociatedDashLink() {
        return associatedDashLink_;
    }

    private void setAssociatedDashLink(com.google.protobuf.ByteString value) {
        value.getClass();
        bitField0_ |= 0x00010000;
        associatedDashLink_ = value;
    }

    private void clearAssociatedDashLink() {
        bitField0_ &= ~0x00010000;
        associatedDashLink_ = getDefaultInstance().getAssociatedDashLink();
    }

    public static final int CONTEXTUAL_DATA_FIELD_NUMBER = 20;
    private long contextualData_;

    /**
     * @return Whether the contextualData field is set.
     */
    public boolean hasContextualData() {
        return ((bitField0_ & 0x00020000) != 0);
    }

    /**
     * @return The contextualData.
     */
    public long getContextualData() {
        return contextualData_;
    }

    private void setContextualData(long value) {
        bitField0_ |= 0x00020000;
        contextualData_ = value;
    }

    private void clearContextualData() {
        bitField0_ &= ~0x00020000;
        contextualData_ = 0L;
    }

    public static final int DISTANCE_METERS_FIELD_NUMBER = 21;
    private long distanceMeters_;

    /**
     * @return Whether the distanceMeters field is set.
     */
    public boolean hasDistanceMeters() {
        return ((bitField0_ & 0x00040000) != 0);
    }

    /**
     * @return The distanceMeters.
     */
    public long getDistanceMeters() {
        return distanceMeters_;
    }

    private void setDistanceMeters(long value) {
        bitField0_ |= 0x00040000;
        distanceMeters_ = value;
    }

    private void clearDistanceMeters() {
        bitField0_ &= ~0x00040000;
        distanceMeters_ = 0L;
    }

    public static final int VAR_POSITION_FIELD_NUMBER = 22;
    private long varPosition_;

    /**
     * @return Whether the varPosition field is set.
     */
    public boolean hasVarPosition() {
        return ((bitField0_ & 0x00080000) != 0);
    }

    /**
     * @return The varPosition.
     */
    public long getVarPosition() {
        return varPosition_;
    }

    private void setVarPosition(long value) {
        bitField0_ |= 0x00080000;
        varPosition_ = value;
    }

    private void clearVarPosition() {
        bitField0_ &= ~0x00080000;
        varPosition_ = 0L;
    }

    public static final int STATUS_MASK_FIELD_NUMBER = 23;
    private long statusMask_;

    /**
     * @return Whether the statusMask field is set.
     */
    public boolean hasStatusMask() {
        return ((bitField0_ & 0x00100000) != 0);
    }

    /**
     * @return The statusMask.
     */
    @java.lang.Override
    public long getStatusMask() {
        return statusMask_;
    }

    private void setStatusMask(long value) {
        bitField0_ |= 0x00100000;
        statusMask_ = value;
    }

    private void clearStatusMask() {
        bitField0_ &= ~0x00100000;
        statusMask_ = 0L;
    }

    public static final int PREVIOUS_VERSION_ID_FIELD_NUMBER = 24;
    private com.google.protobuf.ByteString previousVersionId_;

    /**
     * @return Whether the previousVersionId field is set.
     */
    public boolean hasPreviousVersionId() {
        return ((bitField0_ & 0x00200000) != 0);
    }

    /**
     * @return The previousVersionId.
     */
    public com.google.protobuf.ByteString getPreviousVersionId() {
        return previousVersionId_;
    }

    private void setPreviousVersionId(com.google.protobuf.ByteString value) {
        value.getClass();
        bitField0_ |= 0x00200000;
        previousVersionId_ = value;
    }

    private void clearPreviousVersionId() {
        bitField0_ &= ~0x00200000;
        previousVersionId_ = getDefaultInstance().getPreviousVersionId();
    }

    public static final int CREATION_EVENT_BATCH_ID_FIELD_NUMBER = 25;
    private com.google.protobuf.ByteString creationEventBatchId_;

    /**
     * @return Whether the creationEventBatchId field is set.
     */
    public boolean hasCreationEventBatchId() {
        return ((bitField0_ & 0x00400000) != 0);
    }

    /**
     * @return The creationEventBatchId.
     */
    public com.google.protobuf.ByteString getCreationEventBatchId() {
        return creationEventBatchId_;
    }

    private void setCreationEventBatchId(com.google.protobuf.ByteString value) {
        value.getClass();
        bitField0_ |= 0x00400000;
        creationEventBatchId_ = value;
    }

    private void clearCreationEventBatchId() {
        bitField0_ &= ~0x00400000;
        creationEventBatchId_ = getDefaultInstance().getCreationEventBatchId();
    }

    public static final int DEACTIVATION_EVENT_BATCH_ID_FIELD_NUMBER = 26;
    private com.google.protobuf.ByteString deactivationEventBatchId_;

    /**
     * @return Whether the deactivationEventBatchId field is set.
     */
    public boolean hasDeactivationEventBatchId() {
        return ((bitField0_ & 0x00800000) != 0);
    }

    /**
     * @return The deactivationEventBatchId.
     */
    public com.google.protobuf.ByteString getDeactivationEventBatchId() {
        return deactivationEventBatchId_;
    }

    private void setDeactivationEventBatchId(com.google.protobuf.ByteString value) {
        value.getClass();
        bitField0_ |= 0x00800000;
        deactivationEventBatchId_ = value;
    }

    private void clearDeactivationEventBatchId() {
        bitField0_ &= ~0x00800000;
        deactivationEventBatchId_ = getDefaultInstance().getDeactivationEventBatchId();
    }

    public static final int SEQUENCE_ID_FIELD_NUMBER = 27;
    private int sequenceId_;

    /**
     * @return Whether the sequenceId field is set.
     */
    @java.lang.Override
    public boolean hasSequenceId() {
        return ((bitField0_ & 0x01000000) != 0);
    }

    /**
     * @return The sequenceId.
     */
    public int getSequenceId() {
        return sequenceId_;
    }

    private void setSequenceId(int value) {
        bitField0_ |= 0x01000000;
        sequenceId_ = value;
    }

    private void clearSequenceId() {
        bitField0_ &= ~0x01000000;
        sequenceId_ = 0;
    }

    public static final int ASSOCIATED_GENX_DEVICE_FIELD_NUMBER = 28;
    private String associatedGenxDevice_;

    /**
     * @return Whether the associatedGenxDevice field is set.
     */
    public boolean hasAssociatedGenxDevice() {
        return ((bitField0_ & 0x02000000) != 0);
    }

    /**
     * @return The associatedGenxDevice.
     */
    public String getAssociatedGenxDevice() {
        return associatedGenxDevice_;
    }

    /**
     * @return The bytes for associatedGenxDevice.
     */
    public com.google.protobuf.ByteString getAssociatedGenxDeviceBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(associatedGenxDevice_);
    }

    private void setAssociatedGenxDevice(String value) {
        value.getClass();
        bitField0_ |= 0x02000000;
        associatedGenxDevice_ = value;
    }

    private void setAssociatedGenxDeviceBytes(com.google.protobuf.ByteString value) {
        associatedGenxDevice_ = value.toStringUtf8();
        bitField0_ |= 0x02000000;
    }

    private void clearAssociatedGenxDevice() {
        bitField0_ &= ~0x02000000;
        associatedGenxDevice_ = getDefaultInstance().getAssociatedGenxDevice();
    }

    public static final int ENGINE_CYCLE_DISTANCE_FIELD_NUMBER = 29;
    private int engineCycleDistance_;

    /**
     * @return Whether the engineCycleDistance field is set.
     */
    public boolean hasEngineCycleDistance() {
        return ((bitField0_ & 0x20000000) != 0);
    }

    /**
     * @return The engineCycleDistance.
     */
    public int getEngineCycleDistance() {
        return engineCycleDistance_;
    }

    private void setEngineCycleDistance(int value) {
        bitField0_ |= 0x20000000;
        engineCycleDistance_ = value;
    }

    private void clearEngineCycleDistance() {
        bitField0_ &= ~0x20000000;
        engineCycleDistance_ = 0;
    }

    public static final int RELATIVE_LOCATION_FIELD_NUMBER = 30;
    private LocationInfo relativeLocation_;

    /**
     * @return Whether the relativeLocation field is set.
     */
    public boolean hasRelativeLocation() {
        return ((bitField0_ & 0x04000000) != 0);
    }

    /**
     * @return The relativeLocation.
     */
    public LocationInfo getRelativeLocation() {
        return relativeLocation_ == null ? LocationInfo.getDefaultInstance() : relativeLocation_;
    }

    private void setRelativeLocation(LocationInfo value) {
        value.getClass();
        relativeLocation_ = value;
        bitField0_ |= 0x04000000;
    }

    // Merges into an already set location, otherwise takes the value as is.
    private void mergeRelativeLocation(LocationInfo value) {
        value.getClass();
        LocationInfo current = relativeLocation_;
        if (current != null && current != LocationInfo.getDefaultInstance()) {
            relativeLocation_ = LocationInfo.newBuilder(relativeLocation_).mergeFrom(value).buildPartial();
        } else {
            relativeLocation_ = value;
        }
        bitField0_ |= 0x04000000;
    }

    private void clearRelativeLocation() {
        relativeLocation_ = null;
        bitField0_ &= ~0x04000000;
    }

    public static final int ENGINE_TOTAL_UPTIME_FIELD_NUMBER = 31;
    private long engineTotalUptime_;

    /**
     * @return Whether the engineTotalUptime field is set.
     */
    public boolean hasEngineTotalUptime() {
        return ((bitField0_ & 0x40000000) != 0);
    }

    /**
     * @return The engineTotalUptime.
     */
    public long getEngineTotalUptime() {
        return engineTotalUptime_;
    }

    private void setEngineTotalUptime(long value) {
        bitField0_ |= 0x40000000;
        engineTotalUptime_ = value;
    }

    private void clearEngineTotalUptime() {
        bitField0_ &= ~0x40000000;
        engineTotalUptime_ = 0L;
    }

    public static final int TRAILERS_FIELD_NUMBER = 32;
    private com.google.protobuf.Internal.ProtobufList<String> trailers_;

    /**
     * @return A list containing the trailers.
     */
    public java.util.List<String> getTrailersList() {
        return trailers_;
    }

    /**
     * @return The count of trailers.
     */
    public int getTrailersCount() {
        return trailers_.size();
    }

    /**
     * @param index The index of the element to return.
     * @return The trailers at the given index.
     */
    public String getTrailers(int index) {
        return trailers_.get(index);
    }

    /**
     * @param index The index of the value to return.
     * @return The bytes of the trailers at the given index.
     */
    public com.google.protobuf.ByteString getTrailersBytes(int index) {
        return com.google.protobuf.ByteString.copyFromUtf8(trailers_.get(index));
    }

    private void ensureTrailersIsMutable() {
        com.google.protobuf.Internal.ProtobufList<String> current = trailers_;
        if (!current.isModifiable()) {
            trailers_ = com.google.protobuf.GeneratedMessageLite.mutableCopy(current);
        }
    }

    private void setTrailers(int index, String value) {
        value.getClass();
        ensureTrailersIsMutable();
        trailers_.set(index, value);
    }

    private void addTrailers(String value) {
        value.getClass();
        ensureTrailersIsMutable();
        trailers_.add(value);
    }

    private void addAllTrailers(Iterable<String> values) {
        ensureTrailersIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(values, trailers_);
    }

    private void clearTrailers() {
        trailers_ = emptyProtobufList();
    }

    private void addTrailersBytes(com.google.protobuf.ByteString value) {
        ensureTrailersIsMutable();
        trailers_.add(value.toStringUtf8());
    }

    public static final int SHIPPING_DOC_FIELD_NUMBER = 33;
    private String shippingDoc_;

    /**
     * @return Whether the shippingDoc field is set.
     */
    public boolean hasShippingDoc() {
        return ((bitField0_ & 0x08000000) != 0);
    }

    /**
     * @return The shippingDoc.
     */
    public String getShippingDoc() {
        return shippingDoc_;
    }

    /**
     * @return The bytes for shippingDoc.
     */
    public com.google.protobuf.ByteString getShippingDocBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(shippingDoc_);
    }

    private void setShippingDoc(String value) {
        value.getClass();
        bitField0_ |= 0x08000000;
        shippingDoc_ = value;
    }

    private void setShippingDocBytes(com.google.protobuf.ByteString value) {
        shippingDoc_ = value.toStringUtf8();
        bitField0_ |= 0x08000000;
    }

    private void clearShippingDoc() {
        bitField0_ &= ~0x08000000;
        shippingDoc_ = getDefaultInstance().getShippingDoc();
    }

    public static final int ENGINE_CYCLE_UPTIME_FIELD_NUMBER = 34;
    private long engineCycleUptime_;

    /**
     * @return Whether the engineCycleUptime field is set.
     */
    public boolean hasEngineCycleUptime() {
        return ((bitField0_ & 0x80000000) != 0);
    }

    /**
     * @return The engineCycleUptime.
     */
    public long getEngineCycleUptime() {
        return engineCycleUptime_;
    }

    private void setEngineCycleUptime(long value) {
        bitField0_ |= 0x80000000;
        engineCycleUptime_ = value;
    }

    private void clearEngineCycleUptime() {
        bitField0_ &= ~0x80000000;
        engineCycleUptime_ = 0L;
    }

    public static final int HOS_STATUS_MASK_FIELD_NUMBER = 35;
    private long hosStatusMask_;

    /**
     * @return Whether the hosStatusMask field is set.
     */
    public boolean hasHosStatusMask() {
        return ((bitField1_ & 0x00000001) != 0);
    }

    /**
     * @return The hosStatusMask.
     */
    public long getHosStatusMask() {
        return hosStatusMask_;
    }

    private void setHosStatusMask(long value) {
        bitField1_ |= 0x00000001;
        hosStatusMask_ = value;
    }

    private void clearHosStatusMask() {
        bitField1_ &= ~0x00000001;
        hosStatusMask_ = 0L;
    }

    public static final int END_TIME_FIELD_NUMBER = 36;
    private long endTime_;

    /**
     * @return Whether the endTime field is set.
     */
    public boolean hasEndTime() {
        return ((bitField1_ & 0x00000002) != 0);
    }

    /**
     * @return The endTime.
     */
    public long getEndTime() {
        return endTime_;
    }

    private void setEndTime(long value) {
        bitField1_ |= 0x00000002;
        endTime_ = value;
    }

    private void clearEndTime() {
        bitField1_ &= ~0x00000002;
        endTime_ = 0L;
    }

    public static final int DISTANCE_SINCE_LAST_GPS_FIELD_NUMBER = 37;
    private long distanceSinceLastGps_;

    /**
     * @return Whether the distanceSinceLastGps field is set.
     */
    public boolean hasDistanceSinceLastGps() {
        return ((bitField1_ & 0x00000004) != 0);
    }

    /**
     * @return The distanceSinceLastGps.
     */
    public long getDistanceSinceLastGps() {
        return distanceSinceLastGps_;
    }

    private void setDistanceSinceLastGps(long value) {
        bitField1_ |= 0x00000004;
        distanceSinceLastGps_ = value;
    }

    private void clearDistanceSinceLastGps() {
        bitField1_ &= ~0x00000004;
        distanceSinceLastGps_ = 0L;
    }

    public static final int DISPLAY_DATA_DIAGNOSTIC_MALFUNCTION_FIELD_NUMBER = 38;
    private boolean displayDataDiagnosticMalfunction_;

    /**
     * @return Whether the displayDataDiagnosticMalfunction field is set.
     */
    public boolean hasDisplayDataDiagnosticMalfunction() {
        return ((bitField1_ & 0x00000008) != 0);
    }

    /**
     * @return The displayDataDiagnosticMalfunction.
     */
    public boolean getDisplayDataDiagnosticMalfunction() {
        return displayDataDiagnosticMalfunction_;
    }

    private void setDisplayDataDiagnosticMalfunction(boolean value) {
        bitField1_ |= 0x00000008;
        displayDataDiagnosticMalfunction_ = value;
    }

    private void clearDisplayDataDiagnosticMalfunction() {
        bitField1_ &= ~0x00000008;
        displayDataDiagnosticMalfunction_ = false;
    }

    public static final int OPERATIONAL_HEALTH_REASON_FIELD_NUMBER = 39;
    private int operationalHealthReason_;

    /**
     * @return Whether the operationalHealthReason field is set.
     */
    public boolean hasOperationalHealthReason() {
        return ((bitField1_ & 0x00000010) != 0);
    }

    /**
     * @return The operationalHealthReason.
     */
    public int getOperationalHealthReason() {
        return operationalHealthReason_;
    }

    private void setOperationalHealthReason(int value) {
        bitField1_ |= 0x00000010;
        operationalHealthReason_ = value;
    }

    private void clearOperationalHealthReason() {
        bitField1_ &= ~0x00000010;
        operationalHealthReason_ = 0;
    }

    public static final int POSITIONING_STATUS_FIELD_NUMBER = 40;
    private int positioningStatus_;

    /**
     * @return Whether the positioningStatus field is set.
     */
    public boolean hasPositioningStatus() {
        return ((bitField1_ & 0x00000020) != 0);
    }

    /**
     * @return The positioningStatus.
     */
    public int getPositioningStatus() {
        return positioningStatus_;
    }

    private void setPositioningStatus(int value) {
        bitField1_ |= 0x00000020;
        positioningStatus_ = value;
    }

    private void clearPositioningStatus() {
        bitField1_ &= ~0x00000020;
        positioningStatus_ = 0;
    }

    public static final int ASSOCIATED_FLEX_DEVICE_FIELD_NUMBER = 41;
    private String associatedFlexDevice_;

    /**
     * @return Whether the associatedFlexDevice field is set.
     */
    public boolean hasAssociatedFlexDevice() {
        return ((bitField1_ & 0x00000040) != 0);
    }

    /**
     * @return The associatedFlexDevice.
     */
    public String getAssociatedFlexDevice() {
        return associatedFlexDevice_;
    }

    /**
     * @return The bytes for associatedFlexDevice.
     */
    public com.google.protobuf.ByteString getAssociatedFlexDeviceBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(associatedFlexDevice_);
    }

    private void setAssociatedFlexDevice(String value) {
        value.getClass();
        bitField1_ |= 0x00000040;
        associatedFlexDevice_ = value;
    }

    private void setAssociatedFlexDeviceBytes(com.google.protobuf.ByteString value) {
        associatedFlexDevice_ = value.toStringUtf8();
        bitField1_ |= 0x00000040;
    }

    private void clearAssociatedFlexDevice() {
        bitField1_ &= ~0x00000040;
        associatedFlexDevice_ = getDefaultInstance().getAssociatedFlexDevice();
    }

    public static final int HAS_TRUSTED_TIME_FIELD_NUMBER = 42;
    private boolean hasTrustedTime_;

    /**
     * @return Whether the hasTrustedTime field is set.
     */
    public boolean hasHasTrustedTime() {
        return ((bitField1_ & 0x00000080) != 0);
    }

    /**
     * @return The hasTrustedTime.
     */
    public boolean getHasTrustedTime() {
        return hasTrustedTime_;
    }

    private void setHasTrustedTime(boolean value) {
        bitField1_ |= 0x00000080;
        hasTrustedTime_ = value;
    }

    private void clearHasTrustedTime() {
        bitField1_ &= ~0x00000080;
        hasTrustedTime_ = false;
    }

    public static final int CODRIVER_ID_FIELD_NUMBER = 43;
    private long codriverId_;

    /**
     * @return Whether the codriverId field is set.
     */
    public boolean hasCodriverId() {
        return ((bitField1_ & 0x00000100) != 0);
    }

    /**
     * @return The codriverId.
     */
    public long getCodriverId() {
        return codriverId_;
    }

    private void setCodriverId(long value) {
        bitField1_ |= 0x00000100;
        codriverId_ = value;
    }

    private void clearCodriverId() {
        bitField1_ &= ~0x00000100;
        codriverId_ = 0L;
    }

    public static final int IS_CLAIMED_EVENT_FIELD_NUMBER = 44;
    private boolean isClaimedEvent_;

    /**
     * @return Whether the isClaimedEvent field is set.
     */
    public boolean hasIsClaimedEvent() {
        return ((bitField1_ & 0x00000200) != 0);
    }

    /**
     * @return The isClaimedEvent.
     */
    public boolean getIsClaimedEvent() {
        return isClaimedEvent_;
    }

    private void setIsClaimedEvent(boolean value) {
        bitField1_ |= 0x00000200;
        isClaimedEvent_ = value;
    }

    private void clearIsClaimedEvent() {
        bitField1_ &= ~0x00000200;
        isClaimedEvent_ = false;
    }

    public static final int TIME_DEFERRED_MS_FIELD_NUMBER = 45;
    private long timeDeferredMs_;

    /**
     * @return Whether the timeDeferredMs field is set.
     */
    public boolean hasTimeDeferredMs() {
        return ((bitField1_ & 0x00000400) != 0);
    }

    /**
     * @return The timeDeferredMs.
     */
    public long getTimeDeferredMs() {
        return timeDeferredMs_;
    }

    private void setTimeDeferredMs(long value) {
        bitField1_ |= 0x00000400;
        timeDeferredMs_ = value;
    }

    private void clearTimeDeferredMs() {
        bitField1_ &= ~0x00000400;
        timeDeferredMs_ = 0L;
    }

    public static final int DEFERRAL_STATUS_FIELD_NUMBER = 46;
    private int deferralStatus_;

    /**
     * @return Whether the deferralStatus field is set.
     */
    public boolean hasDeferralStatus() {
        return ((bitField1_ & 0x00000800) != 0);
    }

    /**
     * @return The deferralStatus.
     */
    public int getDeferralStatus() {
        return deferralStatus_;
    }

    private void setDeferralStatus(int value) {
        bitField1_ |= 0x00000800;
        deferralStatus_ = value;
    }

    private void clearDeferralStatus() {
        bitField1_ &= ~0x00000800;
        deferralStatus_ = 0;
    }

    public static final int CANADIAN_HOS_CYCLE_FIELD_NUMBER = 47;
    private int canadianHosCycle_;

    /**
     * @return Whether the canadianHosCycle field is set.
     */
    public boolean hasCanadianHosCycle() {
        return ((bitField1_ & 0x00001000) != 0);
    }

    /**
     * @return The canadianHosCycle.
     */
    public int getCanadianHosCycle() {
        return canadianHosCycle_;
    }

    private void setCanadianHosCycle(int value) {
        bitField1_ |= 0x00001000;
        canadianHosCycle_ = value;
    }

    private void clearCanadianHosCycle() {
        bitField1_ &= ~0x00001000;
        canadianHosCycle_ = 0;
    }

    public static final int CANADIAN_HOS_JURISDICTION_FIELD_NUMBER = 48;
    private int canadianHosJurisdiction_;

    /**
     * @return Whether the canadianHosJurisdiction field is set.
     */
    public boolean hasCanadianHosJurisdiction() {
        return ((bitField1_ & 0x00002000) != 0);
    }

    /**
     * @return The canadianHosJurisdiction.
     */
    public int getCanadianHosJurisdiction() {
        return canadianHosJurisdiction_;
    }

    private void setCanadianHosJurisdiction(int value) {
        bitField1_ |= 0x00002000;
        canadianHosJurisdiction_ = value;
    }

    private void clearCanadianHosJurisdiction() {
        bitField1_ &= ~0x00002000;
        canadianHosJurisdiction_ = 0;
    }

    public static final int CREATOR_PERSON_ID_FIELD_NUMBER = 49;
    private long creatorPersonId_;

    /**
     * @return Whether the creatorPersonId field is set.
     */
    public boolean hasCreatorPersonId() {
        return ((bitField1_ & 0x00004000) != 0);
    }

    /**
     * @return The creatorPersonId.
     */
    public long getCreatorPersonId() {
        return creatorPersonId_;
    }

    private void setCreatorPersonId(long value) {
        bitField1_ |= 0x00004000;
        creatorPersonId_ = value;
    }

    private void clearCreatorPersonId() {
        bitField1_ &= ~0x00004000;
        creatorPersonId_ = 0L;
    }

    public static final int LAST_UPDATED_AT_FIELD_NUMBER = 50;
    private long lastUpdatedAt_;

    /**
     * @return Whether the lastUpdatedAt field is set.
     */
    public boolean hasLastUpdatedAt() {
        return ((bitField1_ & 0x00008000) != 0);
    }

    /**
     * @return The lastUpdatedAt.
     */
    public long getLastUpdatedAt() {
        return lastUpdatedAt_;
    }

    private void setLastUpdatedAt(long value) {
        bitField1_ |= 0x00008000;
        lastUpdatedAt_ = value;
    }

    private void clearLastUpdatedAt() {
        bitField1_ &= ~0x00008000;
        lastUpdatedAt_ = 0L;
    }

    public static final int ASSOCIATED_EVENT_ID_FIELD_NUMBER = 51;
    private com.google.protobuf.ByteString associatedEventId_;

    /**
     * @return Whether the associatedEventId field is set.
     */
    public boolean hasAssociatedEventId() {
        return ((bitField1_ & 0x00010000) != 0);
    }

    /**
     * @return The associatedEventId.
     */
    public com.google.protobuf.ByteString getAssociatedEventId() {
        return associatedEventId_;
    }

    private void setAssociatedEventId(com.google.protobuf.ByteString value) {
        value.getClass();
        bitField1_ |= 0x00010000;
        associatedEventId_ = value;
    }

    private void clearAssociatedEventId() {
        bitField1_ &= ~0x00010000;
        associatedEventId_ = getDefaultInstance().getAssociatedEventId();
    }

    public static final int IS_PSEUDO_ELD_FIELD_NUMBER = 52;
    private boolean isPseudoEld_;

    /**
     * @return Whether the isPseudoEld field is set.
     */
    @java.lang.Override
    public boolean hasIsPseudoEld() {
        return ((bitField1_ & 0x00020000) != 0);
    }

    /**
     * @return The isPseudoEld.
     */
    @java.lang.Override
    public boolean getIsPseudoEld() {
        return isPseudoEld_;
    }

    private void setIsPseudoEld(boolean value) {
        bitField1_ |= 0x00020000;
        isPseudoEld_ = value;
    }

    private void clearIsPseudoEld() {
        bitField1_ &= ~0x00020000;
        isPseudoEld_ = false;
    }

    public static final int VBUS_DISCONNECTED_AT_FIELD_NUMBER = 53;
    private long vbusDisconnectedAt_;

    /**
     * @return Whether the vbusDisconnectedAt field is set.
     */
    public boolean hasVbusDisconnectedAt() {
        return ((bitField1_ & 0x00040000) != 0);
    }

    /**
     * @return The vbusDisconnectedAt.
     */
    public long getVbusDisconnectedAt() {
        return vbusDisconnectedAt_;
    }

    private void setVbusDisconnectedAt(long value) {
        bitField1_ |= 0x00040000;
        vbusDisconnectedAt_ = value;
    }

    private void clearVbusDisconnectedAt() {
        bitField1_ &= ~0x00040000;
        vbusDisconnectedAt_ = 0L;
    }

    public static final int CONTEXTUAL_DATA2_FIELD_NUMBER = 54;
    private long contextualData2_;

    /**
     * @return Whether the contextualData2 field is set.
     */
    public boolean hasContextualData2() {
        return ((bitField1_ & 0x00080000) != 0);
    }

    /**
     * @return The contextualData2.
     */
    @java.lang.Override
    public long getContextualData2() {
        return contextualData2_;
    }

    private void setContextualData2(long value) {
        bitField1_ |= 0x00080000;
        contextualData2_ = value;
    }

    private void clearContextualData2() {
        bitField1_ &= ~0x00080000;
        contextualData2_ = 0L;
    }

    public static final int LAST_ANNOTATION_PERSON_ID_FIELD_NUMBER = 55;
    private long lastAnnotationPersonId_;

    /**
     * @return Whether the lastAnnotationPersonId field is set.
     */
    public boolean hasLastAnnotationPersonId() {
        return ((bitField1_ & 0x00100000) != 0);
    }

    /**
     * @return The lastAnnotationPersonId.
     */
    public long getLastAnnotationPersonId() {
        return lastAnnotationPersonId_;
    }

    private void setLastAnnotationPersonId(long value) {
        bitField1_ |= 0x00100000;
        lastAnnotationPersonId_ = value;
    }

    private void clearLastAnnotationPersonId() {
        bitField1_ &= ~0x00100000;
        lastAnnotationPersonId_ = 0L;
    }

    public static final int ODOMETER_METERS_FIELD_NUMBER = 56;
    private long odometerMeters_;

    /**
     * @return Whether the odometerMeters field is set.
     */
    public boolean hasOdometerMeters() {
        return ((bitField1_ & 0x00200000) != 0);
    }

    /**
     * @return The odometerMeters.
     */
    public long getOdometerMeters() {
        return odometerMeters_;
    }

    private void setOdometerMeters(long value) {
        bitField1_ |= 0x00200000;
        odometerMeters_ = value;
    }

    private void clearOdometerMeters() {
        bitField1_ &= ~0x00200000;
        odometerMeters_ = 0L;
    }

    public static final int ENGINE_CYCLE_DISTANCE_METERS_FIELD_NUMBER = 57;
    private long engineCycleDistanceMeters_;

    /**
     * @return Whether the engineCycleDistanceMeters field is set.
     */
    public boolean hasEngineCycleDistanceMeters() {
        return ((bitField1_ & 0x00400000) != 0);
    }

    /**
     * @return The engineCycleDistanceMeters.
     */
    public long getEngineCycleDistanceMeters() {
        return engineCycleDistanceMeters_;
    }

    private void setEngineCycleDistanceMeters(long value) {
        bitField1_ |= 0x00400000;
        engineCycleDistanceMeters_ = value;
    }

    private void clearEngineCycleDistanceMeters() {
        bitField1_ &= ~0x00400000;
        engineCycleDistanceMeters_ = 0L;
    }

    public static final int ALT_CYCLE_RESET_STARTED_AT_FIELD_NUMBER = 58;
    private long altCycleResetStartedAt_;

    /**
     * @return Whether the altCycleResetStartedAt field is set.
     */
    public boolean hasAltCycleResetStartedAt() {
        return ((bitField1_ & 0x00800000) != 0);
    }

    /**
     * @return The altCycleResetStartedAt.
     */
    public long getAltCycleResetStartedAt() {
        return altCycleResetStartedAt_;
    }

    private void setAltCycleResetStartedAt(long value) {
        bitField1_ |= 0x00800000;
        altCycleResetStartedAt_ = value;
    }

    private void clearAltCycleResetStartedAt() {
        bitField1_ &= ~0x00800000;
        altCycleResetStartedAt_ = 0L;
    }

    public static final int ALT_CYCLE_RESET_ENDED_AT_FIELD_NUMBER = 59;
    private long altCycleResetEndedAt_;

    /**
     * @return Whether the altCycleResetEndedAt field is set.
     */
    public boolean hasAltCycleResetEndedAt() {
        return ((bitField1_ & 0x01000000) != 0);
    }

    /**
     * @return The altCycleResetEndedAt.
     */
    public long getAltCycleResetEndedAt() {
        return altCycleResetEndedAt_;
    }

    private void setAltCycleResetEndedAt(long value) {
        bitField1_ |= 0x01000000;
        altCycleResetEndedAt_ = value;
    }

    private void clearAltCycleResetEndedAt() {
        bitField1_ &= ~0x01000000;
        altCycleResetEndedAt_ = 0L;
    }

    public static EventRecord parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EventRecord parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EventRecord parseFrom(com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EventRecord parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EventRecord parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EventRecord parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EventRecord parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EventRecord parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EventRecord parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static EventRecord parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EventRecord parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EventRecord parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EventRecordBuilder newBuilder() {
        return (EventRecordBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static EventRecordBuilder newBuilder(EventRecord prototype) {
        return (EventRecordBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Builder for {@link EventRecord}.
     */
    public static final class EventRecordBuilder extends com.google.protobuf.GeneratedMessageLite.Builder<
            EventRecord, EventRecordBuilder> implements EventRecordOrBuilder {
        private EventRecordBuilder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * @return The eventId.
         */
        public com.google.protobuf.ByteString getEventId() {
            return instance.getEventId();
        }

        /**
         * @param value The eventId to set.
         * @return This builder for chaining.
         */
        public EventRecordBuilder setEventId(com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setEventId(value);
            return this;
        }

        /**
         * @return Whether the eventType field is set.
         */
        @java.lang.Override
        public boolean hasEventType() {
            return instance.hasEventType();
        }

        /**
         * @return The eventType.
         */
        @java.lang.Override
        public int getEventType() {
            return instance.getEventType();
        }

        /**
         * @param value The eventType to set.
         * @return This builder for chaining.
         */
        public EventRecordBuilder setEventType(int value) {
            copyOnWrite();
            instance.setEventType(value);
            return this;
        }

        /**
         * @return The occurredAt.
         */
        @java.lang.Override
        public long getOccurredAt() {
            return instance.getOccurredAt();
        }

        /**
         * @param value The occurredAt to set.
         * @return This builder for chaining.
         */
        public EventRecordBuilder setOccurredAt(long value) {
            copyOnWrite();
            instance.setOccurredAt(value);
            return this;
        }

        /**
         * @return Whether the truckId field is set.
         */
        @java.lang.Override
        public boolean hasTruckId() {
            return instance.hasTruckId();
        }

        /**
         * @return The truckId.
         */
        @java.lang.Override
        public long getTruckId() {
            return instance.getTruckId();
        }

        /**
         * @param value The truckId to set.
         * @return This builder for chaining.
         */
        public EventRecordBuilder setTruckId(long value) {
            copyOnWrite();
            instance.setTruckId(value);
            return this;
        }

        /**
         * @return This builder for chaining.
         */
        public EventRecordBuilder clearTruckId() {
            copyOnWrite();
            instance.clearTruckId();
            return this;
        }

        /**
         * @return The personId.
         */
        @java.lang.Override
        public long getPersonId() {
            return instance.getPersonId();
        }

        /**
         * @param value The personId to set.
         * @return This builder for chaining.
         */
        public EventRecordBuilder setPersonId(long value) {
            copyOnWrite();
            instance.setPersonId(value);
            return this;
        }

        /**
         * @param value The clientId to set.
         * @return This builder for chaining.
         */
        public EventRecordBuilder setClientId(com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setClientId(value);
            return this;
        }

        /**
         * @return The eventSubtype.
         */
        @java.lang.Override
        public String getEventSubtype() {
            return instance.getEventSubtype();
        }

        /**
         * @param value The eventSubtype to set.
         * @return This builder for chaining.
         */
        public EventRecordBuilder setEventSubtype(String value) {
            copyOnWrite();
            instance.setEventSubtype(value);
            return this;
        }

        /**
         * @return Whether the latitudeE6 field is set.
         */
        public boolean hasLatitudeE6() {
            return instance.hasLatitudeE6();
        }

        /**
         * @return The latitudeE6.
         */
        public int getLatitudeE6() {
            return instance.getLatitudeE6();
        }

        /**
         * @param value The latitudeE6 to set.
         * @return This builder for chaining.
         */
        public EventRecordBuilder setLatitudeE6(int value) {
            copyOnWrite();
            instance.setLatitudeE6(value);
            return this;
        }

        /**
         * @return Whether the longitudeE6 field is set.
         */
        public boolean hasLongitudeE6() {
            return instance.hasLongitudeE6();
        }

        /**
         * @return The longitudeE6.
         */
        public int getLongitudeE6() {
            return instance.getLongitudeE6();
        }

        /**
         * @param value The longitudeE6 to set.
         * @return This builder for chaining.
         */
        public EventRecordBuilder setLongitudeE6(int value) {
            copyOnWrite();
            instance.setLongitudeE6(value);
            return this;
        }

        /**
         * @return Whether the accuracy field is set.
         */
        public boolean hasAccuracy() {
            return instance.hasAccuracy();
        }

        /**
         * @param value The accuracy to set.
         * @return This builder for chaining.
         */
        public EventRecordBuilder setAccuracy(float value) {
            copyOnWrite();
            instance.setAccuracy(value);
            return this;
        }

        /**
         * @return Whether the notes field is set.
         */
        public boolean hasNotes() {
            return instance.hasNotes();
        }

        /**
         * @return The notes.
         */
        public String getNotes() {
            return instance.getNotes();
        }

        /**
         * @param value The notes to set.
         * @return This builder for chaining.
         */
        public EventRecordBuilder setNotes(String value) {
            copyOnWrite();
            instance.setNotes(value);
            return this;
        }

        /**
         * @return Whether the odometer field is set.
         */
        public boolean hasOdometer() {
            return instance.hasOdometer();
        }

        /**
         * @param value The odometer to set.
         * @return This builder for chaining.
         */
        public EventRecordBuilder setOdometer(int value) {
            copyOnWrite();
            instance.setOdometer(value);
            return this;
        }

        /**
         * @return This builder for chaining.
         */
        public EventRecordBuilder clearOdometer() {
            copyOnWrite();
            instance.clearOdometer();
            return this;
        }

        /**
         * @return Whether the locationName field is set.
         */
        public boolean hasLocationName() {
            return instance.hasLocationName();
        }

        /**
         * @param value The locationName to set.
         * @return This builder for chaining.
         */
        public EventRecordBuilder setLocationName(String value) {
            copyOnWrite();
            instance.setLocationName(value);
            return this;
        }

        public EventRecordBuilder addAllSharedWith(
                Iterable<? extends ShareInvite> values) {
            copyOnWrite();
            instance.addAllSharedWith(values);
            return this;
        }

        /**
         * @param value The cycleResetStartedAt to set.
         * @return This builder for chaining.
         */
        public EventRecordBuilder setCycleResetStartedAt(long value) {
            copyOnWrite();
            instance.setCycleResetStartedAt(value);
            return this;
        }

        /**
         * @return This builder for chaining.
         */
        public EventRecordBuilder clearCycleResetStartedAt() {
            copyOnWrite();
            instance.clearCycleResetStartedAt();
            return this;
        }

        /**
         * @param value The cycleResetEndedAt to set.
         * @return This builder for chaining.
         */
        public EventRecordBuilder setCycleResetEndedAt(long value) {
            copyOnWrite();
            instance.setCycleResetEndedAt(value);
            return this;
        }

        /**
         * @return This builder for chaining.
         */
        public EventRecordBuilder clearCycleResetEndedAt() {
            copyOnWrite();
            instance.clearCycleResetEndedAt();
            return this;
        }

        /**
         * @return Whether the minDuration field is set.
         */
        @java.lang.Override
        public boolean hasMinDuration() {
            return instance.hasMinDuration();
        }

        /**
         * @return The minDuration.
         */
        @java.lang.Override
        public long getMinDuration() {
            return instance.getMinDuration();
        }

        /**
         * @param value The minDuration to set.
         * @return This builder for chaining.
         */
        public EventRecordBuilder setMinDuration(long value) {
            copyOnWrite();
            instance.setMinDuration(value);
            return this;
        }

        /**
         * @return This builder for chaining.
         */
        public EventRecordBuilder clearMinDuration() {
            copyOnWrite();
            instance.clearMinDuration();
            return this;
        }

        /**
         * @param value The immutableDutySegment to set.
         * @return This builder for chaining.
         */
        public EventRecordBuilder setImmutableDutySegment(boolean value) {
            copyOnWrite();
            instance.setImmutableDutySegment(value);
            return this;
        }

        /**
         * @return This builder for chaining.
         */
        public EventRecordBuilder clearImmutableDutySegment() {
            copyOnWrite();
            instance.clearImmutableDutySegment();
            return this;
        }

        /**
         * @return Whether the associatedDashLink field is set.
         */
        public boolean hasAssociatedDashLink() {
            return instance.hasAssociatedDashLink();
        }

        /**
         * @return The associatedDashLink.
         */
        public com.google.protobuf.ByteString getAssociatedDashLink() {
            return instance.getAssociatedDashLink();
        }

        /**
         * @param value The associatedDashLink to set.
         * @return This builder for chaining.
         */
        public EventRecordBuilder setAssociatedDashLink(com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setAssociatedDashLink(value);
            return this;
        }

        /**
         * @return This builder for chaining.
         */
        public EventRecordBuilder clearAssociatedDashLink() {
            copyOnWrite();
            instance.clearAssociatedDashLink();
            return this;
        }

        /**
         * @return The contextualData.
         */
        public long getContextualData() {
            return instance.getContextualData();
        }

        /**
         * @param value The contextualData to set.
         * @return This builder for chaining.
         */
        public EventRecordBuilder setContextualData(long value) {
            copyOnWrite();
            instance.setContextualData(value);
            return this;
        }

        /**
         * @return Whether the distanceMeters field is set.
         */
        public boolean hasDistanceMeters() {
            return instance.hasDistanceMeters();
        }

        /**
         * @return The distanceMeters.
         */
        public long getDistanceMeters() {
            return instance.getDistanceMeters();
        }

        /**
         * @param value The distanceMeters to set.
         * @return This builder for chaining.
         */
        public EventRecordBuilder setDistanceMeters(long value) {
            copyOnWrite();
            instance.setDistanceMeters(value);
            return this;
        }

        /**
         * @return This builder for chaining.
         */
        public EventRecordBuilder clearDistanceMeters() {
            copyOnWrite();
            instance.clearDistanceMeters();
            return this;
        }

        /**
         * @param value The varPosition to set.
         * @return This builder for chaining.
         */
        public EventRecordBuilder setVarPosition(long value) {
            copyOnWrite();
            instance.setVarPosition(value);
            return this;
        }

        /**
         * @return The statusMask.
         */
        @java.lang.Override
        public long getStatusMask() {
            return instance.getStatusMask();
        }

        /**
         * @param value The statusMask to set.
         * @return This builder for chaining.
         */
        public EventRecordBuilder setStatusMask(long value) {
            copyOnWrite();
            instance.setStatusMask(value);
            return this;
        }

        /**
         * @param value The previousVersionId to set.
         * @return This builder for chaining.
         */
        public EventRecordBuilder setPreviousVersionId(com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setPreviousVersionId(value);
            return this;
        }

        /**
         * @return This builder for chaining.
         */
        public EventRecordBuilder clearPreviousVersionId() {
            copyOnWrite();
            instance.clearPreviousVersionId();
            return this;
        }

        /**
         * @return This builder for chaining.
         */
        public EventRecordBuilder clearCreationEventBatchId() {
            copyOnWrite();
            instance.clearCreationEventBatchId();
            return this;
        }

        /**
         * @return This builder for chaining.
         */
        public EventRecordBuilder clearDeactivationEventBatchId() {
            copyOnWrite();
            instance.clearDeactivationEventBatchId();
            return this;
        }

        /**
         * @return Whether the sequenceId field is set.
         */
        @java.lang.Override
        public boolean hasSequenceId() {
            return instance.hasSequenceId();
        }

        /**
         * @param value The sequenceId to set.
         * @return This builder for chaining.
         */
        public EventRecordBuilder setSequenceId(int value) {
            copyOnWrite();
            instance.setSequenceId(value);
            return this;
        }

        /**
         * @return This builder for chaining.
         */
        public EventRecordBuilder clearSequenceId() {
            copyOnWrite();
            instance.clearSequenceId();
            return this;
        }

        /**
         * @return Whether the associatedGenxDevice field is set.
         */
        public boolean hasAssociatedGenxDevice() {
            return instance.hasAssociatedGenxDevice();
        }

        /**
         * @return The bytes for associatedGenxDevice.
         */
        public com.google.protobuf.ByteString getAssociatedGenxDeviceBytes() {
            return instance.getAssociatedGenxDeviceBytes();
        }

        /**
         * @param value The associatedGenxDevice to set.
         * @return This builder for chaining.
         */
        public EventRecordBuilder setAssociatedGenxDevice(
                String value) {
            copyOnWrite();
            instance.setAssociatedGenxDevice(value);
            return this;
        }

        /**
         * @return This builder for chaining.
         */
        public EventRecordBuilder clearAssociatedGenxDevice() {
            copyOnWrite();
            instance.clearAssociatedGenxDevice();
            return this;
        }

        /**
         * @param value The engineCycleDistance to set.
         * @return This builder for chaining.
         */
        public EventRecordBuilder setEngineCycleDistance(int value) {
            copyOnWrite();
            instance.setEngineCycleDistance(value);
            return this;
        }

        /**
         * @return This builder for chaining.
         */
        public EventRecordBuilder clearEngineCycleDistance() {
            copyOnWrite();
            instance.clearEngineCycleDistance();
            return this;
        }

        /**
         * @param value The relativeLocation to set.
         * @return This builder for chaining.
         */
        public EventRecordBuilder setRelativeLocation(LocationInfo value) {
            copyOnWrite();
            instance.setRelativeLocation(value);
            return this;
        }

        /**
         * @return This builder for chaining.
         */
        public EventRecordBuilder clearRelativeLocation() {
            copyOnWrite();
            instance.clearRelativeLocation();
            return this;
        }

        /**
         * @return Whether the engineTotalUptime field is set.
         */
        public boolean hasEngineTotalUptime() {
            return instance.hasEngineTotalUptime();
        }

        /**
         * @param value The engineTotalUptime to set.
         * @return This builder for chaining.
         */
        public EventRecordBuilder setEngineTotalUptime(long value) {
            copyOnWrite();
            instance.setEngineTotalUptime(value);
            return this;
        }

        /**
         * @return This builder for chaining.
         */
        public EventRecordBuilder clearEngineTotalUptime() {
            copyOnWrite();
            instance.clearEngineTotalUptime();
            return this;
        }

        /**
         * @param value The trailers to add.
         * @return This builder for chaining.
         */
        public EventRecordBuilder addTrailers(
                String value) {
            copyOnWrite();
            instance.addTrailers(value);
            return this;
        }

        /**
         * @param values The trailers to add.
         * @return This builder for chaining.
         */
        public EventRecordBuilder addAllTrailers(
                Iterable<String> values) {
            copyOnWrite();
            instance.addAllTrailers(values);
            return this;
        }

        /**
         * @return This builder for chaining.
         */
        public EventRecordBuilder clearTrailers() {
            copyOnWrite();
            instance.clearTrailers();
            return this;
        }

        /**
         * @param value The shippingDoc to set.
         * @return This builder for chaining.
         */
        public EventRecordBuilder setShippingDoc(
                String value) {
            copyOnWrite();
            instance.setShippingDoc(value);
            return this;
        }

        /**
         * @return This builder for chaining.
         */
        public EventRecordBuilder clearShippingDoc() {
            copyOnWrite();
            instance.clearShippingDoc();
            return this;
        }

        /**
         * @return Whether the engineCycleUptime field is set.
         */
        public boolean hasEngineCycleUptime() {
            return instance.hasEngineCycleUptime();
        }

        /**
         * @param value The engineCycleUptime to set.
         * @return This builder for chaining.
         */
        public EventRecordBuilder setEngineCycleUptime(long value) {
            copyOnWrite();
            instance.setEngineCycleUptime(value);
            return this;
        }

        /**
         * @return This builder for chaining.
         */
        public EventRecordBuilder clearEngineCycleUptime() {
            copyOnWrite();
            instance.clearEngineCycleUptime();
            return this;
        }

        /**
         * @param value The hosStatusMask to set.
         * @return This builder for chaining.
         */
        public EventRecordBuilder setHosStatusMask(long value) {
            copyOnWrite();
            instance.setHosStatusMask(value);
            return this;
        }

        /**
         * @param value The endTime to set.
         * @return This builder for chaining.
         */
        public EventRecordBuilder setEndTime(long value) {
            copyOnWrite();
            instance.setEndTime(value);
            return this;
        }

        /**
         * @return Whether the distanceSinceLastGps field is set.
         */
        public boolean hasDistanceSinceLastGps() {
            return instance.hasDistanceSinceLastGps();
        }

        /**
         * @return The distanceSinceLastGps.
         */
        public long getDistanceSinceLastGps() {
            return instance.getDistanceSinceLastGps();
        }

        /**
         * @param value The distanceSinceLastGps to set.
         * @return This builder for chaining.
         */
        public EventRecordBuilder setDistanceSinceLastGps(long value) {
            copyOnWrite();
            instance.setDistanceSinceLastGps(value);
            return this;
        }

        /**
         * @param value The displayDataDiagnosticMalfunction to set.
         * @return This builder for chaining.
         */
        public EventRecordBuilder setDisplayDataDiagnosticMalfunction(boolean value) {
            copyOnWrite();
            instance.setDisplayDataDiagnosticMalfunction(value);
            return this;
        }

        /**
         * @param value The operationalHealthReason to set.
         * @return This builder for chaining.
         */
        public EventRecordBuilder setOperationalHealthReason(int value) {
            copyOnWrite();
            instance.setOperationalHealthReason(value);
            return this;
        }

        /**
         * @return The positioningStatus.
         */
        public int getPositioningStatus() {
            return instance.getPositioningStatus();
        }

        /**
         * @param value The positioningStatus to set.
         * @return This builder for chaining.
         */
        public EventRecordBuilder setPositioningStatus(int value) {
            copyOnWrite();
            instance.setPositioningStatus(value);
            return this;
        }

        /**
         * @return Whether the associatedFlexDevice field is set.
         */
        public boolean hasAssociatedFlexDevice() {
            return instance.hasAssociatedFlexDevice();
        }

        /**
         * @return The bytes for associatedFlexDevice.
         */
        public com.google.protobuf.ByteString getAssociatedFlexDeviceBytes() {
            return instance.getAssociatedFlexDeviceBytes();
        }

        /**
         * @param value The associatedFlexDevice to set.
         * @return This builder for chaining.
         */
        public EventRecordBuilder setAssociatedFlexDevice(
                String value) {
            copyOnWrite();
            instance.setAssociatedFlexDevice(value);
            return this;
        }

        /**
         * @return This builder for chaining.
         */
        public EventRecordBuilder clearAssociatedFlexDevice() {
            copyOnWrite();
            instance.clearAssociatedFlexDevice();
            return this;
        }

        /**
         * @param value The hasTrustedTime to set.
         * @return This builder for chaining.
         */
        public EventRecordBuilder setHasTrustedTime(boolean value) {
            copyOnWrite();
            instance.setHasTrustedTime(value);
            return this;
        }

        /**
         * @param value The codriverId to set.
         * @return This builder for chaining.
         */
        public EventRecordBuilder setCodriverId(long value) {
            copyOnWrite();
            instance.setCodriverId(value);
            return this;
        }

        /**
         * @param value The isClaimedEvent to set.
         * @return This builder for chaining.
         */
        public EventRecordBuilder setIsClaimedEvent(boolean value) {
            copyOnWrite();
            instance.setIsClaimedEvent(value);
            return this;
        }

        /**
         * @param value The timeDeferredMs to set.
         * @return This builder for chaining.
         */
        public EventRecordBuilder setTimeDeferredMs(long value) {
            copyOnWrite();
            instance.setTimeDeferredMs(value);
            return this;
        }

        /**
         * @param value The deferralStatus to set.
         * @return This builder for chaining.
         */
        public EventRecordBuilder setDeferralStatus(int value) {
            copyOnWrite();
            instance.setDeferralStatus(value);
            return this;
        }

        /**
         * @param value The canadianHosCycle to set.
         * @return This builder for chaining.
         */
        public EventRecordBuilder setCanadianHosCycle(int value) {
            copyOnWrite();
            instance.setCanadianHosCycle(value);
            return this;
        }

        /**
         * @param value The canadianHosJurisdiction to set.
         * @return This builder for chaining.
         */
        public EventRecordBuilder setCanadianHosJurisdiction(int value) {
            copyOnWrite();
            instance.setCanadianHosJurisdiction(value);
            return this;
        }

        /**
         * @param value The creatorPersonId to set.
         * @return This builder for chaining.
         */
        public EventRecordBuilder setCreatorPersonId(long value) {
            copyOnWrite();
            instance.setCreatorPersonId(value);
            return this;
        }

        /**
         * @param value The lastUpdatedAt to set.
         * @return This builder for chaining.
         */
        public EventRecordBuilder setLastUpdatedAt(long value) {
            copyOnWrite();
            instance.setLastUpdatedAt(value);
            return this;
        }

        /**
         * @param value The associatedEventId to set.
         * @return This builder for chaining.
         */
        public EventRecordBuilder setAssociatedEventId(com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setAssociatedEventId(value);
            return this;
        }

        /**
         * @return Whether the isPseudoEld field is set.
         */
        @java.lang.Override
        public boolean hasIsPseudoEld() {
            return instance.hasIsPseudoEld();
        }

        /**
         * @return The isPseudoEld.
         */
        @java.lang.Override
        public boolean getIsPseudoEld() {
            return instance.getIsPseudoEld();
        }

        /**
         * @param value The isPseudoEld to set.
         * @return This builder for chaining.
         */
        public EventRecordBuilder setIsPseudoEld(boolean value) {
            copyOnWrite();
            instance.setIsPseudoEld(value);
            return this;
        }

        /**
         * @param value The vbusDisconnectedAt to set.
         * @return This builder for chaining.
         */
        public EventRecordBuilder setVbusDisconnectedAt(long value) {
            copyOnWrite();
            instance.setVbusDisconnectedAt(value);
            return this;
        }

        /**
         * @return The contextualData2.
         */
        @java.lang.Override
        public long getContextualData2() {
            return instance.getContextualData2();
        }

        /**
         * @param value The contextualData2 to set.
         * @return This builder for chaining.
         */
        public EventRecordBuilder setContextualData2(long value) {
            copyOnWrite();
            instance.setContextualData2(value);
            return this;
        }

        /**
         * @param value The odometerMeters to set.
         * @return This builder for chaining.
         */
        public EventRecordBuilder setOdometerMeters(long value) {
            copyOnWrite();
            instance.setOdometerMeters(value);
            return this;
        }

        /**
         * @param value The engineCycleDistanceMeters to set.
         * @return This builder for chaining.
         */
        public EventRecordBuilder setEngineCycleDistanceMeters(long value) {
            copyOnWrite();
            instance.setEngineCycleDistanceMeters(value);
            return this;
        }

        /**
         * @param value The altCycleResetStartedAt to set.
         * @return This builder for chaining.
         */
        public EventRecordBuilder setAltCycleResetStartedAt(long value) {
            copyOnWrite();
            instance.setAltCycleResetStartedAt(value);
            return this;
        }

        /**
         * @return This builder for chaining.
         */
        public EventRecordBuilder clearAltCycleResetStartedAt() {
            copyOnWrite();
            instance.clearAltCycleResetStartedAt();
            return this;
        }

        /**
         * @param value The altCycleResetEndedAt to set.
         * @return This builder for chaining.
         */
        public EventRecordBuilder setAltCycleResetEndedAt(long value) {
            copyOnWrite();
            instance.setAltCycleResetEndedAt(value);
            return this;
        }

        /**
         * @return This builder for chaining.
         */
        public EventRecordBuilder clearAltCycleResetEndedAt() {
            copyOnWrite();
            instance.clearAltCycleResetEndedAt();
            return this;
        }
    }

    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new EventRecord();
            }
            case NEW_BUILDER: {
                return new EventRecordBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "bitField0_",
                        "bitField1_",
                        "eventId_",
                        "clientId_",
                        "personId_",
                        "truckId_",
                        "eventType_",
                        "eventSubtype_",
                        "occurredAt_",
                        "latitudeE6_",
                        "longitudeE6_",
                        "accuracy_",
                        "notes_",
                        "odometer_",
                        "locationName_",
                        "sharedWith_",
                        ShareInvite.class,
                        "cycleResetStartedAt_",
                        "cycleResetEndedAt_",
                        "minDuration_",
                        "immutableDutySegment_",
                        "associatedDashLink_",
                        "contextualData_",
                        "distanceMeters_",
                        "varPosition_",
                        "statusMask_",
                        "previousVersionId_",
                        "creationEventBatchId_",
                        "deactivationEventBatchId_",
                        "sequenceId_",
                        "associatedGenxDevice_",
                        "engineCycleDistance_",
                        "relativeLocation_",
                        "engineTotalUptime_",
                        "trailers_",
                        "shippingDoc_",
                        "engineCycleUptime_",
                        "hosStatusMask_",
                        "endTime_",
                        "distanceSinceLastGps_",
                        "displayDataDiagnosticMalfunction_",
                        "operationalHealthReason_",
                        "positioningStatus_",
                        "associatedFlexDevice_",
                        "hasTrustedTime_",
                        "codriverId_",
                        "isClaimedEvent_",
                        "timeDeferredMs_",
                        "deferralStatus_",
                        "canadianHosCycle_",
                        "canadianHosJurisdiction_",
                        "creatorPersonId_",
                        "lastUpdatedAt_",
                        "associatedEventId_",
                        "isPseudoEld_",
                        "vbusDisconnectedAt_",
                        "contextualData2_",
                        "lastAnnotationPersonId_",
                        "odometerMeters_",
                        "engineCycleDistanceMeters_",
                        "altCycleResetStartedAt_",
                        "altCycleResetEndedAt_",
                };
                String info =
                        "\u0001;\0\u0002\u0001;;\0\u0002\u0005\u0001\u150a\0\u0002\u100a\u0001\u0003\u1502\u0002\u0004\u1002\u0003\u0005\u1504\u0004\u0006\u1008\u0005\u0007\u1502\u0006\b\u100d\u0007\t\u100d\b\n\u1001\t\u000b\u1008\n\f\u1004\u001c\r\u1008\u000b\u000e\u041b\u000f\u1002\f\u0010\u1002\r\u0011\u1002\u000e\u0012\u1007\u000f\u0013\u100a\u0010\u0014\u1002\u0011\u0015\u1002\u0012\u0016\u1002\u0013\u0017\u1002\u0014\u0018\u100a\u0015\u0019\u100a\u0016\u001a\u100a\u0017\u001b\u1004\u0018\u001c\u1008\u0019\u001d\u1004\u001d\u001e\u1009\u001a\u001f\u1002\u001e \u001a!\u1008\u001b\"\u1002\u001f#\u1002 $\u1002!%\u1002\"&\u1007#'\u1004$(\u1004%)\u1008&*\u1007'+\u1002(,\u1007)-\u1002*.\u1004+/\u1004,0\u1004-1\u1002.2\u1002/3\u100a04\u100715\u100226\u100237\u100248\u100259\u10026:\u10027;\u10028";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<EventRecord> parser = PARSER;
                if (parser == null) {
                    synchronized (EventRecord.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<EventRecord>(DEFAULT_INSTANCE);
                            PARSER = parser;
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


    private static final EventRecord DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new EventRecord();
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                EventRecord.class, DEFAULT_INSTANCE);
    }

    public static EventRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<EventRecord> PARSER;

    public static com.google.protobuf.Parser<EventRecord> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
