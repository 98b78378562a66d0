/*
 * Reads QRCODE rows into QrCode entities through readEntity, with readKey taking the long key from
 * the first column; c and d return the results of those two methods. Like QuestionDao, it keeps no
 * session and does not override attachEntity, and QrCode has no session field to set.
 */
package com.valrovex.pri.dao;

import android.database.Cursor;

/**
 * DAO for table "QRCODE".
 */
public class QRCodeDao extends ReadOnlyDao<QrCode> {

    public static final String TABLENAME = "QRCODE";

    /**
     * Properties of entity QrCode.<br/>
     * Can be used for referencing column names.
     */
    public static class Properties {
        public final static org.greenrobot.greendao.Property qrCodeId = new org.greenrobot.greendao.Property(0, long.class, "qrCodeId", true, "QRCODEID");
        /**
         * The column is VALUE, not QRCODEVALUE; readEntity returns null for it when the column is
         * SQL NULL.
         */
        public final static org.greenrobot.greendao.Property qrCodeValue = new org.greenrobot.greendao.Property(1, String.class, "qrCodeValue", false, "VALUE");
    }

    public QRCodeDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset + 0);
    }

    public QrCode readEntity(Cursor cursor, int offset) {
        QrCode entity = new QrCode(
                        cursor.getLong(offset + 0), // qrCodeId
                        cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // qrCodeValue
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
