/*
 * Reads VENUE rows into Venue entities and attaches each one to the session. Concert, Culinary and
 * Exhibitor call this DAO through session.getVenueDao when they resolve venueId. readEntity reads
 * the long key at offset and the nullable name at offset plus one.
 */
package com.valrovex.pri.dao;

import android.database.Cursor;

public class VenueDao extends ReadOnlyDao<Venue> {

    public static final String TABLENAME = "VENUE";

    /**
     * Properties of entity Venue.<br/>
     * Can be used for referencing column names.
     */
    public static class Properties {
        public final static org.greenrobot.greendao.Property venueId = new org.greenrobot.greendao.Property(0, long.class, "venueId", true, "VENUEID");
        public final static org.greenrobot.greendao.Property venueName = new org.greenrobot.greendao.Property(1, String.class, "venueName", false, "VENUENAME");
    }

    private DaoSession session;

    public VenueDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.session = daoSession;
    }

    /**
     * Reads the key alone from column offset, without building the Venue.
     */
    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset + 0);
    }

    /**
     * Final; after the superclass attach, it hands the entity this DAO's session through
     * setSession.
     */
    protected final void attachEntity(Venue entity) {
        super.attachEntity(entity);
        entity.setSession(session);
    }

    /**
     * Casts its argument to Venue before attaching; an object of any other type throws
     * ClassCastException.
     */
    protected void a(Object entity) {
        attachEntity((Venue) entity);
    }

    public Venue readEntity(Cursor cursor, int offset) {
        Venue entity = new Venue(
                        cursor.getLong(offset + 0), // venueId
                        cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // venueName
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
