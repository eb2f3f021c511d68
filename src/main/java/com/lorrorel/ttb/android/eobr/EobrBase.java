/*
 * Subclasses call initialize first, then queue requests with sendRequest or
 * sendRequestWithDeadline. Each enqueue calls onWriteRequest, and a request counts as sent only
 * once setSentTime has been called on it. A single timeout check is pending at a time, on the
 * scheduler, and it looks only at the queue's head. Frames arrive through onResponse, which
 * removes the sent request with the matching id, calls its listener and onRequestCompleted, and
 * passes every frame on to the device. close stops the check and drops all waiting requests.
 */
package com.lorrorel.ttb.android.eobr;

import android.os.SystemClock;

import app.eobr.EventContext;
import app.eobr.FlexPage;
import app.eobr.RequestScheduler;
import com.lorrorel.shared.eobr.DashLinkType;
import com.lorrorel.ttb.android.AppComponents;
import com.lorrorel.ttb.android.AppUptimeMonitor;

import java.util.Iterator;
import java.util.LinkedList;

/**
 * The queue every driver shares: requests wait in order, each gets a request id, and an answer
 * with that id completes it. A request that gets no answer within getTimeoutMillis is written
 * again, up to getRetryLimit times, then expires with a null answer. Everything runs on the
 * device's scheduler.
 */
public abstract class EobrBase implements EobrDriver {
    /** A queued request with its listener, its deadline and when it was last sent. */
    public static class WriteRequest {
        private final EventContext request;
        private final EobrPvtListener listener;
        /**
         * Null means the request has no deadline.
         */
        private final Long deadline;
        /**
         * Stays -1 until the request is sent; while it is negative, the request can neither time
         * out nor be matched by an answer.
         */
        private long sentTime = -1;
        /**
         * Counts the timed-out checks of this request, compared against getRetryLimit.
         */
        private int retries;

        WriteRequest(EventContext request, EobrPvtListener listener, Long deadline) {
            this.request = request;
            this.listener = listener;
            this.deadline = deadline;
        }

        public EventContext getRequest() {
            return request;
        }

        public void setSentTime(long sentTime) {
            this.sentTime = sentTime;
        }

        public long getSentTime() {
            return sentTime;
        }
    }

    /** Milliseconds on the clock the scheduler runs by. */
    public interface TimeSource {
        long currentTimeMillis();

        default long now() {
            return currentTimeMillis();
        }
    }

    protected final LinkedList<WriteRequest> requestQueue = new LinkedList<>();
    /**
     * elapsedRealtime counts from boot and is not moved by changes to the wall clock, so the
     * timeout intervals stay correct.
     */
    protected final TimeSource clock = SystemClock::elapsedRealtime;
    protected final TimeSource timeSource = clock;
    protected AppComponents appComponents;
    protected RequestScheduler scheduler;
    protected EobrDriver.OdometerListener odometerListener;
    protected EobrReader reader;
    protected EobrWriter writer;
    protected EobrDevice device;
    private int requestId;
    private boolean closed;
    /**
     * Kept as a single object in a field, so cancel always finds the very Runnable that was
     * posted.
     */
    private final Runnable timeoutCheck = this::checkTimeouts;

    protected void initialize(AppComponents components, RequestScheduler scheduler, EobrDriver.OdometerListener odometerListener,
                              EobrReader reader, EobrWriter writer, EobrDevice device) {
        this.appComponents = components;
        this.scheduler = scheduler;
        this.odometerListener = odometerListener;
        this.reader = reader;
        this.writer = writer;
        this.device = device;
    }

    protected abstract DashLinkType getDashLinkType();

    protected abstract int getRetryLimit();

    protected abstract long getTimeoutMillis();

    /** Sends the head of the queue when the driver's rules allow. */
    protected abstract void onWriteRequest(WriteRequest writeRequest);

    protected abstract void onRequestCompleted(EventContext request);

    protected abstract void onRequestExpired(EventContext request);

    protected void acquireResources() {
    }

    protected void releaseResources() {
    }

