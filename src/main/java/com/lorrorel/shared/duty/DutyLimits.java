/*
 * Gathers the hours-of-service limits that a set of rules derive from one duty log into one object
 * of final fields. The static build runs each rule's applyLimits against a shared Builder, lets a
 * trip-completed event pull the expiry earlier, and then constructs the result. Rules feed the
 * Builder in two ways: merge methods combine windows through DutyWindow.merge or
 * DurationWindow.merge, and cap methods floor a value at zero and keep the smallest value seen.
 * The constructor copies Builder fields into fields and getters whose names often differ from the
 * Builder's, merges several windows, and derives an expiry time and a blocked flag. The flags map
 * passes by reference, so the Builder and each built object share it.
 */
package com.lorrorel.shared.duty;

import com.lorrorel.ttb.protocol.EventRecord;

import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import app.dailylog.AdverseConditionsHelper;
import app.dailylog.TimeSpan2;

import app.duty.rules.DutyLog;

import app.duty.rules2.HoursOfServiceRule;

/**
 * Instances come only from Builder.build, since the constructor is private.
 */
public class DutyLimits {
    /**
     * Chooses which statuses countsTowardReset accepts; the Builder starts at OFF_DUTY_OR_SLEEPER
     * and markSleeperOnly can only switch it to SLEEPER_ONLY.
     */
    public enum SplitSleeperResetStatus {
        OFF_DUTY_OR_SLEEPER,//it counts both OFF_DUTY and SLEEPER
        SLEEPER_ONLY //only SLEEPER counts
    }
    
    /**
     * The Builder's cycle window as rules merged it, before it is combined with the rest window.
     */
    private final DutyWindow startWindow;
    /**
     * The merge of the Builder's rest and cycle windows; restWindow holds this same object.
     */
    private final DutyWindow cycleWindow;
    private final DutyWindow restWindow;
    /**
     * Comes from the Builder's shiftWindow, which starts null and changes only through
     * mergeShiftWindow.
     */
    private final DutyWindow driveWindow;
    /**
     * Comes from the Builder's breakWindow, so it stays null when no rule called mergeBreakWindow.
     */
    private final DutyWindow shiftWindow;
    /**
     * Comes from the Builder's dailyLimit, so it stays null unless a rule called mergeDailyLimit;
     * getRestBreakWindow and hasRestBreakLimit read it.
     */
    private final DurationWindow weeklyLimit;
    /**
     * Comes from the Builder's onDutyLimit and stays null unless a rule called mergeOnDutyLimit,
     * which decides hasDailyAndShift and isResetEligible.
     */
    private final DurationWindow dailyLimit;
    private final DurationWindow breakLimit;
    /**
     * The merge of the Builder's drive window with the already merged rest/cycle window.
     */
    private final DutyWindow shiftLimitWindow;
    /**
     * Holds the Builder's breakLimit, while onDutyLimit holds its drivingLimit; both start at
     * DurationWindow.DEFAULT, and both can lower the derived expiry.
     */
    private final DurationWindow drivingLimit;
    private final DurationWindow onDutyLimit;
    private final DurationWindow sleeperLimit;
    
    private final DurationWindow resetLimit;
    private final SplitSleeperResetStatus splitSleeperResetStatus;
    /**
     * Starts as DutyWindow.DEFAULT; isResetAvailable and hasResetWindow compare its remaining time
     * with zero.
     */
    private final DutyWindow resetWindow;
    /**
     * The merge of the Builder's split window with the reset window.
     */
    private final DutyWindow splitWindow;
    
    /**
     * Set from the Builder's setBlocked value, not from isBlocked, which the constructor derives
     * separately.
     */
    private final boolean hasExtendedBreak;
    private final boolean allowsSplit;
    
    /**
     * Holds the Builder's off-duty window, while offDutyWindow holds the Builder's sleeper window.
     */
    private final DutyWindow sleeperWindow;
    private final DutyWindow offDutyWindow;

    /**
     * Passes no trip-completed event, so the expiry comes only from the rules and from the limit
     * the constructor derives.
     */
    public static DutyLimits build(Collection<HoursOfServiceRule> rules, DutyLog dutyLog) {
        return build(rules, dutyLog, null);
    }
    
    /**
     * Rules run in the collection's iteration order against one Builder, so each merge or cap sees
     * what earlier rules left.
     */
    public static DutyLimits build(Collection<HoursOfServiceRule> rules, DutyLog dutyLog, final EventRecord tripCompletedEvent) {
        // Every limit is measured from the log's start time; setExpiryFromMillis and the
        // constructor's derived expiry add their offsets to it.
        DutyLimits.Builder builder = new DutyLimits.Builder(dutyLog.getStartMillis());
        
        for (HoursOfServiceRule rule : rules) {
            rule.applyLimits(dutyLog, builder);
        }
        
        // Applied after all rules, and it only moves the expiry earlier: if rules set 5 000 000
        // and the event occurred at 4 000 000, then 4 000 000 is kept.
        if (tripCompletedEvent != null) {
            builder.setExpiry(new Date(tripCompletedEvent.getOccurredAt()));
        }
        
        return builder.build();
    }
    
