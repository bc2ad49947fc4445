/*
 * Backs a list of invoice positions. Searches run through runAsync into a list stream, choosing an
 * id saves that invoice's items, and a selected position is recalculated into a pending item
 * stream. Searching relies on currentId and adding a quantity relies on callback, so callers set
 * both first. expanded starts from the single-item setting, and refresh flips it.
 */
package app.viewmodel2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.invoice.InvoiceRepository;
import app.model5.ResultKind;
import app.model6.OperationResult;
import app.model6.PaymentKey;
import app.model6.TransactionDetails;
import app.model6.ValueWithAmount;
import app.prefs.AppPreferences;
import app.result.ApiResult;
import app.textinput.WatcherType;

import livedata.BaseTaskViewModel;
import livedata.CallableRunner;
import livedata.SingleLiveEvent;
import livedata.TaskExecutor;

import kotlin.Pair;

import trading.Position;
import trading.StockMovementType;

import util.ValueUtils;

import viewmodel3.ItemStateSource;
import viewmodel3.ListDataSource;
import viewmodel3.SelectionSource;

import java.util.List;

public class ItemListViewModel extends BaseTaskViewModel<ApiResult<Pair<List<Position>, WatcherType>>>
        implements ListDataSource<Position>, ItemStateSource<Position>, SelectionSource {

    private final InvoiceRepository service;
    private final AppPreferences settings;
    /**
     * The invoice id used by searchPage; it stays 0 until setCurrentId is called.
     */
    private long currentId;
    /**
     * The value hasMore returns. refresh toggles it, and updateEditable resets it to the
     * single-item setting.
     */
    private boolean expanded;
    private StockMovementType callback;
    private MutableLiveData<OperationResult<Long>> idResults;
    private MutableLiveData<Pair<Position, Boolean>> pendingItem;
    private MutableLiveData<Pair<List<ValueWithAmount<Position>>, ListDataSource.ListState>> searchResults;

    public ItemListViewModel(CallableRunner callableRunner, TaskExecutor executor,
                             InvoiceRepository service, AppPreferences settings) {
        super(callableRunner, executor);
        this.service = service;
        this.settings = settings;
        // Reads settings, so it must come after the field assignments above it.
        updateEditable();
    }

    private MutableLiveData<OperationResult<Long>> getIdsSource() {
        if (idResults == null)
            idResults = new SingleLiveEvent<>();
        return idResults;
    }

    private MutableLiveData<Pair<List<ValueWithAmount<Position>>, ListDataSource.ListState>> getListSource() {
        if (searchResults == null)
            searchResults = new SingleLiveEvent<>();
        return searchResults;
    }

    private MutableLiveData<Pair<Position, Boolean>> getItemSource() {
        if (pendingItem == null)
            pendingItem = new SingleLiveEvent<>();
        return pendingItem;
    }

    private OperationResult loadItemsById(long id) {
        OperationResult<List<Position>> result = service.saveInvoiceItems(id);
        // The saved item list is dropped. Success carries the id that was passed in, and failure
        // is converted from the repository's result.
        return result.isSuccess() ? OperationResult.success(id) : result.toFailure();
    }

    private Pair searchPage(String page, ListState state) {
        return new Pair<>(service.searchItems(currentId, page), state);
    }

    private Pair resolveItem(Position number) {
        return service.recalculateItem(number);
    }

    @Override
    public boolean canSelect(Position number) {

        TransactionDetails selectedNumber = number.getLocation();

        // A position is selectable only when its location details exist, have no email, a non-zero
        // amount and a non-empty customer name. A missing location makes it unselectable.
        return selectedNumber != null &&
                (selectedNumber.getEmail() == null || selectedNumber.getEmail().isEmpty()) &&
                !ValueUtils.isZero(selectedNumber.getAmount()) &&
                selectedNumber.getCustomerName() != null &&
                !selectedNumber.getCustomerName().isEmpty();
    }

    public List<PaymentKey> getItems(long query) {
        return service.getItemsForInvoice(query);
    }

    public LiveData<Pair<Position, Boolean>> getCurrentItemState() {
        return getItemSource();
    }

    public void updateEditable() {
        expanded = canSave();
    }

    public void setCallback(StockMovementType item) {
        callback = item;
    }

    public void setCurrentId(long number) {
        currentId = number;
    }

    public void selectItem(Position currentItem) {
        runAsync(getItemSource(), () -> resolveItem(currentItem));
    }

    // ListDataSource

    @Override
    public boolean canSave() {
        return settings.isSingleItemMode();
    }

    @Override
    public LiveData<Pair<List<ValueWithAmount<Position>>, ListDataSource.ListState>> getResults() {
        return getListSource();
    }

    @Override
    public LiveData<OperationResult<Long>> getItems() {
        // Returns the same stream that select(long) posts to.
        return getIdsSource();
    }

    @Override
    public void select(long item) {
        runAsync(getIdsSource(), () -> loadItemsById(item));
    }

    @Override
    public String formatResult(Pair<List<ValueWithAmount<Position>>, ListDataSource.ListState> result) {

        Pair<Position, String> item = service.addItemQuantity(result.getFirst(),
                result.getSecond().getQuantity(),
                callback);

        // A non-null text from addItemQuantity is returned as the message and stops here.
        // Otherwise a returned position is recalculated through selectItem, and null is returned.
        if (item.getSecond() != null) {
            return item.getSecond();
        }
        if (item.getFirst() != null) {
            selectItem(item.getFirst());
        }
        return null;
    }

    @Override
    public boolean isLoading() {
        // Fixed answer: the list always reports loading.
        return true;
    }

    @Override
    public LiveData<Pair<Position, Boolean>> getState() {
        // getState and getCurrentItemState return one shared stream.
        return getCurrentItemState();
    }

    @Override
    public void showResult(String page, ListState state) {
        // Both the page text and the state go into the search, and the state is paired back with
        // the results it was requested with.
        runAsync(getListSource(), () -> searchPage(page, state));
    }

    @Override
    public boolean hasMore() {
        return expanded;
    }

    @Override
    public void refresh() {
        expanded = !expanded;
    }

    @Override
    public ResultKind toItemState(Position number) {

        // Checked is tested first, so a position that is both checked and ready reports DONE. A
        // position that is neither gives null.
        if (service.isItemChecked(number)) {
            return ResultKind.DONE;
        }
        if (service.isItemReady(number)) {
            return ResultKind.NOTIFY;
        }

        return null;
    }

}
