package com.valrovex.pri.dao;

import b.a.a.c_2;

import java.util.Map;

/**
 * Owns one DAO per entity type. All DAOs share this session, which entities use to resolve their
 * relations.
 */
public class DaoSession extends c_2 {

    private final b.a.a.c.a_2 categoryDaoConfig;
    private final b.a.a.c.a_2 concertDaoConfig;
    private final b.a.a.c.a_2 culinaryDaoConfig;
    private final b.a.a.c.a_2 exhibitorDaoConfig;
    private final b.a.a.c.a_2 qrCodeDaoConfig;
    private final b.a.a.c.a_2 questionDaoConfig;
    private final b.a.a.c.a_2 venueDaoConfig;
    private final b.a.a.c.a_2 wahanaDaoConfig;

    private final CategoryDao categoryDao;
    private final ConcertDao concertDao;
    private final CulinaryDao culinaryDao;
    private final ExhibitorDao exhibitorDao;
    private final QRCodeDao qrCodeDao;
    private final QuestionDao questionDao;
    private final VenueDao venueDao;
    private final WahanaDao wahanaDao;

    public DaoSession(b.a.a.a.a_2 db, b.a.a.b.d type,
            Map<Class<? extends b.a.a.a_2<?, ?>>, b.a.a.c.a_2>
                    daoConfigMap) {
        super(db);

        // Each config is taken from the master's map, so a DAO class that DaoMaster did not
        // register makes get return null and this call fail.
        categoryDaoConfig = daoConfigMap.get(CategoryDao.class).a();
        // The session type passed from DaoMaster is applied to every DAO config.
        categoryDaoConfig.a(type);

        concertDaoConfig = daoConfigMap.get(ConcertDao.class).a();
        concertDaoConfig.a(type);

        culinaryDaoConfig = daoConfigMap.get(CulinaryDao.class).a();
        culinaryDaoConfig.a(type);

        exhibitorDaoConfig = daoConfigMap.get(ExhibitorDao.class).a();
        exhibitorDaoConfig.a(type);

        qrCodeDaoConfig = daoConfigMap.get(QRCodeDao.class).a();
        qrCodeDaoConfig.a(type);

        questionDaoConfig = daoConfigMap.get(QuestionDao.class).a();
        questionDaoConfig.a(type);

        venueDaoConfig = daoConfigMap.get(VenueDao.class).a();
        venueDaoConfig.a(type);

        wahanaDaoConfig = daoConfigMap.get(WahanaDao.class).a();
        wahanaDaoConfig.a(type);

        // The configs must be prepared before the DAOs are built, because each constructor takes
        // its config.
        categoryDao = new CategoryDao(categoryDaoConfig, this);
        concertDao = new ConcertDao(concertDaoConfig, this);
        culinaryDao = new CulinaryDao(culinaryDaoConfig, this);
        exhibitorDao = new ExhibitorDao(exhibitorDaoConfig, this);
        qrCodeDao = new QRCodeDao(qrCodeDaoConfig, this);
        questionDao = new QuestionDao(questionDaoConfig, this);
        venueDao = new VenueDao(venueDaoConfig, this);
        wahanaDao = new WahanaDao(wahanaDaoConfig, this);

        // Entity classes are mapped to their DAOs so that the base session can route operations by
        // entity type.
        a(Category.class, categoryDao);
        a(Concert.class, concertDao);
        a(Culinary.class, culinaryDao);
        a(Exhibitor.class, exhibitorDao);
        a(QrCode.class, qrCodeDao);
        a(Question.class, questionDao);
        a(Venue.class, venueDao);
        a(Wahana.class, wahanaDao);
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
