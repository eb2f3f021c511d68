/*
 * Extends DutyRecord with an exemption flag and offers static helpers on a duty timeline. Inside
 * this file the short name DutySegment means this class. The shared record and matcher type is
 * always written fully qualified. getSegments groups driving or on-duty records by a window and
 * marks a segment exempt when both its start day and end day are true in the log's codriver-day
 * map. collectPairs and canPair then match short segments into split pairs using each segment's
 * longest run.
 */
package app.duty.rules2;

import app.duty.rules.DutyLog;
import app.duty.rules.LogDay;
import app.duty.rules.SegmentPair;
import com.lorrorel.shared.duty.DutyGrouper;
import com.lorrorel.shared.duty.DutyRecord;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

public class DutySegment extends DutyRecord{
    /**
     * Stays false for segments built by the index constructor until resolveExemption sets it.
     */
    private boolean isExempt;

    public DutySegment(List<com.lorrorel.shared.duty.DutySegment> records, boolean isExempt) {
        super(records);
        this.isExempt = isExempt;
    }

    public DutySegment(List<com.lorrorel.shared.duty.DutySegment> records, int startIndex, int endIndex) {
        super(records, startIndex, endIndex);
    }

    /**
     * A segment on one day keeps its flag. Missing or false map entries make a multi-day segment
     * not exempt. Example: start day true and end day absent gives false.
     */
    private static void resolveExemption(final DutySegment defaultSegment, final DutyLog log) {
        if (!defaultSegment.spansDays()) {
            return;
        }

        final TimeZone zone = log.getTimeZone();
        final LogDay day = LogDay.ofMillis(zone, defaultSegment.getStartMillis());
        final LogDay end = LogDay.ofMillis(zone, defaultSegment.getEndMillis());

        final Map<LogDay, Boolean> days = log.getCodriverDays();
        final Boolean dayIsExempt = days.get(day);
        final Boolean endIsExempt = days.get(end);
        defaultSegment.isExempt = (dayIsExempt != null && dayIsExempt) && (endIsExempt != null && endIsExempt);
    }

    private static boolean isShortPair(DutySegment pair1, DutySegment pair2, long shortPairEligibleDuration) {
        // Needs pair2 shorter than the threshold and both segments exempt. pair1's length is not
        // tested here.
        return (pair2.getDuration() < shortPairEligibleDuration) && pair1.isExempt && pair2.isExempt;
    }

    /**
     * Uses on-duty segments with a 2-hour window. Returns the first segment that is not exempt, or
     * an exempt one that reaches the short-pair segment minimum; returns null if none does.
     */
    public static DutyRecord findFirstQualifying(DutyRecord timeline, DutyLog log, boolean isCA) {
        // 2 hours
        long segment = 7200000L;

        for (DutySegment element : getSegments(timeline, segment, true, log)) {
            if (!element.isExempt || element.getDuration() >= getMinSegmentDuration(isCA, true)) {
                return element;
            }
        }

        return null;
    }

    /**
     * Returns the last on-duty segment, or null when there are none.
     */
    public static DutyRecord findLastSegment(DutyRecord timeline, DutyLog log) {
        // 2 hours
        long segment = 7200000L;
        List<DutySegment> segmentList = getSegments(timeline, segment, true, log);
        return segmentList.isEmpty() ? null : segmentList.get(segmentList.size() - 1);
    }

    /**
     * A null timeline gives an empty list. onDutyPeriod chooses ON_DUTY or DRIVING as the matcher.
     * The anonymous grouper creates this class, so the listed segments can carry the exemption
     * flag.
     */
    public static List<DutySegment> getSegments(DutyRecord timeline, long segment, boolean onDutyPeriod, DutyLog log) {
        if (timeline == null) {
            return new ArrayList<>();
        }

        DutyGrouper<DutySegment> grouper = new DutyGrouper<DutySegment>(segment) {
            @Override
            protected DutySegment create(List<com.lorrorel.shared.duty.DutySegment> records, int startIndex, int endIndex) {
                return new DutySegment(records, startIndex, endIndex);
            }
        };

        com.lorrorel.shared.duty.DutySegment.StatusMatcher matcher = onDutyPeriod ? com.lorrorel.shared.duty.DutySegment.ON_DUTY : com.lorrorel.shared.duty.DutySegment.DRIVING;
        DutyGrouper<DutySegment> sliced = (DutyGrouper<DutySegment>) timeline.group(matcher, grouper);
        List<DutySegment> segments = sliced.toList();

        // Exemption is resolved after grouping because it needs each segment's final start and end
        // time.
        for (DutySegment defaultSegment : segments) {
            resolveExemption(defaultSegment, log);
        }

        return segments;
    }

