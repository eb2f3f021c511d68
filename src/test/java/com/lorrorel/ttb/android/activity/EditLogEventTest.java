/*
 * Holds the log-editing helpers that other screen tests use, plus two tests of its own. yesterday
 * loads a day's log and its statuses from the carrier. open reaches an event's edit screen through
 * its day's log screen, and edit and delete drive that screen and answer it. findButton locates
 * buttons by their text. One test edits a recorded status to sleeper with a note; the other edits
 * a carrier event with a sequence id and checks that its earlier version remains.
 */
package com.lorrorel.ttb.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.lorrorel.shared.DutyStatusChangeBits;
import com.lorrorel.shared.dailylog.DailyLogUtils;
import com.lorrorel.shared.duty.DutyStatus;
import com.google.protobuf.ByteString;
import com.lorrorel.ttb.android.CarrierSession;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.SyncManager;
import com.lorrorel.ttb.android.adapter.DutyStatusAdapter;
import com.lorrorel.ttb.android.event.EventManager;
import com.lorrorel.ttb.protocol.DailyLog2;
import com.lorrorel.ttb.protocol.EventRecord;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.TimeZone;

import app.ui.util.DutyStatusRecorder;

/** A duty status of today's log is opened from the log screen, changed to sleeper with a note, and stored so. */
@RunWith(RobolectricTestRunner.class)
public class EditLogEventTest {

