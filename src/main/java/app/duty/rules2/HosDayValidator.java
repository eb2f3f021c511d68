/*
 * Checks a duty log against daily and per-shift hour limits and works out how much time is left in
 * the current shift. validate and applyLimits both call pickBestDay. It gathers rest segments from
 * the log timeline and runs two DayResult evaluations over the same segment list, one in
 * first-pass mode and one without. It keeps the run with fewer errors or, on a tie, the one
 * leaving more time. Each DayResult walks the rest segments from newest to oldest to find shifts
 * and their violations. It then walks the log day by day, moving rest time from each segment's
 * DutyTally into a tally for that day. The segments keep allocation state between the two runs, so
 * pickBestDay clears it before the second run.
 */
package app.duty.rules2;

import com.lorrorel.shared.duty.DutyGrouper;
import app.dailylog.TimeSpan;
import app.duty.rules.DailyLogView;
import app.duty.rules.DutyLog;
import app.duty.rules.DutyLogHelper;
import app.duty.rules.DutySpan;
import app.duty.rules.LogDay;
import app.duty.rules.SegmentPair;
import com.lorrorel.shared.DurationFormatter;
import com.lorrorel.shared.duty.DurationWindow;
import com.lorrorel.shared.duty.DutyBreakCalculator;
import com.lorrorel.shared.duty.DutyLimits;
import com.lorrorel.shared.duty.DutyRecord;
import com.lorrorel.shared.duty.DutyStatus;
import com.lorrorel.shared.duty.DutyWindow;
import com.lorrorel.shared.validation.IntervalValidationError;
import com.lorrorel.shared.validation.ValidationError;
import com.lorrorel.shared.validation.ValidationError.Category;
import com.lorrorel.shared.validation.ValidationError.ErrorCode;
import com.lorrorel.shared.validation.ValidationError.Severity;
import com.lorrorel.shared.validation.ValidationMessage;
import com.lorrorel.shared.validation.ValidationMessageId;
import com.lorrorel.shared.validation.ValidationResults;
import com.lorrorel.shared.validation.model.DailyLog;
import com.lorrorel.ttb.protocol.EventRecord;
import com.lorrorel.ttb.protocol.TTProtocol;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.TimeZone;

/**
 * The limit methods ending in For add the adverse and deferral adjustments to the constants of the
 * profile chosen in the constructor; validate and applyLimits are the HoursOfServiceRule entry
 * points.
 */
public class HosDayValidator implements HoursOfServiceRule
{
	/**
	 * All limits are durations in milliseconds, set once in the constructor from one of two
	 * profiles chosen by the alaska flag.
	 */
	private final long driveWindowEnd;
	private final long offDutyReset;
	private final long driveLimit;
	private final long shiftWindowLimit;
	private final long shiftLimit;
	private final long dutyWindowEnd;
	private final long restMinimum;
	private final long minBreak;
	private final long cycleLimit;
	private final long weekLimit;
    /**
     * Selects the profile and also turns off several adverse and deferral adjustments in the
     * methods below.
     */
    private final boolean alaska;
    /**
     * When set, rest runs are taken from ALTERNATE_REST instead of REST, alternate extra-rest runs
     * are added in adverse mode, and the end-of-day trimming in evaluateDays is skipped.
     */
    private final boolean adverseConditions;


	/**
	 * Pairs a day number with an error so that errors can be filtered per day in errorsFor.
	 */
	private class DayError
	{
		private int day;
		private ValidationError error;

		public DayError(int day, ValidationError error)
		{
			this.day = day;
			this.error = error;
		}

        @Override
		public boolean equals(Object obj)
		{
			if(!(obj instanceof DayError)) return false;
			DayError err = (DayError)obj;
            // Only the day and the error code are compared, so two errors with the same code on
            // the same day are treated as one even when their messages differ.
            return day == err.day && error.getCode().equals(err.error.getCode());
		}

		public ValidationError getError()
		{
			return error;
		}

		public int getDay()
		{
			return day;
		}
	}


	/**
	 * The alaska flag picks the constant set; special is stored as adverseConditions and only
	 * changes how rest segments are gathered and trimmed.
	 */
	public HosDayValidator(boolean alaska, boolean special)
	{
        this.alaska = alaska;
        if(alaska)
        {
        	// In milliseconds: 28,800,000 is 8 hours, 72,000,000 is 20, 64,800,000 is 18,
        	// 54,000,000 is 15 and 86,400,000 is 24; a restMinimum of zero makes hasNoDailyLimits
        	// return true and restMinimumFor return zero.
        	this.offDutyReset = 28_800_000;
        	this.shiftWindowLimit = 72_000_000;
        	this.shiftLimit = 64_800_000;
        	this.driveLimit = 54_000_000;
        	this.dutyWindowEnd = 86_400_000;
        	this.driveWindowEnd = 86_400_000;
        	this.restMinimum = 0;
        	// 60,000 ms is one minute, so in this profile allocateTo and trimSegments skip far
        	// fewer breaks than the 30 minutes used otherwise.
        	this.minBreak = 60_000;
        	this.cycleLimit = 288_000_000;
        	this.weekLimit = 1_209_600_000;
        }
        else
        {
	        this.offDutyReset = 28_800_000; // 8 hours
	        this.shiftWindowLimit = 57_600_000; // 16 hours
	        this.shiftLimit = 50_400_000; // 14 hours
	        this.driveLimit = 46_800_000; // 13 hours
	        this.dutyWindowEnd = 50_400_000; // 14 hours
	        this.driveWindowEnd = 46_800_000; // 13 hours
	        this.restMinimum = 36_000_000; // 10 hours
	        this.minBreak = 1_800_000; // 30 minutes
	        // 252,000,000 ms is 70 hours; the 1,209,600,000 ms value of the last field is the same
	        // in both profiles.
	        this.cycleLimit = 252_000_000;
	        this.weekLimit = 1_209_600_000;
        }
        this.adverseConditions = special;
	}


	/**
	 * Evaluates the log twice (with and without the first-pass deferral handling)
	 *  and returns the result with fewer errors, or else the one leaving more time.
	 */
	private DayResult pickBestDay(DutyLog log, TimeZone tz)
	{
        // Segments built by this factory are never in adverse mode, so evaluateSegments can mark
        // them deferred.
        DutyGrouper<DutySegment> factory = segmentFactory(false);
        List<DutySegment> driveSegs = log.getTimeline().select(
                this.adverseConditions ?
                        com.lorrorel.shared.duty.DutySegment.ALTERNATE_REST : com.lorrorel.shared.duty.DutySegment.REST,
                factory)
            .toList();

        // The list starts with the rest runs. An off-duty run is added as its own entry when it
        // lies inside a rest run shorter than offDutyReset. For example, a 2-hour off-duty run
        // inside a 5-hour rest run is added, but one inside a 9-hour rest run is not. The inner
        // loop stops at the first rest run after the off-duty run, so it depends on the selected
        // runs coming back in time order.
        List<DutySegment> w1List = new ArrayList<>(driveSegs);
        for(DutySegment offSeg : (List<DutySegment>) log.getTimeline().select(com.lorrorel.shared.duty.DutySegment.OFF_DUTY, factory).toList())
        {
            for(DutySegment driveSeg : driveSegs)
            {
                if(driveSeg.isAfter(offSeg)) break;
                if(driveSeg.contains(offSeg) && driveSeg.getDuration() < this.offDutyReset)
                {
                    w1List.add(offSeg);
                    break;
                }
            }
        }

        // These segments come from the adverse factory, so isDeferrable is false for them and the
        // segment scans below skip or step past them through isAdverseMode.
        if(this.adverseConditions)
        {
            w1List.addAll(log.getTimeline().select(com.lorrorel.shared.duty.DutySegment.ALTERNATE_EXTRA_REST, segmentFactory(true)).toList());
        }
        // applySegments and trimSegments stop at the first segment past a day, and
        // evaluateSegments walks the list backward as a timeline, so all of them rely on this
        // order.
        Collections.sort(w1List);


        // Run first window
		DayResult w1 = new DayResult(
                log,
                tz,
                w1List,
                true);
        // The first-pass run lets evaluateSegments accept the newest clean shift right away
        // instead of holding it as a candidate.
        w1.run();

        // Reset accrual
        for(DutySegment seg : w1List) seg.resetAllocation();

        // Now run the second window
		DayResult w2 = new DayResult(
                log,
                tz,
                w1List,
                false);
        // Both runs share the same DutySegment objects; without the resetAllocation loop above,
        // this run would start from the tallies and deferred marks the first run left.
        w2.run();

		// Fewer errors wins. On a tie, the run whose smallest remaining limit is larger wins, then
		// the one with more shift time left, then the one with less reset time still needed, with
		// the first run winning a full tie. For example, 2 errors against 1 returns the second run
		// no matter what the limits are.
		if(w1.errorCount() == w2.errorCount())
		{
			long minw1 = w1.minLimit();
			long minw2 = w2.minLimit();
			if(minw1 > minw2) return w1;
			else if(minw1 < minw2) return w2;

            long rw1 = w1.getShiftLeft();
            long rw2 = w2.getShiftLeft();
            if(rw1 > rw2) return w1;
            if(rw1 < rw2) return w2;

			if(w1.getResetRemaining() <= w2.getResetRemaining()) return w1;
			return w2;
		}
		else if(w1.errorCount() > w2.errorCount()) return w2;
		return w1;
	}


