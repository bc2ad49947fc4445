package sk.belvifen.mk_database.architecture.framework.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;

import app.dao.DocumentLineDao;
import app.dao.KeyboardDaoImpl;
import app.dao.LinkDao;
import app.dao.LinkDaoBase;
import app.dao.NamedRecordDao;
import app.dao.ProductDaoBase;
import app.dao.RoomTouchOperationDao;
import app.dao.SortimentDao;
import app.dao.SortimentDaoBase;
import app.dao.StockDocumentDaoImpl;
import app.dao.StockDocumentItemDao;
import app.dao.TouchOperationDao;

/**
 * What Room's annotation processor would generate for MkDatabase (found by Room by this name).
 */
public final class MkDatabase_Impl extends MkDatabase {

    private static final String[] TABLES = {"stock_documents", "stock_document_items", "dotyk_operacie",
            "uziv_klavesnice", "sortimenty", "linky"};

    private volatile ProductDaoBase _stockDocumentDao;
    private volatile DocumentLineDao _stockDocumentItemDao;
    private volatile TouchOperationDao _touchOperationDao;
    private volatile NamedRecordDao _userKeyboardDao;
    private volatile SortimentDaoBase _assortmentDao;
    private volatile LinkDaoBase _lineDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("CREATE TABLE IF NOT EXISTS `stock_documents` (`id` INTEGER, `server_id` INTEGER NOT NULL, `code` TEXT, `type` INTEGER NOT NULL, `address_book_id` INTEGER, `branch_id` INTEGER, `delivery_date` INTEGER, `line` TEXT, `note` TEXT, `note_long` TEXT, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `stock_document_items` (`id` INTEGER, `server_id` INTEGER NOT NULL, `document_id` INTEGER NOT NULL, `ordering_number` INTEGER NOT NULL, `plu` INTEGER NOT NULL, `name` TEXT, `unit` TEXT, `count_required` REAL NOT NULL, `count_ready` REAL NOT NULL, `count_added` REAL NOT NULL, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `dotyk_operacie` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `popis` TEXT, `klavesnica` TEXT, `priestor` TEXT, `always_use_const_key` INTEGER NOT NULL, `priestory` TEXT, `sklad` TEXT)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `uziv_klavesnice` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `kod` TEXT, `popis` TEXT, `pocetX` INTEGER NOT NULL, `pocetY` INTEGER NOT NULL, `klavesy` TEXT, `jaskorekcia` INTEGER NOT NULL, `jasbielepismo` INTEGER NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `sortimenty` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sortiment` TEXT, `popis` TEXT)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `linky` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `linka` TEXT, `popis` TEXT)");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                for (String table : TABLES) {
                    _db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
                }
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "mk_database_1", "mk_database_1");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, java.util.Set<String>>(0), TABLES);
    }

    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            for (String table : TABLES) {
                _db.execSQL("DELETE FROM `" + table + "`");
            }
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
        }
    }

    @Override
    public ProductDaoBase stockDocumentDao() {
        if (_stockDocumentDao == null) {
            synchronized (this) {
                if (_stockDocumentDao == null) {
                    _stockDocumentDao = new StockDocumentDaoImpl(this);
                }
            }
        }
        return _stockDocumentDao;
    }

    @Override
    public DocumentLineDao stockDocumentItemDao() {
        if (_stockDocumentItemDao == null) {
            synchronized (this) {
                if (_stockDocumentItemDao == null) {
                    _stockDocumentItemDao = new StockDocumentItemDao(this);
                }
            }
        }
        return _stockDocumentItemDao;
    }

    @Override
    public TouchOperationDao touchOperationDao() {
        if (_touchOperationDao == null) {
            synchronized (this) {
                if (_touchOperationDao == null) {
                    _touchOperationDao = new RoomTouchOperationDao(this);
                }
            }
        }
        return _touchOperationDao;
    }

    @Override
    public NamedRecordDao userKeyboardDao() {
        if (_userKeyboardDao == null) {
            synchronized (this) {
                if (_userKeyboardDao == null) {
                    _userKeyboardDao = new KeyboardDaoImpl(this);
                }
            }
        }
        return _userKeyboardDao;
    }

    @Override
    public SortimentDaoBase assortmentDao() {
        if (_assortmentDao == null) {
            synchronized (this) {
                if (_assortmentDao == null) {
                    _assortmentDao = new SortimentDao(this);
                }
            }
        }
        return _assortmentDao;
    }

    @Override
    public LinkDaoBase lineDao() {
        if (_lineDao == null) {
            synchronized (this) {
                if (_lineDao == null) {
                    _lineDao = new LinkDao(this);
                }
            }
        }
        return _lineDao;
    }
}
