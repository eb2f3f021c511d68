/*
 * Builds inspection schedules and files the reports made from them. getSchedules cuts the category
 * and defect name maps into blocks in key order; each built-in schedule, taken by key, then claims
 * the first unclaimed block of its kind, and defects are matched to categories by their resource
 * entry names. Stored schedules follow the built-in ones. saveReport and addDvir each build a
 * VehicleInspectionReport with inspection() and pass it to file(), which saves it among the
 * driver's DVIRs and upserts it.
 */
package app.inspection;

import android.content.Context;
import android.content.res.Resources;

import app.compliance.InspectionScheduleManager;

import com.gallania.platformone.services.inspect.proto.InspectServiceProtocol.Defect;
import com.gallania.platformone.services.inspect.proto.InspectServiceProtocol.DefectItem;
import com.gallania.platformone.services.inspect.proto.InspectServiceProtocol.InspectionCategory;
import com.gallania.platformone.services.inspect.proto.InspectServiceProtocol.InspectionDefectSeverity;
import com.gallania.platformone.services.inspect.proto.InspectServiceProtocol.InspectionSchedule;
import com.google.protobuf.ByteString;
import com.lorrorel.ttb.android.DvirManager;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.protocol.InspectionReport;
import com.lorrorel.ttb.protocol.TTProtocol;
import com.lorrorel.ttb.protocol.TruckProfile;
import com.lorrorel.ttb.protocol.VehicleInspectionReport;

import com.lorrorel.shared.dailylog.DailyLogUtils;

import app.dailylog.HexUtils;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Builds the inspection schedules from InspectionResourceMaps and from the carrier's stored ones,
 * and files the reports the driver signs. The maps' keys run in blocks, one block of categories
 * and one of defects per schedule; a block's kind (Quebec schedule 1, 2 or 3, Australia 1 or 2)
 * comes from its string names, and each schedule takes the next block of its kind. A Quebec
 * defect named DefectNX belongs to category N and is major when X is a letter; the general
 * defects belong to the last category, Other.
 */
public class DvirCategoryBuilder {
    /** The kind of blocks each schedule, by id from 1, is made of. */
    private static final String[] SCHEDULE_KINDS = {"QuebecSchedule1", "QuebecSchedule1", "QuebecSchedule1",
            "QuebecSchedule2", "QuebecSchedule3", "QuebecSchedule1", "QuebecSchedule2", "QuebecSchedule3",
            "Australia1", "Australia2"};
    /**
     * Group 1 is the kind: a name beginning fcinspect_QuebecSchedule2_ gives QuebecSchedule2, and
     * a name without that prefix has no kind.
     */
    private static final Pattern KIND = Pattern.compile("^fcinspect_(QuebecSchedule\\d|Australia\\d)_");
    private static final Pattern CATEGORY_NUMBER = Pattern.compile("_Category(\\d+)");
    /**
     * Group 1 is lazy, so the name's last character alone is group 2. Examples: _Defect12 gives
     * category 1 and digit 2, _Defect123 gives 12 and 3, and _Defect3B gives 3 and the letter B.
     */
    private static final Pattern DEFECT_NUMBER = Pattern.compile("_Defect(\\d+?)(\\d|[A-Z])$");

    private final Context context;
    private final Resources resources;
    /**
     * scheduleId and categoryIndex are set by category() and read by build(); both start at 0.
     */
    private int scheduleId;
    private int categoryIndex;

    private DvirCategoryBuilder(Context context) {
        this.context = context;
        this.resources = context.getResources();
    }

    public static DvirCategoryBuilder getInstance(Context context) {
        return new DvirCategoryBuilder(context);
    }

    public static DvirCategoryBuilder from(Context context) {
        return new DvirCategoryBuilder(context);
    }

    public DvirCategoryBuilder category(int scheduleId, int categoryIndex) {
        this.scheduleId = scheduleId;
        this.categoryIndex = categoryIndex;
        return this;
    }

