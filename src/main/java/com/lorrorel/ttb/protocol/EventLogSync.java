package com.lorrorel.ttb.protocol;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class EventLogSync extends GeneratedMessageLite<EventLogSync, EventLogSync.Builder> implements EventTimeRangeOrBuilder {
    public static final int BEFORE_EVENTS_FIELD_NUMBER = 7;
    public static final int CORRECTION_EVENT_LINKS_FIELD_NUMBER = 9;
    public static final int DAILY_LOG_CHANGES_FIELD_NUMBER = 2;
    private static final EventLogSync DEFAULT_INSTANCE;
    public static final int END_EVENT_TIMESTAMP_FIELD_NUMBER = 6;
    public static final int END_LOG_DAY_FIELD_NUMBER = 4;
    public static final int EVENT_CHANGES_FIELD_NUMBER = 1;
    private static volatile Parser<EventLogSync> PARSER = null;
    public static final int REASSIGNED_EVENTS_FIELD_NUMBER = 8;
    public static final int START_EVENT_TIMESTAMP_FIELD_NUMBER = 5;
    public static final int START_LOG_DAY_FIELD_NUMBER = 3;
    private int bitField0_;
    private long startEventTimestamp_;
    private byte memoizedIsInitialized = 2;
    private Internal.ProtobufList<EventChangeMessage> eventChanges_ = emptyProtobufList();
    private Internal.ProtobufList<StatusChange> dailyLogChanges_ = emptyProtobufList();
    private int startLogDay_ = 0;
    private int endLogDay_ = 0;
    private long endEventTimestamp_ = 0;
    private Internal.ProtobufList<EventRecord> beforeEvents_ = emptyProtobufList();
    private Internal.ProtobufList<EventReplacement> reassignedEvents_ = emptyProtobufList();
    private Internal.ProtobufList<EventReference> correctionEventLinks_ = emptyProtobufList();

    private EventLogSync() {
    }

    public static final class Builder extends GeneratedMessageLite.Builder<EventLogSync, Builder> implements EventTimeRangeOrBuilder {
        public Builder addEventChanges(EventChangeMessage.EventChangeMessageBuilder builderValue) {
            copyOnWrite();
            ((EventLogSync) this.instance).addEventChanges(builderValue.build());
            return this;
        }

        public Builder setStartLogDay(int value) {
            copyOnWrite();
            ((EventLogSync) this.instance).setStartLogDay(value);
            return this;
        }

        public Builder setEndLogDay(int value) {
            copyOnWrite();
            ((EventLogSync) this.instance).setEndLogDay(value);
            return this;
        }

        public Builder setStartEventTimestamp(long value) {
            copyOnWrite();
            ((EventLogSync) this.instance).setStartEventTimestamp(value);
            return this;
        }

        @Override // com.lorrorel.ttb.protocol.EventTimeRangeOrBuilder
        public long getStartEventTimestamp() {
            return ((EventLogSync) this.instance).getStartEventTimestamp();
        }

        public Builder setEndEventTimestamp(long value) {
            copyOnWrite();
            ((EventLogSync) this.instance).setEndEventTimestamp(value);
            return this;
        }

        @Override // com.lorrorel.ttb.protocol.EventTimeRangeOrBuilder
        public long getEndEventTimestamp() {
            return ((EventLogSync) this.instance).getEndEventTimestamp();
        }

        public Builder setBeforeEvents(int index, EventRecord value) {
            copyOnWrite();
            ((EventLogSync) this.instance).setBeforeEvents(index, value);
            return this;
        }

        public EventRecord getBeforeEvents(int index) {
            return ((EventLogSync) this.instance).getBeforeEvents(index);
        }

        public int getBeforeEventsCount() {
            return ((EventLogSync) this.instance).getBeforeEventsCount();
        }

        private Builder() {
            super(EventLogSync.DEFAULT_INSTANCE);
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        int i = 1;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new EventLogSync();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"bitField0_", "eventChanges_", EventChangeMessage.class, "dailyLogChanges_", StatusChange.class, "startLogDay_", "endLogDay_", "startEventTimestamp_", "endEventTimestamp_", "beforeEvents_", EventRecord.class, "reassignedEvents_", EventReplacement.class, "correctionEventLinks_", EventReference.class};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\t\u0000\u0001\u0001\t\t\u0000\u0005\u0004\u0001\u041b\u0002\u041b\u0003\u1004\u0000\u0004\u1004\u0001\u0005\u1002\u0002\u0006\u1002\u0003\u0007\u041b\b\u041b\t\u001b", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<EventLogSync> parser = PARSER;
                if (parser == null) {
                    synchronized (EventLogSync.class) {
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
                if (arg0 == null) {
                    i = 0;
                }
                this.memoizedIsInitialized = (byte) i;
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        EventLogSync defaultInstance = new EventLogSync();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(EventLogSync.class, defaultInstance);
    }

    public static EventLogSync getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<EventLogSync> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public List<EventChangeMessage> getEventChangesList() {
        return this.eventChanges_;
    }

    public List<? extends MarkerOne> getEventChangesOrBuilderList() {
        return this.eventChanges_;
    }

    public int getEventChangesCount() {
        return this.eventChanges_.size();
    }

    public EventChangeMessage getEventChanges(int index) {
        return this.eventChanges_.get(index);
    }

    public MarkerOne getEventChangesOrBuilder(int index) {
        return this.eventChanges_.get(index);
    }

    private void ensureEventChangesIsMutable() {
        Internal.ProtobufList<EventChangeMessage> tmp = this.eventChanges_;
        if (!tmp.isModifiable()) {
            this.eventChanges_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setEventChanges(int index, EventChangeMessage value) {
        value.getClass();
        ensureEventChangesIsMutable();
        this.eventChanges_.set(index, value);
    }

    private void addEventChanges(EventChangeMessage value) {
        value.getClass();
        ensureEventChangesIsMutable();
        this.eventChanges_.add(value);
    }

    private void addEventChanges(int index, EventChangeMessage value) {
        value.getClass();
        ensureEventChangesIsMutable();
        this.eventChanges_.add(index, value);
    }

    private void addAllEventChanges(Iterable<? extends EventChangeMessage> values) {
        ensureEventChangesIsMutable();
        AbstractMessageLite.addAll((Iterable) values, (List) this.eventChanges_);
    }

    private void clearEventChanges() {
        this.eventChanges_ = emptyProtobufList();
    }

    private void removeEventChanges(int index) {
        ensureEventChangesIsMutable();
        this.eventChanges_.remove(index);
    }

    public List<StatusChange> getDailyLogChangesList() {
        return this.dailyLogChanges_;
    }

    public List<? extends EventMessageOrBuilder> getDailyLogChangesOrBuilderList() {
        return this.dailyLogChanges_;
    }

    public int getDailyLogChangesCount() {
        return this.dailyLogChanges_.size();
    }

    public StatusChange getDailyLogChanges(int index) {
        return this.dailyLogChanges_.get(index);
    }

    public EventMessageOrBuilder getDailyLogChangesOrBuilder(int index) {
        return this.dailyLogChanges_.get(index);
    }

    private void ensureDailyLogChangesIsMutable() {
        Internal.ProtobufList<StatusChange> tmp = this.dailyLogChanges_;
        if (!tmp.isModifiable()) {
            this.dailyLogChanges_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setDailyLogChanges(int index, StatusChange value) {
        value.getClass();
        ensureDailyLogChangesIsMutable();
        this.dailyLogChanges_.set(index, value);
    }

    private void addDailyLogChanges(StatusChange value) {
        value.getClass();
        ensureDailyLogChangesIsMutable();
        this.dailyLogChanges_.add(value);
    }

    private void addDailyLogChanges(int index, StatusChange value) {
        value.getClass();
        ensureDailyLogChangesIsMutable();
        this.dailyLogChanges_.add(index, value);
    }

    private void addAllDailyLogChanges(Iterable<? extends StatusChange> values) {
        ensureDailyLogChangesIsMutable();
        AbstractMessageLite.addAll((Iterable) values, (List) this.dailyLogChanges_);
    }

    private void clearDailyLogChanges() {
        this.dailyLogChanges_ = emptyProtobufList();
    }

    private void removeDailyLogChanges(int index) {
        ensureDailyLogChangesIsMutable();
        this.dailyLogChanges_.remove(index);
    }

    public boolean hasStartLogDay() {
        return (this.bitField0_ & 1) != 0;
    }

    public int getStartLogDay() {
        return this.startLogDay_;
    }

    private void setStartLogDay(int value) {
        this.bitField0_ |= 1;
        this.startLogDay_ = value;
    }

    private void clearStartLogDay() {
        this.bitField0_ &= -2;
        this.startLogDay_ = 0;
    }

    public boolean hasEndLogDay() {
        return (this.bitField0_ & 2) != 0;
    }

    public int getEndLogDay() {
        return this.endLogDay_;
    }

    private void setEndLogDay(int value) {
        this.bitField0_ |= 2;
        this.endLogDay_ = value;
    }

    private void clearEndLogDay() {
        this.bitField0_ &= -3;
        this.endLogDay_ = 0;
    }

    public boolean hasStartEventTimestamp() {
        return (this.bitField0_ & 4) != 0;
    }

    @Override // com.lorrorel.ttb.protocol.EventTimeRangeOrBuilder
    public long getStartEventTimestamp() {
        return this.startEventTimestamp_;
    }

    private void setStartEventTimestamp(long value) {
        this.bitField0_ |= 4;
        this.startEventTimestamp_ = value;
    }

    private void clearStartEventTimestamp() {
        this.bitField0_ &= -5;
        this.startEventTimestamp_ = 0;
    }

    public boolean hasEndEventTimestamp() {
        return (this.bitField0_ & 8) != 0;
    }

    @Override // com.lorrorel.ttb.protocol.EventTimeRangeOrBuilder
    public long getEndEventTimestamp() {
        return this.endEventTimestamp_;
    }

    private void setEndEventTimestamp(long value) {
        this.bitField0_ |= 8;
        this.endEventTimestamp_ = value;
    }

    private void clearEndEventTimestamp() {
        this.bitField0_ &= -9;
        this.endEventTimestamp_ = 0;
    }

    public List<EventRecord> getBeforeEventsList() {
        return this.beforeEvents_;
    }

    public List<? extends EventRecordOrBuilder> getBeforeEventsOrBuilderList() {
        return this.beforeEvents_;
    }

    public int getBeforeEventsCount() {
        return this.beforeEvents_.size();
    }

    public EventRecord getBeforeEvents(int index) {
        return this.beforeEvents_.get(index);
    }

    public EventRecordOrBuilder getBeforeEventsOrBuilder(int index) {
        return this.beforeEvents_.get(index);
    }

    private void ensureBeforeEventsIsMutable() {
        Internal.ProtobufList<EventRecord> tmp = this.beforeEvents_;
        if (!tmp.isModifiable()) {
            this.beforeEvents_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setBeforeEvents(int index, EventRecord value) {
        value.getClass();
        ensureBeforeEventsIsMutable();
        this.beforeEvents_.set(index, value);
    }

    private void addBeforeEvents(EventRecord value) {
        value.getClass();
        ensureBeforeEventsIsMutable();
        this.beforeEvents_.add(value);
    }

    private void addBeforeEvents(int index, EventRecord value) {
        value.getClass();
        ensureBeforeEventsIsMutable();
        this.beforeEvents_.add(index, value);
    }

    private void addAllBeforeEvents(Iterable<? extends EventRecord> values) {
        ensureBeforeEventsIsMutable();
        AbstractMessageLite.addAll((Iterable) values, (List) this.beforeEvents_);
    }

    private void clearBeforeEvents() {
        this.beforeEvents_ = emptyProtobufList();
    }

    private void removeBeforeEvents(int index) {
        ensureBeforeEventsIsMutable();
        this.beforeEvents_.remove(index);
    }

    public List<EventReplacement> getReassignedEventsList() {
        return this.reassignedEvents_;
    }

    public List<? extends MessageOrBuilderB> getReassignedEventsOrBuilderList() {
        return this.reassignedEvents_;
    }

    public int getReassignedEventsCount() {
        return this.reassignedEvents_.size();
    }

    public EventReplacement getReassignedEvents(int index) {
        return this.reassignedEvents_.get(index);
    }

    public MessageOrBuilderB getReassignedEventsOrBuilder(int index) {
        return this.reassignedEvents_.get(index);
    }

    private void ensureReassignedEventsIsMutable() {
        Internal.ProtobufList<EventReplacement> tmp = this.reassignedEvents_;
        if (!tmp.isModifiable()) {
            this.reassignedEvents_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setReassignedEvents(int index, EventReplacement value) {
        value.getClass();
        ensureReassignedEventsIsMutable();
        this.reassignedEvents_.set(index, value);
    }

    private void addReassignedEvents(EventReplacement value) {
        value.getClass();
        ensureReassignedEventsIsMutable();
        this.reassignedEvents_.add(value);
    }

    private void addReassignedEvents(int index, EventReplacement value) {
        value.getClass();
        ensureReassignedEventsIsMutable();
        this.reassignedEvents_.add(index, value);
    }

    private void addAllReassignedEvents(Iterable<? extends EventReplacement> values) {
        ensureReassignedEventsIsMutable();
        AbstractMessageLite.addAll((Iterable) values, (List) this.reassignedEvents_);
    }

    private void clearReassignedEvents() {
        this.reassignedEvents_ = emptyProtobufList();
    }

    private void removeReassignedEvents(int index) {
        ensureReassignedEventsIsMutable();
        this.reassignedEvents_.remove(index);
    }

    public List<EventReference> getCorrectionEventLinksList() {
        return this.correctionEventLinks_;
    }

    public List<? extends ProtoMarkerTwo> getCorrectionEventLinksOrBuilderList() {
        return this.correctionEventLinks_;
    }

    public int getCorrectionEventLinksCount() {
        return this.correctionEventLinks_.size();
    }

    public EventReference getCorrectionEventLinks(int index) {
        return this.correctionEventLinks_.get(index);
    }

    public ProtoMarkerTwo getCorrectionEventLinksOrBuilder(int index) {
        return this.correctionEventLinks_.get(index);
    }

    private void ensureCorrectionEventLinksIsMutable() {
        Internal.ProtobufList<EventReference> tmp = this.correctionEventLinks_;
        if (!tmp.isModifiable()) {
            this.correctionEventLinks_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setCorrectionEventLinks(int index, EventReference value) {
        value.getClass();
        ensureCorrectionEventLinksIsMutable();
        this.correctionEventLinks_.set(index, value);
    }

    private void addCorrectionEventLinks(EventReference value) {
        value.getClass();
        ensureCorrectionEventLinksIsMutable();
        this.correctionEventLinks_.add(value);
    }

    private void addCorrectionEventLinks(int index, EventReference value) {
        value.getClass();
        ensureCorrectionEventLinksIsMutable();
        this.correctionEventLinks_.add(index, value);
    }

    private void addAllCorrectionEventLinks(Iterable<? extends EventReference> values) {
        ensureCorrectionEventLinksIsMutable();
        AbstractMessageLite.addAll((Iterable) values, (List) this.correctionEventLinks_);
    }

    private void clearCorrectionEventLinks() {
        this.correctionEventLinks_ = emptyProtobufList();
    }

    private void removeCorrectionEventLinks(int index) {
        ensureCorrectionEventLinksIsMutable();
        this.correctionEventLinks_.remove(index);
    }

    public static EventLogSync parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (EventLogSync) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EventLogSync parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (EventLogSync) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EventLogSync parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (EventLogSync) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EventLogSync parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (EventLogSync) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EventLogSync parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (EventLogSync) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EventLogSync parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (EventLogSync) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EventLogSync parseFrom(InputStream input) throws IOException {
        return (EventLogSync) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EventLogSync parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (EventLogSync) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EventLogSync parseDelimitedFrom(InputStream input) throws IOException {
        return (EventLogSync) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static EventLogSync parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (EventLogSync) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EventLogSync parseFrom(CodedInputStream input) throws IOException {
        return (EventLogSync) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EventLogSync parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (EventLogSync) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(EventLogSync prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }
}
