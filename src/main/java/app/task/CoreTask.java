/*
 * Base for the app's background jobs. Subclasses implement execute and call checkCancelled between
 * steps; it throws once cancel has set the flag.
 */
package app.task;

import app.util.LogUtils;
import lombok.SneakyThrows;
import service.BaseServiceException;

public abstract class CoreTask {

    private boolean cancelled = false;

    CoreTask() {
    }

    /**
     * SneakyThrows lets this method throw the checked BaseServiceException without declaring it.
     * That is why QueryTask.execute, which declares nothing, can still call it.
     */
    @SneakyThrows
    void checkCancelled() {
        if (cancelled) {
            LogUtils.logDebug("TASK:CoreTask","Task cancelled");
            throw new BaseServiceException(-10006, "Task cancelled");
        }
    }

    public void cancel() {
        this.cancelled = true;
    }

    public abstract Object execute() throws BaseServiceException;
}
