/*
 * Parse object for the server class User_QR, holding a week number, its user, and nine numbered qr
 * flags, each paired with a date field. Each setter only puts one key on the local object; nothing
 * is saved here. The application's onCreate registers the class before Parse.initialize, which
 * lets Parse return this subclass for User_QR.
 */
package com.valrovex.pri.model;

import com.parse.ParseClassName;
import com.parse.ParseObject;
import com.parse.ParseUser;

import java.util.Date;

@ParseClassName("User_QR")
public class UserQr extends ParseObject {
    public void setWeek(int week) {
        put("week", week);
    }

    public void setParseUser(ParseUser user) {
        put("parseUser", user);
    }

    /**
     * Keys follow the pattern qrN and qrN_date for N from 1 to 9. A flag and its date are set by
     * separate calls, so callers must set both to keep them consistent.
     */
    public void setQr1Date(Date date) {
        put("qr1_date", date);
    }

    public void setQr1(boolean qr1) {
        put("qr1", qr1);
    }

    public void setQr2Date(Date date) {
        put("qr2_date", date);
    }

    public void setQr2(boolean qr2) {
        put("qr2", qr2);
    }

    public void setQr3Date(Date date) {
        put("qr3_date", date);
    }

    public void setQr3(boolean qr3) {
        put("qr3", qr3);
    }

    public void setQr4Date(Date date) {
        put("qr4_date", date);
    }

    public void setQr4(boolean qr4) {
        put("qr4", qr4);
    }

    public void setQr5Date(Date date) {
        put("qr5_date", date);
    }

    public void setQr5(boolean qr5) {
        put("qr5", qr5);
    }

    public void setQr6Date(Date date) {
        put("qr6_date", date);
    }

    public void setQr6(boolean qr6) {
        put("qr6", qr6);
    }

    public void setQr7Date(Date date) {
        put("qr7_date", date);
    }

    public void setQr7(boolean qr7) {
        put("qr7", qr7);
    }

    public void setQr8Date(Date date) {
        put("qr8_date", date);
    }

    public void setQr8(boolean qr8) {
        put("qr8", qr8);
    }

    public void setQr9Date(Date date) {
        put("qr9_date", date);
    }

    public void setQr9(boolean qr9) {
        put("qr9", qr9);
    }
}
