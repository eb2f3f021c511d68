/*
 * Checks the path an inspection schedule takes from a fake carrier server to the DVIR screens. The
 * schedule is hand-encoded with CodedOutputStream and parsed into InspectionSchedule, then placed
 * on the server. A sign-in and sync then store it locally. The test drives the DVIR activity under
 * Robolectric: it opens the schedule picker, returns a chosen item, clicks the first category and
 * checks that the defect picker lists the schedule's defect. The server is stopped in finally, so
 * a failed assertion still shuts it down.
 */
package app.compliance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gallania.platformone.services.inspect.proto.InspectServiceProtocol.InspectionDefectSeverity;
import com.gallania.platformone.services.inspect.proto.InspectServiceProtocol.InspectionSchedule;
import com.gallania.platformone.services.inspect.proto.InspectServiceProtocol.InspectionScheduleRegion;
import com.gallania.platformone.services.inspect.proto.InspectServiceProtocol.InspectionScheduleType;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.lorrorel.ttb.android.CarrierSession;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.R;
import com.lorrorel.ttb.android.Screens;
import com.lorrorel.ttb.android.activity.DvirTruckEditActivity;
import com.lorrorel.ttb.android.activity.SelectionActivity;
import com.lorrorel.ttb.android.model.SelectionListItemData;

import java.io.IOException;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A schedule the carrier sets up comes with the sync; the DVIR screen's picker offers it and its category opens. */
@RunWith(RobolectricTestRunner.class)
public class InspectionSchedulesFromServerTest {

    /**
     * A callback that writes one message's fields. message() wraps it so that each nested message
     * is built from a single lambda.
     */
    interface Fields {
        void write(CodedOutputStream out) throws IOException;
    }

    /**
     * Encodes the written fields into a standalone ByteString.
     */
    private static ByteString message(Fields fields) throws IOException {
        ByteString.Output bytes = ByteString.newOutput();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        fields.write(out);
        // CodedOutputStream buffers its writes, so without this flush the bytes could be missing
        // from the result.
        out.flush();
        return bytes.toByteString();
    }

    /** A schedule with one category and one major defect, as the back office sets it up. */
    private static InspectionSchedule schedule(String scheduleName) throws IOException {
        // The defect carries an id, a MAJOR severity, a name and ordinal 2. The test later reads
        // the ordinal back through getOrdinal to prove the nested value survived.
        ByteString defect = message(out -> {
            out.writeString(1, "defect-7");
            out.writeEnum(2, InspectionDefectSeverity.MAJOR.getNumber());
            out.writeString(3, "Air leak");
            out.writeInt32(4, 2);
        });
        // The category embeds the encoded defect as raw bytes in field 5, which makes it a nested
        // message on the wire.
        ByteString category = message(out -> {
            out.writeString(1, "category-3");
            out.writeString(2, "Brake system");
            out.writeInt32(3, 1);
            out.writeBytes(5, defect);
        });
        // Field 10 embeds the category, fields 6 and 7 set the type and region, and parseFrom
        // decodes the whole buffer into the generated class.
        return InspectionSchedule.parseFrom(message(out -> {
            out.writeString(1, "schedule-1");
            out.writeString(2, scheduleName);
            out.writeEnum(6, InspectionScheduleType.REGULATORY.getNumber());
            out.writeEnum(7, InspectionScheduleRegion.NORTH_AMERICA.getNumber());
            out.writeBytes(10, category);
        }).toByteArray());
    }

    private static List<SelectionListItemData> choices(Intent selection) {
        // Both the schedule picker and the defect picker carry their items as a parcelable extra
        // under this one key.
        SelectionActivity.IntentExtras extras = selection.getParcelableExtra("com.lorrorel.ttb.selectionActivity");
        return extras.getItems();
    }

    @Test
    public void carriersScheduleIsStoredAndOffered() throws Exception {
        CarrierSession carrier = new CarrierSession();
        try {
            carrier.server.putInspectionSchedule(schedule("Daily pre-trip"));
            // The test expects signIn to return null. The sync is awaited before the database is
            // read, so the stored schedule can be found.
            assertNull(CarrierSession.signIn(CarrierSession.PASSWORD));
            CarrierSession.awaitSync();
            InspectionSchedule stored = OurApplication.getLocalDatabase().getInspectionSchedules().get(0);
            assertEquals(InspectionScheduleRegion.NORTH_AMERICA, stored.getScheduleRegion());
            // The defect nested two levels down keeps its ordinal of 2 through storage.
            assertEquals(2, stored.getCategories(0).getDefects(0).getOrdinal());

            Activity dvir = Robolectric.buildActivity(DvirTruckEditActivity.class).setup().get();
            dvir.findViewById(R.id.dvirEdit_scheduleButton).performClick();
            Intent selection = shadowOf(dvir).getNextStartedActivityForResult().intent;
            List<SelectionListItemData> schedules = choices(selection);
            // The server's schedule is expected as the last choice, after any others offered. Its
            // index is what the returned result sends back.
            int last = schedules.size() - 1;
            assertEquals("Daily pre-trip", schedules.get(last).getDescription());
            // Simulates the picker finishing. The result intent carries the key "schedule" and the
            // chosen index under the same extra key the picker used.
            shadowOf(dvir).receiveResult(selection, Activity.RESULT_OK, new Intent().putExtra(
                    "com.lorrorel.ttb.selectionActivity", SelectionActivity.IntentExtras.withKey("schedule", last)));

            RecyclerView categories = dvir.findViewById(R.id.selection_listRecycler);
            // Measuring and laying out the RecyclerView in a 480 by 4000 box gives it child views.
            // Without that, getChildAt(0) would have nothing to click.
            categories.measure(0, 0);
            categories.layout(0, 0, 480, 4000);
            categories.getChildAt(0).performClick();
            // Screens.start turns the intent the DVIR screen started into a live activity, so the
            // category screen can be inspected.
            Activity category = Screens.start(shadowOf(dvir).getNextStartedActivityForResult().intent);
            assertEquals("Brake system",
                    ((TextView) category.findViewById(R.id.dvirEditDefect_categoryLabel)).getText().toString());
            // Opening the defect picker from this category should list the schedule's only defect
            // first.
            category.findViewById(R.id.dvirEditDefect_selectDefectButton).performClick();
            assertEquals("Air leak", choices(shadowOf(category).getNextStartedActivityForResult().intent)
                    .get(0).getDescription());
        } finally {
            carrier.server.stop();
        }
    }
}