    public static List<SegmentPair<DutySegment>> findSplitPairs(DutyLog log, boolean isOnDuty, long shortPairEligibleDuration) {
        final DutyRecord timeline = log.getTimeline();

        // Split pairs are built from driving segments grouped with a 2-hour window.
        List<DutySegment> segments = getSegments(timeline, 7200000L, false, log);
        return collectPairs(isOnDuty, shortPairEligibleDuration, segments);
    }

    /**
     * Each segment shorter than the threshold, except the last, is compared with later segments
     * until one reaches the threshold. The first later segment that canPair accepts forms one
     * pair, and only longest runs are stored. Example: with segments of 3, 4 and 12 hours and a
     * 5-hour threshold, the first segment can try only the second one.
     */
    public static List<SegmentPair<DutySegment>> collectPairs(boolean isOnDuty, long shortPairEligibleDuration, List<DutySegment> segments) {
        int total = segments.size();
        List<SegmentPair<DutySegment>> pairs = new ArrayList<>();

        for (int i = 0; i < total - 1; ++i) {
            DutySegment pair1 = segments.get(i);

            if (pair1.getDuration() < shortPairEligibleDuration) {
                DutySegment firstPairBestSegment = pair1.getLongestRun();
                for (int j = i + 1; j < total; ++j) {
                    DutySegment pair2 = segments.get(j);
                    if (pair2.getDuration() >= shortPairEligibleDuration) {
                        break;
                    }
                    DutySegment secondPairBestSegment = pair2.getLongestRun();
                    if (canPair(firstPairBestSegment, secondPairBestSegment, isOnDuty, shortPairEligibleDuration)) {
                        pairs.add(new SegmentPair<>(firstPairBestSegment, secondPairBestSegment));
                        break;
                    }
                }
            }
        }
        return pairs;
    }

    /**
     * Two segments pair when each meets the minimum segment duration and together
     * they meet the minimum pair duration.
     */
    private static boolean canPair(DutySegment pair1, DutySegment pair2, boolean isOnDuty, long shortPairEligibleDuration) {
        final boolean shortPair = isShortPair(pair1, pair2, shortPairEligibleDuration);

        return pair1.meetsMinDuration(isOnDuty, shortPair) && pair2.meetsMinDuration(isOnDuty, shortPair) &&
        ((pair1.getDuration() + pair2.getDuration()) >= getMinPairDurationFor(isOnDuty, shortPair));
    }

    /**
     * Only a split that is neither for a duty period nor a short pair needs 10 hours.
     */
    public static long getMinPairDurationFor(boolean forDutyPeriod, boolean shortPair) {
        if (forDutyPeriod) {
            return 28800000L; //8h
        }

        if (shortPair) {
            return 28800000L; //8h
        } else {
            return 36000000L; //10h
        }
    }

    /**
     * shortPair selects the larger minimum; otherwise 2 hours applies.
     */
    public static long getMinSegmentDuration(boolean forDutyPeriod, boolean shortPair) {
        if (forDutyPeriod) {
            return shortPair ? 14400000L : 7200000L;
        } else {
            return shortPair ? 14400000L : 7200000L;
        }
    }

    /**
     * True when the violation overlaps either half of any pair; an empty list gives false.
     */
    public static boolean overlapsPair(DutyRecord violation, List<SegmentPair<DutySegment>> pairs) {
        for (SegmentPair<DutySegment> pair : pairs) {
            DutySegment part1 = pair.first();
            DutySegment part2 = pair.second();

            if (part1.overlapsRecord(violation) || part2.overlapsRecord(violation)) {
                return true;
            }
        }
        return false;
    }

    private boolean meetsMinDuration(boolean forDutyPeriod, boolean shortPair) {
        return getDuration() >= getMinSegmentDuration(forDutyPeriod, shortPair);
    }

    /**
     * Gathers maximal runs of consecutive records marked part-of-run into new segments with this
     * flag and returns the longest. A strict comparison keeps the earliest run on ties. With no
     * run it returns an empty segment.
     */
    public DutySegment getLongestRun() {
        List<DutySegment> pavedRuns = new ArrayList<>();
        List<com.lorrorel.shared.duty.DutySegment> run = null;

        for (Iterator<com.lorrorel.shared.duty.DutySegment> iterator = iterator(); iterator.hasNext();) {
            com.lorrorel.shared.duty.DutySegment period = iterator.next();

            if (period.isPartOfRun()) {
                if (run == null) {
                    run = new ArrayList<>();
                }
                run.add(period);
            } else if (run != null) {
                pavedRuns.add(new DutySegment(run, isExempt));
                run = null;
            }
        }

        if (run != null) {
            pavedRuns.add(new DutySegment(run, isExempt));
        }

        DutySegment longest = new DutySegment(Collections.<com.lorrorel.shared.duty.DutySegment>emptyList(), isExempt);

        for (DutySegment runSegment : pavedRuns) {
            if (runSegment.getDuration() > longest.getDuration()) {
                longest = runSegment;
            }
        }

        return longest;
    }
}
