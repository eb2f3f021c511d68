/*
 * Builds three read-only lookup tables that turn small positive integer ids into Android string
 * resource ids: one keyed 1 to 10, one keyed 1 to 181 and one keyed 1 to 790. The static block
 * fills three local HashMaps with literal put calls, then publishes each one through
 * Collections.unmodifiableMap into a public static final field. Those three fields are the only
 * state, and nothing can change their content afterwards. Many keys share one resource id, because
 * whole runs of entries repeat at a fixed stride, so two of the tables are many-to-one and cannot
 * be inverted.
 */
package app.inspection;

import com.lorrorel.ttb.android.R;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds only static members, so an instance created through the implicit public constructor
 * carries no state of its own. Every lookup goes through the three public fields below. The JVM
 * fills them once, when it initializes the class on first access to any of them. Its
 * class-initialization lock makes a thread that reads a field from another class wait until the
 * block has finished, so such a reader sees the fully built map and never a partly filled one.
 */
public class InspectionResourceMaps {
    // Inspection schedule, category and defect ids mapped to their string resource ids.
    public static final Map<Integer,Integer> scheduleNames;
    /**
     * Keys 1 to 181 with no gaps, but far fewer distinct resource ids stand behind them. The first
     * 160 keys form eight runs that each restart the same kind of name sequence, and the last 21
     * keys form two shorter runs. Because several keys share a value, a reverse lookup from
     * resource id to key has more than one answer: keys 1, 21, 41 and 61 all return the same
     * Category1CouplingDevices id. Anything that needs a unique key per label must keep the key
     * itself rather than work it back out from the value.
     */
    public static final Map<Integer,Integer> categoryNames;
    /**
     * Keys 1 to 790 with no gaps, laid out as consecutive runs: four identical runs of 87 entries,
     * two of 94, two of 70, then one run of 76 and one of 38. Counting the runs from key 1 gives 4
     * × 87 = 348, then 348 + 2 × 94 = 536, 536 + 2 × 70 = 676, 676 + 76 = 752 and 752 + 38 = 790,
     * the last key. The first eight runs each end with the GeneralMinor and GeneralMajor pair, so
     * each of those two resource ids appears under eight keys.
     */
    public static final Map<Integer,Integer> defectNames;

