package app.duty.rules;

public interface DutyLogState {

	long getStartMillis();

	long getEndMillis();

	long getElapsedMillis();

	long getDurationMillis();

	long getTotalMillis();

	String getLabel();

	boolean isLegacyLog();

	boolean isSplitLog();

	boolean isResting();

	boolean isExemptDay();

	/** A DVIR's location and odometer are asked under the Canadian and Alberta cycles (isExemptDay). */
	default boolean isDetailRequired() {
		return isExemptDay();
	}

	boolean hasCycleState();

	boolean isDailyLog();

	boolean isTripLog();

	/** @return true if an enabled daily or trip log is flagged */
	default boolean isWarning() {
		// With both logs enabled, a flagged daily log and an unflagged trip log make isWarning and
		// isNotOverBreak both true.
		return (isDailyLog() && getDailyLogSegment().isFlagged()) ||
			(isTripLog() && getTripLog().isFlagged());
	}

	/** @return true if an enabled daily or trip log is not flagged */
	default boolean isNotOverBreak() {
		return (isDailyLog() && !getDailyLogSegment().isFlagged()) ||
			(isTripLog() && !getTripLog().isFlagged());
	}

	default boolean isCompliant() {
		// One enabled, compliant part is enough; each part's getter is called only when that part
		// is enabled.
		return (isDailyLog() && getDailyLogSegment().isCompliant()) ||
			(isTripLog() && getTripLog().isCompliant()) ||
			(hasCycleState() && getCycleState().isCompliant());
	}

	/** @return false unless isCompliant(); then true if an enabled part is violating */
	default boolean isViolating() {
		if (!isCompliant()) {
			return false;
		}
		return (isDailyLog() && getDailyLogSegment().isViolating()) ||
			(isTripLog() && getTripLog().isViolating()) ||
			(hasCycleState() && getCycleState().isViolating());
	}

	UsSevenDayFlags getDailyLog();
	DrivingFlags getDailyLogSegment();

	ShortHaulFlags getTripLog();

	UsEightDayFlags getSplitLogSegment();

	/** @return isDailyLog() || isTripLog() */
	default boolean isInLog(){
		return isDailyLog() || isTripLog();
	}

	/** @return true if a US or Canadian federal cycle is kept: the ones the ELD rules cover, unlike Alberta's own */
	default boolean isEld() {
		return isLegacyLog() || isSplitLog() || isInLog();
	}

	default UsSevenDayFlags getLegacyLog() {
		return getDailyLog();
	}

	PersonalUseFlags getCycleState();

	/** The HOS settings of each day are kept as configs (AppConfig), so a past day can have its own rules. */
	default boolean isConfigHistoryEnabled() {
		return true;
	}

}