    public DutyWindow getStartWindow() {
        return startWindow;
    }
    
    public DutyWindow getCycleWindow() {
        return cycleWindow;
    }
    
    public DutyWindow getRestWindow() {
        return restWindow;
    }
    
    public DutyWindow getDriveWindow() {
        return driveWindow;
    }
    
    public DutyWindow getShiftWindow() {
        return shiftWindow;
    }
    
    public DutyWindow getShiftLimitWindow() {
        return shiftLimitWindow;
    }
    
    public DurationWindow getWeeklyLimit() {
        return weeklyLimit;
    }
    
    public DurationWindow getBreakLimit() {
        return breakLimit;
    }
    
    public DurationWindow getSleeperLimit() {
        return sleeperLimit;
    }
    
    /**
     * Raw value from setCycleHours; 0 when no rule set it.
     */
    public long getCycleHours() {
        return cycleHours;
    }
    
    /**
     * Null when no rule called setExemptionInfo.
     */
    public TimeSpan2 getExemptionInfo() {
        return exemptionInfo;
    }
    
    public long getShiftHours() {
        return shiftHours;
    }
    
    public DurationWindow getDailyLimit() {
        return dailyLimit;
    }

    public DurationWindow getOnDutyLimit() {
        return onDutyLimit;
    }

    public long getRestHours() {
        return restHours;
    }

    public DurationWindow getDrivingLimit() {
        return drivingLimit;
    }

    /**
     * Returns the value a rule passed to setMaxDayMillis, which getMinDailyMillis also returns;
     * Long.MAX_VALUE when unset.
     */
    public long getMaxDayMillis() {
        return minDailyMillis;
    }

    /**
     * The Builder's sleeperMaxMillis: the smallest of the values given to capSleeperMax and the
     * remaining times of merged drive windows, floored at 0; Long.MAX_VALUE when there are none.
     */
    public long getMaxDriveMillis() {
        return maxDriveMillis;
    }

    /**
     * The value from setMaxResetMillis; Long.MAX_VALUE when unset.
     */
    public long getMaxWeekMillis() {
        return minCycleMillis;
    }

    /** The driving still allowed over the deferral days, as the daily rule capped it. */
    public long getMaxBreakMillis() {
        return weekMaxMillis;
    }

    /** The daily driving limit that the daily rule set. */
    public long getMinDailyMillis() {
        return minDailyMillis;
    }

    /**
     * The smallest value given to capResetMax, floored at 0.
     */
    public long getMinBreakMillis() {
        return minBreakMillis;
    }

    /**
     * Comes from setMinSplitMillis, not setMinShiftMillis; the latter only feeds the blocked
     * check.
     */
    public long getMinShiftMillis() {
        return minShiftMillis;
    }

    /**
     * The Builder's dayMaxMillis: the smallest of capDayMax inputs and the remaining times of
     * merged rest windows.
     */
    public long getMaxShiftMillis() {
        return maxShiftMillis;
    }
    
    /**
     * The smallest value given to capSplitMin.
     */
    public long getMinRestMillis() {
        return minRestMillis;
    }
    
    /**
     * The smallest value given to capDriveMax.
     */
    public long getMaxOnDutyMillis() {
        return maxOnDutyMillis;
    }
    
    /**
     * The smallest value given to capShiftMax.
     */
    public long getMaxCycleMillis() {
        return maxCycleMillis;
    }
    
    /**
     * The Builder's breakLimitMillis, lowered by capBreakLimit and by the remaining time of each
     * merged cycle window.
     */
    public long getMaxSleeperMillis() {
        return maxSleeperMillis;
    }
    
    /**
     * The smallest value given to capDailyLimit.
     */
    public long getDailyLimitMillis() {
        return maxWeekMillis;
    }
    
    /**
     * The smallest value given to capOnDutyLimit.
     */
    public long getOnDutyLimitMillis() {
        return maxDayMillis;
    }
    
    /**
     * The smallest value given to capDriveLimit.
     */
    public long getMaxResetMillis() {
        return maxResetMillis;
    }
    
    /**
     * The smallest value given to capCycleMax.
     */
    public long getMinSplitMillis() {
        return minSplitMillis;
    }
    
    /**
     * The smallest value given to capWeekMax; getMaxBreakMillis returns the same field.
     */
    public long getWeekMaxMillis() {
        return weekMaxMillis;
    }
    
    /**
     * The smallest value given to capOffDutyMin.
     */
    public long getMinOffDutyMillis() {
        return minOffDutyMillis;
    }
    
