package com.valrovex.pri.dao;

import android.database.Cursor;

/**
 * DAO for table "QRCODE".
 */
public class QRCodeDao extends b.a.a.a_2 {

    public static final String TABLENAME = "QRCODE";

    /**
     * Properties of entity QrCode.<br/>
     * Can be used for referencing column names.
     */
    public static class Properties {
        public final static b.a.a.g qrCodeId = new b.a.a.g(0, long.class, "qrCodeId", true, "QRCODEID");
        /**
         * The column is called VALUE, not QRCODEVALUE.
         */
        public final static b.a.a.g qrCodeValue = new b.a.a.g(1, String.class, "qrCodeValue", false, "VALUE");
    }

    public QRCodeDao(b.a.a.c.a_2 config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset + 0);
    }

    /**
     * NULL in the value column gives a null qrCodeValue.
     */
    public QrCode readEntity(Cursor cursor, int offset) {
        QrCode entity = new QrCode(
                        cursor.getLong(offset + 0), // qrCodeId
                        cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // qrCodeValue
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