	/**
	 * Returns the deferred time only when the record is present, has both deferral fields and a
	 * nonzero status. When adverseOnly is set, status 2 also yields zero. For example, status 1
	 * deferring 3,600,000 ms returns 3,600,000, while status 2 returns 0 with adverseOnly and
	 * 3,600,000 without it.
	 */
	private long deferralMs(EventRecord deferral, boolean adverseOnly)
	{
		if(
            deferral == null ||
            !deferral.hasDeferralStatus() ||
            !deferral.hasTimeDeferredMs() ||
            deferral.getDeferralStatus() == 0 ||
            adverseOnly && deferral.getDeferralStatus() == 2)
			return 0;
		return deferral.getTimeDeferredMs();
	}


	private long deferralMsAny(EventRecord deferral)
	{
		return deferralMs(deferral, false);
	}


	/**
	 * Status 1, a null record and the alaska profile all keep the base reset. Otherwise the
	 * deferred time is added: status 2 deferring 7,200,000 ms gives 28,800,000 + 7,200,000 =
	 * 36,000,000. Status 0 adds nothing because deferralMs returns zero for it.
	 */
	public long resetDurationFor(EventRecord deferral)
	{
        if(deferral == null || deferral.getDeferralStatus() == 1 || this.alaska)
            return this.offDutyReset;
	    return this.offDutyReset + deferralMsAny(deferral);
    }


	/**
	 * The 7,200,000 ms (2 hours) adverse extension applies in both profiles, unlike the shift,
	 * window, week and cycle limits, which extend only outside the alaska profile.
	 */
	public long driveLimitFor(boolean adverse)
	{
		return adverse ? this.driveLimit + 7_200_000 : this.driveLimit;
	}


	public long shiftLimitFor(boolean adverse)
	{
        return adverse && !this.alaska ? this.shiftLimit + 7_200_000 : this.shiftLimit;
    }


	/**
	 * Day boundaries come from the time zone of the target day. Day errors are filtered by day
	 * number. Interval violations are clipped to the day by restrictTo, and any that fall outside
	 * it come back null and are dropped.
	 */
	@Override
	public void validate(DutyLog log, int day,
                         ValidationResults<DailyLog.Field> results)
	{
        LogDay targetDay = log.findLogDay(day);
        DayResult w = pickBestDay(log, targetDay.getTimeZone());
        for(ValidationError err : w.errorsFor(day))
			results.addError(DailyLog.Field.NONE, err);

	    for(IntervalValidationError err : w.getViolations())
        {
            IntervalValidationError iErr = err.restrictTo(targetDay);
            if(iErr != null)
                results.addIntervalError(DailyLog.Field.NONE, iErr);
        }
	}


    /**
     * The deferral adds time only for status 1, because status 2 is filtered out by the
     * adverseOnly call. For example, outside the alaska profile an adverse day with status 1
     * deferring one hour gives 46,800,000 + 7,200,000 + 3,600,000 = 57,600,000 ms.
     */
    public long driveWindowEndFor(boolean adverse, EventRecord deferral)
    {
        return deferralMs(deferral, true) +
            (adverse && !this.alaska ? this.driveWindowEnd + 7_200_000 : this.driveWindowEnd);
    }


    /**
     * Same construction as driveWindowEndFor, starting from dutyWindowEnd.
     */
    public long dutyWindowEndFor(boolean adverse, EventRecord deferral)
    {
        return deferralMs(deferral, true) +
            (adverse && !this.alaska ? this.dutyWindowEnd + 7_200_000 : this.dutyWindowEnd);
    }


    /**
     * In the alaska profile this is always zero. Otherwise adverse conditions take 2 hours off the
     * 10-hour minimum. Status 1 then subtracts the deferred time and status 2 adds it back. For
     * example, deferring 2 hours gives 28,800,000 ms on the status-1 day and 43,200,000 ms on the
     * status-2 day when neither day is adverse.
     */
    public long restMinimumFor(boolean adverse, EventRecord deferral)
    {
    	if(this.alaska) return this.restMinimum;
        long result = adverse ? this.restMinimum - 7_200_000 : this.restMinimum;
        if(deferral == null)
            return result;

        long deferralTime = deferralMsAny(deferral);
        if(deferral.getDeferralStatus() == 1)
            result -= deferralTime;
        else if(deferral.getDeferralStatus() == 2)
            result += deferralTime;
        return result;
    }


    /** The time that may pass from the start of a shift until driving must stop. */
    public long getShiftElapsedLimitMillis()
    {
        return this.shiftWindowLimit;
    }


    /** North of 60 there is no daily off-duty minimum. */
    public boolean hasNoDailyLimits()
    {
        return this.restMinimum == 0;
    }


    /**
     * Adverse conditions add 7,200,000 ms only outside the alaska profile.
     */
    public long weekLimitFor(boolean adverse)
    {
        return adverse && !this.alaska ? this.weekLimit + 7_200_000 : this.weekLimit;
    }


    /**
     * Adverse conditions add 7,200,000 ms only outside the alaska profile.
     */
    public long cycleLimitFor(boolean adverse)
    {
        return adverse && !this.alaska ? this.cycleLimit + 7_200_000 : this.cycleLimit;
    }


	@Override
	public void applyLimits(DutyLog log, DutyLimits.Builder builder)
	{
	    // Uses the whole log's time zone, because limits apply to the current moment rather than
	    // to one chosen day.
	    DayResult w = pickBestDay(log, log.getTimeZone());

		// The adverse state and deferral come from the run pickBestDay chose, so the windows below
		// match its remaining times.
		long currentShiftDriveLimit = driveLimitFor(w.isAdverseDay());
		long currentShiftDutyLimit = driveWindowEndFor(w.isAdverseDay(), w.currentDeferral);
		long currentDriveLimit = shiftLimitFor(w.isAdverseDay());
		long currentDutyLimit = dutyWindowEndFor(w.isAdverseDay(), w.currentDeferral);

		long w1dr = w.getDriveLeft();
        long w2dr = w.getDriveWindowLeft();
        DutyStatus status = DutyLogHelper.getCurrentStatus(log);
		// Both drive windows count as active while driving; the second also counts as active when
		// missing rest has cut the drive window (tightDrive).
		DutyWindow w1 = new DutyWindow(w1dr, currentShiftDriveLimit,
            DutyStatus.DRIVING.includes(status)),
				w2 = new DutyWindow(w2dr, currentShiftDutyLimit,
						DutyStatus.DRIVING.includes(status) || w.isTightDrive());

		// Passes whichever window has less time left, and the second one on a tie; w2Expire
		// records whether the window-based value was strictly smaller.
		builder.mergeDriveWindow(w1dr < w2dr ? w1 : w2);
		boolean w2Expire = w2dr < w1dr;

		long w3dr = w.getShiftLeft();
        long w4dr = w.getDutyWindowLeft();
        // Both on-duty windows count as active while on duty; the shift window also when its
        // elapsed-time capacity was the smaller one (shortfall), the duty window also when missing
        // rest cut it (tightDuty).
        DutyWindow w3 = new DutyWindow(w3dr, currentDriveLimit,
            com.lorrorel.shared.duty.DutySegment.ON_DUTY.includes(status) || w.hasShortfall()),
				w4 = new DutyWindow(w4dr, currentDutyLimit,
						com.lorrorel.shared.duty.DutySegment.ON_DUTY.includes(status) || w.isTightDuty());

		// On a tie the window-based w4 is chosen; w4Expire is true when either window-based value
		// was strictly smaller.
		builder.mergeRestWindow(w3dr >= w4dr ? w4 : w3);
		boolean w4Expire = w2Expire || w4dr < w3dr;

        boolean adverse = w.isAdverseDay();
		if(adverse) builder.putFlag("adverse_conditions_shift", true);
		builder.setBlocked(w.isLongRest());
        builder.setAllowsSplit(w.isWeeklyRestOk());
		builder.setMaxDayMillis(driveLimitFor(adverse));
		builder.setMinSplitMillis(shiftLimitFor(adverse));
		builder.setMaxResetMillis(getShiftWindowLimit());
        DurationWindow w5 = new DurationWindow(
            w.getResetRemaining(),
                resetDurationFor(w.currentDeferral),
		        com.lorrorel.shared.duty.DutySegment.REST.includes(status));
		builder.mergeBreakLimit(w5);
		long expirationMillis = w.getResetRemaining();
		// While resting with reset time still needed, expiry is the remaining reset time.
		// Otherwise, when a window-based limit binds, expiry is one calendar day after the log end
		// in the log's time zone.
		if(com.lorrorel.shared.duty.DutySegment.REST.includes(status) &&
				expirationMillis > 0)
			builder.setExpiryFromMillis(expirationMillis);
		else if(w4Expire)
		{
			Calendar c = DurationFormatter.toCalendar(log.getTimeZone(), log.getEndTime());
			c.add(Calendar.DATE, 1);
			builder.setExpiry(c.getTime());
		}
		builder.setShiftHours(w.getRemainingTally());
		builder.setRestHours(w.getAccruedTally());
		builder.setExempt(w.isDeferred());

		// Copies the caps set in setupShortfall and evaluateDays; resetCap and cycleCap can still
		// be Long.MAX_VALUE when no missing rest or no deferral set them.
		builder.capSleeperMax(w.driveWindowCap);
        builder.capDayMax(w.dutyWindowCap);
        builder.capResetMax(w.driveCap);
		builder.capSplitMin(w.driveWindowEnd);
        builder.capDriveMax(w.dutyWindowEnd);
		builder.capShiftMax(w.resetCap);
        builder.capCycleMax(w.deferredReset);
        builder.capWeekMax(w.weeklyLeft);
		builder.capOffDutyMin(w.cycleCap);

		builder.setExemptionInfo(computeLimitWindow(
            findLastPeriod(log, this.offDutyReset),
            log,
            expirationMillis,
            this.offDutyReset));
	}


