/*
 * Binds a delivery-note payment processor to the inherited task machinery, typed for
 * ApiResult<String>. The constructor forwards the runner and executor to the base and stores the
 * processor.
 */
package app.viewmodel4;

import app.payment2.DeliveryNotePaymentProcessor;

import app.result.ApiResult;

import livedata.BaseTaskViewModel;
import livedata.CallableRunner;
import livedata.TaskExecutor;

public class ConfigViewModel extends BaseTaskViewModel<ApiResult<String>> {
    private final DeliveryNotePaymentProcessor configRepository;

    public ConfigViewModel(CallableRunner taskRunner,
                           DeliveryNotePaymentProcessor configRepository, TaskExecutor taskExecutor) {
        super(taskRunner, taskExecutor);
        this.configRepository = configRepository;
    }
}
