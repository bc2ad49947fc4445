package sk.belvifen.mk_database.architecture.framework.database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.dao.DocumentLineDao;
import app.dao.LinkDaoBase;
import app.dao.NamedRecordDao;
import app.dao.ProductDaoBase;
import app.dao.SortimentDaoBase;
import app.dao.TouchOperationDao;

/**
 * Room database of the stock side (stock documents and their items, touch operations, user
 * keyboards, assortments, lines), one per agenda. Its file is kept apart from the agenda's
 * greenDAO database of the same name.
 */
public abstract class MkDatabase extends RoomDatabase {

    private static MkDatabase instance;
    private static String instanceName;

    public abstract ProductDaoBase stockDocumentDao();

    public abstract DocumentLineDao stockDocumentItemDao();

    public abstract TouchOperationDao touchOperationDao();

    public abstract NamedRecordDao userKeyboardDao();

    public abstract SortimentDaoBase assortmentDao();

    public abstract LinkDaoBase lineDao();

    public static synchronized MkDatabase getInstance(Context context, String name) {
        if (instance == null || !instanceName.equals(name)) {
            if (instance != null) {
                instance.close();
            }
            instance = Room.databaseBuilder(context.getApplicationContext(), MkDatabase.class, "mk_" + name).build();
            instanceName = name;
        }
        return instance;
    }
}
