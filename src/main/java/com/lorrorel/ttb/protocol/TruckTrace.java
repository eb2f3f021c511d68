package com.lorrorel.ttb.protocol;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class TruckTrace extends
		GeneratedMessageLite<TruckTrace, TruckTrace.Builder> implements
		MessageLiteOrBuilder {
	private TruckTrace() {
		breadcrumb_ = emptyProtobufList();
	}

	private int bitField0_;
	public static final int TRUCK_ID_FIELD_NUMBER = 1;
	private long truckId_;
	public static final int PERSON_ID_FIELD_NUMBER = 2;
	private long personId_;
	public static final int BREADCRUMB_FIELD_NUMBER = 3;
	private Internal.ProtobufList<GpsSample> breadcrumb_;
	public static final int ODOMETER_FIELD_NUMBER = 4;
	private OdometerRecord odometer_;
	private byte memoizedIsInitialized = 2;

	public long getTruckId() {
		return truckId_;
	}

	private void setTruckId(long value) {
		bitField0_ |= 1;
		truckId_ = value;
	}

	private void clearTruckId() {
		bitField0_ = (~1 & bitField0_);
		truckId_ = 0;
	}

	public boolean hasTruckId() {
		return ((bitField0_ & 1) == 1);
	}

	public long getPersonId() {
		return personId_;
	}

	private void setPersonId(long value) {
		bitField0_ = (2 | bitField0_);
		personId_ = value;
	}

	private void clearPersonId() {
		bitField0_ = (~2 & bitField0_);
		personId_ = 0;
	}

	public boolean hasPersonId() {
		return ((bitField0_ & 2) == 2);
	}

	public java.util.List<GpsSample> getBreadcrumbList() {
		return breadcrumb_;
	}

	public java.util.List<? extends EmptyMessageOrBuilder> getBreadcrumbOrBuilderList() {
		return breadcrumb_;
	}

	public int getBreadcrumbCount() {
		return breadcrumb_.size();
	}

	public GpsSample getBreadcrumb(int index) {
		return breadcrumb_.get(index);
	}

	public EmptyMessageOrBuilder getBreadcrumbOrBuilder(int index) {
		return breadcrumb_.get(index);
	}

	private void ensureBreadcrumbIsMutable() {
		Internal.ProtobufList<GpsSample> tmp = breadcrumb_;
		if (!tmp.isModifiable())
			breadcrumb_ = mutableCopy(tmp);
	}

	private void setBreadcrumb(int index, GpsSample value) {
		if (value == null)
			throw new NullPointerException();
		ensureBreadcrumbIsMutable();
		breadcrumb_.set(index, value);
	}

	private void addBreadcrumb(GpsSample value) {
		if (value == null)
			throw new NullPointerException();
		ensureBreadcrumbIsMutable();
		breadcrumb_.add(value);
	}

	private void addBreadcrumb(int index, GpsSample value) {
		if (value == null)
			throw new NullPointerException();
		ensureBreadcrumbIsMutable();
		breadcrumb_.add(index, value);
	}

	private void addAllBreadcrumb(Iterable<? extends GpsSample> values) {
		ensureBreadcrumbIsMutable();
		AbstractMessageLite.addAll(values, breadcrumb_);
	}

	private void clearBreadcrumb() {
		breadcrumb_ = emptyProtobufList();
	}

	private void removeBreadcrumb(int index) {
		ensureBreadcrumbIsMutable();
		breadcrumb_.remove(index);
	}

	public OdometerRecord getOdometer() {
		return odometer_ == null ? OdometerRecord.getDefaultInstance() : odometer_;
	}

	private void setOdometer(OdometerRecord value) {
		if (value == null) {
			throw new NullPointerException();
		}
		odometer_ = value;
		bitField0_ |= 4;
	}

	private void mergeOdometer(OdometerRecord value) {
		if (value == null) {
			throw new NullPointerException();
		}
		if (odometer_ != null && odometer_ != OdometerRecord.getDefaultInstance()) {
			odometer_ = OdometerRecord.newBuilder(odometer_).mergeFrom(value).buildPartial();
		} else {
			odometer_ = value;
		}
		bitField0_ |= 4;
	}

	private void clearOdometer() {
		odometer_ = null;
		bitField0_ = (~4 & bitField0_);
	}

	public boolean hasOdometer() {
		return ((bitField0_ & 4) == 4);
	}

	public static TruckTrace parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
		return parseFrom(DEFAULT_INSTANCE, data);
	}

	public static TruckTrace parseFrom(ByteBuffer data,
			ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
	}

	public static TruckTrace parseFrom(ByteString data)
			throws InvalidProtocolBufferException {
		return parseFrom(DEFAULT_INSTANCE, data);
	}

	public static TruckTrace parseFrom(
			ByteString data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
	}

	public static TruckTrace parseFrom(byte[] data)
			throws InvalidProtocolBufferException {
		return parseFrom(DEFAULT_INSTANCE, data);
	}

	public static TruckTrace parseFrom(
			byte[] data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
	}

	public static TruckTrace parseFrom(InputStream input) throws IOException {
		return parseFrom(DEFAULT_INSTANCE, input);
	}

	public static TruckTrace parseFrom(
			InputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws IOException {
		return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
	}

	public static TruckTrace parseFrom(com.google.protobuf.CodedInputStream input)
			throws IOException {
		return parseFrom(DEFAULT_INSTANCE, input);
	}

	public static TruckTrace parseFrom(
			com.google.protobuf.CodedInputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws IOException {
		return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
	}

	public static TruckTrace parseDelimitedFrom(InputStream input)
			throws IOException {
		return parseDelimitedFrom(DEFAULT_INSTANCE, input);
	}

	public static TruckTrace parseDelimitedFrom(
			InputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws IOException {
		return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
	}

	public static Builder newBuilder() {
		return DEFAULT_INSTANCE.createBuilder();
	}

	public static Builder newBuilder(TruckTrace prototype) {
		return DEFAULT_INSTANCE.createBuilder(prototype);
	}

	public static final class Builder extends
			GeneratedMessageLite.Builder<
					TruckTrace, Builder> implements
			MessageLiteOrBuilder {
		private Builder() {
			super(DEFAULT_INSTANCE);
		}

		public Builder setTruckId3(long truckId) {
			copyOnWrite();
			((TruckTrace) instance).setTruckId(truckId);
			return this;
		}

		public Builder setPersonId4(long personId) {
			copyOnWrite();
			((TruckTrace) instance).setPersonId(personId);
			return this;
		}

		public Builder addBreadcrumb2(GpsSample.GpsSampleBuilder sample) {
			copyOnWrite();
			((TruckTrace) instance).addBreadcrumb(sample.build());
			return this;
		}
	}

	@Override
	protected final Object dynamicMethod(
			MethodToInvoke method,
			Object arg0, Object arg1) {
		switch (method) {
			case NEW_MUTABLE_INSTANCE: {
				return new TruckTrace();
			}
			case NEW_BUILDER: {
				return new Builder();
			}
			case BUILD_MESSAGE_INFO: {
				Object[] objects = new Object[] {
						"bitField0_",
						"truckId_",
						"personId_",
						"breadcrumb_",
						GpsSample.class,
						"odometer_",
				};
				// Encoded field schema for the lite runtime
				String info = "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000"
						+ "\u0001\u0002\u0001\u1002\u0000\u0002\u1002\u0001\u0003\u041b\u0004\u1409\u0002";
				return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
		    }
			case GET_DEFAULT_INSTANCE: {
				return DEFAULT_INSTANCE;
		     }
			case GET_PARSER: {
				Parser<TruckTrace> parser = PARSER;
				if (parser == null) {
					synchronized (TruckTrace.class) {
						parser = PARSER;
						if (parser == null) {
							parser =
									new DefaultInstanceBasedParser<TruckTrace>(
											DEFAULT_INSTANCE);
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

	private static final TruckTrace DEFAULT_INSTANCE;
	static {
		DEFAULT_INSTANCE = new TruckTrace();
		GeneratedMessageLite.registerDefaultInstance(
				TruckTrace.class, DEFAULT_INSTANCE);
	}

	public static TruckTrace getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	public static Parser<TruckTrace> parser() {
		return DEFAULT_INSTANCE.getParserForType();
	}

	private static volatile Parser<TruckTrace> PARSER;

}
