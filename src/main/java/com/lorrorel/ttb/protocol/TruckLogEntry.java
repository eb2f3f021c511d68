package com.lorrorel.ttb.protocol;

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

public final class TruckLogEntry extends GeneratedMessageLite<TruckLogEntry, TruckLogEntry.TruckLogEntryBuilder> implements ProtoMarkerThree {
	public static final int DISTANCE_FIELD_NUMBER = 5;
	public static final int END_ODOMETER_FIELD_NUMBER = 4;
	public static final int LOG_TYPE_FIELD_NUMBER = 9;
	public static final int NOTE_FIELD_NUMBER = 8;
	public static final int ODOMETER_UNIT_FIELD_NUMBER = 6;
	public static final int START_ODOMETER_FIELD_NUMBER = 3;
	public static final int TRUCK_LICENSE_FIELD_NUMBER = 2;
	public static final int TRUCK_NUMBER_FIELD_NUMBER = 1;
	public static final int VIN_FIELD_NUMBER = 7;
	private static final TruckLogEntry DEFAULT_INSTANCE;
	private static volatile Parser<TruckLogEntry> PARSER;
	private int bitField0_;
	private int distance_;
	private int endOdometer_;
	private int logType_;
	private int odometerUnit_;
	private int startOdometer_;
	private String truckNumber_ = "";
	private String truckLicense_ = "";
	private String vin_ = "";
	private String note_ = "";

	static {
		DEFAULT_INSTANCE = new TruckLogEntry();
		GeneratedMessageLite.registerDefaultInstance(TruckLogEntry.class, DEFAULT_INSTANCE);
	}

	private TruckLogEntry() {
	}

	private void clearDistance() {
		this.bitField0_ &= ~ 16;
		this.distance_ = 0;
	}

	private void clearEndOdometer() {
		this.bitField0_ &= ~ 8;
		this.endOdometer_ = 0;
	}

	private void clearLogType() {
		this.bitField0_ &= ~ 256;
		this.logType_ = 0;
	}

	private void clearNote() {
		this.bitField0_ &= ~ 128;
		this.note_ = getDefaultInstance().getNote();
	}

	private void clearOdometerUnit() {
		this.bitField0_ &= ~ 32;
		this.odometerUnit_ = 0;
	}

	private void clearStartOdometer() {
		this.bitField0_ &= ~ 4;
		this.startOdometer_ = 0;
	}

	private void clearTruckLicense() {
		this.bitField0_ &= ~ 2;
		this.truckLicense_ = getDefaultInstance().getTruckLicense();
	}

	private void clearTruckNumber() {
		this.bitField0_ &= ~ 1;
		this.truckNumber_ = getDefaultInstance().getTruckNumber();
	}

	private void clearVin() {
		this.bitField0_ &= ~ 64;
		this.vin_ = getDefaultInstance().getVin();
	}

	public static TruckLogEntry.TruckLogEntryBuilder newBuilder() {
		return (TruckLogEntry.TruckLogEntryBuilder) DEFAULT_INSTANCE.createBuilder();
	}

	public static TruckLogEntry parseDelimitedFrom(final InputStream input) throws IOException {
		return (TruckLogEntry) parseDelimitedFrom(DEFAULT_INSTANCE, input);
	}

	public static TruckLogEntry parseFrom(final ByteBuffer data) throws InvalidProtocolBufferException {
		return (TruckLogEntry) parseFrom(DEFAULT_INSTANCE, data);
	}

	private void setDistance(final int val) {
		this.bitField0_ |= 16;
		this.distance_ = val;
	}

	private void setEndOdometer(final int val) {
		this.bitField0_ |= 8;
		this.endOdometer_ = val;
	}

	private void setLogType(final int val) {
		this.bitField0_ |= 256;
		this.logType_ = val;
	}

	private void setNote(final String val) {
		Objects.requireNonNull(val);
		this.bitField0_ |= 128;
		this.note_ = val;
	}

	private void setNoteBytes(final ByteString val) {
		this.note_ = val.toStringUtf8();
		this.bitField0_ |= 128;
	}

	private void setOdometerUnit(final int val) {
		this.bitField0_ |= 32;
		this.odometerUnit_ = val;
	}

	private void setStartOdometer(final int val) {
		this.bitField0_ |= 4;
		this.startOdometer_ = val;
	}

	private void setTruckLicense(final String val) {
		Objects.requireNonNull(val);
		this.bitField0_ |= 2;
		this.truckLicense_ = val;
	}

	private void setTruckLicenseBytes(final ByteString val) {
		this.truckLicense_ = val.toStringUtf8();
		this.bitField0_ |= 2;
	}

