package com.lorrorel.ttb.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.event.EventManager;
import com.lorrorel.ttb.protocol.EventRecord;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A note written on the note screen is recorded as the driver's note event and the screen closes. */
@RunWith(RobolectricTestRunner.class)
public class EditNoteTest {

    @Test
    public void sentNoteIsRecorded() {
        OurApplication.getPreferences().setUserId(42);
        Activity edit = Robolectric.buildActivity(EditNoteActivity.class).setup().get();
        ((EditText) edit.findViewById(R.id.noteInput_note)).setText("Waiting for the load");
        edit.findViewById(R.id.noteInput_send).performClick();

        EventRecord note = null;
        for (EventRecord event : OurApplication.getEventManager().getEvents()) {
            if (EventManager.SUBTYPE_NOTE.equals(event.getEventSubtype())) {
                note = event;
            }
        }
        assertEquals("Waiting for the load", note.getNotes());
        assertEquals(42, note.getPersonId());
        assertTrue(edit.isFinishing());
    }
}
