/*
 * Holds one EOBR log entry as a database row: the EOBR id, a DashLinkType stored by ordinal, the
 * entry id, the raw entry bytes and a synced flag. Rows are built from a cursor, from a
 * FlexLogEntry, or from raw fields. The stored bytes are decoded on demand into a Flex or Genx
 * entry, depending on the stored type. They can also be wrapped with the entry id into either of
 * two protocol packet types for sending, after which setSynced updates the flag in place.
 */
package app.storage;

import android.database.Cursor;

import app.flex.FlexEobrLogEntry;
import app.flex.FlexResponse;
import com.lorrorel.shared.eobr.DashLinkType;
import com.lorrorel.shared.eobr.flex.FlexDataSerializationException;
import com.lorrorel.shared.eobr.genx.AbstractGenxEntry;
import com.lorrorel.shared.eobr.genx.GenxDataSerializationException;
import com.lorrorel.shared.eobr.genx.GenxEntryResponse;
import com.lorrorel.ttb.protocol.DataPacket;
import com.lorrorel.ttb.protocol.DataPacket2;
import com.google.protobuf.ByteString;

import app.eobr.FlexLogEntry;
import dashlink.DashLinkResponse;

import java.io.IOException;

public class StoredEobrEntry extends StoredValues {
    public static final String[] COLUMN_NAMES = new String[] {"eobr_id", "entry_id", "data", "was_synced"};

    public StoredEobrEntry(Cursor cursor) {
        putString(cursor, "eobr_id");
        putInt(cursor, "eobr_type");
        putLong(cursor, "entry_id");
        putBlob(cursor, "data");
        putBoolean(cursor, "was_synced");
    }

    public StoredEobrEntry(String eobrId, DashLinkType eobrType, FlexLogEntry entry) {
        // Takes the id and bytes from the entry itself; a row built from an entry always starts as
        // not yet synced.
        this(eobrId, eobrType, entry.getId(), entry.toBytes(), false);
    }

    public StoredEobrEntry(String eobrId, DashLinkType eobrType, long entryId, byte[] data, boolean wasSynced) {
        values.put("eobr_id", eobrId);
        // Stored as the enum ordinal, so getDashLinkType reads it back by position; reordering the
        // DashLinkType constants would map existing rows to other types.
        values.put("eobr_type", eobrType.ordinal());
        values.put("entry_id", entryId);
        values.put("data", data);
        values.put("was_synced", wasSynced);
    }

    @Override
    public String tableName() {
        return "stored_eobr_entry";
    }

    public byte[] getData() {
        return values.getAsByteArray("data");
    }
    public long getEntryId() {
        // Unboxes the stored Long, so entry_id must be present.
        return values.getAsLong("entry_id");
    }
    public DashLinkType getDashLinkType() {
        return DashLinkType.values()[values.getAsInteger("eobr_type")];
    }
    public boolean hasData() {
        // The key can exist with a null value, so both the key and the value are checked.
        return values.containsKey("data") && (getData() != null);
    }

    public FlexEobrLogEntry getFlexResponse() throws FlexDataSerializationException {
        FlexEobrLogEntry entry = null;
        // Rows that are not Flex or have no data return null instead of throwing; only a parse
        // that yields some other response type throws.
        if ((getDashLinkType() == DashLinkType.FLEX) && hasData()) {
            FlexResponse response = FlexResponse.parse(getData());
            if (response instanceof FlexEobrLogEntry) {
                entry = (FlexEobrLogEntry) response;
            } else {
                throw new FlexDataSerializationException("Unexpected Flex response type in StoredEobrEntry: " +
                        response.getClass());
            }
        }
        return entry;
    }

    public AbstractGenxEntry getGenxResponse() throws IOException {
        AbstractGenxEntry entry = null;
        // As with Flex, rows that are not Genx or have no data return null; an unparseable payload
        // or a response that is not an entry throws instead.
        if ((getDashLinkType() == DashLinkType.GENX) && hasData()) {
            DashLinkResponse unversionedResponse = GenxEntryResponse.parseUnversioned(getData());
            if (unversionedResponse == null) {
                throw new GenxDataSerializationException("Could not parse unversioned data");
            }
            if (unversionedResponse instanceof AbstractGenxEntry) {
                entry = (AbstractGenxEntry) unversionedResponse;
            } else {
                throw new GenxDataSerializationException("Unexpected response type in StoredEobrEntry: " +
                        unversionedResponse.getClass().getName());
            }
        }
        return entry;
    }

    public DataPacket toEntryMessage() {
        DataPacket.Builder packetBuilder = DataPacket.newBuilder().setUniqueId2(getEntryId());
        // Without data the packet carries only the entry id; copyFrom copies the bytes into the
        // ByteString.
        if (hasData()) {
            packetBuilder.setData2(ByteString.copyFrom(getData()));
        }
        return packetBuilder.build();
    }

    public DataPacket2 toEntryRequest() {
        DataPacket2.Builder packetBuilder = DataPacket2.newBuilder().setUniqueId3(getEntryId());
        if (hasData()) {
            packetBuilder.setData3(ByteString.copyFrom(getData()));
        }
        return packetBuilder.build();
    }

    public void setSynced(boolean wasSynced) {
        values.put("was_synced", wasSynced);
    }
}
