/*
 * Builds one list row eagerly. The constructor asks the event manager, the unassigned-event
 * manager, the inspection manager and the log validator about the day, and it stores the flags and
 * a driving total. Later getters are therefore cheap, but they don't follow changes made after the
 * row is built. Distance and unit are the exception: they are read from the log on each call. The
 * day's time zone comes from the log when there is one, and from the device otherwise.
 */
package logs;

import com.lorrorel.shared.EldUtils;
import com.lorrorel.shared.dailylog.DailyLogUtils;
import com.lorrorel.shared.duty.DutyStatus;
import com.lorrorel.ttb.android.AppComponents;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.protocol.DailyLog2;
import com.lorrorel.ttb.protocol.EventRecord;
import com.lorrorel.ttb.protocol.TTProtocol;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.TimeZone;

import app.compliance.UnassignedEventManager;
import app.ui.util.DailyLogDayUtils;

/**
 * One row of the daily log list: a log day, its log (null when the day has none) and what the row
 * shows of it, read from the app's managers when the row is made.
 */
public class DailyLogListItem {
    private final DailyLog2 dailyLog;
    private final int logDay;
    private final long driveTime;
    private final boolean warnings;
    private final boolean unidentifiedDriving;
    private final boolean inspectionEvents;
    private final boolean corrections;

    public DailyLogListItem(DailyLog2 dailyLog, int logDay, boolean filterEnabled) {
        this.dailyLog = dailyLog;
        this.logDay = logDay;
        AppComponents components = OurApplication.getAppComponents();
        // Without a log, the device's time zone decides which events fall in the day and where the
        // day ends.
        TimeZone timeZone = dailyLog != null ? DailyLogUtils.getTimeZone(dailyLog) : TimeZone.getDefault();
        List<EventRecord> events = new ArrayList<>(components.getEventManager().getEventsForDay(logDay, timeZone));
        // Driving that is still open at the last status counts up to the end of the log day, or up
        // to now if that comes first.
        this.driveTime = drivingMillis(events, DailyLogUtils.endOfLogDay(logDay, timeZone).getTimeInMillis());
        // True when the unassigned-event manager lists any active events for the day.
        this.unidentifiedDriving = !UnassignedEventManager.getInstance(components).getActiveDayEvents(logDay).isEmpty();
        this.inspectionEvents = !OurApplication.getDvirManager().getInspections(logDay).isEmpty();
        this.corrections = components.getLogValidator().getCorrection(logDay) != null;
        // A past day whose log the driver has not signed wants attention.
        this.warnings = dailyLog != null && !DailyLogDayUtils.isCertified(dailyLog)
                && logDay < DailyLogUtils.getCurrentLogDay(timeZone);
    }

    /** Time spent driving: from each driving event to the next duty status, the day's end or now. */
    private static long drivingMillis(List<EventRecord> events, long dayEnd) {
        // Only duty status events bound a stretch of driving; all other events are dropped.
        List<EventRecord> statuses = new ArrayList<>();
        for (EventRecord event : events) {
            if (EldUtils.getDutyStatus(event) != null) {
                statuses.add(event);
            }
        }
        // Sorting by time makes the next status in the list the end of each stretch.
        Collections.sort(statuses, Comparator.comparingLong(EventRecord::getOccurredAt));
        long total = 0;
        for (int i = 0; i < statuses.size(); i++) {
            if (EldUtils.getDutyStatus(statuses.get(i)) != DutyStatus.DRIVING) {
                continue;
            }
            // Example: driving at 08:00, on duty at 09:30 and driving again at 15:00, with the
            // day's end at 23:59 and now at 16:00, gives 1.5 h + 1 h = 2.5 h.
            long end = i + 1 < statuses.size() ? statuses.get(i + 1).getOccurredAt() : Math.min(dayEnd, System.currentTimeMillis());
            // Clamping at zero keeps a stretch from subtracting time when the day's end or now
            // comes before the event.
            total += Math.max(0, end - statuses.get(i).getOccurredAt());
        }
        return total;
    }

    public int getLogDay() {
        return logDay;
    }

    public DailyLog2 getDailyLog() {
        return dailyLog;
    }

    public int getDistance() {
        // Zero when there is no log or the log has no total distance.
        return dailyLog != null && dailyLog.hasTotalDistance() ? dailyLog.getTotalDistance() : 0;
    }

    public TTProtocol.OdometerUnit getOdometerUnit() {
        // Miles when the log doesn't give a unit; forNumber gives null for a number the enum
        // doesn't know.
        return dailyLog != null && dailyLog.hasTotalDistanceUnit()
                ? TTProtocol.OdometerUnit.forNumber(dailyLog.getTotalDistanceUnit()) : TTProtocol.OdometerUnit.MILES;
    }

    public long getDriveTime() {
        return driveTime;
    }

    public boolean hasWarnings() {
        return warnings;
    }

    public boolean hasUnidentifiedDriving() {
        return unidentifiedDriving;
    }

    public boolean hasInspectionEvents() {
        return inspectionEvents;
    }

    public boolean hasCorrections() {
        return corrections;
    }

    public boolean hasPendingCorrections() {
        return corrections;
    }
}
