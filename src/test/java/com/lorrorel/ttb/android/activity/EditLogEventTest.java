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
import com.lorrorel.ttb.protocol.EventRecord;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.TimeZone;

import app.ui.util.DutyStatusRecorder;

/** A duty status of today's log is opened from the log screen, changed to sleeper with a note, and stored so. */
@RunWith(RobolectricTestRunner.class)
public class EditLogEventTest {

    private static Button findButton(View view, String text) {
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
        int today = DailyLogUtils.getCurrentLogDay(TimeZone.getDefault());
        Activity log = Robolectric.buildActivity(DailyLogEditActivity.class, new Intent()
                .putExtra("com.lorrorel.ttb.logDay", today)
                .putExtra("com.lorrorel.ttb.eventId", event.getEventId().toByteArray())).setup().get();
        findButton(log.getWindow().getDecorView(), log.getString(R.string.logSummary_edit)).performClick();
        ShadowLooper.idleMainLooper();
        Intent edit = shadowOf(log).getNextStartedActivityForResult().intent;
        assertEquals(DailyLogEditEventActivity.class.getName(), edit.getComponent().getClassName());

        Activity editor = Robolectric.buildActivity(DailyLogEditEventActivity.class, edit).setup().get();
        if (reassign) {
            editor.findViewById(R.id.dailyLogEdit_reassignEvent).performClick();
        }
        ListView statuses = editor.findViewById(R.id.dailyLogEdit_statusList);
        DutyStatusAdapter adapter = (DutyStatusAdapter) statuses.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (adapter.getItem(i).getItem() == status) {
                statuses.performItemClick(null, i, adapter.getItemId(i));
            }
        }
        ((EditText) editor.findViewById(R.id.dailyLogEdit_notes)).setText(note);
        editor.findViewById(R.id.dailyLogEdit_done).performClick();
        ShadowLooper.idleMainLooper();
        return editor;
    }

    @Test
    public void changedStatusAndNoteAreStored() {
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
        CarrierSession.await(() -> !sync.hasPendingSync());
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
        EventRecord original = events.getEvent(edited.getPreviousVersionId());
        assertEquals(onDuty.getEventType(), original.getEventType());
        assertTrue(original.hasSequenceId());
        carrier.server.stop();
    }
}
