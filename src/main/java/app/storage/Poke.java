/*
 * Represents one row of the poke table: a person id, an integer poke type and a server timestamp,
 * with the timestamp the only field that can be changed after construction.
 */
package app.storage;

import android.database.Cursor;

public class Poke extends StoredValues {

    public Poke(Cursor cursor) {
        putLong(cursor, "person_id");
        // poke_type is read as a long from the cursor although the constructor stores an int;
        // getPokeType narrows it back with getAsInteger.
        putLong(cursor, "poke_type");
        putLong(cursor, "server_timestamp");
    }

    public Poke(long personId, int pokeType, long serverTimestamp) {
        values.put("person_id", personId);
        values.put("poke_type", pokeType);
        values.put("server_timestamp", serverTimestamp);
    }

    @Override
    public String tableName() {
        return "poke";
    }

    public long getPersonId() {
        return values.getAsLong("person_id");
    }

    public int getPokeType() {
        return values.getAsInteger("poke_type");
    }

    public long getServerTimestamp() {
        return values.getAsLong("server_timestamp");
    }

    public void setServerTimestamp(long timestamp) {
        values.put("server_timestamp", timestamp);
    }
}
