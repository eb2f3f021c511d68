/*
 * Sends queued device requests one at a time, so that at most one request is outstanding. The base
 * class's requestQueue is the shared state: every queue check synchronizes on it, and only its
 * head is ever sent. Completion, expiry and new writes each call discardStaleInFlight first, which
 * clears the in-flight marker once the head no longer matches it by id. They then call
 * sendNextRequest, which sends the head if nothing is in flight or if a write names the head as a
 * retry, and otherwise defers. Subclasses supply validation, request creation from session info,
 * and the actual dispatch.
 */
package driver;

import com.lorrorel.ttb.android.AppComponents;
import com.lorrorel.ttb.android.eobr.EobrBase;
import com.lorrorel.ttb.android.eobr.EobrDevice;
import com.lorrorel.ttb.android.eobr.EobrReader;
import com.lorrorel.ttb.android.eobr.EobrWriter;
import com.lorrorel.ttb.protocol.ClientSessionInfo;
import com.lorrorel.ttb.protocol.CurrentOffsets;
import com.google.protobuf.ByteString;

import app.logging.AppLog;
import app.dailylog.RandomUtils;
import app.eobr.EventContext;
import app.eobr.RequestScheduler;

public abstract class SingleRequestEobrDriver extends EobrBase {
    /**
     * Gates all logging in this class; when false, no log calls are made.
     */
    private static boolean debugLogging;

    /**
     * The last request handed to dispatchRequest, with null meaning nothing is outstanding; only
     * initialize and discardStaleInFlight set it back to null.
     */
    private EventContext inFlightRequest = null;

    public SingleRequestEobrDriver() {
        super();
        acquireResources();
    }

    @Override
    protected void initialize(AppComponents components, RequestScheduler scheduler, OdometerListener odometerListener, EobrReader reader, EobrWriter writer, EobrDevice device) {
        super.initialize(components, scheduler, odometerListener, reader, writer, device);

        // Starting each initialization with no in-flight request lets the first queued head be
        // sent at once.
        inFlightRequest = null;
    }


    /**
     * Called only from sendNextRequest under the queue lock, where the request is the queue head,
     * so the sent-time stamp lands on that request's queue entry.
     */
    private void sendRequest(final EventContext request) {
        // The request counts as in flight and the queue head is stamped even if dispatching throws.
        try {
            dispatchRequest(request);
        } finally {
            inFlightRequest = request;
            requestQueue.peek().setSentTime(clock.now());
        }
    }

    @Override
    protected void onRequestCompleted(EventContext eventContext) {
        synchronized (requestQueue) {
            if (debugLogging) {
                AppLog.verbose("TT-SingleRequestEobrDriver",
                        "signalRequestHasCompleted called, queue size: " + requestQueue.size());
            }

            // Discarding first matters: once a completed head has left the queue, the slot is
            // freed before the new head is considered.
            discardStaleInFlight();
            sendNextRequest(null);
        }
    }

    private void discardStaleInFlight() {
        synchronized (requestQueue) {
            if (inFlightRequest == null) {
                if (debugLogging) {
                    AppLog.verbose("TT-SingleRequestEobrDriver", "No request in flight");
                }

                return;
            }

            // The in-flight request is stale when the queue is empty or its head has another id,
            // for example after the head was removed on completion.
            if (requestQueue.isEmpty() || requestQueue.peek().getRequest().getId() != inFlightRequest.getId()) {
                if (debugLogging) {
                    AppLog.verbose("TT-SingleRequestEobrDriver", "In-flight request " + inFlightRequest.getId() +
                            " is no longer at the head of the queue, discarding");

                    if (!requestQueue.isEmpty()) {
                        AppLog.verbose("TT-SingleRequestEobrDriver", "Head of the queue is request " + requestQueue.peek().getRequest().getId());
                    }
                }
                inFlightRequest = null;
            } else {
                if (debugLogging) {
                    AppLog.verbose("TT-SingleRequestEobrDriver", "Request " + inFlightRequest.getId() + " still in-flight");
                }
            }
        }
    }

    @Override
    protected void onRequestExpired(EventContext eventContext) {
        synchronized (requestQueue) {
            if (debugLogging) {
                AppLog.verbose("TT-SingleRequestEobrDriver",
                        "signalRequestHasExpired called, queue size: " + requestQueue.size());
            }
            discardStaleInFlight();
            sendNextRequest(null);
        }
    }

