package sk.belvifen.mk_database.architecture.framework.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Date;
import java.util.concurrent.Executors;

import app.data.model.LocationRecord;
import app.data.model.SimpleIdLabelCodeRecord;
import app.data.model.StockDocument;
import app.data.model.StockLine;
import trading.StockMovementType;

/**
 * The stock side's Room database of an agenda stores and reads its rows.
 */
@RunWith(RobolectricTestRunner.class)
public class MkDatabaseTest {

    @Test
    public void stockTablesStoreAndReadRows() throws Exception {
        MkDatabase db = MkDatabase.getInstance(RuntimeEnvironment.getApplication(), "DB_0_sklad");
        Executors.newSingleThreadExecutor().submit(() -> {
            db.stockDocumentDao().insertAll(Arrays.asList(
                    new StockDocument(5L, 77, "OBJ-1", 'V', 3L, null, new Date(1_600_000_000_000L), "L1", "pozn", "dlha")));
            StockDocument document = db.stockDocumentDao().findByName("OBJ-1");
            assertEquals(77, document.getQuantity());
            assertEquals(StockMovementType.STOCK_OUT, document.getType());
            assertEquals(new Date(1_600_000_000_000L), document.getTimestamp());
            assertNull(db.stockDocumentDao().findByName("OBJ-2"));

            db.stockDocumentItemDao().insertAll(Arrays.asList(new StockLine(null, 900, 5, 1, 1234, "Mlieko", "ks", 10, 4, 0)));
            StockLine line = db.stockDocumentItemDao().listByDocumentId(5).get(0);
            assertEquals(1234, line.getSourceId());
            assertEquals(4, line.getCost(), 0);

            db.userKeyboardDao().insert(new LocationRecord(0, "K1", "Klávesnica", 4, 5, "1;2;3", 0, 1));
            assertEquals(5, db.userKeyboardDao().findByName("K1").getCopies());

            assertEquals(1, db.lineDao().insert(new SimpleIdLabelCodeRecord(0, "Linka 1", "L1")));
            assertEquals(1, db.lineDao().deleteAll());
            return null;
        }).get();
    }
}
