/*
 * Holds one EXHIBITOR row with two lazily resolved to-one links, category and venue. Once its DAO
 * calls setSession, getCategory loads through CategoryDao by categoryId and getVenue loads through
 * VenueDao by venueId. Each getter caches the loaded entity with the key it came from and queries
 * again only when the key differs. Either getter throws DaoException while no session is set.
 */
package com.valrovex.pri.dao;

import org.greenrobot.greendao.DaoException;

/**
 * Entity mapped to table EXHIBITOR.
 */
public class Exhibitor {

    private long exhibitorId;
    private String exhibitorName;
    private long categoryId;
    private long venueId;
    private String exhibitorLocation;
    private String exhibitorSection;
    /**
     * Filled by ExhibitorDao from an integer column, where any non-zero value becomes true.
     */
    private boolean isFeatured;
    private String exhibitorDescription;
    private String exhibitorAddress;
    private String exhibitorPhone;
    private String exhibitorWebsite;

    /** Used to resolve relations */
    private transient DaoSession session;

    private transient ExhibitorDao exhibitorDao;

    public Exhibitor() {
    }

    public Exhibitor(long exhibitorId, String exhibitorName, long categoryId, long venueId, String exhibitorLocation, String exhibitorSection, boolean isFeatured, String exhibitorDescription, String exhibitorAddress, String exhibitorPhone, String exhibitorWebsite) {
        this.exhibitorId = exhibitorId;
        this.exhibitorName = exhibitorName;
        this.categoryId = categoryId;
        this.venueId = venueId;
        this.exhibitorLocation = exhibitorLocation;
        this.exhibitorSection = exhibitorSection;
        this.isFeatured = isFeatured;
        this.exhibitorDescription = exhibitorDescription;
        this.exhibitorAddress = exhibitorAddress;
        this.exhibitorPhone = exhibitorPhone;
        this.exhibitorWebsite = exhibitorWebsite;
    }

    public long getExhibitorId() {return exhibitorId;}

    /** Called by the DAO when the entity is attached. */
    public void setSession(DaoSession session) {
        this.session = session;
        exhibitorDao = session != null ? session.getExhibitorDao() : null;
    }

    public String getExhibitorName() {
        return exhibitorName;
    }

    public String getExhibitorLocation() {
        return exhibitorLocation;
    }

    public String getExhibitorSection() {
        return exhibitorSection;
    }

    public String getExhibitorDescription() {
        return exhibitorDescription;
    }

    public String getExhibitorAddress() {
        return exhibitorAddress;
    }

    public String getExhibitorPhone() {
        return exhibitorPhone;
    }

    public String getExhibitorWebsite() {
        return exhibitorWebsite;
    }

    private Category category;
    /**
     * Key that the cached category was loaded for; it is null until the first load, which forces a
     * query on the first call.
     */
    private transient Long exhibitorCategoryCache;

    /** To-one relationship, reloaded whenever the category key changes. */
    public Category getCategory() {
        long __key = this.categoryId;
        // equals autoboxes the primitive key and compares by value; for example, categoryId 4 with
        // a cached key of 4 returns the stored category without a query.
        if (exhibitorCategoryCache == null || !exhibitorCategoryCache.equals(__key)) {
            if (session == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            CategoryDao targetDao = session.getCategoryDao();
            // Loaded outside the lock; only the assignment of category and its key is
            // synchronized. A null result is cached as well, so a missing category is not reloaded
            // until categoryId differs from the cached key.
            Category categoryNew = targetDao.load(__key);
            synchronized (this) {
                category = categoryNew;
                exhibitorCategoryCache = __key;
            }
        }
        return category;
    }
    private Venue venue;
    /**
     * Uses the same caching scheme as the category link but is kept separately, so each relation
     * is loaded on its own first call.
     */
    private transient Long exhibitorVenueCache;

    /** To-one relationship, reloaded whenever the venue key changes. */
    public Venue getVenue() {
        long __key = this.venueId;
        if (exhibitorVenueCache == null || !exhibitorVenueCache.equals(__key)) {
            if (session == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            VenueDao targetDao = session.getVenueDao();
            Venue venueNew = targetDao.load(__key);
            synchronized (this) {
                venue = venueNew;
                exhibitorVenueCache = __key;
            }
        }
        return venue;
    }

}
