package com.lorrorel.ttb.protocol;

import com.google.protobuf.GeneratedMessageLite;

import java.util.List;

public final class DailyLogTrucks extends
        GeneratedMessageLite<DailyLogTrucks, DailyLogTrucks.DailyLogTrucksBuilder> implements
        com.google.protobuf.MessageLiteOrBuilder {

    public static final int DAILY_LOG_TRUCK_FIELD_NUMBER = 1;
    private static final DailyLogTrucks DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<DailyLogTrucks> PARSER;

    static {
        DailyLogTrucks defaultInstance = new DailyLogTrucks();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                DailyLogTrucks.class, defaultInstance);
    }

    private com.google.protobuf.Internal.ProtobufList<TruckLogEntry> dailyLogTruck_ =
            emptyProtobufList();

    private DailyLogTrucks() {
    }

    public static DailyLogTrucksBuilder newBuilder() {
        return (DailyLogTrucksBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static DailyLogTrucksBuilder newBuilder(DailyLogTrucks prototype) {
        return (DailyLogTrucksBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static DailyLogTrucks parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DailyLogTrucks parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DailyLogTrucks parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DailyLogTrucks parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DailyLogTrucks parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DailyLogTrucks parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DailyLogTrucks parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DailyLogTrucks parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DailyLogTrucks parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DailyLogTrucks parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DailyLogTrucks parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DailyLogTrucks parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DailyLogTrucks getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<DailyLogTrucks> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public List<TruckLogEntry> getDailyLogTruckList() {
        return dailyLogTruck_;
    }

    public List<? extends ProtoMarkerThree>
    getDailyLogTruckOrBuilderList() {
        return dailyLogTruck_;
    }

    public int getDailyLogTruckCount() {
        return dailyLogTruck_.size();
    }

    public TruckLogEntry getDailyLogTruck(int index) {
        return dailyLogTruck_.get(index);
    }

    public ProtoMarkerThree getDailyLogTruckOrBuilder(
            int index) {
        return dailyLogTruck_.get(index);
    }

    private void ensureDailyLogTruckIsMutable() {
        com.google.protobuf.Internal.ProtobufList<TruckLogEntry> tmp = dailyLogTruck_;
        if (!tmp.isModifiable()) {
            dailyLogTruck_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setDailyLogTruck(
            int index, TruckLogEntry value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureDailyLogTruckIsMutable();
        dailyLogTruck_.set(index, value);
    }

    private void addDailyLogTruck(TruckLogEntry value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureDailyLogTruckIsMutable();
        dailyLogTruck_.add(value);
    }

    private void addDailyLogTruck(
            int index, TruckLogEntry value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureDailyLogTruckIsMutable();
        dailyLogTruck_.add(index, value);
    }

    private void addAllDailyLogTruck(
            Iterable<? extends TruckLogEntry> values) {
        ensureDailyLogTruckIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, dailyLogTruck_);
    }

    private void clearDailyLogTruck() {
        dailyLogTruck_ = emptyProtobufList();
    }

    private void removeDailyLogTruck(int index) {
        ensureDailyLogTruckIsMutable();
        dailyLogTruck_.remove(index);
    }

    public static final class DailyLogTrucksBuilder extends
            GeneratedMessageLite.Builder<
                    DailyLogTrucks, DailyLogTrucks.DailyLogTrucksBuilder> implements
            com.google.protobuf.MessageLiteOrBuilder {
        // Construct using com.lorrorel.ttb.protocol.DailyLogTrucks.newBuilder()
        private DailyLogTrucksBuilder() {
            super(DEFAULT_INSTANCE);
        }


        public DailyLogTrucksBuilder addAllDailyLogTruck2(
                Iterable<? extends TruckLogEntry> values) {
            copyOnWrite();
            ((DailyLogTrucks) instance).addAllDailyLogTruck(values);
            return this;
        }

        public DailyLogTrucksBuilder addDailyLogTruck2(TruckLogEntry value) {
            copyOnWrite();
            ((DailyLogTrucks) instance).addDailyLogTruck(value);
            return this;
        }

        public DailyLogTrucksBuilder addDailyLogTruckFromBuilder(
                TruckLogEntry.TruckLogEntryBuilder builderForValue) {
            copyOnWrite();
            ((DailyLogTrucks) instance).addDailyLogTruck((TruckLogEntry) builderForValue.build());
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
                return new DailyLogTrucks();
            }
            case NEW_BUILDER: {
                return new DailyLogTrucksBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "dailyLogTruck_",
                        TruckLogEntry.class,
                };
                // Field layout descriptor read by the protobuf-lite runtime.
                String info =
                        "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<DailyLogTrucks> parser = PARSER;
                if (parser == null) {
                    synchronized (DailyLogTrucks.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }

}
