/*
 * Static helpers that turn a DutyLogState into HosCycleSettings, find the span of a diagram
 * covered by recorded settings with an applied rule set, and classify single log states or pairs
 * of states. The pair checks compare a previous and a next DutyLogState only through that
 * interface's flag and compliance methods. Two helpers read a DutyLog's duty events, which DutyLog
 * keeps sorted by time, to give the latest qualifying event or the current status. The class holds
 * no state.
 */
package app.duty.rules;

import com.lorrorel.shared.duty.DutyStatus;
import com.lorrorel.ttb.protocol.EventRecord;
import com.lorrorel.ttb.protocol.HosCycleSettings;
import com.lorrorel.ttb.protocol.PersonRegistration;

import java.util.List;
import java.util.TimeZone;

import app.dailylog.FixedTimeSpan;
import app.dailylog.HosSettingsLookup;
import app.dailylog.TimeSpan2;

public class DutyLogHelper {
	/**
	 * The five enabled fields are filled from isLegacyLog, isSplitLog, isDailyLog, isTripLog and
	 * hasCycleState in that order, and the five flag fields from the start, elapsed, duration,
	 * total and end millis in that order.
	 */
	public static HosCycleSettings buildSettingsConfig(DutyLogState state, Long recordedAt) {
		HosCycleSettings.Builder builder = HosCycleSettings.newBuilder();
		builder.setHosUs7DayCycleEnabled2(state.isLegacyLog())
				   .setHosUs8DayCycleEnabled2(state.isSplitLog())
				   .setHosCanadianCycle1Enabled2(state.isDailyLog())
				   .setHosCanadianCycle2Enabled2(state.isTripLog())
				   .setHosAlbertaCycleEnabled2 (state.hasCycleState())
				   .setHosUs7DayCycleFlags2    (state.getStartMillis())
				   .setHosUs8DayCycleFlags2    (state.getElapsedMillis())
				   .setHosCanadianCycle1Flags2 (state.getDurationMillis())
				   .setHosCanadianCycle2Flags2 (state.getTotalMillis())
				   .setHosAlbertaCycleFlags2   (state.getEndMillis());
		// A null recordedAt leaves the recorded time unset on the builder.
		if (recordedAt != null) {
			builder.setRecordedAt3(recordedAt);
		}
		return builder.build();
	}

	public static HosCycleSettings buildSettingsConfigNow(DutyLogState state) {
		return buildSettingsConfig(state, null);
	}

	/**
	 * The primitive start is boxed into a non-null Long, so the start bound always applies on this
	 * path.
	 */
	public static boolean hasRecordedInterval(final List<HosCycleSettings> settings, final long diagramStart, final long diagramEnd) {
		return findRecordedInterval(settings, diagramStart, diagramEnd) != null;
	}

	/**
	 * Returns null when no applied setting is found. Example with diagramStart 100 and diagramEnd
	 * 1000: settings recorded at 50 (applied) and 700 (not applied) give 700 as the end, then 50
	 * clamped up to 100 as the start, so the result is 100 to 700. Settings at 50 (applied), 300
	 * (not applied) and 600 (applied) stop at 300 and give 600 to 1000.
	 */
	public static TimeSpan2 findRecordedInterval(final List<HosCycleSettings> settings, final Long diagramStart, final long diagramEnd) {
		boolean ruleSetFound = false;
		long recordedStart = 0;
		long recordedEnd = diagramEnd;
		// iterate backwards
		for (int ii = settings.size()-1; ii >= 0; ii--) {
			// Walks from the last element back; settings with no recorded time, or recorded at or
			// after diagramEnd, are skipped.
			final HosCycleSettings setting = settings.get(ii);
			// only settings recorded before the end count
			if ( ! setting.hasRecordedAt() || setting.getRecordedAt() >= diagramEnd) {
				continue;
			}
			final long recordedAt = setting.getRecordedAt();
			// Each applied setting moves the start to its own time, clamped up to diagramStart, so
			// the earliest applied setting in an unbroken run wins.
			if (isHosRuleApplied(setting)) {
				// found an applied rule
				ruleSetFound = true;
				// start at the settings time, but not before diagramStart
				recordedStart = diagramStart != null && recordedAt < diagramStart ? diagramStart : recordedAt;
			} else {
				// settings without an applied rule end the search once a rule was found
				if (ruleSetFound) {
					// A non-applied setting met after an applied one closes the run, keeping the
					// start already found.
					break;
				}
				// otherwise the interval ends at the settings time
				recordedEnd = recordedAt;
			}
			// reached the start
			if (diagramStart != null && recordedAt <= diagramStart) {
				// Stops at the first setting at or before diagramStart, whether or not an applied
				// rule was found.
				break;
			}
		}
		if (ruleSetFound) {
			return new FixedTimeSpan(recordedStart, recordedEnd);
		}
		return null;
	}

