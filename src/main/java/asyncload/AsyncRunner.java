/*
 * Runs a callback off the main thread through a new LoaderTask per call and returns the LiveData
 * that will receive its result. Only the most recently started task is kept, so cancel reaches
 * that one alone while earlier tasks keep running.
 */
package asyncload;

import androidx.lifecycle.MutableLiveData;

import callback.Callback;
import livedata.TaskExecutor;

public class AsyncRunner implements TaskExecutor {

    private LoaderTask<?> task;

    @Override
    public <T> MutableLiveData<T> executeAsync(MutableLiveData<T> liveData, Callback<Void, T> callback) {
        return executeWithCancel(liveData, callback, null);
    }

    @Override
    public <T> MutableLiveData<T> executeWithCancel(final MutableLiveData<T> liveData, Callback<Void, T> callback,
                                            Callback<Void, Void> cancelCallback) {
        // Replaces any previous task reference without cancelling that task.
        task = new LoaderTask<>(liveData, callback, cancelCallback);
        task.execute();
        return liveData;
    }

    @Deprecated
    @Override
    public <T> MutableLiveData<T> executeLegacy(Callback<Void, T> callback) {
        // Creates a fresh LiveData, so callers must observe the returned one.
        return executeAsync(new MutableLiveData<>(), callback);
    }

    @Override
    public void cancel() {
        if (task != null) {
            task.cancelTask();
        }
    }
}