    /**
     * The smallest value given to capRestLimit.
     */
    public long getResetMillis() {
        return resetMillis;
    }
    
    /**
     * -1 when no rule called setSplitCount.
     */
    public int getSplitCount() {
        return splitCount;
    }
    
    public DutyWindow getSplitWindow() {
        return splitWindow;
    }
    
    public DutyWindow getResetWindow() {
        return resetWindow;
    }

    /** Whether the rest so far completes a reset: nothing is left of the reset window. */
    public boolean isResetAvailable() {
        return resetWindow.getRemainingMillis() == 0;
    }
    
    public SplitSleeperResetStatus getSplitSleeperResetStatus() {
        return splitSleeperResetStatus;
    }
    
    /**
     * SLEEPER_ONLY accepts only SLEEPER, and OFF_DUTY_OR_SLEEPER also accepts any status whose
     * isOffDuty is true. The field is never null, because the Builder starts it at
     * OFF_DUTY_OR_SLEEPER and only ever sets SLEEPER_ONLY, so one of the two cases decides.
     */
    public boolean countsTowardReset(DutyStatus status) {
        switch (splitSleeperResetStatus) {
            case SLEEPER_ONLY:
                return status == DutyStatus.SLEEPER;
            case OFF_DUTY_OR_SLEEPER:
                return status.isOffDuty() || status == DutyStatus.SLEEPER;
            default:
                return false;
        }
    }
    
    /** The 30-minute break still owed; only the rules with the break requirement set it. */
    public DurationWindow getRestBreakWindow() {
        return weeklyLimit;
    }

    /**
     * True once a rule merged a daily limit into the Builder, whose dailyLimit starts null.
     */
    public boolean hasRestBreakLimit() {
        return weeklyLimit != null;
    }

    /** Whether a rule tracks a split-sleeper pair. */
    public boolean hasSplitSleeperLimit() {
        // A window whose limit is Long.MAX_VALUE counts as untracked.
        return splitWindow != null && splitWindow.getLimitMillis() != Long.MAX_VALUE;
    }

    public DurationWindow getResetLimit() {
        return resetLimit;
    }
    
    public boolean isShiftLimitActive() {
        // Reads the merge of the drive window with the rest/cycle window; zero or negative time
        // left counts as inactive.
        return shiftLimitWindow.getRemainingMillis() > 0;
    }

    public boolean isExemptFlag() {
        // Comes from setExempt; false by default.
        return isExempt;
    }

    public boolean hasDailyAndShift() {
        // Both fields start null in the Builder, so this is true only when rules called both
        // mergeBreakWindow and mergeOnDutyLimit.
        return shiftWindow != null && dailyLimit != null;
    }

    public boolean isCanadianRule() {
        // Returns the Builder's canadianRule, which the constructor stores as isWeekly.
        return isWeekly;
    }

    /** Whether the seven-day rule applies: the builder's weekly rule, which this object keeps as isCanadian. */
    public boolean isSevenDayCycle() {
        return isCanadian;
    }

    /** Today's off-duty time that counts toward the reset, as the day rule tallied it. */
    public long getUsedTime() {
        return restHours;
    }

    /** Today's other off-duty time, as the day rule tallied it. */
    public long getExtraUsedTime() {
        return shiftHours;
    }

    /** The rest still owed to complete the reset: the day rule's break limit. */
    public DurationWindow getSleeperBerthTime() {
        return drivingLimit;
    }
    
    public boolean hasExtendedBreakFlag() {
        // Reflects the value passed to the Builder's setBlocked.
        return hasExtendedBreak;
    }
    
    public boolean allowsSplitFlag() {
        return allowsSplit;
    }
    
    public boolean hasResetWindow() {
        // Needs a merged reset limit and time still left in the reset window; isResetAvailable
        // covers the case where none is left.
        return resetLimit != null && resetWindow.getRemainingMillis() > 0;
    }
    
    public boolean isCycleResetReady() {
        // True only when a reset is still pending and both getDrivingLimit and getOnDutyLimit have
        // strictly more time left than the reset limit. Example: 5 000 ms needed, 6 000 left on
        // driving and 5 000 left on duty; on duty is not greater, so the result is false.
        boolean hasResetNeedSatisfied = false;
        
        if (resetLimit != null && hasResetWindow()) {
            long hoursNeeded = resetLimit.getRemainingMillis();
            
            if (getDrivingLimit().getRemainingMillis() > hoursNeeded && 
                    getOnDutyLimit().getRemainingMillis() > hoursNeeded) {
                hasResetNeedSatisfied = true;    
            }
        }
        
        return hasResetNeedSatisfied;
    }
    
