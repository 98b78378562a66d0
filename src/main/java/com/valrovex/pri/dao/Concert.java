/*
 * Holds one CONCERT row and resolves its venue lazily. After the DAO attaches a session through
 * setSession, getVenue loads the Venue by venueId through the session's VenueDao and caches it
 * together with the key it was loaded for. Calling getVenue before a session is set throws
 * DaoException.
 */
package com.valrovex.pri.dao;

import org.greenrobot.greendao.DaoException;

public class Concert {

    private long concertId;
    private String concertName;
    private String concertDate;
    private int featured;
    private long venueId;
    private String location;

    /** Used to resolve relations */
    private transient DaoSession session;

    private transient ConcertDao concertDao;

    public Concert() {
    }

    public String getConcertName() {
        return concertName;
    }

    public Concert(long concertId, String concertName, String concertDate, int featured, long venueId, String location) {
        this.concertId = concertId;
        this.concertName = concertName;
        this.concertDate = concertDate;
        this.featured = featured;
        this.venueId = venueId;
        this.location = location;
    }

    /** Called by the DAO when the entity is attached. */
    public void setSession(DaoSession session) {
        this.session = session;
        concertDao = session != null ? session.getConcertDao() : null;
    }

    public String getConcertDate() {
        return concertDate;
    }

    public int getFeatured() {
        return featured;
    }

    private Venue venue;
    /**
     * Key of the currently cached venue; null means nothing has been loaded yet, so the first
     * getVenue call always queries.
     */
    private transient Long concertVenueCache;

    /** To-one relationship, reloaded whenever the venue key changes. */
    public Venue getVenue() {
        long __key = this.venueId;
        // Uses equals rather than ==, since == on the boxed Long would compare identity. For
        // example, venueId 7 loads once, and later calls find the cache equal to 7 and skip the
        // query.
        if (concertVenueCache == null || !concertVenueCache.equals(__key)) {
            if (session == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            VenueDao targetDao = session.getVenueDao();
            Venue venueNew = targetDao.load(__key);
            synchronized (this) {
                venue = venueNew;
                concertVenueCache = __key;
            }
        }
        return venue;
    }
}
