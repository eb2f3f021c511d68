/*
 * Run it, then read getConnection for the link that attempt opened.
 */
package connection;

import vehicle.VehicleLogMessage;

/** One attempt to open a link to a device; getConnection is null unless it succeeded. */
public interface ConnectionTask extends Runnable {
    VehicleLogMessage getConnection();
}
