package com.valrovex.pri.dao;

/**
 * Entity for table VENUE. It is the target of the to-one links from the other entities.
 */
public class Venue {

    private long venueId;
    private String venueName;

    /** Session this entity is attached to. */
    private transient DaoSession session;

    private transient VenueDao venueDao;

    public Venue() {
    }

    public Venue(long venueId, String venueName) {
        this.venueId = venueId;
        this.venueName = venueName;
    }

    public long getVenueId() {
        return venueId;
    }

    /** Called by the DAO when the entity is attached. */
    public void setSession(DaoSession session) {
        this.session = session;
        venueDao = session != null ? session.getVenueDao() : null;
    }

    public String getVenueName() {
        return venueName;
    }
}