	private DutyGrouper<DutySegment> segmentFactory(boolean adverse)
	{
		// Each grouped run of timeline entries from start to end becomes an inner DutySegment
		// carrying this factory's fixed adverse flag.
		return new DutyGrouper<DutySegment>()
		{
			@Override
			protected DutySegment create(List<com.lorrorel.shared.duty.DutySegment> list, int start, int end)
			{
				return new DutySegment(list, start, end, adverse);
			}
		};
	}



	//region: validate()
	private class DutySegment extends DutyRecord
	{
		/**
		 * accrued is the part of this segment claimed as a reset and available is the rest of its
		 * time; allocateTo moves both into the tally of each day it overlaps.
		 */
		private DutyTally tally;
		/**
		 * Set only by markReset for parts of a split pair; resetAllocation does not clear it, so
		 * it carries over into the second run.
		 */
		private boolean reset;
		private boolean adverseMode;
		/**
		 * Set by markDeferred and cleared by resetAllocation; together with adverseMode it decides
		 * isDeferrable.
		 */
		private boolean deferred;
		/**
		 * Written only by trimSegments, when the segment runs past the end of the day it was
		 * trimmed in; evaluateDays reads it for the open part of the last segment, and it is zero
		 * if never set.
		 */
		private long tallyLimit;

		public DutySegment(List<com.lorrorel.shared.duty.DutySegment> list, int start, int end,
                           boolean adverse)
		{
			super(list, start, end);
			this.tally = new DutyTally();
			this.adverseMode = adverse;
			// Starts with nothing accrued and the whole duration available, so an unmarked segment
			// gives its time only through absorbRemaining.
			resetAllocation();
		}


		//region: alloc
		/**
		 * Allocates this segment's time within the given day between the accrued and
		 *  available parts of the day tally.
		 * @return true when the accrued time of this segment could not fully cover the overlap
		 */
		public boolean allocateTo(DailyLogView accrual, DutyTally remaining)
		{
			// Takes the overlap with the day view as countTime. If this segment is deferrable, the
			// day first takes accrued time up to its reset duration, then available time up to its
			// rest minimum, and the segment spends whatever is left. Example: an 11-hour deferred
			// segment (8 h accrued, 3 h available) fully inside a day with a 10-hour minimum moves
			// 8 h accrued and 2 h available. It returns true because 8 h is not the 11 h overlap.
			boolean result = false;

			// Ignore any breaks less than the minimum
			if(getDuration() < HosDayValidator.this.minBreak) return false;

			long countTime = Math.min(accrual.getEnd(), getEnd()) -
					Math.max(accrual.getStart(), getStart());
			// One overlap that alone reaches offDutyReset marks the day tally deferred;
			// evaluateDays exports that flag through isDeferred.
			if(countTime >= HosDayValidator.this.offDutyReset)
				remaining.deferred = true;

			// Consume accrued time first, then the available time
			if(isDeferrable())
			{
				long accrualRemaining = remaining.absorbAccrued(countTime, this.tally);
				if(accrualRemaining != countTime)
					result = true;
				countTime -= accrualRemaining;
			}

			long remainingRemaining = remaining.absorbRemaining(countTime, this.tally);
			countTime -= remainingRemaining;
			// The value returned by spend is ignored, so time not covered by this segment's tally
			// is not reported anywhere.
			this.tally.spend(countTime);
			return result;
		}

		/**
		 * The reset flag, tallyLimit and the attached deferral are kept; only the split into
		 * accrued and available is undone.
		 */
		public void resetAllocation()
		{
			this.deferred = false;
			this.tally.accrued = 0;
			this.tally.available = this.getDuration();
		}

		/**
		 * Only segments at least as long as the reset for their attached deferral are marked. An
		 * 11-hour segment with no deferral becomes 8 h accrued and 3 h available. A 6-hour segment
		 * stays unmarked.
		 */
		public void markDeferred()
		{
			if(this.getDuration() >=
					HosDayValidator.this.resetDurationFor(tally.getDeferral()))
			{
				this.deferred = true;
				this.tally.accrued =
					HosDayValidator.this.resetDurationFor(this.tally.getDeferral());
				this.tally.available = this.getDuration() -
						HosDayValidator.this.resetDurationFor(this.tally.getDeferral());
			}
		}

		/**
		 * evaluateSegments attaches the deferral before calling markDeferred, so the reset length
		 * it checks already includes the deferred time.
		 */
		public void attachDeferral(EventRecord deferral)
		{
			this.tally.setDeferral(deferral);
		}
		//endregion


		public DutyTally getTally()
		{
			return tally;
		}


		public long getTallyLimit()
		{
			return tallyLimit;
		}


		public boolean isReset()
		{
			return reset;
		}


		/**
		 * Segments from the adverse factory are never deferrable, whatever markDeferred does.
		 */
		public boolean isDeferrable()
		{
			return !this.adverseMode &&
					this.deferred;
		}


		public boolean isAdverseMode()
		{
			return adverseMode;
		}


		public void markReset()
		{
			this.reset = true;
		}


		public void setTallyLimit(long tallyLimit)
		{
			this.tallyLimit = tallyLimit;
		}
	}


	/**
	 * Used once per segment and once per day: the day copy sets adverse and deferral so that the
	 * absorb limits follow that day's rules.
	 */
	private class DutyTally
	{
		private long accrued;
		private long available;
		private boolean adverse;
		private EventRecord deferral;
		/**
		 * Set by allocateTo on the day tally and exported by evaluateDays; it is never set on a
		 * segment tally.
		 */
		private boolean deferred;

		public DutyTally()
		{
			reset();
		}

		//region: alloc
		/**
		 * Uses accrued time first, then available time.
		 * @return	The portion of the time that could not be covered
		 */
		public long spend(long time)
		{
			long accrualIntake = Math.min(this.accrued, time);
			this.accrued -= accrualIntake;
			time -= accrualIntake;

			long result = Math.min(this.available, time);
			this.available -= result;
			return time - result;
		}


		/**
		 * Transfers accrued time from another tally into this one, up to the reset duration
		 * @return	The amount of time transferred
		 */
		public long absorbAccrued(long time, DutyTally from)
		{
			// Start with time intake
			time = Math.min(from.accrued, time);

			// Then fill the allotment
			time = Math.min(HosDayValidator.this.resetDurationFor(this.deferral) -
					this.accrued, time);
			from.accrued -= time;
			this.accrued += time;
			return time;
		}


