/*
 * Holds one WAHANA row (id, name, short description, venueId and location), with a session that
 * WahanaDao sets through setSession. Unlike Concert and Culinary, it stores venueId but has no
 * getter that loads the Venue.
 */
package com.valrovex.pri.dao;

public class Wahana {

    private long wahanaId;
    private String wahanaName;
    private String shortDesc;
    private long venueId;
    private String location;

    /** Session this entity is attached to. */
    private transient DaoSession session;

    private transient WahanaDao wahanaDao;

    public Wahana() {
    }

    public Wahana(long wahanaId, String wahanaName, String shortDesc, long venueId, String location) {
        this.wahanaId = wahanaId;
        this.wahanaName = wahanaName;
        this.shortDesc = shortDesc;
        this.venueId = venueId;
        this.location = location;
    }

    public String getWahanaName() {
        return wahanaName;
    }

    /** Called by the DAO when the entity is attached. */
    public void setSession(DaoSession session) {
        this.session = session;
        wahanaDao = session != null ? session.getWahanaDao() : null;
    }
}
