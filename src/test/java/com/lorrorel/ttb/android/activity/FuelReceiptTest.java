/*
 * Walks the fuel receipt flow for a user with truck T-7 selected. The list's add footer must start
 * the edit screen, which is then built from that intent. The jurisdiction comes back through a
 * simulated selection result, the validated fields are typed, and save is pressed. The receipt
 * manager must then hold exactly one receipt with Ontario's abbreviation, the vendor name, the
 * current truck's id and no tax cost, and the edit screen must be finishing.
 */
package com.lorrorel.ttb.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.lorrorel.shared.model.Jurisdiction;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.protocol.FuelReceipt;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A fuel receipt added from the receipt list is kept with its jurisdiction, truck and amounts; tax is optional. */
@RunWith(RobolectricTestRunner.class)
public class FuelReceiptTest {

    /**
     * Each field id names a validated wrapper view, so the text goes into its inner edit text
     * rather than into the wrapper itself.
     */
    private static void type(Activity screen, int field, String text) {
        View widget = screen.findViewById(field);
        ((EditText) widget.findViewById(R.id.validatedEditText_editText)).setText(text);
    }

    @Test
    public void addedReceiptIsKept() {
        OurApplication.getPreferences().setUserId(42);
        OurApplication.getTruckManager().addTruck("T-7");
        // Selecting the truck before the list opens is what ties the saved receipt to the current
        // truck's id.
        OurApplication.getTruckManager().selectTruck("T-7");
        Activity list = Robolectric.buildActivity(FuelReceiptListActivity.class).setup().get();
        list.findViewById(R.id.fuelReceiptList_footer_addReceipt).performClick();
        Intent add = shadowOf(list).getNextStartedActivity();
        assertEquals(FuelReceiptEditActivity.class.getName(), add.getComponent().getClassName());

        Activity edit = Robolectric.buildActivity(FuelReceiptEditActivity.class, add).setup().get();
        edit.findViewById(R.id.fuelReceiptEdit_jurisdictionButton)
                .findViewById(R.id.validatedSpinnerButton_spinnerButton).performClick();
        Intent pick = shadowOf(edit).getNextStartedActivityForResult().intent;
        // The selection result carries a position in Jurisdiction.ALL, so Ontario's index there is
        // what the edit screen maps back to ON.
        int ontario = Arrays.asList(Jurisdiction.ALL).indexOf(Jurisdiction.ON);
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra(
                "com.lorrorel.ttb.selectionActivity", SelectionActivity.IntentExtras.withKey(null, ontario)));
        // No tax field is typed, which is what lets hasTaxCostCents be asserted false below.
        type(edit, R.id.fuelReceiptEdit_odometerEditText, "120500");
        type(edit, R.id.fuelReceiptEdit_quantityEditText, "310.5");
        type(edit, R.id.fuelReceiptEdit_costEditText, "412.30");
        type(edit, R.id.fuelReceiptEdit_vendorNameEditText, "Big Rig Fuel");
        type(edit, R.id.fuelReceiptEdit_vendorAddressEditText, "Highway 401, Kingston");
        edit.findViewById(R.id.fuelReceiptEdit_saveButton).performClick();

        List<FuelReceipt> receipts = OurApplication.getFuelReceiptManager().getAllReceipts();
        assertEquals(1, receipts.size());
        assertEquals("ON", receipts.get(0).getJurisdictionAbbreviation());
        assertEquals("Big Rig Fuel", receipts.get(0).getVendorName());
        assertFalse(receipts.get(0).hasTaxCostCents());
        assertEquals(OurApplication.getTruckManager().getCurrentTruck().getTruckId(), receipts.get(0).getTruckId());
        assertTrue(edit.isFinishing());
    }
}