		/**
		 * Transfers available time from another tally into this one, up to the minimum rest
		 * @return	The amount of time transferred
		 */
		public long absorbRemaining(long time, DutyTally from)
		{
			// Start with time intake
			time = Math.min(from.available, time);

			// Apply at the allotment
			time = Math.min(HosDayValidator.this.restMinimumFor(this.adverse,
                                                                this.deferral) -
                    this.total(), time);

			if(time < 0) time = 0;
			from.available -= time;
			this.available += time;
			return time;
		}
		//endregion


		public void reset()
		{
			this.accrued = 0;
			this.available = 0;
			this.adverse = false;
			this.deferral = null;
			this.deferred = false;
		}


		private long total()
		{
			return this.accrued + this.available;
		}


		public EventRecord getDeferral()
		{
			return deferral;
		}


		/**
		 * Moves time from available to accrued on the day tally; evaluateDays uses it to count
		 * rest from a segment that started the day before as reset.
		 */
		private void consumeAvailable(long time)
		{
			this.available -= time;
			this.accrued += time;
		}


		public void setAdverse(boolean adverse)
		{
			this.adverse = adverse;
		}


		public void setDeferral(EventRecord deferral)
		{
			this.deferral = deferral;
		}
	}


	/**
	 * Remaining limits and errors of one evaluation of the log
	 */
	private class DayResult
	{
		/**
		 * Per-day errors, kept free of repeats by addDeferralError; errorsFor filters them and
		 * errorCount counts them.
		 */
		private List<DayError> deferralErrors = new ArrayList<>();
		/**
		 * Stays null until addViolations gets a non-empty list; getViolations then returns an
		 * empty list.
		 */
		private List<IntervalValidationError> violations;

		/**
		 * These start at the profile limits and are overwritten by setupShortfall and
		 * evaluateDays; dutyWindowLeft starts from driveWindowEnd and driveWindowLeft from
		 * dutyWindowEnd until evaluateDays replaces both for each day.
		 */
		private long shiftLeft = HosDayValidator.this.shiftLimit;
		private long driveLeft = HosDayValidator.this.driveLimit;
		private long dutyWindowLeft = HosDayValidator. this.driveWindowEnd;
		private long driveWindowLeft = HosDayValidator.this.dutyWindowEnd;
		private long resetRemaining = HosDayValidator.this.offDutyReset;

		/**
		 * Copied from the last day's tally at the end of evaluateDays and passed to the builder as
		 * shift and rest hours.
		 */
		private long remainingTally = 0;
		private long accruedTally = 0;

		/**
		 * Set by setupShortfall when an open special event starts inside the current shift; run
		 * turns it into adverseDay only while reset time remains.
		 */
		private boolean adverseShift = false;
		private boolean adverseDay = false;
		private boolean longRest = false;
        private boolean weeklyRestOk = false;
		private boolean deferred = false;
		private boolean shortfall = false;
		private boolean tightDrive = false;
		private boolean tightDuty = false;
        private EventRecord currentDeferral = null;

		/**
		 * setupShortfall overwrites the first three caps. evaluateDays overwrites the window ends,
		 * resetCap and weeklyLeft. It sets deferredReset only on a status-2 day and cycleCap only
		 * when the last day has a deferral.
		 */
		private long driveWindowCap = HosDayValidator.this.driveLimit;
		private long dutyWindowCap = HosDayValidator.this.shiftLimit;
		private long driveCap = HosDayValidator.this.shiftWindowLimit;
		private long driveWindowEnd = HosDayValidator.this.driveWindowEnd;
		private long dutyWindowEnd = HosDayValidator.this.dutyWindowEnd;
		private long resetCap = Long.MAX_VALUE;
        /**
         * In milliseconds these defaults are 20 and 26 hours, the same totals used by the two-day
         * deferral checks in mapDeferralsByDay.
         */
        private long deferredReset = 72_000_000;
        private long weeklyLeft = 93_600_000;
        private long cycleCap = Long.MAX_VALUE;

        private final DutyLog log;
        private final TimeZone zone;
        private final List<DutySegment> segments;
        /**
         * Passed to isAdverseShift and lets evaluateSegments accept the newest clean shift at
         * once.
         */
        private final boolean firstPass;

		public DayResult(DutyLog log, TimeZone zone, List<DutySegment> segments, boolean firstPass)
		{
			this.log = log;
			this.zone = zone;
			this.segments = segments;
			this.firstPass = firstPass;
		}

		/**
		 * The caller passes its excluded record as adverse. Segments inside that record, inside
		 * the remaining record, or, with split rest, inside the trailing span of the accrual
		 * record are skipped. The rest add to elapsed duration, and on-duty ones add to on-duty
		 * time. Each driving segment is checked against the shift duty, drive and elapsed-time
		 * limits. Returns null when nothing is found, which evaluateSegments treats as a clean
		 * shift.
		 */
		private List<IntervalValidationError> collectViolations(DutyRecord logRegion, DutySegment resetSeg,
                                                                DutyRecord accrual, DutyRecord remaining, DutyRecord adverse) {
			long duration = 0, onDutyTime = 0, resetDrive = 0;
            boolean adverseShift = DutyBreakCalculator.isAdverseShift(
                    logRegion,
                    this.log.getSpecialEvents(),
                    resetSeg,
                    HosDayValidator.this.offDutyReset,
                    this.firstPass);

			long currentShiftLimit = HosDayValidator.this.shiftLimitFor(adverseShift);
			long currentDriveLimit = HosDayValidator.this.driveLimitFor(adverseShift);
            long shiftWindowEnd = HosDayValidator.this.getShiftWindowLimit();

            List<IntervalValidationError> violations = null;
			for(com.lorrorel.shared.duty.DutySegment seg : logRegion)
			{
                if(adverse != null && adverse.contains(seg) ||
                        (this.log.usesSplitRest() && accrual != null &&
                                accrual.getTrailingSpan().contains(seg)) ||
                        remaining != null && remaining.contains(seg))
                    continue;

				long segDur = seg.getDuration();
				duration += segDur;
			    if(!seg.isOnDuty()) continue;

                onDutyTime += segDur;
                // This warning covers the whole on-duty segment and is raised whether or not the
                // segment is driving.
                if(DutyBreakCalculator.isAdverseBeforeStart(this.log.getSpecialEvents(),
                        seg.getStart(),
                        logRegion.getStart()))
                {
                    if(violations == null) violations = new ArrayList<>();
                    violations.add(
                        new IntervalValidationError(
                            seg.getStart(),
                            seg.getEnd(),
                            ErrorCode.ALASKAN_DRIVING_ON_DUTY_BEFORE_RESET,
                            new ValidationMessage(ValidationMessageId.RULE_SHIFT_END_ALASKAN_ADVERSE),
                            Severity.WARNING,
                            Category.HOS));
                }

				if(seg.isDriving())
				{
					resetDrive += segDur;
					// The excess interval is the tail of this segment, clipped at its start. With
					// a 14-hour limit and 14.5 hours on duty after a 2-hour drive ending at T, it
					// covers T minus half an hour to T. An excess of 3 hours is clipped to the
					// segment start.
					long anyDayShiftExcess = onDutyTime - currentShiftLimit;
					if(anyDayShiftExcess > 0)
					{
						// Integer division gives whole hours for the message: 50,400,000 /
						// 3,600,000 is 14, and any fraction of an hour is dropped.
						Long duty = currentShiftLimit / (60 * 60 * 1000);
						violations = appendViolation(
                                violations,
                                Math.max(seg.getStart(), seg.getEnd() - anyDayShiftExcess), seg.getEnd(),
								ErrorCode.DRIVING_OVER_SHIFT_DUTY_LIMIT, new ValidationMessage(
										ValidationMessageId.CDN_DAY_SHIFT_DUTY, new Object[]{duty}));
					}

					long driveExcess = resetDrive - currentDriveLimit;
					if(driveExcess > 0)
					{
						Long drive = currentDriveLimit / (60 * 60 * 1000);
						violations = appendViolation(
                                violations,
                                Math.max(seg.getStart(), seg.getEnd() - driveExcess), seg.getEnd(),
								ErrorCode.DRIVING_OVER_SHIFT_DRIVE_LIMIT,
								new ValidationMessage(ValidationMessageId.CDN_DAY_SHIFT_DRIVE, new Object[]{drive}));
					}

					// duration includes off-duty segments that were not skipped, so this measures
					// time elapsed in the shift rather than time worked.
					long durationExcess = duration - shiftWindowEnd;
					if(durationExcess > 0)
					{
						Long hours = shiftWindowEnd / (60 * 60 * 1000);
						violations = appendViolation(
                                violations,
								Math.max(seg.getStart(), seg.getEnd() - durationExcess), seg.getEnd(),
								ErrorCode.DRIVING_OVER_SHIFT_DURATION_LIMIT,
								new ValidationMessage(
										ValidationMessageId.CDN_DAY_SHIFT_DRIVE_SINCE_START, new Object[]{hours}));
					}
				}
			}
			return violations;
		}

