package com.valrovex.pri.dao;

import android.database.sqlite.SQLiteDatabase;

/**
 * Master of DAO (schema version 1): knows all DAOs.
 */
public class DaoMaster extends org.greenrobot.greendao.AbstractDaoMaster {
    public static final int SCHEMA_VERSION = 1;

    /** Creates a new DAO master based on an existing database. */
    public DaoMaster(SQLiteDatabase db) {
        this(new org.greenrobot.greendao.database.StandardDatabase(db));
    }

    /** Creates a new DAO master based on an existing database connection. */
    public DaoMaster(org.greenrobot.greendao.database.Database db) {
        // Every DAO is registered here; a DAO left out causes a failed lookup in DaoSession's
        // constructor.
        super(db, SCHEMA_VERSION);
        registerDaoClass(CategoryDao.class);
        registerDaoClass(ConcertDao.class);
        registerDaoClass(CulinaryDao.class);
        registerDaoClass(ExhibitorDao.class);
        registerDaoClass(QRCodeDao.class);
        registerDaoClass(QuestionDao.class);
        registerDaoClass(VenueDao.class);
        registerDaoClass(WahanaDao.class);
    }

    public DaoSession newSession() {
        // Each call builds a new session with its own DAO instances over the same database.
        return new DaoSession(db, org.greenrobot.greendao.identityscope.IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(org.greenrobot.greendao.identityscope.IdentityScopeType type) { return new DaoSession(db, type, daoConfigMap); }
}
