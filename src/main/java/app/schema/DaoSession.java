/*
 * Builds one DAO per entity table for a single session over a shared SQLiteDatabase. For each of
 * the thirteen tables, the constructor clones the master's DaoConfig and initialises the clone's
 * identity scope with the requested mode. It then creates the DAO on that clone and registers the
 * DAO under its entity class. The clones stay in fields so that clearAllCaches can reach every
 * identity scope, and the getters hand out the DAOs created once in the constructor.
 */
package app.schema;

import android.database.sqlite.SQLiteDatabase;

import java.util.Map;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;

import de.greenrobot.dao.identityscope.IdentityScopeType;

import de.greenrobot.dao.internal.DaoConfig;

import sk.belvifen.valnevo.dao.AdresarDao;
import sk.belvifen.valnevo.dao.AdrkontaktDao;
import sk.belvifen.valnevo.dao.DokladDao;
import sk.belvifen.valnevo.dao.LinkaDao;
import sk.belvifen.valnevo.dao.LocalRecordDao;
import sk.belvifen.valnevo.dao.LocalRecordValueDao;
import sk.belvifen.valnevo.dao.ObjednavkaDao;
import sk.belvifen.valnevo.dao.PolozkaDao;
import sk.belvifen.valnevo.dao.PolozkaObjDao;
import sk.belvifen.valnevo.dao.SCennikDao;
import sk.belvifen.valnevo.dao.SEanDao;
import sk.belvifen.valnevo.dao.SaldoDao;
import sk.belvifen.valnevo.dao.UzivatelDao;

import order.Link;
import order.LocalRecord;
import order.LocalRecordValue;
import order.Order2;
import order.OrderItem;
import order.Order;
import order.PartnerContact;
import order.Partner;
import order.PreparationItem;
import order.ProductEan;
import order.ProductItem;
import order.SaldoItem;
import order.UserInfo;

public class DaoSession extends AbstractDaoSession {

    /**
     * These are per-session copies of the master's configs; each one carries the identity scope
     * that this session's DAO reads and writes through.
     */
    private final DaoConfig sEanCache;
    private final DaoConfig sCennikCache;
    private final DaoConfig adresarCache;
    private final DaoConfig adrkontaktCache;
    private final DaoConfig saldoCache;
    private final DaoConfig dokladCache;
    private final DaoConfig polozkaCache;
    private final DaoConfig uzivatelCache;
    private final DaoConfig objednavkaCache;
    private final DaoConfig polozkaObjCache;
    private final DaoConfig linkaCache;
    private final DaoConfig localRecordCache;
    private final DaoConfig localRecordValueCache;
    /**
     * These DAOs are built once per session on the copied configs and stay the same instances for
     * the session's lifetime.
     */
    private final SEanDao sEanDao;
    private final SCennikDao sCennikDao;
    private final AdresarDao adresarDao;
    private final AdrkontaktDao adrkontaktDao;
    private final SaldoDao saldoDao;
    private final DokladDao dokladDao;
    private final PolozkaDao polozkaDao;
    private final UzivatelDao uzivatelDao;
    private final ObjednavkaDao objednavkaDao;
    private final PolozkaObjDao polozkaObjDao;
    private final LinkaDao linkaDao;
    private final LocalRecordDao localRecordDao;
    private final LocalRecordValueDao localRecordValueDao;

