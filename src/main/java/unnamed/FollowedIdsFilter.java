package unnamed;

import java.util.Set;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Maps page states to whether itemId is in the loaded set of ids.
 */
public final class FollowedIdsFilter implements FlowCollector {
    public final long itemId;
    public final FlowCollector downstream;

    public FollowedIdsFilter(FlowCollector flowCollector, long itemId) {
        this.itemId = itemId;
        this.downstream = flowCollector;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        boolean z = true;
        PageState mutableResource = (PageState) obj;
        // Loaded emits the membership test and Loading emits false. PageError emits nothing, and
        // any other state goes to Unreachable.fail.
        if (mutableResource instanceof PageLoaded) {
            // Boxed as Long because a Set of Long never matches an Integer.
            Object emit = this.downstream.emit(Boolean.valueOf(((Set) ((PageLoaded) mutableResource).data).contains(new Long(this.itemId))), continuation);
            // The suspension marker is passed up so the coroutine resumes later; otherwise Unit is
            // returned.
            if (emit != CoroutineSingletons.COROUTINE_SUSPENDED) {
            } else {
                return emit;
            }
        } else if (mutableResource instanceof PageLoading) {
            Object emit2 = this.downstream.emit(Boolean.valueOf(false), continuation);
            if (emit2 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                z = false;
            }
            if (z) {
                return emit2;
            }
        } else if (!Intrinsics.areEqual(mutableResource, PageError.INSTANCE)) {
            Unreachable.fail();
            return null;
        }
        return Unit.INSTANCE;
    }
}
