package viewmodel;

import androidx.lifecycle.LiveData;

import app.keyboard.KeyboardLayoutLoader;
import app.model6.ErrorCode;
import app.model6.OperationResult;
import app.model7.GridKeyboardItem;
import livedata.BaseTaskViewModel;
import livedata.CallableRunner;
import livedata.TaskExecutor;

/**
 * Pages of the grid touch keyboard of the search screen, loaded in the background.
 */
public class SearchViewModel extends BaseTaskViewModel<OperationResult<GridKeyboardItem>> {
    private final KeyboardLayoutLoader loader;

    public SearchViewModel(CallableRunner callableRunner, TaskExecutor executor, KeyboardLayoutLoader loader) {
        super(callableRunner, executor);
        this.loader = loader;
    }

    private static OperationResult<GridKeyboardItem> toResult(GridKeyboardItem page, String name) {
        return page != null
                ? OperationResult.success(page)
                : OperationResult.failure(ErrorCode.INTERNAL_ERROR, "Klávesnica " + name + " nie je stiahnutá");
    }

    public LiveData<OperationResult<GridKeyboardItem>> getKeyboardItem() {
        return getResult();
    }

    /** The first page is the keyboard of the default touch operation of the settings. */
    public void setDefaultTouchOperation(String operation) {
        if (operation == null) {
            return;
        }
        run(() -> toResult(loader.loadOperation(operation), operation));
    }

    public void openKeyboard(String name) {
        run(() -> toResult(loader.loadKeyboard(name), name));
    }

    public void openAssortment(GridKeyboardItem page, String assortment, String color, String ordering) {
        run(() -> OperationResult.success(loader.loadAssortment(page, assortment, color, ordering)));
    }
}
