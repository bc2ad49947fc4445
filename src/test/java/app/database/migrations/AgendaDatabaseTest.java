package app.database.migrations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import app.sync4.MultiDatabaseManager;
import de.greenrobot.dao.Property;
import order.Link;
import order.UserInfo;

/**
 * J5: agenda databases (greenDAO schema 15) created, upgraded from every older version, switched
 * and deleted through MultiDatabaseManager.
 */
@RunWith(RobolectricTestRunner.class)
public class AgendaDatabaseTest {

    private static final String[] DAOS = {"SEan", "SCennik", "Adresar", "Adrkontakt", "Saldo", "Doklad", "Polozka",
            "Uzivatel", "Objednavka", "PolozkaObj", "Linka", "LocalRecord", "LocalRecordValue"};
    private static final String[] TABLES = {"SEAN", "SCENNIK", "ADRESAR", "Adrkontakty", "SALDO", "Valnevo", "PolozkyDokladu",
            "Uzivatelia", "Objednavky", "PolozkyObjednavky", "Linky", "LocalRecords", "LocalRecordValues"};

    private final Context context = RuntimeEnvironment.getApplication();

    private SQLiteDatabase open(String name) {
        return new MigrationOpenHelper(context, name, null).getWritableDatabase();
    }

    /** Tables of schema version n as greenDAO made them, from the vN.dao column maps; skip leaves columns out. */
    private void createOld(String name, int version, String... skip) throws Exception {
        SQLiteDatabase db = context.openOrCreateDatabase(name, 0, null);
        for (int i = 0; i < DAOS.length; i++) {
            Class<?> props;
            try {
                props = Class.forName("sk.belvifen.valnevo.v" + version + ".dao." + DAOS[i] + "Dao$Properties");
            } catch (ClassNotFoundException e) {
                continue;
            }
            StringBuilder sql = new StringBuilder();
            for (Field f : props.getFields()) {
                Property p = (Property) f.get(null);
                if (Arrays.asList(skip).contains(TABLES[i] + "." + p.columnName)) continue;
                sql.append(sql.length() == 0 ? "" : ",").append('"').append(p.columnName).append("\" ")
                        .append(p.type == String.class ? "TEXT" : p.type == double.class ? "REAL" : "INTEGER")
                        .append(p.primaryKey ? " PRIMARY KEY" : p.type.isPrimitive() ? " NOT NULL" : "");
            }
            db.execSQL("CREATE TABLE \"" + TABLES[i] + "\" (" + sql + ")");
        }
        db.setVersion(version);
        db.close();
    }

    private static Set<String> columns(SQLiteDatabase db, String table) {
        Set<String> names = new HashSet<>();
        try (Cursor c = db.rawQuery("PRAGMA table_info(\"" + table + "\")", null)) {
            while (c.moveToNext()) names.add(c.getString(1));
        }
        return names;
    }

    @Test
    public void everyOldVersionUpgradesToTheNewSchema() throws Exception {
        SQLiteDatabase fresh = open("fresh");
        assertEquals(15, fresh.getVersion());
        for (int version = 1; version <= 14; version++) {
            createOld("v" + version, version);
            SQLiteDatabase db = open("v" + version);
            assertEquals(15, db.getVersion());
            for (String table : TABLES) {
                assertFalse(table, columns(fresh, table).isEmpty());
                assertEquals("v" + version + " " + table, columns(fresh, table), columns(db, table));
            }
            db.close();
        }
    }

    @Test
    public void upgradeFrom11RepairsColumnsMissingSince10() throws Exception {
        createOld("broken11", 11, "ADRESAR.ZAKAZNICKA_KARTA", "Objednavky.POZNAMKA_DLHA1");
        SQLiteDatabase db = open("broken11");
        assertTrue(columns(db, "ADRESAR").contains("ZAKAZNICKA_KARTA"));
        assertTrue(columns(db, "Objednavky").contains("POZNAMKA_DLHA1"));
    }

    @Test
    public void upgradeFrom6CopiesRowIdsToServerId() throws Exception {
        createOld("old6", 6);
        SQLiteDatabase db = context.openOrCreateDatabase("old6", 0, null);
        db.execSQL("INSERT INTO ADRESAR (_id, LINKA_POR, SPLATNOST, CENOVA_HLADINA, PERC_ZLAVY, DLZNIK_DPH) VALUES (5, 0, 0, 0, 0, 0)");
        db.execSQL("INSERT INTO Adrkontakty (_id, LINKA_POR) VALUES (7, 0)");
        db.close();
        db = open("old6");
        try (Cursor c = db.rawQuery("SELECT serverId, DIRTY FROM ADRESAR UNION ALL SELECT serverId, DIRTY FROM Adrkontakty", null)) {
            assertTrue(c.moveToNext());
            assertEquals(5, c.getLong(0));
            assertEquals(0, c.getLong(1));
            assertTrue(c.moveToNext());
            assertEquals(7, c.getLong(0));
        }
    }

    @Test
    public void agendasAreSwitchedAndDeleted() {
        MultiDatabaseManager manager = new MultiDatabaseManager(context);
        String first = manager.getSetting("prva", "Prvá agenda");
        String second = manager.getSetting("druha", "Druhá agenda");

        assertTrue(manager.selectDatabase(first));
        manager.getDaoSession().getLinkaDao().insert(new Link(null, "L1", "Linka 1"));
        assertTrue(manager.selectDatabase(second));
        assertEquals(second, manager.getActiveName());
        assertEquals(0, manager.getDaoSession().getLinkaDao().count());
        assertFalse(manager.selectDatabase(second));

        assertTrue(manager.selectDatabase(first));
        assertEquals("Prvá agenda", manager.getActiveDbLabel());
        assertEquals("Linka 1", manager.getDaoSession().getLinkaDao().loadAll().get(0).getDescription());

        manager.deleteDatabase(second);
        assertFalse(manager.getSettingsMap().containsKey(second));
        assertFalse(context.getDatabasePath(second).exists());

        manager.getDaoSession().getUzivatelDao().insert(new UserInfo(1L, "dG9tIHg=", "Tom", false, true));
        manager.clearTables(first);
        assertEquals(0, manager.getDaoSession().getUzivatelDao().count());
    }
}
