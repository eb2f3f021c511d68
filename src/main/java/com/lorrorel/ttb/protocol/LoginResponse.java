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

public final class LoginResponse extends GeneratedMessageLite<LoginResponse, LoginResponse.Builder> implements MessageLiteOrBuilder {
    public static final int DISABLED_FEATURE_FLAG_LIST_FIELD_NUMBER = 6;
    public static final int FLEETMEMBERSHIP_FIELD_NUMBER = 8;
    public static final int FLEET_COMPLETE_PRODUCT_FIELD_NUMBER = 7;
    public static final int FLEET_FIELD_NUMBER = 3;
    private static volatile Parser<LoginResponse> PARSER = null;
    public static final int PERSON_FIELD_NUMBER = 4;
    public static final int SSO_INFO_FIELD_NUMBER = 9;
    public static final int STATUS_FIELD_NUMBER = 2;
    public static final int TOKEN_FIELD_NUMBER = 1;
    public static final int TRUCK_FIELD_NUMBER = 5;
    private static final Internal.ListAdapter.Converter<Integer, TTProtocol.GallaNiaProduct> gallaNiaProduct_converter_ = new Internal.ListAdapter.Converter<Integer, TTProtocol.GallaNiaProduct>() {
        @Override
        public TTProtocol.GallaNiaProduct convert(Integer from) {
            TTProtocol.GallaNiaProduct forNumber = TTProtocol.GallaNiaProduct.forNumber(from);
            return forNumber == null ? TTProtocol.GallaNiaProduct.FCP_UNKNOWN : forNumber;
        }
    };
    private static final LoginResponse DEFAULT_INSTANCE;
    private int bitField0_;
    private FeatureFlags disabledFeatureFlagList_;
    private PersonRegistration person_;
    private AuthToken ssoInfo_;
    private PersonToken token_;
    private byte memoizedIsInitialized = (byte) 2;
    private int status_ = 1000;
    private Internal.ProtobufList<FleetSettings> fleet_ = emptyProtobufList();
    private Internal.ProtobufList<TruckProfile> truck_ = emptyProtobufList();
    private Internal.IntList gallaNiaProduct_ = emptyIntList();
    private Internal.ProtobufList<FleetPersonSettings> fleetMembership_ = emptyProtobufList();

    private LoginResponse() {
    }

    public boolean hasStatus() {
        return (this.bitField0_ & 2) != 0;
    }

    public TTProtocol.ResponseStatus getStatus() {
        TTProtocol.ResponseStatus forNumber = TTProtocol.ResponseStatus.forNumber(this.status_);
        return forNumber == null ? TTProtocol.ResponseStatus.RS_UNKNOWN_ERROR : forNumber;
    }

    private void setStatus(TTProtocol.ResponseStatus status) {
        this.status_ = status.getNumber();
        this.bitField0_ |= 2;
    }

    private void clearStatus() {
        this.bitField0_ &= -3;
        this.status_ = 1000;
    }

    public boolean hasToken() {
        return (this.bitField0_ & 1) != 0;
    }

    public PersonToken getToken() {
        PersonToken personToken = this.token_;
        return personToken == null ? PersonToken.getDefaultInstance() : personToken;
    }

    private void setToken(PersonToken personToken) {
        personToken.getClass();
        this.token_ = personToken;
        this.bitField0_ |= 1;
    }

    private void mergeToken(PersonToken personToken) {
        personToken.getClass();
        PersonToken personToken2 = this.token_;
        if (personToken2 == null || personToken2 == PersonToken.getDefaultInstance()) {
            this.token_ = personToken;
        } else {
            this.token_ = PersonToken.newBuilder(this.token_).mergeFrom(personToken).buildPartial();
        }
        this.bitField0_ |= 1;
    }

    private void clearToken() {
        this.token_ = null;
        this.bitField0_ &= -2;
    }

    public List<FleetSettings> getFleetList() {
        return this.fleet_;
    }

    public List<? extends FleetOrBuilder> getFleetOrBuilderList() {
        return this.fleet_;
    }

