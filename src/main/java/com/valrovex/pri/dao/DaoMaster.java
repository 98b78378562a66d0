package com.valrovex.pri.dao;

import android.database.sqlite.SQLiteDatabase;

/**
 * Master of DAO (schema version 1): knows all DAOs.
 */
public class DaoMaster extends b.a.a.b_2 {
    public static final int SCHEMA_VERSION = 1;

    /** Creates a new DAO master based on an existing database. */
    public DaoMaster(SQLiteDatabase db) {
        this(new b.a.a.a.b_2(db));
    }

    /** Creates a new DAO master based on an existing database connection. */
    public DaoMaster(b.a.a.a.a_2 db) {
        // Every DAO is registered here; a DAO left out causes a failed lookup in DaoSession's
        // constructor.
        super(db, SCHEMA_VERSION);
        a(CategoryDao.class);
        a(ConcertDao.class);
        a(CulinaryDao.class);
        a(ExhibitorDao.class);
        a(QRCodeDao.class);
        a(QuestionDao.class);
        a(VenueDao.class);
        a(WahanaDao.class);
    }

    public DaoSession newSession() {
        // Each call builds a new session with its own DAO instances over the same database.
        return new DaoSession(a, b.a.a.b.d.Session, c);
    }
}
