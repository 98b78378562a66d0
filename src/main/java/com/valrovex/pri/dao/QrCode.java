/*
 * Plain value holder for one QRCODE row, its long id and its text value, built by
 * QRCodeDao.readEntity.
 */
package com.valrovex.pri.dao;

public class QrCode {

    private long qrCodeId;
    private String qrCodeValue;

    public QrCode() {
    }

    public QrCode(long qrCodeId, String qrCodeValue) {
        this.qrCodeId = qrCodeId;
        this.qrCodeValue = qrCodeValue;
    }

    public long getQrCodeId() {
        return qrCodeId;
    }

    public String getQrCodeValue() {
        return qrCodeValue;
    }
}
