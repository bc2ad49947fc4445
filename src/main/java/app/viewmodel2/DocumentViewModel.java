/*
 * Exposes invoice repository operations to a screen through lazily created single-event streams.
 * Each request method hands runAsync a target stream and a lambda that calls one repository
 * method, and the matching public getter returns that same stream for observing. Of the
 * ListDataSource methods, only showResult and getResults do work; the others return fixed answers.
 */
package app.viewmodel2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.invoice.InvoiceRepository;
import app.model6.OperationResult;
import app.model6.ValueWithAmount;
import app.prefs.AppPreferences;
import app.textinput.WatcherSetFactory;
import app.textinput.WatcherType;

import livedata.BaseTaskViewModel;
import livedata.CallableRunner;
import livedata.SingleLiveEvent;
import livedata.TaskExecutor;

import kotlin.Pair;

import trading.Order;
import trading.Portfolio;
import trading.StockMovementType;

import viewmodel3.ListDataSource;

import java.util.EnumSet;
import java.util.List;

public class DocumentViewModel extends BaseTaskViewModel<OperationResult<Pair<List<Portfolio>, WatcherType>>>
        implements ListDataSource<Portfolio> {

    private final InvoiceRepository service;
    private final AppPreferences settings;
    private MutableLiveData<Portfolio> itemValue;
    private MutableLiveData<OperationResult<Long>> idValue;
    /**
     * saveResult is reached through getDeleteSource and deleteResult through getSyncSource. So
     * getSaveLiveData delivers sync and requestDetail results, and getDeleteLiveData delivers
     * requestLookup results.
     */
    private MutableLiveData<OperationResult<Void>> saveResult;
    private MutableLiveData<OperationResult<Void>> deleteResult;
    private MutableLiveData<OperationResult<Long>> countValue;
    private MutableLiveData<OperationResult<List<Order>>> itemList;
    private MutableLiveData<Pair<List<ValueWithAmount<Portfolio>>, ListDataSource.ListState>> searchResults;

    public DocumentViewModel(CallableRunner callableRunner, TaskExecutor executor,
                             InvoiceRepository service, AppPreferences settings) {
        super(callableRunner, executor);
        this.service = service;
        this.settings = settings;
    }

    /**
     * Each stream is created on first use, by either a request or a getter, so both reach the same
     * SingleLiveEvent whichever is called first.
     */
    private MutableLiveData<OperationResult<Long>> getIdsSource() {
        if (idValue == null)
            idValue = new SingleLiveEvent<>();
        return idValue;
    }

    private MutableLiveData<OperationResult<List<Order>>> getItemsSource() {
        if (itemList == null)
            itemList = new SingleLiveEvent<>();
        return itemList;
    }

    private MutableLiveData<Portfolio> getItemSource() {
        if (itemValue == null)
            itemValue = new SingleLiveEvent<>();
        return itemValue;
    }

    private MutableLiveData<OperationResult<Long>> getCountSource() {
        if (countValue == null)
            countValue = new SingleLiveEvent<>();
        return countValue;
    }

    private MutableLiveData<Pair<List<ValueWithAmount<Portfolio>>, ListDataSource.ListState>> getSearchSource() {
        if (searchResults == null)
            searchResults = new SingleLiveEvent<>();
        return searchResults;
    }

    private MutableLiveData<OperationResult<Void>> getSyncSource() {
        if (deleteResult == null)
            deleteResult = new SingleLiveEvent<>();
        return deleteResult;
    }

    private MutableLiveData<OperationResult<Void>> getDeleteSource() {
        if (saveResult == null)
            saveResult = new SingleLiveEvent<>();
        return saveResult;
    }

    /**
     * Calls fetchInvoicesByClient. requestItem and requestItems both post to the items stream, so
     * an observer cannot tell which request a value came from.
     */
    private OperationResult fetchItem(long number, StockMovementType item) {
        return service.fetchInvoicesByClient(number, item);
    }

    private OperationResult fetchItems(StockMovementType item) {
        return service.fetchAllInvoices(item);
    }

    private OperationResult fetchByCode(String number) {
        return service.createNewInvoice(number);
    }

    private Portfolio loadItem(long number) {
        return service.getInvoiceDetail(number);
    }

    /**
     * Calls closeInvoice, and requestCount posts the result to the count stream.
     */
    private OperationResult countItems(long item) {
        return service.closeInvoice(item);
    }

    /**
     * Pairs the repository's current invoice details with the caller's list state. The page text
     * passed to showResult is not used.
     */
    private Pair searchItems(ListState item) {
        return new Pair<>(service.getInvoiceDetails(), item);
    }

    /**
     * Calls deleteInvoice, and the result shares the stream that sync uses.
     */
    private OperationResult loadDetail(long number) {
        return service.deleteInvoice(number);
    }

    /**
     * Calls updateInvoice with the text and flag, and the result goes to the stream read by
     * getDeleteLiveData.
     */
    private OperationResult lookupCode(String number, boolean code) {
        return service.updateInvoice(number, code);
    }

    public void requestItem(long number, StockMovementType item) {
        runAsync(getItemsSource(), () -> fetchItem(number, item));
    }

    public void requestCode(String number) {
        runAsync(getIdsSource(), () -> fetchByCode(number));
    }

    public void requestItems(StockMovementType item) {
        runAsync(getItemsSource(), () -> fetchItems(item));
    }

    /**
     * Fixed answer: no portfolio can be selected.
     */
    @Override
    public boolean canSelect(Portfolio number) {
        return false;
    }

    public void sync() {
        runAsync(getSyncSource(), service::resetInvoices);
    }

    public LiveData<OperationResult<Long>> getIdsLiveData() {
        return getIdsSource();
    }

    public LiveData<OperationResult<List<Order>>> getItemsLiveData() {
        return getItemsSource();
    }

    /**
     * Builds a new EnumSet on each call from the scanner, continuous search and minimum length
     * settings, so changed preferences take effect at the next call.
     */
    public EnumSet<WatcherType> getPermissions() {
        return new WatcherSetFactory().createWatcherSet(
                settings.isUsingScanner(),
                settings.isContinuousSearch(),
                settings.getContinuousSearchMinLength());
    }

    public LiveData<Portfolio> getItemLiveData() {
        return getItemSource();
    }

    public LiveData<OperationResult<Long>> getCountLiveData() {
        return getCountSource();
    }

    /**
     * Read synchronously from the repository rather than through a stream; this returns the
     * current invoice id.
     */
    public Long getFirstId() {
        return service.getCurrentInvoiceId();
    }

    /**
     * Returns the repository's selected invoice id.
     */
    public Long getLastId() {
        return service.getSelectedInvoiceId();
    }

    // ListDataSource

    @Override
    public boolean canSave() {
        // Saving, paging and refresh are all off here, and isLoading always reports true.
        return false;
    }

    @Override
    public LiveData<Pair<List<ValueWithAmount<Portfolio>>, ListState>> getResults() {
        return getSearchSource();
    }

    @Override
    public String formatResult(Pair<List<ValueWithAmount<Portfolio>>, ListState> result) {
        return null;
    }

    @Override
    public boolean isLoading() {
        return true;
    }

    public LiveData<OperationResult<Void>> getSaveLiveData() {
        return getSyncSource();
    }

    public LiveData<OperationResult<Void>> getDeleteLiveData() {
        return getDeleteSource();
    }

    @Override
    public void showResult(String page, ListState state) {
        runAsync(getSearchSource(), () -> searchItems(state));
    }

    @Override
    public boolean hasMore() {
        return false;
    }

    @Override
    public void refresh() {

    }

    /**
     * Posts the Portfolio itself to the item stream, not an OperationResult.
     */
    public void requestItemById(long number) {
        runAsync(getItemSource(), () -> loadItem(number));
    }

    public void requestCount(long number) {
        runAsync(getCountSource(), () -> countItems(number));
    }

    public void requestDetail(long number) {
        runAsync(getSyncSource(), () -> loadDetail(number));
    }

    public void requestLookup(String number, boolean code) {
        runAsync(getDeleteSource(), () -> lookupCode(number, code));
    }

}
