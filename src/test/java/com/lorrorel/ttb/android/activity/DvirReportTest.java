/*
 * Puts truck T-7 on the carrier, signs in, picks the truck on the selection screen and saves a
 * signature. It then fills in a DVIR: a schedule chosen through SelectionActivity, a defect from
 * DvirEditDefectActivity and an odometer reading, and signs it. Both child screens are answered by
 * handing results straight to the DVIR activity. After the report syncs, the local DVIRs are
 * emptied and synced back, and the carrier's copy is checked field by field and on the HOS screen.
 * The server is stopped in finally.
 */
package com.lorrorel.ttb.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.protobuf.ByteString;
import com.lorrorel.ttb.android.CarrierSession;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.Screens;
import com.lorrorel.ttb.protocol.InspectionReport;
import com.lorrorel.ttb.protocol.TruckProfile;
import com.lorrorel.ttb.protocol.VehicleInspectionReport;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A DVIR for the truck the driver picked: schedule, a category's defect with remarks, signed with the driver's saved
 * signature; it reaches the carrier and the sync gives it back, the truck's ("Truck T-7") on the HOS screen.
 */
@RunWith(RobolectricTestRunner.class)
public class DvirReportTest {

    @Test
    public void signedReportWithDefectReachesTheCarrier() throws Exception {
        CarrierSession carrier = new CarrierSession();
        try {
            // buildPartial skips the required-field check, so only the id, fleet and number need
            // to be set.
            carrier.server.putTruck(TruckProfile.newBuilder().setTruckId(7).setFleetId(1).setTruckNumber("T-7").buildPartial());
            assertNull(CarrierSession.signIn(CarrierSession.PASSWORD));
            // The truck must reach the app before the selection screen can list it; item 0 is then
            // the only truck.
            CarrierSession.awaitSync();
            Activity picker = Screens.start(new Intent(RuntimeEnvironment.getApplication(), SelectTruckActivity.class));
            shadowOf((ListView) picker.findViewById(R.id.selectTruck_list)).performItemClick(0);
            SignatureEditTest.signAndSave();
            ByteString signatureId = OurApplication.getSignatureManager().getCurrentSignatureId();
            assertFalse(signatureId.isEmpty());

            Activity dvir = Robolectric.buildActivity(DvirTruckEditActivity.class).setup().get();
            dvir.findViewById(R.id.dvirEdit_scheduleButton).performClick();
            Intent selection = shadowOf(dvir).getNextStartedActivityForResult().intent;
            assertEquals(SelectionActivity.class.getName(), selection.getComponent().getClassName());
            // Returns a result for the started intent directly, keyed "schedule" with value 0.
            shadowOf(dvir).receiveResult(selection, Activity.RESULT_OK, new Intent().putExtra(
                    "com.lorrorel.ttb.selectionActivity", SelectionActivity.IntentExtras.withKey("schedule", 0)));

            RecyclerView categories = dvir.findViewById(R.id.selection_listRecycler);
            // Robolectric does not lay views out on its own. Measuring and laying out at 480 by
            // 4000 pixels creates the row views, so getChildAt(1) has a row to click.
            categories.measure(0, 0);
            categories.layout(0, 0, 480, 4000);
            categories.getChildAt(1).performClick();
            Intent category = shadowOf(dvir).getNextStartedActivityForResult().intent;
            assertEquals(DvirEditDefectActivity.class.getName(), category.getComponent().getClassName());
            // Only these three extras are set. The filed report's remarks are later required only
            // to end with "cracked", so other text may come before it.
            shadowOf(dvir).receiveResult(category, Activity.RESULT_OK, new Intent()
                    .putExtra("com.lorrorel.ttb.fcinspect.category", 2)
                    .putExtra("com.lorrorel.ttb.fcinspect.defect", 1)
                    .putExtra("com.lorrorel.ttb.fcinspect.remarks", "cracked"));

            ((EditText) dvir.findViewById(R.id.dvirEdit_odometerEditText)).setText("120500");
            dvir.findViewById(R.id.dvirEdit_signReportButton).performClick();
            assertTrue(dvir.isFinishing());
            CarrierSession.awaitSync();

            // started again, the app has its DVIRs from the carrier's sync
            OurApplication.getDvirManager().setDvirs(Collections.emptyList());
            OurApplication.getSyncManager().syncNow();
            CarrierSession.await(() -> !OurApplication.getDvirManager().getDvirs().isEmpty());
            InspectionReport filed = OurApplication.getDvirManager().getDvirs().get(0);
            // The filed report must carry the signature saved before the DVIR was started.
            assertEquals(signatureId, filed.getSignatureId());
            assertTrue(filed.hasDriverApproval());
            VehicleInspectionReport report = filed.getInspection(0);
            assertTrue(report.getFoundDefects());
            assertEquals(120500, report.getOdometer());
            assertEquals("T-7", report.getVehicleNumber());
            assertTrue(report.getRemarks().endsWith("cracked"));
            Activity hos = Robolectric.buildActivity(HosSummaryActivity.class).setup().get();
            assertTrue(Screens.visibleTexts(hos.getWindow().getDecorView()).stream().anyMatch(t -> t.contains("Truck T-7")));
        } finally {
            carrier.server.stop();
        }
    }
}