    /** The category chosen with category(), or null when the schedule has none with that index. */
    public DvirCategory build() {
        // Rebuilds every schedule on each call, so the category returned is new with nothing
        // found; if no schedule has scheduleId, the result is null.
        for (DvirSchedule schedule : getSchedules()) {
            if (schedule.getId() == scheduleId) {
                return schedule.getCategory(categoryIndex);
            }
        }
        return null;
    }

    /**
     * Every schedule, each with new categories that hold nothing found yet: the built-in ones, then
     * those the carrier gave, numbered on after them.
     */
    public List<DvirSchedule> getSchedules() {
        // takeBlock removes blocks from these lists as schedules claim them, so each block goes to
        // at most one schedule.
        List<List<Integer>> categoryBlocks = blocks(InspectionResourceMaps.categoryNames, true);
        List<List<Integer>> defectBlocks = blocks(InspectionResourceMaps.defectNames, false);
        List<DvirSchedule> schedules = new ArrayList<>();
        // Keys are sorted so blocks are claimed in schedule-id order; each key must be 1 to 10 to
        // index SCHEDULE_KINDS. By that table, schedules 1 to 3 and 6 take QuebecSchedule1 blocks,
        // 4 and 7 take QuebecSchedule2, 5 and 8 take QuebecSchedule3, 9 takes Australia1 and 10
        // takes Australia2.
        for (Map.Entry<Integer, Integer> schedule : new TreeMap<>(InspectionResourceMaps.scheduleNames).entrySet()) {
            String kind = SCHEDULE_KINDS[schedule.getKey() - 1];
            List<Integer> categoryKeys = takeBlock(categoryBlocks, kind, InspectionResourceMaps.categoryNames);
            List<Integer> defectKeys = takeBlock(defectBlocks, kind, InspectionResourceMaps.defectNames);
            schedules.add(new DvirSchedule(schedule.getKey(), resources.getString(schedule.getValue()),
                    categories(categoryKeys, defectKeys)));
        }
        // Stored schedules get ids that count on from the built-in ones: with ten built in, the
        // first stored schedule is 11. Their categories and defects are numbered from 1 in list
        // order.
        for (InspectionSchedule stored : InspectionScheduleManager.getInstance(context).getSchedules()) {
            List<DvirCategory> categories = new ArrayList<>();
            for (InspectionCategory category : stored.getCategoriesList()) {
                List<DvirDefect> defects = new ArrayList<>();
                for (Defect defect : category.getDefectsList()) {
                    defects.add(new DvirDefect(defects.size() + 1, defect.getDescription(),
                            defect.getSeverity() == InspectionDefectSeverity.MAJOR));
                }
                categories.add(new DvirCategory(categories.size() + 1, category.getDescription(), defects));
            }
            schedules.add(new DvirSchedule(schedules.size() + 1, stored.getName(), categories));
        }
        return schedules;
    }

    /**
     * Category i gets id i + 1 and its number from its entry name; each category scans the whole
     * defect block, and the defects it keeps are numbered from 1 within it.
     */
    private List<DvirCategory> categories(List<Integer> categoryKeys, List<Integer> defectKeys) {
        List<DvirCategory> categories = new ArrayList<>();
        for (int i = 0; i < categoryKeys.size(); i++) {
            int resId = InspectionResourceMaps.categoryNames.get(categoryKeys.get(i));
            Matcher number = CATEGORY_NUMBER.matcher(resources.getResourceEntryName(resId));
            // Null when the name has no _CategoryN; then no numbered Quebec defect can match the
            // category.
            String categoryNumber = number.find() ? number.group(1) : null;
            boolean last = i == categoryKeys.size() - 1;
            List<DvirDefect> defects = new ArrayList<>();
            for (Integer defectKey : defectKeys) {
                String name = resources.getResourceEntryName(InspectionResourceMaps.defectNames.get(defectKey));
                Matcher defect = DEFECT_NUMBER.matcher(name);
                boolean quebec = name.contains("QuebecSchedule");
                boolean belongs;
                if (name.contains("Defects_General")) {
                    belongs = last;
                } else {
                    // A non-Quebec defect that is not general goes to every category of the block;
                    // a Quebec one goes only to the category whose number equals its group 1, so
                    // Defect3B goes to category 3.
                    belongs = !quebec || (defect.find() && defect.group(1).equals(categoryNumber));
                }
                if (belongs) {
                    // A general defect is major only when its name ends in Major; any other Quebec
                    // defect is major when its last character is a letter; any other defect is
                    // minor. group(2) can be read here because a non-general Quebec defect only
                    // reaches this point after find() succeeded.
                    boolean major = name.contains("Defects_General") ? name.endsWith("Major")
                            : quebec && Character.isLetter(defect.group(2).charAt(0));
                    defects.add(new DvirDefect(defects.size() + 1,
                            resources.getString(InspectionResourceMaps.defectNames.get(defectKey)), major));
                }
            }
            categories.add(new DvirCategory(i + 1, resources.getString(resId), defects));
        }
        return categories;
    }

