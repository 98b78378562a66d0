/*
 * Turns CULINARY cursor rows into Culinary entities for ReadOnlyDao and attaches each one to the
 * session. readEntity reads eight columns in Properties ordinal order, and readKey reads only the
 * long key in the first column. attachEntity sets the session that Culinary.getVenue relies on.
 * The methods c and d return the results of readKey and readEntity for the same cursor and offset.
 */
package com.valrovex.pri.dao;

import android.database.Cursor;

/**
 * DAO for table "CULINARY".
 */
public class CulinaryDao extends ReadOnlyDao<Culinary> {

    public static final String TABLENAME = "CULINARY";

    /**
     * Properties of entity Culinary.<br/>
     * Can be used for referencing column names.
     */
    public static class Properties {
        public final static org.greenrobot.greendao.Property culinaryId = new org.greenrobot.greendao.Property(0, long.class, "culinaryId", true, "CULINARYID");
        public final static org.greenrobot.greendao.Property brandName = new org.greenrobot.greendao.Property(1, String.class, "brandName", false, "BRANDNAME");
        public final static org.greenrobot.greendao.Property culinaryName = new org.greenrobot.greendao.Property(2, String.class, "culinaryName", false, "CULINARYNAME");
        public final static org.greenrobot.greendao.Property shortDesc = new org.greenrobot.greendao.Property(3, String.class, "shortDesc", false, "SHORTDESC");
        /**
         * The column names ISFEATURED, VENUE and CULINARYMODE differ from the field names
         * featured, venueId and mode, so queries must use the column names.
         */
        public final static org.greenrobot.greendao.Property featured = new org.greenrobot.greendao.Property(4, int.class, "featured", false, "ISFEATURED");
        public final static org.greenrobot.greendao.Property venueId = new org.greenrobot.greendao.Property(5, long.class, "venueId", false, "VENUE");
        public final static org.greenrobot.greendao.Property mode = new org.greenrobot.greendao.Property(6, int.class, "mode", false, "CULINARYMODE");
        public final static org.greenrobot.greendao.Property location = new org.greenrobot.greendao.Property(7, String.class, "location", false, "LOCATION");
    }

    private DaoSession session;

    public CulinaryDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.session = daoSession;
    }

    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset + 0);
    }

    /**
     * Declared final, so a subclass cannot drop the setSession step that follows the superclass
     * attach.
     */
    protected final void attachEntity(Culinary entity) {
        super.attachEntity(entity);
        entity.setSession(session);
    }

    /**
     * Casts its argument to Culinary before attaching; an object of another type throws
     * ClassCastException.
     */
    protected void a(Object entity) {
        attachEntity((Culinary) entity);
    }

    /**
     * Each value comes from column offset plus its ordinal; for example, offset 2 puts mode at
     * column 8. Text columns turn SQL NULL into null, while featured, venueId and mode are read
     * straight as numbers.
     */
    public Culinary readEntity(Cursor cursor, int offset) {
        Culinary entity = new Culinary(
                        cursor.getLong(offset + 0), // culinaryId
                        cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // brandName
                        cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // culinaryName
                        cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // shortDesc
                        cursor.getInt(offset + 4), // featured
                        cursor.getLong(offset + 5), // venueId
                        cursor.getInt(offset + 6), // mode
                        cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // location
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
