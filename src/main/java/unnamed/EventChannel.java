/*
 * Publishes events through a shared flow, offering a suspending send and a non-suspending trySend.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlin.Unit;

public final class EventChannel implements EventSink {
    /**
     * DROP_OLDEST makes a full buffer discard its oldest event instead of suspending the emitter.
     */
    public final kotlinx.coroutines.flow.b0 events = Flows.mutableSharedFlow(0, 16, BufferOverflow.DROP_OLDEST, 1);

    public final Object send(Tag2 tag2, Continuation continuation) {
        Object emit = this.events.emit(tag2, continuation);
        // Passes COROUTINE_SUSPENDED through so the caller suspends; otherwise the emit finished,
        // and Unit is returned.
        return emit == CoroutineSingletons.COROUTINE_SUSPENDED ? emit : Unit.INSTANCE;
    }

    public final boolean trySend(Tag2 tag2) {
        return this.events.e(tag2);
    }
}
