package app.duty.rules2;

import com.lorrorel.shared.duty.DutySegment;
import com.lorrorel.shared.duty.DutyGrouper;
import app.duty.rules.SegmentPair;
import com.lorrorel.shared.duty.DutyRecord;

import java.util.ArrayList;
import java.util.List;

/**
 * A DutyRecord that finds the first sleeper berth run of at least 7 hours in its entries, starting
 * from its start index.
 */
public class SleeperSplitSegment extends DutyRecord
{
    // Shortest combined duration of a split pair (10 hours).
    private static final long MIN_SPLIT_TIME = 36000000L;
    // Shortest sleeper berth run that counts as a sleeper split (7 hours).
    private static final long MIN_SLEEPER_TIME = 25200000L;
    // Shortest segment that may pair with a sleeper split (2 hours).
    private static final long MIN_SEGMENT_TIME = 7200000L;

    private boolean hasSleeperSplit = false;
    private long sleeperSplitMillis = 0;
    private boolean pendingBreak = false;
    private long cachedSpan = 0;
    /**
     * Exclusive index one past the split's last entry, or -1 when there is no split.
     */
    private int splitEndIndex = -1;

    public static boolean isValidSplitPair(
        DutySegment entry, SleeperSplitSegment a, SleeperSplitSegment b)
    {
        if (!formsSplitPair(a, b)) return false;

        // Ensure a is sleeper split, b is long segment.
        if (!a.isSleeperBerth()) {
            SleeperSplitSegment tempSegment = b;
            b = a;
            a = tempSegment;
        }

        // If both segments hold a sleeper split, no swap happens and a stays the first argument.
        return a.containsEvent(entry) || b.contains(entry);
    }

    /**
     * True only when pair2 lies strictly inside pair1. A pair never matches itself, because its
     * first segment cannot start after it ends.
     */
    private static boolean pairsOverlap(SegmentPair<SleeperSplitSegment> pair1, SegmentPair<SleeperSplitSegment> pair2)
    {
        return pair2.getFirst().getStartMillis() > pair1.getFirst().getEndMillis() && pair2.getSecond().getEndMillis() < pair1.getSecond().getStartMillis();
    }

    /**
     * Symmetric in a and b. For example, a 7-hour split with a 3-hour segment reaches 10 hours and
     * qualifies, but a 7-hour split with a 2.5-hour segment gives 9.5 hours and does not. Two
     * segments that both hold splits may also pair.
     */
    public static boolean formsSplitPair(SleeperSplitSegment a, SleeperSplitSegment b)
    {
        if ((a.isSleeperBerth() && b.isLongSegment())
            || (a.isLongSegment() && b.isSleeperBerth()))
        {
            long totalTime = a.getDuration() + b.getDuration();
            return totalTime >= MIN_SPLIT_TIME;
        }
        return false;
    }

    /**
     * Computes the time credited for a sleeper split in the given record.
     *
     * <p>
     * The method returns zero if there is no sleeper split to report, or else
     * it computes the split credit as follows:
     * </p>
     *
     * <p>
     * <strong>Case 1:</strong> If a long rest segment outside the sleeper
     * split combines with it into a split pair, then the credit is the sum of
     * the sleeper split duration and the first such segment.
     * </p>
     *
     * <p>
     * <strong>Case 2:</strong> Otherwise, the credit is just the duration of
     * the sleeper split.
     * </p>
     *
     * @param segment record to search for a sleeper split
     * @return time credited for split
     */
    public static long computeSplitCredit(DutyRecord segment)
    {
        SleeperSplitSegment splitSegment = new SleeperSplitSegment(segment);
        final long boundaryTime = splitSegment.getSplitBoundaryTime();
        // A boundary time of 0 means no sleeper split was found.
        if (boundaryTime == 0) return 0;

        final long split = splitSegment.getSleeperSplitMillis();
        // startAt is the start of the sleeper run. For an 8-hour run, it is 8 hours before the
        // boundary.
        final long startAt = boundaryTime - split;

        // Find segments that combine with the sleeper split
        List<SleeperSplitSegment> candidates = findSegmentsInRange(segment, startAt, boundaryTime);
        if (candidates.isEmpty()) {
            // Case 2: No candidate segments to attach to sleeper split
            return split;
        }

        // Case 1: Extend split with duration of the first candidate segment.
        return split + candidates.get(0).getDuration();
    }

    /**
     * Keeps list order. Candidates must not overlap [startAt, boundaryTime). For example, an
     * 8-hour split needs a candidate of at least 2 hours, while a 7-hour split needs at least 3
     * hours.
     */
    private static List<SleeperSplitSegment> filterCandidates(List<SleeperSplitSegment> candidates,
                                                              long startAt, long boundaryTime)
    {
        final int size = candidates.size();

        List<SleeperSplitSegment> split = new ArrayList<>();
        for (int i = 0; i < size; i += 1) {
            SleeperSplitSegment candidate = candidates.get(i);
            if (
                // Remove candidate if overlaps considered split segment.
                (candidate.getEndMillis() <= startAt || candidate.getStartMillis() >= boundaryTime)

                // Remove candidate if not long off-duty rest.
                && candidate.isLongSegment()

                // Remove candidate if not relevant to computing 10-hour reset.
                && (candidate.getDuration() + boundaryTime - startAt >= MIN_SPLIT_TIME))
            {
                split.add(candidate);
            }
        }

        return split;
    }