    public int getFleetCount() {
        return this.fleet_.size();
    }

    public FleetSettings getFleet(int i) {
        return this.fleet_.get(i);
    }

    public FleetOrBuilder getFleetOrBuilder(int i) {
        return this.fleet_.get(i);
    }

    private void ensureFleetIsMutable() {
        Internal.ProtobufList<FleetSettings> fleet = this.fleet_;
        if (fleet.isModifiable()) {
            return;
        }
        this.fleet_ = GeneratedMessageLite.mutableCopy(fleet);
    }

    private void setFleet(int i, FleetSettings fleetSettings) {
        fleetSettings.getClass();
        ensureFleetIsMutable();
        this.fleet_.set(i, fleetSettings);
    }

    private void addFleet(FleetSettings fleetSettings) {
        fleetSettings.getClass();
        ensureFleetIsMutable();
        this.fleet_.add(fleetSettings);
    }

    private void addFleet(int i, FleetSettings fleetSettings) {
        fleetSettings.getClass();
        ensureFleetIsMutable();
        this.fleet_.add(i, fleetSettings);
    }

    private void addAllFleet(Iterable<? extends FleetSettings> iterable) {
        ensureFleetIsMutable();
        AbstractMessageLite.addAll(iterable, this.fleet_);
    }

    private void clearFleet() {
        this.fleet_ = emptyProtobufList();
    }

    private void removeFleet(int i) {
        ensureFleetIsMutable();
        this.fleet_.remove(i);
    }

    public boolean hasPerson() {
        return (this.bitField0_ & 4) != 0;
    }

    public PersonRegistration getPerson() {
        PersonRegistration personRegistration = this.person_;
        return personRegistration == null ? PersonRegistration.getDefaultInstance() : personRegistration;
    }

    private void setPerson(PersonRegistration personRegistration) {
        personRegistration.getClass();
        this.person_ = personRegistration;
        this.bitField0_ |= 4;
    }

    private void mergePerson(PersonRegistration personRegistration) {
        personRegistration.getClass();
        PersonRegistration personRegistration2 = this.person_;
        if (personRegistration2 == null || personRegistration2 == PersonRegistration.getDefaultInstance()) {
            this.person_ = personRegistration;
        } else {
            this.person_ = PersonRegistration.newBuilder(this.person_).mergeFrom(personRegistration).buildPartial();
        }
        this.bitField0_ |= 4;
    }

    private void clearPerson() {
        this.person_ = null;
        this.bitField0_ &= -5;
    }

    public List<TruckProfile> getTruckList() {
        return this.truck_;
    }

    public List<? extends DailyLogsOrBuilder> getTruckOrBuilderList() {
        return this.truck_;
    }

    public int getTruckCount() {
        return this.truck_.size();
    }

    public TruckProfile getTruck(int i) {
        return this.truck_.get(i);
    }

    public DailyLogsOrBuilder getTruckOrBuilder(int i) {
        return this.truck_.get(i);
    }

    private void ensureTruckIsMutable() {
        Internal.ProtobufList<TruckProfile> truck = this.truck_;
        if (truck.isModifiable()) {
            return;
        }
        this.truck_ = GeneratedMessageLite.mutableCopy(truck);
    }

    private void setTruck(int i, TruckProfile truckProfile) {
        truckProfile.getClass();
        ensureTruckIsMutable();
        this.truck_.set(i, truckProfile);
    }

    private void addTruck(TruckProfile truckProfile) {
        truckProfile.getClass();
        ensureTruckIsMutable();
        this.truck_.add(truckProfile);
    }

    private void addTruck(int i, TruckProfile truckProfile) {
        truckProfile.getClass();
        ensureTruckIsMutable();
        this.truck_.add(i, truckProfile);
    }

    private void addAllTruck(Iterable<? extends TruckProfile> iterable) {
        ensureTruckIsMutable();
        AbstractMessageLite.addAll(iterable, this.truck_);
    }

    private void clearTruck() {
        this.truck_ = emptyProtobufList();
    }

    private void removeTruck(int i) {
        ensureTruckIsMutable();
        this.truck_.remove(i);
    }

