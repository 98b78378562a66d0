/*
 * Parse object for class CompletedTreasureHunt linking a user and a UserQr with a name, id number
 * and phone; the setters only put local fields and never save.
 */
package com.valrovex.pri.model;

import com.parse.ParseClassName;
import com.parse.ParseObject;
import com.parse.ParseUser;

@ParseClassName("CompletedTreasureHunt")
public class CompletedTreasureHunt extends ParseObject {
    public void setQr(UserQr qr) {
        put("qr", qr);
    }

    public void setUser(ParseUser parseUser) {
        put("user", parseUser);
    }

    public void setFullName(String fullName) {
        put("fullName", fullName);
    }

    public void setIdNumber(String idNumber) {
        put("idNumber", idNumber);
    }

    public void setPhone(String phone) {
        put("phone", phone);
    }
}