    protected int nextRequestId() {
        // Ids run from 1 to 65535 and then wrap to 0: from 65535, (65535 + 1) & 0xFFFF gives 0.
        requestId = (requestId + 1) & 0xFFFF;
        return requestId;
    }

    protected AppUptimeMonitor getAppUptimeMonitor() {
        return appComponents.getAppUptimeMonitor();
    }

    public EobrDevice getDevice() {
        return device;
    }

    protected void sendRequest(EventContext request, EobrPvtListener listener, boolean logged) {
        enqueue(new WriteRequest(request, listener, null));
    }

    protected void sendRequestWithDeadline(EventContext request, EobrPvtListener listener, long deadline, boolean logged) {
        enqueue(new WriteRequest(request, listener, deadline));
    }

    private void enqueue(WriteRequest writeRequest) {
        // After close a request is dropped, and its listener is never called.
        if (closed) {
            return;
        }
        boolean wasEmpty;
        synchronized (requestQueue) {
            wasEmpty = requestQueue.isEmpty();
            requestQueue.add(writeRequest);
        }
        onWriteRequest(writeRequest);
        // A check is started only when the queue goes from empty to one entry; otherwise one is
        // already pending.
        if (wasEmpty) {
            scheduleTimeoutCheck();
        }
    }

    private void scheduleTimeoutCheck() {
        // Cancelling first keeps at most one check pending, and none is posted for an empty queue.
        scheduler.cancel(timeoutCheck);
        if (!requestQueue.isEmpty()) {
            scheduler.postDelayed(timeoutCheck, getTimeoutMillis());
        }
    }

    private void checkTimeouts() {
        WriteRequest head;
        synchronized (requestQueue) {
            head = requestQueue.peek();
        }
        if (head == null) {
            return;
        }
        long now = clock.now();
        // The deadline is tested only once the head has timed out, so a passed deadline alone does
        // not expire a request.
        boolean pastDeadline = head.deadline != null && now >= head.deadline;
        if (head.sentTime >= 0 && now - head.sentTime >= getTimeoutMillis()) {
            // Example with a retry limit of 2: the first and second timed-out checks write the
            // request again, and the third expires it, giving the listener a null answer and then
            // calling onRequestExpired.
            if (pastDeadline || ++head.retries > getRetryLimit()) {
                synchronized (requestQueue) {
                    requestQueue.remove(head);
                }
                if (head.listener != null) {
                    head.listener.onResponse(null, head.request, device);
                }
                onRequestExpired(head.request);
            } else {
                // A resend goes through onWriteRequest, the same path as the first send.
                onWriteRequest(head);
            }
        }
        // Runs after every check, so checks repeat every getTimeoutMillis while the queue holds
        // anything.
        scheduleTimeoutCheck();
    }

    /** A frame from the device: an answer goes to its request's listener, and every frame to the device. */
    @Override
    public void onResponse(FlexPage response) {
        onResponse(response.getRequestId(), response);
    }

    /** For a page gathered from several frames, which carries no request id of its own. */
    public void onResponse(int requestId, FlexPage response) {
        // Any sent request with this id can be answered, not only the head; only the first match
        // is removed.
        WriteRequest answered = null;
        synchronized (requestQueue) {
            for (Iterator<WriteRequest> it = requestQueue.iterator(); it.hasNext(); ) {
                WriteRequest candidate = it.next();
                if (candidate.sentTime >= 0 && candidate.request.getRequestId() == requestId) {
                    answered = candidate;
                    it.remove();
                    break;
                }
            }
        }
        if (answered != null) {
            if (answered.listener != null) {
                answered.listener.onResponse(response, answered.request, device);
            }
            onRequestCompleted(answered.request);
            // Restarts the timer, now for the new head.
            scheduleTimeoutCheck();
        }
        // Every frame reaches the device, answered or not, after the listener has had it.
        device.onDeviceMessage(response);
    }

    @Override
    public void close() {
        // Requests still queued get no answer at all, not even a null one.
        closed = true;
        scheduler.cancel(timeoutCheck);
        synchronized (requestQueue) {
            requestQueue.clear();
        }
    }
}