    public boolean hasDisabledFeatureFlagList() {
        return (this.bitField0_ & 8) != 0;
    }

    public FeatureFlags getDisabledFeatureFlagList() {
        FeatureFlags featureFlags = this.disabledFeatureFlagList_;
        return featureFlags == null ? FeatureFlags.getDefaultInstance() : featureFlags;
    }

    private void setDisabledFeatureFlagList(FeatureFlags featureFlags) {
        featureFlags.getClass();
        this.disabledFeatureFlagList_ = featureFlags;
        this.bitField0_ |= 8;
    }

    private void mergeDisabledFeatureFlagList(FeatureFlags featureFlags) {
        featureFlags.getClass();
        FeatureFlags featureFlags2 = this.disabledFeatureFlagList_;
        if (featureFlags2 == null || featureFlags2 == FeatureFlags.getDefaultInstance()) {
            this.disabledFeatureFlagList_ = featureFlags;
        } else {
            this.disabledFeatureFlagList_ = FeatureFlags.newBuilder(this.disabledFeatureFlagList_).mergeFrom(featureFlags).buildPartial();
        }
        this.bitField0_ |= 8;
    }

    private void clearDisabledFeatureFlagList() {
        this.disabledFeatureFlagList_ = null;
        this.bitField0_ &= -9;
    }

    private void setSsoInfo(AuthToken authToken) {
        authToken.getClass();
        this.ssoInfo_ = authToken;
        this.bitField0_ |= 16;
    }

    public List<TTProtocol.GallaNiaProduct> getGallaNiaProductList() {
        return new Internal.ListAdapter<>(this.gallaNiaProduct_, gallaNiaProduct_converter_);
    }

    public int getGallaNiaProductCount() {
        return this.gallaNiaProduct_.size();
    }

    public TTProtocol.GallaNiaProduct getGallaNiaProduct(int i) {
        TTProtocol.GallaNiaProduct forNumber = TTProtocol.GallaNiaProduct.forNumber(this.gallaNiaProduct_.getInt(i));
        return forNumber == null ? TTProtocol.GallaNiaProduct.FCP_UNKNOWN : forNumber;
    }

    private void ensureGallaNiaProductIsMutable() {
        Internal.IntList gallaNiaProduct = this.gallaNiaProduct_;
        if (gallaNiaProduct.isModifiable()) {
            return;
        }
        this.gallaNiaProduct_ = GeneratedMessageLite.mutableCopy(gallaNiaProduct);
    }

    private void setGallaNiaProduct(int i, TTProtocol.GallaNiaProduct product) {
        product.getClass();
        ensureGallaNiaProductIsMutable();
        this.gallaNiaProduct_.setInt(i, product.getNumber());
    }

    private void addGallaNiaProduct(TTProtocol.GallaNiaProduct product) {
        product.getClass();
        ensureGallaNiaProductIsMutable();
        this.gallaNiaProduct_.addInt(product.getNumber());
    }

    private void addAllGallaNiaProduct(Iterable<? extends TTProtocol.GallaNiaProduct> iterable) {
        ensureGallaNiaProductIsMutable();
        for (TTProtocol.GallaNiaProduct product : iterable) {
            this.gallaNiaProduct_.addInt(product.getNumber());
        }
    }

    private void clearGallaNiaProduct() {
        this.gallaNiaProduct_ = emptyIntList();
    }

    public List<FleetPersonSettings> getFleetMembershipList() {
        return this.fleetMembership_;
    }

    public List<? extends EulaAcceptanceOrBuilder> getFleetMembershipOrBuilderList() {
        return this.fleetMembership_;
    }

    public int getFleetMembershipCount() {
        return this.fleetMembership_.size();
    }

    public FleetPersonSettings getFleetMembership(int i) {
        return this.fleetMembership_.get(i);
    }

    public EulaAcceptanceOrBuilder getFleetMembershipOrBuilder(int i) {
        return this.fleetMembership_.get(i);
    }

