/*
 * Reads CONCERT rows into Concert entities for ReadOnlyDao. Each column's ordinal in Properties
 * matches the cursor position readEntity reads it from, and readKey returns only the key from the
 * first column. attachEntity passes the stored session to every attached Concert, so its getVenue
 * can resolve the venue.
 */
package com.valrovex.pri.dao;

import android.database.Cursor;

public class ConcertDao extends ReadOnlyDao<Concert> {

    public static final String TABLENAME = "CONCERT";

    /**
     * Properties of entity Concert.<br/>
     * Can be used for referencing column names.
     */
    public static class Properties {
        public final static org.greenrobot.greendao.Property concertId = new org.greenrobot.greendao.Property(0, long.class, "concertId", true, "CONCERTID");
        public final static org.greenrobot.greendao.Property concertName = new org.greenrobot.greendao.Property(1, String.class, "concertName", false, "CONCERTNAME");
        public final static org.greenrobot.greendao.Property concertDate = new org.greenrobot.greendao.Property(2, String.class, "concertDate", false, "CONCERTDATE");
        /**
         * Field and column names differ here and below (featured is ISFEATURED, venueId is VENUE),
         * so SQL must use these columnName values.
         */
        public final static org.greenrobot.greendao.Property featured = new org.greenrobot.greendao.Property(3, int.class, "featured", false, "ISFEATURED");
        public final static org.greenrobot.greendao.Property venueId = new org.greenrobot.greendao.Property(4, long.class, "venueId", false, "VENUE");
        public final static org.greenrobot.greendao.Property location = new org.greenrobot.greendao.Property(5, String.class, "location", false, "LOCATION");
    }

    private DaoSession session;

    public ConcertDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.session = daoSession;
    }

    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset + 0);
    }

    protected final void attachEntity(Concert entity) {
        super.attachEntity(entity);
        // Runs after the superclass attach; without it Concert.getVenue throws DaoException,
        // because the entity would have no session.
        entity.setSession(session);
    }

    protected void a(Object entity) {
        attachEntity((Concert) entity);
    }

    /**
     * Each value is read at offset plus its Properties ordinal; with offset 6, concertDate comes
     * from column 8. String columns turn SQL NULL into null, while the int and long columns are
     * read directly with no null check.
     */
    public Concert readEntity(Cursor cursor, int offset) {
        Concert entity = new Concert(
                        cursor.getLong(offset + 0), // concertId
                        cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // concertName
                        cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // concertDate
                        cursor.getInt(offset + 3), // featured
                        cursor.getLong(offset + 4), // venueId
                        !cursor.isNull(offset + 5) ? cursor.getString(offset + 5) : null // location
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