    @Override
    protected void onWriteRequest(EobrBase.WriteRequest writeRequest) {
        if (debugLogging) {
            AppLog.verbose("TT-SingleRequestEobrDriver",
                    "writeRequest called, queue size: " + requestQueue.size());
        }

        // The write's own request is offered as a retry candidate and is resent only if it is
        // still at the head of the queue.
        discardStaleInFlight();
        sendNextRequest(writeRequest.getRequest());
    }

    private void sendNextRequest(EventContext retryRequest) {
        synchronized (requestQueue) {
            if (requestQueue.isEmpty()) {
                if (debugLogging) {
                    AppLog.verbose("TT-SingleRequestEobrDriver", "  No requests to send");
                }
                return;
            }

            final EventContext toSend = requestQueue.peek().getRequest();

            // An invalid head is neither sent nor removed, so every later call stops here again
            // until the queue changes.
            if (!isValidRequest(toSend)) {
                if (debugLogging) {
                  AppLog.error("TT-SingleRequestEobrDriver",
                          "Invalid request queued in SingleRequestEobrDriver   : " +
                                  toSend.toString());
                }

                return;
            }

            if (retryRequest != null &&
                    retryRequest.getId() != toSend.getId()) {
                // A different request is at the head of the queue.  Disregard the retry request.
                retryRequest = null;
            }

            // Example: request 7 is in flight and at the head; a write of request 7 resends it,
            // while a write of request 9 has its retry cleared above and is deferred.
            if (inFlightRequest == null) {
                if (debugLogging) {
                    AppLog.verbose("TT-SingleRequestEobrDriver", "Sending request " + toSend.getId() + " " + toSend.toString());
                }
                sendRequest(toSend);
            } else if (retryRequest != null) {
                if (debugLogging) {
                    AppLog.verbose("TT-SingleRequestEobrDriver", "Retrying request " + toSend.getId());
                }
                sendRequest(toSend);
            } else {
                if (debugLogging) {
                    AppLog.verbose("TT-SingleRequestEobrDriver", "  Sending deferred; request " +
                            inFlightRequest.getId() + " still in-flight");
                }
            }
        }
    }

    /**
     * Subclass check run on the queue head before any send.
     */
    protected abstract boolean isValidRequest(EventContext request);

    @Override
    public int sendSessionInfo(byte[] clientId, long orgId, long userId, int previousSessionId) {
        // A fresh random positive session id is placed in the session info and returned to the
        // caller.
        final int sessionId = RandomUtils.nextPositiveInt();

        ClientSessionInfo.ClientSessionInfoBuilder sessionInfo = ClientSessionInfo.newBuilder();
        sessionInfo.setSessionId2(sessionId)
                .setMobileClientId2(ByteString.copyFrom(clientId))
                .setPersonId4(orgId)
                .setTruckId5(userId)
                .setPreviousSessionId2(previousSessionId);

        // This is the base class's three-argument sendRequest, not the private method here, so the
        // request goes through the queue.
        sendRequest(createRequest(sessionInfo.build()), null, false);

        return sessionId;
    }

    protected abstract EventContext createRequest(ClientSessionInfo clientInfo);

    /**
     * Subclass transport; invoked only from sendRequest, which marks the request in flight even if
     * this throws.
     */
    protected abstract void dispatchRequest(EventContext request);

    @Override
    protected int getRetryLimit() {
        // Fixed retry limit of 30.
        return 30;
    }

    @Override
    protected long getTimeoutMillis() {
        // Fixed timeout of 10000 ms, that is 10 seconds.
        return 10000;
    }

    @Override
    public void onSnapshot(long timestamp, EobrPvtListener listener) {

    }

    @Override
    public void onDeviceStatus(short status, long timestamp) {

    }

    @Override
    public void onTimeSync(long timestamp, long pcTime) {

    }

    @Override
    public void onOffsets(long timestamp, CurrentOffsets offsets) {

    }

    @Override
    public void onListenerAttached(EobrPvtListener listener) {

    }

    @Override
    public boolean isSupported() {
        // This driver reports itself as unsupported.
        return false;
    }

    @Override
    public void close() {
        // Resources taken in the constructor are released before the base class closes.
        releaseResources();
        super.close();
    }

    @Override
    public long getUptime() {
        // Time elapsed since the app uptime monitor's start, in the units of clock.
        return clock.now() - getAppUptimeMonitor().getStartTime();
    }

    public EventContext getInFlightRequest() {
        return inFlightRequest;
    }
}
