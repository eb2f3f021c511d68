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

public final class ViolationCheckRequest extends GeneratedMessageLite<ViolationCheckRequest, ViolationCheckRequest.ViolationCheckRequestBuilder> implements MessageLiteOrBuilder {
    public static final int EXITED_PROVINCE_REQUEST_FIELD_NUMBER = 3;
    public static final int FLEET_ID_FIELD_NUMBER = 4;
    public static final int HOS_VIOLATION_REQUEST_FIELD_NUMBER = 1;
    private static volatile Parser<ViolationCheckRequest> PARSER = null;
    public static final int UNIDENTIFIED_DRIVING_REQUEST_FIELD_NUMBER = 2;
    private static final ViolationCheckRequest DEFAULT_INSTANCE = new ViolationCheckRequest();
    private int bitField0_;
    private PersonRecord exitedProvinceRequest_;
    private long fleetId_;
    private PersonViolations hosViolationRequest_;
    private TruckEvent unidentifiedDrivingRequest_;

    static {
        GeneratedMessageLite.registerDefaultInstance(ViolationCheckRequest.class, DEFAULT_INSTANCE);
    }

    private ViolationCheckRequest() {
    }

    private void clearExitedProvinceRequest() {
        this.exitedProvinceRequest_ = null;
        this.bitField0_ &= -5;
    }

    private void clearFleetId() {
        this.bitField0_ &= -9;
        this.fleetId_ = 0;
    }

    private void clearHosViolationRequest() {
        this.hosViolationRequest_ = null;
        this.bitField0_ &= -2;
    }

    private void clearUnidentifiedDrivingRequest() {
        this.unidentifiedDrivingRequest_ = null;
        this.bitField0_ &= -3;
    }

    public static ViolationCheckRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeExitedProvinceRequest(PersonRecord personRecord) {
        personRecord.getClass();
        PersonRecord current = this.exitedProvinceRequest_;
        if (current == null || current == PersonRecord.getDefaultInstance()) {
            this.exitedProvinceRequest_ = personRecord;
        } else {
            this.exitedProvinceRequest_ = (PersonRecord) ((PersonRecord.PersonRecordBuilder) PersonRecord.newBuilder(this.exitedProvinceRequest_).mergeFrom(personRecord)).buildPartial();
        }
        this.bitField0_ |= 4;
    }

    private void mergeHosViolationRequest(PersonViolations personViolations) {
        personViolations.getClass();
        PersonViolations current = this.hosViolationRequest_;
        if (current == null || current == PersonViolations.getDefaultInstance()) {
            this.hosViolationRequest_ = personViolations;
        } else {
            this.hosViolationRequest_ = (PersonViolations) ((PersonViolations.Builder) PersonViolations.newBuilder(this.hosViolationRequest_).mergeFrom(personViolations)).buildPartial();
        }
        this.bitField0_ |= 1;
    }

    private void mergeUnidentifiedDrivingRequest(TruckEvent truckEvent) {
        truckEvent.getClass();
        TruckEvent current = this.unidentifiedDrivingRequest_;
        if (current == null || current == TruckEvent.getDefaultInstance()) {
            this.unidentifiedDrivingRequest_ = truckEvent;
        } else {
            this.unidentifiedDrivingRequest_ = (TruckEvent) ((TruckEvent.Builder) TruckEvent.newBuilder(this.unidentifiedDrivingRequest_).mergeFrom(truckEvent)).buildPartial();
        }
        this.bitField0_ |= 2;
    }

    public static ViolationCheckRequestBuilder newBuilder() {
        return (ViolationCheckRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ViolationCheckRequestBuilder newBuilder(ViolationCheckRequest violationCheckRequest) {
        return (ViolationCheckRequestBuilder) DEFAULT_INSTANCE.createBuilder(violationCheckRequest);
    }

    public static ViolationCheckRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (ViolationCheckRequest) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ViolationCheckRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (ViolationCheckRequest) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static ViolationCheckRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (ViolationCheckRequest) parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static ViolationCheckRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ViolationCheckRequest) parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static ViolationCheckRequest parseFrom(CodedInputStream input) throws IOException {
        return (ViolationCheckRequest) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ViolationCheckRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (ViolationCheckRequest) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ViolationCheckRequest parseFrom(InputStream inputStream) throws IOException {
        return (ViolationCheckRequest) parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ViolationCheckRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (ViolationCheckRequest) parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static ViolationCheckRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (ViolationCheckRequest) parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static ViolationCheckRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ViolationCheckRequest) parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static ViolationCheckRequest parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (ViolationCheckRequest) parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static ViolationCheckRequest parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ViolationCheckRequest) parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }

    public static Parser<ViolationCheckRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setExitedProvinceRequest(PersonRecord personRecord) {
        personRecord.getClass();
        this.exitedProvinceRequest_ = personRecord;
        this.bitField0_ |= 4;
    }

    private void setFleetId(long j) {
        this.bitField0_ |= 8;
        this.fleetId_ = j;
    }

    private void setHosViolationRequest(PersonViolations personViolations) {
        personViolations.getClass();
        this.hosViolationRequest_ = personViolations;
        this.bitField0_ |= 1;
    }

    private void setUnidentifiedDrivingRequest(TruckEvent truckEvent) {
        truckEvent.getClass();
        this.unidentifiedDrivingRequest_ = truckEvent;
        this.bitField0_ |= 2;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ViolationCheckRequest();
            case NEW_BUILDER:
                return new ViolationCheckRequestBuilder();
            case BUILD_MESSAGE_INFO:
                Object[] objArr = {"bitField0_", "hosViolationRequest_", "unidentifiedDrivingRequest_", "exitedProvinceRequest_", "fleetId_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009\u0001\u0003\u1009\u0002\u0004\u1002\u0003", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ViolationCheckRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (ViolationCheckRequest.class) {
                        Parser<ViolationCheckRequest> current = PARSER;
                        parser = current;
                        if (current == null) {
                            DefaultInstanceBasedParser newParser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            parser = newParser;
                            PARSER = newParser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public PersonRecord getExitedProvinceRequest() {
        PersonRecord personRecord = this.exitedProvinceRequest_;
        if (personRecord == null) {
            personRecord = PersonRecord.getDefaultInstance();
        }
        return personRecord;
    }

    public long getFleetId() {
        return this.fleetId_;
    }

    public PersonViolations getHosViolationRequest() {
        PersonViolations personViolations = this.hosViolationRequest_;
        if (personViolations == null) {
            personViolations = PersonViolations.getDefaultInstance();
        }
        return personViolations;
    }

    public TruckEvent getUnidentifiedDrivingRequest() {
        TruckEvent truckEvent = this.unidentifiedDrivingRequest_;
        if (truckEvent == null) {
            truckEvent = TruckEvent.getDefaultInstance();
        }
        return truckEvent;
    }

    public boolean hasExitedProvinceRequest() {
        return (this.bitField0_ & 4) != 0;
    }

    public boolean hasFleetId() {
        return (this.bitField0_ & 8) != 0;
    }

    public boolean hasHosViolationRequest() {
        return (this.bitField0_ & 1) != 0;
    }

    public boolean hasUnidentifiedDrivingRequest() {
        return (this.bitField0_ & 2) != 0;
    }

    public static final class ViolationCheckRequestBuilder extends GeneratedMessageLite.Builder<ViolationCheckRequest, ViolationCheckRequestBuilder> implements MessageLiteOrBuilder {
        private ViolationCheckRequestBuilder() {
            super(ViolationCheckRequest.DEFAULT_INSTANCE);
        }

        public ViolationCheckRequestBuilder setExitedProvinceRequest2(PersonRecord personRecord) {
            copyOnWrite();
            ((ViolationCheckRequest) instance).setExitedProvinceRequest(personRecord);
            return this;
        }

        public ViolationCheckRequestBuilder setFleetId5(long j) {
            copyOnWrite();
            ((ViolationCheckRequest) instance).setFleetId(j);
            return this;
        }

        public ViolationCheckRequestBuilder setHosViolationRequest2(PersonViolations personViolations) {
            copyOnWrite();
            ((ViolationCheckRequest) instance).setHosViolationRequest(personViolations);
            return this;
        }

        public ViolationCheckRequestBuilder setUnidentifiedDrivingRequest2(TruckEvent truckEvent) {
            copyOnWrite();
            ((ViolationCheckRequest) instance).setUnidentifiedDrivingRequest(truckEvent);
            return this;
        }
    }
}
