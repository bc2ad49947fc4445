/*
 * Runs a callback off the caller's thread and writes its result into LiveData; executeWithCancel
 * adds an after-run hook, and cancel stops the task.
 */
package livedata;

import androidx.lifecycle.MutableLiveData;

import callback.Callback;

public interface TaskExecutor {
    <V> MutableLiveData<V> executeAsync(MutableLiveData<V> result, Callback<Void,V> call);
    <V> MutableLiveData<V> executeWithCancel(MutableLiveData<V> result, Callback<Void,V> call,
                                 Callback<Void, Void> afterRun);
    @Deprecated
    <V> MutableLiveData<V> executeLegacy(Callback<Void,V> call);
    void cancel();
}
