package com.valrovex.pri.dao;

/**
 * Entity for table CATEGORY. Exhibitor.getCategory loads it by categoryId.
 */
public class Category {

    private long categoryId;
    private String categoryName;

    /** Session this entity is attached to. */
    private transient DaoSession session;

    private transient CategoryDao categoryDao;

    public Category() {
    }

    public Category(long categoryId, String categoryName) {
        this.categoryId = categoryId;
        this.categoryName = categoryName;
    }

    public long getCategoryId() {
        return categoryId;
    }

    /** Called by the DAO when the entity is attached. */
    public void setSession(DaoSession session) {
        this.session = session;
        categoryDao = session != null ? session.getCategoryDao() : null;
    }

    public String getCategoryName() {
        return categoryName;
    }
}
