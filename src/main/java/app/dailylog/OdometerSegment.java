/*
 * Describes, through getters only, a driving segment's start odometer and time, end time,
 * remainder, contained records, and a recorded odometer reading with its time.
 */
package app.dailylog;

import com.lorrorel.ttb.protocol.EventRecord;

import java.util.List;

/** A stretch of driving with its odometer at the start, its distance and the readings taken within it. */
public interface OdometerSegment {
    long getRemainder();

    Integer getStartOdometer();

    long getStartTime();

    long getEndTime();

    List<EventRecord> getRecords();

    Long getRecordedOdometer();

    Long getRecordedTime();
}