	private void setTruckNumber(final String val) {
		Objects.requireNonNull(val);
		this.bitField0_ |= 1;
		this.truckNumber_ = val;
	}

	private void setTruckNumberBytes(final ByteString val) {
		this.truckNumber_ = val.toStringUtf8();
		this.bitField0_ |= 1;
	}

	private void setVin(final String val) {
		Objects.requireNonNull(val);
		this.bitField0_ |= 64;
		this.vin_ = val;
	}

	private void setVinBytes(final ByteString val) {
		this.vin_ = val.toStringUtf8();
		this.bitField0_ |= 64;
	}

	@Override
	protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg1, Object arg2) {
		switch (methodToInvoke) {
			case NEW_MUTABLE_INSTANCE: {
				return new TruckLogEntry();
			}

			case NEW_BUILDER: {
				return new TruckLogEntry.TruckLogEntryBuilder();
			}

			case BUILD_MESSAGE_INFO: {
				Object[] fields = new Object[] {"bitField0_", "truckNumber_", "truckLicense_", "startOdometer_", "endOdometer_", "distance_", "odometerUnit_", "vin_", "note_", "logType_"};
				// Encoded field layout read by the protobuf lite runtime
				return newMessageInfo(DEFAULT_INSTANCE, "\u0001\t\u0000\u0001\u0001\t\t\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001\u0003\u1004\u0002\u0004\u1004\u0003\u0005\u1004\u0004\u0006\u1004\u0005\u0007\u1008\u0006\b\u1008\u0007\t\u1004\b", fields);
			}

			case GET_DEFAULT_INSTANCE: {
				return DEFAULT_INSTANCE;
			}

			case GET_PARSER: {
				Parser<TruckLogEntry> parser = PARSER;
				if (parser != null) {
					return parser;
				}

				synchronized (TruckLogEntry.class) {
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

	public static TruckLogEntry.TruckLogEntryBuilder newBuilder(final TruckLogEntry prototype) {
		return (TruckLogEntry.TruckLogEntryBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
	}

	public static TruckLogEntry parseDelimitedFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
		return (TruckLogEntry) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
	}

	public static TruckLogEntry parseFrom(final ByteBuffer data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return (TruckLogEntry) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
	}

	public static TruckLogEntry parseFrom(final ByteString data) throws InvalidProtocolBufferException {
		return (TruckLogEntry) parseFrom(DEFAULT_INSTANCE, data);
	}

	public static TruckLogEntry parseFrom(final ByteString data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return (TruckLogEntry) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
	}

	public static TruckLogEntry parseFrom(final byte[] data) throws InvalidProtocolBufferException {
		return (TruckLogEntry) parseFrom(DEFAULT_INSTANCE, data);
	}

	public static TruckLogEntry parseFrom(final byte[] data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return (TruckLogEntry) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
	}

	public static TruckLogEntry parseFrom(final InputStream input) throws IOException {
		return (TruckLogEntry) parseFrom(DEFAULT_INSTANCE, input);
	}

	public static TruckLogEntry parseFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
		return (TruckLogEntry) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
	}

	public static TruckLogEntry parseFrom(final CodedInputStream input) throws IOException {
		return (TruckLogEntry) parseFrom(DEFAULT_INSTANCE, input);
	}

	public static TruckLogEntry parseFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
		return (TruckLogEntry) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
	}

	public static TruckLogEntry getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	public static Parser<TruckLogEntry> parser() {
		return DEFAULT_INSTANCE.getParserForType();
	}

	public int getDistance() {
		return this.distance_;
	}

	public int getEndOdometer() {
		return this.endOdometer_;
	}

	public int getLogType() {
		return this.logType_;
	}

	public String getNote() {
		return this.note_;
	}

	public ByteString getNoteBytes() {
		return ByteString.copyFromUtf8(this.note_);
	}

	public int getOdometerUnit() {
		return this.odometerUnit_;
	}

	public int getStartOdometer() {
		return this.startOdometer_;
	}

	public String getTruckLicense() {
		return this.truckLicense_;
	}

	public ByteString getTruckLicenseBytes() {
		return ByteString.copyFromUtf8(this.truckLicense_);
	}

	public String getTruckNumber() {
		return this.truckNumber_;
	}

	public ByteString getTruckNumberBytes() {
		return ByteString.copyFromUtf8(this.truckNumber_);
	}

	public String getVin() {
		return this.vin_;
	}

	public ByteString getVinBytes() {
		return ByteString.copyFromUtf8(this.vin_);
	}

	public boolean hasDistance() {
		boolean result;
		if ((this.bitField0_ & 16) != 0) {
			result = true;
		} else {
			result = false;
		}

		return result;
	}

	public boolean hasEndOdometer() {
		boolean result;
		if ((this.bitField0_ & 8) != 0) {
			result = true;
		} else {
			result = false;
		}

		return result;
	}

	public boolean hasLogType() {
		boolean result;
		if ((this.bitField0_ & 256) != 0) {
			result = true;
		} else {
			result = false;
		}

		return result;
	}

	public boolean hasNote() {
		boolean result;
		if ((this.bitField0_ & 128) != 0) {
			result = true;
		} else {
			result = false;
		}

		return result;
	}

	public boolean hasOdometerUnit() {
		boolean result;
		if ((this.bitField0_ & 32) != 0) {
			result = true;
		} else {
			result = false;
		}

		return result;
	}

	public boolean hasStartOdometer() {
		boolean result;
		if ((this.bitField0_ & 4) != 0) {
			result = true;
		} else {
			result = false;
		}

		return result;
	}

	public boolean hasTruckLicense() {
		boolean result;
		if ((this.bitField0_ & 2) != 0) {
			result = true;
		} else {
			result = false;
		}

		return result;
	}

	public boolean hasTruckNumber() {
		boolean result;
		if ((this.bitField0_ & 1) != 0) {
			result = true;
		} else {
			result = false;
		}

		return result;
	}

	public boolean hasVin() {
		boolean result;
		if ((this.bitField0_ & 64) != 0) {
			result = true;
		} else {
			result = false;
		}

		return result;
	}

	public static final class TruckLogEntryBuilder extends GeneratedMessageLite.Builder<TruckLogEntry, TruckLogEntry.TruckLogEntryBuilder> implements ProtoMarkerThree {
		private TruckLogEntryBuilder() {
			super(TruckLogEntry.DEFAULT_INSTANCE);
		}

		public int getStartOdometer2() {
			return ((TruckLogEntry) this.instance).getStartOdometer();
		}

		public boolean hasEndOdometer2() {
			return ((TruckLogEntry) this.instance).hasEndOdometer();
		}

		public boolean hasStartOdometer2() {
			return ((TruckLogEntry) this.instance).hasStartOdometer();
		}

		public TruckLogEntry.TruckLogEntryBuilder setDistance2(final int val) {
			this.copyOnWrite();
			((TruckLogEntry) this.instance).setDistance(val);
			return this;
		}

		public TruckLogEntry.TruckLogEntryBuilder setEndOdometer2(final int val) {
			this.copyOnWrite();
			((TruckLogEntry) this.instance).setEndOdometer(val);
			return this;
		}

		public TruckLogEntry.TruckLogEntryBuilder setLogType2(final int val) {
			this.copyOnWrite();
			((TruckLogEntry) this.instance).setLogType(val);
			return this;
		}

		public TruckLogEntry.TruckLogEntryBuilder setNote2(final String val) {
			this.copyOnWrite();
			((TruckLogEntry) this.instance).setNote(val);
			return this;
		}

		public TruckLogEntry.TruckLogEntryBuilder setOdometerUnit4(final int val) {
			this.copyOnWrite();
			((TruckLogEntry) this.instance).setOdometerUnit(val);
			return this;
		}

		public TruckLogEntry.TruckLogEntryBuilder setStartOdometer2(final int val) {
			this.copyOnWrite();
			((TruckLogEntry) this.instance).setStartOdometer(val);
			return this;
		}

		public TruckLogEntry.TruckLogEntryBuilder setTruckLicense4(final String val) {
			this.copyOnWrite();
			((TruckLogEntry) this.instance).setTruckLicense(val);
			return this;
		}

		public TruckLogEntry.TruckLogEntryBuilder setTruckNumber4(final String val) {
			this.copyOnWrite();
			((TruckLogEntry) this.instance).setTruckNumber(val);
			return this;
		}

		public TruckLogEntry.TruckLogEntryBuilder setVin4(final String val) {
			this.copyOnWrite();
			((TruckLogEntry) this.instance).setVin(val);
			return this;
		}

		public TruckLogEntry.TruckLogEntryBuilder clearDistance2() {
			this.copyOnWrite();
			((TruckLogEntry) this.instance).clearDistance();
			return this;
		}

		public int getDistance2() {
			return ((TruckLogEntry) this.instance).getDistance();
		}

		public int getEndOdometer2() {
			return ((TruckLogEntry) this.instance).getEndOdometer();
		}

		public int getOdometerUnit2() {
			return ((TruckLogEntry) this.instance).getOdometerUnit();
		}
	}
}
