/*
 * Exposes item lookups and loads of an item repository. postResult and runTask are thin private
 * wrappers over the inherited runAsync and run. Only refreshResult targets the lazily created
 * stringResult, which getStringData reads. reload, searchByName, searchById, loadAll and
 * loadLatest go through runTask, and getStatus2 exposes the inherited getResult(). getCount calls
 * count directly on the caller's thread.
 */
package app.viewmodel4;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import balance.ItemRepository;

import java.util.concurrent.Callable;

import livedata.BaseTaskViewModel;
import livedata.CallableRunner;
import livedata.SingleLiveEvent;
import livedata.TaskExecutor;

import app.result.ApiResult;

public class StringLoadViewModel extends BaseTaskViewModel<ApiResult<String>> {
    private final ItemRepository itemRepository;
    private MutableLiveData<ApiResult<String>> stringResult;


    public StringLoadViewModel(CallableRunner taskRunner,
                               ItemRepository itemRepository,
                               TaskExecutor taskExecutor) {
        super(taskRunner, taskExecutor);
        this.itemRepository = itemRepository;
    }

    /**
     * Its parameter types fix the callable to ApiResult<String>, so every call routed here must
     * produce that type.
     */
    private void postResult(MutableLiveData<ApiResult<String>> mutableLiveData, Callable<ApiResult<String>> callable) {
        runAsync(mutableLiveData, callable);
    }

    /**
     * Accepts only Callable<ApiResult<String>>, matching the base's ApiResult<String> result type.
     */
    private void runTask(Callable<ApiResult<String>> callable) {
        run(callable);
    }

    private MutableLiveData<ApiResult<String>> getStringResult() {
        // Created on first use and then reused, so the holder returned by getStringData is the
        // same object that refreshResult targets.
        if (stringResult == null) {stringResult = new SingleLiveEvent<ApiResult<String>>();}
        return stringResult;
    }

    /**
     * The raw ApiResult return lets the lambda in searchByName satisfy runTask's
     * Callable<ApiResult<String>> through unchecked conversion; lookupById relies on the same
     * thing.
     */
    private ApiResult lookupByName(String searchTerm) {
        return itemRepository.findByName(searchTerm);
    }

    private ApiResult lookupById(int id) {
        return itemRepository.findById(id);
    }

    public LiveData<ApiResult<String>> getStringData() {
        return getStringResult();
    }

    public void reload() {
        runTask(itemRepository::refresh);
    }

    /**
     * @param searchTerm - hľadaný názov
     */
    public void searchByName(String searchTerm) {
        runTask(() -> lookupByName(searchTerm));
    }

    /**
     * Výsledok sa zverejní v {@link #getStringData()}
     */
    public void refreshResult() {
        postResult(getStringResult(), itemRepository::refreshCache);
    }

    /**
     * @param id - hľadaný identifikátor
     */
    public void searchById(int id) {
        runTask(() -> lookupById(id));
    }

    public int getCount() {
        return itemRepository.count();
    }

    public void loadAll() {
        runTask(itemRepository::loadAll);
    }

    public void loadLatest() {
        runTask(itemRepository::loadLatest);
    }

    /**
     * Vráti výsledok operácie
     * @return - výsledok operácie
     */
    public LiveData<ApiResult<String>> getStatus2() {
        // getResult is not overridden in this class, so the explicit super call behaves the same
        // as a plain getResult() call.
        return super.getResult();
    }
}
