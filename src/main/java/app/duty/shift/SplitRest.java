/*
 * Groups a record's break-status segments into rests of at least two hours and marks those that
 * hold a continuous 8–10 hour rest run. Each rest is scanned once when it is built. pairSplits
 * then matches each rest with the first later rest that forms a split pair. getSplitEnd gives the
 * index where PropertyShiftRule begins the next piece of a shift.
 */
package app.duty.shift;

import com.lorrorel.shared.duty.DutySegment;
import com.lorrorel.shared.duty.DutyGrouper;
import java.util.ArrayList;
import java.util.List;

import app.duty.rules.SegmentPair;
import com.lorrorel.shared.duty.DutyRecord;

/**
 * A rest period of at least two hours. Tracks whether it contains a continuous rest run of at
 * least 8 and under 10 hours, which lets it form one half of a split rest pair.
 */
public class SplitRest extends DutyRecord
{
    /**
     * Set once by scanSplit during construction.
     */
    private boolean splitValid;
    private long segmentLength;
    /**
     * Index just past the qualifying run, or -1 when there is none; read through getSplitEnd.
     */
    private int splitEnd;

    public SplitRest(DutyRecord origin)
    {
        super(origin);
        splitValid = false;
        segmentLength = 0L;
        splitEnd = -1;
        scanSplit();
    }

    /**
     * Sums consecutive rest entries; runStart ends up on the run's last index. The first run that
     * qualifies when a non-rest entry follows wins; for example, rests at 3 and 4 totalling 9 h
     * followed by duty at 5 give a splitEnd of 5. Runs of 10 h or more never qualify.
     */
    private void scanSplit() {
        int runStart = -1;
        long runLength = 0;
        for (int i = getStartIndex(); i < getEndIndex(); i++) {
            DutySegment segment = getEntry(i);
            if (!segment.isRest()) {
                if (isValidSplitLength(runLength)) {
                    splitValid = true;
                    segmentLength = runLength;
                    splitEnd = runStart != -1 ? runStart + 1 : -1;
                    return;
                }

                runLength = 0;
                runStart = -1;
                continue;
            }

            runLength += segment.getDuration();
            runStart = i;
        }

        // A run that reaches the end of the record is judged here, with the split end capped at
        // the end index.
        splitValid = isValidSplitLength(runLength);
        segmentLength = splitValid ? runLength : 0;
        splitEnd = splitValid && runStart != -1 ? Math.min(getEndIndex(), runStart + 1) : -1;
    }

    public boolean isSplitValid()
    {
        return splitValid;
    }

    public long getSegmentLength()
    {
        return segmentLength;
    }

    public int getSplitEnd()
    {
        // Falls back to the end index, so callers resume after the whole rest when no run
        // qualifies.
        return splitValid && splitEnd != -1 ? splitEnd : getEndIndex();
    }

    public boolean isLongRest()
    {
        return getDuration() >= 7200000L;
    }

    public static List<SplitRest> findRests(DutyRecord dutyRecord)
    {
        class RestSegmentBuilder extends DutyGrouper<SplitRest> {
            RestSegmentBuilder(long minimumDuration)
            {
                super(minimumDuration);
            }

            @Override
            protected SplitRest create(List<DutySegment> segments, int offset, int end) {
                return new SplitRest(segments, offset, end);
            }
        }
        // The grouper is given 2 h as its minimum duration.
        return dutyRecord.segmentBy(DutySegment.BREAK_STATUS_TEST, new RestSegmentBuilder(7200000L)).toList();
    }

    /**
     * Each rest except the last is paired with the first later rest that qualifies, so one rest
     * can appear in two pairs. For example, rests A, B and C can give both (A,B) and (B,C).
     */
    public static List<SegmentPair<SplitRest>> pairSplits(List<SplitRest> rests)
    {
        List<SegmentPair<SplitRest>> splitPairs = new ArrayList<>();

        int size = rests.size();
        for (int i = 0; i < size - 1; i++) {
            SplitRest first = rests.get(i);

            for (int j = i + 1; j < size; j++) {
                SplitRest second = rests.get(j);
                if (isSplitPair(first, second)) {
                    splitPairs.add(new SegmentPair<>(first, second));
                    break;
                }
            }
        }

        return splitPairs;
    }

    public static boolean isSplitPair(SplitRest first, SplitRest second)
    {
        return (first.isSplitValid() && second.isLongRest()) || (first.isLongRest() && second.isSplitValid());
    }

    public SplitRest(List<DutySegment> entries, int start, int end)
    {
        super(entries, start, end);
        splitValid = false;
        segmentLength = 0L;
        splitEnd = -1;
        scanSplit();
    }

    public static List<SegmentPair<SplitRest>> findSplitPairs(DutyRecord shift)
    {
        List<SplitRest> rests = SplitRest.findRests(shift);
        return SplitRest.pairSplits(rests);
    }

    /**
     * 8 h is included and 10 h is excluded.
     */
    private boolean isValidSplitLength(long length)
    {
        return length >= 28800000L && length < 36000000L;
    }

    /**
     * Returns the first qualifying rest run inside the sample, or 0 when there is none.
     */
    public static long computeSegmentLength(DutyRecord sample) {
        return new SplitRest(sample).getSegmentLength();
    }
}
