/*
 * Drives a DeferredRunner with two actions. Action 0 runs on the executor: it drops the pending
 * wake-up if the runner is disabled, schedules action 1 if runAtNanos is still ahead, and
 * otherwise disables the runner and runs its task once. Action 1 runs on the scheduler and only
 * posts a fresh action 0 back to the executor.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class ScheduledRunnable implements Runnable {
    public final byte action;
    public final DeferredRunner owner;

    public ScheduledRunnable(DeferredRunner owner, byte action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void run() {
        byte action = this.action;
        DeferredRunner runner = owner;

        switch (action) {
            case 0:
                if (!runner.enabled) {
                    runner.wakeUp = null;
                } else {
                    long now = runner.clock.nanoTime();
                    // For example, runAtNanos 5000 with now 3000 gives 2000 ns, which is scheduled
                    // as action 1. A delay of 0 or less runs the task now.
                    long delay = runner.runAtNanos - now;
                    if (delay > 0L) {
                        runner.wakeUp = runner.scheduler.schedule(new ScheduledRunnable(runner, (byte) 1), delay, TimeUnit.NANOSECONDS);
                    } else {
                        // The runner is reset before task.run, so a task that throws still leaves
                        // it disabled with no wake-up pending.
                        runner.enabled = false;
                        runner.wakeUp = null;
                        runner.task.run();
                    }
                }
                return;

            default:
                // Fired by the scheduler: hand the check over to the executor.
                runner.executor.execute(new ScheduledRunnable(runner, (byte) 0));
        }
    }
}