    public static List<SleeperSplitSegment> findSplitSegments(
        DutyRecord span, DutySegment.StatusMatcher filter, long continuousMillis)
    {
        DutyGrouper<SleeperSplitSegment> grouper =
            new DutyGrouper<SleeperSplitSegment>(continuousMillis) {
                @Override
                protected SleeperSplitSegment create(List<DutySegment> entries, int begin, int end)
                {
                    return new SleeperSplitSegment(entries, begin, end);
                }
            };

        return span.splitBy(filter, grouper).getSegments();
    }

    /** The runs of the matched statuses that last at least the given time. */
    public static List<SleeperSplitSegment> findBreaks(DutyRecord span, DutySegment.StatusMatcher filter, long continuousMillis)
    {
        return findSplitSegments(span, filter, continuousMillis);
    }

    /** The rests (off duty or sleeper berth) of at least 2 hours. */
    public static List<SleeperSplitSegment> findAllBreaks(DutyRecord span)
    {
        return findSplitSegments(span, DutySegment.REST_FILTER, 7200000L);
    }

    /**
     * Groups SLEEPER entries, passing 7200000 ms (2 hours) as continuousMillis.
     */
    public static List<SleeperSplitSegment> findSleeperSegments(DutyRecord span)
    {
        return findSplitSegments(span, DutySegment.SLEEPER, 7200000L);
    }

    /**
     * Pairs sleeper split segments with segments that complete them.
     */
    public static List<SegmentPair<SleeperSplitSegment>> pairSplitSegments(List<SleeperSplitSegment> segments, boolean isEarliestPair)
    {
        // Gives two pairs when a middle segment completes the sleepers on both sides of it, and
        // otherwise one pair with the first later match. Pairs that enclose another pair are then
        // dropped.
        final int segmentCount = segments.size();

        // For each sleeper berth segment, find the longest off-duty rest (if any)
        // sandwiched between it and the next sleeper berth segment
        List<SegmentPair<SleeperSplitSegment>> candidatePairs = new ArrayList<>();
        // The last segment has no later segment to pair with.
        for (int i = 0; i < segmentCount - 1; i += 1) {
            SleeperSplitSegment a = segments.get(i);

            if (a.isSleeperBerth()) {
                // Find next sleeper
                int j = i + 1;
                int nextSleeperIndex = j;
                SleeperSplitSegment preBoundary = null;
                // When no later sleeper exists, nextSleeperIndex ends at segmentCount.
                for (; nextSleeperIndex < segmentCount; nextSleeperIndex += 1) {
                    SleeperSplitSegment segment = segments.get(nextSleeperIndex);
                    if (segment.isSleeperBerth()) {
                        preBoundary = segment;
                        break;
                    }
                }

                if (preBoundary != null) {
                    // Find longest segment before next sleeper that pairs with both sleepers (if any)
                    SleeperSplitSegment postBoundary = null;
                    long longestBoundary = Long.MIN_VALUE;
                    for (int k = j; k < nextSleeperIndex; k += 1) {
                        SleeperSplitSegment segment = segments.get(k);
                        if (formsSplitPair(a, segment) && formsSplitPair(segment, preBoundary)) {
                            long boundaryDuration = segment.getDuration();
                            // The strict comparison keeps the earliest segment when durations tie.
                            if (boundaryDuration > longestBoundary) {
                                longestBoundary = boundaryDuration;
                                postBoundary = segment;
                            }
                            // With isEarliestPair, the first qualifying segment is taken instead
                            // of the longest.
                            if (isEarliestPair) break;
                        }
                    }

                    // Jumps to nextSleeperIndex - 1 so that the loop increment lands on the next
                    // sleeper, which then starts its own pairing.
                    if (postBoundary != null) {
                        candidatePairs.add(new SegmentPair<>(a, postBoundary));
                        candidatePairs.add(new SegmentPair<>(postBoundary, preBoundary));

                        // Start from next sleeper segment
                        i = nextSleeperIndex - 1;
                        continue;
                    }
                }
            }

            SleeperSplitSegment preBoundary = null;
            for (int j = i + 1; j < segmentCount; j += 1) {
                SleeperSplitSegment segment = segments.get(j);
                if (formsSplitPair(a, segment)) {
                    preBoundary = segment;
                    break;
                }
            }

            // No matching split.
            if (preBoundary == null) continue;

            // Pair with the first matching segment
            candidatePairs.add(new SegmentPair<>(a, preBoundary));
        }

        // Remove any pairs that enclose another identified pair.
        List<SegmentPair<SleeperSplitSegment>> filteredPairs = new ArrayList<>();
        // Compares every pair with every other pair, so the cost grows with the square of the pair
        // count.
        for (int i = 0; i < candidatePairs.size(); i += 1) {
            boolean found = false;
            for (int j = 0; j < candidatePairs.size(); j += 1) {
                if (pairsOverlap(candidatePairs.get(i), candidatePairs.get(j))) {
                    found = true;
                    break;
                }
            }

            if (!found) {
                filteredPairs.add(candidatePairs.get(i));
            }
        }

        return filteredPairs;
    }

