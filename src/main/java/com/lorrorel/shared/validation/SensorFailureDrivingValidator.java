/*
 * Flags moments when a sensor malfunction falls inside a driving segment of one log day, adding a
 * SensorFailureError at that malfunction's timestamp under DailyLog.Field.NONE. A single
 * malfunction iterator only moves forward while the duty timeline is walked, so the pairing holds
 * up when both the malfunctions and the timeline are in ascending time order.
 */
package com.lorrorel.shared.validation;

import com.lorrorel.shared.duty.DutySegment;
import com.lorrorel.shared.validation.model.DailyLog;

import java.util.Iterator;
import java.util.List;

import app.duty.rules.DutyLog;
import app.duty.rules.LogDay;
import eld.log.MalfunctionRecord;

public class SensorFailureDrivingValidator {

    public static void checkDrivingWithSensorFailure(final DutyLog dutyLog, final int dayIndex, final ValidationResults<DailyLog.Field> results) {
        final List<MalfunctionRecord> malfunctions = dutyLog.getMalfunctions();
        // Returning here also keeps iter.next() below from running on an empty list.
        if (malfunctions.isEmpty()) {
            return;
        }

        final LogDay logDay = dutyLog.findLogDay(dayIndex);
        final Iterator<MalfunctionRecord> iter = malfunctions.iterator();
        // Skip malfunctions that happened before the start of the day.
        MalfunctionRecord malfunction = iter.next();
        // Skips malfunctions stamped before the day starts, and returns when every one of them is
        // earlier than the day.
        while (malfunction.getTimestamp() < logDay.getStartMillis()) {
            if (iter.hasNext()) {
                malfunction = iter.next();
            } else {
                return;
            }
        }
        // When the first malfunction at or after the day's start lies past its end, none fall in
        // this day.
        if (malfunction.getTimestamp() > logDay.getEndMillis()) {
            return;
        }
        for (final DutySegment span : dutyLog.getTimeline()) {
            // Stops at the first segment starting after the day, and passes over segments that do
            // not overlap it.
            if (span.startsAfter(logDay)) {
                break;
            }
            if (!span.overlaps(logDay)) {
                continue;
            }

            // Consumes malfunctions while this segment ends after the current one or is driving at
            // it, reporting only the driving cases; the break leaves just this inner loop, and the
            // last malfunction stays current for the next segment.
            while (span.endsAfter(malfunction.getTimestamp()) || span.isDrivingAt(malfunction.getTimestamp())) {
                if (span.isDrivingAt(malfunction.getTimestamp())) {
                    results.addIntervalError(
                            DailyLog.Field.NONE,
                            new SensorFailureError(malfunction.getTimestamp(),
                                    ValidationError.ErrorCode.DRIVING_WITH_SENSOR_FAILURE,
                                    malfunction.getMalfunctionType()));
                }
                if (iter.hasNext()) {
                    malfunction = iter.next();
                } else {
                    break;
                }
            }
        }
    }
}
