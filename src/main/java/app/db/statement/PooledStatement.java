/*
 * Reusable bind-argument holders kept in a static pool keyed by capacity, the highest bind index a
 * holder can store. acquire takes the smallest pooled holder whose capacity is at least the
 * requested argument count, or allocates one, and records the SQL and count. Callers bind values,
 * replay them into another binder with bindTo, and return the holder with release, which trims the
 * pool.
 */
package app.db.statement;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import sqlite.SqlBinder;
import sqlite.SqlProgram;

public class PooledStatement implements SqlProgram, SqlBinder {
    /**
     * Guarded by synchronizing on itself. It keeps one holder per capacity, so releasing a second
     * holder of the same capacity replaces the first.
     */
    static final TreeMap<Integer, PooledStatement> POOL = new TreeMap<>();
    // Per index: 1 null, 2 long, 3 double, 4 string, 5 blob.
    private final int[] bindingTypes;
    final int capacity;
    final byte[][] blobs;
    int argCount;
    final double[] doubles;
    final long[] longs;
    private volatile String sql;
    final String[] strings;

    /**
     * Arrays get one extra slot because bind indexes start at 1; slot 0 is never used.
     */
    private PooledStatement(int maxBindIndex) {
        capacity = maxBindIndex;
        bindingTypes = new int[maxBindIndex + 1];
        longs = new long[maxBindIndex + 1];
        doubles = new double[maxBindIndex + 1];
        strings = new String[maxBindIndex + 1];
        blobs = new byte[(maxBindIndex + 1)][];
    }

    public static PooledStatement acquire(String query, int highestArgCount) {
        synchronized (POOL) {
            // Best fit: asking for 3 with capacities 2, 4 and 8 pooled takes the 4. The holder is
            // removed so no other caller gets it while it is in use, and it may have more room
            // than argCount.
            Map.Entry<Integer, PooledStatement> lastLargerStatement = POOL.ceilingEntry(highestArgCount);
            if (lastLargerStatement != null) {
                POOL.remove(lastLargerStatement.getKey());
                PooledStatement statement = lastLargerStatement.getValue();
                statement.bind(query, highestArgCount);
                return statement;
            }
        }
        // Allocation happens outside the lock; the new holder joins the pool only when released.
        PooledStatement pooledStatement = new PooledStatement(highestArgCount);
        pooledStatement.bind(query, highestArgCount);
        return pooledStatement;
    }

    /**
     * Once the pool holds more than 15 statements, drops the largest ones until 10 are left.
     */
    private static void trimPool() {
        if (POOL.size() > 15) {
            // With 16 holders pooled, j is 6, so the six highest capacities are removed and 10
            // remain.
            int j = POOL.size() - 10;
            Iterator<Integer> it = POOL.descendingKeySet().iterator();
            while (true) {
                int j2 = j - 1;
                if (j > 0) {
                    it.next();
                    it.remove();
                    j = j2;
                } else {
                    return;
                }
            }
        }
    }

    @Override
    public void bindDouble(int index, double value) {
        bindingTypes[index] = 3;
        doubles[index] = value;
    }

    @Override
    public void bindLong(int index, long value) {
        bindingTypes[index] = 2;
        longs[index] = value;
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        bindingTypes[index] = 5;
        blobs[index] = value;
    }

    @Override
    public void bindTo(SqlBinder binder) {
        // Replays indexes 1 through argCount in order; acquire only hands out holders whose
        // capacity is at least argCount, so each index fits the arrays. A type code other than 1
        // to 5 binds nothing for that index.
        for (int index = 1; index <= argCount; index++) {
            int type = bindingTypes[index];
            if (type == 1) {
                binder.bindNull(index);
            } else if (type != 2) {
                if (type != 3) {
                    if (type != 4) {
                        if (type == 5) {
                            binder.bindBlob(index, blobs[index]);
                        }
                    } else {
                        binder.bindString(index, strings[index]);
                    }
                } else {
                    binder.bindDouble(index, doubles[index]);
                }
            } else {
                binder.bindLong(index, longs[index]);
            }
        }
    }

    void bind(String query, int highestArgCount) {
        sql = query;
        argCount = highestArgCount;
    }

    public void release() {
        synchronized (POOL) {
            POOL.put(capacity, this);
            trimPool();
        }
    }

    @Override
    public void bindString(int index, String value) {
        bindingTypes[index] = 4;
        strings[index] = value;
    }

    @Override
    public String getSql() {
        return sql;
    }

    /**
     * Nothing to free; a holder goes back to the pool only through release.
     */
    @Override
    public void close() {
    }

    @Override
    public void bindNull(int index) {
        bindingTypes[index] = 1;
    }
}
