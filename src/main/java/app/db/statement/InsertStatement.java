/*
 * Base for single-row inserts: insert borrows a statement through SharedStatement.acquire and has
 * the subclass bind the object. It then executes the statement and releases it in finally, even
 * when binding or execution throws.
 */
package app.db.statement;

import androidx.room.RoomDatabase;

import sqlite.PvtReporter;

public abstract class InsertStatement<T> extends SharedStatement {
    public InsertStatement(RoomDatabase database) {
        super(database);
    }

    public final void insert(T object) {
        PvtReporter acquire = acquire();
        try {
            bind(acquire, object);
            acquire.executeInsert();
        } finally {
            release(acquire);
        }
    }

    protected abstract void bind(PvtReporter statement, T object);
}
