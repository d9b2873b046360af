/*
 * Wraps an upstream Flow so that every collection goes through a RoomTransactionFlowCollector
 * built from the database, the inTransaction flag and the dispatcher block. A new wrapper is
 * created per collect call, so separate collectors share only these four immutable fields.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.coroutines.RoomTransactionFlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.Flow;

public final class RoomTransactionFlow implements Flow {
    public final Flow upstream;
    public final RoomDatabase database;
    public final boolean inTransaction;
    public final FlowBlock dispatcher;

    public RoomTransactionFlow(Flow upstream, RoomDatabase database, boolean inTransaction, FlowBlock dispatcher) {
        this.upstream = upstream;
        this.database = database;
        this.inTransaction = inTransaction;
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        boolean inTransaction = this.inTransaction;
        FlowBlock dispatcher = this.dispatcher;
        RoomDatabase database = this.database;
        RoomTransactionFlowCollector wrapped = new RoomTransactionFlowCollector(collector, database, inTransaction, dispatcher);
        // Values travel to the original collector through the wrapper. The upstream's own return
        // value only signals suspension.
        Object result = this.upstream.collect(wrapped, continuation);
        // The COROUTINE_SUSPENDED marker is passed back unchanged so the caller suspends. Any
        // completed result is replaced by Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

}
