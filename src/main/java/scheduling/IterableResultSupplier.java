/*
 * Captures a scheduler, processor, item collection, job and attempt number, and passes exactly
 * those values to Scheduler.processAll when get is called. Instances come only from create.
 * Nothing is computed until get, and each get repeats the call.
 */
package scheduling;

import jobs.Job;
import loading.Loader;
import processing.Processor;

final class IterableResultSupplier implements Loader.Supplier {
    private final Scheduler scheduler;
    private final Processor processor;
    /**
     * A raw Iterable, so no element type is checked here; the items must be whatever processAll
     * and the processor accept.
     */
    private final Iterable items;
    private final Job job;
    private final int attemptNumber;

    private IterableResultSupplier(Scheduler scheduler, Processor processor,
                                   Iterable items,
                                   Job job,
                                   int attemptNumber) {
        this.scheduler = scheduler;
        this.processor = processor;
        this.items = items;
        this.job = job;
        this.attemptNumber = attemptNumber;
    }

    public static Loader.Supplier create(Scheduler scheduler, Processor processor,
                                            Iterable items,
                                            Job job, int attemptNumber) {
        return new IterableResultSupplier(scheduler, processor, items, job, attemptNumber);
    }

    @Override
    public Object get() {
        return Scheduler.processAll(this.scheduler, this.processor, this.items, this.job, this.attemptNumber);
    }
}
