/*
 * Keeps the daily logs keyed by log day in a sorted map, loaded from the local database at
 * construction and written back as length-delimited records after every change. A sync response
 * that carries a daily log list replaces the whole map, unless its digest equals the one last
 * applied. A local save clears the digest so that the next server list is applied, then stores the
 * log and forwards it to the sync manager. Every store or refresh tells both listener registries,
 * and a change of user drops the held logs.
 */
package logs;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.lorrorel.ttb.protocol.DailyLog2;
import com.lorrorel.ttb.protocol.DailyLogBatch;
import com.lorrorel.ttb.protocol.EventRecord;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeMap;

import app.duty.rules.LogDay;
import app.ui.util.ListenerRegistry;
import com.lorrorel.ttb.android.SyncManager;
import database.LocalDatabase;

/**
 * The driver's daily logs by log day: the list the server last sent plus the driver's own edits,
 * kept in the local database so that they survive a restart.
 */
public class LogEventStore {
    /**
     * Database key of the stored logs, written as one length-delimited record after another in
     * ascending log-day order.
     */
    private static final String KEY = "daily_logs";
    /**
     * Database key of the user whose logs are held; refreshUser compares against it to drop
     * another user's logs.
     */
    private static final String USER_KEY = "daily_logs_user";

    public interface LogChangeListener {
        void onLogChanged(LogEventStore logEventStore);
    }

    public interface Listener {
        void onChanged(LogEventStore logEventStore);
    }

    private final LocalDatabase database;
    private final SyncManager syncManager;
    /**
     * One log per log day, so a later log for the same day replaces the earlier one; the sorted
     * keys give the first and last day and the ascending order of getDailyLogs.
     */
    private final TreeMap<Integer, DailyLog2> logsByDay = new TreeMap<>();
    private final ListenerRegistry<LogChangeListener> logListeners = new ListenerRegistry<>();
    private final ListenerRegistry<Listener> listeners = new ListenerRegistry<>();
    /**
     * Digest of the server list last applied. It is null at start and after a local save, a claim,
     * a refresh or a user change, so the next server list is always applied.
     */
    private ByteString digest;
    /**
     * Zero until a user is stored or set; while it is zero, the first refreshUser keeps the held
     * logs.
     */
    private long userId;

    public LogEventStore(LocalDatabase database, SyncManager syncManager) {
        this.database = database;
        this.syncManager = syncManager;
        // Only responses that carry a daily log list reach updateFromServer; all others leave the
        // logs as they are.
        syncManager.addSyncResponseListener(sync -> {
            if (sync.hasDailyLogList()) {
                updateFromServer(sync.getDailyLogDigest(), sync.getDailyLogList());
            }
        });
        Long storedUser = database.getLong(USER_KEY);
        if (storedUser != null) {
            userId = storedUser;
        }
        byte[] stored = database.getBytes(KEY);
        if (stored != null) {
            try (InputStream in = new ByteArrayInputStream(stored)) {
                // parseDelimitedFrom returns null at the end of the stream, which ends the loop.
                for (DailyLog2 log; (log = DailyLog2.parseDelimitedFrom(in)) != null; ) {
                    logsByDay.put(log.getLogDay(), log);
                }
            } catch (IOException e) {
                // A stored list that can't be read is dropped whole rather than kept in part; the
                // digest is still null, so the next server list refills it.
                logsByDay.clear();
            }
        }
    }

