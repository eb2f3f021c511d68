package com.lorrorel.ttb.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.protocol.VehicleInspectionReport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** A DVIR for the current truck: schedule, a category's defect with remarks, signed; the DVIR list holds it. */
@RunWith(RobolectricTestRunner.class)
public class DvirReportTest {

    @Test
    public void signedReportWithDefectIsFiled() {
        OurApplication.getPreferences().setUserId(42);
        OurApplication.getTruckManager().addTruck("T-7");
        OurApplication.getTruckManager().selectTruck("T-7");
        Activity dvir = Robolectric.buildActivity(DvirTruckEditActivity.class).setup().get();

        dvir.findViewById(R.id.dvirEdit_scheduleButton).performClick();
        Intent selection = shadowOf(dvir).getNextStartedActivityForResult().intent;
        assertEquals(SelectionActivity.class.getName(), selection.getComponent().getClassName());
        shadowOf(dvir).receiveResult(selection, Activity.RESULT_OK, new Intent().putExtra(
                "com.lorrorel.ttb.selectionActivity", SelectionActivity.IntentExtras.withKey("schedule", 0)));

        RecyclerView categories = dvir.findViewById(R.id.selection_listRecycler);
        categories.measure(0, 0);
        categories.layout(0, 0, 480, 4000);
        categories.getChildAt(1).performClick();
        Intent category = shadowOf(dvir).getNextStartedActivityForResult().intent;
        assertEquals(DvirEditDefectActivity.class.getName(), category.getComponent().getClassName());
        shadowOf(dvir).receiveResult(category, Activity.RESULT_OK, new Intent()
                .putExtra("com.lorrorel.ttb.fcinspect.category", 2)
                .putExtra("com.lorrorel.ttb.fcinspect.defect", 1)
                .putExtra("com.lorrorel.ttb.fcinspect.remarks", "cracked"));

        ((EditText) dvir.findViewById(R.id.dvirEdit_odometerEditText)).setText("120500");
        dvir.findViewById(R.id.dvirEdit_signReportButton).performClick();
        ShadowLooper.idleMainLooper();

        VehicleInspectionReport report = OurApplication.getDvirManager().getDvirs().get(0).getInspection(0);
        assertTrue(report.getFoundDefects());
        assertEquals(120500, report.getOdometer());
        assertTrue(report.getRemarks().endsWith("cracked"));
        assertTrue(dvir.isFinishing());
    }
}
