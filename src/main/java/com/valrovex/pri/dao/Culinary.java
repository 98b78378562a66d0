/*
 * Holds one CULINARY row and resolves its venue lazily through the session that its DAO sets.
 * getVenue reloads from VenueDao only when venueId differs from the cached key, and it throws
 * DaoException if no session is attached.
 */
package com.valrovex.pri.dao;

import org.greenrobot.greendao.DaoException;

public class Culinary {

    private long culinaryId;
    private String brandName;
    private String culinaryName;
    private String shortDesc;
    private int featured;
    private long venueId;
    private int mode;
    private String location;

    /** Used to resolve relations */
    private transient DaoSession session;

    private transient CulinaryDao culinaryDao;

    public Culinary() {
    }

    public Culinary(long culinaryId, String brandName, String culinaryName, String shortDesc, int featured, long venueId, int mode, String location) {
        this.culinaryId = culinaryId;
        this.brandName = brandName;
        this.culinaryName = culinaryName;
        this.shortDesc = shortDesc;
        this.featured = featured;
        this.venueId = venueId;
        this.mode = mode;
        this.location = location;
    }

    public String getCulinaryName() {
        return culinaryName;
    }

    /** Called by the DAO when the entity is attached. */
    public void setSession(DaoSession session) {
        this.session = session;
        culinaryDao = session != null ? session.getCulinaryDao() : null;
    }

    private Venue venue;
    /**
     * Boxed key that the cached venue was loaded for; it stays null until the first load
     * completes, so the first call always queries.
     */
    private transient Long culinaryVenueCache;

    /** To-one relationship, reloaded whenever the venue key changes. */
    public Venue getVenue() {
        long __key = this.venueId;
        if (culinaryVenueCache == null || !culinaryVenueCache.equals(__key)) {
            if (session == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            VenueDao targetDao = session.getVenueDao();
            // The query runs outside the lock, and only the assignment of venue and its key
            // happens under the object's lock. Whatever load returns, null included, stays cached
            // until venueId differs from the cached key.
            Venue venueNew = targetDao.load(__key);
            synchronized (this) {
                venue = venueNew;
                culinaryVenueCache = __key;
            }
        }
        return venue;
    }
}