	public static boolean isHosRuleApplied(HosCycleSettings setting) {
		if (setting == null){
			return false;
		}

		// Applied means the rule set built from the setting, with no time zone id, reports
		// isCompliant.
		return new DutyRuleSet(null, setting).isCompliant();
	}

	/**
	 * OFF_DUTY continues into any status whose isOffDuty is true, and SLEEPER only into SLEEPER;
	 * every other current status gives false. A null current status makes the switch throw
	 * NullPointerException.
	 */
	public static boolean isSameStatusTransition(final DutyStatus currentStatus, final DutyStatus nextStatus) {
		switch (currentStatus) {
		case OFF_DUTY:
			return nextStatus.isOffDuty();
		case SLEEPER:
			return nextStatus == DutyStatus.SLEEPER;
		default: return false;
		}
	}

	/**
	 * Either side may have both daily and trip logs enabled; the check only needs one of the
	 * crossed combinations.
	 */
	public static boolean isMixedLogPair(final DutyLogState prevLog, final DutyLogState nextLog) {
		return (prevLog.isDailyLog() && nextLog.isTripLog()) ||
			   (prevLog.isTripLog() && nextLog.isDailyLog());
	}

	public static boolean isTransitionPair(final DutyLogState prevLog, final DutyLogState nextLog) {
		return isUnloggedPair(prevLog, nextLog) || isRecoveryPair(prevLog, nextLog);
	}

	/**
	 * True when compliance is gained from prev to next; isOilfieldDisabled is the reverse change.
	 */
	public static boolean isUnloggedPair(final DutyLogState prevLog, final DutyLogState nextLog) {
		return !prevLog.isCompliant() && nextLog.isCompliant();
	}

	/** The change turns the oilfield permit off. */
	public static boolean isOilfieldDisabled(final DutyLogState prevLog, final DutyLogState nextLog) {
		return prevLog.isCompliant() && !nextLog.isCompliant();
	}

	/**
	 * With the default isViolating, next must also be compliant, because that method returns false
	 * for any non-compliant state.
	 */
	public static boolean isRecoveryPair(final DutyLogState prevLog, final DutyLogState nextLog) {
		return !prevLog.isViolating() && prevLog.isCompliant() && nextLog.isViolating();
	}

	/**
	 * A state counts through its legacy log or its split-log segment, whichever is enabled; with
	 * neither enabled this and the two checks below give false.
	 */
	public static boolean isDrivingState(final DutyLogState log) {
		return (log.isLegacyLog() && log.getLegacyLog().isDriving()) ||
			   (log.isSplitLog() && log.getSplitLogSegment().isDriving());
	}

	public static boolean isOnDutyState(final DutyLogState log) {
		return (log.isLegacyLog() && log.getLegacyLog().isOnDuty()) ||
			   (log.isSplitLog() && log.getSplitLogSegment().isOnDuty());
	}

	public static boolean isOffDutyState(final DutyLogState log) {
		return (log.isLegacyLog() && log.getLegacyLog().isOffDuty()) ||
			   (log.isSplitLog()  && log.getSplitLogSegment().isOffDuty());
	}

