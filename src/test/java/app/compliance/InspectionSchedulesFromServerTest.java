package app.compliance;

import static org.junit.Assert.assertEquals;

import com.gallania.platformone.services.inspect.proto.InspectServiceProtocol.Defect;
import com.gallania.platformone.services.inspect.proto.InspectServiceProtocol.InspectionCategory;
import com.gallania.platformone.services.inspect.proto.InspectServiceProtocol.InspectionDefectSeverity;
import com.gallania.platformone.services.inspect.proto.InspectServiceProtocol.InspectionSchedule;
import com.gallania.platformone.services.inspect.proto.InspectServiceProtocol.InspectionScheduleRegion;
import com.gallania.platformone.services.inspect.proto.InspectServiceProtocol.InspectionScheduleType;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.lorrorel.ttb.android.OurApplication;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InspectionSchedulesFromServerTest {

    /** The manager is a process-wide singleton; each test's app gets its own. */
    @Before
    public void newManagerForThisApp() throws ReflectiveOperationException {
        Field instance = InspectionScheduleManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    interface Fields {
        void write(CodedOutputStream out) throws IOException;
    }

    private static ByteString message(Fields fields) throws IOException {
        ByteString.Output bytes = ByteString.newOutput();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        fields.write(out);
        out.flush();
        return bytes.toByteString();
    }

    /** An InspectionList with one schedule, one category and one major defect, as the server sends it. */
    private static ByteString scheduleList(String scheduleName) throws IOException {
        ByteString defect = message(out -> {
            out.writeString(1, "defect-7");
            out.writeEnum(2, InspectionDefectSeverity.MAJOR.getNumber());
            out.writeString(3, "Air leak");
            out.writeInt32(4, 2);
        });
        ByteString category = message(out -> {
            out.writeString(1, "category-3");
            out.writeString(2, "Brake system");
            out.writeInt32(3, 1);
            out.writeBytes(5, defect);
        });
        ByteString schedule = message(out -> {
            out.writeString(1, "schedule-1");
            out.writeString(2, scheduleName);
            out.writeEnum(6, InspectionScheduleType.REGULATORY.getNumber());
            out.writeEnum(7, InspectionScheduleRegion.NORTH_AMERICA.getNumber());
            out.writeBytes(10, category);
        });
        return message(out -> out.writeBytes(1, schedule));
    }

    @Test
    public void serverListIsStoredAsSchedulesWithCategoriesAndDefects() throws IOException {
        InspectionScheduleManager.getInstance(RuntimeEnvironment.getApplication())
                .updateSchedules(ByteString.copyFromUtf8("digest-1"), scheduleList("Daily pre-trip"));

        List<InspectionSchedule> stored = OurApplication.getLocalDatabase().getInspectionSchedules();
        assertEquals(1, stored.size());
        InspectionSchedule schedule = stored.get(0);
        assertEquals("Daily pre-trip", schedule.getName());
        assertEquals(InspectionScheduleType.REGULATORY, schedule.getScheduleType());
        assertEquals(InspectionScheduleRegion.NORTH_AMERICA, schedule.getScheduleRegion());
        InspectionCategory category = schedule.getCategories(0);
        assertEquals("Brake system", category.getDescription());
        Defect defect = category.getDefects(0);
        assertEquals("Air leak", defect.getDescription());
        assertEquals(InspectionDefectSeverity.MAJOR, defect.getSeverity());
        assertEquals(2, defect.getOrdinal());
    }

    @Test
    public void unreadableListKeepsStoredSchedulesAndItsDigestIsTriedAgain() throws IOException {
        InspectionScheduleManager manager = InspectionScheduleManager.getInstance(RuntimeEnvironment.getApplication());
        manager.updateSchedules(ByteString.copyFromUtf8("digest-1"), scheduleList("Daily pre-trip"));

        manager.updateSchedules(ByteString.copyFromUtf8("digest-2"), ByteString.copyFrom(new byte[] {0x0a, 0x7f}));
        assertEquals("Daily pre-trip", OurApplication.getLocalDatabase().getInspectionSchedules().get(0).getName());

        manager.updateSchedules(ByteString.copyFromUtf8("digest-2"), scheduleList("Post-trip"));
        assertEquals("Post-trip", OurApplication.getLocalDatabase().getInspectionSchedules().get(0).getName());
    }
}
