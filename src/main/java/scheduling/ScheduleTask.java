/*
 * Runnable that forwards to Scheduler.runAttempt with the scheduler, job, attempt number and
 * callback fixed at creation. Every run repeats the call with the same attempt number.
 */
package scheduling;

import jobs.Job;

final class ScheduleTask implements Runnable {
    private final Scheduler scheduler;
    private final Job job;
    private final int attemptNumber;
    private final Runnable callback;

    private ScheduleTask(Scheduler scheduler, Job job, int attemptNumber, Runnable callback) {
        this.scheduler = scheduler;
        this.job = job;
        this.attemptNumber = attemptNumber;
        this.callback = callback;
    }

    public static Runnable create(Scheduler scheduler, Job job,
                                  int attemptNumber, Runnable callback) {
        return new ScheduleTask(scheduler, job, attemptNumber, callback);
    }

    @Override
    public void run() {
        Scheduler.runAttempt(this.scheduler, this.job, this.attemptNumber, this.callback);
    }
}