    /**
     * True when no on-duty limit was merged, when one was merged and canadianRule is set, or when
     * both shift and daily limits exist and the shift window still has the 21-day span left.
     * Example: a daily limit, canadianRule false and 20 days left give false.
     */
    public boolean isResetEligible() {
        // 1814400000 ms = 21 days
        boolean UsALogic = hasDailyAndShift() && shiftWindow.getRemainingMillis() >= 1814400000L;
        // isWeekly holds the Builder's canadianRule value.
        boolean CanadaLogic = dailyLimit != null && isWeekly ;
        return (UsALogic || dailyLimit == null || CanadaLogic);
    }
    
    public List<DutyRecord> getDutyRecords() {
        // A read-only view set through setDutyRecords, or an empty list when no rule set any
        // records.
        return dutyRecords;
    }

    private final long cycleHours;
    private final long shiftHours;
    private final long restHours;
    private final boolean isExempt;
    private final TimeSpan2 exemptionInfo;
    
    private final long maxDriveMillis;
    private final long maxShiftMillis;
    private final long minBreakMillis;
    private final long minRestMillis;
    private final long maxOnDutyMillis;
    private final long maxCycleMillis;
    private final long maxSleeperMillis;
    private final long maxWeekMillis;
    private final long maxDayMillis;
    private final long maxResetMillis;
    private final long minSplitMillis;
    private final long weekMaxMillis;
    private final long minOffDutyMillis;
    private final long resetMillis;
    private final int splitCount;
    private final long minDailyMillis;
    private final long minShiftMillis;
    private final long minCycleMillis;
    
    private final Date expiresAt;
    private final List<DutyRecord> dutyRecords;
    
    private final boolean isCanadian;
    private final boolean isWeekly;
    
    /**
     * The same map object the Builder filled, so puts made through the Builder after build, or
     * through getFlags, show up here.
     */
    private final HashMap<String, Boolean> flags;
    
    public boolean hasFlag(final String flagName) {
        // A name that was never put reaches isTrue as null.
        return AdverseConditionsHelper.isTrue(flags.get(flagName));
    }
    
    public HashMap<String, Boolean> getFlags() {
        return flags;
    }
    
    public DutyWindow getSleeperWindow() {
        return sleeperWindow;
    }
    
    public DutyWindow getOffDutyWindow() {
        return offDutyWindow;
    }

   // True when less time remains in the drive window than in the shift limit window.
   public boolean isWindowExhausted() {
       // driveWindow is null unless a rule called mergeShiftWindow, and in that case this returns
       // false.
       return driveWindow != null && driveWindow.getRemainingMillis() < shiftLimitWindow.getRemainingMillis();
   }

