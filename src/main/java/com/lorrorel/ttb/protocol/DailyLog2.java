package com.lorrorel.ttb.protocol;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class DailyLog2 extends GeneratedMessageLite<DailyLog2, DailyLog2.DailyLogBuilder> implements HosCycleSettings2, DailyLog2OrBuilder {
    public static final int AMENDED_AT_FIELD_NUMBER = 30;
    public static final int AMENDED_BY_FIELD_NUMBER = 29;
    public static final int AUTO_DAILY_LOG_TRUCK_FIELD_NUMBER = 31;
    private static final DailyLog2 DEFAULT_INSTANCE = new DailyLog2();
    public static final int CARRIER_ADDRESS_FIELD_NUMBER = 16;
    public static final int CARRIER_NAME_FIELD_NUMBER = 15;
    public static final int CODRIVERS_DEPRECATED_FIELD_NUMBER = 7;
    public static final int CODRIVERS_FIELD_NUMBER = 37;
    public static final int CODRIVER_ID_DEPRECATED_FIELD_NUMBER = 32;
    public static final int DAILY_LOG_TRUCK_LIST_FIELD_NUMBER = 27;
    public static final int DRIVER_APPROVAL_FIELD_NUMBER = 24;
    public static final int DRIVER_NAME_FIELD_NUMBER = 4;
    public static final int END_ODOMETER_DEPRECATED_FIELD_NUMBER = 9;
    public static final int HOME_TERMINAL_ADDRESS_FIELD_NUMBER = 19;
    public static final int HOS_ALBERTA_CYCLE_ENABLED_FIELD_NUMBER = 35;
    public static final int HOS_ALBERTA_CYCLE_FLAGS_FIELD_NUMBER = 39;
    public static final int HOS_CANADIAN_CYCLE_1_ENABLED_FIELD_NUMBER = 13;
    public static final int HOS_CANADIAN_CYCLE_1_FLAGS_FIELD_NUMBER = 22;
    public static final int HOS_CANADIAN_CYCLE_2_ENABLED_FIELD_NUMBER = 14;
    public static final int HOS_CANADIAN_CYCLE_2_FLAGS_FIELD_NUMBER = 23;
    public static final int HOS_US_7DAY_CYCLE_ENABLED_FIELD_NUMBER = 12;
    public static final int HOS_US_7DAY_CYCLE_FLAGS_FIELD_NUMBER = 21;
    public static final int HOS_US_8DAY_CYCLE_ENABLED_FIELD_NUMBER = 11;
    public static final int HOS_US_8DAY_CYCLE_FLAGS_FIELD_NUMBER = 20;
    public static final int IS_ELD_EXEMPT_FIELD_NUMBER = 36;
    public static final int IS_PC_DISTANCE_EXCEEDED_FIELD_NUMBER = 38;
    public static final int LOG_DAY_FIELD_NUMBER = 2;
    public static final int OWNER_PERSON_ID_FIELD_NUMBER = 1;
    private static volatile Parser<DailyLog2> PARSER = null;
    public static final int RECAP_TYPE_FIELD_NUMBER = 26;
    public static final int REMARKS_FIELD_NUMBER = 18;
    public static final int SHIPMENTS_DEPRECATED_FIELD_NUMBER = 17;
    public static final int SHIPMENTS_FIELD_NUMBER = 34;
    public static final int SIGNATURE_ID_FIELD_NUMBER = 25;
    public static final int START_ODOMETER_DEPRECATED_FIELD_NUMBER = 8;
    public static final int TIMEZONE_ID_FIELD_NUMBER = 3;
    public static final int TOTAL_DISTANCE_FIELD_NUMBER = 10;
    public static final int TOTAL_DISTANCE_UNIT_FIELD_NUMBER = 28;
    public static final int TRAILERS_DEPRECATED_FIELD_NUMBER = 6;
    public static final int TRAILERS_FIELD_NUMBER = 33;
    public static final int TRUCKS_DEPRECATED_FIELD_NUMBER = 5;
    private long amendedAt_;
    private PersonRegistration amendedBy_;
    private int bitField0_;
    private int bitField1_;
    private long codriverIdDeprecated_;
    private DailyLogTrucks dailyLogTruckList_;
    private long driverApproval_;
    private int endOdometerDeprecated_;
    private boolean hosAlbertaCycleEnabled_;
    private long hosAlbertaCycleFlags_;
    private boolean hosCanadianCycle1Enabled_;
    private long hosCanadianCycle1Flags_;
    private boolean hosCanadianCycle2Enabled_;
    private long hosCanadianCycle2Flags_;
    private boolean hosUs7DayCycleEnabled_;
    private long hosUs7DayCycleFlags_;
    private boolean hosUs8DayCycleEnabled_;
    private long hosUs8DayCycleFlags_;
    private boolean isEldExempt_;
    private boolean isPcDistanceExceeded_;
    private int logDay_;
    private byte memoizedIsInitialized = (byte) 2;
    private long ownerPersonId_;
    private int recapType_;
    private int startOdometerDeprecated_;
    private int totalDistanceUnit_;
    private int totalDistance_;
    private String timezoneId_ = "";
    private String driverName_ = "";
    private String trucksDeprecated_ = "";
    private String trailersDeprecated_ = "";
    private String codriversDeprecated_ = "";
    private String carrierName_ = "";
    private String carrierAddress_ = "";
    private String shipmentsDeprecated_ = "";
    private String remarks_ = "";
    private String homeTerminalAddress_ = "";
    private ByteString signatureId_;
    private ProtobufList<TruckTripSummary> autoDailyLogTruck_;
    private ProtobufList<String> trailers_;
    private ProtobufList<String> shipments_;
    private ProtobufList<UserProfile> codrivers_;

    public static final class DailyLogBuilder extends Builder<DailyLog2, DailyLogBuilder> implements HosCycleSettings2 {
        public DailyLogBuilder setLogDay2(int value) {
            copyOnWrite();
            ((DailyLog2) this.instance).setLogDay(value);
            return this;
        }

        public DailyLogBuilder setOwnerPersonId2(long value) {
            copyOnWrite();
            ((DailyLog2) this.instance).setOwnerPersonId(value);
            return this;
        }

        public DailyLogBuilder setTimezoneId2(String value) {
            copyOnWrite();
            ((DailyLog2) this.instance).setTimezoneId(value);
            return this;
        }

        public DailyLogBuilder setDriverName2(String value) {
            copyOnWrite();
            ((DailyLog2) this.instance).setDriverName(value);
            return this;
        }

        public DailyLogBuilder clearDriverName2() {
            copyOnWrite();
            ((DailyLog2) this.instance).clearDriverName();
            return this;
        }

        public DailyLogBuilder clearTrucksDeprecated2() {
            copyOnWrite();
            ((DailyLog2) this.instance).clearTrucksDeprecated();
            return this;
        }

        public DailyLogBuilder clearTrailersDeprecated2() {
            copyOnWrite();
            ((DailyLog2) this.instance).clearTrailersDeprecated();
            return this;
        }

        public DailyLogBuilder setCodriversDeprecated2(String value) {
            copyOnWrite();
            ((DailyLog2) this.instance).setCodriversDeprecated(value);
            return this;
        }

        public DailyLogBuilder clearCodriversDeprecated2() {
            copyOnWrite();
            ((DailyLog2) this.instance).clearCodriversDeprecated();
            return this;
        }

        public DailyLogBuilder clearStartOdometerDeprecated2() {
            copyOnWrite();
            ((DailyLog2) this.instance).clearStartOdometerDeprecated();
            return this;
        }

        public DailyLogBuilder clearEndOdometerDeprecated2() {
            copyOnWrite();
            ((DailyLog2) this.instance).clearEndOdometerDeprecated();
            return this;
        }

        public DailyLogBuilder setTotalDistance2(int value) {
            copyOnWrite();
            ((DailyLog2) this.instance).setTotalDistance(value);
            return this;
        }

        public DailyLogBuilder clearTotalDistance2() {
            copyOnWrite();
            ((DailyLog2) this.instance).clearTotalDistance();
            return this;
        }

        public DailyLogBuilder setHosAlbertaCycleEnabled3(boolean value) {
            copyOnWrite();
            ((DailyLog2) this.instance).setHosAlbertaCycleEnabled(value);
            return this;
        }

        public DailyLogBuilder setHosUs8DayCycleEnabled3(boolean value) {
            copyOnWrite();
            ((DailyLog2) this.instance).setHosUs8DayCycleEnabled(value);
            return this;
        }

        public DailyLogBuilder setHosCanadianCycle1Enabled3(boolean value) {
            copyOnWrite();
            ((DailyLog2) this.instance).setHosCanadianCycle1Enabled(value);
            return this;
        }

        public DailyLogBuilder setHosUs7DayCycleEnabled3(boolean value) {
            copyOnWrite();
            ((DailyLog2) this.instance).setHosUs7DayCycleEnabled(value);
            return this;
        }

        public DailyLogBuilder setHosCanadianCycle2Enabled3(boolean value) {
            copyOnWrite();
            ((DailyLog2) this.instance).setHosCanadianCycle2Enabled(value);
            return this;
        }

        public DailyLogBuilder setCarrierName2(String value) {
            copyOnWrite();
            ((DailyLog2) this.instance).setCarrierName(value);
            return this;
        }

        public DailyLogBuilder clearCarrierName2() {
            copyOnWrite();
            ((DailyLog2) this.instance).clearCarrierName();
            return this;
        }

        public DailyLogBuilder setCarrierAddress2(String value) {
            copyOnWrite();
            ((DailyLog2) this.instance).setCarrierAddress(value);
            return this;
        }

        public DailyLogBuilder clearCarrierAddress2() {
            copyOnWrite();
            ((DailyLog2) this.instance).clearCarrierAddress();
            return this;
        }

        public DailyLogBuilder clearShipmentsDeprecated2() {
            copyOnWrite();
            ((DailyLog2) this.instance).clearShipmentsDeprecated();
            return this;
        }

        public DailyLogBuilder setRemarks2(String value) {
            copyOnWrite();
            ((DailyLog2) this.instance).setRemarks(value);
            return this;
        }

        public DailyLogBuilder clearRemarks2() {
            copyOnWrite();
            ((DailyLog2) this.instance).clearRemarks();
            return this;
        }

        public DailyLogBuilder setHomeTerminalAddress2(String value) {
            copyOnWrite();
            ((DailyLog2) this.instance).setHomeTerminalAddress(value);
            return this;
        }

        public DailyLogBuilder clearHomeTerminalAddress2() {
            copyOnWrite();
            ((DailyLog2) this.instance).clearHomeTerminalAddress();
            return this;
        }

        public DailyLogBuilder setHosUs8DayCycleFlags3(long value) {
            copyOnWrite();
            ((DailyLog2) this.instance).setHosUs8DayCycleFlags(value);
            return this;
        }

        public DailyLogBuilder setHosUs7DayCycleFlags3(long value) {
            copyOnWrite();
            ((DailyLog2) this.instance).setHosUs7DayCycleFlags(value);
            return this;
        }

        public DailyLogBuilder setHosCanadianCycle1Flags3(long value) {
            copyOnWrite();
            ((DailyLog2) this.instance).setHosCanadianCycle1Flags(value);
            return this;
        }

        public DailyLogBuilder setHosCanadianCycle2Flags3(long value) {
            copyOnWrite();
            ((DailyLog2) this.instance).setHosCanadianCycle2Flags(value);
            return this;
        }

        @Override
        public String getTimezoneId() {
            return ((DailyLog2) this.instance).getTimezoneId();
        }

        public DailyLogBuilder clearDriverApproval2() {
            copyOnWrite();
            ((DailyLog2) this.instance).clearDriverApproval();
            return this;
        }

        public DailyLogBuilder setSignatureId3(ByteString value) {
            copyOnWrite();
            ((DailyLog2) this.instance).setSignatureId(value);
            return this;
        }

        public DailyLogBuilder clearSignatureId2() {
            copyOnWrite();
            ((DailyLog2) this.instance).clearSignatureId();
            return this;
        }

        public DailyLogBuilder setRecapType2(int value) {
            copyOnWrite();
            ((DailyLog2) this.instance).setRecapType(value);
            return this;
        }

        public DailyLogBuilder setDailyLogTruckList3(DailyLogTrucks.DailyLogTrucksBuilder builder) {
            copyOnWrite();
            ((DailyLog2) this.instance).setDailyLogTruckList((DailyLogTrucks) builder.build());
            return this;
        }

        public DailyLogBuilder setDailyLogTruckList2(DailyLogTrucks value) {
            copyOnWrite();
            ((DailyLog2) this.instance).setDailyLogTruckList(value);
            return this;
        }

        public DailyLogTrucks getDailyLogTruckList2() {
            return ((DailyLog2) this.instance).getDailyLogTruckList();
        }

        public boolean hasDailyLogTruckList2() {
            return ((DailyLog2) this.instance).hasDailyLogTruckList();
        }

        public DailyLogBuilder clearDailyLogTruckList2() {
            copyOnWrite();
            ((DailyLog2) this.instance).clearDailyLogTruckList();
            return this;
        }

        public DailyLogBuilder setTotalDistanceUnit2(int value) {
            copyOnWrite();
            ((DailyLog2) this.instance).setTotalDistanceUnit(value);
            return this;
        }

        public int getTotalDistanceUnit2() {
            return ((DailyLog2) this.instance).getTotalDistanceUnit();
        }

        public boolean hasTotalDistanceUnit2() {
            return ((DailyLog2) this.instance).hasTotalDistanceUnit();
        }

        public DailyLogBuilder clearTotalDistanceUnit2() {
            copyOnWrite();
            ((DailyLog2) this.instance).clearTotalDistanceUnit();
            return this;
        }

        public DailyLogBuilder setAmendedBy2(PersonRegistration value) {
            copyOnWrite();
            ((DailyLog2) this.instance).setAmendedBy(value);
            return this;
        }

        public DailyLogBuilder clearAmendedBy2() {
            copyOnWrite();
            ((DailyLog2) this.instance).clearAmendedBy();
            return this;
        }

        public DailyLogBuilder setAmendedAt2(long value) {
            copyOnWrite();
            ((DailyLog2) this.instance).setAmendedAt(value);
            return this;
        }

        public DailyLogBuilder clearAmendedAt2() {
            copyOnWrite();
            ((DailyLog2) this.instance).clearAmendedAt();
            return this;
        }

        public List<TruckTripSummary> getAutoDailyLogTruckList2() {
            return Collections.unmodifiableList(((DailyLog2) this.instance).getAutoDailyLogTruckList());
        }

        public DailyLogBuilder setAutoDailyLogTruck2(int index, TruckTripSummary value) {
            copyOnWrite();
            ((DailyLog2) this.instance).setAutoDailyLogTruck(index, value);
            return this;
        }

        public DailyLogBuilder addAutoDailyLogTruck2(TruckTripSummary value) {
            copyOnWrite();
            ((DailyLog2) this.instance).addAutoDailyLogTruck(value);
            return this;
        }

        public DailyLogBuilder addAllAutoDailyLogTruck2(Iterable<? extends TruckTripSummary> values) {
            copyOnWrite();
            ((DailyLog2) this.instance).addAllAutoDailyLogTruck(values);
            return this;
        }

        public TruckTripSummary getAutoDailyLogTruck2(int index) {
            return ((DailyLog2) this.instance).getAutoDailyLogTruck(index);
        }

        public int getAutoDailyLogTruckCount2() {
            return ((DailyLog2) this.instance).getAutoDailyLogTruckCount();
        }

        public DailyLogBuilder clearAutoDailyLogTruck2() {
            copyOnWrite();
            ((DailyLog2) this.instance).clearAutoDailyLogTruck();
            return this;
        }

        public DailyLogBuilder clearCodriverIdDeprecated2() {
            copyOnWrite();
            ((DailyLog2) this.instance).clearCodriverIdDeprecated();
            return this;
        }

        public List<String> getTrailersList2() {
            return Collections.unmodifiableList(((DailyLog2) this.instance).getTrailersList());
        }

        public DailyLogBuilder addTrailers3(String value) {
            copyOnWrite();
            ((DailyLog2) this.instance).addTrailers(value);
            return this;
        }

        public DailyLogBuilder addAllTrailers2(Iterable<String> values) {
            copyOnWrite();
            ((DailyLog2) this.instance).addAllTrailers(values);
            return this;
        }

        public DailyLogBuilder clearTrailers3() {
            copyOnWrite();
            ((DailyLog2) this.instance).clearTrailers();
            return this;
        }

        public List<String> getShipmentsList2() {
            return Collections.unmodifiableList(((DailyLog2) this.instance).getShipmentsList());
        }

        public DailyLogBuilder addShipments2(String value) {
            copyOnWrite();
            ((DailyLog2) this.instance).addShipments(value);
            return this;
        }

        public DailyLogBuilder addAllShipments2(Iterable<String> values) {
            copyOnWrite();
            ((DailyLog2) this.instance).addAllShipments(values);
            return this;
        }

        public DailyLogBuilder clearShipments2() {
            copyOnWrite();
            ((DailyLog2) this.instance).clearShipments();
            return this;
        }

        public DailyLogBuilder setIsEldExempt2(boolean value) {
            copyOnWrite();
            ((DailyLog2) this.instance).setIsEldExempt(value);
            return this;
        }

        public DailyLogBuilder setIsPcDistanceExceeded2(boolean value) {
            copyOnWrite();
            ((DailyLog2) this.instance).setIsPcDistanceExceeded(value);
            return this;
        }

        public DailyLogBuilder addCodrivers2(UserProfile value) {
            copyOnWrite();
            ((DailyLog2) this.instance).addCodrivers(value);
            return this;
        }

        public DailyLogBuilder clearCodrivers2() {
            copyOnWrite();
            ((DailyLog2) this.instance).clearCodrivers();
            return this;
        }

        public DailyLogBuilder setHosAlbertaCycleFlags3(long value) {
            copyOnWrite();
            ((DailyLog2) this.instance).setHosAlbertaCycleFlags(value);
            return this;
        }

        private DailyLogBuilder() {
            super(DailyLog2.DEFAULT_INSTANCE);
        }

        public DailyLogBuilder setDriverApproval2(long value) {
            copyOnWrite();
            ((DailyLog2) this.instance).setDriverApproval(value);
            return this;
        }

        @Override
        public boolean getHosAlbertaCycleEnabled() {
            return ((DailyLog2) this.instance).getHosAlbertaCycleEnabled();
        }

        @Override
        public long getHosAlbertaCycleFlags() {
            return ((DailyLog2) this.instance).getHosAlbertaCycleFlags();
        }

        @Override
        public boolean getHosUs8DayCycleEnabled() {
            return ((DailyLog2) this.instance).getHosUs8DayCycleEnabled();
        }

        @Override
        public boolean getHosCanadianCycle1Enabled() {
            return ((DailyLog2) this.instance).getHosCanadianCycle1Enabled();
        }

        @Override
        public boolean getHosUs7DayCycleEnabled() {
            return ((DailyLog2) this.instance).getHosUs7DayCycleEnabled();
        }

        @Override
        public boolean getHosCanadianCycle2Enabled() {
            return ((DailyLog2) this.instance).getHosCanadianCycle2Enabled();
        }

        @Override
        public long getHosUs8DayCycleFlags() {
            return ((DailyLog2) this.instance).getHosUs8DayCycleFlags();
        }

        @Override
        public long getHosUs7DayCycleFlags() {
            return ((DailyLog2) this.instance).getHosUs7DayCycleFlags();
        }

        @Override
        public long getHosCanadianCycle1Flags() {
            return ((DailyLog2) this.instance).getHosCanadianCycle1Flags();
        }

        @Override
        public long getHosCanadianCycle2Flags() {
            return ((DailyLog2) this.instance).getHosCanadianCycle2Flags();
        }
    }

    private DailyLog2() {
        ByteString byteString = ByteString.EMPTY;
        this.signatureId_ = byteString;
        this.autoDailyLogTruck_ = emptyProtobufList();
        this.trailers_ = emptyProtobufList();
        this.shipments_ = emptyProtobufList();
        this.codrivers_ = emptyProtobufList();
    }

    public boolean hasOwnerPersonId() {
        return (this.bitField0_ & 1) != 0;
    }

    public long getOwnerPersonId() {
        return this.ownerPersonId_;
    }

    private void setOwnerPersonId(long value) {
        this.bitField0_ |= 1;
        this.ownerPersonId_ = value;
    }

    private void clearOwnerPersonId() {
        this.bitField0_ &= -2;
        this.ownerPersonId_ = 0;
    }

    public boolean hasLogDay() {
        return (this.bitField0_ & 2) != 0;
    }

    public int getLogDay() {
        return this.logDay_;
    }

    private void setLogDay(int value) {
        this.bitField0_ |= 2;
        this.logDay_ = value;
    }

    private void clearLogDay() {
        this.bitField0_ &= -3;
        this.logDay_ = 0;
    }

    public boolean hasTimezoneId() {
        return (this.bitField0_ & 4) != 0;
    }

    @Override
    public String getTimezoneId() {
        return this.timezoneId_;
    }

    public ByteString getTimezoneIdBytes() {
        return ByteString.copyFromUtf8(this.timezoneId_);
    }

    private void setTimezoneId(String value) {
        if (value != null) {
            this.bitField0_ |= 4;
            this.timezoneId_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setTimezoneIdBytes(ByteString value) {
        this.timezoneId_ = value.toStringUtf8();
        this.bitField0_ |= 4;
    }

    private void clearTimezoneId() {
        this.bitField0_ &= -5;
        this.timezoneId_ = getDefaultInstance().getTimezoneId();
    }

    public boolean hasDriverName() {
        return (this.bitField0_ & 8) != 0;
    }

    public String getDriverName() {
        return this.driverName_;
    }

    public ByteString getDriverNameBytes() {
        return ByteString.copyFromUtf8(this.driverName_);
    }

    private void setDriverName(String value) {
        if (value != null) {
            this.bitField0_ |= 8;
            this.driverName_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setDriverNameBytes(ByteString value) {
        this.driverName_ = value.toStringUtf8();
        this.bitField0_ |= 8;
    }

    private void clearDriverName() {
        this.bitField0_ &= -9;
        this.driverName_ = getDefaultInstance().getDriverName();
    }

    public boolean hasTrucksDeprecated() {
        return (this.bitField0_ & 16) != 0;
    }

    public String getTrucksDeprecated() {
        return this.trucksDeprecated_;
    }

    public ByteString getTrucksDeprecatedBytes() {
        return ByteString.copyFromUtf8(this.trucksDeprecated_);
    }

    private void setTrucksDeprecated(String value) {
        if (value != null) {
            this.bitField0_ |= 16;
            this.trucksDeprecated_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setTrucksDeprecatedBytes(ByteString value) {
        this.trucksDeprecated_ = value.toStringUtf8();
        this.bitField0_ |= 16;
    }

    private void clearTrucksDeprecated() {
        this.bitField0_ &= -17;
        this.trucksDeprecated_ = getDefaultInstance().getTrucksDeprecated();
    }

    public boolean hasTrailersDeprecated() {
        return (this.bitField0_ & 32) != 0;
    }

    public String getTrailersDeprecated() {
        return this.trailersDeprecated_;
    }

    public ByteString getTrailersDeprecatedBytes() {
        return ByteString.copyFromUtf8(this.trailersDeprecated_);
    }

    private void setTrailersDeprecated(String value) {
        if (value != null) {
            this.bitField0_ |= 32;
            this.trailersDeprecated_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setTrailersDeprecatedBytes(ByteString value) {
        this.trailersDeprecated_ = value.toStringUtf8();
        this.bitField0_ |= 32;
    }

    private void clearTrailersDeprecated() {
        this.bitField0_ &= -33;
        this.trailersDeprecated_ = getDefaultInstance().getTrailersDeprecated();
    }

    public boolean hasCodriversDeprecated() {
        return (this.bitField0_ & 64) != 0;
    }

    public String getCodriversDeprecated() {
        return this.codriversDeprecated_;
    }

    public ByteString getCodriversDeprecatedBytes() {
        return ByteString.copyFromUtf8(this.codriversDeprecated_);
    }

    private void setCodriversDeprecated(String value) {
        if (value != null) {
            this.bitField0_ |= 64;
            this.codriversDeprecated_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setCodriversDeprecatedBytes(ByteString value) {
        this.codriversDeprecated_ = value.toStringUtf8();
        this.bitField0_ |= 64;
    }

    private void clearCodriversDeprecated() {
        this.bitField0_ &= -65;
        this.codriversDeprecated_ = getDefaultInstance().getCodriversDeprecated();
    }

    public boolean hasStartOdometerDeprecated() {
        return (this.bitField0_ & 128) != 0;
    }

    public int getStartOdometerDeprecated() {
        return this.startOdometerDeprecated_;
    }

    private void setStartOdometerDeprecated(int value) {
        this.bitField0_ |= 128;
        this.startOdometerDeprecated_ = value;
    }

    private void clearStartOdometerDeprecated() {
        this.bitField0_ &= -129;
        this.startOdometerDeprecated_ = 0;
    }

    public boolean hasEndOdometerDeprecated() {
        return (this.bitField0_ & 256) != 0;
    }

    public int getEndOdometerDeprecated() {
        return this.endOdometerDeprecated_;
    }

    private void setEndOdometerDeprecated(int value) {
        this.bitField0_ |= 256;
        this.endOdometerDeprecated_ = value;
    }

    private void clearEndOdometerDeprecated() {
        this.bitField0_ &= -257;
        this.endOdometerDeprecated_ = 0;
    }

    public boolean hasTotalDistance() {
        return (this.bitField0_ & 512) != 0;
    }

    public int getTotalDistance() {
        return this.totalDistance_;
    }

    private void setTotalDistance(int value) {
        this.bitField0_ |= 512;
        this.totalDistance_ = value;
    }

    private void clearTotalDistance() {
        this.bitField0_ &= -513;
        this.totalDistance_ = 0;
    }

    public boolean hasHosUs8DayCycleEnabled() {
        return (this.bitField0_ & 1024) != 0;
    }

    @Override
    public boolean getHosUs8DayCycleEnabled() {
        return this.hosUs8DayCycleEnabled_;
    }

    private void setHosUs8DayCycleEnabled(boolean value) {
        this.bitField0_ |= 1024;
        this.hosUs8DayCycleEnabled_ = value;
    }

    private void clearHosUs8DayCycleEnabled() {
        this.bitField0_ &= -1025;
        this.hosUs8DayCycleEnabled_ = false;
    }

    public boolean hasHosUs7DayCycleEnabled() {
        return (this.bitField0_ & 2048) != 0;
    }

    @Override
    public boolean getHosUs7DayCycleEnabled() {
        return this.hosUs7DayCycleEnabled_;
    }

    private void setHosUs7DayCycleEnabled(boolean value) {
        this.bitField0_ |= 2048;
        this.hosUs7DayCycleEnabled_ = value;
    }

    private void clearHosUs7DayCycleEnabled() {
        this.bitField0_ &= -2049;
        this.hosUs7DayCycleEnabled_ = false;
    }

    public boolean hasHosCanadianCycle1Enabled() {
        return (this.bitField0_ & 4096) != 0;
    }

    @Override
    public boolean getHosCanadianCycle1Enabled() {
        return this.hosCanadianCycle1Enabled_;
    }

    private void setHosCanadianCycle1Enabled(boolean value) {
        this.bitField0_ |= 4096;
        this.hosCanadianCycle1Enabled_ = value;
    }

    private void clearHosCanadianCycle1Enabled() {
        this.bitField0_ &= -4097;
        this.hosCanadianCycle1Enabled_ = false;
    }

    public boolean hasHosCanadianCycle2Enabled() {
        return (this.bitField0_ & 8192) != 0;
    }

    @Override
    public boolean getHosCanadianCycle2Enabled() {
        return this.hosCanadianCycle2Enabled_;
    }

    private void setHosCanadianCycle2Enabled(boolean value) {
        this.bitField0_ |= 8192;
        this.hosCanadianCycle2Enabled_ = value;
    }

    private void clearHosCanadianCycle2Enabled() {
        this.bitField0_ &= -8193;
        this.hosCanadianCycle2Enabled_ = false;
    }

    public boolean hasCarrierName() {
        return (this.bitField0_ & 16384) != 0;
    }

    public String getCarrierName() {
        return this.carrierName_;
    }

    public ByteString getCarrierNameBytes() {
        return ByteString.copyFromUtf8(this.carrierName_);
    }

    private void setCarrierName(String value) {
        if (value != null) {
            this.bitField0_ |= 16384;
            this.carrierName_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setCarrierNameBytes(ByteString value) {
        this.carrierName_ = value.toStringUtf8();
        this.bitField0_ |= 16384;
    }

    private void clearCarrierName() {
        this.bitField0_ &= -16385;
        this.carrierName_ = getDefaultInstance().getCarrierName();
    }

    public boolean hasCarrierAddress() {
        return (this.bitField0_ & 32768) != 0;
    }

    public String getCarrierAddress() {
        return this.carrierAddress_;
    }

    public ByteString getCarrierAddressBytes() {
        return ByteString.copyFromUtf8(this.carrierAddress_);
    }

    private void setCarrierAddress(String value) {
        if (value != null) {
            this.bitField0_ |= 32768;
            this.carrierAddress_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setCarrierAddressBytes(ByteString value) {
        this.carrierAddress_ = value.toStringUtf8();
        this.bitField0_ |= 32768;
    }

    private void clearCarrierAddress() {
        this.bitField0_ &= -32769;
        this.carrierAddress_ = getDefaultInstance().getCarrierAddress();
    }

    public boolean hasShipmentsDeprecated() {
        return (this.bitField0_ & 65536) != 0;
    }

    public String getShipmentsDeprecated() {
        return this.shipmentsDeprecated_;
    }

    public ByteString getShipmentsDeprecatedBytes() {
        return ByteString.copyFromUtf8(this.shipmentsDeprecated_);
    }

    private void setShipmentsDeprecated(String value) {
        if (value != null) {
            this.bitField0_ |= 65536;
            this.shipmentsDeprecated_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setShipmentsDeprecatedBytes(ByteString value) {
        this.shipmentsDeprecated_ = value.toStringUtf8();
        this.bitField0_ |= 65536;
    }

    private void clearShipmentsDeprecated() {
        this.bitField0_ &= -65537;
        this.shipmentsDeprecated_ = getDefaultInstance().getShipmentsDeprecated();
    }

    public boolean hasRemarks() {
        return (this.bitField0_ & 131072) != 0;
    }

    public String getRemarks() {
        return this.remarks_;
    }

    public ByteString getRemarksBytes() {
        return ByteString.copyFromUtf8(this.remarks_);
    }

    private void setRemarks(String value) {
        if (value != null) {
            this.bitField0_ |= 131072;
            this.remarks_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setRemarksBytes(ByteString value) {
        this.remarks_ = value.toStringUtf8();
        this.bitField0_ |= 131072;
    }

    private void clearRemarks() {
        this.bitField0_ &= -131073;
        this.remarks_ = getDefaultInstance().getRemarks();
    }

    public boolean hasHomeTerminalAddress() {
        return (this.bitField0_ & 262144) != 0;
    }

    public String getHomeTerminalAddress() {
        return this.homeTerminalAddress_;
    }

    public ByteString getHomeTerminalAddressBytes() {
        return ByteString.copyFromUtf8(this.homeTerminalAddress_);
    }

    private void setHomeTerminalAddress(String value) {
        if (value != null) {
            this.bitField0_ |= 262144;
            this.homeTerminalAddress_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setHomeTerminalAddressBytes(ByteString value) {
        this.homeTerminalAddress_ = value.toStringUtf8();
        this.bitField0_ |= 262144;
    }

    private void clearHomeTerminalAddress() {
        this.bitField0_ &= -262145;
        this.homeTerminalAddress_ = getDefaultInstance().getHomeTerminalAddress();
    }

    public boolean hasHosUs8DayCycleFlags() {
        return (this.bitField0_ & 524288) != 0;
    }

    @Override
    public long getHosUs8DayCycleFlags() {
        return this.hosUs8DayCycleFlags_;
    }

    private void setHosUs8DayCycleFlags(long value) {
        this.bitField0_ |= 524288;
        this.hosUs8DayCycleFlags_ = value;
    }

    private void clearHosUs8DayCycleFlags() {
        this.bitField0_ &= -524289;
        this.hosUs8DayCycleFlags_ = 0;
    }

    public boolean hasHosUs7DayCycleFlags() {
        return (this.bitField0_ & 1048576) != 0;
    }

    @Override
    public long getHosUs7DayCycleFlags() {
        return this.hosUs7DayCycleFlags_;
    }

    private void setHosUs7DayCycleFlags(long value) {
        this.bitField0_ |= 1048576;
        this.hosUs7DayCycleFlags_ = value;
    }

    private void clearHosUs7DayCycleFlags() {
        this.bitField0_ &= -1048577;
        this.hosUs7DayCycleFlags_ = 0;
    }

    public boolean hasHosCanadianCycle1Flags() {
        return (this.bitField0_ & 2097152) != 0;
    }

    @Override
    public long getHosCanadianCycle1Flags() {
        return this.hosCanadianCycle1Flags_;
    }

    private void setHosCanadianCycle1Flags(long value) {
        this.bitField0_ |= 2097152;
        this.hosCanadianCycle1Flags_ = value;
    }

    private void clearHosCanadianCycle1Flags() {
        this.bitField0_ &= -2097153;
        this.hosCanadianCycle1Flags_ = 0;
    }

    public boolean hasHosCanadianCycle2Flags() {
        return (this.bitField0_ & 4194304) != 0;
    }

    @Override
    public long getHosCanadianCycle2Flags() {
        return this.hosCanadianCycle2Flags_;
    }

    private void setHosCanadianCycle2Flags(long value) {
        this.bitField0_ |= 4194304;
        this.hosCanadianCycle2Flags_ = value;
    }

    private void clearHosCanadianCycle2Flags() {
        this.bitField0_ &= -4194305;
        this.hosCanadianCycle2Flags_ = 0;
    }

    public boolean hasDriverApproval() {
        return (this.bitField0_ & 8388608) != 0;
    }

    public long getDriverApproval() {
        return this.driverApproval_;
    }

    private void setDriverApproval(long value) {
        this.bitField0_ |= 8388608;
        this.driverApproval_ = value;
    }

    private void clearDriverApproval() {
        this.bitField0_ &= -8388609;
        this.driverApproval_ = 0;
    }

    public boolean hasSignatureId() {
        return (this.bitField0_ & 16777216) != 0;
    }

    public ByteString getSignatureId() {
        return this.signatureId_;
    }

    private void setSignatureId(ByteString value) {
        if (value != null) {
            this.bitField0_ |= 16777216;
            this.signatureId_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearSignatureId() {
        this.bitField0_ &= -16777217;
        this.signatureId_ = getDefaultInstance().getSignatureId();
    }

    public boolean hasRecapType() {
        return (this.bitField0_ & 33554432) != 0;
    }

    public int getRecapType() {
        return this.recapType_;
    }

    private void setRecapType(int value) {
        this.bitField0_ |= 33554432;
        this.recapType_ = value;
    }

    private void clearRecapType() {
        this.bitField0_ &= -33554433;
        this.recapType_ = 0;
    }

    public boolean hasDailyLogTruckList() {
        return (this.bitField0_ & 67108864) != 0;
    }

    public DailyLogTrucks getDailyLogTruckList() {
        DailyLogTrucks dailyLogTrucks = this.dailyLogTruckList_;
        return dailyLogTrucks == null ? DailyLogTrucks.getDefaultInstance() : dailyLogTrucks;
    }

    private void setDailyLogTruckList(DailyLogTrucks value) {
        if (value != null) {
            this.dailyLogTruckList_ = value;
            this.bitField0_ |= 67108864;
            return;
        }
        throw new NullPointerException();
    }

    private void mergeDailyLogTruckList(DailyLogTrucks value) {
        if (value != null) {
            DailyLogTrucks dailyLogTrucks = this.dailyLogTruckList_;
            if (dailyLogTrucks == null || dailyLogTrucks == DailyLogTrucks.getDefaultInstance()) {
                this.dailyLogTruckList_ = value;
            } else {
                this.dailyLogTruckList_ = (DailyLogTrucks) ((DailyLogTrucks.DailyLogTrucksBuilder) DailyLogTrucks.newBuilder(this.dailyLogTruckList_).mergeFrom(value)).buildPartial();
            }
            this.bitField0_ |= 67108864;
            return;
        }
        throw new NullPointerException();
    }

    private void clearDailyLogTruckList() {
        this.dailyLogTruckList_ = null;
        this.bitField0_ &= -67108865;
    }

    public boolean hasTotalDistanceUnit() {
        return (this.bitField0_ & 134217728) != 0;
    }

    public int getTotalDistanceUnit() {
        return this.totalDistanceUnit_;
    }

    private void setTotalDistanceUnit(int value) {
        this.bitField0_ |= 134217728;
        this.totalDistanceUnit_ = value;
    }

    private void clearTotalDistanceUnit() {
        this.bitField0_ &= -134217729;
        this.totalDistanceUnit_ = 0;
    }

    public boolean hasAmendedBy() {
        return (this.bitField0_ & 268435456) != 0;
    }

    public PersonRegistration getAmendedBy() {
        PersonRegistration personRegistration = this.amendedBy_;
        return personRegistration == null ? PersonRegistration.getDefaultInstance() : personRegistration;
    }

    private void setAmendedBy(PersonRegistration value) {
        if (value != null) {
            this.amendedBy_ = value;
            this.bitField0_ |= 268435456;
            return;
        }
        throw new NullPointerException();
    }

    private void mergeAmendedBy(PersonRegistration value) {
        if (value != null) {
            PersonRegistration personRegistration = this.amendedBy_;
            if (personRegistration == null || personRegistration == PersonRegistration.getDefaultInstance()) {
                this.amendedBy_ = value;
            } else {
                this.amendedBy_ = PersonRegistration.newBuilder(this.amendedBy_).mergeFrom(value).buildPartial();
            }
            this.bitField0_ |= 268435456;
            return;
        }
        throw new NullPointerException();
    }

    private void clearAmendedBy() {
        this.amendedBy_ = null;
        this.bitField0_ &= -268435457;
    }

    public boolean hasAmendedAt() {
        return (this.bitField0_ & 536870912) != 0;
    }

    public long getAmendedAt() {
        return this.amendedAt_;
    }

    private void setAmendedAt(long value) {
        this.bitField0_ |= 536870912;
        this.amendedAt_ = value;
    }

    private void clearAmendedAt() {
        this.bitField0_ &= -536870913;
        this.amendedAt_ = 0;
    }

    public List<TruckTripSummary> getAutoDailyLogTruckList() {
        return this.autoDailyLogTruck_;
    }

    public List<? extends ProtoMarkerOne> getAutoDailyLogTruckOrBuilderList() {
        return this.autoDailyLogTruck_;
    }

    public int getAutoDailyLogTruckCount() {
        return this.autoDailyLogTruck_.size();
    }

    public TruckTripSummary getAutoDailyLogTruck(int index) {
        return (TruckTripSummary) this.autoDailyLogTruck_.get(index);
    }

    public ProtoMarkerOne getAutoDailyLogTruckOrBuilder(int index) {
        return (ProtoMarkerOne) this.autoDailyLogTruck_.get(index);
    }

    private void ensureAutoDailyLogTruckIsMutable() {
        ProtobufList<TruckTripSummary> tmp = this.autoDailyLogTruck_;
        if (!tmp.isModifiable()) {
            this.autoDailyLogTruck_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setAutoDailyLogTruck(int index, TruckTripSummary value) {
        if (value != null) {
            ensureAutoDailyLogTruckIsMutable();
            this.autoDailyLogTruck_.set(index, value);
            return;
        }
        throw new NullPointerException();
    }

    private void addAutoDailyLogTruck(TruckTripSummary value) {
        if (value != null) {
            ensureAutoDailyLogTruckIsMutable();
            this.autoDailyLogTruck_.add(value);
            return;
        }
        throw new NullPointerException();
    }

    private void addAutoDailyLogTruck(int index, TruckTripSummary value) {
        if (value != null) {
            ensureAutoDailyLogTruckIsMutable();
            this.autoDailyLogTruck_.add(index, value);
            return;
        }
        throw new NullPointerException();
    }

    private void addAllAutoDailyLogTruck(Iterable<? extends TruckTripSummary> values) {
        ensureAutoDailyLogTruckIsMutable();
        AbstractMessageLite.addAll(values, this.autoDailyLogTruck_);
    }

    private void clearAutoDailyLogTruck() {
        this.autoDailyLogTruck_ = emptyProtobufList();
    }

    private void removeAutoDailyLogTruck(int index) {
        ensureAutoDailyLogTruckIsMutable();
        this.autoDailyLogTruck_.remove(index);
    }

    public boolean hasCodriverIdDeprecated() {
        return (this.bitField0_ & 1073741824) != 0;
    }

    public long getCodriverIdDeprecated() {
        return this.codriverIdDeprecated_;
    }

    private void setCodriverIdDeprecated(long value) {
        this.bitField0_ |= 1073741824;
        this.codriverIdDeprecated_ = value;
    }

    private void clearCodriverIdDeprecated() {
        this.bitField0_ &= -1073741825;
        this.codriverIdDeprecated_ = 0;
    }

    public boolean hasHosAlbertaCycleEnabled() {
        return (this.bitField0_ & Integer.MIN_VALUE) != 0;
    }

    @Override
    public boolean getHosAlbertaCycleEnabled() {
        return this.hosAlbertaCycleEnabled_;
    }

    private void setHosAlbertaCycleEnabled(boolean value) {
        this.bitField0_ |= Integer.MIN_VALUE;
        this.hosAlbertaCycleEnabled_ = value;
    }

    private void clearHosAlbertaCycleEnabled() {
        this.bitField0_ &= Integer.MAX_VALUE;
        this.hosAlbertaCycleEnabled_ = false;
    }

    public boolean hasIsEldExempt() {
        return (this.bitField1_ & 1) != 0;
    }

    public boolean getIsEldExempt() {
        return this.isEldExempt_;
    }

    private void setIsEldExempt(boolean value) {
        this.bitField1_ |= 1;
        this.isEldExempt_ = value;
    }

    private void clearIsEldExempt() {
        this.bitField1_ &= -2;
        this.isEldExempt_ = false;
    }

    public List<String> getTrailersList() {
        return this.trailers_;
    }

    public int getTrailersCount() {
        return this.trailers_.size();
    }

    public String getTrailers(int index) {
        return (String) this.trailers_.get(index);
    }

    public ByteString getTrailersBytes(int index) {
        return ByteString.copyFromUtf8((String) this.trailers_.get(index));
    }

    private void ensureTrailersIsMutable() {
        ProtobufList<String> tmp = this.trailers_;
        if (!tmp.isModifiable()) {
            this.trailers_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setTrailers(int index, String value) {
        if (value != null) {
            ensureTrailersIsMutable();
            this.trailers_.set(index, value);
            return;
        }
        throw new NullPointerException();
    }

    private void addTrailers(String value) {
        if (value != null) {
            ensureTrailersIsMutable();
            this.trailers_.add(value);
            return;
        }
        throw new NullPointerException();
    }

    private void addAllTrailers(Iterable<String> values) {
        ensureTrailersIsMutable();
        AbstractMessageLite.addAll(values, this.trailers_);
    }

    private void clearTrailers() {
        this.trailers_ = emptyProtobufList();
    }

    private void addTrailersBytes(ByteString value) {
        ensureTrailersIsMutable();
        this.trailers_.add(value.toStringUtf8());
    }

    public List<String> getShipmentsList() {
        return this.shipments_;
    }

    public int getShipmentsCount() {
        return this.shipments_.size();
    }

    public String getShipments(int index) {
        return (String) this.shipments_.get(index);
    }

    public ByteString getShipmentsBytes(int index) {
        return ByteString.copyFromUtf8((String) this.shipments_.get(index));
    }

    private void ensureShipmentsIsMutable() {
        ProtobufList<String> tmp = this.shipments_;
        if (!tmp.isModifiable()) {
            this.shipments_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setShipments(int index, String value) {
        if (value != null) {
            ensureShipmentsIsMutable();
            this.shipments_.set(index, value);
            return;
        }
        throw new NullPointerException();
    }

    private void addShipments(String value) {
        if (value != null) {
            ensureShipmentsIsMutable();
            this.shipments_.add(value);
            return;
        }
        throw new NullPointerException();
    }

    private void addAllShipments(Iterable<String> values) {
        ensureShipmentsIsMutable();
        AbstractMessageLite.addAll(values, this.shipments_);
    }

    private void clearShipments() {
        this.shipments_ = emptyProtobufList();
    }

    private void addShipmentsBytes(ByteString value) {
        ensureShipmentsIsMutable();
        this.shipments_.add(value.toStringUtf8());
    }

    public boolean hasIsPcDistanceExceeded() {
        return (this.bitField1_ & 2) != 0;
    }

    public boolean getIsPcDistanceExceeded() {
        return this.isPcDistanceExceeded_;
    }

    private void setIsPcDistanceExceeded(boolean value) {
        this.bitField1_ |= 2;
        this.isPcDistanceExceeded_ = value;
    }

    private void clearIsPcDistanceExceeded() {
        this.bitField1_ &= -3;
        this.isPcDistanceExceeded_ = false;
    }

    public List<UserProfile> getCodriversList() {
        return this.codrivers_;
    }

    public List<? extends EmptyMessageOrBuilder4> getCodriversOrBuilderList() {
        return this.codrivers_;
    }

    public int getCodriversCount() {
        return this.codrivers_.size();
    }

    public UserProfile getCodrivers(int index) {
        return (UserProfile) this.codrivers_.get(index);
    }

    public EmptyMessageOrBuilder4 getCodriversOrBuilder(int index) {
        return (EmptyMessageOrBuilder4) this.codrivers_.get(index);
    }

    private void ensureCodriversIsMutable() {
        ProtobufList<UserProfile> tmp = this.codrivers_;
        if (!tmp.isModifiable()) {
            this.codrivers_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setCodrivers(int index, UserProfile value) {
        if (value != null) {
            ensureCodriversIsMutable();
            this.codrivers_.set(index, value);
            return;
        }
        throw new NullPointerException();
    }

    private void addCodrivers(UserProfile value) {
        if (value != null) {
            ensureCodriversIsMutable();
            this.codrivers_.add(value);
            return;
        }
        throw new NullPointerException();
    }

    private void addCodrivers(int index, UserProfile value) {
        if (value != null) {
            ensureCodriversIsMutable();
            this.codrivers_.add(index, value);
            return;
        }
        throw new NullPointerException();
    }

    private void addAllCodrivers(Iterable<? extends UserProfile> values) {
        ensureCodriversIsMutable();
        AbstractMessageLite.addAll(values, this.codrivers_);
    }

    private void clearCodrivers() {
        this.codrivers_ = emptyProtobufList();
    }

    private void removeCodrivers(int index) {
        ensureCodriversIsMutable();
        this.codrivers_.remove(index);
    }

    public boolean hasHosAlbertaCycleFlags() {
        return (this.bitField1_ & 4) != 0;
    }

    @Override
    public long getHosAlbertaCycleFlags() {
        return this.hosAlbertaCycleFlags_;
    }

    private void setHosAlbertaCycleFlags(long value) {
        this.bitField1_ |= 4;
        this.hosAlbertaCycleFlags_ = value;
    }

    private void clearHosAlbertaCycleFlags() {
        this.bitField1_ &= -5;
        this.hosAlbertaCycleFlags_ = 0;
    }

    public static DailyLog2 parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (DailyLog2) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DailyLog2 parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DailyLog2) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DailyLog2 parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (DailyLog2) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DailyLog2 parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DailyLog2) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DailyLog2 parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (DailyLog2) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DailyLog2 parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DailyLog2) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DailyLog2 parseFrom(InputStream input) throws IOException {
        return (DailyLog2) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DailyLog2 parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (DailyLog2) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DailyLog2 parseDelimitedFrom(InputStream input) throws IOException {
        return (DailyLog2) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DailyLog2 parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (DailyLog2) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DailyLog2 parseFrom(CodedInputStream input) throws IOException {
        return (DailyLog2) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DailyLog2 parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (DailyLog2) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new DailyLog2();
            case NEW_BUILDER:
                return new DailyLogBuilder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"bitField0_", "bitField1_", "ownerPersonId_", "logDay_", "timezoneId_",
                        "driverName_", "trucksDeprecated_", "trailersDeprecated_", "codriversDeprecated_",
                        "startOdometerDeprecated_", "endOdometerDeprecated_", "totalDistance_",
                        "hosUs8DayCycleEnabled_", "hosUs7DayCycleEnabled_", "hosCanadianCycle1Enabled_",
                        "hosCanadianCycle2Enabled_", "carrierName_", "carrierAddress_", "shipmentsDeprecated_",
                        "remarks_", "homeTerminalAddress_", "hosUs8DayCycleFlags_", "hosUs7DayCycleFlags_",
                        "hosCanadianCycle1Flags_", "hosCanadianCycle2Flags_", "driverApproval_", "signatureId_",
                        "recapType_", "dailyLogTruckList_", "totalDistanceUnit_", "amendedBy_", "amendedAt_",
                        "autoDailyLogTruck_", TruckTripSummary.class, "codriverIdDeprecated_", "trailers_", "shipments_",
                        "hosAlbertaCycleEnabled_", "isEldExempt_", "codrivers_", UserProfile.class,
                        "isPcDistanceExceeded_", "hosAlbertaCycleFlags_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001'\0\u0002\u0001''\0\u0004\u0005\u0001\u1502\0\u0002\u1504\u0001\u0003\u1508\u0002\u0004\u1008\u0003\u0005\u1008\u0004\u0006\u1008\u0005\u0007\u1008\u0006\b\u1004\u0007\t\u1004\b\n\u1004\t\u000b\u1007\n\f\u1007\u000b\r\u1007\f\u000e\u1007\r\u000f\u1008\u000e\u0010\u1008\u000f\u0011\u1008\u0010\u0012\u1008\u0011\u0013\u1008\u0012\u0014\u1002\u0013\u0015\u1002\u0014\u0016\u1002\u0015\u0017\u1002\u0016\u0018\u1002\u0017\u0019\u100a\u0018\u001a\u1004\u0019\u001b\u1009\u001a\u001c\u1004\u001b\u001d\u1409\u001c\u001e\u1002\u001d\u001f\u041b \u1002\u001e!\u001a\"\u001a#\u1007\u001f$\u1007 %\u001b&\u1007!'\u1002\"", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<DailyLog2> tmpPrsr = PARSER;
                if (tmpPrsr == null) {
                    synchronized (DailyLog2.class) {
                        tmpPrsr = PARSER;
                        if (tmpPrsr == null) {
                            DefaultInstanceBasedParser<DailyLog2> defaultInstanceBasedParser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            tmpPrsr = defaultInstanceBasedParser;
                            PARSER = defaultInstanceBasedParser;
                        }
                    }
                }
                return tmpPrsr;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf(this.memoizedIsInitialized);
            case SET_MEMOIZED_IS_INITIALIZED:
                this.memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static DailyLogBuilder newBuilder() {
        return (DailyLogBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static DailyLogBuilder newBuilder(DailyLog2 other) {
        return (DailyLogBuilder) DEFAULT_INSTANCE.createBuilder(other);
    }

    public static DailyLog2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<DailyLog2> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(DailyLog2.class, DEFAULT_INSTANCE);
    }
}
