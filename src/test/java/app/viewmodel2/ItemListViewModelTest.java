package app.viewmodel2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.data.model.StockDocument;
import app.invoice.InvoiceApi;
import app.invoice.InvoiceItemStore;
import app.invoice.InvoiceRepository;
import app.invoice.InvoiceStore;
import app.model6.ErrorCode;
import app.model6.OperationResult;
import app.prefs.AppPreferences;
import callback.Callback;
import livedata.TaskExecutor;
import trading.Order;
import trading.Position;
import trading.StockMovementType;

/** Stock document positions: loading a document's positions reports its id, or the server's failure. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ItemListViewModelTest {

    private static final TaskExecutor SYNC = new TaskExecutor() {
        @Override
        public <V> MutableLiveData<V> executeAsync(MutableLiveData<V> result, Callback<Void, V> call) {
            result.setValue(call.apply(null));
            return result;
        }

        @Override
        public <V> MutableLiveData<V> executeWithCancel(MutableLiveData<V> result, Callback<Void, V> call, Callback<Void, Void> afterRun) {
            executeAsync(result, call);
            afterRun.apply(null);
            return result;
        }

        @Override
        public <V> MutableLiveData<V> executeLegacy(Callback<Void, V> call) {
            return executeAsync(new MutableLiveData<>(), call);
        }

        @Override
        public void cancel() {
        }
    };

    private OperationResult<Long> select(OperationResult<List<Position>> fetched, List<Position> saved) {
        InvoiceApi api = new InvoiceApi() {
            public OperationResult<List<Order>> fetchAllInvoices(boolean showAll, StockMovementType t) { return null; }
            public OperationResult<Void> deleteInvoice(String id) { return null; }
            public OperationResult<Void> updateInvoice(String id, StockMovementType t, List<Position> items, Boolean f) { return null; }
            public OperationResult<Order> fetchInvoice(String id, boolean showAll) { return null; }
            public OperationResult<Void> closeInvoice(String id) { return null; }
            public OperationResult<List<Order>> fetchInvoicesByClient(long id, boolean showAll, StockMovementType t) { return null; }
            public OperationResult<List<Position>> fetchInvoiceItems(long remoteId, boolean showAll, boolean paged, StockMovementType t) {
                assertEquals(900L, remoteId);
                return fetched;
            }
        };
        InvoiceStore documents = new InvoiceStore() {
            public void saveInvoices(List<Order> invoices) { }
            public List<Order> getAllInvoices() { return null; }
            public Long getSelectedInvoiceId() { return null; }
            public Long getCurrentInvoiceId() { return null; }
            public void setSelection(Long dokladId, Long id) { }
            public void clearSelection() { }
            public Order findInvoiceByNumber(String number) { return null; }
            public long insertInvoice(Order invoice) { return 0; }
            public Order getInvoiceById(long id) {
                return new StockDocument(id, 900L, "V-1", 'V', null, null, null, null, null, null);
            }
        };
        InvoiceItemStore positions = new InvoiceItemStore() {
            public Position saveItem(Position selected) { return selected; }
            public void clearItems() { }
            public void saveItems(List<Position> items) { saved.addAll(items); }
            public List<Position> getItemsByInvoiceId(long id) { return saved; }
        };
        InvoiceRepository repository = new InvoiceRepository(false, api, documents, positions, null, null, null, null);
        Context context = RuntimeEnvironment.getApplication();
        ItemListViewModel viewModel = new ItemListViewModel(new livedata.CallableRunner() {
            @Override
            public <V> V executeCallable(java.util.concurrent.Callable<V> call) {
                try {
                    return call.call();
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        }, SYNC, repository, new AppPreferences(context.getSharedPreferences("test", Context.MODE_PRIVATE)));
        viewModel.select(7L);
        return viewModel.getItems().getValue();
    }

    @Test
    public void loadedPositionsReportTheDocumentAndServerFailuresPassOn() {
        List<Position> saved = new ArrayList<>();
        OperationResult<Long> loaded = select(OperationResult.success(Collections.emptyList()), saved);
        assertTrue(loaded.isSuccess());
        assertEquals(Long.valueOf(7L), loaded.getData());

        OperationResult<Long> failed = select(OperationResult.failure(ErrorCode.DATASNAP_CONNECTION_ERROR, "offline"), saved);
        assertTrue(failed.isFailure());
        assertEquals(ErrorCode.DATASNAP_CONNECTION_ERROR, failed.getError());
        assertEquals("offline", failed.getMessage());
    }
}