    private DutyLimits(DutyLimits.Builder builder) {
        // Many fields take Builder fields with other names, such as startWindow from cycleWindow
        // and driveWindow from shiftWindow; the getters follow the field names here, not the
        // Builder's.
        startWindow = builder.cycleWindow;
        // restWindow is given this same merged object, so getCycleWindow and getRestWindow return
        // one window.
        cycleWindow = DutyWindow.merge(builder.restWindow, builder.cycleWindow);
        restWindow = cycleWindow;
        driveWindow = builder.shiftWindow;
        shiftWindow = builder.breakWindow;
        weeklyLimit = builder.dailyLimit;
        dailyLimit = builder.onDutyLimit;
        breakLimit = builder.sleeperLimit;
        // Built on the already merged rest/cycle window, so it reflects the drive, rest and cycle
        // windows together.
        shiftLimitWindow = DutyWindow.merge(builder.driveWindow, restWindow);
        drivingLimit = builder.breakLimit;
        onDutyLimit = builder.drivingLimit;
        sleeperLimit = builder.weeklyLimit;

        resetLimit = builder.resetLimit;
        splitSleeperResetStatus = builder.splitSleeperResetStatus;
        resetWindow = builder.resetWindow;
        // resetWindow is assigned first because the split window is merged with it.
        splitWindow = DutyWindow.merge(builder.splitWindow, resetWindow);
        hasExtendedBreak = builder.blocked;
        allowsSplit = builder.allowsSplit;
        
        // The Builder's off-duty window becomes sleeperWindow, and its sleeper window becomes
        // offDutyWindow.
        sleeperWindow = builder.offDutyWindow;
        offDutyWindow = builder.sleeperWindow;
        
        cycleHours = builder.cycleHours;
        shiftHours = builder.shiftHours;
        restHours = builder.restHours;
        isExempt = builder.exempt;
        exemptionInfo = builder.exemptionInfo;

        // Each limit takes a Builder value with a different name; a Long.MAX_VALUE that passes
        // through means no rule capped or set it.
        maxDriveMillis = builder.sleeperMaxMillis;
        maxShiftMillis = builder.dayMaxMillis;
        minBreakMillis = builder.resetMaxMillis;
        minRestMillis = builder.splitMinMillis;
        maxOnDutyMillis = builder.driveMaxMillis;
        maxCycleMillis = builder.shiftMaxMillis;
        maxSleeperMillis = builder.breakLimitMillis;
        maxWeekMillis = builder.dailyLimitMillis;
        maxDayMillis = builder.onDutyLimitMillis;
        maxResetMillis = builder.driveLimitMillis;
        minSplitMillis = builder.cycleMaxMillis;
        weekMaxMillis = builder.weekMaxMillis;
        minOffDutyMillis = builder.offDutyMinMillis;
        resetMillis = builder.restLimitMillis;
        splitCount = builder.splitCount;
        minDailyMillis = builder.maxDayMillis;
        minShiftMillis = builder.minSplitMillis;
        minCycleMillis = builder.maxResetMillis;
        
        // Starts from the time that TimeWindow.remainingMillis reports for the three windows; each
        // active duration limit below can only lower it.
        long cappedLimitMillis = TimeWindow.remainingMillis(shiftLimitWindow, restWindow, startWindow);
        
        // If these limits are active
        if (drivingLimit.isActive())
            cappedLimitMillis = Math.min(cappedLimitMillis, drivingLimit.getRemainingMillis());
        if (onDutyLimit.isActive())
            cappedLimitMillis = Math.min(cappedLimitMillis, onDutyLimit.getRemainingMillis());
        if (resetLimit != null && resetLimit.isActive())
            cappedLimitMillis = Math.min(cappedLimitMillis, resetLimit.getRemainingMillis());
        
        Date expiresAt = builder.expiry;

        // Long.MAX_VALUE means nothing bounded the time, so no derived expiry is made. Otherwise
        // the derived expiry wins only if it is earlier: a start of 1 000 000 with 3 600 000 left
        // gives 4 600 000, which replaces a Builder expiry of 5 000 000 but not one of 4 000 000.
        if (cappedLimitMillis != Long.MAX_VALUE) {
            Date fallbackExpiry = new Date(builder.startMillis + cappedLimitMillis);
            
            if (expiresAt == null || fallbackExpiry.before(expiresAt)) {
                expiresAt = fallbackExpiry;
            }
        }
        
        this.expiresAt = expiresAt;
        
        this.dutyRecords = builder.dutyRecords;
        // The Builder's weeklyRule is stored as isCanadian and its canadianRule as isWeekly;
        // isSevenDayCycle and isCanadianRule read them back.
        this.isCanadian = builder.weeklyRule;
        this.isWeekly = builder.canadianRule;
        
        this.flags = builder.flags;
        
        // This threshold is the Builder's minShiftMillis from setMinShiftMillis, not this object's
        // minShiftMillis, which came from minSplitMillis. At 0 or below the check is skipped and
        // the object is never blocked.
        if (builder.minShiftMillis > 0) {
        
            DutyRecord lastOffDuties = null;
            
            // Keeps the record with the greatest time; on a tie the first record stays, because
            // only a strictly later time replaces it.
            for (DutyRecord r : dutyRecords) {
                if (lastOffDuties != null && lastOffDuties.getTimeMillis() >= r.getTimeMillis()) {
                    continue;
                }
                
                lastOffDuties = r;
            }
            
            // Blocked when there are no records or the latest record is not after the threshold.
            // Example: a threshold of 5 000 with times 2 000, 7 000 and 4 000 picks 7 000, so the
            // object is not blocked.
            isBlocked = lastOffDuties == null || lastOffDuties.getTimeMillis() <= builder.minShiftMillis;
        }
        else {
            isBlocked = false;
        }
    }
    
    private final boolean isBlocked;
    
    public boolean isBlockedFlag() {
        return isBlocked;
    }

    /**
     * Rules change one instance in turn. build copies the current state, but the flags map and the
     * records list stay shared with each built object.
     */
    public static class Builder {
        private final long startMillis;
        private long cycleHours;
        private long shiftHours;
        private long restHours;
        private long minShiftMillis;
        private boolean exempt;
        private TimeSpan2 exemptionInfo;
        
        private DutyWindow cycleWindow;
        private DutyWindow restWindow;
        private DutyWindow driveWindow;
        private DutyWindow shiftWindow;
        private DutyWindow breakWindow;
        private DurationWindow dailyLimit;
        private DurationWindow onDutyLimit;
        private DurationWindow sleeperLimit;
        private DurationWindow breakLimit;
        private DurationWindow drivingLimit;
        private DurationWindow weeklyLimit;

        private DurationWindow resetLimit;
        private SplitSleeperResetStatus splitSleeperResetStatus;
        private DutyWindow resetWindow;
        private DutyWindow splitWindow;

        private boolean blocked;
        private boolean allowsSplit;
        
        private DutyWindow sleeperWindow;
        private DutyWindow offDutyWindow;
        private Date deadline;
        
        private Date expiry;
        
