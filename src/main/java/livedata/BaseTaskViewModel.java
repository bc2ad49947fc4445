/*
 * Base for view models that run one background task and expose its result and progress as
 * LiveData. run wraps the callable through CallableRunner and hands it to TaskExecutor, which
 * fills the result and then runs a stop hook. Start and stop are set directly, while progress
 * percentages are posted from any thread. A static reference to the last started model lets
 * cancelCurrent stop its executor.
 */
package livedata;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.concurrent.Callable;

import progress.ProgressListener;

public abstract class BaseTaskViewModel<T> extends ViewModel implements ProgressListener {

    private final CallableRunner callableRunner;
    private final TaskExecutor executor;
    private MutableLiveData<T> resultData;
    private MutableLiveData<ProgressEvent> events;
    /**
     * Shared across all subclasses: only the most recently started model can be cancelled, and it
     * is never reset after the task finishes.
     */
    private static BaseTaskViewModel<?> current;

    protected BaseTaskViewModel(CallableRunner callableRunner, TaskExecutor executor) {
        this.callableRunner = callableRunner;
        this.executor = executor;
    }

    private MutableLiveData<T> ensureResult() {
        if (resultData == null) {
            this.resultData = new SingleLiveEvent<>();
        }
        return resultData;
    }

    private <R> R runCallable(Callable<R> task, Void nil) {
        return callableRunner.executeCallable(task);
    }

    /**
     * Events are created only by getStatus, so before anyone asks for status, start, stop and
     * progress are dropped.
     */
    private Void postStopped() {
        if (events != null) {
            events.setValue(ProgressEvent.stop);
        }
        return null;
    }

    private Void onAfterRun(Void nil) {
        return postStopped();
    }

    /**
     * Uses setValue, so run must be called on the main thread.
     */
    private void postStarted() {
        current = this;
        if (events != null) {
            events.setValue(ProgressEvent.start);
        }
    }

    public static void cancelCurrent() {
        BaseTaskViewModel<?> task = current;
        if (task != null) {
            task.cancelRun();
        }
    }

    private void cancelRun() {
        executor.cancel();
    }

    /**
     * Plain MutableLiveData, so a late observer still receives the latest event.
     */
    public LiveData<ProgressEvent> getStatus() {
        if (events == null) {
            events = new MutableLiveData<>();
        }
        return events;
    }

    protected LiveData<T> getResult() {
        return ensureResult();
    }

    @Override
    public void onProgress(int percent) {
        if (events != null) {
            events.postValue(ProgressEvent.ofUpdate(percent));
        }
    }

    protected <R> void runAsync(MutableLiveData<R> result, Callable<R> task) {
        postStarted();
        executor.executeWithCancel(result, (Void ignored) -> runCallable(task, null),
                (Void ignored) -> onAfterRun(null));
    }

    protected void run(Callable<T> task) {
        runAsync(ensureResult(), task);
    }
}