    /**
     * The maps' keys in order, cut into blocks: a category block ends with its Other category, a
     * defect block with its general major defect or where the kind changes.
     */
    private List<List<Integer>> blocks(Map<Integer, Integer> names, boolean categories) {
        List<List<Integer>> blocks = new ArrayList<>();
        List<Integer> block = new ArrayList<>();
        // Kind of the block being filled; it is reset after each end marker, so the next block
        // takes the kind of its first entry that has one.
        String blockKind = null;
        for (Map.Entry<Integer, Integer> entry : new TreeMap<>(names).entrySet()) {
            String name = resources.getResourceEntryName(entry.getValue());
            String kind = kindOf(name);
            // Only defect blocks split on a kind change, and only between entries that both carry
            // a kind; an entry without a kind joins the current block.
            if (!categories && kind != null && blockKind != null && !kind.equals(blockKind) && !block.isEmpty()) {
                blocks.add(block);
                block = new ArrayList<>();
            }
            if (kind != null) {
                blockKind = kind;
            }
            block.add(entry.getKey());
            if (categories ? name.endsWith("Other") : name.endsWith("GeneralMajor")) {
                blocks.add(block);
                block = new ArrayList<>();
                blockKind = null;
            }
        }
        // Keys after the last end marker still form a final block; no empty block is ever added.
        if (!block.isEmpty()) {
            blocks.add(block);
        }
        return blocks;
    }

    private static String kindOf(String name) {
        Matcher matcher = KIND.matcher(name);
        return matcher.find() ? matcher.group(1) : null;
    }

    /**
     * Takes out the first block of the kind. Australian category blocks carry no kind in their
     * names; they are the ones left, in order.
     */
    private List<Integer> takeBlock(List<List<Integer>> blocks, String kind, Map<Integer, Integer> names) {
        for (int i = 0; i < blocks.size(); i++) {
            // A block's kind is decided by its first key alone.
            String first = kindOf(resources.getResourceEntryName(names.get(blocks.get(i).get(0))));
            // A block whose first key has no kind serves any Australian kind, so Australia1 and
            // Australia2 take those blocks in list order, and no Quebec kind ever gets one.
            if (kind.equals(first) || (first == null && kind.startsWith("Australia"))) {
                return blocks.remove(i);
            }
        }
        // With no matching block left, the schedule gets no categories, or categories with no
        // defects.
        return new ArrayList<>();
    }

