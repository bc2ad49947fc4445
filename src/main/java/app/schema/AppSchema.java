/*
 * Defines greenDAO schema version 15 for the app database. The constructor registers each DAO
 * class, so the inherited daoConfigMap holds one DaoConfig per table. Both newSession overloads
 * hand that map to a new DaoSession. createAllTables issues each table's create statement against
 * a given database. SchemaOpenHelper ties the same version number to SQLiteOpenHelper and creates
 * every table when a database is first made, while onUpgrade is left to subclasses.
 */
package app.schema;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import de.greenrobot.dao.identityscope.IdentityScopeType;

import de.greenrobot.dao.AbstractDaoMaster;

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

public class AppSchema extends AbstractDaoMaster {

    public AppSchema(SQLiteDatabase db) {
        // This version and the one passed in SchemaOpenHelper must stay equal, since both describe
        // the same table layout; both are 15 now.
        super(db, 15);
        registerDaoClass(SEanDao.class);
        registerDaoClass(SCennikDao.class);
        registerDaoClass(AdresarDao.class);
        registerDaoClass(AdrkontaktDao.class);
        registerDaoClass(SaldoDao.class);
        registerDaoClass(DokladDao.class);
        registerDaoClass(PolozkaDao.class);
        registerDaoClass(UzivatelDao.class);
        registerDaoClass(ObjednavkaDao.class);
        registerDaoClass(PolozkaObjDao.class);
        registerDaoClass(LinkaDao.class);
        registerDaoClass(LocalRecordDao.class);
        registerDaoClass(LocalRecordValueDao.class);
    }

    public DaoSession newSession() {
        // Session scope gives the session its own identity caches, so loading the same key twice
        // within one session returns the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        // Lets the caller pick the identity scope type, for example IdentityScopeType.None to skip
        // per-session object caching.
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * When ifNotExists is true, tables that already exist are skipped instead of causing an error.
     * The helper passes false because onCreate runs only on a brand-new database.
     */
    public static void createAllTables(SQLiteDatabase db, boolean ifNotExists) {
        SEanDao.createTable(db, ifNotExists);
        SCennikDao.createTable(db, ifNotExists);
        AdresarDao.createTable(db, ifNotExists);
        AdrkontaktDao.createTable(db, ifNotExists);
        SaldoDao.createTable(db, ifNotExists);
        DokladDao.createTable(db, ifNotExists);
        PolozkaDao.createTable(db, ifNotExists);
        UzivatelDao.createTable(db, ifNotExists);
        ObjednavkaDao.createTable(db, ifNotExists);
        PolozkaObjDao.createTable(db, ifNotExists);
        LinkaDao.createTable(db, ifNotExists);
        LocalRecordDao.createTable(db, ifNotExists);
        LocalRecordValueDao.createTable(db, ifNotExists);
    }

    /**
     * Abstract because it never overrides onUpgrade, so every concrete helper must decide how
     * older versions move to 15.
     */
    public static abstract class SchemaOpenHelper extends SQLiteOpenHelper {

        public SchemaOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            // Passing the schema version lets SQLiteOpenHelper pick between onCreate and onUpgrade
            // when the database is opened.
            super(context, name, factory, 15);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            Log.i("greenDAO", "Creating tables for schema version 15");
            createAllTables(db, false);
        }
    }
}
