/*
 * Routes a boolean result to one of two targets, chosen by the kind byte. Kind 0 posts the boxed
 * result to a HandlerHost's handler as message 1. Any other kind sets an AppLifecycleInitializer's
 * initialized flag and either cancels or schedules its retry.
 */
package unnamed;

import android.os.Handler;

public final class BooleanCallback implements BooleanListener {
    public final byte kind;
    public final Object target;

    public BooleanCallback(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onResult(boolean result) {
        // The target's type must match the kind, or the cast fails with ClassCastException.
        switch (this.kind) {
            case 0:
                Boolean boxedBoolean = Boolean.valueOf(result);
                Handler handler = ((HandlerHost) this.target).handler;
                handler.sendMessage(handler.obtainMessage(1, boxedBoolean));
                return;
            default:
                AppLifecycleInitializer initializer = (AppLifecycleInitializer) this.target;
                if (result) {
                    initializer.initialized = true;
                    RetryScheduler scheduler = ((AppLifecycleInitializer) this.target).scheduler;
                    // Success removes the scheduler's pending task from its handler, so that retry
                    // does not run.
                    scheduler.handler.removeCallbacks(scheduler.task);
                } else {
                    initializer.initialized = false;
                    AppLifecycleInitializer appLifecycleInitializer = (AppLifecycleInitializer) this.target;
                    // initialized was just cleared, so in practice the retry depends only on
                    // initAttempts being above zero.
                    if (appLifecycleInitializer.initAttempts > 0 && !appLifecycleInitializer.initialized) {
                        ((AppLifecycleInitializer) this.target).scheduler.schedule();
                    }
                }
                return;
        }
    }
}
