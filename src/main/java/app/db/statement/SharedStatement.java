/*
 * Gives out one cached database statement to a single user at a time, and a new one-off statement
 * to anyone who asks while it is taken. The inUse flag tracks whether the cached one is out, and
 * release clears it only for that statement.
 */
package app.db.statement;

import androidx.room.RoomDatabase;

import java.util.concurrent.atomic.AtomicBoolean;

import sqlite.PvtReporter;

public abstract class SharedStatement {
    private final RoomDatabase database;
    private volatile PvtReporter cachedStatement;
    private final AtomicBoolean inUse = new AtomicBoolean(false);

    public SharedStatement(RoomDatabase database) {
        this.database = database;
    }

    private PvtReporter createNewStatement() {
        String sql = createSql();
        return database.d(sql);
    }

    private PvtReporter getOrCreateStatement(boolean canUseCached) {
        PvtReporter statement;
        // Only the caller whose compareAndSet flipped inUse reaches this branch, so lazy creation
        // of the cached statement is not raced by other acquirers.
        if (canUseCached) {
            if (cachedStatement == null) {
                cachedStatement = createNewStatement();
            }
            statement = cachedStatement;
        } else {
            statement = createNewStatement();
        }
        return statement;
    }

    /**
     * Hands out the cached statement unless another caller is using it, in which case a new one is compiled.
     */
    public PvtReporter acquire() {
        assertNotMainThread();
        return getOrCreateStatement(inUse.compareAndSet(false, true));
    }

    public void release(PvtReporter statement) {
        // Releasing a one-off statement leaves the flag, held by the cached statement's user,
        // untouched.
        if (statement == cachedStatement) {
            inUse.set(false);
        }
    }

    protected void assertNotMainThread() {
        database.a();
    }

    protected abstract String createSql();
}
