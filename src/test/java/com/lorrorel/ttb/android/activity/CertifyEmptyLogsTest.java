package com.lorrorel.ttb.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import androidx.appcompat.app.AlertDialog;

import com.google.protobuf.ByteString;
import com.lorrorel.shared.dailylog.DailyLogUtils;
import com.lorrorel.ttb.android.AlertManager;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.protocol.DailyLog2;
import com.lorrorel.ttb.protocol.PersonRegistration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.TimeZone;

import app.dialogs.ApproveEmptyLogsAlert;

/** Yesterday's empty log is certified with the driver's signature from the approval prompt; no unsigned log is left. */
@RunWith(RobolectricTestRunner.class)
public class CertifyEmptyLogsTest {

    /** The alert manager is the app's one instance; this test's app starts without one. */
    @Before
    public void newAlertManager() throws ReflectiveOperationException {
        Field instance = AlertManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Test
    public void anEmptyLogIsCertifiedWithTheDriversSignature() throws Exception {
        // the driver's registration names his signature, whose image the app holds
        File image = new File(RuntimeEnvironment.getApplication().getCacheDir(), "signature.png");
        Files.write(image.toPath(), "signature".getBytes(StandardCharsets.UTF_8));
        ByteString signatureId = ByteString.copyFrom(MessageDigest.getInstance("MD5").digest(Files.readAllBytes(image.toPath())));
        OurApplication.getPreferences().setUserId(42);
        OurApplication.getPreferences().setPersonRegistration(PersonRegistration.newBuilder().setPersonId(42)
                .setEmailAddress("driver@example.com").setSignatureId(signatureId).build());
        assertTrue(OurApplication.getSignatureManager().uploadSignatureImage(image));
        TimeZone zone = TimeZone.getDefault();
        int yesterday = DailyLogUtils.getCurrentLogDay(zone) - 1;
        OurApplication.getLogEventStore().save(DailyLog2.newBuilder().setOwnerPersonId2(42).setLogDay2(yesterday).setTimezoneId2(zone.getID()).build());
        assertEquals(1, OurApplication.getLogDayStatusManager().getUnsignedLogCount());

        Activity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        ApproveEmptyLogsAlert.show(true);
        ShadowLooper.idleMainLooper();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        assertTrue(OurApplication.getLogDayStatusManager().getCertified(yesterday));
        assertEquals(0, OurApplication.getLogDayStatusManager().getUnsignedLogCount());
        // the unsigned-logs check that follows finds nothing to ask about
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown == null || !shown.isShowing());
        assertNull(org.robolectric.Shadows.shadowOf(dashboard).getNextStartedActivity());
    }
}
