/*
 * Supplies a log day's raw inputs: the event records, and the truck profiles keyed by id that
 * those records are joined against.
 */
package eld.log;

import com.lorrorel.ttb.protocol.EventRecord;
import com.lorrorel.ttb.protocol.TruckProfile;

import java.util.List;
import java.util.Map;

/** Where a log day's truck segments are read from: the driver's events and the trucks by id. */
public interface LogContext {
    Map<Long, TruckProfile> getTrucks();

    List<EventRecord> getEvents();
}