		/**
		 * Returns a map of all valid deferred days, recording errors for invalid ones.
		 */
		private Map<Integer, EventRecord> mapDeferralsByDay(DutyLog log)
		{
			Map<Integer, EventRecord> result = new HashMap<>();
			List<EventRecord> locations = log.getLocationEvents();
			// No location events means no deferrals and no errors.
			if(locations.isEmpty()) return new HashMap<>();
			EventRecord start = null, end = null;
			for(int i = 0; i < locations.size(); i++)
			{
				EventRecord event = locations.get(i);
				if(!event.hasDeferralStatus()) continue;

				TTProtocol.DeferralStatus status =
						TTProtocol.DeferralStatus.forNumber(event.getDeferralStatus());
				if(status != TTProtocol.DeferralStatus.DEFERRAL_STATUS_NONE)
				{
					// A second day without a first day is skipped
					if(status == TTProtocol.DeferralStatus.DAY_TWO && start == null)
						continue;

					if(status == TTProtocol.DeferralStatus.DAY_ONE)
						start = event;
					else if(status == TTProtocol.DeferralStatus.DAY_TWO)
						end = event;

                    TimeZone tz = log.getTimeZone();
                    // Reads the last log segment, so the log must hold at least one segment.
                    LogDay finalDay = LogDay.ofMillis(tz,
                            log.getSegment(log.size() - 1).getEnd());
					// Only validate complete deferral days
                    if(start == null || end == null && !finalDay.containsTime(start.getOccurredAt()))
                    	continue;

                    LogDay startDay = LogDay.ofMillis(tz, start.getOccurredAt());
                    LogDay endDay = end == null ? null : LogDay.ofMillis(tz, end.getOccurredAt());

                    // When the next event has status 0 and falls inside the second day, this pair
                    // is skipped here and start and end stay set for the next iteration.
                    if(i < (locations.size() - 1) && locations.get(i + 1).getDeferralStatus() == 0 && endDay != null &&
                            endDay.containsTime(locations.get(i + 1).getOccurredAt()))
                    	continue;

					DutySpan span = log.getSpan(startDay.getStart(), endDay == null ? startDay.getEnd() :
							endDay.getEnd());
					// Day one needs 28,800,000 ms (8 hours) of rest and may count the time left in
					// the day only when it has no second day.
					boolean valid = hasEnoughRest(span, startDay, 28_800_000, endDay == null);
					if(endDay != null)
					{
						// Check the off-duty time over both days
						valid &= span.getOffDutyTime() >= 72_000_000 - span.getRemainingTime();

						// Driving over both days may not exceed 26 hours
						if(span.getDrivingTime() > 93_600_000)
							valid = false;

						// The second day needs its deferred time plus 8 hours of rest: deferring 2
						// hours means 10 hours on day two.
						valid &= hasEnoughRest(span, endDay, end.getTimeDeferredMs() + 28_800_000, true);
					}

					if(valid)
					{
						result.put(startDay.getDayNumber(), start);
						if(endDay != null) result.put(endDay.getDayNumber(), end);
					}
					else
					{
						ValidationMessage msg = new ValidationMessage(ValidationMessageId.CDN_DAY_INVALID_DEFERRAL);
						addDeferralError(
								startDay.getDayNumber(),
								ErrorCode.INVALID_DEFERRAL,
								msg);
						if(endDay != null)
							addDeferralError(
									endDay.getDayNumber(),
									ErrorCode.INVALID_DEFERRAL,
									msg);
					}
				}
				// Reached only when an event was handled in full, so a pair never carries over
				// into the next deferral.
				start = end = null;
			}
			return result;
		}
        

        /**
         * Returns false when there are no split pairs, or when the second part of the last pair
         * alone is a full reset. Otherwise it returns true only when the last rest reported by
         * iterateRests contains both parts of that pair.
         */
        private boolean needsLongRest(DutyLog log, List<SegmentPair<app.duty.rules2.DutySegment>> pairs, long offDutyReset)
        {
            if(pairs.isEmpty()) return false;
            SegmentPair<app.duty.rules2.DutySegment> lastPair = pairs.get(pairs.size() - 1);
            if(lastPair.getSecond().getDuration() >= offDutyReset)
                return false;

			Iterator<DutyRecord> rests = log.getTimeline().iterateRests(offDutyReset);
			TimeSpan lastSplitRest = null;
			while(rests.hasNext())
            {
            	lastSplitRest = rests.next();
            }
            return lastSplitRest != null &&
                lastSplitRest.contains(lastPair.getFirst()) &&
                lastSplitRest.contains(lastPair.getSecond());
        }


		/**
		 * Moves the shared iterator forward through the segments that overlap this day. A segment
		 * that ends exactly at the day start still passes but has zero overlap. The loop stops
		 * after consuming the first segment that starts at or after the day end, which rewindToDay
		 * undoes. The result becomes true once any allocateTo returns true.
		 */
		private boolean applySegments(DutyTally tally,
                                      ListIterator<DutySegment> iterator, DailyLogView dv, boolean result)
		{
			while(iterator.hasNext())
			{
				DutySegment seg = iterator.next();
				if(seg.getEnd() < dv.getStart())
					continue;
				if(seg.getStart() >= dv.getEnd())
					break;

				if(!seg.allocateTo(dv, tally) && !result)
					result = false;
				else
					result = true;
			}
			return result;
		}


		/**
		 * Adds up, in order, the segments of at least minBreak that reach into the day, using
		 * whole durations for those ending inside it. When a segment crossing the day end would
		 * bring the total to h, its tallyLimit becomes h minus the total so far. Example: with h
		 * at 10 hours and 7 counted, a segment with 5 in-day hours gets a limit of 3 hours.
		 */
		private void trimSegments(DailyLogView dv, long h)
		{
			long total = 0;
			for(DutySegment seg : this.segments)
			{
				if(seg.getEnd() <= dv.getStart())
					continue;
				if(seg.getStart() >= dv.getEnd())
					break;
                if(total >= h) break;

				long segDur = seg.getDuration();
				if(seg.getEnd() > dv.getEnd())
				{
					segDur = dv.getEnd() - seg.getStart();
					if(total + segDur >= h)
					{
						seg.setTallyLimit(h - total);
						break;
					}
				}
				if(segDur <

						getMinBreak()) continue;
				total += segDur;
			}
		}


		/**
		 * Returns true if the provided span contains sufficient rest on the given day.
		 * @param last			The LogDay provided is the final day of the span
		 */
		private boolean hasEnoughRest(DutySpan span, LogDay day, long requiredRest, boolean last)
		{
			long rest = span.getTimeMatching(com.lorrorel.shared.duty.DutySegment.REST, day.getStart(),
					day.getEnd());
			boolean result = rest >= requiredRest;
			// Final days may count the time still left in the day
			if(last && !result)
				result = rest + span.getRemainingTime() >= requiredRest;
			return result;
		}


		/**
		 * Steps back over the segment that applySegments consumed past the day end, then stops at
		 * the first segment starting no later than the day end. That segment is visited again for
		 * the next day, so a rest across midnight counts on both days.
		 */
		private void rewindToDay(ListIterator<DutySegment> segs, DailyLogView lastDay)
		{
			// Backtrack through segment list until last day
			if(!segs.hasPrevious()) return;
			DutySegment seg;
			do
			{
				seg = segs.previous();
			}
			while(segs.hasPrevious() && seg.getStart() > lastDay.getEnd());
		}