    /**
     * configMap must hold an entry for every DAO class used below, as the schema constructor
     * registers them. A missing entry makes get return null, and the following clone then throws
     * NullPointerException.
     */
    public DaoSession(SQLiteDatabase db, IdentityScopeType cacheMode, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> configMap) {
        super(db);
        // Cloning before initIdentityScope puts the scope on this session's copy. The master's
        // shared config, which later sessions also clone, is left untouched.
        sEanCache = configMap.get(SEanDao.class).clone();
        sEanCache.initIdentityScope(cacheMode);
        sCennikCache = configMap.get(SCennikDao.class).clone();
        sCennikCache.initIdentityScope(cacheMode);
        adresarCache = configMap.get(AdresarDao.class).clone();
        adresarCache.initIdentityScope(cacheMode);
        adrkontaktCache = configMap.get(AdrkontaktDao.class).clone();
        adrkontaktCache.initIdentityScope(cacheMode);
        saldoCache = configMap.get(SaldoDao.class).clone();
        saldoCache.initIdentityScope(cacheMode);
        dokladCache = configMap.get(DokladDao.class).clone();
        dokladCache.initIdentityScope(cacheMode);
        polozkaCache = configMap.get(PolozkaDao.class).clone();
        polozkaCache.initIdentityScope(cacheMode);
        uzivatelCache = configMap.get(UzivatelDao.class).clone();
        uzivatelCache.initIdentityScope(cacheMode);
        objednavkaCache = configMap.get(ObjednavkaDao.class).clone();
        objednavkaCache.initIdentityScope(cacheMode);
        polozkaObjCache = configMap.get(PolozkaObjDao.class).clone();
        polozkaObjCache.initIdentityScope(cacheMode);
        linkaCache = configMap.get(LinkaDao.class).clone();
        linkaCache.initIdentityScope(cacheMode);
        localRecordCache = configMap.get(LocalRecordDao.class).clone();
        localRecordCache.initIdentityScope(cacheMode);
        localRecordValueCache = configMap.get(LocalRecordValueDao.class).clone();
        localRecordValueCache.initIdentityScope(cacheMode);

        // Each DAO is bound to its own scoped config copy and to this session, so all thirteen
        // scopes must be initialised before this point.
        sEanDao = new SEanDao(sEanCache, this);
        sCennikDao = new SCennikDao(sCennikCache, this);
        adresarDao = new AdresarDao(adresarCache, this);
        adrkontaktDao = new AdrkontaktDao(adrkontaktCache, this);
        saldoDao = new SaldoDao(saldoCache, this);
        dokladDao = new DokladDao(dokladCache, this);
        polozkaDao = new PolozkaDao(polozkaCache, this);
        uzivatelDao = new UzivatelDao(uzivatelCache, this);
        objednavkaDao = new ObjednavkaDao(objednavkaCache, this);
        polozkaObjDao = new PolozkaObjDao(polozkaObjCache, this);
        linkaDao = new LinkaDao(linkaCache, this);
        localRecordDao = new LocalRecordDao(localRecordCache, this);
        localRecordValueDao = new LocalRecordValueDao(localRecordValueCache, this);

        // Registration maps entity classes to DAOs, so the session's generic entity operations can
        // find the right DAO from an object's class. Entity and DAO names differ here; for
        // example, Order goes to DokladDao and Order2 goes to ObjednavkaDao.
        registerDao(ProductEan.class, sEanDao);
        registerDao(ProductItem.class, sCennikDao);
        registerDao(Partner.class, adresarDao);
        registerDao(PartnerContact.class, adrkontaktDao);
        registerDao(SaldoItem.class, saldoDao);
        registerDao(Order.class, dokladDao);
        registerDao(OrderItem.class, polozkaDao);
        registerDao(UserInfo.class, uzivatelDao);
        registerDao(Order2.class, objednavkaDao);
        registerDao(PreparationItem.class, polozkaObjDao);
        registerDao(Link.class, linkaDao);
        registerDao(LocalRecord.class, localRecordDao);
        registerDao(LocalRecordValue.class, localRecordValueDao);
    }

    /**
     * Empties each table's identity scope so that later loads read rows from the database again
     * instead of returning cached objects. The database itself is not modified.
     */
    public void clearAllCaches() {
        sEanCache.getIdentityScope().clear();
        sCennikCache.getIdentityScope().clear();
        adresarCache.getIdentityScope().clear();
        adrkontaktCache.getIdentityScope().clear();
        saldoCache.getIdentityScope().clear();
        dokladCache.getIdentityScope().clear();
        polozkaCache.getIdentityScope().clear();
        uzivatelCache.getIdentityScope().clear();
        objednavkaCache.getIdentityScope().clear();
        polozkaObjCache.getIdentityScope().clear();
        linkaCache.getIdentityScope().clear();
        localRecordCache.getIdentityScope().clear();
        localRecordValueCache.getIdentityScope().clear();
    }

    /**
     * These getters only return the DAOs created in the constructor and never build new ones.
     */
    public AdresarDao getAdresarDao() {
        return adresarDao;
    }

    public AdrkontaktDao getAdrkontaktDao() {
        return adrkontaktDao;
    }

    public DokladDao getDokladDao() {
        return dokladDao;
    }

    public LinkaDao getLinkaDao() {
        return linkaDao;
    }

    public LocalRecordDao getLocalRecordDao() {
        return localRecordDao;
    }

    public LocalRecordValueDao getLocalRecordValueDao() {
        return localRecordValueDao;
    }

    public ObjednavkaDao getObjednavkaDao() {
        return objednavkaDao;
    }

    public PolozkaDao getPolozkaDao() {
        return polozkaDao;
    }

    public PolozkaObjDao getPolozkaObjDao() {
        return polozkaObjDao;
    }

    public SCennikDao getSCennikDao() {
        return sCennikDao;
    }

    public SEanDao getSEanDao() {
        return sEanDao;
    }

    public SaldoDao getSaldoDao() {
        return saldoDao;
    }

    public UzivatelDao getUzivatelDao() {
        return uzivatelDao;
    }
}
