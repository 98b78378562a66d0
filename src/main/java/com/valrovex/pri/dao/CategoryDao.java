/*
 * Maps rows of the CATEGORY table to Category objects on top of ReadOnlyDao. readEntity builds an
 * entity from a cursor row, and readKey takes the long key from the row's first column.
 * attachEntity hands each attached Category the session, so the entity can reach the other DAOs.
 */
package com.valrovex.pri.dao;

import android.database.Cursor;

public class CategoryDao extends ReadOnlyDao<Category> {

    public static final String TABLENAME = "CATEGORY";

    /**
     * Properties of entity Category.<br/>
     * Can be used for referencing column names.
     */
    public static class Properties {
        public final static org.greenrobot.greendao.Property categoryId = new org.greenrobot.greendao.Property(0, long.class, "categoryId", true, "CATEGORYID");
        public final static org.greenrobot.greendao.Property categoryName = new org.greenrobot.greendao.Property(1, String.class, "categoryName", false, "CATEGORYNAME");
    }

    private DaoSession session;

    public CategoryDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.session = daoSession;
    }

    /**
     * The key sits in the row's first column, so it is read at offset itself; for a row that
     * starts at column 3, the key comes from column 3.
     */
    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset + 0);
    }

    protected final void attachEntity(Category entity) {
        super.attachEntity(entity);
        entity.setSession(session);
    }

    /**
     * Casts its argument to Category and delegates to attachEntity; an object of any other type
     * throws ClassCastException.
     */
    protected void a(Object entity) {
        attachEntity((Category) entity);
    }

    public Category readEntity(Cursor cursor, int offset) {
        Category entity = new Category(
                        cursor.getLong(offset + 0), // categoryId
                        cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // categoryName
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
