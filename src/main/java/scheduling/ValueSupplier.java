/*
 * Defers Scheduler.readValue for a fixed scheduler, job and attempt number until get is called,
 * and repeats the call on every get; create is the only way to build one.
 */
package scheduling;

import jobs.Job;
import loading.Loader;

final class ValueSupplier implements Loader.Supplier {
    private final Scheduler scheduler;
    private final Job job;
    private final int attemptNumber;

    private ValueSupplier(Scheduler scheduler, Job job, int attemptNumber) {
        this.scheduler = scheduler;
        this.job = job;
        this.attemptNumber = attemptNumber;
    }

    public static Loader.Supplier create(Scheduler scheduler,
                                            Job job, int attemptNumber) {
        return new ValueSupplier(scheduler, job, attemptNumber);
    }

    @Override
    public Object get() {
        return Scheduler.readValue(this.scheduler, this.job, this.attemptNumber);
    }
}
