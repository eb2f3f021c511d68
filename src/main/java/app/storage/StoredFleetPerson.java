/*
 * Stores a person's fleet membership as serialized protobuf bytes, keyed by the person id taken
 * from the nested person, and parses the bytes back into the message on demand.
 */
package app.storage;

import android.database.Cursor;

import app.logging.AppLog;
import com.lorrorel.ttb.protocol.PersonFleetMembership;
import com.google.protobuf.InvalidProtocolBufferException;

public class StoredFleetPerson extends StoredValues {

	public StoredFleetPerson(PersonFleetMembership personFleetMembership) {
		// The row id is the member's person id, not an id of the membership itself.
		this(personFleetMembership.getPerson().getPersonId(), personFleetMembership.toByteArray());
	}

	public StoredFleetPerson(Cursor cursor) {
		putLong(cursor, "id");
		putBlob(cursor, "data");
	}

	public StoredFleetPerson(long id, byte[] data) {
		values.put("id", id);
		values.put("data", data);
	}

	@Override
	public String tableName() {
		return "stored_fleet_person";
	}

	public byte[] getData() {
		return values.getAsByteArray("data");
	}

	public PersonFleetMembership parseFleetPerson() {
		// A parse failure is logged and turns into a null return.
		try {
			return PersonFleetMembership.parseFrom(getData());
		} catch (InvalidProtocolBufferException e) {
			AppLog.errorWithTrace("TT-StoredFleetPerson", "Error parsing stored fleet person", e);
		}

		return null;
	}
}
