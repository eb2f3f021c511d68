/*
 * Polls a device for PVT hours-of-service diagnostics on its own looper thread and applies each
 * set of returned stats to the driver. Once the looper is ready, a handler posts the request
 * runnable. While the thread is not stopped, each listener callback schedules the next request and
 * then applies the stats. Request starts are spaced at least five seconds apart, and shutdown
 * stops scheduling and quits the looper.
 */
package app.genx;

import android.os.Handler;
import android.os.HandlerThread;

import app.dailylog.TimedEventFilter;
import app.logging.AppLog;
import com.lorrorel.shared.MobileAppDiagnosticFlags;
import com.lorrorel.ttb.android.OurApplication;
import com.lorrorel.ttb.android.eobr.EobrDevice;
import com.lorrorel.ttb.android.eobr.EobrManager.EobrPvtListener;
import v1.EventContext;
import v1.FlexPage;
import x1.DiagRequest;

public class PvtHosHandlerThread extends HandlerThread
{
    private static final TimedEventFilter clock = OurApplication.T0();
    private Handler handler = null;
    private volatile boolean stopped = false;
    /**
     * Clock reading taken when the last request was sent; it stays null until the first send, so
     * the first poll is posted with no delay.
     */
    private Long lastRequestTime = null;

    private GenxDriver sender;

    PvtHosHandlerThread(GenxDriver sender){
        super("PvtHosHandler");
        this.sender = sender;
    }

    private final EobrPvtListener pvtListener = new EobrPvtListener(){

        @Override
        public void onPvtRequest(FlexPage flexStats, EventContext ctx, EobrDevice device){
            if(!stopped){
                // Scheduling first times the next request from the previous send, not from when
                // applying the results finishes.
                schedulePoll();
                PvtHosResults.apply(sender, flexStats);
            }
        }
    };

    private final Runnable requestRunnable = new Runnable(){
        public void run(){
            lastRequestTime = clock.getDurationMillis();
            sender.sendDiagnostic(new DiagRequest("DIAG HOS PVT"), pvtListener, handler);
        }
    };

    // Schedules the next request so that requests are at least 5 seconds apart.
    private synchronized void schedulePoll(){
        if(handler == null || stopped)
            return;
        long period = 5000L;
        long min = 0L;
        if(lastRequestTime != null){
            long timeElapsed = clock.getDurationMillis() - lastRequestTime;
            // Example: a request sent 3200 ms ago gives a delay of 1800 ms, while one sent 7000 ms
            // ago gives 0 ms and is logged as slow.
            min = Math.max(0L, period - timeElapsed);
            if(timeElapsed >= period)
                AppLog.logFlags(MobileAppDiagnosticFlags.LOG_EOBR_DRIVER_PERFORMANCE, 5, "TT-PvtHosHandler", (new StringBuilder()).append("HOS PVT request was slow: ").append(timeElapsed).append("ms").toString());
        }
        // Removing any pending post first keeps at most one request queued.
        handler.removeCallbacks(requestRunnable);
        handler.postDelayed(requestRunnable, min);
    }

    synchronized void shutdown(){
        if(!stopped){
            stopped = true;
            handler.removeCallbacks(requestRunnable);
            // With the handler cleared, later schedulePoll calls return early.
            handler = null;
            quit();
        }
    }

    @Override
    protected void onLooperPrepared(){
        // The handler is bound to this thread's looper, so the request runnable runs on this
        // thread.
        handler = new Handler(getLooper());
        schedulePoll();
        super.onLooperPrepared();
    }
}
