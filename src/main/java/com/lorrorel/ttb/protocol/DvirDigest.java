package com.lorrorel.ttb.protocol;

import com.gallania.platformone.services.inspect.proto.InspectServiceProtocol.InspectionReport;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

public final class DvirDigest extends GeneratedMessageLite<DvirDigest, DvirDigest.DvirDigestBuilder> implements LogMessageOrBuilder {
	public static final int DELETED_DVIR_ID_FIELD_NUMBER = 3;
	public static final int DIGEST_FIELD_NUMBER = 2;
	public static final int DVIR_FIELD_NUMBER = 1;
	private static final DvirDigest DEFAULT_INSTANCE;
	private static volatile Parser<DvirDigest> PARSER;
	private int bitField0_;
	private InspectionReport dvir_;
	private ByteString digest_;
	private ByteString deletedDvirId_;

	static {
		DEFAULT_INSTANCE = new DvirDigest();
		GeneratedMessageLite.registerDefaultInstance(DvirDigest.class, DEFAULT_INSTANCE);
	}

	private DvirDigest() {
		this.digest_ = ByteString.EMPTY;
		this.deletedDvirId_ = ByteString.EMPTY;
	}

	private void clearDeletedDvirId() {
		this.bitField0_ &= ~ 4;
		this.deletedDvirId_ = getDefaultInstance().getDeletedDvirId();
	}

	private void clearDigest() {
		this.bitField0_ &= ~ 2;
		this.digest_ = getDefaultInstance().getDigest();
	}

	private void clearDvir() {
		this.dvir_ = null;
		this.bitField0_ &= ~ 1;
	}

	public static DvirDigest getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	private void mergeDvir(final InspectionReport dvir) {
		dvir.getClass();
		if (this.dvir_ != null && this.dvir_ != InspectionReport.getDefaultInstance()) {
			this.dvir_ = ((InspectionReport.Builder) (InspectionReport.newBuilder(this.dvir_).mergeFrom(dvir))).buildPartial();
		} else {
			this.dvir_ = dvir;
		}

		this.bitField0_ |= 1;
	}

	public static DvirDigest.DvirDigestBuilder newBuilder() {
		return (DvirDigest.DvirDigestBuilder) DEFAULT_INSTANCE.createBuilder();
	}

	public static DvirDigest.DvirDigestBuilder newBuilder(final DvirDigest prototype) {
		return (DvirDigest.DvirDigestBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
	}

	public static DvirDigest parseDelimitedFrom(final InputStream input) throws IOException {
		return (DvirDigest) parseDelimitedFrom(DEFAULT_INSTANCE, input);
	}

	public static DvirDigest parseDelimitedFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
		return (DvirDigest) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
	}

	public static DvirDigest parseFrom(final ByteString data) throws InvalidProtocolBufferException {
		return (DvirDigest) parseFrom(DEFAULT_INSTANCE, data);
	}

	public static DvirDigest parseFrom(final ByteString data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return (DvirDigest) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
	}

	public static DvirDigest parseFrom(final CodedInputStream input) throws IOException {
		return (DvirDigest) parseFrom(DEFAULT_INSTANCE, input);
	}

	public static DvirDigest parseFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
		return (DvirDigest) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
	}

	public static DvirDigest parseFrom(final InputStream input) throws IOException {
		return (DvirDigest) parseFrom(DEFAULT_INSTANCE, input);
	}

	public static DvirDigest parseFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
		return (DvirDigest) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
	}

	public static DvirDigest parseFrom(final ByteBuffer data) throws InvalidProtocolBufferException {
		return (DvirDigest) parseFrom(DEFAULT_INSTANCE, data);
	}

	public static DvirDigest parseFrom(final ByteBuffer data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return (DvirDigest) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
	}

	public static DvirDigest parseFrom(final byte[] data) throws InvalidProtocolBufferException {
		return (DvirDigest) parseFrom(DEFAULT_INSTANCE, data);
	}

	public static DvirDigest parseFrom(final byte[] data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return (DvirDigest) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
	}

	public static Parser<DvirDigest> parser() {
		return DEFAULT_INSTANCE.getParserForType();
	}

	private void setDeletedDvirId(final ByteString val) {
		Objects.requireNonNull(val);
		this.bitField0_ |= 4;
		this.deletedDvirId_ = val;
	}

	private void setDigest(final ByteString val) {
		Objects.requireNonNull(val);
		this.bitField0_ |= 2;
		this.digest_ = val;
	}

	private void setDvir(final InspectionReport val) {
		val.getClass();
		this.dvir_ = val;
		this.bitField0_ |= 1;
	}

	@Override
	protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg1, Object arg2) {
		switch (methodToInvoke) {
			case NEW_MUTABLE_INSTANCE: {
				return new DvirDigest();
			}

			case NEW_BUILDER: {
				return new DvirDigest.DvirDigestBuilder();
			}

			case BUILD_MESSAGE_INFO: {
				Object[] fields = new Object[] {"bitField0_", "dvir_", "digest_", "deletedDvirId_"};
				// Encoded field layout read by the protobuf lite runtime
				return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u100A\u0001\u0003\u100A\u0002", fields);
			}

			case GET_DEFAULT_INSTANCE: {
				return DEFAULT_INSTANCE;
			}

			case GET_PARSER: {
				Parser<DvirDigest> parser = PARSER;
				if (parser != null) {
					return parser;
				}

				synchronized (DvirDigest.class) {
					parser = PARSER;
					if (parser == null) {
						parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
						PARSER = parser;
					}

					return parser;
				}
			}

			case GET_MEMOIZED_IS_INITIALIZED: {
				return (byte) 1;
			}

			case SET_MEMOIZED_IS_INITIALIZED: {
				return null;
			}

			default: {
				throw new UnsupportedOperationException();
			}
		}
	}

	public ByteString getDeletedDvirId() {
		return this.deletedDvirId_;
	}

	public ByteString getDigest() {
		return this.digest_;
	}

	public InspectionReport getDvir() {
		InspectionReport result;
		if (this.dvir_ == null) {
			result = InspectionReport.getDefaultInstance();
		} else {
			result = this.dvir_;
		}

		return result;
	}

	public boolean hasDeletedDvirId() {
		boolean result;
		if ((this.bitField0_ & 4) != 0) {
			result = true;
		} else {
			result = false;
		}

		return result;
	}

	public boolean hasDigest() {
		boolean result;
		if ((this.bitField0_ & 2) != 0) {
			result = true;
		} else {
			result = false;
		}

		return result;
	}

	public boolean hasDvir() {
		boolean result;
		if ((this.bitField0_ & 1) != 0) {
			result = true;
		} else {
			result = false;
		}

		return result;
	}

	public static final class DvirDigestBuilder extends GeneratedMessageLite.Builder<DvirDigest, DvirDigest.DvirDigestBuilder> implements LogMessageOrBuilder {
		private DvirDigestBuilder() {
			super(DvirDigest.DEFAULT_INSTANCE);
		}
	}
}