    static {
        // The block fills local variables rather than the final fields, because a static final
        // field can be assigned only once. The fields receive the read-only wrappers at the end of
        // the block. Each HashMap starts at its default capacity and resizes as the puts go in,
        // which happens only during class initialization. HashMap does not promise any iteration
        // order, so iterating a published map is not guaranteed to give keys in 1, 2, 3 order.
        // Sort the keys when a display depends on that order.
        Map<Integer,Integer> schedules = new HashMap<Integer,Integer>();
        // Receives 181 entries in ascending key order. HashMap.put silently replaces the value of
        // a key that is already present, so a new line reusing an existing number would overwrite
        // the earlier mapping with no error. New category ids have to use unused numbers, from 182
        // upward.
        Map<Integer,Integer> categories = new HashMap<Integer,Integer>();
        // Receives 790 entries, the bulk of the block. Keys above 127 fall outside the range whose
        // Integer boxes the language requires to be cached, so autoboxing may allocate a separate
        // Integer object for each of them. That costs a little memory once, at class
        // initialization, and does not affect lookups, which compare keys with equals and hashCode
        // rather than by identity.
        Map<Integer,Integer> defects = new HashMap<Integer,Integer>();

        // Schedule keys 1 to 10 map one-to-one onto ten distinct resource fields. The R.string
        // constants are ints generated from the app's string resources, so renaming or deleting a
        // referenced string resource makes this line fail to compile instead of failing at run
        // time.
        schedules.put(1, R.string.fcinspect_ScheduleUSAInspection);
        // Whatever resource key 2 points to is the text every caller passing key 2 receives.
        // Changing the field on this line changes that text everywhere at once, with no second
        // place to update.
        schedules.put(2, R.string.fcinspect_ScheduleCanadaInpection);
        // Keys 3, 4 and 5 use three resource fields whose names differ only in a trailing digit.
        // They are still three separate resources, so each key can carry its own text.
        schedules.put(3, R.string.fcinspect_ScheduleOntario1);
        schedules.put(4, R.string.fcinspect_ScheduleOntario2);
        schedules.put(5, R.string.fcinspect_ScheduleOntario3);
        // Keys 6, 7 and 8 likewise use three numbered fields. Their QuebecSchedule1, 2 and 3
        // prefixes are the same ones that name the repeated category and defect runs below, but
        // nothing in this class ties a schedule key to a category or defect key range.
        schedules.put(6, R.string.fcinspect_QuebecSchedule1);
        schedules.put(7, R.string.fcinspect_QuebecSchedule2);
        schedules.put(8, R.string.fcinspect_QuebecSchedule3);
        schedules.put(9, R.string.fcinspect_AustraliaHeavyVehicle);
        // Key 10 is the highest schedule id, so scheduleNames.size() is 10 and get(11) returns
        // null.
        schedules.put(10, R.string.fcinspect_AustraliaHeavyTrailer);

        // First category run, keys 1 to 20. It puts nineteen QuebecSchedule1 CategoryN fields, N
        // from 1 to 19, in key order, then the shared fcinspect_Other field at key 20. Within this
        // run key k maps to CategoryK, so key 9 gives Category9Tires. The same rule holds in the
        // next three runs after subtracting 20, 40 or 60 from the key.
        categories.put(1, R.string.fcinspect_QuebecSchedule1_Category1CouplingDevices);
        categories.put(2, R.string.fcinspect_QuebecSchedule1_Category2FrameAndCargoBody);
        categories.put(3, R.string.fcinspect_QuebecSchedule1_Category3HeaterDefroster);
        categories.put(4, R.string.fcinspect_QuebecSchedule1_Category4DriverControls);
        categories.put(5, R.string.fcinspect_QuebecSchedule1_Category5Steering);
        categories.put(6, R.string.fcinspect_QuebecSchedule1_Category6WindshieldWiperAndWasher);
        categories.put(7, R.string.fcinspect_QuebecSchedule1_Category7EmergencyMaterial);
        categories.put(8, R.string.fcinspect_QuebecSchedule1_Category8HeadlightsAndLights);
        categories.put(9, R.string.fcinspect_QuebecSchedule1_Category9Tires);
        categories.put(10, R.string.fcinspect_QuebecSchedule1_Category10DoorsAndOtherOpenings);
        categories.put(11, R.string.fcinspect_QuebecSchedule1_Category11GlassAndMirrors);
        categories.put(12, R.string.fcinspect_QuebecSchedule1_Category12WheelsHubsAndFasteners);
        categories.put(13, R.string.fcinspect_QuebecSchedule1_Category13Seat);
        // Key 14 gives Category14Suspension. Across all four QuebecSchedule1 runs, keys 1 to 80,
        // the remainder of the key divided by 20 gives the category number for remainders 1 to 19.
        // A remainder of 0 lands on Other, at keys 20, 40, 60 and 80. Key 33, for example, leaves
        // 13 and returns Category13Seat.
        categories.put(14, R.string.fcinspect_QuebecSchedule1_Category14Suspension);
        categories.put(15, R.string.fcinspect_QuebecSchedule1_Category15FuelSystem);
        categories.put(16, R.string.fcinspect_QuebecSchedule1_Category16ExhaustSystem);
        categories.put(17, R.string.fcinspect_QuebecSchedule1_Category17ElectricBrakeSystem);
        categories.put(18, R.string.fcinspect_QuebecSchedule1_Category18HydraulicBrakeSystem);
        categories.put(19, R.string.fcinspect_QuebecSchedule1_Category19PneumaticBrakeSystem);
        // Key 20 closes the first run with fcinspect_Other, a field with no schedule prefix in its
        // name. The same field is reused at keys 40, 60, 80, 101, 122, 141 and 160, eight keys in
        // all, and each of them is the last key of its run.
        categories.put(20, R.string.fcinspect_Other);
        // The second run, keys 21 to 40, repeats the first entry for entry at a stride of 20: key
        // 21 returns the value of key 1, key 33 the value of key 13, and key 40 the value of key
        // 20. Each key has its own put, so editing one run does not change the others. A change
        // meant for all four runs has to be made on four lines.
        categories.put(21, R.string.fcinspect_QuebecSchedule1_Category1CouplingDevices);
        categories.put(22, R.string.fcinspect_QuebecSchedule1_Category2FrameAndCargoBody);
        categories.put(23, R.string.fcinspect_QuebecSchedule1_Category3HeaterDefroster);
        categories.put(24, R.string.fcinspect_QuebecSchedule1_Category4DriverControls);
        categories.put(25, R.string.fcinspect_QuebecSchedule1_Category5Steering);
        categories.put(26, R.string.fcinspect_QuebecSchedule1_Category6WindshieldWiperAndWasher);
        categories.put(27, R.string.fcinspect_QuebecSchedule1_Category7EmergencyMaterial);
        categories.put(28, R.string.fcinspect_QuebecSchedule1_Category8HeadlightsAndLights);
        categories.put(29, R.string.fcinspect_QuebecSchedule1_Category9Tires);
        categories.put(30, R.string.fcinspect_QuebecSchedule1_Category10DoorsAndOtherOpenings);
        categories.put(31, R.string.fcinspect_QuebecSchedule1_Category11GlassAndMirrors);
        categories.put(32, R.string.fcinspect_QuebecSchedule1_Category12WheelsHubsAndFasteners);
        categories.put(33, R.string.fcinspect_QuebecSchedule1_Category13Seat);
        categories.put(34, R.string.fcinspect_QuebecSchedule1_Category14Suspension);
        categories.put(35, R.string.fcinspect_QuebecSchedule1_Category15FuelSystem);
        categories.put(36, R.string.fcinspect_QuebecSchedule1_Category16ExhaustSystem);
        categories.put(37, R.string.fcinspect_QuebecSchedule1_Category17ElectricBrakeSystem);
        categories.put(38, R.string.fcinspect_QuebecSchedule1_Category18HydraulicBrakeSystem);
        categories.put(39, R.string.fcinspect_QuebecSchedule1_Category19PneumaticBrakeSystem);
        // Key 60 ends the third run with the same Other field. Each QuebecSchedule1 run is exactly
        // 20 keys long, so the run boundaries fall at 20, 40, 60 and 80.
        categories.put(40, R.string.fcinspect_Other);
        // The third run starts at key 41 with the same sequence. Key 41 − 40 = 1 gives
        // Category1CouplingDevices, and key 58 − 40 = 18 gives Category18HydraulicBrakeSystem.
        categories.put(41, R.string.fcinspect_QuebecSchedule1_Category1CouplingDevices);
        categories.put(42, R.string.fcinspect_QuebecSchedule1_Category2FrameAndCargoBody);
        categories.put(43, R.string.fcinspect_QuebecSchedule1_Category3HeaterDefroster);
        categories.put(44, R.string.fcinspect_QuebecSchedule1_Category4DriverControls);
        categories.put(45, R.string.fcinspect_QuebecSchedule1_Category5Steering);
        categories.put(46, R.string.fcinspect_QuebecSchedule1_Category6WindshieldWiperAndWasher);
        categories.put(47, R.string.fcinspect_QuebecSchedule1_Category7EmergencyMaterial);
        categories.put(48, R.string.fcinspect_QuebecSchedule1_Category8HeadlightsAndLights);
        categories.put(49, R.string.fcinspect_QuebecSchedule1_Category9Tires);
        categories.put(50, R.string.fcinspect_QuebecSchedule1_Category10DoorsAndOtherOpenings);
        categories.put(51, R.string.fcinspect_QuebecSchedule1_Category11GlassAndMirrors);
        categories.put(52, R.string.fcinspect_QuebecSchedule1_Category12WheelsHubsAndFasteners);
        categories.put(53, R.string.fcinspect_QuebecSchedule1_Category13Seat);
        categories.put(54, R.string.fcinspect_QuebecSchedule1_Category14Suspension);
        categories.put(55, R.string.fcinspect_QuebecSchedule1_Category15FuelSystem);
        categories.put(56, R.string.fcinspect_QuebecSchedule1_Category16ExhaustSystem);
        categories.put(57, R.string.fcinspect_QuebecSchedule1_Category17ElectricBrakeSystem);
        categories.put(58, R.string.fcinspect_QuebecSchedule1_Category18HydraulicBrakeSystem);
        categories.put(59, R.string.fcinspect_QuebecSchedule1_Category19PneumaticBrakeSystem);
        categories.put(60, R.string.fcinspect_Other);
        // Fourth and last QuebecSchedule1 run, keys 61 to 80. Worked example: key 75 minus 60 is
        // 15, so it returns Category15FuelSystem, the same value as keys 15, 35 and 55.
        categories.put(61, R.string.fcinspect_QuebecSchedule1_Category1CouplingDevices);
        categories.put(62, R.string.fcinspect_QuebecSchedule1_Category2FrameAndCargoBody);
        categories.put(63, R.string.fcinspect_QuebecSchedule1_Category3HeaterDefroster);
        categories.put(64, R.string.fcinspect_QuebecSchedule1_Category4DriverControls);
        categories.put(65, R.string.fcinspect_QuebecSchedule1_Category5Steering);
        categories.put(66, R.string.fcinspect_QuebecSchedule1_Category6WindshieldWiperAndWasher);
        categories.put(67, R.string.fcinspect_QuebecSchedule1_Category7EmergencyMaterial);
        categories.put(68, R.string.fcinspect_QuebecSchedule1_Category8HeadlightsAndLights);
        categories.put(69, R.string.fcinspect_QuebecSchedule1_Category9Tires);
        categories.put(70, R.string.fcinspect_QuebecSchedule1_Category10DoorsAndOtherOpenings);
        categories.put(71, R.string.fcinspect_QuebecSchedule1_Category11GlassAndMirrors);
        categories.put(72, R.string.fcinspect_QuebecSchedule1_Category12WheelsHubsAndFasteners);
        categories.put(73, R.string.fcinspect_QuebecSchedule1_Category13Seat);
        categories.put(74, R.string.fcinspect_QuebecSchedule1_Category14Suspension);
        categories.put(75, R.string.fcinspect_QuebecSchedule1_Category15FuelSystem);
        categories.put(76, R.string.fcinspect_QuebecSchedule1_Category16ExhaustSystem);
        categories.put(77, R.string.fcinspect_QuebecSchedule1_Category17ElectricBrakeSystem);
        categories.put(78, R.string.fcinspect_QuebecSchedule1_Category18HydraulicBrakeSystem);
        categories.put(79, R.string.fcinspect_QuebecSchedule1_Category19PneumaticBrakeSystem);
        // Key 80 is the last of the 80 keys that use QuebecSchedule1 category fields or Other.
        // From key 81 the runs switch to QuebecSchedule2 fields and grow by one entry, so the
        // stride-20 and remainder rules stop holding here.
        categories.put(80, R.string.fcinspect_Other);
        // First QuebecSchedule2 run, keys 81 to 101. It puts twenty CategoryN fields, N from 1 to
        // 20, then Other at 101, making the run 21 keys long. That is one more than a
        // QuebecSchedule1 run because of the extra Category20PassengerTransport entry. Here key k
        // maps to Category(k − 80), so key 85 gives Category5Steering.
        categories.put(81, R.string.fcinspect_QuebecSchedule2_Category1CouplingDevices);
        categories.put(82, R.string.fcinspect_QuebecSchedule2_Category2FrameAndCargoBody);
        categories.put(83, R.string.fcinspect_QuebecSchedule2_Category3HeaterDefroster);
        categories.put(84, R.string.fcinspect_QuebecSchedule2_Category4DriverControls);
        categories.put(85, R.string.fcinspect_QuebecSchedule2_Category5Steering);
        categories.put(86, R.string.fcinspect_QuebecSchedule2_Category6WindshieldWiperAndWasher);
        categories.put(87, R.string.fcinspect_QuebecSchedule2_Category7EmergencyMaterial);
        categories.put(88, R.string.fcinspect_QuebecSchedule2_Category8HeadlightsAndLights);
        categories.put(89, R.string.fcinspect_QuebecSchedule2_Category9Tires);
        categories.put(90, R.string.fcinspect_QuebecSchedule2_Category10DoorsAndOtherOpenings);
        categories.put(91, R.string.fcinspect_QuebecSchedule2_Category11GlassAndMirrors);
        categories.put(92, R.string.fcinspect_QuebecSchedule2_Category12WheelsHubsAndFasteners);
        categories.put(93, R.string.fcinspect_QuebecSchedule2_Category13Seat);
        categories.put(94, R.string.fcinspect_QuebecSchedule2_Category14Suspension);
        categories.put(95, R.string.fcinspect_QuebecSchedule2_Category15FuelSystem);
        categories.put(96, R.string.fcinspect_QuebecSchedule2_Category16ExhaustSystem);
        categories.put(97, R.string.fcinspect_QuebecSchedule2_Category17ElectricBrakeSystem);
        categories.put(98, R.string.fcinspect_QuebecSchedule2_Category18HydraulicBrakeSystem);
        categories.put(99, R.string.fcinspect_QuebecSchedule2_Category19PneumaticBrakeSystem);
        // Key 100 holds Category20PassengerTransport, the entry that lengthens QuebecSchedule2
        // runs to 21 keys. No QuebecSchedule1 run has a Category20 field.
        categories.put(100, R.string.fcinspect_QuebecSchedule2_Category20PassengerTransport);
        // Key 101 ends the first QuebecSchedule2 run with the shared Other field. The next run
        // therefore begins at 102, not at 101 as a stride of 20 would suggest.
        categories.put(101, R.string.fcinspect_Other);
        // The second QuebecSchedule2 run, keys 102 to 122, matches the first at a stride of 21.
        // Key 102 returns the value of 81, key 110 − 21 = 89 gives Category9Tires, and key 121
        // returns Category20PassengerTransport like key 100.
        categories.put(102, R.string.fcinspect_QuebecSchedule2_Category1CouplingDevices);
        categories.put(103, R.string.fcinspect_QuebecSchedule2_Category2FrameAndCargoBody);
        categories.put(104, R.string.fcinspect_QuebecSchedule2_Category3HeaterDefroster);
        categories.put(105, R.string.fcinspect_QuebecSchedule2_Category4DriverControls);
        categories.put(106, R.string.fcinspect_QuebecSchedule2_Category5Steering);
        categories.put(107, R.string.fcinspect_QuebecSchedule2_Category6WindshieldWiperAndWasher);
        categories.put(108, R.string.fcinspect_QuebecSchedule2_Category7EmergencyMaterial);
        categories.put(109, R.string.fcinspect_QuebecSchedule2_Category8HeadlightsAndLights);
        categories.put(110, R.string.fcinspect_QuebecSchedule2_Category9Tires);
        categories.put(111, R.string.fcinspect_QuebecSchedule2_Category10DoorsAndOtherOpenings);
        categories.put(112, R.string.fcinspect_QuebecSchedule2_Category11GlassAndMirrors);
        categories.put(113, R.string.fcinspect_QuebecSchedule2_Category12WheelsHubsAndFasteners);
        categories.put(114, R.string.fcinspect_QuebecSchedule2_Category13Seat);
        categories.put(115, R.string.fcinspect_QuebecSchedule2_Category14Suspension);
        categories.put(116, R.string.fcinspect_QuebecSchedule2_Category15FuelSystem);
        categories.put(117, R.string.fcinspect_QuebecSchedule2_Category16ExhaustSystem);
        categories.put(118, R.string.fcinspect_QuebecSchedule2_Category17ElectricBrakeSystem);
        categories.put(119, R.string.fcinspect_QuebecSchedule2_Category18HydraulicBrakeSystem);
        categories.put(120, R.string.fcinspect_QuebecSchedule2_Category19PneumaticBrakeSystem);
        categories.put(121, R.string.fcinspect_QuebecSchedule2_Category20PassengerTransport);
        // Key 122 closes the second QuebecSchedule2 run, so the two runs together cover 42 keys,
        // 81 to 122.
        categories.put(122, R.string.fcinspect_Other);
        // First QuebecSchedule3 run, keys 123 to 141. It lists Category1 through Category16 in
        // order, then Category19 and Category20 before Other, so it is 19 keys long. Key 123 + 15
        // = 138 gives Category16ExhaustSystem, and the next key, 139, gives
        // Category19PneumaticBrakeSystem.
        categories.put(123, R.string.fcinspect_QuebecSchedule3_Category1CouplingDevices);
        categories.put(124, R.string.fcinspect_QuebecSchedule3_Category2FrameAndCargoBody);
        categories.put(125, R.string.fcinspect_QuebecSchedule3_Category3HeaterDefroster);
        categories.put(126, R.string.fcinspect_QuebecSchedule3_Category4DriverControls);
        categories.put(127, R.string.fcinspect_QuebecSchedule3_Category5Steering);
        categories.put(128, R.string.fcinspect_QuebecSchedule3_Category6WindshieldWiperAndWasher);
        categories.put(129, R.string.fcinspect_QuebecSchedule3_Category7EmergencyMaterial);
        categories.put(130, R.string.fcinspect_QuebecSchedule3_Category8HeadlightsAndLights);
        categories.put(131, R.string.fcinspect_QuebecSchedule3_Category9Tires);
        categories.put(132, R.string.fcinspect_QuebecSchedule3_Category10DoorsAndOtherOpenings);
        categories.put(133, R.string.fcinspect_QuebecSchedule3_Category11GlassAndMirrors);
        categories.put(134, R.string.fcinspect_QuebecSchedule3_Category12WheelsHubsAndFasteners);
        categories.put(135, R.string.fcinspect_QuebecSchedule3_Category13Seat);
        categories.put(136, R.string.fcinspect_QuebecSchedule3_Category14Suspension);
        categories.put(137, R.string.fcinspect_QuebecSchedule3_Category15FuelSystem);
        categories.put(138, R.string.fcinspect_QuebecSchedule3_Category16ExhaustSystem);
        // This run has no Category17 or Category18 entry, so key 139 carries
        // Category19PneumaticBrakeSystem and key 140 carries Category20PassengerTransport.
        // Subtracting 122 from a key gives the N of CategoryN only for keys 123 to 138. From 139
        // on, the N is key − 120.
        categories.put(139, R.string.fcinspect_QuebecSchedule3_Category19PneumaticBrakeSystem);
        categories.put(140, R.string.fcinspect_QuebecSchedule3_Category20PassengerTransport);
        // Key 141 ends the first QuebecSchedule3 run with Other. The run length of 19 sets the
        // stride for the next run.
        categories.put(141, R.string.fcinspect_Other);
        // The second QuebecSchedule3 run, keys 142 to 160, matches the first at a stride of 19.
        // Key 146 returns the value of 127, Category5Steering, and key 158 returns
        // Category19PneumaticBrakeSystem like key 139.
        categories.put(142, R.string.fcinspect_QuebecSchedule3_Category1CouplingDevices);
        categories.put(143, R.string.fcinspect_QuebecSchedule3_Category2FrameAndCargoBody);
        categories.put(144, R.string.fcinspect_QuebecSchedule3_Category3HeaterDefroster);
        categories.put(145, R.string.fcinspect_QuebecSchedule3_Category4DriverControls);
        categories.put(146, R.string.fcinspect_QuebecSchedule3_Category5Steering);
        categories.put(147, R.string.fcinspect_QuebecSchedule3_Category6WindshieldWiperAndWasher);
        categories.put(148, R.string.fcinspect_QuebecSchedule3_Category7EmergencyMaterial);
        categories.put(149, R.string.fcinspect_QuebecSchedule3_Category8HeadlightsAndLights);
        categories.put(150, R.string.fcinspect_QuebecSchedule3_Category9Tires);
        categories.put(151, R.string.fcinspect_QuebecSchedule3_Category10DoorsAndOtherOpenings);
        categories.put(152, R.string.fcinspect_QuebecSchedule3_Category11GlassAndMirrors);
        categories.put(153, R.string.fcinspect_QuebecSchedule3_Category12WheelsHubsAndFasteners);
        categories.put(154, R.string.fcinspect_QuebecSchedule3_Category13Seat);
        categories.put(155, R.string.fcinspect_QuebecSchedule3_Category14Suspension);
        categories.put(156, R.string.fcinspect_QuebecSchedule3_Category15FuelSystem);
        categories.put(157, R.string.fcinspect_QuebecSchedule3_Category16ExhaustSystem);
        categories.put(158, R.string.fcinspect_QuebecSchedule3_Category19PneumaticBrakeSystem);
        categories.put(159, R.string.fcinspect_QuebecSchedule3_Category20PassengerTransport);
        // Key 160 is the last of the eight keys that use the shared fcinspect_Other field. The
        // next key switches to a different family of fields whose names carry no schedule prefix.
        categories.put(160, R.string.fcinspect_Other);
        // Keys 161 to 174 form a run of 14 fields with the Categories_ prefix, named by topic
        // rather than by number, and ending with Categories_Other. These keys follow no CategoryN
        // numbering, so no arithmetic rule applies here, and each key's value has to be read from
        // its own line.
        categories.put(161, R.string.fcinspect_Categories_Brakes);
        categories.put(162, R.string.fcinspect_Categories_Couplings);
        categories.put(163, R.string.fcinspect_Categories_SteeringSuspension);
        categories.put(164, R.string.fcinspect_Categories_WheelsTyresHubs);
        categories.put(165, R.string.fcinspect_Categories_StructureBodyCondition);
        // Key 166 and keys 168 to 173 are the seven fields of this run that the following
        // seven-key run does not reuse. Each of them is reachable through exactly one key, while
        // the other seven fields of this run each have a second key.
        categories.put(166, R.string.fcinspect_Categories_SeatsSeatbelts);
        categories.put(167, R.string.fcinspect_Categories_LightsReflectors);
        categories.put(168, R.string.fcinspect_Categories_Mirrors);
        categories.put(169, R.string.fcinspect_Categories_WindshieldWindows);
        categories.put(170, R.string.fcinspect_Categories_EngineDrivelineExhaust);
        categories.put(171, R.string.fcinspect_Categories_LPGNGVehicles);
        categories.put(172, R.string.fcinspect_Categories_Buses);
        categories.put(173, R.string.fcinspect_Categories_MotorhomesCaravansCampervans);
        // Key 174 ends the 14-key run with Categories_Other. That is a different field from the
        // fcinspect_Other used earlier, so code that compares a value against one of them will not
        // match keys that carry the other.
        categories.put(174, R.string.fcinspect_Categories_Other);
        // Keys 175 to 181 form a run of seven that reuses a subset of the previous run's fields.
        // Brakes, Couplings, SteeringSuspension, WheelsTyresHubs and StructureBodyCondition come
        // in the same order as keys 161 to 165, followed by LightsReflectors and Categories_Other.
        // So key 175 equals key 161 and key 179 equals key 165, but the fixed stride breaks at key
        // 180, which matches 167, not 166.
        categories.put(175, R.string.fcinspect_Categories_Brakes);
        categories.put(176, R.string.fcinspect_Categories_Couplings);
        categories.put(177, R.string.fcinspect_Categories_SteeringSuspension);
        categories.put(178, R.string.fcinspect_Categories_WheelsTyresHubs);
        categories.put(179, R.string.fcinspect_Categories_StructureBodyCondition);
        categories.put(180, R.string.fcinspect_Categories_LightsReflectors);
        // Key 181 is the highest category id, so categoryNames.size() is 181 and get(182) returns
        // null.
        categories.put(181, R.string.fcinspect_Categories_Other);

        // First QuebecSchedule1 defect run, keys 1 to 87. Its first 85 keys hold QuebecSchedule1
        // DefectXY fields in a fixed order, for example key 1 Defect11, key 14 Defect31 and key 40
        // Defect101. Keys 86 and 87 close the run with the shared GeneralMinor and GeneralMajor
        // fields.
        defects.put(1, R.string.fcinspect_QuebecSchedule1_Defect11);
        defects.put(2, R.string.fcinspect_QuebecSchedule1_Defect12);
        defects.put(3, R.string.fcinspect_QuebecSchedule1_Defect1A);
        defects.put(4, R.string.fcinspect_QuebecSchedule1_Defect1B);
        defects.put(5, R.string.fcinspect_QuebecSchedule1_Defect1C);
        defects.put(6, R.string.fcinspect_QuebecSchedule1_Defect1D);
        defects.put(7, R.string.fcinspect_QuebecSchedule1_Defect1E);
        defects.put(8, R.string.fcinspect_QuebecSchedule1_Defect1F);
        defects.put(9, R.string.fcinspect_QuebecSchedule1_Defect21);
        defects.put(10, R.string.fcinspect_QuebecSchedule1_Defect22);
        defects.put(11, R.string.fcinspect_QuebecSchedule1_Defect2A);
        defects.put(12, R.string.fcinspect_QuebecSchedule1_Defect2B);
        defects.put(13, R.string.fcinspect_QuebecSchedule1_Defect2C);
        defects.put(14, R.string.fcinspect_QuebecSchedule1_Defect31);
        // Key 15 gives Defect41. For keys 1 to 348 the remainder of the key divided by 87 gives
        // its position inside a run, so keys 102, 189 and 276 carry the same field as key 15. A
        // remainder of 0 lands on GeneralMajor, at keys 87, 174, 261 and 348, and a remainder of
        // 86 lands on GeneralMinor.
        defects.put(15, R.string.fcinspect_QuebecSchedule1_Defect41);
        defects.put(16, R.string.fcinspect_QuebecSchedule1_Defect42);
        defects.put(17, R.string.fcinspect_QuebecSchedule1_Defect4A);
        defects.put(18, R.string.fcinspect_QuebecSchedule1_Defect51);
        defects.put(19, R.string.fcinspect_QuebecSchedule1_Defect52);
        defects.put(20, R.string.fcinspect_QuebecSchedule1_Defect53);
        defects.put(21, R.string.fcinspect_QuebecSchedule1_Defect5A);
        defects.put(22, R.string.fcinspect_QuebecSchedule1_Defect5B);
        defects.put(23, R.string.fcinspect_QuebecSchedule1_Defect61);
        defects.put(24, R.string.fcinspect_QuebecSchedule1_Defect62);
        defects.put(25, R.string.fcinspect_QuebecSchedule1_Defect6A);
        defects.put(26, R.string.fcinspect_QuebecSchedule1_Defect71);
        defects.put(27, R.string.fcinspect_QuebecSchedule1_Defect72);
        defects.put(28, R.string.fcinspect_QuebecSchedule1_Defect81);
        defects.put(29, R.string.fcinspect_QuebecSchedule1_Defect8A);
        defects.put(30, R.string.fcinspect_QuebecSchedule1_Defect8B);
        defects.put(31, R.string.fcinspect_QuebecSchedule1_Defect91);
        defects.put(32, R.string.fcinspect_QuebecSchedule1_Defect92);
        defects.put(33, R.string.fcinspect_QuebecSchedule1_Defect93);
        defects.put(34, R.string.fcinspect_QuebecSchedule1_Defect94);
        defects.put(35, R.string.fcinspect_QuebecSchedule1_Defect95);
        defects.put(36, R.string.fcinspect_QuebecSchedule1_Defect9A);
        defects.put(37, R.string.fcinspect_QuebecSchedule1_Defect9B);
        defects.put(38, R.string.fcinspect_QuebecSchedule1_Defect9C);
        defects.put(39, R.string.fcinspect_QuebecSchedule1_Defect9D);
        defects.put(40, R.string.fcinspect_QuebecSchedule1_Defect101);
        defects.put(41, R.string.fcinspect_QuebecSchedule1_Defect10A);
        defects.put(42, R.string.fcinspect_QuebecSchedule1_Defect111);
        defects.put(43, R.string.fcinspect_QuebecSchedule1_Defect112);
        defects.put(44, R.string.fcinspect_QuebecSchedule1_Defect113);
        defects.put(45, R.string.fcinspect_QuebecSchedule1_Defect121);
        defects.put(46, R.string.fcinspect_QuebecSchedule1_Defect122);
        defects.put(47, R.string.fcinspect_QuebecSchedule1_Defect12A);
        defects.put(48, R.string.fcinspect_QuebecSchedule1_Defect12B);
        defects.put(49, R.string.fcinspect_QuebecSchedule1_Defect12C);
        defects.put(50, R.string.fcinspect_QuebecSchedule1_Defect131);
        defects.put(51, R.string.fcinspect_QuebecSchedule1_Defect13A);
        defects.put(52, R.string.fcinspect_QuebecSchedule1_Defect141);
        defects.put(53, R.string.fcinspect_QuebecSchedule1_Defect142);
        defects.put(54, R.string.fcinspect_QuebecSchedule1_Defect14A);
        defects.put(55, R.string.fcinspect_QuebecSchedule1_Defect14B);
        defects.put(56, R.string.fcinspect_QuebecSchedule1_Defect14C);
        defects.put(57, R.string.fcinspect_QuebecSchedule1_Defect14D);
        defects.put(58, R.string.fcinspect_QuebecSchedule1_Defect14E);
        defects.put(59, R.string.fcinspect_QuebecSchedule1_Defect14F);
        defects.put(60, R.string.fcinspect_QuebecSchedule1_Defect14G);
        defects.put(61, R.string.fcinspect_QuebecSchedule1_Defect15A);
        defects.put(62, R.string.fcinspect_QuebecSchedule1_Defect15B);
        defects.put(63, R.string.fcinspect_QuebecSchedule1_Defect15C);
        defects.put(64, R.string.fcinspect_QuebecSchedule1_Defect161);
        defects.put(65, R.string.fcinspect_QuebecSchedule1_Defect16A);
        defects.put(66, R.string.fcinspect_QuebecSchedule1_Defect171);
        defects.put(67, R.string.fcinspect_QuebecSchedule1_Defect17A);
        defects.put(68, R.string.fcinspect_QuebecSchedule1_Defect181);
        defects.put(69, R.string.fcinspect_QuebecSchedule1_Defect182);
        defects.put(70, R.string.fcinspect_QuebecSchedule1_Defect183);
        defects.put(71, R.string.fcinspect_QuebecSchedule1_Defect184);
        defects.put(72, R.string.fcinspect_QuebecSchedule1_Defect185);
        defects.put(73, R.string.fcinspect_QuebecSchedule1_Defect18A);
        defects.put(74, R.string.fcinspect_QuebecSchedule1_Defect18B);
        defects.put(75, R.string.fcinspect_QuebecSchedule1_Defect18C);
        defects.put(76, R.string.fcinspect_QuebecSchedule1_Defect18D);
        defects.put(77, R.string.fcinspect_QuebecSchedule1_Defect191);
        defects.put(78, R.string.fcinspect_QuebecSchedule1_Defect192);
        defects.put(79, R.string.fcinspect_QuebecSchedule1_Defect193);
        defects.put(80, R.string.fcinspect_QuebecSchedule1_Defect194);
        defects.put(81, R.string.fcinspect_QuebecSchedule1_Defect195);
        defects.put(82, R.string.fcinspect_QuebecSchedule1_Defect19A);
        defects.put(83, R.string.fcinspect_QuebecSchedule1_Defect19B);
        defects.put(84, R.string.fcinspect_QuebecSchedule1_Defect19C);
        defects.put(85, R.string.fcinspect_QuebecSchedule1_Defect19D);
        // Key 86 is GeneralMinor and key 87 is GeneralMajor. This pair ends each of the first
        // eight defect runs, at keys 86/87, 173/174, 260/261, 347/348, 441/442, 535/536, 605/606
        // and 675/676. The two Australia runs at the end have no such pair.
        defects.put(86, R.string.fcinspect_Defects_GeneralMinor);
        defects.put(87, R.string.fcinspect_Defects_GeneralMajor);
        // The second QuebecSchedule1 defect run, keys 88 to 174, repeats the first at a stride of
        // 87. Key 88 returns the value of key 1, and key 127 − 87 = 40 gives Defect101 again. Each
        // key has its own put, so correcting a resource in one run leaves the other three runs
        // unchanged.
        defects.put(88, R.string.fcinspect_QuebecSchedule1_Defect11);
        defects.put(89, R.string.fcinspect_QuebecSchedule1_Defect12);
        defects.put(90, R.string.fcinspect_QuebecSchedule1_Defect1A);
        defects.put(91, R.string.fcinspect_QuebecSchedule1_Defect1B);
        defects.put(92, R.string.fcinspect_QuebecSchedule1_Defect1C);
        defects.put(93, R.string.fcinspect_QuebecSchedule1_Defect1D);
        defects.put(94, R.string.fcinspect_QuebecSchedule1_Defect1E);
        defects.put(95, R.string.fcinspect_QuebecSchedule1_Defect1F);
        defects.put(96, R.string.fcinspect_QuebecSchedule1_Defect21);
        defects.put(97, R.string.fcinspect_QuebecSchedule1_Defect22);
        defects.put(98, R.string.fcinspect_QuebecSchedule1_Defect2A);
        defects.put(99, R.string.fcinspect_QuebecSchedule1_Defect2B);
        defects.put(100, R.string.fcinspect_QuebecSchedule1_Defect2C);
        defects.put(101, R.string.fcinspect_QuebecSchedule1_Defect31);
        defects.put(102, R.string.fcinspect_QuebecSchedule1_Defect41);
        defects.put(103, R.string.fcinspect_QuebecSchedule1_Defect42);
        defects.put(104, R.string.fcinspect_QuebecSchedule1_Defect4A);
        defects.put(105, R.string.fcinspect_QuebecSchedule1_Defect51);
        defects.put(106, R.string.fcinspect_QuebecSchedule1_Defect52);
        defects.put(107, R.string.fcinspect_QuebecSchedule1_Defect53);
        defects.put(108, R.string.fcinspect_QuebecSchedule1_Defect5A);
        defects.put(109, R.string.fcinspect_QuebecSchedule1_Defect5B);
        defects.put(110, R.string.fcinspect_QuebecSchedule1_Defect61);
        defects.put(111, R.string.fcinspect_QuebecSchedule1_Defect62);
        defects.put(112, R.string.fcinspect_QuebecSchedule1_Defect6A);
        defects.put(113, R.string.fcinspect_QuebecSchedule1_Defect71);
        defects.put(114, R.string.fcinspect_QuebecSchedule1_Defect72);
        defects.put(115, R.string.fcinspect_QuebecSchedule1_Defect81);
        defects.put(116, R.string.fcinspect_QuebecSchedule1_Defect8A);
        defects.put(117, R.string.fcinspect_QuebecSchedule1_Defect8B);
        defects.put(118, R.string.fcinspect_QuebecSchedule1_Defect91);
        defects.put(119, R.string.fcinspect_QuebecSchedule1_Defect92);
        defects.put(120, R.string.fcinspect_QuebecSchedule1_Defect93);
        defects.put(121, R.string.fcinspect_QuebecSchedule1_Defect94);
        defects.put(122, R.string.fcinspect_QuebecSchedule1_Defect95);
        defects.put(123, R.string.fcinspect_QuebecSchedule1_Defect9A);
        defects.put(124, R.string.fcinspect_QuebecSchedule1_Defect9B);
        defects.put(125, R.string.fcinspect_QuebecSchedule1_Defect9C);
        defects.put(126, R.string.fcinspect_QuebecSchedule1_Defect9D);
        defects.put(127, R.string.fcinspect_QuebecSchedule1_Defect101);
        defects.put(128, R.string.fcinspect_QuebecSchedule1_Defect10A);
        defects.put(129, R.string.fcinspect_QuebecSchedule1_Defect111);
        defects.put(130, R.string.fcinspect_QuebecSchedule1_Defect112);
        defects.put(131, R.string.fcinspect_QuebecSchedule1_Defect113);
        defects.put(132, R.string.fcinspect_QuebecSchedule1_Defect121);
        defects.put(133, R.string.fcinspect_QuebecSchedule1_Defect122);
        defects.put(134, R.string.fcinspect_QuebecSchedule1_Defect12A);
        defects.put(135, R.string.fcinspect_QuebecSchedule1_Defect12B);
        defects.put(136, R.string.fcinspect_QuebecSchedule1_Defect12C);
        defects.put(137, R.string.fcinspect_QuebecSchedule1_Defect131);
        defects.put(138, R.string.fcinspect_QuebecSchedule1_Defect13A);
        defects.put(139, R.string.fcinspect_QuebecSchedule1_Defect141);
        defects.put(140, R.string.fcinspect_QuebecSchedule1_Defect142);
        defects.put(141, R.string.fcinspect_QuebecSchedule1_Defect14A);
        defects.put(142, R.string.fcinspect_QuebecSchedule1_Defect14B);
        defects.put(143, R.string.fcinspect_QuebecSchedule1_Defect14C);
        defects.put(144, R.string.fcinspect_QuebecSchedule1_Defect14D);
        defects.put(145, R.string.fcinspect_QuebecSchedule1_Defect14E);
        defects.put(146, R.string.fcinspect_QuebecSchedule1_Defect14F);
        defects.put(147, R.string.fcinspect_QuebecSchedule1_Defect14G);
        defects.put(148, R.string.fcinspect_QuebecSchedule1_Defect15A);
        defects.put(149, R.string.fcinspect_QuebecSchedule1_Defect15B);
        defects.put(150, R.string.fcinspect_QuebecSchedule1_Defect15C);
        defects.put(151, R.string.fcinspect_QuebecSchedule1_Defect161);
        defects.put(152, R.string.fcinspect_QuebecSchedule1_Defect16A);
        defects.put(153, R.string.fcinspect_QuebecSchedule1_Defect171);
        defects.put(154, R.string.fcinspect_QuebecSchedule1_Defect17A);
        defects.put(155, R.string.fcinspect_QuebecSchedule1_Defect181);
        defects.put(156, R.string.fcinspect_QuebecSchedule1_Defect182);
        defects.put(157, R.string.fcinspect_QuebecSchedule1_Defect183);
        defects.put(158, R.string.fcinspect_QuebecSchedule1_Defect184);
        defects.put(159, R.string.fcinspect_QuebecSchedule1_Defect185);
        defects.put(160, R.string.fcinspect_QuebecSchedule1_Defect18A);
        defects.put(161, R.string.fcinspect_QuebecSchedule1_Defect18B);
        defects.put(162, R.string.fcinspect_QuebecSchedule1_Defect18C);
        defects.put(163, R.string.fcinspect_QuebecSchedule1_Defect18D);
        defects.put(164, R.string.fcinspect_QuebecSchedule1_Defect191);
        defects.put(165, R.string.fcinspect_QuebecSchedule1_Defect192);
        defects.put(166, R.string.fcinspect_QuebecSchedule1_Defect193);
        defects.put(167, R.string.fcinspect_QuebecSchedule1_Defect194);
        defects.put(168, R.string.fcinspect_QuebecSchedule1_Defect195);
        defects.put(169, R.string.fcinspect_QuebecSchedule1_Defect19A);
        defects.put(170, R.string.fcinspect_QuebecSchedule1_Defect19B);
        defects.put(171, R.string.fcinspect_QuebecSchedule1_Defect19C);
        defects.put(172, R.string.fcinspect_QuebecSchedule1_Defect19D);
        // Key 173 starts the closing pair of the second run. Since 173 − 87 = 86, the GeneralMinor
        // key of the first run, the stride holds through to the end of each run.
        defects.put(173, R.string.fcinspect_Defects_GeneralMinor);
        defects.put(174, R.string.fcinspect_Defects_GeneralMajor);
        // Third QuebecSchedule1 defect run, keys 175 to 261. Worked example: key 214 − 174 = 40,
        // so it returns Defect101 like keys 40 and 127, and key 227 − 174 = 53 gives Defect142.
        defects.put(175, R.string.fcinspect_QuebecSchedule1_Defect11);
        defects.put(176, R.string.fcinspect_QuebecSchedule1_Defect12);
        defects.put(177, R.string.fcinspect_QuebecSchedule1_Defect1A);
        defects.put(178, R.string.fcinspect_QuebecSchedule1_Defect1B);
        defects.put(179, R.string.fcinspect_QuebecSchedule1_Defect1C);
        defects.put(180, R.string.fcinspect_QuebecSchedule1_Defect1D);
        defects.put(181, R.string.fcinspect_QuebecSchedule1_Defect1E);
        defects.put(182, R.string.fcinspect_QuebecSchedule1_Defect1F);
        defects.put(183, R.string.fcinspect_QuebecSchedule1_Defect21);
        defects.put(184, R.string.fcinspect_QuebecSchedule1_Defect22);
        defects.put(185, R.string.fcinspect_QuebecSchedule1_Defect2A);
        defects.put(186, R.string.fcinspect_QuebecSchedule1_Defect2B);
        defects.put(187, R.string.fcinspect_QuebecSchedule1_Defect2C);
        defects.put(188, R.string.fcinspect_QuebecSchedule1_Defect31);
        defects.put(189, R.string.fcinspect_QuebecSchedule1_Defect41);
        defects.put(190, R.string.fcinspect_QuebecSchedule1_Defect42);
        defects.put(191, R.string.fcinspect_QuebecSchedule1_Defect4A);
        defects.put(192, R.string.fcinspect_QuebecSchedule1_Defect51);
        defects.put(193, R.string.fcinspect_QuebecSchedule1_Defect52);
        defects.put(194, R.string.fcinspect_QuebecSchedule1_Defect53);
        defects.put(195, R.string.fcinspect_QuebecSchedule1_Defect5A);
        defects.put(196, R.string.fcinspect_QuebecSchedule1_Defect5B);
        defects.put(197, R.string.fcinspect_QuebecSchedule1_Defect61);
        defects.put(198, R.string.fcinspect_QuebecSchedule1_Defect62);
        defects.put(199, R.string.fcinspect_QuebecSchedule1_Defect6A);
        defects.put(200, R.string.fcinspect_QuebecSchedule1_Defect71);
        defects.put(201, R.string.fcinspect_QuebecSchedule1_Defect72);
        defects.put(202, R.string.fcinspect_QuebecSchedule1_Defect81);
        defects.put(203, R.string.fcinspect_QuebecSchedule1_Defect8A);
        defects.put(204, R.string.fcinspect_QuebecSchedule1_Defect8B);
        defects.put(205, R.string.fcinspect_QuebecSchedule1_Defect91);
        defects.put(206, R.string.fcinspect_QuebecSchedule1_Defect92);
        defects.put(207, R.string.fcinspect_QuebecSchedule1_Defect93);
        defects.put(208, R.string.fcinspect_QuebecSchedule1_Defect94);
        defects.put(209, R.string.fcinspect_QuebecSchedule1_Defect95);
        defects.put(210, R.string.fcinspect_QuebecSchedule1_Defect9A);
        defects.put(211, R.string.fcinspect_QuebecSchedule1_Defect9B);
        defects.put(212, R.string.fcinspect_QuebecSchedule1_Defect9C);
        defects.put(213, R.string.fcinspect_QuebecSchedule1_Defect9D);
        defects.put(214, R.string.fcinspect_QuebecSchedule1_Defect101);
        defects.put(215, R.string.fcinspect_QuebecSchedule1_Defect10A);
        defects.put(216, R.string.fcinspect_QuebecSchedule1_Defect111);
        defects.put(217, R.string.fcinspect_QuebecSchedule1_Defect112);
        defects.put(218, R.string.fcinspect_QuebecSchedule1_Defect113);
        defects.put(219, R.string.fcinspect_QuebecSchedule1_Defect121);
        defects.put(220, R.string.fcinspect_QuebecSchedule1_Defect122);
        defects.put(221, R.string.fcinspect_QuebecSchedule1_Defect12A);
        defects.put(222, R.string.fcinspect_QuebecSchedule1_Defect12B);
        defects.put(223, R.string.fcinspect_QuebecSchedule1_Defect12C);
        defects.put(224, R.string.fcinspect_QuebecSchedule1_Defect131);
        defects.put(225, R.string.fcinspect_QuebecSchedule1_Defect13A);
        defects.put(226, R.string.fcinspect_QuebecSchedule1_Defect141);
        defects.put(227, R.string.fcinspect_QuebecSchedule1_Defect142);
        defects.put(228, R.string.fcinspect_QuebecSchedule1_Defect14A);
        defects.put(229, R.string.fcinspect_QuebecSchedule1_Defect14B);
        defects.put(230, R.string.fcinspect_QuebecSchedule1_Defect14C);
        defects.put(231, R.string.fcinspect_QuebecSchedule1_Defect14D);
        defects.put(232, R.string.fcinspect_QuebecSchedule1_Defect14E);
        defects.put(233, R.string.fcinspect_QuebecSchedule1_Defect14F);
        defects.put(234, R.string.fcinspect_QuebecSchedule1_Defect14G);
        defects.put(235, R.string.fcinspect_QuebecSchedule1_Defect15A);
        defects.put(236, R.string.fcinspect_QuebecSchedule1_Defect15B);
        defects.put(237, R.string.fcinspect_QuebecSchedule1_Defect15C);
        defects.put(238, R.string.fcinspect_QuebecSchedule1_Defect161);
        defects.put(239, R.string.fcinspect_QuebecSchedule1_Defect16A);
        defects.put(240, R.string.fcinspect_QuebecSchedule1_Defect171);
        defects.put(241, R.string.fcinspect_QuebecSchedule1_Defect17A);
        defects.put(242, R.string.fcinspect_QuebecSchedule1_Defect181);
        defects.put(243, R.string.fcinspect_QuebecSchedule1_Defect182);
        defects.put(244, R.string.fcinspect_QuebecSchedule1_Defect183);
        defects.put(245, R.string.fcinspect_QuebecSchedule1_Defect184);
        defects.put(246, R.string.fcinspect_QuebecSchedule1_Defect185);
        defects.put(247, R.string.fcinspect_QuebecSchedule1_Defect18A);
        defects.put(248, R.string.fcinspect_QuebecSchedule1_Defect18B);
        defects.put(249, R.string.fcinspect_QuebecSchedule1_Defect18C);
        defects.put(250, R.string.fcinspect_QuebecSchedule1_Defect18D);
        defects.put(251, R.string.fcinspect_QuebecSchedule1_Defect191);
        defects.put(252, R.string.fcinspect_QuebecSchedule1_Defect192);
        defects.put(253, R.string.fcinspect_QuebecSchedule1_Defect193);
        defects.put(254, R.string.fcinspect_QuebecSchedule1_Defect194);
        defects.put(255, R.string.fcinspect_QuebecSchedule1_Defect195);
        defects.put(256, R.string.fcinspect_QuebecSchedule1_Defect19A);
        defects.put(257, R.string.fcinspect_QuebecSchedule1_Defect19B);
        defects.put(258, R.string.fcinspect_QuebecSchedule1_Defect19C);
        defects.put(259, R.string.fcinspect_QuebecSchedule1_Defect19D);
        // Key 260 is the third GeneralMinor. Three runs of 87 account for keys 1 to 261.
        defects.put(260, R.string.fcinspect_Defects_GeneralMinor);
        defects.put(261, R.string.fcinspect_Defects_GeneralMajor);
        // Fourth and last QuebecSchedule1 defect run, keys 262 to 348, offset by 261 from the
        // first. Key 262 is Defect11, key 301 − 261 = 40 gives Defect101, and key 346 − 261 = 85
        // gives Defect19D, the last entry before the general pair.
        defects.put(262, R.string.fcinspect_QuebecSchedule1_Defect11);
        defects.put(263, R.string.fcinspect_QuebecSchedule1_Defect12);
        defects.put(264, R.string.fcinspect_QuebecSchedule1_Defect1A);
        defects.put(265, R.string.fcinspect_QuebecSchedule1_Defect1B);
        defects.put(266, R.string.fcinspect_QuebecSchedule1_Defect1C);
        defects.put(267, R.string.fcinspect_QuebecSchedule1_Defect1D);
        defects.put(268, R.string.fcinspect_QuebecSchedule1_Defect1E);
        defects.put(269, R.string.fcinspect_QuebecSchedule1_Defect1F);
        defects.put(270, R.string.fcinspect_QuebecSchedule1_Defect21);
        defects.put(271, R.string.fcinspect_QuebecSchedule1_Defect22);
        defects.put(272, R.string.fcinspect_QuebecSchedule1_Defect2A);
        defects.put(273, R.string.fcinspect_QuebecSchedule1_Defect2B);
        defects.put(274, R.string.fcinspect_QuebecSchedule1_Defect2C);
        defects.put(275, R.string.fcinspect_QuebecSchedule1_Defect31);
        defects.put(276, R.string.fcinspect_QuebecSchedule1_Defect41);
        defects.put(277, R.string.fcinspect_QuebecSchedule1_Defect42);
        defects.put(278, R.string.fcinspect_QuebecSchedule1_Defect4A);
        defects.put(279, R.string.fcinspect_QuebecSchedule1_Defect51);
        defects.put(280, R.string.fcinspect_QuebecSchedule1_Defect52);
        defects.put(281, R.string.fcinspect_QuebecSchedule1_Defect53);
        defects.put(282, R.string.fcinspect_QuebecSchedule1_Defect5A);
        defects.put(283, R.string.fcinspect_QuebecSchedule1_Defect5B);
        defects.put(284, R.string.fcinspect_QuebecSchedule1_Defect61);
        defects.put(285, R.string.fcinspect_QuebecSchedule1_Defect62);
        defects.put(286, R.string.fcinspect_QuebecSchedule1_Defect6A);
        defects.put(287, R.string.fcinspect_QuebecSchedule1_Defect71);
        defects.put(288, R.string.fcinspect_QuebecSchedule1_Defect72);
        defects.put(289, R.string.fcinspect_QuebecSchedule1_Defect81);
        defects.put(290, R.string.fcinspect_QuebecSchedule1_Defect8A);
        defects.put(291, R.string.fcinspect_QuebecSchedule1_Defect8B);
        defects.put(292, R.string.fcinspect_QuebecSchedule1_Defect91);
        defects.put(293, R.string.fcinspect_QuebecSchedule1_Defect92);
        defects.put(294, R.string.fcinspect_QuebecSchedule1_Defect93);
        defects.put(295, R.string.fcinspect_QuebecSchedule1_Defect94);
        defects.put(296, R.string.fcinspect_QuebecSchedule1_Defect95);
        defects.put(297, R.string.fcinspect_QuebecSchedule1_Defect9A);
        defects.put(298, R.string.fcinspect_QuebecSchedule1_Defect9B);
        defects.put(299, R.string.fcinspect_QuebecSchedule1_Defect9C);
        defects.put(300, R.string.fcinspect_QuebecSchedule1_Defect9D);
        defects.put(301, R.string.fcinspect_QuebecSchedule1_Defect101);
        defects.put(302, R.string.fcinspect_QuebecSchedule1_Defect10A);
        defects.put(303, R.string.fcinspect_QuebecSchedule1_Defect111);
        defects.put(304, R.string.fcinspect_QuebecSchedule1_Defect112);
        defects.put(305, R.string.fcinspect_QuebecSchedule1_Defect113);
        defects.put(306, R.string.fcinspect_QuebecSchedule1_Defect121);
        defects.put(307, R.string.fcinspect_QuebecSchedule1_Defect122);
        defects.put(308, R.string.fcinspect_QuebecSchedule1_Defect12A);
        defects.put(309, R.string.fcinspect_QuebecSchedule1_Defect12B);
        defects.put(310, R.string.fcinspect_QuebecSchedule1_Defect12C);
        defects.put(311, R.string.fcinspect_QuebecSchedule1_Defect131);
        defects.put(312, R.string.fcinspect_QuebecSchedule1_Defect13A);
        defects.put(313, R.string.fcinspect_QuebecSchedule1_Defect141);
        defects.put(314, R.string.fcinspect_QuebecSchedule1_Defect142);
        defects.put(315, R.string.fcinspect_QuebecSchedule1_Defect14A);
        defects.put(316, R.string.fcinspect_QuebecSchedule1_Defect14B);
        defects.put(317, R.string.fcinspect_QuebecSchedule1_Defect14C);
        defects.put(318, R.string.fcinspect_QuebecSchedule1_Defect14D);
        defects.put(319, R.string.fcinspect_QuebecSchedule1_Defect14E);
        defects.put(320, R.string.fcinspect_QuebecSchedule1_Defect14F);
        defects.put(321, R.string.fcinspect_QuebecSchedule1_Defect14G);
        defects.put(322, R.string.fcinspect_QuebecSchedule1_Defect15A);
        defects.put(323, R.string.fcinspect_QuebecSchedule1_Defect15B);
        defects.put(324, R.string.fcinspect_QuebecSchedule1_Defect15C);
        defects.put(325, R.string.fcinspect_QuebecSchedule1_Defect161);
        defects.put(326, R.string.fcinspect_QuebecSchedule1_Defect16A);
        defects.put(327, R.string.fcinspect_QuebecSchedule1_Defect171);
        defects.put(328, R.string.fcinspect_QuebecSchedule1_Defect17A);
        defects.put(329, R.string.fcinspect_QuebecSchedule1_Defect181);
        defects.put(330, R.string.fcinspect_QuebecSchedule1_Defect182);
        defects.put(331, R.string.fcinspect_QuebecSchedule1_Defect183);
        defects.put(332, R.string.fcinspect_QuebecSchedule1_Defect184);
        defects.put(333, R.string.fcinspect_QuebecSchedule1_Defect185);
        defects.put(334, R.string.fcinspect_QuebecSchedule1_Defect18A);
        defects.put(335, R.string.fcinspect_QuebecSchedule1_Defect18B);
        defects.put(336, R.string.fcinspect_QuebecSchedule1_Defect18C);
        defects.put(337, R.string.fcinspect_QuebecSchedule1_Defect18D);
        defects.put(338, R.string.fcinspect_QuebecSchedule1_Defect191);
        defects.put(339, R.string.fcinspect_QuebecSchedule1_Defect192);
        defects.put(340, R.string.fcinspect_QuebecSchedule1_Defect193);
        defects.put(341, R.string.fcinspect_QuebecSchedule1_Defect194);
        defects.put(342, R.string.fcinspect_QuebecSchedule1_Defect195);
        defects.put(343, R.string.fcinspect_QuebecSchedule1_Defect19A);
        defects.put(344, R.string.fcinspect_QuebecSchedule1_Defect19B);
        defects.put(345, R.string.fcinspect_QuebecSchedule1_Defect19C);
        defects.put(346, R.string.fcinspect_QuebecSchedule1_Defect19D);
        defects.put(347, R.string.fcinspect_Defects_GeneralMinor);
        // Key 348, GeneralMajor, ends the last QuebecSchedule1 defect run. Like the category
        // table, the defect table has four runs under the QuebecSchedule1 prefix, then two under
        // QuebecSchedule2 and two under QuebecSchedule3. The run lengths differ between the two
        // tables, for example 87 against 20 for the first prefix.
        defects.put(348, R.string.fcinspect_Defects_GeneralMajor);
        // First QuebecSchedule2 defect run, keys 349 to 442. It puts 92 DefectXY fields under the
        // QuebecSchedule2 prefix, then GeneralMinor at 441 and GeneralMajor at 442, for 94 keys.
        // Its suffix list differs from the QuebecSchedule1 one. It lacks Defect1A, 1B, 1D, 1E and
        // 2C, and adds Defect23, Defect10B, Defect10C, Defect114 and Defect201 to Defect208, which
        // gives 85 − 5 + 12 = 92. Offsets from the QuebecSchedule1 runs therefore do not carry
        // over.
        defects.put(349, R.string.fcinspect_QuebecSchedule2_Defect11);
        defects.put(350, R.string.fcinspect_QuebecSchedule2_Defect12);
        defects.put(351, R.string.fcinspect_QuebecSchedule2_Defect1C);
        defects.put(352, R.string.fcinspect_QuebecSchedule2_Defect1F);
        defects.put(353, R.string.fcinspect_QuebecSchedule2_Defect21);
        defects.put(354, R.string.fcinspect_QuebecSchedule2_Defect22);
        defects.put(355, R.string.fcinspect_QuebecSchedule2_Defect23);
        defects.put(356, R.string.fcinspect_QuebecSchedule2_Defect2A);
        defects.put(357, R.string.fcinspect_QuebecSchedule2_Defect2B);
        defects.put(358, R.string.fcinspect_QuebecSchedule2_Defect31);
        defects.put(359, R.string.fcinspect_QuebecSchedule2_Defect41);
        defects.put(360, R.string.fcinspect_QuebecSchedule2_Defect42);
        defects.put(361, R.string.fcinspect_QuebecSchedule2_Defect4A);
        defects.put(362, R.string.fcinspect_QuebecSchedule2_Defect51);
        defects.put(363, R.string.fcinspect_QuebecSchedule2_Defect52);
        defects.put(364, R.string.fcinspect_QuebecSchedule2_Defect53);
        defects.put(365, R.string.fcinspect_QuebecSchedule2_Defect5A);
        defects.put(366, R.string.fcinspect_QuebecSchedule2_Defect5B);
        defects.put(367, R.string.fcinspect_QuebecSchedule2_Defect61);
        defects.put(368, R.string.fcinspect_QuebecSchedule2_Defect62);
        defects.put(369, R.string.fcinspect_QuebecSchedule2_Defect6A);
        defects.put(370, R.string.fcinspect_QuebecSchedule2_Defect71);
        defects.put(371, R.string.fcinspect_QuebecSchedule2_Defect72);
        defects.put(372, R.string.fcinspect_QuebecSchedule2_Defect81);
        defects.put(373, R.string.fcinspect_QuebecSchedule2_Defect8A);
        defects.put(374, R.string.fcinspect_QuebecSchedule2_Defect8B);
        defects.put(375, R.string.fcinspect_QuebecSchedule2_Defect91);
        defects.put(376, R.string.fcinspect_QuebecSchedule2_Defect92);
        defects.put(377, R.string.fcinspect_QuebecSchedule2_Defect93);
        defects.put(378, R.string.fcinspect_QuebecSchedule2_Defect94);
        defects.put(379, R.string.fcinspect_QuebecSchedule2_Defect95);
        defects.put(380, R.string.fcinspect_QuebecSchedule2_Defect9A);
        defects.put(381, R.string.fcinspect_QuebecSchedule2_Defect9B);
        defects.put(382, R.string.fcinspect_QuebecSchedule2_Defect9C);
        defects.put(383, R.string.fcinspect_QuebecSchedule2_Defect9D);
        // Key 384 − 348 = 36 is the position of Defect101 in this run, against 40 in a
        // QuebecSchedule1 run. Five QuebecSchedule1 entries before it have no counterpart here and
        // one, Defect23, is new, so 40 − 5 + 1 = 36.
        defects.put(384, R.string.fcinspect_QuebecSchedule2_Defect101);
        defects.put(385, R.string.fcinspect_QuebecSchedule2_Defect10A);
        // Keys 386 and 387, Defect10B and Defect10C, have no QuebecSchedule1 counterpart, and
        // neither does key 391, Defect114.
        defects.put(386, R.string.fcinspect_QuebecSchedule2_Defect10B);
        defects.put(387, R.string.fcinspect_QuebecSchedule2_Defect10C);
        defects.put(388, R.string.fcinspect_QuebecSchedule2_Defect111);
        defects.put(389, R.string.fcinspect_QuebecSchedule2_Defect112);
        defects.put(390, R.string.fcinspect_QuebecSchedule2_Defect113);
        defects.put(391, R.string.fcinspect_QuebecSchedule2_Defect114);
        defects.put(392, R.string.fcinspect_QuebecSchedule2_Defect121);
        defects.put(393, R.string.fcinspect_QuebecSchedule2_Defect122);
        defects.put(394, R.string.fcinspect_QuebecSchedule2_Defect12A);
        defects.put(395, R.string.fcinspect_QuebecSchedule2_Defect12B);
        defects.put(396, R.string.fcinspect_QuebecSchedule2_Defect12C);
        defects.put(397, R.string.fcinspect_QuebecSchedule2_Defect131);
        defects.put(398, R.string.fcinspect_QuebecSchedule2_Defect13A);
        defects.put(399, R.string.fcinspect_QuebecSchedule2_Defect141);
        defects.put(400, R.string.fcinspect_QuebecSchedule2_Defect142);
        defects.put(401, R.string.fcinspect_QuebecSchedule2_Defect14A);
        defects.put(402, R.string.fcinspect_QuebecSchedule2_Defect14B);
        defects.put(403, R.string.fcinspect_QuebecSchedule2_Defect14C);
        defects.put(404, R.string.fcinspect_QuebecSchedule2_Defect14D);
        defects.put(405, R.string.fcinspect_QuebecSchedule2_Defect14E);
        defects.put(406, R.string.fcinspect_QuebecSchedule2_Defect14F);
        defects.put(407, R.string.fcinspect_QuebecSchedule2_Defect14G);
        defects.put(408, R.string.fcinspect_QuebecSchedule2_Defect15A);
        defects.put(409, R.string.fcinspect_QuebecSchedule2_Defect15B);
        defects.put(410, R.string.fcinspect_QuebecSchedule2_Defect15C);
        defects.put(411, R.string.fcinspect_QuebecSchedule2_Defect161);
        defects.put(412, R.string.fcinspect_QuebecSchedule2_Defect16A);
        defects.put(413, R.string.fcinspect_QuebecSchedule2_Defect171);
        defects.put(414, R.string.fcinspect_QuebecSchedule2_Defect17A);
        defects.put(415, R.string.fcinspect_QuebecSchedule2_Defect181);
        defects.put(416, R.string.fcinspect_QuebecSchedule2_Defect182);
        defects.put(417, R.string.fcinspect_QuebecSchedule2_Defect183);
        defects.put(418, R.string.fcinspect_QuebecSchedule2_Defect184);
        defects.put(419, R.string.fcinspect_QuebecSchedule2_Defect185);
        defects.put(420, R.string.fcinspect_QuebecSchedule2_Defect18A);
        defects.put(421, R.string.fcinspect_QuebecSchedule2_Defect18B);
        defects.put(422, R.string.fcinspect_QuebecSchedule2_Defect18C);
        defects.put(423, R.string.fcinspect_QuebecSchedule2_Defect18D);
        defects.put(424, R.string.fcinspect_QuebecSchedule2_Defect191);
        defects.put(425, R.string.fcinspect_QuebecSchedule2_Defect192);
        defects.put(426, R.string.fcinspect_QuebecSchedule2_Defect193);
        defects.put(427, R.string.fcinspect_QuebecSchedule2_Defect194);
        defects.put(428, R.string.fcinspect_QuebecSchedule2_Defect195);
        defects.put(429, R.string.fcinspect_QuebecSchedule2_Defect19A);
        defects.put(430, R.string.fcinspect_QuebecSchedule2_Defect19B);
        defects.put(431, R.string.fcinspect_QuebecSchedule2_Defect19C);
        defects.put(432, R.string.fcinspect_QuebecSchedule2_Defect19D);
        // Keys 433 to 440 hold Defect201 to Defect208, eight fields with no QuebecSchedule1
        // counterpart. They sit between Defect19D at 432 and the general pair at 441 and 442.
        defects.put(433, R.string.fcinspect_QuebecSchedule2_Defect201);
        defects.put(434, R.string.fcinspect_QuebecSchedule2_Defect202);
        defects.put(435, R.string.fcinspect_QuebecSchedule2_Defect203);
        defects.put(436, R.string.fcinspect_QuebecSchedule2_Defect204);
        defects.put(437, R.string.fcinspect_QuebecSchedule2_Defect205);
        defects.put(438, R.string.fcinspect_QuebecSchedule2_Defect206);
        defects.put(439, R.string.fcinspect_QuebecSchedule2_Defect207);
        defects.put(440, R.string.fcinspect_QuebecSchedule2_Defect208);
        defects.put(441, R.string.fcinspect_Defects_GeneralMinor);
        defects.put(442, R.string.fcinspect_Defects_GeneralMajor);
        // The second QuebecSchedule2 defect run, keys 443 to 536, equals the first entry for entry
        // at a stride of 94. Key 443 returns the value of 349, key 480 − 94 = 386 gives Defect10B,
        // and key 534 − 94 = 440 gives Defect208.
        defects.put(443, R.string.fcinspect_QuebecSchedule2_Defect11);
        defects.put(444, R.string.fcinspect_QuebecSchedule2_Defect12);
        defects.put(445, R.string.fcinspect_QuebecSchedule2_Defect1C);
        defects.put(446, R.string.fcinspect_QuebecSchedule2_Defect1F);
        defects.put(447, R.string.fcinspect_QuebecSchedule2_Defect21);
        defects.put(448, R.string.fcinspect_QuebecSchedule2_Defect22);
        defects.put(449, R.string.fcinspect_QuebecSchedule2_Defect23);
        defects.put(450, R.string.fcinspect_QuebecSchedule2_Defect2A);
        defects.put(451, R.string.fcinspect_QuebecSchedule2_Defect2B);
        defects.put(452, R.string.fcinspect_QuebecSchedule2_Defect31);
        defects.put(453, R.string.fcinspect_QuebecSchedule2_Defect41);
        defects.put(454, R.string.fcinspect_QuebecSchedule2_Defect42);
        defects.put(455, R.string.fcinspect_QuebecSchedule2_Defect4A);
        defects.put(456, R.string.fcinspect_QuebecSchedule2_Defect51);
        defects.put(457, R.string.fcinspect_QuebecSchedule2_Defect52);
        defects.put(458, R.string.fcinspect_QuebecSchedule2_Defect53);
        defects.put(459, R.string.fcinspect_QuebecSchedule2_Defect5A);
        defects.put(460, R.string.fcinspect_QuebecSchedule2_Defect5B);
        defects.put(461, R.string.fcinspect_QuebecSchedule2_Defect61);
        defects.put(462, R.string.fcinspect_QuebecSchedule2_Defect62);
        defects.put(463, R.string.fcinspect_QuebecSchedule2_Defect6A);
        defects.put(464, R.string.fcinspect_QuebecSchedule2_Defect71);
        defects.put(465, R.string.fcinspect_QuebecSchedule2_Defect72);
        defects.put(466, R.string.fcinspect_QuebecSchedule2_Defect81);
        defects.put(467, R.string.fcinspect_QuebecSchedule2_Defect8A);
        defects.put(468, R.string.fcinspect_QuebecSchedule2_Defect8B);
        defects.put(469, R.string.fcinspect_QuebecSchedule2_Defect91);
        defects.put(470, R.string.fcinspect_QuebecSchedule2_Defect92);
        defects.put(471, R.string.fcinspect_QuebecSchedule2_Defect93);
        defects.put(472, R.string.fcinspect_QuebecSchedule2_Defect94);
        defects.put(473, R.string.fcinspect_QuebecSchedule2_Defect95);
        defects.put(474, R.string.fcinspect_QuebecSchedule2_Defect9A);
        defects.put(475, R.string.fcinspect_QuebecSchedule2_Defect9B);
        defects.put(476, R.string.fcinspect_QuebecSchedule2_Defect9C);
        defects.put(477, R.string.fcinspect_QuebecSchedule2_Defect9D);
        defects.put(478, R.string.fcinspect_QuebecSchedule2_Defect101);
        defects.put(479, R.string.fcinspect_QuebecSchedule2_Defect10A);
        defects.put(480, R.string.fcinspect_QuebecSchedule2_Defect10B);
        defects.put(481, R.string.fcinspect_QuebecSchedule2_Defect10C);
        defects.put(482, R.string.fcinspect_QuebecSchedule2_Defect111);
        defects.put(483, R.string.fcinspect_QuebecSchedule2_Defect112);
        defects.put(484, R.string.fcinspect_QuebecSchedule2_Defect113);
        defects.put(485, R.string.fcinspect_QuebecSchedule2_Defect114);
        defects.put(486, R.string.fcinspect_QuebecSchedule2_Defect121);
        defects.put(487, R.string.fcinspect_QuebecSchedule2_Defect122);
        defects.put(488, R.string.fcinspect_QuebecSchedule2_Defect12A);
        defects.put(489, R.string.fcinspect_QuebecSchedule2_Defect12B);
        defects.put(490, R.string.fcinspect_QuebecSchedule2_Defect12C);
        defects.put(491, R.string.fcinspect_QuebecSchedule2_Defect131);
        defects.put(492, R.string.fcinspect_QuebecSchedule2_Defect13A);
        defects.put(493, R.string.fcinspect_QuebecSchedule2_Defect141);
        defects.put(494, R.string.fcinspect_QuebecSchedule2_Defect142);
        defects.put(495, R.string.fcinspect_QuebecSchedule2_Defect14A);
        defects.put(496, R.string.fcinspect_QuebecSchedule2_Defect14B);
        defects.put(497, R.string.fcinspect_QuebecSchedule2_Defect14C);
        defects.put(498, R.string.fcinspect_QuebecSchedule2_Defect14D);
        defects.put(499, R.string.fcinspect_QuebecSchedule2_Defect14E);
        defects.put(500, R.string.fcinspect_QuebecSchedule2_Defect14F);
        defects.put(501, R.string.fcinspect_QuebecSchedule2_Defect14G);
        defects.put(502, R.string.fcinspect_QuebecSchedule2_Defect15A);
        defects.put(503, R.string.fcinspect_QuebecSchedule2_Defect15B);
        defects.put(504, R.string.fcinspect_QuebecSchedule2_Defect15C);
        defects.put(505, R.string.fcinspect_QuebecSchedule2_Defect161);
        defects.put(506, R.string.fcinspect_QuebecSchedule2_Defect16A);
        defects.put(507, R.string.fcinspect_QuebecSchedule2_Defect171);
        defects.put(508, R.string.fcinspect_QuebecSchedule2_Defect17A);
        defects.put(509, R.string.fcinspect_QuebecSchedule2_Defect181);
        defects.put(510, R.string.fcinspect_QuebecSchedule2_Defect182);
        defects.put(511, R.string.fcinspect_QuebecSchedule2_Defect183);
        defects.put(512, R.string.fcinspect_QuebecSchedule2_Defect184);
        defects.put(513, R.string.fcinspect_QuebecSchedule2_Defect185);
        defects.put(514, R.string.fcinspect_QuebecSchedule2_Defect18A);
        defects.put(515, R.string.fcinspect_QuebecSchedule2_Defect18B);
        defects.put(516, R.string.fcinspect_QuebecSchedule2_Defect18C);
        defects.put(517, R.string.fcinspect_QuebecSchedule2_Defect18D);
        defects.put(518, R.string.fcinspect_QuebecSchedule2_Defect191);
        defects.put(519, R.string.fcinspect_QuebecSchedule2_Defect192);
        defects.put(520, R.string.fcinspect_QuebecSchedule2_Defect193);
        defects.put(521, R.string.fcinspect_QuebecSchedule2_Defect194);
        defects.put(522, R.string.fcinspect_QuebecSchedule2_Defect195);
        defects.put(523, R.string.fcinspect_QuebecSchedule2_Defect19A);
        defects.put(524, R.string.fcinspect_QuebecSchedule2_Defect19B);
        defects.put(525, R.string.fcinspect_QuebecSchedule2_Defect19C);
        defects.put(526, R.string.fcinspect_QuebecSchedule2_Defect19D);
        defects.put(527, R.string.fcinspect_QuebecSchedule2_Defect201);
        defects.put(528, R.string.fcinspect_QuebecSchedule2_Defect202);
        defects.put(529, R.string.fcinspect_QuebecSchedule2_Defect203);
        defects.put(530, R.string.fcinspect_QuebecSchedule2_Defect204);
        defects.put(531, R.string.fcinspect_QuebecSchedule2_Defect205);
        defects.put(532, R.string.fcinspect_QuebecSchedule2_Defect206);
        defects.put(533, R.string.fcinspect_QuebecSchedule2_Defect207);
        defects.put(534, R.string.fcinspect_QuebecSchedule2_Defect208);
        // Keys 535 and 536 close the second QuebecSchedule2 run with the general pair, and 348 + 2
        // × 94 = 536.
        defects.put(535, R.string.fcinspect_Defects_GeneralMinor);
        defects.put(536, R.string.fcinspect_Defects_GeneralMajor);
        // First QuebecSchedule3 defect run, keys 537 to 606. It puts 68 DefectXY fields under the
        // QuebecSchedule3 prefix, then GeneralMinor at 605 and GeneralMajor at 606, for 70 keys.
        // Compared with the QuebecSchedule2 list it lacks 24 entries: Defect21, 2A, 2B, 10C, 114,
        // 141, 14A, 14C to 14F, 171, 17A, 181 to 185, 18A to 18D, 207 and 208. That gives 92 − 24
        // = 68, so its positions match neither earlier list.
        defects.put(537, R.string.fcinspect_QuebecSchedule3_Defect11);
        defects.put(538, R.string.fcinspect_QuebecSchedule3_Defect12);
        defects.put(539, R.string.fcinspect_QuebecSchedule3_Defect1C);
        defects.put(540, R.string.fcinspect_QuebecSchedule3_Defect1F);
        defects.put(541, R.string.fcinspect_QuebecSchedule3_Defect22);
        defects.put(542, R.string.fcinspect_QuebecSchedule3_Defect23);
        defects.put(543, R.string.fcinspect_QuebecSchedule3_Defect31);
        defects.put(544, R.string.fcinspect_QuebecSchedule3_Defect41);
        defects.put(545, R.string.fcinspect_QuebecSchedule3_Defect42);
        defects.put(546, R.string.fcinspect_QuebecSchedule3_Defect4A);
        defects.put(547, R.string.fcinspect_QuebecSchedule3_Defect51);
        defects.put(548, R.string.fcinspect_QuebecSchedule3_Defect52);
        defects.put(549, R.string.fcinspect_QuebecSchedule3_Defect53);
        defects.put(550, R.string.fcinspect_QuebecSchedule3_Defect5A);
        defects.put(551, R.string.fcinspect_QuebecSchedule3_Defect5B);
        defects.put(552, R.string.fcinspect_QuebecSchedule3_Defect61);
        defects.put(553, R.string.fcinspect_QuebecSchedule3_Defect62);
        defects.put(554, R.string.fcinspect_QuebecSchedule3_Defect6A);
        defects.put(555, R.string.fcinspect_QuebecSchedule3_Defect71);
        defects.put(556, R.string.fcinspect_QuebecSchedule3_Defect72);
        defects.put(557, R.string.fcinspect_QuebecSchedule3_Defect81);
        defects.put(558, R.string.fcinspect_QuebecSchedule3_Defect8A);
        defects.put(559, R.string.fcinspect_QuebecSchedule3_Defect8B);
        defects.put(560, R.string.fcinspect_QuebecSchedule3_Defect91);
        defects.put(561, R.string.fcinspect_QuebecSchedule3_Defect92);
        defects.put(562, R.string.fcinspect_QuebecSchedule3_Defect93);
        defects.put(563, R.string.fcinspect_QuebecSchedule3_Defect94);
        defects.put(564, R.string.fcinspect_QuebecSchedule3_Defect95);
        defects.put(565, R.string.fcinspect_QuebecSchedule3_Defect9A);
        defects.put(566, R.string.fcinspect_QuebecSchedule3_Defect9B);
        defects.put(567, R.string.fcinspect_QuebecSchedule3_Defect9C);
        defects.put(568, R.string.fcinspect_QuebecSchedule3_Defect9D);
        defects.put(569, R.string.fcinspect_QuebecSchedule3_Defect101);
        defects.put(570, R.string.fcinspect_QuebecSchedule3_Defect10A);
        defects.put(571, R.string.fcinspect_QuebecSchedule3_Defect10B);
        defects.put(572, R.string.fcinspect_QuebecSchedule3_Defect111);
        defects.put(573, R.string.fcinspect_QuebecSchedule3_Defect112);
        defects.put(574, R.string.fcinspect_QuebecSchedule3_Defect113);
        defects.put(575, R.string.fcinspect_QuebecSchedule3_Defect121);
        defects.put(576, R.string.fcinspect_QuebecSchedule3_Defect122);
        defects.put(577, R.string.fcinspect_QuebecSchedule3_Defect12A);
        defects.put(578, R.string.fcinspect_QuebecSchedule3_Defect12B);
        defects.put(579, R.string.fcinspect_QuebecSchedule3_Defect12C);
        defects.put(580, R.string.fcinspect_QuebecSchedule3_Defect131);
        defects.put(581, R.string.fcinspect_QuebecSchedule3_Defect13A);
        // Key 582 is Defect142, which follows Defect13A directly. This run has no Defect141 or
        // 14A, and its only 14x entries are 142, 14B and 14G, at keys 582 to 584.
        defects.put(582, R.string.fcinspect_QuebecSchedule3_Defect142);
        defects.put(583, R.string.fcinspect_QuebecSchedule3_Defect14B);
        defects.put(584, R.string.fcinspect_QuebecSchedule3_Defect14G);
        defects.put(585, R.string.fcinspect_QuebecSchedule3_Defect15A);
        defects.put(586, R.string.fcinspect_QuebecSchedule3_Defect15B);
        defects.put(587, R.string.fcinspect_QuebecSchedule3_Defect15C);
        defects.put(588, R.string.fcinspect_QuebecSchedule3_Defect161);
        defects.put(589, R.string.fcinspect_QuebecSchedule3_Defect16A);
        // Key 590 follows Defect16A at 589 with Defect191, because this run holds no Defect17x or
        // Defect18x entries. The category runs for the same prefix likewise have no Category17 or
        // Category18 field.
        defects.put(590, R.string.fcinspect_QuebecSchedule3_Defect191);
        defects.put(591, R.string.fcinspect_QuebecSchedule3_Defect192);
        defects.put(592, R.string.fcinspect_QuebecSchedule3_Defect193);
        defects.put(593, R.string.fcinspect_QuebecSchedule3_Defect194);
        defects.put(594, R.string.fcinspect_QuebecSchedule3_Defect195);
        defects.put(595, R.string.fcinspect_QuebecSchedule3_Defect19A);
        defects.put(596, R.string.fcinspect_QuebecSchedule3_Defect19B);
        defects.put(597, R.string.fcinspect_QuebecSchedule3_Defect19C);
        defects.put(598, R.string.fcinspect_QuebecSchedule3_Defect19D);
        // Keys 599 to 604 hold Defect201 to Defect206, six entries against eight in the
        // QuebecSchedule2 runs.
        defects.put(599, R.string.fcinspect_QuebecSchedule3_Defect201);
        defects.put(600, R.string.fcinspect_QuebecSchedule3_Defect202);
        defects.put(601, R.string.fcinspect_QuebecSchedule3_Defect203);
        defects.put(602, R.string.fcinspect_QuebecSchedule3_Defect204);
        defects.put(603, R.string.fcinspect_QuebecSchedule3_Defect205);
        defects.put(604, R.string.fcinspect_QuebecSchedule3_Defect206);
        // Keys 605 and 606 end the first QuebecSchedule3 run with the general pair, and 536 + 70 =
        // 606.
        defects.put(605, R.string.fcinspect_Defects_GeneralMinor);
        defects.put(606, R.string.fcinspect_Defects_GeneralMajor);
        // The second QuebecSchedule3 defect run, keys 607 to 676, equals the first at a stride of
        // 70. Key 641 − 70 = 571 gives Defect10B, and key 654 − 70 = 584 gives Defect14G.
        defects.put(607, R.string.fcinspect_QuebecSchedule3_Defect11);
        defects.put(608, R.string.fcinspect_QuebecSchedule3_Defect12);
        defects.put(609, R.string.fcinspect_QuebecSchedule3_Defect1C);
        defects.put(610, R.string.fcinspect_QuebecSchedule3_Defect1F);
        defects.put(611, R.string.fcinspect_QuebecSchedule3_Defect22);
        defects.put(612, R.string.fcinspect_QuebecSchedule3_Defect23);
        defects.put(613, R.string.fcinspect_QuebecSchedule3_Defect31);
        defects.put(614, R.string.fcinspect_QuebecSchedule3_Defect41);
        defects.put(615, R.string.fcinspect_QuebecSchedule3_Defect42);
        defects.put(616, R.string.fcinspect_QuebecSchedule3_Defect4A);
        defects.put(617, R.string.fcinspect_QuebecSchedule3_Defect51);
        defects.put(618, R.string.fcinspect_QuebecSchedule3_Defect52);
        defects.put(619, R.string.fcinspect_QuebecSchedule3_Defect53);
        defects.put(620, R.string.fcinspect_QuebecSchedule3_Defect5A);
        defects.put(621, R.string.fcinspect_QuebecSchedule3_Defect5B);
        defects.put(622, R.string.fcinspect_QuebecSchedule3_Defect61);
        defects.put(623, R.string.fcinspect_QuebecSchedule3_Defect62);
        defects.put(624, R.string.fcinspect_QuebecSchedule3_Defect6A);
        defects.put(625, R.string.fcinspect_QuebecSchedule3_Defect71);
        defects.put(626, R.string.fcinspect_QuebecSchedule3_Defect72);
        defects.put(627, R.string.fcinspect_QuebecSchedule3_Defect81);
        defects.put(628, R.string.fcinspect_QuebecSchedule3_Defect8A);
        defects.put(629, R.string.fcinspect_QuebecSchedule3_Defect8B);
        defects.put(630, R.string.fcinspect_QuebecSchedule3_Defect91);
        defects.put(631, R.string.fcinspect_QuebecSchedule3_Defect92);
        defects.put(632, R.string.fcinspect_QuebecSchedule3_Defect93);
        defects.put(633, R.string.fcinspect_QuebecSchedule3_Defect94);
        defects.put(634, R.string.fcinspect_QuebecSchedule3_Defect95);
        defects.put(635, R.string.fcinspect_QuebecSchedule3_Defect9A);
        defects.put(636, R.string.fcinspect_QuebecSchedule3_Defect9B);
        defects.put(637, R.string.fcinspect_QuebecSchedule3_Defect9C);
        defects.put(638, R.string.fcinspect_QuebecSchedule3_Defect9D);
        defects.put(639, R.string.fcinspect_QuebecSchedule3_Defect101);
        defects.put(640, R.string.fcinspect_QuebecSchedule3_Defect10A);
        defects.put(641, R.string.fcinspect_QuebecSchedule3_Defect10B);
        defects.put(642, R.string.fcinspect_QuebecSchedule3_Defect111);
        defects.put(643, R.string.fcinspect_QuebecSchedule3_Defect112);
        defects.put(644, R.string.fcinspect_QuebecSchedule3_Defect113);
        defects.put(645, R.string.fcinspect_QuebecSchedule3_Defect121);
        defects.put(646, R.string.fcinspect_QuebecSchedule3_Defect122);
        defects.put(647, R.string.fcinspect_QuebecSchedule3_Defect12A);
        defects.put(648, R.string.fcinspect_QuebecSchedule3_Defect12B);
        defects.put(649, R.string.fcinspect_QuebecSchedule3_Defect12C);
        defects.put(650, R.string.fcinspect_QuebecSchedule3_Defect131);
        defects.put(651, R.string.fcinspect_QuebecSchedule3_Defect13A);
        defects.put(652, R.string.fcinspect_QuebecSchedule3_Defect142);
        defects.put(653, R.string.fcinspect_QuebecSchedule3_Defect14B);
        defects.put(654, R.string.fcinspect_QuebecSchedule3_Defect14G);
        defects.put(655, R.string.fcinspect_QuebecSchedule3_Defect15A);
        defects.put(656, R.string.fcinspect_QuebecSchedule3_Defect15B);
        defects.put(657, R.string.fcinspect_QuebecSchedule3_Defect15C);
        defects.put(658, R.string.fcinspect_QuebecSchedule3_Defect161);
        defects.put(659, R.string.fcinspect_QuebecSchedule3_Defect16A);
        defects.put(660, R.string.fcinspect_QuebecSchedule3_Defect191);
        defects.put(661, R.string.fcinspect_QuebecSchedule3_Defect192);
        defects.put(662, R.string.fcinspect_QuebecSchedule3_Defect193);
        defects.put(663, R.string.fcinspect_QuebecSchedule3_Defect194);
        defects.put(664, R.string.fcinspect_QuebecSchedule3_Defect195);
        defects.put(665, R.string.fcinspect_QuebecSchedule3_Defect19A);
        defects.put(666, R.string.fcinspect_QuebecSchedule3_Defect19B);
        defects.put(667, R.string.fcinspect_QuebecSchedule3_Defect19C);
        defects.put(668, R.string.fcinspect_QuebecSchedule3_Defect19D);
        defects.put(669, R.string.fcinspect_QuebecSchedule3_Defect201);
        defects.put(670, R.string.fcinspect_QuebecSchedule3_Defect202);
        defects.put(671, R.string.fcinspect_QuebecSchedule3_Defect203);
        defects.put(672, R.string.fcinspect_QuebecSchedule3_Defect204);
        defects.put(673, R.string.fcinspect_QuebecSchedule3_Defect205);
        defects.put(674, R.string.fcinspect_QuebecSchedule3_Defect206);
        // Keys 675 and 676 are the last GeneralMinor and GeneralMajor entries. Each key from 677
        // to 790 maps to a field that no other key in this table uses.
        defects.put(675, R.string.fcinspect_Defects_GeneralMinor);
        defects.put(676, R.string.fcinspect_Defects_GeneralMajor);
        // First Australia1 run, keys 677 to 752. It uses plainly numbered DefectN fields, and
        // unlike the eight runs before it, it appears once and has no general pair at its end. Up
        // to key 698 the field number is key − 676, so key 690 gives Defect14.
        defects.put(677, R.string.fcinspect_Australia1_Defect1);
        defects.put(678, R.string.fcinspect_Australia1_Defect2);
        defects.put(679, R.string.fcinspect_Australia1_Defect3);
        defects.put(680, R.string.fcinspect_Australia1_Defect4);
        defects.put(681, R.string.fcinspect_Australia1_Defect5);
        defects.put(682, R.string.fcinspect_Australia1_Defect6);
        defects.put(683, R.string.fcinspect_Australia1_Defect7);
        defects.put(684, R.string.fcinspect_Australia1_Defect8);
        defects.put(685, R.string.fcinspect_Australia1_Defect9);
        defects.put(686, R.string.fcinspect_Australia1_Defect10);
        defects.put(687, R.string.fcinspect_Australia1_Defect11);
        defects.put(688, R.string.fcinspect_Australia1_Defect12);
        defects.put(689, R.string.fcinspect_Australia1_Defect13);
        defects.put(690, R.string.fcinspect_Australia1_Defect14);
        defects.put(691, R.string.fcinspect_Australia1_Defect15);
        defects.put(692, R.string.fcinspect_Australia1_Defect16);
        defects.put(693, R.string.fcinspect_Australia1_Defect17);
        defects.put(694, R.string.fcinspect_Australia1_Defect18);
        defects.put(695, R.string.fcinspect_Australia1_Defect19);
        defects.put(696, R.string.fcinspect_Australia1_Defect20);
        defects.put(697, R.string.fcinspect_Australia1_Defect21);
        // Key 698 is Defect22, and the next key carries Defect24, because no Australia1 Defect23
        // field is put here. From key 699 on, the field number is key − 675 instead of key − 676.
        defects.put(698, R.string.fcinspect_Australia1_Defect22);
        // Worked example of the shifted offset: key 699 − 675 = 24, and key 752 − 675 = 77, the
        // last Australia1 field. The run therefore holds 76 keys for the numbers 1 to 77.
        defects.put(699, R.string.fcinspect_Australia1_Defect24);
        defects.put(700, R.string.fcinspect_Australia1_Defect25);
        defects.put(701, R.string.fcinspect_Australia1_Defect26);
        defects.put(702, R.string.fcinspect_Australia1_Defect27);
        defects.put(703, R.string.fcinspect_Australia1_Defect28);
        defects.put(704, R.string.fcinspect_Australia1_Defect29);
        defects.put(705, R.string.fcinspect_Australia1_Defect30);
        defects.put(706, R.string.fcinspect_Australia1_Defect31);
        defects.put(707, R.string.fcinspect_Australia1_Defect32);
        defects.put(708, R.string.fcinspect_Australia1_Defect33);
        defects.put(709, R.string.fcinspect_Australia1_Defect34);
        defects.put(710, R.string.fcinspect_Australia1_Defect35);
        defects.put(711, R.string.fcinspect_Australia1_Defect36);
        defects.put(712, R.string.fcinspect_Australia1_Defect37);
        defects.put(713, R.string.fcinspect_Australia1_Defect38);
        defects.put(714, R.string.fcinspect_Australia1_Defect39);
        defects.put(715, R.string.fcinspect_Australia1_Defect40);
        defects.put(716, R.string.fcinspect_Australia1_Defect41);
        defects.put(717, R.string.fcinspect_Australia1_Defect42);
        defects.put(718, R.string.fcinspect_Australia1_Defect43);
        defects.put(719, R.string.fcinspect_Australia1_Defect44);
        defects.put(720, R.string.fcinspect_Australia1_Defect45);
        defects.put(721, R.string.fcinspect_Australia1_Defect46);
        defects.put(722, R.string.fcinspect_Australia1_Defect47);
        defects.put(723, R.string.fcinspect_Australia1_Defect48);
        defects.put(724, R.string.fcinspect_Australia1_Defect49);
        defects.put(725, R.string.fcinspect_Australia1_Defect50);
        defects.put(726, R.string.fcinspect_Australia1_Defect51);
        defects.put(727, R.string.fcinspect_Australia1_Defect52);
        defects.put(728, R.string.fcinspect_Australia1_Defect53);
        defects.put(729, R.string.fcinspect_Australia1_Defect54);
        defects.put(730, R.string.fcinspect_Australia1_Defect55);
        defects.put(731, R.string.fcinspect_Australia1_Defect56);
        defects.put(732, R.string.fcinspect_Australia1_Defect57);
        defects.put(733, R.string.fcinspect_Australia1_Defect58);
        defects.put(734, R.string.fcinspect_Australia1_Defect59);
        defects.put(735, R.string.fcinspect_Australia1_Defect60);
        defects.put(736, R.string.fcinspect_Australia1_Defect61);
        defects.put(737, R.string.fcinspect_Australia1_Defect62);
        defects.put(738, R.string.fcinspect_Australia1_Defect63);
        defects.put(739, R.string.fcinspect_Australia1_Defect64);
        defects.put(740, R.string.fcinspect_Australia1_Defect65);
        defects.put(741, R.string.fcinspect_Australia1_Defect66);
        defects.put(742, R.string.fcinspect_Australia1_Defect67);
        defects.put(743, R.string.fcinspect_Australia1_Defect68);
        defects.put(744, R.string.fcinspect_Australia1_Defect69);
        defects.put(745, R.string.fcinspect_Australia1_Defect70);
        defects.put(746, R.string.fcinspect_Australia1_Defect71);
        defects.put(747, R.string.fcinspect_Australia1_Defect72);
        defects.put(748, R.string.fcinspect_Australia1_Defect73);
        defects.put(749, R.string.fcinspect_Australia1_Defect74);
        defects.put(750, R.string.fcinspect_Australia1_Defect75);
        defects.put(751, R.string.fcinspect_Australia1_Defect76);
        // Key 752 closes the Australia1 run with Defect77. The keys after it switch to the
        // Australia2 prefix.
        defects.put(752, R.string.fcinspect_Australia1_Defect77);
        // Australia2 run, keys 753 to 790, the last in the table. It puts fields Defect1 to
        // Defect38 with no gaps, so for every key in the run the field number is key − 752. Key
        // 771 gives Defect19 and key 790 gives Defect38.
        defects.put(753, R.string.fcinspect_Australia2_Defect1);
        defects.put(754, R.string.fcinspect_Australia2_Defect2);
        defects.put(755, R.string.fcinspect_Australia2_Defect3);
        defects.put(756, R.string.fcinspect_Australia2_Defect4);
        defects.put(757, R.string.fcinspect_Australia2_Defect5);
        defects.put(758, R.string.fcinspect_Australia2_Defect6);
        defects.put(759, R.string.fcinspect_Australia2_Defect7);
        defects.put(760, R.string.fcinspect_Australia2_Defect8);
        defects.put(761, R.string.fcinspect_Australia2_Defect9);
        defects.put(762, R.string.fcinspect_Australia2_Defect10);
        defects.put(763, R.string.fcinspect_Australia2_Defect11);
        defects.put(764, R.string.fcinspect_Australia2_Defect12);
        defects.put(765, R.string.fcinspect_Australia2_Defect13);
        defects.put(766, R.string.fcinspect_Australia2_Defect14);
        defects.put(767, R.string.fcinspect_Australia2_Defect15);
        defects.put(768, R.string.fcinspect_Australia2_Defect16);
        defects.put(769, R.string.fcinspect_Australia2_Defect17);
        defects.put(770, R.string.fcinspect_Australia2_Defect18);
        defects.put(771, R.string.fcinspect_Australia2_Defect19);
        defects.put(772, R.string.fcinspect_Australia2_Defect20);
        defects.put(773, R.string.fcinspect_Australia2_Defect21);
        defects.put(774, R.string.fcinspect_Australia2_Defect22);
        defects.put(775, R.string.fcinspect_Australia2_Defect23);
        defects.put(776, R.string.fcinspect_Australia2_Defect24);
        defects.put(777, R.string.fcinspect_Australia2_Defect25);
        defects.put(778, R.string.fcinspect_Australia2_Defect26);
        defects.put(779, R.string.fcinspect_Australia2_Defect27);
        defects.put(780, R.string.fcinspect_Australia2_Defect28);
        defects.put(781, R.string.fcinspect_Australia2_Defect29);
        defects.put(782, R.string.fcinspect_Australia2_Defect30);
        defects.put(783, R.string.fcinspect_Australia2_Defect31);
        defects.put(784, R.string.fcinspect_Australia2_Defect32);
        defects.put(785, R.string.fcinspect_Australia2_Defect33);
        defects.put(786, R.string.fcinspect_Australia2_Defect34);
        defects.put(787, R.string.fcinspect_Australia2_Defect35);
        defects.put(788, R.string.fcinspect_Australia2_Defect36);
        defects.put(789, R.string.fcinspect_Australia2_Defect37);
        // Key 790 is the highest defect id, so defectNames.size() is 790. A new defect id should
        // start at 791, because put would overwrite an existing key without warning.
        defects.put(790, R.string.fcinspect_Australia2_Defect38);

        // Wraps the local map in a read-only view and publishes it. The view forwards reads to the
        // HashMap and would reflect changes to it. That HashMap is a local variable of this block
        // and goes out of reach when the block ends, so the published content stays fixed from
        // this point on.
        scheduleNames = Collections.unmodifiableMap(schedules);
        // The final fields are assigned as the block's last steps, after every put. Class
        // initialization completes before any other class can read these fields, so such a reader
        // always sees a complete map.
        categoryNames = Collections.unmodifiableMap(categories);
        // This is the last assignment of the block. If any line of the block threw, class
        // initialization would fail with ExceptionInInitializerError, and any later use of the
        // class would raise NoClassDefFoundError instead of returning a map.
        defectNames = Collections.unmodifiableMap(defects);
    }
}
