/*
 * Restarts one background coroutine per call. call() cancels the job kept from the previous call,
 * then launches FlowBasedTask$call$1 with this task in the given scope on BackgroundDispatcher. It
 * stores the new Job in job for the next call to cancel, and always returns null.
 */
package de.dradefen.audiothek.datalegacy.base;

import java.util.concurrent.Callable;

import unnamed.BackgroundDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import unnamed.CounterSet;
import unnamed.DataSource;
import unnamed.DefaultDispatcher;
import unnamed.DispatcherRegistry;
import kotlinx.coroutines.BuildersKt;

public final class FlowBasedTask implements Callable {
    public final DataSource dataSource;

    public final CounterSet mapper;

    public final CoroutineScope scope;

    public boolean started;

    public Job job;

    public FlowBasedTask(DataSource dataSource, CounterSet counterSet, CoroutineScope scope) {
        this.dataSource = dataSource;
        this.mapper = counterSet;
        this.scope = scope;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // job is null before the first call, so nothing is cancelled then.
        kotlinx.coroutines.d previous = this.job;
        if (previous != null) {
            previous.cancel(null);
        }
        DefaultDispatcher defaultDispatcher = DispatcherRegistry.defaultDispatcher;
        this.job = BuildersKt.launch$default(this.scope, BackgroundDispatcher.INSTANCE, null, new FlowBasedTask$call$1(this, null), 2, null);
        return null;
    }
}
