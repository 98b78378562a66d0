/*
 * Reads WAHANA rows into Wahana entities for ReadOnlyDao and attaches each one to the session
 * through setSession. The ordinals in Properties match the cursor positions that readEntity reads,
 * and readKey reads only the key column. c and d return the results of those two methods for the
 * same cursor and offset.
 */
package com.valrovex.pri.dao;

import android.database.Cursor;

public class WahanaDao extends ReadOnlyDao<Wahana> {

    public static final String TABLENAME = "WAHANA";

    /**
     * Properties of entity Wahana.<br/>
     * Can be used for referencing column names.
     */
    public static class Properties {
        public final static org.greenrobot.greendao.Property wahanaId = new org.greenrobot.greendao.Property(0, long.class, "wahanaId", true, "WAHANAID");
        public final static org.greenrobot.greendao.Property wahanaName = new org.greenrobot.greendao.Property(1, String.class, "wahanaName", false, "WAHANANAME");
        public final static org.greenrobot.greendao.Property shortDesc = new org.greenrobot.greendao.Property(2, String.class, "shortDesc", false, "SHORTDESC");
        /**
         * The column is VENUE, not VENUEID; VenueDao uses VENUEID for its own key.
         */
        public final static org.greenrobot.greendao.Property venueId = new org.greenrobot.greendao.Property(3, long.class, "venueId", false, "VENUE");
        public final static org.greenrobot.greendao.Property location = new org.greenrobot.greendao.Property(4, String.class, "location", false, "LOCATION");
    }

    private DaoSession session;

    public WahanaDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.session = daoSession;
    }

    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset + 0);
    }

    /**
     * Final; the superclass attach runs first, and then setSession gives the entity this DAO's
     * session.
     */
    protected final void attachEntity(Wahana entity) {
        super.attachEntity(entity);
        entity.setSession(session);
    }

    /**
     * Casts its argument to Wahana; an object of another type throws ClassCastException.
     */
    protected void a(Object entity) {
        attachEntity((Wahana) entity);
    }

    /**
     * Values come from offset plus ordinal, so offset 4 puts venueId at column 7. Text columns
     * become null on SQL NULL, while venueId is read as a long without a null check.
     */
    public Wahana readEntity(Cursor cursor, int offset) {
        Wahana entity = new Wahana(
                        cursor.getLong(offset + 0), // wahanaId
                        cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // wahanaName
                        cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // shortDesc
                        cursor.getLong(offset + 3), // venueId
                        cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // location
        );

        return entity;
    }

    /** @inheritdoc */
    public Object c(Cursor cursor, int offset) {
        return readKey(cursor, offset);
    }

    /** @inheritdoc */
    public Object d(Cursor cursor, int offset) {
        return readEntity(cursor, offset);
    }
}