    private void ensureFleetMembershipIsMutable() {
        Internal.ProtobufList<FleetPersonSettings> fleetMembership = this.fleetMembership_;
        if (fleetMembership.isModifiable()) {
            return;
        }
        this.fleetMembership_ = GeneratedMessageLite.mutableCopy(fleetMembership);
    }

    private void setFleetMembership(int i, FleetPersonSettings fleetPersonSettings) {
        fleetPersonSettings.getClass();
        ensureFleetMembershipIsMutable();
        this.fleetMembership_.set(i, fleetPersonSettings);
    }

    private void addFleetMembership(FleetPersonSettings fleetPersonSettings) {
        fleetPersonSettings.getClass();
        ensureFleetMembershipIsMutable();
        this.fleetMembership_.add(fleetPersonSettings);
    }

    private void addFleetMembership(int i, FleetPersonSettings fleetPersonSettings) {
        fleetPersonSettings.getClass();
        ensureFleetMembershipIsMutable();
        this.fleetMembership_.add(i, fleetPersonSettings);
    }

    private void addAllFleetMembership(Iterable<? extends FleetPersonSettings> iterable) {
        ensureFleetMembershipIsMutable();
        AbstractMessageLite.addAll(iterable, this.fleetMembership_);
    }

    private void clearFleetMembership() {
        this.fleetMembership_ = emptyProtobufList();
    }

    private void removeFleetMembership(int i) {
        ensureFleetMembershipIsMutable();
        this.fleetMembership_.remove(i);
    }

    public boolean hasSsoInfo() {
        return (this.bitField0_ & 16) != 0;
    }

    public AuthToken getSsoInfo() {
        AuthToken authToken = this.ssoInfo_;
        return authToken == null ? AuthToken.getDefaultInstance() : authToken;
    }

    private void mergeSsoInfo(AuthToken authToken) {
        authToken.getClass();
        AuthToken authToken2 = this.ssoInfo_;
        if (authToken2 == null || authToken2 == AuthToken.getDefaultInstance()) {
            this.ssoInfo_ = authToken;
        } else {
            this.ssoInfo_ = AuthToken.newBuilder(this.ssoInfo_).mergeFrom(authToken).buildPartial();
        }
        this.bitField0_ |= 16;
    }

    private void clearSsoInfo() {
        this.ssoInfo_ = null;
        this.bitField0_ &= -17;
    }

    public static LoginResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (LoginResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static LoginResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (LoginResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static LoginResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (LoginResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static LoginResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (LoginResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static LoginResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (LoginResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LoginResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (LoginResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LoginResponse parseFrom(InputStream inputStream) throws IOException {
        return (LoginResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static LoginResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (LoginResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static LoginResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (LoginResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static LoginResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (LoginResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static LoginResponse parseFrom(CodedInputStream input) throws IOException {
        return (LoginResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static LoginResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (LoginResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(LoginResponse loginResponse) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(loginResponse);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<LoginResponse, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(LoginResponse.DEFAULT_INSTANCE);
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new LoginResponse();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\t\0\u0001\u0001\t\t\0\u0004\u0005\u0001\u1409\0\u0002\u100c\u0001\u0003\u041b\u0004\u1409\u0002\u0005\u041b\u0006\u1009\u0003\u0007\u001e\b\u041b\t\u1009\u0004", new Object[]{"bitField0_", "token_", "status_", TTProtocol.ResponseStatus.internalGetVerifier(), "fleet_", FleetSettings.class, "person_", "truck_", TruckProfile.class, "disabledFeatureFlagList_", "gallaNiaProduct_", TTProtocol.GallaNiaProduct.internalGetVerifier(), "fleetMembership_", FleetPersonSettings.class, "ssoInfo_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<LoginResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (LoginResponse.class) {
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
                this.memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        final LoginResponse loginResponse = new LoginResponse();
        DEFAULT_INSTANCE = loginResponse;
        GeneratedMessageLite.registerDefaultInstance(LoginResponse.class, loginResponse);
    }

    public static LoginResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<LoginResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
