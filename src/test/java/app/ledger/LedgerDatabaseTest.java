package app.ledger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Date;
import java.util.concurrent.Executors;

import app.ledger.store.DailyBalanceStoreImpl;
import app.ledger.store.ReceiptStoreImpl;
import app.model8.RecordType;
import app.model8.TillReceipt;
import app.model8.TransferCategory;
import app.model9.FlaggedRecord;
import mappers.DailyReportMapper;
import mappers.ReceiptMapper;
import sk.belvifen.daldenor.architecture.framework.database.DaldenorDatabase;

/**
 * The cash-register ledger database stores receipts and daily totals, through the adapters
 * DaldenorModule builds over it.
 */
@RunWith(RobolectricTestRunner.class)
public class LedgerDatabaseTest {

    @Test
    public void receiptsAndDailyTotalsAreStored() throws Exception {
        DaldenorDatabase db = DaldenorDatabase.getInstance(RuntimeEnvironment.getApplication());
        DailyBalanceAdapter daily = new DailyBalanceAdapter(new DailyBalanceStoreImpl(db.dailyBalanceDao(), new DailyReportMapper()));
        ReceiptStoreAdapter receipts = new ReceiptStoreAdapter(new ReceiptStoreImpl(db.receiptDao(), new ReceiptMapper()), 7);

        Executors.newSingleThreadExecutor().submit(() -> {
            // the database outlives each test's application: start from an empty store
            receipts.resetPayment();
            // a new database has the daily row that today's writes go to
            daily.subtractCheck(12.5);
            daily.showAmount(3, "vklad");

            TillReceipt stored = receipts.loadInvoice(receipts.saveInvoice(new FlaggedRecord(1234L, 0, new Date(), 0, 0,
                    "", "", "", 20, 0, 20, 0, 0, 0, 20, false, "Vklad", RecordType.TAKINGS,
                    TransferCategory.WITHDRAWAL_TAKINGS), null, 2, 5));
            assertEquals(1234L, (long) stored.getId());
            assertEquals(7, stored.getDocumentId());
            assertEquals(5, stored.getLineCount());
            assertEquals(RecordType.TAKINGS, stored.getTransferKind());
            assertEquals("Vklad", stored.getReference());
            assertEquals(1, daily.countToday());
            assertEquals(20, receipts.getPayment().getTransferAmount(), 0);
            // once uploaded, the receipt is no longer a pending bill
            assertTrue(receipts.isStored(1234L));
            assertFalse(receipts.isReady());

            receipts.resetPayment();
            assertFalse(receipts.isReady());
            return null;
        }).get();
    }
}
