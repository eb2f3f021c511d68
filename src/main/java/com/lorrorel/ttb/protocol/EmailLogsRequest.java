package com.lorrorel.ttb.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class EmailLogsRequest extends
        GeneratedMessageLite<EmailLogsRequest,
                    EmailLogsRequest.Builder> implements
        com.google.protobuf.MessageLiteOrBuilder {
    private EmailLogsRequest() {
        comment_ = "";
        recipientEmail_ = emptyProtobufList();
        returnEmail_ = "";
    }
    private int bitField0_;
    private byte memoizedIsInitialized = 2;
    public static final int FOR_INTERNAL_USE_FIELD_NUMBER = 1;
    private boolean forInternalUse_;
    /**
     * <code>optional bool for_internal_use = 1;</code>
     * @return Whether the forInternalUse field is set.
     */
    public boolean hasForInternalUse() {
        return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>optional bool for_internal_use = 1;</code>
     * @return The forInternalUse.
     */
    public boolean getForInternalUse() {
        return forInternalUse_;
    }
    /**
     * <code>optional bool for_internal_use = 1;</code>
     * @param value The forInternalUse to set.
     */
    private void setForInternalUse(boolean value) {
        bitField0_ |= 0x00000001;
        forInternalUse_ = value;
    }
    /**
     * <code>optional bool for_internal_use = 1;</code>
     */
    private void clearForInternalUse() {
        bitField0_ = (bitField0_ & ~0x00000001);
        forInternalUse_ = false;
    }

    public static final int COMMENT_FIELD_NUMBER = 2;
    private String comment_;
    /**
     * <code>optional string comment = 2;</code>
     * @return Whether the comment field is set.
     */
    public boolean hasComment() {
        return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <code>optional string comment = 2;</code>
     * @return The comment.
     */
    public String getComment() {
        return comment_;
    }
    /**
     * <code>optional string comment = 2;</code>
     * @return The bytes for comment.
     */
    public ByteString
        getCommentBytes() {
        return ByteString.copyFromUtf8(comment_);
    }
    /**
     * <code>optional string comment = 2;</code>
     * @param value The comment to set.
     */
    private void setComment(
                        String value) {
        value.getClass();
        bitField0_ |= 0x00000002;
        comment_ = value;
    }
    /**
     * <code>optional string comment = 2;</code>
     */
    private void clearComment() {
        bitField0_ = (bitField0_ & ~0x00000002);
        comment_ = getDefaultInstance().getComment();
    }
    /**
     * <code>optional string comment = 2;</code>
     * @param value The bytes for comment to set.
     */
    private void setCommentBytes(
            ByteString value) {
        comment_ = value.toStringUtf8();
        bitField0_ |= 0x00000002;
    }

    public static final int START_LOG_DAY_FIELD_NUMBER = 3;
    private int startLogDay_;
    /**
     * <code>optional int32 start_log_day = 3;</code>
     * @return Whether the startLogDay field is set.
     */
    public boolean hasStartLogDay() {
        return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * <code>optional int32 start_log_day = 3;</code>
     * @return The startLogDay.
     */
    public int getStartLogDay() {
        return startLogDay_;
    }
    /**
     * <code>optional int32 start_log_day = 3;</code>
     * @param value The startLogDay to set.
     */
    private void setStartLogDay(int value) {
        bitField0_ |= 0x00000004;
        startLogDay_ = value;
    }
    /**
     * <code>optional int32 start_log_day = 3;</code>
     */
    private void clearStartLogDay() {
        bitField0_ = (bitField0_ & ~0x00000004);
        startLogDay_ = 0;
    }

    public static final int END_LOG_DAY_FIELD_NUMBER = 4;
    private int endLogDay_;
    /**
     * <code>optional int32 end_log_day = 4;</code>
     * @return Whether the endLogDay field is set.
     */
    public boolean hasEndLogDay() {
        return ((bitField0_ & 0x00000008) != 0);
    }
    /**
     * <code>optional int32 end_log_day = 4;</code>
     * @return The endLogDay.
     */
    public int getEndLogDay() {
        return endLogDay_;
    }
    /**
     * <code>optional int32 end_log_day = 4;</code>
     * @param value The endLogDay to set.
     */
    private void setEndLogDay(int value) {
        bitField0_ |= 0x00000008;
        endLogDay_ = value;
    }
    /**
     * <code>optional int32 end_log_day = 4;</code>
     */
    private void clearEndLogDay() {
        bitField0_ = (bitField0_ & ~0x00000008);
        endLogDay_ = 0;
    }

    public static final int LAT_LON_FIELD_NUMBER = 5;
    private GpsLocation latLon_;
    /**
     * <code>optional .GpsLocation lat_lon = 5;</code>
     */
    public boolean hasLatLon() {
        return ((bitField0_ & 0x00000010) != 0);
    }
    /**
     * <code>optional .GpsLocation lat_lon = 5;</code>
     */
    public GpsLocation getLatLon() {
        return latLon_ == null ? GpsLocation.getDefaultInstance() : latLon_;
    }
    /**
     * <code>optional .GpsLocation lat_lon = 5;</code>
     */
    private void setLatLon(GpsLocation value) {
        value.getClass();
        latLon_ = value;
        bitField0_ |= 0x00000010;
    }
    /**
     * <code>optional .GpsLocation lat_lon = 5;</code>
     */
    private void clearLatLon() {  latLon_ = null;
        bitField0_ = (bitField0_ & ~0x00000010);
    }
    /**
     * <code>optional .GpsLocation lat_lon = 5;</code>
     */
    private void mergeLatLon(GpsLocation value) {
        value.getClass();
        if (latLon_ != null &&
                latLon_ != GpsLocation.getDefaultInstance()) {
            latLon_ =
                    GpsLocation.newBuilder(latLon_).mergeFrom(value).buildPartial();
        } else {
            latLon_ = value;
        }
        bitField0_ |= 0x00000010;
    }

    public static final int FLEET_ID_FIELD_NUMBER = 6;
    private long fleetId_;
    /**
     * <code>optional int64 fleet_id = 6;</code>
     * @return Whether the fleetId field is set.
     */
    public boolean hasFleetId() {
        return ((bitField0_ & 0x00000020) != 0);
    }
    /**
     * <code>optional int64 fleet_id = 6;</code>
     * @return The fleetId.
     */
    public long getFleetId() {
        return fleetId_;
    }
    /**
     * <code>optional int64 fleet_id = 6;</code>
     * @param value The fleetId to set.
     */
    private void setFleetId(long value) {
        bitField0_ |= 0x00000020;
        fleetId_ = value;
    }
    /**
     * <code>optional int64 fleet_id = 6;</code>
     */
    private void clearFleetId() {
        bitField0_ = (bitField0_ & ~0x00000020);
        fleetId_ = 0L;
    }

    public static final int RECIPIENT_EMAIL_FIELD_NUMBER = 7;
    private com.google.protobuf.Internal.ProtobufList<String> recipientEmail_;
    /**
     * <pre>
     * List of recipient emails
     * </pre>
     *
     * <code>repeated string recipient_email = 7;</code>
     * @return A list containing the recipientEmail.
     */
    public List<String>
    getRecipientEmailList() {
        return recipientEmail_;
    }
    /**
     * <pre>
     * List of recipient emails
     * </pre>
     *
     * <code>repeated string recipient_email = 7;</code>
     * @return The count of recipientEmail.
     */
    public int getRecipientEmailCount() {
        return recipientEmail_.size();
    }
    /**
     * <pre>
     * List of recipient emails
     * </pre>
     *
     * <code>repeated string recipient_email = 7;</code>
     * @param index The index of the element to return.
     * @return The recipientEmail at the given index.
     */
    public String getRecipientEmail(int index) {
        return recipientEmail_.get(index);
    }
    /**
     * <pre>
     * List of recipient emails
     * </pre>
     *
     * <code>repeated string recipient_email = 7;</code>
     * @param index The index of the value to return.
     * @return The bytes of the recipientEmail at the given index.
     */
    public ByteString
    getRecipientEmailBytes(int index) {
        return ByteString.copyFromUtf8(
                recipientEmail_.get(index));
    }
    private void ensureRecipientEmailIsMutable() {
        com.google.protobuf.Internal.ProtobufList<String> tmp = recipientEmail_;
        if (!tmp.isModifiable()) {
            recipientEmail_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }
    /**
     * <pre>
     * List of recipient emails
     * </pre>
     *
     * <code>repeated string recipient_email = 7;</code>
     * @param index The index to set the value at.
     * @param value The recipientEmail to set.
     */
    private void setRecipientEmail(
            int index, String value) {
        value.getClass();
        ensureRecipientEmailIsMutable();
        recipientEmail_.set(index, value);
    }
    /**
     * <pre>
     * List of recipient emails
     * </pre>
     *
     * <code>repeated string recipient_email = 7;</code>
     * @param value The recipientEmail to add.
     */
    private void addRecipientEmail(
            String value) {
        value.getClass();
        ensureRecipientEmailIsMutable();
        recipientEmail_.add(value);
    }
    /**
     * <pre>
     * List of recipient emails
     * </pre>
     *
     * <code>repeated string recipient_email = 7;</code>
     * @param values The recipientEmail to add.
     */
    private void addAllRecipientEmail(
            Iterable<String> values) {
        ensureRecipientEmailIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, recipientEmail_);
    }
    /**
     * <pre>
     * List of recipient emails
     * </pre>
     *
     * <code>repeated string recipient_email = 7;</code>
     */
    private void clearRecipientEmail() {
        recipientEmail_ = emptyProtobufList();
    }
    /**
     * <pre>
     * List of recipient emails
     * </pre>
     *
     * <code>repeated string recipient_email = 7;</code>
     * @param value The bytes of the recipientEmail to add.
     */
    private void addRecipientEmailBytes(
            ByteString value) {
        ensureRecipientEmailIsMutable();
        recipientEmail_.add(value.toStringUtf8());
    }

    public static final int RETURN_EMAIL_FIELD_NUMBER = 8;
    private String returnEmail_;
    /**
     * <code>optional string return_email = 8;</code>
     * @return Whether the returnEmail field is set.
     */
    public boolean hasReturnEmail() {
        return ((bitField0_ & 0x00000040) != 0);
    }
    /**
     * <code>optional string return_email = 8;</code>
     * @return The returnEmail.
     */
    public String getReturnEmail() {
        return returnEmail_;
    }
    /**
     * <code>optional string return_email = 8;</code>
     * @return The bytes for returnEmail.
     */
    public ByteString
        getReturnEmailBytes() {
        return ByteString.copyFromUtf8(returnEmail_);
    }
    /**
     * <code>optional string return_email = 8;</code>
     * @param value The returnEmail to set.
     */
    private void setReturnEmail(
            String value) {
        value.getClass();
        bitField0_ |= 0x00000040;
        returnEmail_ = value;
    }
    /**
     * <code>optional string return_email = 8;</code>
     */
    private void clearReturnEmail() {
        bitField0_ = (bitField0_ & ~0x00000040);
        returnEmail_ = getDefaultInstance().getReturnEmail();
    }
    /**
     * <code>optional string return_email = 8;</code>
     * @param value The bytes for returnEmail to set.
     */
    private void setReturnEmailBytes(
            ByteString value) {
        returnEmail_ = value.toStringUtf8();
        bitField0_ |= 0x00000040;
    }

    public static final int CURRENT_ENGINE_TOTAL_UPTIME_FIELD_NUMBER = 9;
    private long currentEngineTotalUptime_;
    /**
     * <code>optional int64 current_engine_total_uptime = 9;</code>
     * @return Whether the currentEngineTotalUptime field is set.
     */
    public boolean hasCurrentEngineTotalUptime() {
        return ((bitField0_ & 0x00000080) != 0);
    }
    /**
     * <code>optional int64 current_engine_total_uptime = 9;</code>
     * @return The currentEngineTotalUptime.
     */
    public long getCurrentEngineTotalUptime() {
        return currentEngineTotalUptime_;
    }
    /**
     * <code>optional int64 current_engine_total_uptime = 9;</code>
     * @param value The currentEngineTotalUptime to set.
     */
    private void setCurrentEngineTotalUptime(long value) {
        bitField0_ |= 0x00000080;
        currentEngineTotalUptime_ = value;
    }
    /**
     * <code>optional int64 current_engine_total_uptime = 9;</code>
     */
    private void clearCurrentEngineTotalUptime() {
        bitField0_ = (bitField0_ & ~0x00000080);
        currentEngineTotalUptime_ = 0L;
    }

    public static final int CURRENT_TOTAL_DISTANCE_FIELD_NUMBER = 10;
    private int currentTotalDistance_;
    /**
     * <code>optional int32 current_total_distance = 10;</code>
     * @return Whether the currentTotalDistance field is set.
     */
    public boolean hasCurrentTotalDistance() {
        return ((bitField0_ & 0x00000100) != 0);
    }
    /**
     * <code>optional int32 current_total_distance = 10;</code>
     * @return The currentTotalDistance.
     */
    public int getCurrentTotalDistance() {
        return currentTotalDistance_;
    }
    /**
     * <code>optional int32 current_total_distance = 10;</code>
     * @param value The currentTotalDistance to set.
     */
    private void setCurrentTotalDistance(int value) {
        bitField0_ |= 0x00000100;
        currentTotalDistance_ = value;
    }
    /**
     * <code>optional int32 current_total_distance = 10;</code>
     */
    private void clearCurrentTotalDistance() {
        bitField0_ = (bitField0_ & ~0x00000100);
        currentTotalDistance_ = 0;
    }

    public static final int ACTIVE_TRUCK_ID_FIELD_NUMBER = 11;
    private long activeTruckId_;
    /**
     * <code>required int64 active_truck_id = 11;</code>
     * @return Whether the activeTruckId field is set.
     */
    public boolean hasActiveTruckId() {
        return ((bitField0_ & 0x00000200) != 0);
    }
    /**
     * <code>required int64 active_truck_id = 11;</code>
     * @return The activeTruckId.
     */
    public long getActiveTruckId() {
        return activeTruckId_;
    }
    /**
     * <code>required int64 active_truck_id = 11;</code>
     * @param value The activeTruckId to set.
     */
    private void setActiveTruckId(long value) {
        bitField0_ |= 0x00000200;
        activeTruckId_ = value;
    }
    /**
     * <code>required int64 active_truck_id = 11;</code>
     */
    private void clearActiveTruckId() {
        bitField0_ = (bitField0_ & ~0x00000200);
        activeTruckId_ = 0L;
    }

    public static final int LANGUAGE_FIELD_NUMBER = 12;
    private int language_;
    /**
     * <code>optional .Language language = 12;</code>
     * @return Whether the language field is set.
     */
    public boolean hasLanguage() {
        return ((bitField0_ & 0x00000400) != 0);
    }
    /**
     * <code>optional .Language language = 12;</code>
     * @return The language.
     */
    public TTProtocol.Language getLanguage() {
        TTProtocol.Language result = TTProtocol.Language.forNumber(language_);
        return result == null ? TTProtocol.Language.LANG_ENGLISH : result;
    }
    /**
     * <code>optional .Language language = 12;</code>
     * @param value The language to set.
     */
    private void setLanguage(TTProtocol.Language value) {
        language_ = value.getNumber();
        bitField0_ |= 0x00000400;
    }
    /**
     * <code>optional .Language language = 12;</code>
     */
    private void clearLanguage() {
        bitField0_ = (bitField0_ & ~0x00000400);
        language_ = 0;
    }

    public static EmailLogsRequest parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static EmailLogsRequest parseFrom(
            ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static EmailLogsRequest parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static EmailLogsRequest parseFrom(
            ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static EmailLogsRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static EmailLogsRequest parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static EmailLogsRequest parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static EmailLogsRequest parseFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static EmailLogsRequest parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static EmailLogsRequest parseDelimitedFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static EmailLogsRequest parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static EmailLogsRequest parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EmailLogsRequest.Builder newBuilder() {
        return (EmailLogsRequest.Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static EmailLogsRequest.Builder newBuilder(EmailLogsRequest prototype) {
        return (EmailLogsRequest.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                        EmailLogsRequest, EmailLogsRequest.Builder> implements
            com.google.protobuf.MessageLiteOrBuilder {
        // Construct using EmailLogsRequest.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

/**
     * <code>optional bool for_internal_use = 1;</code>
     * @param value The forInternalUse to set.
     * @return This builder for chaining.
     */
public Builder setForInternalUse2(boolean value) {
            copyOnWrite();
            ((EmailLogsRequest) instance).setForInternalUse(value);
            return this;
        }
/**
     * <code>optional string comment = 2;</code>
     * @param value The comment to set.
     * @return This builder for chaining.
     */
public Builder setComment2(
            String value) {
            copyOnWrite();
            ((EmailLogsRequest) instance).setComment(value);
            return this;
        }
/**
     * <code>optional int32 start_log_day = 3;</code>
     * @param value The startLogDay to set.
     * @return This builder for chaining.
     */
public Builder setStartLogDay3(int value) {
            copyOnWrite();
            ((EmailLogsRequest) instance).setStartLogDay(value);
            return this;
        }
/**
     * <code>optional int32 end_log_day = 4;</code>
     * @param value The endLogDay to set.
     * @return This builder for chaining.
     */
public Builder setEndLogDay3(int value) {
            copyOnWrite();
            ((EmailLogsRequest) instance).setEndLogDay(value);
            return this;
        }
/**
     * <code>optional .GpsLocation lat_lon = 5;</code>
     */
public Builder setLatLon2(GpsLocation value) {
            copyOnWrite();
            ((EmailLogsRequest) instance).setLatLon(value);
            return this;
        }
/**
     * <code>optional int64 fleet_id = 6;</code>
     * @param value The fleetId to set.
     * @return This builder for chaining.
     */
public Builder setFleetId9(long value) {
            copyOnWrite();
            ((EmailLogsRequest) instance).setFleetId(value);
            return this;
        }
/**
     * <pre>
     * List of recipient emails
     * </pre>
     *
     * <code>repeated string recipient_email = 7;</code>
     * @param values The recipientEmail to add.
     * @return This builder for chaining.
     */
public Builder addAllRecipientEmail2(
            Iterable<String> values) {
            copyOnWrite();
            ((EmailLogsRequest) instance).addAllRecipientEmail(values);
            return this;
        }
/**
     * <code>optional string return_email = 8;</code>
     * @param value The returnEmail to set.
     * @return This builder for chaining.
     */
public Builder setReturnEmail2(
            String value) {
            copyOnWrite();
            ((EmailLogsRequest) instance).setReturnEmail(value);
            return this;
        }
/**
     * <code>optional int64 current_engine_total_uptime = 9;</code>
     * @param value The currentEngineTotalUptime to set.
     * @return This builder for chaining.
     */
public Builder setCurrentEngineTotalUptime2(long value) {
            copyOnWrite();
            ((EmailLogsRequest) instance).setCurrentEngineTotalUptime(value);
            return this;
        }
/**
     * <code>optional int32 current_total_distance = 10;</code>
     * @param value The currentTotalDistance to set.
     * @return This builder for chaining.
     */
public Builder setCurrentTotalDistance2(int value) {
            copyOnWrite();
            ((EmailLogsRequest) instance).setCurrentTotalDistance(value);
            return this;
        }
/**
     * <code>required int64 active_truck_id = 11;</code>
     * @param value The activeTruckId to set.
     * @return This builder for chaining.
     */
public Builder setActiveTruckId2(long value) {
            copyOnWrite();
            ((EmailLogsRequest) instance).setActiveTruckId(value);
            return this;
        }
/**
     * <code>optional .Language language = 12;</code>
     * @param value The language to set.
     * @return This builder for chaining.
     */
public Builder setLanguage2(TTProtocol.Language value) {
            copyOnWrite();
            ((EmailLogsRequest) instance).setLanguage(value);
            return this;
        }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new EmailLogsRequest();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "bitField0_",
                        "forInternalUse_",
                        "comment_",
                        "startLogDay_",
                        "endLogDay_",
                        "latLon_",
                        "fleetId_",
                        "recipientEmail_",
                        "returnEmail_",
                        "currentEngineTotalUptime_",
                        "currentTotalDistance_",
                        "activeTruckId_",
                        "language_",
                        TTProtocol.Language.internalGetVerifier(),
                };
                String info =
                        "\u0001\f\u0000\u0001\u0001\f\f\u0000\u0001\u0002\u0001\u1007\u0000\u0002\u1008"
                                + "\u0001\u0003\u1004\u0002\u0004\u1004\u0003\u0005\u1409\u0004\u0006\u1002\u0005"
                                + "\u0007\u001a\b\u1008\u0006\t\u1002\u0007\n\u1004\b\u000b\u1502\t\f\u100c\n";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<EmailLogsRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (EmailLogsRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<EmailLogsRequest>(DEFAULT_INSTANCE);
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
private static final EmailLogsRequest DEFAULT_INSTANCE;
static {
        EmailLogsRequest defaultInstance = new EmailLogsRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                EmailLogsRequest.class, defaultInstance);
    }

public static EmailLogsRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

private static volatile com.google.protobuf.Parser<EmailLogsRequest> PARSER;

public static com.google.protobuf.Parser<EmailLogsRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
