/*
 * Drives the note screen end to end against a carrier session. After a successful sign-in, it
 * attaches a photo through the gallery pick result, types a note and presses send. It then finds
 * the note event among the event manager's events and checks its text and person against the
 * preferences. It also checks that the screen is finishing, then waits for the carrier's server to
 * hold the photo under the hex MD5 of its PNG bytes. The server is stopped in finally, so a failed
 * assertion does not leave it running.
 */
package com.lorrorel.ttb.android.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.EditText;

import app.dailylog.HexUtils;

import com.lorrorel.ttb.android.CarrierSession;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.event.EventManager;
import com.lorrorel.ttb.protocol.EventRecord;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.security.MessageDigest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** A note written on the note screen is recorded as the driver's note event, the carrier's file server gets its photo, and the screen closes. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditNoteTest {

    @Test
    public void sentNoteIsRecordedWithItsPhoto() throws Exception {
        CarrierSession carrier = new CarrierSession();
        try {
            assertNull(CarrierSession.signIn(CarrierSession.PASSWORD));
            Activity edit = Robolectric.buildActivity(EditNoteActivity.class).setup().get();
            Uri photo = Uri.parse("content://media/external/images/media/1");
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            // A 4 by 4 PNG gives the photo real bytes, which serve both as the expected upload and
            // as the input to the file id.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
            // Registered before the pick result arrives, so the screen can open the content URI
            // when it reads the photo.
            shadowOf(edit.getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(png.toByteArray()));
            edit.findViewById(R.id.ourGallery_add).performClick();
            Intent pick = shadowOf(edit).getNextStartedActivityForResult().intent;
            shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
            ((EditText) edit.findViewById(R.id.noteInput_note)).setText("Waiting for the load");
            edit.findViewById(R.id.noteInput_send).performClick();

            EventRecord note = null;
            // Keeps the last note-subtype event in list order; if there is none, note stays null
            // and getNotes fails the test.
            for (EventRecord event : OurApplication.getEventManager().getEvents()) {
                if (EventManager.SUBTYPE_NOTE.equals(event.getEventSubtype())) {
                    note = event;
                }
            }
            assertEquals("Waiting for the load", note.getNotes());
            assertEquals(OurApplication.getPreferences().getPersonId(), note.getPersonId());
            assertTrue(edit.isFinishing());
            String photoId = HexUtils.bytesToHex(MessageDigest.getInstance("MD5").digest(png.toByteArray()));
            // The upload does not complete before send returns, so the server is polled until the
            // file appears before its bytes are compared.
            CarrierSession.await(() -> carrier.server.getFile(photoId) != null);
            assertArrayEquals(png.toByteArray(), carrier.server.getFile(photoId));
        } finally {
            carrier.server.stop();
        }
    }
}