    public void addListener(LogChangeListener listener) {
        logListeners.add(listener);
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    /** Replaces the held logs with the server's list, unless the digest says nothing changed. */
    public void updateFromServer(ByteString digest, ByteString data) {
        // The digest is checked before parsing, so an unchanged list is never parsed; a null held
        // digest never equals the incoming one.
        if (digest.equals(this.digest)) {
            return;
        }
        final DailyLogBatch batch;
        try {
            batch = DailyLogBatch.parseFrom(data);
        } catch (InvalidProtocolBufferException e) {
            // A list that can't be parsed leaves both the logs and the digest unchanged, so the
            // same list is tried again the next time it arrives.
            return;
        }
        // The digest is taken only once the list has parsed.
        this.digest = digest;
        logsByDay.clear();
        for (DailyLog2 log : batch.getDailyLogList()) {
            logsByDay.put(log.getLogDay(), log);
        }
        storeAndNotify();
    }

    /** The logs in ascending log-day order. */
    public List<DailyLog2> getDailyLogs() {
        // Returns a copy, so callers may keep or change the list without touching the map.
        return new ArrayList<>(logsByDay.values());
    }

    public DailyLog2 getDailyLog(int logDay) {
        return logsByDay.get(logDay);
    }

    public DailyLog2 findLog(int logDay) {
        return getDailyLog(logDay);
    }

    public DailyLog2 findLogByNumber(int logDay) {
        return getDailyLog(logDay);
    }

    public boolean hasDay(int logDay) {
        return logsByDay.containsKey(logDay);
    }

    public boolean containsLogDay(int logDay) {
        return hasDay(logDay);
    }

    public List<LogDay> getLogDays() {
        return LogDay.fromLogs(getDailyLogs());
    }

    /** Co-driver flags by log day. */
    public Map<LogDay, Boolean> getRules() {
        return LogDay.mapCodriverFlags(getDailyLogs());
    }

    /** The log of the latest day held, or null. */
    public DailyLog2 getCurrentDailyLog() {
        // For example, with days 100 and 102 held, this returns the log of day 102.
        return logsByDay.isEmpty() ? null : logsByDay.lastEntry().getValue();
    }

    /** The oldest day held, or the given day when it is older or no log is held; a negative day names none. */
    public int getOldestLogDay(int nearbyLogDay) {
        // For example, with days 100 to 105 held, nearbyLogDay 98 gives 98, 103 gives 100 and -1
        // gives 100; with nothing held, 98 gives 98 and -1 gives today's day.
        return nearbyLogDay < 0 ? getStartDay() : logsByDay.isEmpty() ? nearbyLogDay : Math.min(logsByDay.firstKey(), nearbyLogDay);
    }

    /** The first day held; today's when none is held. */
    public int getStartDay() {
        return logsByDay.isEmpty() ? today() : logsByDay.firstKey();
    }

    /** The last day held; today's when none is held. */
    public int getEndDay() {
        return logsByDay.isEmpty() ? today() : logsByDay.lastKey();
    }

    /** The first day that may be shown. */
    public int getLimit() {
        return getStartDay();
    }

    /** Keeps the driver's change of a log and sends it to the carrier's copy. */
    public void save(DailyLog2 log) {
        logsByDay.put(log.getLogDay(), log);
        // the local list no longer matches the server's
        digest = null;
        // The log is stored and the listeners are told before the sync manager gets it.
        storeAndNotify();
        syncManager.setDailyLog(log);
    }

    public void updateDailyLog(DailyLog2 log) {
        save(log);
    }

    /** A claimed event now belongs to the driver's logs: their readers recompute. */
    public void markClaimed(EventRecord event) {
        digest = null;
        notifyListeners();
    }

    /** Applies the next server list in full, e.g. after the carrier changed. */
    public void refresh() {
        digest = null;
        notifyListeners();
    }

    /** On a change of user the held logs are dropped; the next sync brings the new user's. */
    public void refreshUser(long userId) {
        // Logs are dropped only when a different user replaces a known, non-zero one; going from
        // zero to a user keeps the stored logs.
        if (this.userId != 0 && userId != this.userId) {
            digest = null;
            logsByDay.clear();
            storeAndNotify();
        }
        // The database is written only on a change, so repeated calls with the same user cause no
        // write.
        if (userId != this.userId) {
            database.putLong(USER_KEY, userId);
        }
        this.userId = userId;
    }

    private static int today() {
        // Today's log-day count, taken in the device's default time zone.
        return LogDay.ofMillis(TimeZone.getDefault(), System.currentTimeMillis()).getCount();
    }

    private void storeAndNotify() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            for (DailyLog2 log : logsByDay.values()) {
                log.writeDelimitedTo(out);
            }
        } catch (IOException e) {
            // Writing into an in-memory stream involves no real I/O, so the checked exception is
            // rethrown unchecked rather than declared.
            throw new IllegalStateException(e);
        }
        database.putBytes(KEY, out.toByteArray());
        notifyListeners();
    }

    private void notifyListeners() {
        // The LogChangeListener registry is always told before the Listener registry.
        logListeners.notifyListeners(listener -> listener.onLogChanged(this));
        listeners.notifyListeners(listener -> listener.onChanged(this));
    }
}
