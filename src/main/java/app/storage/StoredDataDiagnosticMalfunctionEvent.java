/*
 * Row type for malfunction diagnostic events: it reuses the cursor and event-record handling of
 * the shared diagnostic-event base class and only supplies its own table name.
 */
package app.storage;

import android.database.Cursor;

import com.lorrorel.ttb.protocol.EventRecord;

public class StoredDataDiagnosticMalfunctionEvent extends StoredDataDiagnosticEvent {
    public StoredDataDiagnosticMalfunctionEvent(Cursor cursor) {
        super(cursor);
    }

    public StoredDataDiagnosticMalfunctionEvent(EventRecord event) {
        super(event, null);
    }

    @Override
    public String tableName() {
        return "stored_data_diagnostic_malfunction_event";
    }
}
