/*
 * Reads EXHIBITOR rows into Exhibitor entities for ReadOnlyDao and gives each attached entity the
 * session it needs for getCategory and getVenue. Properties lists eleven columns whose ordinals
 * are the cursor positions that readEntity reads. readKey reads only the key from the first
 * column, and c and d return the results of readKey and readEntity.
 */
package com.valrovex.pri.dao;

import android.database.Cursor;

public class ExhibitorDao extends ReadOnlyDao<Exhibitor> {

    public static final String TABLENAME = "EXHIBITOR";

    /**
     * Properties of entity Exhibitor.<br/>
     * Can be used for referencing column names.
     */
    public static class Properties {
        public final static org.greenrobot.greendao.Property exhibitorId = new org.greenrobot.greendao.Property(0, long.class, "exhibitorId", true, "EXHIBITORID");
        public final static org.greenrobot.greendao.Property exhibitorName = new org.greenrobot.greendao.Property(1, String.class, "exhibitorName", false, "EXHIBITORNAME");
        /**
         * From here on the column names drop the field prefix (CATEGORY, VENUE, LOCATION, SECTION
         * and so on), so raw SQL must use these names and not the Java field names.
         */
        public final static org.greenrobot.greendao.Property categoryId = new org.greenrobot.greendao.Property(2, long.class, "categoryId", false, "CATEGORY");
        public final static org.greenrobot.greendao.Property venueId = new org.greenrobot.greendao.Property(3, long.class, "venueId", false, "VENUE");
        public final static org.greenrobot.greendao.Property exhibitorLocation = new org.greenrobot.greendao.Property(4, String.class, "exhibitorLocation", false, "LOCATION");
        public final static org.greenrobot.greendao.Property exhibitorSection = new org.greenrobot.greendao.Property(5, String.class, "exhibitorSection", false, "SECTION");
        /**
         * Declared boolean, but readEntity reads it from an integer column.
         */
        public final static org.greenrobot.greendao.Property isFeatured = new org.greenrobot.greendao.Property(6, boolean.class, "isFeatured", false, "ISFEATURED");
        public final static org.greenrobot.greendao.Property exhibitorDescription = new org.greenrobot.greendao.Property(7, String.class, "exhibitorDescription", false, "DESCRIPTION");
        public final static org.greenrobot.greendao.Property exhibitorAddress = new org.greenrobot.greendao.Property(8, String.class, "exhibitorAddress", false, "ADDRESS");
        public final static org.greenrobot.greendao.Property exhibitorPhone = new org.greenrobot.greendao.Property(9, String.class, "exhibitorPhone", false, "PHONE");
        public final static org.greenrobot.greendao.Property exhibitorWebsite = new org.greenrobot.greendao.Property(10, String.class, "exhibitorWebsite", false, "WEBSITE");
    }

    /**
     * Kept so attachEntity can pass it to entities; the superclass is given the same session in
     * the constructor.
     */
    private DaoSession session;

    public ExhibitorDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.session = daoSession;
    }

    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset + 0);
    }

    /**
     * Final; it calls the superclass first and then setSession, and without the second step the
     * entity's relation getters throw DaoException.
     */
    protected final void attachEntity(Exhibitor entity) {
        super.attachEntity(entity);
        entity.setSession(session);
    }

    /**
     * Casts its argument to Exhibitor and delegates to attachEntity; an object of another type
     * throws ClassCastException.
     */
    protected void a(Object entity) {
        attachEntity((Exhibitor) entity);
    }

    /**
     * Column positions are offset plus ordinal: with offset 0, exhibitorPhone is column 9, and
     * with offset 5 it is column 14. Nullable text columns become null on SQL NULL, while
     * categoryId and venueId are read as longs with no null check.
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
    public Object c(Cursor cursor, int offset) {
        return readKey(cursor, offset);
    }

    /** @inheritdoc */
    public Object d(Cursor cursor, int offset) {
        return readEntity(cursor, offset);
    }
}