    /** Files a report of the schedule's inspection: each defect found, with its remarks. */
    public void saveReport(long time, String location, String remarks, Integer odometer, DvirSchedule schedule) {
        // Starts from the overall remarks; each category with a defect then adds a line of the
        // form category: defect - remarks. Example: remarks Late plus category Brakes with defect
        // Worn and remarks Left side give Late, a newline, then Brakes: Worn - Left side.
        StringBuilder found = new StringBuilder(remarks == null ? "" : remarks);
        List<DefectItem> defects = new ArrayList<>();
        for (DvirCategory category : schedule.getCategories()) {
            DvirDefect defect = category.getDefect();
            if (defect == null) {
                continue;
            }
            if (found.length() > 0) {
                found.append('\n');
            }
            // start marks where this category's line begins, so its note holds that line alone,
            // without the general remarks or earlier lines.
            int start = found.length();
            found.append(category.getName()).append(": ").append(defect.getName());
            if (category.getRemarks() != null && !category.getRemarks().isEmpty()) {
                found.append(" - ").append(category.getRemarks());
            }
            // Each defect item gets its own random 16-byte id, written as hex.
            defects.add(DefectItem.newBuilder().setId(HexUtils.bytesToHex(newId().toByteArray()))
                    .setSeverity(defect.isMajor() ? InspectionDefectSeverity.MAJOR : InspectionDefectSeverity.MINOR)
                    .setNote(found.substring(start)).build());
        }
        // A null odometer becomes -1, which inspection() leaves unset; found defects is true when
        // any category had a defect.
        file(time, inspection(time, location, odometer == null ? -1 : odometer, found.toString())
                .setFoundDefects(!defects.isEmpty()), defects);
    }

    /** Files a report of the one-form inspection: when, where and which trip. */
    public void addDvir(long time, String location, Enum<?> type, int odometer, String remarks) {
        // The text is the type's name, followed by the remarks on a new line when there are any;
        // with no type it is just the remarks, or empty.
        String text = type == null ? (remarks == null ? "" : remarks)
                : remarks == null || remarks.isEmpty() ? type.name() : type.name() + "\n" + remarks;
        file(time, inspection(time, location, odometer, text), new ArrayList<>());
    }

    private VehicleInspectionReport.Builder inspection(long time, String location, int odometer, String remarks) {
        VehicleInspectionReport.Builder inspection = VehicleInspectionReport.newBuilder()
                .setId(newId())
                .setOccurredAt(time)
                .setRemarks(remarks);
        if (location != null) {
            inspection.setLocationName(location);
        }
        // Only negative values leave the odometer unset, so 0 is recorded.
        if (odometer >= 0) {
            inspection.setOdometer(odometer);
        }
        TruckProfile truck = OurApplication.getTruckManager().getCurrentTruck();
        // With no current truck, the report carries no vehicle type or number.
        if (truck != null) {
            inspection.setVehicleType(TTProtocol.VehicleType.TRUCK.getNumber()).setVehicleNumber(truck.getTruckNumber());
        }
        return inspection;
    }

    /**
     * Adds a report of the inspection, on the log day of its time and approved then with the
     * driver's signature, to the driver's DVIRs, and sends it to the carrier with the defects found.
     */
    private void file(long time, VehicleInspectionReport.Builder inspection, List<DefectItem> defects) {
        InspectionReport.Builder report = InspectionReport.newBuilder()
                .setId(newId())
                .setLogDay(DailyLogUtils.getLogDay(time, TimeZone.getDefault()))
                .setOwnerPersonId(OurApplication.getPreferences().getUserId())
                .setDriverApproval(time)
                .addInspection(inspection);
        ByteString signature = OurApplication.getSignatureManager().getCurrentSignatureId();
        if (signature != null && !signature.isEmpty()) {
            report.setSignatureId(signature);
        }
        DvirManager manager = OurApplication.getDvirManager();
        // A new list holding the old reports plus this one is set back through setDvirs.
        List<InspectionReport> dvirs = new ArrayList<>(manager.getDvirs());
        dvirs.add(report.build());
        manager.setDvirs(dvirs);
        // build() runs a second time here, so the stored and the sent report are separate builds
        // of one builder, with the same ids.
        OurApplication.getSyncManager().upsertInspectDvir(DvirManager.toInspect(report.build(), defects));
    }

    private static ByteString newId() {
        // The UUID's 128 bits, most significant long first, become a 16-byte ByteString.
        UUID uuid = UUID.randomUUID();
        return ByteString.copyFrom(ByteBuffer.allocate(16)
                .putLong(uuid.getMostSignificantBits()).putLong(uuid.getLeastSignificantBits()).array());
    }
}
