/*
 * Persists a fuel receipt as three blobs: the serialized receipt id, the serialized receipt and an
 * optional digest. The receipt-based constructors derive the id and data from the message, and
 * parseFuelReceipt turns the data blob back into a FuelReceipt.
 */
package app.storage;

import android.database.Cursor;

import com.lorrorel.ttb.protocol.FuelReceipt;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

import app.logging.AppLog;

public class StoredFuelReceipt extends StoredValues {

	public StoredFuelReceipt(FuelReceipt fuelReceipt, ByteString digest) {
		// A null digest is passed on as null rather than dereferenced.
		this(fuelReceipt.getFuelReceiptId().toByteArray(), fuelReceipt.toByteArray(),
				(digest == null) ? null : digest.toByteArray());
	}

	public StoredFuelReceipt(FuelReceipt fuelReceipt) {
		this(fuelReceipt.getFuelReceiptId().toByteArray(), fuelReceipt.toByteArray());
	}

	public StoredFuelReceipt(Cursor cursor) {
		putBlob(cursor, "id");
		putBlob(cursor, "data");
		putBlob(cursor, "digest");
	}

	/**
	 * Leaves the digest key unset, unlike the three-argument form, which always writes it,
	 * possibly as null.
	 */
	public StoredFuelReceipt(byte[] id, byte[] data) {
		values.put("id", id);
		values.put("data", data);
	}

	public StoredFuelReceipt(byte[] id, byte[] data, byte[] digest) {
		values.put("id", id);
		values.put("data", data);
		values.put("digest", digest);
	}

	@Override
	public String tableName() {
		return "stored_fuel_receipt";
	}

	public byte[] getData() {
		return values.getAsByteArray("data");
	}

	public FuelReceipt parseFuelReceipt() {
		try {
			// Invalid bytes are logged and produce null instead of an exception.
			return FuelReceipt.parseFrom(getData());
		} catch (InvalidProtocolBufferException e) {
			AppLog.errorWithTrace("TT-StoredFuelReceipt", "Error parsing stored fuel receipt", e);
		}

		return null;
	}
}