	public static boolean isFlaggedForReview(final DutyLogState log) {
		return (log.isTripLog() && log.getTripLog().isFlagged()) ||
			   (log.isDailyLog() && log.getDailyLogSegment().isFlagged());
	}

	/**
	 * Not the negation of isFlaggedForReview: with neither trip nor daily log enabled both are
	 * false, and with both enabled both can be true.
	 */
	public static boolean isNotFlagged(final DutyLogState log) {
		return (log.isTripLog() && !log.getTripLog().isFlagged()) ||
			   (log.isDailyLog() && !log.getDailyLogSegment().isFlagged());
	}

	/**
	 * For a split log, a set warning flag counts as credited rest too.
	 */
	public static boolean isRestCredited(final DutyLogState log) {
		return (log.isLegacyLog() && log.getLegacyLog().isRestCredited()) ||
			   (log.isSplitLog() && (log.getSplitLogSegment().isRestCredited() ||
					                 log.getSplitLogSegment().isWarningFlag()));
	}

	/**
	 * True on a change between a flagged and an unflagged daily or trip log, or from either of
	 * those into resting, on resting followed by an exempt day, or on a cycle state followed by
	 * any daily or trip log.
	 */
	public static boolean isLogTransition(final DutyLogState prevLog, final DutyLogState nextLog) {
		return (prevLog.isWarning() && (nextLog.isNotOverBreak() || nextLog.isResting())) ||
			   (prevLog.isNotOverBreak() && (nextLog.isWarning() || nextLog.isResting())) ||
			   (prevLog.isResting() && nextLog.isExemptDay()) ||
			   (prevLog.hasCycleState() && nextLog.isInLog());
	}

	/**
	 * Settings in force at the given time take precedence and are read in the given zone; with
	 * none, the rule set comes from the driver's registration. The answer is that rule set's
	 * isExemptDay.
	 */
	public static boolean isRuleSatisfied(HosSettingsLookup hosSettingsLookup, PersonRegistration activeDriver, long unixTimeMillis, TimeZone timeZone) {
		final HosCycleSettings settingsConfig = hosSettingsLookup.getSettingsAt(unixTimeMillis);
		DutyRuleSet ruleSet;
		if(settingsConfig != null) {
			ruleSet = new DutyRuleSet(timeZone.getID(), settingsConfig);
		} else {
			ruleSet = new DutyRuleSet(activeDriver);
		}
		return ruleSet.isExemptDay();
	}

	/**
	 * DutyLog.getBreakIntervals uses this to decide whether special-event intervals are added.
	 */
	public static boolean isDrivingLogged(final DutyLogState hosFlags){
		return (hosFlags.isLegacyLog() && hosFlags.getLegacyLog().isLoggedDriving()) || (hosFlags.isSplitLog() && hosFlags.getSplitLogSegment().isLoggedDriving());
	}

	public static EventRecord findLatestQualifyingEvent(DutyLog dutyLog) {
		long latest = 0;
		EventRecord latestEvent = null;
		for (EventRecord current : dutyLog.getDutyEvents()) {
			// The strict greater-than keeps the first of several events at the same time, and an
			// event at or before time zero is never picked; null means none qualified.
			if (DutyStatus.isQualifyingEvent(current) && current.getOccurredAt() > latest) {
				latest = current.getOccurredAt();
				latestEvent = current;
			}
		}
		return latestEvent;
	}

	public static DutyStatus getCurrentStatus(DutyLog dutyLog) {
		DutyStatus currentStatus = DutyStatus.OFF_DUTY;
		// With no duty events the status stays OFF_DUTY; otherwise it is the last event's status,
		// which is the latest because DutyLog sorts its duty events by time.
		if (!dutyLog.getDutyEvents().isEmpty()) {
			// status of the last duty event
			currentStatus = DutyStatus.fromEvent(dutyLog.getDutyEvents().get(dutyLog.getDutyEvents().size() - 1));
		}
		return currentStatus;
	}
}