        private long sleeperMaxMillis;
        private long dayMaxMillis;
        private long resetMaxMillis;
        private long splitMinMillis;
        private long driveMaxMillis;
        private long maxDayMillis;
        private long maxResetMillis;
        private long minSplitMillis;
        private long cycleMaxMillis;
        private long weekMaxMillis;
        private long offDutyMinMillis;
        private long restLimitMillis;
        private long dailyLimitMillis; 
        private long onDutyLimitMillis;
        private long driveLimitMillis;
        private long breakLimitMillis;
        
        private long shiftMaxMillis;
        
        private int splitCount;

		private List<DutyRecord> dutyRecords;
        private boolean weeklyRule;
        private boolean canadianRule;
        
        private HashMap<String, Boolean> flags;
        
        /**
         * Most windows and duration limits start at DEFAULT. The shift, break, daily and on-duty
         * windows and the reset limit start null, so later code can tell whether any rule set
         * them. Numeric limits start at Long.MAX_VALUE, meaning not yet capped, and splitCount
         * starts at -1.
         */
        public Builder(long startMillis) {
            this.startMillis = startMillis;

            cycleWindow = DutyWindow.DEFAULT;
            restWindow = DutyWindow.DEFAULT;
            driveWindow = DutyWindow.DEFAULT;
            shiftWindow = null;
            breakWindow = null;
            dailyLimit = null;
            onDutyLimit = null;
            sleeperLimit = DurationWindow.DEFAULT;
            breakLimit = DurationWindow.DEFAULT;
            drivingLimit = DurationWindow.DEFAULT;
            weeklyLimit = DurationWindow.DEFAULT;
            resetLimit = null;
            splitSleeperResetStatus = SplitSleeperResetStatus.OFF_DUTY_OR_SLEEPER;
            resetWindow = DutyWindow.DEFAULT;
            splitWindow = DutyWindow.DEFAULT;
            blocked = false;
            allowsSplit = false;
            sleeperWindow = DutyWindow.DEFAULT;
            offDutyWindow = DutyWindow.DEFAULT;
            deadline = null;
            
            cycleHours = 0;
            shiftHours = 0;
            restHours = 0;
            minShiftMillis = 0;
            exempt = false;
            exemptionInfo = null;
            
            expiry = null;
            
            splitMinMillis = Long.MAX_VALUE;
            driveMaxMillis = Long.MAX_VALUE;
            shiftMaxMillis = Long.MAX_VALUE;
            minSplitMillis = Long.MAX_VALUE;
            maxDayMillis = Long.MAX_VALUE;
            maxResetMillis = Long.MAX_VALUE;
            resetMaxMillis = Long.MAX_VALUE;
            dayMaxMillis = Long.MAX_VALUE;
            sleeperMaxMillis = Long.MAX_VALUE;
            restLimitMillis = Long.MAX_VALUE;
            splitCount = -1;
            driveLimitMillis = Long.MAX_VALUE;
            breakLimitMillis = Long.MAX_VALUE;
            onDutyLimitMillis = Long.MAX_VALUE;
            dailyLimitMillis = Long.MAX_VALUE;
            cycleMaxMillis = Long.MAX_VALUE;
            weekMaxMillis = Long.MAX_VALUE;
            offDutyMinMillis = Long.MAX_VALUE;
            
            dutyRecords  = Collections.emptyList();
            weeklyRule = false;
            canadianRule = false;
            
            flags = new HashMap<String, Boolean>();
        }

        /**
         * Merges into whatever earlier rules left; the first call merges with null.
         */
        public void mergeShiftWindow(DutyWindow shiftWindow) {
            this.shiftWindow = DutyWindow.merge(this.shiftWindow, shiftWindow);
        }
        
        public void mergeBreakWindow(DutyWindow breakWindow) {
            this.breakWindow = DutyWindow.merge(this.breakWindow, breakWindow);
        }
        
        // The drive, duty and cycle windows merged here also cap their limits' time left, which
        // HosRuleLimits reads (the Canadian day rule caps them itself).
        public void mergeDriveWindow(DutyWindow driveWindow) {
            this.driveWindow = DutyWindow.merge(this.driveWindow, driveWindow);
            // Also lowers sleeperMaxMillis, read by getMaxDriveMillis, to the new window's
            // remaining time floored at 0; a null window throws here.
            capSleeperMax(driveWindow.getRemaining());
        }
        
        public void mergeCycleWindow(DutyWindow cycleWindow) {
            this.cycleWindow = DutyWindow.merge(this.cycleWindow, cycleWindow);
            // Lowers breakLimitMillis, which getMaxSleeperMillis returns.
            capBreakLimit(cycleWindow.getRemaining());
        }
        
        public void mergeRestWindow(DutyWindow restWindow) {
            this.restWindow = DutyWindow.merge(this.restWindow, restWindow);
            // Lowers dayMaxMillis, which getMaxShiftMillis returns.
            capDayMax(restWindow.getRemaining());
        }
        
