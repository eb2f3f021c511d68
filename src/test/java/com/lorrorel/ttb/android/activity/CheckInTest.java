/*
 * Records a check-in note at a simulated GPS fix. Location permission is granted and the location
 * manager is fed a fix. The note is typed and sent, then the stored events are searched for the
 * note subtype and its text and coordinates are checked.
 */
package com.lorrorel.ttb.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.EditText;

import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.event.EventManager;
import com.lorrorel.ttb.protocol.EventRecord;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A check-in records the driver's note at the position of the phone's fix. */
@RunWith(RobolectricTestRunner.class)
public class CheckInTest {

    @Test
    public void checkInRecordsTheNoteAtTheFix() {
        // A stored user id is the only sign-in state this screen gets here.
        OurApplication.getPreferences().setUserId(42);
        Application app = RuntimeEnvironment.getApplication();
        // Fine location is granted before the screen is built, so the screen can get the fix
        // below.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Activity checkIn = Robolectric.buildActivity(CheckInActivity.class).setup().get();

        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(45.5);
        fix.setLongitude(-73.6);
        fix.setTime(System.currentTimeMillis());
        shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(fix);
        // Idling the main looper delivers the simulated fix before the note is sent.
        shadowOf(Looper.getMainLooper()).idle();

        ((EditText) checkIn.findViewById(R.id.noteInput_note)).setText("At the dock");
        checkIn.findViewById(R.id.noteInput_send).performClick();

        EventRecord note = null;
        // Keeps the last event with the note subtype; if none matched, note stays null and the
        // assertion below fails.
        for (EventRecord event : OurApplication.getEventManager().getEvents()) {
            if (EventManager.SUBTYPE_NOTE.equals(event.getEventSubtype())) {
                note = event;
            }
        }
        assertEquals("At the dock", note.getNotes());
        // Coordinates are kept in millionths of a degree: 45.5 × 1,000,000 = 45,500,000 and −73.6
        // × 1,000,000 = −73,600,000.
        assertEquals(45_500_000, note.getLatitudeE6());
        assertEquals(-73_600_000, note.getLongitudeE6());
        // Sending finishes the check-in screen.
        assertTrue(checkIn.isFinishing());
    }
}
