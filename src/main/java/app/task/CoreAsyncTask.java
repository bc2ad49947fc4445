/*
 * Runs a CoreTask on AsyncTask's background thread and turns the outcome into onSuccess or onError
 * on the main thread. doInBackground never throws: any failure comes back as a
 * BaseServiceException result, and onPostExecute picks the callback by that type. A QueryTask also
 * gets a listener that forwards its progress through publishProgress to onProgress.
 */
package app.task;

import android.os.AsyncTask;

import app.util.LogUtils;
import service.BaseServiceException;

@SuppressWarnings("unchecked")
public abstract class CoreAsyncTask extends AsyncTask<Void, Integer, Object> {

    private CoreTask task;

    /**
     * With no task, runCoreTask returns null, so onSuccess receives null unless a subclass
     * overrides runCoreTask.
     */
    public CoreAsyncTask() {
        super();
    }

    public CoreAsyncTask(CoreTask task) {
        super();
        this.task = task;

        if (task instanceof QueryTask)
            ((QueryTask)task).setProgressListener(new QueryTask.ProgressListener() {
                @Override
                public void onProgress(int totalCount, int incrementCount) {
                    publishProgress(totalCount,incrementCount);
                }
            });

    }

    protected Object runCoreTask() throws BaseServiceException {
        if (task != null) {
            return task.execute();
        }
        return null;
    }

    @Override
    protected Object doInBackground(Void... unused) {
        try {
            return runCoreTask();
        } catch (BaseServiceException e) {
            LogUtils.logException(e);
            return e;
        } catch (Exception e) {
            LogUtils.logException(e);
            return new BaseServiceException(-10007, "Ups! Something went wrong in app. Contact authors, describe the problem & politely ask them to resolve an issue.", e);
        }
    }

    protected abstract void onSuccess(Object res);

    protected abstract void onError(BaseServiceException e);

    @Override
    protected void onProgressUpdate(Integer... values) {
        onProgress(values[0],values[1]);
    }

    protected void onProgress(int totalCount, int incrementCount) {

    }

    @Override
    protected void onCancelled(Object o) {
        if (task != null) {
            task.cancel();
        }
        onPostExecute(new BaseServiceException(-10006, "Async task was canceled."));
    }

    @Override
    protected void onPostExecute(Object res) {
        super.onPostExecute(res);
        // The task is dropped before dispatching. A task whose normal result is a
        // BaseServiceException is also reported through onError.
        task = null;
        if (res instanceof BaseServiceException) {
            onError((BaseServiceException) res);
        } else {
            onSuccess(res);
        }
    }
}
