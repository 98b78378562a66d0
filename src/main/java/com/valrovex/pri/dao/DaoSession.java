/*
 * Builds one session over a database for eight DAO classes. For each class it copies the shared
 * DaoConfig and sets up an identity scope of the requested type on the copy. It then constructs
 * the DAO with that copy and this session, and registers it under its entity class. Entities
 * attached by these DAOs call the getters below to reach sibling DAOs, as Concert.getVenue does
 * through getVenueDao.
 */
package com.valrovex.pri.dao;

import org.greenrobot.greendao.AbstractDaoSession;

import java.util.Map;

public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session copies of the configs; each one holds the identity scope created for this
     * session.
     */
    private final org.greenrobot.greendao.internal.DaoConfig categoryDaoConfig;
    private final org.greenrobot.greendao.internal.DaoConfig concertDaoConfig;
    private final org.greenrobot.greendao.internal.DaoConfig culinaryDaoConfig;
    private final org.greenrobot.greendao.internal.DaoConfig exhibitorDaoConfig;
    private final org.greenrobot.greendao.internal.DaoConfig qrCodeDaoConfig;
    private final org.greenrobot.greendao.internal.DaoConfig questionDaoConfig;
    private final org.greenrobot.greendao.internal.DaoConfig venueDaoConfig;
    private final org.greenrobot.greendao.internal.DaoConfig wahanaDaoConfig;

    private final CategoryDao categoryDao;
    private final ConcertDao concertDao;
    private final CulinaryDao culinaryDao;
    private final ExhibitorDao exhibitorDao;
    private final QRCodeDao qrCodeDao;
    private final QuestionDao questionDao;
    private final VenueDao venueDao;
    private final WahanaDao wahanaDao;

    /**
     * The type argument chooses the identity scope for all eight DAOs alike; DaoMaster.newSession
     * passes Session unless the caller gives another type.
     */
    public DaoSession(org.greenrobot.greendao.database.Database db, org.greenrobot.greendao.identityscope.IdentityScopeType type,
            Map<Class<? extends org.greenrobot.greendao.AbstractDao<?, ?>>, org.greenrobot.greendao.internal.DaoConfig>
                    daoConfigMap) {
        super(db);

        // Cloned before initIdentityScope, so the scope is set on this session's copy and not on
        // the map's shared config. If the map has no entry for a class, get returns null and clone
        // throws NullPointerException.
        categoryDaoConfig = daoConfigMap.get(CategoryDao.class).clone();
        categoryDaoConfig.initIdentityScope(type);

        concertDaoConfig = daoConfigMap.get(ConcertDao.class).clone();
        concertDaoConfig.initIdentityScope(type);

        culinaryDaoConfig = daoConfigMap.get(CulinaryDao.class).clone();
        culinaryDaoConfig.initIdentityScope(type);

        exhibitorDaoConfig = daoConfigMap.get(ExhibitorDao.class).clone();
        exhibitorDaoConfig.initIdentityScope(type);

        qrCodeDaoConfig = daoConfigMap.get(QRCodeDao.class).clone();
        qrCodeDaoConfig.initIdentityScope(type);

        questionDaoConfig = daoConfigMap.get(QuestionDao.class).clone();
        questionDaoConfig.initIdentityScope(type);

        venueDaoConfig = daoConfigMap.get(VenueDao.class).clone();
        venueDaoConfig.initIdentityScope(type);

        wahanaDaoConfig = daoConfigMap.get(WahanaDao.class).clone();
        wahanaDaoConfig.initIdentityScope(type);

        // The DAOs are created only after every config is ready. Each DAO receives this session,
        // which its attachEntity passes on to the entities it attaches.
        categoryDao = new CategoryDao(categoryDaoConfig, this);
        concertDao = new ConcertDao(concertDaoConfig, this);
        culinaryDao = new CulinaryDao(culinaryDaoConfig, this);
        exhibitorDao = new ExhibitorDao(exhibitorDaoConfig, this);
        qrCodeDao = new QRCodeDao(qrCodeDaoConfig, this);
        questionDao = new QuestionDao(questionDaoConfig, this);
        venueDao = new VenueDao(venueDaoConfig, this);
        wahanaDao = new WahanaDao(wahanaDaoConfig, this);

        // Maps each entity class to its DAO in the base session, so a lookup by entity class finds
        // the matching DAO; QrCode is served by QRCodeDao.
        registerDao(Category.class, categoryDao);
        registerDao(Concert.class, concertDao);
        registerDao(Culinary.class, culinaryDao);
        registerDao(Exhibitor.class, exhibitorDao);
        registerDao(QrCode.class, qrCodeDao);
        registerDao(Question.class, questionDao);
        registerDao(Venue.class, venueDao);
        registerDao(Wahana.class, wahanaDao);
    }

    public CategoryDao getCategoryDao() {
        return categoryDao;
    }

    public ConcertDao getConcertDao() {
        return concertDao;
    }

    public CulinaryDao getCulinaryDao() {
        return culinaryDao;
    }

    public ExhibitorDao getExhibitorDao() {
        return exhibitorDao;
    }

    public QRCodeDao getQrCodeDao() {
        return qrCodeDao;
    }

    public QuestionDao getQuestionDao() {
        return questionDao;
    }

    public VenueDao getVenueDao() {
        return venueDao;
    }

    public WahanaDao getWahanaDao() {
        return wahanaDao;
    }

}
