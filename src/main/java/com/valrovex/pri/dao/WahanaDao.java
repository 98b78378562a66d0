package com.valrovex.pri.dao;

import android.database.Cursor;

/**
 * DAO for table "WAHANA". venueId is a foreign key into VENUE.
 */
public class WahanaDao extends b.a.a.a_2 {

    public static final String TABLENAME = "WAHANA";

    /**
     * Properties of entity Wahana.<br/>
     * Can be used for referencing column names.
     */
    public static class Properties {
        public final static b.a.a.g wahanaId = new b.a.a.g(0, long.class, "wahanaId", true, "WAHANAID");
        public final static b.a.a.g wahanaName = new b.a.a.g(1, String.class, "wahanaName", false, "WAHANANAME");
        public final static b.a.a.g shortDesc = new b.a.a.g(2, String.class, "shortDesc", false, "SHORTDESC");
        /**
         * The column is named VENUE, matching the venue columns of the other tables.
         */
        public final static b.a.a.g venueId = new b.a.a.g(3, long.class, "venueId", false, "VENUE");
        public final static b.a.a.g location = new b.a.a.g(4, String.class, "location", false, "LOCATION");
    }

    private DaoSession session;

    public WahanaDao(b.a.a.c.a_2 config, DaoSession daoSession) {
        super(config, daoSession);
        this.session = daoSession;
    }

    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset + 0);
    }

    protected final void attachEntity(Wahana entity) {
        super.a(entity);
        entity.setSession(session);
    }

    @Override
    protected void a(Object entity) {
        attachEntity((Wahana) entity);
    }

    /**
     * Five columns are read starting at the offset. venueId reads a NULL as 0; the text columns
     * keep null.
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
    @Override
    public Object c(Cursor cursor, int offset) {
        return readKey(cursor, offset);
    }

    /** @inheritdoc */
    @Override
    public Object d(Cursor cursor, int offset) {
        return readEntity(cursor, offset);
    }
}
