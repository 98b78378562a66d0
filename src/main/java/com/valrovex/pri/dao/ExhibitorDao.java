package com.valrovex.pri.dao;

import android.database.Cursor;

/**
 * DAO for table "EXHIBITOR". It holds two foreign keys, CATEGORY and VENUE, which the entity
 * resolves lazily.
 */
public class ExhibitorDao extends b.a.a.a_2 {

    public static final String TABLENAME = "EXHIBITOR";

    /**
     * Properties of entity Exhibitor.<br/>
     * Can be used for referencing column names.
     */
    public static class Properties {
        public final static b.a.a.g exhibitorId = new b.a.a.g(0, long.class, "exhibitorId", true, "EXHIBITORID");
        public final static b.a.a.g exhibitorName = new b.a.a.g(1, String.class, "exhibitorName", false, "EXHIBITORNAME");
        public final static b.a.a.g categoryId = new b.a.a.g(2, long.class, "categoryId", false, "CATEGORY");
        public final static b.a.a.g venueId = new b.a.a.g(3, long.class, "venueId", false, "VENUE");
        public final static b.a.a.g exhibitorLocation = new b.a.a.g(4, String.class, "exhibitorLocation", false, "LOCATION");
        public final static b.a.a.g exhibitorSection = new b.a.a.g(5, String.class, "exhibitorSection", false, "SECTION");
        /**
         * The boolean is stored as an integer; readEntity treats any nonzero value as true.
         */
        public final static b.a.a.g isFeatured = new b.a.a.g(6, boolean.class, "isFeatured", false, "ISFEATURED");
        public final static b.a.a.g exhibitorDescription = new b.a.a.g(7, String.class, "exhibitorDescription", false, "DESCRIPTION");
        public final static b.a.a.g exhibitorAddress = new b.a.a.g(8, String.class, "exhibitorAddress", false, "ADDRESS");
        public final static b.a.a.g exhibitorPhone = new b.a.a.g(9, String.class, "exhibitorPhone", false, "PHONE");
        public final static b.a.a.g exhibitorWebsite = new b.a.a.g(10, String.class, "exhibitorWebsite", false, "WEBSITE");
    }

    private DaoSession session;

    public ExhibitorDao(b.a.a.c.a_2 config, DaoSession daoSession) {
        super(config, daoSession);
        this.session = daoSession;
    }

    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset + 0);
    }

    /**
     * Attaching sets the session that getCategory and getVenue need; without it they throw.
     */
    protected final void attachEntity(Exhibitor entity) {
        super.a(entity);
        entity.setSession(session);
    }

    @Override
    protected void a(Object entity) {
        attachEntity((Exhibitor) entity);
    }

    /**
     * Eleven columns are read in declaration order. categoryId and venueId turn NULL into 0, which
     * a lookup would then treat as key 0.
     */
    public Exhibitor readEntity(Cursor cursor, int offset) {
        Exhibitor entity = new Exhibitor(
                        cursor.getLong(offset + 0), // exhibitorId
                        cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // exhibitorName
                        cursor.getLong(offset + 2), // categoryId
                        cursor.getLong(offset + 3), // venueId
                        cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // exhibitorLocation
                        cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // exhibitorSection
                        cursor.getShort(offset + 6) != 0, // isFeatured
                        cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // exhibitorDescription
                        cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // exhibitorAddress
                        cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // exhibitorPhone
                        cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10) // exhibitorWebsite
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
