/*
 * Passes a driver's request, as an event context, on to the device.
 */
package com.lorrorel.ttb.android.eobr;

import app.eobr.EventContext;

/** Sends a driver's requests to its device. */
public interface EobrWriter {
    void write(EventContext request);
}
