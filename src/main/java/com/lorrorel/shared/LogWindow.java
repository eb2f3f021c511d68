/*
 * Works out the window from the selected truck and the driving session: isWindowOpen checks that
 * the two agree, and windowStart then counts WINDOW_MILLIS (691,200,000 ms) back from Clock.now().
 */
package com.lorrorel.shared;

import com.lorrorel.ttb.protocol.DriverSession;
import com.lorrorel.ttb.protocol.TruckProfile;

import app.dailylog.Clock;

/**
 * The span in which the unassigned driving of the current truck can be reviewed and claimed: the
 * current day and the seven days before it. It is open while a truck is selected and the driving
 * session, if any, is in that truck.
 */
public final class LogWindow {

    /** Eight days of 24 hours. */
    static final long WINDOW_MILLIS = 8 * 24 * 3600000L;

    private LogWindow() {
    }

    public static boolean isWindowOpen(final TruckProfile truck, final DriverSession session) {
        // A session with no truck id does not close the window; only a session tied to a different
        // truck id does.
        return truck != null
                && (session == null || !session.hasTruckId() || session.getTruckId() == truck.getTruckId());
    }

    /** Null when the window is not open. */
    public static Long windowStart(final TruckProfile truck, final DriverSession session) {
        return isWindowOpen(truck, session) ? Clock.now() - WINDOW_MILLIS : null;
    }
}
