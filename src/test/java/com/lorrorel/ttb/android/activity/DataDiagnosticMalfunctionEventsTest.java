/*
 * Records one open data diagnostic and one open malfunction for an ELD truck, then checks two
 * screens. The HOS screen's status bar item leads to a list holding only the data transfer
 * diagnostic. The malfunctions screen lists only the positioning malfunction. start builds each
 * event through DeferralFactory, and firstRowTitle reads the single row of either list.
 */
package com.lorrorel.ttb.android.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.protobuf.CodedOutputStream;
import com.lorrorel.shared.DataDiagnosticMalfunctionBits.Reason;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.Screens;
import com.lorrorel.ttb.android.TruckManager;
import com.lorrorel.ttb.protocol.EventRecord;
import com.lorrorel.ttb.protocol.TTProtocol;
import com.lorrorel.ttb.protocol.TruckProfile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Collections;

import app.compliance.DataDiagnosticEventManager;
import app.compliance.DeferralFactory;

/** An open data diagnostic shows in the status bar, whose tap lists it; the malfunctions list shows the open malfunction. */
@RunWith(RobolectricTestRunner.class)
public class DataDiagnosticMalfunctionEventsTest {

    /** An open diagnostic or malfunction, as the app records one. */
    private static EventRecord start(TTProtocol.EventType type, String subtype, Reason reason) {
        // Only the type, subtype, reason and the app's components are passed; every other argument
        // is null.
        return DeferralFactory.createEvent(type, subtype, reason, null, OurApplication.getComponents(),
                null, null, null, null, null, null, null, null);
    }

    private static String firstRowTitle(Activity screen) {
        ListView list = screen.findViewById(R.id.malfunctionDiagnostic_listView);
        // Exactly one row is required, so each screen must leave out the other kind of event.
        assertEquals(1, list.getCount());
        // Robolectric does not lay the list out, so its row views are created here before
        // getChildAt can reach them.
        shadowOf(list).populateItems();
        return ((TextView) list.getChildAt(0).findViewById(R.id.malfunctionDiagnostic_title)).getText().toString();
    }

    @Test
    public void diagnosticsAndMalfunctionsAreListed() throws Exception {
        // An ELD truck (log type 3).
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // buildPartial skips protobuf's required-field check, so the profile can be written with
        // only these fields set.
        TruckProfile.newBuilder().setTruckId(7).setFleetId(1).setTruckNumber("T7").buildPartial().writeTo(bytes);
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        // Fields appended after a message's bytes are merged when the whole is parsed, so field 19
        // with value 3 becomes part of the profile read back below.
        out.writeEnum(19, 3);
        out.flush();
        TruckManager trucks = OurApplication.getTruckManager();
        trucks.setTrucks(Collections.singletonList(TruckProfile.parseFrom(bytes.toByteArray())));
        trucks.selectTruck("T7");
        DataDiagnosticEventManager events = OurApplication.getComponents().getSecureStorage();
        events.addEvent(start(TTProtocol.EventType.ELD_DATA_DIAGNOSTIC, "DATA_DIAGNOSTIC_START", Reason.DATA_TRANSFER));
        events.addEvent(start(TTProtocol.EventType.ELD_MALFUNCTION, "MALFUNCTION_START", Reason.POSITIONING));

        Activity log = Robolectric.buildActivity(HosSummaryActivity.class).setup().get();
        ArrayList<View> bar = new ArrayList<>();
        // The status bar's data diagnostic item is found by its text; get(0) throws if no view
        // carries that text.
        log.getWindow().getDecorView().findViewsWithText(bar, log.getString(R.string.statusBar_dataDiagnostic),
                View.FIND_VIEWS_WITH_TEXT);
        bar.get(0).performClick();
        Activity diagnostics = Screens.follow(log);
        assertEquals(log.getString(R.string.dataDiagnostic_title), diagnostics.getTitle().toString());
        assertEquals(log.getString(R.string.dataDiagnostic_title_dataTransfer), firstRowTitle(diagnostics));

        Activity malfunctions = Robolectric.buildActivity(DataDiagnosticMalfunctionEventsActivity.class).setup().get();
        assertEquals(log.getString(R.string.dataMalfunction_title_positionCompliance), firstRowTitle(malfunctions));
    }
}
