/*
 * AsyncTask that runs the callback in the background and then, on the main thread, runs the
 * optional cancel callback before posting the result to the LiveData.
 */
package asyncload;

import android.os.AsyncTask;

import androidx.lifecycle.MutableLiveData;

import callback.Callback;

public class LoaderTask<T> extends AsyncTask<Void, Void, T> {

    private final MutableLiveData<T> liveData;
    private final Callback<Void, T> callback;
    private final Callback<Void, Void> cancelCallback;

    LoaderTask(MutableLiveData<T> liveData,
               Callback<Void, T> callback,
               Callback<Void, Void> cancelCallback) {
        this.liveData = liveData;
        this.callback = callback;
        this.cancelCallback = cancelCallback;
    }

    void cancelTask() {
        // Passing true allows a running worker thread to be interrupted; once cancelled, AsyncTask
        // calls onCancelled rather than onPostExecute, so the LiveData gets no value.
        cancel(true);
    }

    @Override
    protected T doInBackground(Void... params) {
        return callback.apply(null);
    }

    @Override
    protected void onPostExecute(T result) {
        // Runs on every normal completion, before observers receive the result.
        if (cancelCallback != null) {
            cancelCallback.apply(null);
        }
        liveData.setValue(result);
    }
}
