/*
 * Pairs two consecutive trips of one truck and gives the odometer gap between them in the unit
 * that is asked for.
 */
package trips;

import com.lorrorel.ttb.protocol.TTProtocol;

import trip.TripRecord;

/**
 * Two trips of a truck in a row with a gap between the end odometer of the first and the start
 * odometer of the second.
 */
public interface TripPair {
    TripRecord getBefore();

    TripRecord getAfter();

    int getGapDistance(TTProtocol.OdometerUnit unit);
}
