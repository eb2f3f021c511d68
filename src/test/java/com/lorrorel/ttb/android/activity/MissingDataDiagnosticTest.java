/*
 * Sets up a carrier with an ELD truck, signs in, selects that truck and records an on-duty status.
 * It then syncs until the HOS screen's bar shows the data diagnostic label. Tapping that label
 * must open a list with exactly one entry, titled as the missing-data-elements diagnostic. The
 * server is stopped after each test.
 */
package com.lorrorel.ttb.android.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lorrorel.shared.duty.DutyStatus;
import com.lorrorel.ttb.android.CarrierSession;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.Screens;
import com.lorrorel.ttb.protocol.TruckProfile;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A status recorded with no GPS fix reaches the carrier with no location; the carrier's missing-data diagnostic comes
 * back with the sync, shows in the HOS screen's bar, and its tap lists it.
 */
@RunWith(RobolectricTestRunner.class)
public class MissingDataDiagnosticTest {
    /**
     * An instance-field initializer may throw a checked exception only when every constructor
     * declares it, which the empty constructor does.
     */
    private final CarrierSession carrier = new CarrierSession();

    public MissingDataDiagnosticTest() throws Exception {
    }

    @After
    public void stopServer() {
        carrier.server.stop();
    }

    /**
     * Collects every view in the window whose text contains the diagnostic label and keeps only
     * the visible ones; an empty list means the bar is not showing it.
     */
    private static ArrayList<View> bar(Activity screen) {
        ArrayList<View> bar = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(bar, screen.getString(R.string.statusBar_dataDiagnostic),
                View.FIND_VIEWS_WITH_TEXT);
        // Without this filter, a hidden view holding that text would count, and the wait below
        // could end before the diagnostic is shown.
        bar.removeIf(view -> view.getVisibility() != View.VISIBLE);
        return bar;
    }

    @Test
    public void aStatusWithNoPlaceOpensTheMissingDataDiagnostic() throws Exception {
        // an ELD truck, whose diagnostics the screen lists
        carrier.server.putTruck(EldTruckLoginTest.eld(
                TruckProfile.newBuilder().setTruckId(7).setFleetId(1).setTruckNumber("T7").buildPartial()));
        CarrierSession.signIn(CarrierSession.PASSWORD);
        CarrierSession.awaitSync();
        Activity picker = Screens.start(new Intent(RuntimeEnvironment.getApplication(), SelectTruckActivity.class));
        // Picking the list's first truck makes the ELD truck the driver's truck before any status
        // is recorded.
        shadowOf((ListView) picker.findViewById(R.id.selectTruck_list)).performItemClick(0);

        HosSummaryActivity hos = Robolectric.buildActivity(HosSummaryActivity.class).setup().get();
        HosSummaryTest.pick(hos, DutyStatus.ON_DUTY_NOT_DRIVING);
        // awaitSync lets the status reach the carrier; the forced sync after it brings back the
        // diagnostic the carrier made from it.
        CarrierSession.awaitSync();
        OurApplication.getSyncManager().syncNow();
        CarrierSession.await(() -> !bar(hos).isEmpty());

        bar(hos).get(0).performClick();
        Activity diagnostics = Screens.follow(hos);
        ListView list = diagnostics.findViewById(R.id.malfunctionDiagnostic_listView);
        // getCount reads the adapter. populateItems is needed before getChildAt returns row views.
        assertEquals(1, list.getCount());
        shadowOf(list).populateItems();
        assertEquals(hos.getString(R.string.dataDiagnostic_title_missingDataElements),
                ((TextView) list.getChildAt(0).findViewById(R.id.malfunctionDiagnostic_title)).getText().toString());
    }
}
