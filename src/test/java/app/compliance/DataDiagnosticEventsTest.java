/*
 * Checks that data diagnostic events sent by the server are stored, can be read back by reason,
 * and are persisted to the local database. Records are built as protobuf messages tied to the
 * current driver and truck. They are packed into an EventBatch2 and handed to updateFromServer
 * along with a list key. A second update that holds both a start and a matching end closes the
 * open diagnostic.
 */
package app.compliance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.protobuf.ByteString;
import com.lorrorel.shared.DataDiagnosticMalfunctionBits;
import com.lorrorel.shared.DataDiagnosticMalfunctionBits.Reason;
import com.lorrorel.ttb.android.AppComponents;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.protocol.EventBatch2;
import com.lorrorel.ttb.protocol.EventRecord;
import com.lorrorel.ttb.protocol.TTProtocol;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DataDiagnosticEventsTest {

    /**
     * Builds one diagnostic record. The reason is encoded into the contextual data through
     * encodeReason. The person and truck ids are read from the app's current state rather than
     * fixed in the test.
     */
    private static EventRecord diagnostic(String id, String subtype, Reason reason, long occurredAt) {
        AppComponents app = OurApplication.getAppComponents();
        return EventRecord.newBuilder()
                .setEventId(ByteString.copyFromUtf8(id))
                .setEventType(TTProtocol.EventType.ELD_DATA_DIAGNOSTIC.getNumber())
                .setEventSubtype(subtype)
                .setOccurredAt(occurredAt)
                .setPersonId(app.getPreferences().getDriverPersonId())
                .setTruckId(app.getTruckManager().getCurrentTruckId())
                .setContextualData(DataDiagnosticMalfunctionBits.encodeReason(reason))
                .build();
    }

    /**
     * Serializes the records into a single EventBatch2 byte string, which is the form
     * updateFromServer accepts.
     */
    private static ByteString batch(EventRecord... events) {
        return EventBatch2.newBuilder().addAllEvent2(Arrays.asList(events)).build().toByteString();
    }

    @Test
    public void serverListIsStoredListedAndReplaced() {
        // The diagnostic manager is reached through getSecureStorage on the app components.
        DataDiagnosticEventManager events = OurApplication.getAppComponents().getSecureStorage();
        long now = System.currentTimeMillis();
        // A start names itself as its associated event, as the app's own starts do.
        EventRecord start = EventRecord.newBuilder(diagnostic("start", "DATA_DIAGNOSTIC_START", Reason.DATA_TRANSFER, now - 60000))
                .setAssociatedEventId(ByteString.copyFromUtf8("start")).build();
        // The first argument is the key of the list, and each update passes a different one.
        events.updateFromServer(ByteString.copyFromUtf8("1"), batch(start));

        // While a start for DATA_TRANSFER is open, createDiagnosticEvent returns that stored start
        // instead of a new record.
        assertEquals(start, events.createDiagnosticEvent(Reason.DATA_TRANSFER, null));
        assertEquals(Collections.singletonList(start), events.getEventsFor(Reason.DATA_TRANSFER));
        assertEquals(start, OurApplication.getLocalDatabase().loadEvents().get(0).getEvent());

        // An end without a start id closes the earlier starts of its reason.
        EventRecord end = diagnostic("end", "DATA_DIAGNOSTIC_END", Reason.DATA_TRANSFER, now - 1000);
        // The second batch repeats the start and adds the end. The database then holds exactly two
        // events rather than three, which shows the stored list was replaced, not appended to.
        events.updateFromServer(ByteString.copyFromUtf8("2"), batch(start, end));
        // Once the end has closed the start, no open diagnostic remains for the reason, so the
        // result is null.
        assertNull(events.createDiagnosticEvent(Reason.DATA_TRANSFER, null));
        assertEquals(2, OurApplication.getLocalDatabase().loadEvents().size());
    }
}