		/**
		 * Marks the shift adverse when a special event with no end time occurs at or after the
		 * region start. It then works out two capacities. One is the shift window minus the
		 * region's elapsed time, plus the drive time carried over from the given records; the
		 * other is the shift limit minus the region's on-duty time. Example outside the alaska
		 * profile: a 12-hour region with 8 hours on duty gives 16 - 12 = 4 h against 14 - 8 = 6 h.
		 * So shiftLeft is 4 h and shortfall is true.
		 */
		private void setupShortfall(DutyRecord result,
                                    DutyRecord lastInputMultiDrive, DutyRecord lastInputSegment, DutyRecord input)
		{
            if(result == null) return;
			if(!result.isEmpty())
			{
				// The shift is adverse when an open special event starts within it
				for(EventRecord e : this.log.getSpecialEvents())
				{
					if(result.getStart() <= e.getOccurredAt() && !e.hasEndTime())
					{
						this.adverseShift = true;
						break;
					}
				}
			}

			long postSpanDdrive = 0;
			if(this.log.usesSplitRest()
                    && lastInputMultiDrive != null)
			{
				postSpanDdrive += lastInputMultiDrive.getDuration();
			}
			else if(input != null &&
                    input.getDuration() < HosDayValidator.this.offDutyReset)
			{
				// Compute wrap-around drive drn
				postSpanDdrive = input.getDuration() +
						(lastInputSegment == null ? 0 : lastInputSegment.isAfter(input) ?
                                0 :
                                lastInputSegment.getDuration());
			}
			long w5Capacity =
					HosDayValidator.this.getShiftWindowLimit() - result.getDuration() + postSpanDdrive,
					w6Capacity = HosDayValidator.this.shiftLimitFor(this.adverseShift) - result.getOnDutyTime();

			this.shortfall = w5Capacity < w6Capacity;
			this.shiftLeft = Math.min(w5Capacity, w6Capacity);
			// driveWindowCap and driveLeft both become the drive limit, adverse-adjusted, minus
			// the region's driving time.
			this.driveWindowCap = this.driveLeft = HosDayValidator.this.driveLimitFor(this.adverseShift) -
					result.getDrivingTime();
            this.dutyWindowCap = w6Capacity;
			this.driveCap = w5Capacity;
		}


        /**
         * Wraps the message as a DRIVE_TIME error and drops it when the same day already has an
         * error with that code.
         */
        private void addDeferralError(int day, ErrorCode code, ValidationMessage msg)
		{
			DayError error = new DayError(day,
					new ValidationError(code, msg, Category.DRIVE_TIME));
			for(DayError e : this.deferralErrors)
			{
				if(e.equals(error)) return;
			}
			this.deferralErrors.add(error);
		}

		private void addViolations(List<IntervalValidationError> errors)
        {
            if(errors == null || errors.isEmpty()) return;

            if(this.violations == null)
                this.violations = new ArrayList<>();
            this.violations.addAll(errors);
        }

		/**
		 * Checks the gaps between consecutive deferrable segments, then the stretch from the last
		 * one to the end of the log. It returns true when one overlaps this day and
		 * isAdverseRegion accepts it. With no deferrable segment it returns false, so before
		 * evaluateSegments marks any segment no day counts as adverse.
		 */
		private boolean hasTrailingReset(DailyLogView logDay)
		{
			DutyRecord last = null;
			for(DutySegment logSegment : this.segments)
			{
				if(!logSegment.isDeferrable())
                    continue;
				if(last != null && last.getEndIndex() <= logSegment.getStartIndex())
				{
				    DutyRecord region = this.log.getTimelineBetween(
                            last.getEndIndex(),
                            logSegment.getStartIndex());
                    if(region.overlaps(logDay) &&
                            DutyBreakCalculator.isAdverseRegion(region, this.log))
						return true;
				}
				last = logSegment;
			}

            if(last == null) return false;

            // check for reset at end of day
            DutyRecord endDuty = this.log.getTimelineBetween(
                    last.getEndIndex(),
                    this.log.size());
            return endDuty.overlaps(logDay) &&
            		DutyBreakCalculator.isAdverseRegion(endDuty, this.log);
        }

        /**
         * Creates the list on first use; callers must keep the returned reference because the
         * argument may be null.
         */
        private List<IntervalValidationError> appendViolation(List<IntervalValidationError> violations,
                                                              long from, long to, ErrorCode code, ValidationMessage message) {
            if(violations == null) violations = new ArrayList<>();
            violations.add(new IntervalValidationError(
                    from, to, code, message));
            return violations;
        }


