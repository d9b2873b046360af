/*
 * Coroutine dispatcher that hands every block to the scheduler held by SchedulerHolder, passing
 * true as the second argument; yields differ only by also passing true as the third.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

public final class IoDispatcher extends CoroutineDispatcher {
    public static final IoDispatcher INSTANCE = new IoDispatcher();

    @Override
    public final void dispatch(ChildNode2 context, Runnable block) {
        SchedulerHolder.INSTANCE.scheduler.dispatchTask(block, true, false);
    }

    @Override
    public final void dispatchYield(ChildNode2 context, Runnable block) {
        SchedulerHolder.INSTANCE.scheduler.dispatchTask(block, true, true);
    }

    @Override
    public final String toString() {
        return "Dispatchers.IO";
    }

    @Override
    public final CoroutineDispatcher limitedParallelism(int parallelism, String str) {
        ParallelismChecks.checkParallelism(parallelism);
        // At or above IoLimits.maxParallelism no limit applies, so it returns itself or, when a
        // name is given, a named wrapper; lower values use the base class's limiting.
        if (parallelism >= IoLimits.maxParallelism) {
            if (str != null) {
                return new LimitedParallelismDispatcher(this, str);
            }
            return this;
        }
        return super.limitedParallelism(parallelism, str);
    }
}
