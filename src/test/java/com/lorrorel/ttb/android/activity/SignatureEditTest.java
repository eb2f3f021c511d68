/*
 * Checks that a saved signature is stored encrypted. signAndSave draws one stroke on
 * SignatureEditActivity and presses save. The test then expects exactly one file in the signature
 * directory: its raw bytes must not start with the PNG header, but its decrypted stream must. The
 * session is signed in before the screen opens.
 */
package com.lorrorel.ttb.android.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import app.ui.util.EncryptedFileUtils;

import com.lorrorel.ttb.android.CarrierSession;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.R;

import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A signature drawn and saved is kept encrypted (security-crypto under the device's keystore) and reads back as the image. */
@RunWith(RobolectricTestRunner.class)
public class SignatureEditTest {

    /** The driver draws a stroke on the signature screen and saves it. */
    static Activity signAndSave() {
        // setup() takes the activity through create, start and resume, so its views are laid out
        // and accept touches.
        Activity edit = Robolectric.buildActivity(SignatureEditActivity.class).setup().get();
        View pad = edit.findViewById(R.id.signatureEdit_pad);
        long now = SystemClock.uptimeMillis();
        // A down at (5,5) and an up at (40,20), both with the same timestamp, give the pad one
        // straight stroke between two points.
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 40, 20, 0));
        edit.findViewById(R.id.signatureEdit_save).performClick();
        return edit;
    }

    @Test
    public void savedSignatureIsKeptEncrypted() throws Exception {
        new CarrierSession();
        assertNull(CarrierSession.signIn(CarrierSession.PASSWORD));
        Activity edit = signAndSave();

        File[] kept = OurApplication.getSignatureManager().getSignatureFile().listFiles();
        assertEquals(1, kept.length);
        byte[] png = {(byte) 0x89, 'P', 'N', 'G'};
        // Arrays.copyOf pads with zeros when the file is shorter than four bytes, so a short or
        // empty file is compared rather than throwing.
        assertFalse(Arrays.equals(png, Arrays.copyOf(Files.readAllBytes(kept[0].toPath()), 4)));
        try (FileInputStream in = EncryptedFileUtils.openDecryptedStream(kept[0], edit)) {
            assertArrayEquals(png, Arrays.copyOf(in.readAllBytes(), 4));
        }
    }
}
