/*
 * A common view of one truck's share of a daily log, whatever the source. fromProtocolList adapts
 * the trip summaries that come from the server.
 */
package eld.log;

import com.lorrorel.ttb.protocol.TTProtocol;
import com.lorrorel.ttb.protocol.TruckTripSummary;

import java.util.ArrayList;
import java.util.List;

/** One truck's part of a daily log: its odometers and distance in its own unit. */
public interface TruckLog {
    String getTruckNumber();

    Integer getPreferredStartOdometer();

    Integer getPreferredEndOdometer();

    Integer getDrivenDistance();

    /** Off-duty driving left out of the driven distance; null when not known. */
    Integer getOffset();

    TTProtocol.OdometerUnit getProtoOdometerUnit();

    /** The trips that the server summed up from the truck's records. */
    static List<TruckLog> fromProtocolList(List<TruckTripSummary> tripSummaries) {
        // The result is copied into a fresh ArrayList typed as TruckLog, so the caller gets a list
        // it can change.
        return new ArrayList<TruckLog>(TruckLogEntry.fromProtocolList(tripSummaries));
    }
}
