/*
 * Stores a heartbeat timestamp under app.upTimestamp every 60 seconds. On first construction it
 * compares the timestamp left by the previous run with the clock, logs the gap and may add an
 * uptime event through the EventManager. The constructor's order matters: logDowntime and
 * checkAndReport must read the old timestamp before saveUptime overwrites it. If nobody is signed
 * in, the report waits for an AuthMonitor SIGNED_IN callback. Until then heartbeats are skipped,
 * so the old timestamp is still there when reportUptime reads it.
 */
package com.lorrorel.ttb.android;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.lorrorel.shared.MobileAppDiagnosticFlags;
import com.lorrorel.ttb.android.event.EventManager;

import app.compliance.DeferralFactory;

import app.logging.AppLog;

import database.LocalDatabase;

import app.dailylog.TimedEventFilter;

/**
 * Monitors how long the app was not running, and reports an event accordingly.
 *
 * If the app was last stored as running less than 5 minutes ago, an event will not be reported.
 */
public class AppUptimeMonitor implements AuthMonitor.AuthStatusListener {

    private static AppUptimeMonitor instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Re-posts itself after each save, so while the process runs the stored timestamp trails the
     * clock by at most about one interval.
     */
    private final Runnable uptimeCheck = new Runnable() {
        @Override
        public void run() {
            saveUptime();
            handler.postDelayed(uptimeCheck, 60000);
        }
    };
    private final long startTime;
    private final long uptimeThreshold;
    private final TimedEventFilter clock;
    private final LocalDatabase database;
    private final EventManager eventManager;
    private final AuthMonitor authMonitor;

    private boolean awaitingAuth = false;

    private AppUptimeMonitor() {
        this.authMonitor = OurApplication.getAuthMonitor();
        this.database = OurApplication.getLocalDatabase();
        this.eventManager = OurApplication.getEventManager();
        this.clock = OurApplication.getClockSource();
        // Captured once; logDowntime and reportUptime both measure back from this value, not from
        // a fresh clock read.
        this.startTime = clock.getOffsetMillis();
        this.uptimeThreshold = clock.getDurationMillis();
        logDowntime();
        checkAndReport();
        saveUptime();
        handler.postDelayed(uptimeCheck, 60000);
    }

    private void checkAndReport() {
        long storedTime = getStoredUptime();
        // 5 * 60 * 1000 is 300000 ms. A stored 1,000,000 reports only once the clock passes
        // 1,300,000. With nothing stored the fallback equals the clock, so nothing is reported.
        long fiveMinutesLater = storedTime + (5 * 60 * 1000);
        if (fiveMinutesLater < clock.getOffsetMillis()) {
            if (authMonitor.isSignedIn()) {
                reportUptime();
            } else {
                // When the user is eventually signed in, report the event.
                awaitingAuth = true;
                authMonitor.addListener(this);
            }
        }
    }

    public static AppUptimeMonitor getInstance() {
        if (instance == null) {
            instance = new AppUptimeMonitor();
        }
        return instance;
    }

    private long getStoredUptime() {
        Long storedUptime = database.getLong("app.upTimestamp");
        // The fallback to the clock's own value makes the first run's downtime come out near zero
        // and suppresses any report.
        return storedUptime != null ? storedUptime : clock.getOffsetMillis();
    }

    private void logDowntime() {
        long storedUptime = getStoredUptime();
        long downtimeDuration = startTime - storedUptime;
        AppLog.logFlags(MobileAppDiagnosticFlags.LOG_UNCAUGHT_EXCEPTION, Log.INFO, "TT-AppUptimeMonitor",
                "App was down. Duration: " + downtimeDuration + " ms");
    }

    private void reportUptime() {
        // Adds one heartbeat interval, since the app may have run up to 60000 ms past its last
        // save. For example, stored 1,000,000 and startTime 2,000,000 give storedUptime 1,060,000
        // and elapsedTime 940,000.
        long storedUptime = getStoredUptime() + 60000;
        long elapsedTime = startTime - storedUptime;
        // Compared with the clock's getDurationMillis value read at construction; the event
        // carries 1 when the gap exceeds it, else 0.
        boolean missingPeriodExceeded = elapsedTime > uptimeThreshold;

        eventManager.addEvent(
                DeferralFactory.createUptimeEvent(
                        OurApplication.getInstance(),
                        storedUptime,
                        elapsedTime,
                        missingPeriodExceeded ? 1L : 0L
                )
        );
    }

    private void saveUptime() {
        // While a report waits for sign-in, the previous run's timestamp is kept so the delayed
        // reportUptime still measures from it.
        if (!awaitingAuth) {
            database.putLong("app.upTimestamp", clock.getOffsetMillis());
        }
    }

    @Override
    public void onAuthStatusChanged(AuthMonitor.AuthStatus status) {
        // Reports only once: the flag is cleared and the listener removed, so later sign-ins do
        // nothing.
        if (status == AuthMonitor.AuthStatus.SIGNED_IN && awaitingAuth) {
            reportUptime();
            awaitingAuth = false;
            authMonitor.removeListener(this);
        }
    }

    public long getStartTime() {
        return startTime;
    }

}
