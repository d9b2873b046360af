/*
 * Converts each page state into a Boolean for the downstream collector: a loaded page emits
 * whether its data set holds itemId, loading emits false, and an error emits nothing. When
 * downstream suspends, COROUTINE_SUSPENDED is returned so the caller suspends too; otherwise emit
 * returns Unit.
 */
package unnamed;

import java.util.Set;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;

public final class FollowedIdsFilter implements FlowCollector {
    public final long itemId;
    public final FlowCollector downstream;

    public FollowedIdsFilter(FlowCollector downstream, long itemId) {
        this.itemId = itemId;
        this.downstream = downstream;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        boolean suspended = true;
        PageState state = (PageState) value;
        if (state instanceof PageLoaded) {
            // itemId is boxed as a Long so contains matches Long elements; an id of 42 yields true
            // only if the set holds 42L.
            Object result = this.downstream.emit(Boolean.valueOf(((Set) ((PageLoaded) state).data).contains(new Long(this.itemId))), continuation);
            if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
            } else {
                return result;
            }
        } else if (state instanceof PageLoading) {
            Object result = this.downstream.emit(Boolean.valueOf(false), continuation);
            if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                suspended = false;
            }
            if (suspended) {
                return result;
            }
        } else if (!Intrinsics.areEqual(state, PageError.INSTANCE)) {
            // Any other state type is treated as impossible.
            Unreachable.fail();
            return null;
        }
        return Unit.INSTANCE;
    }
}
