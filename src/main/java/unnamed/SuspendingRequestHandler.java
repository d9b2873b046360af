package unnamed;

import kotlin.coroutines.Continuation;

public interface SuspendingRequestHandler {
    /**
     * Suspending call: the continuation gets the result when collect does not finish at once.
     */
    Object collect(FlowCollector flowCollector, Continuation continuation);
}