    public static List<SegmentPair<SleeperSplitSegment>> buildSplitPairs(DutyRecord record, boolean earliest)
    {
        List<SleeperSplitSegment> segments = findSleeperSegments(record);
        return pairSplitSegments(segments, earliest);
    }

    /**
     * Find off-duty rest segments that could combine with the specified sleeper split to form 10-hour break.
     */
    private static List<SleeperSplitSegment> findSegmentsInRange(
        DutyRecord span, long startAt, long boundaryTime)
    {
        List<SleeperSplitSegment> candidates = findAllBreaks(span);
        return filterCandidates(candidates, startAt, boundaryTime);
    }

    public SleeperSplitSegment(DutyRecord record)
    {
        super(record);
        computeSplit();
    }

    public SleeperSplitSegment(List<DutySegment> events, int begin, int end)
    {
        super(events, begin, end);
        computeSplit();
    }

    private boolean isLongEnoughRest(long span)
    {
        return span >= MIN_SLEEPER_TIME;
    }

    /**
     * Adds up consecutive sleeper berth entries, and any other entry resets the sum. For example,
     * 3 h + 5 h of sleeper followed by on-duty gives an 8-hour split. Sleeper 4 h, off-duty,
     * sleeper 4 h gives none. Only the first qualifying run counts.
     */
    private void computeSplit()
    {
        long offDutySpan = 0;
        int offDutyEnd = -1;
        for (int i = getStartIndex(); i < getEntryCount(); i += 1) {
            DutySegment event = getEntry(i);
            if (event.isInSleeperBerth()) {
                offDutyEnd = i;
                offDutySpan += event.getDuration();
                continue;
            }
            if (isLongEnoughRest(offDutySpan)) {
                hasSleeperSplit = true;
                sleeperSplitMillis = offDutySpan;
                splitEndIndex = (offDutyEnd != -1) ? offDutyEnd + 1: -1;
                return;
            }
            offDutySpan = 0;
            offDutyEnd = -1;
        }

        // Check again at the last entry
        hasSleeperSplit = isLongEnoughRest(offDutySpan);
        sleeperSplitMillis = hasSleeperSplit ? offDutySpan : 0;
        // A run that reaches the last entry still counts. The min keeps the end index no greater
        // than getEntryCount().
        splitEndIndex = hasSleeperSplit && offDutyEnd != -1 ? Math.min(getEntryCount(), offDutyEnd +1) : -1;
    }

    public int getSplitStartIndex()
    {
        if (!hasSleeperSplit || splitEndIndex == -1) return getStartIndex();

        // The match succeeds only when the run's entries are back to back. Otherwise the record's
        // start index is returned.
        long millisJumpBack = getSplitBoundaryTime() - getSleeperSplitMillis();
        // Find the entry where the sleeper split starts
        for (int i = getStartIndex(); i < getEntryCount(); i += 1) {
            if (getEntry(i).getStartMillis() == millisJumpBack) {
                return i;
            }
        }
        return getStartIndex();
    }

    public boolean containsEvent(DutySegment offDuty)
    {
        if (!hasSleeperSplit) return false;

        final int startIndex = getSplitStartIndex();
        final int stopIndex = getSplitEndIndex();
        // The stop index is exclusive.
        for (int i = startIndex; i < stopIndex; i += 1) {
            if (entries.get(i).equals(offDuty)) return true;
        }
        return false;
    }

    public int getSplitEndIndex()
    {
        return hasSleeperSplit && splitEndIndex != -1 ? splitEndIndex : getEntryCount();
    }

    /**
     * 0 serves as the "no split" value.
     */
    public long getSplitBoundaryTime()
    {
        return hasSleeperSplit && splitEndIndex != -1
            ? getEntry(splitEndIndex - 1).getEndMillis() : 0;
    }

    /**
     * True when the record holds a sleeper run of 7 hours or more, whatever its other entries are.
     */
    public boolean isSleeperBerth()
    {
        return hasSleeperSplit;
    }

    /**
     * Uses the whole record's duration regardless of status.
     */
    public boolean isLongSegment()
    {
        return getDuration() >= MIN_SEGMENT_TIME;
    }

    public long getSleeperSplitMillis()
    {
        return sleeperSplitMillis;
    }

}
