/*
 * Declares what EobrDevice needs from a protocol driver. EobrDevice builds one through
 * createDriver once the link is ready, routes requestFlexEntries to sendFlexRequest, and calls
 * close() on disconnect. Every send takes its own EobrPvtListener, so each request's answer goes
 * back to the caller that made it.
 */
package com.lorrorel.ttb.android.eobr;

import app.connection.ConnectionInfo;
import app.eobr.EventContext;
import app.eobr.FlexPage;
import app.flex.FlexRequest;
import com.lorrorel.ttb.protocol.CurrentOffsets;

import java.io.IOException;

/**
 * Speaks a device's protocol over an open link: queues requests, matches answers to them and
 * hands each answer to the listener its request was sent with.
 */
public interface EobrDriver {
    /** Gets the answer to a request, or null when the request ran out of retries. */
    interface EobrPvtListener {
        void onResponse(FlexPage response, EventContext request, EobrDevice device);
    }

    interface OdometerListener {
        /**
         * Nothing shown registers this listener; EobrDevice passes null for it when it creates a
         * driver.
         */
        void onDesiredOdometerChanged(EobrDriver driver, long odometerMeters);
    }

    void onResponse(FlexPage response);

    /**
     * Called by EobrDevice.requestFlexEntries only while a driver exists.
     */
    void sendFlexRequest(FlexRequest request, EobrPvtListener listener);

    void sendConnectionRequest(ConnectionInfo connectionInfo, EobrPvtListener listener);

    /** Starts a driver session on the device; returns the new session's id. */
    int sendSessionInfo(byte[] clientId, long personId, long truckId, int previousSessionId);

    void requestVin();

    void writeEobrEvent(byte[] data, EobrPvtListener listener) throws IOException;

    void writeExternalEvent(byte[] data, EobrPvtListener listener) throws IOException;

    String getSerial();

    long getUptime();

    boolean isSupported();

    void onSnapshot(long timestamp, EobrPvtListener listener);

    void onDeviceStatus(short status, long timestamp);

    void onTimeSync(long timestamp, long pcTime);

    void onOffsets(long timestamp, CurrentOffsets offsets);

    void onListenerAttached(EobrPvtListener listener);

    /**
     * EobrDevice calls this before it closes the transport and then drops its reference, so a
     * closed driver is not used again.
     */
    void close();
}