		/**
		 * For each day: work out its adverse flag and deferral, collect its daily violations and
		 * allocate overlapping rest into a fresh day tally. Then reset the day windows and record
		 * an error when the day's rest plus the time left in it falls short of the minimum. After
		 * the loop, the last day's values decide the remaining windows, caps and reset time. Both
		 * the iterator over segments and the tally are shared across days.
		 */
		private void evaluateDays()
		{
			Iterator<DailyLogView> daily =
					this.log.iterateDays(this.zone);
			ListIterator<DutySegment> accruedHours =
					this.segments.listIterator();
			DutyTally day = new DutyTally();
			Map<Integer, EventRecord> deferrals = mapDeferralsByDay(this.log);
			DailyLogView lastView = null;

			Long lastDeferral2 = null, lastDeferral1 = null;
            boolean adverse = false;
			long requiredRest = 0;
			while(daily.hasNext())
			{
				DailyLogView dv = daily.next();
				lastView = dv;
				adverse = hasTrailingReset(dv);
                this.currentDeferral = deferrals.getOrDefault(dv.getDayNumber(), null);
				// Remember the totals of the first deferral day
				if(this.currentDeferral != null && this.currentDeferral.getDeferralStatus() == 1)
				{
					// lastDeferral1 holds the first deferral day's off-duty time and lastDeferral2
					// its driving time, read on the second day and after the loop.
					lastDeferral1 = dv.getOffDutyTime();
					lastDeferral2 = dv.getDrivingTime();
				}

				List<IntervalValidationError> dailyViolations = this.dailyViolations(dv, deferrals);
				addViolations(dailyViolations);

				day.reset();
				day.setAdverse(adverse);
				day.setDeferral(this.currentDeferral);
				boolean alloc = applySegments(day, accruedHours, dv, false);
				if(!adverse &&
						this.currentDeferral == null)
				{
					if(!HosDayValidator.this.adverseConditions && !this.weeklyRestOk)
						trimSegments(dv,
								HosDayValidator.this.restMinimumFor(false,
                                        null));
				}

				// Step back to the segments of the current day
				rewindToDay(accruedHours, dv);

				this.dutyWindowLeft =
						dutyWindowEndFor(adverse, this.currentDeferral);
				this.driveWindowLeft = HosDayValidator.this.driveWindowEndFor(adverse, this.currentDeferral);

				// Carry the off-duty time of the first deferral day into the second
				long excessRemainingTally = 0;
				if(lastDeferral1 != null && this.currentDeferral != null &&
                    this.currentDeferral.getDeferralStatus() == 2)
				{
					// On the second deferral day the two days together need 72,000,000 ms (20
					// hours) off duty. If day one had 14 hours off, day two needs at least 6,
					// which becomes part of requiredRest. deferredReset is then the time left
					// today minus those 6 hours plus today's rest so far, floored at zero.
					excessRemainingTally = 72_000_000 - lastDeferral1;
					this.deferredReset = Math.max(dv.getRemainingTime() - excessRemainingTally + day.total(), 0);

					lastDeferral1 = null;
				}

				requiredRest = Math.max(restMinimumFor(adverse, this.currentDeferral), excessRemainingTally);
				long rT = day.total();
				rT += dv.getRemainingTime();
				// A shortfall below 1,000 ms is ignored. Example: a 10-hour minimum with 8 hours
				// of rest and 1.5 hours left in the day gives 9.5 hours, so an error naming 10
				// hours is recorded. Outside the alaska profile, the message variant depends on
				// whether any allocation returned true.
				if(rT < requiredRest && requiredRest - rT >= 1000)
				{
					ValidationMessageId msg = ValidationMessageId.CDN_DAY_OFF_DUTY_REQUIRED;
					if(!HosDayValidator.this.alaska)
						msg = alloc ?
								ValidationMessageId.CDN_DAY_OFF_DUTY_REQUIRED_30_MIN_RESET :
								ValidationMessageId.CDN_DAY_OFF_DUTY_REQUIRED_30_MIN;
					Long hours = requiredRest / (60 * 60 * 1000);
					addDeferralError(
                            dv.getDayNumber(),
                            ErrorCode.DAY_WITHOUT_MINIMUM_REST,
							new ValidationMessage(msg, new Object[]{hours}));
				}

			}

			// The adverse flag and deferral still hold the values from the last day of the loop.
			if(lastView != null)
			{
                // Example: a 14-hour duty window with 9 hours on duty leaves 5 hours; with 7 hours
                // left in the day, dutyWindowLeft becomes 5 hours, and with only 3 left it keeps
                // the full window.
                this.dutyWindowEnd = dutyWindowEndFor(adverse, this.currentDeferral) -
                        lastView.getOnDutyTime();
				if(this.dutyWindowEnd < lastView.getRemainingTime())
                    this.dutyWindowLeft = Math.min(this.dutyWindowLeft, this.dutyWindowEnd);

                // On the second deferral day with day one's totals known, cycleDur is 26 hours
                // minus day one's driving. Otherwise it stays Long.MAX_VALUE and weeklyLeft is
                // that value minus today's driving. Example: 11 hours on day one and 6 today, with
                // a 13-hour window, give weeklyLeft 9 hours and cycleDur min(15, 13) - 6 = 7
                // hours.
                long cycleDur = Long.MAX_VALUE;
                // Driving over both deferral days is limited to 26 hours
                if(this.currentDeferral != null && this.currentDeferral.getDeferralStatus() == 2) {
					if(lastDeferral2 != null)
						cycleDur = 93_600_000 - lastDeferral2;
				}

                long driveWindowLimit = HosDayValidator.this.driveWindowEndFor(adverse, this.currentDeferral);
                this.driveWindowEnd = driveWindowLimit - lastView.getDrivingTime();
                this.weeklyLeft = cycleDur - lastView.getDrivingTime();
				cycleDur = Math.min(cycleDur, driveWindowLimit) -
                        lastView.getDrivingTime();

				if(cycleDur < lastView.getRemainingTime())
					this.driveWindowLeft = Math.min(this.driveWindowLeft, cycleDur);

				// Calculate how much reset time was missed today
				long ddcReset = HosDayValidator.this.resetDurationFor(this.currentDeferral);
                // ddcOvertime is the rest still missing from today's required rest.
                long ddcOvertime = requiredRest - day.total();

				if(this.currentDeferral != null)
				{
					// Move accrued time from segments running into the last day
					long ddcLimit = ddcReset - day.accrued;
					// Counts rest from a segment that started the day before and reaches into the
					// last day as reset. When its in-day part beyond what is already accrued
					// reaches the remaining reset, that amount moves from available to accrued on
					// the day tally. The missing rest is then at least the reset still not
					// accrued.
					for(int i = this.segments.size() - 1; i >= 0; i--)
					{
						DutySegment seg = this.segments.get(i);
						if(seg.getStart() < lastView.getStart() &&
								seg.getEnd() >= lastView.getStart())
						{
							long accrual =
									Math.min(lastView.getEnd(), seg.getEnd()) -
											lastView.getStart() - day.accrued;
							if(accrual >= ddcLimit)
								day.consumeAvailable(ddcLimit);
						}
					}

					ddcOvertime = Math.max(ddcReset - day.accrued, ddcOvertime);
				}

				// Example: 6 hours left in the day with 2 hours of rest missing leaves 4 hours,
				// which cuts both windows and sets the tight flags if they were longer; with no
				// rest missing resetCap stays Long.MAX_VALUE.
				long dutyCeiling = Math.max(lastView.getRemainingTime() - ddcOvertime, 0);

				long restCap = ddcOvertime > 0 ? dutyCeiling : Long.MAX_VALUE;
				this.resetCap = restCap;
				if(this.currentDeferral != null)
					this.cycleCap = restCap;
				// Missing rest limits the time that can still be worked today
				if(ddcOvertime > 0)
				{
					this.tightDuty = dutyCeiling < this.dutyWindowLeft;
					this.tightDrive = dutyCeiling < this.driveWindowLeft;
					this.dutyWindowLeft = Math.min(dutyCeiling, this.dutyWindowLeft);
					this.driveWindowLeft = Math.min(dutyCeiling, this.driveWindowLeft);
				}

				// Identify the shift with the last accrued time
				DutySegment lastSeg = this.segments.get(this.segments.size() - 1);
				for(int i = this.segments.size() - 1; i > 0; i--)
				{
					if(lastSeg.isAdverseMode())
					{
						lastSeg = this.segments.get(i - 1);
						continue;
					}

					DutySegment curSeg = this.segments.get(i - 1);
					if(!curSeg.isAdverseMode() &&
							curSeg.getEndIndex() == lastSeg.getEndIndex() &&
							curSeg.getStartIndex() < lastSeg.getStartIndex())
						lastSeg = curSeg;
				}

				// Part of the last accrued segment that is still open at the end of the log
				long lastEarly = 0;
				// Only a segment that reaches the end of the log counts as open; with tallyLimit
				// never set, its whole duration counts.
				if(lastSeg.getEndIndex() == this.log.size())
					lastEarly = lastSeg.getDuration() - lastSeg.getTallyLimit();
				// Example: a 10-hour minimum, an 8-hour reset and 2 hours available give
				// remainingIntake 0, so accruedIntake is 8 hours minus the open rest. A 3-hour
				// open rest leaves 5 hours of reset still to take, and this value becomes
				// resetRemaining.
				long remainingIntake = Math.max(requiredRest - ddcReset - day.available, 0);
				long accruedIntake = remainingIntake + ddcReset;
				if(remainingIntake == 0 || lastSeg.getTally().available > 0 || lastEarly != day.available)
					accruedIntake -= lastEarly;
				long remainingToday = lastView.getRemainingTime();
				if(ddcOvertime > remainingToday)
				{
					if(accruedIntake > remainingToday && accruedIntake >= ddcReset)
						accruedIntake = Math.max(ddcReset, remainingToday);
				}
				if(accruedIntake < remainingToday ||
						remainingToday == 0)
					accruedIntake = ddcReset - lastEarly;

				accruedIntake = Math.max(accruedIntake, 0);
				this.resetRemaining = accruedIntake;

				// While reset time remains and isAdverseBeforeStart holds for the log end, both
				// shift and drive time drop to zero.
				if(accruedIntake > 0 &&
                    DutyBreakCalculator.isAdverseBeforeStart(this.log.getSpecialEvents(),
                        this.log.getEndTime(),
							lastView.getStart()))
				{
					// No time is left until the reset is taken
					this.shiftLeft = this.driveLeft = 0;
				}
			}


			// With no days in the log this is a fresh tally, so the exported totals are zero and
			// deferred is false.
			this.remainingTally = day.available;
			this.accruedTally = day.accrued;
			this.deferred = day.deferred;
		}


		/**
		 * Walks the rest segments from newest to oldest. Each long enough for a reset, or marked
		 * as part of a split pair, closes a shift: the log stretch from its end up to the last
		 * accepted reset. A clean shift is accepted at once on the first pass when none is
		 * accepted yet, and is otherwise kept as a candidate. A shift with violations accepts the
		 * pending candidate and checks this segment again, or, with no candidate, records the
		 * violations and accepts this segment.
		 */
		private void evaluateSegments()
		{
			// Pairs of short rests that together form a split reset
			List<SegmentPair<app.duty.rules2.DutySegment>> splitSegments =
					app.duty.rules2.DutySegment.findSplitPairs(
                        this.log,
                        HosDayValidator.this.alaska,
                        HosDayValidator.this.offDutyReset);

			this.longRest = needsLongRest(this.log, splitSegments, HosDayValidator.this.offDutyReset);
            this.weeklyRestOk = isWeeklyRestMet(this.log, HosDayValidator.this.offDutyReset);

			DutyRecord firstQualifying = null
				, directSegment = null
				, pendingReset = null
				, carriedReset = null
				, lastAccepted = null
				, candidateRegion = null;
			DutySegment candidate = null;

			// Iterate segments in reverse, looking for eligible shift groups
			for(int i = this.segments.size() - 1; i >= 0; i--)
			{
				DutySegment input = this.segments.get(i);
                // Rebuilt for every segment; addDeferralError drops the repeated errors.
                Map<Integer, EventRecord> deferrals = mapDeferralsByDay(this.log);
				LogDay inputDay = LogDay.ofMillis(this.zone, input.getStart());
				this.currentDeferral = deferrals.containsKey(inputDay.getDayNumber()) ?
                        deferrals.get(inputDay.getDayNumber()) : null;
				if(this.currentDeferral != null) input.attachDeferral(this.currentDeferral);

				// Short rests that belong to a split pair count as reset parts
				if(app.duty.rules2.DutySegment.overlapsPair(input, splitSegments) &&
                        input.getDuration() < HosDayValidator.this.offDutyReset)
					input.markReset();

				// resetRemaining still holds offDutyReset here, because evaluateDays has not run
				// yet for this result.
				if(input.getDuration() >= this.resetRemaining && !input.isAdverseMode() || input.isReset())
				{
					// The first split part found is held as pendingReset and later passed as the
					// excluded record, instead of closing a shift by itself.
					if(input.isReset() && pendingReset == null)
					{
						pendingReset = input;
					}
					else
					{
						DutyRecord logRegion;
						DutyRecord excluded;
						// A segment running to the end of the log closes an empty region at the
						// log end and excludes itself.
						if(input.getEndIndex() == this.log.size())
						{
							logRegion = this.log.getTimelineBetween(this.log.size(), this.log.size());
							excluded = input;
							carriedReset = null;
						}
						else
						{
							// The region ends where the last accepted reset starts, or where the
							// carried split part starts when both are set.
							int regionEnd = lastAccepted == null ? this.log.size() : lastAccepted.getStartIndex();
							if(carriedReset != null && lastAccepted != null)
								regionEnd = carriedReset.getStartIndex();
							logRegion = this.log.getTimelineBetween(input.getEndIndex(), regionEnd);
							excluded = pendingReset;
						}

						firstQualifying = carriedReset == null ?
								app.duty.rules2.DutySegment.findFirstQualifying(
                                        logRegion,
                                        this.log,
                                        HosDayValidator.this.alaska) : null;
						directSegment = lastAccepted != null ?
								app.duty.rules2.DutySegment.findLastSegment(logRegion, this.log) : null;

						List<IntervalValidationError> regionViolations =
								collectViolations(logRegion, candidate, firstQualifying, directSegment, excluded);
						if(regionViolations == null)
						{
							if(lastAccepted == null && this.firstPass)
							{
								input.markDeferred();
								setupShortfall(logRegion, firstQualifying, directSegment, excluded);
								lastAccepted = input;
							}
							else
							{
								candidate = input;
								candidateRegion = logRegion;
							}

							if(input.isReset())
							{
								pendingReset = input;
								carriedReset = excluded;
							}
							else
							{
								pendingReset = null;
								carriedReset = null;
							}
						}
						else if(candidateRegion != null)
						{
							// Accept the earlier candidate and evaluate this segment again
							if(lastAccepted == null)
								setupShortfall(candidateRegion, firstQualifying, directSegment, excluded);
							if(candidate != null)
								candidate.markDeferred();
							// Adding one cancels the loop's decrement, so the same segment is
							// checked again against the newly accepted reset.
							i++;
							lastAccepted = candidate;
							pendingReset = excluded;
							candidateRegion = null;
							candidate = null;
						}
						else
						{
							addViolations(regionViolations);
							if(lastAccepted == null)
								setupShortfall(logRegion, firstQualifying, directSegment, excluded);
							input.markDeferred();
							if(input.isReset())
							{
								pendingReset = input;
								lastAccepted = pendingReset;
								carriedReset = excluded;
							}
							else
							{
								lastAccepted = input;
								pendingReset = null;
								carriedReset = null;
							}
							candidateRegion = null;
						}
					}
				}
			}

			// With nothing accepted, the remaining times come from the last candidate region;
			// setupShortfall returns at once when that is null.
			if(lastAccepted == null)
				setupShortfall(candidateRegion, firstQualifying, directSegment, pendingReset);

			DutySegment firstSegment = this.segments.get(0);
			// The oldest segment is always offered to markDeferred, which only marks it when it is
			// long enough.
			firstSegment.markDeferred();
		}



