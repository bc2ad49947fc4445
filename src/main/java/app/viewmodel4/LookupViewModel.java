/*
 * Runs two lookups on a balance repository, and each call returns its own freshly created holder.
 * getTypes runs fetchTypes into an ApiResult<LookupResult> holder. lookupCodeAsync runs findCode
 * for the given form fields into an ApiResult<String> holder. Neither uses the inherited
 * getResult(), so callers must observe the instance each call returns.
 */
package app.viewmodel4;

import androidx.lifecycle.MutableLiveData;

import balance.LookupRepository;

import app.model8.BalanceFormFields;
import app.model8.LookupResult;

import app.result.ApiResult;

import livedata.BaseTaskViewModel;
import livedata.CallableRunner;
import livedata.SingleLiveEvent;
import livedata.TaskExecutor;

public class LookupViewModel extends BaseTaskViewModel<ApiResult<String>> {
    private final LookupRepository lookupRepository;

    public LookupViewModel(CallableRunner taskRunner,
                           LookupRepository lookupRepository, TaskExecutor taskExecutor) {
        super(taskRunner, taskExecutor);
        this.lookupRepository = lookupRepository;
    }

    /**
     * The raw ApiResult return lets the lambda in lookupCodeAsync fit the ApiResult<String> holder
     * through unchecked conversion.
     */
    private ApiResult lookupCode(BalanceFormFields fields) {
        return lookupRepository.findCode(fields);
    }

    /**
     * @return - výsledok operácie
     */
    public MutableLiveData<ApiResult<LookupResult>> getTypes() {
        SingleLiveEvent<ApiResult<LookupResult>> result = new SingleLiveEvent<ApiResult<LookupResult>>();
        runAsync(result, lookupRepository::fetchTypes);
        return result;
    }

    /**
     * @param fields - vstupné údaje
     * @return - výsledok operácie
     */
    public MutableLiveData<ApiResult<String>> lookupCodeAsync(BalanceFormFields fields) {
        SingleLiveEvent<ApiResult<String>> result = new SingleLiveEvent<ApiResult<String>>();
        runAsync(result, () -> lookupCode(fields));
        return result;
    }
}