    /**
     * Searches the view tree depth-first for a Button whose text equals text. The first match in
     * child order wins, and null means there is none.
     */
    static Button findButton(View view, String text) {
        if (view instanceof Button && text.contentEquals(((Button) view).getText())) {
            return (Button) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            Button found = findButton(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Opens the event from today's log, gives it to the co-driver when asked, changes it to the status (none keeps the
     * screen's choice) with the note, and presses Done; answers the editor.
     */
    static Activity edit(EventRecord event, boolean reassign, DutyStatus status, String note) {
        Activity editor = open(event);
        if (reassign) {
            editor.findViewById(R.id.dailyLogEdit_reassignEvent).performClick();
        }
        ListView statuses = editor.findViewById(R.id.dailyLogEdit_statusList);
        DutyStatusAdapter adapter = (DutyStatusAdapter) statuses.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Each list item whose status matches is clicked, with a null view; items with other
            // statuses are left alone.
            if (adapter.getItem(i).getItem() == status) {
                statuses.performItemClick(null, i, adapter.getItemId(i));
            }
        }
        ((EditText) editor.findViewById(R.id.dailyLogEdit_notes)).setText(note);
        editor.findViewById(R.id.dailyLogEdit_done).performClick();
        // Runs what is queued on the main looper, so the caller checks the editor after Done's
        // effects.
        ShadowLooper.idleMainLooper();
        return editor;
    }

    /** Opens the event from its day's log screen on the event's edit screen. */
    static Activity open(EventRecord event) {
        // The log day comes from the event's time in the default time zone, the same zone
        // yesterday uses to build its log, so both name the same day.
        Activity log = Robolectric.buildActivity(DailyLogEditActivity.class, new Intent()
                .putExtra("com.lorrorel.ttb.logDay", DailyLogUtils.getLogDay(event.getOccurredAt(), TimeZone.getDefault()))
                .putExtra("com.lorrorel.ttb.eventId", event.getEventId().toByteArray())).setup().get();
        // Throws a NullPointerException if no button carries the edit label.
        findButton(log.getWindow().getDecorView(), log.getString(R.string.logSummary_edit)).performClick();
        ShadowLooper.idleMainLooper();
        // The edit screen is started for a result, and its intent is then used to build
        // DailyLogEditEventActivity directly.
        Intent edit = shadowOf(log).getNextStartedActivityForResult().intent;
        assertEquals(DailyLogEditEventActivity.class.getName(), edit.getComponent().getClassName());
        return Robolectric.buildActivity(DailyLogEditEventActivity.class, edit).setup().get();
    }

    /** Presses Delete on the event's edit screen and answers the question it asks; returns the question. */
    static String delete(EventRecord event) {
        Activity editor = open(event);
        editor.findViewById(R.id.dailyLogEdit_delete).performClick();
        ShadowLooper.idleMainLooper();
        AlertDialog question = (AlertDialog) ShadowDialog.getLatestDialog();
        // The message is read before the positive button closes the dialog.
        String message = ((TextView) question.findViewById(android.R.id.message)).getText().toString();
        question.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        return message;
    }

    /** Yesterday's log, unsigned, with the duty statuses (status, hour, minute), as the carrier sends them. */
    static EventRecord[] yesterday(CarrierSession carrier, Object... statuses) throws Exception {
        // Signs in itself, so callers need not.
        CarrierSession.signIn(CarrierSession.PASSWORD);
        CarrierSession.awaitSync();
        TimeZone zone = TimeZone.getDefault();
        // Yesterday's log day: one less than today's in the default zone.
        int day = DailyLogUtils.getCurrentLogDay(zone) - 1;
        long start = DailyLogUtils.getLogDayStart(day, zone).getTimeInMillis();
        long personId = OurApplication.getPreferences().getUserId();
        carrier.server.putDailyLog(CarrierSession.EMAIL, DailyLog2.newBuilder().setOwnerPersonId2(personId)
                .setLogDay2(day).setTimezoneId2(zone.getID()).build());
        // statuses comes in triples of status, hour and minute; the integer division drops any
        // trailing partial triple.
        EventRecord[] events = new EventRecord[statuses.length / 3];
        for (int i = 0; i < events.length; i++) {
            // Ids run "event-0", "event-1" and so on. Hour and minute must be int values because
            // of the Integer casts. For (ON_DUTY_NOT_DRIVING, 10, 20) the time is start +
            // 37,200,000 ms.
            events[i] = EventRecord.newBuilder().setEventId(ByteString.copyFromUtf8("event-" + i)).setPersonId(personId)
                    .setEventType(((DutyStatus) statuses[3 * i]).getEventType()).setOccurredAt(start
                            + ((Integer) statuses[3 * i + 1]) * 3600_000L + ((Integer) statuses[3 * i + 2]) * 60_000L)
                    .build();
            carrier.server.putEvent(CarrierSession.EMAIL, events[i]);
        }
        OurApplication.getSyncManager().syncNow();
        // Finishes once the day's log is stored and the last event exists locally.
        CarrierSession.await(() -> OurApplication.getLogEventStore().hasDay(day)
                && OurApplication.getEventManager().getEvent(events[events.length - 1].getEventId()) != null);
        return events;
    }

    @Test
    public void changedStatusAndNoteAreStored() {
        // There is no sign-in here: the user id is set directly and the status is recorded
        // locally.
        OurApplication.getPreferences().setUserId(42);
        DutyStatusRecorder.record(DutyStatus.ON_DUTY_NOT_DRIVING, DutyStatusChangeBits.Reason.USER_SELECTED, false, "fuel");
        EventRecord onDuty = OurApplication.getEventManager().getLatestEvent();

        Activity editor = edit(onDuty, false, DutyStatus.SLEEPER, "slept in the cab");

        assertTrue(editor.isFinishing());
        EventRecord stored = OurApplication.getEventManager().getEvent(onDuty.getEventId());
        assertEquals(DutyStatus.SLEEPER, DutyStatus.fromEvent(stored));
        assertEquals("slept in the cab", stored.getNotes());
    }

    /** An event the carrier's records numbered is edited: the original stays as an inactive copy
     * with a sequence id of its own. */
    @Test
    public void anEventWithASequenceIdKeepsItsOriginal() throws Exception {
        CarrierSession carrier = new CarrierSession();
        CarrierSession.signIn(CarrierSession.PASSWORD);
        SyncManager sync = OurApplication.getSyncManager();
        EventManager events = OurApplication.getEventManager();
        // Waits for the sign-in's sync to finish before the event is added and a new sync is
        // started.
        CarrierSession.await(() -> !sync.hasPendingSync());
        // Timed a minute ago by the system clock; open computes the log day from this time.
        EventRecord onDuty = EventRecord.newBuilder().setEventId(ByteString.copyFromUtf8("eld-7"))
                .setPersonId(OurApplication.getPreferences().getUserId()).setEventType(DutyStatus.ON_DUTY_NOT_DRIVING.getEventType())
                .setOccurredAt(System.currentTimeMillis() - 60_000).setSequenceId(7).build();
        carrier.server.putEvent(CarrierSession.EMAIL, onDuty);
        sync.syncNow();
        CarrierSession.await(() -> events.getEvent(onDuty.getEventId()) != null);

        Activity editor = edit(events.getEvent(onDuty.getEventId()), false, DutyStatus.SLEEPER, "rested");

        assertTrue(editor.isFinishing());
        EventRecord edited = events.getEvent(onDuty.getEventId());
        assertEquals(DutyStatus.SLEEPER, DutyStatus.fromEvent(edited));
        // The edited event keeps its id. previousVersionId leads to the earlier version, which
        // must still have the on-duty type and a sequence id.
        EventRecord original = events.getEvent(edited.getPreviousVersionId());
        assertEquals(onDuty.getEventType(), original.getEventType());
        assertTrue(original.hasSequenceId());
        carrier.server.stop();
    }
}