        public void setCycleHours(long cycleHours) {
            this.cycleHours = cycleHours;
        }
        
        /**
         * Threshold for the constructor's blocked check, not the value getMinShiftMillis returns.
         */
        public void setMinShiftMillis(long minShiftMillis) {
            this.minShiftMillis = minShiftMillis;
        }
        
        public void setExemptionInfo(TimeSpan2 exemptionInfo) {
            this.exemptionInfo = exemptionInfo;
        }
        
        public void setShiftHours(long shiftHours) {
            this.shiftHours = shiftHours;
        }
        
        public void setRestHours(long restHours) {
            this.restHours = restHours;
        }

        /**
         * Keeps the earliest date seen: with 5 000 000 set, 4 000 000 replaces it and 6 000 000 is
         * ignored. The first call sets it whatever the date.
         */
        public void setExpiry(Date providedExpiry) {
            if (this.expiry == null || providedExpiry.before(expiry)) {
                this.expiry = providedExpiry;
            }
        }
        
        public void setExpiryFromMillis(long expiresAtMillis) {
            // The offset counts from the log start, and Long.MAX_VALUE means no limit and sets
            // nothing; a start of 1 000 000 with an offset of 600 000 gives 1 600 000.
            if (expiresAtMillis != Long.MAX_VALUE) {
                setExpiry(new Date(startMillis + expiresAtMillis));
            }
        }
        
        public void mergeSplitWindow(DutyWindow splitWindow) {
             this.splitWindow = DutyWindow.merge(this.splitWindow, splitWindow);
        }
        
        public void mergeResetWindow(DutyWindow resetWindow) {
            this.resetWindow = DutyWindow.merge(this.resetWindow, resetWindow);
        }
        public void mergeResetLimit(DurationWindow resetLimit) {
            this.resetLimit = DurationWindow.merge(this.resetLimit, resetLimit);
        }
        
        public void mergeDailyLimit(DurationWindow dailyLimit) {
            this.dailyLimit = DurationWindow.merge(this.dailyLimit, dailyLimit);
        }
        
        public void mergeOnDutyLimit(DurationWindow onDutyLimit) {
            this.onDutyLimit = DurationWindow.merge(this.onDutyLimit, onDutyLimit);
        }
        
        public void mergeSleeperLimit(DurationWindow sleeperLimit) {
            this.sleeperLimit = DurationWindow.merge(this.sleeperLimit, sleeperLimit);
        }
        
        public void mergeDrivingLimit(DurationWindow drivingLimit) {
            this.drivingLimit = DurationWindow.merge(this.drivingLimit, drivingLimit);
        }

        public void mergeBreakLimit(DurationWindow breakLimit) {
            this.breakLimit = DurationWindow.merge(this.breakLimit, breakLimit);
        }

        public void mergeWeeklyLimit(DurationWindow weeklyLimit) {
            this.weeklyLimit = DurationWindow.merge(this.weeklyLimit, weeklyLimit);
        }
        
        public void setOffDutyWindow(DutyWindow window) {
            this.offDutyWindow = window;
        }
        
        public void setSleeperWindow(DutyWindow window) {
            this.sleeperWindow = window;
        }
        
        public void setAllowsSplit(boolean allowsSplit) {
            this.allowsSplit = allowsSplit;
        }
        
        public void setBlocked(boolean blocked) {
            this.blocked = blocked;
        }
        
        /**
         * A one-way switch: only SLEEPER changes the mode, and no call turns it back to
         * OFF_DUTY_OR_SLEEPER.
         */
        public void markSleeperOnly(DutyStatus status) {
            if (status == DutyStatus.SLEEPER) {
                this.splitSleeperResetStatus = SplitSleeperResetStatus.SLEEPER_ONLY;    
            }
        } 

        public void setDutyRecords(List<DutyRecord> dutyRecords) {
            // Wraps the list as a read-only view, so later changes to the caller's list still
            // show; a null list throws here.
            this.dutyRecords = Collections.unmodifiableList(dutyRecords);
        }

        public void setExempt(boolean exempt) {
            this.exempt = exempt;
        }

        public DutyLimits build() {
            // Can be called more than once; each result shares this Builder's flags map and
            // records list.
            return new DutyLimits(this);
        }

        public void setMaxDayMillis(long maxDayMillis) {
            // Read back through both getMaxDayMillis and getMinDailyMillis.
            this.maxDayMillis = maxDayMillis;
        }
        
        public void setMaxResetMillis(long maxResetMillis) {
            // Read back through getMaxWeekMillis.
            this.maxResetMillis = maxResetMillis;
        }
        
        public void setMinSplitMillis(long minSplitMillis) {
            // Read back through getMinShiftMillis.
            this.minSplitMillis = minSplitMillis;
        }

