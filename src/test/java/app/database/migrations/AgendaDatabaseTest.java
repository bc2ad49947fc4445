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

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.sync4.MultiDatabaseManager;
import order.Link;
import order.UserInfo;

/**
 * Agenda databases (greenDAO schema 15) created, upgraded from every older version, switched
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

    private static final Pattern PROPERTY = Pattern.compile(
            "new \\w+\\(\\s*\\d+\\s*,\\s*(?:\\(Class\\)\\s*)?([\\w.]+)\\s*,\\s*\"\\w+\"\\s*,\\s*(true|false)\\s*,\\s*\"(\\w+)\"\\s*\\)");

    /**
     * Tables of schema version n as greenDAO made them, read from the column maps in
     * sk/belvifen/valnevo/vN/dao (sources, most of them are not compiled); skip leaves columns out.
     */
    private void createOld(String name, int version, String... skip) throws Exception {
        SQLiteDatabase db = context.openOrCreateDatabase(name, 0, null);
        for (int i = 0; i < DAOS.length; i++) {
            Path source = Paths.get("src/main/java/sk/belvifen/valnevo/v" + version + "/dao/" + DAOS[i] + "Dao$Properties.java");
            if (!Files.exists(source)) continue;
            StringBuilder sql = new StringBuilder();
            Matcher p = PROPERTY.matcher(new String(Files.readAllBytes(source), StandardCharsets.UTF_8));
            while (p.find()) {
                String type = p.group(1);
                if (Arrays.asList(skip).contains(TABLES[i] + "." + p.group(3))) continue;
                sql.append(sql.length() == 0 ? "" : ",").append('"').append(p.group(3)).append("\" ")
                        .append(type.startsWith("String") ? "TEXT" : type.matches("(?i)double.*") ? "REAL" : "INTEGER")
                        .append(p.group(2).equals("true") ? " PRIMARY KEY" : type.matches("(Long|String|Date)\\.class") ? "" : " NOT NULL");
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
