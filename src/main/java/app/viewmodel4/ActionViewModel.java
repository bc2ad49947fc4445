/*
 * Sends receipt header fields to an action runner through the inherited task machinery. runAction
 * wraps the runner call in a lambda, hands it to the inherited run and returns the inherited
 * getResult() holder rather than creating a holder of its own.
 */
package app.viewmodel4;

import androidx.lifecycle.LiveData;

import app.action.ActionRunner;

import app.model8.ReceiptHeaderFields;

import app.result.ApiResult;

import livedata.BaseTaskViewModel;
import livedata.CallableRunner;
import livedata.TaskExecutor;

public class ActionViewModel extends BaseTaskViewModel<ApiResult<Void>> {
    private final ActionRunner actionRepository;

    public ActionViewModel(CallableRunner taskRunner,
                           ActionRunner MixedRepository, TaskExecutor taskExecutor) {
        super(taskRunner, taskExecutor);
        this.actionRepository = MixedRepository;
    }

    /**
     * Returns a raw ApiResult, which lets the lambda in runAction fit the ApiResult<Void> result
     * type through unchecked conversion.
     */
    private ApiResult performAction(ReceiptHeaderFields formFields) {
        return actionRepository.run(formFields);
    }

    /**
     * @param formFields - vstup operácie
     * @return - výsledok
     */
    public LiveData<ApiResult<Void>> runAction(ReceiptHeaderFields formFields) {
        run(() -> performAction(formFields));
        return getResult();
    }
}