        public void setWeeklyRule(boolean weeklyRule) {
            // Read back through isSevenDayCycle.
            this.weeklyRule = weeklyRule;
        }
        
        public void setSplitCount(int splitCount) {
            this.splitCount = splitCount;
        }

		public void setCanadianRule(boolean canadianRule) {
			// Read back through isCanadianRule, and it makes isResetEligible true whenever a daily
			// limit exists.
			this.canadianRule = canadianRule;
		}
        
        public void putFlag(final String tag, final boolean value) {
            // A later put with the same tag replaces the earlier value.
            flags.put(tag, value);
        }

		/**
		 * Every cap method works the same way: a negative input becomes 0, then the smaller of
		 * that and the current value is kept, so caps only go down. Example: after capDriveLimit(3
		 * 600 000), a call with 7 200 000 leaves 3 600 000 and a call with -500 sets 0. This one
		 * feeds getMaxResetMillis.
		 */
		public void capDriveLimit(long driveLimit) {
			driveLimit = Math.max(driveLimit, 0);
			this.driveLimitMillis = Math.min(this.driveLimitMillis, driveLimit);
		}

		/**
		 * Feeds getResetMillis.
		 */
		public void capRestLimit(long restLimit) {
			restLimit = Math.max(restLimit, 0);
			this.restLimitMillis = Math.min(this.restLimitMillis, restLimit);
		}
		
		/**
		 * Feeds getMaxSleeperMillis; mergeCycleWindow also calls it.
		 */
		public void capBreakLimit(long breakLimit) {
			breakLimit = Math.max(breakLimit, 0);
			this.breakLimitMillis = Math.min(this.breakLimitMillis, breakLimit);
		}
		
		/**
		 * Feeds getOnDutyLimitMillis.
		 */
		public void capOnDutyLimit(long onDutyLimit) {
			onDutyLimit = Math.max(onDutyLimit, 0);
			this.onDutyLimitMillis = Math.min(this.onDutyLimitMillis, onDutyLimit);
		}
		
		/**
		 * Feeds getDailyLimitMillis.
		 */
		public void capDailyLimit(long dailyLimit) {
			dailyLimit = Math.max(dailyLimit, 0);
			this.dailyLimitMillis = Math.min(this.dailyLimitMillis, dailyLimit);
		}

		/**
		 * Feeds getMinRestMillis.
		 */
		public void capSplitMin(long splitMin) {
	        splitMin = Math.max(splitMin, 0);
			this.splitMinMillis = Math.min(this.splitMinMillis, splitMin);
		}

		/**
		 * Feeds getMaxOnDutyMillis.
		 */
		public void capDriveMax(long driveMax) {
			driveMax = Math.max(driveMax, 0);
			this.driveMaxMillis = Math.min(this.driveMaxMillis, driveMax);
		}
		
		/**
		 * Feeds getMaxCycleMillis.
		 */
		public void capShiftMax(long shiftMax) {
			shiftMax = Math.max(shiftMax, 0);
			this.shiftMaxMillis = Math.min(this.shiftMaxMillis, shiftMax);
		}

		/**
		 * Feeds getMinOffDutyMillis.
		 */
		public void capOffDutyMin(long offDutyMin) {
			offDutyMin = Math.max(offDutyMin, 0);
			this.offDutyMinMillis = Math.min(this.offDutyMinMillis, offDutyMin);
		}
		
		/**
		 * Feeds both getWeekMaxMillis and getMaxBreakMillis.
		 */
		public void capWeekMax(long weekMax) {
			weekMax = Math.max(weekMax, 0);
			this.weekMaxMillis = Math.min(this.weekMaxMillis, weekMax);
		}
		
		/**
		 * Feeds getMinSplitMillis.
		 */
		public void capCycleMax(long cycleMax) {
			cycleMax = Math.max(cycleMax, 0);
			this.cycleMaxMillis = Math.min(this.cycleMaxMillis, cycleMax);
		}
		
		/**
		 * Feeds getMinBreakMillis.
		 */
		public void capResetMax(long resetMax) {
            resetMax = Math.max(resetMax, 0);
			this.resetMaxMillis = Math.min(this.resetMaxMillis, resetMax);
		}

		/**
		 * Feeds getMaxShiftMillis; mergeRestWindow also calls it.
		 */
		public void capDayMax(long dayMax) {
			dayMax = Math.max(dayMax, 0);
			this.dayMaxMillis = Math.min(this.dayMaxMillis, dayMax);
		}

		/**
		 * Feeds getMaxDriveMillis; mergeDriveWindow also calls it.
		 */
		public void capSleeperMax(long sleeperMax) {
			sleeperMax = Math.max(sleeperMax, 0);
			this.sleeperMaxMillis = Math.min(this.sleeperMaxMillis, sleeperMax);
		}
    }
}