        /**
         * Takes the last rest that iterateRests reports. It returns true only when getSegments,
         * given that rest and 7,200,000 ms, yields at least one segment and collectPairs finds no
         * pairs among them.
         */
        private boolean isWeeklyRestMet(DutyLog log, long offDutyReset)
        {
            Iterator<DutyRecord> rests = log.getTimeline().iterateRests(offDutyReset);
            DutyRecord last = null;
            while(rests.hasNext()) {
            	last = rests.next();
            }
            List<app.duty.rules2.DutySegment> segments = app.duty.rules2.DutySegment.getSegments(
                    last, 7_200_000, true, log);
            return app.duty.rules2.DutySegment.collectPairs(
                    isAlaska(), offDutyReset, segments).isEmpty() &&
                    !segments.isEmpty();
        }


        /**
		 * Find day errors for a single day
		 */
		private List<IntervalValidationError> dailyViolations(
                DailyLogView dv,
                Map<Integer, EventRecord> deferrals)
		{
            boolean adverse = hasTrailingReset(dv);
            EventRecord deferral = deferrals.get(dv.getDayNumber());
			long dutyLimit = HosDayValidator.this.dutyWindowEndFor(adverse, deferral);
			long driveLimit = HosDayValidator.this.driveWindowEndFor(adverse, deferral);
			Iterator<com.lorrorel.shared.duty.DutySegment> entries = dv.iterator();
			List<IntervalValidationError> result = null;
			long dutyTime = 0, driveTime = 0;

			while(entries.hasNext())
            {
            	com.lorrorel.shared.duty.DutySegment l = entries.next();
                if(!l.isOnDuty()) continue;

	            long segDur = l.getDuration();
	            dutyTime += segDur;
                if(l.isDriving())
                {
	                driveTime += segDur;
					long dutyExcess = dutyTime - dutyLimit;
	                if(dutyExcess > 0)
	                {
	                    Long limit = dutyLimit / (60 * 60 * 1000);
		                result = appendViolation(
                                result,
                                Math.max(l.getStart(), l.getEnd() - dutyExcess), l.getEnd(),
		                        ErrorCode.DRIVING_OVER_DAILY_DUTY_LIMIT,
		                        new ValidationMessage(ValidationMessageId.CDN_DAY_SHIFT_DUTY_TODAY, new Object[]{limit}));
	                }

	                long driveExcess = driveTime - driveLimit;
	                if(driveExcess > 0)
	                {
	                    Long limit = driveLimit / (60 * 60 * 1000);
		                result = appendViolation(
                                result,
                                Math.max(l.getStart(), l.getEnd() - driveExcess), l.getEnd(),
		                        ErrorCode.DRIVING_OVER_DAILY_DRIVE_LIMIT, new ValidationMessage(
				                ValidationMessageId.CDN_DAY_SHIFT_DRIVE_TODAY, new Object[]{limit}));
	                }
                }
            }
			return result;
		}


		/**
		 * Counts day errors and interval violations together; pickBestDay compares runs on this
		 * count first.
		 */
		public int errorCount()
		{
			int result = 0;
			if(this.deferralErrors != null)
				result += this.deferralErrors.size();
			if(this.violations != null)
				result += this.violations.size();
			return result;
		}


		/**
		 * evaluateSegments must come first: it marks the deferred segments that hasTrailingReset
		 * and allocateTo read during evaluateDays.
		 */
		public void run()
		{
			evaluateSegments();
			evaluateDays();

            // adverseDay is true only when reset time is still needed and setupShortfall found an
            // open special event in the current shift.
            if(this.resetRemaining > 0 && this.adverseShift)
                this.adverseDay = true;
		}


		/**
		 * The smallest of the four remaining times, used by pickBestDay when the error counts are
		 * equal.
		 */
		public long minLimit()
		{
			List<Long> limits = Arrays.asList(this.driveLeft, this.shiftLeft,
					this.driveWindowLeft, this.dutyWindowLeft);
			return Collections.min(limits);
		}


		/**
		 * Returns only the day errors for that day; interval violations are read through
		 * getViolations.
		 */
		public List<ValidationError> errorsFor(int day)
		{
			List<ValidationError> result = new ArrayList<>();
			for(DayError error : this.deferralErrors)
			{
				if(error.getDay() == day)
					result.add(error.getError());
			}
			return result;
		}


		public long getRemainingTally()
		{
			return remainingTally;
		}


		public long getResetRemaining() {
			return resetRemaining;
		}


		public long getAccruedTally()
		{
			return accruedTally;
		}


		public long getDriveLeft() {
			return driveLeft;
		}


		public long getShiftLeft() {
			return shiftLeft;
		}


		public List<IntervalValidationError> getViolations()
        {
            return this.violations == null ?
                    Collections.emptyList() : this.violations;
        }


		public boolean isDeferred()
		{
			return deferred;
		}


		public boolean isTightDrive()
		{
			return tightDrive;
		}


		public boolean isTightDuty()
		{
			return tightDuty;
		}


		public boolean hasShortfall()
		{
			return shortfall;
		}


		public boolean isLongRest()
		{
			return longRest;
		}


        public boolean isAdverseDay()
        {
            return adverseDay;
        }


        public boolean isWeeklyRestOk()
        {
            return weeklyRestOk;
        }


        public long getDriveWindowLeft() {
            return driveWindowLeft;
        }


        public long getDutyWindowLeft() {
            return dutyWindowLeft;
        }
    }
	//endregion


	public long defaultResetDuration()
	{
		// With no record, resetDurationFor returns offDutyReset unchanged.
		return resetDurationFor(null);
	}

	public long getShiftWindowLimit() {
		return this.shiftWindowLimit;
	}

	public boolean isAlaska()
	{
		return this.alaska;
	}

	/**
	 * allocateTo and trimSegments ignore breaks shorter than this.
	 */
	public long getMinBreak()
	{
		return this.minBreak;
	}
}
