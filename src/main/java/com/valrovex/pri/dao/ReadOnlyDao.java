/*
 * Base for DAOs over Long-keyed entities that are only loaded, never written. Each AbstractDao
 * hook for filling an existing entity, binding insert or update values, or reading or setting a
 * key throws UnsupportedOperationException. Any greenDAO path that reaches one of these hooks
 * therefore fails at once.
 */
package com.valrovex.pri.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Base of the app's DAOs. The app only reads its bundled database, so every write-side member of
 * AbstractDao refuses.
 */
public abstract class ReadOnlyDao<T> extends AbstractDao<T, Long> {

    public ReadOnlyDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    @Override
    protected void readEntity(Cursor cursor, T entity, int offset) {
        // Subclasses still have to supply the abstract readEntity(Cursor, int) and readKey, which
        // load rows; only this refill-an-existing-entity variant is shut off.
        throw new UnsupportedOperationException("read-only");
    }

    @Override
    protected void bindValues(DatabaseStatement stmt, T entity) {
        throw new UnsupportedOperationException("read-only");
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, T entity) {
        throw new UnsupportedOperationException("read-only");
    }

    /**
     * Never called for a successful write, since both bindValues variants already throw before any
     * insert can run.
     */
    @Override
    protected Long updateKeyAfterInsert(T entity, long rowId) {
        throw new UnsupportedOperationException("read-only");
    }

    @Override
    protected Long getKey(T entity) {
        throw new UnsupportedOperationException("read-only");
    }

    @Override
    protected boolean hasKey(T entity) {
        throw new UnsupportedOperationException("read-only");
    }

    @Override
    protected boolean isEntityUpdateable() {
        // Returning false marks the entities as not updatable, which matches the throwing write
        // hooks above.
        return false;
    }
}
