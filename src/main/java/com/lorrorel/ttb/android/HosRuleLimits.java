/*
 * Reports which hours-of-service limits in a DutyLimits snapshot have 30 or fewer whole minutes
 * left. Each HosLimitType carries Android string resource ids for a title and a message. Both
 * public methods first build a fresh map from getLimitDurationsMillis. They then keep the entries
 * whose milliseconds, truncated to whole minutes, are at most 30: one returns just the types, the
 * other the types with their minutes. No state is kept between calls.
 */
package com.lorrorel.ttb.android;

import com.lorrorel.shared.duty.DutyLimits;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class HosRuleLimits
{
    /**
     * Each constant pairs two R.string ids, title first and message second; CYCLE_ONE_DUTY_LIMIT
     * and CYCLE_TWO_DUTY_LIMIT share one title id and differ only in their message id.
     */
    public enum HosLimitType
    {
        SHIFT_DRIVE_LIMIT(R.string.hosRuleLimits_shiftDrivingTitle, R.string.hosRuleLimits_shiftDrivingMessage),
        SHIFT_DUTY_LIMIT(R.string.hosRuleLimits_shiftDutyTitle, R.string.hosRuleLimits_shiftDutyMessage),
        SHIFT_DURATION_LIMIT(R.string.hosRuleLimits_shiftDurationTitle, R.string.hosRuleLimits_shiftDurationMessage),

        DAILY_DRIVING_LIMIT(R.string.hosRuleLimits_dailyDrivingTitle, R.string.hosRuleLimits_dailyDrivingMessage),
        DAILY_DUTY_LIMIT(R.string.hosRuleLimits_dailyDutyTitle, R.string.hosRuleLimits_dailyDutyMessage),
        DAILY_OFF_DUTY_LIMIT(R.string.hosRuleLimits_dailyOffDutyTitle, R.string.hosRuleLimits_dailyOffDutyMessage),

        CYCLE_ONE_DUTY_LIMIT(R.string.hosRuleLimits_cycleDutyTitle, R.string.hosRuleLimits_cycleOneDutyMessage),
        CYCLE_TWO_DUTY_LIMIT(R.string.hosRuleLimits_cycleDutyTitle, R.string.hosRuleLimits_cycleTwoDutyMessage),
        CYCLE_TWO_BREAK_LIMIT(R.string.hosRuleLimits_cycleTwoBreakTitle, R.string.hosRuleLimits_cycleTwoBreakMessage),
        CYCLE_24_HOUR_LIMIT(R.string.hosRuleLimits_cycleBreakRequirementTitle,
                            R.string.hosRuleLimits_cycleBreakRequirementMessage),

        DEFERRAL_OFF_DUTY_LIMIT(R.string.hosRuleLimits_offDutyDeferralTitle,
                                R.string.hosRuleLimits_offDutyDeferralMessage),
        DEFERRAL_DRIVING_LIMIT(R.string.hosRuleLimits_offDutyDeferralDrivingTitle,
                               R.string.hosRuleLimits_offDutyDeferralDrivingMessage),
        DEFERRAL_CORE_REST_LIMIT(R.string.hosRuleLimits_offDutyDeferralCoreRestTitle,
                                 R.string.hosRuleLimits_offDutyDeferralCoreRestMessage),

        CANADIAN_OILFIELD_DUTY_LIMIT(R.string.hosRuleLimits_canadianOilfieldTitle,
                                     R.string.hosRuleLimits_canadianOilfieldMessage);

        /**
         * These hold resource ids, not text, so showing them needs Android resources to resolve
         * the id.
         */
        private int m_title;
        private int m_message;

        private HosLimitType(int title, int message)
        {
            m_title = title;
            m_message = message;
        }

        public int getMessage()
        {
            return m_message;
        }

        public int getTitle()
        {
            return m_title;
        }
    }

    /**
     * Returns a new HashSet, so iteration order is not enum order; the set is empty when no
     * duration is at or below 30 minutes.
     */
    public static Set<HosLimitType> getLimitsNearlyExhausted(DutyLimits limits)
    {
        Map<HosLimitType, Long> allLimits = getLimitDurationsMillis(limits);
        Set<HosLimitType> result = new HashSet<HosRuleLimits.HosLimitType>();
        for (HosLimitType type : allLimits.keySet())
        {
            // Limits at or below 30 minutes
            if (allLimits.get(type) / 60000L <= 30L)
                result.add(type);
        }
        return result;
    }

    /**
     * Builds a new map holding every one of the fourteen constants, each bound to one DutyLimits
     * getter. This pairing alone decides which duration each type is tested against in both public
     * methods, so changing a getter here changes both results.
     */
    private static Map<HosLimitType, Long> getLimitDurationsMillis(DutyLimits limits)
    {
        Map<HosLimitType, Long> result = new HashMap<HosLimitType, Long>();
        result.put(HosLimitType.SHIFT_DRIVE_LIMIT, limits.getMaxDriveMillis());
        result.put(HosLimitType.SHIFT_DUTY_LIMIT, limits.getMaxShiftMillis());
        result.put(HosLimitType.SHIFT_DURATION_LIMIT, limits.getMinBreakMillis());
        result.put(HosLimitType.DAILY_DRIVING_LIMIT, limits.getMinRestMillis());
        result.put(HosLimitType.DAILY_DUTY_LIMIT, limits.getMaxBreakMillis());
        result.put(HosLimitType.DAILY_OFF_DUTY_LIMIT, limits.getMinShiftMillis());
        result.put(HosLimitType.CYCLE_ONE_DUTY_LIMIT, limits.getMaxSleeperMillis());
        result.put(HosLimitType.CYCLE_TWO_DUTY_LIMIT, limits.getMaxOnDutyMillis());
        result.put(HosLimitType.CYCLE_TWO_BREAK_LIMIT, limits.getMaxCycleMillis());
        result.put(HosLimitType.CYCLE_24_HOUR_LIMIT, limits.getMaxResetMillis());
        result.put(HosLimitType.DEFERRAL_OFF_DUTY_LIMIT, limits.getMinSplitMillis());
        result.put(HosLimitType.DEFERRAL_DRIVING_LIMIT, limits.getMinOffDutyMillis());
        result.put(HosLimitType.DEFERRAL_CORE_REST_LIMIT, limits.getResetMillis());
        result.put(HosLimitType.CANADIAN_OILFIELD_DUTY_LIMIT, limits.getMinDailyMillis());
        return result;
    }

    /**
     * Applies the same 30-minute test as getLimitsNearlyExhausted but also keeps the truncated
     * minutes, e.g. 1,500,000 ms is stored as 25; types above the threshold are absent rather than
     * mapped to a value.
     */
    public static Map<HosLimitType, Integer> getLimitMinutesNearlyExhausted(DutyLimits limits)
    {
        Map<HosLimitType, Long> allLimits = getLimitDurationsMillis(limits);
        Map<HosLimitType, Integer> result = new HashMap<HosRuleLimits.HosLimitType, Integer>();
        for (HosLimitType type : allLimits.keySet())
        {
            long minutes = allLimits.get(type) / 60000L;
            if (minutes <= 30L)
                result.put(type, (int)minutes);
        }
        return result;
    }
}
