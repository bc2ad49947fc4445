package app.daldenor;

import static app.lookup.ListsData.await;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import org.robolectric.RuntimeEnvironment;

import app.model8.BalanceFormFields;
import app.model8.InvoiceFormFields;
import app.model8.PaymentMethod;
import app.model8.PrintMode;
import app.model8.ReceiptHeaderFields;
import app.model8.ReceiptNoteType;
import app.model8.RecordType;
import app.model8.TillPaymentMethod;
import app.model8.TransferForm;
import app.payment.model.TransactionKind;
import app.result.ApiResult;
import app.viewmodel4.ItemLoadViewModel;
import fiscal.InvoiceProcessor;
import server.ServerConfigImpl;
import sk.belvifen.valnevo.architecture.framework.ui.bill_payment_form.BillPaymentFormTest;
import sk.belvifen.daldenor.architecture.entity.TransferType;
import stubs.backoffice.BackOfficeServer;
import transfer.TransferService;

/**
 * The cash register jobs in the default (emulator) mode, through the services the module builds
 * for the screens, against the back-office replacement. The emulator's printout is what the
 * activity shows.
 */
@RunWith(RobolectricTestRunner.class)
public class EmulatorModeTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final List<String> printed = new ArrayList<>();
    private BackOfficeServer backOffice;
    private DaldenorModule module;

    @Before
    public void setUp() throws Exception {
        BillPaymentFormTest.newLedger();
        backOffice = BackOfficeServer.start(0);
        module = new AppModule(new AppConfig(1, "T1", new ServerConfigImpl("127.0.0.1", backOffice.getPort(), "DEMO", 60, 10),
                40, null, ConnectionMode.Emulator, ResultCode.OK, PrintMode.DISABLED, "DEMO", BalanceMode.BALANCE, 0));
        module.getTitle().observeForever(printed::add);
    }

    @After
    public void tearDown() {
        backOffice.stop();
    }

    /**
     * Runs a service call off the main thread, as the screens' view models do.
     */
    private static <T> T run(Callable<T> call) throws Exception {
        return Executors.newSingleThreadExecutor().submit(call).get();
    }

    private String lastPrint() {
        shadowOf(Looper.getMainLooper()).idle();
        return printed.get(printed.size() - 1);
    }

    private int uploadedDocuments() throws Exception {
        return Integer.parseInt(backOffice.query("SELECT COUNT(*) FROM prijatedata WHERE TYP = 'daldenor_pokldoklad'").get(0)[0]);
    }

    @Test
    public void depositAndWithdrawal() throws Exception {
        TransferService transfers = module.createTransferService(context);

        ApiResult<String> deposit = run(() -> transfers.transferForm(new TransferForm("25.50", "Počiatočný vklad", TillPaymentMethod.CASH, RecordType.INITIAL), TransferType.DEPOSIT));
        assertTrue(deposit.toString(), deposit.isSuccess());
        assertTrue(lastPrint(), lastPrint().contains("VKLAD") && lastPrint().contains("25.50"));

        ApiResult<String> withdrawal = run(() -> transfers.transferForm(new TransferForm("10", "Výber", TillPaymentMethod.CASH, RecordType.REGULAR), TransferType.WITHDRAWAL));
        assertTrue(withdrawal.toString(), withdrawal.isSuccess());
        assertTrue(lastPrint(), lastPrint().contains("VÝBER") && lastPrint().contains("-10.00"));
        assertEquals(2, uploadedDocuments());

        // the last document again, as the back office keeps it
        ApiResult<String> copy = run(() -> module.createBalanceService(context).loadAll());
        assertTrue(copy.toString(), copy.isSuccess());
        assertTrue(lastPrint(), lastPrint().contains("Spolu: -10.00") && !lastPrint().contains("<"));
    }

    @Test
    public void balanceWithdrawsTakingsAndPrintsTheBalance() throws Exception {
        ApiResult<String> balance = run(() -> module.createExtendedBalance(context)
                .findCode(new BalanceFormFields("100.00", "0", "0", "40.00", "0", "0", "60.00", "0", "0")));

        assertTrue(balance.toString(), balance.isSuccess());
        assertTrue(lastPrint(), lastPrint().contains("Prijaté pokladničné doklady: 2"));
    }

    @Test
    public void invoicePaymentInCashAndItsCopy() throws Exception {
        InvoiceProcessor invoices = module.createInvoiceService(context);

        ApiResult<String> paid = run(() -> invoices.submitForm(new InvoiceFormFields("12.34", "2026001", PaymentMethod.CASH)));
        assertTrue(paid.toString(), paid.isSuccess());
        assertTrue(lastPrint(), lastPrint().contains("ÚHRADA FAKTÚRY") && lastPrint().contains("2026001"));
        assertEquals(1, uploadedDocuments());

        String copy = lastPrint();
        assertTrue(run(() -> invoices.printCopy(copy)).isSuccess());
        assertTrue(run(() -> invoices.submitForm(new InvoiceFormFields("19.99", "2026002", PaymentMethod.CHECK))).isSuccess());
        // a bill payment's registration then finds no uploaded payment left to send again as pending
        ItemLoadViewModel bills = module.createCache(context).create(ItemLoadViewModel.class);
        List<ApiResult<Integer>> registered = new ArrayList<>();
        bills.getIntegerData().observeForever(registered::add);
        bills.fetchItemDefault(0, TransactionKind.PAYMENT);
        await(() -> !registered.isEmpty());
        assertTrue(registered.get(0).toString(), registered.get(0).isSuccess());
        assertEquals(2, uploadedDocuments());
    }

    @Test
    public void receiptAddressIsPrintedOnLaterDocuments() throws Exception {
        ApiResult<Void> set = module.createPrinterService(context)
                .handle(new ReceiptHeaderFields(ReceiptNoteType.NOTE, "", "", "", "", "", "Trh Nitra, stánok 4"));
        assertTrue(set.isSuccess());

        run(() -> module.createTransferService(context).transferForm(new TransferForm("5", "Vklad", TillPaymentMethod.CASH, RecordType.REGULAR), TransferType.DEPOSIT));
        assertTrue(lastPrint(), lastPrint().contains("Miesto predaja: Trh Nitra, stánok 4"));
    }

    @Test
    public void reconciliationPrintsTheBackOfficeReport() {
        ApiResult<String> report = module.createBalanceService(context).refreshCache();

        assertTrue(report.toString(), report.isSuccess());
        assertTrue(lastPrint(), lastPrint().contains("Demo"));
    }
}
