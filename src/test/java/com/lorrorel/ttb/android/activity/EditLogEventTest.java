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
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.adapter.DutyStatusAdapter;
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

    @Test
    public void changedStatusAndNoteAreStored() {
        OurApplication.getPreferences().setUserId(42);
        DutyStatusRecorder.record(DutyStatus.ON_DUTY_NOT_DRIVING, DutyStatusChangeBits.Reason.USER_SELECTED, false, "fuel");
        EventRecord onDuty = OurApplication.getEventManager().getLatestEvent();
        int today = DailyLogUtils.getCurrentLogDay(TimeZone.getDefault());

        Activity log = Robolectric.buildActivity(DailyLogEditActivity.class, new Intent()
                .putExtra("com.lorrorel.ttb.logDay", today)
                .putExtra("com.lorrorel.ttb.eventId", onDuty.getEventId().toByteArray())).setup().get();
        findButton(log.getWindow().getDecorView(), log.getString(R.string.logSummary_edit)).performClick();
        ShadowLooper.idleMainLooper();
        Intent edit = shadowOf(log).getNextStartedActivityForResult().intent;
        assertEquals(DailyLogEditEventActivity.class.getName(), edit.getComponent().getClassName());

        Activity editor = Robolectric.buildActivity(DailyLogEditEventActivity.class, edit).setup().get();
        ListView statuses = editor.findViewById(R.id.dailyLogEdit_statusList);
        DutyStatusAdapter adapter = (DutyStatusAdapter) statuses.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (adapter.getItem(i).getItem() == DutyStatus.SLEEPER) {
                statuses.performItemClick(null, i, adapter.getItemId(i));
            }
        }
        ((EditText) editor.findViewById(R.id.dailyLogEdit_notes)).setText("slept in the cab");
        editor.findViewById(R.id.dailyLogEdit_done).performClick();
        ShadowLooper.idleMainLooper();

        assertTrue(editor.isFinishing());
        EventRecord stored = OurApplication.getEventManager().getEvent(onDuty.getEventId());
        assertEquals(DutyStatus.SLEEPER, DutyStatus.fromEvent(stored));
        assertEquals("slept in the cab", stored.getNotes());
    }
}
