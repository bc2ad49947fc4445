/*
 * Defers Scheduler.readResult for one scheduler and job until get is called, repeating the read on
 * each call; instances come only from create.
 */
package scheduling;

import jobs.Job;
import loading.Loader;

final class ResultSupplier implements Loader.Supplier {
    private final Scheduler scheduler;
    private final Job job;

    private ResultSupplier(Scheduler scheduler, Job job) {
        this.scheduler = scheduler;
        this.job = job;
    }

    public static Loader.Supplier create(Scheduler scheduler, Job job) {
        return new ResultSupplier(scheduler, job);
    }

    @Override
    public Object get() {
        return Scheduler.readResult(this.scheduler, this.job);
    }
}
